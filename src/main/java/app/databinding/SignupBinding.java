/*
 * Base binding for the activity_signup layout, exposing an ImageView and a FrameLayout that the
 * constructor only stores. The static inflate and bind overloads without a component fill in
 * DataBindingUtil's default component. They then call deprecated overloads that inflate or bind
 * activity_signup through ViewDataBinding and return the binding created for it.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.databinding.DataBindingUtil;

import com.garbevia.freebook.R;

public abstract class SignupBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final FrameLayout mainLayout;

    /**
     * localFieldCount goes straight to ViewDataBinding; the two views are stored in final fields.
     */
    public SignupBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView logoImage, FrameLayout mainLayout) {
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
        this.mainLayout = mainLayout;
    }
    @NonNull
    public static SignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent
            , boolean attachToParent) {
        // parent supplies layout parameters for the root; the root is added to it only when
        // attachToParent is true.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SignupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must add the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static SignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent
            , boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_signup, parent, attachToParent, component);
    }
    @Deprecated
    @NonNull
    public static SignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root's layout_* attributes are not resolved against any
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_signup, null, false, component);
    }

    public static SignupBinding bind(@NonNull View root) {
        // Binds an already inflated activity_signup view, using the default component.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SignupBinding bind(@NonNull View root, @Nullable Object component) {
        // The cast depends on the library building the binding registered for activity_signup from
        // this root.
        return (SignupBinding) ViewDataBinding.bind(component, root, R.layout.activity_signup);
    }


}
