/*
 * Abstract binding for the activity_goldwithdraw layout. It exposes three nested bindings, an
 * action bar and two WithdrawItemTwoBinding rows, alongside a RecyclerView and two containers. The
 * constructor stores each reference and links the nested bindings to this one. The static inflate
 * and bind overloads create or attach instances for R.layout.activity_goldwithdraw and use
 * DataBindingUtil's default component when none is given. WithdrawBinding supplies the concrete
 * views.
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
import android.widget.RelativeLayout;
import android.databinding.DataBindingUtil;

import com.garbevia.freebook.R;

public abstract class GoldWithdrawBinding extends ViewDataBinding {

    @NonNull
    public final CommonActionBarBinding actionBar;
    @NonNull
    public final WithdrawItemTwoBinding alipay;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final WithdrawItemTwoBinding ruleItem;
    @NonNull
    public final LinearLayout ruleContainer;
    @NonNull
    public final RelativeLayout buttonContainer;

    /**
     * The parameters put buttonContainer before ruleContainer, while the fields are assigned the
     * other way round. Callers such as WithdrawBinding must therefore pass the RelativeLayout
     * fifth and the LinearLayout sixth.
     */
    public GoldWithdrawBinding(Object bindingComponent, View root, int localFieldCount,
                                  CommonActionBarBinding actionBar, WithdrawItemTwoBinding alipay,
                                  RecyclerView recyclerView, WithdrawItemTwoBinding ruleItem,
                                  RelativeLayout buttonContainer, LinearLayout ruleContainer) {
        super(bindingComponent, root, localFieldCount);
        this.actionBar = actionBar;
        // setContainedBinding links each included binding to this one as its container;
        // recyclerView and the two layouts are plain views and need no such call.
        setContainedBinding(this.actionBar);
        this.alipay = alipay;
        setContainedBinding(this.alipay);
        this.recyclerView = recyclerView;
        this.ruleItem = ruleItem;
        setContainedBinding(this.ruleItem);
        this.ruleContainer = ruleContainer;
        this.buttonContainer = buttonContainer;
    }

    @NonNull
    public static GoldWithdrawBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GoldWithdrawBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the optional parent and attach flag through unchanged; with attachToRoot true,
        // the inflated view is also added to root.
        return (GoldWithdrawBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_goldwithdraw, root, attachToRoot, component);
    }

    @NonNull
    public static GoldWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GoldWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (GoldWithdrawBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_goldwithdraw, null, false, component);
    }

    public static GoldWithdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GoldWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from activity_goldwithdraw; the returned binding is cast to this
        // type.
        return (GoldWithdrawBinding) ViewDataBinding.bind(component, view, R.layout.activity_goldwithdraw);
    }
}
