/*
 * Concrete binding for read_ad_layout whose root is a FrameLayout containing one included
 * vertical_ad_layout. The constructor maps the twenty-five id'd views and the included binding
 * into a twenty-seven-slot array, hands them to ReadAdLayoutBinding and keeps slot 0 as
 * rootLayout. A dirty-flag word tracks two causes of rebinding: a full invalidation and a change
 * reported by the included binding. Every invalidation, pending check, rebind and lifecycle-owner
 * update is forwarded to the included binding so both stay in step.
 */
package app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;


import com.garbevia.freebook.R;

public class ReadAdLayoutBindingImpl extends ReadAdLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Sized for all twenty-seven slots so that included layouts can be placed by slot index.
        includes = new ViewDataBinding.IncludedLayouts(27);
        // The vertical_ad_layout include sits inside the root (slot 0), and its binding is stored
        // at slot 1, which the constructor casts to VerticalAdLayoutBinding.
        includes.setIncludes(0, new String[] {"vertical_ad_layout"}, new int[] {1}, new int[] {R.layout.vertical_ad_layout});
        viewsWithIds = new SparseIntArray();
        // Id'd views take slots 2 to 26, after the root and the include.
        viewsWithIds.put(R.id.nor_type, 2);
        viewsWithIds.put(R.id.top_vip_btn, 3);
        viewsWithIds.put(R.id.top_main_layout, 4);
        viewsWithIds.put(R.id.all_ad_content_layout, 5);
        viewsWithIds.put(R.id.ad_content_layout, 6);
        viewsWithIds.put(R.id.ad_title, 7);
        viewsWithIds.put(R.id.ad_img, 8);
        viewsWithIds.put(R.id.csj_icon, 9);
        viewsWithIds.put(R.id.gdt_ad_layout, 10);
        viewsWithIds.put(R.id.ad_company_name, 11);
        viewsWithIds.put(R.id.info_btn, 12);
        viewsWithIds.put(R.id.reward_video_layout, 13);
        viewsWithIds.put(R.id.rule_btn, 14);
        viewsWithIds.put(R.id.read_watch_vedio, 15);
        viewsWithIds.put(R.id.banner_layout, 16);
        viewsWithIds.put(R.id.banner_ad__all_layout, 17);
        viewsWithIds.put(R.id.main_layout, 18);
        viewsWithIds.put(R.id.read_banner_img, 19);
        viewsWithIds.put(R.id.csj_banner_icon, 20);
        viewsWithIds.put(R.id.banner_ad_layout, 21);
        viewsWithIds.put(R.id.read_banner_title, 22);
        viewsWithIds.put(R.id.read_banner_text, 23);
        viewsWithIds.put(R.id.info_layout, 24);
        viewsWithIds.put(R.id.read_banner_ad_download_btn, 25);
        viewsWithIds.put(R.id.read_banner_company_name, 26);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;

    public ReadAdLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, includes, viewsWithIds));
    }
    public ReadAdLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the included binding, which matches case 0 in onFieldChange.
        // Views go in the superclass's parameter order; for example, adCompanyName comes from slot
        // 11.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (app.databinding.VerticalAdLayoutBinding) bindings[1]
            , (com.qq.e.ads.nativ.widget.NativeAdContainer) bindings[5]
            , (com.qq.e.ads.nativ.widget.NativeAdContainer) bindings[17]
            , (com.qq.e.ads.nativ.widget.NativeAdContainer) bindings[21]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[9]
            , (com.qq.e.ads.nativ.widget.NativeAdContainer) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, and bit 0x1 is kept for changes from the
                // included binding. Replacing the word here also clears the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too; otherwise its own views would not be refreshed
        // on a full rebind.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this binding's own
        // flags are zero.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((VerticalAdLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(VerticalAdLayoutBinding IncludedLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Example: after invalidateAll the flags are 0x2. A field 0 change from
                        // the include ORs in 0x1, giving 0x3, and the binding stays pending until
                        // the next executeBindings.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flags are cleared before the included binding's pending bindings run, so a change raised
        // during that run sets fresh bits for the next pass.
        ViewDataBinding.executeBindingsOn(includedLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same lifecycle owner so both observe under the same
        // lifecycle.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }
}
