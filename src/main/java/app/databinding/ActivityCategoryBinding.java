/*
 * Gives typed access to the views of the activity_category layout: an included action bar binding,
 * a ViewPager and a LinearLayout container. Callers get an instance through the static inflate or
 * bind methods, and every path ends in ViewDataBinding's inflateInternal or bind with the
 * activity_category layout id. The subclass that comes back fills these final fields from the view
 * array it mapped. The overloads without a component argument pass DataBindingUtil's default
 * component, so callers seldom need to supply one.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.databinding.DataBindingUtil;

import com.garbevia.freebook.R;

public abstract class ActivityCategoryBinding extends ViewDataBinding {
  @NonNull
  public final CommonActionBarBinding actionBar;

  @NonNull
  public final ViewPager categoryViewPager;

  @NonNull
  public final LinearLayout containerView;

  public ActivityCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonActionBarBinding actionBar, ViewPager categoryViewPager,
      LinearLayout containerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Registering the action bar as a contained binding links it to this binding, so its rebinds
    // are driven through this one rather than scheduled on their own.
    setContainedBinding(this.actionBar);
    this.categoryViewPager = categoryViewPager;
    this.containerView = containerView;
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, as in LayoutInflater.
    return (ActivityCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and has no parent layout parameters
    // until the caller adds it.
    return (ActivityCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_category, null, false, component);
  }

  public static ActivityCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCategoryBinding)ViewDataBinding.bind(component, view, R.layout.activity_category);
  }
}
