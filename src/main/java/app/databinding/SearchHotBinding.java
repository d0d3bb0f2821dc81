/*
 * Holds a typed reference to the FlowLayout of the search_hot layout. Static bind and inflate
 * overloads produce an instance. Each overload ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with R.layout.search_hot, and the runtime constructs the
 * concrete subclass from the located views.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.databinding.DataBindingUtil;

import com.garbevia.freebook.R;
import com.zhy.view.flowlayout.FlowLayout;

public abstract class SearchHotBinding extends ViewDataBinding {

  @NonNull
  public final FlowLayout hotSearchFlow;

  public SearchHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout hotSearchFlow) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only stores the FlowLayout. No included binding is registered here.
    this.hotSearchFlow = hotSearchFlow;
  }

  /**
   * Binds with the default component. The view should be the root of a search_hot layout.
   */
  public static SearchHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchHotBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for R.layout.search_hot and casts it to this type.
    return (SearchHotBinding)ViewDataBinding.bind(component, view, R.layout.search_hot);
  }

  @NonNull
  public static SearchHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SearchHotBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_hot, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so placement is left to the caller.
    return (SearchHotBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_hot, null, false, component);
  }
}
