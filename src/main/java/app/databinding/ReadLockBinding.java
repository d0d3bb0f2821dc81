/*
 * Abstract binding for the read_lock_layout layout, holding eight final view references: two frame
 * layouts, a ReadBGView, an image and four text views. A concrete subclass locates these views and
 * passes them in through the constructor. The static factories inflate the layout or bind an
 * existing view. The overloads that lack a component argument supply DataBindingUtil's default
 * component before forwarding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.databinding.DataBindingUtil;

import com.garbevia.freebook.R;
import com.garbevia.freebook.ui.main.bookView.other.ReadBGView;

public abstract class ReadLockBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout lockBottomLayout;

  @NonNull
  public final ReadBGView lockBottomLayoutBg;

  @NonNull
  public final ImageView lockImg;

  @NonNull
  public final FrameLayout lockVipLayout;

  @NonNull
  public final TextView lockTips;

  @NonNull
  public final TextView lockVipBtn;

  @NonNull
  public final TextView readUnlockText;

  @NonNull
  public final TextView unlockBtn;

  /**
   * Argument order must match the subclass call exactly: the four TextView parameters share one
   * type, so a swap would compile but wire the wrong views.
   */
  public ReadLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout lockBottomLayout, ReadBGView lockBottomLayoutBg, ImageView lockImg,
      FrameLayout lockVipLayout, TextView lockTips, TextView lockVipBtn, TextView readUnlockText,
      TextView unlockBtn) {
    // The superclass receives the component, the root and the count of observed local fields
    // before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.lockBottomLayout = lockBottomLayout;
    this.lockBottomLayoutBg = lockBottomLayoutBg;
    this.lockImg = lockImg;
    this.lockVipLayout = lockVipLayout;
    this.lockTips = lockTips;
    this.lockVipBtn = lockVipBtn;
    this.readUnlockText = readUnlockText;
    this.unlockBtn = unlockBtn;
  }

  @NonNull
  public static ReadLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReadLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflated without a parent; the cast throws ClassCastException if the layout id yields
    // another binding type.
    return (ReadLockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.read_lock_layout, null, false, _bindingComponent);
  }

  @NonNull
  public static ReadLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReadLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Uses the same layout id as the other inflate paths, so every factory yields a binding for
    // read_lock_layout.
    return (ReadLockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.read_lock_layout, root, attachToRoot, _bindingComponent);
  }

  /**
   * Binds an existing view through the View overload below, which calls ViewDataBinding.bind
   * rather than inflating.
   */
  public static ReadLockBinding bind(@NonNull View view) {
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadLockBinding inflate(@NonNull View view, @Nullable Object _bindingComponent) {
    return (ReadLockBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.read_lock_layout);
  }
}
