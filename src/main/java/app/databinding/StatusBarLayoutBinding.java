package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garbevia.freebook.R;

public abstract class StatusBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout statusBar;

  public StatusBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBar = statusBar;
  }

  @NonNull
  public static StatusBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, a.b.f_2.oH);
  }

  @Deprecated
  @NonNull
  public static StatusBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StatusBarLayoutBinding)ViewDataBinding.a(inflater, R.layout.stutasbar_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StatusBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (StatusBarLayoutBinding)ViewDataBinding.a(inflater, R.layout.stutasbar_layout, null, false, component);
  }

  @NonNull
  public static StatusBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, a.b.f_2.oH);
  }

  public static StatusBarLayoutBinding bind(@NonNull View view) {
    return bind(view, a.b.f_2.oH);
  }

  @Deprecated
  public static StatusBarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (StatusBarLayoutBinding)ViewDataBinding.a(component, view, R.layout.stutasbar_layout);
  }
}
