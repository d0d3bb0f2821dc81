/*
 * Runs the book reading screen. It builds a PageFactory over binding.bookView and opens the book
 * named in the launch extras, either from the local cache on a background HandlerThread or by
 * asking ReadViewViewModel for chapters and the catalogue. LiveData results come back through
 * observer objects, each built with this activity. It also drives the reading menus, themes, text
 * size, page-turn mode and brightness, and places feed, banner, recommend and chapter-end ads from
 * several managers into fixed views, styled for the current theme. The many listener classes read
 * shared fields such as isVip, dayMode, menuHidden, pageManager and the ad managers. initView must
 * keep its order: holders, the read thread, the catalogue adapter and selectedThemeView are
 * created before the calls that use them, and its receivers, registry listeners and thread are
 * released in onDestroy.
 */
package com.garbevia.freebook.ui.main.bookView;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.umeng.analytics.MobclickAgent;
import com.garbevia.freebook.R;
import com.garbevia.freebook.network.apiRequestBody.UserInfoRequestBody;
import com.garbevia.freebook.network.responsebody.DownBookInfoResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.read.ReadView;
import com.garbevia.freebook.ui.main.MainViewModel;
import com.garbevia.freebook.ui.main.bookView.bookCache.DownloadBookService;
import com.garbevia.freebook.ui.main.bookView.readTime.ReadTimeView;
import com.garbevia.freebook.ui.main.bookdetail.BookDetailViewModel;
import com.garbevia.freebook.ui.main.jalrafen.JalrafenViewModel;
import com.garbevia.freebook.ui.main.mine.login.LoginActivity;
import com.garbevia.freebook.ui.main.vip.VipActivity;
import com.garbevia.freebook.util.DrawableUtil;

