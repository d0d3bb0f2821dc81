/*
 * Gives typed access to the two views of the selection_toggle_layout layout: a search ImageView
 * and a MagicIndicator. The static inflate and bind methods end in ViewDataBinding's
 * inflateInternal or bind with the selection_toggle_layout id, and the subclass they return passes
 * the mapped views to the constructor. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.databinding.DataBindingUtil;

import com.garbevia.freebook.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class SelectionToggleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final MagicIndicator selectionIndicator;

  public SelectionToggleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView searchIcon, MagicIndicator selectionIndicator) {
    // There are no included bindings, so both fields are plain view references and nothing is
    // registered as contained.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchIcon = searchIcon;
    this.selectionIndicator = selectionIndicator;
  }

  @NonNull
  public static SelectionToggleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectionToggleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root; with false, root only supplies layout
    // parameters.
    return (SelectionToggleLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.selection_toggle_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SelectionToggleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectionToggleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SelectionToggleLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.selection_toggle_layout, null, false, component);
  }

  public static SelectionToggleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectionToggleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated selection_toggle_layout view rather than inflating one.
    return (SelectionToggleLayoutBinding)ViewDataBinding.bind(component, view, R.layout.selection_toggle_layout);
  }
}
