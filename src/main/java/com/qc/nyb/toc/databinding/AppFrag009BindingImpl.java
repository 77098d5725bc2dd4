/*
 * Binds two observables of a view model to a blank layout and a refresh layout in layout
 * app_frag009. Local field 0 is mObs2, whose ValueResp goes to setDisplay, and local field 1 is
 * mObs1, whose Boolean goes to setRefresh. Each observable sets its own bit in mDirtyFlags, so
 * executeBindings re-reads and pushes only the one that changed. A new vm or invalidateAll
 * refreshes both. The included v1 binding is built from its view and not updated here.
 */
package com.qc.nyb.toc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qc.nyb.toc.R;

public class AppFrag009BindingImpl extends AppFrag009Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only v1 is found by id, in slot 3; slots 0 to 2 come from binding tags.
        sViewsWithIds.put(R.id.v1, 3);
    }
    // views
    @NonNull
    private final com.qc.nyb.plus.widget.ThemeConstraintLayout mboundView0;

    public AppFrag009BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the refresh layout at 1, the blank layout at 2 and v1's view
        // at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppFrag009BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.qc.nyb.plus.widget.ThemeBlankLayout) bindings[2]
            , (com.qc.support.widget.refresh_layout.RefreshLayout) bindings[1]
            , (bindings[3] != null) ? com.qc.nyb.toc.databinding.AppLayout031Binding.bind((android.view.View) bindings[3]) : null
            );
        this.blankLayout.setTag(null);
        this.mboundView0 = (com.qc.nyb.plus.widget.ThemeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 replaces all bits and falls in both 0xd and 0xe, so both views are refreshed
                // on the next pass.
                mDirtyFlags = 0x8L;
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
        // 3 is the vm variable id; any other id returns false.
        if (3 == variableId) {
            setVm((com.qc.nyb.plus.ui.u1.frag.ExFrag1.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.qc.nyb.plus.ui.u1.frag.ExFrag1.ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in both inner masks, so a new model re-reads both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The ids match the updateRegistration calls in executeBindings: 0 for mObs2 and 1
                // for mObs1.
                return onChangeVmMObs2((androidx.databinding.ObservableField<com.qc.support.data.resp.ValueResp<java.lang.Object>>) object, fieldId);
            case 1 :
                return onChangeVmMObs1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMObs2(androidx.databinding.ObservableField<com.qc.support.data.resp.ValueResp<java.lang.Object>> MObs2, int fieldId) {
        // Only field id 0 marks the observable dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMObs1(androidx.databinding.ObservableField<java.lang.Boolean> MObs1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a bit set during the pass is kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qc.nyb.plus.ui.u1.frag.ExFrag1.ViewModel vm = mVm;
        androidx.databinding.ObservableField<com.qc.support.data.resp.ValueResp<java.lang.Object>> mObs2 = null;
        com.qc.support.data.resp.ValueResp<java.lang.Object> mObs2Get = null;
        androidx.databinding.ObservableField<java.lang.Boolean> mObs1 = null;
        java.lang.Boolean mObs1Get = null;

        // 0xf matches any flag; the inner masks below then split the work between the two
        // observables.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is mObs2, vm or invalidate all. For example, when only mObs1 has changed the
            // flags are 0x2. Then 0x2 & 0xd is 0, so mObs2 is neither re-read nor re-registered,
            // while 0x2 & 0xe is 0x2, so mObs1 is.
            if ((dirtyFlags & 0xdL) != 0) {



                    if (vm != null) {
                        // read vm.mObs2
                        mObs2 = vm.getMObs2();
                    }
                    // Re-registering moves the listener to the current model's observable, or
                    // drops it when there is none.
                    updateRegistration(0, mObs2);


                    if (mObs2 != null) {
                        // read vm.mObs2.get()
                        mObs2Get = mObs2.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {



                    if (vm != null) {
                        // read vm.mObs1
                        mObs1 = vm.getMObs1();
                    }
                    // Same swap for mObs1, at local field 1.
                    updateRegistration(1, mObs1);


                    if (mObs1 != null) {
                        // read vm.mObs1.get()
                        mObs1Get = mObs1.get();
                    }
            }
        }
        // Uses the same mask as the read above, so setDisplay runs only in passes that have just
        // read mObs2.
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when vm or mObs2 is null.
            com.qc.nyb.plus.adapter.DataBindingAdapter.setDisplay(this.blankLayout, mObs2Get);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives null when vm or mObs1 is null.
            com.qc.nyb.plus.adapter.DataBindingAdapter.setRefresh(this.refreshLayout, mObs1Get);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mObs2
        flag 1 (0x2L): vm.mObs1
        flag 2 (0x4L): vm
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
