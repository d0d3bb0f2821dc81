/*
 * Concrete binding for mine_feedback. mapBindings fills 9 slots: the root LinearLayout in 0, the
 * included action bar's binding in 1, and seven views with ids in 2 to 8. The second constructor
 * hands these to MineFeedbackBinding in its parameter order. The toolbar binding is the single
 * observed local field; its changes set bit 0x1 of mDirtyFlags, while invalidateAll sets 0x2.
 * executeBindings clears the flags and runs the toolbar's binding pass, updating no view of this
 * layout directly.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbevia.freebook.R;

public class MineFeedbackBindingImpl extends MineFeedbackBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Declares that the view in slot 0 holds one include of common_base_action_bar, whose
        // binding goes into slot 1. The 9 above is the total slot count.
        MineFeedbackBindingImpl.sIncludes.setIncludes(0, new String[] {"common_base_action_bar"}, new int[] {1}, new int[] {R.layout.common_base_action_bar});
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 belong to the root and the include.
        sViewsWithIds.put(R.id.feedback_content_container, 2);
        sViewsWithIds.put(R.id.feedback_content, 3);
        sViewsWithIds.put(R.id.feedback_phone_container, 4);
        sViewsWithIds.put(R.id.mine_feedback_way, 5);
        sViewsWithIds.put(R.id.feedback_phone, 6);
        sViewsWithIds.put(R.id.feedback_btn, 7);
        sViewsWithIds.put(R.id.feedback_btn_iv, 8);
    }
    
    @NonNull
    public final LinearLayout rootLayout;
    
    public long mDirtyFlags = -1L;

    public MineFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public MineFeedbackBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots follow the id table, not declaration order. feedbackBtn takes slot 7, feedbackWay
        // takes slot 5 under R.id.mine_feedback_way, and the toolbar takes slot 1. The 1 is the
        // count of observed fields, here the toolbar binding.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[7], (ImageView) bindings[8], (EditText) bindings[3], (LinearLayout) bindings[2], (EditText) bindings[6], (RelativeLayout) bindings[4], (CommonActionBarBinding) bindings[1], (TextView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 bit is folded into a full refresh:
                // flags of 1 become 2.
                mDirtyFlags = 2L;
        }
        // Cascades the full refresh into the included action bar before scheduling the rebind.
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
        // A toolbar with pending work keeps this binding pending, since executeBindings here is
        // what drives it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolbar binding; other ids return false.
            case 0 :
                return onChangeToolbar((CommonActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(CommonActionBarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 of the toolbar sets bit 0x1 and reports the change as handled. For
            // example, flags of 2 become 3. Other ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Runs the toolbar's binding pass. Nothing else in this method updates views.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
