/*
 * Shows one page of a reading contest, picked by a group (1 for gold coins, any other value for
 * red packets) and a 1-based index from 1 to 3. initView registers one observer per result in
 * TelraRaViewModel and requests the current page's result unless it is already held or loading. A
 * result body reaches renderData through showPunchResult; renderData fills the labels, restarts
 * the countdown Timer, sets the sign button, loads up to five rank avatars and may show a dialog.
 * Each dialog is shown at most once per today key, tracked in the "telraRa" preferences. Clicks
 * open the sign-up or rank screens, or call back into a host that implements
 * OnPunchActivityListener.
 */
package app.selderex.dialog;

import android.arch.lifecycle.ViewModelProviders;

import android.arch.lifecycle.LiveData;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.responsebody.TelraRaResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.network.vo.Status;
import com.garbevia.freebook.ui.main.competition.rank.RankActivity;
import com.garbevia.freebook.ui.main.telrara.TelraRaViewModel;
import com.garbevia.freebook.ui.main.signup.TelraRaSignupActivity;

import app.ui.base.BaseDataBindingFragment;
import app.databinding.FragmentTelraRaBinding;
import app.network.result.Resource;
import telrara.SeldeRexPrefs;
import app.util.DeviceUtils;
import app.util.ImageLoader;
import app.util.ResponseUtils;
import app.dialog.CustomViewDialog;

import java.util.List;
import java.util.Timer;

public class TelraRaFragment extends BaseDataBindingFragment<FragmentTelraRaBinding> {

    /**
     * Created in initViewModel; it stays null until initView runs, so setUserVisibleHint checks it
     * first.
     */
    public TelraRaViewModel viewModel;
    /**
     * Built in a field initializer, so it binds to the looper of the thread that constructs the
     * fragment.
     */
    public Handler mHandler = new Handler();
    public CustomViewDialog tipsDialog, successDialog;
    /**
     * Mirrors the user-visible hint; renderData shows the punch dialogs only while this is true.
     */
    public boolean isVisibleToUser;

    /**
     * startTime, totalTime and remainingTime are set together by startCountdown whenever the
     * server reports a positive surplus time.
     */
    public long startTime;
    public long totalTime;
    public long remainingTime;

    /**
     * At most one Timer is kept: startCountdown cancels the old one before scheduling a new one,
     * and onDestroy cancels it.
     */
    public Timer mTimer;

    /**
     * Defaults select the first gold page; setType must run before initView to choose another
     * page, because initView reads both values.
     */
    public int mGroup = 1;
    public int mIndex = 1;

    /**
     * Requests only a missing result, so returning to a page reuses cached data. An index outside
     * 1 to 3 requests nothing. Any group other than 1 takes the red-packet branch.
     */
    private void getData() {
        if (mGroup == 1) {
            switch (mIndex) {
                case 1:
                    if (!hasDataOrLoading(viewModel.getGoldResult1())) {
                        viewModel.requestGold1(mContext);
                    }
                    break;
                case 2:
                    if (!hasDataOrLoading(viewModel.getGoldResult2())) {
                        viewModel.requestGold2(mContext);
                    }
                    break;
                case 3:
                    if (!hasDataOrLoading(viewModel.getGoldResult3())) {
                        viewModel.requestGold3(mContext);
                    }
                    break;
            }
        } else {
            switch (mIndex) {
                case 1:
                    if (!hasDataOrLoading(viewModel.getRedPacketResult1())) {
                        viewModel.requestRedPacket1(mContext);
                    }
                    break;
                case 2:
                    if (!hasDataOrLoading(viewModel.getRedPacketResult2())) {
                        viewModel.requestRedPacket2(mContext);
                    }
                    break;
                case 3:
                    if (!hasDataOrLoading(viewModel.getRedPacketResult3())) {
                        viewModel.requestRedPacket3(mContext);
                    }
                    break;
            }
        }
    }

