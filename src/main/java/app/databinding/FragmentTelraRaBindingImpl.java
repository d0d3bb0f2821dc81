/*
 * Concrete binding for fragment_telrara_1 with no variables. It maps twenty-five id-bearing views
 * plus the root into a twenty-six-slot array and passes them to the superclass constructor in the
 * order of its parameters. Its only state is mDirtyFlags, read and written only while synchronized
 * on this.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.databinding.DataBindingComponent;

import com.garbevia.freebook.R;

public class FragmentTelraRaBindingImpl extends FragmentTelraRaBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to a slot in the array mapBindings fills, with slot 0 as the root. For example,
    // R.id.sign_btn goes to slot 1, which the constructor passes as signButton. The title id is
    // read from com.cs.bd.ad.R rather than the app's R.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sign_btn, 1);
    sViewsWithIds.put(R.id.img_layout, 2);
    sViewsWithIds.put(R.id.img1, 3);
    sViewsWithIds.put(R.id.img2, 4);
    sViewsWithIds.put(R.id.img3, 5);
    sViewsWithIds.put(R.id.img4, 6);
    sViewsWithIds.put(R.id.img5, 7);
    sViewsWithIds.put(R.id.rank_text, 8);
    sViewsWithIds.put(R.id.rank_icon, 9);
    sViewsWithIds.put(R.id.bottom_title, 10);
    sViewsWithIds.put(R.id.data1, 11);
    sViewsWithIds.put(R.id.data1_title, 12);
    sViewsWithIds.put(R.id.data2, 13);
    sViewsWithIds.put(R.id.date2_title, 14);
    sViewsWithIds.put(R.id.data3, 15);
    sViewsWithIds.put(R.id.data3_title, 16);
    sViewsWithIds.put(com.cs.bd.ad.R.id.title, 17);
    sViewsWithIds.put(R.id.all_count, 18);
    sViewsWithIds.put(R.id.type_text, 19);
    sViewsWithIds.put(R.id.sign_count, 20);
    sViewsWithIds.put(R.id.tips_text, 21);
    sViewsWithIds.put(R.id.countdown_time, 22);
    sViewsWithIds.put(R.id.telrara_mygame_btn, 23);
    sViewsWithIds.put(R.id.telrara_rule_btn, 24);
    sViewsWithIds.put(R.id.puntheclock_person_logo, 25);
  }

  /**
   * Starts with every bit set, so pending bindings are reported before the first execution.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout rootLayout;

  public FragmentTelraRaBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 26 covers the highest slot, 25, plus one for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  public FragmentTelraRaBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed. Slots are taken out of numeric order:
    // the first argument is slot 18 (R.id.all_count) for allCountText, and slot 14
    // (R.id.date2_title) becomes date2TitleText. Editing the id table means updating these indexes
    // too.
    super(bindingComponent, root, 0
        , (TextView) bindings[18]
        , (TextView) bindings[10]
        , (TextView) bindings[22]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[14]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[23]
        , (TextView) bindings[24]
        , (ImageView) bindings[25]
        , (ImageView) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[1]
        , (TextView) bindings[20]
        , (TextView) bindings[21]
        , (TextView) bindings[17]
        , (TextView) bindings[19]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clearing the root's tag and then calling setRootTag lets the root carry this binding, so a
    // later bind on the view can find it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any variable id is reported as set, and nothing is stored.
    return true;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are read and cleared under the lock; no expressions in this layout use them.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets one dirty bit, then requestRebind schedules executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    // Nothing is observed, so no field change ever requests a rebind.
    return false;
  }
}
