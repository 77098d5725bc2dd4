/*
 * Drives a refresh layout from a view model's Boolean observable in layout app_frag006. setVm, the
 * observable callback and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings copies and clears the bits under the lock. If any of the three bits is set, it
 * re-reads the observable and passes the value to setRefresh. The included v1 binding is built
 * once from its view and is not otherwise updated by this class.
 */
package com.qc.nyb.toc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qc.nyb.toc.R;

public class AppFrag006BindingImpl extends AppFrag006Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only R.id.v1 is found by id, in slot 2; slots 0 and 1 come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v1, 2);
    }
    // views
    @NonNull
    private final com.qc.nyb.plus.widget.ThemeConstraintLayout mboundView0;

    public AppFrag006BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root ThemeConstraintLayout at 0, the refresh layout at 1 and v1's view
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppFrag006BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: mObs1, registered at index 0.
        super(bindingComponent, root, 1
            , (com.qc.support.widget.refresh_layout.RefreshLayout) bindings[1]
            , (bindings[2] != null) ? com.qc.nyb.toc.databinding.AppLayout026Binding.bind((android.view.View) bindings[2]) : null
            );
        this.mboundView0 = (com.qc.nyb.plus.widget.ThemeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces earlier bits and lies in the 0x7 mask, so the next pass rebinds
                // everything.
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
        // 3 is the vm variable id; any other id returns false.
        if (3 == variableId) {
            setVm((com.qc.nyb.plus.ui.u2.frag.SuptFrag004.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.qc.nyb.plus.ui.u2.frag.SuptFrag004.ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is the vm bit, which the 0x7 mask in executeBindings picks up.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMObs1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMObs1(androidx.databinding.ObservableField<java.lang.Boolean> MObs1, int fieldId) {
        // Only field id 0 marks mObs1 dirty.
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
        // The flags are copied and cleared in one locked step, so a bit set by another thread
        // lands either in this pass or in the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qc.nyb.plus.ui.u2.frag.SuptFrag004.ViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.Boolean> mObs1 = null;
        java.lang.Boolean mObs1Get = null;

        // 0x7 matches any of the three flags. For example, an mObs1 change (0x1) or a new vm (0x2)
        // both lead to a fresh read and a setRefresh call.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.mObs1
                    mObs1 = vm.getMObs1();
                }
                // Registering the current observable, or null, detaches the listener from a
                // previous view model's observable.
                updateRegistration(0, mObs1);


                if (mObs1 != null) {
                    // read vm.mObs1.get()
                    mObs1Get = mObs1.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when vm or its observable is null.
            com.qc.nyb.plus.adapter.DataBindingAdapter.setRefresh(this.refreshLayout, mObs1Get);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mObs1
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