    /**
     * Each of the six results has its own observer, all bound to this fragment's view lifecycle, so
     * updates stop once the view is destroyed.
     */
    private void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(TelraRaViewModel.class);
        viewModel.getGoldResult1().observe(getViewLifecycleOwner(), new PunchResultObserver(this));
        viewModel.getGoldResult2().observe(getViewLifecycleOwner(), new PunchResultObserverB(this));
        viewModel.getGoldResult3().observe(getViewLifecycleOwner(), new PunchResultObserverC(this));
        viewModel.getRedPacketResult1().observe(getViewLifecycleOwner(), new PunchResultObserverD(this));
        viewModel.getRedPacketResult2().observe(getViewLifecycleOwner(), new PunchResultObserverE(this));
        viewModel.getRedPacketResult3().observe(getViewLifecycleOwner(), new PunchResultObserverF(this));
    }

    /**
     * The old dialog is dismissed first so two tip dialogs never stack. Nothing is shown without
     * an attached activity, and the today key is stored only when the dialog is actually shown.
     */
    private void showTipsDialog() {
        if (tipsDialog != null) {
            tipsDialog.dismiss();
            tipsDialog = null;
        }

        if (getActivity() != null) {
            tipsDialog = new CustomViewDialog(getActivity());
            tipsDialog.inflateContent(R.layout.dlg_game_tips);
            tipsDialog.setOnClickListenerById(R.id.sure_btn, new PunchTipClickListener(this));
            tipsDialog.setOnClickListenerById(R.id.not_tips, new TipsNotShowClickListener(this));
            tipsDialog.setOnClickListenerById(R.id.close_btn, new DismissDialogClickListener(this));
            tipsDialog.show();
            SeldeRexPrefs.getInstance(mContext, "telraRa").getEditor().putString("daydata", SeldeRexPrefs.getTodayKey()).apply();
        }
    }

    /**
     * Same pattern as showTipsDialog, but the success dialog records its own key, so each of the
     * two dialogs can appear once per day.
     */
    private void showSuccessDialog() {
        if (successDialog != null) {
            successDialog.dismiss();
            successDialog = null;
        }

        if (getActivity() != null) {
            successDialog = new CustomViewDialog(getActivity());
            successDialog.inflateContent(R.layout.dlg_game_success);
            successDialog.setOnClickListenerById(R.id.sure_btn, new CompetitionClickListener(this));
            successDialog.setOnClickListenerById(R.id.close_btn, new CloseDialogClickListener(this));
            successDialog.show();
            SeldeRexPrefs.getInstance(mContext, "telraRa").getEditor().putString("successdlgshow", SeldeRexPrefs.getTodayKey()).apply();
        }
    }

    /**
     * Disables the button and sets a fixed text, so a signed-up user cannot open sign-up again
     * from this page.
     */
    private void showSignedState() {
        binding.signButton.setEnabled(false);
        binding.signButton.setText("已成功报名本期比赛");
        // getDimension returns pixels, so the size is applied with COMPLEX_UNIT_PX. The int cast
        // drops the fraction.
        binding.signButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) getResources().getDimension(R.dimen.dp_20));
        binding.signButton.setBackgroundResource(R.drawable.telrara_signed_bg);
    }

    /**
     * Builds "prefix + id + one-char suffix + afterPart" and sizes two ranges. For gameId "12" and
     * readTime "30", the 4-char prefix puts the id span at [4,6). keyStr2Start is 4+2+1=7, which
     * skips the suffix character. afterPart is 16 chars long, so its span is [7,23) and runs to
     * the end of the text.
     */
    private void setSignButtonText(String gameId, String readTime) {
        String beforeStr = "立即报名";
        String str2 = gameId;
        String afterPart = "\n阅读" + readTime + "分钟完成打卡分现金红包";
        String chackStr = beforeStr + str2 + "期" + afterPart;
        String keyStr1 = str2;
        String keyStr2 = afterPart;
        int keyStr2Start = beforeStr.length() + str2.length() + 1;
        SpannableStringBuilder str = new SpannableStringBuilder(chackStr);
        // Passing false to AbsoluteSizeSpan means the size is given in pixels, matching the pixel
        // value from getDimension.
        str.setSpan(new AbsoluteSizeSpan((int) getResources().getDimension(R.dimen.dp_24), false),
                beforeStr.length(), beforeStr.length() + keyStr1.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
        str.setSpan(new AbsoluteSizeSpan((int) getResources().getDimension(R.dimen.dp_12), false),
                keyStr2Start, keyStr2Start + keyStr2.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
        binding.signButton.setText(str);
        binding.signButton.setBackgroundResource(R.drawable.telrara_sign_bg);
    }

    /**
     * index is 0-based and picks the logo; mIndex drives the data request. An index outside 0 to 2
     * leaves the logo as it is, but the gold labels are still set.
     */
    public void loadGoldList(int index) {
        getData();
        switch (index) {
            case 0:
                setLogo(0, (int) getResources().getDimension(R.dimen.dp_150), (int) getResources().getDimension(R.dimen.dp_177), R.drawable.telrara_person_icon);
                break;
            case 1:
                setLogo(0, (int) getResources().getDimension(R.dimen.dp_141), (int) getResources().getDimension(R.dimen.dp_178), R.drawable.telrara_logo_2);
                break;
            case 2:
                setLogo(0, (int) getResources().getDimension(R.dimen.dp_148), (int) getResources().getDimension(R.dimen.dp_173), R.drawable.telrara_logo_3);
                break;
        }
        binding.data1TitleText.setText("达标人均金币");
        binding.date2TitleText.setText("收益率");
        binding.data3TitleText.setText("总金币数");
        binding.rankText.setText("上周金币排行榜");
        binding.typeText.setText("金币");
    }

    /**
     * The red-packet variant of loadGoldList: it also sets a left margin on the logo and uses
     * red-packet labels.
     */
    public void loadRedPacketList(int index) {
        getData();
        switch (index) {
            case 0:
                setLogo((int) getResources().getDimension(R.dimen.dp_12), (int) getResources().getDimension(R.dimen.dp_127), (int) getResources().getDimension(R.dimen.dp_180), R.drawable.telrara_redpacket_logo1);
                break;
            case 1:
                setLogo((int) getResources().getDimension(R.dimen.dp_15), (int) getResources().getDimension(R.dimen.dp_140), (int) getResources().getDimension(R.dimen.dp_177), R.drawable.telrara_redpacket_logo2);
                break;
            case 2:
                setLogo((int) getResources().getDimension(R.dimen.dp_12), (int) getResources().getDimension(R.dimen.dp_138), (int) getResources().getDimension(R.dimen.dp_178), R.drawable.telrara_redpacket_logo3);
                break;
        }
        binding.data1TitleText.setText("达标人均红包");
        binding.date2TitleText.setText("收益率");
        binding.data3TitleText.setText("总红包数");
        binding.rankText.setText("上周红包排行榜");
        binding.typeText.setText("红包");
    }

    @Override
    public void initData() {
        binding.myGameButton.setOnClickListener(this);
        binding.ruleButton.setOnClickListener(this);
        binding.signButton.setOnClickListener(this);
        binding.rankText.setOnClickListener(this);
        binding.rankIcon.setOnClickListener(this);
        binding.myGameButton.setOnClickListener(this);
        binding.imgLayout.setOnClickListener(this);
    }

    /**
     * Only the first page (group 1, index 1) sets its tab layout here. Other pages keep the layout
     * defaults until loadGoldList or loadRedPacketList is called.
     */
    @Override
    public void initView() {
        // Observers must be attached before getData so a result that arrives from the request is
        // delivered to this view.
        initViewModel();
        // Only the default page calls loadGoldList here. Because loadGoldList also calls getData,
        // the getData below runs a second time for that page.
        if (mGroup == 1 && mIndex == 1) {
            showLoading();
            loadGoldList(0);
        }
        getData();
    }

    /**
     * Unlike getData, this always sends a new request for the current page, even when a result is
     * cached, and shows the loading indicator first.
     */
    public void loadData() {
        showLoading();
        if (mGroup == 1) {
            switch (mIndex) {
                case 1:
                    viewModel.requestGold1(mContext);
                    break;
                case 2:
                    viewModel.requestGold2(mContext);
                    break;
                case 3:
                    viewModel.requestGold3(mContext);
                    break;
            }
        } else {
            switch (mIndex) {
                case 1:
                    viewModel.requestRedPacket1(mContext);
                    break;
                case 2:
                    viewModel.requestRedPacket2(mContext);
                    break;
                case 3:
                    viewModel.requestRedPacket3(mContext);
                    break;
            }
        }
    }

    /**
     * After a successful sign-up the current page is fetched again, so the sign button shows the
     * signed state.
     */
    public void onSignUpSuccess() {
        loadData();
    }

    @Override
    public void onRetry() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_telrara_1;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sign_btn:
                // Checks the network before anything else, so no sign-up screen opens while
                // offline.
                if (!DeviceUtils.isNetworkAvailable(mContext)) {
                    Toast.makeText(mContext, "网络异常，请检查网络！", Toast.LENGTH_SHORT).show();
                    return;
                }

                Bundle bundle = new Bundle();
                // activity_id is added only when the current result holds data; otherwise the
                // sign-up screen gets only page_type.
                if ((viewModel.getResult(mGroup, mIndex) != null) && ResponseUtils.hasData(viewModel.getResult(mGroup, mIndex).getValue())) {
                    bundle.putInt("activity_id", viewModel.getResult(mGroup, mIndex).getValue().data.getData().getNearBegin().getActivityId());
                }
                // page_type is 1 for the gold group and 2 for any other group value.
                if (mGroup == 1) {
                    bundle.putInt("page_type", 1);
                } else {
                    bundle.putInt("page_type", 2);
                }
                // Started with request code 101 so the result of the sign-up screen can be
                // matched.
                navigateForResult(TelraRaSignupActivity.class, bundle, 101);
                break;
            case R.id.telrara_mygame_btn:
                // The host is reached only when its context implements OnPunchActivityListener;
                // otherwise the click does nothing.
                if (getContext() instanceof OnPunchActivityListener) {
                    OnPunchActivityListener listener = (OnPunchActivityListener) getContext();
                    // Falls back to 0 when the result has no data, so openGame still receives an
                    // id.
                    int activityid = 0;
                    if (ResponseUtils.hasData(viewModel.getResult(mGroup, mIndex).getValue())) {
                        activityid = viewModel.getResult(mGroup, mIndex).getValue().data.getData().getNearBegin().getActivityId();
                    }
                    Log.i("game", "activityid = " + activityid);
                    listener.openGame(activityid);
                }
                break;
            case R.id.telrara_rule_btn:
                if (getContext() instanceof OnPunchActivityListener) {
                    OnPunchActivityListener listener = (OnPunchActivityListener) getContext();
                    listener.showRule();
                }
                break;
            case R.id.rank_text:
            case R.id.rank_icon:
                navigate(RankActivity.class, null);
                break;

            case R.id.img_layout:
                navigate(RankActivity.class, null);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the Timer's scheduled task from running after the fragment is
        // destroyed.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Must be called before initView; the values decide which of the six results getData,
     * loadData, onClick and setUserVisibleHint use.
     */
    public void setType(int group, int index) {
        this.mGroup = group;
        this.mIndex = index;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before the view exists, so the view model and result are null-checked. On
        // becoming visible, any cached result gets its dialog check, which renderData skips while
        // the page is hidden.
        if (this.getUserVisibleHint()) {
            this.isVisibleToUser = true;
            if (viewModel != null && viewModel.getResult(mGroup, mIndex) != null) {
                checkPunchStatus(viewModel.getResult(mGroup, mIndex));
            }
        } else {
            this.isVisibleToUser = false;
        }
    }

    private void checkPunchStatus(LiveData<Resource<VolcanonovleResponseBody<TelraRaResponseBody>>> liveData) {
        // Nothing happens while the result has no data; renderData later handles that case once
        // data arrives.
        if (ResponseUtils.hasData(liveData.getValue())) {
            showPunchDialogs(liveData.getValue().data.getData().getMybegin(),
                    liveData.getValue().data.getData().getMyFinish());
        }
    }

    /**
     * Returns true when data is present or a request is loading; in the loading case it also shows
     * the loading indicator. It returns false for a null LiveData, a null value or any other
     * status, so getData asks again after a failure.
     */
    private boolean hasDataOrLoading(LiveData<Resource<VolcanonovleResponseBody<TelraRaResponseBody>>> liveData) {
        if (liveData == null) {
            return false;
        }
        if (ResponseUtils.hasData(liveData.getValue())) {
            return true;
        }

        if (liveData.getValue() != null && liveData.getValue().status == Status.LOADING) {
            showLoading();
            return true;
        }
        return false;
    }

    private void setLogo(int leftMargin, int width, int height, int icon) {
        // The cast needs the logo image to sit in a FrameLayout. Width, height and margin are all
        // pixel values.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.personLogoImage.getLayoutParams();
        params.leftMargin = leftMargin;
        params.width = width;
        params.height = height;
        binding.personLogoImage.setLayoutParams(params);
        binding.personLogoImage.setImageResource(icon);
    }

    private void startCountdown(TelraRaResponseBody body) {
        // A zero or negative surplus time leaves any running Timer and the stored times unchanged.
        if (body.getNearBegin().getActivitySurplusTime() > 0) {
            startTime = System.currentTimeMillis();
            totalTime = body.getNearBegin().getActivitySurplusTime();
            remainingTime = totalTime;
            if (mTimer != null) {
                mTimer.cancel();
                mTimer = null;
            }
            mTimer = new Timer();
            // Runs first with no delay, then every 1000 ms, on the Timer's own thread rather than
            // the main thread.
            mTimer.schedule(new CountdownTimerTask(this), 0, 1000);
        }
    }

    private void renderData(TelraRaResponseBody body) {
        binding.title.setText(body.getNearBegin().getActivityName() + "期");
        binding.allCountText.setText("" + body.getNearBegin().getActivityReward());

        StringBuilder sb = new StringBuilder();
        sb.append("已经有").append(body.getNearBegin().getActivityEnrollment()).append("人报名参赛");
        binding.signCountText.setText(sb.toString());

        startCountdown(body);

        // An isSignUp of 0 shows the sign-up text; any other value shows the disabled signed
        // state.
        if (body.getNearBegin().getIsSignUp() == 0) {
            setSignButtonText(body.getNearBegin().getActivityName(), body.getNearBegin().getActivityNeedReadTime()+"");
        } else {
            showSignedState();
        }

        if (isVisibleToUser) {
            showPunchDialogs(body.getMybegin(), body.getMyFinish());
        }

        // Only the first five entries are used, one per image view. Each call skips an index past
        // the list end or an empty URL, and that image keeps its earlier content.
        if (body.getRankImg() != null && body.getRankImg().size() > 0) {
            loadRankImage(body.getRankImg(), binding.img1, 0);
            loadRankImage(body.getRankImg(), binding.img2, 1);
            loadRankImage(body.getRankImg(), binding.img3, 2);
            loadRankImage(body.getRankImg(), binding.img4, 3);
            loadRankImage(body.getRankImg(), binding.img5, 4);
        }

        // Called with whatever the body holds; renderFinish itself handles a null bean.
        renderFinish(body.getNearFinsh());


    }

    private void renderFinish(TelraRaResponseBody.NearFinshBean nearFinishBean) {
        // A null bean leaves all bottom fields unchanged. A null name leaves only the title
        // unchanged, and an empty name shows placeholder text.
        if (nearFinishBean != null) {
            if (nearFinishBean.getDetailName() != null) {
                if (nearFinishBean.getDetailName().length() > 0) {
                    binding.bottomTitleText.setText(nearFinishBean.getDetailName());
                } else {
                    binding.bottomTitleText.setText("暂无赛况");
                }
            }
            binding.data1.setText("" + nearFinishBean.getAvgReward());
            binding.data2.setText(nearFinishBean.getPrecent() + "");
            binding.data3.setText(nearFinishBean.getTotalMoney() + "");
        }
    }

    private void loadRankImage(List<TelraRaResponseBody.RankImgBean> rankImg, ImageView img, int index) {
        if (rankImg.size() > index && rankImg.get(index).getHeadimgUrl() != null && rankImg.get(index).getHeadimgUrl().length() > 0) {
            ImageLoader.INSTANCE.loadImage(rankImg.get(index).getHeadimgUrl(), img);
        }
    }

    private void showPunchDialogs(TelraRaResponseBody.MybeginBean mybegin, TelraRaResponseBody.MyFinishBean myFinish) {
        // The success dialog has priority. If it is shown, the method returns and the tips dialog
        // waits for a later call. Example: on the first call today with a finished activity, the
        // success dialog opens and stores today's key; on the next call that check fails, so the
        // tips check runs.
        if (myFinish != null && myFinish.getActivityId() > 0) {
            String successDlgShowDate = SeldeRexPrefs.getInstance(mContext, "telraRa").getSharedPreferences().getString("successdlgshow", "");
            if (!successDlgShowDate.equals(SeldeRexPrefs.getTodayKey())) {
                showSuccessDialog();
                return;
            }
        }

        if (mybegin != null && mybegin.getActivityId() > 0) {
            // canshowdlg 为 1 时不弹打卡提示框
            int canshowdlg = SeldeRexPrefs.getInstance(mContext, "telraRa").getSharedPreferences().getInt("canshowdlg", 0);
            if (canshowdlg == 1) {
                return;
            }

            // 是否已经弹出过打卡提示框
            String dialogShowDate = SeldeRexPrefs.getInstance(mContext, "telraRa").getSharedPreferences().getString("daydata", "");
            // The stored default is an empty string, so the tips dialog opens the first time
            // unless canshowdlg is 1.
            if (!dialogShowDate.equals(SeldeRexPrefs.getTodayKey())) {
                showTipsDialog();
            }

        }
    }

    /**
     * Static accessors for the listener, observer and timer classes of this screen.
     */
    public static CustomViewDialog getTipDialog(TelraRaFragment fragment) {
        return fragment.tipsDialog;
    }

    public static void setTipDialog(TelraRaFragment fragment, CustomViewDialog dialog) {
        fragment.tipsDialog = dialog;
    }

    public static CustomViewDialog getResultDialog(TelraRaFragment fragment) {
        return fragment.successDialog;
    }

    public static void setResultDialog(TelraRaFragment fragment, CustomViewDialog dialog) {
        fragment.successDialog = dialog;
    }

    public static TelraRaViewModel getViewModel(TelraRaFragment fragment) {
        return fragment.viewModel;
    }

    public static Context getContext(TelraRaFragment fragment) {
        return fragment.mContext;
    }

    public static Handler getHandler(TelraRaFragment fragment) {
        return fragment.mHandler;
    }

    public static FragmentTelraRaBinding getBinding(TelraRaFragment fragment) {
        return fragment.binding;
    }

    /**
     * The countdown is kept in seconds, as the surplus time arrives from the server.
     */
    public static long getCountdownSeconds(TelraRaFragment fragment) {
        return fragment.remainingTime;
    }

    public static void setCountdownSeconds(TelraRaFragment fragment, long seconds) {
        fragment.remainingTime = seconds;
    }

    public static void showPunchResult(TelraRaFragment fragment, TelraRaResponseBody body) {
        // renderData reads getNearBegin() without a null check, so the body passed here must carry
        // a near-begin entry.
        fragment.renderData(body);
    }

    public static void navigate(TelraRaFragment fragment, Class<?> clazz, Bundle bundle) {
        fragment.navigate(clazz, bundle);
    }

    /**
     * Implemented by the hosting activity; onClick checks getContext() against this type before
     * each callback.
     */
    public interface OnPunchActivityListener {
        void showRule();
        void openGame(int activityId);
    }

}
