/*
 * Base binding for the common_norecord layout. It exposes no view fields, only the root that
 * ViewDataBinding holds. Its inflate and bind overloads fill in DataBindingUtil's default
 * component and delegate to deprecated variants, which inflate or bind that layout id and return
 * the binding the library creates for it.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.databinding.DataBindingUtil;

import com.garbevia.freebook.R;

public abstract class CommonNoRecordBinding extends ViewDataBinding {
  /**
   * Only forwards its arguments, because there are no views to store.
   */
  public CommonNoRecordBinding(Object bindingComponent, View root, int localFieldCount
          ) {
    super(bindingComponent, root, localFieldCount);
  }
    @NonNull
    public static CommonNoRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent
            , boolean attachToParent) {
        // parent supplies layout parameters for the root; the root is added to it only when
        // attachToParent is true.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonNoRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must add the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static CommonNoRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent
            , boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.common_norecord, parent, attachToParent, component);
    }
    @Deprecated
    @NonNull
    public static CommonNoRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root's layout_* attributes are not resolved against any
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.common_norecord, null, false, component);
    }

    public static CommonNoRecordBinding bind(@NonNull View root) {
        // Binds an already inflated common_norecord view, using the default component.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonNoRecordBinding bind(@NonNull View root, @Nullable Object component) {
        // The cast depends on the library building the binding registered for common_norecord from
        // this root.
        return (CommonNoRecordBinding) ViewDataBinding.bind(component, root, R.layout.common_norecord);
    }


}
