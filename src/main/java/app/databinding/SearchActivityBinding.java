/*
 * Abstract binding for the activity_search layout. It holds an edit text, a close image, two
 * RecyclerViews, two layouts and three nested bindings: a CommonActionBarBinding, a
 * SearchHotBinding and a SearchNoResultBinding. The constructor stores each reference once and
 * links each nested binding to this one. Static factories inflate activity_search or bind an
 * existing view; the component-less overloads supply DataBindingUtil's default component and
 * forward.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.databinding.DataBindingUtil;

import com.garbevia.freebook.R;

/**
 * 搜索界面
 */
public abstract class SearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CommonActionBarBinding actionBar;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RecyclerView hintList;

  @NonNull
  public final SearchHotBinding searchInputBar;

  @NonNull
  public final ImageView searchInputClose;

  @NonNull
  public final RelativeLayout searchInputBarLayout;

  @NonNull
  public final SearchNoResultBinding resultBar;

  @NonNull
  public final RecyclerView searchResultList;

  /**
   * Each nested binding is linked right after it is stored, so all three are registered as
   * contained by this binding before construction ends.
   */
  public SearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, CommonActionBarBinding actionBar, EditText searchEt,
      RecyclerView hintList, SearchHotBinding searchInputBar, ImageView searchInputClose,
      RelativeLayout searchInputBarLayout, SearchNoResultBinding resultBar,
      RecyclerView searchResultList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.actionBar = actionBar;
    // setContainedBinding makes this binding the container of the nested one, so rebind requests
    // from the nested binding go through this binding.
    setContainedBinding(this.actionBar);
    this.searchEt = searchEt;
    this.hintList = hintList;
    this.searchInputBar = searchInputBar;
    setContainedBinding(this.searchInputBar);
    this.searchInputClose = searchInputClose;
    this.searchInputBarLayout = searchInputBarLayout;
    this.resultBar = resultBar;
    setContainedBinding(this.resultBar);
    this.searchResultList = searchResultList;
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflated with no parent; the cast throws ClassCastException if activity_search yields
    // another binding type.
    return (SearchActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null, false, _bindingComponent);
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // root supplies layout parameters, and the tree is added to it only when attachToRoot is true.
    return (SearchActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, _bindingComponent);
  }

  /**
   * Binds a view already inflated from activity_search through the View overload below, which
   * calls ViewDataBinding.bind.
   */
  public static SearchActivityBinding bind(@NonNull View view) {
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchActivityBinding inflate(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (SearchActivityBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_search);
  }
}
