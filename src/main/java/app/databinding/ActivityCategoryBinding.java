package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garbevia.freebook.R;

public abstract class ActivityCategoryBinding extends ViewDataBinding {
  @NonNull
  public final CommonBaseActionBarBinding actionBar;

  @NonNull
  public final ViewPager categoryViewPager;

  @NonNull
  public final LinearLayout containerView;

  public ActivityCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonBaseActionBarBinding actionBar, ViewPager categoryViewPager,
      LinearLayout containerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    d(this.actionBar);
    this.categoryViewPager = categoryViewPager;
    this.containerView = containerView;
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, a.b.f_2.oH);
  }

  @Deprecated
  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCategoryBinding)ViewDataBinding.a(inflater, R.layout.activity_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, a.b.f_2.oH);
  }

  @Deprecated
  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCategoryBinding)ViewDataBinding.a(inflater, R.layout.activity_category, null, false, component);
  }

  public static ActivityCategoryBinding bind(@NonNull View view) {
    return bind(view, a.b.f_2.oH);
  }

  @Deprecated
  public static ActivityCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCategoryBinding)ViewDataBinding.a(component, view, R.layout.activity_category);
  }
}
