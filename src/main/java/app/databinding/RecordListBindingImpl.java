/*
 * Concrete binding for the record list layout, extending ActivityViprecordBinding. A five-slot
 * table holds the root, an included action bar and three id-mapped views, and the constructor
 * casts them into the base fields. The action bar binding is the only observed local field: its
 * changes set bit 0 of mDirtyFlags, and invalidateAll sets bit 1. Lifecycle owner, pending check,
 * invalidation and execution are each also forwarded to the action bar binding.
 */
package app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garbevia.freebook.R;

public class RecordListBindingImpl extends ActivityViprecordBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 the action bar include, and 2 to 4 the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // common_base_action_bar is included in the root and its binding goes to slot 1.
        sIncludes.setIncludes(0, new String[] {"common_base_action_bar"}, new int[] {1}, new int[] {R.layout.common_base_action_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.record_rv, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
    }

    // bit 0: action bar changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;



    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, because the included binding does not receive it otherwise.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first; the action bar is asked only when they
            // are 0.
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
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 sets bit 1 alone, replacing any pending bit 0.
            mDirtyFlags = 2;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the action bar, is observed; any other id reports false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionbar((app.databinding.CommonActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionbar(app.databinding.CommonActionBarBinding Actionbar, int fieldId) {
        switch (fieldId) {
            // Sets bit 0. If a full rebind is pending, the flags become 2 | 1 = 3; other field ids
            // return false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    public RecordListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-element array from the root's view tree using both tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RecordListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field; slots 4, 3 and 2 follow the base constructor's parameter order
        // rather than numeric order.
        super(bindingComponent, root, 1
            , (app.databinding.CommonActionBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, invalidates the action bar and schedules the first pass.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change that arrives during the pass is kept
            // for the next one.
            mDirtyFlags = 0;
        }
        // Runs the action bar's pending bindings synchronously within this pass.
        executeBindingsOn(actionBar);
    }
    /**
     * Root LinearLayout from slot 0.
     */
    @NonNull
    public final android.widget.LinearLayout mRootLayout;
}
