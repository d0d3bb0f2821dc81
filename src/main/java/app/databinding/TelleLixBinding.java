/*
 * Typed view holder for the activity_tellelix layout. It has twenty-five final fields, two of them
 * nested bindings for the action bar and status bar. They are set once in the constructor and then
 * read directly by callers. The inflate overloads create the views through inflateInternal with
 * that layout id, and bind wraps a view already inflated from it; both resolve the concrete
 * subclass through the data binding mapper. The nested bindings are registered as contained, so
 * their rebind requests travel through this binding.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbevia.freebook.R;
import com.garbevia.freebook.ui.main.bookdetail.customView.CustomScrollView;

public abstract class TelleLixBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view: its own views are reached through its fields, and
   * getRoot() gives the included layout's root.
   */
  @NonNull
  public final CommonActionBarBinding actionBarBinding;

  @NonNull
  public final TextView allCoin;

  @NonNull
  public final RelativeLayout bannerContainer;

  @NonNull
  public final ImageView bannerSingleImg;

  @NonNull
  public final ViewPager bannerViewpager;

  @NonNull
  public final StatusBarLayoutBinding statusBarBinding;

  @NonNull
  public final LinearLayout dotContainer;

  @NonNull
  public final LinearLayout goldRule;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout tellelixGoldnumContainer;

  @NonNull
  public final TextView tellelixMoney;

  @NonNull
  public final CustomScrollView tellelixScrollview;

  @NonNull
  public final RelativeLayout loginView;

  @NonNull
  public final LinearLayout missionContainer;

  @NonNull
  public final RelativeLayout regetBtn;

  @NonNull
  public final TextView regetMoney;

  /**
   * This field is a view inside the layout; the binding's own root is the _root passed to the
   * constructor and returned by getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView signinDay;

  @NonNull
  public final TextView signinDaySubtitle;

  @NonNull
  public final RelativeLayout signinInfoContainer;

  @NonNull
  public final LinearLayout signinListContainer;

  /**
   * A RelativeLayout here, unlike the titleBar of JalrafenFragmentBinding, which is a nested
   * binding.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final RelativeLayout unloginBtn;

  @NonNull
  public final RelativeLayout unloginView;

  @NonNull
  public final TextView withdrawBtn;

  /**
   * Arguments arrive in the order in which the subclass casts its mapped slots. Swapping two of
   * the same type still compiles but wires the wrong views.
   */
  public TelleLixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonActionBarBinding actionBarBinding,
      TextView allCoin,
      RelativeLayout bannerContainer,
      ImageView bannerSingleImg,
      ViewPager bannerViewpager,
      StatusBarLayoutBinding statusBarBinding,
      LinearLayout dotContainer,
      LinearLayout goldRule,
      LinearLayout contentLayout,
      LinearLayout tellelixGoldnumContainer,
      TextView tellelixMoney,
      CustomScrollView tellelixScrollview,
      RelativeLayout loginView,
      LinearLayout missionContainer,
      RelativeLayout regetBtn,
      TextView regetMoney,
      LinearLayout rootView,
      TextView signinDay,
      TextView signinDaySubtitle,
      RelativeLayout signinInfoContainer,
      LinearLayout signinListContainer,
      RelativeLayout titleBar,
      RelativeLayout unloginBtn,
      RelativeLayout unloginView,
      TextView withdrawBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarBinding = actionBarBinding;
    // Called right after each contained binding is assigned; without it, the nested binding would
    // request rebinds on its own instead of through this one.
    setContainedBinding(this.actionBarBinding);
    this.allCoin = allCoin;
    this.bannerContainer = bannerContainer;
    this.bannerSingleImg = bannerSingleImg;
    this.bannerViewpager = bannerViewpager;
    this.statusBarBinding = statusBarBinding;
    // The status bar binding is registered the same way; the other twenty-three fields are plain
    // views and need no registration.
    setContainedBinding(this.statusBarBinding);
    this.dotContainer = dotContainer;
    this.goldRule = goldRule;
    this.contentLayout = contentLayout;
    this.tellelixGoldnumContainer = tellelixGoldnumContainer;
    this.tellelixMoney = tellelixMoney;
    this.tellelixScrollview = tellelixScrollview;
    this.loginView = loginView;
    this.missionContainer = missionContainer;
    this.regetBtn = regetBtn;
    this.regetMoney = regetMoney;
    this.rootView = rootView;
    this.signinDay = signinDay;
    this.signinDaySubtitle = signinDaySubtitle;
    this.signinInfoContainer = signinInfoContainer;
    this.signinListContainer = signinListContainer;
    this.titleBar = titleBar;
    this.unloginBtn = unloginBtn;
    this.unloginView = unloginView;
    this.withdrawBtn = withdrawBtn;
  }

  @NonNull
  public static TelleLixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TelleLixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in this four-argument form; root and attachToRoot keep their
    // LayoutInflater meaning.
    return ViewDataBinding.<TelleLixBinding>inflateInternal(inflater, R.layout.activity_tellelix, root, attachToRoot, component);
  }

  @NonNull
  public static TelleLixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TelleLixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached, for callers that add it themselves.
    return ViewDataBinding.<TelleLixBinding>inflateInternal(inflater, R.layout.activity_tellelix, null, false, component);
  }

  public static TelleLixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TelleLixBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_tellelix, using its tags instead of inflating
    // again.
    return (TelleLixBinding)bind(component, view, R.layout.activity_tellelix);
  }
}
