/*
 * Abstract binding for the activity_badnet layout that holds final references to its image and its
 * relative layout. Its static factories create a concrete binding either by inflating the layout
 * or by attaching to a view that is already inflated. The overloads without a component argument
 * fill in DataBindingUtil's default component and forward to the deprecated overloads that take
 * one, which pass the layout id to ViewDataBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.databinding.DataBindingUtil;

import com.garbevia.freebook.R;

public abstract class BadNetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badNetImg;

  @NonNull
  public final RelativeLayout badNetLayout;

  /**
   * Subclasses pass views they have already located, and the two view fields are assigned once
   * here and never change afterwards.
   */
  public BadNetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badNetImg, RelativeLayout badNetLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badNetImg = badNetImg;
    this.badNetLayout = badNetLayout;
  }

  @NonNull
  public static BadNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BadNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null parent and attachToRoot false, the inflated tree is returned unattached; the
    // cast throws ClassCastException if the binding created for this layout id is not a
    // BadNetBinding.
    return (BadNetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_badnet, null, false, _bindingComponent);
  }

  @NonNull
  public static BadNetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BadNetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (BadNetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_badnet, root, attachToRoot, _bindingComponent);
  }

  /**
   * Binds an existing view rather than inflating one: it forwards to the View overload below,
   * which calls ViewDataBinding.bind with the default component.
   */
  public static BadNetBinding bind(@NonNull View view) {
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BadNetBinding inflate(@NonNull View view, @Nullable Object _bindingComponent) {
    return (BadNetBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_badnet);
  }
}
