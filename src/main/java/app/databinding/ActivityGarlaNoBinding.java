/*
 * Declares the view fields of the activity_garlano layout and the static entry points that inflate
 * or bind it. Every inflate and bind overload passes the same layout id to the library. The
 * concrete subclass created there fills the fields through the constructor. The toolbar is an
 * included binding registered as contained, so its rebinds run through this binding.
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

public abstract class ActivityGarlaNoBinding extends ViewDataBinding {
  @NonNull
  public final CommonActionBarBinding toolbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityGarlaNoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonActionBarBinding toolbar,
      SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Registers this binding as the toolbar's container, so toolbar invalidations are routed to
    // this binding's rebind.
    setContainedBinding(this.toolbar);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityGarlaNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, the library's default component is used. The 4-argument
    // overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGarlaNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGarlaNoBinding>inflateInternal(inflater, R.layout.activity_garlano, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGarlaNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGarlaNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller has to attach the returned
    // root view.
    return ViewDataBinding.<ActivityGarlaNoBinding>inflateInternal(inflater, R.layout.activity_garlano, null, false, component);
  }

  public static ActivityGarlaNoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGarlaNoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_garlano.
    return (ActivityGarlaNoBinding)bind(component, view, R.layout.activity_garlano);
  }
}
