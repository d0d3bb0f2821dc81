/*
 * Gives typed access to the views of the activity_viprecord layout: an included action bar
 * binding, a LinearLayout container, a RecyclerView and a SmartRefreshLayout. The static inflate
 * and bind methods all end in ViewDataBinding's inflateInternal or bind with the
 * activity_viprecord layout id, and the subclass returned passes the mapped views to the
 * constructor. Overloads without a component argument use DataBindingUtil's default component.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.databinding.DataBindingUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garbevia.freebook.R;

public abstract class ActivityViprecordBinding extends ViewDataBinding {
  @NonNull
  public final CommonActionBarBinding actionBar;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public ActivityViprecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonActionBarBinding actionBar, LinearLayout containerLayout,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Only the action bar is registered as contained, since it is the sole included binding; its
    // rebinds then go through this binding.
    setContainedBinding(this.actionBar);
    this.containerLayout = containerLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityViprecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViprecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only lends layout
    // parameters.
    return (ActivityViprecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_viprecord, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViprecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViprecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the returned root to a container
    // itself.
    return (ActivityViprecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_viprecord, null, false, component);
  }

  public static ActivityViprecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViprecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityViprecordBinding)ViewDataBinding.bind(component, view, R.layout.activity_viprecord);
  }
}
