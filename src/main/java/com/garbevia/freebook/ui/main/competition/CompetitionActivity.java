/*
 * Shows one competition screen identified by an activity id from the launching intent. initView
 * reads the id, posts a competition request through the view model, and places the header under a
 * transparent status bar. bindViewModel attaches observers, each given this activity, to the
 * competition and sign results. The static accessors let code holding an instance set state fields
 * such as stage, phase, day and process, and then call refreshContent, showResult and
 * adjustLayout. Those methods rebuild the screen from the fields, so the fields must be set first;
 * sign-in and reloading go through requestSign and requestCompetition the same way.
 */
package com.garbevia.freebook.ui.main.competition;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.apiRequestBody.CompetitionRequestBody;
import com.garbevia.freebook.network.apiRequestBody.CompetitionSignRequestBody;
import com.garbevia.freebook.network.responsebody.CompetitionResponseBody;
import com.garbevia.freebook.ui.main.wallet.WalletActivity;

import app.ui.base.BaseDataBindingActivity;
import app.databinding.ActivityCompetitionBinding;
import app.ui.competition.CompetitionCountdownFinishListener;
import app.ui.competition.CompetitionDataObserver;
import app.ui.competition.CompetitionButtonListener;
import app.ui.competition.SignResultObserver;
import app.competition.progress.CompetitionButton;
import app.competition.progress.CompetitionIcon;
import app.competition.progress.CompetitionProcessBar;
import app.competition.progress.CountdownView;
import app.util.DeviceUtils;
import app.util.ScreenUtils;

public class CompetitionActivity extends BaseDataBindingActivity<ActivityCompetitionBinding, CompetitionViewModel> {
    /**
     * Intent extra key for the competition id. When the key or all extras are missing, activityId
     * keeps 0 and that 0 is sent in the request.
     */
    public static final String KEY_ACTIVITY_ID = "activityId";
    public int activityId;
    public CompetitionRequestBody requestBody;
    public CountdownView preView;
    /**
     * Reference width that the two background heights are expressed against; adjustLayoutHeight
     * scales them by the real display width.
     */
    public final int designWidth = 1080;
    public final float bgHeightLarge = 475;
    public final float bgHeightSmall = 260;
    public float topOffset = 0;
    public CompetitionIcon statusView;
    public CompetitionButton resultView;
    public CompetitionProcessBar progressView;
    /**
     * Screen state filled in by the static setters and read by refreshContent, updateBackground,
     * showResultView and bindResult. activityType 1 selects the first image set and label; any
     * other value selects the second.
     */
    public int activityType = 1;
    public int stage = 0;
    public int phase = 0;
    public int resultState = 0;
    public boolean isWinner = false;
    public boolean isSignedToday = false;
    public int process = 0;
    public int lastSecond = 0;
    public int rewardAmount = 0;
    public int rewardCount = 0;
    public int day = 0;
    /**
     * Set by setBackgroundHeight during updateBackground and read by adjustLayoutHeight, so the
     * height adjustment follows the last background chosen.
     */
    public boolean isBigLayout = false;

    /**
     * Builds a fresh request body for the current activityId on each call and hands it to the view
     * model, whose switchMap then runs the query again.
     */
    private void requestCompetition() {
        requestBody = new CompetitionRequestBody(mContext);
        requestBody.setActivityid(activityId);
        viewModel.requestCompetition(requestBody);
    }

    private void adjustLayoutHeight() {
        int widthPixel = ScreenUtils.getDisplayWidth();
        float height = 0;
        // Scales the design height to the screen width. On a 720 pixel wide display this gives 720
        // × 475 / 1080 ≈ 316.7 for the large layout and 720 × 260 / 1080 ≈ 173.3 for the small
        // one, truncated to 316 or 173 as the top margin of layoutThree.
        if (isBigLayout) {
            height =  (widthPixel * bgHeightLarge) / designWidth;
        }else {
            height =  (widthPixel * bgHeightSmall) / designWidth;
        }

        // The cast requires layoutThree to sit in a LinearLayout; its top margin is what pushes
        // the content below the background image.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.layoutThree.getLayoutParams();
        params.topMargin = (int) height;
        binding.layoutThree.setLayoutParams(params);
    }

    private void requestSign() {
        CompetitionSignRequestBody body = new CompetitionSignRequestBody(mContext);
        body.setActivityid(activityId);
        // The view model stores this body with setValue, so this call has to run on the main
        // thread.
        viewModel.requestSign(body);
    }


    private void readIntent() {
        if (getIntent().getExtras() != null) {
            activityId = getIntent().getExtras().getInt(KEY_ACTIVITY_ID);
        }
    }

