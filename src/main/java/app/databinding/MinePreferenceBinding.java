/*
 * Abstract binding for the mine_preference layout. Besides a container LinearLayout, a footer
 * RelativeLayout and an ImageView, it holds twelve child bindings: ten MinePreferenceItemBinding
 * instances, an action-bar binding and a MinePreferenceHeaderBaseBinding. The constructor stores
 * each one and registers every child binding as contained, so their rebind requests are routed
 * through this binding. The static inflate and bind overloads resolve to ViewDataBinding with
 * R.layout.mine_preference, using the default component when none is given.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.garbevia.freebook.R;

public abstract class MinePreferenceBinding extends ViewDataBinding {

  
  @NonNull
  public final LinearLayout preferenceContainer;
  
  /**
   * The ten item bindings share one type, so only their field names tell them apart. Each is a
   * distinct binding object passed in by the subclass.
   */
  @NonNull
  public final MinePreferenceItemBinding preferenceItem1;
  
  @NonNull
  public final MinePreferenceItemBinding preferenceItem2;
  
  @NonNull
  public final MinePreferenceItemBinding preferenceItem3;
  
  @NonNull
  public final MinePreferenceItemBinding preferenceItem4;
  
  @NonNull
  public final MinePreferenceItemBinding preferenceItem5;
  
  @NonNull
  public final MinePreferenceItemBinding preferenceItem6;
  
  @NonNull
  public final MinePreferenceItemBinding preferenceItem7;
  
  @NonNull
  public final MinePreferenceItemBinding preferenceItem8;
  
  @NonNull
  public final MinePreferenceItemBinding preferenceItem9;
  
  @NonNull
  public final MinePreferenceItemBinding preferenceItem10;
  
  /**
   * Action-bar child binding, the same type as the toolbar in MineFeedbackBinding.
   */
  @NonNull
  public final CommonActionBarBinding toolbar;
  
  /**
   * Despite its name, this is a child binding of type MinePreferenceHeaderBaseBinding, not a view.
   */
  @NonNull
  public final MinePreferenceHeaderBaseBinding preferenceSwitch;
  
  @NonNull
  public final RelativeLayout preferenceFooter;
  
  @NonNull
  public final ImageView preferenceIcon;
  
  /**
   * Ten parameters of the same item type sit in a row, so the subclass super call must keep them
   * in order. A swap would compile and silently move items between fields.
   */
  public MinePreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout preferenceContainer, MinePreferenceItemBinding preferenceItem1,
      MinePreferenceItemBinding preferenceItem2, MinePreferenceItemBinding preferenceItem3,
      MinePreferenceItemBinding preferenceItem4, MinePreferenceItemBinding preferenceItem5,
      MinePreferenceItemBinding preferenceItem6, MinePreferenceItemBinding preferenceItem7,
      MinePreferenceItemBinding preferenceItem8, MinePreferenceItemBinding preferenceItem9,
      MinePreferenceItemBinding preferenceItem10, CommonActionBarBinding toolbar,
      MinePreferenceHeaderBaseBinding preferenceSwitch, RelativeLayout preferenceFooter,
      ImageView preferenceIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.preferenceContainer = preferenceContainer;
    this.preferenceItem1 = preferenceItem1;
    // Each setContainedBinding call makes this binding the container of that child. A child stored
    // without this call would schedule its rebinds on its own rather than through this binding.
    setContainedBinding(this.preferenceItem1);
    this.preferenceItem2 = preferenceItem2;
    setContainedBinding(this.preferenceItem2);
    this.preferenceItem3 = preferenceItem3;
    setContainedBinding(this.preferenceItem3);
    this.preferenceItem4 = preferenceItem4;
    setContainedBinding(this.preferenceItem4);
    this.preferenceItem5 = preferenceItem5;
    setContainedBinding(this.preferenceItem5);
    this.preferenceItem6 = preferenceItem6;
    setContainedBinding(this.preferenceItem6);
    this.preferenceItem7 = preferenceItem7;
    setContainedBinding(this.preferenceItem7);
    this.preferenceItem8 = preferenceItem8;
    setContainedBinding(this.preferenceItem8);
    this.preferenceItem9 = preferenceItem9;
    setContainedBinding(this.preferenceItem9);
    this.preferenceItem10 = preferenceItem10;
    setContainedBinding(this.preferenceItem10);
    this.toolbar = toolbar;
    // The toolbar and preferenceSwitch are registered the same way. The two view fields after them
    // need no registration.
    setContainedBinding(this.toolbar);
    this.preferenceSwitch = preferenceSwitch;
    setContainedBinding(this.preferenceSwitch);
    this.preferenceFooter = preferenceFooter;
    this.preferenceIcon = preferenceIcon;
  }

  @NonNull
  public static MinePreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MinePreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MinePreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding built for mine_preference is a MinePreferenceBinding; otherwise
    // a ClassCastException is thrown.
    return ((MinePreferenceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_preference, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static MinePreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so no container layout params apply.
    return ((MinePreferenceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_preference, null, false, component));
  }

  public static MinePreferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MinePreferenceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing mine_preference view tree instead of inflating a new one.
    return (MinePreferenceBinding)ViewDataBinding.bind(component, view, R.layout.mine_preference);
  }
}
