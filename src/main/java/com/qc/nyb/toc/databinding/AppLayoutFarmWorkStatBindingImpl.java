/*
 * Copies four strings from the view model's mObs2 observable into fwv7, fwv10, fwv13 and fwv16,
 * and shows "0" wherever a value is absent. Bits in mDirtyFlags record what changed: setVm, a
 * whole-field change of mObs2, or invalidateAll. Each of these sets a bit and requests a rebind.
 * executeBindings then takes and clears the bits under the object lock, moves the listener to the
 * current mObs2 and rewrites all four texts. The other twelve fwv views are only looked up and get
 * no bound values here.
 */
package com.qc.nyb.toc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.toc.R;

public class AppLayoutFarmWorkStatBindingImpl extends AppLayoutFarmWorkStatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id-bearing view gets its slot in the bindings array, slots 5 to 16. Slot 0 (the
        // root) and slots 1 to 4 (the four bound text views) are not in this map; those are the
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fwv1, 5);
        sViewsWithIds.put(R.id.fwv5, 6);
        sViewsWithIds.put(R.id.fwv6, 7);
        sViewsWithIds.put(R.id.fwv2, 8);
        sViewsWithIds.put(R.id.fwv8, 9);
        sViewsWithIds.put(R.id.fwv9, 10);
        sViewsWithIds.put(R.id.fwv3, 11);
        sViewsWithIds.put(R.id.fwv11, 12);
        sViewsWithIds.put(R.id.fwv12, 13);
        sViewsWithIds.put(R.id.fwv4, 14);
        sViewsWithIds.put(R.id.fwv14, 15);
        sViewsWithIds.put(R.id.fwv15, 16);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * 17 is the bindings array size: the root, four bound text views and twelve id-mapped views.
     */
    public AppLayoutFarmWorkStatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order differs from field order: fwv7 comes from slot 1, fwv10 from 2, fwv13 from 3 and
     * fwv16 from 4. The leading 1 means one observable, mObs2, is tracked as local field 0.
     */
    private AppLayoutFarmWorkStatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.fwv10.setTag(null);
        this.fwv13.setTag(null);
        this.fwv16.setTag(null);
        this.fwv7.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // Sets bit 0x4, so the first pass fills all four texts even with no model set, showing "0"
        // in each.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone already makes executeBindings redo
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

    /**
     * Any id other than 3 leaves the binding untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of the "vm" variable
        if (3 == variableId) {
            setVm((com.qc.nyb.plus.ui.u1.frag.HomeFrag.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.qc.nyb.plus.ui.u1.frag.HomeFrag.ViewModel Vm) {
        // The texts change only when executeBindings runs, not here. Bit 0x2 and the notification
        // for property 3 come first, then the rebind request.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only tracked observable; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMObs2((androidx.databinding.ObservableField<com.qc.nyb.plus.data.StatDataDto>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMObs2(androidx.databinding.ObservableField<com.qc.nyb.plus.data.StatDataDto> Vm_mObs2, int fieldId) {
        // 0 stands for a change of the whole field
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // A true result tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a change arriving mid-rebind sets fresh
        // bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qc.nyb.plus.ui.u1.frag.HomeFrag.ViewModel vm = mVm;
        java.lang.String vmMP4 = null;
        java.lang.String vmMP1 = null;
        java.lang.String vmMP3 = null;
        java.lang.String vmMP2 = null;
        androidx.databinding.ObservableField<com.qc.nyb.plus.data.StatDataDto> vmMObs2 = null;
        com.qc.nyb.plus.data.StatDataDto vmMObs2Get = null;

        // 0x7 covers all three bits, so setVm, an mObs2 change and invalidateAll all lead to the
        // same full read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.mObs2
                    vmMObs2 = vm.getMObs2();
                }
                // Runs even when vmMObs2 is null. That drops the listener on a previous
                // observable; a new one gets the listener, so later changes reach onFieldChange.
                updateRegistration(0, vmMObs2);


                if (vmMObs2 != null) {
                    // read vm.mObs2.get()
                    vmMObs2Get = vmMObs2.get();
                }


                if (vmMObs2Get != null) {
                    // read vm.mObs2.get().p4
                    vmMP4 = vmMObs2Get.getP4();
                    // read vm.mObs2.get().p1
                    vmMP1 = vmMObs2Get.getP1();
                    // read vm.mObs2.get().p3
                    vmMP3 = vmMObs2Get.getP3();
                    // read vm.mObs2.get().p2
                    vmMP2 = vmMObs2Get.getP2();
                }
        }
        // Example: getP1 returns "12" and getP3 returns null, so fwv7 shows "12" and fwv10 shows
        // "0".
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fwv10, (((vmMP3) == null) ? "0" : vmMP3));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fwv13, (((vmMP4) == null) ? "0" : vmMP4));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fwv16, (((vmMP2) == null) ? "0" : vmMP2));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fwv7, (((vmMP1) == null) ? "0" : vmMP1));
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x4 before
     * any rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mObs2
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
