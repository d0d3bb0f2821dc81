/*
 * Concrete binding for a layout that combines two included layouts, a status bar and a selection
 * toggle bar, with a ViewPager. It maps them into a five-slot array and passes the pieces to
 * SelectionBinding. It observes two local fields. Id 0 is the toggle bar, which sets dirty bit
 * 0x1, and id 1 is the status bar, which sets bit 0x2. invalidateAll sets bit 0x4 and also
 * invalidates the inherited tabBar and pageBinding. executeBindings clears the flags under the
 * object lock and then runs pending bindings on those same two children.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.databinding.DataBindingComponent;
import android.arch.lifecycle.LifecycleOwner;

import com.garbevia.freebook.R;

public class StatusViewPagerBinding extends SelectionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Five slots: 0 is the outer root, 1 is a LinearLayout, 2 and 3 are the included bindings,
        // and 4 is the ViewPager.
        includes = new ViewDataBinding.IncludedLayouts(5);
        // stutasbar_layout's binding goes into slot 2, included inside the view at slot 0.
        includes.setIncludes(0, new String[]{"stutasbar_layout"}, new int[]{2}, new int[]{R.layout.stutasbar_layout});
        // selection_toggle_layout's binding goes into slot 3, included inside the view at slot 1.
        includes.setIncludes(1, new String[] {"selection_toggle_layout"}, new int[] {3}, new int[] {R.layout.selection_toggle_layout});
        viewsWithIds = new SparseIntArray();
        // Slot 4 holds selection_vp, which the constructor casts to ViewPager.
        viewsWithIds.put(R.id.selection_vp, 4);
    }
    // all bits set until the first invalidation
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout2;

    public StatusViewPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the five slots that the next constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public StatusViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. It matches the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (StatusBarLayoutBinding) bindings[2]
            , (LinearLayout) bindings[1]
            , (SelectionToggleLayoutBinding) bindings[3]
            , (ViewPager) bindings[4]
            );
        // rootLayout is inherited, and its tag is cleared here along with rootLayout2's tag from
        // slot 0.
        this.rootLayout.setTag(null);
        this.rootLayout2 = (LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        // Runs after both tags are cleared, so that its tag is not erased if root is one of those
        // views.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 maps to the selection toggle bar and 1 to the status bar. Any other id
        // returns false.
        switch (localFieldId) {
        case 0:
            return onChangeBottomBar((SelectionToggleLayoutBinding) object, fieldId);
        case 1:
            return onChangeStatusBar((StatusBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomBar(SelectionToggleLayoutBinding ViewModel, int fieldId) {
        // Only fieldId 0 records a change, by setting bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusBar(StatusBarLayoutBinding ViewModel, int fieldId) {
        // Only fieldId 0 records a change, by setting bit 0x2. For example, changes from both bars
        // in one frame leave the flags at 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 sits above both child-change bits. A later toggle-bar change turns this into
            // 0x5.
            dirtyFlags = 0x4L;
        }
        tabBar.invalidateAll();
        // Invalidates both inherited child bindings as well as this one.
        pageBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either child has any, even when this binding's own flags are 0.
        if (tabBar.hasPendingBindings()) {
            return true;
        }
        if (pageBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and keeps nothing.
        return true;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tabBar.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on to both inherited child bindings.
        pageBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshots and resets the flags in one locked step, so later changes set fresh bits.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.tabBar);
        // Runs pending bindings on the second child after the first.
        ViewDataBinding.executeBindingsOn(this.pageBinding);
    }
}
