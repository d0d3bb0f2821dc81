package app.databinding;

import a.b.f_2;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garbevia.freebook.R;

public abstract class SearchNoResultBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView resultList;

  public SearchNoResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView resultList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultList = resultList;
  }

  public static SearchNoResultBinding bind(@NonNull View view) {
    return bind(view, f_2.oH);
  }

  @Deprecated
  public static SearchNoResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SearchNoResultBinding)ViewDataBinding.bind(component, view, R.layout.search_noresult);
  }

  @NonNull
  public static SearchNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, f_2.oH);
  }

  @NonNull
  public static SearchNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, f_2.oH);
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
    return (SearchNoResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_noresult, null, false, component);
  }
}
