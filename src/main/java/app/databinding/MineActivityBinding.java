/*
 * Abstract binding for the activity_mine layout. It exposes final references to 32 views plus the
 * binding of an included StatusBarLayoutBinding. The constructor stores each one and registers the
 * header binding as contained, so the header is driven through this binding. The static inflate
 * and bind overloads all resolve to ViewDataBinding with R.layout.activity_mine, taking the
 * default component when none is given.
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
import android.widget.TextView;

import com.garbevia.freebook.R;

public abstract class MineActivityBinding extends ViewDataBinding {

  
  /**
   * Unlike the other fields this is a child binding, not a view. Its own views are reached through
   * it, and once registered as contained, its rebinding goes through this binding.
   */
  @NonNull
  public final StatusBarLayoutBinding mineHeader;
  
  @NonNull
  public final LinearLayout containerView;
  
  @NonNull
  public final TextView informationIsVip;
  
  @NonNull
  public final ImageView informationVipIc;
  
  @NonNull
  public final TextView informationVipStatus;
  
  @NonNull
  public final LinearLayout loggedInView;
  
  @NonNull
  public final ImageView mineAvatar;
  
  @NonNull
  public final ImageView mineBanner;
  
  @NonNull
  public final RelativeLayout mineCompetition;
  
  @NonNull
  public final ImageView mineCompetitionIc;
  
  @NonNull
  public final RelativeLayout mineFeedback;
  
  @NonNull
  public final ImageView mineFeedbackIc;
  
  @NonNull
  public final ImageView mineLuckIc;
  
  @NonNull
  public final RelativeLayout mineDordeVex;
  
  @NonNull
  public final TextView mineMoney;
  
  @NonNull
  public final RelativeLayout mineMygold;
  
  @NonNull
  public final TextView mineMygoldTv;
  
  @NonNull
  public final TextView minePhoneLogin;
  
  @NonNull
  public final RelativeLayout minePreference;
  
  @NonNull
  public final ImageView minePreferenceIc;
  
  @NonNull
  public final RelativeLayout mineReadRecord;
  
  @NonNull
  public final ImageView mineRecordIc;
  
  @NonNull
  public final RelativeLayout mineSetting;
  
  @NonNull
  public final ImageView mineSettingIc;
  
  @NonNull
  public final LinearLayout mineTodayGold;
  
  @NonNull
  public final TextView mineTodayGoldTv;
  
  @NonNull
  public final LinearLayout mineTodayRead;
  
  @NonNull
  public final TextView mineTodayReadTv;
  
  @NonNull
  public final TextView mineUsername;
  
  @NonNull
  public final RelativeLayout mineVip;
  
  @NonNull
  public final ImageView mineVipIc;
  
  @NonNull
  public final RelativeLayout mineWechatLogin;
  
  @NonNull
  public final LinearLayout unlogin;
  
  /**
   * Parameters come in a fixed order that every subclass super call must match exactly. Many share
   * a type, so two swapped arguments of the same type would compile and silently bind the wrong
   * views. _localFieldCount tells the base class how many observable fields a subclass tracks.
   */
  public MineActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusBarLayoutBinding mineHeader, LinearLayout containerView, TextView informationIsVip,
      ImageView informationVipIc, TextView informationVipStatus, LinearLayout loggedInView,
      ImageView mineAvatar, ImageView mineBanner, RelativeLayout mineCompetition,
      ImageView mineCompetitionIc, RelativeLayout mineFeedback, ImageView mineFeedbackIc,
      ImageView mineLuckIc, RelativeLayout mineDordeVex, TextView mineMoney,
      RelativeLayout mineMygold, TextView mineMygoldTv, TextView minePhoneLogin,
      RelativeLayout minePreference, ImageView minePreferenceIc, RelativeLayout mineReadRecord,
      ImageView mineRecordIc, RelativeLayout mineSetting, ImageView mineSettingIc,
      LinearLayout mineTodayGold, TextView mineTodayGoldTv, LinearLayout mineTodayRead,
      TextView mineTodayReadTv, TextView mineUsername, RelativeLayout mineVip,
      ImageView mineVipIc, RelativeLayout mineWechatLogin, LinearLayout unlogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineHeader = mineHeader;
    // Makes this binding the header's container, so rebind requests raised by the header are
    // routed up through this binding instead of being scheduled on their own.
    setContainedBinding(this.mineHeader);
    this.containerView = containerView;
    this.informationIsVip = informationIsVip;
    this.informationVipIc = informationVipIc;
    this.informationVipStatus = informationVipStatus;
    this.loggedInView = loggedInView;
    this.mineAvatar = mineAvatar;
    this.mineBanner = mineBanner;
    this.mineCompetition = mineCompetition;
    this.mineCompetitionIc = mineCompetitionIc;
    this.mineFeedback = mineFeedback;
    this.mineFeedbackIc = mineFeedbackIc;
    this.mineLuckIc = mineLuckIc;
    this.mineDordeVex = mineDordeVex;
    this.mineMoney = mineMoney;
    this.mineMygold = mineMygold;
    this.mineMygoldTv = mineMygoldTv;
    this.minePhoneLogin = minePhoneLogin;
    this.minePreference = minePreference;
    this.minePreferenceIc = minePreferenceIc;
    this.mineReadRecord = mineReadRecord;
    this.mineRecordIc = mineRecordIc;
    this.mineSetting = mineSetting;
    this.mineSettingIc = mineSettingIc;
    this.mineTodayGold = mineTodayGold;
    this.mineTodayGoldTv = mineTodayGoldTv;
    this.mineTodayRead = mineTodayRead;
    this.mineTodayReadTv = mineTodayReadTv;
    this.mineUsername = mineUsername;
    this.mineVip = mineVip;
    this.mineVipIc = mineVipIc;
    this.mineWechatLogin = mineWechatLogin;
    this.unlogin = unlogin;
  }

  @NonNull
  public static MineActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case attachToRoot has no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the binding produced for activity_mine being a MineActivityBinding;
    // otherwise a ClassCastException is thrown.
    return ((MineActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static MineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so layout params from a container are not applied to the root.
    return ((MineActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine, null, false, component));
  }

  public static MineActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree of activity_mine rather than inflating one. The view must come
    // from that layout for the cast to hold.
    return (MineActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_mine);
  }
}
