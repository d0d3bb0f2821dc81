/*
 * Gives typed access to the activity_hw layout. The static inflate and bind methods turn a
 * LayoutInflater or an existing view into an instance of this abstract binding, and each one ends
 * in a ViewDataBinding call with R.layout.activity_hw as the layout id. The shorter overloads fill
 * in DataBindingUtil's default component and forward to the deprecated overloads that take the
 * component explicitly.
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

public abstract class ActivityHwBinding extends ViewDataBinding {
    /**
     * Holds no view fields of its own; localFieldCount is passed straight through to the base
     * class.
     */
    public ActivityHwBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ActivityHwBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHwBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityHwBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_hw, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHwBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is detached and its layout params
        // are not resolved against any parent.
        return (ActivityHwBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_hw, null, false, component);
    }

    public static ActivityHwBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHwBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHwBinding) ViewDataBinding.bind(component, view, R.layout.activity_hw);
    }

}
