/*
 * Typed access to the activity_withdrawrecord layout: an action bar and a CommonNoRecordBinding,
 * both nested bindings, plus a refresh layout wrapping a recycler view. The static factories
 * inflate that layout or bind an existing view through the data binding mapper. The constructor
 * stores each reference once and registers the two nested bindings as contained, so their rebind
 * requests go through this binding.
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

import com.garbevia.freebook.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class WithdrawRecordBinding extends ViewDataBinding {
  @NonNull
  public final CommonActionBarBinding actionBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding rather than a view; it is shown or hidden through its getRoot().
   */
  @NonNull
  public final CommonNoRecordBinding emptyView;

  public WithdrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonActionBarBinding actionBar,
      SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView,
      CommonNoRecordBinding emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Both nested bindings are registered; leaving one out would let it rebind independently of
    // this binding.
    setContainedBinding(this.actionBar);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    setContainedBinding(this.emptyView);
  }

  @NonNull
  public static WithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WithdrawRecordBinding>inflateInternal(inflater, R.layout.activity_withdrawrecord, root, attachToRoot, component);
  }

  @NonNull
  public static WithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: with no parent, the caller attaches the returned root itself.
    return ViewDataBinding.<WithdrawRecordBinding>inflateInternal(inflater, R.layout.activity_withdrawrecord, null, false, component);
  }

  public static WithdrawRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from activity_withdrawrecord; nothing is inflated.
    return (WithdrawRecordBinding)bind(component, view, R.layout.activity_withdrawrecord);
  }
}
