/*
 * Binding type for the activity_main layout, exposing four views as final fields: a FrameLayout
 * container, an ImageView, a design-library TabLayout and the app's NoScrollViewPager. Its static
 * bind and inflate overloads pass that layout resource to ViewDataBinding. The overloads without a
 * binding component supply DataBindingUtil.getDefaultComponent() and delegate to those that take
 * one. The constructor stores the views it is given, and there is no child binding to register.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garbevia.freebook.R;
import com.garbevia.freebook.cumstonView.NoScrollViewPager;

public abstract class MainActivityBinding
    extends android.databinding.ViewDataBinding {
    @Deprecated
    public static MainActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast to this type, so the view is expected to be the root of an
        // activity_main hierarchy.
        return (MainActivityBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_main);
    }
    public static MainActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned view.
        return (MainActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false return a detached root with no parent layout parameters.
        return (MainActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
    }
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public final android.widget.FrameLayout mainContainer;
    @NonNull
    public final ImageView entry;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * This is the app's own pager class rather than the support-library ViewPager, so code that
     * casts or replaces it must use this type.
     */
    @NonNull
    public final NoScrollViewPager viewPager;
    /**
     * Each view arrives already found and cast. The constructor does nothing beyond storing the
     * four views.
     */
    public MainActivityBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout mainContainer
        , ImageView entry
        , TabLayout tabLayout
        , NoScrollViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainContainer = mainContainer;
        this.entry = entry;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
