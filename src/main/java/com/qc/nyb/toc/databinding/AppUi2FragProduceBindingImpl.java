/*
 * Connects the produce screen layout to ProduceFrag.ViewModel. It resolves the layout's views,
 * watches the view model's two observable fields and passes vm on to an included layout binding.
 * Change callbacks and setVm only OR bits into mDirtyFlags and request a rebind; executeBindings
 * takes and clears the bits under the lock, then updates the refresh state from vm.mObs1, the
 * planting text from vm.mObs2 and the included binding's vm. Bit 0x1 tracks vm.mObs2, 0x2
 * vm.mObs1, 0x4 the included binding, 0x8 vm and 0x10 a full invalidation.
 */
package com.qc.nyb.toc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qc.nyb.toc.R;

public class AppUi2FragProduceBindingImpl extends AppUi2FragProduceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots in all: the view in slot 2 hosts the app_layout013 include, whose binding goes
        // in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(2, 
            new String[] {"app_layout013"},
            new int[] {4},
            new int[] {R.layout.app_layout013});
        // Views that only have ids take slots 5 to 12, after the tagged slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.v1, 6);
        sViewsWithIds.put(R.id.v2, 7);
        sViewsWithIds.put(R.id.v3, 8);
        sViewsWithIds.put(R.id.v5, 9);
        sViewsWithIds.put(R.id.v6, 10);
        sViewsWithIds.put(R.id.v9, 11);
        sViewsWithIds.put(R.id.v7, 12);
    }
    // views
    @NonNull
    private final com.qc.nyb.plus.widget.ThemeConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

    public AppUi2FragProduceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AppUi2FragProduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for vm.mObs2, 1 for vm.mObs1 and 2 for the included binding,
        // the same ids onFieldChange switches on.
        super(bindingComponent, root, 3
            , (com.qc.support.widget.refresh_layout.RefreshLayout) bindings[1]
            , (com.qc.nyb.plus.widget.ThemeToolbar) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.qc.support.widget.FilterImageView) bindings[10]
            , (com.qc.support.widget.FilterImageView) bindings[12]
            , (com.qc.nyb.toc.databinding.AppLayout013Binding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.mboundView0 = (com.qc.nyb.plus.widget.ThemeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.refreshLayout.setTag(null);
        // v4 is the one tagged text view; its text is written in executeBindings.
        this.v4.setTag(null);
        // Marks v8 as contained in this binding; its pending work is flushed by executeBindingsOn
        // at the end of each pass.
        setContainedBinding(this.v8);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside masks 0x1b, 0x19, 0x1a and 0x18, so a full invalidation rewrites
                // the refresh state, the planting text and the included binding's vm.
                mDirtyFlags = 0x10L;
        }
        v8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Unapplied changes in the included binding also count as pending.
        if (v8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 (vm) is handled here; any other id returns false.
        if (3 == variableId) {
            setVm((com.qc.nyb.plus.ui.u2.frag.ProduceFrag.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.qc.nyb.plus.ui.u2.frag.ProduceFrag.ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is inside masks 0x19, 0x1a and 0x18, so a new vm rereads both fields and is also
            // handed to v8.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle as this one.
        v8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMObs2((androidx.databinding.ObservableField<com.qc.nyb.plus.data.StatDataDto>) object, fieldId);
            case 1 :
                return onChangeVmMObs1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeV8((com.qc.nyb.toc.databinding.AppLayout013Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMObs2(androidx.databinding.ObservableField<com.qc.nyb.plus.data.StatDataDto> MObs2, int fieldId) {
        // Only field id 0, a replaced value, marks this slot dirty; bit 0x1 causes the planting
        // text to be recomputed.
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
                    // Bit 0x2 only drives the refresh state.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeV8(com.qc.nyb.toc.databinding.AppLayout013Binding V8, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes made during the pass set new bits and
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMObs2PlantingStrValue = null;
        androidx.databinding.ObservableField<com.qc.nyb.plus.data.StatDataDto> vmMObs2 = null;
        java.lang.Boolean vmMObs1Get = null;
        java.lang.String vmMObs2PlantingText = null;
        com.qc.nyb.plus.ui.u2.frag.ProduceFrag.ViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.Boolean> vmMObs1 = null;
        java.lang.String vmMObs2PlantingPlanting = null;
        boolean vmMObs2PlantingStrValueNull = false;
        com.qc.nyb.plus.data.StatDataDto vmMObs2Get = null;

        // Example: after setVm, dirtyFlags is 0x8, which passes 0x1b, 0x19 and 0x1a, so both
        // fields are reread; a change to only vm.mObs1 (0x2) skips the 0x19 block.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        // read vm.mObs2
                        vmMObs2 = vm.getMObs2();
                    }
                    // Points the slot-0 listener at whichever field vm returns now, so later
                    // changes to it arrive through onChangeVmMObs2.
                    updateRegistration(0, vmMObs2);


                    if (vmMObs2 != null) {
                        // read vm.mObs2.get()
                        vmMObs2Get = vmMObs2.get();
                    }


                    if (vmMObs2Get != null) {
                        // read vm.mObs2.get().planting
                        vmMObs2PlantingPlanting = vmMObs2Get.getPlanting();
                    }


                    // read vm.mObs2.get().planting == null
                    vmMObs2PlantingStrValueNull = (vmMObs2PlantingPlanting) == (null);
                // Planting is null when vm, the field or its value is null, and in that case the
                // text shows "0".
                if((dirtyFlags & 0x19L) != 0) {
                    if(vmMObs2PlantingStrValueNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read vm.mObs2.get().planting == null ? "0" : vm.mObs2.get().planting
                    vmMObs2PlantingStrValue = ((vmMObs2PlantingStrValueNull) ? ("0") : (vmMObs2PlantingPlanting));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.mObs1
                        vmMObs1 = vm.getMObs1();
                    }
                    // Points the slot-1 listener at the current refresh field so its changes
                    // arrive through onChangeVmMObs1.
                    updateRegistration(1, vmMObs1);


                    if (vmMObs1 != null) {
                        // read vm.mObs1.get()
                        vmMObs1Get = vmMObs1.get();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x1aL) != 0) {

            // The Boolean is null when vm, the field or its value is null.
            com.qc.nyb.plus.adapter.DataBindingAdapter.setRefresh(this.refreshLayout, vmMObs1Get);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // Example: planting "12" formats R.string.cw_0487 with "12"; with no data it
                // formats with "0".
                vmMObs2PlantingText = v4.getResources().getString(R.string.cw_0487, vmMObs2PlantingStrValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.v4, vmMObs2PlantingText);
        }
        // 0x18 covers vm and full invalidation; field changes alone do not reassign v8's vm.
        if ((dirtyFlags & 0x18L) != 0) {

            this.v8.setVm(vm);
        }
        // Applies the included binding's pending updates at the end of every pass.
        executeBindingsOn(v8);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
