/*
 * Concrete title-bar binding: it finds the layout's views once, hands them to the abstract parent,
 * and then tracks only a single pending-rebind bit because it binds no variables. mapBindings
 * fills a five-slot array, with slot 0 the root and slots 1 to 4 taken from viewsWithIds, and the
 * constructor casts those slots into the parent's fields. invalidateAll then schedules a first
 * rebind. executeBindings only clears the dirty bits, so hasPendingBindings turns false after the
 * first pass.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.databinding.DataBindingComponent;


import com.garbevia.freebook.R;

public class BookDetailTitlebarBindingImpl extends BookDetailTitlebarBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.bookdetail_action_bar_real_container, 1);
        viewsWithIds.put(R.id.back_layout, 2);
        viewsWithIds.put(R.id.bookdetail_action_bar_back, 3);
        viewsWithIds.put(R.id.bookdetail_titlebar_title, 4);
    }
    // Pending-change bits, cleared by executeBindings
    public long dirtyFlags = -1L;

    public BookDetailTitlebarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public BookDetailTitlebarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: rootLayout receives slot 2 (the back_layout view),
        // backLayout receives slot 1, and actionBarContainer receives the root from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // actionBarContainer is the root view here; its tag is cleared after mapping, and
        // setRootTag then attaches this binding to the root so it can be found from the view.
        this.actionBarContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards dirtyFlags against executeBindings clearing it on another thread.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int index, Object variable, int fieldId) {
        // No observable fields are tracked (local field count 0), so outside changes never trigger
        // a rebind.
        return false;
    }
    @Override
    public boolean setVariable(int sourceId
        , @Nullable Object variable) {
        // Reports true for any sourceId without storing the variable.
        return true;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a concurrent invalidateAll from being
            // half-applied; no view updates follow, since nothing is bound.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
