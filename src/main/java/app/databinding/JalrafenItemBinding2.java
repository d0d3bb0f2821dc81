/*
 * Abstract data-binding class for the jalrafen_item layout: it holds final references to seven
 * views of one item (four text views, two image views and a LinearLayout container) and offers
 * static factories. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.jalrafen_item. Every bind overload ends in ViewDataBinding.bind with the same layout.
 * In both cases the caller gets the concrete subclass instance the data-binding library builds.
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

public abstract class JalrafenItemBinding2 extends ViewDataBinding {

  
  @NonNull
  public final TextView bookName;
  
  @NonNull
  public final TextView bookProgress;
  
  @NonNull
  public final TextView bookState;
  
  @NonNull
  public final ImageView jalrafenManagerBtn;
  
  @NonNull
  public final ImageView img;
  
  @NonNull
  public final LinearLayout infoLayout;
  
  @NonNull
  public final TextView readInfo;
  
  /**
   * Subclasses pass in views already found in the inflated tree. Each field is set once and never
   * reassigned, so the references stay valid for the life of the binding.
   */
  public JalrafenItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookName, TextView bookProgress, TextView bookState, ImageView jalrafenManagerBtn,
      ImageView img, LinearLayout infoLayout, TextView readInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookName = bookName;
    this.bookProgress = bookProgress;
    this.bookState = bookState;
    this.jalrafenManagerBtn = jalrafenManagerBtn;
    this.img = img;
    this.infoLayout = infoLayout;
    this.readInfo = readInfo;
  }

  @NonNull
  public static JalrafenItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component from DataBindingUtil, which may be null when none
    // was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JalrafenItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case attachToRoot has no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JalrafenItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding produced for jalrafen_item is a JalrafenItemBinding2; any other
    // type raises ClassCastException here.
    return ((JalrafenItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.jalrafen_item, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static JalrafenItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return ((JalrafenItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.jalrafen_item, null, false, component));
  }

  public static JalrafenItemBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JalrafenItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one; the same
    // cast rule as inflate applies.
    return (JalrafenItemBinding2)ViewDataBinding.bind(component, view, R.layout.jalrafen_item);
  }
}
