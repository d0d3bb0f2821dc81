package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garbevia.freebook.R;

public class BadNetRefreshBinding extends BadNetBinding {
  @Nullable
  public static final ViewDataBinding.b_2 includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.touch_to_refresh, 1);
    viewsWithIds.put(R.id.bad_network, 2);
  }
  // views
  @NonNull
  public final RelativeLayout rootLayout;

  // internal values
  public long dirtyFlags = -1L;
  public BadNetRefreshBinding(@Nullable a.b.e_2 bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 3, includes, viewsWithIds));
  }
  public BadNetRefreshBinding(a.b.e_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    A(root);
    wi();
  }
  @Override
  public boolean a(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public void qi() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
  @Override
  public void wi() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    yi();
  }
  @Override
  public boolean vi() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean c(int variableId, @Nullable Object value) {
    boolean variableSet = true;
    return variableSet;
  }

}
