/*
 * Gives typed access to the twenty-five views of the fragment_telrara_1 layout, with static
 * factories that inflate that layout or bind an existing view to it. The constructor sets each
 * field once from views a subclass locates, and none of the fields is a nested binding. The
 * inflate overloads reach ViewDataBinding.inflateInternal with R.layout.fragment_telrara_1, and
 * the bind overloads reach ViewDataBinding.bind with the same id. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.databinding.DataBindingUtil;

import com.garbevia.freebook.R;

public abstract class FragmentTelraRaBinding extends ViewDataBinding {
  @NonNull
  public final TextView allCountText;

  @NonNull
  public final TextView bottomTitleText;

  @NonNull
  public final TextView countdownTimeText;

  @NonNull
  public final TextView data1;

  @NonNull
  public final TextView data1TitleText;

  @NonNull
  public final TextView data2;

  @NonNull
  public final TextView data3;

  @NonNull
  public final TextView data3TitleText;

  @NonNull
  public final TextView date2TitleText;

  /**
   * img1 through img5 are five separate ImageView fields; FragmentTelraRaBindingImpl fills them
   * from consecutive slots 3 to 7.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  /**
   * imgLayout is a LinearLayout field separate from the five image fields.
   */
  @NonNull
  public final LinearLayout imgLayout;

  @NonNull
  public final TextView myGameButton;

  @NonNull
  public final TextView ruleButton;

  @NonNull
  public final ImageView personLogoImage;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final TextView rankText;

  /**
   * A TextView, not a Button widget, so click listeners are set on it as on any View.
   */
  @NonNull
  public final TextView signButton;

  @NonNull
  public final TextView signCountText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView typeText;

  /**
   * Views arrive positionally from a subclass, so reordering these parameters without changing the
   * caller would store same-typed views in the wrong fields. Most parameters are TextViews, so a
   * mix-up would not fail any cast.
   */
  public FragmentTelraRaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allCountText, TextView bottomTitleText, TextView countdownTimeText, TextView data1,
      TextView data1TitleText, TextView data2, TextView data3, TextView data3TitleText,
      TextView date2TitleText, ImageView img1, ImageView img2, ImageView img3, ImageView img4,
      ImageView img5, LinearLayout imgLayout, TextView myGameButton, TextView ruleButton,
      ImageView personLogoImage, ImageView rankIcon, TextView rankText, TextView signButton,
      TextView signCountText, TextView tipsText, TextView title, TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCountText = allCountText;
    this.bottomTitleText = bottomTitleText;
    this.countdownTimeText = countdownTimeText;
    this.data1 = data1;
    this.data1TitleText = data1TitleText;
    this.data2 = data2;
    this.data3 = data3;
    this.data3TitleText = data3TitleText;
    this.date2TitleText = date2TitleText;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.imgLayout = imgLayout;
    this.myGameButton = myGameButton;
    this.ruleButton = ruleButton;
    this.personLogoImage = personLogoImage;
    this.rankIcon = rankIcon;
    this.rankText = rankText;
    this.signButton = signButton;
    this.signCountText = signCountText;
    this.tipsText = tipsText;
    this.title = title;
    this.typeText = typeText;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated tree is
   * added to root.
   */
  @NonNull
  public static FragmentTelraRaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTelraRaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component, which may be null, is handed to the created binding.
    return ViewDataBinding.<FragmentTelraRaBinding>inflateInternal(inflater, R.layout.fragment_telrara_1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentTelraRaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTelraRaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTelraRaBinding>inflateInternal(inflater, R.layout.fragment_telrara_1, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_telrara_1; no inflation happens.
   */
  public static FragmentTelraRaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTelraRaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from that layout, whose id selects the binding
    // ViewDataBinding builds.
    return (FragmentTelraRaBinding)bind(component, view, R.layout.fragment_telrara_1);
  }
}
