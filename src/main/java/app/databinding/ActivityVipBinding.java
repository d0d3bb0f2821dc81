/*
 * Declares the views of the activity_vip layout as typed final fields, including an included
 * action-bar binding, and offers static factories to inflate that layout or bind to an existing
 * view. The constructor stores views located by a subclass and registers the included binding as
 * contained. All inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_vip, and both bind overloads end in the static ViewDataBinding.bind with the
 * same id. The overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.databinding.DataBindingUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garbevia.freebook.R;

public abstract class ActivityVipBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a View: its own views are reached through its fields, and its
   * root is what appears in this layout.
   */
  @NonNull
  public final CommonActionBarBinding titleBar;

  @NonNull
  public final ImageView crownIcon;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final ImageView vipBadge;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView expireText;

  @NonNull
  public final LinearLayout monthlyPlanLayout;

  @NonNull
  public final RelativeLayout monthlyPlanCard;

  @NonNull
  public final RelativeLayout yearlyPlanCard;

  @NonNull
  public final RelativeLayout lifetimePlanCard;

  /**
   * A plain LinearLayout, separate from refreshLayout below, which is the SmartRefreshLayout that
   * provides pull-to-refresh.
   */
  @NonNull
  public final LinearLayout refresh;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView payButton;

  @NonNull
  public final RelativeLayout bottomBarLayout;

  /**
   * benefitsList and privilegesList are two independent RecyclerViews. Each needs its own adapter
   * and layout manager before it shows items.
   */
  @NonNull
  public final RecyclerView benefitsList;

  @NonNull
  public final RecyclerView privilegesList;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView shareButton;

  /**
   * Views arrive positionally from a subclass, so reordering these parameters without changing the
   * caller would store same-typed views in the wrong fields. _localFieldCount sizes
   * ViewDataBinding's table of observed fields.
   */
  public ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonActionBarBinding titleBar, ImageView crownIcon, ImageView avatarImage,
      ImageView backButton, LinearLayout headerLayout, RelativeLayout contentView,
      LinearLayout priceLayout, ImageView vipBadge, TextView priceText, ImageView giftIcon,
      ImageView arrowIcon, TextView originalPriceText, TextView discountText, TextView expireText,
      LinearLayout monthlyPlanLayout, RelativeLayout monthlyPlanCard, RelativeLayout yearlyPlanCard,
      RelativeLayout lifetimePlanCard, LinearLayout refresh, SmartRefreshLayout refreshLayout,
      TextView payButton, RelativeLayout bottomBarLayout, RecyclerView benefitsList,
      RecyclerView privilegesList, LinearLayout emptyLayout, ImageView closeButton,
      ImageView shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    // setContainedBinding makes this binding the container of titleBar, so rebind requests raised
    // by the included layout are routed through this binding.
    setContainedBinding(this.titleBar);
    this.crownIcon = crownIcon;
    this.avatarImage = avatarImage;
    this.backButton = backButton;
    this.headerLayout = headerLayout;
    this.contentView = contentView;
    this.priceLayout = priceLayout;
    this.vipBadge = vipBadge;
    this.priceText = priceText;
    this.giftIcon = giftIcon;
    this.arrowIcon = arrowIcon;
    this.originalPriceText = originalPriceText;
    this.discountText = discountText;
    this.expireText = expireText;
    this.monthlyPlanLayout = monthlyPlanLayout;
    this.monthlyPlanCard = monthlyPlanCard;
    this.yearlyPlanCard = yearlyPlanCard;
    this.lifetimePlanCard = lifetimePlanCard;
    this.refresh = refresh;
    this.refreshLayout = refreshLayout;
    this.payButton = payButton;
    this.bottomBarLayout = bottomBarLayout;
    this.benefitsList = benefitsList;
    this.privilegesList = privilegesList;
    this.emptyLayout = emptyLayout;
    this.closeButton = closeButton;
    this.shareButton = shareButton;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated tree is
   * added to root.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component, which may be null, is handed to the created binding for any binding adapters
    // it needs.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_vip; no inflation happens.
   */
  public static ActivityVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_vip, whose id tells ViewDataBinding which
    // binding to build.
    return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
  }
}
