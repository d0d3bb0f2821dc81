/*
 * Concrete binding for the signup red packet layout. An id table maps eighteen view ids to slots 1
 * to 18, the root takes slot 0, and the constructor casts all nineteen slots into the base fields.
 * There are no included layouts and no observed fields, so the state is one dirty bit.
 * invalidateAll sets it and schedules a pass, hasPendingBindings reports it, and executeBindings
 * clears it. Field-change callbacks always report no change.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garbevia.freebook.R;

public class FragmentSignupRedPacketBindingImpl extends FragmentSignupRedPacketBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to one slot; for example, R.id.input_count goes to slot 1, which the
        // constructor casts to UnderLineTextView for inputCount.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_count, 1);
        sViewsWithIds.put(R.id.add, 2);
        sViewsWithIds.put(R.id.reduce, 3);
        sViewsWithIds.put(R.id.signup_alipay_btn, 4);
        sViewsWithIds.put(R.id.signup_wechat_btn, 5);
        sViewsWithIds.put(R.id.signup_account_btn, 6);
        sViewsWithIds.put(R.id.count, 7);
        sViewsWithIds.put(R.id.img1, 8);
        sViewsWithIds.put(R.id.title1, 9);
        sViewsWithIds.put(R.id.text1, 10);
        sViewsWithIds.put(R.id.img2, 11);
        sViewsWithIds.put(R.id.title2, 12);
        sViewsWithIds.put(R.id.text2, 13);
        sViewsWithIds.put(R.id.img3, 14);
        sViewsWithIds.put(R.id.title3, 15);
        sViewsWithIds.put(R.id.text3, 16);
        sViewsWithIds.put(R.id.tips, 17);
        sViewsWithIds.put(R.id.signup_btn, 18);
    }

    // bit 0: full rebind requested
    public long mDirtyFlags = -1L;
    public FragmentSignupRedPacketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root plus the 18 ids in the table; the size must cover the highest index
        // in the table, which is 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentSignupRedPacketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, then the slots in the base constructor's alphabetical parameter
        // order; for example, add is slot 2 and count is slot 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (com.garbevia.freebook.cumstonView.UnderLineTextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's binding tag; setRootTag then attaches this binding to the root view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the field initializer's -1 with bit 0 (value 1) and schedules the first pass.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing to 0 under the lock is the whole pass; this is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Value 1 is the only bit this binding uses.
                mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for any variable id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declared 0 observed fields, so no callback ever marks this binding
        // dirty.
        return false;
    }
    /**
     * Root FrameLayout from slot 0.
     */
    @NonNull
    public final android.widget.FrameLayout mRootLayout;
}
