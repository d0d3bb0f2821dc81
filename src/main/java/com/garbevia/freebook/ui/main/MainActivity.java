/*
 * Hosts the app's four-tab main screen, where a tab layout is paired with a view pager of
 * fragments, and starts the launch-time network requests through MainViewModel. bindViewModel
 * attaches an observer to each result stream of the view models. initView then builds the tabs and
 * pages, picks the opening tab from the stored last-open time, and fires the update, ad config,
 * tourist login, user info, turn-table and tips requests whose answers reach those observers.
 * Request bodies, adManager, mHandler and tabViews live here so the callback and listener objects
 * built with this activity can reach them. Back presses go through an ad dialog or a two-press
 * exit check, and tab positions are kept across recreation through saved state.
 */
package com.garbevia.freebook.ui.main;

import app.util.ViewUtils;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.garbevia.freebook.R;
import com.garbevia.freebook.network.apiRequestBody.ReadRWTipsRequestBody;
import com.garbevia.freebook.network.apiRequestBody.TouristLoginRequestBody;
import com.garbevia.freebook.network.apiRequestBody.TurnTableEntryRequestBody;
import com.garbevia.freebook.network.apiRequestBody.UserInfoRequestBody;
import com.garbevia.freebook.ui.main.bookView.ReadViewViewModel;

