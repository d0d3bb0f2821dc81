/*
 * Ties the views of a mission item layout to the fields of BaseMissionItemBinding by locating
 * eleven views once in the constructor. It declares no variables and observes no fields, so its
 * binding cycle only sets and clears a dirty flag.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.databinding.DataBindingComponent;

import com.garbevia.freebook.R;

public class MissionItemBinding extends BaseMissionItemBinding {
    public static final IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root and slots 1 to 10
     * are these ids, which gives the size 11 passed to mapBindings.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.mission_icon, 1);
        viewsWithIds.put(R.id.mission_name, 2);
        viewsWithIds.put(R.id.mission_name_plus_container, 3);
        viewsWithIds.put(R.id.mission_tip, 4);
        viewsWithIds.put(R.id.mission_subtitle, 5);
        viewsWithIds.put(R.id.tellelix_race_bg, 6);
        viewsWithIds.put(R.id.tellelix_race_ic, 7);
        viewsWithIds.put(R.id.tellelix_race_tv, 8);
        viewsWithIds.put(R.id.mission_btn, 9);
        viewsWithIds.put(R.id.item_tail, 10);
    }
    // views
    @NonNull
    public final RelativeLayout root;

    public MissionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    public MissionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the base constructor's parameters, not in slot order,
        // so tellelix_race_bg in slot 6 comes first. The local field count of zero means nothing
        // is observed.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[9]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value with a single
                // bit, so hasPendingBindings stays true until executeBindings runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the same lock invalidateAll uses. No view is
            // updated here, so running this method only ends the pending state.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        {
            return true;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
