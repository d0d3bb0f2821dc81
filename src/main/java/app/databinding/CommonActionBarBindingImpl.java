/*
 * Concrete binding for the action bar layout. It maps a seven-slot array from the view tree,
 * passes slots 1 to 6 to the abstract parent as typed views, and keeps slot 0 as the root
 * RelativeLayout. There are no variables or observed fields, so every change notification is
 * refused and executeBindings only clears the dirty flags. invalidateAll sets one flag bit and
 * schedules a rebind, which keeps hasPendingBindings true until the next executeBindings.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbevia.freebook.R;

public class CommonActionBarBindingImpl extends CommonActionBarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers, not the order of declaration, decide where each view lands in the
        // bindings array. Slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_action_bar_back, 1);
        sViewsWithIds.put(R.id.right_title, 2);
        sViewsWithIds.put(R.id.common_action_bar_title, 3);
        sViewsWithIds.put(R.id.common_action_bar_toggle_container, 4);
        sViewsWithIds.put(R.id.common_action_bar_toggle_btn1, 5);
        sViewsWithIds.put(R.id.common_action_bar_toggle_btn2, 6);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * -1 sets every bit, so a fresh binding counts as pending.
     */
    public long mDirtyFlags = -1L;

    public CommonActionBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids above. A smaller count would not fit slot 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CommonActionBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The arguments follow the parent's
        // parameter order, so the slots are taken out of order: back 1, title 3, buttons 5 and 6,
        // container 4, right title 2.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Drops the tag the layout put on the root so setRootTag can store this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so every notification returns false and requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and resetting the flags under one lock keeps a concurrent invalidate from
            // being lost between the read and the clear.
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
            // Bit 0 alone marks the binding dirty; executeBindings resets it to zero.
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
