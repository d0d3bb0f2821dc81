/*
 * Exposes the text, icon, panel and ad container views of the chpater_end_ad layout as final
 * fields. The constructor runs ViewDataBinding's constructor and then stores the views it is
 * given; none of them is a nested binding. Static helpers bind an existing view or inflate a new
 * one through the library with that layout id, using DataBindingUtil's default component when none
 * is given.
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
import android.widget.TextView;

import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.garbevia.freebook.R;

public abstract class ChapterEndAdBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final ImageView adIcon;
    @NonNull
    public final FrameLayout adPanel;
    @NonNull
    public final TextView actionText;
    /**
     * This container comes from an ad library rather than the platform, so an import change there
     * affects this type.
     */
    @NonNull
    public final NativeAdContainer adContainer;

    /**
     * The parameters follow field order. No setContainedBinding call is needed, because none of
     * the fields is a binding.
     */
    public ChapterEndAdBinding(Object bindingComponent, View root, int localFieldCount, TextView nameText, TextView descText, ImageView adIcon, FrameLayout adPanel, TextView actionText, NativeAdContainer adContainer) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.descText = descText;
        this.adIcon = adIcon;
        this.adPanel = adPanel;
        this.actionText = actionText;
        this.adContainer = adContainer;
    }

    public static ChapterEndAdBinding bindView(@NonNull View view6) {
        return bindView(view6, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChapterEndAdBinding bindView(@NonNull View view6, @android.support.annotation.Nullable Object bindingComponent) {
        // The cast relies on chpater_end_ad mapping to a subtype of this class. Renaming the
        // layout means updating all three layout references in this class.
        return (ChapterEndAdBinding)bind(bindingComponent, view6, R.layout.chpater_end_ad);
    }

    @Deprecated
    @NonNull
    public static ChapterEndAdBinding inflateView(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable Object bindingComponent) {
        // The layout is inflated with no parent and without attaching, so the root comes back
        // detached.
        return (ChapterEndAdBinding)inflateInternal(inflater, R.layout.chpater_end_ad, null, false, bindingComponent);
    }

    @NonNull
    public static ChapterEndAdBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChapterEndAdBinding inflateView(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChapterEndAdBinding inflateView(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object bindingComponent) {
        // Both inflate paths end in inflateInternal with the same layout id.
        return (ChapterEndAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chpater_end_ad, root, attachToRoot, bindingComponent);
    }
}
