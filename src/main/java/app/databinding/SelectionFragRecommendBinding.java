/*
 * Gives typed access to three views of the selection_frag_recommend layout, a FrameLayout, a
 * SmartRefreshLayout and a RecyclerView, plus static factories to inflate or bind that layout. The
 * inflate overloads end in ViewDataBinding.inflateInternal with R.layout.selection_frag_recommend,
 * and the bind overloads end in ViewDataBinding.bind with the same id. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.databinding.DataBindingUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garbevia.freebook.R;

public abstract class SelectionFragRecommendBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recommendList;

  /**
   * Views arrive positionally from a subclass, and _localFieldCount sizes ViewDataBinding's table
   * of observed fields.
   */
  public SelectionFragRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerView, SmartRefreshLayout refreshLayout, RecyclerView recommendList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.refreshLayout = refreshLayout;
    this.recommendList = recommendList;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated tree is
   * added to root.
   */
  @NonNull
  public static SelectionFragRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectionFragRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectionFragRecommendBinding>inflateInternal(inflater, R.layout.selection_frag_recommend, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static SelectionFragRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectionFragRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectionFragRecommendBinding>inflateInternal(inflater, R.layout.selection_frag_recommend, null, false, component);
  }

  /**
   * Wraps a view already inflated from selection_frag_recommend; no inflation happens.
   */
  public static SelectionFragRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectionFragRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from that layout.
    return (SelectionFragRecommendBinding)bind(component, view, R.layout.selection_frag_recommend);
  }
}
