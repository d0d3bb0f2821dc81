/*
 * Abstract binding for the classify_filterbar_hide layout, exposing its single text view. Its
 * static factories either inflate that layout or bind an existing view. The overloads without a
 * component argument supply DataBindingUtil's default component and forward to the deprecated
 * overloads that carry one.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.databinding.DataBindingUtil;

import com.garbevia.freebook.R;

public abstract class ClassifyFilterbarHideBinding extends ViewDataBinding {
  @NonNull
  public final TextView hideText;

  /**
   * The text view is located by the concrete subclass and assigned once.
   */
  public ClassifyFilterbarHideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hideText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hideText = hideText;
  }

  @NonNull
  public static ClassifyFilterbarHideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClassifyFilterbarHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and no attachment; the cast throws ClassCastException if the binding
    // created for this layout id is of another type.
    return (ClassifyFilterbarHideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.classify_filterbar_hide, null, false, _bindingComponent);
  }

  @NonNull
  public static ClassifyFilterbarHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClassifyFilterbarHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return (ClassifyFilterbarHideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.classify_filterbar_hide, root, attachToRoot, _bindingComponent);
  }

  /**
   * Binds an already-inflated view: the call goes to the View overload below, which uses
   * ViewDataBinding.bind instead of inflating.
   */
  public static ClassifyFilterbarHideBinding bind(@NonNull View view) {
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassifyFilterbarHideBinding inflate(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ClassifyFilterbarHideBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.classify_filterbar_hide);
  }
}
