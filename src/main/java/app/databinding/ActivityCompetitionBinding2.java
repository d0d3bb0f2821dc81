/*
 * Binds the competition screen into a 19-slot array: seventeen views by id, the included
 * competition_action_bar in slot 5, and the root RelativeLayout in slot 0. The included layout is
 * cast to CompetitionHeaderBinding and is the only local field. Its changes set bit 0x1,
 * invalidateAll sets 0x2, and executeBindings clears both and rebinds the header. Lifecycle and
 * pending-state calls are passed on to that header as well.
 */
package app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbevia.freebook.R;

public class ActivityCompetitionBinding2 extends ActivityCompetitionBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 19 slots: 0 is the root, 5 is the include, and 1 to 4 and 6 to 18 come from
        // the id table below.
        sIncludes = new IncludedLayouts(19);
        // The include sits under the root, and its child binding goes to slot 5, which is why the
        // id table skips 5.
        sIncludes.setIncludes(0, new String[] {"competition_action_bar"}, new int[] {5}, new int[] {R.layout.competition_action_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.layout_one, 2);
        sViewsWithIds.put(R.id.image_view, 3);
        sViewsWithIds.put(R.id.text_one, 4);
        sViewsWithIds.put(R.id.text_two, 6);
        sViewsWithIds.put(R.id.text_three, 7);
        sViewsWithIds.put(R.id.text_four, 8);
        sViewsWithIds.put(R.id.layout_two, 9);
        sViewsWithIds.put(R.id.layout_three, 10);
        sViewsWithIds.put(R.id.text_five, 11);
        sViewsWithIds.put(R.id.text_six, 12);
        sViewsWithIds.put(R.id.text_seven, 13);
        sViewsWithIds.put(R.id.text_eight, 14);
        sViewsWithIds.put(R.id.layout_four, 15);
        sViewsWithIds.put(R.id.layout_five, 16);
        sViewsWithIds.put(R.id.text_nine, 17);
        sViewsWithIds.put(R.id.layout_six, 18);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Every bit stays set until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityCompetitionBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityCompetitionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot order, so slot 5 must hold the included binding and slot 16 a
        // RelativeLayout. Changing the id table without matching these casts makes construction
        // throw. The single local field is the header.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (CompetitionHeaderBinding) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[15]
            , (RelativeLayout) bindings[16]
            , (TextView) bindings[17]
            , (LinearLayout) bindings[18]
            );
        // The root has no id entry, so it is kept here, and the tag that located it is cleared.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate target instance
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit above the header's 0x1, so it marks a full rebind.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending work for this binding too.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The header gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the header, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((CompetitionHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(CompetitionHeaderBinding Header, int fieldId) {
        // Only fieldId 0 sets 0x1. Other ids return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset in one locked step, so a change arriving mid-bind is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the header's bindings as part of this pass.
        executeBindingsOn(header);
    }
}
