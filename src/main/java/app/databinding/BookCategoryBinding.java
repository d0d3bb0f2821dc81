/*
 * Holds typed references to the views of the activity_bookcategory layout: a category
 * RecyclerView, an included category header binding, a content frame, and a MyVericalSeekBar.
 * Static bind and inflate overloads return an instance. Each overload ends in ViewDataBinding.bind
 * or ViewDataBinding.inflateInternal with R.layout.activity_bookcategory. The constructor stores
 * the views it is given and registers the header as a contained binding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.databinding.DataBindingUtil;

import com.garbevia.freebook.R;
import com.garbevia.freebook.ui.main.bookView.MyVericalSeekBar;

public abstract class BookCategoryBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final CategoryHeaderBinding categoryHeader;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final MyVericalSeekBar verticalSeekBar;

  public BookCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoryList, CategoryHeaderBinding categoryHeader, FrameLayout contentFrame,
      MyVericalSeekBar verticalSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryList = categoryList;
    this.categoryHeader = categoryHeader;
    // Registers the category header as a child binding. This must follow its assignment, because
    // the call uses the field.
    setContainedBinding(this.categoryHeader);
    this.contentFrame = contentFrame;
    this.verticalSeekBar = verticalSeekBar;
  }

  /**
   * Binds with the default component. The view should be the root of an activity_bookcategory
   * layout.
   */
  public static BookCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for R.layout.activity_bookcategory and casts it to this type.
    return (BookCategoryBinding)ViewDataBinding.bind(component, view, R.layout.activity_bookcategory);
  }

  @NonNull
  public static BookCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and delegates to the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BookCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bookcategory, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BookCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, because root is null and attachToRoot is false.
    return (BookCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bookcategory, null, false, component);
  }
}
