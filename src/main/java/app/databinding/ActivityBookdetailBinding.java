/*
 * Binds the book-detail screen's views into a 34-slot array and hands the slots to the
 * BookDetailBinding superclass. The static tables tell the binding library where each view and
 * included layout lands. Every other method passes calls on to the seven included child bindings.
 * A change in a child sets one bit (0x1 to 0x40) in mDirtyFlags, invalidateAll sets 0x80, and
 * executeBindings clears the flags and rebinds every child. Flags are only touched under the
 * instance lock, while the child calls run outside it.
 */
package app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbevia.freebook.R;
import com.garbevia.freebook.cumstonView.ChapterView;
import com.garbevia.freebook.ui.main.bookdetail.customView.CustomScrollView;
import com.ms.square.android.expandabletextview.ExpandableTextView;

public class ActivityBookdetailBinding extends BookDetailBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 34 slots: 0 is the root, 1 to 32 come from the id table and the include lists,
        // and 33 is the scrolling content layout that holds the tag and similar-item includes.
        sIncludes = new IncludedLayouts(34);
        // The title bar layout is included directly under the root (slot 0), and its child binding
        // is stored in slot 22.
        sIncludes.setIncludes(0, new String[] {"bookdetail_titlebar"}, new int[] {22}, new int[] {R.layout.bookdetail_titlebar});
        // The tag rows and the similar books sit in the scrolling content (binding_33), in this
        // order.
        sIncludes.setIncludes(33, new String[] {"bookdetail_tag", "bookdetail_tag", "bookdetail_tag", "bookdetail_similiar_item", "bookdetail_similiar_item", "bookdetail_similiar_item"}, new int[] {17, 19, 23, 14, 15, 16}, new int[] {R.layout.bookdetail_tag, R.layout.bookdetail_tag, R.layout.bookdetail_tag, R.layout.bookdetail_similiar_item, R.layout.bookdetail_similiar_item, R.layout.bookdetail_similiar_item});
        // Maps a view id to its slot in the bindings array. The numbers missing here (14 to 17,
        // 19, 22, 23, 33) are the slots taken by includes and the content layout, so no slot is
        // claimed twice.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.author_view, 3);
        sViewsWithIds.put(R.id.info_layout, 4);
        sViewsWithIds.put(R.id.cover_layout, 5);
        sViewsWithIds.put(R.id.cover_image, 6);
        sViewsWithIds.put(R.id.rating_text, 7);
        sViewsWithIds.put(R.id.count_text, 8);
        sViewsWithIds.put(R.id.share_icon, 9);
        sViewsWithIds.put(R.id.chapter_layout, 10);
        sViewsWithIds.put(R.id.chapter_title, 11);
        sViewsWithIds.put(R.id.chapter_count_text, 12);
        sViewsWithIds.put(R.id.update_time_text, 13);
        sViewsWithIds.put(R.id.scroll_view, 18);
        sViewsWithIds.put(R.id.desc_layout, 20);
        sViewsWithIds.put(R.id.desc_text, 21);
        sViewsWithIds.put(R.id.comment_layout, 24);
        sViewsWithIds.put(R.id.chapter2, 25);
        sViewsWithIds.put(R.id.comment_count_text, 26);
        sViewsWithIds.put(R.id.bottom_frame, 27);
        sViewsWithIds.put(R.id.nb, 28);
        sViewsWithIds.put(R.id.expand_collapse, 29);
        sViewsWithIds.put(R.id.desc_expandable_view, 30);
        sViewsWithIds.put(R.id.expandable_text, 31);
        sViewsWithIds.put(R.id.more_button, 32);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Every bit starts set, so the binding reports pending work until the constructor's
     * invalidateAll narrows it to 0x80.
     */
    public long mDirtyFlags = -1L;

    public ActivityBookdetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the filled 34-slot array, which the
        // next constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public ActivityBookdetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local fields, one per included child binding, matching cases 0 to 6
        // of onFieldChange. Each cast must agree with the view type and include order in the
        // static tables, or construction throws a ClassCastException.
        super(bindingComponent, root, 7
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (ImageView) bindings[9]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (BookDetailSimilarItemBinding) bindings[14]
            , (BookDetailSimilarItemBinding) bindings[15]
            , (BookDetailSimilarItemBinding) bindings[16]
            , (BookDetailTagBinding) bindings[17]
            , (CustomScrollView) bindings[18]
            , (BookDetailTagBinding) bindings[19]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[21]
            , (BookDetailTitlebarBinding) bindings[22]
            , (BookDetailTagBinding) bindings[23]
            , (RelativeLayout) bindings[24]
            , (ChapterView) bindings[25]
            , (TextView) bindings[26]
            , (FrameLayout) bindings[27]
            , (RelativeLayout) bindings[28]
            , (ImageButton) bindings[29]
            , (ExpandableTextView) bindings[30]
            , (TextView) bindings[31]
            , (ImageView) bindings[32]
            );
        // Slots 0 and 33 have no entry in the id table, so they are kept as fields here.
        // setTag(null) clears the binding tag the library used to find them.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[33];
        this.contentLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // invalidate target instance
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the bit just above the seven child bits, so it marks a full rebind
                // without claiming that any one child changed.
                mDirtyFlags = 0x80L;
        }
        // Each included child is invalidated too, so the whole tree rebinds and not only this
        // level.
        itemOne.invalidateAll();
        itemTwo.invalidateAll();
        itemThree.invalidateAll();
        sectionOne.invalidateAll();
        sectionTwo.invalidateAll();
        tagsBinding.invalidateAll();
        sectionThree.invalidateAll();
        // Schedules executeBindings to run later instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first under the lock. The children are then
            // asked in local-field order, and the first one with pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemOne.hasPendingBindings()) {
            return true;
        }
        if (itemTwo.hasPendingBindings()) {
            return true;
        }
        if (itemThree.hasPendingBindings()) {
            return true;
        }
        if (sectionOne.hasPendingBindings()) {
            return true;
        }
        if (sectionTwo.hasPendingBindings()) {
            return true;
        }
        if (tagsBinding.hasPendingBindings()) {
            return true;
        }
        if (sectionThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every child, so the included layouts follow the same lifecycle
        // as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        itemOne.setLifecycleOwner(lifecycleOwner);
        itemTwo.setLifecycleOwner(lifecycleOwner);
        itemThree.setLifecycleOwner(lifecycleOwner);
        sectionOne.setLifecycleOwner(lifecycleOwner);
        sectionTwo.setLifecycleOwner(lifecycleOwner);
        tagsBinding.setLifecycleOwner(lifecycleOwner);
        sectionThree.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a child was registered under. The casts show 0 to 2 are
        // similar-item bindings, 3, 4 and 6 are tag bindings, and 5 is the title bar binding. An
        // unknown id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeItemOne((BookDetailSimilarItemBinding) object, fieldId);
            case 1 :
                return onChangeItemTwo((BookDetailSimilarItemBinding) object, fieldId);
            case 2 :
                return onChangeItemThree((BookDetailSimilarItemBinding) object, fieldId);
            case 3 :
                return onChangeSectionOne((BookDetailTagBinding) object, fieldId);
            case 4 :
                return onChangeSectionTwo((BookDetailTagBinding) object, fieldId);
            case 5 :
                return onChangeTagsBinding((BookDetailTitlebarBinding) object, fieldId);
            case 6 :
                return onChangeSectionThree((BookDetailTagBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each helper sets its own bit: items one to three set 0x1, 0x2 and 0x4, sections one and two
     * set 0x8 and 0x10, the title bar sets 0x20 and section three sets 0x40. For example, an event
     * on the second item reaches case 1 and ORs in 0x2. Any fieldId other than 0 returns false.
     */
    private boolean onChangeItemOne(BookDetailSimilarItemBinding ItemOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTwo(BookDetailSimilarItemBinding ItemTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemThree(BookDetailSimilarItemBinding ItemThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionOne(BookDetailTagBinding SectionOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionTwo(BookDetailTagBinding SectionTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagsBinding(BookDetailTitlebarBinding TagsBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionThree(BookDetailTagBinding SectionThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset in one locked step. A change that arrives during the bind
        // then sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All seven children are passed to executeBindingsOn on every pass, whichever bit was set.
        executeBindingsOn(itemOne);
        executeBindingsOn(itemTwo);
        executeBindingsOn(itemThree);
        executeBindingsOn(sectionOne);
        executeBindingsOn(sectionTwo);
        executeBindingsOn(tagsBinding);
        executeBindingsOn(sectionThree);
    }
}
