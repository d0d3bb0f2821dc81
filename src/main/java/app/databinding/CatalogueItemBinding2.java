/*
 * Exposes the single TextView of the catalogue_item layout as titleView. Static helpers bind an
 * existing view or inflate a new one through the data binding library with that layout id. The
 * overloads without a component argument use DataBindingUtil's default component.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garbevia.freebook.R;

/**
 * The constructor is public so a subclass such as CatalogueItemBindingImpl can pass the view up
 * after casting it.
 */
public abstract class CatalogueItemBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    /**
     * localFieldCount goes straight to ViewDataBinding, and titleView is stored as given.
     */
    public CatalogueItemBinding2(Object bindingComponent, View root, int localFieldCount, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }

    public static CatalogueItemBinding2 bindView(@NonNull View view2) {
        return bindView(view2, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CatalogueItemBinding2 bindView(@NonNull View view2, @android.support.annotation.Nullable Object bindingComponent) {
        // The cast relies on catalogue_item resolving to a subtype of this class.
        return (CatalogueItemBinding2)bind(bindingComponent, view2, R.layout.catalogue_item);
    }

    @Deprecated
    @NonNull
    public static CatalogueItemBinding2 inflateView(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable Object bindingComponent) {
        // The layout is inflated with no parent and without attaching, so the root is returned
        // detached, with no layout params from a parent.
        return (CatalogueItemBinding2)inflateInternal(inflater, R.layout.catalogue_item, null, false, bindingComponent);
    }

    @NonNull
    public static CatalogueItemBinding2 inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CatalogueItemBinding2 inflateView(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CatalogueItemBinding2 inflateView(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object bindingComponent) {
        // Every inflate path reaches ViewDataBinding.inflateInternal with catalogue_item, either
        // here or in the deprecated two-argument overload.
        return (CatalogueItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.catalogue_item, root, attachToRoot, bindingComponent);
    }
}
