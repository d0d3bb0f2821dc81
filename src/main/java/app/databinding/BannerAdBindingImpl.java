/*
 * Maps the views of the ad layout whose ids are listed in sViewsWithIds into the fields declared
 * by ReadBannerAdLayoutBinding; the layout has no bound expressions to evaluate. The one-view
 * constructor asks mapBindings for a twelve-slot array, where slot 0 is the root and slots 1 to 11
 * are the listed ids. It then hands the array to the second constructor, which casts each slot for
 * the superclass. The dirty flag only records that a rebind was requested, and executeBindings
 * just clears it.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garbevia.freebook.R;

public class BannerAdBindingImpl extends ReadBannerAdLayoutBinding {

    /**
     * This is null because the layout has no included sub-layouts to resolve.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Keys are view resource ids and values are slots in the bindings array. Adding a view means
     * adding an entry here and raising the slot count passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.banner_ad__all_layout, 1);
        sViewsWithIds.put(R.id.main_layout, 2);
        sViewsWithIds.put(R.id.read_banner_img, 3);
        sViewsWithIds.put(R.id.csj_banner_icon, 4);
        sViewsWithIds.put(R.id.banner_ad_layout, 5);
        sViewsWithIds.put(R.id.read_banner_title, 6);
        sViewsWithIds.put(R.id.read_banner_text, 7);
        sViewsWithIds.put(R.id.info_layout, 8);
        sViewsWithIds.put(R.id.read_banner_ad_download_btn, 9);
        sViewsWithIds.put(R.id.read_banner_company_name, 10);
        sViewsWithIds.put(R.id.book_banner_none, 11);
    }

    public BannerAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one more than the highest slot used, because slot 0 is reserved for the root. With
        // a smaller count, slot 11 would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public BannerAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The casts follow the superclass
        // parameter order, not slot order: slot 1, the first ad container, is the first argument,
        // and slot 0, the root FrameLayout, is the third.
        super(bindingComponent, root, 0
            , (com.qq.e.ads.nativ.widget.NativeAdContainer) bindings[1]
            , (com.qq.e.ads.nativ.widget.NativeAdContainer) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // The layout tag on this view is cleared once mapping is done. The root is then tagged
        // with this binding, so a later bind on the same root can find it.
        this.bannerLayout.setTag(null);
        setRootTag(root);
        // Field initialisers have already set mDirtyFlags to all ones after super returned. This
        // call replaces that value with 0x1 and schedules a rebind.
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
            // The flag is read under the same lock its writers use. Any nonzero value counts as
            // pending, including the all-ones initial value.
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
        // The flags are copied and cleared under the lock, so a request that arrives during the
        // pass sets them again for the next one.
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
