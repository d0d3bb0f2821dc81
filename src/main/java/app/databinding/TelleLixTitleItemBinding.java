/*
 * Abstract binding for the tellelix_title_item layout that exposes its one TextView as title. The
 * static bind and inflate overloads wrap ViewDataBinding.bind and inflateInternal with
 * R.layout.tellelix_title_item and cast the result. The versions without a component pass
 * DataBindingUtil's default component to the deprecated versions.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.databinding.DataBindingUtil;

import com.garbevia.freebook.R;

public abstract class TelleLixTitleItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;

    public TelleLixTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        // The field is final and assigned once here, so the subclass must pass in the TextView it
        // has already mapped.
        this.title = title;
    }

    public static TelleLixTitleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TelleLixTitleItemBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TelleLixTitleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tellelix_title_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TelleLixTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TelleLixTitleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tellelix_title_item, null, false, component);
    }

    @NonNull
    public static TelleLixTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in inflateInternal with a null parent and false for attachToRoot.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TelleLixTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TelleLixTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of a tellelix_title_item layout.
        return (TelleLixTitleItemBinding) ViewDataBinding.bind(component, view, R.layout.tellelix_title_item);
    }

}
