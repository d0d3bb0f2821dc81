package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garbevia.freebook.R;

public abstract class ActivityClassifyBinding extends ViewDataBinding {
  @NonNull
  public final CommonBaseActionBarBinding actionBar;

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
      CommonBaseActionBarBinding actionBar, ClassifyFilterbarBinding classifyTitle,
      ClassifyFilterbarHideBinding classifyContent, RecyclerView recyclerView,
      LinearLayout contentLayout, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    d(this.actionBar);
    this.classifyTitle = classifyTitle;
    d(this.classifyTitle);
    this.classifyContent = classifyContent;
    d(this.classifyContent);
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, a.b.f_2.oH);
  }

  @Deprecated
  @NonNull
  public static ActivityClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityClassifyBinding)ViewDataBinding.a(inflater, R.layout.activity_classify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, a.b.f_2.oH);
  }

  @Deprecated
  @NonNull
  public static ActivityClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityClassifyBinding)ViewDataBinding.a(inflater, R.layout.activity_classify, null, false, component);
  }

  public static ActivityClassifyBinding bind(@NonNull View view) {
    return bind(view, a.b.f_2.oH);
  }

  @Deprecated
  public static ActivityClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClassifyBinding)ViewDataBinding.a(component, view, R.layout.activity_classify);
  }
}
