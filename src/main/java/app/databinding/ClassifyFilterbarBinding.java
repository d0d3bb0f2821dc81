/*
 * Abstract binding for the classify_filterbar layout, holding a root LinearLayout, a RecyclerView
 * and seven filter item bindings. Each item binding is registered as a child in the constructor.
 * Callers get an instance from the static inflate overloads, which inflate
 * R.layout.classify_filterbar, or from bind, which attaches to a view already inflated from that
 * layout. Overloads without a component argument pass the default binding component on to the
 * deprecated ones that take it.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.databinding.DataBindingUtil;

import com.garbevia.freebook.R;

public abstract class ClassifyFilterbarBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout filterRoot;
    /**
     * The item bindings are declared in the order One, Three, Two, but the constructor takes them
     * as One, Two, Three. Subclasses must pass them in parameter order.
     */
    @NonNull
    public final ClassifyFilterbarItemBinding filterItemOne;
    @NonNull
    public final ClassifyFilterbarItemBinding filterItemThree;
    @NonNull
    public final ClassifyFilterbarItemBinding filterItemTwo;
    @NonNull
    public final RecyclerView filterList;
    @NonNull
    public final ClassifyFilterbarItemBinding filterItemFour;
    @NonNull
    public final ClassifyFilterbarItemBinding filterItemFive;
    @NonNull
    public final ClassifyFilterbarItemBinding filterItemSix;
    @NonNull
    public final ClassifyFilterbarItemBinding filterItemSeven;

    /**
     * This parameter order is the contract a subclass constructor must follow. Note that
     * filterList sits between the third and fourth items.
     */
    public ClassifyFilterbarBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout filterRoot, ClassifyFilterbarItemBinding filterItemOne, ClassifyFilterbarItemBinding filterItemTwo, ClassifyFilterbarItemBinding filterItemThree, RecyclerView filterList, ClassifyFilterbarItemBinding filterItemFour, ClassifyFilterbarItemBinding filterItemFive, ClassifyFilterbarItemBinding filterItemSix, ClassifyFilterbarItemBinding filterItemSeven) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterRoot = filterRoot;
        this.filterItemOne = filterItemOne;
        // Each setContainedBinding call makes the item a child of this binding, so lifecycle and
        // rebind requests reach it. The field must be assigned before the call because the call
        // reads it.
        setContainedBinding(this.filterItemOne);
        this.filterItemTwo = filterItemTwo;
        setContainedBinding(this.filterItemTwo);
        this.filterItemThree = filterItemThree;
        setContainedBinding(this.filterItemThree);
        // The RecyclerView is a plain view rather than a binding, so it is stored without
        // registration.
        this.filterList = filterList;
        this.filterItemFour = filterItemFour;
        setContainedBinding(this.filterItemFour);
        this.filterItemFive = filterItemFive;
        setContainedBinding(this.filterItemFive);
        this.filterItemSix = filterItemSix;
        setContainedBinding(this.filterItemSix);
        this.filterItemSeven = filterItemSeven;
        setContainedBinding(this.filterItemSeven);
    }

    @NonNull
    public static ClassifyFilterbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout params, and a null root supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClassifyFilterbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ClassifyFilterbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ClassifyFilterbarBinding) ViewDataBinding.<ClassifyFilterbarBinding>inflateInternal(inflater, R.layout.classify_filterbar, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ClassifyFilterbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and no attachment.
        return (ClassifyFilterbarBinding) ViewDataBinding.<ClassifyFilterbarBinding>inflateInternal(inflater, R.layout.classify_filterbar, null, false, component);
    }

    public static ClassifyFilterbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClassifyFilterbarBinding bind(@NonNull View view, @Nullable Object component) {
        // Binding an existing view relies on that view having been inflated from
        // classify_filterbar. The cast assumes the returned binding is of this type.
        return (ClassifyFilterbarBinding) bind(component, view, R.layout.classify_filterbar);
    }
}
