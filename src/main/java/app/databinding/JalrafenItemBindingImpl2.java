/*
 * Concrete binding for jalrafen_item with no variables and no observed fields. The static id table
 * tells ViewDataBinding.mapBindings which array slot each view lands in. The second constructor
 * then hands those slots to the parent in its parameter order. After construction, the dirty flag
 * is the only state: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garbevia.freebook.R;

public class JalrafenItemBindingImpl2 extends JalrafenItemBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.info_layout, 2);
        sViewsWithIds.put(R.id.book_name, 3);
        sViewsWithIds.put(R.id.book_progress, 4);
        sViewsWithIds.put(R.id.read_info, 5);
        sViewsWithIds.put(R.id.book_state, 6);
        sViewsWithIds.put(R.id.jalrafen_manager_btn, 7);
    }
    
    @NonNull
    public final FrameLayout rootLayout;
    
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll runs. Bit 0x1 is the one invalidateAll uses afterwards.
     */
    public long mDirtyFlags = -1L;

    public JalrafenItemBindingImpl2(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public JalrafenItemBindingImpl2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot order differs from parameter order. For example, bookName takes slot 3 because
        // R.id.book_name was put at 3 above. Changing a table entry without the matching index
        // here hands the wrong view to a field. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[5]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tag on the root view before setRootTag records this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        
        // Marks everything dirty and schedules a rebind, so the first pass goes through
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for any variable id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flag under the same lock invalidateAll uses, so
            // hasPendingBindings turns false afterwards. No view is changed here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }
}
