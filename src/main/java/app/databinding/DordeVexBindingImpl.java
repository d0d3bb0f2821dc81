/*
 * Concrete activity_dordevex binding that locates views by index and tracks pending work in a
 * dirty-flag word. The one-argument constructor has mapBindings fill a twelve-slot array from the
 * view tree. The second constructor casts each slot into the base fields, moves the root tag and
 * invalidates. invalidateAll, the initial flag value and a whole-object change in the included
 * action bar each leave the flags nonzero. executeBindings reads and clears them under the lock,
 * then runs the child's pending work. Lifecycle owners are forwarded to the child as well.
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

public class DordeVexBindingImpl extends DordeVexBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: slot 0 is the root LinearLayout, slot 1 is the included
        // common_base_action_bar binding, and slots 2 to 11 hold the views mapped below.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"common_base_action_bar"}, new int[] {1}, new int[] {R.layout.common_base_action_bar});
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots. For example, R.id.finger maps to slot 10, and the constructor
        // passes bindings[10] on as the finger ImageView.
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.table_container, 3);
        sViewsWithIds.put(R.id.remain_count, 4);
        sViewsWithIds.put(R.id.stillhavetime, 5);
        sViewsWithIds.put(R.id.table, 6);
        sViewsWithIds.put(R.id.lamp, 7);
        sViewsWithIds.put(R.id.cursor, 8);
        sViewsWithIds.put(R.id.cursor_text, 9);
        sViewsWithIds.put(R.id.finger, 10);
        sViewsWithIds.put(R.id.game_rule, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * All bits start set, so the binding is pending from the start.
     */
    public long mDirtyFlags = -1L;

    public DordeVexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public DordeVexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field id is reserved, and id 0 is what onFieldChange matches for the child
        // binding. The arguments follow the superclass parameter order, so slot 8 (cursor) comes
        // before slot 2 (scrollView).
        super(bindingComponent, root, 1
            , (CommonActionBarBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.garbevia.freebook.ui.main.bookdetail.customView.CustomScrollView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root view's tag is cleared of the marker mapBindings matched, and setRootTag then
        // stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate target instance
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. A child change later adds 0x1, giving 0x3, and any nonzero
                // value counts as pending.
                mDirtyFlags = 2;
        }
        // The child is invalidated as well, so a full refresh covers the included action bar.
        childBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when the child alone has work, even if this binding's flags are zero.
        if (childBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any variableId yields true, and the value is not kept.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding so both follow the same lifecycle.
        childBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding. Other ids fall through to false, which
                // means no rebind.
                return onChildChanged((CommonActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChildChanged(CommonActionBarBinding Child, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 is the library's whole-object id. Setting 0x1 and returning
                        // true makes the library request a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside the lock, so a change that arrives during this
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs any pending work in the included binding. No view of this layout is updated here.
        executeBindingsOn(childBinding);
    }

}
