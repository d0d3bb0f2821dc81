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

import app.common.binding.util.StringUtils2;
import com.garbevia.freebook.R;

/**
 * 搜索界面
 */
public class SearchContentBinding extends SearchActivityBinding {
  @Nullable
  public static final ViewDataBinding.b_2 includes = new ViewDataBinding.b_2(11);

  @Nullable
  public static final SparseIntArray viewsWithIds;

  static {
    includes.a(0,
      new String[] {"common_base_action_bar"},
      new int[] {2},
      new int[] {R.layout.common_base_action_bar});
    viewsWithIds = StringUtils2.buildSparseIntArray(includes,
        1,
        new String[] {},
        new int[] {},
        new int[] {});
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
  public SearchContentBinding(@Nullable a.b.e_2 bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 11, includes, viewsWithIds));
  }
  public SearchContentBinding(a.b.e_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (LinearLayout) bindings[5]
        , (CommonBaseActionBarBinding) bindings[2]
        , (EditText) bindings[7]
        , (RecyclerView) bindings[10]
        , (SearchHotBinding) bindings[3]
        , (ImageView) bindings[8]
        , (RelativeLayout) bindings[6]
        , (SearchNoResultBinding) bindings[4]
        , (RecyclerView) bindings[9]
        );
    this.containerLayout = (LinearLayout) bindings[0];
    this.containerLayout.setTag(null);
    this.searchBarLayout = (RelativeLayout) bindings[1];
    this.searchBarLayout.setTag(null);
    A(root);
    wi();
  }
  @Override
  public boolean a(int localFieldId, Object object, int fieldId) {
    switch(localFieldId) {
      case 0 :
        return onInputBarChanged((SearchHotBinding) object, fieldId);
      case 1 :
        return onActionBarChanged((CommonBaseActionBarBinding) object, fieldId);
      case 2 :
        return onResultChanged((SearchNoResultBinding) object, fieldId);
    }
    return false;
  }
  private boolean onInputBarChanged(SearchHotBinding SearchInputBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onActionBarChanged(CommonBaseActionBarBinding ActionBar, int fieldId) {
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
  public void c(@Nullable a.a.b.n lifecycleOwner) {
    super.c(lifecycleOwner);
    this.actionBar.c(lifecycleOwner);
    this.searchInputBar.c(lifecycleOwner);
    this.resultBar.c(lifecycleOwner);
  }
  @Override
  public void qi() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ViewDataBinding.c(actionBar);
    ViewDataBinding.c(searchInputBar);
    ViewDataBinding.c(resultBar);
  }
  @Override
  public void wi() {
    synchronized(this) {
        dirtyFlags = 0x8L;
    }
    this.actionBar.wi();
    this.searchInputBar.wi();
    this.resultBar.wi();
    yi();
  }
  @Override
  public boolean vi() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (actionBar.vi()) {
        return true;
    }
    if (searchInputBar.vi()) {
        return true;
    }
    if (resultBar.vi()) {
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
