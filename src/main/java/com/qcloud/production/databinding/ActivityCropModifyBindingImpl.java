/*
 * Binds the activity_crop_modify layout and passes its view model on to the included
 * activity_crop_modify_real binding. The constructor maps the views into a five-slot array: slot 0
 * is the root ConstraintLayout, 1 is the empty-state layout, 2 is the included binding, 3 is the
 * toolbar and 4 is the refresh layout. Setting the model or invalidating sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then clears those bits and, when bit 0 (view model) or
 * bit 1 (invalidate all) is set, passes the model to the nested binding. Lifecycle owner,
 * invalidation and pending-binding checks are forwarded to that nested binding too.
 */
package com.qcloud.production.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qcloud.production.BR;
import com.qcloud.production.R;

public class ActivityCropModifyBindingImpl extends ActivityCropModifyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five matches the array size given to mapBindings; setIncludes(1, ...) records that the
    // included layout sits inside the view at slot 1 and that its binding goes into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
            new String[] {"activity_crop_modify_real"},
            new int[] {2},
            new int[] {R.layout.activity_crop_modify_real});
    // Views that have ids but no expressions are only looked up, so they land in slots 3 and 4
    // without tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.layoutPullRefresh, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Held so that invalidation, pending checks, the lifecycle owner and the view model all reach
   * the included layout.
   */
  @Nullable
  private final com.qcloud.production.databinding.ActivityCropModifyRealBinding mboundView1;

  public ActivityCropModifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityCropModifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, which is why onFieldChange
    // has no cases.
    super(bindingComponent, root, 0
      , (com.qcloud.qclib.widget.customview.EmptyLayout) bindings[1]
      , (com.qcloud.qclib.refresh.PullRefreshLayout) bindings[4]
      , (com.qcloud.common.widgets.custom.CustomToolbar) bindings[3]
      );
    // Clears the tags that let mapBindings find these views, leaving them free for other use.
    this.layoutEmpty.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.qcloud.production.databinding.ActivityCropModifyRealBinding) bindings[2];
    // Makes the nested binding rebind as part of this one.
    setContainedBinding(this.mboundView1);
    setRootTag(root);
    // Overwrites the all-ones initial flags with 0x2, so the first executeBindings still passes
    // the (possibly null) view model down.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any earlier bits are replaced; since executeBindings tests
        // 0x3, bit 1 alone is enough.
        mDirtyFlags = 0x2L;
    }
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
    // Work pending in the included binding counts as pending here too.
    if (mboundView1.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id returns false. A value that is not a ModifyVM
    // makes the cast throw.
    if (BR.viewModel == variableId) {
      setViewModel((com.qcloud.production.ui.crop.vm.ModifyVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.qcloud.production.ui.crop.vm.ModifyVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Example: flags 0 become 0x1, and 0x1 & 0x3 is nonzero on the next pass.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Lets the included layout's bindings observe with the same owner.
    mboundView1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing under the lock means a change that arrives during binding sets new
        // bits and gets another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.qcloud.production.ui.crop.vm.ModifyVM viewModel = mViewModel;

    // After construction the flags are 0x2 and after setViewModel they are 0x1; both pass this
    // test, so the nested model is refreshed.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView1.setViewModel(viewModel);
    }
    // Runs the nested binding now instead of waiting for its own scheduled pass.
    executeBindingsOn(mboundView1);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
