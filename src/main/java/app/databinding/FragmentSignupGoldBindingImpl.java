/*
 * Concrete binding for fragment_signup_gold, with no included layouts and no observed fields. It
 * maps fifteen slots from the root view: slot 0 is the FrameLayout root and slots 1 to 14 are the
 * views found by id. These go to the parent constructor in its own parameter order. The dirty-flag
 * methods follow the usual protocol, but executeBindings applies nothing to the views, so a rebind
 * only clears mDirtyFlags.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.databinding.DataBindingComponent;

import com.garbevia.freebook.R;
import com.garbevia.freebook.cumstonView.UnderLineTextView;

public class FragmentSignupGoldBindingImpl extends FragmentSignupGoldBinding  {

  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // A null include table tells mapBindings that no slot holds an included layout.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.count, 1);
    sViewsWithIds.put(R.id.input_count, 2);
    sViewsWithIds.put(com.garbevia.freebook.R.id.add, 3);
    sViewsWithIds.put(R.id.reduce, 4);
    sViewsWithIds.put(R.id.img1, 5);
    sViewsWithIds.put(R.id.title1, 6);
    sViewsWithIds.put(R.id.text1, 7);
    sViewsWithIds.put(R.id.img2, 8);
    sViewsWithIds.put(R.id.title2, 9);
    sViewsWithIds.put(com.cs.bd.ad.R.id.text2, 10);
    sViewsWithIds.put(R.id.img3, 11);
    sViewsWithIds.put(R.id.title3, 12);
    sViewsWithIds.put(R.id.text3, 13);
    sViewsWithIds.put(R.id.signup_btn, 14);
  }
  @NonNull
  public final FrameLayout rootLayout;

  public long mDirtyFlags = -1L;

  public FragmentSignupGoldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  public FragmentSignupGoldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable is tracked, which is why onFieldChange has no
    // cases and always returns false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (TextView) bindings[1]
        , (ImageView) bindings[5]
        , (ImageView) bindings[8]
        , (ImageView) bindings[11]
        , (UnderLineTextView) bindings[2]
        , (ImageView) bindings[4]
        , (TextView) bindings[14]
        , (TextView) bindings[7]
        , (TextView) bindings[10]
        , (TextView) bindings[13]
        , (TextView) bindings[6]
        , (TextView) bindings[9]
        , (TextView) bindings[12]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    // The root's tag is cleared once mapping is done, and setRootTag then stores this binding on
    // the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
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
        // 0x1 is the only flag this binding sets; any non-zero value keeps hasPendingBindings true
        // until executeBindings resets it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Clearing the flags is the whole pass here; no view is written by this binding.
        mDirtyFlags = 0;
    }
  }
}
