/*
 * Runs a cash withdrawal screen. The user picks WeChat or Alipay and an amount from a three-column
 * grid. The withdraw button then checks today's reading time and the account balance before
 * opening a dialog that fits the payout method and whichever account details are still missing.
 * Server calls go through WithDrawViewModel, and the init result it holds is the source for
 * balance and user info; the withdraw checks and submitWithdraw do nothing until that result
 * carries data. The listener and observer classes in app.withdraw.listener are handed this
 * activity and read or change its fields and dialogs through the static accessors at the end, so
 * most fields here are state shared with them.
 */
package com.garbevia.freebook.ui.main.telleLix.withdraw;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.garbevia.freebook.R;
import com.garbevia.freebook.network.apiRequestBody.BindingWechatRequestBody;
import com.garbevia.freebook.network.apiRequestBody.InitWithDrawRequestBody;
import com.garbevia.freebook.network.apiRequestBody.UserInfoRequestBody;
import com.garbevia.freebook.network.responsebody.InitWithDrawResponseBody;
import com.garbevia.freebook.ui.main.telleLix.withdrawRecord.WithDrawRecordActivity;

import app.ui.base.BaseDataBindingActivity;
import app.databinding.ActivityWithdrawBinding;
import app.withdraw.listener.AlipayWithdrawSubmitListener;
import app.withdraw.listener.BindingWechatObserver;
import app.withdraw.listener.FinishClickableSpan;
import app.withdraw.listener.InitWithDrawObserver;
import app.withdraw.listener.UserInfoObserver;
import app.withdraw.listener.ViewWithdrawRecordListener;
import app.withdraw.listener.WechatAuthListener;
import app.withdraw.listener.WechatWithdrawSubmitListener;
import app.withdraw.listener.WithDrawCloseListener;
import app.withdraw.listener.WithDrawDialogConfirmListener;
import app.withdraw.listener.WithDrawObserver;
import app.withdraw.listener.WithDrawProgressListener;
import app.withdraw.listener.WithDrawSubmitListener;
import app.withdraw.listener.WithDrawTypeSwitchListener;
import app.withdraw.adapter2.WithdrawItemAdapter;
import app.withdraw.dialog2.AlipayWithdrawDialog;
import app.withdraw.dialog2.FillFormDialog;
import app.withdraw.dialog2.UnbindWechatDialog;
import app.withdraw.dialog2.WechatWithdrawDialog;
import app.withdraw.dialog2.WithdrawApplyDialog;
import userinfo.dialog.AlipayBindingDialog;
import userinfo.dialog.WechatBindingDialog;
import app.ads.ui.ToastUtils;
import app.dialog.CommonVoldDialog;
import app.util.Md5Utils;
import app.util.PrefsHelper;
import ui.statusbar.StatusBarUtil;

import java.util.List;
import java.util.Map;

/**
 * The base class supplies binding, viewModel and mContext used throughout; getLayoutId names the
 * layout that binding is built from.
 */
public class WithDrawActivity extends BaseDataBindingActivity<ActivityWithdrawBinding, WithDrawViewModel> {

    /**
     * Each dialog is created anew by submitWithdraw whenever it is needed, replacing the previous
     * instance, and is kept in a field so the callback classes can reach it through the accessors.
     */
    public UnbindWechatDialog unbindDialog;
    public FillFormDialog wechatInfoDialog;
    public AlipayBindingDialog infoDialog;
    public AlipayWithdrawDialog alipayDialog;
    public WithdrawApplyDialog bindDialog;
    public WechatBindingDialog wechatHelper;
    public WechatWithdrawDialog wechatWithdrawDialog;
    /**
     * 金额适配器
     */
    public WithdrawItemAdapter amountAdapter;
    /**
     * 提现方式 1:微信 2:支付宝
     */
    public int payType = 1;

    /**
     * Empty means not yet known: submitWithdraw treats an empty realName, telNumber or
     * alipayAccount as missing and opens a form instead of the withdrawal dialog. Nothing in this
     * class fills them, so other code must write them, with the static setters as the route
     * offered.
     */
    public String realName = "", telNumber = "", alipayAccount = "", wechatOpenId = "", wechatIconUrl = "", wechatNickName = "";

