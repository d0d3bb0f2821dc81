/*
 * Abstract binding for the withdraw_item_1 layout, holding two LinearLayout containers and three
 * TextViews (title, subtitle and value) that a subclass constructor passes in. The static bind and
 * inflate overloads create or attach instances for R.layout.withdraw_item_1 through
 * ViewDataBinding. The overloads that omit a component pass DataBindingUtil's default component
 * instead.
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

public abstract class WithdrawItem1Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LinearLayout secondContainer;
    @NonNull
    public final TextView valueText;

    /**
     * The views are plain constructor arguments with no casts here. A subclass must supply them in
     * the order container, titleText, subtitleText, secondContainer, valueText; several arguments
     * share a type, so a swap would still compile.
     */
    public WithdrawItem1Binding(Object bindingComponent, View root, int localFieldCount,
                                   LinearLayout container, TextView titleText, TextView subtitleText,
                                   LinearLayout secondContainer, TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.secondContainer = secondContainer;
        this.valueText = valueText;
    }

    public static WithdrawItem1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawItem1Binding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload with the default component, so both paths end in the
        // same inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WithdrawItem1Binding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WithdrawItem1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.withdraw_item_1, root, attachToRoot, component);
    }

    @NonNull
    public static WithdrawItem1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WithdrawItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root's layout params from the XML are not applied against a
        // parent.
        return (WithdrawItem1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.withdraw_item_1, null, false, component);
    }

    @Deprecated
    public static WithdrawItem1Binding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result, so it expects a view inflated from withdraw_item_1.
        return (WithdrawItem1Binding) ViewDataBinding.bind(component, view, R.layout.withdraw_item_1);
    }
}
