/*
 * mapBindings fills an eight-slot array with the root in slot 0 and seven id-mapped views in slots
 * 1 to 7. The second constructor casts these slots into ReadCenterAdBinding's parameter order. The
 * layout binds no expressions, so a single dirty bit is kept and executeBindings just clears it.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garbevia.freebook.R;

public class ReadCenterAdBindingImpl extends ReadCenterAdBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included sub-layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gdt_all_layout, 1);
        sViewsWithIds.put(R.id.all_layout_gdt, 2);
        sViewsWithIds.put(R.id.center_ad_img, 3);
        // This id comes from another package's R class, so it resolves only while that dependency
        // provides it.
        sViewsWithIds.put(com.cs.bd.ad.R.id.title, 4);
        sViewsWithIds.put(R.id.detail_btn, 5);
        sViewsWithIds.put(R.id.ad_des, 6);
        sViewsWithIds.put(R.id.ad_close_btn, 7);
    }

    public ReadCenterAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ReadCenterAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered for the superclass. Slot 0, the root FrameLayout, becomes
        // adPanel, slot 1 becomes the ad container, and slot 4 becomes title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.qq.e.ads.nativ.widget.NativeAdContainer) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // adPanel is the root here, so this clears the root's layout tag before setRootTag stores
        // the binding on it.
        this.adPanel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a rebind requested during the pass
        // is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
