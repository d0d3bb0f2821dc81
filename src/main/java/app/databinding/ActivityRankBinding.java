/*
 * Holds typed references to the views of the activity_rank layout: an included action bar binding,
 * a MagicIndicator and a ViewPager. The static factories either inflate R.layout.activity_rank or
 * attach to an existing view through ViewDataBinding, then cast the result to this type. Overloads
 * without a component argument pass DataBindingUtil's default component to their deprecated
 * counterparts.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.databinding.DataBindingUtil;

import com.garbevia.freebook.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityRankBinding extends ViewDataBinding {
  @NonNull
  public final CommonActionBarBinding includedBinding;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager viewpager;

  public ActivityRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonActionBarBinding includedBinding, MagicIndicator indicator, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding;
    // Registers the included action bar binding as contained by this one, so the base class treats
    // it as part of this binding instead of as a separate root. It reads the field, so the
    // assignment above must come first.
    setContainedBinding(this.includedBinding);
    this.indicator = indicator;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the new tree is added to root. The cast assumes the binding built for
    // R.layout.activity_rank is of this type.
    return (ActivityRankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rank, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityRankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rank, null, false, bindingComponent);
  }

  public static ActivityRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityRankBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_rank);
  }
}
