/*
 * Exposes typed references to the seven views of the bookrecord_item layout: three text views for
 * name, progress and state, the jalrafenManagerButton and img image views, the infoLayout
 * container and the readInfo text. The constructor only stores what it is given, so a subclass
 * must resolve the views. The inflate overloads build a new R.layout.bookrecord_item tree and bind
 * resolves an existing one, both through ViewDataBinding with a cast to this type. The shorter
 * forms supply DataBindingUtil's default component.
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
import android.widget.TextView;
import android.databinding.DataBindingUtil;

import com.garbevia.freebook.R;

public abstract class BookRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView bookProgress;

  @NonNull
  public final TextView bookState;

  @NonNull
  public final ImageView jalrafenManagerButton;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView readInfo;

  public BookRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookName, TextView bookProgress, TextView bookState, ImageView jalrafenManagerButton,
      ImageView img, LinearLayout infoLayout, TextView readInfo) {
    // The local field count goes straight to the base class, which sizes its observable-field
    // tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookName = bookName;
    this.bookProgress = bookProgress;
    this.bookState = bookState;
    this.jalrafenManagerButton = jalrafenManagerButton;
    this.img = img;
    this.infoLayout = infoLayout;
    this.readInfo = readInfo;
  }

  @NonNull
  public static BookRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (BookRecordItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bookrecord_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BookRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached tree, which the caller must add to
    // a parent itself.
    return (BookRecordItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bookrecord_item, null, false, bindingComponent);
  }

  public static BookRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookRecordItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Reuses a view already inflated from R.layout.bookrecord_item instead of inflating a new one.
    return (BookRecordItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.bookrecord_item);
  }
}
