/*
 * Concrete binding for selection_toggle_layout, built from a three-slot array that mapBindings
 * fills from the root view. Slot 0 is the RelativeLayout root and slots 1 and 2 are found by id.
 * There are no includes or observed fields. Dirty flags are set by invalidateAll and read by
 * hasPendingBindings, and executeBindings clears them without touching any view.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.databinding.DataBindingComponent;

import com.garbevia.freebook.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SelectionToggleLayoutBindingImpl extends SelectionToggleLayoutBinding  {

  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 becomes selectionIndicator and slot 2 searchIcon, matching the casts in the
    // constructor below.
    sViewsWithIds.put(R.id.selection_indicator, 1);
    sViewsWithIds.put(R.id.search_ic, 2);
  }
  @NonNull
  public final RelativeLayout rootLayout;

  public long mDirtyFlags = -1L;

  public SelectionToggleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public SelectionToggleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (MagicIndicator) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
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
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value keeps hasPendingBindings true until executeBindings resets it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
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
        // Resetting the flags under the lock is the whole pass, since no view is written here.
        mDirtyFlags = 0;
    }
  }
}
