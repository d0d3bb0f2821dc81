/*
 * Holds typed references to six views of the vertical ad layout, among them a native ad container,
 * and gives static inflate and bind entry points for vertical_ad_layout. The constructor only
 * stores its arguments and registers no included bindings. The non-deprecated factories supply the
 * library's default component and forward to the deprecated ones. Those call the data binding
 * library's inflateInternal or bind.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.garbevia.freebook.R;

public abstract class VerticalAdLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView adTitle;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final NativeAdContainer adContainer;

  @NonNull
  public final TextView adDesc;

  @NonNull
  public final FrameLayout adRoot;

  @NonNull
  public final TextView adAction;

  /**
   * Parameters follow the field order above. Three of them are TextView (adTitle, adDesc,
   * adAction), so swapping those arguments still compiles but binds the wrong views.
   */
  public VerticalAdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adTitle, ImageView adImage, NativeAdContainer adContainer, TextView adDesc,
      FrameLayout adRoot, TextView adAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adTitle = adTitle;
    this.adImage = adImage;
    this.adContainer = adContainer;
    this.adDesc = adDesc;
    this.adRoot = adRoot;
    this.adAction = adAction;
  }

  @NonNull
  public static VerticalAdLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerticalAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerticalAdLayoutBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from vertical_ad_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerticalAdLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library built for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vertical_ad_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VerticalAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.vertical_ad_layout, null, false, component);
  }

  @Deprecated
  public static VerticalAdLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Has the library build this layout's binding over the given view and narrows it to this type.
    return (VerticalAdLayoutBinding)ViewDataBinding.bind(component, view, R.layout.vertical_ad_layout);
  }
}
