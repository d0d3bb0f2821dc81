/*
 * Binds a layout whose only mapped view is its root scroll view: with no id map and no includes,
 * mapBindings returns a one-slot array whose slot 0 is the root. The parent receives no view
 * arguments, so the root is kept in this class's own rootScroll field. Like the other bindings
 * that bind no variables, it keeps one pending-rebind bit that invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.databinding.DataBindingComponent;


public class ScrollContentBindingImpl extends ActivityHwBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Null means there are no id lookups; only the root is recorded.
        viewsWithIds = null;
    }
    // Pending-change bits, cleared by executeBindings
    public long dirtyFlags = -1L;
    /**
     * Slot 0 is cast to ScrollView, so construction throws ClassCastException if the root is any
     * other type.
     */
    @NonNull
    public final android.widget.ScrollView rootScroll;

    public ScrollContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    public ScrollContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootScroll = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to it.
        this.rootScroll.setTag(null);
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
        // Returns false for every index because no fields are observed.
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
            // Clearing under the lock makes hasPendingBindings false after the pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
