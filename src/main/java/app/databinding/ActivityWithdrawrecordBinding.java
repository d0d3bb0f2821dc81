/*
 * Binds the withdrawal record layout. The layout nests two included layouts, an action bar and an
 * empty-record view, beside a refresh container that holds a list. The static tables tell
 * mapBindings to put the included bindings in slots 1 and 4 and the id'd views in slots 2 and 3 of
 * a five-slot array. The constructor passes them to the parent in that order. Invalidation,
 * pending checks, the lifecycle owner and execution are all forwarded to both children, and a
 * change in either child sets its own bit in mDirtyFlags.
 */
package app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.garbevia.freebook.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityWithdrawrecordBinding extends WithdrawRecordBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(5);
        // Index 0 means both includes sit directly under the root. The three arrays pair each
        // include name with its slot (1 and 4) and its layout, so they must stay in matching
        // order.
        sIncludes.setIncludes(0, new String[] {"common_base_action_bar", "common_norecord"}, new int[] {1, 4}, new int[] {R.layout.common_base_action_bar, R.layout.common_norecord});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.record_rv, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ActivityWithdrawrecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityWithdrawrecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves one observed-field slot per child binding. onFieldChange later sees these
        // slots as localFieldId 0 and 1.
        super(bindingComponent, root, 2
            , (CommonActionBarBinding) bindings[1]
            , (SmartRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (CommonNoRecordBinding) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate target instance
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1 and 0x2 record child changes, so a full invalidation uses the next bit,
                // 0x4.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated as well, because their views belong to this layout and
        // would otherwise keep their old state.
        actionBar.invalidateAll();
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, so one check on this binding covers
        // the whole layout.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (emptyView.hasPendingBindings()) {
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
        // The owner is forwarded so both nested layouts observe with the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the slot order set in the constructor: 0 is the action bar and 1 is
        // the empty view. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((CommonActionBarBinding) object, fieldId);
            case 1 :
                return onChangeEmptyView((CommonNoRecordBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(CommonActionBarBinding ActionBar, int fieldId) {
        // Only fieldId 0, a change to the child binding as a whole, marks this binding dirty. For
        // example, an action bar change turns 0x0 into 0x1. Other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyView(CommonNoRecordBinding EmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The copied flags are not read, so every pass runs both children whichever bit was set.
        executeBindingsOn(actionBar);
        executeBindingsOn(emptyView);
    }
}
