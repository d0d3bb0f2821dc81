/*
 * Holds typed references to the views of the activity_readview layout, so reading-screen code can
 * use them as fields instead of looking each one up by id. A concrete subclass passes the views to
 * the constructor, already cast, and the constructor stores each one once in a final field. Seven
 * of the fields are nested bindings for sub-layouts, and each of those is registered as contained
 * in this binding. The static bindView and inflateView overloads all end in the library's bind or
 * inflateInternal call with the activity_readview layout id, and they use the default binding
 * component when the caller gives none.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garbevia.freebook.R;
import com.garbevia.freebook.read.ReadView;
import com.garbevia.freebook.ui.main.bookView.MySeekBar;
import com.garbevia.freebook.ui.main.bookView.MyVericalSeekBar;
import com.garbevia.freebook.ui.main.bookView.other.ReadBGView;
import com.garbevia.freebook.ui.main.bookView.readTime.ReadTimeView;

/**
 * The class is abstract because ViewDataBinding leaves executeBindings and the other binding
 * callbacks to a subclass. The static factories cast whatever the library returns for
 * activity_readview to this type.
 */
public abstract class ActivityReadviewBinding extends ViewDataBinding {
    /**
     * The top, middle and bottom banner fields share the ReadBannerAdLayoutBinding type, so only
     * the field name tells them apart.
     */
    @NonNull
    public final ReadBannerAdLayoutBinding topBannerBinding;
    @NonNull
    public final ReadBannerAdLayoutBinding middleBannerBinding;
    @NonNull
    public final ReadBannerAdLayoutBinding bottomBannerBinding;
    /**
     * This is a nested binding, so the views of the chapter end ad are reached through its own
     * fields rather than through this class.
     */
    @NonNull
    public final ChapterEndAdBinding chapterEndAdBinding;
    /**
     * topBinding and bottomBinding are nested bindings of two different types, and neither is the
     * banner type used by the three fields above.
     */
    @NonNull
    public final ReadAdLayoutBinding topBinding;
    @NonNull
    public final ReadCenterAdTwoBinding bottomBinding;
    @NonNull
    public final FrameLayout topPanel;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView bg1;
    @NonNull
    public final ImageView bg2;
    @NonNull
    public final ImageView bg3;
    @NonNull
    public final ImageView bg4;
    @NonNull
    public final ImageView bg5;
    @NonNull
    public final ImageView bg6;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final FrameLayout headerPanel;
    @NonNull
    public final TextView bookInfo;
    @NonNull
    public final TextView bookName;
    @NonNull
    public final DrawerLayout drawerLayout;
    /**
     * The field is typed as the app's own ReadView, so callers get its methods without a cast.
     */
    @NonNull
    public final ReadView bookView;
    @NonNull
    public final FrameLayout bookPanel;
    /**
     * This field shares the ReadBGView type with fontBackground, timeBackground and
     * shadowBackground.
     */
    @NonNull
    public final ReadBGView readBackground;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final TextView chapterNameText;
    @NonNull
    public final TextView pageText;
    @NonNull
    public final TextView pageCountText;
    @NonNull
    public final LinearLayout toolbarLayout;
    @NonNull
    public final LinearLayout settingsLayout;
    @NonNull
    public final LinearLayout progressLayout;
    @NonNull
    public final FrameLayout fontPanel;
    @NonNull
    public final ReadBGView fontBackground;
    @NonNull
    public final RecyclerView chapterList;
    @NonNull
    public final ImageView nightModeIcon;
    @NonNull
    public final LinearLayout brightnessLayout;
    @NonNull
    public final TextView brightnessText;
    @NonNull
    public final TextView fontSizeText;
    @NonNull
    public final FrameLayout panelFrame;
    @NonNull
    public final TextView textPrev;
    @NonNull
    public final TextView textNext;
    @NonNull
    public final TextView textDirection;
    /**
     * verticalSeekBar and myprogress use the app's own seek bar classes, while progress further
     * down is a plain platform SeekBar.
     */
    @NonNull
    public final MyVericalSeekBar verticalSeekBar;
    @NonNull
    public final MySeekBar myprogress;
    @NonNull
    public final TextView fontText;
    @NonNull
    public final LinearLayout spacingLayout;
    @NonNull
    public final TextView spacingText1;
    @NonNull
    public final TextView spacingText2;
    @NonNull
    public final TextView spacingText3;
    @NonNull
    public final TextView spacingText4;
    @NonNull
    public final SeekBar progress;
    @NonNull
    public final ImageView progressIcon;
    @NonNull
    public final TextView progressLabel;
    @NonNull
    public final ImageView clockIcon;
    /**
     * Despite its name, this field is a nested ReadLockBinding and not a View. It is the only
     * nested binding declared after the plain views, and the constructor registers it as contained
     * like the six at the top.
     */
    @NonNull
    public final ReadLockBinding batteryView;
    @NonNull
    public final ImageView batteryIcon;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ImageView volumeIcon;
    /**
     * This field uses the app's own ReadTimeView type rather than a platform widget.
     */
    @NonNull
    public final ReadTimeView readTimeView;
    @NonNull
    public final FrameLayout timePanel;
    @NonNull
    public final ReadBGView timeBackground;
    @NonNull
    public final LinearLayout timeBar;
    @NonNull
    public final TextView timeStartText;
    @NonNull
    public final TextView timeEndText;
    @NonNull
    public final TextView timeMidText;
    @NonNull
    public final FrameLayout shadowPanel;
    @NonNull
    public final ReadBGView shadowBackground;
    @NonNull
    public final TextView shadowText;
    @NonNull
    public final TextView shadowStartText;
    @NonNull
    public final TextView shadowEndText;
    @NonNull
    public final TextView shadowMidText;

