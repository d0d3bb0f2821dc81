/*
 * Abstract binding for the read_center_ad_two layout, holding eight views: a close button, two
 * frame layouts, the ad image, a detail button, a native ad container, a second image view and a
 * title. A subclass such as ReadCenterAdBindingImpl2 supplies the views through the constructor.
 * Callers obtain instances through the static inflate and bind methods, all of which target
 * R.layout.read_center_ad_two. ReadActivityBinding casts one of its included layouts to this type.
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

import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.garbevia.freebook.R;

public abstract class ReadCenterAdTwoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adCloseButton;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final FrameLayout allLayoutGdt;

  @NonNull
  public final TextView detailButton;

  @NonNull
  public final FrameLayout gdtAllLayout;

  @NonNull
  public final ImageView readAdBlack;

  /**
   * Typed as the ad library's native container view, so a subclass must supply a view of that
   * type.
   */
  @NonNull
  public final NativeAdContainer nativeAdContainer;

  @NonNull
  public final TextView title;

  /**
   * Parameter order differs from field order: gdtAllLayout is second and nativeAdContainer is
   * sixth. No setContainedBinding calls appear, so this binding has no child bindings of its own.
   */
  public ReadCenterAdTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adCloseButton, FrameLayout gdtAllLayout, FrameLayout allLayoutGdt, ImageView adImage,
      TextView detailButton, NativeAdContainer nativeAdContainer, ImageView readAdBlack,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adCloseButton = adCloseButton;
    this.gdtAllLayout = gdtAllLayout;
    this.allLayoutGdt = allLayoutGdt;
    this.adImage = adImage;
    this.detailButton = detailButton;
    this.nativeAdContainer = nativeAdContainer;
    this.readAdBlack = readAdBlack;
    this.title = title;
  }

  @NonNull
  public static ReadCenterAdTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReadCenterAdTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReadCenterAdTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReadCenterAdTwoBinding)ViewDataBinding.<ReadCenterAdTwoBinding>inflateInternal(inflater, R.layout.read_center_ad_two, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReadCenterAdTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so the caller must add the returned root view to a
    // hierarchy itself.
    return (ReadCenterAdTwoBinding)ViewDataBinding.<ReadCenterAdTwoBinding>inflateInternal(inflater, R.layout.read_center_ad_two, null, false, component);
  }

  public static ReadCenterAdTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadCenterAdTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view inflated from read_center_ad_two and casts the result to this
    // type.
    return (ReadCenterAdTwoBinding)bind(component, view, R.layout.read_center_ad_two);
  }
}
