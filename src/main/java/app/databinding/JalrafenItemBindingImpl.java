/*
 * Concrete jalrafen_item_1 binding that locates two TextViews by index and keeps a dirty-flag
 * word. The one-argument constructor has mapBindings fill a three-slot array. The second
 * constructor casts the slots into the base fields, moves the root tag and invalidates.
 * invalidateAll schedules a rebind, and executeBindings only clears the flags.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garbevia.freebook.R;

public class JalrafenItemBindingImpl extends JalrafenItemBinding  {

    /**
     * Null because the layout includes no other layout.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.read_book_time maps to slot 1 and R.id.tips to slot 2. Slot 0 is the root
        // LinearLayout.
        sViewsWithIds.put(R.id.read_book_time, 1);
        sViewsWithIds.put(R.id.tips, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * All bits start set, so the binding is pending from construction.
     */
    public long mDirtyFlags = -1L;

    public JalrafenItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public JalrafenItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields (count 0). Slots 1 and 2 go to readBookTime and tips in that order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root view's tag is cleared of the marker mapBindings matched, then replaced by this
        // binding through setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate target instance
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
            // Reports true for every id, and the value is not kept.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change report returns false and no rebind follows.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are cleared under the lock, and nothing else runs.
            mDirtyFlags = 0;
        }
    }

}
