/*
 * Binds the book-rank screen into a 3-slot array: the root LinearLayout, an included common action
 * bar, and a FrameLayout found by id. The action bar is the only local field. A change in it sets
 * bit 0x1, invalidateAll sets 0x2, and executeBindings clears both and rebinds the action bar.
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
import android.widget.LinearLayout;

import com.garbevia.freebook.R;

public class ActivityBookrankBinding extends BookRankBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 is the included action bar, and slot 2 is the frame with id
        // bookrank_fragment.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"common_base_action_bar"}, new int[] {1}, new int[] {R.layout.common_base_action_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bookrank_fragment, 2);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Every bit stays set until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityBookrankBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityBookrankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the action bar child, registered as field 0 for onFieldChange.
        // The casts must match slots 1 and 2.
        super(bindingComponent, root, 1
            , (CommonActionBarBinding) bindings[1]
            , (FrameLayout) bindings[2]
            );
        // The root has no id entry, so it is kept here, and its lookup tag is cleared after
        // mapping.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate target instance
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits just above the action bar's 0x1 and marks a full rebind.
                mDirtyFlags = 0x2L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, then the action bar. Pending work in
            // either one is enough.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((CommonActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(CommonActionBarBinding ActionBar, int fieldId) {
        // Only fieldId 0 marks the action bar dirty. Returning true lets the library schedule a
        // rebind, and any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock keeps a change made during
            // this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }
}
