/*
 * Keeps a ModifyVM's material bean and a four-field form in step in both directions.
 * executeBindings copies the name, manufacturer, specifications and unit into four
 * UnderlineEditText views, and four inverse listeners write edits back into the bean held by the
 * vm's material ObservableField. The dirty mask mDirtyFlags uses 0x1 for the material field, 0x2
 * for the vm and 0x4 for a full invalidation. setVm, onChangeVmMaterial and invalidateAll set it
 * under the instance lock, and executeBindings copies and clears it before refreshing. Listeners
 * are attached on the full invalidation the constructor requests; later vm or material changes
 * only refill the text.
 */
package com.qcloud.production.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qcloud.production.BR;

public class LayoutMaterialModifyOtherBindingImpl extends LayoutMaterialModifyOtherBinding {

    /**
     * Both null: the layout has no included layouts and no views known only by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root LinearLayout in slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1 to 4 hold the name, manufacturer, specifications and unit fields, the order used by
     * setText and setTextWatcher below.
     */
    @NonNull
    private final com.qcloud.common.widgets.custom.UnderlineEditText mboundView1;
    @NonNull
    private final com.qcloud.common.widgets.custom.UnderlineEditText mboundView2;
    @NonNull
    private final com.qcloud.common.widgets.custom.UnderlineEditText mboundView3;
    @NonNull
    private final com.qcloud.common.widgets.custom.UnderlineEditText mboundView4;
    /**
     * Attached as the name field's text watcher; on each change it reads the current text and
     * stores it as the bean's name.
     */
    @NonNull
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.material.name
            //         is vm.material.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // vm.material != null
            boolean vmMaterialJavaLangObjectNull = false;
            // vm
            com.qcloud.production.ui.material.vm.ModifyVM vm = mVm;
            // vm.material
            com.qcloud.production.beans.MaterialBean vmMaterial = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.material
            androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialBean> vmMaterialGet = null;



            // If the vm, its material field or the bean is null, the typed text is not saved
            // anywhere.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmMaterialGet = vm.getMaterialObservableField();

