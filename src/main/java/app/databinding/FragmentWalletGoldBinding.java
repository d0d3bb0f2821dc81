/*
 * Holds typed references to the fragment_wallet_gold layout: a bottom bar with a withdraw button,
 * an error container with a network error view, and a RecyclerView. The inflate and bind factories
 * pass the layout id to ViewDataBinding, which creates a concrete subclass such as
 * FragmentWithdrawBinding; that subclass finds the views and passes them to this constructor. No
 * field here is a binding for an included layout, so nothing is registered as a contained child.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garbevia.freebook.R;

/**
 * Abstract, so instances are always a subclass obtained through the factories below.
 */
public abstract class FragmentWalletGoldBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FrameLayout errorLayout;

  @NonNull
  public final View networkError;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView withdrawBtn;

  /**
   * The three leading arguments go to ViewDataBinding and the five views are stored as given;
   * networkError is typed only as View.
   */
  public FragmentWalletGoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, FrameLayout errorLayout, View networkError,
      RecyclerView rv, TextView withdrawBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.errorLayout = errorLayout;
    this.networkError = networkError;
    this.rv = rv;
    this.withdrawBtn = withdrawBtn;
  }

  @NonNull
  public static FragmentWalletGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view is not added to root; root only provides layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet_gold, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet_gold, null, false, component);
  }

  public static FragmentWalletGoldBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_wallet_gold rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletGoldBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast throws ClassCastException if the binding created for the view is of another
    // class.
    return (FragmentWalletGoldBinding) ViewDataBinding.bind(component, view, R.layout.fragment_wallet_gold);
  }
}
