package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.garbevia.freebook.R;
import app.binding.support.util.StringUtils2;

public class ActivityCategoryBindingImpl extends ActivityCategoryBinding  {

  @Nullable
  public static final b_2 sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new b_2(4);
    sViewsWithIds = StringUtils2.withIncludes(sIncludes, 0, 
        new String[] {}, 
        new int[] {}, 
        new int[] {});
    sViewsWithIds.put(R.id.container_view, 2);
    sViewsWithIds.put(R.id.category_vp, 3);
  }

  @NonNull
  public final LinearLayout rootLayout;

  // bit 0: the included action bar changed, bit 1: everything must be rebound
  public long mDirtyFlags = -1L;

  public ActivityCategoryBindingImpl(@Nullable a.b.e_2 bindingComponent, @NonNull View root) {
    this(bindingComponent, root, a(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ActivityCategoryBindingImpl(a.b.e_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (CommonBaseActionBarBinding) bindings[1]
        , (ViewPager) bindings[3]
        , (LinearLayout) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    A(root);
    wi();
  }
  @Override
  public boolean vi() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (actionBar.vi()) {
        return true;
    }
    return false;
  }
  @Override
  public void wi() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    actionBar.wi();
    yi();
  }
  @Override
  public void c(@Nullable a.a.b.n lifecycleOwner) {
    super.c(lifecycleOwner);
    actionBar.c(lifecycleOwner);
  }

  @Override
  public boolean a(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeActionBar((CommonBaseActionBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeActionBar(CommonBaseActionBarBinding ActionBar, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public boolean c(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  public void qi() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    c(this.actionBar);
  }
}
