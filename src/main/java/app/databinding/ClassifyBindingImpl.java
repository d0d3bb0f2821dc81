/*
 * Concrete binding for the classify screen, extending ActivityClassifyBinding. Static tables place
 * the root, a RelativeLayout container, three included layouts and three id-bearing views into an
 * eight-slot array, which the constructor casts into fields. The action bar and the two filter bar
 * bindings each own one local field id and one dirty bit, and bit 3 means a full rebind.
 * Invalidation, lifecycle owners, pending checks and execution are forwarded to these three
 * children in a fixed order. mDirtyFlags is read and written only under this object's lock.
 */
package app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garbevia.freebook.R;

public class ClassifyBindingImpl extends ActivityClassifyBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root, 1 containerRoot, 2 the action bar include, 3 and 4 the two filter bar
        // includes, and 5 to 7 the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The action bar layout is included directly in the root (slot 0) and its binding goes to
        // slot 2.
        sIncludes.setIncludes(0, new String[] {"common_base_action_bar"}, new int[] {2}, new int[] {R.layout.common_base_action_bar});
        // Both filter bar layouts are included inside the view at slot 1 and receive slots 3 and 4
        // in listed order; the name, index and layout arrays must stay aligned by position.
        sIncludes.setIncludes(1, new String[] {"classify_filterbar", "classify_filterbar_hide"}, new int[] {3, 4}, new int[] {R.layout.classify_filterbar, R.layout.classify_filterbar_hide});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_view, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.classify_rv, 7);
    }

    // bits 0-2: included bindings changed, bit 3: full rebind requested
    public long mDirtyFlags = -1L;



    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same owner, since none of them would receive it
        // otherwise.
        actionBar.setLifecycleOwner(lifecycleOwner);
        classifyTitle.setLifecycleOwner(lifecycleOwner);
        classifyContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are asked only when this binding's own flags are 0. They are checked in the
        // order action bar, title, content, and the check stops at the first one with work.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (classifyTitle.hasPendingBindings()) {
            return true;
        }
        if (classifyContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 8 is bit 3 alone, so any pending child bits 0 to 2 are dropped; the children
            // are invalidated separately below.
            mDirtyFlags = 8;
        }
        actionBar.invalidateAll();
        classifyTitle.invalidateAll();
        classifyContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the included-binding order: 0 the action bar, 1
        // ClassifyFilterbarBinding, 2 ClassifyFilterbarHideBinding; any other id reports false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionbar((app.databinding.CommonActionBarBinding) object, fieldId);
            case 1 :
                return onChangeClassifyHeader((app.databinding.ClassifyFilterbarBinding) object, fieldId);
            case 2 :
                return onChangeClassifyFooter((app.databinding.ClassifyFilterbarHideBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionbar(app.databinding.CommonActionBarBinding Actionbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 on the action bar sets bit 0 (value 1); other field ids are ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeClassifyHeader(app.databinding.ClassifyFilterbarBinding ClassifyHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Sets bit 1 (value 2). Example: with nothing else pending, a header change
                    // and then a footer change leave the flags at 2 | 4 = 6.
                    mDirtyFlags |= 2;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeClassifyFooter(app.databinding.ClassifyFilterbarHideBinding ClassifyFooter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Sets bit 2 (value 4) for the ClassifyFilterbarHideBinding; other field ids
                    // return false.
                    mDirtyFlags |= 4;
                }
                return true;
            }
        }
        return false;
    }

    public ClassifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-element array from the root's view tree using the include and id
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ClassifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the three included bindings handled in onFieldChange. Slots 7,
        // 5 and 6 are passed out of numeric order to fit the base constructor's parameter order.
        super(bindingComponent, root, 3
            , (app.databinding.CommonActionBarBinding) bindings[2]
            , (app.databinding.ClassifyFilterbarBinding) bindings[3]
            , (app.databinding.ClassifyFilterbarHideBinding) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // containerRoot has no id entry, so it is located by its binding tag in slot 1; clearing
        // that tag, as with the root, keeps it from being mapped again.
        this.containerRoot = (android.widget.RelativeLayout) bindings[1];
        this.containerRoot.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, invalidates all three includes and schedules the first pass.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes that arrive during the pass set bits
            // for the next one.
            mDirtyFlags = 0;
        }
        // Flushes the three included bindings synchronously, in the same order used by the other
        // methods.
        executeBindingsOn(actionBar);
        executeBindingsOn(classifyTitle);
        executeBindingsOn(classifyContent);
    }
    @NonNull
    public final android.widget.LinearLayout mRootLayout;
    @NonNull
    public final android.widget.RelativeLayout containerRoot;
}
