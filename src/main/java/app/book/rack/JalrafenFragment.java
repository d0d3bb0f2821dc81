/*
 * Shows the user's book shelf as a vertical list, with a manage mode for picking and deleting
 * books, a reading-time label and a timed gold reward button. onViewCreated restores the saved
 * reading time, then initView wires the view models, adapter and LiveData observers, and initData
 * routes the buttons to onClick. Helper listener and observer classes get at private state through
 * the static accessors at the end of the class. The reward countdown lives in static fields, and a
 * java.util.Timer ticks once a second but posts each tick to mHandler, so the label and counter
 * only change on the main thread.
 */
package app.book.rack;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.apiRequestBody.GetWelfareRequestBody;
import com.garbevia.freebook.ui.main.bookView.ReadViewViewModel;
import com.garbevia.freebook.ui.main.jalrafen.JalrafenViewModel;
import com.garbevia.freebook.ui.main.telleLix.TelleLixViewModel;
import com.garbevia.freebook.ui.main.mine.login.LoginActivity;
import com.garbevia.freebook.ui.main.readRecord.ReadRecordActivity;

import ad.config.AdConfigManager;
import app.ads.ui.BottomContainerDialog;
import ui.welfare.dialog.WelfareDialog;
import app.databinding.JalrafenFragmentBinding;
import app.observer.EventListener;
import app.observer.ListenerRegistry;
import app.ui.base.BaseDataBindingFragment;
import app.util.DeviceUtils;
import app.util.Md5Utils;
import app.util.MiscUtils;
import app.util.PrefsHelper;
import app.util.ScreenUtils;
import app.util.ViewAnimUtil;
import app.util.ViewUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Keeps the adapter as a field, so it outlives a destroyed view and is reattached to the new list
 * in onCreateView and initView.
 */
public class JalrafenFragment extends BaseDataBindingFragment<JalrafenFragmentBinding> {
    private JalrafenAdapter mAdapter;
    private ManageListener manageListener;
    /**
     * Public key that nothing in this class reads.
     */
    public static final String UPDATE_ID_SAVE = "update_id_save";

    private PopupWindow managePopup;
    private BottomContainerDialog deleteDialog;
    private TelleLixViewModel telleLixViewModel;
    /**
     * Bundle key under which onSaveInstanceState stores the shown reading time as an int and
     * onViewCreated reads it back.
     */
    public static final String DATA_TIME_KEY = "data_time";

    private boolean isEditMode = false;
    private JalrafenViewModel jalrafenViewModel;
    // length of the reward countdown in seconds
    static int totalCountdown;
    /**
     * Seconds left; it is static like the other countdown fields, so it is shared by every
     * instance and outlives the fragment's view. A value of zero or below means the reward can be
     * claimed.
     */
    static int remainingCountdown;


    /**
     * Wall-clock milliseconds when the countdown began; initView resumes the countdown only when
     * this is not 0.
     */
    static long countdownStartTime;

    private ReadViewViewModel readViewViewModel;
    /**
     * Seconds value signed into welfare requests; requestWelfare refreshes it only for type 16, so
     * other types reuse the last stored value, or 0 if none was stored yet.
     */
    private int timeStamp;
    private boolean isLoginChecked = false;
    // set once the reading time of today has arrived
    private boolean readTimeLoaded = false;


    private WelfareDialog redPacketPopup = null;

    private GetWelfareRequestBody welfareRequest = null;

    private int pageIndex = 1;



    private boolean isAttached = false;

    public interface ManageListener {
        void onManageClick();

        void setManageEnabled(boolean enabled);
    }


