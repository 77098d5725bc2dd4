/*
 * Implements the add-material binding. The constructor maps the view tree into an indexed array,
 * wraps the four stubs in proxies linked back to this binding, and schedules a first rebind.
 * setVm, or setVariable with BR.vm, stores the view model, sets a dirty bit and requests a rebind.
 * executeBindings then clears the flags, points the confirm button's click at AddVM.submit through
 * a reused listener, and runs the pending bindings of any stub that has already inflated.
 * mDirtyFlags is read and written only while holding the lock on this object.
 */
package com.qcloud.production.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qcloud.production.BR;
import com.qcloud.production.R;

public class ActivityAgriculturalMaterialAddBindingImpl extends ActivityAgriculturalMaterialAddBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.layoutEmpty, 3);
        sViewsWithIds.put(R.id.vsPesticide, 4);
        sViewsWithIds.put(R.id.vsSeed, 5);
        sViewsWithIds.put(R.id.vsFertilizer, 6);
        sViewsWithIds.put(R.id.vsOther, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created on the first binding with a non-null vm and reused afterwards, so rebinding does not
     * allocate a new listener each time.
     */
    @Nullable
    private OnClickListenerImpl mVmSubmitAndroidViewViewOnClickListener;

    public ActivityAgriculturalMaterialAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indexes 0 through 7 of the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAgriculturalMaterialAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (com.qcloud.common.widgets.custom.ThemeButton) bindings[1]
            , (com.qcloud.qclib.widget.customview.EmptyLayout) bindings[3]
            , (com.qcloud.common.widgets.custom.CustomToolbar) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            );
        // Clears the tags the views carried while the tree was being mapped.
        this.btnConfirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links each stub proxy to this binding, so a layout inflated from the stub is tied to it.
        this.vsFertilizer.setContainingBinding(this);
        this.vsOther.setContainingBinding(this);
        this.vsPesticide.setContainingBinding(this);
        this.vsSeed.setContainingBinding(this);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Forces the first executeBindings pass even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is outside the vm bit but inside the 0x3 mask. For example, 0x2 & 0x3 =
                // 2, so the button branch still runs on the initial pass and clears the listener
                // when vm is null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setVm or invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is recognised; any other id leaves state untouched and returns
        // false.
        if (BR.vm == variableId) {
            setVm((com.qcloud.production.ui.material.vm.AddVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.qcloud.production.ui.material.vm.AddVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets the vm bit under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setVm arriving during binding sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qcloud.production.ui.material.vm.AddVM vm = mVm;
        android.view.View.OnClickListener vmSubmitAndroidViewViewOnClickListener = null;

        // Either bit triggers the button refresh: 0x1 after setVm and 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vm the listener stays null, so the button is left with no click
                // handler.
                if (vm != null) {
                    // read vm::submit
                    vmSubmitAndroidViewViewOnClickListener = (((mVmSubmitAndroidViewViewOnClickListener == null) ? (mVmSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmSubmitAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This runs even when the listener is null, so swapping the view model to null removes
            // the old handler.
            this.btnConfirm.setOnRealButtonClickListener(vmSubmitAndroidViewViewOnClickListener);
        }
        // A stub that has not inflated has a null binding and is skipped; an inflated stub is
        // rebound on every pass, whatever the flags.
        if (vsFertilizer.getBinding() != null) {
            executeBindingsOn(vsFertilizer.getBinding());
        }
        if (vsOther.getBinding() != null) {
            executeBindingsOn(vsOther.getBinding());
        }
        if (vsPesticide.getBinding() != null) {
            executeBindingsOn(vsPesticide.getBinding());
        }
        if (vsSeed.getBinding() != null) {
            executeBindingsOn(vsSeed.getBinding());
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.qcloud.production.ui.material.vm.AddVM value;
        /**
         * Returning null for a null value lets the caller get a null listener rather than one that
         * would call submit on null.
         */
        public OnClickListenerImpl setValue(com.qcloud.production.ui.material.vm.AddVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the view model's submit.
            this.value.submit(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
