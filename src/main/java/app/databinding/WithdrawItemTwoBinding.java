/*
 * Gives typed access to four views of the withdraw_item_2 layout (two text views, an icon and a
 * container) plus static helpers that inflate that layout or wrap an existing view inflated from
 * it. Each overload without a component argument uses DataBindingUtil.getDefaultComponent() and
 * delegates to a deprecated overload, which calls ViewDataBinding and casts the result to this
 * class. The subclass chosen for the layout resolves the views and passes them to the constructor,
 * after which the references never change.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.databinding.DataBindingUtil;


import com.garbevia.freebook.R;

public abstract class WithdrawItemTwoBinding extends ViewDataBinding {
  @NonNull
  public final TextView wayText;

  @NonNull
  public final ImageView wayIcon;

  @NonNull
  public final TextView plusText;

  @NonNull
  public final LinearLayout wayView;

  /**
   * The order is wayText, wayIcon, plusText, wayView; the two TextView parameters share a type, so
   * swapping them compiles but binds the wrong views.
   */
  public WithdrawItemTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView wayText, ImageView wayIcon, TextView plusText, LinearLayout wayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wayText = wayText;
    this.wayIcon = wayIcon;
    this.plusText = plusText;
    this.wayView = wayView;
  }

  @NonNull
  public static WithdrawItemTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WithdrawItemTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot true with a non-null root adds the item to it.
    return ((WithdrawItemTwoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.withdraw_item_2, root, attachToRoot, component));
  }

  @NonNull
  public static WithdrawItemTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WithdrawItemTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller must add the detached view itself.
    return ((WithdrawItemTwoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.withdraw_item_2, null, false, component));
  }

  public static WithdrawItemTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawItemTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from withdraw_item_2; the returned binding is cast to this type.
    return (WithdrawItemTwoBinding)bind(component, view, R.layout.withdraw_item_2);
  }
}
