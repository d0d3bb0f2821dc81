/*
 * Binding type for the jalrafen_item_1 layout, exposing two TextViews as final fields. Its static
 * bind and inflate overloads pass that layout resource to ViewDataBinding. The overloads without a
 * binding component supply DataBindingUtil.getDefaultComponent() and delegate to those that take
 * one. The constructor only stores the views the subclass located.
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

public abstract class JalrafenItemBinding
    extends android.databinding.ViewDataBinding {
    @Deprecated
    public static JalrafenItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast to this type, so the view is expected to be the root of a
        // jalrafen_item_1 hierarchy.
        return (JalrafenItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.jalrafen_item_1);
    }
    public static JalrafenItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static JalrafenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the caller attaches
        // the view.
        return (JalrafenItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.jalrafen_item_1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static JalrafenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static JalrafenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false return a detached root with no parent layout parameters.
        return (JalrafenItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.jalrafen_item_1, null, false, bindingComponent);
    }
    @NonNull
    public static JalrafenItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public final android.widget.TextView readBookTime;
    @NonNull
    public final android.widget.TextView tips;
    /**
     * Both arguments are TextViews, so swapping them compiles but puts readBookTime and tips on
     * each other's views.
     */
    public JalrafenItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView readBookTime
        , android.widget.TextView tips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.readBookTime = readBookTime;
        this.tips = tips;
    }
}
