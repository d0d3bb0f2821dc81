/*
 * Runs the gold withdrawal screen. initView styles the title and payment options, builds a
 * three-column grid of amounts, wires the click targets and sends a signed init request through
 * the view model. The four results observed in bindViewModel are handed to separate observer
 * classes, and the dialog callbacks are separate listener classes; each is built with this
 * activity. The public static get/set helpers let code that holds the activity read and write its
 * fields and reach its private methods. A withdraw tap checks the payment type, today's reading
 * minutes and the balance in the init result, then showWithdrawDialog chooses the dialog.
 */
package com.garbevia.freebook.ui.main.competition.goldWithDraw;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.garbevia.freebook.R;
import com.garbevia.freebook.base.BaseAndroidViewModel;
import com.garbevia.freebook.network.apiRequestBody.BindingWechatRequestBody;
import com.garbevia.freebook.network.apiRequestBody.InitGoldWithDrawRequestBody;
import com.garbevia.freebook.network.apiRequestBody.UserInfoRequestBody;
import com.garbevia.freebook.network.responsebody.InitGoldWithDrawResponseBody;
import com.garbevia.freebook.network.responsebody.InitWithDrawResponseBody;
import com.garbevia.freebook.ui.main.telleLix.withdrawRecord.WithDrawRecordActivity;

import app.ui.base.BaseDataBindingActivity;
import app.databinding.GoldWithdrawBinding;
import app.competition.withdraw.AlipayWithdrawListener;
import app.competition.withdraw.BindWechatObserver;
import app.competition.withdraw.GoldWithDrawObserver;
import app.competition.withdraw.GoldWithDrawSubmitListener;
import app.competition.withdraw.InitDataObserver;
import app.competition.withdraw.MainLinkSpan;
import app.competition.withdraw.RangeChangeForwarder;
import app.competition.withdraw.RefreshListener;
import app.competition.withdraw.ReloadDialogListener;
import app.competition.withdraw.UserInfoObserver;
import app.competition.withdraw.WechatAuthListener;
import app.competition.withdraw.WechatWithdrawListener;
import app.competition.withdraw.WithdrawDialogListener;
import app.competition.withdraw.WithdrawRecordListener;
import app.withdraw.adapter.WithdrawAdapter;
import app.withdraw.dialog.WithdrawAlipayDialog;
import app.withdraw.dialog.WithdrawApplyDialog;
import app.withdraw.dialog.WithdrawFormDialog;
import app.withdraw.dialog.WithdrawUnbindWechatDialog;
import app.withdraw.dialog.WithdrawWechatDialog;
import userinfo.dialog.AlipayBindingDialog;
import userinfo.dialog.WechatBindingDialog;
import app.util.Md5Utils;
import app.util.PrefsHelper;
import app.ads.ui.ToastUtils;
import app.dialog.CommonVoldDialog;
import ui.statusbar.StatusBarUtil;

import java.util.List;
import java.util.Map;

/**
 * binding, viewModel and mContext are used here but not declared here, so they come from
 * BaseDataBindingActivity, typed by GoldWithdrawBinding and GoldWithDrawViewModel.
 */
public class GoldWithDrawActivity extends BaseDataBindingActivity<GoldWithdrawBinding, GoldWithDrawViewModel> {
    /**
     * Built in initAmountGrid; taps on its items go to amountListener, a RangeChangeForwarder
     * holding this activity.
     */
    public WithdrawAdapter amountAdapter;
    /**
     * showWithdrawDialog tests these three strings for emptiness to choose between a confirm
     * dialog and a form that asks for the details, so the empty defaults lead to the form.
     */
    public String realName = "";  //真实姓名
    public String telNumber = "";   // 电话号码
    public String alipayAccount = "";   // 支付宝账号

