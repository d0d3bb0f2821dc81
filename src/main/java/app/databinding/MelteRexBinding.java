/*
 * Concrete binding for activity_melterex that resolves the eight id'd views and the included
 * action bar in one tree walk and keeps that child in step. dirtyFlags uses two bits: 0x1 is set
 * when the action bar reports a change, and 0x2 is set by invalidateAll. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the action bar, so
 * the two bindings refresh and observe together.
 */
package app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbevia.freebook.R;


public class MelteRexBinding extends MelteRexBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(10);
        // Slot 0, the root layout, includes common_base_action_bar, whose binding goes into slot
        // 1. The id'd views take slots 2 to 9, making ten slots in all.
        includes.setIncludes(0, new String[] {"common_base_action_bar"}, new int[] {1}, new int[] {R.layout.common_base_action_bar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.name, 2);
        viewsWithIds.put(R.id.name_et, 3);
        viewsWithIds.put(R.id.phone, 4);
        viewsWithIds.put(R.id.phone_et, 5);
        viewsWithIds.put(R.id.alipay, 6);
        viewsWithIds.put(R.id.alipay_et, 7);
        viewsWithIds.put(R.id.binding_btn, 8);
        viewsWithIds.put(R.id.btn_text, 9);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // runtime
    public long dirtyFlags = -1L;

    public MelteRexBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    public MelteRexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0, which onFieldChange routes to the action
        // bar. Slots are handed over in the superclass's argument order, not slot order.
        super(bindingComponent, root, 1
            , (CommonActionBarBinding) bindings[1]
            , (LinearLayout) bindings[6]
            , (EditText) bindings[7]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[2]
            , (EditText) bindings[3]
            , (LinearLayout) bindings[4]
            , (EditText) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits just above the action bar's bit 0x1. It is assigned rather than ORed
                // in, so an earlier 0x1 is replaced.
                dirtyFlags = 0x2;
        }
        commonActionBar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first. When they are clear, pending work in the action bar still
        // makes this return true.
        if (commonActionBar.hasPendingBindings()) {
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
        this.commonActionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCommonActionBarChanged((CommonActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onCommonActionBarChanged(CommonActionBarBinding CommonActionBar, int fieldId) {
        // Only fieldId 0 marks this binding dirty; for example, flags 0 become 0x1 and
        // hasPendingBindings turns true. Any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the action bar's pending bindings within this pass, after this binding's flags have
        // been cleared.
        ViewDataBinding.executeBindingsOn(this.commonActionBar);
    }
}
