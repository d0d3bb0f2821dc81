/*
 * Declares the typed view references for the book detail layout, together with the static entry
 * points that inflate or bind it. A subclass passes the already-mapped views into the constructor.
 * The constructor stores each one in a final field and registers the seven included-layout
 * bindings (three similar-item bindings, three tag bindings and the title-bar binding) as children
 * of this binding. The inflate overloads all funnel into the two deprecated variants, which
 * inflate R.layout.activity_bookdetail through ViewDataBinding. The bind overloads do the same for
 * a root view that is already inflated.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.databinding.DataBindingUtil;

import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.garbevia.freebook.R;
import com.garbevia.freebook.cumstonView.ChapterView;
import com.garbevia.freebook.ui.main.bookdetail.customView.CustomScrollView;

public abstract class BookDetailBinding extends ViewDataBinding {
    /**
     * Every field is final and assigned once in the constructor, so a reference read from this
     * binding never changes afterwards.
     */
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView authorView;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final RelativeLayout coverLayout;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final RelativeLayout chapterLayout;
    @NonNull
    public final TextView chapterTitle;
    @NonNull
    public final TextView chapterCountText;
    @NonNull
    public final TextView updateTimeText;
    /**
     * The similar-item, tag and title-bar fields hold bindings of included layouts rather than
     * views; the views inside them are reached through those bindings.
     */
    @NonNull
    public final BookDetailSimilarItemBinding itemOne;
    @NonNull
    public final BookDetailSimilarItemBinding itemTwo;
    @NonNull
    public final BookDetailSimilarItemBinding itemThree;
    @NonNull
    public final BookDetailTagBinding sectionOne;
    @NonNull
    public final CustomScrollView scrollView;
    @NonNull
    public final BookDetailTagBinding sectionTwo;
    @NonNull
    public final LinearLayout descLayout;
    @NonNull
    public final TextView descText;
    @NonNull
    public final BookDetailTitlebarBinding tagsBinding;
    @NonNull
    public final BookDetailTagBinding sectionThree;
    @NonNull
    public final RelativeLayout commentLayout;
    @NonNull
    public final ChapterView chapter2;
    @NonNull
    public final TextView commentCountText;
    @NonNull
    public final FrameLayout bottomFrame;
    @NonNull
    public final RelativeLayout nb;
    @NonNull
    public final ImageButton moreButton;
    @NonNull
    public final ExpandableTextView descExpandableView;
    @NonNull
    public final TextView expandableText;
    @NonNull
    public final ImageView arrowIcon;

    /**
     * localFieldCount is the number of observable objects the subclass will watch. It is passed
     * straight to ViewDataBinding, which sizes its observer slots from it.
     */
    public BookDetailBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout headerLayout, TextView titleView
            , TextView authorView, LinearLayout infoLayout
            , RelativeLayout coverLayout, ImageView coverImage
            , TextView ratingText, TextView countText
            , ImageView shareIcon, RelativeLayout chapterLayout
            , TextView chapterTitle, TextView chapterCountText
            , TextView updateTimeText, BookDetailSimilarItemBinding itemOne
            , BookDetailSimilarItemBinding itemTwo, BookDetailSimilarItemBinding itemThree
            , BookDetailTagBinding sectionOne, CustomScrollView scrollView
            , BookDetailTagBinding sectionTwo, LinearLayout descLayout
            , TextView descText, BookDetailTitlebarBinding tagsBinding
            , BookDetailTagBinding sectionThree, RelativeLayout commentLayout
            , ChapterView chapter2, TextView commentCountText
            , FrameLayout bottomFrame, RelativeLayout nb
            , ImageButton moreButton, ExpandableTextView descExpandableView
            , TextView expandableText, ImageView arrowIcon) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.titleView = titleView;
        this.authorView = authorView;
        this.infoLayout = infoLayout;
        this.coverLayout = coverLayout;
        this.coverImage = coverImage;
        this.ratingText = ratingText;
        this.countText = countText;
        this.shareIcon = shareIcon;
        this.chapterLayout = chapterLayout;
        this.chapterTitle = chapterTitle;
        this.chapterCountText = chapterCountText;
        this.updateTimeText = updateTimeText;
        this.itemOne = itemOne;
        // setContainedBinding makes this binding the parent of the included one, so a rebind
        // requested by the child is scheduled through this binding.
        setContainedBinding(this.itemOne);
        this.itemTwo = itemTwo;
        setContainedBinding(this.itemTwo);
        this.itemThree = itemThree;
        setContainedBinding(this.itemThree);
        this.sectionOne = sectionOne;
        setContainedBinding(this.sectionOne);
        // The scroll view is a plain view, not an included binding, so it is only stored and not
        // registered.
        this.scrollView = scrollView;
        this.sectionTwo = sectionTwo;
        setContainedBinding(this.sectionTwo);
        this.descLayout = descLayout;
        this.descText = descText;
        this.tagsBinding = tagsBinding;
        setContainedBinding(this.tagsBinding);
        this.sectionThree = sectionThree;
        setContainedBinding(this.sectionThree);
        this.commentLayout = commentLayout;
        this.chapter2 = chapter2;
        this.commentCountText = commentCountText;
        this.bottomFrame = bottomFrame;
        this.nb = nb;
        this.moreButton = moreButton;
        this.descExpandableView = descExpandableView;
        this.expandableText = expandableText;
        this.arrowIcon = arrowIcon;
    }

    /**
     * Uses DataBindingUtil's default component, with no parent container and no attaching.
     */
    @NonNull
    public static BookDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A non-null parent lets the inflater resolve the root's layout parameters; attachToParent
     * decides whether the root is also added to it.
     */
    @NonNull
    public static BookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent
            , boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static BookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent
            , boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates activity_bookdetail and returns the binding the library creates
        // for it. The return type makes that binding a BookDetailBinding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bookdetail, parent, attachToParent, component);
    }
    @Deprecated
    @NonNull
    public static BookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root's layout_* attributes are not resolved against any
        // container, and the caller must add the returned root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bookdetail, null, false, component);
    }

    public static BookDetailBinding bind(@NonNull View root) {
        // Binds a root view that was already inflated, using the default component.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BookDetailBinding bind(@NonNull View root, @Nullable Object component) {
        // Treats root as an instance of activity_bookdetail and casts the binding the library
        // builds for that layout id.
        return (BookDetailBinding) ViewDataBinding.bind(component, root, R.layout.activity_bookdetail);
    }


}
