/*
 * Holds typed references to the three views of a main navigation item (an icon, a label and a
 * second image) and offers static helpers that inflate R.layout.main_nav_item or wrap a view
 * already inflated from it. The overloads without a component resolve
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which call
 * ViewDataBinding. A subclass chosen for the layout passes the resolved views to the constructor.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.databinding.DataBindingUtil;


import com.garbevia.freebook.R;

public abstract class MainNavItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView navIcon;

  @NonNull
  public final TextView navText;

  @NonNull
  public final ImageView redpoint;

  /**
   * Subclasses pass the views in the order navIcon, navText, redpoint; the two ImageView
   * parameters share a type, so the order matters.
   */
  public MainNavItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView navIcon, TextView navText, ImageView redpoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navIcon = navIcon;
    this.navText = navText;
    this.redpoint = redpoint;
  }

  @NonNull
  public static MainNavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainNavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the item is returned unattached but uses root's layout parameters.
    return ((MainNavItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_nav_item, root, attachToRoot, component));
  }

  @NonNull
  public static MainNavItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainNavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent: the item's XML layout parameters are not applied.
    return ((MainNavItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_nav_item, null, false, component));
  }

  public static MainNavItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainNavItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Accepts only a view inflated from main_nav_item; the result is cast to this type.
    return (MainNavItemBinding)bind(component, view, R.layout.main_nav_item);
  }
}
