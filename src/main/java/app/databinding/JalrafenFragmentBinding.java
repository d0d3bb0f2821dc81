/*
 * Holds direct references to the views of the activity_jalrafen layout, along with the factory
 * methods that produce them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id. The bind methods wrap a view that was already inflated from the layout. In both
 * cases the object returned is the subclass that the data binding mapper picks for the layout,
 * cast to this type. The title bar is itself a binding and is registered as contained in this one;
 * every other field is a plain view assigned once in the constructor.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garbevia.freebook.R;

public abstract class JalrafenFragmentBinding extends ViewDataBinding {
  @NonNull
  public final StatusBarLayoutBinding titleBar;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView readTimeText;

  @NonNull
  public final TextView todayReadTimeText;

  @NonNull
  public final LinearLayout rewardButton;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final ImageView readRecordButton;

  @NonNull
  public final ImageView manageButton;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final RecyclerView bookList;

  @NonNull
  public final LinearLayout manageBar;

  @NonNull
  public final TextView selectAllButton;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView cancelManageButton;

  public JalrafenFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusBarLayoutBinding titleBar,
      LinearLayout topLayout,
      TextView readTimeText,
      TextView todayReadTimeText,
      LinearLayout rewardButton,
      TextView rewardText,
      TextView countdownText,
      ImageView readRecordButton,
      ImageView manageButton,
      TextView editButton,
      RecyclerView bookList,
      LinearLayout manageBar,
      TextView selectAllButton,
      TextView deleteButton,
      TextView cancelManageButton) {
    // _localFieldCount sizes the table of observables that the base class watches; subclasses pass
    // the number of fields they observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    // The title bar is registered as soon as it is assigned, so rebind requests from this nested
    // binding are forwarded to this binding instead of being handled alone.
    setContainedBinding(this.titleBar);
    this.topLayout = topLayout;
    this.readTimeText = readTimeText;
    this.todayReadTimeText = todayReadTimeText;
    this.rewardButton = rewardButton;
    this.rewardText = rewardText;
    this.countdownText = countdownText;
    this.readRecordButton = readRecordButton;
    this.manageButton = manageButton;
    this.editButton = editButton;
    this.bookList = bookList;
    this.manageBar = manageBar;
    this.selectAllButton = selectAllButton;
    this.deleteButton = deleteButton;
    this.cancelManageButton = cancelManageButton;
  }

  @NonNull
  public static JalrafenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set through DataBindingUtil.setDefaultComponent, which is null
    // if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JalrafenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JalrafenFragmentBinding>inflateInternal(inflater, R.layout.activity_jalrafen, root, attachToRoot, component);
  }

  @NonNull
  public static JalrafenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JalrafenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_ attributes produce no LayoutParams, so the caller
    // supplies them when it attaches the view.
    return ViewDataBinding.<JalrafenFragmentBinding>inflateInternal(inflater, R.layout.activity_jalrafen, null, false, component);
  }

  public static JalrafenFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JalrafenFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper builds the binding from the tags the view carries for activity_jalrafen; the cast
    // only narrows the result to this type.
    return (JalrafenFragmentBinding)bind(component, view, R.layout.activity_jalrafen);
  }
}
