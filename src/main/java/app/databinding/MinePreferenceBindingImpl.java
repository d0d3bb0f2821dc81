/*
 * Concrete binding for the preference screen. It resolves the root, two FlowLayouts and three id'd
 * views, and wires in twelve child bindings: an action bar, a header and ten preference items.
 * dirtyFlags holds one bit per child change (0x1 to 0x800, set by the change handlers) plus
 * 0x1000, set by invalidateAll. Invalidation, pending checks, the lifecycle owner and execution
 * are each passed on to the children through the fields toolbar, preferenceSwitch and
 * preferenceItem1 to preferenceItem10. The whole screen therefore refreshes as one unit.
 */
package app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.garbevia.freebook.R;
import com.zhy.view.flowlayout.FlowLayout;


public class MinePreferenceBindingImpl extends MinePreferenceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Eighteen slots: 0 is the root, 1 and 2 are the two FlowLayouts, 3 to 14 are included
        // bindings, and 15 to 17 are the id'd views.
        includes = new ViewDataBinding.IncludedLayouts(18);
        // The root includes the action bar in slot 3 and the header in slot 4.
        includes.setIncludes(0, new String[] {"common_base_action_bar", "mine_preference_header"},
            new int[] {3, 4}, new int[] {R.layout.common_base_action_bar, R.layout.mine_preference_header});
        // Slot 1, the first FlowLayout, hosts six item includes in slots 5 to 10. The same layout
        // id repeats because each include is a separate instance with its own binding.
        includes.setIncludes(1, new String[] {"mine_preference_item", "mine_preference_item", "mine_preference_item", "mine_preference_item", "mine_preference_item", "mine_preference_item"},
            new int[] {5, 6, 7, 8, 9, 10},
            new int[] {R.layout.mine_preference_item, R.layout.mine_preference_item,
                R.layout.mine_preference_item, R.layout.mine_preference_item,
                R.layout.mine_preference_item, R.layout.mine_preference_item});
        // Slot 2, the second FlowLayout, hosts four more item includes in slots 11 to 14.
        includes.setIncludes(2, new String[] {"mine_preference_item", "mine_preference_item", "mine_preference_item", "mine_preference_item"}, new int[] {11, 12, 13, 14}, new int[] {R.layout.mine_preference_item, R.layout.mine_preference_item, R.layout.mine_preference_item, R.layout.mine_preference_item});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.mine_boy_container, 15);
        viewsWithIds.put(R.id.preference_save, 16);
        viewsWithIds.put(R.id.save_bg, 17);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final FlowLayout boyTagsFlow;
    @NonNull
    public final FlowLayout girlTagsFlow;
    // runtime
    public long dirtyFlags = -1L;

    public MinePreferenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }
    public MinePreferenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 12 as the local field count, one per id 0 to 11 handled in onFieldChange. The
        // superclass receives, in order: mine_boy_container (slot 15), the items from slots 5 to
        // 14, the action bar (3), the header (4), preference_save (16) and save_bg (17).
        super(bindingComponent, root, 12
            , (LinearLayout) bindings[15]
            , (MinePreferenceItemBinding) bindings[5]
            , (MinePreferenceItemBinding) bindings[6]
            , (MinePreferenceItemBinding) bindings[7]
            , (MinePreferenceItemBinding) bindings[8]
            , (MinePreferenceItemBinding) bindings[9]
            , (MinePreferenceItemBinding) bindings[10]
            , (MinePreferenceItemBinding) bindings[11]
            , (MinePreferenceItemBinding) bindings[12]
            , (MinePreferenceItemBinding) bindings[13]
            , (MinePreferenceItemBinding) bindings[14]
            , (CommonActionBarBinding) bindings[3]
            , (MinePreferenceHeaderBaseBinding) bindings[4]
            , (RelativeLayout) bindings[16]
            , (ImageView) bindings[17]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The two FlowLayouts are kept in this class rather than passed up. Their marker tags are
        // cleared like the root's.
        this.boyTagsFlow = (FlowLayout) bindings[1];
        this.boyTagsFlow.setTag(null);
        this.girlTagsFlow = (FlowLayout) bindings[2];
        this.girlTagsFlow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4096 (0x1000) sits just above the twelve child bits. It is assigned, not ORed,
                // so any child bits already set are replaced; the children are invalidated
                // directly below and track their own work.
                dirtyFlags = 4096;
        }
        // Each child gets its own invalidateAll. The order matches the one in hasPendingBindings,
        // setLifecycleOwner and executeBindings.
        toolbar.invalidateAll();
        preferenceSwitch.invalidateAll();
        preferenceItem1.invalidateAll();
        preferenceItem2.invalidateAll();
        preferenceItem3.invalidateAll();
        preferenceItem4.invalidateAll();
        preferenceItem5.invalidateAll();
        preferenceItem6.invalidateAll();
        preferenceItem7.invalidateAll();
        preferenceItem8.invalidateAll();
        preferenceItem9.invalidateAll();
        preferenceItem10.invalidateAll();
        // Schedules one rebind of this binding after all children have been marked.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked only when this binding's own flags are zero, and the first child
        // with pending work ends the scan.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (preferenceSwitch.hasPendingBindings()) {
            return true;
        }
        if (preferenceItem1.hasPendingBindings()) {
            return true;
        }
        if (preferenceItem2.hasPendingBindings()) {
            return true;
        }
        if (preferenceItem3.hasPendingBindings()) {
            return true;
        }
        if (preferenceItem4.hasPendingBindings()) {
            return true;
        }
        if (preferenceItem5.hasPendingBindings()) {
            return true;
        }
        if (preferenceItem6.hasPendingBindings()) {
            return true;
        }
        if (preferenceItem7.hasPendingBindings()) {
            return true;
        }
        if (preferenceItem8.hasPendingBindings()) {
            return true;
        }
        if (preferenceItem9.hasPendingBindings()) {
            return true;
        }
        if (preferenceItem10.hasPendingBindings()) {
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
        // Passes the owner to every child so each one observes under the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.preferenceSwitch.setLifecycleOwner(lifecycleOwner);
        this.preferenceItem1.setLifecycleOwner(lifecycleOwner);
        this.preferenceItem2.setLifecycleOwner(lifecycleOwner);
        this.preferenceItem3.setLifecycleOwner(lifecycleOwner);
        this.preferenceItem4.setLifecycleOwner(lifecycleOwner);
        this.preferenceItem5.setLifecycleOwner(lifecycleOwner);
        this.preferenceItem6.setLifecycleOwner(lifecycleOwner);
        this.preferenceItem7.setLifecycleOwner(lifecycleOwner);
        this.preferenceItem8.setLifecycleOwner(lifecycleOwner);
        this.preferenceItem9.setLifecycleOwner(lifecycleOwner);
        this.preferenceItem10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field id to the child that raised the change: 0 to 9 are items, 10 is the
        // header and 11 is the action bar. An id outside 0 to 11 returns false.
        switch (localFieldId) {
            case 0 :
                return onItem0Changed((MinePreferenceItemBinding) object, fieldId);
            case 1 :
                return onItem1Changed((MinePreferenceItemBinding) object, fieldId);
            case 2 :
                return onItem2Changed((MinePreferenceItemBinding) object, fieldId);
            case 3 :
                return onItem3Changed((MinePreferenceItemBinding) object, fieldId);
            case 4 :
                return onItem4Changed((MinePreferenceItemBinding) object, fieldId);
            case 5 :
                return onItem5Changed((MinePreferenceItemBinding) object, fieldId);
            case 6 :
                return onItem6Changed((MinePreferenceItemBinding) object, fieldId);
            case 7 :
                return onItem7Changed((MinePreferenceItemBinding) object, fieldId);
            case 8 :
                return onItem8Changed((MinePreferenceItemBinding) object, fieldId);
            case 9 :
                return onItem9Changed((MinePreferenceItemBinding) object, fieldId);
            case 10 :
                return onHeaderChanged((MinePreferenceHeaderBaseBinding) object, fieldId);
            case 11 :
                return onCommonActionBarChanged((CommonActionBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one pattern: only fieldId 0 counts, and it ORs in bit 1 <<
     * localFieldId. For example, onItem3Changed turns flags 0 into 0x8 and returns true; any other
     * fieldId leaves the flags alone and returns false.
     */
    private boolean onItem0Changed(MinePreferenceItemBinding ViewItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItem1Changed(MinePreferenceItemBinding ViewItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onItem2Changed(MinePreferenceItemBinding ViewItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onItem3Changed(MinePreferenceItemBinding ViewItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onItem4Changed(MinePreferenceItemBinding ViewItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onItem5Changed(MinePreferenceItemBinding ViewItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onItem6Changed(MinePreferenceItemBinding ViewItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onItem7Changed(MinePreferenceItemBinding ViewItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onItem8Changed(MinePreferenceItemBinding ViewItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onItem9Changed(MinePreferenceItemBinding ViewItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Header changes set 0x400, bit 10, matching its local field id.
     */
    private boolean onHeaderChanged(MinePreferenceHeaderBaseBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Action bar changes set 0x800, bit 11, the highest of the twelve child bits.
     */
    private boolean onCommonActionBarChanged(CommonActionBarBinding CommonActionBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Reads and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs each child's pending bindings in the same order used by the other forwarding
        // methods.
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.preferenceSwitch);
        ViewDataBinding.executeBindingsOn(this.preferenceItem1);
        ViewDataBinding.executeBindingsOn(this.preferenceItem2);
        ViewDataBinding.executeBindingsOn(this.preferenceItem3);
        ViewDataBinding.executeBindingsOn(this.preferenceItem4);
        ViewDataBinding.executeBindingsOn(this.preferenceItem5);
        ViewDataBinding.executeBindingsOn(this.preferenceItem6);
        ViewDataBinding.executeBindingsOn(this.preferenceItem7);
        ViewDataBinding.executeBindingsOn(this.preferenceItem8);
        ViewDataBinding.executeBindingsOn(this.preferenceItem9);
        ViewDataBinding.executeBindingsOn(this.preferenceItem10);
    }
}
