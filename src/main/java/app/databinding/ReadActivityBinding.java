/*
 * Concrete binding for the reading screen, extending ActivityReadviewBinding. The static tables
 * let mapBindings fill a 69-slot array. Slot 0 is the DrawerLayout root, slot 1 is a FrameLayout
 * holding seven included layouts in slots 2 to 8, and slots 9 to 68 are views found by id. The
 * constructor hands all of them to the superclass. Afterwards, invalidation, pending checks,
 * lifecycle owner changes and binding passes are passed on to seven child bindings. mDirtyFlags,
 * guarded by this object's lock, uses one bit per observed child plus 0x80 for invalidate-all.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.databinding.DataBindingComponent;
import android.arch.lifecycle.LifecycleOwner;

import com.garbevia.freebook.R;


public class ReadActivityBinding extends ActivityReadviewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(69);
        // The three read_banner_ad_layout entries are separate includes with their own slots 3, 4
        // and 5. Slot 2 is read_ad_layout, 6 is read_center_ad_two, 7 is chpater_end_ad and 8 is
        // read_lock_layout. Names, slots and layout ids must stay in the same order across the
        // three arrays.
        sIncludes.setIncludes(1, new String[] {"read_ad_layout", "read_banner_ad_layout", "read_banner_ad_layout", "read_banner_ad_layout", "read_center_ad_two", "chpater_end_ad", "read_lock_layout"}, new int[] {2, 3, 4, 5, 6, 7, 8}, new int[] {R.layout.read_ad_layout, R.layout.read_banner_ad_layout, R.layout.read_banner_ad_layout, R.layout.read_banner_ad_layout, R.layout.read_center_ad_two, R.layout.chpater_end_ad, R.layout.read_lock_layout});
        sViewsWithIds = new SparseIntArray();
        // Id slots start at 9, right after the last include slot. Each id needs its own slot.
        sViewsWithIds.put(R.id.bookView, 9);
        sViewsWithIds.put(R.id.mune_btn, 10);
        sViewsWithIds.put(R.id.login_btn, 11);
        sViewsWithIds.put(R.id.tips_view, 12);
        sViewsWithIds.put(R.id.readTime_view, 13);
        sViewsWithIds.put(R.id.book_banner_none_layout, 14);
        sViewsWithIds.put(R.id.book_banner_none, 15);
        sViewsWithIds.put(R.id.all_layout, 16);
        sViewsWithIds.put(R.id.top_bar, 17);
        sViewsWithIds.put(R.id.top_bar_bg, 18);
        sViewsWithIds.put(R.id.back_btn, 19);
        sViewsWithIds.put(R.id.get_vip_btn, 20);
        sViewsWithIds.put(R.id.cache_btn, 21);
        sViewsWithIds.put(R.id.read_cache_icon, 22);
        sViewsWithIds.put(R.id.cache_progress, 23);
        sViewsWithIds.put(R.id.cache_text, 24);
        sViewsWithIds.put(R.id.intro_btn, 25);
        sViewsWithIds.put(R.id.read_more_img, 26);
        sViewsWithIds.put(R.id.bottom_layout, 27);
        sViewsWithIds.put(R.id.bottom_layout_bg, 28);
        sViewsWithIds.put(R.id.pre_chapter_btn, 29);
        sViewsWithIds.put(R.id.next_chapter_btn, 30);
        sViewsWithIds.put(R.id.catalogue_layout, 31);
        sViewsWithIds.put(R.id.catage_title, 32);
        sViewsWithIds.put(R.id.light_layout, 33);
        sViewsWithIds.put(R.id.light_img, 34);
        sViewsWithIds.put(R.id.light_title, 35);
        sViewsWithIds.put(R.id.set_layout, 36);
        sViewsWithIds.put(R.id.set_title, 37);
        sViewsWithIds.put(R.id.set_all_layout, 38);
        sViewsWithIds.put(R.id.set_all_layout_bg, 39);
        sViewsWithIds.put(R.id.progress, 40);
        sViewsWithIds.put(R.id.myprogress, 41);
        sViewsWithIds.put(R.id.typeface_add, 42);
        sViewsWithIds.put(R.id.typface_size, 43);
        sViewsWithIds.put(R.id.typeface_reduce, 44);
        sViewsWithIds.put(R.id.typeface_choose, 45);
        sViewsWithIds.put(R.id.bg1, 46);
        sViewsWithIds.put(R.id.bg2, 47);
        sViewsWithIds.put(R.id.bg3, 48);
        sViewsWithIds.put(R.id.bg4, 49);
        sViewsWithIds.put(R.id.bg5, 50);
        sViewsWithIds.put(R.id.bg6, 51);
        sViewsWithIds.put(R.id.page_turn_1, 52);
        sViewsWithIds.put(R.id.page_turn_2, 53);
        sViewsWithIds.put(R.id.page_turn_3, 54);
        sViewsWithIds.put(R.id.more_btn, 55);
        sViewsWithIds.put(R.id.read_setting_line, 56);
        sViewsWithIds.put(R.id.more_setting_btn, 57);
        sViewsWithIds.put(R.id.left_layout, 58);
        sViewsWithIds.put(R.id.left_layout_bg, 59);
        sViewsWithIds.put(R.id.bookName, 60);
        sViewsWithIds.put(R.id.bookInfo, 61);
        sViewsWithIds.put(R.id.other_layout, 62);
        sViewsWithIds.put(R.id.read_categate_cached_icon, 63);
        sViewsWithIds.put(R.id.read_cate_cache_text, 64);
        sViewsWithIds.put(R.id.read_sord, 65);
        sViewsWithIds.put(R.id.sort_text, 66);
        sViewsWithIds.put(R.id.left_rv, 67);
        // The last slot, 68, is the vertical seek bar. Any slot added must stay below 69, the size
        // given to IncludedLayouts and mapBindings, or both counts must be raised.
        sViewsWithIds.put(R.id.my_catage_seekbar, 68);
    }

    public ReadActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // This 69 must equal the size used for sIncludes, since the constructor reads slots up to
        // 68.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }

    public ReadActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 7 matches the seven cases in onFieldChange. Arguments follow the
        // superclass parameter order, not slot order. For example, the first three are the banner
        // includes in slots 3, 4 and 5, and slot 2 only comes fifth.
        super(bindingComponent, root, 7
                , (ReadBannerAdLayoutBinding) bindings[3]
                , (ReadBannerAdLayoutBinding) bindings[4]
                , (ReadBannerAdLayoutBinding) bindings[5]
                , (ChapterEndAdBinding) bindings[7]
                , (ReadAdLayoutBinding) bindings[2]
                , (ReadCenterAdTwoBinding) bindings[6]
                , (android.widget.FrameLayout) bindings[16]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[46]
                , (android.widget.ImageView) bindings[47]
                , (android.widget.ImageView) bindings[48]
                , (android.widget.ImageView) bindings[49]
                , (android.widget.ImageView) bindings[50]
                , (android.widget.ImageView) bindings[51]
                , (android.widget.TextView) bindings[15]
                , (android.widget.FrameLayout) bindings[14]
                , (android.widget.TextView) bindings[61]
                , (android.widget.TextView) bindings[60]
                , (android.support.v4.widget.DrawerLayout) bindings[0]
                , (com.garbevia.freebook.read.ReadView) bindings[9]
                , (android.widget.FrameLayout) bindings[27]
                , (com.garbevia.freebook.ui.main.bookView.other.ReadBGView) bindings[28]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[32]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.FrameLayout) bindings[58]
                , (com.garbevia.freebook.ui.main.bookView.other.ReadBGView) bindings[59]
                , (android.support.v7.widget.RecyclerView) bindings[67]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[11]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.TextView) bindings[55]
                , (android.widget.TextView) bindings[57]
                , (android.widget.TextView) bindings[10]
                , (com.garbevia.freebook.ui.main.bookView.MyVericalSeekBar) bindings[68]
                , (com.garbevia.freebook.ui.main.bookView.MySeekBar) bindings[41]
                , (android.widget.TextView) bindings[30]
                , (android.widget.LinearLayout) bindings[62]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[53]
                , (android.widget.TextView) bindings[54]
                , (android.widget.TextView) bindings[29]
                , (android.widget.SeekBar) bindings[40]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.TextView) bindings[64]
                , (android.widget.ImageView) bindings[63]
                , (ReadLockBinding) bindings[8]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.TextView) bindings[56]
                , (android.widget.ImageView) bindings[65]
                , (com.garbevia.freebook.ui.main.bookView.readTime.ReadTimeView) bindings[13]
                , (android.widget.FrameLayout) bindings[38]
                , (com.garbevia.freebook.ui.main.bookView.other.ReadBGView) bindings[39]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[66]
                , (android.widget.TextView) bindings[12]
                , (android.widget.FrameLayout) bindings[17]
                , (com.garbevia.freebook.ui.main.bookView.other.ReadBGView) bindings[18]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[43]
        );
        // Clears the tags on the superclass views drawerLayout and panelFrame. setRootTag then
        // records this binding on the root view.
        this.drawerLayout.setTag(null);
        this.panelFrame.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first pass. This replaces the all-ones
        // initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 lies above the seven child bits 0x1 to 0x40 set by the onChange methods, so a
            // full refresh cannot be mistaken for one child's change.
            mDirtyFlags = 0x80L;
        }
        // Each of the seven children named here is invalidated too, so a full refresh reaches all
        // of them.
        topBinding.invalidateAll();
        topBannerBinding.invalidateAll();
        middleBannerBinding.invalidateAll();
        bottomBannerBinding.invalidateAll();
        bottomBinding.invalidateAll();
        chapterEndAdBinding.invalidateAll();
        batteryView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns as soon as any source has work: own flags first, then the children in the
            // same order as invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBinding.hasPendingBindings()) {
            return true;
        }
        if (topBannerBinding.hasPendingBindings()) {
            return true;
        }
        if (middleBannerBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomBannerBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        if (chapterEndAdBinding.hasPendingBindings()) {
            return true;
        }
        if (batteryView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is pushed to each child so that data they observe follows the same lifecycle
        // as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        topBinding.setLifecycleOwner(lifecycleOwner);
        topBannerBinding.setLifecycleOwner(lifecycleOwner);
        middleBannerBinding.setLifecycleOwner(lifecycleOwner);
        bottomBannerBinding.setLifecycleOwner(lifecycleOwner);
        bottomBinding.setLifecycleOwner(lifecycleOwner);
        chapterEndAdBinding.setLifecycleOwner(lifecycleOwner);
        batteryView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which observed child changed. The cast must match the type
        // registered for that id: 1, 3 and 5 are banner layouts, 2 is the ad layout, 4 the center
        // ad and 6 the lock layout.
        switch (localFieldId) {
            case 0:
                return onChangeAdBase((ChapterEndAdBinding) object, fieldId);
            case 1:
                return onChangeReadLayout((ReadBannerAdLayoutBinding) object, fieldId);
            case 2:
                return onChangeCatalogue((ReadAdLayoutBinding) object, fieldId);
            case 3:
                return onChangeBottomLayout((ReadBannerAdLayoutBinding) object, fieldId);
            case 4:
                return onChangeCenterAd((ReadCenterAdTwoBinding) object, fieldId);
            case 5:
                return onChangeTopBar((ReadBannerAdLayoutBinding) object, fieldId);
            case 6:
                return onChangeReadInfo((ReadLockBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Each case sets one bit: case 0 sets 0x1, case 1 sets 0x2, case 2 sets 0x4, and so on up to
     * case 6, which sets 0x40.
     */
    private boolean onChangeAdBase(ChapterEndAdBinding object, int fieldId) {
        // Only field id 0, the whole-object change, marks the bit. Other property ids return
        // false, so no rebind is requested for them.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReadLayout(ReadBannerAdLayoutBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCatalogue(ReadAdLayoutBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Worked example: if the flags are 0x80 when case 3 fires with field id 0, they become 0x80 |
     * 0x8 = 0x88.
     */
    private boolean onChangeBottomLayout(ReadBannerAdLayoutBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCenterAd(ReadCenterAdTwoBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTopBar(ReadBannerAdLayoutBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReadInfo(ReadLockBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared together under the lock. A change that lands during
            // the pass therefore sets new bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Children run after the flags are cleared, in the same fixed order used in invalidateAll
        // and hasPendingBindings.
        executeBindingsOn(topBinding);
        executeBindingsOn(topBannerBinding);
        executeBindingsOn(middleBannerBinding);
        executeBindingsOn(bottomBannerBinding);
        executeBindingsOn(bottomBinding);
        executeBindingsOn(chapterEndAdBinding);
        executeBindingsOn(batteryView);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
