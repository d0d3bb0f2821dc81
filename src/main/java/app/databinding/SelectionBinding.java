/*
 * Abstract binding for the activity_selection layout. It holds a ViewPager, a root linear layout
 * and two nested bindings, a StatusBarLayoutBinding and a SelectionToggleLayoutBinding. The
 * constructor stores the references once and links each nested binding as contained by this one.
 * Static factories inflate activity_selection or bind an existing view; the component-less
 * overloads supply DataBindingUtil's default component.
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

/**
 * 选择界面
 */
public abstract class SelectionBinding extends ViewDataBinding {
  @NonNull
  public final StatusBarLayoutBinding tabBar;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SelectionToggleLayoutBinding pageBinding;

  @NonNull
  public final ViewPager pager;

  public SelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusBarLayoutBinding tabBar, LinearLayout rootLayout,
      SelectionToggleLayoutBinding pageBinding, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabBar = tabBar;
    // Registers tabBar as contained by this binding, so its rebind requests go through this
    // binding; pageBinding is linked the same way.
    setContainedBinding(this.tabBar);
    this.rootLayout = rootLayout;
    this.pageBinding = pageBinding;
    setContainedBinding(this.pageBinding);
    this.pager = pager;
  }

  @NonNull
  public static SelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflated with no parent; the cast throws ClassCastException if the layout id yields another
    // binding type.
    return (SelectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_selection, null, false, _bindingComponent);
  }

  @NonNull
  public static SelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    // root supplies layout parameters, and the tree is attached to it only when attachToRoot is
    // true.
    return (SelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_selection, root, attachToRoot, _bindingComponent);
  }

  /**
   * Binds an already-inflated view through the View overload below, which calls
   * ViewDataBinding.bind.
   */
  public static SelectionBinding bind(@NonNull View view) {
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectionBinding inflate(@NonNull View view, @Nullable Object _bindingComponent) {
    return (SelectionBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_selection);
  }
}
