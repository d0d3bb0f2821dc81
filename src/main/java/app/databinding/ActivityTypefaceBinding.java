/*
 * Holds the seven views of the activity_typeface layout and the static inflate and bind entry
 * points for it. All overloads pass the activity_typeface layout id to the library. The concrete
 * subclass created there supplies the views to the constructor, which only stores them. With no
 * included bindings, nothing is registered as contained.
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

public abstract class ActivityTypefaceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type0;

  @NonNull
  public final TextView type1;

  @NonNull
  public final TextView type2;

  @NonNull
  public final TextView type3;

  @NonNull
  public final ImageView typefaceImage;

  public ActivityTypefaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backView,
      TextView title,
      TextView type0,
      TextView type1,
      TextView type2,
      TextView type3,
      ImageView typefaceImage) {
    // After the base class is set up, the views are stored as given. No child binding is
    // registered, unlike in layouts with includes.
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.title = title;
    this.type0 = type0;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
    this.typefaceImage = typefaceImage;
  }

  @NonNull
  public static ActivityTypefaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component and defers to the 4-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTypefaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTypefaceBinding>inflateInternal(inflater, R.layout.activity_typeface, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTypefaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTypefaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ActivityTypefaceBinding>inflateInternal(inflater, R.layout.activity_typeface, null, false, component);
  }

  public static ActivityTypefaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTypefaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_typeface.
    return (ActivityTypefaceBinding)bind(component, view, R.layout.activity_typeface);
  }
}