                vmMaterialJavaLangObjectNull = (vmMaterialGet) != (null);
                if (vmMaterialJavaLangObjectNull) {




                    vmMaterial = vmMaterialGet.get();
                    if (vmMaterial != null) {
                        // Writes only to the bean. This binding does not observe the bean, so no
                        // rebind follows from this write.
                        vmMaterial.setName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Write-back for the manufacturer field, with the same null chain as the name listener.
     */
    @NonNull
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.material.manufacturer
            //         is vm.material.setManufacturer((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vm.material != null
            boolean vmMaterialJavaLangObjectNull = false;
            // vm
            com.qcloud.production.ui.material.vm.ModifyVM vm = mVm;
            // vm.material
            com.qcloud.production.beans.MaterialBean vmMaterial = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.material
            androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialBean> vmMaterialGet = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmMaterialGet = vm.getMaterialObservableField();

                vmMaterialJavaLangObjectNull = (vmMaterialGet) != (null);
                if (vmMaterialJavaLangObjectNull) {




                    vmMaterial = vmMaterialGet.get();
                    if (vmMaterial != null) {
                        vmMaterial.setManufacturer(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Write-back for the specifications field, with the same null chain as the name listener.
     */
    @NonNull
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.material.specifications
            //         is vm.material.setSpecifications((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // vm.material != null
            boolean vmMaterialJavaLangObjectNull = false;
            // vm
            com.qcloud.production.ui.material.vm.ModifyVM vm = mVm;
            // vm.material
            com.qcloud.production.beans.MaterialBean vmMaterial = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.material
            androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialBean> vmMaterialGet = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmMaterialGet = vm.getMaterialObservableField();

                vmMaterialJavaLangObjectNull = (vmMaterialGet) != (null);
                if (vmMaterialJavaLangObjectNull) {




                    vmMaterial = vmMaterialGet.get();
                    if (vmMaterial != null) {
                        vmMaterial.setSpecifications(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Write-back for the unit field, with the same null chain as the name listener.
     */
    @NonNull
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.material.unit
            //         is vm.material.setUnit((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // vm.material != null
            boolean vmMaterialJavaLangObjectNull = false;
            // vm
            com.qcloud.production.ui.material.vm.ModifyVM vm = mVm;
            // vm.material
            com.qcloud.production.beans.MaterialBean vmMaterial = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.material
            androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialBean> vmMaterialGet = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmMaterialGet = vm.getMaterialObservableField();

                vmMaterialJavaLangObjectNull = (vmMaterialGet) != (null);
                if (vmMaterialJavaLangObjectNull) {




                    vmMaterial = vmMaterialGet.get();
                    if (vmMaterial != null) {
                        vmMaterial.setUnit(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // Properties for the vm
    private static final int INDEX_VM_MATERIAL = 0;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings returns the 5 tagged views, the root plus four fields, indexed by their tags.
     */
    public LayoutMaterialModifyOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutMaterialModifyOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, used for the material field.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on each view once it has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qcloud.common.widgets.custom.UnderlineEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.qcloud.common.widgets.custom.UnderlineEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.qcloud.common.widgets.custom.UnderlineEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.qcloud.common.widgets.custom.UnderlineEditText) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the starting -1 mask with 0x4 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone already selects every block in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a refresh is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.vm is handled; other ids return false and leave the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.qcloud.production.ui.material.vm.ModifyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: on a bound view, setVm(vm2) leaves the mask at 0x2. executeBindings then registers
     * vm2's material field and refills the four fields, but skips the 0x4 block, so the watchers
     * are not attached again.
     */
    public void setVm(@Nullable com.qcloud.production.ui.material.vm.ModifyVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered observable; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case INDEX_VM_MATERIAL :
                return onChangeVmMaterial((androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMaterial(androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialBean> Vm, int fieldId) {
        // Only the whole-field notification that ObservableField sends on set counts; other field
        // ids return false and schedule nothing.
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
        // Reads and zeroes the mask together so that bits set during the refresh cause another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qcloud.production.beans.MaterialBean vmMaterialBean;
        // localize variables for thread safety
        // vm.material != null
        boolean vmMaterialJavaLangObjectNull = false;
        // vm.material
        androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialBean> VmMaterial = null;
        // vmMaterialBean.specifications
        java.lang.String vmMaterialBeanSpecifications = null;
        // vmMaterialBean.name
        java.lang.String vmMaterialBeanName = null;
        // vmMaterialBean.unit
        java.lang.String vmMaterialBeanUnit = null;
        // vmMaterialBean.manufacturer
        java.lang.String vmMaterialBeanManufacturer = null;
        // vm
        com.qcloud.production.ui.material.vm.ModifyVM vm = mVm;

        // Any bit triggers a fresh read of the chain from vm to material field to bean.
        if ((dirtyFlags & 0x7L) != 0) {



                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // read vm.material
                    VmMaterial = vm.getMaterialObservableField();
                }

            // Called even when VmMaterial is null, which drops the listener on any field watched
            // before.
            updateRegistration(INDEX_VM_MATERIAL, VmMaterial);


            // With no field, or a field holding null, all four strings stay null and the fields
            // are set from null.
            vmMaterialBean = null;
            if (VmMaterial != null) {
                vmMaterialBean = VmMaterial.get();
            }

            if ((dirtyFlags & 0x7L) != 0) {


                vmMaterialJavaLangObjectNull = (vmMaterialBean) != (null);
                if (vmMaterialJavaLangObjectNull) {


                    // read vmMaterialBean.specifications
                    vmMaterialBeanSpecifications = vmMaterialBean.getSpecifications();
                    // read vmMaterialBean.name
                    vmMaterialBeanName = vmMaterialBean.getName();
                    // read vmMaterialBean.unit
                    vmMaterialBeanUnit = vmMaterialBean.getUnit();
                    // read vmMaterialBean.manufacturer
                    vmMaterialBeanManufacturer = vmMaterialBean.getManufacturer();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText leaves a field alone when its text already matches,
            // so values echoed back by the inverse listeners do not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmMaterialBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmMaterialBeanManufacturer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmMaterialBeanSpecifications);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmMaterialBeanUnit);
        }
        // Runs only on the constructor's invalidation or a later invalidateAll. The watchers read
        // mVm when they fire, so they follow vm changes without being attached again.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.material
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
