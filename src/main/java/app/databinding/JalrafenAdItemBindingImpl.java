/*
 * Concrete jalrafen_ad_item binding that finds its twelve views by index and keeps a dirty-flag
 * word with no child to consult. The one-argument constructor has mapBindings fill a thirteen-slot
 * array. The second constructor casts the slots into the base fields, moves the root tag and
 * invalidates. invalidateAll sets the flags and schedules a rebind. executeBindings only reads and
 * clears the flags, so no view is changed by a rebind.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garbevia.freebook.R;

public class JalrafenAdItemBindingImpl extends JalrafenAdItemBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots. For example, R.id.gdt_ad_layout maps to slot 1, which becomes
        // gdtAdLayout, and R.id.main_layout maps to slot 2, which becomes mainLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gdt_ad_layout, 1);
        sViewsWithIds.put(R.id.main_layout, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.csj_icon, 4);
        sViewsWithIds.put(R.id.gdt_ad_img, 5);
        sViewsWithIds.put(R.id.info_layout, 6);
        sViewsWithIds.put(R.id.book_name, 7);
        sViewsWithIds.put(R.id.book_progress, 8);
        sViewsWithIds.put(R.id.read_info, 9);
        sViewsWithIds.put(R.id.book_state, 10);
        sViewsWithIds.put(R.id.rack_ad_company, 11);
        sViewsWithIds.put(R.id.jalrafen_manager_btn, 12);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    /**
     * Every bit starts set, so the binding reports pending work before invalidateAll first runs.
     */
    public long mDirtyFlags = -1L;

    public JalrafenAdItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root FrameLayout at 0 plus the twelve mapped views at 1 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public JalrafenAdItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observed field ids, which is why onFieldChange has
        // nothing to match.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (com.qq.e.ads.nativ.widget.NativeAdContainer) bindings[5]
            , (com.qq.e.ads.nativ.widget.NativeAdContainer) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root view's tag is cleared of the marker mapBindings matched, and setRootTag then
        // stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate target instance
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit (0x1) suffices, since there is no child binding to track.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id, and the value is not stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report is declined and triggers no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are swapped to zero under the lock. No view update follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
