/*
 * Holds a typed reference to the RecyclerView of the search_noresult layout. Static bind and
 * inflate overloads produce an instance. Each overload ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with R.layout.search_noresult, and the runtime supplies the
 * concrete subclass with the located view.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.databinding.DataBindingUtil;

import com.garbevia.freebook.R;

public abstract class SearchNoResultBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView resultList;

  public SearchNoResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView resultList) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stores the list only. There is no contained binding.
    this.resultList = resultList;
  }

  /**
   * Binds with the default component. The view should be the root of a search_noresult layout.
   */
  public static SearchNoResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchNoResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the runtime's binding for R.layout.search_noresult to this type.
    return (SearchNoResultBinding)ViewDataBinding.bind(component, view, R.layout.search_noresult);
  }

  @NonNull
  public static SearchNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SearchNoResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_noresult, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and attachToRoot set to false.
    return (SearchNoResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_noresult, null, false, component);
  }
}
