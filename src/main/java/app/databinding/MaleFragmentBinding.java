/*
 * Exposes the pull-to-refresh container and the list of the selection_frag_male layout, with
 * inflate and bind factories that all resolve through the data binding mapper for that layout id.
 * SelectionFragMaleBinding, shown alongside, is the subclass that fills these two fields from its
 * mapped view slots.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garbevia.freebook.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MaleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public MaleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView) {
    // That subclass passes zero observed fields, so the base class has nothing to watch for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MaleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MaleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is true the inflated view is added to root, and
    // a non-null root supplies the LayoutParams either way.
    return ViewDataBinding.<MaleFragmentBinding>inflateInternal(inflater, R.layout.selection_frag_male, root, attachToRoot, component);
  }

  @NonNull
  public static MaleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MaleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MaleFragmentBinding>inflateInternal(inflater, R.layout.selection_frag_male, null, false, component);
  }

  public static MaleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaleFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MaleFragmentBinding)bind(component, view, R.layout.selection_frag_male);
  }
}
