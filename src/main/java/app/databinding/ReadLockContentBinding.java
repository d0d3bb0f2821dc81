/*
 * Concrete binding for the read_lock_layout tree: it maps eight slots and passes them to the
 * parent in the parent's parameter order. Slot 0 is the root and slots 1 to 7 are views found by
 * id. No variables or observed fields exist, so its rebind cycle only sets and clears one dirty
 * bit.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.databinding.DataBindingComponent;

import com.garbevia.freebook.R;
import com.garbevia.freebook.ui.main.bookView.other.ReadBGView;

public class ReadLockContentBinding extends ReadLockBinding {
  @Nullable
  public static final IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    // The slot numbers here are the indexes read back in the second constructor; for example,
    // lock_tips is slot 7 and becomes the lockTips argument.
    viewsWithIds.put(R.id.lock_botoom_layout, 1);
    viewsWithIds.put(R.id.lock_botoom_layout_bg, 2);
    viewsWithIds.put(R.id.lock_img, 3);
    viewsWithIds.put(R.id.read_unlock_text, 4);
    viewsWithIds.put(R.id.unlock_btn, 5);
    viewsWithIds.put(R.id.lock_vip_btn, 6);
    viewsWithIds.put(R.id.lock_tips, 7);
  }

  // internal values
  public long dirtyFlags = -1L;
  public ReadLockContentBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
  }
  public ReadLockContentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root in slot 0 is passed as lockVipLayout, while lockVipBtn comes from slot 6 and
    // unlockBtn from slot 5.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (ReadBGView) bindings[2]
        , (ImageView) bindings[3]
        , (FrameLayout) bindings[0]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
    // Only the root was found by tag, so it alone has its marker tag cleared before the root is
    // tagged with this binding.
    this.lockVipLayout.setTag(null);
    setRootTag(root);
    // Changes dirtyFlags from its initial -1 to 0x1 and requests a rebind.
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
      // Reading and clearing happen together under the lock, so a bit that a concurrent
      // invalidateAll sets survives for the next pass.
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
