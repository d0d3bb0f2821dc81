/*
 * Binds a withdraw item layout to the WithdrawItem1Binding fields: mapBindings fills five slots,
 * with the root in slot 0 and four id-mapped views in slots 1 to 4. The constructor passes all
 * five to the parent in the order the parent requires. Because no variables are bound, the only
 * state is one pending-rebind bit that invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.databinding.DataBindingComponent;


import com.garbevia.freebook.R;

public class WithdrawPlusBindingImpl extends WithdrawItem1Binding {

    /**
     * Null: this layout has no included layouts.
     */
    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // The constructor's casts depend on these slot numbers, so ids and casts must change
        // together.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.withdraw_plus, 1);
        viewsWithIds.put(R.id.withdraw_item_bg, 2);
        viewsWithIds.put(R.id.withdraw_count, 3);
        viewsWithIds.put(R.id.withdraw_description, 4);
    }
    // Pending-change bits, cleared by executeBindings
    public long dirtyFlags = -1L;

    public WithdrawPlusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public WithdrawPlusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is the root LinearLayout (slot 0), then the withdraw_count and
        // withdraw_description text views (slots 3 and 4), the withdraw_item_bg layout (slot 2)
        // and the withdraw_plus text view (slot 1).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // container is a field of the parent; its tag is cleared before setRootTag attaches this
        // binding to the root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the initial all-bits value to 0x1 and then schedules a rebind.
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
        // Nothing is observed, so this always returns false.
        return false;
    }
    @Override
    public boolean setVariable(int sourceId
        , @Nullable Object variable) {
        return true;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // After this clear, hasPendingBindings reports false until the next invalidateAll.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
