/*
 * Typed holder for the bookrank_female_fragment layout: a header, a content container, a
 * MagicIndicator tab strip and a ViewPager. Callers get it through the static inflate or bind
 * methods, which default the binding component and delegate to ViewDataBinding with this layout's
 * id. The concrete subclass produced there resolves the four views and passes them to the
 * constructor. Nothing here connects the indicator to the pager; the caller does that.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.garbevia.freebook.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class BookRankFemaleFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager viewPager;

    public BookRankFemaleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MagicIndicator magicIndicator, LinearLayout contentLayout, ViewPager viewPager, RelativeLayout headerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.contentLayout = contentLayout;
        this.viewPager = viewPager;
        this.headerLayout = headerLayout;
    }

    @NonNull
    public static BookRankFemaleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With a non-null root and attachToRoot false, the view is not
        // added to root but still takes root's layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookRankFemaleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BookRankFemaleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.bookrank_female_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static BookRankFemaleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.bookrank_female_fragment, null, false, bindingComponent);
    }

    public static BookRankFemaleFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BookRankFemaleFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when view came from bookrank_female_fragment, since the layout id
        // chooses which binding class is built.
        return (BookRankFemaleFragmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.bookrank_female_fragment);
    }
}
