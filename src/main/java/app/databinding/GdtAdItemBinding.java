/*
 * Concrete binding for a native ad item layout, extending ChapterEndAdBinding. mapBindings fills a
 * seven-slot array: slot 0 is the root FrameLayout and slots 1 to 6 are the views whose ids are
 * listed in the static block. The constructor passes those views to the superclass in its
 * parameter order, keeps the root in gdtAllLayout, and schedules a first pass. There are no
 * included layouts and no observed fields, so the binding pass only resets mDirtyFlags.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.databinding.DataBindingComponent;

import com.garbevia.freebook.R;

public class GdtAdItemBinding extends ChapterEndAdBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the view with id gdt_all_layout, which the constructor casts to the native
        // ad container type. The root FrameLayout field with the similar name is slot 0.
        sViewsWithIds.put(R.id.gdt_all_layout, 1);
        sViewsWithIds.put(R.id.all_layout_gdt, 2);
        sViewsWithIds.put(R.id.ad_img, 3);
        sViewsWithIds.put(R.id.ad_dec, 4);
        sViewsWithIds.put(R.id.ad_company_name, 5);
        sViewsWithIds.put(R.id.detail_btn, 6);
    }
    // views
    @NonNull
    public final FrameLayout gdtAllLayout;

    public GdtAdItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public GdtAdItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false. The order 5, 4, 3, 2, 6, 1 follows the superclass parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.qq.e.ads.nativ.widget.NativeAdContainer) bindings[1]
            );
        this.gdtAllLayout = (android.widget.FrameLayout) bindings[0];
        this.gdtAllLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding sets.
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
    public void executeBindings(){
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets hasPendingBindings report false once
        // the pass has run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
