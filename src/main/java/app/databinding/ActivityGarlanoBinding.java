/*
 * Concrete binding for the activity_garlano layout. It maps the root LinearLayout, the included
 * common action bar, the refresh layout and the RecyclerView with id rv into a 4-slot array and
 * hands them to ActivityGarlaNoBinding. The toolbar is the only local field: a change in it sets
 * 0x1, invalidateAll sets 0x2, and executeBindings clears both and rebinds the toolbar.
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

public class ActivityGarlanoBinding extends ActivityGarlaNoBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots: root 0, include 1, refresh_layout 2, rv 3.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"common_base_action_bar"}, new int[] {1}, new int[] {R.layout.common_base_action_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Every bit stays set until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityGarlanoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityGarlanoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the toolbar at field id 0. The casts follow the slot numbers
        // in the static tables.
        super(bindingComponent, root, 1
            , (CommonActionBarBinding) bindings[1]
            , (SmartRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            );
        // The root has no id entry, so it is kept here, and its lookup tag is cleared.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate target instance
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits above the toolbar's 0x1, marking a full rebind.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar rebind also makes this binding report pending work.
        if (toolbar.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the toolbar, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((CommonActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(CommonActionBarBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets 0x1 and returns true, which lets the library schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step keeps a concurrent change for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
