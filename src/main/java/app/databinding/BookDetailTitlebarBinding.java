/*
 * Holds typed references to the views of the book-detail title bar layout and offers static ways
 * to obtain them, either by inflating that layout or by wrapping a view already inflated from it.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.bookdetail_titlebar, and the concrete subclass for that layout fills the final
 * fields through the constructor. The fields are set once and never reassigned, so callers can
 * keep them for as long as they keep the binding.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.databinding.DataBindingUtil;


import com.garbevia.freebook.R;

public abstract class BookDetailTitlebarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout actionBarContainer;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Only subclasses call this, passing views they have already looked up; _localFieldCount is
   * forwarded so the base class can size its table of observed fields.
   */
  public BookDetailTitlebarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageView backButton, RelativeLayout actionBarContainer,
      RelativeLayout backLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.actionBarContainer = actionBarContainer;
    this.backLayout = backLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static BookDetailTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component; with attachToRoot false, root only supplies layout
    // parameters and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookDetailTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((BookDetailTitlebarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bookdetail_titlebar, root, attachToRoot, component));
  }

  @NonNull
  public static BookDetailTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookDetailTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached view whose root layout parameters from XML are
    // not applied.
    return ((BookDetailTitlebarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bookdetail_titlebar, null, false, component));
  }

  public static BookDetailTitlebarBinding bind(@NonNull View view) {
    // The view must be the root of a bookdetail_titlebar inflation; the binding that comes back is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookDetailTitlebarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BookDetailTitlebarBinding)bind(component, view, R.layout.bookdetail_titlebar);
  }
}
