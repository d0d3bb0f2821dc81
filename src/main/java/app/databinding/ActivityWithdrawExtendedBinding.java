/*
 * Concrete binding for activity_withdraw: it locates the layout's views and included layouts,
 * passes them up to ActivityWithdrawBinding, and keeps a dirty-flag word for the rebinding cycle.
 * The three included bindings occupy local field slots 0 to 2, each mapped to one flag bit, and a
 * full invalidation sets bit 0x8. invalidateAll marks this binding and every child dirty and
 * requests a rebind; executeBindings clears the flags and runs the children's pending bindings.
 * hasPendingBindings and setLifecycleOwner likewise reach all three children, so the whole tree
 * behaves as one unit.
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
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.garbevia.freebook.R;

public class ActivityWithdrawExtendedBinding extends ActivityWithdrawBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in the bindings array: 0 is the root, 1 the content layout, 2 to 4 the
        // included layouts and 5 to 9 the views looked up by id. The first argument of each
        // setIncludes call is the index of the parent view holding those includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
            , new String[] {"common_base_action_bar"}
            , new int[] {2}
            , new int[] {R.layout.common_base_action_bar});
        // Both withdraw items come from the same layout file and are told apart only by slot, 3
        // for the first include and 4 for the second.
        sIncludes.setIncludes(1, new String[] {"withdraw_item_2", "withdraw_item_2"}, new int[] {3, 4}, new int[] {R.layout.withdraw_item_2, R.layout.withdraw_item_2});
        // Views found by resource id rather than by a binding tag, mapped to their slots in the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.balance, 5);
        sViewsWithIds.put(R.id.calculated_balance, 6);
        sViewsWithIds.put(R.id.initwithdraw_rv, 7);
        sViewsWithIds.put(R.id.withdraw_rule_container, 8);
        sViewsWithIds.put(R.id.withdraw_btn, 9);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll replaces the
     * value within the constructor.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout rootLayout;

    public ActivityWithdrawExtendedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the ten-slot array from the root view using the include and id tables above, then
        // defers to the array constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityWithdrawExtendedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, one per included binding. Slot 3 (the first withdraw item)
        // becomes wechatItem and slot 4 (the second) becomes alipay, matching onFieldChange ids 2
        // and 1.
        super(bindingComponent, root, 3
            , (CommonActionBarBinding) bindings[2]
            , (WithdrawItemTwoBinding) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[7]
            , (WithdrawItemTwoBinding) bindings[3]
            , (RelativeLayout) bindings[9]
            , (LinearLayout) bindings[8]
            );
        this.contentLayout = (LinearLayout) bindings[1];
        // Clears the tags of the content and root layouts once the views are found.
        this.contentLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped; after this call the word
                // is exactly 0x8 until a child change ORs in its own bit.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated as well, so the next executeBindings pass reaches all three
        // included layouts.
        actionBar.invalidateAll();
        wechatItem.invalidateAll();
        alipay.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first under the lock; children are then queried in order and the
        // first pending one ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (wechatItem.hasPendingBindings()) {
            return true;
        }
        if (alipay.hasPendingBindings()) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field slot: 0 action bar, 1 alipay, 2 wechat. Any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((CommonActionBarBinding) object, fieldId);
            case 1 :
                return onChangeAlipay((WithdrawItemTwoBinding) object, fieldId);
            case 2 :
                return onChangeWechat((WithdrawItemTwoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(CommonActionBarBinding ActionBar, int fieldId) {
        // Only fieldId 0 marks the binding dirty, setting bit 0x1; other field ids return false
        // and leave the flags unchanged.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAlipay(WithdrawItemTwoBinding Alipay, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Example: after invalidateAll the word is 0x8; a change here makes it 0x8
                        // | 0x2 = 0xA.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeWechat(WithdrawItemTwoBinding Wechat, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // The wechat item owns bit 0x4, so all four bits in use (0x1, 0x2, 0x4,
                        // 0x8) stay distinct.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock the setters use, so a change arriving
        // during the pass sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending bindings in turn: action bar, then wechat, then
        // alipay.
        ViewDataBinding.executeBindingsOn(actionBar);
        ViewDataBinding.executeBindingsOn(wechatItem);
        ViewDataBinding.executeBindingsOn(alipay);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to each child too, so the included bindings observe the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        wechatItem.setLifecycleOwner(lifecycleOwner);
        alipay.setLifecycleOwner(lifecycleOwner);
    }
}
