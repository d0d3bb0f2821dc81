/*
 * Concrete binding for a layout holding a native ad container: it finds seven views, passes six of
 * them to VerticalAdLayoutBinding and keeps the root as its own field. The layout has no includes
 * and no observed fields, so the dirty state is a single bit set by invalidateAll and cleared by
 * executeBindings, with no further view updates.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.garbevia.freebook.R;

public class GdtAdItemBinding2 extends VerticalAdLayoutBinding  {

    /**
     * No included layouts, so the include table is null.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 6 are found by resource id; slot 0, the root, is found by its binding tag.
        sViewsWithIds.put(R.id.gdt_ad_layout, 1);
        sViewsWithIds.put(R.id.main_layout, 2);
        sViewsWithIds.put(R.id.ad_img, 3);
        sViewsWithIds.put(R.id.info_btn, 4);
        sViewsWithIds.put(R.id.ad_dec, 5);
        sViewsWithIds.put(R.id.verical_watch_video_btn, 6);
    }
    /**
     * All bits set initially; the constructor's invalidateAll call replaces this with the single
     * bit 0x1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootLayout;

    public GdtAdItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public GdtAdItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots. The slots are passed in the order of the parent constructor's
        // parameters, not in slot order.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (ImageView) bindings[3]
            , (NativeAdContainer) bindings[1]
            , (TextView) bindings[4]
            , (FrameLayout) bindings[2]
            , (TextView) bindings[6]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // The root was found by binding tag; the tag is cleared once it is stored.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No child bindings, so only the flag word decides.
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
        // No observed fields, so any change returns false.
        switch (localFieldId) {
        }
        return result;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock; nothing is bound afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
