/*
 * Fills the calendar binding's fields by mapping the inflated view tree into an array of six slots
 * and casting each slot to its field type. Dirty-flag bookkeeping follows the library's rebind
 * cycle, but no variables or observed fields exist, so executeBindings only clears the flags.
 */
package com.qc.nyb.toc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.toc.R;

public class AppLayoutCalendarBindingImpl extends AppLayoutCalendarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view IDs to array slots 1 through 5; slot 0 goes to the tagged root, which the
    // constructor reads as clv6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clv3, 1);
    sViewsWithIds.put(R.id.clv5, 2);
    sViewsWithIds.put(R.id.clv1, 3);
    sViewsWithIds.put(R.id.clv4, 4);
    sViewsWithIds.put(R.id.clv2, 5);
  }

  public AppLayoutCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private AppLayoutCalendarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The included top bar's slot may be null, in which case clv3 is null rather than a binding;
    // otherwise its root view is bound with the top bar's own bind.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (com.haibin.calendarview.CalendarView) bindings[5]
        , (bindings[1] != null) ? com.qc.nyb.toc.databinding.AppLayoutCalendarTopBinding.bind((android.view.View) bindings[1]) : null
        , (com.qc.nyb.plus.widget.CharView1) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (com.qc.nyb.plus.widget.InterceptConstraintLayout) bindings[0]
        );
    // Clears the root's tag after mapping has read it, and setRootTag then records this binding on
    // root.
    this.clv6.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets one bit so that hasPendingBindings reports true until executeBindings resets the
        // flags to 0; the field starts as all ones before this first call.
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
      // Accepts any variable ID and returns true without storing a value.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
