/*
 * Pushes values from the SuptFarmActAty02 view model into the app_aty004 views and keeps them
 * current. Construction maps every bound view into a 24-slot array, hands the slots to the
 * parent's fields and marks everything dirty. setVm, and changes to the model's observable field
 * mObs1, set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits, walks the model down to its plan and batch data, and writes their strings and picture
 * lists into the display rows and two lists. Reads and writes of mDirtyFlags in these methods
 * happen inside synchronized(this), so concurrent callbacks do not lose bits.
 */
package com.qc.nyb.toc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qc.nyb.toc.R;

@SuppressWarnings("unchecked")
public class AppAty004BindingImpl extends AppAty004Binding {

    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // IDs listed here are placed in slots 13 to 23 of the bindings array. Slots 0 to 12 hold
        // the root and the views that receive bound values, and the constructor clears the tags of
        // those views after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v1, 13);
        sViewsWithIds.put(R.id.v2, 14);
        sViewsWithIds.put(R.id.v3, 15);
        sViewsWithIds.put(R.id.v4, 16);
        sViewsWithIds.put(R.id.v12, 17);
        sViewsWithIds.put(R.id.v13, 18);
        sViewsWithIds.put(R.id.v14, 19);
        sViewsWithIds.put(R.id.v23, 20);
        sViewsWithIds.put(R.id.v20, 21);
        sViewsWithIds.put(R.id.v21, 22);
        sViewsWithIds.put(R.id.v22, 23);
    }
    // views
    @NonNull
    private final com.qc.nyb.plus.widget.ThemeConstraintLayout rootLayout;

    public AppAty004BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the bindings array size, one slot for each index from 0 to 23 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private AppAty004BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of tracked observables, only slot 0, which holds vm.mObs1. Array
        // slots are cast in the parent constructor's parameter order; for example, v10 comes from
        // slot 6 and v5 from slot 1.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.qc.nyb.plus.widget.DisplayLayout2) bindings[6]
            , (com.qc.nyb.plus.widget.DisplayLayout2) bindings[7]
            , (com.qc.nyb.plus.widget.DisplayLayout2) bindings[17]
            , (com.qc.nyb.plus.widget.DisplayLayout2) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (com.qc.nyb.plus.widget.DisplayLayout2) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.qc.nyb.plus.widget.DisplayLayout2) bindings[11]
            , (com.qc.nyb.plus.widget.DisplayLayout2) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.qc.nyb.plus.widget.ThemeButton4) bindings[21]
            , (com.qc.nyb.plus.widget.ThemeButton4) bindings[22]
            , (com.qc.nyb.plus.widget.ThemeButton4) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (com.qc.nyb.plus.widget.DisplayLayout2) bindings[1]
            , (com.qc.nyb.plus.widget.DisplayLayout2) bindings[2]
            , (com.qc.nyb.plus.widget.DisplayLayout2) bindings[3]
            , (com.qc.nyb.plus.widget.DisplayLayout2) bindings[4]
            , (com.qc.nyb.plus.widget.DisplayLayout2) bindings[5]
            );
        this.rootLayout = (com.qc.nyb.plus.widget.ThemeConstraintLayout) bindings[0];
        // The views whose tags are cleared are exactly the root and the views written in
        // executeBindings; the views in slots 13 to 23 keep their tags.
        this.rootLayout.setTag(null);
        this.v10.setTag(null);
        this.v11.setTag(null);
        this.v15.setTag(null);
        this.v16.setTag(null);
        this.v17.setTag(null);
        this.v18.setTag(null);
        this.v19.setTag(null);
        this.v5.setTag(null);
        this.v6.setTag(null);
        this.v7.setTag(null);
        this.v8.setTag(null);
        this.v9.setTag(null);
        // setRootTag links this binding to root so it can be looked up from the view.
        // invalidateAll then sets the initial-pass flag 0x4 and requests the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone is enough: executeBindings tests the
                // combined mask 0x7, so any of the three bits triggers a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flags; construction leaves 0x4 set, so a new
            // binding reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable ID used for vm, the same ID passed to notifyPropertyChanged in setVm.
        // Any other ID leaves the binding untouched and returns false, telling the caller the
        // variable does not belong to this layout.
        if (3 == variableId) {
            setVm((com.qc.nyb.plus.ui.u2.aty.SuptFarmActAty02.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.qc.nyb.plus.ui.u2.aty.SuptFarmActAty02.ViewModel Vm) {
        // The field is written before the flag is set, so a pass triggered by the flag sees the
        // new model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the vm property, then schedules the rebind that re-registers slot
        // 0 on the new model's mObs1.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only tracked observable, registered in executeBindings; any other slot
        // number reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMObs1((androidx.databinding.ObservableField<com.qc.nyb.plus.data.FarmWork.Dto4>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMObs1(androidx.databinding.ObservableField<com.qc.nyb.plus.data.FarmWork.Dto4> VmMObs1, int fieldId) {
        // fieldId 0 means the observable field's whole value changed. Setting 0x1 and returning
        // true lets the superclass schedule a rebind; other field IDs are ignored.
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
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMObs1PlanMFarmWorkValue = null;
        java.lang.String vmMObs1PlanP7 = null;
        java.util.List<java.lang.String> vmMObs1MpPicList = null;
        com.qc.nyb.plus.ui.u2.aty.SuptFarmActAty02.ViewModel vm = mVm;
        java.lang.String vmMObs1BatchDataMMassifValue = null;
        java.lang.String vmMObs1PlanMActExecTime = null;
        com.qc.nyb.plus.data.FarmWork.Dto4.I2 vmMObs1Plan = null;
        java.lang.String vmMObs1BatchDataMCropValue = null;
        com.qc.nyb.plus.data.FarmWork.Dto4.I1 vmMObs1BatchData = null;
        com.qc.nyb.plus.data.FarmWork.Dto4 vmMObs1Get = null;
        java.lang.String vmMObs1PlanP6 = null;
        java.util.List<java.lang.String> vmMObs1DevPicList = null;
        java.lang.String vmMObs1PlanMExecutorValue = null;
        java.lang.String vmMObs1PlanMPeriodValue = null;
        java.lang.String vmMObs1BatchDataMFarmValue = null;
        java.lang.String vmMObs1BatchDataMBatchValue = null;
        androidx.databinding.ObservableField<com.qc.nyb.plus.data.FarmWork.Dto4> vmMObs1 = null;

        // Any dirty bit (vm, vm.mObs1 or the initial pass) makes the whole chain be read. For
        // example, setVm leaves 0x2, and 0x2 & 0x7 = 2, so the block runs.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.mObs1
                    vmMObs1 = vm.getMObs1();
                }
                // Runs even when vmMObs1 is null, so the previous observable is unregistered when
                // the model is cleared or replaced; otherwise the new observable's changes reach
                // onFieldChange through slot 0.
                updateRegistration(0, vmMObs1);

                if (vmMObs1 != null) {
                    // read vm.mObs1.get()
                    vmMObs1Get = vmMObs1.get();
                }

                // Each level is read only if the level above it is non-null; a null anywhere
                // leaves every value below it null.
                if (vmMObs1Get != null) {
                    // read vm.mObs1.get().mPlan
                    vmMObs1Plan = vmMObs1Get.getMPlan();
                    // read vm.mObs1.get().mDevPicList
                    vmMObs1DevPicList = vmMObs1Get.getMDevPicList();
                    // read vm.mObs1.get().mMpPicList
                    vmMObs1MpPicList = vmMObs1Get.getMMpPicList();
                    // read vm.mObs1.get().mBatchData
                    vmMObs1BatchData = vmMObs1Get.getMBatchData();
                }


                if (vmMObs1Plan != null) {
                    // read vm.mObs1.get().mPlan.mFarmWorkValue
                    vmMObs1PlanMFarmWorkValue = vmMObs1Plan.getMFarmWorkValue();
                    // read vm.mObs1.get().mPlan.p6
                    vmMObs1PlanP6 = vmMObs1Plan.getP6();
                    // read vm.mObs1.get().mPlan.p7
                    vmMObs1PlanP7 = vmMObs1Plan.getP7();
                    // read vm.mObs1.get().mPlan.mActExecTime
                    vmMObs1PlanMActExecTime = vmMObs1Plan.getMActExecTime();
                    // read vm.mObs1.get().mPlan.mPeriodValue
                    vmMObs1PlanMPeriodValue = vmMObs1Plan.getMPeriodValue();
                    // read vm.mObs1.get().mPlan.mExecutorValue
                    vmMObs1PlanMExecutorValue = vmMObs1Plan.getMExecutorValue();
                }


                if (vmMObs1BatchData != null) {
                    // read vm.mObs1.get().mBatchData.mMassifValue
                    vmMObs1BatchDataMMassifValue = vmMObs1BatchData.getMMassifValue();
                    // read vm.mObs1.get().mBatchData.mCropValue
                    vmMObs1BatchDataMCropValue = vmMObs1BatchData.getMCropValue();
                    // read vm.mObs1.get().mBatchData.mFarmValue
                    vmMObs1BatchDataMFarmValue = vmMObs1BatchData.getMFarmValue();
                    // read vm.mObs1.get().mBatchData.mBatchValue
                    vmMObs1BatchDataMBatchValue = vmMObs1BatchData.getMBatchValue();
                }
        }
        // Uses the same mask as the read block, so values are written whenever they were read;
        // nulls are passed unchanged to setRightText and setPictureList.
        if ((dirtyFlags & 0x7L) != 0) {

            this.v10.setRightText(vmMObs1PlanMFarmWorkValue);
            this.v11.setRightText(vmMObs1PlanMExecutorValue);
            this.v15.setRightText(vmMObs1PlanMActExecTime);
            com.qc.nyb.plus.adapter.DataBindingAdapter.setPictureList(this.v16, vmMObs1MpPicList);
            com.qc.nyb.plus.adapter.DataBindingAdapter.setPictureList(this.v17, vmMObs1DevPicList);
            this.v18.setRightText(vmMObs1PlanP6);
            this.v19.setRightText(vmMObs1PlanP7);
            this.v5.setRightText(vmMObs1BatchDataMCropValue);
            this.v6.setRightText(vmMObs1BatchDataMBatchValue);
            this.v7.setRightText(vmMObs1BatchDataMFarmValue);
            this.v8.setRightText(vmMObs1BatchDataMMassifValue);
            this.v9.setRightText(vmMObs1PlanMPeriodValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mObs1
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
