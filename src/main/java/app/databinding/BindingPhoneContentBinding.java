/*
 * Concrete binding for the bind-phone layout. It maps the layout's views into a nine-slot array
 * and passes them to ActivityBindingPhoneBinding. Afterwards it tracks a single dirty-flag word
 * shared with the included header bar binding. A header change sets bit 0x1, and invalidateAll
 * sets the flags to 0x2. executeBindings takes and clears the flags under the object lock, then
 * runs the header bar's pending bindings. Each method that reads or writes dirtyFlags does so
 * inside synchronized(this).
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.databinding.DataBindingComponent;
import android.arch.lifecycle.LifecycleOwner;

import com.garbevia.freebook.R;

public class BindingPhoneContentBinding extends ActivityBindingPhoneBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Nine slots: index 0 is the root layout, 1 is the included header bar, and 2 to 8 are the
        // views registered below.
        includes = new ViewDataBinding.IncludedLayouts(9);
        // Places common_base_action_bar's binding in slot 1, included inside the view held in slot
        // 0.
        includes.setIncludes(0, new String[] {"common_base_action_bar"}, new int[] {1}, new int[] {R.layout.common_base_action_bar});
        viewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes the constructor reads. For example,
        // binding_btn lands in slot 7 and is passed as submitButton, and btn_text lands in slot 8
        // and is passed as buttonText.
        viewsWithIds.put(R.id.binding_phonenum, 2);
        viewsWithIds.put(R.id.binding_phonenum_et, 3);
        viewsWithIds.put(R.id.binding_idcode, 4);
        viewsWithIds.put(R.id.binding_idcode_et, 5);
        viewsWithIds.put(R.id.binding_sendbtn, 6);
        viewsWithIds.put(R.id.binding_btn, 7);
        viewsWithIds.put(R.id.btn_text, 8);
    }
    // all bits set until the first invalidation
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public BindingPhoneContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills the nine-slot array that the next
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    public BindingPhoneContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. It matches the single case, id 0 for the
        // header bar, that onFieldChange handles.
        super(bindingComponent, root, 1
            , (CommonActionBarBinding) bindings[1]
            , (RelativeLayout) bindings[7]
            , (LinearLayout) bindings[4]
            , (EditText) bindings[5]
            , (LinearLayout) bindings[2]
            , (EditText) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root layout's tag before setRootTag runs. If both refer to the same view,
        // reversing the order would erase the tag that setRootTag stores.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Changes dirtyFlags from -1 (every bit set) to 0x2 and schedules a rebind.
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header bar, is observed. Any other id returns false, meaning no
        // change is recorded.
        switch (localFieldId) {
        case 0:
            return onChangeHeaderBar((CommonActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBar(CommonActionBarBinding ViewModel, int fieldId) {
        // Only fieldId 0 marks the header as dirty. Other field ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 sits above the header bit 0x1. For example, a header change after this call
            // leaves the flags at 0x3 until executeBindings clears them.
            dirtyFlags = 0x2L;
        }
        // Invalidates the included header bar as well, so it also rebinds.
        headerBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if the header bar has any, even when this binding's own flags are
        // 0.
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and does not store the value.
        return true;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner on to the included header bar.
        headerBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags in one locked step, so a change recorded after this
            // point sets fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs any pending bindings of the included header bar.
        ViewDataBinding.executeBindingsOn(this.headerBar);
    }
}
