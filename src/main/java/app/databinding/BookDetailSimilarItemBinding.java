/*
 * Abstract data-binding base for the bookdetail_similiar_item layout, holding fixed references to
 * its image, text and container views. The static factories either inflate that layout or bind an
 * already inflated view of it. The short overloads fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads that take a component explicitly. Those call into
 * ViewDataBinding, and the data-binding runtime builds the concrete subclass that is returned.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbevia.freebook.R;

public abstract class BookDetailSimilarItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final RelativeLayout itemLayout;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observable local fields the
     * concrete subclass tracks. The view references are assigned once here and never change.
     */
    public BookDetailSimilarItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView titleText, TextView subtitleText,
                                           TextView priceText, TextView countText, RelativeLayout itemLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.countText = countText;
        this.itemLayout = itemLayout;
    }

    @NonNull
    public static BookDetailSimilarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params for the inflated view and is
        // not its parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookDetailSimilarItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the returned root view to a hierarchy
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BookDetailSimilarItemBinding bind(@NonNull View view) {
        // The view should be the root of a bookdetail_similiar_item layout, because the result is
        // cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BookDetailSimilarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixed here ties every factory in this class to bookdetail_similiar_item.
        return ViewDataBinding.<BookDetailSimilarItemBinding>inflateInternal(inflater, R.layout.bookdetail_similiar_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BookDetailSimilarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BookDetailSimilarItemBinding>inflateInternal(inflater, R.layout.bookdetail_similiar_item, null, false, component);
    }

    @Deprecated
    public static BookDetailSimilarItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (BookDetailSimilarItemBinding) ViewDataBinding.bind(component, view, R.layout.bookdetail_similiar_item);
    }
}
