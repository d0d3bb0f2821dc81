/*
 * Concrete binding for activity_mine. The static tables tell mapBindings to fill 34 slots: slot 0
 * is the root RelativeLayout, slot 1 is the included header's binding, and slots 2 to 33 are the
 * views with ids. The second constructor passes them to MineActivityBinding in its parameter
 * order. The header is the one observed local field, so its changes set bit 0x1 of mDirtyFlags,
 * while invalidateAll sets bit 0x2. executeBindings clears both and then runs the header's binding
 * pass.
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
import android.widget.TextView;

import com.garbevia.freebook.R;

public class MineActivityBindingImpl extends MineActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 34 matches the slot count given to mapBindings. setIncludes says the view in slot 0
        // contains one include of stutasbar_layout, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        MineActivityBindingImpl.sIncludes.setIncludes(0, new String[] {"stutasbar_layout"}, new int[] {1}, new int[] {R.layout.stutasbar_layout});
        sViewsWithIds = new SparseIntArray();
        // Ids start at 2 because slots 0 and 1 are taken by the root and the include.
        sViewsWithIds.put(R.id.container_view, 2);
        sViewsWithIds.put(R.id.mine_avatar, 3);
        sViewsWithIds.put(R.id.logined_view, 4);
        sViewsWithIds.put(R.id.mine_username, 5);
        sViewsWithIds.put(R.id.information_vip_ic, 6);
        sViewsWithIds.put(R.id.information_isVip, 7);
        sViewsWithIds.put(R.id.information_vip_status, 8);
        sViewsWithIds.put(R.id.unlogin, 9);
        sViewsWithIds.put(R.id.mine_wechatlogin, 10);
        sViewsWithIds.put(R.id.mine_phonelogin, 11);
        sViewsWithIds.put(R.id.mine_mygold, 12);
        sViewsWithIds.put(R.id.mine_mygold_tv, 13);
        sViewsWithIds.put(R.id.mine_money, 14);
        sViewsWithIds.put(R.id.mine_todaygold, 15);
        sViewsWithIds.put(R.id.mine_todaygold_tv, 16);
        sViewsWithIds.put(R.id.mine_todayread, 17);
        sViewsWithIds.put(R.id.mine_todayread_tv, 18);
        sViewsWithIds.put(R.id.mine_banner, 19);
        sViewsWithIds.put(R.id.mine_dordevex, 20);
        sViewsWithIds.put(R.id.mine_luck_ic, 21);
        sViewsWithIds.put(R.id.mine_competition, 22);
        sViewsWithIds.put(R.id.mine_competition_ic, 23);
        sViewsWithIds.put(R.id.mine_vip, 24);
        sViewsWithIds.put(R.id.mine_vip_ic, 25);
        sViewsWithIds.put(R.id.mine_preference, 26);
        sViewsWithIds.put(R.id.mine_preference_ic, 27);
        sViewsWithIds.put(R.id.mine_readrecord, 28);
        sViewsWithIds.put(R.id.mine_record_ic, 29);
        sViewsWithIds.put(R.id.mine_feedback, 30);
        sViewsWithIds.put(R.id.mine_feedback_ic, 31);
        sViewsWithIds.put(R.id.mine_setting, 32);
        sViewsWithIds.put(R.id.mine_setting_ic, 33);
    }
    
    @NonNull
    public final RelativeLayout rootLayout;
    
    public long mDirtyFlags = -1L;

    public MineActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    public MineActivityBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 is the count of observed local fields: the header binding, handled as field 0 in
        // onFieldChange. Each argument's slot must match the id table; for example, loggedInView
        // gets slot 4, the slot R.id.logined_view maps to.
        super(bindingComponent, root, 1, (StatusBarLayoutBinding) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[7], (ImageView) bindings[6], (TextView) bindings[8], (LinearLayout) bindings[4], (ImageView) bindings[3], (ImageView) bindings[19], (RelativeLayout) bindings[22], (ImageView) bindings[23], (RelativeLayout) bindings[30], (ImageView) bindings[31], (ImageView) bindings[21], (RelativeLayout) bindings[20], (TextView) bindings[14], (RelativeLayout) bindings[12], (TextView) bindings[13], (TextView) bindings[11], (RelativeLayout) bindings[26], (ImageView) bindings[27], (RelativeLayout) bindings[28], (ImageView) bindings[29], (RelativeLayout) bindings[32], (ImageView) bindings[33], (LinearLayout) bindings[15], (TextView) bindings[16], (LinearLayout) bindings[17], (TextView) bindings[18], (TextView) bindings[5], (RelativeLayout) bindings[24], (ImageView) bindings[25], (RelativeLayout) bindings[10], (LinearLayout) bindings[9]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced. For example, flags of
                // 1 become 2, which is still non-zero and thus pending.
                mDirtyFlags = 2L;
        }
        // The included layout is invalidated too, so a full refresh also covers its views.
        mineHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header keeps this binding pending, because executeBindings here is
        // what pushes that work to the header.
        if (mineHeader.hasPendingBindings()) {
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
            // Local field 0 is the header binding; any other id falls through to false.
            case 0 :
                return onChangeHeader((StatusBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(StatusBarLayoutBinding Header, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and reports the change as handled. For example, flags
            // of 2 become 3. Any other field id returns false and leaves the flags unchanged.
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
        // Forwarded so the included layout uses the same lifecycle owner as this binding.
        mineHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // No view of this layout is updated here; the call runs the header binding's own pass.
        ViewDataBinding.executeBindingsOn(mineHeader);
    }
}