    /**
     * Rebuilt on every requestInitData call rather than reused.
     */
    public InitWithDrawRequestBody initWithDrawRequest;
    public BindingWechatRequestBody bindWechatRequest = null;
    /**
     * Reused from the view model when it already holds a request, so repeated user info loads
     * share one object.
     */
    public UserInfoRequestBody userInfoRequest = null;

    public Map<String, String> wechatUserInfo;

    /**
     * The amount the user is asking for, compared in onClick against the parsed server balance and
     * shown as text in the withdrawal dialogs.
     */
    public float withdrawAmount;
    public int minWithdraw;
    public int userId;
    public int withdrawTimes = 0;
    /**
     * The withdraw button is refused while readMinutes is below requiredMinutes; both start at 0,
     * so the check passes until they are set. For example, readMinutes 20 and requiredMinutes 30
     * gives the toast with 30 in it.
     */
    public int requiredMinutes;
    public boolean hasBound = false;
    public int readMinutes = 0;
    public boolean wechatAuthed = false;

    /**
     * Sets the fixed titles and the Alipay row's icon and label, then marks WeChat as the active
     * row to match the initial payType of 1, and builds the amount grid so the adapter exists
     * before any server data arrives.
     */
    @SuppressLint("SetTextI18n")
    private void initPayTypeViews() {
        binding.actionBar.titleView.setVisibility(View.VISIBLE);
        binding.actionBar.titleView.setText("提现");
        binding.actionBar.rightTitleView.setVisibility(View.VISIBLE);
        binding.actionBar.rightTitleView.setText("提现记录");

        binding.alipay.wayIcon.setImageDrawable(getResources().getDrawable(R.drawable.withdraw_alipay));
        binding.alipay.wayText.setText("支付宝");

        binding.alipay.wayView.setBackground(getResources().getDrawable(R.drawable.withdraw_item_inactive_bg));
        binding.wechatItem.wayView.setBackground(getResources().getDrawable(R.drawable.withdraw_item_active_bg));
        StatusBarUtil.setColor(this, Color.WHITE);

        initAmountGrid();
    }

