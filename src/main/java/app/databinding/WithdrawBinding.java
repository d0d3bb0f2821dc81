/*
 * Concrete GoldWithdrawBinding whose RelativeLayout root contains an included action bar and,
 * inside the LinearLayout ruleRoot, two included withdraw_item_2 rows. It also holds a
 * RecyclerView and two containers found by id. Construction maps all eight slots, passes the
 * nested bindings and views to the superclass, then invalidates. Each nested binding is watched as
 * local field 0, 1 or 2, and a change sets dirty bit 0x1, 0x2 or 0x4. invalidateAll,
 * executeBindings, hasPendingBindings and setLifecycleOwner each forward to all three nested
 * bindings.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.databinding.DataBindingComponent;
import android.arch.lifecycle.LifecycleOwner;

import com.garbevia.freebook.R;

public class WithdrawBinding extends GoldWithdrawBinding {

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIdsMap;

    static {
        includes = new IncludedLayouts(8);
        // Includes under slot 0, the root, land in slot 2, and the two includes under slot 1,
        // ruleRoot, land in slots 3 and 4. With the ids taking slots 5 to 7, the array size is 8.
        includes.setIncludes(0, new String[]{"common_base_action_bar"}, new int[]{2}, new int[]{R.layout.common_base_action_bar});
        includes.setIncludes(1, new String[] {"withdraw_item_2", "withdraw_item_2"}, new int[] {3, 4}, new int[] {R.layout.withdraw_item_2, R.layout.withdraw_item_2});
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.initwithdraw_rv, 5);
        viewIdsMap.put(R.id.withdraw_rule_container, 6);
        viewIdsMap.put(R.id.withdraw_btn, 7);
    }

    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout ruleRoot;

    public WithdrawBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdsMap));
    }

    public WithdrawBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 covers the three nested bindings. Slot 4 becomes alipay and slot 3
        // becomes ruleItem, so the first include under ruleRoot is ruleItem. Slots 7 and then 6
        // follow the superclass order of RelativeLayout before LinearLayout.
        super(bindingComponent, root, 3
                , (CommonActionBarBinding) bindings[2]
                , (WithdrawItemTwoBinding) bindings[4]
                , (RecyclerView) bindings[5]
                , (WithdrawItemTwoBinding) bindings[3]
                , (RelativeLayout) bindings[7]
                , (LinearLayout) bindings[6]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ruleRoot = (LinearLayout) bindings[1];
        this.ruleRoot.setTag(null);
        setRootTag(root);
        // Replaces the initial flags of -1 with 0x8 and invalidates each nested binding before
        // requesting a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Lets each nested binding run its own pending work in the same pass as this one.
        ViewDataBinding.executeBindingsOn(this.actionBar);
        ViewDataBinding.executeBindingsOn(this.ruleItem);
        ViewDataBinding.executeBindingsOn(this.alipay);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // After this binding's own flags are checked, any nested binding that is still pending
        // makes the whole tree pending.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (ruleItem.hasPendingBindings()) {
            return true;
        }
        if (alipay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than OR-ed, and bit 0x8 lies outside the 0x1, 0x2 and
            // 0x4 include bits, so after this call only that bit is set.
            dirtyFlags = 0x8L;
        }
        actionBar.invalidateAll();
        ruleItem.invalidateAll();
        alipay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Id 0 is the action bar, 1 is ruleItem and 2 is alipay; any other id returns false and
        // sets nothing.
        switch (localFieldId) {
            case 0:
                return onChangeActionBar((CommonActionBarBinding) variable, fieldId);
            case 1:
                return onChangeRuleItem((WithdrawItemTwoBinding) variable, fieldId);
            case 2:
                return onChangeAlipay((WithdrawItemTwoBinding) variable, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each nested binding receives the same owner, so all of them follow one lifecycle.
        this.actionBar.setLifecycleOwner(lifecycleOwner);
        this.ruleItem.setLifecycleOwner(lifecycleOwner);
        this.alipay.setLifecycleOwner(lifecycleOwner);
    }

    // field id 0 stands for a change of the whole included binding
    private boolean onChangeActionBar(CommonActionBarBinding ActionBar, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other field id is ignored and reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRuleItem(WithdrawItemTwoBinding RuleItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Example: flags of 0x8 become 0x8 | 0x2 = 0xA.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAlipay(WithdrawItemTwoBinding Alipay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 belongs to alipay, so changes from the two withdraw_item_2 rows are kept
                // in separate bits.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
