/*
 * Concrete binding for wallet_info_item: it finds eight views, passes seven of them up to
 * WalletInfoItemBinding and keeps the root FrameLayout itself. With no includes and no observed
 * fields, its only state is one dirty bit, set by invalidateAll and cleared by executeBindings,
 * which updates no views.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbevia.freebook.R;

public class WalletInfoItemCountBinding extends WalletInfoItemBinding  {

    /**
     * No included layouts, so the include table is null.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 7 are found by resource id; slot 0 is the root, found by its binding tag.
        sViewsWithIds.put(R.id.all_layout, 1);
        sViewsWithIds.put(R.id.count_tips, 2);
        sViewsWithIds.put(R.id.real_count, 3);
        sViewsWithIds.put(R.id.count_text, 4);
        sViewsWithIds.put(R.id.count__detail, 5);
        sViewsWithIds.put(R.id.wallet_withdraw, 6);
        sViewsWithIds.put(R.id.count__explain, 7);
    }
    /**
     * All bits set at first; the constructor's invalidateAll call reduces the word to 0x1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootLayout;

    public WalletInfoItemCountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public WalletInfoItemCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots. Views are passed by slot index in the parent constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // The root was found by binding tag, and the tag is cleared once it is stored.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit this binding tracks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No child bindings, so pending work depends only on the flag word.
            if (mDirtyFlags != 0) {
                return true;
            }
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
        boolean result = false;
        // No observed fields, so every change returns false.
        switch (localFieldId) {
        }
        return result;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; no view is touched afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
