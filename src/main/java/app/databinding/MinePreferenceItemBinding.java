/*
 * Declares the base binding for the mine_preference_item layout, which exposes one preference text
 * view. A subclass supplies that view through the constructor, and the static factories either
 * inflate the layout or bind to an existing view, with the short overloads forwarding to
 * deprecated ones that take an explicit binding component.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.databinding.DataBindingUtil;

import com.garbevia.freebook.R;

public abstract class MinePreferenceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView preferenceText;

  /**
   * The single TextView is stored after the parent constructor records the component, root and
   * local field count.
   */
  public MinePreferenceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView preferenceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.preferenceText = preferenceText;
  }

  @NonNull
  public static MinePreferenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MinePreferenceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MinePreferenceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MinePreferenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Both inflate overloads end here or in the next method, so a different layout id has to be
    // changed in both.
    return (MinePreferenceItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_preference_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MinePreferenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (MinePreferenceItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_preference_item, null, false, bindingComponent);
  }

  @Deprecated
  public static MinePreferenceItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view came from mine_preference_item.
    return (MinePreferenceItemBinding)bind(bindingComponent, view, R.layout.mine_preference_item);
  }
}