    /**
     * The parameters come in the same order as the field declarations. bindingComponent, root and
     * localFieldCount go to ViewDataBinding, and every other argument is stored as given.
     */
    public ActivityReadviewBinding(Object bindingComponent, View root, int localFieldCount, ReadBannerAdLayoutBinding topBannerBinding, ReadBannerAdLayoutBinding middleBannerBinding, ReadBannerAdLayoutBinding bottomBannerBinding, ChapterEndAdBinding chapterEndAdBinding, ReadAdLayoutBinding topBinding, ReadCenterAdTwoBinding bottomBinding, FrameLayout topPanel, ImageView coverImage, ImageView bg1, ImageView bg2, ImageView bg3, ImageView bg4, ImageView bg5, ImageView bg6, TextView titleText, FrameLayout headerPanel, TextView bookInfo, TextView bookName, DrawerLayout drawerLayout, ReadView bookView, FrameLayout bookPanel, ReadBGView readBackground, LinearLayout bottomBar, TextView chapterNameText, TextView pageText, TextView pageCountText, LinearLayout toolbarLayout, LinearLayout settingsLayout, LinearLayout progressLayout, FrameLayout fontPanel, ReadBGView fontBackground, RecyclerView chapterList, ImageView nightModeIcon, LinearLayout brightnessLayout, TextView brightnessText, TextView fontSizeText, FrameLayout panelFrame, TextView textPrev, TextView textNext, TextView textDirection, MyVericalSeekBar verticalSeekBar, MySeekBar myprogress, TextView fontText, LinearLayout spacingLayout, TextView spacingText1, TextView spacingText2, TextView spacingText3, TextView spacingText4, SeekBar progress, ImageView progressIcon, TextView progressLabel, ImageView clockIcon, ReadLockBinding batteryView, ImageView batteryIcon, TextView timeText, ImageView volumeIcon, ReadTimeView readTimeView, FrameLayout timePanel, ReadBGView timeBackground, LinearLayout timeBar, TextView timeStartText, TextView timeEndText, TextView timeMidText, FrameLayout shadowPanel, ReadBGView shadowBackground, TextView shadowText, TextView shadowStartText, TextView shadowEndText, TextView shadowMidText) {
        // The super call must run first. ViewDataBinding records the root and sets up storage for
        // localFieldCount observed fields.
        super(bindingComponent, root, localFieldCount);
        this.topBannerBinding = topBannerBinding;
        // Each nested binding is registered right after its field is assigned. This links the
        // child to this parent, so the child's rebind requests are routed through this binding.
        setContainedBinding(this.topBannerBinding);
        this.middleBannerBinding = middleBannerBinding;
        setContainedBinding(this.middleBannerBinding);
        this.bottomBannerBinding = bottomBannerBinding;
        setContainedBinding(this.bottomBannerBinding);
        this.chapterEndAdBinding = chapterEndAdBinding;
        setContainedBinding(this.chapterEndAdBinding);
        this.topBinding = topBinding;
        setContainedBinding(this.topBinding);
        this.bottomBinding = bottomBinding;
        setContainedBinding(this.bottomBinding);
        this.topPanel = topPanel;
        this.coverImage = coverImage;
        this.bg1 = bg1;
        this.bg2 = bg2;
        this.bg3 = bg3;
        this.bg4 = bg4;
        this.bg5 = bg5;
        this.bg6 = bg6;
        this.titleText = titleText;
        this.headerPanel = headerPanel;
        this.bookInfo = bookInfo;
        this.bookName = bookName;
        this.drawerLayout = drawerLayout;
        this.bookView = bookView;
        this.bookPanel = bookPanel;
        this.readBackground = readBackground;
        this.bottomBar = bottomBar;
        this.chapterNameText = chapterNameText;
        this.pageText = pageText;
        this.pageCountText = pageCountText;
        this.toolbarLayout = toolbarLayout;
        this.settingsLayout = settingsLayout;
        this.progressLayout = progressLayout;
        this.fontPanel = fontPanel;
        this.fontBackground = fontBackground;
        this.chapterList = chapterList;
        this.nightModeIcon = nightModeIcon;
        this.brightnessLayout = brightnessLayout;
        this.brightnessText = brightnessText;
        this.fontSizeText = fontSizeText;
        this.panelFrame = panelFrame;
        this.textPrev = textPrev;
        this.textNext = textNext;
        this.textDirection = textDirection;
        this.verticalSeekBar = verticalSeekBar;
        this.myprogress = myprogress;
        this.fontText = fontText;
        this.spacingLayout = spacingLayout;
        this.spacingText1 = spacingText1;
        this.spacingText2 = spacingText2;
        this.spacingText3 = spacingText3;
        this.spacingText4 = spacingText4;
        this.progress = progress;
        this.progressIcon = progressIcon;
        this.progressLabel = progressLabel;
        this.clockIcon = clockIcon;
        this.batteryView = batteryView;
        // batteryView gets the same containment link, so its rebinds are routed through this
        // binding like the other six.
        setContainedBinding(this.batteryView);
        this.batteryIcon = batteryIcon;
        this.timeText = timeText;
        this.volumeIcon = volumeIcon;
        this.readTimeView = readTimeView;
        this.timePanel = timePanel;
        this.timeBackground = timeBackground;
        this.timeBar = timeBar;
        this.timeStartText = timeStartText;
        this.timeEndText = timeEndText;
        this.timeMidText = timeMidText;
        this.shadowPanel = shadowPanel;
        this.shadowBackground = shadowBackground;
        this.shadowText = shadowText;
        this.shadowStartText = shadowStartText;
        this.shadowEndText = shadowEndText;
        this.shadowMidText = shadowMidText;
    }

