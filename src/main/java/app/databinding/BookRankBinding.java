/*
 * Declares the book ranking screen's binding: a nested action bar binding plus a frame that holds
 * the ranking fragment. The static inflate and bind methods resolve the default component and then
 * go through activity_bookrank, returning the binding created for that layout. The constructor
 * stores the views its subclass resolved and links the action bar as a contained binding.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garbevia.freebook.R;

public abstract class BookRankBinding extends ViewDataBinding {
  @NonNull
  public final CommonActionBarBinding actionBar;

  @NonNull
  public final FrameLayout bookrankFragment;

  public BookRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonActionBarBinding actionBar,
      FrameLayout bookrankFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Registers this binding as the action bar's container, so rebinds the child requests go
    // through this binding.
    setContainedBinding(this.actionBar);
    this.bookrankFragment = bookrankFragment;
  }

  @NonNull
  public static BookRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding inflateInternal builds. With attachToRoot true, the view
    // is added to root.
    return ViewDataBinding.<BookRankBinding>inflateInternal(inflater, R.layout.activity_bookrank, root, attachToRoot, component);
  }

  @NonNull
  public static BookRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root view.
    return ViewDataBinding.<BookRankBinding>inflateInternal(inflater, R.layout.activity_bookrank, null, false, component);
  }

  public static BookRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_bookrank for the looked-up binding to pass this cast.
    return (BookRankBinding)bind(component, view, R.layout.activity_bookrank);
  }
}
