/*
 * Declares the views of the mission list item layout and the static factory methods for it. The
 * inflate overloads resolve the default component and then inflate tellelix_mission_item through
 * inflateInternal. bind wraps a view that was already inflated from that layout. Both return the
 * binding registered for the layout. The constructor stores the views its subclass resolved and
 * has no nested bindings or observable state of its own.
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
import android.widget.TextView;

import com.garbevia.freebook.R;

public abstract class BaseMissionItemBinding extends ViewDataBinding {
  /**
   * The badge container, icon and text come first, followed by the tail, button, icon, name,
   * subtitle and tip of the item.
   */
  @NonNull
  public final LinearLayout tellelixRaceBg;

  @NonNull
  public final ImageView tellelixRaceIc;

  @NonNull
  public final TextView tellelixRaceTv;

  @NonNull
  public final LinearLayout itemTail;

  @NonNull
  public final TextView missionBtn;

  @NonNull
  public final ImageView missionIcon;

  @NonNull
  public final TextView missionName;

  @NonNull
  public final LinearLayout missionNamePlusContainer;

  @NonNull
  public final TextView missionSubtitle;

  @NonNull
  public final TextView missionTip;

  /**
   * The argument order must match the order in which the subclass passes its bindings array. Views
   * of the same type could be swapped without any cast failing.
   */
  public BaseMissionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tellelixRaceBg,
      ImageView tellelixRaceIc,
      TextView tellelixRaceTv,
      LinearLayout itemTail,
      TextView missionBtn,
      ImageView missionIcon,
      TextView missionName,
      LinearLayout missionNamePlusContainer,
      TextView missionSubtitle,
      TextView missionTip) {
    // The parent receives only the component, root and field count. The remaining arguments are
    // stored here unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.tellelixRaceBg = tellelixRaceBg;
    this.tellelixRaceIc = tellelixRaceIc;
    this.tellelixRaceTv = tellelixRaceTv;
    this.itemTail = itemTail;
    this.missionBtn = missionBtn;
    this.missionIcon = missionIcon;
    this.missionName = missionName;
    this.missionNamePlusContainer = missionNamePlusContainer;
    this.missionSubtitle = missionSubtitle;
    this.missionTip = missionTip;
  }

  @NonNull
  public static BaseMissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseMissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated item is added to root. Otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<BaseMissionItemBinding>inflateInternal(inflater, R.layout.tellelix_mission_item, root, attachToRoot, component);
  }

  @NonNull
  public static BaseMissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseMissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against
    // any container.
    return ViewDataBinding.<BaseMissionItemBinding>inflateInternal(inflater, R.layout.tellelix_mission_item, null, false, component);
  }

  public static BaseMissionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseMissionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from tellelix_mission_item, or the binding looked up will not match this
    // type.
    return (BaseMissionItemBinding)bind(component, view, R.layout.tellelix_mission_item);
  }
}
