/*
 * Implements the planting screen's binding, which observes no data of its own. It nests the
 * pro_activity_plan_my_planting_real layout inside the EmptyLayout and forwards the view model,
 * invalidation, pending-work checks and lifecycle owner to that nested binding. executeBindings
 * passes the model down when bit 0x1 or 0x2 is set, and always runs the nested binding's pass so
 * the child's pending work is flushed along with the parent's.
 */
package com.qcloud.production.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.qcloud.production.BR;
import com.qcloud.production.R;
import com.qcloud.production.ui.plan.vm.MyPlantingVM;

public class ActivityPlanMyPlantingBindingImpl extends ActivityPlanMyPlantingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots match the bindings array; the include sits inside the view at index 1 (the
    // EmptyLayout), and its binding is stored at index 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
        new String[] {"pro_activity_plan_my_planting_real"},
        new int[] {2},
        new int[] {R.layout.pro_activity_plan_my_planting_real});
    sViewsWithIds = new SparseIntArray();
    // The toolbar and refresh layout take slots 3 and 4, after the root, the EmptyLayout and the
    // include.
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.layoutPullRefresh, 4);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Binding of the nested layout, taken from slot 2.
   */
  @Nullable
  private final com.qcloud.production.databinding.ActivityPlanMyPlantingRealBinding mboundView1;

  /**
   * Bit 0x1 means a new view model and 0x2 means full invalidation; -1 starts everything dirty.
   */
  private long mDirtyFlags = -1L;

  public ActivityPlanMyPlantingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityPlanMyPlantingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, because nothing here is observed directly.
    super(bindingComponent, root, 0
        , (com.qcloud.qclib.widget.customview.EmptyLayout) bindings[1]
        , (com.qcloud.qclib.refresh.PullRefreshLayout) bindings[4]
        , (com.qcloud.common.widgets.custom.CustomToolbar) bindings[3]
        );
    this.layoutEmpty.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.qcloud.production.databinding.ActivityPlanMyPlantingRealBinding) bindings[2];
    // Registers the nested binding as contained, so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.mboundView1);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Also invalidates the nested binding, so a full refresh reaches the rows of the included
    // layout.
    mboundView1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work pending only in the nested binding still counts as pending here.
    if (mboundView1.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((MyPlantingVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable MyPlantingVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the nested binding observes with the same lifecycle.
    mboundView1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local observables exist, so every change id falls through and returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.qcloud.production.ui.plan.vm.MyPlantingVM viewModel = mViewModel;
    // Either bit passes the current model down, null included; the child's setter then marks the
    // child dirty.
    if ((dirtyFlags & 0x3L) != 0) {

      this.mboundView1.setViewModel(viewModel);
    }
    // Runs even when nothing changed here, so work pending in the nested binding is not left
    // waiting.
    executeBindingsOn(mboundView1);
  }
}