    /**
     * Replaced with a new request object on every bindWechatAccount call.
     */
    public BindingWechatRequestBody bindWechatRequest = null;
    /**
     * Compared in onClick with the user_money balance parsed as a float, and shown in the confirm
     * dialogs through String.valueOf, so 10f appears as "10.0".
     */
    public float amount;      // 提现金额
    /**
     * The default of 2 matches initWithdrawUI, which draws the Alipay option as the active one.
     */
    public int payType = 2;   // 支付方式：1 微信，2 支付宝
    public WithdrawAlipayDialog alipayDialog;    // 支付宝提现对话框
    public WithdrawWechatDialog wechatDialog;    // 微信提现对话框
    public WithdrawUnbindWechatDialog unbindDialog;  // 微信未绑定对话框
    public int sumCount;
    /**
     * Rebuilt on every loadInitData call, with sign, user id and tourist flag read fresh from the
     * "userLogin" preferences.
     */
    public InitGoldWithDrawRequestBody initRequest;
    public WithdrawFormDialog bindDialog;
    public AlipayBindingDialog infoDialog; // 支付宝信息对话框
    public WechatBindingDialog selectDialog;
    public WithdrawApplyDialog inputDialog;
    public String withdrawRemark = "";
    public String wechatOpenId = "";
    public String wechatHeadImg = "";
    /**
     * getUserInfo reuses the request already held as the view model's input when there is one, and
     * builds a new one only when that input is null.
     */
    public UserInfoRequestBody userInfoRequest = null;
    public int pendingMinutes = 0;
    public boolean hasData = false;
    public int userId;
    public int readMinutes = 0;   // 今日阅读时长（分钟）
    public int minMinutes;     // 满足提现要求的最小阅读时长（分钟）

    public boolean wechatBindFlag = false;
    /**
     * Set only through setWechatInfo; bindWechatAccount reads a map passed as a parameter that
     * shadows this field.
     */
    public Map<String, String> wechatInfo;
    /**
     * Name, phone and Alipay account saved on the server, from the init data. The confirm handlers
     * prefer them over typed input when they are not empty.
     */
    public String savedRealName = "";
    public String savedTelNumber = "";
    public String savedAlipayAccount = "";
    public int bindType = 0;    // 绑定微信的force值：1 强制绑定
    public boolean withdrawDone = false;
    public int moneyId;

    /**
     * Called first from initView. It draws Alipay as active and ruleItem as inactive, the same
     * state updateCheckButton(2) gives.
     */
    @SuppressLint("SetTextI18n")
    private void initWithdrawUI() {

        // 显示顶部导航栏
        binding.actionBar.titleView.setVisibility(View.VISIBLE);
        binding.actionBar.titleView.setText("提现");
        // 显示支付方式
        binding.alipay.wayIcon.setImageDrawable(this.getResources().getDrawable(R.drawable.withdraw_alipay));
        binding.alipay.wayText.setText("支付宝");
        binding.alipay.wayView.setBackground(this.getResources().getDrawable(R.drawable.withdraw_item_active_bg));
        binding.ruleItem.wayView.setBackground(this.getResources().getDrawable(R.drawable.withdraw_item_inactive_bg));
        // 设置状态条的颜色
        StatusBarUtil.setColor(this, Color.WHITE);
        // 创建提取金额的金额网格视图
        initAmountGrid();
    }

    /**
     * The adapter gets its item listener before it is attached to the RecyclerView, and
     * GridLayoutManager lays the amounts out three per row.
     */
    private void initAmountGrid() {
        amountAdapter = new WithdrawAdapter(mContext);
        amountAdapter.setListener(amountListener);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.recyclerView.setAdapter(amountAdapter);
    }


    @Override
    public void onRetry() {
    }

    /**
     * 加载首次进入界面的初始化数据
     */
    private void loadInitData() {
        // The sign is a keyed MD5 of the stored user id, and the same id goes in as userid, so
        // both come from one preferences read. The reply arrives on getInitGoldWithDrawResult,
        // which bindViewModel observes.
        initRequest = new InitGoldWithDrawRequestBody(mContext);
        initRequest.setSign(Md5Utils.md5Keyed(PrefsHelper.getInstance(mContext, "userLogin").getString("userId")));
        initRequest.setUserid(PrefsHelper.getInstance(mContext, "userLogin").getString("userId"));
        //初始化用户是否是游客进行登录的
        initRequest.setIs_tourist(PrefsHelper.getInstance(mContext, "userLogin").getInt("isTourist"));
        viewModel.requestInitGoldWithDraw(initRequest);
    }