    /**
     * Chooses which dialog to show from payType and the details known so far. For Alipay, any
     * missing name, phone or account opens the binding form, otherwise the withdrawal
     * confirmation. For WeChat, an unbound account opens the bind prompt, a missing name or phone
     * opens the fill-in form, and otherwise the WeChat confirmation opens. The early returns guard
     * the many getValue().data dereferences below.
     */
    private void submitWithdraw() {
        if (viewModel.getInitWithDrawResult().getValue() == null) {
            return;
        } else if (viewModel.getInitWithDrawResult().getValue().data == null) {
            return;
        }
        if (payType == 2) {
            if (realName.equals("")
                    || telNumber.equals("")
                    || alipayAccount.equals("")) {
                /**
                 * 毕填字段尚未填写
                 */
                infoDialog = new AlipayBindingDialog(mContext);
                infoDialog.setCallback(infoCallback);
                if (viewModel.getInitWithDrawResult().getValue() != null
                        && viewModel.getInitWithDrawResult().getValue().data != null) {
                    // Field indexes 1, 2 and 3 receive the real name, phone and Alipay account
                    // from the server's user info, so the form opens prefilled with what the
                    // server already holds.
                    infoDialog.setFieldText(1, viewModel.getInitWithDrawResult().getValue().data.getData().getUserinfo().getReal_name(), infoDialog);
                    infoDialog.setFieldText(2, viewModel.getInitWithDrawResult().getValue().data.getData().getUserinfo().getTel_number(), infoDialog);
                    infoDialog.setFieldText(3, viewModel.getInitWithDrawResult().getValue().data.getData().getUserinfo().getAlipay_account(), infoDialog);
                }
                infoDialog.setButtonText("保存");
                infoDialog.show();
            } else {
                alipayDialog = new AlipayWithdrawDialog(mContext);
                alipayDialog.setCallback(alipayCallback);
                alipayDialog.setButtonText("立即提现");

                if (viewModel.getInitWithDrawResult().getValue() != null
                        && viewModel.getInitWithDrawResult().getValue().data != null) {
                    // The amount is shown through String.valueOf on a float, so a selection of 10
                    // appears as "10.0".
                    alipayDialog.showMoney(String.valueOf(withdrawAmount), alipayDialog);
                    alipayDialog.showName(viewModel.getInitWithDrawResult().getValue().data.getData().getUserinfo().getReal_name(), alipayDialog);
                    alipayDialog.showAccount(viewModel.getInitWithDrawResult().getValue().data.getData().getUserinfo().getAlipay_account(), alipayDialog);
                }
                alipayDialog.show();
            }
        } else {
            // A had_wechat of 0 or -1 counts as no WeChat account bound; any other value lets the
            // flow continue to the name and phone check.
            if (viewModel.getInitWithDrawResult().getValue().data.getData().getUserinfo().getHad_wechat() == 0
                    || viewModel.getInitWithDrawResult().getValue().data.getData().getUserinfo().getHad_wechat() == -1) {
                /**
                 * 还清绑定微信
                 */
                unbindDialog = new UnbindWechatDialog(mContext);
                unbindDialog.setCallback(unbindCallback);
                unbindDialog.setButtonText("去绑定");
                unbindDialog.show();
            } else {
                if (realName.equals("")
                        || telNumber.equals("")) {
                    /*
                     * 真实姓名或手机号未填
                     */
                    wechatInfoDialog = new FillFormDialog(mContext);
                    wechatInfoDialog.setCallback(wechatInfoCallback);
                    wechatInfoDialog.setButtonText("立即提现");
                    wechatInfoDialog.setButtonText("保存");
                    wechatInfoDialog.show();
                } else {
                    wechatWithdrawDialog = new WechatWithdrawDialog(mContext);
                    wechatWithdrawDialog.setCallback(wechatWithdrawCallback);
                    wechatWithdrawDialog.setButtonText("立即提现");

                    if (viewModel.getInitWithDrawResult().getValue() != null
                            && viewModel.getInitWithDrawResult().getValue().data != null) {
                        wechatWithdrawDialog.showMoney(String.valueOf(withdrawAmount), wechatWithdrawDialog);
                        wechatWithdrawDialog.showName(viewModel.getInitWithDrawResult().getValue().data.getData().getUserinfo().getReal_name(), wechatWithdrawDialog);
                    }
                    wechatWithdrawDialog.show();
                }
            }
        }
    }
    /**
     * These listeners are built as field initializers, which run when the activity object is
     * constructed and before initView, so each one holds this activity from the start.
     * infoCallback, wechatInfoCallback, alipayCallback, wechatWithdrawCallback and unbindCallback
     * are given to the dialogs in submitWithdraw; userInfoCallback and bindCallback leave this
     * class only through their accessors.
     */
    public CommonVoldDialog.ClickCallback infoCallback = new WithDrawSubmitListener(this);

    public CommonVoldDialog.ClickCallback wechatInfoCallback = new WithDrawDialogConfirmListener(this);

    public CommonVoldDialog.ClickCallback alipayCallback = new AlipayWithdrawSubmitListener(this);

    public CommonVoldDialog.ClickCallback wechatWithdrawCallback = new WechatWithdrawSubmitListener(this);

    public CommonVoldDialog.ClickCallback userInfoCallback = new ViewWithdrawRecordListener(this);

    public CommonVoldDialog.ClickCallback bindCallback = new WithDrawTypeSwitchListener(this);

    /**
     * Handed to the amount adapter in initAmountGrid to hear which amount the user picks.
     */
    public WithdrawItemAdapter.OnMoneySelectListener amountListener = new WithDrawProgressListener(this);

    public CommonVoldDialog.ClickCallback unbindCallback = new WithDrawCloseListener(this);

    /**
     * 初始化金额列表
     */
    private void initAmountGrid() {
        amountAdapter = new WithdrawItemAdapter(mContext);
        amountAdapter.setListener(amountListener);
        // Three columns, so the amount options lay out three per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.recyclerView.setAdapter(amountAdapter);
    }

