/*
 * Concrete binding for the activity_search tree that maps eleven slots and passes them to the
 * parent. Slots 0 and 1 are layouts found by tag, slots 2 to 4 are included layouts, and slots 5
 * to 10 are views found by id. The three included bindings are observed as local fields 0 to 2,
 * and a change in any of them sets its own dirty bit. Lifecycle owner, invalidation, execution and
 * the pending check are forwarded to all three included bindings, so the screen rebinds as one
 * unit.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.databinding.DataBindingComponent;
import android.arch.lifecycle.LifecycleOwner;

import com.garbevia.freebook.R;

/**
 * 搜索界面
 */
public class SearchContentBinding extends SearchActivityBinding {
  @Nullable
  public static final IncludedLayouts includes = new IncludedLayouts(11);

  @Nullable
  public static final SparseIntArray viewsWithIds;

  static {
    // The root in slot 0 contains the common_base_action_bar include, which is bound into slot 2.
    includes.setIncludes(0,
      new String[] {"common_base_action_bar"},
      new int[] {2},
      new int[] {R.layout.common_base_action_bar});
    // The view in slot 1 contains two includes, search_hot into slot 3 and search_noresult into
    // slot 4; the arrays are parallel by position.
    includes.setIncludes(1, new String[] {"search_hot", "search_noresult"}, new int[] {3, 4}, new int[] {R.layout.search_hot, R.layout.search_noresult});
    viewsWithIds = new SparseIntArray();
    // Id-only views take slots 5 to 10, which the second constructor reads back by these numbers.
    viewsWithIds.put(R.id.container_view, 5);
    viewsWithIds.put(R.id.search_inputbar, 6);
    viewsWithIds.put(R.id.search_et, 7);
    viewsWithIds.put(R.id.search_input_close, 8);
    viewsWithIds.put(R.id.search_result_rv, 9);
    viewsWithIds.put(R.id.search_hint, 10);
  }
  // views
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final RelativeLayout searchBarLayout;

  // internal values
  public long dirtyFlags = -1L;
  public SearchContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
  }
  public SearchContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 3 covers the included bindings. The container_view in slot 5 becomes the
    // parent's rootLayout, while this class keeps the actual root from slot 0 as containerLayout.
    super(bindingComponent, root, 3
        , (LinearLayout) bindings[5]
        , (CommonActionBarBinding) bindings[2]
        , (EditText) bindings[7]
        , (RecyclerView) bindings[10]
        , (SearchHotBinding) bindings[3]
        , (ImageView) bindings[8]
        , (RelativeLayout) bindings[6]
        , (SearchNoResultBinding) bindings[4]
        , (RecyclerView) bindings[9]
        );
    // Slots 0 and 1 were found by tag, so their marker tags are cleared.
    this.containerLayout = (LinearLayout) bindings[0];
    this.containerLayout.setTag(null);
    this.searchBarLayout = (RelativeLayout) bindings[1];
    this.searchBarLayout.setTag(null);
    setRootTag(root);
    // Sets dirtyFlags from its initial -1 to 0x8 and invalidates the three included bindings as
    // well.
    invalidateAll();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is the SearchHotBinding, field 1 the action bar and field 2 the
    // SearchNoResultBinding; any other id reports no change.
    switch(localFieldId) {
      case 0 :
        return onInputBarChanged((SearchHotBinding) object, fieldId);
      case 1 :
        return onActionBarChanged((CommonActionBarBinding) object, fieldId);
      case 2 :
        return onResultChanged((SearchNoResultBinding) object, fieldId);
    }
    return false;
  }
  private boolean onInputBarChanged(SearchHotBinding SearchInputBar, int fieldId) {
    // Only field id 0, the library's id for a change to the whole object, marks this include dirty
    // and sets 0x1. The action bar sets 0x2 and the result bar 0x4, which leaves 0x8 for
    // invalidateAll.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onActionBarChanged(CommonActionBarBinding ActionBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onResultChanged(SearchNoResultBinding Result, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The owner is pushed to each included binding as well, since each one keeps its own.
    super.setLifecycleOwner(lifecycleOwner);
    this.actionBar.setLifecycleOwner(lifecycleOwner);
    this.searchInputBar.setLifecycleOwner(lifecycleOwner);
    this.resultBar.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The snapshot is not used further; the pass runs the pending bindings of actionBar,
    // searchInputBar and resultBar in that order.
    ViewDataBinding.executeBindingsOn(actionBar);
    ViewDataBinding.executeBindingsOn(searchInputBar);
    ViewDataBinding.executeBindingsOn(resultBar);
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x8L;
    }
    this.actionBar.invalidateAll();
    this.searchInputBar.invalidateAll();
    this.resultBar.invalidateAll();
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Reached only when this binding's own flags are clear; the first included binding with
    // pending work ends the scan.
    if (actionBar.hasPendingBindings()) {
        return true;
    }
    if (searchInputBar.hasPendingBindings()) {
        return true;
    }
    if (resultBar.hasPendingBindings()) {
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
