package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.common.binding.util.StringUtils2;
import com.garbevia.freebook.R;

/**
 * 筛选器
 */
public class ClassifyBarBinding extends ClassifyFilterbarBinding {
  @Nullable
  public static final ViewDataBinding.b_2 includes = new ViewDataBinding.b_2(11);

  @Nullable
  public static final SparseIntArray viewsWithIds;

  static {
    includes.a(1,
      new String[] {"classify_filterbar_item", "classify_filterbar_item", "classify_filterbar_item"},
      new int[] {3, 4, 5},
      new int[] {R.layout.classify_filterbar_item, R.layout.classify_filterbar_item, R.layout.classify_filterbar_item});
    viewsWithIds = StringUtils2.buildSparseIntArray(includes,
        2,
        new String[] {},
        new int[] {},
        new int[] {});
    viewsWithIds.put(R.id.classify_filterbar_stype, 10);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout stypeLayout;

  // internal values
  public long dirtyFlags = -1L;
  public ClassifyBarBinding(@Nullable a.b.e_2 bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 11, includes, viewsWithIds));
  }
  public ClassifyBarBinding(a.b.e_2 bindingComponent, View root, Object[] bindings) {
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
    this.filterRoot.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.stypeLayout = (LinearLayout) bindings[2];
    this.stypeLayout.setTag(null);
    A(root);
    wi();
  }
  @Override
  public boolean a(int localFieldId, Object object, int fieldId) {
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
          dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void c(@Nullable a.a.b.n lifecycleOwner) {
    super.c(lifecycleOwner);
    this.filterItemOne.c(lifecycleOwner);
    this.filterItemTwo.c(lifecycleOwner);
    this.filterItemThree.c(lifecycleOwner);
    this.filterItemFour.c(lifecycleOwner);
    this.filterItemFive.c(lifecycleOwner);
    this.filterItemSix.c(lifecycleOwner);
    this.filterItemSeven.c(lifecycleOwner);
  }
  @Override
  public void qi() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ViewDataBinding.c(filterItemOne);
    ViewDataBinding.c(filterItemTwo);
    ViewDataBinding.c(filterItemThree);
    ViewDataBinding.c(filterItemFour);
    ViewDataBinding.c(filterItemFive);
    ViewDataBinding.c(filterItemSix);
    ViewDataBinding.c(filterItemSeven);
  }
  @Override
  public void wi() {
    synchronized(this) {
        dirtyFlags = 0x80L;
    }
    this.filterItemOne.wi();
    this.filterItemTwo.wi();
    this.filterItemThree.wi();
    this.filterItemFour.wi();
    this.filterItemFive.wi();
    this.filterItemSix.wi();
    this.filterItemSeven.wi();
    yi();
  }
  @Override
  public boolean vi() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (filterItemOne.vi()) {
        return true;
    }
    if (filterItemTwo.vi()) {
        return true;
    }
    if (filterItemThree.vi()) {
        return true;
    }
    if (filterItemFour.vi()) {
        return true;
    }
    if (filterItemFive.vi()) {
        return true;
    }
    if (filterItemSix.vi()) {
        return true;
    }
    if (filterItemSeven.vi()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean c(int variableId, @Nullable Object value) {
    boolean variableSet = true;
    return variableSet;
  }

}
