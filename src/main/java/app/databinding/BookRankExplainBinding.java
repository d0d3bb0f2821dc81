/*
 * Concrete binding for bookrank_explain that finds the root and two id'd text views in one pass
 * over the inflated tree and tracks rebinding with one dirty bit. The layout declares no variables
 * and no child bindings, so executeBindings only reads and clears that bit.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbevia.freebook.R;

public class BookRankExplainBinding extends BookRankExplainBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slot 0 is the root, calculate_method takes slot 1 and update_time takes slot 2. Because
        // the constructor passes slot 1 first, the calculate_method view becomes explainText.
        viewsWithIds.put(R.id.calculate_method, 1);
        viewsWithIds.put(R.id.update_time, 2);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    // runtime
    public long dirtyFlags = -1L;

    public BookRankExplainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots in all: the root and the two mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes , viewsWithIds));
    }
    public BookRankExplainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the marker tag the layout put on the root for mapBindings.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the single bit 0x1 and schedules the first executeBindings.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
