/*
 * Binds the material layout: it finds the views in one tree walk, stores the view model given
 * through setVm or setVariable, and keeps the refresh layout in step with the view model's
 * ObservableField<Boolean>. Changes arrive by two paths, a new view model (flag 0x2) or a change
 * to its observable (flag 0x1). Each path sets a bit under synchronized(this) and requests a
 * rebind. executeBindings takes and clears the flags, reads vm.getMObs() again, registers a
 * listener on it and passes the current Boolean to DataBindingAdapter.setRefresh.
 */
package com.qc.nyb.toc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.toc.R;

@SuppressWarnings("ALL")
public class AppUi2FragMaterialBindingImpl extends AppUi2FragMaterialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, and 18 slots are used: 0 is the root, 1 is the refresh
        // layout, found by tag rather than id, and 2 to 17 are the views listed below by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.v1, 3);
        sViewsWithIds.put(R.id.v2, 4);
        sViewsWithIds.put(R.id.v3, 5);
        sViewsWithIds.put(R.id.v4, 6);
        sViewsWithIds.put(R.id.v5, 7);
        sViewsWithIds.put(R.id.v6, 8);
        sViewsWithIds.put(R.id.v7, 9);
        sViewsWithIds.put(R.id.v8, 10);
        sViewsWithIds.put(R.id.v9, 11);
        sViewsWithIds.put(R.id.v10, 12);
        sViewsWithIds.put(R.id.v11, 13);
        sViewsWithIds.put(R.id.v12, 14);
        sViewsWithIds.put(R.id.v13, 15);
        sViewsWithIds.put(R.id.v14, 16);
        sViewsWithIds.put(R.id.v15, 17);
    }
    // views
    @NonNull
    private final com.qc.support.widget.BasicConstraintLayout mboundView0;

    public AppUi2FragMaterialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AppUi2FragMaterialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the single slot is vm.mObs, which executeBindings registers.
        super(bindingComponent, root, 1
            , (com.qc.support.widget.refresh_layout.RefreshLayout) bindings[1]
            , (com.qc.nyb.plus.widget.ThemeToolbar) bindings[2]
            , (com.qc.support.widget.FilterImageView) bindings[3]
            , (com.qc.nyb.plus.widget.MaterialItem1) bindings[12]
            , (com.qc.nyb.plus.widget.MaterialItem1) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.qc.nyb.plus.widget.ThemeBlankLayout) bindings[15]
            , (com.qc.nyb.plus.widget.MaterialItem1) bindings[16]
            , (com.qc.nyb.plus.widget.MaterialItem1) bindings[17]
            , (com.qc.support.widget.FilterImageView) bindings[4]
            , (com.qc.support.widget.FilterImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.qc.nyb.plus.widget.ThemeBlankLayout) bindings[7]
            , (com.qc.nyb.plus.widget.MaterialItem1) bindings[8]
            , (com.qc.nyb.plus.widget.MaterialItem1) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.qc.nyb.plus.widget.ThemeBlankLayout) bindings[11]
            );
        this.mboundView0 = (com.qc.support.widget.BasicConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The refresh layout has a binding expression, so it was found through its tag; its tag is
        // cleared the same way as the root's.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 3 is vm, the same id that setVm reports through notifyPropertyChanged. Any
        // other id returns false and changes nothing.
        if (3 == variableId) {
            setVm((com.qc.nyb.plus.ui.u2.frag.MaterialFrag.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.qc.nyb.plus.ui.u2.frag.MaterialFrag.ViewModel Vm) {
        // The field is written before the flag is set, so the scheduled executeBindings sees the
        // new view model. Null is allowed, and the next pass then hands null to setRefresh.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMObs((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMObs(androidx.databinding.ObservableField<java.lang.Boolean> object, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> vmMObsGet = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxVmMObsGet = null;
        com.qc.nyb.plus.ui.u2.frag.MaterialFrag.ViewModel vm = mVm;

        // 0x7 covers all three flags, so any cause of a rebind reads the observable again. For
        // example, setVm sets 0x2, and 0x2 & 0x7 = 0x2, so this block runs and reads mObs from the
        // new view model.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.mObs
                    vmMObsGet = vm.getMObs();
                }
                // This runs even when vmMObsGet is null, which replaces the listener on slot 0. A
                // view model that has been swapped out then no longer triggers onChangeVmMObs.
                updateRegistration(0, vmMObsGet);


                if (vmMObsGet != null) {
                    // read vm.mObs.get()
                    androidxDatabindingViewDataBindingSafeUnboxVmMObsGet = vmMObsGet.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The Boolean is passed without unboxing, so setRefresh receives null when vm, its
            // mObs or the value inside is null.
            com.qc.nyb.plus.adapter.DataBindingAdapter.setRefresh(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxVmMObsGet);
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
