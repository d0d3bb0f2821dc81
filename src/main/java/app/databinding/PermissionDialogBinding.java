/*
 * Declares the base binding for the permission_dialog_2 layout, exposing the dialog's root layout,
 * an inner layout, a content container, a clickable text, and a button layout with its text. A
 * subclass supplies all six views, the root among them, through the constructor; the static
 * factories inflate the layout or bind an existing view, forwarding to deprecated overloads with
 * the default DataBindingComponent.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.databinding.DataBindingUtil;

import com.garbevia.freebook.R;

public abstract class PermissionDialogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dialogButton;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView clickableText;

  @NonNull
  public final LinearLayout contentView;

  /**
   * Unlike the other fields, this holds the dialog's root view, taken from slot 0 rather than
   * found by id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout secrootView;

  /**
   * Six views are stored in the order given; three pairs share a type, so swapped arguments
   * compile but point the fields at the wrong views.
   */
  public PermissionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dialogButton, TextView buttonText, TextView clickableText,
      LinearLayout contentView, LinearLayout rootLayout, RelativeLayout secrootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogButton = dialogButton;
    this.buttonText = buttonText;
    this.clickableText = clickableText;
    this.contentView = contentView;
    this.rootLayout = rootLayout;
    this.secrootView = secrootView;
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PermissionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated dialog view is added to root.
    return (PermissionDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.permission_dialog_2, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (PermissionDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.permission_dialog_2, null, false, bindingComponent);
  }

  @Deprecated
  public static PermissionDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from permission_dialog_2.
    return (PermissionDialogBinding)bind(bindingComponent, view, R.layout.permission_dialog_2);
  }
}
