/*
 * Concrete binding for app_aty002 that copies four text values of the view model's observable
 * CropOpt onto four DisplayLayout2 rows. setVm and changes to the observed ObservableField each
 * set a bit in mDirtyFlags and request a rebind. executeBindings later swaps the flags out under
 * the lock, re-reads vm.getMObs().get() and pushes the crop, batch, farm and massif values into
 * mboundView1 to mboundView4. updateRegistration keeps a listener on whichever ObservableField the
 * model currently returns, and that listener routes its changes back through onFieldChange.
 */
package com.qc.nyb.toc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qc.nyb.toc.BR;
import com.qc.nyb.toc.R;

public class AppAty002BindingImpl extends AppAty002Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 5 to 19 go to views with ids; 0 to 4 are left for the root and the four
        // DisplayLayout2 rows with no entry here, read back as mboundView0 to mboundView4.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.v11, 6);
        sViewsWithIds.put(R.id.v12, 7);
        sViewsWithIds.put(R.id.v13, 8);
        sViewsWithIds.put(R.id.v14, 9);
        sViewsWithIds.put(R.id.v15, 10);
        sViewsWithIds.put(R.id.v16, 11);
        sViewsWithIds.put(R.id.v1, 12);
        sViewsWithIds.put(R.id.v2, 13);
        sViewsWithIds.put(R.id.v3, 14);
        sViewsWithIds.put(R.id.v4, 15);
        sViewsWithIds.put(R.id.v7, 16);
        sViewsWithIds.put(R.id.v5, 17);
        sViewsWithIds.put(R.id.v8, 18);
        sViewsWithIds.put(R.id.v6, 19);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.qc.nyb.plus.widget.DisplayLayout2 mboundView1;
    @NonNull
    private final com.qc.nyb.plus.widget.DisplayLayout2 mboundView2;
    @NonNull
    private final com.qc.nyb.plus.widget.DisplayLayout2 mboundView3;
    @NonNull
    private final com.qc.nyb.plus.widget.DisplayLayout2 mboundView4;

    public AppAty002BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots cover indices 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private AppAty002BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, giving the single observable slot 0 used for vm.mObs;
        // v7 reads slot 16 and v5 reads slot 17, following the table rather than name order.
        super(bindingComponent, root, 1
            , (com.qc.nyb.plus.widget.ThemeToolbar) bindings[5]
            , (com.qc.nyb.plus.widget.OptionLayout) bindings[12]
            , (com.qc.nyb.plus.widget.DisplayLayout2) bindings[6]
            , (com.qc.nyb.plus.widget.DisplayLayout2) bindings[7]
            , (com.qc.nyb.plus.widget.DisplayLayout2) bindings[8]
            , (com.qc.nyb.plus.widget.DisplayLayout2) bindings[9]
            , (com.qc.nyb.plus.widget.DisplayLayout2) bindings[10]
            , (android.view.View) bindings[11]
            , (com.qc.nyb.plus.widget.OptionLayout) bindings[13]
            , (com.qc.nyb.plus.widget.OptionLayout) bindings[14]
            , (com.qc.nyb.plus.widget.OptionLayout) bindings[15]
            , (com.qc.nyb.plus.widget.OptionLayout) bindings[17]
            , (com.qc.nyb.plus.widget.ThemeButton4) bindings[19]
            , (com.qc.nyb.plus.widget.OptionLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qc.nyb.plus.widget.DisplayLayout2) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.qc.nyb.plus.widget.DisplayLayout2) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.qc.nyb.plus.widget.DisplayLayout2) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.qc.nyb.plus.widget.DisplayLayout2) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the flag for a full refresh with no specific variable; it still falls
                // inside the 0x7L mask, so all four rows are rewritten.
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
        // Only BR.vm is accepted; any other id returns false, telling the caller the variable does
        // not belong to this layout.
        if (BR.vm == variableId) {
            setVm((com.qc.nyb.plus.ui.u2.aty.SuptFarmActAty01.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.qc.nyb.plus.ui.u2.aty.SuptFarmActAty01.ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2L marks vm as changed; the rebind is only scheduled here, and the views
            // update later in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMObs((androidx.databinding.ObservableField<com.qc.nyb.plus.data.CropOpt>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts; returning true tells the base class to request
     * a rebind.
     */
    private boolean onChangeVmMObs(androidx.databinding.ObservableField<com.qc.nyb.plus.data.CropOpt> VmMObs, int fieldId) {
        if (fieldId == BR._all) {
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
            // Copying and then zeroing under the lock means a setVm that arrives mid-pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMObsMCropValue = null;
        com.qc.nyb.plus.ui.u2.aty.SuptFarmActAty01.ViewModel vm = mVm;
        java.lang.String vmMObsMMassifValue = null;
        java.lang.String vmMObsMFarmValue = null;
        com.qc.nyb.plus.data.CropOpt vmMObsGet = null;
        java.lang.String vmMObsMBatchValue = null;
        androidx.databinding.ObservableField<com.qc.nyb.plus.data.CropOpt> vmMObs = null;

        // Every flag falls under 0x7L, so any change recomputes all four values; for example,
        // setVm alone gives 0x2L & 0x7L = 0x2L, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read vm != null
                    boolean vmJavaLangObjectNull = false;

                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {
                        // read vm.mObs
                        vmMObs = vm.getMObs();
                    }

                    // Called even when vmMObs is null, so a previous model's field stops being
                    // observed; a new field gets a listener that reports as local field 0.
                    updateRegistration(0, vmMObs);

                    if (vmMObs != null) {
                        // read vm.mObs.get()
                        vmMObsGet = vmMObs.get();
                    }

                    if (vmMObsGet != null) {
                        // read vm.mObs.get().mCropValue
                        vmMObsMCropValue = vmMObsGet.getMCropValue();
                        // read vm.mObs.get().mFarmValue
                        vmMObsMFarmValue = vmMObsGet.getMFarmValue();
                        // read vm.mObs.get().mBatchValue
                        vmMObsMBatchValue = vmMObsGet.getMBatchValue();
                        // read vm.mObs.get().mMassifValue
                        vmMObsMMassifValue = vmMObsGet.getMMassifValue();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // If vm, its mObs or the CropOpt is null, the locals stay null and every row's right
            // text becomes null; row 2 shows batch and row 3 shows farm.
            this.mboundView1.setRightText(vmMObsMCropValue);
            this.mboundView2.setRightText(vmMObsMBatchValue);
            this.mboundView3.setRightText(vmMObsMFarmValue);
            this.mboundView4.setRightText(vmMObsMMassifValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mObs
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
