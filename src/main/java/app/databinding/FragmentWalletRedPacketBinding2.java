/*
 * Binds the red packet wallet layout, which holds an error area, an error view, a list and a
 * bottom bar with a withdraw button. The id table places four views in slots 2 to 5 of a six-slot
 * array. Slot 1 has no id entry, so mapBindings fills it from that view's binding tag, and the
 * constructor clears that tag again through errorLayout. The slots are passed to the parent out of
 * numeric order. There is no data binding, so mDirtyFlags only records a pending pass.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garbevia.freebook.R;

public class FragmentWalletRedPacketBinding2 extends FragmentWalletRedPacketBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is missing here because that view is found by its binding tag, not by id.
        sViewsWithIds.put(R.id.network_error, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.bottom_layout, 4);
        sViewsWithIds.put(R.id.withdraw_btn, 5);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootLayout;

    public FragmentWalletRedPacketBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 covers the root in slot 0 and slots 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentWalletRedPacketBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in this order: the bottom bar (slot 4), the error area (1),
        // the error view (2), the list (3) and the withdraw text (5). Reordering either side would
        // assign views to the wrong fields.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (FrameLayout) bindings[1]
            , (View) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[5]
            );
        // Clears the binding tag mapBindings used to find this view, just as the root's tag is
        // cleared next.
        this.errorLayout.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock that guards every access to mDirtyFlags.
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        // The switch has no cases because no observed fields were reserved, so the result is
        // always false.
        switch (localFieldId) {
        }
        return result;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copied flags are never read, so a pass only clears the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
