/*
 * Base binding for the search_tag layout. It exposes a TextView and a LinearLayout, and in
 * SearchTagBindingImpl that LinearLayout is the root view itself. The constructor only stores the
 * two views. Each inflate and bind overload without a component supplies DataBindingUtil's default
 * component and delegates to a deprecated overload that inflates or binds search_tag.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.databinding.DataBindingUtil;

import com.garbevia.freebook.R;

public abstract class SearchTagBinding extends ViewDataBinding {
    @NonNull
    public final TextView searchTagView;
    @NonNull
    public final LinearLayout tagContainer;

    /**
     * localFieldCount goes straight to ViewDataBinding; the two views are only stored.
     */
    public SearchTagBinding(Object bindingComponent, View root, int localFieldCount
            , TextView searchTagView, LinearLayout tagContainer) {
        super(bindingComponent, root, localFieldCount);
        this.searchTagView = searchTagView;
        this.tagContainer = tagContainer;
    }
    @NonNull
    public static SearchTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent
            , boolean attachToParent) {
        // parent supplies layout parameters for the root; the root is added to it only when
        // attachToParent is true.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchTagBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must add the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static SearchTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent
            , boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.search_tag, parent, attachToParent, component);
    }
    @Deprecated
    @NonNull
    public static SearchTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root's layout_* attributes are not resolved against any
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.search_tag, null, false, component);
    }

    public static SearchTagBinding bind(@NonNull View root) {
        // Binds an already inflated search_tag view, using the default component.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchTagBinding bind(@NonNull View root, @Nullable Object component) {
        // The cast depends on the library building the binding registered for search_tag from this
        // root.
        return (SearchTagBinding) ViewDataBinding.bind(component, root, R.layout.search_tag);
    }


}
