/*
 * Holds typed references to the views of the activity_bindingphone layout: an included header bar
 * binding, a phone input row and an id code input row, a send-code text view, and a submit button
 * with its label. Callers get an instance through the static bind and inflate methods. Each of
 * these ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R.layout.activity_bindingphone. The data binding runtime builds the concrete subclass and hands
 * the located views to the constructor, which stores them as final fields.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.databinding.DataBindingUtil;

import com.garbevia.freebook.R;

public abstract class ActivityBindingPhoneBinding extends ViewDataBinding {

  @NonNull
  public final CommonActionBarBinding headerBar;

  @NonNull
  public final RelativeLayout submitButton;

  @NonNull
  public final LinearLayout idCodeContainer;

  @NonNull
  public final EditText idCodeEdit;

  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView sendCodeButton;

  @NonNull
  public final TextView buttonText;

  public ActivityBindingPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonActionBarBinding headerBar, RelativeLayout submitButton, LinearLayout idCodeContainer,
      EditText idCodeEdit, LinearLayout phoneContainer, EditText phoneEdit,
      TextView sendCodeButton, TextView buttonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBar = headerBar;
    // Registers the included header bar as a child of this binding. It must come after the
    // assignment above, because it passes the field just set; before that assignment the field is
    // still null.
    setContainedBinding(this.headerBar);
    this.submitButton = submitButton;
    this.idCodeContainer = idCodeContainer;
    this.idCodeEdit = idCodeEdit;
    this.phoneContainer = phoneContainer;
    this.phoneEdit = phoneEdit;
    this.sendCodeButton = sendCodeButton;
    this.buttonText = buttonText;
  }

  /**
   * Uses DataBindingUtil's default component. The view is expected to be the root of an inflated
   * activity_bindingphone layout.
   */
  public static ActivityBindingPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindingPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime returns a ViewDataBinding for the given layout id, and the cast narrows it to
    // this type.
    return (ActivityBindingPhoneBinding)ViewDataBinding.bind(component, view, R.layout.activity_bindingphone);
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and does not attach
    // the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBindingPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bindingphone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot set to false leave adding the inflated view to a parent up to
    // the caller.
    return (ActivityBindingPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bindingphone, null, false, component);
  }
}
