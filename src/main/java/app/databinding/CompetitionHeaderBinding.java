/*
 * Declares the competition header binding, made of a back container and a wallet text, and the
 * static entry points that create it for competition_action_bar. The inflate overloads fill in the
 * default component and go through inflateInternal. bind looks up the binding for an existing view
 * from that layout. The constructor stores only what its subclass resolved.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garbevia.freebook.R;

public abstract class CompetitionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout commonActionBarBack;

  @NonNull
  public final TextView competitionMywallet;

  /**
   * The argument order follows the subclass's slots: the back container from slot 1, then the
   * wallet text from slot 2.
   */
  public CompetitionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout commonActionBarBack,
      TextView competitionMywallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonActionBarBack = commonActionBarBack;
    this.competitionMywallet = competitionMywallet;
  }

  @NonNull
  public static CompetitionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless the app set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompetitionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding that inflateInternal creates. attachToRoot decides whether
    // the view joins root.
    return ViewDataBinding.<CompetitionHeaderBinding>inflateInternal(inflater, R.layout.competition_action_bar, root, attachToRoot, component);
  }

  @NonNull
  public static CompetitionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompetitionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<CompetitionHeaderBinding>inflateInternal(inflater, R.layout.competition_action_bar, null, false, component);
  }

  public static CompetitionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompetitionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from competition_action_bar for this cast to succeed.
    return (CompetitionHeaderBinding)bind(component, view, R.layout.competition_action_bar);
  }
}
