/*
 * Builds the login screen binding from a fifteen-slot view array that holds the root, the included
 * action bar's binding and thirteen id-mapped views. It forwards lifecycle, invalidation and
 * execution to that included binding. The included binding is the single observed local field, at
 * index 0: when it reports fieldId 0, onLoginInfoChanged sets bit 0x1, while invalidateAll sets
 * bit 0x2. hasPendingBindings is true if either this binding or the included one has work, and
 * executeBindings clears the local bits and then runs the included binding's pending work.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;

import com.garbevia.freebook.R;

public class LoginBindingImpl extends LoginBinding {

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includes = new IncludedLayouts(15);
        // Slot 0, the root, contains one include: the view tagged common_base_action_bar becomes a
        // binding of R.layout.common_base_action_bar and is stored in slot 1.
        includes.setIncludes(0, new String[] {"common_base_action_bar"}, new int[] {1}, new int[] {R.layout.common_base_action_bar});
        // The ids take slots 2 to 14, so together with the root and the include the array needs 15
        // entries.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.login_title, 2);
        viewsWithIds.put(R.id.login_phonenum, 3);
        viewsWithIds.put(R.id.login_phonenum_et, 4);
        viewsWithIds.put(R.id.login_idcode, 5);
        viewsWithIds.put(R.id.login_idcode_et, 6);
        viewsWithIds.put(R.id.login_sendbtn, 7);
        viewsWithIds.put(R.id.mine_login, 8);
        viewsWithIds.put(R.id.login_agreement, 9);
        viewsWithIds.put(R.id.login_agreement_checkbtn_container, 10);
        viewsWithIds.put(R.id.login_agreement_checkbtn, 11);
        viewsWithIds.put(R.id.login_useragreement, 12);
        viewsWithIds.put(R.id.login_privacy, 13);
        viewsWithIds.put(R.id.wechat_login, 14);
    }
    // Pending-change bits, cleared by executeBindings
    public long dirtyFlags = -1L;
    /**
     * The root view from slot 0, kept here because the parent class has no field for it.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }
    public LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot for the included binding; for
        // example, phoneEdit comes from slot 4 (login_phonenum_et) and sendCodeBtn from slot 7
        // (login_sendbtn).
        super(bindingComponent, root, 1
            , (app.databinding.CommonActionBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, separate from 0x1, which only records a change in
                // the include.
                dirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so both report pending work before the next pass.
        loginInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports work that is pending only in the included binding.
        if (loginInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int index, Object variable, int fieldId) {
        switch (index) {
            case 0 :
                // Index 0 is the only observed field, the included loginInfo binding.
                return onLoginInfoChanged((app.databinding.CommonActionBarBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onLoginInfoChanged(app.databinding.CommonActionBarBinding LoginInfo, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the include as changed; any other id returns false and requests
            // no rebind.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int sourceId
        , @Nullable Object variable) {
        return true;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding defers and resumes its rebinds with the same
        // lifecycle.
        loginInfo.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending bindings inside this pass; the local bits have no
        // expressions to evaluate.
        executeBindingsOn(loginInfo);
    }
}
