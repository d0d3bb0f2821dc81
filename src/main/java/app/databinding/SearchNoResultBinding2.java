/*
 * Concrete binding for a search no-result layout. A two-slot array holds the root LinearLayout in
 * slot 0 and the RecyclerView found by search_noresult_rv in slot 1. The RecyclerView goes to the
 * parent class and the root is kept here. Nothing is observed and there are no variables, so
 * executeBindings only resets the flags, and invalidateAll marks one bit and schedules a rebind.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.garbevia.freebook.R;

public class SearchNoResultBinding2 extends SearchNoResultBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the only id slot. The root needs none, since the constructor reads it from
        // slot 0.
        sViewsWithIds.put(R.id.search_noresult_rv, 1);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * -1 sets every bit, so the binding counts as pending until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public SearchNoResultBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 must cover the highest slot plus one, or slot 1 would not fit in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SearchNoResultBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observed objects. Slot 1 is cast to the RecyclerView
        // the parent stores.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the tag the layout put on the root so setRootTag can store this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Nothing is observed, so every notification returns false.
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and resetting the flags under one lock keeps a concurrent invalidate from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0b0L;
        }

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
    public void invalidateAll() {
        synchronized(this) {
            // Setting bit 0 keeps hasPendingBindings true until executeBindings clears it.
            mDirtyFlags = 0b1L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }
}
