/*
 * Holds typed references to the activity_withdraw layout: three included layouts exposed as their
 * own bindings (the action bar and two withdraw items) plus the balance texts, a RecyclerView, the
 * withdraw button and the rule container. The inflate and bind factories hand the layout id to
 * ViewDataBinding, which creates the concrete subclass, for example
 * ActivityWithdrawExtendedBinding, and that subclass supplies the views to this constructor. Each
 * included binding is registered as a contained child as soon as it is stored.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbevia.freebook.R;

/**
 * Abstract, so instances come from a concrete subclass that locates the views and passes them to
 * the constructor.
 */
public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final CommonActionBarBinding actionBar;

  @NonNull
  public final WithdrawItemTwoBinding alipay;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView withdrawTotal;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final WithdrawItemTwoBinding wechatItem;

  @NonNull
  public final RelativeLayout withdrawBtn;

  @NonNull
  public final LinearLayout withdrawRuleContainer;

  /**
   * The three leading arguments belong to ViewDataBinding. Of the other eight, three are bindings
   * for included layouts and five are plain views, all stored as given.
   */
  public ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonActionBarBinding actionBar, WithdrawItemTwoBinding alipay, TextView balance,
      TextView withdrawTotal, RecyclerView recyclerView, WithdrawItemTwoBinding wechatItem,
      RelativeLayout withdrawBtn, LinearLayout withdrawRuleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Each setContainedBinding call follows its field assignment because it passes the field just
    // stored. Only actionBar, alipay and wechatItem get this call, since they are the only
    // binding-typed fields.
    setContainedBinding(this.actionBar);
    this.alipay = alipay;
    setContainedBinding(this.alipay);
    this.balance = balance;
    this.withdrawTotal = withdrawTotal;
    this.recyclerView = recyclerView;
    this.wechatItem = wechatItem;
    setContainedBinding(this.wechatItem);
    this.withdrawBtn = withdrawBtn;
    this.withdrawRuleContainer = withdrawRuleContainer;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves the new view unattached; root then only supplies layout
    // parameters, per LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: delegates to the two-argument overload, which passes a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  public static ActivityWithdrawBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from activity_withdraw instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast throws ClassCastException if the binding created for the view is of another
    // class.
    return (ActivityWithdrawBinding) ViewDataBinding.bind(component, view, R.layout.activity_withdraw);
  }
}
