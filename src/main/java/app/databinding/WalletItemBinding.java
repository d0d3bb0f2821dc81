/*
 * Binds the wallet_item layout and exposes its three TextViews: extraText, time and title. The
 * static bind and inflate overloads all route to ViewDataBinding.bind or inflateInternal with that
 * layout id, taking DataBindingUtil's default component when none is given.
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

public abstract class WalletItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView extraText;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;

    /**
     * The three views arrive already located by the concrete subclass and are stored in final
     * fields, so they stay fixed for the life of the binding.
     */
    public WalletItemBinding(Object bindingComponent, View root, int localFieldCount, TextView extraText, TextView time, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.extraText = extraText;
        this.time = time;
        this.title = title;
    }

    public static WalletItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WalletItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes that view is the root of an inflated wallet_item layout.
        return (WalletItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.wallet_item);
    }

    @NonNull
    public static WalletItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WalletItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The single-argument and component-only paths pass a null root and attachToRoot false, so
        // the view comes back unattached.
        return (WalletItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wallet_item, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static WalletItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (WalletItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wallet_item, root, attachToRoot, bindingComponent);
    }
}
