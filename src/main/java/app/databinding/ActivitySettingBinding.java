/*
 * Holds typed references to the views of the activity_setting layout: an included header bar
 * binding, a notification row with an icon, and four setting rows. Static bind and inflate
 * overloads obtain an instance. Each overload ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with R.layout.activity_setting, and the runtime builds the
 * concrete subclass with the located views. The constructor only stores those views and registers
 * the header bar as a child binding.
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
import android.widget.RelativeLayout;
import android.databinding.DataBindingUtil;

import com.garbevia.freebook.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {

  @NonNull
  public final CommonActionBarBinding headerBar;

  @NonNull
  public final RelativeLayout notification;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout settingRowOne;

  @NonNull
  public final RelativeLayout settingRowTwo;

  @NonNull
  public final LinearLayout settingRowThree;

  @NonNull
  public final RelativeLayout settingRowFour;

  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonActionBarBinding headerBar, RelativeLayout notification, ImageView iconImage,
      RelativeLayout settingRowOne, RelativeLayout settingRowTwo, LinearLayout settingRowThree,
      RelativeLayout settingRowFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBar = headerBar;
    // Links the included header bar to this binding as its container. It runs after the assignment
    // because it uses the field itself, which is null until then.
    setContainedBinding(this.headerBar);
    this.notification = notification;
    this.iconImage = iconImage;
    this.settingRowOne = settingRowOne;
    this.settingRowTwo = settingRowTwo;
    this.settingRowThree = settingRowThree;
    this.settingRowFour = settingRowFour;
  }

  /**
   * Binds an existing view using the default component. The view should be the root of an
   * activity_setting layout.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the runtime's binding for R.layout.activity_setting to this type.
    return (ActivitySettingBinding)ViewDataBinding.bind(component, view, R.layout.activity_setting);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and forwards to the two-argument inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root view
    // itself.
    return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }
}