    private void updateBackground() {
        if (activityType == 1) {
            // The countdown state, stage 0 with phase 0, uses the second image of the set with the
            // small height. Every other state uses the first image with the large height.
            if (stage == 0 && phase ==0){
                binding.imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.competition_bg_1_2));
                setBackgroundHeight(2);

            } else {
                binding.imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.competition_bg_1_1));
                setBackgroundHeight(1);

            }
        }else {
            if (stage == 0 && phase ==0){
                binding.imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.competition_bg_2_2));
                setBackgroundHeight(2);

            } else {
                binding.imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.competition_bg_2_1));
                setBackgroundHeight(1);

            }
        }
    }

    private void refreshContent() {
        // Both containers are emptied first so repeated refreshes replace the status, result and
        // progress views rather than stacking them; a stage outside 0 to 3 leaves them empty.
        binding.layoutFive.removeAllViews();
        binding.layoutSix.removeAllViews();
        updateBackground();
        switch (stage) {
            case 0:
                if (phase == 0) {
                    // 未开始倒计时
                    preView = new CountdownView(mContext);
                    // A day above 0 passes false to setIsUnBegin and day 0 passes true; a negative
                    // day makes neither call and keeps the view's own setting.
                    if (day > 0){
                        preView.setIsUnBegin(false);
                    }
                    if (day == 0){
                        preView.setIsUnBegin(true);
                    }
                    // The countdown starts from lastSecond and reports its end to preCallBack;
                    // preView keeps the reference so onDestroy can stop its timer.
                    preView.setLastSecond(lastSecond);
                    preView.setCallBack(preCallBack);
                    preView.startTimer();
                    binding.layoutFive.addView(preView);
                } else {
                    // After the countdown phase, the button code is 1 for resultState 0 with a
                    // winner, 5 for resultState 0 without one, and 2 for any other resultState.
                    if (resultState == 0){
                        //未缴获
                        if (isWinner){
                            //挣扎中
                            showResultView(1);
                        }else {
                            //遗憾止步
                            showResultView(5);
                        }
                    }else {
                        //看比赛结果
                        showResultView(2);

                    }
                }
                break;
            // Stage 1 shows the status icon in its next state. Stage 2 shows the icon in its other
            // state once signed today, or result code 3 otherwise. Stage 3 shows result code 4.
            case 1:
                showStatusView(true);
                break;
            case 2:
                if (isSignedToday) {
                    //已打卡
                    showStatusView(false);
                } else {
                    //未打卡，请打卡
                    showResultView(3);
                }
                break;
            case 3:
                //战果出来了
                showResultView(4);
                break;
        }
    }

    private void adjustActionBar() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.header.getRoot()
                .getLayoutParams();
        // The header gets a top margin equal to the status bar height so it sits below the status
        // bar, which initLayout makes transparent.
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, R.id.competition_action_bar);
        params.topMargin = DeviceUtils.getStatusBarHeight(mContext);
        binding.header.getRoot().setLayoutParams(params);
    }

    private void initLayout() {
        adjustActionBar();
        makeStatusBarTransparent(this);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_competition;
    }

    @Override
    public void initData() {

        // Both header buttons report to onClick, which tells them apart by view id.
        binding.header.competitionMywallet.setOnClickListener(this);
        binding.header.commonActionBarBack.setOnClickListener(this);
    }

    @Override
    public void onRetry() {

    }

    /**
     * The status icon goes into layoutFive and a progress bar at the current process goes into
     * layoutSix; both are new instances on every call.
     */
    private void showStatusView(boolean isNext) {
        statusView = new CompetitionIcon(mContext);
        statusView.setStatus(isNext);

        progressView = new CompetitionProcessBar(mContext);
        progressView.setProcess(process);

        binding.layoutFive.addView(statusView);
        binding.layoutSix.addView(progressView);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.common_action_bar_back) {
            finish();

        } else if (id == R.id.competition_mywallet) {
            Intent intent = new Intent(mContext, WalletActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void initView() {
        readIntent();
        requestCompetition();
        initLayout();
    }

    private void showResultView(int code) {
        resultView = new CompetitionButton(mContext);
        resultView.setmOnBtnClick(resultClickListener);
        // The button receives the day count plus one, so day 0 is passed as 1, together with the
        // reward amount and count.
        resultView.bind(code, rewardAmount, (day + 1), rewardCount);
        progressView = new CompetitionProcessBar(mContext);
        progressView.setProcess(process);
        binding.layoutFive.addView(resultView);
        binding.layoutSix.addView(progressView);

    }

    private void setBackgroundHeight(int code) {
        // Code 1 gives the large layout, with dp_1000 as the height of layoutOne; any other code
        // gives the small layout with dp_925.
        if (code == 1) {
            //大尺寸
            isBigLayout = true;
            ViewGroup.LayoutParams juli = binding.layoutOne.getLayoutParams();
            juli.height = (int) mContext.getResources().getDimension(R.dimen.dp_1000);
            binding.layoutOne.setLayoutParams(juli);
        } else {
            isBigLayout = false;
            ViewGroup.LayoutParams juli = binding.layoutOne.getLayoutParams();
            juli.height = (int) mContext.getResources().getDimension(R.dimen.dp_925);
            binding.layoutOne.setLayoutParams(juli);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels only the timer of the countdown view currently held in preView, which is null
        // when no countdown was shown.
        if (preView != null) {
            preView.cancelTimer();
        }
    }

    /**
     * Built during field initialisation with this activity, so both exist before bindViewModel and
     * refreshContent use them.
     */
    public CountdownView.CountdownFinishCallback preCallBack = new CompetitionCountdownFinishListener(this);

    public CompetitionButton.CompetitionButtonClickListener resultClickListener = new CompetitionButtonListener(this);

    @Override
    public void bindViewModel(CompetitionViewModel viewModel) {
        // Observers are tied to this activity's lifecycle, so results are delivered only while it
        // is at least started, and the observers are removed on destroy.
        viewModel.getCompetitionData().observe(CompetitionActivity.this,new CompetitionDataObserver(this));
        viewModel.getSignData().observe(CompetitionActivity.this,new SignResultObserver(this));

    }

    /**
     * Static accessors for the observer and listener classes that are given this activity.
     */
    public static void requestCompetition(CompetitionActivity ac) {
        ac.requestCompetition();
    }

    public static void requestSign(CompetitionActivity ac) {
        ac.requestSign();
    }

    public static void refreshContent(CompetitionActivity ac) {
        ac.refreshContent();
    }

    /**
     * Exposes adjustLayoutHeight. Because it reads isBigLayout, calling it after refreshContent
     * applies the background just chosen.
     */
    public static void adjustLayout(CompetitionActivity ac) {
        ac.adjustLayoutHeight();
    }

    public static void showResult(CompetitionActivity ac, CompetitionResponseBody body) {
        ac.bindResult(body);
    }

    public static Context getContext(CompetitionActivity ac) {
        return ac.mContext;
    }

    public static void setActivityType(CompetitionActivity ac, int activityType) {
        ac.activityType = activityType;
    }

    public static void setStage(CompetitionActivity ac, int stage) {
        ac.stage = stage;
    }

    public static void setPhase(CompetitionActivity ac, int phase) {
        ac.phase = phase;
    }

    public static void setResultState(CompetitionActivity ac, int resultState) {
        ac.resultState = resultState;
    }

    public static void setWinner(CompetitionActivity ac, boolean isWinner) {
        ac.isWinner = isWinner;
    }

    public static void setSignedToday(CompetitionActivity ac, boolean isSignedToday) {
        ac.isSignedToday = isSignedToday;
    }

    public static void setProcess(CompetitionActivity ac, int process) {
        ac.process = process;
    }

    public static void setLastSecond(CompetitionActivity ac, int lastSecond) {
        ac.lastSecond = lastSecond;
    }

    public static void setRewardAmount(CompetitionActivity ac, int rewardAmount) {
        ac.rewardAmount = rewardAmount;
    }

    public static void setRewardCount(CompetitionActivity ac, int rewardCount) {
        ac.rewardCount = rewardCount;
    }

    public static void setDay(CompetitionActivity ac, int day) {
        ac.day = day;
    }

    /**
     * Fills the header texts from a response. getLast_activity must return non-null, since its
     * fields are read without checks.
     */
    @SuppressLint("SetTextI18n")
    private void bindResult(CompetitionResponseBody competitionResponseBody) {
        binding.textNine.setText(competitionResponseBody.getTitle());
        binding.textTwo.setText(competitionResponseBody.getAll_reward());
        binding.titleText.setText((activityType == 1) ? "总金币数" : "总红包数");
        // The multiple is placed between two fixed words, so a multiple of 3 gives 购买3份.
        binding.textFour.setText(new StringBuilder("购买").append(competitionResponseBody.getMultiple()).append("份").toString());
        binding.textEight.setText(competitionResponseBody.getLast_activity().getTitle());
        binding.textSeven.setText(competitionResponseBody.getLast_activity().getCompliance_reward());
        binding.textSix.setText(competitionResponseBody.getLast_activity().getYield() + "%");
        binding.textFive.setText(competitionResponseBody.getLast_activity().getAll_reward());
        // Phase 0 hides textOne but keeps its space (INVISIBLE) and shows the enrollment count.
        // Later phases show textOne and the had_sign count in textThree.
        if (phase == 0) {
            binding.textOne.setVisibility(View.INVISIBLE);
            binding.textThree.setText(new StringBuilder("已经有").append(competitionResponseBody.getAll_enrollment()).append("人报名参赛").toString());
        }else{
            binding.textOne.setVisibility(View.VISIBLE);
            binding.textThree.setText(new StringBuilder("已连续打卡").append(competitionResponseBody.getHad_sign()).append("天").toString());
            // In stage 1, or in stage 2 after signing today, the background of layoutTwo is
            // removed and textThree is hidden. These are the same states in which refreshContent
            // shows the status icon.
            if (stage == 1 || (stage == 2 && isSignedToday )){
                binding.layoutTwo.setBackground(null);
                binding.textThree.setVisibility(View.INVISIBLE);

            }
        }
    }


}
