/*
 * Implements the draw-up binding. The static tables let mapBindings place every view into an
 * eight-slot array, with slot 3 holding an included layout_crop binding nested in view 1. Setting
 * the view model or the crop raises a bit in mDirtyFlags and requests a rebind. executeBindings
 * later snapshots and clears those bits, passes the crop to the included binding and wires the
 * submit button to the view model. Invalidation, pending-binding checks and the lifecycle owner
 * are all forwarded to the included binding, so the two update together.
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
import com.qcloud.production.beans.CropBean;
import com.qcloud.production.ui.crop.vm.DrawUpVM;

public class ActivityPlantingPlanDrawUpBindingImpl extends ActivityPlantingPlanDrawUpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight slots: 0 to 2 are layout views with binding expressions, 3 is the included crop
    // layout, and 4 to 7 are the views with ids that the base class exposes.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The included layout_crop is placed in slot 3, and its parent is the view in slot 1.
    sIncludes.setIncludes(1, 
            new String[] {"layout_crop"},
            new int[] {3},
            new int[] {R.layout.layout_crop});
    // Maps view ids to slots, so the toolbar, empty layout, indicator and pager are read from
    // bindings[4] to bindings[7].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.layoutEmpty, 5);
    sViewsWithIds.put(R.id.indicator, 6);
    sViewsWithIds.put(R.id.viewPager, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @Nullable
  private final com.qcloud.production.databinding.LayoutCropBinding mboundView11;
  @NonNull
  private final com.qcloud.common.widgets.custom.ThemeButton mboundView2;
  // variables
  @Nullable
  private OnClickListenerImpl mViewModelSubmitAndroidViewViewOnClickListener;

  // state
  private long mDirtyFlags = -1L;

  public ActivityPlantingPlanDrawUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view once and fills the array that the private constructor then
    // casts, slot by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityPlantingPlanDrawUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields are registered, which is why onFieldChange has no cases.
    super(bindingComponent, root, 0
      , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
      , (com.qcloud.qclib.widget.customview.EmptyLayout) bindings[5]
      , (com.qcloud.common.widgets.custom.CustomToolbar) bindings[4]
      , (androidx.viewpager2.widget.ViewPager2) bindings[7]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tags used during lookup leaves these views with no binding tag once they are
    // wired.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.qcloud.production.databinding.LayoutCropBinding) bindings[3];
    // Registers the included binding as a child of this one, so it takes part in this binding's
    // rebinds.
    setContainedBinding(this.mboundView11);
    this.mboundView2 = (com.qcloud.common.widgets.custom.ThemeButton) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Starts with every bit dirty, so the first executeBindings fills every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit. Both masks 0x5 and 0x6 contain it, so the next pass updates
        // the button listener and the crop.
        mDirtyFlags = 0x4L;
    }
    // The included binding is invalidated as well, so its views refresh in the same pass.
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here, even when this binding's own
    // flags are clear.
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for variable ids this layout does not declare, so callers can tell the value
    // was ignored.
    if (BR.viewModel == variableId) {
      setViewModel((com.qcloud.production.ui.crop.vm.DrawUpVM) variable);
    }
    else if (BR.crop == variableId) {
      setCrop((com.qcloud.production.beans.CropBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable DrawUpVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 marks the view model. executeBindings picks it up through mask 0x5.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  public void setCrop(@Nullable CropBean Crop) {
    this.mCrop = Crop;
    synchronized(this) {
      // Bit 0x2 marks the crop. executeBindings picks it up through mask 0x6.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.crop);
    super.requestRebind();
  }
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included layout gets the same owner, so any LiveData it observes follows this screen's
    // lifecycle.
    mboundView11.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch is empty, so this method returns false for every field id and never causes a
    // rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the flags under the lock means a setter that runs during this pass
      // sets bits for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.qcloud.production.ui.crop.vm.DrawUpVM viewModel = mViewModel;
    com.qcloud.production.beans.CropBean crop = mCrop;
    OnClickListenerImpl viewModelSubmitAndroidViewViewOnClickListener = null;

    // Example: if only setCrop ran, the flags are 0x2. Since 0x2 & 0x5 is 0, the button listener
    // is left as it is, while 0x2 & 0x6 is non-zero, so the crop is pushed.
    if ((dirtyFlags & 0x5L) != 0) {
        // With a null view model the listener stays null, so the button below is given a null
        // listener.
        if (viewModel != null) {
            // read viewModel::submit
            viewModelSubmitAndroidViewViewOnClickListener = (((mViewModelSubmitAndroidViewViewOnClickListener == null) ? (mViewModelSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSubmitAndroidViewViewOnClickListener).setValue(viewModel));
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.mboundView11.setCrop(crop);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        this.mboundView2.setOnRealButtonClickListener(viewModelSubmitAndroidViewViewOnClickListener);
    }
    // Runs the included binding's pending work right away, so the crop it just received shows in
    // the same frame.
    executeBindingsOn(mboundView11);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.qcloud.production.ui.crop.vm.DrawUpVM value;
    /**
     * Reuses one listener object across rebinds by swapping the captured view model. It returns
     * null for a null view model, so the button loses its handler rather than keeping one with
     * nothing to call.
     */
    public OnClickListenerImpl setValue(com.qcloud.production.ui.crop.vm.DrawUpVM value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        // Calls submit on the view model captured at the last bind, passing the clicked view.
        this.value.submit(arg0); 
    }
}
}
