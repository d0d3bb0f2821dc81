/*
 * Concrete binding for the activity_badnet layout: it maps the inflated tree into three slots,
 * hands the image and the touch_to_refresh layout to the abstract parent, and keeps the root
 * itself. The layout has no variables, so the rebind cycle only sets and clears a single dirty
 * bit.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.databinding.DataBindingComponent;

import com.garbevia.freebook.R;

public class BadNetRefreshBinding extends BadNetBinding {
  @Nullable
  public static final IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds;

  static {
    // Slots 1 and 2 are found by view id; slot 0 is the root, which mapBindings fills from its
    // tag.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.touch_to_refresh, 1);
    viewsWithIds.put(R.id.bad_network, 2);
  }
  // views
  @NonNull
  public final RelativeLayout rootLayout;

  // internal values
  public long dirtyFlags = -1L;
  public BadNetRefreshBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns an array of 3 entries that the second constructor unpacks by index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }
  public BadNetRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means nothing is observed. Slot 2 is passed first because the parent
    // takes the image before the layout.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the marker tag that let mapBindings find the root, then tags the root with this
    // binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The field initializer has already set dirtyFlags to -1 before this body runs; invalidateAll
    // replaces it with 0x1 and schedules a rebind.
    invalidateAll();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen together under the lock so a concurrent invalidateAll is not
      // lost; afterwards hasPendingBindings reports false until the next invalidation.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    // Every variable id is reported as accepted and the value is not stored.
    boolean variableSet = true;
    return variableSet;
  }

}
