/*
 * Abstract binding for the activity_agreement layout. It holds the included action bar binding, a
 * WebView and a FrameLayout, and offers static factories that either inflate that layout or bind
 * to a view already inflated from it. Every factory overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_agreement. When
 * no binding component is given, the default component is used. A concrete subclass such as
 * AgreementActivityBindingImpl finds the views and passes them into the constructor.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.databinding.DataBindingUtil;

import com.garbevia.freebook.R;

public abstract class AgreementActivityBinding extends ViewDataBinding {

    @NonNull
    public final CommonActionBarBinding includedLayout;
    @NonNull
    public final WebView agreementWebview;
    @NonNull
    public final FrameLayout containerView;

    public AgreementActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CommonActionBarBinding includedLayout
            , WebView agreementWebview
            , FrameLayout containerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedLayout = includedLayout;
        // Registers the action bar binding as a child so that lifecycle and rebind requests on
        // this binding reach it. The field must be assigned first because the call reads it.
        setContainedBinding(this.includedLayout);
        this.agreementWebview = agreementWebview;
        this.containerView = containerView;
    }

    @NonNull
    public static AgreementActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which stays null unless
        // DataBindingUtil.setDefaultComponent has been called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AgreementActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AgreementActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AgreementActivityBinding) ViewDataBinding.<AgreementActivityBinding>inflateInternal(inflater, R.layout.activity_agreement, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AgreementActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no layout params come from a container and the returned
        // root is not attached to anything.
        return (AgreementActivityBinding) ViewDataBinding.<AgreementActivityBinding>inflateInternal(inflater, R.layout.activity_agreement, null, false, component);
    }

    public static AgreementActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AgreementActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from activity_agreement instead of inflating a new one.
        return (AgreementActivityBinding) bind(component, view, R.layout.activity_agreement);
    }
}
