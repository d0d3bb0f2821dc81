/*
 * Declares the base binding for the bookrank_male_fragment layout, exposing a tab indicator, a
 * content container, a ViewPager and a bottom layout to callers. A subclass resolves those views
 * and passes them in; the static factories inflate the layout or bind an existing view, with the
 * short overloads forwarding to the deprecated ones using the default DataBindingComponent.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.databinding.DataBindingUtil;

import com.garbevia.freebook.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class BookrankMaleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * The parent records the component, root and local field count before the four view fields are
   * assigned in the order given.
   */
  public BookrankMaleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator tabIndicator, LinearLayout contentContainer, ViewPager pager,
      RelativeLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabIndicator = tabIndicator;
    this.contentContainer = contentContainer;
    this.pager = pager;
    this.bottomLayout = bottomLayout;
  }

  @NonNull
  public static BookrankMaleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookrankMaleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BookrankMaleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookrankMaleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates bookrank_male_fragment and casts the result; attachToRoot controls whether the new
    // view joins root.
    return (BookrankMaleFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bookrank_male_fragment, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static BookrankMaleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the inflated view is returned detached.
    return (BookrankMaleFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bookrank_male_fragment, null, false, bindingComponent);
  }

  @Deprecated
  public static BookrankMaleFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Attaches to a view already inflated from bookrank_male_fragment; the cast assumes that
    // layout.
    return (BookrankMaleFragmentBinding)bind(bindingComponent, view, R.layout.bookrank_male_fragment);
  }
}
