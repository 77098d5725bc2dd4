/*
 * Concrete login binding that finds its sixteen views by id and passes them to the parent class.
 * It registers no observed fields, so onFieldChange always returns false. The constructor maps
 * seventeen slots, clears the root's tag and requests a first rebind. After that, executeBindings
 * only resets the one dirty bit that invalidateAll sets.
 */
package com.qc.nyb.toc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.plus.widget.PicVerifyCodeView;
import com.qc.nyb.plus.widget.ThemeButton3;
import com.qc.nyb.toc.R;

public class AppAtyLoginBindingImpl extends AppAtyLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root. Slot numbers follow the layout's tree order, not field names: v14 gets
    // slot 5 between v5 and v6, and v10 gets slot 13.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.v1, 2);
    sViewsWithIds.put(R.id.v4, 3);
    sViewsWithIds.put(R.id.v5, 4);
    sViewsWithIds.put(R.id.v14, 5);
    sViewsWithIds.put(R.id.v6, 6);
    sViewsWithIds.put(R.id.v15, 7);
    sViewsWithIds.put(R.id.v2, 8);
    sViewsWithIds.put(R.id.v7, 9);
    sViewsWithIds.put(R.id.v16, 10);
    sViewsWithIds.put(R.id.v8, 11);
    sViewsWithIds.put(R.id.v9, 12);
    sViewsWithIds.put(R.id.v10, 13);
    sViewsWithIds.put(R.id.v11, 14);
    sViewsWithIds.put(R.id.v12, 15);
    sViewsWithIds.put(R.id.v13, 16);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * All bits are set at creation, so hasPendingBindings is true until the first binding pass.
   */
  private long mDirtyFlags = -1L;

  public AppAtyLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seventeen slots are the root plus the sixteen views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private AppAtyLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's name order while slots follow tree order, so v10
    // reads bindings[13] and v14 reads bindings[5]. A wrong index gives a ClassCastException or
    // the wrong view.
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (LinearLayoutCompat) bindings[2]
        , (ThemeButton3) bindings[13]
        , (LinearLayoutCompat) bindings[14]
        , (AppCompatCheckBox) bindings[15]
        , (AppCompatTextView) bindings[16]
        , (AppCompatImageButton) bindings[5]
        , (AppCompatImageButton) bindings[7]
        , (AppCompatImageButton) bindings[10]
        , (LinearLayoutCompat) bindings[8]
        , (ConstraintLayout) bindings[3]
        , (AppCompatEditText) bindings[4]
        , (AppCompatEditText) bindings[6]
        , (AppCompatEditText) bindings[9]
        , (PicVerifyCodeView) bindings[11]
        , (AppCompatTextView) bindings[12]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, so no change notice ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
