/*
 * Concrete binding for activity_agreement. The static tables tell mapBindings where each view
 * belongs in a four-slot array, and the constructor hands those slots to AgreementActivityBinding.
 * Pending work is tracked in mDirtyFlags under a lock on this object. Invalidation, pending
 * checks, the lifecycle owner and each binding pass are all forwarded to the included action bar
 * binding, so a pass here only clears the flags and runs the child's bindings.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.databinding.DataBindingComponent;
import android.arch.lifecycle.LifecycleOwner;

import com.garbevia.freebook.R;


public class AgreementActivityBindingImpl extends AgreementActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Slot 0, the root LinearLayout, contains an include of common_base_action_bar whose
        // binding goes in slot 1. The size 4 covers slots 0 to 3.
        sIncludes.setIncludes(0, new String[] {"common_base_action_bar"}, new int[] {1}, new int[] {R.layout.common_base_action_bar});
        sViewsWithIds = new SparseIntArray();
        // The remaining views found by id take slots 2 and 3, which must match the casts in the
        // constructor.
        sViewsWithIds.put(R.id.container_view, 2);
        sViewsWithIds.put(R.id.agreement_webview, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout containerRoot;

    public AgreementActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AgreementActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single case in onFieldChange. The casts follow
        // the superclass parameter order (slots 1, 3, 2), not slot order.
        super(bindingComponent, root, 1
            , (CommonActionBarBinding) bindings[1]
            , (android.webkit.WebView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.containerRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings read from the root view. setRootTag then records
        // this binding on the root so that a later bind on the same view can find it.
        this.containerRoot.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit. It is kept separate from 0x1, which
                // onChangeIncludedLayout sets.
                mDirtyFlags = 0x2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first, under the lock. The child is asked only when
        // this binding has nothing pending.
        if (includedLayout.hasPendingBindings()) {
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
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((CommonActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(CommonActionBarBinding object, int fieldId) {
        // Field id 0 signals a change to the whole child object. Any other id is ignored and
        // reported as unhandled.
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
            // The flags are copied and reset while locked, so a change arriving during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
