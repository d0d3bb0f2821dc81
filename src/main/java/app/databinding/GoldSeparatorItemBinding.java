/*
 * Abstract binding base for tellelix_seperator_item, a layout whose only referenced view is the
 * separator TextView. The factory methods either inflate that layout or bind an existing view of
 * it. The short overloads pass DataBindingUtil's default component to the deprecated overloads,
 * which call ViewDataBinding with the layout id. The concrete subclass is created by the
 * data-binding runtime inside those calls.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garbevia.freebook.R;

public abstract class GoldSeparatorItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView separator;

    /**
     * The separator reference is fixed at construction and is annotated as non-null for callers.
     */
    public GoldSeparatorItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView separator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.separator = separator;
    }

    @NonNull
    public static GoldSeparatorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoldSeparatorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static GoldSeparatorItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GoldSeparatorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GoldSeparatorItemBinding>inflateInternal(inflater, R.layout.tellelix_seperator_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static GoldSeparatorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the caller to add the root view.
        return ViewDataBinding.<GoldSeparatorItemBinding>inflateInternal(inflater, R.layout.tellelix_seperator_item, null, false, component);
    }

    @Deprecated
    public static GoldSeparatorItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from tellelix_seperator_item.
        return (GoldSeparatorItemBinding) ViewDataBinding.bind(component, view, R.layout.tellelix_seperator_item);
    }
}
