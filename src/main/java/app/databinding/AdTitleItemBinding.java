/*
 * Concrete binding for a layout whose FrameLayout root holds one view with id title. The
 * constructor fills the title field of WalletTitleItemBinding from slot 1 and keeps the root in
 * rootFrame. There are no variables or observed fields, so the rebind cycle only sets and clears a
 * single dirty bit.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.databinding.DataBindingComponent;

import com.cs.bd.ad.R;

public class AdTitleItemBinding extends WalletTitleItemBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        // Slot 0 is reserved for the root, so mapBindings is sized 2: the root plus this one id.
        viewIdsMap.put(R.id.title, 1);
    }

    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout rootFrame;

    public AdTitleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdsMap));
    }

    public AdTitleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Runs after the dirtyFlags initializer, so a new instance starts with flags 0x1 and
        // reports pending bindings until executeBindings clears them.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                long dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        // Accepts any id without storing the value.
        return true;
    }

}
