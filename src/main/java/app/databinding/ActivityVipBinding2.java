/*
 * Concrete binding that extends ActivityVipBinding and fills its view fields from the 31-slot
 * array that mapBindings builds from the root view. Besides the inherited title bar, it owns three
 * included separator bindings held in its own fields. Pending work is tracked in mDirtyFlags under
 * the object's lock. invalidateAll and onFieldChange set bits, and hasPendingBindings reads them
 * together with every included binding's state. executeBindings clears the bits and then runs each
 * included binding's pending work in turn.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.databinding.DataBindingComponent;
import android.arch.lifecycle.LifecycleOwner;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garbevia.freebook.R;

public class ActivityVipBinding2 extends ActivityVipBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The slots are laid out as follows: 0 is the root, the action bar included on slot 0 goes to
    // slot 2, the three separators included on slot 1 go to slots 3, 4 and 5, and slots 6 to 30
    // are views found by id.
    sIncludes = new IncludedLayouts(31);
    sIncludes.setIncludes(0, 
        new String[] {"common_base_action_bar"}, 
        new int[] {2}, 
        new int[] { R.layout.common_base_action_bar});
    // All three includes use the same item layout, so only their slot numbers tell them apart;
    // slots 3, 4 and 5 become rightsBinding, wechatBinding and alipayBinding in that order.
    sIncludes.setIncludes(1, new String[] {"tellelix_seperator_item", "tellelix_seperator_item", "tellelix_seperator_item"}, new int[] {3, 4, 5}, new int[] {R.layout.tellelix_seperator_item, R.layout.tellelix_seperator_item, R.layout.tellelix_seperator_item});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.full_view, 7);
    sViewsWithIds.put(R.id.refresh_layout, 8);
    sViewsWithIds.put(R.id.information_card_bg, 9);
    sViewsWithIds.put(R.id.informationcard_status1, 10);
    sViewsWithIds.put(R.id.informationcard_avatar, 11);
    sViewsWithIds.put(R.id.informationcard_name, 12);
    sViewsWithIds.put(R.id.informationcard_vip_ic, 13);
    sViewsWithIds.put(R.id.informationcard_ic, 14);
    sViewsWithIds.put(R.id.information_vip, 15);
    sViewsWithIds.put(R.id.informationcard_status2, 16);
    sViewsWithIds.put(R.id.vipright_rv, 17);
    sViewsWithIds.put(R.id.vip_rv, 18);
    sViewsWithIds.put(R.id.pay_way_wechat, 19);
    sViewsWithIds.put(R.id.wechat_ic, 20);
    sViewsWithIds.put(R.id.wechat_pay_ic, 21);
    sViewsWithIds.put(R.id.pay_way_alipay, 22);
    sViewsWithIds.put(R.id.alipay_ic, 23);
    sViewsWithIds.put(R.id.alipay_pay_ic, 24);
    sViewsWithIds.put(R.id.viprule_container, 25);
    sViewsWithIds.put(R.id.order_btn, 26);
    sViewsWithIds.put(R.id.result_cost, 27);
    sViewsWithIds.put(R.id.touch_to_refresh, 28);
    sViewsWithIds.put(R.id.bad_network, 29);
    sViewsWithIds.put(R.id.refresh, 30);
    sViewsWithIds.put(R.id.content_view, 6);
  }

  @NonNull
  public final LinearLayout rootLayout;

  @Nullable
  public final GoldSeparatorItemBinding wechatBinding;

  @Nullable
  public final GoldSeparatorItemBinding alipayBinding;

  @Nullable
  public final GoldSeparatorItemBinding rightsBinding;

  // bit 0: the included action bar changed, bit 1: everything must be rebound
  public long mDirtyFlags = -1L;

  public ActivityVipBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  public ActivityVipBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order. For example,
    // bindings[2] is the action bar and bindings[23] the first ImageView. Swapping two entries of
    // the same type would still pass the casts but wire the wrong view into a field.
    super(bindingComponent, root, 1
        , (CommonActionBarBinding) bindings[2]
        , (ImageView) bindings[23]
        , (ImageView) bindings[24]
        , (ImageView) bindings[29]
        , (LinearLayout) bindings[1]
        , (RelativeLayout) bindings[6]
        , (LinearLayout) bindings[7]
        , (ImageView) bindings[9]
        , (TextView) bindings[15]
        , (ImageView) bindings[11]
        , (ImageView) bindings[14]
        , (TextView) bindings[12]
        , (TextView) bindings[10]
        , (TextView) bindings[16]
        , (LinearLayout) bindings[13]
        , (RelativeLayout) bindings[26]
        , (RelativeLayout) bindings[22]
        , (RelativeLayout) bindings[19]
        , (LinearLayout) bindings[30]
        , (SmartRefreshLayout) bindings[8]
        , (TextView) bindings[27]
        , (RelativeLayout) bindings[28]
        , (RecyclerView) bindings[18]
        , (RecyclerView) bindings[17]
        , (LinearLayout) bindings[25]
        , (ImageView) bindings[20]
        , (ImageView) bindings[21]
        );
    // headerLayout's tag is cleared once mapping is done, as the root's tag is just below.
    this.headerLayout.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rightsBinding = (GoldSeparatorItemBinding) bindings[3];
    // The three separator fields must be assigned before invalidateAll at the end, because
    // invalidateAll, and later hasPendingBindings, call straight into each of them.
    setContainedBinding(this.rightsBinding);
    this.wechatBinding = (GoldSeparatorItemBinding) bindings[4];
    setContainedBinding(this.wechatBinding);
    this.alipayBinding = (GoldSeparatorItemBinding) bindings[5];
    setContainedBinding(this.alipayBinding);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checked after the local flags; the first included binding with pending work ends the search
    // with true.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    if (rightsBinding.hasPendingBindings()) {
        return true;
    }
    if (wechatBinding.hasPendingBindings()) {
        return true;
    }
    if (alipayBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 overwrites any earlier flags. Each included binding is then invalidated too, so a
        // single rebind request refreshes all of them.
        mDirtyFlags = 0x2L;
    }
    titleBar.invalidateAll();
    rightsBinding.invalidateAll();
    wechatBinding.invalidateAll();
    alipayBinding.invalidateAll();
    requestRebind();
  }
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is handed to every included binding, so any LiveData they observe follows the same
    // lifecycle as this binding.
    titleBar.setLifecycleOwner(lifecycleOwner);
    rightsBinding.setLifecycleOwner(lifecycleOwner);
    wechatBinding.setLifecycleOwner(lifecycleOwner);
    alipayBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeActionBar((CommonActionBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeActionBar(CommonActionBarBinding ActionBar, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            // Example: with mDirtyFlags at 0, a change to field 0 of the title bar makes it 1, and
            // hasPendingBindings returns true.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and reset under the lock, so a flag set after this point is kept for the next
        // pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Included bindings run in a fixed order: title bar, rights, wechat, alipay.
    executeBindingsOn(this.titleBar);
    executeBindingsOn(this.rightsBinding);
    executeBindingsOn(this.wechatBinding);
    executeBindingsOn(this.alipayBinding);
  }
}
