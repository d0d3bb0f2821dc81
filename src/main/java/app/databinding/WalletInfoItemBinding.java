/*
 * Holds typed references to the wallet_info_item layout: a count layout and six text views. The
 * inflate and bind factories pass the layout id to ViewDataBinding, which creates the concrete
 * subclass (for example WalletInfoItemCountBinding), and that subclass supplies the views to the
 * constructor. There are no included layouts, so nothing is registered as a contained child.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbevia.freebook.R;

/**
 * Abstract, so instances are always a subclass obtained through the factories below.
 */
public abstract class WalletInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout countLayout;

  @NonNull
  public final TextView countTips;

  @NonNull
  public final TextView realCount;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView countDetail;

  @NonNull
  public final TextView walletWithdraw;

  @NonNull
  public final TextView countExplain;

  /**
   * The three leading arguments are for ViewDataBinding; the seven views are stored unchanged in
   * the final fields.
   */
  public WalletInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout countLayout, TextView countTips, TextView realCount, TextView countText,
      TextView countDetail, TextView walletWithdraw, TextView countExplain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countLayout = countLayout;
    this.countTips = countTips;
    this.realCount = realCount;
    this.countText = countText;
    this.countDetail = countDetail;
    this.walletWithdraw = walletWithdraw;
    this.countExplain = countExplain;
  }

  @NonNull
  public static WalletInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and calls the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is not added to root; root only lends layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.wallet_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static WalletInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attachment, so the returned view has no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.wallet_info_item, null, false, component);
  }

  public static WalletInfoItemBinding bind(@NonNull View view) {
    // Attaches to an already inflated wallet_info_item view instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast throws ClassCastException if the binding created for the view is of another
    // class.
    return (WalletInfoItemBinding) ViewDataBinding.bind(component, view, R.layout.wallet_info_item);
  }
}
