/*
 * Keeps the four count texts in step with the StatDataDto held in vm.mObs2. mDirtyFlags records
 * why a rebind is due: 0x1 when the observed field changes, 0x2 when setVm runs and 0x4 from
 * invalidateAll. requestRebind later leads to executeBindings, which takes and clears the bits
 * under the lock, re-registers the field and writes all four texts.
 */
package com.qc.nyb.toc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qc.nyb.plus.data.StatDataDto;
import com.qc.nyb.plus.ui.u2.frag.ProduceFrag;
import com.qc.nyb.toc.R;

/**
 * Shows vm.mObs2's four farm-work counts (count, executed, overdue, unenforced) in ly13v5..ly13v8,
 * "0" for any that is absent, in the pattern of AppLayoutFarmWorkStatBindingImpl.
 */
public class AppLayout013BindingImpl extends AppLayout013Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the six id'd views are listed, at slots 5 to 10. The four count texts reach slots 1
        // to 4 through their binding tags, and the root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly13v1, 5);
        sViewsWithIds.put(R.id.ly13v2, 6);
        sViewsWithIds.put(R.id.ly13v3, 7);
        sViewsWithIds.put(R.id.ly13v4, 8);
        sViewsWithIds.put(R.id.ly13v17, 9);
        sViewsWithIds.put(R.id.ly13v18, 10);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public AppLayout013BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private AppLayout013BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot, used for mObs2. The views go
        // up in parameter order: the cells come from slots 5 to 8 and the counts from slots 1 to
        // 4.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the binding tags of the bound views and the root; setRootTag then attaches this
        // binding to the root view.
        this.ly13v5.setTag(null);
        this.ly13v6.setTag(null);
        this.ly13v7.setTag(null);
        this.ly13v8.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 3 is the binding id of the "vm" variable
        if (3 == variableId) {
            setVm((ProduceFrag.ViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable ProduceFrag.ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes executeBindings read the new vm's mObs2, and notifyPropertyChanged(3)
            // tells this binding's listeners that vm changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, and ObservableField.set reports field id 0. Returning true
        // makes the base class request a rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the bits under the lock leaves any change that lands during this
            // pass to set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProduceFrag.ViewModel vm = mVm;
        ObservableField<StatDataDto> vmMObs2 = null;
        StatDataDto dto = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) vmMObs2 = vm.getMObs2();
            // Also runs when the field is null, which drops the old registration, so switching vm
            // moves observation to the new vm's field.
            updateRegistration(0, vmMObs2);
            if (vmMObs2 != null) dto = vmMObs2.get();
            String p1 = dto == null ? null : dto.getP1();
            String p2 = dto == null ? null : dto.getP2();
            String p3 = dto == null ? null : dto.getP3();
            String p4 = dto == null ? null : dto.getP4();
            // For example, p1 "12" with p2 null shows "12" and "0"; a null vm or an empty field
            // shows "0" in all four texts.
            TextViewBindingAdapter.setText(this.ly13v5, p1 == null ? "0" : p1);
            TextViewBindingAdapter.setText(this.ly13v6, p2 == null ? "0" : p2);
            TextViewBindingAdapter.setText(this.ly13v7, p3 == null ? "0" : p3);
            TextViewBindingAdapter.setText(this.ly13v8, p4 == null ? "0" : p4);
        }
    }

    /**
     * Java runs this initializer after the super constructor and before the constructor body,
     * whose invalidateAll then sets the flags to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
