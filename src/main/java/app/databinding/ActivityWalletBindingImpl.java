/*
 * Concrete wallet binding. Its static tables tell the data binding library where the root, the
 * included top bar and seven id-bearing views sit in a nine-slot array, and the constructor casts
 * those slots into the base fields. State lives in mDirtyFlags under this object's lock.
 * invalidateAll and field-change callbacks set bits in it, hasPendingBindings reads it, and
 * executeBindings clears it and then flushes the included header. Lifecycle owners, invalidation
 * and pending checks are also forwarded to that header binding.
 */
package app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garbevia.freebook.R;

public class ActivityWalletBindingImpl extends ActivityWalletBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the included top bar, and 2 through 8 the views found by id
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Inside the view at slot 0, the common_topbar layout is included and its binding is
        // stored at slot 1; the name, index and layout arrays are matched by position.
        sIncludes.setIncludes(0, new String[] {"common_topbar"}, new int[] {1}, new int[] {R.layout.common_topbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gold_btn, 2);
        sViewsWithIds.put(R.id.gold_text, 3);
        sViewsWithIds.put(R.id.gold_line, 4);
        sViewsWithIds.put(R.id.red_packet_btn, 5);
        sViewsWithIds.put(R.id.red_packet_text, 6);
        sViewsWithIds.put(R.id.re_packet_line, 7);
        sViewsWithIds.put(R.id.vp, 8);
    }

    // bit 0: wallet tab changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public ActivityWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a 9-element array from the include
        // and id tables; the other constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field. onFieldChange below dispatches local field id 0
        // to the wallet tab handler. The slots are passed in the base constructor's parameter
        // order, not numeric order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (app.databinding.CategoryHeaderBinding) bindings[1]
            , (android.support.v4.view.ViewPager) bindings[8]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag so the view is not mapped again; setRootTag then stores
        // this binding on the root so later lookups on that view find it.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so the -1 is overwritten here with bit 1 alone
        // (value 2), and the first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding does not receive the owner otherwise, so it is passed down
        // explicitly.
        walletTab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Example: right after invalidateAll the flags are 2 and this returns true at once;
            // the header is only asked when the flags are 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (walletTab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 1 (value 2) replaces any earlier bits, such as a
            // pending header change.
            mDirtyFlags = 2;
        }
        walletTab.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for any variable id; the value is not stored anywhere.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the wallet tab, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeWalletTab((app.databinding.CategoryHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWalletTab(app.databinding.CategoryHeaderBinding WalletTab, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0. If a full rebind is already pending, the flags become 2 | 1 =
            // 3; other field ids return false and leave the flags alone.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen under the lock, so a change that arrives during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings synchronously as part of this pass.
        executeBindingsOn(walletTab);
    }
    /**
     * Root LinearLayout taken from slot 0; the base class has no field for it.
     */
    @NonNull
    public final android.widget.LinearLayout mRootLayout;
}
