/*
 * Gives typed access to the single FrameLayout in the stutasbar_layout layout. The static inflate
 * and bind methods end in ViewDataBinding's inflateInternal or bind with that layout id, and the
 * subclass returned passes the mapped view to the constructor. The overloads without a component
 * argument fetch DataBindingUtil's default component and then delegate to the overloads that take
 * one.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.databinding.DataBindingUtil;

import com.garbevia.freebook.R;

public abstract class StatusBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout statusBar;

  public StatusBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBar = statusBar;
  }

  @NonNull
  public static StatusBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatusBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return (StatusBarLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.stutasbar_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StatusBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving the caller to add the view to a container.
    return (StatusBarLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.stutasbar_layout, null, false, component);
  }

  @NonNull
  public static StatusBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static StatusBarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatusBarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view inflated from stutasbar_layout instead of inflating a new one.
    return (StatusBarLayoutBinding)ViewDataBinding.bind(component, view, R.layout.stutasbar_layout);
  }
}
