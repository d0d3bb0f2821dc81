/*
 * Gives typed access to the two views of the loading layout, its root container and its image, and
 * offers static entry points that inflate R.layout.layout_loading or wrap a view already inflated
 * from it. The overloads without a component argument fetch DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated ones, which call into ViewDataBinding. The concrete subclass for
 * the layout supplies both views to the constructor.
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
import android.databinding.DataBindingUtil;


import com.garbevia.freebook.R;

public abstract class LayoutLoadingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loadingRoot;

  @NonNull
  public final ImageView loadingImg;

  /**
   * Stores the views a subclass resolved; they stay fixed for the binding's lifetime.
   */
  public LayoutLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loadingRoot, ImageView loadingImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingRoot = loadingRoot;
    this.loadingImg = loadingImg;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false it only borrows root's
    // layout parameters.
    return ((LayoutLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_loading, root, attachToRoot, component));
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the result is detached until the caller adds it to a container.
    return ((LayoutLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_loading, null, false, component));
  }

  public static LayoutLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from layout_loading; the cast holds because LayoutLoadingBindingImpl
    // extends this class.
    return (LayoutLoadingBinding)bind(component, view, R.layout.layout_loading);
  }
}
