/*
 * Declares the view fields of the user info layout and the static entry points that create a
 * binding for it. The inflate overloads fill in the default component and then call
 * inflateInternal with activity_userinfo. bind attaches to a view that is already inflated. Both
 * return the binding created for that layout, cast to this type. The constructor only stores views
 * its subclass has already resolved, plus the nested action bar binding.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbevia.freebook.R;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  /**
   * A child binding for the included action bar layout, not a plain view. The constructor
   * registers it as a contained binding.
   */
  @NonNull
  public final CommonActionBarBinding commonActionBar;

  @NonNull
  public final ImageView alipayRightArrow;

  @NonNull
  public final ImageView nicknameRightArrow;

  @NonNull
  public final ImageView phoneRightArrow;

  @NonNull
  public final RelativeLayout settingBindalipay;

  @NonNull
  public final RelativeLayout settingBindphone;

  @NonNull
  public final RelativeLayout settingBindwechat;

  @NonNull
  public final RelativeLayout settingModifyavatar;

  @NonNull
  public final RelativeLayout settingModifynickname;

  @NonNull
  public final RelativeLayout settingModifysex;

  @NonNull
  public final ImageView sexRightArrow;

  @NonNull
  public final TextView showIdText;

  @NonNull
  public final TextView alipayStatusText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView phoneStatusText;

  @NonNull
  public final TextView sexText;

  @NonNull
  public final TextView wechatStatusText;

  @NonNull
  public final ImageView wechatRightArrow;

  /**
   * Views arrive already resolved, in the order the subclass passes them. _localFieldCount is how
   * many observed-field slots the parent reserves for change tracking.
   */
  public ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonActionBarBinding commonActionBar,
      ImageView alipayRightArrow,
      ImageView nicknameRightArrow,
      ImageView phoneRightArrow,
      RelativeLayout settingBindalipay,
      RelativeLayout settingBindphone,
      RelativeLayout settingBindwechat,
      RelativeLayout settingModifyavatar,
      RelativeLayout settingModifynickname,
      RelativeLayout settingModifysex,
      ImageView sexRightArrow,
      TextView showIdText,
      TextView alipayStatusText,
      ImageView avatarImage,
      TextView nicknameText,
      TextView phoneStatusText,
      TextView sexText,
      TextView wechatStatusText,
      ImageView wechatRightArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonActionBar = commonActionBar;
    // Makes this binding the container of the action bar binding, so rebinds the child requests
    // are routed through this one rather than scheduled on their own.
    setContainedBinding(this.commonActionBar);
    this.alipayRightArrow = alipayRightArrow;
    this.nicknameRightArrow = nicknameRightArrow;
    this.phoneRightArrow = phoneRightArrow;
    this.settingBindalipay = settingBindalipay;
    this.settingBindphone = settingBindphone;
    this.settingBindwechat = settingBindwechat;
    this.settingModifyavatar = settingModifyavatar;
    this.settingModifynickname = settingModifynickname;
    this.settingModifysex = settingModifysex;
    this.sexRightArrow = sexRightArrow;
    this.showIdText = showIdText;
    this.alipayStatusText = alipayStatusText;
    this.avatarImage = avatarImage;
    this.nicknameText = nicknameText;
    this.phoneStatusText = phoneStatusText;
    this.sexText = sexText;
    this.wechatStatusText = wechatStatusText;
    this.wechatRightArrow = wechatRightArrow;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which stays null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding inflateInternal builds. With attachToRoot true, the
    // inflated view is also added to root.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_userinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so every short overload ends in the same
    // inflateInternal call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_userinfo, null, false, component);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_userinfo for the lookup to yield a binding that this cast
    // accepts.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_userinfo);
  }
}
