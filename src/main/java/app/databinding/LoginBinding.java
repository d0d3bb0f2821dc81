/*
 * Exposes typed references to the login screen's views, including an included action-bar layout
 * held as its own nested binding, plus static helpers that inflate R.layout.activity_login or wrap
 * an already inflated view. The constructor registers the nested binding as contained, so its
 * rebinds are driven through this binding rather than separately. The convenience overloads
 * resolve the default component and delegate to the deprecated overloads, which call
 * ViewDataBinding directly. Every field is final, so each reference is fixed once the concrete
 * subclass hands it over.
 */
package app.databinding;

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
import android.databinding.DataBindingUtil;


import com.garbevia.freebook.R;

public abstract class LoginBinding extends ViewDataBinding {
  @NonNull
  public final CommonActionBarBinding loginInfo;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final ImageView agreementCheckBtn;

  @NonNull
  public final LinearLayout agreementCheckContainer;

  @NonNull
  public final LinearLayout idCodeLayout;

  @NonNull
  public final EditText idCodeEdit;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView sendCodeBtn;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView userAgreementText;

  @NonNull
  public final RelativeLayout mineLoginLayout;

  @NonNull
  public final LinearLayout wechatLoginLayout;

  /**
   * Takes the nested binding plus thirteen views; a subclass must pass them in exactly this order,
   * because several LinearLayout and TextView parameters share a type and a swap would still
   * compile.
   */
  public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonActionBarBinding loginInfo, LinearLayout agreementLayout, ImageView agreementCheckBtn,
      LinearLayout agreementCheckContainer, LinearLayout idCodeLayout, EditText idCodeEdit,
      LinearLayout phoneLayout, EditText phoneEdit, TextView privacyText, TextView sendCodeBtn,
      TextView titleText, TextView userAgreementText, RelativeLayout mineLoginLayout,
      LinearLayout wechatLoginLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginInfo = loginInfo;
    // Marks loginInfo as contained in this binding, so a rebind it requests is forwarded here and
    // runs as part of this binding's pass.
    setContainedBinding(this.loginInfo);
    this.agreementLayout = agreementLayout;
    this.agreementCheckBtn = agreementCheckBtn;
    this.agreementCheckContainer = agreementCheckContainer;
    this.idCodeLayout = idCodeLayout;
    this.idCodeEdit = idCodeEdit;
    this.phoneLayout = phoneLayout;
    this.phoneEdit = phoneEdit;
    this.privacyText = privacyText;
    this.sendCodeBtn = sendCodeBtn;
    this.titleText = titleText;
    this.userAgreementText = userAgreementText;
    this.mineLoginLayout = mineLoginLayout;
    this.wechatLoginLayout = wechatLoginLayout;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the screen root comes back detached and without container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or only uses its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((LoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((LoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component));
  }

  public static LoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_login inflation; the result is cast to this type.
    return (LoginBinding)bind(component, view, R.layout.activity_login);
  }
}
