/*
 * Binding type for the mine_aboutus layout. It holds that layout's views as final fields and
 * offers static bind and inflate entry points that hand the layout resource to
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal. A concrete subclass walks the inflated
 * tree and passes each view to the constructor here. That constructor also registers the included
 * action-bar binding as a child of this one. The overloads that take no binding component supply
 * DataBindingUtil.getDefaultComponent() and then delegate to the overloads that take one.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garbevia.freebook.R;

public abstract class AboutUsBinding
    extends android.databinding.ViewDataBinding {
    @Deprecated
    public static AboutUsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The library's result is cast to this type, so the view passed in is expected to be the
        // root of a mine_aboutus hierarchy.
        return (AboutUsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.mine_aboutus);
    }
    public static AboutUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The parent and attach flag go straight to the inflater. With attachToRoot false, the
        // parent only supplies layout parameters and the caller adds the view itself.
        return (AboutUsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_aboutus, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the returned root is detached and
        // has no parent layout parameters.
        return (AboutUsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_aboutus, null, false, bindingComponent);
    }
    @NonNull
    public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public final android.widget.ImageView appIcon;
    @NonNull
    public final android.widget.TextView appName;
    @NonNull
    public final android.widget.TextView aboutPrivacy;
    @NonNull
    public final android.widget.TextView aboutUserAgreement;
    /**
     * This is a whole binding for the included action-bar layout, not a single view. Its own views
     * are reached through it.
     */
    @NonNull
    public final CommonActionBarBinding childBinding;
    @NonNull
    public final android.widget.TextView contactButton;
    @NonNull
    public final android.widget.TextView version;
    /**
     * Each view arrives already located and cast by the subclass. Here it is only stored, so the
     * argument order must match the field it feeds.
     */
    public AboutUsBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView appIcon
        , android.widget.TextView appName
        , android.widget.TextView aboutPrivacy
        , android.widget.TextView aboutUserAgreement
        , CommonActionBarBinding childBinding
        , android.widget.TextView contactButton
        , android.widget.TextView version
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appIcon = appIcon;
        this.appName = appName;
        this.aboutPrivacy = aboutPrivacy;
        this.aboutUserAgreement = aboutUserAgreement;
        this.childBinding = childBinding;
        // Marking the child as contained makes rebind requests raised by the included binding go
        // through this binding, so both refresh in one pass.
        setContainedBinding(this.childBinding);
        this.contactButton = contactButton;
        this.version = version;
    }
}