    /**
     * 微信提现时微信登陆授权
     */
    private void authorizeWechat() {
        // The config is set on the shared UMShareAPI instance before the WeChat platform info is
        // requested. The outcome goes to a WechatAuthListener built with this activity.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(mContext).setShareConfig(config);
        UMShareAPI.get(mContext).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new WechatAuthListener(this));
    }
    // 绑定微信号
    private void bindWechatAccount(int force, Map<String, String> wechatInfo) {
        // Reads the "openid" and "iconurl" keys from the map passed in, not from the wechatInfo
        // field. force is passed through unchanged; the bindType field notes that 1 means a forced
        // bind.
        bindWechatRequest = new BindingWechatRequestBody(mContext);
        bindWechatRequest.setOpenid(wechatInfo.get("openid"));
        bindWechatRequest.setForce(force);
        bindWechatRequest.setHeadimg_url(wechatInfo.get("iconurl"));
        viewModel.requestBindWechat(bindWechatRequest);
    }

    /**
     * 更新用户信息
     */
    private void getUserInfo() {
        // When the view model already holds an input request, the same object is reused and only
        // its sign, userid and is_tourist are overwritten before it is sent again.
        if (viewModel.getUserInfoInput().getValue() == null) {
            userInfoRequest = new UserInfoRequestBody(mContext);
        } else {
            userInfoRequest = viewModel.getUserInfoInput().getValue();
        }
        userInfoRequest.setSign(Md5Utils.md5Keyed(PrefsHelper.getInstance(mContext, "userLogin").getString("userId")));
        userInfoRequest.setUserid(PrefsHelper.getInstance(mContext, "userLogin").getString("userId"));
        userInfoRequest.setIs_tourist(PrefsHelper.getInstance(mContext, "userLogin").getInt("isTourist"));
        viewModel.requestUserInfo(userInfoRequest);
    }

    /**
     * The static helpers below take the activity as their first argument. They expose its fields,
     * dialogs and listeners, and reach its private methods getUserInfo, bindWechatAccount,
     * loadInitData, showNoticeList and authorizeWechat.
     */
    public static Map<String, String> getWechatInfo(GoldWithDrawActivity ac) {
        return ac.wechatInfo;
    }

    public static AlipayBindingDialog getInfoDialog(GoldWithDrawActivity ac) {
        return ac.infoDialog;
    }

    public static String getWechatOpenId(GoldWithDrawActivity ac) {
        return ac.wechatOpenId;
    }

    public static String getWechatHeadImg(GoldWithDrawActivity ac) {
        return ac.wechatHeadImg;
    }

    public static boolean isWechatBindFlag(GoldWithDrawActivity ac) {
        return ac.wechatBindFlag;
    }

    public static Context getDialogContext(GoldWithDrawActivity ac) {
        return ac.mContext;
    }

    public static int getUserId(GoldWithDrawActivity ac) {
        return ac.userId;
    }

    public static BaseAndroidViewModel getViewModel(GoldWithDrawActivity ac) {
        return ac.viewModel;
    }

    public static float getAmount(GoldWithDrawActivity ac) {
        return ac.amount;
    }

    public static WithdrawAdapter getAmountAdapter(GoldWithDrawActivity ac) {
        return ac.amountAdapter;
    }

    public static int getPendingMinutes(GoldWithDrawActivity ac) {
        return ac.pendingMinutes;
    }

    /**
     * openLoadingOnInit, openLoadingOnRetry, openLoadingOnRefresh and showLoading all make the
     * same showLoading call; only their names differ.
     */
    public static void openLoadingOnInit(GoldWithDrawActivity ac) {
        ac.showLoading();
    }

    public static void openLoadingOnRetry(GoldWithDrawActivity ac) {
        ac.showLoading();
    }

    public static void openLoadingOnRefresh(GoldWithDrawActivity ac) {
        ac.showLoading();
    }

    public static void reloadUserInfo(GoldWithDrawActivity ac) {
        ac.getUserInfo();
    }

    public static void bindWechatInfo(GoldWithDrawActivity ac, int force, Map<String, String> wechatInfo) {
        ac.bindWechatAccount(force, wechatInfo);
    }

    public static void loadInitData(GoldWithDrawActivity ac) {
        ac.loadInitData();
    }

    public static void showNotices(GoldWithDrawActivity ac, List<InitGoldWithDrawResponseBody.NoticeBean> noticeBeans) {
        ac.showNoticeList(noticeBeans);
    }

    public static void showLoading(GoldWithDrawActivity ac) {
        ac.showLoading();
    }

    public static WithdrawAlipayDialog getAlipayDialog(GoldWithDrawActivity ac) {
        return ac.alipayDialog;
    }

    public static WithdrawWechatDialog getWechatDialog(GoldWithDrawActivity ac) {
        return ac.wechatDialog;
    }

    public static WithdrawFormDialog getBindDialog(GoldWithDrawActivity ac) {
        return ac.bindDialog;
    }

    public static WithdrawApplyDialog getInputDialog(GoldWithDrawActivity ac) {
        return ac.inputDialog;
    }

    public static WechatBindingDialog getSelectDialog(GoldWithDrawActivity ac) {
        return ac.selectDialog;
    }

    public static WithdrawUnbindWechatDialog getUnbindDialog(GoldWithDrawActivity ac) {
        return ac.unbindDialog;
    }
    public static CommonVoldDialog.ClickCallback getAlipayListener(GoldWithDrawActivity ac) {
        return ac.alipayListener;
    }

    public static CommonVoldDialog.ClickCallback getWechatListener(GoldWithDrawActivity ac) {
        return ac.wechatListener;
    }

    public static CommonVoldDialog.ClickCallback getWechatBindListener(GoldWithDrawActivity ac) {
        return ac.wechatBindListener;
    }

    public static CommonVoldDialog.ClickCallback getAdapterListener(GoldWithDrawActivity ac) {
        return ac.adapterListener;
    }

    public static void loginWechat(GoldWithDrawActivity ac) {
        ac.authorizeWechat();
    }

    public static String getRealName(GoldWithDrawActivity ac) {
        return ac.realName;
    }

    public static String getTelNumber(GoldWithDrawActivity ac) {
        return ac.telNumber;
    }

    public static String getAlipayAccount(GoldWithDrawActivity ac) {
        return ac.alipayAccount;
    }

    public static String getWithdrawRemark(GoldWithDrawActivity ac) {
        return ac.withdrawRemark;
    }

    /**
     * Each static setter stores the value and returns it unchanged, so a caller can assign and use
     * it in one expression.
     */
    public static float setAmount(GoldWithDrawActivity ac, float amount) {
        ac.amount = amount;
        return amount;
    }

    public static int setSumCount(GoldWithDrawActivity ac, int sumCount) {
        ac.sumCount = sumCount;
        return sumCount;
    }

    public static int setPendingMinutes(GoldWithDrawActivity ac, int pendingMinutes) {
        ac.pendingMinutes = pendingMinutes;
        return pendingMinutes;
    }

    public static int setUserId(GoldWithDrawActivity ac, int userId) {
        ac.userId = userId;
        return userId;
    }

    public static int setReadMinutes(GoldWithDrawActivity ac, int readMinutes) {
        ac.readMinutes = readMinutes;
        return readMinutes;
    }

    public static int setMinMinutes(GoldWithDrawActivity ac, int minMinutes) {
        ac.minMinutes = minMinutes;
        return minMinutes;
    }

    public static String setAlipayAccount(GoldWithDrawActivity ac, String alipayAccount) {
        ac.alipayAccount = alipayAccount;
        return alipayAccount;
    }

    public static String setWechatOpenId(GoldWithDrawActivity ac, String wechatOpenId) {
        ac.wechatOpenId = wechatOpenId;
        return wechatOpenId;
    }

    public static String setWechatHeadImg(GoldWithDrawActivity ac, String wechatHeadImg) {
        ac.wechatHeadImg = wechatHeadImg;
        return wechatHeadImg;
    }

    public static String setRealName(GoldWithDrawActivity ac, String realName) {
        ac.realName = realName;
        return realName;
    }

    public static String setTelNumber(GoldWithDrawActivity ac, String telNumber) {
        ac.telNumber = telNumber;
        return telNumber;
    }

    public static String setWithdrawRemark(GoldWithDrawActivity ac, String withdrawRemark) {
        ac.withdrawRemark = withdrawRemark;
        return withdrawRemark;
    }

    public static boolean setWechatBindFlag(GoldWithDrawActivity ac, boolean wechatBindFlag) {
        ac.wechatBindFlag = wechatBindFlag;
        return wechatBindFlag;
    }

    /**
     * Takes a raw Map, so the entries are not checked to be strings when they are stored in the
     * Map<String, String> field.
     */
    public static Map setWechatInfo(GoldWithDrawActivity ac, Map wechatInfo) {
        ac.wechatInfo = wechatInfo;
        return wechatInfo;
    }

    public static WithdrawApplyDialog setInputDialog(GoldWithDrawActivity ac, WithdrawApplyDialog dialog) {
        ac.inputDialog = dialog;
        return dialog;
    }

    public static WechatBindingDialog setSelectDialog(GoldWithDrawActivity ac, WechatBindingDialog dialog) {
        ac.selectDialog = dialog;
        return dialog;
    }

    public static WithdrawUnbindWechatDialog setUnbindDialog(GoldWithDrawActivity ac, WithdrawUnbindWechatDialog dialog) {
        ac.unbindDialog = dialog;
        return dialog;
    }

    public static AlipayBindingDialog setInfoDialog(GoldWithDrawActivity ac, AlipayBindingDialog dialog) {
        ac.infoDialog = dialog;
        return dialog;
    }

    public static WithdrawAlipayDialog setAlipayDialog(GoldWithDrawActivity ac, WithdrawAlipayDialog dialog) {
        ac.alipayDialog = dialog;
        return dialog;
    }

    public static WithdrawFormDialog setBindDialog(GoldWithDrawActivity ac, WithdrawFormDialog dialog) {
        ac.bindDialog = dialog;
        return dialog;
    }

    public static WithdrawWechatDialog setWechatDialog(GoldWithDrawActivity ac, WithdrawWechatDialog dialog) {
        ac.wechatDialog = dialog;
        return dialog;
    }

    public static String getSavedRealName(GoldWithDrawActivity ac) {
        return ac.savedRealName;
    }

    public static String getSavedTelNumber(GoldWithDrawActivity ac) {
        return ac.savedTelNumber;
    }

    public static String getSavedAlipayAccount(GoldWithDrawActivity ac) {
        return ac.savedAlipayAccount;
    }

    public static String setSavedRealName(GoldWithDrawActivity ac, String savedRealName) {
        ac.savedRealName = savedRealName;
        return savedRealName;
    }

    public static String setSavedTelNumber(GoldWithDrawActivity ac, String savedTelNumber) {
        ac.savedTelNumber = savedTelNumber;
        return savedTelNumber;
    }

    public static String setSavedAlipayAccount(GoldWithDrawActivity ac, String savedAlipayAccount) {
        ac.savedAlipayAccount = savedAlipayAccount;
        return savedAlipayAccount;
    }

    public static int getBindType(GoldWithDrawActivity ac) {
        return ac.bindType;
    }

    public static int setBindType(GoldWithDrawActivity ac, int bindType) {
        ac.bindType = bindType;
        return bindType;
    }

    public static boolean isWithdrawDone(GoldWithDrawActivity ac) {
        return ac.withdrawDone;
    }

    public static boolean setWithdrawDone(GoldWithDrawActivity ac, boolean withdrawDone) {
        ac.withdrawDone = withdrawDone;
        return withdrawDone;
    }

    public static int setMoneyId(GoldWithDrawActivity ac, int moneyId) {
        ac.moneyId = moneyId;
        return moneyId;
    }


    /**
     * These callbacks are built in field initializers, each with this activity. showWithdrawDialog
     * uses unbindListener for the unbound-WeChat dialog, infoListener for the Alipay details
     * dialog and bindListener for the withdraw form. wechatBindListener and adapterListener are
     * reached through their static getters.
     */
    public WithdrawAdapter.WithdrawItemListener amountListener = new RangeChangeForwarder(this);

    public CommonVoldDialog.ClickCallback unbindListener = new ReloadDialogListener(this);

    public CommonVoldDialog.ClickCallback infoListener = new GoldWithDrawSubmitListener(this);

    public CommonVoldDialog.ClickCallback bindListener = new WithdrawDialogListener(this);
    /**
     * 支付宝提现对话框按钮点击监听器
     */
    public CommonVoldDialog.ClickCallback alipayListener = new AlipayWithdrawListener(this);

    /**
     * 微信提现对话框按钮点击监听器
     */
    public CommonVoldDialog.ClickCallback wechatListener = new WechatWithdrawListener(this);

    public CommonVoldDialog.ClickCallback wechatBindListener = new WithdrawRecordListener(this);

    public CommonVoldDialog.ClickCallback adapterListener = new RefreshListener(this);

    /**
     * Every target is registered with this activity, so all their clicks go through onClick and
     * are told apart by view id.
     */
    @Override
    public void initData() {

        binding.actionBar.backLayout.setOnClickListener(this);
        binding.actionBar.rightTitleView.setOnClickListener(this);
        binding.buttonContainer.setOnClickListener(this);
        binding.ruleItem.getRoot().setOnClickListener(this);
        binding.alipay.getRoot().setOnClickListener(this);
    }

    /**
     * Order matters: views are styled and the grid built first, click handling is wired next, and
     * only then is the init request sent. Its reply reaches InitDataObserver through the observer
     * registered in bindViewModel.
     */
    @Override
    public void initView() {
        initWithdrawUI();
        initData();
        loadInitData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goldwithdraw;
    }

    /**
     * Each LiveData is observed with this activity as lifecycle owner, so results are delivered
     * only while the activity is active and the observers are removed when it is destroyed.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void bindViewModel(GoldWithDrawViewModel viewModel) {
        viewModel.getInitGoldWithDrawResult().observe(this, new InitDataObserver(this));
        viewModel.getGoldWithDrawResult().observe(this, new GoldWithDrawObserver(this));
        viewModel.getBindWechatResult().observe(this, new BindWechatObserver(this));
        viewModel.getUserInfoResult().observe(this, new UserInfoObserver(this));
    }


    /**
     * 根据可用的支付方式显示或隐藏对应的选项
     */
    private void showPayType(InitWithDrawResponseBody.PayTypeBean bean) {
        // A flag value of 1 shows the option; any other value, 0 included, removes it from the
        // layout with GONE. The alipay row follows alipay_is_use, and the ruleItem row follows
        // weixin_is_use.
        if (bean.getAlipay_is_use() == 1) {
            binding.alipay.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.alipay.getRoot().setVisibility(View.GONE);
        }
        if (bean.getWeixin_is_use() == 1) {
            binding.ruleItem.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.ruleItem.getRoot().setVisibility(View.GONE);
        }
    }


    /**
     * 更新当前选择的支付类型
     * @param tag 当前次支付类型值
     */
    private void updateCheckButton(int tag) {
        // A tag of 2 highlights the alipay row; any other tag, such as 1 from the WeChat case in
        // onClick, highlights the ruleItem row instead.
        if (tag == 2) {
            binding.ruleItem.wayView.setBackground(this.getResources().getDrawable(R.drawable.withdraw_item_inactive_bg));
            binding.alipay.wayView.setBackground(this.getResources().getDrawable(R.drawable.withdraw_item_active_bg));
        } else {
            binding.alipay.wayView.setBackground(this.getResources().getDrawable(R.drawable.withdraw_item_inactive_bg));
            binding.ruleItem.wayView.setBackground(this.getResources().getDrawable(R.drawable.withdraw_item_active_bg));
        }
    }

    @Override
    public void onClick(View v) {
        // payType is kept in the field so the later withdraw tap can branch on it; the two option
        // cases only store it and redraw the highlight.
        switch (v.getId()) {
            case R.id.common_action_bar_back:
                finish();
                break;
            case R.id.right_title:
                startActivity(new Intent(this, WithDrawRecordActivity.class));
                break;
            case R.id.wechat_pay:
                payType = 1;
                updateCheckButton(payType);
                break;
            case R.id.alipay:
                payType = 2;
                updateCheckButton(payType);
                break;
            case R.id.withdraw_btn:
                // With payType 1 the tap ends at the toast, before the reading-time and balance
                // checks run.
                if (payType == 1) {
                    Toast.makeText(mContext, "暂不支持微信提现", Toast.LENGTH_SHORT).show();
                } else {
                    // For example, readMinutes 20 and minMinutes 30 show "今日阅读时长未满30分钟". Equal
                    // values pass, because the test is strictly less than.
                    if (readMinutes < minMinutes) {
                        ToastUtils.show(mContext, "今日阅读时长未满" + minMinutes + "分钟", Gravity.BOTTOM);
                    } else {
                        if (payType == 2) {
                            // 支付宝提现：余额足够时显示提现对话框
                            if (viewModel.getInitGoldWithDrawResult().getValue() != null && viewModel.getInitGoldWithDrawResult().getValue().data != null) {
                                float weBookAmount = Float.parseFloat(viewModel.getInitGoldWithDrawResult().getValue().data.getData().getUserinfo().getUser_money());
                                // For example, a balance of "5.5" with amount 10.0 shows the
                                // not-enough-balance toast; a balance of "10" with amount 10.0
                                // opens the dialog.
                                if (weBookAmount < amount) {
                                    ToastUtils.show(mContext, "余额不足，前往福利中心赚金币", Gravity.BOTTOM);
                                } else {
                                    showWithdrawDialog();
                                }
                            }

                        } else {
                            if (viewModel.getInitGoldWithDrawResult().getValue() != null && viewModel.getInitGoldWithDrawResult().getValue().data != null) {
                                float weBookAmount = Float.parseFloat(viewModel.getInitGoldWithDrawResult().getValue().data.getData().getUserinfo().getUser_money());
                                if (weBookAmount < amount) {
                                    ToastUtils.show(mContext, "余额不足，前往福利中心赚金币", Gravity.BOTTOM);
                                } else {
                                    showWithdrawDialog();
                                }
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new dialog on each call and stores it in its field, replacing the reference to any
     * earlier one. Nothing opens unless the init result and its data are present.
     */
    private void showWithdrawDialog() {
        if (viewModel.getInitGoldWithDrawResult().getValue() != null && viewModel.getInitGoldWithDrawResult().getValue().data != null) {
            if (payType == 2) {
                // All three details must be non-empty to show the confirm dialog. The amount comes
                // from the field, while the name and account shown come from the init result
                // rather than from the typed fields.
                if (!realName.equals("") && !telNumber.equals("") && !alipayAccount.equals("")) {
                    alipayDialog = new WithdrawAlipayDialog(mContext);
                    alipayDialog.setCallback(alipayListener);
                    alipayDialog.setButtonText("立即提现");
                    // 显示提现金额、用户姓名以及支付宝账号
                    if (viewModel.getInitGoldWithDrawResult().getValue() != null && viewModel.getInitGoldWithDrawResult().getValue().data != null) {
                        alipayDialog.showMoney(String.valueOf(amount), alipayDialog);
                        alipayDialog.showName(viewModel.getInitGoldWithDrawResult().getValue().data.getData().getUserinfo().getReal_name(), alipayDialog);
                        alipayDialog.showAccount(viewModel.getInitGoldWithDrawResult().getValue().data.getData().getUserinfo().getAlipay_account(),
                                alipayDialog);
                    }
                    alipayDialog.show();
                } else {
                    // If any detail is missing, the details dialog opens instead. Fields 1, 2 and
                    // 3 are prefilled with the name, phone and Alipay account from the init
                    // result, and its button reads "保存".
                    infoDialog = new AlipayBindingDialog(mContext);
                    infoDialog.setCallback(infoListener);
                    if (viewModel.getInitGoldWithDrawResult().getValue() != null && viewModel.getInitGoldWithDrawResult().getValue().data != null) {
                        infoDialog.setFieldText(1, viewModel.getInitGoldWithDrawResult().getValue().data.getData().getUserinfo().getReal_name(), infoDialog);
                        infoDialog.setFieldText(2, viewModel.getInitGoldWithDrawResult().getValue().data.getData().getUserinfo().getTel_number(), infoDialog);
                        infoDialog.setFieldText(3, viewModel.getInitGoldWithDrawResult().getValue().data.getData().getUserinfo().getAlipay_account(), infoDialog);
                    }
                    infoDialog.setButtonText("保存");
                    infoDialog.show();
                }
            } else {
                // No null check is needed here because the guard at the top of the method already
                // confirmed the init result and its data. A had_wechat of 0 or -1 leads to the
                // bind prompt; any other value goes on to the name and phone check.
                if (viewModel.getInitGoldWithDrawResult().getValue().data.getData().getUserinfo().getHad_wechat()==0 || viewModel.getInitGoldWithDrawResult().getValue().data.getData().getUserinfo().getHad_wechat() == -1) {
                    unbindDialog = new WithdrawUnbindWechatDialog(mContext);
                    unbindDialog.setCallback(unbindListener);
                    unbindDialog.setButtonText("去绑定");
                    unbindDialog.show();
                } else {
                    // The WeChat path needs only a name and a phone number; the Alipay account is
                    // not checked.
                    if (!realName.equals("") && !telNumber.equals("")) {
                        wechatDialog = new WithdrawWechatDialog(mContext);
                        wechatDialog.setCallback(wechatListener);
                        wechatDialog.setButtonText("立即提现");
                        if (viewModel.getInitGoldWithDrawResult().getValue() != null && viewModel.getInitGoldWithDrawResult().getValue().data != null) {
                            wechatDialog.showMoneyText(String.valueOf(amount), wechatDialog);
                            wechatDialog.showUserName(viewModel.getInitGoldWithDrawResult().getValue().data.getData().getUserinfo().getReal_name(), wechatDialog);
                        }
                        wechatDialog.show();
                    } else {
                        // The last setButtonText call wins, so the form's button shows "保存".
                        bindDialog = new WithdrawFormDialog(mContext);
                        bindDialog.setCallback(bindListener);
                        bindDialog.setButtonText("立即提现");
                        bindDialog.setButtonText("保存");
                        bindDialog.show();
                    }
                }
            }
        }
    }

    /**
     * 显示通知列表，关键字部分可点击
     */
    private void showNoticeList(List<InitGoldWithDrawResponseBody.NoticeBean> noticeList) {
        // The container is cleared first, so calling this again with a new list replaces the
        // notices instead of appending to them.
        binding.ruleContainer.removeAllViews();
        for (int i = 0; i < noticeList.size(); i++) {
            // Each notice gets its own TextView: color 999999, size dp_12 given in pixels,
            // wrap-content layout and a dp_20 bottom margin that spaces the rows.
            TextView textView = new TextView(mContext);
            textView.setText(noticeList.get(i).getText());
            textView.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(R.dimen.dp_12));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, (int) mContext.getResources().getDimension(R.dimen.dp_20));
            textView.setLayoutParams(params);
            // A key_len of 0 or less leaves the notice as plain text.
            if (noticeList.get(i).getKey_len() > 0) {
                SpannableString ss = new SpannableString(textView.getText());
                MainLinkSpan mClickSpan = new MainLinkSpan(this);
                // The span is applied only when both the start and the end fit in the text. With
                // text of length 10, key_pos 6 and key_len 3 make the span cover 6 to 9; key_pos 8
                // would end at 11, so the notice stays plain.
                if ((noticeList.get(i).getKey_pos() <= textView.getText().length()) &&
                        (noticeList.get(i).getKey_pos() + noticeList.get(i).getKey_len()) <= textView.getText().length()){
                    ss.setSpan(mClickSpan, noticeList.get(i).getKey_pos(),
                            noticeList.get(i).getKey_pos() + noticeList.get(i).getKey_len(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(ss);
                    // LinkMovementMethod is what routes taps inside the text to clickable spans.
                    // It is set only when a span was applied.
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
            // Each notice is added whether or not a span was applied, so the rows appear in list
            // order.
            binding.ruleContainer.addView(textView);
        }
    }

}