    /**
     * Builds the init request from the "userLogin" preferences: the stored userId is both sent as
     * is and signed with Md5Utils.md5Keyed, and the tourist flag is added. The answer arrives
     * through the InitWithDrawObserver registered in bindViewModel, not as a return value.
     */
    private void requestInitData() {
        initWithDrawRequest = new InitWithDrawRequestBody(mContext);
        initWithDrawRequest.setSign(Md5Utils.md5Keyed(PrefsHelper.getInstance(mContext, "userLogin").getString("userId")));
        initWithDrawRequest.setUserid(PrefsHelper.getInstance(mContext, "userLogin").getString("userId"));
        initWithDrawRequest.setIs_tourist(PrefsHelper.getInstance(mContext, "userLogin").getInt("isTourist"));
        viewModel.requestInitWithDraw(initWithDrawRequest);
    }

    /**
     * Asks the Umeng share SDK for the WeChat user's platform info. With isNeedAuthOnGetUserInfo
     * set to true, the request goes through WeChat authorization. The outcome is delivered to
     * WechatAuthListener, which receives this activity.
     */
    private void authWechat() {
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(mContext).setShareConfig(config);
        UMShareAPI.get(mContext).getPlatformInfo(WithDrawActivity.this,
                SHARE_MEDIA.WEIXIN, new WechatAuthListener(this));
    }

    /**
     * Routes five views to onClick. The ids that onClick switches on must be the ids these views
     * carry in the layout, or their taps fall through the switch without effect.
     */
    @Override
    public void initData() {
        binding.actionBar.rightTitleView.setOnClickListener(this);
        binding.actionBar.backLayout.setOnClickListener(this);
        binding.withdrawBtn.setOnClickListener(this);
        binding.wechatItem.getRoot().setOnClickListener(this);
        binding.alipay.getRoot().setOnClickListener(this);
    }

    /**
     * Views come first so the grid and rows exist, then clicks, and the init request last so its
     * result can fill views that are already in place.
     */
    @Override
    public void initView() {
        initPayTypeViews();
        initData();
        requestInitData();
    }

    @Override
    public void onRetry() {

    }

