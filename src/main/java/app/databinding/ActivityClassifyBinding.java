/*
 * Gives typed access to the views of the activity_classify layout. These are three included
 * bindings (the action bar and two classify filter bars), a RecyclerView, a LinearLayout content
 * container and a SmartRefreshLayout. The static inflate and bind methods resolve to
 * ViewDataBinding's inflateInternal or bind with the activity_classify layout id, and the subclass
 * they return supplies the view references to the constructor. Overloads without a component
 * argument substitute DataBindingUtil's default component.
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

public abstract class ActivityClassifyBinding extends ViewDataBinding {
  @NonNull
  public final CommonActionBarBinding actionBar;

  @NonNull
  public final ClassifyFilterbarBinding classifyTitle;

  @NonNull
  public final ClassifyFilterbarHideBinding classifyContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public ActivityClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonActionBarBinding actionBar, ClassifyFilterbarBinding classifyTitle,
      ClassifyFilterbarHideBinding classifyContent, RecyclerView recyclerView,
      LinearLayout contentLayout, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Each of the three included bindings is registered as contained, so its rebinds are driven
    // through this binding. The plain views that follow need no such step.
    setContainedBinding(this.actionBar);
    this.classifyTitle = classifyTitle;
    setContainedBinding(this.classifyTitle);
    this.classifyContent = classifyContent;
    setContainedBinding(this.classifyContent);
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root; with false, root only supplies layout
    // parameters for the new view.
    return (ActivityClassifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_classify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so the returned root has no parent layout parameters
    // until the caller adds it to a container.
    return (ActivityClassifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_classify, null, false, component);
  }

  public static ActivityClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClassifyBinding)ViewDataBinding.bind(component, view, R.layout.activity_classify);
  }
}
