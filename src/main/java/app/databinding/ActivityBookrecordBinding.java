/*
 * Exposes the views of the activity_bookrecord layout as typed final fields, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding. The inflate overloads reach inflateInternal with
 * R.layout.activity_bookrecord, and the bind overloads reach the static bind with the same layout
 * id and cast the result. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The constructor looks nothing up: it only stores views
 * that a subclass has already located.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.databinding.DataBindingUtil;

import com.garbevia.freebook.R;

public abstract class ActivityBookrecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView addJalrafenButton;

  @NonNull
  public final TextView allSelectButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView bookrecordRecyclerView;

  @NonNull
  public final LinearLayout bottomEditLayout;

  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final LinearLayout networkErrorLayout;

  @NonNull
  public final LinearLayout noneLayout;

  @NonNull
  public final TextView sureDeleteButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout topBar;

  /**
   * Views arrive positionally, in the order a subclass extracts them, so reordering these
   * parameters without changing the caller would store same-typed views in the wrong fields.
   * _localFieldCount goes to ViewDataBinding and sizes its table of observed fields; a layout with
   * nothing observable passes 0.
   */
  public ActivityBookrecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addJalrafenButton, TextView allSelectButton, ImageView backButton,
      RecyclerView bookrecordRecyclerView, LinearLayout bottomEditLayout, LinearLayout containerView,
      TextView editButton, FrameLayout mainLayout, LinearLayout networkErrorLayout,
      LinearLayout noneLayout, TextView sureDeleteButton, TextView title, FrameLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addJalrafenButton = addJalrafenButton;
    this.allSelectButton = allSelectButton;
    this.backButton = backButton;
    this.bookrecordRecyclerView = bookrecordRecyclerView;
    this.bottomEditLayout = bottomEditLayout;
    this.containerView = containerView;
    this.editButton = editButton;
    this.mainLayout = mainLayout;
    this.networkErrorLayout = networkErrorLayout;
    this.noneLayout = noneLayout;
    this.sureDeleteButton = sureDeleteButton;
    this.title = title;
    this.topBar = topBar;
  }

  /**
   * Inflates with an explicit parent. When attachToRoot is true, the inflated tree is added to
   * root; when it is false, root only supplies layout parameters and the caller adds the view
   * later.
   */
  @NonNull
  public static ActivityBookrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookrecordBinding>inflateInternal(inflater, R.layout.activity_bookrecord, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, the same as passing a null root and false to
   * the three-argument form.
   */
  @NonNull
  public static ActivityBookrecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBookrecordBinding>inflateInternal(inflater, R.layout.activity_bookrecord, null, false, component);
  }

  /**
   * Wraps a view that already shows this layout; no inflation happens.
   */
  public static ActivityBookrecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookrecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_bookrecord, whose id is passed so
    // ViewDataBinding can build the matching binding.
    return (ActivityBookrecordBinding)bind(component, view, R.layout.activity_bookrecord);
  }
}
