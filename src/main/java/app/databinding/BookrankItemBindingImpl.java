/*
 * Binds the book rank list item: the static table gives each of the twelve id-bearing views a slot
 * from 1 to 12, the constructors collect them from the inflated tree and hand them to the parent
 * in its parameter order, and one dirty bit marks a pending rebind. With no variables or observed
 * fields, a rebind only clears that bit.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.databinding.DataBindingComponent;

import com.garbevia.freebook.R;

public class BookrankItemBindingImpl extends BookrankItemBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the layout's views, not the parent's constructor order; for example
        // bookrank_popularity gets slot 12, which the constructor passes third, as the popularity
        // text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bookrank_iv, 1);
        sViewsWithIds.put(R.id.bookrank_rank_tag, 2);
        sViewsWithIds.put(R.id.bookrank_ranktag_iv, 3);
        sViewsWithIds.put(R.id.bookrank_rank_tv, 4);
        sViewsWithIds.put(R.id.bookrank_title_container, 5);
        sViewsWithIds.put(R.id.bookrank_title, 6);
        sViewsWithIds.put(R.id.bookrank_newtag, 7);
        sViewsWithIds.put(R.id.bookrank_score_container, 8);
        sViewsWithIds.put(R.id.bookrank_score, 9);
        sViewsWithIds.put(R.id.bookrank_tag, 10);
        sViewsWithIds.put(R.id.bookrank_status, 11);
        sViewsWithIds.put(R.id.bookrank_popularity, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public BookrankItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the twelve id slots; adding an id to the table needs this count
        // raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public BookrankItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // The root LinearLayout in slot 0 is kept here, not in the parent; its tag is cleared and
        // the binding then set as the root's tag.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any earlier bits collapse to the single
                // invalidate bit before requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
         return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the same lock makes hasPendingBindings return false
        // afterward; no view is updated because nothing is bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
