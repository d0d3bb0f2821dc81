/*
 * Concrete BookDetailSimilarItemBinding for a layout whose LinearLayout root is kept in rootLayout
 * and which has six views found by the bookdetail_similiar ids. The constructor maps the root and
 * the six views into one array and hands the views to the superclass. No variables or observed
 * fields exist, so a single dirty bit drives the rebind cycle.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.databinding.DataBindingComponent;

import com.garbevia.freebook.R;

public class BookDetailSimilarItemBinding2 extends BookDetailSimilarItemBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        // Values are array slots. Slot 0 is reserved for the root, so the ids take slots 1 through
        // 6 and mapBindings needs a size of 7.
        viewIdsMap.put(R.id.bookdetail_similiar_item_cover, 1);
        viewIdsMap.put(R.id.bookdetail_similiar_title_container, 2);
        viewIdsMap.put(R.id.bookdetail_similiar_item_title, 3);
        viewIdsMap.put(R.id.bookdetail_similiar_item_description, 4);
        viewIdsMap.put(R.id.bookdetail_similiar_item_status_wordcount, 5);
        viewIdsMap.put(R.id.bookdetail_similiar_item_tag, 6);
    }

    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public BookDetailSimilarItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdsMap));
    }

    public BookDetailSimilarItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not passed in numeric order. The ImageView from slot 1 comes first, then
        // the TextViews from slots 4, 5, 6 and 3, then the RelativeLayout from slot 2, matching
        // the superclass constructor's parameter order. Swapping two TextView slots would still
        // compile and run, but it would bind the wrong views.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.RelativeLayout) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 0x1 and requests a rebind, replacing the initial value of -1.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                long dirtyFlags = this.dirtyFlags;
                // Clearing the flags makes hasPendingBindings return false until the next
                // invalidateAll.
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
        return true;
    }

}
