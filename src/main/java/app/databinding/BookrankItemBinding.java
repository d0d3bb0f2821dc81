/*
 * Declares the base binding for the book rank list item layout, holding twelve view references
 * that a concrete subclass resolves and passes to the constructor. Static factories either inflate
 * the bookrank_item layout or attach to an existing view, and each short overload forwards to a
 * deprecated variant with the default DataBindingComponent, which casts the library's result to
 * this type.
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

public abstract class BookrankItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bookrankIcon;

  @NonNull
  public final TextView newTag;

  @NonNull
  public final TextView popularity;

  @NonNull
  public final RelativeLayout rankTagContainer;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final ImageView rankTagIcon;

  @NonNull
  public final TextView score;

  @NonNull
  public final LinearLayout scoreContainer;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleContainer;

  /**
   * Stores each view exactly as given, after the parent constructor records the component, root
   * and local field count; the argument order must match the subclass call, because several
   * parameters share a type and swapped arguments would still compile.
   */
  public BookrankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bookrankIcon, TextView newTag, TextView popularity,
      RelativeLayout rankTagContainer, TextView rankText, ImageView rankTagIcon, TextView score,
      LinearLayout scoreContainer, TextView status, TextView tag, TextView title,
      RelativeLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookrankIcon = bookrankIcon;
    this.newTag = newTag;
    this.popularity = popularity;
    this.rankTagContainer = rankTagContainer;
    this.rankText = rankText;
    this.rankTagIcon = rankTagIcon;
    this.score = score;
    this.scoreContainer = scoreContainer;
    this.status = status;
    this.tag = tag;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @NonNull
  public static BookrankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookrankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // new view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BookrankItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from bookrank_item rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookrankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (BookrankItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bookrank_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static BookrankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (BookrankItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bookrank_item, null, false, bindingComponent);
  }

  @Deprecated
  public static BookrankItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (BookrankItemBinding)bind(bindingComponent, view, R.layout.bookrank_item);
  }
}
