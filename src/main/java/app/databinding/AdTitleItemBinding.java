package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.cs.bd.ad.R;

public class AdTitleItemBinding extends WalletTitleItemBinding {

    @Nullable
    public static final ViewDataBinding.b_2 includes = null;
    @Nullable
    public static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        viewIdsMap.put(R.id.title, 1);
    }

    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout rootFrame;

    public AdTitleItemBinding(@Nullable a.b.e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 2, includes, viewIdsMap));
    }

    public AdTitleItemBinding(a.b.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        A(root);
        wi();
    }

    @Override
    public void qi() {
        synchronized(this) {
                long dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
        }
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
    public void wi() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        yi();
    }

    @Override
    public boolean a(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean c(int localFieldId, @Nullable Object variable) {
        return true;
    }

}