    /**
     * Cancels any running timer first, so two timers never tick the shared counter at once. The
     * first tick runs at once and shows the current value before decrementing: 125 shows "2:05",
     * then 124 a second later. At zero the claim label is shown and the timer stops itself.
     */
    private void startCountdownTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                mHandler.post(() -> {
                    if (remainingCountdown > 0) {
                        binding.rewardText.setText(remainingCountdown / 60 + ":" + String.format("%02d", remainingCountdown % 60));
                        remainingCountdown--;
                    } else {
                        binding.rewardText.setText("领取");
                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                        }
                    }
                });
            }
        }, 0L, 1000L);
    }


/**
 * Handles the popup set by showRedPacketPopup: double gold starts the reward video, and both
 * callbacks dismiss the popup.
 */
WelfareDialog.WelfareDialogListener redPacketListener = new DialogCallback(this);

    /**
     * Stores the flag and forwards it to the host's ManageListener when one is set; with no
     * listener only the flag changes.
     */
    private void setManageMode(boolean enabled) {
        isEditMode = enabled;
        if (manageListener != null) {
            if (enabled) {
                manageListener.setManageEnabled(true);
            } else {
                manageListener.setManageEnabled(false);
            }
        }
    }

    /**
     * Restarts the reward countdown from the saved start time.
     */
    private void resumeCountdown() {
        // Stops any running timer so the recomputed value is not decremented twice per second.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        // Integer division drops the part second: total 300 with a start 120.4 s ago gives elapsed
        // 120 and remaining 180, shown as "3:00" on the first tick.
        int elapsedSeconds = (int) ((System.currentTimeMillis() - countdownStartTime) / 1000L);
        remainingCountdown = totalCountdown - elapsedSeconds;
        // Already expired: the claim label is set right away and no timer is created, so timer
        // stays null and onResume will call this again.
        if (remainingCountdown <= 0) {
            binding.rewardText.setText("领取");
        } else {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mHandler.post(() -> {
                        if (remainingCountdown > 0) {
                            binding.rewardText.setText(remainingCountdown / 60 + ":" + String.format("%02d", remainingCountdown % 60));
                            remainingCountdown--;
                        } else {
                            binding.rewardText.setText("领取");
                            if (timer != null) {
                                timer.cancel();
                                timer = null;
                            }
                        }
                    });
                }
            }, 0L, 1000L);
        }
    }

    /**
     * Created on the thread that builds the fragment, which is the main thread, so posted
     * runnables may touch views.
     */
    private Handler mHandler = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.activity_jalrafen;
    }

    /**
     * Registered with ListenerRegistry in initView and removed in onDestroy.
     */
    private EventListener eventListener = new EventHandler(this);

    /**
     * Only drops the host listener; adapter, timer and dialogs are left as they are.
     */
    public void clearAll() {
        manageListener = null;
    }

    /**
     * Non-null only while a countdown is ticking; onResume uses null as the sign to recompute from
     * countdownStartTime.
     */
    private Timer timer;

    /**
     * Loads a shelf ad only when slot 1 is set to display and is not protected for this context. A
     * default of "jrtt" picks the feed ad loader, and any other value picks the native one.
     * Results come back through the feed and native ad list observers.
     */
    private void loadAD() {
        if (AdConfigManager.INSTANCE.getSlot1().getIs_display() == 1) {
            if (!AdConfigManager.INSTANCE.isSlot1Protected(mContext)) {
                if (AdConfigManager.INSTANCE.getSlot1().getDefult_ad().equals("jrtt")) {
                    jalrafenViewModel.loadFeedAd2(mContext);
                } else {
                    jalrafenViewModel.loadNativeAd(mContext);
                }
            }
        }
    }

    @Override
    public void initData() {
        // Every button shares this fragment as its click listener; onClick tells them apart by
        // reference.
        binding.manageButton.setOnClickListener(this);
        binding.cancelManageButton.setOnClickListener(this);
        binding.selectAllButton.setOnClickListener(this);
        binding.deleteButton.setOnClickListener(this);
        binding.readRecordButton.setOnClickListener(this);
        binding.editButton.setOnClickListener(this);
        binding.rewardButton.setOnClickListener(this);
    }

    @Override
    public void initView() {
        Log.i("mmmm", "initView jalrafenFragment");
        // Sizes the title bar's status bar spacer and pushes the top layout below the status bar.
        ViewUtils.setViewHeightToStatusBar(binding.titleBar.statusBar, mContext);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.topLayout.getLayoutParams();
        layoutParams.gravity = Gravity.TOP;
        layoutParams.topMargin = DeviceUtils.getStatusBarHeight(mContext);
        binding.topLayout.setLayoutParams(layoutParams);


        System.out.println("version code = " + DeviceUtils.getVersionCode(mContext));

        // telleLixViewModel is left null when no activity is attached, and requestWelfare then
        // skips sending.
        if (getActivity() != null)
            telleLixViewModel = ViewModelProviders.of(this).get(TelleLixViewModel.class);
        jalrafenViewModel = ViewModelProviders.of(this).get(JalrafenViewModel.class);
        // Observers are attached before loadCacheData and loadAD start the loads whose results
        // they handle.
        observeViewModel(jalrafenViewModel);
        jalrafenViewModel.setRewardCallback(viewModelListener);

        if (mAdapter == null) {
            mAdapter = new JalrafenAdapter();
            // In manage mode a tap toggles the book and updates the delete label; otherwise the
            // book opens in the reader.
            mAdapter.setListener(new DeleteButtonUpdater(this));
            mAdapter.setItemClickListener(new ShelfItemClickListener(this));
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.bookList.setLayoutManager(linearLayoutManager);
        binding.bookList.addItemDecoration(new JalrafenItemDecoration());
        binding.bookList.setAdapter(mAdapter);

        FrameLayout.LayoutParams mwLayoutParams = (FrameLayout.LayoutParams) binding.manageBar.getLayoutParams();
        // The manage bar is made 10 dp wider than the display.
        int mwWidth = ScreenUtils.getDisplayWidth() + ScreenUtils.dip2px(10f);
        mwLayoutParams.width = mwWidth;
        binding.manageBar.setLayoutParams(mwLayoutParams);


        jalrafenViewModel.loadCacheData();
        loadAD();

        ListenerRegistry.addListener(eventListener);

        // resume a countdown that was started earlier
        if (countdownStartTime != 0) {
            resumeCountdown();
        }

        // Only a logged-in user gets the gold countdown from the server.
        if (MiscUtils.isLoggedIn(mContext)) {
            jalrafenViewModel.requestGoldCountDown(mContext);
        }
    }

    /**
     * Dismisses any popup that is still open before building a new one, so only one red packet
     * popup is shown at a time.
     */
    private void showRedPacketPopup(int reward) {
        if (redPacketPopup != null) {
            redPacketPopup.dismiss();
            redPacketPopup = null;
        }

        redPacketPopup = new WelfareDialog(mContext);
        redPacketPopup.setListener(redPacketListener);
        redPacketPopup.setRewardText(reward + "");
        redPacketPopup.setTypeAndLevel(161 ,0);
        redPacketPopup.show();
    }

    /**
     * slot and typr are passed through to the reward video load and come back in the reward
     * callback. A "jrtt" default calls loadRewardVideo with the unit id before the company id, and
     * the other loader takes them the other way round. Nothing is loaded when slot 13 is hidden or
     * protected.
     */
    private void showAd(int slot, int typr) {
        if (AdConfigManager.INSTANCE.getSlot13().getIs_display() == 1) {
            if (!AdConfigManager.INSTANCE.isSlot13Protected(mContext)) {
                if (AdConfigManager.INSTANCE.getSlot13().getDefult_ad().equals("jrtt")) {
                    jalrafenViewModel.loadRewardVideo(mContext, AdConfigManager.adUnitIdSlot6, AdConfigManager.adCompanyIdSlot14, slot, typr);
                } else {
                    jalrafenViewModel.loadGdtRewardVideo(mContext, AdConfigManager.adCompanyIdSlot14, AdConfigManager.adUnitIdSlot6, slot, typr);
                }
            }
        }
    }

    /**
     * Read and written only through the static accessors.
     */
    private boolean adReady;

    // A finished reward video requests the welfare of the type and level it was loaded for.
    JalrafenViewModel.RewardCallback viewModelListener = new JalrafenCallback(this);

    // confirmation dialog for deleting books
    private void showDialog() {
        // A new dialog is built on every call and replaces the field; its dismiss listener is
        // DialogDismissListener.
        deleteDialog = new BottomContainerDialog(getActivity(), R.style.FullscreenDialog);
        deleteDialog.setCancelable(true);
        deleteDialog.setCanceledOnTouchOutside(true);
        FrameLayout root = (FrameLayout) LayoutInflater.from(mContext).inflate(R.layout.jalrafen_dialog, null);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        deleteDialog.addChildView(root, params);
        deleteDialog.show();
        // Delete-all selects every book and sends the delete; delete sends the current selection.
        // The result comes back through DeleteResultObserver.
        ((TextView) root.findViewById(R.id.delete_all_btn)).setOnClickListener(new DeleteClickListener(this));

        ((TextView) root.findViewById(R.id.cancel_btn)).setOnClickListener(new DismissPopupClickListener(this));

        ((TextView) root.findViewById(R.id.delete_btn)).setOnClickListener(new ConfirmDeleteClickListener(this));

        deleteDialog.setOnDismissListener(new DialogDismissListener(this));
    }

    /**
     * The popup is focusable, so it takes touches and closes on an outside tap. Its single entry
     * swaps the manage and cancel buttons, slides in the manage bar, shows the status bar 200 ms
     * later, and puts both the fragment and the adapter into manage mode.
     */
    private void showManagePopup() {
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.jalrafen_manage_pupop, null);
        ((TextView) popupView.findViewById(R.id.jalrafen_manmager_btn)).setOnClickListener(v -> {
            binding.cancelManageButton.setVisibility(View.VISIBLE);
            binding.manageButton.setVisibility(View.GONE);

            ViewAnimUtil.showView(binding.manageBar);

            mHandler.postDelayed(() -> {
                ViewAnimUtil.showView(binding.titleBar.statusBar);
            }, 200);
            setManageMode(true);
            mAdapter.setManageMode(true);
            mAdapter.notifyDataSetChanged();
            // Dismisses the popup after the mode switch; the field keeps the reference.
            managePopup.dismiss();
        });
        managePopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        managePopup.setTouchable(true);
        managePopup.showAsDropDown(binding.manageButton);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.manageButton) {
            showManagePopup();
        } else if (v == binding.cancelManageButton) {
            // leave manage mode
            binding.cancelManageButton.setVisibility(View.GONE);
            binding.manageButton.setVisibility(View.VISIBLE);

            ViewAnimUtil.hideView(binding.manageBar);
            mHandler.postDelayed(() -> {
                ViewAnimUtil.hideView(binding.titleBar.statusBar);
            }, 300);
            setManageMode(false);
            // The selected ids and the adapter's select-all state are both cleared, so the next
            // delete starts from nothing.
            mAdapter.getSelectedIds().clear();
            mAdapter.deselectAll();
            mAdapter.setManageMode(false);
            mAdapter.notifyDataSetChanged();
            // Resets the label that select-all and item taps set to "删除(n)".
            binding.deleteButton.setText("删除");

            binding.readRecordButton.setVisibility(View.VISIBLE);
        } else if (v == binding.selectAllButton) {
            // The label shows the count, for example "删除(7)" for seven books; with an empty shelf
            // the label is left unchanged.
            mAdapter.selectAll();
            if (mAdapter.getSelectedIds().size() > 0) {
                binding.deleteButton.setText("删除(" + mAdapter.getSelectedIds().size() + ")");
            }
        } else if (v == binding.deleteButton) {
            // The dialog opens only when something is picked, either by id or by the select-all
            // flag.
            if (mAdapter.getSelectedIds().size() > 0 || mAdapter.isSelectAll()) {
                showDialog();
            }
        } else if (v == binding.readRecordButton) {
            navigate(ReadRecordActivity.class, null);
        } else if (v == binding.editButton) {
            if (manageListener != null) {
                manageListener.onManageClick();
            }
        } else if (v == binding.rewardButton) {
            // Logged out, the reward button opens login. Logged in, it requests the type 16
            // welfare once the countdown has reached zero, and otherwise shows a custom toast.
            if (MiscUtils.isLoggedIn(mContext)) {

                if (remainingCountdown <= 0) {
                    requestWelfare(16, 0);
                } else {
                    // the countdown is still running: show a hint toast
                    TextView toastView = new TextView(mContext);

                    int verticalPadding = (int) getResources().getDimension(R.dimen.dp_5);
                    int horizontalPadding = (int) getResources().getDimension(R.dimen.dp_22);

                    toastView.setPadding(horizontalPadding, verticalPadding,
                            horizontalPadding, verticalPadding);

                    toastView.setText("倒计时结束后即可领取红包");
                    toastView.setTextColor(Color.parseColor("#ffffff"));
                    toastView.setBackgroundResource(R.drawable.jalrafen_countdown_toast_bg);
                    // The text size is given in pixels, because getDimension already converts the
                    // dp resource.
                    toastView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_13));

                    Toast mToast = new Toast(mContext);
                    mToast.setView(toastView);
                    mToast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, (int) getResources().getDimension(R.dimen.dp_69));
                    mToast.show();
                }

            } else {
                navigate(LoginActivity.class, null);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class creates a new binding here, so a retained adapter is set on the new list.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (mAdapter != null)
            binding.bookList.setAdapter(mAdapter);
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        isAttached = true;
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown and stops the countdown timer.
        ListenerRegistry.removeListener(eventListener);
        super.onDestroy();

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter's ad object is destroyed together with the view, while the adapter itself is
        // kept.
        if (mAdapter.getGdtAd() != null)
            mAdapter.getGdtAd().destroy();

        if (manageListener != null) {
            manageListener = null;
        }
        // The timer is cancelled here, so a recreated view restarts it from countdownStartTime in
        // onResume.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the book update ids are re-sent each time the shelf returns to
        // the foreground.
        jalrafenViewModel.uploadUpdateIds(mContext);

        if (readViewViewModel != null)
            readViewViewModel.requestReadRWTips(mContext);



        // Resumes the ad object the adapter holds, if it has one.
        if (mAdapter.getGdtAd() != null)
            mAdapter.getGdtAd().resume();

        // Reading time, the gold countdown and the read tips are synced shortly after resuming,
        // e.g. on return from the reader.
        mHandler.postDelayed(new PeriodicSyncRunnable(this), 500);

        // Restarts the countdown only when no timer is running, for example after onDestroyView
        // cancelled it.
        if (timer == null) {
            resumeCountdown();
        }

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stores the reading time label parsed as an int.
        outState.putInt(DATA_TIME_KEY, Integer.valueOf(binding.readTimeText.getText().toString()));
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The saved reading time is restored before initView runs, and initView and initData are
        // called here for each new view.
        if (savedInstanceState != null) {
            String str = "" + savedInstanceState.getInt(DATA_TIME_KEY);
            binding.readTimeText.setText(str);
        }
        initView();
        initData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only turning visible schedules the refresh; a false value does nothing.
        if (isVisibleToUser) {
            // The refresh runs 500 ms after the fragment becomes visible. It uses
            // jalrafenViewModel, which is set by initView.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    jalrafenViewModel.uploadUpdateIds(mContext);
                    if (readViewViewModel != null)
                        readViewViewModel.requestReadRWTips(mContext);
                }
            }, 500);
            boolean attached = isAttached;
        }
    }

    public void observeViewModel(JalrafenViewModel viewModel) {
        // A ReadViewViewModel is built from the application rather than taken from
        // ViewModelProviders, and it stays null without an activity.
        if (getActivity() != null)
            readViewViewModel = new ReadViewViewModel(getActivity().getApplication());
        // Every observer below is bound to the view's lifecycle, so it stops when the view is
        // destroyed and is attached again by the next initView.
        viewModel.setLoadingView(new JalrafenLoadingListener(this));

        // The read tips show or hide the welfare entry.
        if (readViewViewModel != null)
            readViewViewModel.getReadRWTipsData().observe(getViewLifecycleOwner(), new ReadTipsObserver(this));

        viewModel.getGoldTimeResult().observe(getViewLifecycleOwner(), new GoldTimeObserver(this));

        // The server shelf shows today's reading time and is merged into the local store.
        viewModel.getJalrafenResult().observe(getViewLifecycleOwner(), new ReadTimeObserver(this, viewModel));

        viewModel.getBookItems().observe(getViewLifecycleOwner(), new BookListObserver(this, viewModel));

        // The update request is sent only by the delete buttons here, so a finished update is the
        // delete result.
        viewModel.getUpdateFinished().observe(getViewLifecycleOwner(), new DeleteResultObserver(this, viewModel));

        viewModel.getBookUpdateResult().observe(getViewLifecycleOwner(), new JalrafenUpdateObserver2(this));

        viewModel.getReadTimeResult().observe(getViewLifecycleOwner(), new ReadBookTimeObserver(this, viewModel));

        viewModel.getLastReadTimeResult().observe(getViewLifecycleOwner(), new ReadBookTimeCacheObserver(this, viewModel));

        viewModel.getGetReadTimeResult().observe(getViewLifecycleOwner(), new GetReadBookTimeObserver(this));

        viewModel.getFeedAdList().observe(getViewLifecycleOwner(), new FeedAdObserver(this, viewModel));

        viewModel.getNativeAdList().observe(getViewLifecycleOwner(), new AdListObserver(this, viewModel));

        // Requires telleLixViewModel, which initView sets only when an activity is present. A
        // type 16 welfare opens the red packet popup and restarts the countdown.
        telleLixViewModel.getWelfareResult().observe(getViewLifecycleOwner(), new WelfareObserver(this));
    }

    public void setManageListener(ManageListener listener) {
        this.manageListener = listener;
    }

    /**
     * Type 0 returns without a request. For type 16 the timeStamp is refreshed to the current
     * epoch second, and the same value goes into both the sign and uniquenessTime.
     */
    private void requestWelfare(int type, int level) {

        if (type == 0) {
            return;
        }
        String userId = PrefsHelper.getInstance(mContext, "userLogin").getString("userId");
        welfareRequest = new GetWelfareRequestBody(mContext);
        welfareRequest.setIs_tourist(PrefsHelper.getInstance(mContext, "userLogin").getInt("isTourist"));
        welfareRequest.setType(type);
        welfareRequest.setDay(level);
        if (type == 16) {
            timeStamp = (int) (System.currentTimeMillis() / 1000L);
        }
        // The parts are joined as plain strings with no separator: userId "u1", type 16 and
        // timeStamp 1000 give "u1161000" before hashing.
        String sign = Md5Utils.md5Keyed(userId + type + timeStamp);
        welfareRequest.setSign(sign);
        welfareRequest.setUniquenessTime(timeStamp);
        // The result comes back through WelfareObserver on the welfare LiveData.
        if (telleLixViewModel != null)
            telleLixViewModel.requestWelfare(welfareRequest);
    }

    /**
     * The static accessors below let the helper listener and observer classes, which get the
     * fragment passed in, read and change its private fields.
     */
    public static JalrafenAdapter getAdapter(JalrafenFragment fragment) {
        return fragment.mAdapter;
    }

    public static JalrafenViewModel getViewModel(JalrafenFragment fragment) {
        return fragment.jalrafenViewModel;
    }

    public static JalrafenFragmentBinding getBinding(JalrafenFragment fragment) {
        return fragment.binding;
    }

    public static Context getContext(JalrafenFragment fragment) {
        return fragment.mContext;
    }

    public static Handler getHandler(JalrafenFragment fragment) {
        return fragment.mHandler;
    }

    public static ReadViewViewModel getReadViewModel(JalrafenFragment fragment) {
        return fragment.readViewViewModel;
    }

    public static Timer getTimer(JalrafenFragment fragment) {
        return fragment.timer;
    }

    public static void setTimer(JalrafenFragment fragment, Timer timer) {
        fragment.timer = timer;
    }

    /**
     * Changes the shared static counter, so it acts on every instance at once.
     */
    public static void decrementCountdown() {
        remainingCountdown--;
    }

    /**
     * Restarts the per-second timer; any running timer is cancelled first.
     */
    public static void startCountdown(JalrafenFragment fragment) {
        fragment.startCountdownTimer();
    }

    public static BottomContainerDialog getBottomDialog(JalrafenFragment fragment) {
        return fragment.deleteDialog;
    }

    public static void setBottomDialog(JalrafenFragment fragment, BottomContainerDialog dialog) {
        fragment.deleteDialog = dialog;
    }

    public static WelfareDialog getWelfareDialog(JalrafenFragment fragment) {
        return fragment.redPacketPopup;
    }

    public static void setWelfareDialog(JalrafenFragment fragment, WelfareDialog dialog) {
        fragment.redPacketPopup = dialog;
    }

    public static PopupWindow getPopupWindow(JalrafenFragment fragment) {
        return fragment.managePopup;
    }

    public static void setPopupWindow(JalrafenFragment fragment, PopupWindow popupWindow) {
        fragment.managePopup = popupWindow;
    }

    public static boolean isEditModeOf(JalrafenFragment fragment) {
        return fragment.isEditMode;
    }

    public static void setEditMode(JalrafenFragment fragment, boolean editMode) {
        fragment.isEditMode = editMode;
    }

    public static boolean isAttachedOf(JalrafenFragment fragment) {
        return fragment.isAttached;
    }

    public static boolean isLoginCheckedOf(JalrafenFragment fragment) {
        return fragment.isLoginChecked;
    }

    public static void setLoginChecked(JalrafenFragment fragment, boolean loginChecked) {
        fragment.isLoginChecked = loginChecked;
    }

    public static boolean isAdReadyOf(JalrafenFragment fragment) {
        return fragment.adReady;
    }

    public static void setAdReady(JalrafenFragment fragment, boolean adReady) {
        fragment.adReady = adReady;
    }

    public static void setReadTimeLoaded(JalrafenFragment fragment, boolean readTimeLoaded) {
        fragment.readTimeLoaded = readTimeLoaded;
    }

    /**
     * Reloads the shelf from the local store, e.g. with the progress the reader saved.
     */
    public static void reloadBooks(JalrafenFragment fragment) {
        fragment.jalrafenViewModel.loadCacheData();
    }

    /**
     * A finished reward video requests the welfare it was loaded for.
     */
    public static void updateProgress(JalrafenFragment fragment, int type, int level) {
        fragment.requestWelfare(type, level);
    }

    /**
     * Double gold in the red packet popup loads the reward video for that type and level.
     */
    public static void handleWelfareResult(JalrafenFragment fragment, int type, int level) {
        fragment.showAd(type, level);
    }

    /**
     * Opens the red packet popup with the gold amount shown as its reward text.
     */
    public static void addGold(JalrafenFragment fragment, int gold) {
        fragment.showRedPacketPopup(gold);
    }

}
