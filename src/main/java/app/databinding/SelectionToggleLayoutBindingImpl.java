package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garbevia.freebook.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SelectionToggleLayoutBindingImpl extends SelectionToggleLayoutBinding  {

  @Nullable
  public static final b_2 sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.selection_indicator, 1);
    sViewsWithIds.put(R.id.search_ic, 2);
  }
  @NonNull
  public final RelativeLayout rootLayout;

  public long mDirtyFlags = -1L;

  public SelectionToggleLayoutBindingImpl(@Nullable a.b.e_2 bindingComponent, @NonNull View root) {
    this(bindingComponent, root, a(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public SelectionToggleLayoutBindingImpl(a.b.e_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (MagicIndicator) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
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
    return false;
  }
  @Override
  public void wi() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    yi();
  }
  @Override
  public boolean a(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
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
  }
}
