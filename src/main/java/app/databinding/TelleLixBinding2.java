/*
 * Builds the concrete TelleLixBinding for a 26-view layout that includes a status bar layout and a
 * common action bar layout. The constructor locates every view once. The two included bindings are
 * tracked as local fields 0 and 1, so a change in either sets a dirty bit here. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to both includes, so
 * callers only need to drive this outer binding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.databinding.DataBindingComponent;
import android.arch.lifecycle.LifecycleOwner;

import com.garbevia.freebook.R;
import com.garbevia.freebook.ui.main.bookdetail.customView.CustomScrollView;


public class TelleLixBinding2 extends TelleLixBinding {

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // setIncludes takes the index of the containing view, the included layout names, their
        // slots and their layout ids. The status bar include sits under slot 0, the root, and
        // lands in slot 2, while the action bar include sits under slot 1 and lands in slot 3.
        includes = new IncludedLayouts(26);
        includes.setIncludes(0, new String[]{"stutasbar_layout"},
                new int[]{2},
                new int[]{R.layout.stutasbar_layout});
        includes.setIncludes(1, new String[] {"common_base_action_bar"}, new int[] {3}, new int[] {R.layout.common_base_action_bar});
        // Slots 4 to 25 hold the views found by id, so together with slots 0 to 3 the array has 26
        // entries, matching the size passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tellelix_scrollview, 4);
        viewsWithIds.put(R.id.root_view, 5);
        viewsWithIds.put(R.id.title_bar, 6);
        viewsWithIds.put(R.id.gold_rule, 7);
        viewsWithIds.put(R.id.login_view, 8);
        viewsWithIds.put(R.id.tellelix_goldnum_container, 9);
        viewsWithIds.put(R.id.all_coin, 10);
        viewsWithIds.put(R.id.tellelix_money, 11);
        viewsWithIds.put(R.id.withdraw_btn, 12);
        viewsWithIds.put(R.id.unlogin_view, 13);
        viewsWithIds.put(R.id.unlogin_btn, 14);
        viewsWithIds.put(R.id.signin_info_container, 15);
        viewsWithIds.put(R.id.signin_day, 16);
        viewsWithIds.put(R.id.signin_day_subtitle, 17);
        viewsWithIds.put(R.id.reget_btn, 18);
        viewsWithIds.put(R.id.reget_money, 19);
        viewsWithIds.put(R.id.signin_list_container, 20);
        viewsWithIds.put(R.id.banner_container, 21);
        viewsWithIds.put(R.id.banner_viewpager, 22);
        viewsWithIds.put(R.id.banner_single_img, 23);
        viewsWithIds.put(R.id.dot_container, 24);
        viewsWithIds.put(R.id.mission_container, 25);
    }
    // views
    @NonNull
    public final RelativeLayout root;

    public TelleLixBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, includes, viewsWithIds));
    }
    public TelleLixBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here is the local field count covering the two included bindings. Array entries
        // are cast to the types the base constructor expects, in its parameter order.
        super(bindingComponent, root, 2
            , (CommonActionBarBinding) bindings[3]
            , (TextView) bindings[10]
            , (RelativeLayout) bindings[21]
            , (ImageView) bindings[23]
            , (ViewPager) bindings[22]
            , (StatusBarLayoutBinding) bindings[2]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[11]
            , (CustomScrollView) bindings[4]
            , (RelativeLayout) bindings[8]
            , (LinearLayout) bindings[25]
            , (RelativeLayout) bindings[18]
            , (TextView) bindings[19]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (RelativeLayout) bindings[15]
            , (LinearLayout) bindings[20]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[13]
            , (TextView) bindings[12]
            );
        // Both contentLayout and the root have their tags cleared before setRootTag stores this
        // binding on the root.
        this.contentLayout.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is set only here, and assigning it drops any pending 0x1 or 0x2 bits.
                // The includes are invalidated too, so their views rebind as well.
                dirtyFlags = 0x4L;
        }
        this.actionBarBinding.invalidateAll();
        this.statusBarBinding.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, so this returns true even when the outer
        // flags are 0.
        if (this.actionBarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.statusBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.actionBarBinding.setLifecycleOwner(lifecycleOwner);
        this.statusBarBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Only fieldId 0 from an include sets a bit: 0x1 for the action bar and 0x2 for the status
        // bar. For example, flags of 0 become 0x1 after an action bar change, and any other
        // fieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onIncludeChanged((CommonActionBarBinding) variable, fieldId);
            case 1 :
                return onIncludeItemChanged((StatusBarLayoutBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onIncludeChanged(CommonActionBarBinding Include, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onIncludeItemChanged(StatusBarLayoutBinding IncludeItem, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and reset under the lock, then each include runs its own pending
            // bindings through executeBindingsOn; no outer view is set here.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.actionBarBinding);
        ViewDataBinding.executeBindingsOn(this.statusBarBinding);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        {
            return true;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
