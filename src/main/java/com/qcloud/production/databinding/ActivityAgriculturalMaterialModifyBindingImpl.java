/*
 * Connects the agricultural material modify layout to a ModifyVM: it shows the farm name of the
 * vm's current MaterialBean and sends confirm-button clicks to vm.onSubmit.
 * vm.materialObservableField is watched at local slot 0, so replacing the bean schedules a rebind
 * that refreshes the text. After updating its own views, each executeBindings pass also executes
 * the bindings of whichever of the four view stubs have been inflated. Dirty bits 0x1 (the field),
 * 0x2 (vm) and 0x4 (initial pass) choose what is recomputed, and 0x8 and 0x10 record which side of
 * the farm-name null check was taken.
 */
package com.qcloud.production.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.qcloud.production.BR;
import com.qcloud.production.R;

/**
 * View references are resolved once in the constructor, and the vm is set through setVm or
 * setVariable.
 */
public class ActivityAgriculturalMaterialModifyBindingImpl extends ActivityAgriculturalMaterialModifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without expressions go to slots 3 to 8; slots 0 to 2 (root, farm name text,
        // confirm button) are found through their binding tags.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.layoutEmpty, 4);
        sViewsWithIds.put(R.id.vsPesticide, 5);
        sViewsWithIds.put(R.id.vsSeed, 6);
        sViewsWithIds.put(R.id.vsFertilizer, 7);
        sViewsWithIds.put(R.id.vsOther, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    // variables
    @Nullable
    private OnClickListenerImpl mVmOnSubmitAndroidViewViewOnClickListener;

    public ActivityAgriculturalMaterialModifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAgriculturalMaterialModifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, materialObservableField; the stubs are passed in parameter
        // order (fertilizer 7, other 8, pesticide 5, seed 6), not in slot order.
        super(bindingComponent, root, 1
            , (com.qcloud.common.widgets.custom.ThemeButton) bindings[2]
            , (com.qcloud.qclib.widget.customview.EmptyLayout) bindings[4]
            , (com.qcloud.common.widgets.custom.CustomToolbar) bindings[3]
            , new ViewStubProxy((android.view.ViewStub) bindings[7])
            , new ViewStubProxy((android.view.ViewStub) bindings[8])
            , new ViewStubProxy((android.view.ViewStub) bindings[5])
            , new ViewStubProxy((android.view.ViewStub) bindings[6])
            );
        this.btnConfirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Each proxy gets this binding as its container, so the binding it creates when its stub
        // inflates is tied to this one.
        this.vsFertilizer.setContainingBinding(this);
        this.vsOther.setContainingBinding(this);
        this.vsPesticide.setContainingBinding(this);
        this.vsSeed.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes every 0x7 and 0x6 test, so the first pass binds both the click
                // listener and the text.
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
        // Any id other than BR.vm returns false.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.qcloud.production.ui.material.vm.ModifyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.qcloud.production.ui.material.vm.ModifyVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 passes the 0x6 test, so the click listener is retargeted, and the 0x7 test, so
            // the text is recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMaterialObservableField((androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMaterialObservableField(androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialBean> VmMaterialObservableField, int fieldId) {
        // Only BR._all sets 0x1; other ids are reported as unhandled.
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
        // Copying and clearing under the lock keeps a change made during this pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.materialObservableField.get()
        com.qcloud.production.beans.MaterialBean vmMaterialObservableFieldGet = null;
        // vm
        com.qcloud.production.ui.material.vm.ModifyVM vm = mVm;
        // vm.materialObservableField.get().farmName == null
        boolean vmMaterialObservableFieldGetFarmNameJavaLangObjectNull = false;
        // vm.materialObservableField.get().farmName == null ? "" : vm.materialObservableField.get().farmName
        java.lang.String vmMaterialObservableFieldGetFarmName = null;
        // vm.materialObservableField.get().farmName
        java.lang.String vmMaterialObservableFieldGetFarmName1 = null;
        // vm::onSubmit
        OnClickListenerImpl vmOnSubmitAndroidViewViewOnClickListener = null;
        // vm.materialObservableField
        androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialBean> vmMaterialObservableField1 = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The click wrapper is created once and only pointed at the current vm when vm changes
            // or on the first pass.
            if ((dirtyFlags & 0x6L) != 0 && vm != null) {
                if (mVmOnSubmitAndroidViewViewOnClickListener == null) {
                    mVmOnSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                vmOnSubmitAndroidViewViewOnClickListener = mVmOnSubmitAndroidViewViewOnClickListener.setValue(vm);
            }
            if (vm != null) {
                vmMaterialObservableField1 = vm.getMaterialObservableField();
            }
            // Moves slot 0 to the current field; a null field just unregisters.
            updateRegistration(0, vmMaterialObservableField1);

            if (vmMaterialObservableField1 != null) {
                vmMaterialObservableFieldGet = vmMaterialObservableField1.get();
            }
            // A null vm, field or bean leaves farmName null, which the check below turns into an
            // empty string.
            if (vmMaterialObservableFieldGet != null) {
                vmMaterialObservableFieldGetFarmName1 = vmMaterialObservableFieldGet.getFarmName();
            }

            vmMaterialObservableFieldGetFarmNameJavaLangObjectNull = (vmMaterialObservableFieldGetFarmName1) == (null);
            // Sets 0x10 in the local copy when farmName is null and 0x8 otherwise, the two sides
            // of the conditional listed in the flag mapping.
            if((dirtyFlags & 0x7L) != 0) {
                if(vmMaterialObservableFieldGetFarmNameJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Example: a bean with farmName null shows "", and one with a name shows that
                // name, so this path never gives the text view null.
                vmMaterialObservableFieldGetFarmName = ((vmMaterialObservableFieldGetFarmNameJavaLangObjectNull) ? ("") : (vmMaterialObservableFieldGetFarmName1));
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // With vm null the branch above is skipped and the local stays null, so the
                // button's listener is cleared.
                this.btnConfirm.setOnRealButtonClickListener(vmOnSubmitAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmMaterialObservableFieldGetFarmName);
        }

        // Stub bindings run after this binding's own views, and only for stubs that have inflated;
        // an uninflated stub has no binding.
        if (this.vsFertilizer.getBinding() != null) {
            executeBindingsOn(this.vsFertilizer.getBinding());
        }
        if (this.vsOther.getBinding() != null) {
            executeBindingsOn(this.vsOther.getBinding());
        }
        if (this.vsPesticide.getBinding() != null) {
            executeBindingsOn(this.vsPesticide.getBinding());
        }
        if (this.vsSeed.getBinding() != null) {
            executeBindingsOn(this.vsSeed.getBinding());
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.qcloud.production.ui.material.vm.ModifyVM value;
        public OnClickListenerImpl setValue(com.qcloud.production.ui.material.vm.ModifyVM value) {
            this.value = value;
            // Returns null for a null vm so the button gets no listener that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                        // Passes the clicked view to vm.onSubmit.
                        this.value.onSubmit(arg0);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.materialObservableField
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.materialObservableField.get().farmName == null ? '' : vm.materialObservableField.get().farmName
        flag 4 (0x10L): vm.materialObservableField.get().farmName == null ? '' : vm.materialObservableField.get().farmName
    flag mapping end*/
}
