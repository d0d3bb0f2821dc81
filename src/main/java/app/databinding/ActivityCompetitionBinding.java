/*
 * Holds typed references to the views of the activity_competition layout and provides static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_competition; that call builds the concrete binding, which hands the located
 * views to this constructor. The header field is itself a binding for an included layout, so it is
 * registered as a contained binding, while the other fields are plain views.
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

/**
 * Abstract, so any instance is a subclass obtained through one of the inflate or bind factories
 * below rather than constructed directly.
 */
public abstract class ActivityCompetitionBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final CompetitionHeaderBinding header;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final LinearLayout layoutFour;

  @NonNull
  public final RelativeLayout layoutFive;

  @NonNull
  public final TextView textNine;

  @NonNull
  public final LinearLayout layoutSix;

  /**
   * The first three arguments go straight to ViewDataBinding; _localFieldCount is the number of
   * observable slots the concrete subclass tracks. The remaining views are stored unchanged in the
   * final fields.
   */
  public ActivityCompetitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LinearLayout layoutOne, ImageView imageView, TextView textOne,
      CompetitionHeaderBinding header, TextView textTwo, TextView textThree, TextView textFour,
      LinearLayout layoutTwo, LinearLayout layoutThree, TextView textFive, TextView textSix,
      TextView textSeven, TextView textEight, LinearLayout layoutFour, RelativeLayout layoutFive,
      TextView textNine, LinearLayout layoutSix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.layoutOne = layoutOne;
    this.imageView = imageView;
    this.textOne = textOne;
    this.header = header;
    // Registers the included header binding as a child of this one. It must come after the
    // assignment above because it passes the field that was just stored.
    setContainedBinding(this.header);
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.textNine = textNine;
    this.layoutSix = layoutSix;
  }

  @NonNull
  public static ActivityCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience path: fills in the process-wide default binding component so callers do not have
    // to pass one, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, LayoutInflater uses root only for layout parameters and does not
    // add the new view to it; a null root gives no parameters at all. The generic result of
    // inflateInternal is inferred as this binding type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_competition, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, which inflates with no
    // parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Hard-codes a null parent and attachToRoot false, so the returned root view is detached and
    // carries no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_competition, null, false, component);
  }

  public static ActivityCompetitionBinding bind(@NonNull View view) {
    // For a view that was already inflated from activity_competition, such as an activity's
    // content view; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompetitionBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type. The downcast throws
    // ClassCastException if the binding it produces for the view is not an
    // ActivityCompetitionBinding.
    return (ActivityCompetitionBinding) ViewDataBinding.bind(component, view, R.layout.activity_competition);
  }
}
