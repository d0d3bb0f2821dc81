/*
 * Concrete binding that maps eleven slots of the inflated tree and passes them to the parent
 * constructor. The slots include seven nested classify_filterbar_item bindings spread over two
 * containers and a RecyclerView found by id. Each nested binding is observed as a local field, and
 * a change reported by any of them sets its own bit in dirtyFlags. Lifecycle owner, invalidation,
 * execution and the pending check are each forwarded to all seven nested bindings, so the bar and
 * its items rebind as one unit.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.databinding.DataBindingComponent;
import android.arch.lifecycle.LifecycleOwner;

import com.garbevia.freebook.R;

/**
 * 筛选器
 */
public class ClassifyBarBinding extends ClassifyFilterbarBinding {
  @Nullable
  public static final IncludedLayouts includes = new IncludedLayouts(11);

  @Nullable
  public static final SparseIntArray viewsWithIds;

  static {
    // The view in slot 1 contains three includes of classify_filterbar_item whose bindings land in
    // slots 3, 4 and 5. The three arrays are parallel, one entry per include.
    includes.setIncludes(1,
      new String[] {"classify_filterbar_item", "classify_filterbar_item", "classify_filterbar_item"},
      new int[] {3, 4, 5},
      new int[] {R.layout.classify_filterbar_item, R.layout.classify_filterbar_item, R.layout.classify_filterbar_item});
    // Slot 2 holds four more includes of the same layout in slots 6 to 9, giving seven nested item
    // bindings in all.
    includes.setIncludes(2, new String[] {"classify_filterbar_item", "classify_filterbar_item", "classify_filterbar_item", "classify_filterbar_item"}, new int[] {6, 7, 8, 9}, new int[] {R.layout.classify_filterbar_item, R.layout.classify_filterbar_item, R.layout.classify_filterbar_item, R.layout.classify_filterbar_item});
    viewsWithIds = new SparseIntArray();
    // Slot 10 is the only view found by id rather than by tag; it is the RecyclerView passed to
    // the parent.
    viewsWithIds.put(R.id.classify_filterbar_stype, 10);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout stypeLayout;

  // internal values
  public long dirtyFlags = -1L;
  public ClassifyBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 11 matches the IncludedLayouts size and covers slots 0 to 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
  }
  public ClassifyBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 7, one per nested item binding, which is the range of ids that
    // onFieldChange switches over.
    super(bindingComponent, root, 7
        , (LinearLayout) bindings[1]
        , (ClassifyFilterbarItemBinding) bindings[3]
        , (ClassifyFilterbarItemBinding) bindings[4]
        , (ClassifyFilterbarItemBinding) bindings[5]
        , (RecyclerView) bindings[10]
        , (ClassifyFilterbarItemBinding) bindings[6]
        , (ClassifyFilterbarItemBinding) bindings[7]
        , (ClassifyFilterbarItemBinding) bindings[8]
        , (ClassifyFilterbarItemBinding) bindings[9]
        );
    // Slots 0, 1 and 2 were found by tag, so each has its marker tag cleared; the included item
    // roots and slot 10 are left alone.
    this.filterRoot.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.stypeLayout = (LinearLayout) bindings[2];
    this.stypeLayout.setTag(null);
    setRootTag(root);
    // Sets dirtyFlags from its initial -1 to 0x80 and also invalidates every nested item.
    invalidateAll();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids above 6 fall through and report no change.
    switch(localFieldId) {
      case 0 :
        return onItem0Changed((ClassifyFilterbarItemBinding) object, fieldId);
      case 1 :
        return onItem1Changed((ClassifyFilterbarItemBinding) object, fieldId);
      case 2 :
        return onItem2Changed((ClassifyFilterbarItemBinding) object, fieldId);
      case 3 :
        return onItem3Changed((ClassifyFilterbarItemBinding) object, fieldId);
      case 4 :
        return onItem4Changed((ClassifyFilterbarItemBinding) object, fieldId);
      case 5 :
        return onItem5Changed((ClassifyFilterbarItemBinding) object, fieldId);
      case 6 :
        return onItem6Changed((ClassifyFilterbarItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onItem0Changed(ClassifyFilterbarItemBinding ClassifyFilterbarItem, int fieldId) {
    // Field id 0 is the library's id for a change to the whole object, and any other property
    // change of the item is ignored here. Local field n sets bit 1 << n, so field 4 sets 0x10 and
    // field 6 sets 0x40, all below the 0x80 bit used by invalidateAll.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onItem1Changed(ClassifyFilterbarItemBinding ClassifyFilterbarItem, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onItem2Changed(ClassifyFilterbarItemBinding ClassifyFilterbarItem, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onItem3Changed(ClassifyFilterbarItemBinding ClassifyFilterbarItem, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onItem4Changed(ClassifyFilterbarItemBinding ClassifyFilterbarItem, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onItem5Changed(ClassifyFilterbarItemBinding ClassifyFilterbarItem, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onItem6Changed(ClassifyFilterbarItemBinding ClassifyFilterbarItem, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // This is the highest item bit; together the seven item bits make 0x7F.
          dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  /**
   * Each nested binding keeps its own lifecycle owner, so the owner is pushed to every one of them
   * after the parent's.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.filterItemOne.setLifecycleOwner(lifecycleOwner);
    this.filterItemTwo.setLifecycleOwner(lifecycleOwner);
    this.filterItemThree.setLifecycleOwner(lifecycleOwner);
    this.filterItemFour.setLifecycleOwner(lifecycleOwner);
    this.filterItemFive.setLifecycleOwner(lifecycleOwner);
    this.filterItemSix.setLifecycleOwner(lifecycleOwner);
    this.filterItemSeven.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Nothing in this layout depends on the snapshot, so the pass consists of running each nested
    // item binding's pending bindings in turn.
    ViewDataBinding.executeBindingsOn(filterItemOne);
    ViewDataBinding.executeBindingsOn(filterItemTwo);
    ViewDataBinding.executeBindingsOn(filterItemThree);
    ViewDataBinding.executeBindingsOn(filterItemFour);
    ViewDataBinding.executeBindingsOn(filterItemFive);
    ViewDataBinding.executeBindingsOn(filterItemSix);
    ViewDataBinding.executeBindingsOn(filterItemSeven);
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x80L;
    }
    // Each item is invalidated too, so that the next pass refreshes every include and not only
    // this bar.
    this.filterItemOne.invalidateAll();
    this.filterItemTwo.invalidateAll();
    this.filterItemThree.invalidateAll();
    this.filterItemFour.invalidateAll();
    this.filterItemFive.invalidateAll();
    this.filterItemSix.invalidateAll();
    this.filterItemSeven.invalidateAll();
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // The items are checked only after this binding's own flags are found clear, and the first
    // item with pending work ends the scan.
    if (filterItemOne.hasPendingBindings()) {
        return true;
    }
    if (filterItemTwo.hasPendingBindings()) {
        return true;
    }
    if (filterItemThree.hasPendingBindings()) {
        return true;
    }
    if (filterItemFour.hasPendingBindings()) {
        return true;
    }
    if (filterItemFive.hasPendingBindings()) {
        return true;
    }
    if (filterItemSix.hasPendingBindings()) {
        return true;
    }
    if (filterItemSeven.hasPendingBindings()) {
        return true;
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
