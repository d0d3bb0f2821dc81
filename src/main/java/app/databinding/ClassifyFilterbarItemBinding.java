/*
 * Holds a typed reference to the single TextView of the classify_filterbar_item layout. The static
 * bind and inflate overloads return an instance. Each overload ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with R.layout.classify_filterbar_item, and the runtime supplies
 * the concrete subclass built from the located views.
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

public abstract class ClassifyFilterbarItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView filterText;

  public ClassifyFilterbarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView filterText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only stores the TextView. There is no contained binding to register.
    this.filterText = filterText;
  }

  /**
   * Binds with the default component. The view should be the root of a classify_filterbar_item
   * layout.
   */
  public static ClassifyFilterbarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassifyFilterbarItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the runtime's binding for R.layout.classify_filterbar_item to this type.
    return (ClassifyFilterbarItemBinding)ViewDataBinding.bind(component, view, R.layout.classify_filterbar_item);
  }

  @NonNull
  public static ClassifyFilterbarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClassifyFilterbarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and forwards to the two-argument inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClassifyFilterbarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ClassifyFilterbarItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.classify_filterbar_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ClassifyFilterbarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root to a
    // container.
    return (ClassifyFilterbarItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.classify_filterbar_item, null, false, component);
  }
}
