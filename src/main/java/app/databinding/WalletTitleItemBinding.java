/*
 * Abstract binding for the wallet_title_item layout, with a single TextView exposed as title that
 * AdTitleItemBinding fills from its slot 1. The inflate overloads, with and without a parent, and
 * the bind overloads all cast the result of ViewDataBinding calls that use
 * R.layout.wallet_title_item. The overloads that lack a component use DataBindingUtil's default.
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

public abstract class WalletTitleItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;

    public WalletTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    @NonNull
    public static WalletTitleItemBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated four-argument overload, which does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WalletTitleItemBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WalletTitleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wallet_title_item, root, attachToRoot, component);
    }

    @NonNull
    public static WalletTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WalletTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the caller adds the returned root to a view hierarchy
        // itself.
        return (WalletTitleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wallet_title_item, null, false, component);
    }

    public static WalletTitleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WalletTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that already exists instead of inflating a new one.
        return (WalletTitleItemBinding) ViewDataBinding.bind(component, view, R.layout.wallet_title_item);
    }
}
