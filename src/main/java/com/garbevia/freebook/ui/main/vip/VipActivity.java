/*
 * Runs the VIP purchase screen. On start it sets up the title bar, the pull-to-refresh header and
 * two lists, then sends a request body to VipViewmodel; the init result comes back through
 * VipInitObserver. The static helpers at the end expose the binding, the context and the private
 * update methods to code outside the class, so user status, plans, rights, descriptions and the
 * chosen plan id can be set from there. The order button checks login first, then starts a WeChat
 * or Alipay order for productId according to payType. The event listener is added in initView and
 * removed in onDestroy.
 */
package com.garbevia.freebook.ui.main.vip;

import app.util.ViewUtils;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.garbevia.freebook.R;
import com.garbevia.freebook.network.apiRequestBody.VipInitRequestBody;
import com.garbevia.freebook.network.responsebody.VipInitResponseBody;
import com.garbevia.freebook.ui.main.mine.login.LoginActivity;
import com.garbevia.freebook.ui.main.vip.adapter.VipAdapter;
import com.garbevia.freebook.ui.main.vip.vipRecord.VipRecordActivity;

import app.ui.base.BaseDataBindingActivity;
import app.databinding.ActivityVipBinding;
import app.ui.vip.VipAgreementSpan;
import app.ui.vip.VipPriceListener;
import app.ui.vip.VipInitObserver;
import app.ui.vip.VipEventCallback;
import app.ui.vip.VipLoadingListener;
import app.ui.vip.VipRefreshListener;
import app.ui.vip.VipRetryListener;
import app.ui.vip.VipResultListener;
import app.ui.vip.adapter.VipRightsAdapter;
import app.vip.success.VipSuccessDialog;
import app.observer.ListenerRegistry;
import app.observer.EventListener;
import app.util.PrefsHelper;
import app.util.MiscUtils;
import app.util.PayHelper;
import app.util.ImageLoader;
import e.p.a.pay.PayCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import ui.statusbar.StatusBarUtil;

import java.util.List;

public class VipActivity extends BaseDataBindingActivity<ActivityVipBinding, VipViewmodel> implements OnRefreshListener {

    /**
     * Payment method chosen by the user: 1 starts a WeChat order and 2 an Alipay order. Any other
     * value makes the order button do nothing after the login check.
     */
    public int payType = 1;
    /**
     * Plan id stored through setSelectedPlan. While it is empty, the order button starts no
     * payment. It is parsed with Integer.valueOf, so it has to hold a decimal number such as "3".
     */
    public String productId = "";
    public VipAdapter adapter = null;
    public VipRightsAdapter tipsAdapter = null;
    public VipRightsAdapter spareRightsAdapter = null;
    /**
     * At most one success dialog is kept: showSuccessDialog dismisses any earlier one before it
     * creates a new one.
     */
    public VipSuccessDialog successDialog = null;

    /**
     * Each listener below is built with this activity at field initialization, so it already
     * exists when initView, initRecyclerViews and onClick hand it on.
     */
    public VipAdapter.OnPlanSelectListener planListener = new VipPriceListener(this);
    public EventListener eventListener = new VipEventCallback(this);
    public PayHelper.LoadingCallback payLoadingCallback = new VipLoadingListener(this);
    public PayCallback payCallback = new VipRefreshListener(this);
    public PayCallback alipayCallback = new VipRetryListener(this);
    public VipSuccessDialog.VipSuccessListener successListener = new VipResultListener(this);

    @Override
    public void bindViewModel(VipViewmodel viewModel) {
        // The observer is tied to this activity's lifecycle, so LiveData delivers init results
        // only while the screen is started and drops the observer when it is destroyed.
        viewModel.getVipInitResult().observe(this, new VipInitObserver(this));
    }

