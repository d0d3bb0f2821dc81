/*
 * Declares the view references of the shared action bar layout common_base_action_bar, along with
 * static methods that inflate it or bind an existing view to it. The constructor only stores the
 * six views passed in by a subclass. None of them is an included binding, so no child is
 * registered. Each inflate and bind overload without a component supplies DataBindingUtil's
 * default component and delegates to a deprecated overload that calls ViewDataBinding with the
 * layout id.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.databinding.DataBindingUtil;

import com.garbevia.freebook.R;

public abstract class CommonActionBarBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout backLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView toggleButton1;
    @NonNull
    public final TextView toggleButton2;
    @NonNull
    public final LinearLayout toggleContainer;
    @NonNull
    public final TextView rightTitleView;

    /**
     * localFieldCount is forwarded untouched; the subclass decides how many observed objects it
     * has.
     */
    public CommonActionBarBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout backLayout, TextView titleView
            , TextView toggleButton1, TextView toggleButton2
            , LinearLayout toggleContainer, TextView rightTitleView) {
        super(bindingComponent, root, localFieldCount);
        this.backLayout = backLayout;
        this.titleView = titleView;
        this.toggleButton1 = toggleButton1;
        this.toggleButton2 = toggleButton2;
        this.toggleContainer = toggleContainer;
        this.rightTitleView = rightTitleView;
    }
    @NonNull
    public static CommonActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent
            , boolean attachToParent) {
        // Passing parent lets the inflater apply the root's layout parameters; attachToParent
        // decides whether the root is also added to it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonActionBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must place the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static CommonActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent
            , boolean attachToParent, @Nullable Object component) {
        // Inflates common_base_action_bar and returns the binding the library creates for that
        // layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.common_base_action_bar, parent, attachToParent, component);
    }
    @Deprecated
    @NonNull
    public static CommonActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and no attach mean the root's layout_* attributes are not resolved against
        // any container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.common_base_action_bar, null, false, component);
    }

    public static CommonActionBarBinding bind(@NonNull View root) {
        // Binds an already inflated action bar view, using the default component.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonActionBarBinding bind(@NonNull View root, @Nullable Object component) {
        // The cast depends on the library building the binding registered for
        // common_base_action_bar from this root.
        return (CommonActionBarBinding) ViewDataBinding.bind(component, root, R.layout.common_base_action_bar);
    }


}
