/*
 * Builds the concrete binding for app_layout014 by reading the inflated tree once into an indexed
 * array and handing the typed views to the abstract parent. It binds no expressions, so its
 * rebinding cycle only moves a dirty flag. invalidateAll sets the flag and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package com.qc.nyb.toc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qc.nyb.toc.R;

public class AppLayout014BindingImpl extends AppLayout014Binding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Each view id maps to the slot where mapBindings stores that view. Slot 0 is kept for the
    // root, and ids 1 to 8 fill the other slots in layout order rather than field order.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ly14v1, 1);
    sViewsWithIds.put(R.id.ly14v2, 2);
    sViewsWithIds.put(R.id.ly14v3, 3);
    sViewsWithIds.put(R.id.ly14v7, 4);
    sViewsWithIds.put(R.id.ly14v4, 5);
    sViewsWithIds.put(R.id.ly14v9, 6);
    sViewsWithIds.put(R.id.ly14v5, 7);
    sViewsWithIds.put(R.id.ly14v8, 8);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public AppLayout014BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 9 covers the root plus the eight id slots listed above. A smaller size would
    // leave slots outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private AppLayout014BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow slot numbers, not field order. For example, ly14v4 is read from bindings[5]
    // and ly14v7 from bindings[4], so the table and this list must change together.
    super(bindingComponent, root, 0
        , (com.qc.nyb.plus.widget.ThemeEditText) bindings[1]
        , (com.qc.nyb.plus.widget.OptionLayout) bindings[2]
        , (com.qc.nyb.plus.widget.OptionLayout) bindings[3]
        , (com.qc.nyb.plus.widget.ThemeEditText) bindings[5]
        , (com.qc.nyb.plus.widget.ThemeEditText) bindings[7]
        , (com.qc.nyb.plus.widget.OptionLayout) bindings[4]
        , (com.qc.nyb.plus.widget.ThemeEditText) bindings[8]
        , (com.qc.nyb.plus.widget.AsteriskTextView) bindings[6]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // The root's layout tag is cleared so that setRootTag can attach this binding to the root for
    // later lookups.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones starting value with bit 0x1. requestRebind then schedules
        // executeBindings.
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
      // There are no expressions to evaluate, so a pass only clears the flags, which makes
      // hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
