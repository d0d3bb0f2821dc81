/*
 * Binding type for the jalrafen_ad_item layout, holding its twelve views as final fields and
 * offering static bind and inflate entry points for that layout resource. The overloads without a
 * binding component pass DataBindingUtil.getDefaultComponent() and delegate to those that take
 * one. A concrete subclass maps the inflated tree and passes the views to the constructor here.
 * The constructor only stores them, since this layout has no included binding to register.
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
import android.widget.TextView;

import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.garbevia.freebook.R;

public abstract class JalrafenAdItemBinding
    extends android.databinding.ViewDataBinding {
    @Deprecated
    public static JalrafenAdItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast to this type, so the view passed in is expected to be the root of a
        // jalrafen_ad_item hierarchy.
        return (JalrafenAdItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.jalrafen_ad_item);
    }
    public static JalrafenAdItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static JalrafenAdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only contributes layout parameters and the caller must add
        // the returned view.
        return (JalrafenAdItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.jalrafen_ad_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static JalrafenAdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static JalrafenAdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the inflated root is detached and has no parent
        // layout parameters.
        return (JalrafenAdItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.jalrafen_ad_item, null, false, bindingComponent);
    }
    @NonNull
    public static JalrafenAdItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public final android.widget.TextView bookName;
    @NonNull
    public final android.widget.TextView bookProgress;
    @NonNull
    public final android.widget.TextView bookState;
    @NonNull
    public final android.widget.ImageView jalrafenManagerBtn;
    @NonNull
    public final ImageView csjIcon;
    /**
     * This field and gdtAdLayout are NativeAdContainer views from the imported ad library rather
     * than platform widgets, so their slots are cast to that class.
     */
    @NonNull
    public final NativeAdContainer gdtAdImg;
    @NonNull
    public final NativeAdContainer gdtAdLayout;
    @NonNull
    public final ImageView img;
    @NonNull
    public final android.widget.LinearLayout infoLayout;
    /**
     * mainLayout is a view inside the hierarchy. The root FrameLayout is held separately by the
     * subclass.
     */
    @NonNull
    public final android.widget.FrameLayout mainLayout;
    @NonNull 
    public final TextView rackAdCompany;
    @NonNull
    public final TextView readInfo;
    /**
     * The parameter order is not slot order, and several arguments share a type. Swapping two
     * TextView or ImageView arguments would compile but attach the wrong view to a field.
     */
    public JalrafenAdItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView bookName
        , android.widget.TextView bookProgress
        , android.widget.TextView bookState
        , android.widget.ImageView jalrafenManagerBtn
        , ImageView csjIcon
        , NativeAdContainer gdtAdImg
        , NativeAdContainer gdtAdLayout
        , ImageView img
        , android.widget.LinearLayout infoLayout
        , android.widget.FrameLayout mainLayout
        , TextView rackAdCompany
        , TextView readInfo
    ) {
        // No setContainedBinding call follows, because none of these fields is a child binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.bookName = bookName;
        this.bookProgress = bookProgress;
        this.bookState = bookState;
        this.jalrafenManagerBtn = jalrafenManagerBtn;
        this.csjIcon = csjIcon;
        this.gdtAdImg = gdtAdImg;
        this.gdtAdLayout = gdtAdLayout;
        this.img = img;
        this.infoLayout = infoLayout;
        this.mainLayout = mainLayout;
        this.rackAdCompany = rackAdCompany;
        this.readInfo = readInfo;
    }
}
