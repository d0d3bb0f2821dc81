/*
 * Declares a header binding with a back button and a title for the common_topbar layout, together
 * with the static entry points that create it. The inflate overloads add the default component and
 * call inflateInternal with that layout. bind looks up the binding for an existing view. The
 * constructor only stores the two views its subclass resolved, and it keeps no observable state.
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
import android.widget.TextView;

import com.garbevia.freebook.R;

public abstract class CategoryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView title;

  /**
   * The two views arrive in the subclass's slot order: the back button first, then the title.
   */
  public CategoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.title = title;
  }

  @NonNull
  public static CategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding inflateInternal builds. With attachToRoot true, the view
    // is added to root.
    return ViewDataBinding.<CategoryHeaderBinding>inflateInternal(inflater, R.layout.common_topbar, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<CategoryHeaderBinding>inflateInternal(inflater, R.layout.common_topbar, null, false, component);
  }

  public static CategoryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from common_topbar, or the looked-up binding will not be of this type.
    return (CategoryHeaderBinding)bind(component, view, R.layout.common_topbar);
  }
}
