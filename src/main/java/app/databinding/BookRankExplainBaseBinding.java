/*
 * Gives typed access to the two text views of the bookrank_explain layout, and offers static entry
 * points that build this binding by inflating the layout or by wrapping a view already inflated
 * from it. The overloads without a component fill in DataBindingUtil's default component and
 * forward to the deprecated overloads. Those pass the layout id to ViewDataBinding, and the
 * concrete subclass built there supplies the views to this constructor.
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

public abstract class BookRankExplainBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView updateTime;

    @NonNull
    public final TextView explainText;

    /**
     * Both views arrive already resolved from the layout. The argument order is explainText then
     * updateTime, which differs from the field order, so a subclass must pass them in this order.
     */
    public BookRankExplainBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView explainText, TextView updateTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.explainText = explainText;
        this.updateTime = updateTime;
    }

    @NonNull
    public static BookRankExplainBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookRankExplainBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BookRankExplainBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.bookrank_explain, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static BookRankExplainBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false returns a detached view tree with no parent layout
        // params applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bookrank_explain, null, false, bindingComponent);
    }

    public static BookRankExplainBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BookRankExplainBaseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (BookRankExplainBaseBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.bookrank_explain);
    }
}
