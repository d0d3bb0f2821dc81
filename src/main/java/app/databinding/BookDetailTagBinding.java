/*
 * Abstract binding for the bookdetail_tag layout that exposes one TextView as content. The static
 * inflate overloads inflate R.layout.bookdetail_tag through ViewDataBinding.inflateInternal and
 * cast the result, and bind attaches to a view that is already inflated. The overloads without a
 * component fill in DataBindingUtil's default component.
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

public abstract class BookDetailTagBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;

    public BookDetailTagBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView content) {
        super(_bindingComponent, _root, _localFieldCount);
        // In BookDetailTagItemBinding this is the view with id bookdetail_tag_content, taken from
        // slot 1 of its bindings array.
        this.content = content;
    }

    @Deprecated
    @NonNull
    public static BookDetailTagBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BookDetailTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bookdetail_tag, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BookDetailTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the root comes back detached, and the layout's root layout
        // params are not applied against a parent.
        return (BookDetailTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bookdetail_tag, null, false, component);
    }

    @NonNull
    public static BookDetailTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookDetailTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BookDetailTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BookDetailTagBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to come from the bookdetail_tag layout; the result is cast to this
        // type.
        return (BookDetailTagBinding) ViewDataBinding.bind(component, view, R.layout.bookdetail_tag);
    }
}
