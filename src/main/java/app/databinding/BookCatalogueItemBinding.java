/*
 * Binds the book_catalogue_item layout and exposes its chapterTitle TextView. Every static bind
 * and inflate overload ends in ViewDataBinding.bind or inflateInternal with that layout id, and
 * the overloads without a component fill in DataBindingUtil's default component.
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

public abstract class BookCatalogueItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView chapterTitle;

    /**
     * Subclasses supply the TextView already located in the layout; it is stored as given and
     * never reassigned.
     */
    public BookCatalogueItemBinding(Object bindingComponent, View root, int localFieldCount, TextView chapterTitle) {
        super(bindingComponent, root, localFieldCount);
        this.chapterTitle = chapterTitle;
    }

    public static BookCatalogueItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BookCatalogueItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast to this type, so the view passed in is expected to be the root of a
        // book_catalogue_item layout.
        return (BookCatalogueItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.book_catalogue_item);
    }

    @NonNull
    public static BookCatalogueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookCatalogueItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BookCatalogueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent given, a null root and attachToRoot false are passed, so the new view is
        // returned detached.
        return (BookCatalogueItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.book_catalogue_item, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static BookCatalogueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (BookCatalogueItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.book_catalogue_item, root, attachToRoot, bindingComponent);
    }
}