    /**
     * Picking a payout row sets payType and swaps the active and inactive backgrounds between the
     * two rows. The withdraw button applies the reading-time gate, then compares the server
     * balance with withdrawAmount; both payout branches run the same checks. For example, a
     * user_money of "5.5" against an amount of 10 shows the insufficient-balance toast. A
     * user_money that is not a number makes Float.parseFloat throw NumberFormatException.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_action_bar_back:
                finish();
                break;
            case R.id.right_title:
                startActivity(new Intent(this, WithDrawRecordActivity.class));
                break;
            case R.id.wechat_pay:
                payType = 1;
                binding.alipay.wayView.setBackground(getResources().getDrawable(R.drawable.withdraw_item_inactive_bg));
                binding.wechatItem.wayView.setBackground(getResources().getDrawable(R.drawable.withdraw_item_active_bg));
                break;
            case R.id.alipay:
                payType = 2;
                binding.wechatItem.wayView.setBackground(getResources().getDrawable(R.drawable.withdraw_item_inactive_bg));
                binding.alipay.wayView.setBackground(getResources().getDrawable(R.drawable.withdraw_item_active_bg));
                break;
            case R.id.withdraw_btn:
                if (readMinutes < requiredMinutes) {
                    ToastUtils.showToast(mContext, "今日阅读时长未满" + requiredMinutes + "分钟", Gravity.BOTTOM);
                } else {
                    if (payType == 2) {
                        if (viewModel.getInitWithDrawResult().getValue() == null) {
                            // A return here leaves onClick entirely, with the same effect as the
                            // break below, because nothing follows the switch.
                            return;
                        } else if (viewModel.getInitWithDrawResult().getValue().data == null) {
                            return;
                        }
                        /**
                         * 支付宝提现，判断账户内余额
                         */
                        if (Float.parseFloat(viewModel.getInitWithDrawResult().getValue().data.
                                getData().getUserinfo().getUser_money()) < withdrawAmount) {
                            ToastUtils.showToast(mContext, "余额不足，前往福利中心赚金币", Gravity.BOTTOM);
                        } else {
                            submitWithdraw();
                        }
                    } else {
                        if (viewModel.getInitWithDrawResult().getValue() == null) {
                            return;
                        } else if (viewModel.getInitWithDrawResult().getValue().data == null) {
                            return;
                        }
                        /**
                         * 微信提现，判断账户内余额
                         */
                        if (Float.parseFloat(viewModel.getInitWithDrawResult().getValue().data.
                                getData().getUserinfo().getUser_money()) < withdrawAmount) {
                            ToastUtils.showToast(mContext, "余额不足，前往福利中心赚金币", Gravity.BOTTOM);
                        } else {
                            submitWithdraw();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Registers one observer per view model result, each given this activity. Passing the activity
     * as lifecycle owner means LiveData delivers updates only while the screen is started and
     * removes the observers when it is destroyed.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void bindViewModel(WithDrawViewModel mViewModel) {
        mViewModel.getInitWithDrawResult().observe(this, new InitWithDrawObserver(this));
        mViewModel.getWithDrawResult().observe(this, new WithDrawObserver(this));
        mViewModel.getBindingWechatResult().observe(this, new BindingWechatObserver(this));
        mViewModel.getUserInfoResult().observe(this, new UserInfoObserver(this));
    }

    /**
     * Takes the request held by the view model when there is one, then overwrites its sign, userid
     * and tourist flag from the "userLogin" preferences. These are the same three values
     * requestInitData sends. The result comes back through UserInfoObserver.
     */
    private void getUserInfo() {
        if (viewModel.getUserInfoRequest().getValue() == null) {
            userInfoRequest = new UserInfoRequestBody(mContext);
        } else {
            userInfoRequest = viewModel.getUserInfoRequest().getValue();
        }
        userInfoRequest.setSign(Md5Utils.md5Keyed(PrefsHelper.getInstance(mContext, "userLogin").getString("userId")));
        userInfoRequest.setUserid(PrefsHelper.getInstance(mContext, "userLogin").getString("userId"));
        userInfoRequest.setIs_tourist(PrefsHelper.getInstance(mContext, "userLogin").getInt("isTourist"));
        viewModel.requestUserInfo(userInfoRequest);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    /**
     * Clears the rule container, then adds one grey TextView per notice with a bottom margin, so
     * calling it again replaces the list rather than appending. A notice with a positive key_len
     * gets a clickable FinishClickableSpan over key_pos to key_pos + key_len. The span is applied
     * only when that range fits inside the text: with text length 20, key_pos 15 and key_len 4 it
     * covers 15 to 19, but key_len 6 reaches 21 and the notice stays plain.
     */
    private void fillNoticeViews(List<InitWithDrawResponseBody.NoticeBean> mList) {
        binding.withdrawRuleContainer.removeAllViews();

        for (int i = 0; i < mList.size(); i++) {
            TextView mView = new TextView(mContext);
            mView.setText(mList.get(i).getText());
            mView.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX; a dp
            // unit here would scale it a second time.
            mView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_12));
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            mParams.setMargins(0, 0, 0, (int) mContext.getResources().getDimension(R.dimen.dp_20));
            mView.setLayoutParams(mParams);
            if (mList.get(i).getKey_len() > 0) {
                SpannableString mSpanned = new SpannableString(mView.getText());
                FinishClickableSpan mSpan = new FinishClickableSpan(this);
                if (mList.get(i).getKey_pos() <= mView.getText().length()) {
                    if (mList.get(i).getKey_pos() + mList.get(i).getKey_len() <= mView.getText().length()) {
                        mSpanned.setSpan(mSpan, mList.get(i).getKey_pos(), mList.get(i).getKey_pos() + mList.get(i).getKey_len(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mView.setText(mSpanned);
                        // Without LinkMovementMethod the TextView would not pass taps to the span.
                        mView.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }
            }
            binding.withdrawRuleContainer.addView(mView);
        }
    }

    /**
     * Reads "openid" and "iconurl" from the map returned by the WeChat authorization. A missing
     * key yields null from Map.get and is sent as is. The force value is passed through unchanged,
     * and the result returns through BindingWechatObserver.
     */
    private void bindWechat(final int force, Map<String, String> mUserInfo) {
        bindWechatRequest = new BindingWechatRequestBody(mContext);
        bindWechatRequest.setOpenid(mUserInfo.get("openid"));
        bindWechatRequest.setForce(force);
        bindWechatRequest.setHeadimg_url(mUserInfo.get("iconurl"));
        viewModel.requestBindingWechat(bindWechatRequest);
    }

    /**
     * Each payout row is shown only when its server flag equals exactly 1; any other value hides
     * it. payType is left unchanged here.
     */
    private void applyPayType(InitWithDrawResponseBody.PayTypeBean mPayType) {
        if (mPayType.getAlipay_is_use() == 1) {
            binding.alipay.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.alipay.getRoot().setVisibility(View.GONE);
        }
        if (mPayType.getWeixin_is_use() == 1) {
            binding.wechatItem.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.wechatItem.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Static accessors for the listener and observer classes in app.withdraw.listener, which are
     * given this activity.
     */
    public static AlipayWithdrawDialog getAlipayDialog(WithDrawActivity ac) { return ac.alipayDialog; }
    /**
     * Each setter writes the field directly with no checks, so values take effect on the next
     * dialog or click check.
     */
    public static void setAlipayDialog(WithDrawActivity ac, AlipayWithdrawDialog dialog) { ac.alipayDialog = dialog; }
    public static WithdrawApplyDialog getBindDialog(WithDrawActivity ac) { return ac.bindDialog; }
    public static void setWithdrawApplyDialog(WithDrawActivity ac, WithdrawApplyDialog dialog) { ac.bindDialog = dialog; }
    public static WechatBindingDialog getWechatBindingDialog(WithDrawActivity ac) { return ac.wechatHelper; }
    public static void setWechatBindingDialog(WithDrawActivity ac, WechatBindingDialog dialog) { ac.wechatHelper = dialog; }
    public static AlipayBindingDialog getInfoDialog(WithDrawActivity ac) { return ac.infoDialog; }
    public static void setInfoDialog(WithDrawActivity ac, AlipayBindingDialog dialog) { ac.infoDialog = dialog; }
    public static FillFormDialog getWechatInfoDialog(WithDrawActivity ac) { return ac.wechatInfoDialog; }
    public static void setFillFormDialog(WithDrawActivity ac, FillFormDialog dialog) { ac.wechatInfoDialog = dialog; }
    public static WechatWithdrawDialog getWechatWithdrawDialog(WithDrawActivity ac) { return ac.wechatWithdrawDialog; }
    public static void setWechatWithdrawDialog(WithDrawActivity ac, WechatWithdrawDialog dialog) { ac.wechatWithdrawDialog = dialog; }
    public static UnbindWechatDialog getUnbindDialog(WithDrawActivity ac) { return ac.unbindDialog; }
    public static void setUnbindDialog(WithDrawActivity ac, UnbindWechatDialog dialog) { ac.unbindDialog = dialog; }
    public static WithdrawItemAdapter getAmountAdapter(WithDrawActivity ac) { return ac.amountAdapter; }
    public static CommonVoldDialog.ClickCallback getAlipayCallback(WithDrawActivity ac) { return ac.alipayCallback; }
    public static CommonVoldDialog.ClickCallback getUserInfoCallback(WithDrawActivity ac) { return ac.userInfoCallback; }
    public static CommonVoldDialog.ClickCallback getWechatBindingCallback(WithDrawActivity ac) { return ac.bindCallback; }
    public static CommonVoldDialog.ClickCallback getWechatWithdrawCallback(WithDrawActivity ac) { return ac.wechatWithdrawCallback; }
    public static String getRealName(WithDrawActivity ac) { return ac.realName; }
    /**
     * Callers must pass non-null strings for the name, phone and account setters, since
     * submitWithdraw calls equals on each of them.
     */
    public static void setRealName(WithDrawActivity ac, String realName) { ac.realName = realName; }
    public static String getTelNumber(WithDrawActivity ac) { return ac.telNumber; }
    public static void setTelNumber(WithDrawActivity ac, String telNumber) { ac.telNumber = telNumber; }
    public static String getAlipayAccount(WithDrawActivity ac) { return ac.alipayAccount; }
    public static void setAlipayAccount(WithDrawActivity ac, String alipayAccount) { ac.alipayAccount = alipayAccount; }
    public static String getWechatOpenId(WithDrawActivity ac) { return ac.wechatOpenId; }
    public static void setWechatOpenId(WithDrawActivity ac, String wechatOpenId) { ac.wechatOpenId = wechatOpenId; }
    public static String getWechatIconUrl(WithDrawActivity ac) { return ac.wechatIconUrl; }
    public static void setWechatIconUrl(WithDrawActivity ac, String wechatIconUrl) { ac.wechatIconUrl = wechatIconUrl; }
    public static String getWechatNickName(WithDrawActivity ac) { return ac.wechatNickName; }
    public static void setWechatNickName(WithDrawActivity ac, String wechatNickName) { ac.wechatNickName = wechatNickName; }
    public static Map<String, String> getWechatUserInfo(WithDrawActivity ac) { return ac.wechatUserInfo; }
    public static void setWechatUserInfo(WithDrawActivity ac, Map<String, String> userInfo) { ac.wechatUserInfo = userInfo; }
    public static float getWithdrawAmount(WithDrawActivity ac) { return ac.withdrawAmount; }
    /**
     * The value set here is what onClick compares against the balance and what the withdrawal
     * dialogs display.
     */
    public static void setWithdrawAmount(WithDrawActivity ac, float amount) { ac.withdrawAmount = amount; }
    public static void setMinWithdraw(WithDrawActivity ac, int minWithdraw) { ac.minWithdraw = minWithdraw; }
    public static int getWithdrawTimes(WithDrawActivity ac) { return ac.withdrawTimes; }
    public static void setWithdrawTimes(WithDrawActivity ac, int withdrawTimes) { ac.withdrawTimes = withdrawTimes; }
    public static void setRequiredMinutes(WithDrawActivity ac, int minutes) { ac.requiredMinutes = minutes; }
    /**
     * Together with setRequiredMinutes, this sets the reading-time gate checked before any
     * withdrawal dialog opens.
     */
    public static void setReadMinutes(WithDrawActivity ac, int minutes) { ac.readMinutes = minutes; }
    public static int getUserId(WithDrawActivity ac) { return ac.userId; }
    public static void setUserId(WithDrawActivity ac, int userId) { ac.userId = userId; }
    public static boolean isWechatAuthed(WithDrawActivity ac) { return ac.wechatAuthed; }
    public static void setWechatAuthed(WithDrawActivity ac, boolean authed) { ac.wechatAuthed = authed; }
    /**
     * These call wrappers let the listener classes start private steps of the flow: authorization,
     * binding, notice and pay-type rendering, and the two server requests.
     */
    public static void callAuthWechat(WithDrawActivity ac) { ac.authWechat(); }
    public static void callBindWechat(WithDrawActivity ac, int force, Map<String, String> userInfo) { ac.bindWechat(force, userInfo); }
    public static void callFillNoticeViews(WithDrawActivity ac, List<InitWithDrawResponseBody.NoticeBean> notices) { ac.fillNoticeViews(notices); }
    public static void callApplyPayType(WithDrawActivity ac, InitWithDrawResponseBody.PayTypeBean payType) { ac.applyPayType(payType); }
    public static void callLoadUserInfo(WithDrawActivity ac) { ac.getUserInfo(); }
    /**
     * Rebuilds and resends the init request; its result replaces the data that the balance checks
     * and submitWithdraw read.
     */
    public static void callRequestInitData(WithDrawActivity ac) { ac.requestInitData(); }
}
