/*
 * Binds the user-info layout, whose root includes the common_base_action_bar layout as a nested
 * binding alongside eighteen id-bearing views. Unlike a plain layout, it observes one local field,
 * the included action bar. For that reason, invalidation, pending checks, execution and
 * lifecycle-owner changes are each forwarded to the nested binding. Dirty state is a bit set in
 * mDirtyFlags, updated only while synchronized on this.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.databinding.DataBindingComponent;
import android.arch.lifecycle.LifecycleOwner;

import com.garbevia.freebook.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // There are twenty slots: 0 is the root, 1 holds the included action bar, and 2 through 19
    // hold the views put below. setIncludes on slot 0 declares that the root's child layout
    // common_base_action_bar lands in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    sIncludes.setIncludes(0, new String[] {"common_base_action_bar"}, new int[] {1}, new int[] {R.layout.common_base_action_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.setting_modifyavatar, 2);
    sViewsWithIds.put(R.id.userinfo_avatar, 3);
    sViewsWithIds.put(R.id.setting_modifynickname, 4);
    sViewsWithIds.put(R.id.userinfo_nickname, 5);
    sViewsWithIds.put(R.id.nickname_right_arrow, 6);
    sViewsWithIds.put(R.id.setting_modifysex, 7);
    sViewsWithIds.put(R.id.userinfo_sex, 8);
    sViewsWithIds.put(R.id.sex_right_arrow, 9);
    sViewsWithIds.put(R.id.userinfo_account, 10);
    sViewsWithIds.put(R.id.setting_bindphone, 11);
    sViewsWithIds.put(R.id.userinfo_phone, 12);
    sViewsWithIds.put(R.id.phone_right_arrow, 13);
    sViewsWithIds.put(R.id.setting_bindwechat, 14);
    sViewsWithIds.put(R.id.userinfo_wechat, 15);
    sViewsWithIds.put(R.id.wechat_right_arrow, 16);
    sViewsWithIds.put(R.id.setting_bindalipay, 17);
    sViewsWithIds.put(R.id.userinfo_alipay, 18);
    sViewsWithIds.put(R.id.alipay_right_arrow, 19);
  }

  /**
   * Starts with all bits set, so pending bindings are reported until the first execution.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout rootLayout;

  public ActivityUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  public ActivityUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 matches the single observed field, the included title bar, which is
    // numbered 0 in onFieldChange. The other arguments take slots out of numeric order, e.g. slot
    // 19 (R.id.alipay_right_arrow) is passed second.
    super(bindingComponent, root, 1
        , (CommonActionBarBinding) bindings[1]
        , (ImageView) bindings[19]
        , (ImageView) bindings[6]
        , (ImageView) bindings[13]
        , (RelativeLayout) bindings[17]
        , (RelativeLayout) bindings[11]
        , (RelativeLayout) bindings[14]
        , (RelativeLayout) bindings[2]
        , (RelativeLayout) bindings[4]
        , (RelativeLayout) bindings[7]
        , (ImageView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[18]
        , (ImageView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[12]
        , (TextView) bindings[8]
        , (TextView) bindings[15]
        , (ImageView) bindings[16]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any variable id is reported as set, and nothing is stored.
    return true;
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // After clearing its own flags, it runs the included binding's pending work at once, so the
    // action bar is refreshed in the same pass.
    executeBindingsOn(commonActionBar);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work counts if either this binding or the included one has unapplied changes.
    if (commonActionBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the whole-layout invalidate bit, distinct from 0x1, which onChangeTitleBar
        // sets. Invalidating the nested binding before requestRebind makes both redo their work.
        mDirtyFlags = 0x2L;
    }
    commonActionBar.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner down lets the included binding observe with the same lifecycle as this
    // one.
    commonActionBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    switch(localFieldId) {
      // Only local field 0, the included action bar, is observed; any other id returns false and
      // triggers no rebind.
      case 0 :
        return onChangeTitleBar((CommonActionBarBinding) variable, variableId);
    }
    return false;
  }
  // Marks the included title bar as dirty
  private boolean onChangeTitleBar(CommonActionBarBinding TitleBar, int variableId) {
    switch (variableId) {
      // Only variableId 0 sets the bit. Returning true tells ViewDataBinding to schedule a rebind,
      // while other ids return false and are ignored.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
}
