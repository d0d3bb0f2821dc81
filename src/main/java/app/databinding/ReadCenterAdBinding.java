/*
 * Exposes the image, texts, close icon, detail button, panel and ad container of the
 * read_center_ad layout as final fields. The constructor runs ViewDataBinding's constructor and
 * then stores each view it receives; there are no nested bindings to register. Static helpers
 * either bind an existing view or inflate a new one through the library with that layout id,
 * falling back to DataBindingUtil's default component.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.garbevia.freebook.R;

/**
 * ReadCenterAdBindingImpl in this package supplies the views, and in it adPanel is the root view.
 */
public abstract class ReadCenterAdBinding extends ViewDataBinding {
    @NonNull
    public final ImageView centerImage;
    @NonNull
    public final TextView centerText;
    @NonNull
    public final FrameLayout adPanel;
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView detailButton;
    /**
     * This is the only field whose type comes from an ad library rather than the platform.
     */
    @NonNull
    public final NativeAdContainer adContainer;
    /**
     * title is declared last. ReadCenterAdBindingImpl fills it from an id defined in a different R
     * class from the rest.
     */
    @NonNull
    public final TextView title;

    /**
     * The parameters follow field order, and each one is stored as given after the super call.
     */
    public ReadCenterAdBinding(Object bindingComponent, View root, int localFieldCount, ImageView centerImage, TextView centerText, FrameLayout adPanel, LinearLayout detailLayout, ImageView closeIcon, TextView detailButton, NativeAdContainer adContainer, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.centerImage = centerImage;
        this.centerText = centerText;
        this.adPanel = adPanel;
        this.detailLayout = detailLayout;
        this.closeIcon = closeIcon;
        this.detailButton = detailButton;
        this.adContainer = adContainer;
        this.title = title;
    }

    public static ReadCenterAdBinding bindView(@NonNull View view1) {
        return bindView(view1, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReadCenterAdBinding bindView(@NonNull View view1, @android.support.annotation.Nullable Object bindingComponent) {
        // The cast relies on read_center_ad mapping to a subtype of this class.
        return (ReadCenterAdBinding)bind(bindingComponent, view1, R.layout.read_center_ad);
    }

    @Deprecated
    @NonNull
    public static ReadCenterAdBinding inflateView(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable Object bindingComponent) {
        // The layout is inflated with no parent and without attaching, so the root comes back
        // detached.
        return (ReadCenterAdBinding)inflateInternal(inflater, R.layout.read_center_ad, null, false, bindingComponent);
    }

    @NonNull
    public static ReadCenterAdBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReadCenterAdBinding inflateView(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReadCenterAdBinding inflateView(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object bindingComponent) {
        // Every inflate path ends in inflateInternal with read_center_ad, either here or in the
        // deprecated two-argument overload.
        return (ReadCenterAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.read_center_ad, root, attachToRoot, bindingComponent);
    }
}
