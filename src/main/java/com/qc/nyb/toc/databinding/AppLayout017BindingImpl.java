/*
 * Binds app_layout017 to a CropFrag1.ViewModel. It shows five fields of the model's observed Crop
 * record as text and formats the acreage through a string resource. The dirty bits record why a
 * rebind is needed: 0x1 means the observed field changed, 0x2 means setVm was called and 0x4 means
 * invalidateAll was called. setVm or a field change sets a bit and asks for a rebind, and
 * executeBindings then reads the model chain and pushes text into the views. Each pass
 * re-registers a listener on the model's current observable, so later changes to it trigger
 * onFieldChange.
 */
package com.qc.nyb.toc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qc.nyb.toc.R;

public class AppLayout017BindingImpl extends AppLayout017Binding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Only the six label views are looked up by id, using slots 6 to 11. The five text views
    // written by bindings get slots 1 to 5 through their layout tags, and slot 0 is the root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ly17v1, 6);
    sViewsWithIds.put(R.id.ly17v2, 7);
    sViewsWithIds.put(R.id.ly17v4, 8);
    sViewsWithIds.put(R.id.ly17v6, 9);
    sViewsWithIds.put(R.id.ly17v8, 10);
    sViewsWithIds.put(R.id.ly17v12, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public AppLayout017BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 12 covers the root plus slots 1 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private AppLayout017BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count of 1 reserves observable slot 0, which executeBindings uses for the model's mObs2
    // field.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (com.qc.support.widget.ColonTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (com.qc.support.widget.ColonTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (com.qc.support.widget.ColonTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (com.qc.support.widget.ColonTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (com.qc.support.widget.ColonTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    // The tags that let mapBindings find the five bound views are cleared once they have been
    // collected.
    this.ly17v13.setTag(null);
    this.ly17v3.setTag(null);
    this.ly17v5.setTag(null);
    this.ly17v7.setTag(null);
    this.ly17v9.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is inside the 0x7 mask, so a forced pass reads the whole chain again even if the
        // model has not changed.
        mDirtyFlags = 0x4L;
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
    // Variable id 3 is the id setVm reports in notifyPropertyChanged. Any other id returns false
    // and changes nothing.
    if (3 == variableId) {
      setVm((com.qc.nyb.plus.ui.u2.frag.CropFrag1.ViewModel) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.qc.nyb.plus.ui.u2.frag.CropFrag1.ViewModel Vm) {
    // The field is written before the dirty bit is set, so the next pass reads the new model.
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x2 marks a new model. OR-ing keeps any bit that is already pending.
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners of variable id 3, then schedules the rebind.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered observable, so every other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeVmMObs2((androidx.databinding.ObservableField<com.qc.nyb.plus.data.Crop.Dto1>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmMObs2(androidx.databinding.ObservableField<com.qc.nyb.plus.data.Crop.Dto1> VmMObs2, int fieldId) {
    // fieldId 0 means the whole observed value changed. That sets bit 0x1 and returns true so that
    // a rebind is scheduled. Other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared under the lock, so any change that arrives during this pass
    // sets fresh bits for a later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmMObs2BatchNumber = null;
    java.lang.String vmMObs2CropName = null;
    java.lang.String vmMObs2AcreageEmptyVmMObs2Acreage = null;
    java.lang.String vmMObs2MassifValue = null;
    com.qc.nyb.plus.ui.u2.frag.CropFrag1.ViewModel vm = mVm;
    java.lang.String vmMObs2Farmer = null;
    java.lang.String vmMObs2Acreage = null;
    com.qc.nyb.plus.data.Crop.Dto2 vmMObs2Data1 = null;
    com.qc.nyb.plus.data.Crop.Dto1 vmMObs2Dto = null;
    androidx.databinding.ObservableField<com.qc.nyb.plus.data.Crop.Dto1> vmMObs2 = null;
    boolean vmMObs2AcreageEmpty = false;
    java.lang.String vmMObs2AcreageEmptyVmMObs2Acreage0 = null;

    // Bits 0x1, 0x2 and 0x4 all lead to a full re-read, because every bound value comes from the
    // same vm.mObs2 chain.
    if ((dirtyFlags & 0x7L) != 0) {



        if (vm != null) {
          // read vm.mObs2
          vmMObs2 = vm.getMObs2();
        }
        // Always registers slot 0 on the current observable, even when it is null. Swapping models
        // therefore moves the listener to the new observable rather than leaving it on the old
        // one.
        updateRegistration(0, vmMObs2);


        // Each step runs only when the step before produced a value. A null at any point leaves
        // all later values null, and the views are then set to null text.
        if (vmMObs2 != null) {
          // read vm.mObs2.get()
          vmMObs2Dto = vmMObs2.get();
        }


        if (vmMObs2Dto != null) {
          // read vm.mObs2.get().data1
          vmMObs2Data1 = vmMObs2Dto.getData1();
        }


        if (vmMObs2Data1 != null) {
          // read vm.mObs2.get().data1.batchNumber
          vmMObs2BatchNumber = vmMObs2Data1.getBatchNumber();
          // read vm.mObs2.get().data1.cropName
          vmMObs2CropName = vmMObs2Data1.getCropName();
          // read vm.mObs2.get().data1.acreage
          vmMObs2Acreage = vmMObs2Data1.getAcreage();
          // read vm.mObs2.get().data1.massifValue
          vmMObs2MassifValue = vmMObs2Data1.getMassifValue();
          // read vm.mObs2.get().data1.farmName
          vmMObs2Farmer = vmMObs2Data1.getFarmName();
        }


        // A null acreage is counted as empty and shown as "0". An empty string is not null, so it
        // passes through unchanged.
        if (vmMObs2Acreage == null) {
          // read vm.mObs2.get().data1.acreage == null
          vmMObs2AcreageEmpty = true;
        }
        // Bits 0x8 and 0x10 are set only on the local copy and lie outside the 0x7 mask, so they
        // do not affect the check below.
        if ((dirtyFlags & 0x7L) != 0) {
          if (vmMObs2AcreageEmpty) {
                  dirtyFlags |= 0x10L;
          }
          else {
                  dirtyFlags |= 0x8L;
          }
        }
            // Two examples: an acreage of "12.5" is passed on as "12.5", and a null acreage, or a
            // missing data1, is passed on as "0".
            if (vmMObs2AcreageEmpty) {
                // read vm.mObs2.get().data1.acreage == null ? "0" : vm.mObs2.get().data1.acreage
                vmMObs2AcreageEmptyVmMObs2Acreage0 = "0";
            }
            else {
                // read vm.mObs2.get().data1.acreage == null ? "0" : vm.mObs2.get().data1.acreage
                vmMObs2AcreageEmptyVmMObs2Acreage0 = vmMObs2Acreage;
            }


            // read @string/cw_0486
            vmMObs2AcreageEmptyVmMObs2Acreage = ly17v13.getResources().getString(R.string.cw_0486, vmMObs2AcreageEmptyVmMObs2Acreage0);
    }
    // This matches the condition at the top, so the views are written in exactly the passes that
    // read the model.
    if ((dirtyFlags & 0x7L) != 0) {

      // Only ly17v13 gets a formatted string, built from the resource with the acreage as its
      // argument. The other four views get the raw field values.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ly17v13, vmMObs2AcreageEmptyVmMObs2Acreage);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ly17v3, vmMObs2CropName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ly17v5, vmMObs2BatchNumber);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ly17v7, vmMObs2Farmer);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ly17v9, vmMObs2MassifValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