    @Override
    public void initData() {
        ((ActivityVipBinding)this.binding).titleBar.backLayout.setOnClickListener(this);
        ((ActivityVipBinding)this.binding).titleBar.rightTitleView.setOnClickListener(this);

        ((ActivityVipBinding)this.binding).lifetimePlanCard.setOnClickListener(this);
        ((ActivityVipBinding)this.binding).yearlyPlanCard.setOnClickListener(this);
        ((ActivityVipBinding)this.binding).monthlyPlanCard.setOnClickListener(this);
        ((ActivityVipBinding)this.binding).refresh.setOnClickListener(this);
    }

    @Override
    public void initView() {
        // The recycler views must be created before requestVipInit: updateTips uses tipsAdapter
        // without a null check once the result arrives.
        initActionBar();
        initRecyclerViews();
        requestVipInit();

        // Matched by removeListener in onDestroy, so the registry does not keep hold of a finished
        // activity.
        ListenerRegistry.addListener(this.eventListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip;
    }

    // 点击事件
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.order_btn:
                // 提交订单
                MobclickAgent.onEvent(mContext, getResources().getString(R.string.click_open_vip_btn));

                // A user who is not logged in is sent to LoginActivity, and no order is created.
                if (MiscUtils.isLoggedIn(mContext) == false) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, LoginActivity.class);
                    startActivity(intent);
                    return;
                }

                // The order goes to WeChat or Alipay by payType, and only once a plan id is
                // stored. For example, payType 2 with productId "12" calls requestAlipayOrder with
                // 12.
                if (payType == 1) {
                    if (productId != null && productId.length() > 0) {
                        PayHelper.requestWeChatOrder(mContext, Integer.valueOf(productId),
                                payLoadingCallback);
                    }
                } else if (payType == 2) {
                    if (productId != null && productId.length() > 0) {
                        PayHelper.requestAlipayOrder(mContext, Integer.valueOf(productId),
                                alipayCallback, payLoadingCallback);
                    }
                }
                break;
            // The refresh view reloads the whole screen by sending a new init request.
            case R.id.refresh:
                requestVipInit();
                break;
            case R.id.right_title:
                startActivity(new Intent(VipActivity.this, VipRecordActivity.class));
                break;
            // Selecting a payment method updates payType first, then swaps the two checkbox images
            // to match it.
            case R.id.pay_way_wechat:
                payType = 1;
                updatePayCheckboxes(payType);
                break;
            case R.id.pay_way_alipay:
                payType = 2;
                updatePayCheckboxes(payType);
                break;
            case R.id.common_action_bar_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ((ActivityVipBinding)this.binding).refreshLayout.setEnableRefresh(true);
        requestVipInit();
    }

    /**
     * A new request body is built on every call, and posting it makes the view model's switchMap
     * run again.
     */
    private void requestVipInit() {
        VipInitRequestBody requestBody = new VipInitRequestBody(this);
        viewModel.requestVipInit(requestBody);
    }

    @SuppressLint("SetTextI18n")
    private void initActionBar() {
        MobclickAgent.onEvent(mContext, getResources().getString(R.string.all_in_vip));

        ((ActivityVipBinding)this.binding).titleBar.titleView.setVisibility(View.VISIBLE);
        ((ActivityVipBinding)this.binding).titleBar.titleView.setText("免费读书VIP");

        ((ActivityVipBinding)this.binding).titleBar.rightTitleView.setVisibility(View.VISIBLE);
        ((ActivityVipBinding)this.binding).titleBar.rightTitleView.setText("购买记录");

        StatusBarUtil.setColor(VipActivity.this, Color.WHITE);

        initRefresh();
    }

    private void initRefresh() {
        // Refresh header with text sizes taken from dimension resources, so the sizes follow the
        // screen density.
        ClassicsHeader decoration = new ClassicsHeader(mContext);
        // 12dp time line and 14dp title, both in px.
        decoration.setTextSizeTime(0, getResources().getDimension(R.dimen.dp_12));
        decoration.setTextSizeTitle(0, getResources().getDimension(R.dimen.dp_14));
        ((ActivityVipBinding)this.binding).refreshLayout.setRefreshHeader(decoration);

        ((ActivityVipBinding)this.binding).refreshLayout.setEnableLoadMore(false);
        ((ActivityVipBinding)this.binding).refreshLayout.setEnableRefresh(true);
        ((ActivityVipBinding)this.binding).refreshLayout.setOnRefreshListener(this);
    }

    private void initRecyclerViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                false);
        // This overrides the VERTICAL value passed to the constructor, so the plan list scrolls
        // horizontally.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ((ActivityVipBinding)this.binding).benefitsList.setLayoutManager(layoutManager);
        this.adapter = new VipAdapter(mContext);
        this.adapter.setListener(planListener);
        ((ActivityVipBinding)this.binding).benefitsList.setAdapter(this.adapter);

        ((ActivityVipBinding)this.binding).privilegesList.setLayoutManager(
                new GridLayoutManager(mContext, 5));
        this.tipsAdapter = new VipRightsAdapter(mContext, false);
        ((ActivityVipBinding)this.binding).privilegesList.setAdapter(this.tipsAdapter);
    }

    @SuppressLint("SetTextI18n")
    private void updateVipStatus(int status, String openTime, String userPortrait, String userName) {
        // Only status 1 shows the active-VIP look; every other value shows the inactive look with
        // the default avatar.
        if (status == 1) {
            ((ActivityVipBinding)this.binding).vipBadge.setImageDrawable(
                    getResources().getDrawable(R.drawable.vip_active));
            ((ActivityVipBinding)this.binding).discountText.setText("已开通VIP");
            ((ActivityVipBinding)this.binding).arrowIcon.setImageDrawable(
                    getResources().getDrawable(R.drawable.vip_active_ic));

            // An empty portrait URL falls back to the bundled avatar drawable. Any other value is
            // loaded from the URL.
            if (userPortrait.equals("")) {
                ImageLoader.INSTANCE.loadRounded((int)getResources().getDimension(R.dimen.dp_8),
                        getResources().getDrawable(R.drawable.avatar),
                        ((ActivityVipBinding)this.binding).giftIcon);
            } else {
                ImageLoader.INSTANCE.loadRoundedFaded((int)getResources().getDimension(R.dimen.dp_8),
                        userPortrait,
                        ((ActivityVipBinding)this.binding).giftIcon);
            }

            ((ActivityVipBinding)this.binding).expireText.setText("有效期至" + openTime);
            ((ActivityVipBinding)this.binding).expireText.setActivated(true);
            ((ActivityVipBinding)this.binding).monthlyPlanLayout.setActivated(true);

            ViewUtils.setTextColor(this, R.color.color_FF6131,
                    ((ActivityVipBinding)this.binding).priceText);
            ViewUtils.setTextColor(this, R.color.color_FF6131,
                    ((ActivityVipBinding)this.binding).expireText);
        } else {
            ((ActivityVipBinding)this.binding).vipBadge.setImageDrawable(
                    getResources().getDrawable(R.drawable.vip_inactive));
            ((ActivityVipBinding)this.binding).discountText.setText("开通免费读书VIP");
            ((ActivityVipBinding)this.binding).arrowIcon.setImageDrawable(
                    getResources().getDrawable(R.drawable.vip_inactive_ic));
            ImageLoader.INSTANCE.loadRounded((int)getResources().getDimension(R.dimen.dp_8),
                    getResources().getDrawable(R.drawable.avatar),
                    ((ActivityVipBinding)this.binding).giftIcon);

            ((ActivityVipBinding)this.binding).expireText.setText("未开通");
            ((ActivityVipBinding)this.binding).expireText.setActivated(false);
            ((ActivityVipBinding)this.binding).monthlyPlanLayout.setActivated(false);
            // The inactive state resets both texts to white, so the colors are right when the
            // status changes back after a reload.
            ViewUtils.setTextColor(this, R.color.color_white,
                    ((ActivityVipBinding)this.binding).priceText);
            ViewUtils.setTextColor(this, R.color.color_white,
                    ((ActivityVipBinding)this.binding).expireText);
        }

        ((ActivityVipBinding)this.binding).originalPriceText.setText("用户：" + userName);
    }

    private void updateTips(List<VipInitResponseBody.TipBean> list) {
        this.tipsAdapter.setTips(list);
        this.tipsAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the description block: one TextView for each entry, in list order.
     */
    private void updateDescriptions(List<VipInitResponseBody.DescriptionBean> list) {
        ((ActivityVipBinding)this.binding).emptyLayout.removeAllViews();

        for (int i = 0; i < list.size(); i++) {
            TextView descriptionText = new TextView(this);
            descriptionText.setText(list.get(i).getText());
            descriptionText.setTextColor(getResources().getColor(R.color.color_black));
            descriptionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_11));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, (int)getResources().getDimension(R.dimen.dp_20));
            descriptionText.setLayoutParams(params);

            // a keyword range inside the text becomes a clickable link
            if (list.get(i).getKey_len() > 0) {
                SpannableString spannableString = new SpannableString(descriptionText.getText());
                VipAgreementSpan clickableSpan = new VipAgreementSpan(this, list, i);

                // The span is applied only when the whole key range fits in the text. For example,
                // with key_pos 4 and key_len 6 on a text of 12 characters, characters 4 to 9
                // become a link; with key_pos 8 the range would end at 14, past 12, so the text
                // stays plain. When key_len is positive, this second check already implies the
                // first.
                if (list.get(i).getKey_pos() <= descriptionText.getText().length() &&
                        (list.get(i).getKey_pos() + list.get(i).getKey_len() <=
                                descriptionText.getText().length())) {
                    spannableString.setSpan(clickableSpan, list.get(i).getKey_pos(),
                            list.get(i).getKey_pos() + list.get(i).getKey_len(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    descriptionText.setText(spannableString);
                    // Without LinkMovementMethod the TextView would not send taps to the clickable
                    // span.
                    descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }

            ((ActivityVipBinding)this.binding).emptyLayout.addView(descriptionText);
        }
    }

    private void updateMenus(List<VipInitResponseBody.MenuBean> menuBeanList) {
        // Plans arriving before initRecyclerViews has run are ignored, because the adapter does
        // not exist yet.
        if (this.adapter != null) {
            this.adapter.setItems(menuBeanList);
            this.adapter.notifyDataSetChanged();
        }
    }

    private void updatePayCheckboxes(int payType) {
        // shareButton is the WeChat checkbox and avatarImage is the Alipay one. The current
        // selection is read from which drawable each one shows.
        Drawable.ConstantState state1 = ((ActivityVipBinding)this.binding).shareButton.getDrawable().getConstantState();
        Drawable.ConstantState state2 = ((ActivityVipBinding)this.binding).avatarImage.getDrawable().getConstantState();

        // If either drawable has no constant state, the images cannot be compared and the
        // checkboxes stay as they are.
        if (state1 != null && state2 != null) {
            // The images are swapped only when the chosen method's box shows unchecked, so tapping
            // the method that is already selected changes nothing.
            if (payType == 1 && state1.equals(
                    getResources().getDrawable(R.drawable.vip_checkbox_false).getConstantState())) {
                ((ActivityVipBinding)this.binding).shareButton.setImageDrawable(getResources().getDrawable(R.drawable.vip_checkbox_true));
                ((ActivityVipBinding)this.binding).avatarImage.setImageDrawable(getResources().getDrawable(R.drawable.vip_checkbox_false));
            } else if (payType == 2 && state2.equals(
                    getResources().getDrawable(R.drawable.vip_checkbox_false).getConstantState())) {
                ((ActivityVipBinding)this.binding).avatarImage.setImageDrawable(getResources().getDrawable(R.drawable.vip_checkbox_true));
                ((ActivityVipBinding)this.binding).shareButton.setImageDrawable(getResources().getDrawable(R.drawable.vip_checkbox_false));
            }
        }
    }

    private void showSuccessDialog() {
        // The previous dialog is closed before a new one is created, so two success dialogs never
        // stack.
        if (this.successDialog != null) {
            this.successDialog.dismiss();
            this.successDialog = null;
        }

        this.successDialog = new VipSuccessDialog(this);
        this.successDialog.setListener(successListener);

        // The tips come from the init result currently held. When no result or no data is present,
        // the dialog opens without tips.
        if (viewModel.getVipInitResult().getValue() != null &&
                viewModel.getVipInitResult().getValue().data != null) {
            VipInitResponseBody vipInitResponseBody = viewModel.getVipInitResult().getValue().data.getData();
            this.successDialog.setTips(vipInitResponseBody.getTip());
        }

        this.successDialog.show();

        // Records VIP status under the "userLogin" preferences as isVip = 1.
        PrefsHelper.getInstance(mContext, "userLogin").
                putInt("isVip", 1);
    }

    /**
     * Static accessors that take the activity as an argument and return its context or binding, or
     * call its protected and private methods, for use outside the class.
     */
    public static Context getIntentContext(VipActivity activity) { return activity.mContext; }
    public static Context getStartContext(VipActivity activity) { return activity.mContext; }
    public static Context getColorContext(VipActivity activity) { return activity.mContext; }
    public static ActivityVipBinding getErrorRefreshBinding(VipActivity activity) { return activity.binding; }
    public static ActivityVipBinding getErrorFinishBinding(VipActivity activity) { return activity.binding; }
    public static ActivityVipBinding getErrorPriceBinding(VipActivity activity) { return activity.binding; }
    public static ActivityVipBinding getErrorBottomBarBinding(VipActivity activity) { return activity.binding; }
    public static ActivityVipBinding getSuccessRefreshBinding(VipActivity activity) { return activity.binding; }
    public static ActivityVipBinding getSuccessFinishBinding(VipActivity activity) { return activity.binding; }
    public static ActivityVipBinding getSuccessPriceBinding(VipActivity activity) { return activity.binding; }
    public static ActivityVipBinding getSuccessBottomBarBinding(VipActivity activity) { return activity.binding; }
    public static ActivityVipBinding getPreselectBinding(VipActivity activity) { return activity.binding; }
    public static ActivityVipBinding getClickBinding(VipActivity activity) { return activity.binding; }
    public static void showInitLoading(VipActivity activity) { activity.showLoading(); }
    public static void showPayLoading(VipActivity activity) { activity.showLoading(); }
    /**
     * Stores the plan id that the next order button click sends to the payment request.
     */
    public static void setSelectedPlan(VipActivity activity, String planId) { activity.productId = planId; }
    public static void showUserInfo(VipActivity activity, int status, String openTime, String userPortrait, String userName) {
        activity.updateVipStatus(status, openTime, userPortrait, userName);
    }
    public static void showMenu(VipActivity activity, List<VipInitResponseBody.MenuBean> menus) { activity.updateMenus(menus); }
    public static void showDescription(VipActivity activity, List<VipInitResponseBody.DescriptionBean> list) { activity.updateDescriptions(list); }
    public static void showTips(VipActivity activity, List<VipInitResponseBody.TipBean> list) { activity.updateTips(list); }

    /**
     * After a payment has succeeded: the success dialog is shown, with the rights of the init result
     * on screen, and then the VIP info is requested again (which replaces that result with LOADING).
     */
    public static void refreshVipInfo(VipActivity activity) {
        activity.showSuccessDialog();
        activity.requestVipInit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the listener added in initView.
        ListenerRegistry.removeListener(this.eventListener);
    }
}
