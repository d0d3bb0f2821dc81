/*
 * Abstract binding for the mine_feedback layout. It keeps final references to seven views,
 * including two EditText inputs, and to the binding of an included action bar. The constructor
 * registers that action-bar binding as contained, so its rebinding is driven through this binding.
 * The inflate and bind overloads resolve to ViewDataBinding with R.layout.mine_feedback, using the
 * default component when none is passed.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbevia.freebook.R;

public abstract class MineFeedbackBinding extends ViewDataBinding {

  
  @NonNull
  public final RelativeLayout feedbackBtn;
  
  @NonNull
  public final ImageView feedbackBtnIcon;
  
  @NonNull
  public final EditText feedbackContent;
  
  @NonNull
  public final LinearLayout feedbackContentContainer;
  
  @NonNull
  public final EditText feedbackPhone;
  
  @NonNull
  public final RelativeLayout feedbackPhoneContainer;
  
  /**
   * A child binding rather than a view; the action bar's own views are reached through it.
   */
  @NonNull
  public final CommonActionBarBinding toolbar;
  
  @NonNull
  public final TextView feedbackWay;
  
  /**
   * Argument order is fixed and must match the subclass super call. The two EditText parameters,
   * or the two RelativeLayout ones, could be swapped without a compile error and bind the wrong
   * views.
   */
  public MineFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout feedbackBtn, ImageView feedbackBtnIcon, EditText feedbackContent,
      LinearLayout feedbackContentContainer, EditText feedbackPhone,
      RelativeLayout feedbackPhoneContainer, CommonActionBarBinding toolbar,
      TextView feedbackWay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackBtn = feedbackBtn;
    this.feedbackBtnIcon = feedbackBtnIcon;
    this.feedbackContent = feedbackContent;
    this.feedbackContentContainer = feedbackContentContainer;
    this.feedbackPhone = feedbackPhone;
    this.feedbackPhoneContainer = feedbackPhoneContainer;
    this.toolbar = toolbar;
    // Makes this binding the toolbar's container, so rebind requests from the toolbar go up
    // through this binding.
    setContainedBinding(this.toolbar);
    this.feedbackWay = feedbackWay;
  }

  @NonNull
  public static MineFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding built for mine_feedback is a MineFeedbackBinding; otherwise a
    // ClassCastException is thrown.
    return ((MineFeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_feedback, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static MineFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return ((MineFeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_feedback, null, false, component));
  }

  public static MineFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from mine_feedback rather than creating a new one.
    return (MineFeedbackBinding)ViewDataBinding.bind(component, view, R.layout.mine_feedback);
  }
}
