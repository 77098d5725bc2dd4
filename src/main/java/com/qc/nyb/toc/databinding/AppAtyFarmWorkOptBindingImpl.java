/*
 * Concrete binding for the farm-work-opt layout that finds its views by id and does no data work
 * beyond that. The constructor maps six slots, passes five views to the parent class and requests
 * a first rebind. With no observed fields, executeBindings only clears the single dirty bit that
 * invalidateAll sets.
 */
package com.qc.nyb.toc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.plus.widget.SearchLayout1;
import com.qc.nyb.plus.widget.TagsLayout;
import com.qc.nyb.plus.widget.ThemeButton1;
import com.qc.nyb.toc.R;
import com.qc.support.widget.BasicConstraintLayout;
import com.qc.support.widget.BlankLayout;

public class AppAtyFarmWorkOptBindingImpl extends AppAtyFarmWorkOptBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root. Slot numbers follow the layout's tree order rather than field names, so
    // v4 takes slot 3 and v3 takes slot 4, and the constructor casts must use the same numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v1, 1);
    sViewsWithIds.put(R.id.v2, 2);
    sViewsWithIds.put(R.id.v4, 3);
    sViewsWithIds.put(R.id.v3, 4);
    sViewsWithIds.put(R.id.v5, 5);
  }

  @NonNull
  private final BasicConstraintLayout rootLayout;

  /**
   * Starts with all bits set, so hasPendingBindings reports true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public AppAtyFarmWorkOptBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private AppAtyFarmWorkOptBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (SearchLayout1) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (TagsLayout) bindings[4]
        , (BlankLayout) bindings[3]
        , (ThemeButton1) bindings[5]
        );
    this.rootLayout = (BasicConstraintLayout) bindings[0];
    // Clears the tag mapBindings used to identify the root.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound here, so a binding pass only resets the flag that hasPendingBindings
        // reads.
        mDirtyFlags = 0;
    }
  }
}
