/*
 * Concrete binding for the activity_category layout, built from the array that mapBindings
 * produces by walking the root view. The static tables tell mapBindings where each view goes: slot
 * 0 is the root, slot 1 the included action bar, and slots 2 and 3 the container and the
 * ViewPager. Pending work is tracked in mDirtyFlags under the object's lock. invalidateAll and
 * onFieldChange set bits, hasPendingBindings reads them, and executeBindings clears them and then
 * runs the action bar's own pending bindings.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.databinding.DataBindingComponent;
import android.arch.lifecycle.LifecycleOwner;

import com.garbevia.freebook.R;

public class ActivityCategoryBindingImpl extends ActivityCategoryBinding  {

  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Four slots match the count passed to mapBindings below; the include is declared on slot 0,
    // the root, and its binding lands in slot 1.
    sIncludes = new IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"common_base_action_bar"}, new int[] {1}, new int[] {R.layout.common_base_action_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container_view, 2);
    sViewsWithIds.put(R.id.category_vp, 3);
  }

  @NonNull
  public final LinearLayout rootLayout;

  // bit 0: the included action bar changed, bit 1: everything must be rebound
  public long mDirtyFlags = -1L;

  public ActivityCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ActivityCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field id 0 for the included action bar, which
    // onFieldChange routes to onChangeActionBar.
    super(bindingComponent, root, 1
        , (CommonActionBarBinding) bindings[1]
        , (ViewPager) bindings[3]
        , (LinearLayout) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets bit 1 and schedules the first pass, so hasPendingBindings reports true from
    // construction until executeBindings runs.
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (actionBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    actionBar.invalidateAll();
    requestRebind();
  }
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    actionBar.setLifecycleOwner(lifecycleOwner);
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
            // Example: with mDirtyFlags at 0, a change to field 0 of the action bar makes it 1,
            // and hasPendingBindings then returns true.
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
        dirtyFlags = mDirtyFlags;
        // Reading and clearing under the lock means a flag set after this point survives for the
        // next pass instead of being wiped.
        mDirtyFlags = 0;
    }
    executeBindingsOn(this.actionBar);
  }
}