import ad.config.AdConfigManager;
import ad.config.AdHolder;
import app.ui.base.BaseDataBindingActivity;
import app.startup.OaidHelper;
import app.startup.StorageUtils;
import app.databinding.MainActivityBinding;
import app.ads.ui.ForceUpdateDialog;
import app.ads.ui.QuitAdDialog;
import app.ads.ui.UpgradeDialog;
import app.observer.EventListener;
import app.observer.ListenerRegistry;
import app.main.requests.ForceUpdateObserver;
import app.main.requests.ForceUploadObserver;
import app.main.requests.FragmentTabAdapter;
import app.main.requests.MainActiveObserver;
import app.main.requests.MainAdConfigObserver;
import app.main.requests.MainDialogCallback;
import app.main.requests.MainDialogClickListener;
import app.main.requests.MainEventListener;
import app.main.requests.MainOaidCallback;
import app.main.requests.MainPageChangeListener;
import app.main.requests.MainRedPointObserver;
import app.main.requests.MainRwTipsObserver;
import app.main.requests.MainStartRunnable;
import app.main.requests.MainTabCallback;
import app.main.requests.MainTabSelectListener;
import app.main.requests.MainTurnTableObserver;
import app.main.requests.MainUpdateCallback;
import app.main.requests.MainUserInfoObserver;
import app.main.requests.TipsPreferences;
import app.main.requests.TouristLoginObserver;
import app.main.requests.UpgradeCheckCallback;
import app.book.rack.JalrafenFragment;
import app.mine.MineFragment;
import app.selection.SelectionFragment;
import app.tellelix.TelleLixFragment;
import upgrade.UpgradeHelper;
import app.util.MiscUtils;
import app.util.DateUtils2;
import app.util.FileUtils;
import app.util.Md5Utils;
import app.util.PrefsHelper;
import app.util.ScreenUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class MainActivity extends BaseDataBindingActivity<MainActivityBinding, MainViewModel> {
    /**
     * When true, onBackPressed skips both the ad dialog and the two-press check and closes at
     * once; nothing in this class sets it.
     */
    public boolean exitAllowed;
    public AdHolder adManager;
    public Handler mHandler;
    /**
     * Pager pages in tab order. It stays empty until setupFragments runs, which lets initView
     * build the pages only once.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> tabTitles = new ArrayList<>();
    public List<Integer> tabIcons = new ArrayList<>();
    /**
     * Filled by createTabView in creation order, so index i holds the title view of tab i.
     */
    public List<TextView> tabViews = new ArrayList<>();
    public final int defaultTab = 0;
    public static boolean exitFlag;
    public AppUpateMgr updateMgr;
    public String[] permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.MOUNT_UNMOUNT_FILESYSTEMS"};
    public List<String> missingPermissions = new ArrayList<>();
    public Toast toast;
    public int page = 0;
    public int currentTab = defaultTab;
    /**
     * Length of the two-press exit window in milliseconds; lastBackPressTime of 0 means no press
     * has been recorded yet, and that also gates the ad dialog.
     */
    public long backPressInterval = 3000;
    public long lastBackPressTime = 0;
    public ForceUpdateDialog mainDialog;
    public QuitAdDialog bottomDialog;
    public UpgradeDialog privacyDialog;
    public UserInfoRequestBody userInfoBody = null;
    /**
     * Starts empty; initUserLogin copies it into touristLoginBody only when it is non-empty.
     */
    public String uid = "";
    public String sign;
    public TouristLoginRequestBody touristLoginBody;
    public ProgressDialog progressDialog;
    public TurnTableEntryRequestBody turnTableBody;
    public ReadRWTipsRequestBody readRwTipsBody;
    public ReadViewViewModel readViewViewModel;
    public int initialTabIndex = 0;
    public static final String TAG_POSITION = "tag_position";

    /**
     * Handed to JalrafenFragment in setupFragments.
     */
    public JalrafenFragment.ManageListener fragmentListener = new MainTabCallback(this);

    /**
     * Registered in initView and removed in onDestroy, so each activity instance holds exactly one
     * registration.
     */
    public EventListener networkListener = new MainEventListener(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void bindViewModel(MainViewModel viewModel) {
        // initView later calls requestReadRWTips on this instance, so this method must run before
        // initView.
        readViewViewModel = new ReadViewViewModel(getApplication());
        viewModel.getTouristLoginResult().observe(this, new TouristLoginObserver(this));
        viewModel.getForceUpdateVersionResult().observe(this, new ForceUpdateObserver(this, viewModel));
        viewModel.getForceUpdateUploadResult().observe(this, new ForceUploadObserver(this));
        viewModel.getAdConfigResult().observe(MainActivity.this, new MainAdConfigObserver(MainActivity.this));
        viewModel.getUserInfoResult().observe(this, new MainUserInfoObserver(this));
        viewModel.getActiveResult().observe(this, new MainActiveObserver(this));
        readViewViewModel.getReadRWTipsData().observe(this, new MainRwTipsObserver(this));
        viewModel.getTurnTableEntryResult().observe(this, new MainTurnTableObserver(this));
        viewModel.getReadRWTipsResult().observe(this, new MainRedPointObserver(this));
    }

    // Uses the stored uid if present, otherwise derives one from the Android ID, then logs in as tourist
    private void initUserLogin() {
        try {
            // A missing file throws IOException and takes the catch branch; a file that exists but
            // is empty takes the isEmpty branch.
            String uid2 = FileUtils.readFileText(StorageUtils.path + StorageUtils.UID_NAME_KEY_ENCRYPTED + ".xxxx");
            if (TextUtils.isEmpty(uid2)) {
                String randomAlphanumeric = MiscUtils.randomAlphanumeric(new Random(), 2);
                StringBuilder stringBuilder = new StringBuilder(MiscUtils.getAndroidID(mContext));
                // Overwrites the first two characters, so an Android ID of abcdef1234 with random
                // Q7 becomes Q7cdef1234. The string keeps the length of the Android ID.
                stringBuilder.replace(0, 2, randomAlphanumeric);
                this.uid = stringBuilder.toString();
                this.sign = Md5Utils.md5Hex(this.uid + "YOUR_SIGN_SALT");
            } else {
                this.uid = uid2;
                this.sign = Md5Utils.md5Hex(uid2 + "YOUR_SIGN_SALT");
            }
        } catch (IOException e) {
            // Same derivation, but five characters are replaced and the result is persisted:
            // abcdef1234 with Z9k2F becomes Z9k2Ff1234.
            e.printStackTrace();
            String randomAlphanumeric2 = MiscUtils.randomAlphanumeric(new Random(), 5);
            StringBuilder stringBuilder2 = new StringBuilder(MiscUtils.getAndroidID(mContext));
            stringBuilder2.replace(0, 5, randomAlphanumeric2);
            this.uid = stringBuilder2.toString();
            saveUid(this.uid);
            this.sign = Md5Utils.md5Hex(this.uid + "YOUR_SIGN_SALT");
        }
        // The sign is always set; the uid is set only when one was produced.
        if (!this.uid.equals("")) {
            this.touristLoginBody.setUid(this.uid);
        }
        this.touristLoginBody.setSign(this.sign);
        // The login answer arrives through the TouristLoginObserver attached in bindViewModel.
        this.viewModel.setTouristLoginRequest(this.touristLoginBody);
    }

    public String getCurrentDate() {
        Date date = new Date();
        // Year-month-day with zero-padded fields, using the default time zone and locale.
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    public void requestReadRwTips() {
        this.readRwTipsBody = new ReadRWTipsRequestBody(this.mContext);
        // The tourist flag comes from the same "userLogin" preferences that loginAsTouristIfNeeded
        // checks.
        this.readRwTipsBody.setIs_tourist(PrefsHelper.getInstance(this.mContext, "userLogin").getInt("isTourist"));
        this.viewModel.setReadRWTipsRequest(this.readRwTipsBody);
    }

    private void requestTurnTable() {
        this.turnTableBody = new TurnTableEntryRequestBody(this.mContext);
        this.viewModel.setTurnTableEntryRequest(this.turnTableBody);
    }

    private void fetchUserInfoIfOnline() {
        if (MiscUtils.isLoggedIn(this.mContext)) {
            getUserInfo();
        }
    }

    private void requestPermissions() {
        for (int i = 0; i < this.permissions.length; i++) {
            // 0 is PackageManager.PERMISSION_GRANTED, so only permissions not yet granted are
            // collected.
            if (ContextCompat.checkSelfPermission(this, this.permissions[i]) != 0) {
                this.missingPermissions.add(this.permissions[i]);
            }
        }
        if (!this.missingPermissions.isEmpty()) {
            // Asks once for all missing permissions with request code 0; nothing is asked when all
            // are granted.
            ActivityCompat.requestPermissions(this, (String[]) this.missingPermissions.toArray(new String[this.missingPermissions.size()]), 0);
        }
    }

    private void setupTabs() {
        // Titles and icons are parallel lists, and the loop below pairs them by index.
        this.tabTitles = new ArrayList<>(Arrays.asList(new String[]{"书架", "书城", "赚钱", "我的"}));
        this.tabIcons = new ArrayList<>(Arrays.asList(new Integer[]{Integer.valueOf(R.drawable.main_bookshelf_selector), Integer.valueOf(R.drawable.main_book_selector), Integer.valueOf(R.drawable.main_welfare_selector), Integer.valueOf(R.drawable.main_mine_selector)}));
        for (int i = 0; i < this.tabIcons.size(); i++) {
            ((MainActivityBinding) this.binding).tabLayout.addTab(((MainActivityBinding) this.binding).tabLayout.newTab().setCustomView(createTabView(this.tabTitles, this.tabIcons, i)));
        }
        // Gives tab 0's title the highlight color at startup, whichever tab initView opens
        // afterward.
        ViewUtils.setTextColor((Activity) this, (int) R.color.color_ff3b30, (TextView) this.tabViews.get(0));
        ((MainActivityBinding) this.binding).tabLayout.setTabRippleColor(null);
        // The selection and page listeners are attached only after every tab is added, so adding
        // tabs does not reach MainTabSelectListener.
        setupListeners();
    }

    private void setupFragments() {
        SelectionFragment fragment1 = new SelectionFragment();
        JalrafenFragment fragment = new JalrafenFragment();
        TelleLixFragment fragment2 = new TelleLixFragment();
        MineFragment fragment3 = new MineFragment();
        fragment.setManageListener(this.fragmentListener);
        // The page order has to match the title order: JalrafenFragment under the first title,
        // then SelectionFragment, TelleLixFragment and MineFragment.
        this.fragments = new ArrayList<>(Arrays.asList(new Fragment[]{fragment, fragment1, fragment2, fragment3}));
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager(), this.fragments);
        ((MainActivityBinding) this.binding).viewPager.setOverScrollMode(2);
        ((MainActivityBinding) this.binding).viewPager.setAdapter(adapter);
        ((MainActivityBinding) this.binding).viewPager.setOffscreenPageLimit(4);
    }

    private void setupListeners() {
        ((MainActivityBinding) this.binding).tabLayout.addOnTabSelectedListener(new MainTabSelectListener(this));
        ((MainActivityBinding) this.binding).viewPager.addOnPageChangeListener(new MainPageChangeListener(this));
    }

    private void loginAsTouristIfNeeded() {
        // An isTourist value of -1 means no login has been recorded, so a tourist login is
        // started.
        if (PrefsHelper.getInstance(this, "userLogin").getInt("isTourist") == -1) {
            initUserLogin();
        }
    }

    private void showBookDialog() {
        // Any earlier dialog is dismissed first, so at most one quit dialog is ever showing.
        if (this.bottomDialog != null) {
            this.bottomDialog.dismiss();
            this.bottomDialog = null;
        }
        this.bottomDialog = new QuitAdDialog(this);
        this.bottomDialog.setListener(new MainDialogCallback(this));
        this.bottomDialog.setCancelable(true);
        this.bottomDialog.show();
        // The holder is advanced to its next ad before display. A current feed ad is used first
        // and a native ad only when there is no feed ad; with neither, the dialog shows without an
        // ad.
        this.adManager.nextAd();
        if (this.adManager.getCurrentFeedAd() != null) {
            this.bottomDialog.showFeedAd(this.mContext, this.adManager.getCurrentFeedAd());
        } else if (this.adManager.getCurrentNativeAd() != null) {
            this.bottomDialog.showNativeAd(this.mContext, this.adManager.getCurrentNativeAd());
        }
    }

    private void showPrivacyDialog() {
        // Same replace-then-show pattern as showBookDialog, so repeated calls never stack dialogs.
        if (this.privacyDialog != null) {
            this.privacyDialog.dismiss();
            this.privacyDialog = null;
        }
        this.privacyDialog = new UpgradeDialog(this.mContext);
        this.privacyDialog.setListener(new MainDialogClickListener(this));
        this.privacyDialog.show();
    }

    public void trackTabClick(int position) {
        // Only the first two tab positions send analytics events; the other tabs are not tracked.
        if (position == 1) {
            MobclickAgent.onEvent(this.mContext, getResources().getString(R.string.click_selection));
        }
        if (position == 0) {
            MobclickAgent.onEvent(this.mContext, getResources().getString(R.string.bookshelf_click));
        }
    }

    private void getUserInfo() {
        this.userInfoBody = new UserInfoRequestBody(this.mContext);
        // The sign is a keyed MD5 of the stored userId, and the same userId is sent beside it.
        this.userInfoBody.setSign(Md5Utils.md5Keyed(PrefsHelper.getInstance(this.mContext, "userLogin").getString("userId")));
        this.userInfoBody.setUserid(PrefsHelper.getInstance(this.mContext, "userLogin").getString("userId"));
        this.userInfoBody.setIs_tourist(PrefsHelper.getInstance(this.mContext, "userLogin").getInt("isTourist"));
        this.viewModel.setUserInfoRequest(this.userInfoBody);
    }

    public void showAgreement(String ver) {
        // The result of the check comes back through UpgradeCheckCallback.
        UpgradeHelper.checkUserUpgrade(this.mContext, ver, new UpgradeCheckCallback(this));
    }

    public void saveUid(String uid) {
        // In the shown code, only initUserLogin's IOException branch calls this.
        FileUtils.writeTempFile(uid, StorageUtils.path, StorageUtils.UID_NAME_KEY_ENCRYPTED);
    }


    @Override
    public void initView() {
        MobclickAgent.onEvent(this.mContext, this.mContext.getResources().getString(R.string.umeng_update_testpoint));
        adManager = new AdHolder();
        // The same AdHolder is shared with the view model and later read by onBackPressed and
        // showBookDialog.
        viewModel.setUserSession(adManager);
        ListenerRegistry.addListener(networkListener);
        this.mHandler = new Handler();
        makeStatusBarTransparent((Activity) this);
        // Unregistered in onDestroy.
        this.updateMgr = new AppUpateMgr(this.mContext, new MainUpdateCallback(this));
        // Must exist before loginAsTouristIfNeeded below, because initUserLogin writes into it.
        this.touristLoginBody = new TouristLoginRequestBody(this.mContext);
        // The size checks skip building tabs and pages when these lists are already filled.
        if (this.tabIcons.size() == 0) {
            setupTabs();
        }
        if (this.fragments.size() == 0) {
            setupFragments();
            // Open the bookshelf tab if the app was already opened today, otherwise the book city tab
            String lastOpenTime = PrefsHelper.getInstance(this.mContext, "otherSettings").getString("lastOpenTime");
            if (!lastOpenTime.equals("")) {
                try {
                    // Converts both millisecond stamps to dates. A result of 0 opens tab 0 and a
                    // result of 1 or more opens tab 1; for example, a last open three days back
                    // gives 3 and opens tab 1.
                    int days = DateUtils2.daysBetween(DateUtils2.toDate(Long.parseLong(lastOpenTime)), DateUtils2.toDate(System.currentTimeMillis()));
                    if (days < 1) {
                        this.initialTabIndex = 0;
                    } else {
                        this.initialTabIndex = 1;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ((MainActivityBinding) this.binding).viewPager.setCurrentItem(this.initialTabIndex);
                ((MainActivityBinding) this.binding).tabLayout.getTabAt(this.initialTabIndex).select();
                // The current time is saved after the choice is made, so the next launch compares
                // against this one.
                PrefsHelper.getInstance(this.mContext, "otherSettings").putString("lastOpenTime", String.valueOf(System.currentTimeMillis()));
            } else {
                // No stored time means a first launch, which always opens tab 1.
                this.initialTabIndex = 1;
                ((MainActivityBinding) this.binding).viewPager.setCurrentItem(this.initialTabIndex);
                ((MainActivityBinding) this.binding).tabLayout.getTabAt(this.initialTabIndex).select();
                PrefsHelper.getInstance(this.mContext, "otherSettings").putString("lastOpenTime", String.valueOf(System.currentTimeMillis()));
            }
        }
        // These requests are fired one after another without waiting for each other; each result
        // reaches its observer from bindViewModel.
        this.viewModel.requestForceUpdate(this.mContext);
        this.viewModel.uploadPendingReadTimes(this.mContext);
        AdConfigManager.INSTANCE.clearExpiredFreeAdStarts(this.mContext);
        TipsPreferences.clearStaleTips(this.mContext);
        this.viewModel.requestAdConfig(this.mContext);
        AdConfigManager.INSTANCE.loadSlotsOnce(this.mContext);
        loginAsTouristIfNeeded();
        fetchUserInfoIfOnline();
        this.readViewViewModel.requestReadRWTips(this.mContext);
        this.viewModel.setContext(this.mContext);
        // Also called from onResume.
        this.viewModel.checkAndShowAd(this.mContext);
        this.viewModel.syncNoticeSwitch(this.mContext);
        requestTurnTable();
        requestReadRwTips();
        new OaidHelper(new MainOaidCallback(this)).getDeviceId(this.mContext);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs after attachment to the window.
        ScreenUtils.checkNotch(this);
    }

    @Override
    public void onBackPressed() {
        if (this.exitAllowed) {
            super.onBackPressed();
            return;
        }
        AdHolder m = this.adManager;
        // The ad dialog is shown when any feed or native ad is queued or current, and only while
        // no back press has been recorded. Because this path returns before lastBackPressTime is
        // updated, every press shows the dialog again while ads remain.
        if (((m.getFeedAds() != null && m.getFeedAds().size() > 0) || ((m.getNativeAds() != null && m.getNativeAds().size() > 0) || m.getCurrentFeedAd() != null || m.getCurrentNativeAd() != null)) && this.lastBackPressTime == 0) {
            showBookDialog();
            return;
        }
        long currentTime = System.currentTimeMillis();
        // With no earlier press the difference is huge, so the first press shows the toast. A
        // second press, for example 1500 ms later, is inside the 3000 ms window and closes the
        // activity.
        if (currentTime - this.lastBackPressTime > this.backPressInterval) {
            if (this.toast == null) {
                this.toast = Toast.makeText(this.mContext, "再按一次返回键将退出免费读书", Toast.LENGTH_SHORT);
            }
            this.toast.show();
            // MainStartRunnable runs once the window has passed.
            this.mHandler.postDelayed(new MainStartRunnable(this), this.backPressInterval);
        } else {
            if (this.toast != null) {
                this.toast.cancel();
                this.toast = null;
            }
            super.onBackPressed();
        }
        // Recorded on both branches, and the next press is measured from this time.
        this.lastBackPressTime = currentTime;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registrations made in initView.
        this.updateMgr.unregister();
        ListenerRegistry.removeListener(this.networkListener);
        // The type check guards the cast before clearAll is called on the first page.
        if (this.fragments != null && this.fragments.size() > 0 && (this.fragments.get(0) instanceof JalrafenFragment)) {
            ((JalrafenFragment) this.fragments.get(0)).clearAll();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null && intent.getExtras() != null) {
            // getInt returns 0 when the key is missing, so an intent with other extras opens tab
            // 0.
            int position = intent.getExtras().getInt("tag_position");
            ((MainActivityBinding) this.binding).tabLayout.getTabAt(position).select();
            ((MainActivityBinding) this.binding).viewPager.setCurrentItem(position, false);
        }
    }

    /**
     * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState; both sides must use
     * the same key strings.
     */
    public final String viewPagerPositionKey = "viewpager当前的位置";
    public final String tabLayoutPositionKey = "tabLayout当前的位置";

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        ((MainActivityBinding) this.binding).viewPager.setCurrentItem(savedInstanceState.getInt(this.viewPagerPositionKey));
        // The saved tab index is selected only when getTabAt finds a tab for it.
        if (((MainActivityBinding) this.binding).tabLayout.getTabAt(savedInstanceState.getInt(this.tabLayoutPositionKey)) != null) {
            try {
                ((MainActivityBinding) this.binding).tabLayout.getTabAt(savedInstanceState.getInt(this.tabLayoutPositionKey)).select();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the ad check on every return to the foreground, in addition to the call in
        // initView.
        this.viewModel.checkAndShowAd(this.mContext);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The positions are written before super, so they go into the same bundle that
        // onRestoreInstanceState later reads.
        outState.putInt(this.viewPagerPositionKey, ((MainActivityBinding) this.binding).viewPager.getCurrentItem());
        outState.putInt(this.tabLayoutPositionKey, ((MainActivityBinding) this.binding).tabLayout.getSelectedTabPosition());
        super.onSaveInstanceState(outState);
    }

    public View createTabView(List<String> tabTitles2, List<Integer> tabIcons2, int position) {
        // Inflated without a parent, because TabLayout attaches the view as a custom tab view.
        View view = LayoutInflater.from(this).inflate(R.layout.main_nav_item, null);
        TextView textView = (TextView) view.findViewById(R.id.nav_item_tv);
        ImageView imageView = (ImageView) view.findViewById(R.id.nav_item_iv);
        textView.setText(tabTitles2.get(position));
        // Adds one entry per call, so repeated calls for one position would shift the index
        // mapping that setupTabs relies on.
        this.tabViews.add(textView);
        imageView.setImageResource(tabIcons2.get(position).intValue());
        return view;
    }
}
