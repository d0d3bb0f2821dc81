/*
 * Gives typed access to the fourteen views of the fragment_signup_gold layout. These are a count
 * TextView, add and reduce ImageViews, an UnderLineTextView input, three image, title and text
 * triples, and a signup TextView. Creation goes through the static inflate or bind methods, which
 * end in ViewDataBinding's inflateInternal or bind with the fragment_signup_gold layout id. The
 * subclass that results supplies the view references to the constructor. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.databinding.DataBindingUtil;

import com.garbevia.freebook.R;
import com.garbevia.freebook.cumstonView.UnderLineTextView;

public abstract class FragmentSignupGoldBinding extends ViewDataBinding {
  @NonNull
  public final ImageView add;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final UnderLineTextView inputCountText;

  @NonNull
  public final ImageView reduce;

  @NonNull
  public final TextView signupButton;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  public FragmentSignupGoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView add, TextView count, ImageView img1, ImageView img2, ImageView img3,
      UnderLineTextView inputCountText, ImageView reduce, TextView signupButton, TextView text1,
      TextView text2, TextView text3, TextView title1, TextView title2, TextView title3) {
    // The layout has no included bindings, so no setContainedBinding call is needed and every
    // field is a plain view reference.
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.count = count;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.inputCountText = inputCountText;
    this.reduce = reduce;
    this.signupButton = signupButton;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
  }

  @NonNull
  public static FragmentSignupGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignupGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return (FragmentSignupGoldBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_signup_gold, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignupGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignupGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so the caller adds the root view to a container
    // itself.
    return (FragmentSignupGoldBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_signup_gold, null, false, component);
  }

  public static FragmentSignupGoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignupGoldBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from fragment_signup_gold instead of inflating a new
    // one.
    return (FragmentSignupGoldBinding)ViewDataBinding.bind(component, view, R.layout.fragment_signup_gold);
  }
}
