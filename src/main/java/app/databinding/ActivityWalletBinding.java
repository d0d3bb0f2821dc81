/*
 * Holds typed references to the wallet screen's views and gives static inflate and bind entry
 * points for activity_wallet. The views are two button groups, each a LinearLayout with a TextView
 * and an ImageView, plus an included header binding and a view pager. The constructor stores the
 * views it is given and registers the header as a contained binding. The factories forward to the
 * data binding library with the activity_wallet resource, and the non-deprecated ones supply the
 * library's default component.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garbevia.freebook.R;

public abstract class ActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout goldBtn;

  @NonNull
  public final ImageView goldLine;

  @NonNull
  public final TextView goldText;

  @NonNull
  public final ImageView rePacketLine;

  @NonNull
  public final LinearLayout redPacketBtn;

  @NonNull
  public final TextView redPacketText;

  @NonNull
  public final CategoryHeaderBinding walletTab;

  @NonNull
  public final ViewPager vp;

  /**
   * Several parameters share a type (two LinearLayouts, two ImageViews, two TextViews), so
   * arguments passed in the wrong order still compile but put the wrong views in these fields.
   */
  public ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout goldBtn, ImageView goldLine, TextView goldText, ImageView rePacketLine,
      LinearLayout redPacketBtn, TextView redPacketText, CategoryHeaderBinding walletTab,
      ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goldBtn = goldBtn;
    this.goldLine = goldLine;
    this.goldText = goldText;
    this.rePacketLine = rePacketLine;
    this.redPacketBtn = redPacketBtn;
    this.redPacketText = redPacketText;
    this.walletTab = walletTab;
    // Makes walletTab a contained binding, so rebinds it requests are coordinated by this binding
    // rather than scheduled separately.
    setContainedBinding(this.walletTab);
    this.vp = vp;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, leaving the caller to add the returned root view to
    // its container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_wallet, using the library's default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  @Deprecated
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Has the library build the activity_wallet binding over the given view and narrows it to this
    // type.
    return (ActivityWalletBinding)ViewDataBinding.bind(component, view, R.layout.activity_wallet);
  }
}
