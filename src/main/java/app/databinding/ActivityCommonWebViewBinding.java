/*
 * Holds typed references to the views of the common web view layout and gives static inflate and
 * bind entry points for that layout. The views are an included action bar binding, a content frame
 * and a web view. The non-deprecated factories fetch the data binding library's default component
 * and forward to the deprecated overloads. Those overloads hand the activity_commonwebview
 * resource to the library's inflateInternal or bind helpers. The constructor only stores views its
 * caller already located, and it registers the action bar as a contained binding.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.garbevia.freebook.R;

public abstract class ActivityCommonWebViewBinding extends ViewDataBinding {
  @NonNull
  public final CommonActionBarBinding actionbar;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final WebView webview;

  public ActivityCommonWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonActionBarBinding actionbar, FrameLayout contentFrame, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    // Registering the included action bar as a contained binding links it to this binding, so its
    // rebind requests are routed through this one instead of being scheduled on their own.
    setContainedBinding(this.actionbar);
    this.contentFrame = contentFrame;
    this.webview = webview;
  }

  @NonNull
  public static ActivityCommonWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the layout params on the XML root are not
    // resolved against a container; the caller attaches the returned root later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it; its generic return type
    // gives this method's type without a cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_commonwebview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_commonwebview, null, false, component);
  }

  @Deprecated
  public static ActivityCommonWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library to build the activity_commonwebview binding over a view that is already
    // inflated, then narrows the result to this type.
    return (ActivityCommonWebViewBinding)ViewDataBinding.bind(component, view, R.layout.activity_commonwebview);
  }
}
