/*
 * Binds a CropFrag1.ViewModel to the app_frag001 layout: the view model's mObs1 value drives the
 * refresh layout, its mObs3 value drives the blank layout, and the view model itself is passed on
 * to the included app_layout019 binding held in v1. setVm, observable changes and invalidateAll
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes those bits and
 * updates just the views whose inputs changed. The bits are 0x1 for mObs1, 0x2 for v1, 0x4 for
 * mObs3, 0x8 for vm and 0x10 for a full refresh.
 */
package com.qc.nyb.toc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppFrag001BindingImpl extends AppFrag001Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has four slots, matching the four views mapped below; setIncludes records that
        // the view in slot 2 contains an app_layout019 include whose binding lands in slot 3,
        // which the constructor casts to AppLayout019Binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(2, 
            new String[] {"app_layout019"},
            new int[] {3},
            new int[] {com.qc.nyb.toc.R.layout.app_layout019});
        // No views are found by id alone; all four slots come from tagged views and the include.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppFrag001BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a four-entry array (0 root, 1 refresh
        // layout, 2 blank layout, 3 included binding) that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppFrag001BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 gives observer slots 0, 1 and 2, the same ids that onFieldChange switches
        // on.
        super(bindingComponent, root, 3
            , (com.qc.nyb.plus.widget.ThemeBlankLayout) bindings[2], (com.qc.support.widget.refresh_layout.RefreshLayout) bindings[1]
            , (com.qc.nyb.toc.databinding.AppLayout019Binding) bindings[3]
            );
        // Tags used while mapping views are cleared so the views no longer carry binding markers.
        this.blankLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        // Links the included binding to this one so its rebinds run as part of this binding's
        // passes.
        setContainedBinding(this.v1);
        setRootTag(root);
        // Starts with a full refresh so the first executeBindings fills every view even before
        // setVm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x19, 0x1c, 0x18), so setting it
                // alone makes all three view updates run.
                mDirtyFlags = 0x10L;
        }
        v1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts whether it sits in this binding's flags or in the included
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (v1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 3 is the vm variable, the same id passed to notifyPropertyChanged in setVm; any
            // other id returns false so the caller knows it was not handled.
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
        // The reference is stored before the flag is set, so the pass that the flag triggers reads
        // the new view model. Several calls before that pass collapse into one rebind.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        v1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is mObs1 and slot 2 is mObs3, as registered in executeBindings; returning true
        // marks the binding dirty and leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMObs1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeV1((com.qc.nyb.toc.databinding.AppLayout019Binding) object, fieldId);
            case 2 :
                return onChangeVmMObs3((androidx.databinding.ObservableField<com.qc.support.data.resp.ValueResp<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMObs1(androidx.databinding.ObservableField<java.lang.Boolean> VmMObs1, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports; other field ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeV1(com.qc.nyb.toc.databinding.AppLayout019Binding V1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMObs3(androidx.databinding.ObservableField<com.qc.support.data.resp.ValueResp<java.lang.Object>> VmMObs3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared in one locked step, so a change arriving mid-pass sets a
        // fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmMObs1Get = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmMObs1 = null;
        com.qc.support.data.resp.ValueResp vmMObs3Get = null;
        androidx.databinding.ObservableField<com.qc.support.data.resp.ValueResp<java.lang.Object>> vmMObs3 = null;
        com.qc.nyb.plus.ui.u2.frag.CropFrag1.ViewModel vm = mVm;

        // 0x19 is full refresh, vm or mObs1. If only mObs3 changed (0x4), 0x4 & 0x19 is 0, so
        // mObs1 is neither read nor re-registered.
        if ((dirtyFlags & 0x19L) != 0) {



                if (vm != null) {
                    // read vm.mObs1
                    vmMObs1 = vm.getMObs1();
                }
                // Registers on slot 0 whatever field was read, null included, so a later set() on
                // the current field comes back through onFieldChange.
                updateRegistration(0, vmMObs1);


                if (vmMObs1 != null) {
                    // read vm.mObs1.get()
                    vmMObs1Get = vmMObs1.get();
                }
        }
        // 0x1c is full refresh, vm or mObs3; a change to mObs1 alone (0x1) skips this block.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (vm != null) {
                    // read vm.mObs3
                    vmMObs3 = vm.getMObs3();
                }
                updateRegistration(2, vmMObs3);


                if (vmMObs3 != null) {
                    // read vm.mObs3.get()
                    vmMObs3Get = vmMObs3.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // vmMObs3Get stays null when vm or its field is null, and the adapter receives that
            // null.
            com.qc.nyb.plus.adapter.DataBindingAdapter.setDisplay(this.blankLayout, vmMObs3Get);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.qc.nyb.plus.adapter.DataBindingAdapter.setRefresh(this.refreshLayout, vmMObs1Get);
        }
        // 0x18 covers only a new vm or a full refresh, so changes inside the observables never
        // push vm to v1 again.
        if ((dirtyFlags & 0x18L) != 0) {

            this.v1.setVm(vm);
        }
        // Runs the included binding's pending updates inside this same pass.
        executeBindingsOn(v1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mObs1
        flag 1 (0x2L): v1
        flag 2 (0x4L): vm.mObs3
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