    /**
     * This overload uses the default component held by DataBindingUtil, which is null when none
     * has been set.
     */
    public static ActivityReadviewBinding bindView(@NonNull View view40) {
        return bindView(view40, DataBindingUtil.getDefaultComponent());
    }

    /**
     * bind resolves the view against the activity_readview layout id. The cast assumes that layout
     * maps to a subtype of this class.
     */
    @Deprecated
    public static ActivityReadviewBinding bindView(@NonNull View view40, @android.support.annotation.Nullable Object bindingComponent) {
        return (ActivityReadviewBinding)bind(bindingComponent, view40, R.layout.activity_readview);
    }

    /**
     * The layout is inflated with no parent and attachToRoot false, so the root comes back
     * detached and the layout params a parent would give it are not built.
     */
    @Deprecated
    @NonNull
    public static ActivityReadviewBinding inflateView(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable Object bindingComponent) {
        return (ActivityReadviewBinding)inflateInternal(inflater, R.layout.activity_readview, null, false, bindingComponent);
    }

    /**
     * This is the shortest inflate path: it adds the default component and continues through the
     * detached two-argument overload.
     */
    @NonNull
    public static ActivityReadviewBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The caller chooses a parent for layout params and whether to attach, and this overload adds
     * the default component.
     */
    @NonNull
    public static ActivityReadviewBinding inflateView(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends either here or in the deprecated two-argument overload, and both
     * call ViewDataBinding.inflateInternal with the same layout id.
     */
    @Deprecated
    @NonNull
    public static ActivityReadviewBinding inflateView(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object bindingComponent) {
        return (ActivityReadviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_readview, root, attachToRoot, bindingComponent);
    }
}