import ad.config.AdManager;
import ad.config.AdConfigManager;
import ad.config.AdHolder;
import app.ui.base.BaseDataBindingActivity;
import app.ui.base.ItemClickAdapter;
import app.databinding.ActivityReadviewBinding;
import app.store.entity.DownloadRecord;
import app.reader.core.dialog.AddJalrafenDialog;
import app.ads.ui.ReadCacheDialog;
import app.ads.ui.BookNoticeDialog;
import app.ads.ui.GetGoldDialog;
import app.ads.ui.ReadAdDialog;
import app.dialog.CustomViewDialog;
import app.observer.ListenerRegistry;
import app.observer.EventCodes;
import app.observer.EventListener;
import app.reader.core.notify.ReadNotifier;
import app.reader.CachePageLoader;
import app.reader.CachedPageLoader;
import app.reader.PageFactory;
import app.reader.ReadSettings;
import app.reader.ReaderConfig;
import app.reader.render.AdPainter;
import app.reader.render.ContentPageRenderer;
import app.reader.render.ErrorPageRenderer;
import app.reader.render.ExtendedPageRenderer;
import app.reader.render.LoadingPageRenderer;
import app.reader.render.MenuPainter;
import app.reader.render.TextPainter;
import app.reader.api.ViewProvider;
import app.reader.api.ContentViewProvider;
import app.reader.api.GroupViewFactory;
import app.reader.model.ChapterInfo;
import app.reader.model.ImageItem;
import app.reader.model.GroupItem;
import telrara.SeldeRexPrefs;
import app.reader.bookview.AddToShelfObserver;
import app.reader.bookview.DialogConfirmListener;
import app.reader.bookview.ReadScrollListener;
import app.reader.bookview.ReaderRefreshListener;
import app.reader.bookview.ViewLayoutCallback;
import app.reader.bookview.JalrafenLoadingListener;
import app.reader.core.ui.main.reading.JalrafenListObserver;
import app.reader.bookview.SeekBarChangeListener;
import app.reader.bookview.DownloadProgressListener;
import app.reader.bookview.ReadDialogListener;
import app.reader.bookview.CatalogueAdapter;
import app.reader.bookview.MenuItemClickListener;
import app.reader.bookview.CatalogueLoadObserver;
import app.reader.bookview.ScrollProgressListener;
import app.reader.bookview.ConsumeTouchListenerD;
import app.reader.bookview.ChapterLoadObserver;
import app.reader.bookview.AdStateListener;
import app.reader.bookview.ReadLayoutUpdater;
import app.reader.bookview.BookViewStateListenerStub;
import app.reader.bookview.SeekBarScrollListener;
import app.reader.bookview.SettingChangeTouchListener;
import app.reader.bookview.PageRefreshPoster;
import app.reader.bookview.DrawableLoadListener2;
import app.reader.bookview.GlobalLayoutHideListener;
import app.reader.bookview.AdLoadListener;
import app.reader.bookview.PayResultHandler;
import app.reader.bookview.UploadRecordObserver;
import app.reader.bookview.DownloadInfoObserver;
import app.reader.bookview.DownloadStartObserver;
import app.reader.bookview.GoldTipsDialogListener;
import app.reader.bookview.ReadPageListener2;
import app.reader.bookview.BookViewRefreshTask;
import app.reader.core.ui.main.reading.GameTipsCloseListener;
import app.reader.core.ui.main.reading.GameTipsNoTipsListener;
import app.reader.bookview.ReadGameDialogClickListener;
import app.reader.bookview.AdExposureListener;
import app.reader.bookview.CoverLoadListener;
import app.reader.bookview.AdEventListener;
import app.reader.bookview.ReadSideBackgroundTarget;
import app.reader.bookview.ReadTimeListener;
import app.reader.bookview.NativeAdEventListener;
import app.reader.bookview.HolderImageLoadCallback;
import app.reader.bookview.TTAdInteractionListener;
import app.reader.bookview.CoverImageListener;
import app.reader.bookview.BookDescriptionClickListener;
import app.reader.bookview.EmptyClickListener;
import app.reader.bookview.BookViewEventListener;
import app.reader.bookview.PageTurnTouchListener;
import app.reader.bookview.BookViewMessageHandler;
import app.reader.bookview.ConsumeTouchListenerA;
import app.reader.bookview.DialogCallbackListener;
import app.reader.bookview.PageChangeListener;
import app.reader.bookview.BookDataListener;
import app.reader.bookview.ReadEventListener;
import app.reader.bookview.ReadSourceListener;
import app.reader.bookview.ReadPageListener;
import app.reader.bookview.DialogDismissCallback;
import app.reader.bookview.DialogDismissListener;
import app.reader.bookview.BookViewHandler;
import app.reader.bookview.ReadTipsObserver;
import app.reader.bookview.ReadViewListener;
import app.reader.bookview.PageFlipRefreshListener;
import app.reader.bookview.DrawableLoadListenerB;
import app.reader.bookview.GlobalLayoutSwitchListener;
import app.reader.bookview.ReadAdListener;
import app.reader.bookview.GoldDialogListener;
import app.reader.bookview.BookViewRefreshTask2;
import app.reader.bookview.ConsumeTouchListenerB;
import app.reader.bookview.ReadTdBackgroundTarget;
import app.reader.bookview.AdVideoListener;
import app.reader.bookview.ConsumeTouchListenerC;
import app.reader.core.ui.main.reading.TtBannerAdInteraction;
import app.reader.bookview.DrawableLoadListener;
import app.reader.bookview.AdClickListener;
import app.reader.bookview.ImageLoadCallback;
import app.reader.bookview.ReadBackgroundTarget;
import app.reader.bookview.BookViewStateListener;
import app.reader.bookview.UnlockSuccessToastObserver;
import app.feed.ad.AdSlot2;
import app.feed.ad.AdFeedManager;
import app.cache.download.BookCache;
import app.cache.download.BookPreferences;
import app.cache.callback.ChapterListener;
import app.ads.feed.view.NativeAdManager;
import app.ads.feed.view.NativeAdBinder;
import ads.loader.AdSlotCache;
import ads.loader.AdShowRule;
import app.ads.nativead.view.NativeAdItem;
import app.readtime.timer.NetworkReadTimer;
import app.reader.ad.dialog.AdPrefsHelper;
import app.reader.ad.dialog.AdFinishDialog;
import app.reader.ad.dialog.FullscreenTipsDialog;
import app.reader.ad.dialog.ReadPrefsHelper;
import app.reader.ad.dialog.AdTipsDialog;
import app.reader.core.util.LeakUtil;
import app.util.PrefsHelper;
import app.util.UserUtils;
import app.util.ActivityUtils;
import app.util.BitmapUtils;
import app.util.MiscUtils;
import app.util.DeviceUtils;
import app.util.ScreenUtils;
import app.util.ResponseUtils;
import app.reader.core.util.ScreenUtil;
import app.reader.core.util.StatusBarUtil;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.target.SimpleTarget;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class BookViewActivity extends BaseDataBindingActivity<ActivityReadviewBinding, ReadViewViewModel> implements GroupViewFactory,
        ViewProvider, ContentViewProvider {

    /**
     * Intent extra keys read in initView. KEY_BOOK_ID names the book, KEY_CHAPTER_INDEX and
     * KEY_INDEX give the starting chapter and page (both default to 1), and KEY_FROM_CATEGORY,
     * when true, stops a stored DownloadRecord from replacing those two values.
     */
    public static final String KEY_BOOK_ID = "bookid";
    public static final String KEY_CHAPTER_INDEX = "chapterindex";
    public static final String KEY_INDEX ="index";
    public static final String KEY_FROM_CATEGORY = "isfromcateagete";
    public static final String KEY_READ_TIME = "readtime";

    /**
     * Bundle keys under which onSaveInstanceState stores the current chapter index and page index,
     * written only when the chapter navigator has data.
     */
    public static final String KEY_SAVE_CHAPTER_INDEX = "save_chapterIndex";
    public static final String KEY_SAVE_INDEX= "save_index";

    public static final int TYPE_DEFAULT = 1;

    public final int typeTop = 1;
    public final int typeBottom =2 ;

    /**
     * True while the reading menu panels are hidden. The menu button flips it together with
     * enterReadFullscreenMode and enterFullscreen, and opening the catalogue sets it back to true
     * because that path calls enterFullscreen.
     */
    public boolean menuHidden = true;
    /**
     * Minutes read today. initView loads it from the "keyreadtimeday" preference, but only when
     * that value's day part matches today. onBackPressed offers the notification prompt once it
     * reaches 20.
     */
    public int readMinutes =0;

    /**
     * Tracks whether a day theme is showing. Background type 3 is the only type that sets it
     * false, both in initView and in the bg3 click path, and toggleDayNight keeps the icon and
     * label in step with it.
     */
    public boolean dayMode = true;
    /**
     * Catalogue sort direction. The sort controls flip it and pass the new value to
     * CatalogueAdapter.setAscending.
     */
    public boolean ascending = true;
    public boolean adShowing= false;
    public boolean bannerLoaded= false;
    public boolean bannerClicked= false;
    public boolean pageTouchable =true;

    public int adCountDown =0;
    public int countDownSeconds =180;

    public boolean needExitTips=false;
    public boolean readTimerStarted;
    public boolean pendingAd;
    public int readTime;
    public boolean firstLoad =true;
    public boolean canShowAd =true;
    /**
     * Registered in initView for battery-change and minute-tick broadcasts; onDestroy unregisters
     * it and then nulls it.
     */
    public BatteryReceiver batteryReceiver;

    /**
     * Registered in initView for connectivity changes so chapters can reload when a network
     * returns; onDestroy unregisters it with the battery receiver.
     */
    public NetWorkStateReceiver netStateReceiver;

    public boolean exitDirectly;

    /**
     * Counts reading time into binding.readTimeView. It is started only when a cached book is
     * opened by a non-VIP user, paused in onPause, resumed in onResume, and told about network
     * loss or return by NetWorkStateReceiver.
     */
    public NetworkReadTimer readTimeController;
    public Bundle savedState;

    /**
     * Background thread named "readbook". readHandler runs on its looper and gets MSG_OPEN_LOCAL
     * to load a cached book off the main thread; mainHandler is created on the main thread.
     * onDestroy quits the thread before dropping both handlers.
     */
    public HandlerThread mThread;
    public Handler readHandler;
    public Handler mainHandler;

    /**
     * Supplies the ads for the ReadAdDialog popup. onVipActivated releases it and onDestroy
     * destroys it.
     */
    public AdHolder readPopupManager;
    public MainViewModel mainViewModel;
    public JalrafenViewModel jalrafenViewModel;
    public BookDetailViewModel bookDetailViewModel;

    /**
     * Ad sources created in initView and handed together to viewModel.initAds. feedAdManager keeps
     * a current and a preloaded feed ad for the top view, bannerManager rotates three AdSlot2
     * banners, coupletAdManager fills the chapter-end view and recommendManager fills three
     * recommend items.
     */
    public AdSlotCache feedAdManager;
    public AdFeedManager bannerManager;
    public NativeAdManager coupletAdManager;
    public app.ads.nativead.view.NativeAdManager recommendManager;

    public AdTipsDialog adDialog;

    public AdFinishDialog ruleDialog;

    public ReadCacheDialog cacheDialog;
    public BookNoticeDialog rewardDialog;
    public CustomViewDialog gameTipsDialog;

    public boolean readTimeLimited;
    public Handler mHandler;
    public AddJalrafenDialog backConfirmDialog;
    /**
     * Display rule shared with pageManager through setFlipState. initView sets its enabled flag
     * from VIP status, getSlot24() and the free-ad window. It is cleared after a reward video, and
     * its start chapter and start index gate later ad loads.
     */
    public AdShowRule readAdConfig;
    public ReadAdDialog popupDialog;

    public Toast tipsToast;
    public Toast unlockToast;
    public Toast videoToast;

    public CatalogueAdapter catalogueAdapter;

    /**
     * Records which button opened the VIP screen: 1 for the top ad VIP button, 2 for the banner
     * VIP button. The lock overlay's VIP button leaves it unchanged.
     */
    public int vipEntrance;

    /**
     * The theme swatch currently marked as selected. initView sets it to binding.bg1 before
     * applyThemeSelection dereferences it, and every bg click path moves the selected flag from
     * the old view to the new one.
     */
    public View selectedThemeView;

    public GetGoldDialog exitDialog;

    /**
     * Set by changes to page mode, text size or theme. initView clears it at its very end, after
     * its own replay of the stored page mode has run through onClick.
     */
    public boolean settingsChanged;
    /**
     * Both guide flags are loaded from the "otherSettings" preferences. showSecondReadGuide
     * returns early until the first guide has been shown.
     */
    public boolean firstGuideShown;  //引导页
    public boolean secondGuideShown;

    /**
     * True after enterFullscreen, false after enterReadFullscreenMode. onResume reapplies full
     * screen only when it is true, so an open menu stays open across a pause.
     */
    public boolean fullscreen;

    /**
     * Read from the "userLogin" preferences in initView and onActivityResult, and mirrored into
     * viewModel.setVip. It is passed to the PageFactory constructor and gates ads, caching and
     * volume-key page turns.
     */
    public boolean isVip;

    /**
     * Holders for the top, middle and bottom banner layouts. initAdBindings fills them, the theme
     * methods restyle them, and bindTtAdHolder or bindGdtAdHolder fill them with ad content.
     */
    public AdViewHolder topAdHolder;
    public AdViewHolder middleAdHolder;
    public AdViewHolder bottomAdHolder;

    public PopupWindow guidePopup;

    /**
     * Page engine over binding.bookView. initView creates it after the ad managers and listeners
     * it is given, and most actions in this class go through it.
     */
    public PageFactory pageManager;

    public Handler delayHandler = new PayResultHandler(this);

    /**
     * Like the listener fields below, this is built when the activity is constructed, holds a
     * reference to this activity, and is attached to its source later in initView, initAdBindings
     * or registerPageListeners.
     */
    public PageFactory.AdGate pageListener = new ReadPageListener(this);

    /**
     * 阅读时间限制回调
     */
    public ReadTimeView.ReadTimeCallback readTimeCallBack= new ReadTimeListener(this);

    /**
     * Touch listener on the lock overlay's VIP layout. simulateLeftTap and simulateRightTap also
     * send it synthetic taps, so volume keys can turn pages while the overlay is showing.
     */
    public View.OnTouchListener lockTouchListener = new PageTurnTouchListener(this);

    public AdSlot2.ImageReadyListener bannerHolderListener = new ReaderRefreshListener(this);

    public NativeAdItem.ImageReadyCallback recommendHolderListener = new DrawableLoadListenerB(this);

    public EventListener readEventListener = new ReadEventListener(this);

    public ItemClickAdapter.OnItemClickListener catalogueItemClickListener = new MenuItemClickListener(this);

    public MyVericalSeekBar.OnProgressChangeListener chapterSeekListener = new SeekBarScrollListener(this);

    public ReadViewListener readTouchListener = new ReadViewListener(this);

    public ChapterListener coupletAdListener= new PageRefreshPoster(this);

    public ChapterListener recommendAdListener= new PageFlipRefreshListener(this);

    /**
     * Glide targets for ad images. bindTtFeedAdInline and bindGdtFeedAd call Glide.clear on their
     * target before a new load, which cancels any earlier request still bound to that target.
     */
    public SimpleTarget<Drawable> ttImageTarget=new ReadBackgroundTarget(this);

    public SimpleTarget<Drawable> gdtImageTarget=new ReadSideBackgroundTarget(this);

    public SimpleTarget<Drawable> imageTargetThird=new ReadTdBackgroundTarget(this);

    /**
     * Registered with ListenerRegistry in initView; onDestroy removes it together with
     * readEventListener.
     */
    public EventListener cacheEventListener = new DownloadProgressListener(this);

    /**
     * Added to ReadNotifier.sInstance in initView; onDestroy clears the notifier rather than
     * removing this single listener.
     */
    public ReadNotifier.Listener readNotifyListener = new ReadSourceListener(this);

    /**
     * Message codes for the read handlers. This class itself sends only MSG_OPEN_LOCAL, with the
     * book id as the message object.
     */
    public static final int MSG_REFRESH= 4;
    public static final int MSG_CACHE= 5;
    public static final int MSG_OPEN_LOCAL= 6;
    /**
     * Request codes that onActivityResult matches for the settings, login and VIP screens.
     */
    public static final int REQUEST_SETTING= 123;
    public static final int REQUEST_LOGIN= 124;
    public static final int REQUEST_VIP= 125;

    @Override
    public int getLayoutId() {
        return R.layout.activity_readview;
    }

    @Override
    public void initData() {
        // initData does nothing but register the click and touch listeners through initListener;
        // view state is set up in initView.
        initListener();
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void bindViewModel(ReadViewViewModel model) {

        // These view models are built directly with the application. Their LiveData observers
        // below are tied to this activity, and onDestroy clears jalrafenViewModel's loading view
        // and drops the references.
        jalrafenViewModel = new JalrafenViewModel(getApplication());
        bookDetailViewModel = new BookDetailViewModel(getApplication());
        mainViewModel = new MainViewModel(getApplication());

        jalrafenViewModel.setLoadingView(new JalrafenLoadingListener(this));

        // Each observer is registered with this activity as its LifecycleOwner, so LiveData
        // delivers values only while the activity is at least started and removes the observer
        // when it is destroyed.
        jalrafenViewModel.getUpdateFinished().observe(this, new AddToShelfObserver(this));

        model.getBookRecordData().observe(this, new UploadRecordObserver(this));

        model.getCatalogueData().observe(this, new CatalogueLoadObserver(this));

        jalrafenViewModel.getBookList().observe(this, new JalrafenListObserver(this));

        // ChapterLoadObserver also receives the model, since it acts on chapter results through
        // the view model as well as through this activity.
        model.getChapterData().observe(this, new ChapterLoadObserver(this, model));

        model.getUnlockChapterData().observe(this, new UnlockSuccessToastObserver(this));

        model.getReadRWTipsData().observe(this, new ReadTipsObserver(this));

        model.getDownBookInfoData().observe(this, new DownloadInfoObserver(this));

        model.getDownBookInfoDataB().observe(this, new DownloadStartObserver(this));

    }

    /**
     * The view getters below serve the ViewProvider, ContentViewProvider and GroupViewFactory
     * interfaces that initView hands to pageManager through setBitmapSource, setStyleProvider and
     * setDrawHelper.
     */
    @Override
    public View getReadAdView() {
        return binding.topBinding.getRoot();
    }

    @Override
    public View getCurrentBannerView() {
        // The three banner getters return bannerManager's current, back and front views, so the
        // banners rotate through the three AdSlot2 slots built in initAdBindings.
        return bannerManager.getCurrentView();
    }

    @Override
    public View getPreviousBannerView() {
        return bannerManager.getBackView();
    }

    @Override
    public View getNextBannerView() {
        // Logs the middle holder's title text and then returns the front banner view.
        Log.i("bannerAD", "ui next" + middleAdHolder.title.getText().toString());
        return bannerManager.getFrontView();
    }

    @Override
    public View getBannerView() {
        return bannerManager.getCurrentView();
    }

    @Override
    public View getRecommendView(GroupItem page) {
        // Returns the view of the recommend item bound to this page, or null when recommendManager
        // has no item for it.
        if (recommendManager.getItemFor(page) != null) {
            return recommendManager.getItemFor(page).getView();
        }
        return null;
    }

    @Override
    public View getCoupletView() {
        // The chapter-end ad root, which initAdBindings hands to the NativeAdBinder owned by
        // coupletAdManager.
        return binding.chapterEndAdBinding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The state is stored before super.onCreate, so the field is already set if the base
        // class's onCreate reaches code that reads it.
        this.savedState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // Ad managers are created first because viewModel.initAds, registerPageListeners,
        // initAdBindings and the PageFactory wiring further down all use them.
        feedAdManager = new AdSlotCache();
        bannerManager = new AdFeedManager();
        coupletAdManager = new NativeAdManager();
        recommendManager = new app.ads.nativead.view.NativeAdManager();
        readPopupManager = new AdHolder();
        // ReaderConfig must be initialized before initAdBindings reads
        // ReaderConfig.INSTANCE.navigationHeight for the ad bottom margins.
        ReaderConfig.INSTANCE.init(mContext);
        // A value of 1 under "isVip" in the "userLogin" preferences means VIP; any other value,
        // including a missing one, is treated as non-VIP, and both branches also update the view
        // model.
        if (PrefsHelper.getInstance(mContext,"userLogin").getInt("isVip")==1){
            isVip = true;
            viewModel.setVip(true);
        }else {
            isVip = false;
            viewModel.setVip(false);
        }
        readPopupManager.init();
        BookCache.INSTANCE.init();

        ListenerRegistry.addListener(cacheEventListener);
        // Logged-in users get fontSizeText hidden. onActivityResult later treats a visible
        // fontSizeText as meaning the user was not logged in when the screen opened.
        if (MiscUtils.isLoggedIn(mContext)) {
            binding.fontSizeText.setVisibility(View.GONE);
        }

        // viewModel.initAds receives every ad manager before registerPageListeners attaches load
        // listeners to two of them.
        viewModel.initAds(mContext,feedAdManager, bannerManager, coupletAdManager, recommendManager, readPopupManager);
        registerPageListeners();
        mHandler = new Handler();
        // initReadThread must come before the MSG_OPEN_LOCAL send further down, which needs
        // readHandler to exist.
        initReadThread();

        // Load callbacks go on before initAdBindings binds the views those managers fill.
        coupletAdManager.setLoadCallback(new AdLoadListener(this) );
        recommendManager.setListener(new ReadAdListener(this) );
        // initAdBindings creates the three AdViewHolders that applyThemeColors styles later in
        // this method, so it must run first.
        initAdBindings();
        // Deletes past days' ad-count keys before the loop near the end of this method narrows
        // them further to the current user's key.
        clearExpiredAdKeys(mContext);
        // The timer draws into readTimeView, and readTimeCallBack receives its limit events.
        readTimeController = new NetworkReadTimer(mContext,binding.readTimeView);
        binding.readTimeView.setReadTimeCallBack(readTimeCallBack);
        StatusBarUtil.setup(this);
        // A value of 1 means the guide was already shown in an earlier session, so
        // showFirstReadGuide or showSecondReadGuide will return early.
        if (PrefsHelper.getInstance(this,"otherSettings").getInt("read_guide_first") == 1) {
            firstGuideShown = true;
        }
        if (PrefsHelper.getInstance(this,"otherSettings").getInt("read_guide_second") == 1) {
            secondGuideShown = true;
        }
        enterFullscreen();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // On API 28 and later, the window is configured to lay out into short-edge display
        // cutouts.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;

        }
        readAdConfig = new AdShowRule();
        // The banner preload limit is taken from the static AdShowRule.interval value.
        bannerManager.setPreloadLimit(AdShowRule.interval);
        // ReadPageListener2 receives feedAdManager's events; onDestroy sets this listener back to
        // null.
        feedAdManager.setListener(new ReadPageListener2(this));

        mainViewModel.requestAdConfig(mContext);
        FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) binding.topBinding.topMainLayout.getLayoutParams();
        // Fixed height of the top ad layout, the sum of dp_250 and dp_300. onAttachedToWindow
        // later sets its bottom margin from the screen height.
        layoutParams1.height = (int) (getResources().getDimension(R.dimen.dp_250) + getResources().getDimension(R.dimen.dp_300));
        binding.topBinding.topMainLayout.setLayoutParams(layoutParams1);
        MobclickAgent.onEvent(mContext, getResources().getString(R.string.click_open_read));
        // ReadSettings is initialized before refreshTypefaceButtons and the theme calls below read
        // text sizes, colors and modes from it.
        ReadSettings.getInstance().init();
        refreshTypefaceButtons();
        ReadNotifier.sInstance.addListener(readNotifyListener);
        // Default control state: progress at zero, first swatch and the middle page-mode button
        // selected, and the sort icon in its ascending form. The stored settings below may replace
        // these defaults.
        binding.verticalSeekBar.setProgress(0);
        binding.bg1.setSelected(true);
        binding.spacingText2.setSelected(true);
        binding.brightnessText.setText("夜间");
        selectedThemeView = binding.bg1;
        binding.volumeIcon.setBackgroundResource(R.drawable.read_sort_nor);
        // The catalogue adapter is created before applyThemeColors, which calls setNightMode and
        // notifyDataSetChanged on it.
        catalogueAdapter =new CatalogueAdapter();
        catalogueAdapter.setListener(catalogueItemClickListener);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.chapterList.setLayoutManager(linearLayoutManager);
        binding.chapterList.setAdapter(catalogueAdapter);

        binding.fontPanel.setBackground(new ColorDrawable(ReadSettings.getInstance().getBgColor(mContext)));
        applyThemeColors();

        // LOCK_MODE_LOCKED_CLOSED stops swipes from opening the drawer, but openDrawer still
        // works, so the catalogue opens only through its button.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        binding.batteryView.lockBottomLayout.setBackground(new ColorDrawable(ReadSettings.getInstance().getBgColor(mContext)));
        initLockOverlay();

        // System brightness on a 0–255 scale becomes a 0–100 progress value. For example, 128
        // gives 128 / 255 × 100 ≈ 50.2, which truncates to 50.
        int screenbright = (int)(ScreenUtil.getBrightness(this)/255f*100);
        binding.myprogress.setProgress(screenbright);

        binding.chapterList.addOnScrollListener(new ScrollProgressListener(this));

        batteryReceiver = new BatteryReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        // ACTION_TIME_TICK arrives once a minute and only reaches receivers registered in code, so
        // it is registered here together with battery changes.
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        registerReceiver(batteryReceiver, intentFilter);

        netStateReceiver = new NetWorkStateReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netStateReceiver, filter);

        // The PageFactory receives this activity as its bitmap source, style provider and draw
        // helper, plus the painters, listeners and ad gate. Every call that turns or loads pages
        // depends on this wiring.
        pageManager = new PageFactory(binding.bookView, this, isVip);
        pageManager.setBitmapSource(this);
        pageManager.setStyleProvider(this);
        pageManager.setFlipState(readAdConfig);
        pageManager.setPageRenderers(new TextPainter(), new LoadingPageRenderer(), new ErrorPageRenderer());
        pageManager.setBackgroundRenderers(new MenuPainter(),
                new AdPainter(), new ContentPageRenderer(), new ExtendedPageRenderer());
        pageManager.setPageSource(new PageChangeListener(this));
        pageManager.setProgressListener(new BookViewStateListenerStub(this));
        pageManager.setReaderCallback(coupletAdManager);
        pageManager.setPageLoadListener(new BookDataListener(this));
        pageManager.setDrawHelper(this);

        pageManager.setAdListener(new ReadScrollListener(this));
        pageManager.setFlipHelper(new AdStateListener(this));
        pageManager.setPageStateListener(new BookViewEventListener(this));

        pageManager.setAdGate(pageListener);

        bannerManager.setListener(new ViewLayoutCallback(this));

        // The stored page mode is applied to bookView, and then the click path of the matching
        // mode button runs again to restyle the buttons. Mode 1 maps to spacingText2, 2 to
        // spacingText3 and 3 to spacingText1.
        binding.bookView.setPageMode(ReadSettings.getInstance().getPageMode());
        switch (ReadSettings.getInstance().getPageMode()) {
            case 1:
                onClick(binding.spacingText2);
                break;
            case 2:
                onClick(binding.spacingText3);
                break;
            case 3:
                onClick(binding.spacingText1);
                break;
        }

        // Background type 3 is the night theme, so the day/night control starts showing the switch
        // back to day.
        if (ReadSettings.getInstance().getBgType() == 3) {
            dayMode = false;
            binding.nightModeIcon.setImageResource(R.drawable.read_light);
            binding.brightnessText.setText("日间");
        } else {
            dayMode = true;
            binding.nightModeIcon.setImageResource(R.drawable.read_dark_icon);
            binding.brightnessText.setText("夜间");
        }

        // applyThemeSelection moves the selected swatch away from the default bg1 to the stored
        // background type.
        applyThemeSelection();

        binding.bookView.setTouchListener(readTouchListener);

        binding.verticalSeekBar.setOnProgressChangeListener(chapterSeekListener);

        // Ads stay enabled only for non-VIP users, when getSlot24() is set to display and no
        // free-ad period from a reward video is running.
        if (!isVip && AdConfigManager.INSTANCE.getSlot24().getIs_display() == 1 && !AdConfigManager.INSTANCE.isFreeAdActive(mContext)) {
            readAdConfig.setEnabled(true);
            System.out.println("show banner true");
        } else {
            readAdConfig.setEnabled(false);
            System.out.println("show banner false");
        }

        // Defaults to 1 and is updated from the intent below. The ad gating after the book block
        // uses this intent value, not the chapter restored from a DownloadRecord.
        int chapterindex = 1;
        Bundle saveParams = getIntent().getExtras();
        // Without a book id in the extras, no book is opened and no catalogue is requested.
        if (saveParams != null && saveParams.getString(KEY_BOOK_ID) != null) {
            String bookid = getIntent().getExtras().getString(KEY_BOOK_ID);
            // A book counts as available offline only when BookPreferences holds it for this user
            // id and BookCache also reports its chapters.
            boolean fileExists = BookPreferences.containsUser(mContext,bookid,"" + UserUtils.getUserId(mContext));
            boolean cached = BookCache.INSTANCE.hasChapters(bookid);
            // CachedPageLoader is installed whether or not the book is cached; only setCached
            // differs between the two branches.
            pageManager.setPageNavigator(new CachedPageLoader());
            if (cached && fileExists) {
                pageManager.setCached(true);
                // The cache button is disabled and shows the finished state because the whole book
                // is already stored.
                binding.bottomBar.setEnabled(false);
                showCacheFinished();
                if (!isVip) {
                    readTimeController.start();
                } else {
                    readTimeController.setDisabled(true);
                }

                // Loading a local book is handed to the "readbook" thread through readHandler with
                // the book id as obj, keeping file work off the main thread.
                Message mes = Message.obtain();
                mes.what = MSG_OPEN_LOCAL;
                mes.obj = bookid;
                readHandler.sendMessage(mes);
            } else {
                pageManager.setCached(false);
            }

            viewModel.setBookId(bookid);

            chapterindex = getIntent().getExtras().getInt(KEY_CHAPTER_INDEX,1);

            int index = getIntent().getExtras().getInt(KEY_INDEX,1);
            int openChapter = chapterindex;
            boolean isfromcategete;
            // A missing KEY_FROM_CATEGORY counts as false, so the stored record is used.
            isfromcategete = saveParams.get(KEY_FROM_CATEGORY) != null && saveParams.getBoolean(KEY_FROM_CATEGORY);
            if (!isfromcategete) {
                // When a DownloadRecord exists, its getDownloadedBytes value becomes the chapter
                // to open and its getTotalBytes value becomes the page index, replacing the intent
                // values.
                DownloadRecord readbook = viewModel.getBookInfo(bookid);
                if (readbook != null) {
                    openChapter = readbook.getDownloadedBytes();
                    index = readbook.getTotalBytes();
                }
            }
            pageManager.openBook(bookid, openChapter, index);
            // VIP users also request download info through requestDownBookInfoB, whose result
            // DownloadStartObserver receives.
            if (isVip) {
                viewModel.requestDownBookInfoB(bookid, mContext);
            }
            // The first catalogue page is requested unless the user is VIP and the book is fully
            // cached. For example, a non-VIP user with a cached copy still requests it.
            if (!isVip || !cached || !fileExists) {
                viewModel.requestCataloguePage(bookid, mContext, 1);
            }
        }

        // From here on, readEventListener receives ListenerRegistry events until onDestroy removes
        // it.
        ListenerRegistry.addListener(readEventListener);
        if (!isVip && !AdConfigManager.INSTANCE.isFreeAdActive(mContext)) {
            // The feed ad loads only when getSlot4() is set to display, the intent chapter is at
            // or past readAdConfig's start chapter and slot 4 is not protected; the slot-26 banner
            // is gated the same way.
            if (AdConfigManager.INSTANCE.getSlot4().getIs_display() == 1 && chapterindex >= readAdConfig.getStartChapter() && !AdConfigManager.INSTANCE.isSlot4Protected(mContext)) {
                viewModel.loadAD();
            }
            if (AdConfigManager.INSTANCE.getSlot26().getIs_display() == 1 && chapterindex >= readAdConfig.getStartChapter() && !AdConfigManager.INSTANCE.isSlot26Protected(mContext)) {
                viewModel.showBannerAd();
            }
        }

        // Today's read minutes, stored as "day-minutes" under "keyreadtimeday".
        String readDay = ReadPrefsHelper.getInstance(mContext, "help").getSharedPreferences().getString("keyreadtimeday", "");
        // A stored value with no dash splits into a single element, so readMinutes stays 0, as it
        // does when the day part is not today's key.
        String[] readDayParts = readDay.split("-");
        if (readDayParts.length > 1 && readDayParts[0].equals(ReadPrefsHelper.getDayKey())) {
            readMinutes = Integer.valueOf(readDayParts[1]);
        }

        // 清除非今天的广告计数
        Map<String, ?> all = AdPrefsHelper.getInstance(mContext).getSharedPreferences().getAll();
        // This runs after clearExpiredAdKeys. That call removes keys from past days; this loop
        // also removes any key containing "ad_today" that is not exactly today's key for the
        // current user, such as another user's count for today.
        if (all != null && all.size() > 0) {
            for (String key : all.keySet()) {
                if (key.contains("ad_today")) {
                    if (!key.equals(buildAdTodayKey())) {
                        AdPrefsHelper.getInstance(mContext).getEditor().remove(key).apply();
                    }
                }
            }
        }

        // Cleared last, because replaying the stored page mode through onClick earlier in this
        // method may have set it.
        settingsChanged = false;

        int gold_show = ReadPrefsHelper.getInstance(mContext,"help").getSharedPreferences().getInt("getgoldtipsshow",0);
        // Reward tips are requested only while "getgoldtipsshow" in the "help" preferences is
        // still 0.
        if(gold_show == 0){
            viewModel.requestReadRWTips(mContext);
        }
        updateGoldVisibility();
        // A fresh user-info request, read-time request and gold countdown request are made every
        // time the screen opens.
        mainViewModel.setUserInfoRequest(new UserInfoRequestBody(mContext));
        jalrafenViewModel.requestGetReadTime(mContext);
        jalrafenViewModel.requestGoldCountDown(mContext);
    }

    /**
     * The lock overlay starts hidden. Its VIP layout turns pages through lockTouchListener, and
     * the view model reports video state to BookViewStateListener.
     */
    private void initLockOverlay() {
        binding.batteryView.getRoot().setVisibility(View.GONE);
        binding.batteryView.lockBottomLayout.setOnClickListener(new EmptyClickListener(this));
        binding.batteryView.lockVipLayout.setOnTouchListener(lockTouchListener);
        viewModel.setVideoStateListener(new BookViewStateListener(this));
    }

    /**
     * Shows the second guide at most once, and only after the first guide. The flag is saved
     * before the dialog appears, so it will not show again even if closed at once; mContext must
     * be an Activity for the cast.
     */
    public void showSecondReadGuide() {
        if (secondGuideShown || !firstGuideShown) {
            return;
        }
        secondGuideShown = true;
        PrefsHelper.getInstance(this,"otherSettings").putInt("read_guide_second", 1);
        FullscreenTipsDialog guideDialog = new FullscreenTipsDialog((Activity) mContext);
        guideDialog.inflateContent(R.layout.popupwindow_guide2);
        guideDialog.show();
        // A refresh task runs 100 ms after the guide is shown.
        mHandler.postDelayed(new BookViewRefreshTask2(this), 100);
    }

    /**
     * Moves the selected marker to the swatch for the stored background type and recolors the
     * read-time ring, gradient and gold icon to match. An unknown type leaves the previous swatch,
     * which is deselected and then selected again.
     */
    private void applyThemeSelection() {
        selectedThemeView.setSelected(false);
        switch (ReadSettings.getInstance().getBgType()) {
            case 1:
                selectedThemeView = binding.bg1;
                binding.readTimeView.setRingColors("#e4e2d1", "#ffc230");
                binding.readTimeView.setGradientColors("#b7ae9f", "#ffc230");
                binding.readTimeView.setGoldIcon(R.drawable.bookview_gold_yellow_icon);
                break;
            case 2:
                selectedThemeView = binding.bg2;
                binding.readTimeView.setRingColors("#e2e2e2", "#b5b5b5");
                binding.readTimeView.setGradientColors("#c0c0c0", "#8e8e8e");
                binding.readTimeView.setGoldIcon(R.drawable.bookview_gold_white_icon);
                break;
            case 3:
                selectedThemeView = binding.bg3;
                binding.readTimeView.setGoldIcon(R.drawable.bookview_gold_black_icon);
                binding.readTimeView.setRingColors("#181919", "#0b0b0b");
                binding.readTimeView.setGradientColors("#0f1010", "#000000");
                break;
            case 4:
                selectedThemeView = binding.bg4;
                binding.readTimeView.setRingColors("#bfd1c6", "#77837b");
                binding.readTimeView.setGradientColors("#a6b7ac", "#77837b");
                binding.readTimeView.setGoldIcon(R.drawable.bookview_gold_green_icon);
                break;
            case 5:
                binding.readTimeView.setRingColors("#d7b9cc", "#8d7484");
                binding.readTimeView.setGradientColors("#baa1b1", "#846c7c");
                binding.readTimeView.setGoldIcon(R.drawable.bookview_gold_pink_icon);
                selectedThemeView = binding.bg5;
                break;
            case 6:
                selectedThemeView = binding.bg6;
                binding.readTimeView.setRingColors("#bbc4ce", "#696f77");
                binding.readTimeView.setGradientColors("#a3adb9", "#70767c");
                binding.readTimeView.setGoldIcon(R.drawable.bookview_gold_blue_icon);
                break;
            default:
                break;
        }
        selectedThemeView.setSelected(true);
    }

    public void refreshTypefaceButtons() {
        // The shadowText control is disabled and greyed at the maximum text size, and
        // shadowEndText at the minimum. A size between the limits enables both with the normal
        // text color.
        if (ReadSettings.getInstance().getTextSize() >= ReadSettings.getInstance().getMaxTextSize()) {
            binding.shadowText.setEnabled(false);
            binding.shadowText.setTextColor(getResources().getColor(R.color.color_999999));
        } else {
            binding.shadowText.setEnabled(true);
            binding.shadowText.setTextColor(Color.parseColor("#3A362A"));
        }
        if (ReadSettings.getInstance().getTextSize() <= ReadSettings.getInstance().getMinTextSize()) {
            binding.shadowEndText.setEnabled(false);
            binding.shadowEndText.setTextColor(getResources().getColor(R.color.color_999999));
        } else {
            binding.shadowEndText.setEnabled(true);
            binding.shadowEndText.setTextColor(Color.parseColor("#3A362A"));
        }
        // The middle label shows the size level, not the raw text size.
        binding.shadowMidText.setText("" + ReadSettings.getInstance().getTextSizeLevel());
    }

    /**
     * Switches a running session to VIP. The current chapter is reloaded first, then every ad
     * source is cleared or released, lock pages are removed and the pages are redrawn;
     * readAdConfig is disabled only when isLocked() is true.
     */
    private void onVipActivated() {
        isVip = true;
        viewModel.setVip(true);
        pageManager.setPreview(true);
        if (readAdConfig.isLocked()) {
            readAdConfig.setEnabled(false);
        }
        pageManager.reloadCurrentChapter();
        feedAdManager.clearCurrent();
        pageManager.disableAd();
        bannerManager.clearSlotAds();
        recommendManager.releaseSlots();
        coupletAdManager.clearAds();
        readPopupManager.release();
        pageManager.removeLockPages();
        pageManager.refreshPages();
    }

    /**
     * Starts the free-ad period, removes ads from the current pages, hides the top ad and returns
     * full screen. It then adds one to today's reward-video count and returns the count from
     * before the increment.
     */
    public int onRewardVideoCompleted() {
        Toast.makeText(mContext, "已为您免除20分钟广告", Toast.LENGTH_SHORT).show();
        AdConfigManager.INSTANCE.recordFreeAdStart(mContext);
        // Both counts are read before the increment, so the value returned is the previous count.
        // For example, a stored 2 becomes 3 and 2 is returned.
        int videoShow = AdPrefsHelper.getInstance(mContext).getSharedPreferences().getInt("ad_video_show", 0);
        int todayCount = AdPrefsHelper.getInstance(mContext).getSharedPreferences().getInt(buildAdTodayKey(), 0);
        readAdConfig.setEnabled(false);
        pageManager.reloadCurrentChapter();
        feedAdManager.clearCurrent();
        binding.topBinding.getRoot().setVisibility(View.GONE);
        pageManager.disableAd();
        bannerManager.clearSlotAds();
        pageManager.refreshPages();
        enterFullscreen();
        // The timed ad dialog appears unless "ad_video_show" equals 1.
        if (videoShow != 1) {
            showTimedAdDialog();
        }
        AdPrefsHelper.getInstance(mContext).getSharedPreferences().edit().putInt(buildAdTodayKey(), todayCount + 1).apply();
        return todayCount;
    }

    /**
     * The HandlerThread is started before getLooper is called, since a thread that has not started
     * has no looper to give the handler.
     */
    private void initReadThread() {
        mThread = new HandlerThread("readbook");
        mThread.start();
        readHandler = new BookViewHandler(this, mThread.getLooper());
        mainHandler = new BookViewMessageHandler(this);
    }

    /**
     * Builds the three AdViewHolders from the top, middle and bottom banner bindings, wraps each
     * in an AdSlot2 for bannerManager, and sets up the recommend items and the chapter-end binder.
     */
    private void initAdBindings() {
        topAdHolder = new AdViewHolder();
        middleAdHolder = new AdViewHolder();
        bottomAdHolder = new AdViewHolder();

        topAdHolder.image = binding.topBannerBinding.readBannerImage;
        topAdHolder.title = binding.topBannerBinding.readBannerTitle;
        topAdHolder.content = binding.topBannerBinding.readBannerText;
        topAdHolder.source = binding.topBannerBinding.readBannerCompanyName;
        topAdHolder.downloadBtn = binding.topBannerBinding.readBannerDownloadButton;
        topAdHolder.line = binding.topBannerBinding.bannerTitle;
        topAdHolder.container = binding.topBannerBinding.bannerAdAllLayout;
        topAdHolder.gdtLogoContainer = binding.topBannerBinding.bannerAdLayout;
        topAdHolder.ttLogo = binding.topBannerBinding.csjBannerIcon;
        topAdHolder.infoLayout = binding.topBannerBinding.infoLayout;
        topAdHolder.layout = binding.topBannerBinding.mainLayout;
        topAdHolder.contentLayout = binding.topBannerBinding.bannerLayout;

        // The roots are tagged "1", "2" and "3" and the containers "bind 1" to "bind 3", so code
        // holding only a view can tell which slot it belongs to.
        binding.topBannerBinding.getRoot().setTag("1");
        binding.middleBannerBinding.getRoot().setTag("2");
        binding.bottomBannerBinding.getRoot().setTag("3");

        middleAdHolder.image = binding.middleBannerBinding.readBannerImage;
        middleAdHolder.title = binding.middleBannerBinding.readBannerTitle;
        middleAdHolder.content = binding.middleBannerBinding.readBannerText;
        middleAdHolder.source = binding.middleBannerBinding.readBannerCompanyName;
        middleAdHolder.downloadBtn = binding.middleBannerBinding.readBannerDownloadButton;
        middleAdHolder.line = binding.middleBannerBinding.bannerTitle;
        middleAdHolder.container = binding.middleBannerBinding.bannerAdAllLayout;
        middleAdHolder.gdtLogoContainer = binding.middleBannerBinding.bannerAdLayout;
        middleAdHolder.ttLogo = binding.middleBannerBinding.csjBannerIcon;
        middleAdHolder.infoLayout = binding.middleBannerBinding.infoLayout;
        middleAdHolder.layout = binding.middleBannerBinding.mainLayout;
        middleAdHolder.contentLayout = binding.middleBannerBinding.bannerLayout;

        bottomAdHolder.image = binding.bottomBannerBinding.readBannerImage;
        bottomAdHolder.title = binding.bottomBannerBinding.readBannerTitle;
        bottomAdHolder.content = binding.bottomBannerBinding.readBannerText;
        bottomAdHolder.source = binding.bottomBannerBinding.readBannerCompanyName;
        bottomAdHolder.downloadBtn = binding.bottomBannerBinding.readBannerDownloadButton;
        bottomAdHolder.line = binding.bottomBannerBinding.bannerTitle;
        bottomAdHolder.container = binding.bottomBannerBinding.bannerAdAllLayout;
        bottomAdHolder.gdtLogoContainer = binding.bottomBannerBinding.bannerAdLayout;
        bottomAdHolder.ttLogo = binding.bottomBannerBinding.csjBannerIcon;
        bottomAdHolder.infoLayout = binding.bottomBannerBinding.infoLayout;
        bottomAdHolder.layout = binding.bottomBannerBinding.mainLayout;
        bottomAdHolder.contentLayout = binding.bottomBannerBinding.bannerLayout;

        topAdHolder.container.setTag("bind 1");
        middleAdHolder.container.setTag("bind 2");
        bottomAdHolder.container.setTag("bind 3");

        // The AdSlot2 names do not match their positions: rightAdHolder wraps the top binding,
        // likeAdHolder the bottom and bottomHolder the middle. bannerManager.init therefore
        // receives the slots in top, bottom, middle order.
        AdSlot2 rightAdHolder = new AdSlot2();
        rightAdHolder.bindView(binding.topBannerBinding.getRoot(), topAdHolder, mContext);
        rightAdHolder.setListener(bannerHolderListener);

        AdSlot2 likeAdHolder = new AdSlot2();
        likeAdHolder.bindView(binding.bottomBannerBinding.getRoot(), bottomAdHolder, mContext);
        likeAdHolder.setListener(bannerHolderListener);

        AdSlot2 bottomHolder = new AdSlot2();
        bottomHolder.bindView(binding.middleBannerBinding.getRoot(), middleAdHolder, mContext);
        bottomHolder.setListener(bannerHolderListener);

        bannerManager.init(rightAdHolder, likeAdHolder, bottomHolder);

        // All three recommend items bind to the same bottomBinding root and set the same layout
        // params on it. The bottom margin is dp_133 plus the navigation bar height.
        NativeAdItem newBookViewHolder = new NativeAdItem(mContext);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.bottomBinding.getRoot().getLayoutParams();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.bottomMargin = (int) (getResources().getDimension(R.dimen.dp_133) + ReaderConfig.INSTANCE.navigationHeight);
        binding.bottomBinding.getRoot().setLayoutParams(layoutParams);
        newBookViewHolder.bindView(binding.bottomBinding.getRoot());
        newBookViewHolder.setCallback(recommendHolderListener);

        NativeAdItem nearlyBookViewHolder = new NativeAdItem(mContext);
        FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) binding.bottomBinding.getRoot().getLayoutParams();
        layoutParams1.gravity = Gravity.BOTTOM;
        layoutParams1.bottomMargin = (int) (getResources().getDimension(R.dimen.dp_133) + ReaderConfig.INSTANCE.navigationHeight);
        binding.bottomBinding.getRoot().setLayoutParams(layoutParams1);
        nearlyBookViewHolder.bindView(binding.bottomBinding.getRoot());
        nearlyBookViewHolder.setCallback(recommendHolderListener);

        NativeAdItem sexBookViewHolder = new NativeAdItem(mContext);
        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) binding.bottomBinding.getRoot().getLayoutParams();
        layoutParams2.gravity = Gravity.BOTTOM;
        layoutParams2.bottomMargin = (int) (getResources().getDimension(R.dimen.dp_133) + ReaderConfig.INSTANCE.navigationHeight);
        binding.bottomBinding.getRoot().setLayoutParams(layoutParams2);
        sexBookViewHolder.bindView(binding.bottomBinding.getRoot());
        sexBookViewHolder.setCallback(recommendHolderListener);

        recommendManager.setSlots(newBookViewHolder, nearlyBookViewHolder, sexBookViewHolder);

        // The chapter-end root is made visible here and given the same bottom margin, and
        // coupletAdManager then owns filling it through this binder.
        NativeAdBinder coupletAdHolder = new NativeAdBinder(mContext);
        coupletAdHolder.setImageCallback(new DrawableLoadListener2(this));
        FrameLayout.LayoutParams layoutParams3 = (FrameLayout.LayoutParams) binding.chapterEndAdBinding.getRoot().getLayoutParams();
        layoutParams3.gravity = Gravity.BOTTOM;
        layoutParams3.bottomMargin = (int) (getResources().getDimension(R.dimen.dp_133) + ReaderConfig.INSTANCE.navigationHeight);
        binding.chapterEndAdBinding.getRoot().setLayoutParams(layoutParams3);
        binding.chapterEndAdBinding.getRoot().setVisibility(View.VISIBLE);
        coupletAdHolder.initViews(binding.chapterEndAdBinding.getRoot());
        coupletAdManager.setBinder(coupletAdHolder);
    }

    public void checkAutoBuyPrompt() {
        // Sets the pending-show flag only when all of these hold: not VIP,
        // readAdConfig.shouldShowNow() is true, no free-ad period, slot 11 not protected, and the
        // current chapter is at or past readAdConfig's start index.
        if (!isVip&&readAdConfig.shouldShowNow() && !AdConfigManager.INSTANCE.isFreeAdActive(mContext) && !AdConfigManager.INSTANCE.isSlot11Protected(mContext)
                && pageManager.getCurrentChapter() >= readAdConfig.getStartIndex()) {
            viewModel.setPendingShow(true);
        }
    }

    /**
     * Despite its name, this opens the reading menu. It clears the fullscreen flag, keeps
     * navigation hidden, sizes the top panels to fit below the status bar and shows the book panel
     * while hiding the time panel.
     */
    public void enterReadFullscreenMode() {
        fullscreen = false;
        hideSystemUi();

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        int status_height = DeviceUtils.getStatusBarHeight(mContext);

        FrameLayout.LayoutParams reading_top_lp = (FrameLayout.LayoutParams) binding.shadowPanel.getLayoutParams();
        // Both top panels are dp_58 plus the status bar height. For example, if dp_58 resolves to
        // 174 px and the status bar is 72 px, each panel is 246 px tall.
        reading_top_lp.height = (int) (getResources().getDimension(R.dimen.dp_58) + status_height);
        binding.shadowPanel.setLayoutParams(reading_top_lp);

        FrameLayout.LayoutParams buy_lp = (FrameLayout.LayoutParams) binding.shadowBackground.getLayoutParams();
        buy_lp.height = (int) (getResources().getDimension(R.dimen.dp_58) + status_height);
        binding.shadowBackground.setLayoutParams(buy_lp);

        FrameLayout.LayoutParams lp1 = (FrameLayout.LayoutParams) binding.shadowPanel.getLayoutParams();
        binding.shadowPanel.setLayoutParams(lp1);
        binding.shadowPanel.setBackground(new ColorDrawable(ReadSettings.getInstance().getBgColor(getBaseContext())));

        binding.shadowPanel.setVisibility(View.VISIBLE);
        binding.timePanel.setVisibility(View.GONE);
        binding.bookPanel.setVisibility(View.VISIBLE);
        binding.timePanel.setBackground(new ColorDrawable(ReadSettings.getInstance().getBgColor(getBaseContext())));
        binding.bookPanel.setBackground(new ColorDrawable(ReadSettings.getInstance().getBgColor(getBaseContext())));
    }

    /**
     * Puts the cache control back in its ready state and enables it again, undoing
     * showCacheProgress and showCacheFinished.
     */
    public void resetCacheButton() {
        binding.bottomBar.setEnabled(true);
        binding.progressIcon.setImageResource(R.drawable.read_cache_icon);
        binding.pageText.setText("全本缓存");
        binding.chapterNameText.setVisibility(View.GONE);
        binding.pageText.setTextColor(Color.parseColor("#515251"));
    }

    /**
     * Applies dark styling when the background type is 3 and light styling otherwise, including
     * the catalogue adapter, the lock overlay and the page-mode buttons. The selected mode button
     * uses the theme-tinted style and the other two use the unselected style for the current
     * theme.
     */
    private void applyThemeColors() {
        if (ReadSettings.getInstance().getBgType() == 3) {
            applyDarkTheme();
            catalogueAdapter.setNightMode(true);
            catalogueAdapter.notifyDataSetChanged();
            binding.timeEndText.setTextColor(getResources().getColor(R.color.color_858380));
            binding.bookName.setTextColor(getResources().getColor(R.color.color_7f7e76));
            binding.bookInfo.setTextColor(getResources().getColor(R.color.color_484844));

            binding.spacingLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_515251));
            binding.batteryView.lockImg.setImageResource(R.drawable.read_lock_icon_dark);
            binding.batteryView.lockTips.setTextColor(Color.parseColor("#515251"));
            binding.batteryView.readUnlockText.setTextColor(Color.parseColor("#515251"));
            binding.batteryView.unlockBtn.setTextColor(Color.parseColor("#8C8C8C"));
            binding.batteryView.unlockBtn.setBackgroundResource(R.drawable.read_unlock_btn_bg_dark);
            binding.batteryView.lockVipBtn.setBackgroundResource(R.drawable.read_lock_vip_btn_bg_dark);
            binding.batteryView.lockVipBtn.setTextColor(getResources().getColor(R.color.color_515251));
            switch (ReadSettings.getInstance().getPageMode()) {
                case 1:
                    setDarkLightSelected(binding.spacingText2);
                    setDarkLightUnselectedDark(binding.spacingText1);
                    setDarkLightUnselectedDark(binding.spacingText3);
                    break;
                case 2:
                    setDarkLightSelected(binding.spacingText3);
                    setDarkLightUnselectedDark(binding.spacingText1);
                    setDarkLightUnselectedDark(binding.spacingText2);
                    break;
                case 3:
                    setDarkLightSelected(binding.spacingText1);
                    setDarkLightUnselectedDark(binding.spacingText2);
                    setDarkLightUnselectedDark(binding.spacingText3);
                    break;
            }
        } else {
            applyLightTheme();
            catalogueAdapter.setNightMode(false);
            catalogueAdapter.notifyDataSetChanged();
            binding.timeEndText.setTextColor(getResources().getColor(R.color.color_181818));
            binding.bookName.setTextColor(getResources().getColor(R.color.color_2c250c));
            binding.bookInfo.setTextColor(getResources().getColor(R.color.color_7f7e76));

            binding.spacingLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_bfbfbf));
            binding.batteryView.lockImg.setImageResource(R.drawable.read_lock_icon);
            binding.batteryView.lockTips.setTextColor(Color.parseColor("#2c250c"));
            binding.batteryView.readUnlockText.setTextColor(Color.parseColor("#403B28"));
            binding.batteryView.unlockBtn.setTextColor(Color.parseColor("#ffffff"));
            binding.batteryView.unlockBtn.setBackgroundResource(R.drawable.read_unlock_btn_bg);
            binding.batteryView.lockVipBtn.setBackgroundResource(R.drawable.read_lock_vip_btn_bg);
            binding.batteryView.lockVipBtn.setTextColor(getResources().getColor(R.color.color_2c250c));
            switch (ReadSettings.getInstance().getPageMode()) {
                case 1:
                    setDarkLightSelected(binding.spacingText2);
                    setDarkLightUnselected(binding.spacingText1);
                    setDarkLightUnselected(binding.spacingText3);
                    break;
                case 2:
                    setDarkLightSelected(binding.spacingText3);
                    setDarkLightUnselected(binding.spacingText2);
                    setDarkLightUnselected(binding.spacingText1);
                    break;
                case 3:
                    setDarkLightSelected(binding.spacingText1);
                    setDarkLightUnselected(binding.spacingText2);
                    setDarkLightUnselected(binding.spacingText3);
                    break;
            }
        }
    }

    private void registerPageListeners() {
        coupletAdManager.setLoadListener(coupletAdListener);
        recommendManager.setLoadListener(recommendAdListener);
    }

    /**
     * Values below 100 show the in-progress icon and a percent label; for example, 37 shows "37%".
     * Values of 100 or more show the finished state and disable the button so the download cannot
     * start again.
     */
    public void showCacheProgress(int progress) {

        if (progress < 100) {
            binding.progressIcon.setImageResource(R.drawable.read_cache_ing);
            binding.pageText.setText("正在缓存");
            binding.chapterNameText.setVisibility(View.VISIBLE);
            binding.chapterNameText.setText(progress + "%");
            binding.pageText.setTextColor(Color.parseColor("#FF9230"));
        } else {
            showCacheFinished();
            binding.bottomBar.setEnabled(false);
        }
    }

    public void showCacheFinished() {
        binding.progressIcon.setImageResource(R.drawable.read_cache_finish);
        binding.pageText.setText("已缓存");
        binding.chapterNameText.setVisibility(View.GONE);
        binding.pageText.setTextColor(getResources().getColor(R.color.color_999999));
    }

    public void showNetworkErrorToast() {
        // Builds a toast from a styled TextView. The dp_12 dimension is already in pixels, so the
        // text size is set with COMPLEX_UNIT_PX to avoid scaling it a second time.
        Toast toast = new Toast(mContext);
        TextView textView = new TextView(mContext);
        int m = (int) getResources().getDimension(R.dimen.dp_7);
        int n = (int) getResources().getDimension(R.dimen.dp_40);
        textView.setPadding(n, m, n, m);
        textView.setTextColor(getResources().getColor(R.color.color_white));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_12));
        textView.setText("网络连接失败");
        textView.setBackgroundResource(R.drawable.read_cache_toast_bg);
        toast.setView(textView);
        toast.show();
    }

    public void showCacheSuccessToast() {
        Toast toast = new Toast(mContext);
        TextView textView = new TextView(mContext);
        int m = (int) getResources().getDimension(R.dimen.dp_7);
        int n = (int) getResources().getDimension(R.dimen.dp_40);
        textView.setPadding(n, m, n, m);
        textView.setTextColor(getResources().getColor(R.color.color_white));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_12));
        textView.setText("书籍缓存成功");
        textView.setBackgroundResource(R.drawable.read_cache_toast_bg);
        toast.setView(textView);
        toast.show();
    }

    public void refreshAdSlot() {

        // The ad area is visible only when slot 4 is not protected and its display flag is
        // non-zero; otherwise it is INVISIBLE, which keeps its space in the layout.
        if (!AdConfigManager.INSTANCE.isSlot4Protected(mContext)&&AdConfigManager.INSTANCE.getSlot4().getIs_display() != 0) {
            binding.topBinding.adContentLayout.setVisibility(View.VISIBLE);
        } else {
            binding.topBinding.adContentLayout.setVisibility(View.INVISIBLE);
        }
        // advanceCurrent moves to the next stored ad before the current TTFeedAd or
        // NativeUnifiedADData is read.
        feedAdManager.advanceCurrent();
        // When the slot's default is "jrtt" the TTFeedAd is tried first and the
        // NativeUnifiedADData second; otherwise the order is reversed. If neither is present,
        // nothing is bound.
        if (AdConfigManager.INSTANCE.getSlot4().getDefult_ad().equals("jrtt")){
            if (feedAdManager.getCurrentTtAd() != null) {
                bindTtFeedAdInline();
            } else if (feedAdManager.getCurrentGdtAd() != null) {
                bindGdtFeedAd();
            }
        }else {
            if (feedAdManager.getCurrentGdtAd() != null) {
                bindGdtFeedAd();
            } else if (feedAdManager.getCurrentTtAd() != null) {
                bindTtFeedAdInline();
            }
        }
    }

    public void bindGdtFeedAd() {
        NativeUnifiedADData adData = feedAdManager.getCurrentGdtAd();
        if (adData != null) {
            adData.getPictureWidth();
            adData.getPictureHeight();
            // The normal ad layout is shown and the included layout is hidden before the new image
            // loads.
            binding.topBinding.norType.setVisibility(View.VISIBLE);
            binding.topBinding.includedLayout.getRoot().setVisibility(View.GONE);

            // The image URL is chosen by resolveAdImageUrl, and the background is set for the
            // theme before the load starts.
            RoundedCorners glUtil = new RoundedCorners((int) getResources().getDimension(R.dimen.dp_7));

            binding.topBinding.adImage.setImageDrawable(null);
            binding.topBinding.csjIcon.setVisibility(View.GONE);
            RequestOptions options1 = RequestOptions.bitmapTransform(glUtil);

            String imgUrl = resolveAdImageUrl(feedAdManager.getCurrentGdtAd());
            updateAdBackground();

            Glide.with(mContext).clear(gdtImageTarget);
            Glide.with(mContext).load(imgUrl).apply(options1).into(gdtImageTarget);
            binding.topBinding.adTitle.setText(feedAdManager.getCurrentGdtAd().getDesc());
            binding.topBinding.adCompanyName.setText("广点通广告");

            // These two views become the clickable views of the ad.
            List<View> ll = new ArrayList<>();
            ll.add(binding.topBinding.adContentLayout);
            ll.add(binding.topBinding.adImage);

            // The ad is bound twice: first to gdtAdLayout with no clickable views, then to the
            // full content layout with the clickable list.
            feedAdManager.getCurrentGdtAd().bindAdToView(this, binding.topBinding.gdtAdLayout, null,null);

            feedAdManager.getCurrentGdtAd().bindAdToView(this, binding.topBinding.allAdContentLayout, null, ll);
            // A new AdEventListener is set each time an ad is bound.
            feedAdManager.getCurrentGdtAd().setNativeAdEventListener(new AdEventListener(this));
        }
    }

    private void bindTtFeedAdInline() {
        // Fills the top ad area from the current TTFeedAd. This path is chosen by refreshAdSlot.
        binding.topBinding.adCompanyName.setText("穿山甲广告");
        RoundedCorners glUtil = new RoundedCorners((int) getResources().getDimension(R.dimen.dp_7));

        binding.topBinding.adImage.setImageDrawable(null);
        binding.topBinding.csjIcon.setVisibility(View.VISIBLE);
        RequestOptions.bitmapTransform(glUtil);
        Glide.with(mContext).clear(ttImageTarget);
        updateAdBackground();
        // Only the first image is used; an empty image list makes get(0) throw
        // IndexOutOfBoundsException.
        Glide.with(mContext).load(feedAdManager.getCurrentTtAd().getImageList().get(0).getImageUrl())
                .listener(new ImageLoadCallback(this))
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) mContext.getResources().getDimension(R.dimen.dp_5))))
                .into(binding.topBinding.adImage);
        binding.topBinding.adTitle.setText(feedAdManager.getCurrentTtAd().getDescription());
        // registerViewForInteraction gets the container, the click views (content layout and
        // image) and the creative views (content layout only), so the content layout appears in
        // both lists.
        List<View> ll = new ArrayList<>();
        ll.add(binding.topBinding.adContentLayout);
        ll.add(binding.topBinding.adImage);
        List<View> ll1 = new ArrayList<>();
        ll1.add(binding.topBinding.adContentLayout);
        feedAdManager.getCurrentTtAd().registerViewForInteraction(binding.topBinding.adContentLayout, ll, ll1, new AdClickListener(this));
    }

    private void bindTtFeedAdBanner() {
        // The banner is shown when slot 26 is not protected and its config is missing or its
        // display flag is non-zero. Otherwise it becomes INVISIBLE and nothing is bound.
        if (!AdConfigManager.INSTANCE.isSlot26Protected(mContext)&&(AdConfigManager.INSTANCE.getSlot26() == null ||AdConfigManager.INSTANCE.getSlot26().getIs_display() != 0)) {
            binding.topBinding.bannerLayout.setVisibility(View.VISIBLE);
        } else {
            binding.topBinding.bannerLayout.setVisibility(View.INVISIBLE);
            return;
        }

        binding.topBinding.csjBannerIcon.setVisibility(View.VISIBLE);

        RoundedCorners glUtil = new RoundedCorners((int) getResources().getDimension(R.dimen.dp_7));
        binding.topBinding.readBannerCompanyName.setText("穿山甲广告");

        // The NativeUnifiedADData logo container is hidden and the old image is cleared before the
        // preloaded TTFeedAd fills the banner.
        binding.topBinding.bannerAdLayout.setVisibility(View.GONE);
        binding.topBinding.readBannerImage.setImageDrawable(null);

        // This uses the preloaded ad, not the current one, so it depends on refreshAdSlots having
        // called advancePreloaded.
        Glide.with(mContext).load(feedAdManager.getPreloadTtAd().getImageList().get(0).getImageUrl())
                .listener(new DrawableLoadListener(this))
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) mContext.getResources().getDimension(R.dimen.dp_5))))
                .into(binding.topBinding.readBannerImage);
        binding.topBinding.readBannerTitle.setText(feedAdManager.getPreloadTtAd().getTitle());
        binding.topBinding.readBannerText.setText(feedAdManager.getPreloadTtAd().getDescription());

        List<View> ll = new ArrayList<>();
        ll.add(binding.topBinding.bannerLayout);
        ll.add(binding.topBinding.readBannerImage);
        ll.add(binding.topBinding.infoLayout);
        ll.add(binding.topBinding.readBannerDownloadButton);

        List<View> ll1 = new ArrayList<>();
        ll1.add(binding.topBinding.bannerLayout);

        feedAdManager.getPreloadTtAd().registerViewForInteraction(binding.topBinding.bannerLayout, ll, ll1, new TtBannerAdInteraction(this));
    }

    private void bindGdtBannerAd() {
        // Same visibility gate as bindTtFeedAdBanner, followed by the preloaded
        // NativeUnifiedADData.
        if (!AdConfigManager.INSTANCE.isSlot26Protected(mContext)&&(AdConfigManager.INSTANCE.getSlot26() == null ||AdConfigManager.INSTANCE.getSlot26().getIs_display() != 0)) {
            binding.topBinding.bannerLayout.setVisibility(View.VISIBLE);
        } else {
            binding.topBinding.bannerLayout.setVisibility(View.INVISIBLE);
            return;
        }

        binding.topBinding.csjBannerIcon.setVisibility(View.GONE);
        binding.topBinding.readBannerCompanyName.setText("广点通广告");
        binding.topBinding.bannerAdLayout.setVisibility(View.VISIBLE);
        RoundedCorners glUtil = new RoundedCorners((int) getResources().getDimension(R.dimen.dp_7));
        String imgUrl = resolveAdImageUrl(feedAdManager.getPreloadGdtAd());
        binding.topBinding.readBannerImage.setImageDrawable(null);

        Glide.with(mContext).load(imgUrl)
                .listener(new CoverLoadListener(this))
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) mContext.getResources().getDimension(R.dimen.dp_5))))
                .into(binding.topBinding.readBannerImage);
        binding.topBinding.readBannerTitle.setText(feedAdManager.getPreloadGdtAd().getTitle());
        binding.topBinding.readBannerText.setText(feedAdManager.getPreloadGdtAd().getDesc());

        // Main layout, info layout, download button and image are the clickable views for the
        // second bindAdToView call.
        List<View> ll = new ArrayList<>();

        ll.add(binding.topBinding.mainLayout);

        ll.add(binding.topBinding.infoLayout);
        ll.add(binding.topBinding.readBannerDownloadButton);
        ll.add(binding.topBinding.readBannerImage);

        feedAdManager.getPreloadGdtAd().bindAdToView(this, binding.topBinding.bannerAdLayout, null, null);
        feedAdManager.getPreloadGdtAd().bindAdToView(this, binding.topBinding.bannerAdAllLayout, null, ll);
        feedAdManager.getPreloadGdtAd().setNativeAdEventListener(new AdExposureListener(this));
    }

    /**
     * Fills one banner holder from a TTFeedAd: the TTFeedAd logo is shown, the other provider's
     * logo container is hidden, the first image is loaded with rounded corners, and the layout is
     * registered for clicks. An empty image list throws at get(0).
     */
    public void bindTtAdHolder(AdViewHolder holder, TTFeedAd ad) {
        holder.ttLogo.setVisibility(View.VISIBLE);
        holder.source.setText("穿山甲广告");
        holder.gdtLogoContainer.setVisibility(View.GONE);
        holder.image.setImageDrawable(null);
        Glide.with(mContext).load(ad.getImageList().get(0).getImageUrl())
                .listener(new CoverImageListener(this, holder))
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) mContext.getResources().getDimension(R.dimen.dp_5))))
                .into(holder.image);
        holder.title.setText(ad.getTitle());
        holder.content.setText(ad.getDescription());
        List<View> ll = new ArrayList<>();
        ll.add(holder.layout);
        ll.add(holder.image);
        ll.add(holder.infoLayout);
        ll.add(holder.downloadBtn);
        List<View> ll1 = new ArrayList<>();
        ll1.add(holder.layout);
        ad.registerViewForInteraction(holder.layout, ll, ll1, new TTAdInteractionListener(this));
    }

    /**
     * Fills one banner holder from a NativeUnifiedADData. The logo container is bound with no
     * clickable views, and the whole container is bound with content, info, button and image as
     * clickable views.
     */
    public void bindGdtAdHolder(AdViewHolder holder, NativeUnifiedADData data) {
        holder.ttLogo.setVisibility(View.GONE);
        holder.source.setText("广点通广告");
        holder.gdtLogoContainer.setVisibility(View.VISIBLE);
        RoundedCorners glUtil = new RoundedCorners((int) getResources().getDimension(R.dimen.dp_7));
        String imgUrl = resolveAdImageUrl(data);
        holder.image.setImageDrawable(null);
        Glide.with(mContext).load(imgUrl)
                .listener(new HolderImageLoadCallback(this, holder))
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) mContext.getResources().getDimension(R.dimen.dp_5))))
                .into(holder.image);
        holder.title.setText(data.getTitle());
        holder.content.setText(data.getDesc());
        List<View> ll = new ArrayList<>();
        ll.add(holder.contentLayout);
        ll.add(holder.infoLayout);
        ll.add(holder.downloadBtn);
        ll.add(holder.image);
        data.bindAdToView(this, holder.gdtLogoContainer, null, null);
        data.bindAdToView(this, holder.container, null, ll);
        data.setNativeAdEventListener(new NativeAdEventListener(this));
    }

    private String resolveAdImageUrl(NativeUnifiedADData data) {
        String imgUrl = "";
        // Null data returns the empty string. For pattern 3 with a non-empty list, the first list
        // entry is used. Any other case, including pattern 3 with an empty list, falls back to
        // getImgUrl().
        if (data != null) {
            // 1: 双图双文, 3: 三小图, 4: 单图双文
            if (data.getAdPatternType() == 1) {
                Log.i("adPatternType", "NATIVE_2IMAGE_2TEXT");
                imgUrl = data.getImgUrl();
            } else if (data.getAdPatternType() == 3 && data.getImgList() != null && data.getImgList().size() > 0) {
                Log.i("adPatternType", "NATIVE_3IMAGE");
                imgUrl = data.getImgList().get(0);
            } else if (data.getAdPatternType() == 4) {
                Log.i("adPatternType", "NATIVE_1IMAGE_2TEXT");
                imgUrl = data.getImgUrl();
            } else {
                imgUrl = "";
            }

            // Every path that leaves the URL empty ends up with getImgUrl(), so only null data
            // returns an empty string.
            if (imgUrl.equals("")) {
                imgUrl = data.getImgUrl();
            }
        }
        return imgUrl;
    }

    private void updateAdBackground() {
        // The placeholder color behind the ad image follows the night theme (type 3) or the light
        // themes.
        if (ReadSettings.getInstance().getBgType() == 3) {
            binding.topBinding.adImage.setBackgroundColor(Color.parseColor("#242525"));
        } else {
            binding.topBinding.adImage.setBackgroundColor(Color.parseColor("#dedede"));
        }
    }

    /**
     * Dark styling for every ad view. Image alpha 80 out of 255 leaves images about 31% opaque,
     * and logo layouts drop to 0.4 alpha so ads do not glare on the night background.
     */
    private void applyDarkTheme() {
        binding.topBinding.adTitle.setTextColor(getResources().getColor(R.color.color_515251));
        binding.topBinding.adContentLayout.setBackgroundResource(R.drawable.read_ad_content_dark_bg);

        binding.topBinding.adCompanyName.setTextColor(getResources().getColor(R.color.color_5a5a5a));
        binding.topBinding.readWatchVideo.setTextColor(getResources().getColor(R.color.color_545454));
        binding.topBinding.readWatchVideo.setBackgroundResource(R.drawable.ad_video_dark_btn_bg);

        binding.topBinding.readBannerCompanyName.setTextColor(getResources().getColor(R.color.color_5a5a5a));
        binding.topBinding.bannerLayout.setBackgroundColor(getResources().getColor(R.color.color_242525));

        binding.topBinding.infoButton.setTextColor(getResources().getColor(R.color.color_744a01));
        binding.topBinding.readBannerDownloadButton.setTextColor(getResources().getColor(R.color.color_8c8c8c));
        binding.topBinding.infoButton.setBackgroundResource(R.drawable.ad_info_btn_dark_bg);

        binding.topBinding.readBannerDownloadButton.setTextColor(getResources().getColor(R.color.color_545454));
        binding.topBinding.readBannerDownloadButton.setBackgroundResource(R.drawable.read_ad_info_btn_dark_bg);

        binding.topBinding.readBannerTitle.setTextColor(getResources().getColor(R.color.color_515251));
        binding.topBinding.readBannerText.setTextColor(getResources().getColor(R.color.color_727272));

        binding.topBinding.adImage.setImageAlpha(80);
        binding.topBinding.readBannerImage.setImageAlpha(80);

        binding.topBinding.csjIcon.setImageAlpha(80);
        binding.topBinding.csjBannerIcon.setImageAlpha(80);

        binding.topBinding.gdtAdLayout.setAlpha(0.4f);
        binding.topBinding.bannerAdLayout.setAlpha(0.4f);

        binding.topBinding.ruleButton.setImageResource(R.drawable.read_ad_rule_dark_bg);
        binding.topBinding.topVipButton.setImageResource(R.drawable.read_ad_vip_btn_dark);

        // The recommend item and chapter-end ad use a milder dark alpha of 100, about 39%.
        binding.bottomBinding.title.setTextColor(getResources().getColor(R.color.color_515251));
        binding.bottomBinding.adImage.setImageAlpha(100);
        binding.bottomBinding.detailButton.setBackgroundResource(R.drawable.read_ad_info_btn_bg_dark);
        binding.bottomBinding.detailButton.setTextColor(getResources().getColor(R.color.color_545454));

        binding.bottomBinding.getRoot().setBackgroundResource(R.drawable.read_ad_content_dark_bg_two);

        binding.chapterEndAdBinding.descText.setTextColor(getResources().getColor(R.color.color_515251));

        binding.chapterEndAdBinding.nameText.setTextColor(Color.parseColor("#383938"));
        binding.chapterEndAdBinding.adIcon.setImageAlpha(100);
        binding.chapterEndAdBinding.actionText.setBackgroundResource(R.drawable.read_ad_info_btn_bg_dark);

        binding.chapterEndAdBinding.getRoot().setBackgroundResource(R.drawable.read_ad_content_dark_bg);

        binding.chapterEndAdBinding.actionText.setTextColor(getResources().getColor(R.color.color_545454));

        // Each banner holder gets the same dark style through applyDarkAdStyle, so the three
        // rotating banners match.
        applyDarkAdStyle(topAdHolder);
        applyDarkAdStyle(middleAdHolder);
        applyDarkAdStyle(bottomAdHolder);
    }

    /**
     * Light styling puts every alpha changed by applyDarkTheme back to full opacity (255 or 1f),
     * so switching themes back and forth leaves no leftover dimming.
     */
    private void applyLightTheme() {
        binding.topBinding.adTitle.setTextColor(getResources().getColor(R.color.color_black));
        binding.topBinding.adContentLayout.setBackgroundResource(R.drawable.read_ad_content_bg);

        binding.topBinding.adCompanyName.setTextColor(getResources().getColor(R.color.color_a6a6a6));
        binding.topBinding.readBannerCompanyName.setTextColor(getResources().getColor(R.color.color_a6a6a6));
        binding.topBinding.bannerLayout.setBackgroundColor(getResources().getColor(R.color.color_transparent_white_15));

        binding.topBinding.infoButton.setTextColor(getResources().getColor(R.color.color_efa015));
        binding.topBinding.infoButton.setBackgroundResource(R.drawable.ad_info_btn_bg);

        binding.topBinding.readBannerDownloadButton.setTextColor(getResources().getColor(R.color.color_white));
        binding.topBinding.readBannerDownloadButton.setBackgroundResource(R.drawable.read_ad_info_btn_bg);

        binding.topBinding.readBannerDownloadButton.setTextColor(getResources().getColor(R.color.color_white));
        binding.topBinding.readBannerTitle.setTextColor(getResources().getColor(R.color.color_010101));
        binding.topBinding.readBannerText.setTextColor(getResources().getColor(R.color.color_616161));

        binding.topBinding.adImage.setImageAlpha(255);
        binding.topBinding.readBannerImage.setImageAlpha(255);
        binding.topBinding.csjIcon.setImageAlpha(255);
        binding.topBinding.csjBannerIcon.setImageAlpha(255);

        binding.topBinding.gdtAdLayout.setAlpha(1f);
        binding.topBinding.bannerAdLayout.setAlpha(1f);
        binding.topBinding.ruleButton.setImageResource(R.drawable.read_ad_rule_bg);

        binding.topBinding.readWatchVideo.setTextColor(getResources().getColor(R.color.color_white));
        binding.topBinding.readWatchVideo.setBackgroundResource(R.drawable.read_ad_video_text_bg);
        binding.topBinding.topVipButton.setImageResource(R.drawable.read_ad_vip_btn);

        binding.bottomBinding.title.setTextColor(getResources().getColor(R.color.color_white));
        binding.bottomBinding.adImage.setImageAlpha(255);
        binding.bottomBinding.detailButton.setBackgroundResource(R.drawable.read_ad_info_btn_bg);
        binding.bottomBinding.detailButton.setTextColor(getResources().getColor(R.color.color_white));

        binding.bottomBinding.getRoot().setBackgroundResource(R.drawable.read_ad_content_bg_two);

        binding.chapterEndAdBinding.descText.setTextColor(getResources().getColor(R.color.color_black));
        binding.chapterEndAdBinding.nameText.setTextColor(Color.parseColor("#a6a6a6"));
        binding.chapterEndAdBinding.adIcon.setImageAlpha(255);
        binding.chapterEndAdBinding.actionText.setBackgroundResource(R.drawable.read_ad_info_btn_bg);

        // Two backgrounds are set in a row; the second one stays.
        binding.chapterEndAdBinding.getRoot().setBackgroundResource(R.drawable.read_center_ad_dark);
        binding.chapterEndAdBinding.getRoot().setBackgroundResource(R.drawable.read_ad_content_bg);

        binding.chapterEndAdBinding.actionText.setTextColor(getResources().getColor(R.color.color_white));

        applyLightAdStyle(topAdHolder);
        applyLightAdStyle(middleAdHolder);
        applyLightAdStyle(bottomAdHolder);
    }

    private void applyDarkAdStyle(AdViewHolder holder) {

        // The holder layout background is set twice; the final value #1a242525 has alpha 0x1a,
        // about 10% opaque.
        holder.source.setTextColor(getResources().getColor(R.color.color_5a5a5a));
        holder.layout.setBackgroundColor(getResources().getColor(R.color.color_242525));

        holder.downloadBtn.setTextColor(getResources().getColor(R.color.color_545454));
        holder.downloadBtn.setBackgroundResource(R.drawable.read_ad_info_btn_bg_dark);

        holder.title.setTextColor(getResources().getColor(R.color.color_515251));
        holder.content.setTextColor(getResources().getColor(R.color.color_727272));

        holder.image.setImageAlpha(100);
        holder.ttLogo.setImageAlpha(100);
        holder.gdtLogoContainer.setAlpha(0.4f);
        holder.line.setTextColor(getResources().getColor(R.color.color_2d2d2d_100));
        holder.layout.setBackgroundColor(Color.parseColor("#1a242525"));
    }

    private void applyLightAdStyle(AdViewHolder holder) {

        // Resets a holder to the light look, undoing the image, logo and container alpha changes
        // made by applyDarkAdStyle.
        holder.layout.setBackgroundColor(getResources().getColor(R.color.color_transparent_white_15));
        holder.source.setTextColor(getResources().getColor(R.color.color_a6a6a6));

        holder.downloadBtn.setTextColor(getResources().getColor(R.color.color_white));
        holder.downloadBtn.setBackgroundResource(R.drawable.read_ad_info_btn_bg);
        holder.downloadBtn.setTextColor(getResources().getColor(R.color.color_white));

        holder.title.setTextColor(getResources().getColor(R.color.color_010101));
        holder.content.setTextColor(getResources().getColor(R.color.color_616161));

        holder.image.setImageAlpha(255);
        holder.ttLogo.setImageAlpha(255);
        holder.gdtLogoContainer.setAlpha(1.0f);

        holder.line.setTextColor(getResources().getColor(R.color.color_2d2d2d_10));
    }

    private void setDarkLightSelected(TextView textView) {
        // Text is dark grey and the round background is tinted for background types 1 to 6. Type 3
        // also uses a lighter text and outline, and any other type leaves the previous background
        // in place.
        textView.setTextColor(Color.parseColor("#333333"));
        switch (ReadSettings.getInstance().getBgType()) {
            case 1:
                textView.setBackground(DrawableUtil.getRoundDrawable(mContext, Color.parseColor("#DEDCCC"), Color.parseColor("#3E3E3E")));
                break;
            case 2:
                textView.setBackground(DrawableUtil.getRoundDrawable(mContext, Color.parseColor("#E6E6E6"), Color.parseColor("#3E3E3E")));
                break;
            case 3:
                textView.setTextColor(Color.parseColor("#999999"));
                textView.setBackground(DrawableUtil.getRoundDrawable(mContext, Color.parseColor("#3B3B3B"), Color.parseColor("#666666")));
                break;
            case 4:
                textView.setBackground(DrawableUtil.getRoundDrawable(mContext, Color.parseColor("#C8D4CB"), Color.parseColor("#3E3E3E")));
                break;
            case 5:
                textView.setBackground(DrawableUtil.getRoundDrawable(mContext, Color.parseColor("#DFBCD3"), Color.parseColor("#3E3E3E")));
                break;
            case 6:
                textView.setBackground(DrawableUtil.getRoundDrawable(mContext, Color.parseColor("#BDC5CF"), Color.parseColor("#3E3E3E")));
                break;
            default:
                break;
        }
    }

    /**
     * Unselected mode buttons use grey text and a neutral background; setDarkLightUnselectedDark
     * is the night version with darker colors.
     */
    private void setDarkLightUnselected(TextView textView) {
        textView.setTextColor(Color.parseColor("#9E9E9E"));
        textView.setBackgroundResource(R.drawable.read_set_dark_light_unselect);
    }

    private void setDarkLightUnselectedDark(TextView textView) {
        textView.setTextColor(Color.parseColor("#555555"));
        textView.setBackgroundResource(R.drawable.read_set_dark_light_unselect_dark);
    }

    /**
     * Redraws the pages first and then the background views, and sets a 100×100 bitmap of the
     * current background color on shadowPanel, which the drawable stretches to fill.
     */
    private void refreshThemeViews() {
        pageManager.refreshPages();
        ReadSettings.getInstance().getBgColor(mContext);
        ColorDrawable color = new ColorDrawable();
        color.setColor(ReadSettings.getInstance().getBgColor(mContext));

        binding.shadowBackground.invalidate();
        binding.readBackground.invalidate();
        binding.timeBackground.invalidate();
        binding.batteryView.lockBottomLayoutBg.invalidate();
        binding.fontBackground.invalidate();

        binding.shadowPanel.setBackground(new BitmapDrawable(BitmapUtils.createColorBitmap(100, 100, ReadSettings.getInstance().getBgColor(mContext))));
        binding.readTimeView.invalidate();
    }

    public boolean isCurrentChapterFree() {
        // Reads page data at the current chapter minus one, so with chapter 5 current it looks up
        // entry 4. The method returns true when there is no data or the data is not loaded.
        ChapterInfo lastItem =
                (ChapterInfo) pageManager.getChapterNavigator().getPageData(pageManager.getCurrentChapter() - 1);
        return lastItem == null || !lastItem.isLoaded();
    }

    public void setScreenBrightness(int value) {
        // Maps a 0–255 value to the 0.0–1.0 range of window brightness. For example, 128 becomes
        // about 0.502, and only this window changes, not the system setting.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        float f = value / 255.0f;
        lp.screenBrightness = f;
        window.setAttributes(lp);
    }

    /**
     * Swaps the day/night state and updates the icon and label. The theme itself is applied by the
     * caller's bg click path.
     */
    private void toggleDayNight() {
        if (dayMode) {
            dayMode = false;
            binding.nightModeIcon.setImageResource(R.drawable.read_light);
            binding.brightnessText.setText("日间");
        } else {
            dayMode = true;
            binding.nightModeIcon.setImageResource(R.drawable.read_dark_icon);
            binding.brightnessText.setText("夜间");
        }
    }

    /**
     * Requires the book to be a CachePageLoader.
     */
    public void reloadBook() {
        ((CachePageLoader) pageManager.getChapterNavigator()).preloadPages();
        // After the loader's pages are prepared and redrawn, the current chapter is requested
        // again with the flag set to true.
        pageManager.refreshPages();
        if (pageManager.getChapterNavigator().getData() != null) {
            ChapterInfo data = (ChapterInfo) pageManager.getChapterNavigator().getData();
            viewModel.requestChapter(data.getIndex(), true, mContext);
        }
    }

    public void bindRecommendPage(GroupItem page) {
        // Hands the page to recommendManager, which binds one of its recommend items to it.
        recommendManager.bindItem(page);
    }

    public void refreshCouplet(ImageItem page) {
        coupletAdManager.dispatchPendingAds();
    }

    public void initListener() {
        // Panel touch listeners are set separately from click listeners; the onClick handler below
        // serves every view registered with setOnClickListener(this).
        binding.topPanel.setOnTouchListener(new SettingChangeTouchListener(this));

        binding.bookPanel.setOnTouchListener(new ConsumeTouchListenerA(this));

        binding.timePanel.setOnTouchListener(new ConsumeTouchListenerB(this));

        binding.shadowPanel.setOnTouchListener(new ConsumeTouchListenerC(this));

        binding.fontPanel.setOnTouchListener(new ConsumeTouchListenerD(this));

        binding.coverImage.setOnClickListener(this);
        binding.bg1.setOnClickListener(this);
        binding.bg2.setOnClickListener(this);
        binding.bg3.setOnClickListener(this);
        binding.bg4.setOnClickListener(this);
        binding.bg5.setOnClickListener(this);
        binding.bg6.setOnClickListener(this);
        binding.fontText.setOnClickListener(this);
        binding.spacingText4.setOnClickListener(this);
        binding.shadowText.setOnClickListener(this);
        binding.shadowEndText.setOnClickListener(this);
        binding.shadowStartText.setOnClickListener(this);
        binding.timeBar.setOnClickListener(this);
        binding.progressLayout.setOnClickListener(this);
        binding.toolbarLayout.setOnClickListener(this);
        binding.spacingText1.setOnClickListener(this);
        binding.spacingText2.setOnClickListener(this);
        binding.spacingText3.setOnClickListener(this);
        binding.brightnessLayout.setOnClickListener(this);
        binding.volumeIcon.setOnClickListener(this);
        binding.timeEndText.setOnClickListener(this);
        binding.topBinding.readBannerImage.setOnClickListener(this);

        binding.topBinding.adImage.setOnClickListener(this);
        binding.topBinding.readBannerDownloadButton.setOnClickListener(this);
        binding.topBinding.readWatchVideo.setOnClickListener(this);
        binding.topBinding.ruleButton.setOnClickListener(this);

        binding.textDirection.setOnClickListener(this);

        binding.fontSizeText.setOnClickListener(this);
        binding.textNext.setOnClickListener(this);

        binding.batteryView.unlockBtn.setOnClickListener(this);

        binding.topBinding.includedLayout.adAction.setOnClickListener(this);

        binding.topBinding.topVipButton.setOnClickListener(this);
        binding.settingsLayout.setOnClickListener(this);
        binding.batteryView.lockVipBtn.setOnClickListener(this);
        binding.bottomBar.setOnClickListener(this);

        // The brightness slider reports its changes to SeekBarChangeListener.
        binding.myprogress.setOnProgressChangeListener(new SeekBarChangeListener(this));
    }

    /**
     * Click dispatcher for the reading screen. Several cases call onClick again with a swatch or
     * mode button, so those branches must not depend on which view was really tapped.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                onBackPressed();
                break;
            case R.id.set_layout:
                MobclickAgent.onEvent(mContext, getResources().getString(R.string.read_click_setting));
                binding.bookPanel.setVisibility(View.GONE);
                binding.timePanel.setVisibility(View.VISIBLE);
                // The time panel slides up from one full height below its place to its final
                // position over 300 ms.
                TranslateAnimation animation_in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
                animation_in.setDuration(300);
                binding.timePanel.startAnimation(animation_in);
                break;
            case R.id.light_layout:
                // Going to night saves the current type as the day theme and runs the bg3 path.
                // Going back to day restores the saved theme; a saved type of 3 or an unknown
                // value matches no case and nothing changes.
                if (dayMode) {
                    MobclickAgent.onEvent(mContext, getResources().getString(R.string.read_click_night));
                    int theme = ReadSettings.getInstance().getBgType();
                    ReadSettings.getInstance().saveDayTheme(theme);
                    onClick(binding.bg3);
                } else {
                    MobclickAgent.onEvent(mContext, getResources().getString(R.string.read_click_day));
                    int theme = ReadSettings.getInstance().getDayTheme();
                    switch (theme) {
                        case 1:
                            onClick(binding.bg1);
                            break;
                        case 2:
                            onClick(binding.bg2);
                            break;
                        case 4:
                            onClick(binding.bg4);
                            break;
                        case 5:
                            onClick(binding.bg5);
                            break;
                        case 6:
                            onClick(binding.bg6);
                            break;
                    }
                }
                break;
            case R.id.catalogue_layout:  // 打开目录
                MobclickAgent.onEvent(mContext, getResources().getString(R.string.read_click_dir));
                // The menu closes and menuHidden is set before the drawer opens, with the last
                // chapter entry selected.
                enterFullscreen();
                menuHidden = true;
                catalogueAdapter.setSelectedPosition(pageManager.getChapterNavigator().getPageCount() - 1);
                binding.drawerLayout.openDrawer(Gravity.LEFT);

                // The catalogue is requested again when a result exists but holds no data,
                // resuming from the last requested page index if it is above 1 and from page 1
                // otherwise.
                if (viewModel.getCatalogueData().getValue() != null && viewModel.getCatalogueData().getValue().data == null && getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getString(KEY_BOOK_ID) != null) {
                    String bookid = getIntent().getExtras().getString(KEY_BOOK_ID);
                    int index = 1;
                    if (viewModel.getCatalogueRequestData() != null && viewModel.getCatalogueRequestData().getValue() != null && viewModel.getCatalogueRequestData().getValue().getPage_index() > 1) {
                        index = viewModel.getCatalogueRequestData().getValue().getPage_index();
                    }
                    viewModel.requestCataloguePage(bookid, mContext, index);
                }
                binding.clockIcon.setVisibility(View.GONE);
                binding.progressLabel.setVisibility(View.GONE);
                if (pageManager.getChapterNavigator() != null) {
                    ChapterInfo dataBean = (ChapterInfo) pageManager.getChapterNavigator().getData();
                    if (dataBean != null) {
                        binding.bookName.setText(pageManager.getChapterNavigator().getBookName());
                        binding.bookInfo.setText("连载中" + "  " + "共" + dataBean.getTotalPages() + "章");
                        String bookId = dataBean.getBookId();
                        boolean fileExists = BookPreferences.containsUser(mContext, bookId, "" + UserUtils.getUserId(mContext));
                        boolean cached = BookCache.INSTANCE.hasChapters(bookId);
                        // The cached icon and progress label appear only for VIP users whose book
                        // is fully cached, with darker versions on the night background.
                        if (isVip && fileExists && cached) {
                            binding.clockIcon.setVisibility(View.VISIBLE);
                            binding.progressLabel.setVisibility(View.VISIBLE);
                            if (ReadSettings.getInstance().getBgType() == 3) {
                                binding.clockIcon.setImageResource(R.drawable.read_categate_cached_icon_dark);
                                binding.progressLabel.setTextColor(Color.parseColor("#303030"));
                            }
                        }
                    }
                }
                ((LinearLayoutManager) binding.chapterList.getLayoutManager()).scrollToPositionWithOffset(pageManager.getChapterNavigator().getPageCount() - 1, 0);
                break;
            case R.id.page_turn_3:
                // Each page-mode case saves the mode to ReadSettings, applies it to bookView and
                // reruns applyThemeColors, which restyles the mode buttons.
                settingsChanged = true;
                binding.bookView.setPageMode(2);
                ReadSettings.getInstance().setPageMode(2);
                applyThemeColors();
                break;
            case R.id.page_turn_1:
                settingsChanged = true;
                binding.bookView.setPageMode(3);
                ReadSettings.getInstance().setPageMode(3);
                applyThemeColors();
                break;
            case R.id.page_turn_2:
                settingsChanged = true;
                binding.bookView.setPageMode(1);
                ReadSettings.getInstance().setPageMode(1);
                applyThemeColors();
                break;
            case R.id.typeface_add:
                // Text size moves by one step through pageManager, then refreshTypefaceButtons
                // updates the limits and the level label.
                settingsChanged = true;
                pageManager.changeTextSize(true);
                refreshTypefaceButtons();
                break;
            case R.id.typeface_reduce:
                settingsChanged = true;
                pageManager.changeTextSize(false);
                refreshTypefaceButtons();
                break;
            case R.id.typeface_choose:
                navigate(TypeFaceActivity.class, null);
                break;
            case R.id.rule_btn:
                enterFullscreen();
                showRuleDialog();
                break;
            case R.id.unlock_btn:
                // Unlocking needs a network and chapter data. The book id string is parsed with
                // Long.valueOf, so a non-numeric id throws.
                if (DeviceUtils.isNetworkAvailable(mContext)) {
                    ChapterInfo locked = (ChapterInfo) pageManager.getChapterNavigator().getData();
                    if (locked != null) {
                        viewModel.unlockChapter(Long.valueOf(locked.getBookId()), locked.getIndex(), mContext);
                    }
                }else {
                    Toast.makeText(mContext,"网络异常，请检查网络！",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.read_watch_vedio:
            case R.id.verical_watch_video_btn:
                MobclickAgent.onEvent(mContext, getResources().getString(R.string.read_click_reward_video));
                // When today's count for this user has reached AdConfigManager's limit, the rule
                // dialog appears instead of a video. For example, with a limit of 3 and a count of
                // 3, no video loads.
                if (AdPrefsHelper.getInstance(mContext).getSharedPreferences().getInt(buildAdTodayKey(), 0) >= AdConfigManager.INSTANCE.getAdLimit()) {
                    showRuleDialog();
                    return;
                }
                viewModel.loadRewardVideo(mContext);
                break;
            case R.id.top_vip_btn:
                vipEntrance = 1;
                MobclickAgent.onEvent(mContext, getResources().getString(R.string.read_in_vip));
                navigateForResult(VipActivity.class, null,REQUEST_VIP);
                break;
            case R.id.get_vip_btn:
                vipEntrance = 2;
                MobclickAgent.onEvent(mContext, getResources().getString(R.string.read_banner_in_vip));
                navigateForResult(VipActivity.class, null,REQUEST_VIP);
                break;
            case R.id.lock_vip_btn:
                navigateForResult(VipActivity.class, null,REQUEST_VIP);
                break;
            case R.id.login_btn:
                navigateForResult(LoginActivity.class, null,REQUEST_LOGIN);
                break;
            case R.id.mune_btn:
                // The top ad root is shown when pageManager.isAutoMode() is true, the chapter is
                // at or past the start chapter, a current feed ad exists and no free-ad period is
                // running. The menu then toggles on menuHidden.
                if (pageManager.isAutoMode() && pageManager.getCurrentChapter() >= readAdConfig.getStartChapter() && feedAdManager.hasCurrentAd() && !AdConfigManager.INSTANCE.isFreeAdActive(mContext)) {
                    binding.topBinding.getRoot().setVisibility(View.VISIBLE);
                }
                if (menuHidden) {
                    enterReadFullscreenMode();
                    menuHidden = false;
                } else {
                    enterFullscreen();
                    menuHidden = true;
                }
                break;
            case R.id.next_chapter_btn:
                // Both ad overlays are hidden before navigating. With zero chapters the network
                // toast shows and nothing else happens; at the last chapter a toast shows, and the
                // layout update is still posted.
                binding.chapterEndAdBinding.getRoot().setVisibility(View.GONE);
                binding.topBinding.getRoot().setVisibility(View.GONE);
                if (pageManager.getChapterCount() == 0) {
                    Toast.makeText(mContext, "网络错误！请检查网络！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!pageManager.nextChapter()) {
                    Toast.makeText(mContext, "已经是最后一页啦", Toast.LENGTH_SHORT).show();
                }
                scheduleNextPage();
                break;
            case R.id.pre_chapter_btn:
                binding.chapterEndAdBinding.getRoot().setVisibility(View.GONE);
                binding.topBinding.getRoot().setVisibility(View.GONE);
                if (pageManager.getChapterCount() == 0) {
                    Toast.makeText(mContext, "网络错误！请检查网络！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!pageManager.prevChapter()) {
                    Toast.makeText(mContext, "已经是第一页啦", Toast.LENGTH_SHORT).show();
                }
                scheduleNextPage();
                break;
            case R.id.ad_img:
                System.out.println("ad_img");
                break;
            case R.id.read_banner_img:
                System.out.println("read_banner_img");
                break;
            case R.id.read_banner_ad_download_btn:
                System.out.println("read_banner_ad_download_btn");
                break;
            case R.id.intro_btn:
                showIntroPopup();
                break;
            case R.id.read_sord:
            case R.id.sort_text:
                // Toggling the order updates the adapter, the label and the icon. The old
                // background is cleared before the new resource is set.
                if (ascending) {
                    ascending = false;
                    catalogueAdapter.setAscending(false);
                    binding.timeEndText.setText("倒序");
                    binding.volumeIcon.setBackgroundDrawable(null);
                    binding.volumeIcon.setBackgroundResource(R.drawable.read_sord);
                }else {
                    ascending = true;
                    catalogueAdapter.setAscending(true);
                    binding.timeEndText.setText("正序");
                    binding.volumeIcon.setBackgroundDrawable(null);
                    binding.volumeIcon.setBackgroundResource(R.drawable.read_sort_nor);
                }
                break;
            case R.id.cache_btn:
                // Non-VIP users get the VIP cache dialog. VIP users with a known book name see the
                // button disabled and 0% progress, then the download service starts from stored
                // download info or the info is requested first.
                if (!isVip) {
                    showVipCacheDialog();
                } else {
                    if (pageManager.getChapterNavigator().getBookName() != null) {
                        String bookid = pageManager.getChapterNavigator().getText();
                        BookCache.INSTANCE.saveBookName(bookid, pageManager.getChapterNavigator().getBookName());

                        binding.bottomBar.setEnabled(false);
                        showCacheProgress(0);

                        if (ResponseUtils.hasData(viewModel.getDownBookInfoData().getValue())) {
                            DownBookInfoResponseBody bean = (DownBookInfoResponseBody) ((VolcanonovleResponseBody) viewModel.getDownBookInfoData().getValue().data).getData();
                            startDownloadService("" + bean.getBook_id(), bean.getDownload_link());
                        } else {
                            viewModel.requestDownBookInfo(pageManager.getChapterNavigator().getText(), mContext);
                        }
                    }
                }
                break;
            case R.id.more_setting_btn:
                // The settings screen receives the VIP flag; its result arrives under
                // REQUEST_SETTING.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isvip", isVip);
                navigateForResult(ReadSettingActivity.class, bundle,REQUEST_SETTING);
                break;
            case R.id.bg1:
                // Tapping the swatch that is already selected does nothing, so settingsChanged
                // stays as it was and no redraw happens.
                if (selectedThemeView == v) {
                    break;
                }
                settingsChanged = true;
                // Every day swatch switches back to day mode first, and bg3 switches to night, so
                // dayMode always matches the chosen background.
                if (!dayMode) {
                    toggleDayNight();
                }
                ReadSettings.getInstance().applyBgType(1,mContext);
                binding.readTimeView.setRingColors("#e4e2d1", "#ffc230");
                binding.readTimeView.setGradientColors("#b7ae9f", "#ffc230");
                binding.readTimeView.setGoldIcon(R.drawable.bookview_gold_yellow_icon);
                selectedThemeView.setSelected(false);
                selectedThemeView = v;
                selectedThemeView.setSelected(true);
                applyThemeColors();
                refreshThemeViews();
                break;
            case R.id.bg2:
                if (selectedThemeView == v) {
                    break;
                }
                settingsChanged = true;
                if (!dayMode) {
                    toggleDayNight();
                }
                selectedThemeView.setSelected(false);
                selectedThemeView = v;
                selectedThemeView.setSelected(true);
                ReadSettings.getInstance().applyBgType(2,mContext);
                binding.readTimeView.setRingColors("#e2e2e2", "#b5b5b5");
                binding.readTimeView.setGradientColors("#c0c0c0", "#8e8e8e");
                binding.readTimeView.setGoldIcon(R.drawable.bookview_gold_white_icon);
                applyThemeColors();
                refreshThemeViews();
                break;
            case R.id.bg3:
                if (selectedThemeView == v) {
                    break;
                }
                settingsChanged = true;
                if (dayMode) {
                    toggleDayNight();
                }
                selectedThemeView.setSelected(false);
                selectedThemeView = v;
                selectedThemeView.setSelected(true);
                ReadSettings.getInstance().applyBgType(3,mContext);
                binding.readTimeView.setGoldIcon(R.drawable.bookview_gold_black_icon);
                binding.readTimeView.setRingColors("#181919", "#0b0b0b");
                binding.readTimeView.setGradientColors("#0f1010", "#000000");
                applyThemeColors();
                refreshThemeViews();
                break;
            case R.id.bg4:
                if (selectedThemeView == v) {
                    break;
                }
                settingsChanged = true;
                if (!dayMode) {
                    toggleDayNight();
                }
                selectedThemeView.setSelected(false);
                selectedThemeView = v;
                selectedThemeView.setSelected(true);
                ReadSettings.getInstance().applyBgType(4,mContext);
                binding.readTimeView.setRingColors("#bfd1c6", "#77837b");
                binding.readTimeView.setGradientColors("#a6b7ac", "#77837b");
                binding.readTimeView.setGoldIcon(R.drawable.bookview_gold_green_icon);
                applyThemeColors();
                refreshThemeViews();
                break;
            case R.id.bg5:
                if (selectedThemeView == v) {
                    break;
                }
                settingsChanged = true;
                if (!dayMode) {
                    toggleDayNight();
                }
                selectedThemeView.setSelected(false);
                selectedThemeView = v;
                selectedThemeView.setSelected(true);
                ReadSettings.getInstance().applyBgType(5,mContext);
                binding.readTimeView.setRingColors("#d7b9cc", "#8d7484");
                binding.readTimeView.setGradientColors("#baa1b1", "#846c7c");
                binding.readTimeView.setGoldIcon(R.drawable.bookview_gold_pink_icon);
                applyThemeColors();
                refreshThemeViews();
                break;
            case R.id.bg6:
                if (selectedThemeView == v) {
                    break;
                }
                settingsChanged = true;
                if (!dayMode) {
                    toggleDayNight();
                }
                selectedThemeView.setSelected(false);
                selectedThemeView = v;
                selectedThemeView.setSelected(true);
                ReadSettings.getInstance().applyBgType(6,mContext);
                binding.readTimeView.setRingColors("#bbc4ce", "#696f77");
                binding.readTimeView.setGradientColors("#a3adb9", "#70767c");
                binding.readTimeView.setGoldIcon(R.drawable.bookview_gold_blue_icon);
                applyThemeColors();
                // The bg6 company-name colors are set after applyThemeColors, because that call
                // would otherwise overwrite them.
                binding.topBinding.adCompanyName.setTextColor(getResources().getColor(R.color.color_bda5b4));
                binding.topBinding.readBannerCompanyName.setTextColor(getResources().getColor(R.color.color_bda5b4));
                refreshThemeViews();
                break;
            default:
                break;
        }
    }

    public void showReadPopup() {
        // Any earlier popup is dismissed first, so at most one popup is open at a time.
        if (this.popupDialog != null) {
            this.popupDialog.dismiss();
            this.popupDialog = null;
        }

        if (readPopupManager.hasAnyAd()) {
            this.popupDialog = new ReadAdDialog(this);
            this.popupDialog.setListener(new DialogDismissCallback(this));

            this.popupDialog.setOnDismissListener(new DialogDismissListener(this));
            this.popupDialog.setCancelable(true);
            this.popupDialog.show();

            // The dialog is shown before nextAd advances the source, and either ad type that is
            // present is then added to it.
            readPopupManager.nextAd();

            if(readPopupManager.getCurrentFeedAd() != null){
                this.popupDialog.showCsjAd(mContext, readPopupManager.getCurrentFeedAd());
            }
            if(readPopupManager.getCurrentNativeAd() != null){
                this.popupDialog.showGdtAd(mContext, readPopupManager.getCurrentNativeAd());
            }
        }
    }

    public void refreshAdSlots() {
        // Banner version of refreshAdSlot. It advances the preloaded pair and binds from it,
        // preferring TTFeedAd when the slot 26 default is "jrtt", and hides the banner when no
        // preloaded ad exists.
        if (!AdConfigManager.INSTANCE.isSlot26Protected(mContext)&&(AdConfigManager.INSTANCE.getSlot26() == null ||AdConfigManager.INSTANCE.getSlot26().getIs_display() != 0)) {
            binding.topBinding.bannerLayout.setVisibility(View.VISIBLE);
        } else {
            binding.topBinding.bannerLayout.setVisibility(View.INVISIBLE);
            return;
        }
        feedAdManager.advancePreloaded();
        if (AdConfigManager.INSTANCE.getSlot26().getDefult_ad().equals("jrtt")){
            if (feedAdManager.getPreloadTtAd() != null) {
                binding.topBinding.bannerLayout.setVisibility(View.VISIBLE);
                bindTtFeedAdBanner();
            } else if (feedAdManager.getPreloadGdtAd() != null) {
                binding.topBinding.bannerLayout.setVisibility(View.VISIBLE);
                bindGdtBannerAd();
            }else {
                binding.topBinding.bannerLayout.setVisibility(View.INVISIBLE);
            }
        }else {
            if (feedAdManager.getPreloadGdtAd() != null) {
                binding.topBinding.bannerLayout.setVisibility(View.VISIBLE);
                bindGdtBannerAd();
            } else if (feedAdManager.getPreloadTtAd() != null) {
                binding.topBinding.bannerLayout.setVisibility(View.VISIBLE);
                bindTtFeedAdBanner();
            }else {
                binding.topBinding.bannerLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void scheduleNextPage() {
        // A delay of 0 still posts to the queue, so the layout update runs after the current click
        // handler returns.
        mHandler.postDelayed(new ReadLayoutUpdater(this), 0);
    }

    /**
     * Receives the battery and minute-tick broadcasts registered in initView; on each minute tick
     * the pages are redrawn.
     */
    private class BatteryReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
                Bundle bundle = intent.getExtras();
                int current = bundle.getInt(BatteryManager.EXTRA_LEVEL);
                int total = bundle.getInt(BatteryManager.EXTRA_SCALE);
                new StringBuffer().append("" + current * 100 / total + "%");
            } else if (intent.getAction().equals(Intent.ACTION_TIME_TICK)) {
                // Pages are redrawn only once bookView has been laid out, since a redraw needs its
                // size.
                if (binding.bookView.isLaidOut()) {
                    pageManager.refreshPages();
                }
            }
        }
    }

    /**
     * Starts DownloadBookService with the download URL under "url" and the book id under "bookid".
     */
    public void startDownloadService(String bid, String downloadUrl) {
        Intent intent = new Intent(this, DownloadBookService.class);
        Bundle bundle = new Bundle();
        bundle.putString("url",downloadUrl);
        Log.i("LLLL", "url = " + downloadUrl);
        bundle.putString("bookid",String.valueOf(bid));
        intent.putExtras(bundle);
        startService(intent);
    }

    /**
     * Reacts to connectivity broadcasts by asking pageManager to load a missing chapter and by
     * telling the read timer whether a network is present.
     */
    public class NetWorkStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            NetworkInfo mobNetInfo;
            NetworkInfo wifiNetInfo;
            NetworkInfo info;

            System.out.println("网络状态发生变化");
            // Below API 21 only Wi-Fi and mobile connections are checked, and only the chapter
            // load runs; the timer is not notified.
            if (Build.VERSION.SDK_INT < 21) {
                ConnectivityManager manager= (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
                wifiNetInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                mobNetInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (wifiNetInfo.isConnected() || mobNetInfo.isConnected()) {
                    pageManager.loadChapterIfMissing();
                }
            } else {
                System.out.println("API level 大于23");
                ConnectivityManager systemService = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
                Network[] networks = systemService.getAllNetworks();
                StringBuilder stringBuilder = new StringBuilder();
                if (networks != null && networks.length > 0) {
                    // Each available Wi-Fi or mobile network triggers the chapter load and timer
                    // restore, so two networks cause two calls. Networks that are unavailable or
                    // of other types are skipped.
                    for (int i = 0; i < networks.length; i++) {
                        info = systemService.getNetworkInfo(networks[i]);
                        if (info == null || !info.isAvailable()) {
                            continue;
                        }
                        switch (info.getType()) {
                            case ConnectivityManager.TYPE_WIFI:
                                pageManager.loadChapterIfMissing();
                                readTimeController.onNetworkRestored();
                                break;
                            case ConnectivityManager.TYPE_MOBILE:
                                pageManager.loadChapterIfMissing();
                                readTimeController.onNetworkRestored();
                                break;
                        }
                    }
                } else {
                    // An empty network list is the only case reported as lost; networks that exist
                    // but are all unavailable report neither state.
                    readTimeController.onNetworkLost();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SETTING) {
            updateGoldVisibility();
        } else if (requestCode == REQUEST_LOGIN) {
            // A visible fontSizeText means the user was not logged in when the screen opened, so
            // login results are acted on only when it is still visible and the user is now logged
            // in.
            if (this.binding.fontSizeText.getVisibility() == View.VISIBLE && MiscUtils.isLoggedIn(mContext)) {
                if (PrefsHelper.getInstance(mContext,"userLogin").getInt("isVip") == 1) {
                    isVip = true;
                    viewModel.setVip(true);
                    pageManager.setPreview(true);
                    // After becoming VIP, a fully cached book switches to cached mode, and the
                    // lock overlay is hidden before onVipActivated clears the ads.
                    boolean reading_book = BookPreferences.containsUser(mContext, this.pageManager.getChapterNavigator().getText(), "" + UserUtils.getUserId(this.mContext));
                    boolean isCached = BookCache.INSTANCE.hasChapters(this.pageManager.getChapterNavigator().getText());
                    if (isCached && reading_book) {
                        this.pageManager.setCached(true);
                        this.binding.bottomBar.setEnabled(false);
                        showCacheFinished();
                    }

                    if (this.binding.batteryView.getRoot().getVisibility() == View.VISIBLE) {
                        this.binding.batteryView.getRoot().setVisibility(View.GONE);
                    }
                    onVipActivated();
                }
                this.binding.fontSizeText.setVisibility(View.GONE);
                pageManager.refreshPages();
            }
        } else if (requestCode == REQUEST_VIP) {
            // The VIP result is in the "vip" boolean extra. Success fires onVipActivated only when
            // the user was not VIP before, and failure is logged when neither the extra nor isVip
            // is true.
            if(data != null){
                boolean vip = data.getBooleanExtra("vip",false);
                if(vip && !isVip ){
                    if (this.binding.batteryView.getRoot().getVisibility() == View.VISIBLE) {
                        this.binding.batteryView.getRoot().setVisibility(View.GONE);
                    }
                    onVipActivated();
                    MobclickAgent.onEvent(mContext, getResources().getString(R.string.open_vip_success));
                }
                if(!isVip && !vip){
                    MobclickAgent.onEvent(mContext, getResources().getString(R.string.open_vip_fail));
                }
            }else{
                if(!isVip ){   //开通vip失败
                    MobclickAgent.onEvent(mContext, getResources().getString(R.string.open_vip_fail));
                }
            }

            // The stored login state is checked again after the screen result, so VIP status saved
            // by that screen is applied even without a result intent.
            if (MiscUtils.isLoggedIn(mContext)) {
                if (PrefsHelper.getInstance(mContext,"userLogin").getInt("isVip") == 1) {
                    onVipActivated();
                    isVip = true;
                    viewModel.setVip(true);
                    pageManager.setPreview(true);
                    boolean reading_book = BookPreferences.containsUser(mContext, this.pageManager.getChapterNavigator().getText(), "" + UserUtils.getUserId(this.mContext));
                    boolean isCached = BookCache.INSTANCE.hasChapters(this.pageManager.getChapterNavigator().getText());
                    if (isCached && reading_book) {
                        this.pageManager.setCached(true);
                        this.binding.bottomBar.setEnabled(false);
                        showCacheFinished();
                    }
                    if (this.binding.batteryView.getRoot().getVisibility() == View.VISIBLE) {
                        this.binding.batteryView.getRoot().setVisibility(View.GONE);
                    }
                }
                if (this.binding.fontSizeText.getVisibility() == View.VISIBLE) {
                    this.binding.fontSizeText.setVisibility(View.GONE);
                }
                pageManager.refreshPages();
            }
        }
        mainViewModel.setUserInfoRequest(new UserInfoRequestBody(mContext));
    }

    private void updateGoldVisibility() {
        // The read-time view shows unless the gold icon is set hidden in ReadSettings, in which
        // case the middle time text is hidden too.
        if (!ReadSettings.getInstance().isGoldIconHidden()) {
            this.binding.readTimeView.setVisibility(View.VISIBLE);
        } else {
            this.binding.readTimeView.setVisibility(View.GONE);
            this.binding.timeMidText.setVisibility(View.GONE);
        }
    }

    // 格式: ad_today + 年月日 + # + 用户id
    public String buildAdTodayKey() {
        // Builds "ad_today" + year + month + day + "#" + user id. Calendar months start at 0, so
        // one is added, and month and day are appended without zero padding: month 3, day 7
        // appends "3" then "7".
        Calendar calendar = Calendar.getInstance();

        StringBuilder sb = new StringBuilder();

        sb.append("ad_today");
        sb.append(calendar.get(Calendar.YEAR));
        int month = calendar.get(Calendar.MONTH) + 1;
        sb.append(month + "");
        sb.append(calendar.get(Calendar.DAY_OF_MONTH));
        sb.append("#" + UserUtils.getUserId(this.mContext));
        return sb.toString();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        int navi_height = (int) this.mContext.getResources().getDimension(R.dimen.dp_53);
        this.binding.timeMidText.setVisibility(View.GONE);
        float status_height = (float) 0;
        // On notched screens the top ad gets padding for the status bar, and several top controls
        // move down by the status bar height.
        if (ScreenUtils.hasNotch(this)) {
            status_height = (float) DeviceUtils.getStatusBarHeight(this.mContext);

            this.binding.topBinding.getRoot().setPadding(0, (int) status_height, 0, 0);

            FrameLayout.LayoutParams ad_setting_lp = (FrameLayout.LayoutParams) this.binding.textDirection.getLayoutParams();
            ad_setting_lp.topMargin = (int) (ad_setting_lp.topMargin + status_height);
            this.binding.textDirection.setLayoutParams(ad_setting_lp);

            FrameLayout.LayoutParams skip_lp = (FrameLayout.LayoutParams) this.binding.fontSizeText.getLayoutParams();
            skip_lp.topMargin = (int) (skip_lp.topMargin + status_height);
            this.binding.fontSizeText.setLayoutParams(skip_lp);

            // The reflective call is wrapped in try/catch and exceptions are ignored, so a device
            // without this method keeps its default window flags.
            if (ScreenUtils.isXiaomi()) {
                try {
                    Window.class.getMethod("addExtraFlags", int.class).invoke(getWindow(), 768);
                } catch (Exception e) {
                }
            }

            FrameLayout.LayoutParams fl2 = (FrameLayout.LayoutParams) this.binding.readTimeView.getLayoutParams();
            fl2.topMargin = (int) (this.getResources().getDimension(R.dimen.dp_15) + status_height);
            this.binding.readTimeView.setLayoutParams(fl2);

            FrameLayout.LayoutParams fl = (FrameLayout.LayoutParams) this.binding.timeMidText.getLayoutParams();
            fl.topMargin = (int) (this.getResources().getDimension(R.dimen.dp_20) + status_height);
            this.binding.timeMidText.setLayoutParams(fl);
        }

        // Example with made-up resolved values: screen 2000, nav 150, status 0, dp_331 = 1000,
        // dp_95 = 285, dp_20 = 60. Then (2000 − 150 − 0 − 1000) / 2 = 425, 425 − 285 = 140, 150 +
        // 140 = 290 and 290 − 60 = 230 px of bottom margin.
        int ad_height = (int) (((int) (ScreenUtils.getScreenHeight(this) - navi_height - status_height)
                - this.getResources().getDimension(R.dimen.dp_331)) / 2.0f);
        int api_height = (int) (ad_height - this.getResources().getDimension(R.dimen.dp_95));
        ad_height = navi_height + api_height;
        ad_height = (int) (ad_height - this.getResources().getDimension(R.dimen.dp_20));
        FrameLayout.LayoutParams layoutParams4 = (FrameLayout.LayoutParams) this.binding.topBinding.topMainLayout.getLayoutParams();
        layoutParams4.bottomMargin = ad_height;
        this.binding.topBinding.topMainLayout.setLayoutParams(layoutParams4);

        // Layout listeners on the chapter-end and recommend roots react to each layout pass of
        // those views.
        this.binding.chapterEndAdBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutHideListener(this));

        this.binding.bottomBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutSwitchListener(this));

    }

    /**
     * Each back press shows at most one prompt, in this order: notification prompt,
     * add-to-jalrafen dialog, exit dialog, daily game tips. The activity closes only on a press
     * that gets past all of them. exitDirectly skips every prompt.
     */
    @Override
    public void onBackPressed() {
        // With exitDirectly set, the activity closes at once.
        if (exitDirectly) {
            super.onBackPressed();
            return;
        }
        // The notification prompt shows once ever: the flag is written before the dialog, and the
        // prompt needs notifications to be off and at least 20 minutes read today.
        int _tips = ReadPrefsHelper.getInstance(mContext,"help")
                .getSharedPreferences().getInt("shownoticetips",0);
        if (!ActivityUtils.isNotificationEnabled(mContext) && _tips == 0 && readMinutes >= 20) {
            ReadPrefsHelper.getInstance(mContext,"help").getEditor()
                    .putInt("shownoticetips", 1).apply();
            showNotificationDialog();
            return;
        }

        // The add-to-jalrafen prompt needs a non-empty book id that jalrafenViewModel.findBook
        // does not return. Any earlier dialog is dismissed first, and DialogConfirmListener
        // receives the book id.
        ChapterInfo chapter = (ChapterInfo) pageManager.getChapterNavigator().getData();

        if (chapter != null) {
            String bookid = chapter.getBookId();
            if (bookid != null && bookid.length() > 0) {
                if (jalrafenViewModel.findBook(bookid) == null) { // 未收藏该书籍
                    if (backConfirmDialog != null) {
                        backConfirmDialog.dismiss();
                        backConfirmDialog = null;
                    }
                    backConfirmDialog = new AddJalrafenDialog(this);
                    backConfirmDialog.setCancelable(true);
                    backConfirmDialog.setCallback(new DialogConfirmListener(this, bookid));
                    backConfirmDialog.show();
                    return;
                }
            }
        }

        // needExitTips sends the back press to the exit dialog instead of closing the activity.
        if (needExitTips) {
            showExitDialog();
            return;
        }

        // The game tips check runs only while "readgamedlgtips" in the "telraRa" preferences is
        // still 0.
        if(SeldeRexPrefs.getInstance(mContext,"telraRa").getSharedPreferences().getInt("readgamedlgtips",0) == 0){
            String readtime = ReadPrefsHelper.getInstance(mContext,"help")
                    .getSharedPreferences().getString("keyreadtimeday","");

            int timecount = 0;
            // "keyreadtimeday" is stored as "day-count". The count is used only when the day part
            // equals ReadPrefsHelper.getDayKey(). A count that is not a number makes Integer.valueOf throw.
            if(!readtime.equals("")){
                String[] str = readtime.split("-");
                if(str != null && str.length > 1){
                    if(str[0].equals(ReadPrefsHelper.getDayKey())){
                        timecount = Integer.valueOf(str[1]);
                    }
                }
            }

            String shown_game_dlg = SeldeRexPrefs.getInstance(mContext,"telraRa")
                    .getSharedPreferences()
                    .getString("dayreadgamedlg","");
            // The game dialog appears at most once a day, because showGameTipsDialog stores
            // SeldeRexPrefs.getTodayKey() under "dayreadgamedlg". It also needs a count of at least 5 for
            // today.
            if(!shown_game_dlg.equals(SeldeRexPrefs.getTodayKey()) && timecount >= 5){
                showGameTipsDialog();
                return;
            }
        }

        // eventCode10 is dispatched before the activity closes, so listeners can act on it first.
        ListenerRegistry.dispatchEvent(EventCodes.eventCode10, null);
        super.onBackPressed();
    }

    private void showExitDialog() {
        // Any earlier exit dialog is dismissed first; the helpers below follow the same pattern so
        // repeated calls never stack dialogs.
        if (exitDialog != null) {
            exitDialog.dismiss();
            exitDialog = null;
        }
        exitDialog = new GetGoldDialog(this);
        exitDialog.setCancelable(true);
        exitDialog.setListener(new GoldTipsDialogListener(this));
        exitDialog.show();
    }

    private void showNotificationDialog() {
        if (rewardDialog != null) {
            rewardDialog.dismiss();
            rewardDialog = null;
        }
        rewardDialog = new BookNoticeDialog(this);
        rewardDialog.setListener(new DialogCallbackListener(this));
        rewardDialog.show();
    }

    private void showVipCacheDialog() {
        if (cacheDialog != null) {
            cacheDialog.dismiss();
            cacheDialog = null;
        }
        cacheDialog = new ReadCacheDialog(this);
        cacheDialog.setListener(new ReadDialogListener(this));
        cacheDialog.show();
    }

    /**
     * Shows the daily game tips dialog with three buttons, then stores today's key under
     * "dayreadgamedlg" so onBackPressed skips it for the rest of the day.
     */
    private void showGameTipsDialog(){
        if(gameTipsDialog != null){
            gameTipsDialog.dismiss();
            gameTipsDialog = null;
        }
        gameTipsDialog = new CustomViewDialog(this);
        gameTipsDialog.inflateContent(R.layout.dlg_read_game_tips);
        gameTipsDialog.setOnClickListenerById(R.id.sure_btn,new ReadGameDialogClickListener(this));
        gameTipsDialog.setOnClickListenerById(R.id.not_tips,new GameTipsNoTipsListener(this));
        gameTipsDialog.setOnClickListenerById(R.id.close_btn,new GameTipsCloseListener(this));
        gameTipsDialog.show();
        SeldeRexPrefs.getInstance(mContext,"telraRa").getEditor()
                .putString("dayreadgamedlg", SeldeRexPrefs.getTodayKey()).apply();
    }

    private void showIntroPopup() {
        // The popup's icon and button color follow the background types 1 to 6; any other type
        // keeps the layout's defaults.
        View view = LayoutInflater.from(mContext).inflate(R.layout.read_more_popupwindow, null);
        LinearLayout introLayout = (LinearLayout) view.findViewById(R.id.intro_layout);
        ImageView imageView = (ImageView)view.findViewById(R.id.img);
        TextView textView = (TextView)view.findViewById(R.id.read_intro_btn);
        introLayout.setOnClickListener(new BookDescriptionClickListener(this));

        switch (ReadSettings.getInstance().getBgType()){
            case 1:
                imageView.setImageResource(R.drawable.read_intro_icon);
                textView.setTextColor(getResources().getColor(R.color.color_EAE8D7));
                break;
            case 2:
                imageView.setImageResource(R.drawable.read_intro_icon_f2f2f2);
                textView.setTextColor(getResources().getColor(R.color.color_F2F2F2));
                break;
            case 3:
                imageView.setImageResource(R.drawable.read_intro_icon_1d1e1e);
                textView.setTextColor(getResources().getColor(R.color.color_1D1E1E));
                break;
            case 4:
                imageView.setImageResource(R.drawable.read_intro_icon_d2e4d9);
                textView.setTextColor(getResources().getColor(R.color.color_D2E4D9));
                break;
            case 5:
                imageView.setImageResource(R.drawable.read_intro_icon_ebc6de);
                textView.setTextColor(getResources().getColor(R.color.color_ebc6de));
                break;
            case 6:
                imageView.setImageResource(R.drawable.read_intro_icon_c7d0da);
                textView.setTextColor(getResources().getColor(R.color.color_C7D0DA));
                break;
        }
        // The popup is focusable, and a transparent background drawable lets outside touches
        // dismiss it. It drops below progressLayout, shifted left by dp_70 and down by dp_3.
        guidePopup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,true);
        guidePopup.setTouchable(true);
        guidePopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        guidePopup.showAsDropDown(this.binding.progressLayout,
                (int) - getResources().getDimension(R.dimen.dp_70),
                (int)getResources().getDimension(R.dimen.dp_3));

    }

    public void showFirstReadGuide() {
        // Shows the first guide only once. The flag is saved before the dialog appears, and a
        // refresh task runs 100 ms later.
        if (firstGuideShown) {
            return;
        }

        firstGuideShown = true;

        PrefsHelper.getInstance(this,"otherSettings").putInt("read_guide_first", 1);

        FullscreenTipsDialog guideDialog = new FullscreenTipsDialog(this);
        guideDialog.inflateContent(R.layout.popupwindow_guide);
        guideDialog.show();
        mHandler.postDelayed(new BookViewRefreshTask(this), 100);
    }

    public void showCacheFailToast() {
        // Same toast style as the other cache toasts, with narrower side padding (dp_22 instead of
        // dp_40).
        Toast toast = new Toast(mContext);
        TextView textView = new TextView(mContext);
        int m = (int) getResources().getDimension(R.dimen.dp_7);
        int n = (int) getResources().getDimension(R.dimen.dp_22);
        textView.setPadding(n, m, n, m);
        textView.setTextColor(getResources().getColor(R.color.color_white));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_12));
        textView.setText("书籍缓存失败，请稍后重试");
        textView.setBackgroundResource(R.drawable.read_cache_toast_bg);
        toast.setView(textView);
        toast.show();
    }

    public void showRuleDialog() {
        // Any earlier rule dialog is dismissed first; GoldDialogListener receives its actions.
        if (ruleDialog != null) {
            ruleDialog.dismiss();
            ruleDialog = null;
        }
        ruleDialog = new AdFinishDialog(this);
        ruleDialog.setCancelable(true);
        ruleDialog.setListener(new GoldDialogListener(this));
        ruleDialog.show();
    }

    public void showTimedAdDialog() {
        // This dialog cannot be cancelled, so only its own controls, handled by AdVideoListener,
        // close it.
        if (adDialog != null) {
            adDialog.dismiss();
            adDialog = null;
        }
        adDialog = new AdTipsDialog(this);
        adDialog.setCancelable(false);
        adDialog.setListener(new AdVideoListener(this));
        adDialog.show();
    }

    public void enterFullscreen() {
        // Hides the status and navigation bars with sticky immersive mode, makes the status bar
        // transparent on API 21 and later, and hides the three menu panels; this is the
        // menu-closed state.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        fullscreen = true;
        View decorView = getWindow().getDecorView();
        // The flags are reset to visible before the full set is applied, so no flag from an
        // earlier state lingers.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        decorView.setPadding(0, 0, 0, 0);

        binding.shadowPanel.setVisibility(View.GONE);
        binding.bookPanel.setVisibility(View.GONE);
        binding.timePanel.setVisibility(View.GONE);

    }

    private void hideSystemUi() {
        // Like enterFullscreen but without SYSTEM_UI_FLAG_FULLSCREEN: the status bar stays
        // visible, content lays out beneath it and navigation stays hidden.
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        decorView.setPadding(0, 0, 0, 0);
    }

    // 模拟点击屏幕左侧，翻到上一页
    public void simulateLeftTap() {
        // Sends a down and an up event at x = 50, y = 600 px straight to lockTouchListener with a
        // null view, then recycles both events.
        long downTime = SystemClock.uptimeMillis();
        float x1 = 50;
        float y1 = 600;

        MotionEvent motionEventDown = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x1, y1, 0);
        MotionEvent motionEventUp = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x1, y1, 0);

        lockTouchListener.onTouch(null, motionEventDown);
        lockTouchListener.onTouch(null, motionEventUp);

        motionEventDown.recycle();
        motionEventUp.recycle();
    }

    // 模拟点击屏幕右侧，翻到下一页
    public void simulateRightTap() {
        // The tap lands at the full display width, so the x coordinate is the right edge.
        int width = ScreenUtils.getDisplayWidth();
        long downTime = SystemClock.uptimeMillis();
        float x1 = width;
        float y1 = 600;

        MotionEvent motionEventDown = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x1, y1, 0);
        MotionEvent motionEventUp = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x1, y1, 0);

        lockTouchListener.onTouch(null, motionEventDown);
        lockTouchListener.onTouch(null, motionEventUp);

        motionEventDown.recycle();
        motionEventUp.recycle();
    }


    /**
     * Removes ad-count keys from past days for every user. A null context or empty preferences
     * does nothing.
     */
    public void clearExpiredAdKeys(Context context) {
        if (context == null) {
            return;
        }
        Map<String, ?> todymap = AdPrefsHelper.getInstance(context).getSharedPreferences().getAll();

        if (todymap == null || todymap.size() <= 0) {
            return;
        }

        ArrayList<String> list = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();

        StringBuilder sb = new StringBuilder();

        sb.append("ad_today");
        sb.append(calendar.get(Calendar.YEAR));
        int month = calendar.get(Calendar.MONTH) + 1;
        sb.append(month + "");
        sb.append(calendar.get(Calendar.DAY_OF_MONTH));

        String todaykey = sb.toString();

        for (String key : todymap.keySet()) {
            // Keys are split on '#'. For "ad_today<date>#42", part 0 is "ad_today<date>" and it is
            // removed when it differs from today's prefix; keys without exactly one '#' are kept.
            String[] strs = key.split("#");
            if (strs.length == 2) {
                if (strs[0] != null) {
                    if (!strs[0].equals(todaykey)) {
                        list.add(key);
                    }
                }

            }
        }

        if (list.size() <= 0) {
            return;
        }

        // Keys are collected first and removed afterwards, so the map is never changed while it is
        // being iterated.
        for (String tag : list) {
            AdPrefsHelper.getInstance(context).getSharedPreferences()
                    .edit().remove(tag).apply();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistent){
        // The chapter and page are saved only when the navigator holds chapter data.
        if(this.pageManager.getChapterNavigator().getData() != null){
            outState.putInt(KEY_SAVE_CHAPTER_INDEX,
                    ((ChapterInfo)
                            this.pageManager.getChapterNavigator().getData()).getIndex());
            outState.putInt(KEY_SAVE_INDEX,
                    this.pageManager.getCurrentPageIndex());
        }
        super.onSaveInstanceState(outState, outPersistent);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The read timer resumes, full screen is reapplied only when the menu was closed, and each
        // ad manager resumes.
        readTimeController.resume();

        if (fullscreen) {
            enterFullscreen();
        }
        recommendManager.resume();
        coupletAdManager.resume();
        feedAdManager.resumeGdtAds();
        bannerManager.resume();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the read timer keeps time in the background from counting as reading.
        readTimeController.pause();
    }

    @Override
    public void onStop() {
        // The reading record is handled on every stop, before the base class stops.
        viewModel.handleReadRecord(pageManager, mContext);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Uploads the last chapter read when data is present, then detaches ad listeners before
        // destroying their managers so no callback reaches a half-torn-down activity.
        ChapterInfo chapter = (ChapterInfo) pageManager.getChapterNavigator().getData();
        if (chapter != null) {
            String bookid = chapter.getBookId();
            int index = chapter.getIndex();
            viewModel.uploadBookRecord(mContext, bookid, index);
        }

        coupletAdManager.setLoadListener(null);
        coupletAdManager.setLoadCallback(null);
        recommendManager.setLoadListener(null);
        recommendManager.setListener(null);
        if (feedAdManager.getCurrentGdtAd() != null) {
            feedAdManager.getCurrentGdtAd().destroy();
        }
        if (feedAdManager.getPreloadGdtAd() != null) {
            feedAdManager.getPreloadGdtAd().destroy();
        }
        bannerManager.destroy();
        feedAdManager.destroyGdtPreloads();
        coupletAdManager.destroy();
        recommendManager.destroy();
        readPopupManager.destroy();

        viewModel.clearAll();
        viewModel.recordReadTime(mContext);
        recommendManager.clearAll();
        feedAdManager.setListener(null);
        coupletAdManager.setLoadCallback(null);
        coupletAdManager.setLoadListener(null);
        feedAdManager.clearAll();

        feedAdManager.setListener(null);
        recommendManager.releaseSlots();

        // Both receivers registered in initView are unregistered here; leaving them would leak
        // this activity.
        unregisterReceiver(batteryReceiver);
        unregisterReceiver(netStateReceiver);

        batteryReceiver = null;
        netStateReceiver = null;

        ListenerRegistry.removeListener(readEventListener);
        ListenerRegistry.removeListener(cacheEventListener);

        // LeakUtil.release and ReadNotifier.clear drop remaining references to this activity, and
        // pageManager is cleared before the view models are dropped.
        LeakUtil.release(this);
        ReadNotifier.sInstance.clear();

        pageManager.clearAll();

        jalrafenViewModel.clearLoadingView();

        AdManager.getInstance().reset();
        jalrafenViewModel = null;
        bookDetailViewModel = null;

        // The read thread is quit before its handlers are dropped, so nothing more runs on its
        // looper.
        mThread.quit();
        mThread = null;
        readHandler = null;
        mainHandler = null;

        binding.readTimeView.release();
        bannerManager.clearAll();
        coupletAdManager.release();
        super.onDestroy();
        // Runtime.gc only asks for a collection; the VM may ignore it.
        Runtime.getRuntime().gc();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For VIP users who have not disabled volume-key page turns, volume key-down events are
        // consumed so the volume does not change; the page turn itself happens in onKeyUp.
        if (!ReadSettings.getInstance().isVolumeKeyTurnDisabled() && isVip) {
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (!ReadSettings.getInstance().isVolumeKeyTurnDisabled() && isVip) {
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                // While the lock overlay shows, volume keys tap through lockTouchListener;
                // otherwise bookView turns the page. Volume down goes forward and volume up goes
                // back.
                if (binding.batteryView.getRoot().getVisibility() == View.VISIBLE) {
                    if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                        simulateRightTap();
                    } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                        simulateLeftTap();
                    }
                } else {
                    if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                        binding.bookView.simulateRightTap();
                    } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                        binding.bookView.simulateLeftTap();
                    }
                }
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Plain holder of one banner's views, filled in initAdBindings, styled by applyDarkAdStyle or
     * applyLightAdStyle and filled with ad content by bindTtAdHolder or bindGdtAdHolder.
     */
    public static final class AdViewHolder {
        public LinearLayout infoLayout;
        public ImageView image;
        public TextView downloadBtn;
        public TextView source;
        public NativeAdContainer container;
        public NativeAdContainer gdtLogoContainer;
        public TextView line;
        public FrameLayout layout;
        public ImageView ttLogo;
        public TextView content;
        public TextView title;
        public FrameLayout contentLayout;
    }
}
