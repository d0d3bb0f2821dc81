/*
 * Concrete WalletItemBinding for a layout with a FrameLayout root and three tagged TextViews:
 * title, time and gold_amount. It has no variables or observed fields, so it only runs the
 * dirty-flag cycle. Construction invalidates the binding and requests a rebind, and
 * executeBindings clears the flags without updating any view.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cs.bd.ad.R;

public class TitleTimeGoldBinding extends WalletItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The title and time ids come from the imported resource class, while gold_amount comes
        // from a separately qualified one. Slots 1 to 3 follow the order of these puts, with slot
        // 0 for the root.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.time, 2);
        sViewsWithIds.put(com.garbevia.freebook.R.id.gold_amount, 3);
    }

    @NonNull
    public final FrameLayout rootFrame;

    public long dirtyFlags = -1;

    public TitleTimeGoldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public TitleTimeGoldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views reach the superclass in slot order 3, 2, 1, and that order must match the
        // parameter order of the superclass constructor. A local field count of 0 means nothing is
        // observed.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding ever sets.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the flags under the lock makes hasPendingBindings return false once this
            // runs.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
