/*
 * Binds a category screen layout whose root LinearLayout holds an included top-bar layout, a
 * container FrameLayout, a RecyclerView and a custom vertical seek bar. The constructor maps the
 * view tree into a five-slot array, hands the typed slots to the parent class, tags the root and
 * calls invalidateAll. invalidateAll marks this binding dirty, invalidates the included header and
 * schedules a rebind. The included header is the single observed field (local id 0): its change
 * notifications set the low dirty bit, and executeBindings clears the flags and then runs the
 * header's own pending bindings.
 */
package app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.garbevia.freebook.R;
import com.garbevia.freebook.ui.main.bookView.MyVericalSeekBar;

public class BookCategoryBinding2 extends BookCategoryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots, matching the count passed to mapBindings. The include registered on slot 0
        // (the root) places the top-bar binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"common_topbar"}, new int[] {1}, new int[] {R.layout.common_topbar});
        sViewsWithIds = new SparseIntArray();
        // These ids map to slots 2 to 4, so mapBindings fills slot 2 with the container, slot 3
        // with the list and slot 4 with the seek bar.
        sViewsWithIds.put(R.id.container_view, 2);
        sViewsWithIds.put(R.id.bookcategory_rv, 3);
        sViewsWithIds.put(R.id.my_catage_seekbar, 4);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public BookCategoryBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BookCategoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included header binding, which
        // onFieldChange relies on.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[3]
                , (CategoryHeaderBinding) bindings[1]
                , (FrameLayout) bindings[2]
                , (MyVericalSeekBar) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the tag the layout put on the root so setRootTag can store this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCategory((CategoryHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategory(CategoryHeaderBinding categoryHeader, int fieldId) {
        // Field id 0 stands for a change of the whole object. Any other property id returns false,
        // so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0b1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // Forwards the same owner so the included header follows the same lifecycle as this
        // binding.
        this.categoryHeader.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0b0L;
        }


        // There are no expressions of its own to apply; only the header's pending bindings are
        // run.
        ViewDataBinding.executeBindingsOn(this.categoryHeader);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending here, even when this
        // binding's own flags are zero.
        if (categoryHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are replaced with bit 1 rather than ORed; the header is invalidated
            // separately on the next line.
            mDirtyFlags = 0b10L;
        }
        categoryHeader.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }
}
