/*
 * Concrete binding for activity_bookrecord with no bound variables. It maps thirteen id-bearing
 * views plus the root into a fourteen-slot array and hands them to the superclass constructor. Its
 * only state is mDirtyFlags, which is read and written only while synchronized on this.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.databinding.DataBindingComponent;

import com.garbevia.freebook.R;

public class ActivityBookrecordBindingImpl extends ActivityBookrecordBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each put maps a view id to the slot that mapBindings fills for it, and slot 0 is always the
    // root. For example, R.id.back_btn goes to slot 3, which the constructor casts to ImageView
    // and passes as backButton. The title id is taken from com.cs.bd.ad.R rather than the app's R.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container_view, 1);
    sViewsWithIds.put(R.id.top_bar, 2);
    sViewsWithIds.put(R.id.back_btn, 3);
    sViewsWithIds.put(com.cs.bd.ad.R.id.title, 4);
    sViewsWithIds.put(R.id.edit_btn, 5);
    sViewsWithIds.put(R.id.main_layout, 6);
    sViewsWithIds.put(R.id.bookrecord_rv, 7);
    sViewsWithIds.put(R.id.bottom_edit_layout, 8);
    sViewsWithIds.put(R.id.all_select_btn, 9);
    sViewsWithIds.put(R.id.sure_delete_btn, 10);
    sViewsWithIds.put(R.id.add_jalrafen, 11);
    sViewsWithIds.put(R.id.none_layout, 12);
    sViewsWithIds.put(R.id.network_error_layout, 13);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings
   * clears it.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final FrameLayout rootLayout;

  public ActivityBookrecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 14 must cover the highest slot registered above, 13, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  public ActivityBookrecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed. The arguments pick slots out of numeric
    // order, e.g. slot 11 (R.id.add_jalrafen) comes first, so changing the id table means updating
    // these indexes too.
    super(bindingComponent, root, 0
        , (TextView) bindings[11]
        , (TextView) bindings[9]
        , (ImageView) bindings[3]
        , (RecyclerView) bindings[7]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[5]
        , (FrameLayout) bindings[6]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[12]
        , (TextView) bindings[10]
        , (TextView) bindings[4]
        , (FrameLayout) bindings[2]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    // Clearing the root's own tag and then calling setRootTag lets the root carry this binding, so
    // a later bind on the same view can find it.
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
      // Flags are read and cleared under the lock; no expressions in this layout depend on them.
      mDirtyFlags = 0;
    }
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
        // Sets a single dirty bit, then requestRebind schedules executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }
}
