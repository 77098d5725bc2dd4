/*
 * Binds a CropFrag1.ViewModel to four text views of a constraint layout: it reads the Crop.Dto1
 * held in the model's mObs2 observable field, takes the planting, growth, plant-end and recovery
 * dates from its data1, and writes them into ly18v3, ly18v8, ly18v5 and ly18v7. setVm,
 * invalidateAll and change events from the observable only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under a lock, registers the current
 * observable and redoes all the reads, so a later change to the observable marks the binding dirty
 * again.
 */
package com.qc.nyb.toc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qc.nyb.plus.data.Crop;
import com.qc.nyb.plus.ui.u2.frag.CropFrag1;
import com.qc.nyb.toc.R;

public class AppLayout018BindingImpl extends AppLayout018Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids go to binding slots 5 to 9; slots 1 to 4 are the tagged views
        // filled in by mapBindings, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly18v1, 5);
        sViewsWithIds.put(R.id.ly18v2, 6);
        sViewsWithIds.put(R.id.ly18v4, 7);
        sViewsWithIds.put(R.id.ly18v6, 8);
        sViewsWithIds.put(R.id.ly18v9, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public AppLayout018BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 matches the slot count, 0 to 9, that the private constructor reads from the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AppLayout018BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the single observable slot, 0, that executeBindings
        // registers mObs2 in.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.qc.support.widget.ColonTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.qc.support.widget.ColonTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.qc.support.widget.ColonTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // use.
        this.ly18v3.setTag(null);
        this.ly18v5.setTag(null);
        this.ly18v7.setTag(null);
        this.ly18v8.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views get text even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 is inside the 0x7 mask, so the next executeBindings
                // redoes every read.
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
        // Variable id 3 is the only one this layout accepts; any other id returns false so the
        // caller knows it was not applied.
        if (3 == variableId) {
            setVm((com.qc.nyb.plus.ui.u2.frag.CropFrag1.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.qc.nyb.plus.ui.u2.frag.CropFrag1.ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x2 marks the model as replaced, which also falls in the 0x7 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one executeBindings passes to updateRegistration, so events on it
                // come from mObs2.
                return onChangeVmMObs2((androidx.databinding.ObservableField<com.qc.nyb.plus.data.Crop.Dto1>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMObs2(androidx.databinding.ObservableField<com.qc.nyb.plus.data.Crop.Dto1> VmMObs2, int fieldId) {
        // Field id 0 means the observable's whole value changed; other ids are ignored and return
        // false.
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
        synchronized(this) {
            // Taking and clearing the flags in one locked step lets changes made during this bind
            // set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CropFrag1.ViewModel Vm = mVm;
        String growthDateText = null;
        String vmMObs2PlantingDate = null;
        String vmMObs2GrowthDate = null;
        String vmMObs2PlantEndDate = null;
        String vmMObs2DateOfRecovery = null;
        boolean growthDateMissing = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // read vm.mObs2
            ObservableField<Crop.Dto1> VmMObs2 = Vm != null ? Vm.getMObs2() : null;
            // Moves the listener on slot 0 to the current observable, or drops it when the model
            // or its field is null.
            updateRegistration(0, VmMObs2);
            // read vm.mObs2.get()
            Crop.Dto1 vmMObs2Value = VmMObs2 != null ? VmMObs2.get() : null;
            // read vm.mObs2.get().data1
            Crop.Dto2 vmMObs2Data1 = vmMObs2Value != null ? vmMObs2Value.getData1() : null;

            // With no model, no value or no data1, all four dates stay null and the three plain
            // text views are cleared.
            if (vmMObs2Data1 != null) {
                vmMObs2PlantingDate = vmMObs2Data1.getPlantingDate();
                vmMObs2GrowthDate = vmMObs2Data1.getGrowthDate();
                vmMObs2PlantEndDate = vmMObs2Data1.getPlantEndDate();
                vmMObs2DateOfRecovery = vmMObs2Data1.getDateOfRecovery();
            }

            // With no data1 the growth date is null too, so ly18v8 still gets the formatted string
            // with "0".
            growthDateMissing = vmMObs2GrowthDate == null;
            if ((dirtyFlags & 0x7L) != 0) {
                if (growthDateMissing) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // a missing growth date is shown as "0"
            growthDateText = ly18v8.getResources().getString(R.string.cw_0420, growthDateMissing ? "0" : vmMObs2GrowthDate);
        }
        // Example: a growth date of null sets ly18v8 to cw_0420 formatted with "0", while the
        // other three views show their raw date strings or nothing.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.ly18v3, vmMObs2PlantingDate);
            TextViewBindingAdapter.setText(this.ly18v5, vmMObs2PlantEndDate);
            TextViewBindingAdapter.setText(this.ly18v7, vmMObs2DateOfRecovery);
            TextViewBindingAdapter.setText(this.ly18v8, growthDateText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mObs2
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.mObs2.get().data1.growthDate != null
        flag 4 (0x10L): vm.mObs2.get().data1.growthDate == null
    flag mapping end*/
}
