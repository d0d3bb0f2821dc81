/*
 * Resolves the withdraw_item_2 views into a five-slot array, with the root in slot 0 and four
 * id-mapped views in slots 1 to 4. It passes four of them to the parent and keeps the root in
 * mboundView0. Because it binds no variables, its only state is one pending-rebind bit: the
 * constructor's invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.databinding.DataBindingComponent;


import com.garbevia.freebook.R;

public class WithdrawItemTwoBindingImpl extends WithdrawItemTwoBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // The slot numbers here decide the casts in the constructor; changing one without the
        // other puts the wrong view into a field.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.withdraw_way_plus, 1);
        viewsWithIds.put(R.id.withdraw_way_view, 2);
        viewsWithIds.put(R.id.withdraw_way_ic, 3);
        viewsWithIds.put(R.id.withdraw_way, 4);
    }
    // Pending-change bits, cleared by executeBindings
    public long dirtyFlags = -1L;
    /**
     * The root from slot 0, held here because the parent has no field for it.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public WithdrawItemTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public WithdrawItemTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: wayText takes slot 4 (withdraw_way), wayIcon slot 3 (withdraw_way_ic),
        // plusText slot 1 (withdraw_way_plus) and wayView slot 2 (withdraw_way_view).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag can attach this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // No fields are observed, so outside changes never mark this binding dirty.
        return false;
    }
    @Override
    public boolean setVariable(int sourceId
        , @Nullable Object variable) {
        // Reports success for any id but keeps nothing.
        return true;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read-and-clear pairs with invalidateAll's locked write, so a concurrent mark is
            // never half-seen.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
