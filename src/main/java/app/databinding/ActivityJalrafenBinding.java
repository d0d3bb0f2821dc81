/*
 * Binds a screen whose root is a FrameLayout into a 16-slot array: the included stutasbar_layout
 * in slot 1 as a StatusBarLayoutBinding, and fourteen views by id in slots 2 to 15. These are
 * passed in order to JalrafenFragmentBinding. The status bar binding is the only local field: its
 * change events set bit 0x1, invalidateAll sets 0x2, and executeBindings clears both and rebinds
 * it. Lifecycle owner and pending-state queries are passed on to it too.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garbevia.freebook.R;

public class ActivityJalrafenBinding extends JalrafenFragmentBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots: root at 0, the include at 1, ids at 2 to 15.
        sIncludes = new IncludedLayouts(16);
        // The status bar layout is included under the root, and its child binding goes to slot 1,
        // which the id table skips.
        sIncludes.setIncludes(0, new String[] {"stutasbar_layout"}, new int[] {1}, new int[] {R.layout.stutasbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 2);
        sViewsWithIds.put(R.id.read_time_text, 3);
        sViewsWithIds.put(R.id.today_read_time_text, 4);
        sViewsWithIds.put(R.id.reward_button, 5);
        sViewsWithIds.put(R.id.reward_text, 6);
        sViewsWithIds.put(R.id.countdown_text, 7);
        sViewsWithIds.put(R.id.read_record_button, 8);
        sViewsWithIds.put(R.id.manage_button, 9);
        sViewsWithIds.put(R.id.edit_button, 10);
        sViewsWithIds.put(R.id.book_list, 11);
        sViewsWithIds.put(R.id.manage_bar, 12);
        sViewsWithIds.put(R.id.select_all_button, 13);
        sViewsWithIds.put(R.id.delete_button, 14);
        sViewsWithIds.put(R.id.cancel_manage_button, 15);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Every bit stays set until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityJalrafenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityJalrafenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot order: slot 11 must be the RecyclerView book_list, and slots 8 and
        // 9 must be ImageViews, or construction throws a ClassCastException. The single local
        // field is the status bar binding.
        super(bindingComponent, root, 1
            , (StatusBarLayoutBinding) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            , (RecyclerView) bindings[11]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            );
        // The root has no id entry, so it is kept here, and the tag that located it is cleared.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate target instance
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits above the status bar's 0x1, marking a full rebind.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the status bar binding counts as pending work here.
        if (titleBar.hasPendingBindings()) {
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
        // The included status bar gets the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the status bar binding, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((StatusBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(StatusBarLayoutBinding TitleBar, int fieldId) {
        // Only fieldId 0 sets 0x1. Returning true lets the library request a rebind.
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
        // The flags are snapshotted and cleared under the lock, so a change during the bind
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the status bar binding's pending bindings as part of this pass.
        executeBindingsOn(titleBar);
    }
}
