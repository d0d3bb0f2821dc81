/*
 * Concrete binding for the settings screen. An eight-slot array holds the root LinearLayout, the
 * included action bar binding and six id'd rows or icons, and everything except the root is handed
 * to ActivitySettingBinding. The included action bar is the only observed field (local id 0); a
 * whole-object change on it sets bit 0 and requests a rebind. setLifecycleOwner, executeBindings,
 * hasPendingBindings and invalidateAll each also act on the action bar through the inherited
 * headerBar field, so the included layout is updated together with this one.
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

public class SettingBinding extends ActivitySettingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots. The common_base_action_bar include registered on slot 0 (the root) is bound
        // into slot 1 as a CommonActionBarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"common_base_action_bar"}, new int[] {1}, new int[] {R.layout.common_base_action_bar});
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 2 to 7, so together with the root and the include all eight slots
        // are used.
        sViewsWithIds.put(R.id.setting_userinfo, 2);
        sViewsWithIds.put(R.id.notification, 3);
        sViewsWithIds.put(R.id.right_ic, 4);
        sViewsWithIds.put(R.id.setting_checknew, 5);
        sViewsWithIds.put(R.id.setting_aboutus, 6);
        sViewsWithIds.put(R.id.setting_logout, 7);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * -1 sets every bit, so a new binding counts as pending.
     */
    public long mDirtyFlags = -1L;

    public SettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public SettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for the action bar. Slots are passed in the
        // parent's parameter order, so 6 (about us) comes before 5 (check new); swapping them
        // would assign the two rows to each other's fields.
        super(bindingComponent, root, 1,
                (CommonActionBarBinding) bindings[1], (RelativeLayout) bindings[3]
                , (ImageView) bindings[4], (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[5], (LinearLayout) bindings[7]
                , (RelativeLayout) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the tag the layout put on the root so setRootTag can store this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((CommonActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(CommonActionBarBinding actionBar, int fieldId) {
        // Field id 0 is a change of the whole action bar object. Other ids return false and
        // request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0b1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // headerBar is the inherited field that holds the action bar binding from slot 1.
        this.headerBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0b0L;
        }


        // Nothing of its own is applied here; only the action bar's pending bindings run.
        ViewDataBinding.executeBindingsOn(this.headerBar);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the action bar counts as pending here, even when this binding's own
        // flags are zero.
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is distinct from bit 0, which action bar notifications set. The action bar is
            // invalidated on the next line.
            mDirtyFlags = 0b10L;
        }
        headerBar.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }
}
