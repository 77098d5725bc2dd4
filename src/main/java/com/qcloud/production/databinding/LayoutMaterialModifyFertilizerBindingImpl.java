/*
 * Keeps a ModifyVM's material bean and a fertilizer form in step in both directions.
 * executeBindings copies the bean's name, manufacturer, license, specifications and unit into five
 * UnderlineEditText views and its fertilizer option into an ExhibitionLayout, and six inverse
 * listeners write user edits back into the same bean. A long bit mask, mDirtyFlags, records what
 * changed: 0x1 for the material field, 0x2 for the vm and 0x4 for a full invalidation. Setters,
 * field callbacks and executeBindings all share that mask under the instance lock. setVm or a
 * replaced material sets bits and requests a rebind, and executeBindings then takes and clears the
 * mask and refreshes only the parts whose bits are set.
 */
package com.qcloud.production.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qcloud.production.BR;

public class LayoutMaterialModifyFertilizerBindingImpl extends LayoutMaterialModifyFertilizerBinding {

    /**
     * Both null: the layout has no included layouts and no views known only by id, so mapBindings
     * fills slots only for tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root LinearLayout in slot 0 of the mapped views; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Name field in slot 1.
     */
    @NonNull
    private final com.qcloud.common.widgets.custom.UnderlineEditText mboundView1;
    /**
     * Fertilizer picker in slot 2. It is written by setOption, read back by getOption, and also
     * receives the category refresh handler through setSelectionPick.
     */
    @NonNull
    private final com.qcloud.production.widgets.option.ExhibitionLayout mboundView2;
    /**
     * Slots 3 to 6 hold the manufacturer, license, specifications and unit fields, in that order,
     * matching the setText calls in executeBindings.
     */
    @NonNull
    private final com.qcloud.common.widgets.custom.UnderlineEditText mboundView3;
    @NonNull
    private final com.qcloud.common.widgets.custom.UnderlineEditText mboundView4;
    @NonNull
    private final com.qcloud.common.widgets.custom.UnderlineEditText mboundView5;
    @NonNull
    private final com.qcloud.common.widgets.custom.UnderlineEditText mboundView6;
    /**
     * Cached handler passed to setSelectionPick. It is created on the first bind with a non-null
     * vm and then reused, and only its vm reference is replaced by setValue.
     */
    @Nullable
    private com.qcloud.production.databinding.LayoutMaterialModifyFertilizerBindingImpl.IRefreshEventWithLiveDataImpl mVmOnFertilizerCategoryOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData;
    /**
     * Passed as the last argument of setTextWatcher for the name field, so it runs on every text
     * change and stores the current text as the bean's name.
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



            // Each link of vm, material field and bean is checked in turn; if any is null the edit
            // is dropped and nothing in the view model changes.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmMaterialGet = vm.getMaterialObservableField();

                vmMaterialJavaLangObjectNull = (vmMaterialGet) != (null);
                if (vmMaterialJavaLangObjectNull) {




                    vmMaterial = vmMaterialGet.get();
                    if (vmMaterial != null) {
                        // Only the bean property is written. This binding observes the
                        // ObservableField, not the bean, so this write by itself schedules no
                        // rebind here.
                        vmMaterial.setName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Hooked up through ExhibitionLayoutBindingAdapter.setOnChangeListener; when the picker
     * reports a change, the option returned by getOption is stored as the bean's fertilizer.
     */
    @NonNull
    private InverseBindingListener mboundView2setOnOptionChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.material.fertilizer
            //         is vm.material.setFertilizer((com.qcloud.common.interfaces.IOption) callbackArg_0)
            com.qcloud.common.interfaces.IOption callbackArg_0 = com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.getOption(mboundView2);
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



            // Same null chain as the name listener: with no vm, no field or no bean, the selection
            // is not saved.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmMaterialGet = vm.getMaterialObservableField();

                vmMaterialJavaLangObjectNull = (vmMaterialGet) != (null);
                if (vmMaterialJavaLangObjectNull) {




                    vmMaterial = vmMaterialGet.get();
                    if (vmMaterial != null) {
                        vmMaterial.setFertilizer(((com.qcloud.common.interfaces.IOption) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Write-back for the manufacturer field, following the same pattern as the name listener.
     */
    @NonNull
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.material.manufacturer
            //         is vm.material.setManufacturer((java.lang.String) callbackArg_0)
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
                        vmMaterial.setManufacturer(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Write-back for the license field, following the same pattern as the name listener.
     */
    @NonNull
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.material.license
            //         is vm.material.setLicense((java.lang.String) callbackArg_0)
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
                        vmMaterial.setLicense(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Write-back for the specifications field, following the same pattern as the name listener.
     */
    @NonNull
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.material.specifications
            //         is vm.material.setSpecifications((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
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
     * Write-back for the unit field, following the same pattern as the name listener.
     */
    @NonNull
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.material.unit
            //         is vm.material.setUnit((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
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
     * mapBindings walks the root's hierarchy and returns an array of 7 views indexed by their
     * binding tags, which the private constructor casts into the fields.
     */
    public LayoutMaterialModifyFertilizerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super reserves one observable slot, which INDEX_VM_MATERIAL uses for the
     * material field.
     */
    private LayoutMaterialModifyFertilizerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the binding tag left on a view once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qcloud.common.widgets.custom.UnderlineEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.qcloud.production.widgets.option.ExhibitionLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.qcloud.common.widgets.custom.UnderlineEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.qcloud.common.widgets.custom.UnderlineEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.qcloud.common.widgets.custom.UnderlineEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.qcloud.common.widgets.custom.UnderlineEditText) bindings[6];
        this.mboundView6.setTag(null);
        // setRootTag links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Replaces the starting -1 mask with 0x4, so the first executeBindings fills every view
        // and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already matches the 0x7, 0x4 and 0x6
                // tests in executeBindings and other bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 from invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.vm is accepted; any other id returns false and changes nothing. A value that is not
     * a ModifyVM makes the cast throw ClassCastException.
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
     * Stores the vm before setting bit 0x2 so the next executeBindings reads the new reference.
     * Example: on a view that is already bound, setVm(other) leaves the mask at 0x2, so all six
     * views are refilled and the selection handler is rebound, but the listeners are not attached
     * again.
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
     * Called when a registered observable changes. localFieldId is the slot given to
     * updateRegistration, and the return value says whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case INDEX_VM_MATERIAL :
                return onChangeVmMaterial((androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-field notification, BR._all, which ObservableField sends when its value is set,
     * sets bit 0x1; any other field id returns false and schedules nothing.
     */
    private boolean onChangeVmMaterial(androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialBean> Vm, int fieldId) {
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
        // Copying and zeroing the mask under the lock means changes that arrive while views are
        // being updated set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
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
        // vmMaterialBean.manufacturer
        java.lang.String vmMaterialBeanManufacturer = null;
        // vmMaterialBean.license
        java.lang.String vmMaterialBeanLicense = null;
        // vm::onFertilizerCategoryOptionRefresh
        com.qcloud.production.databinding.LayoutMaterialModifyFertilizerBindingImpl.IRefreshEventWithLiveDataImpl vmVmOnFertilizerCategoryOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData = null;
        // vm.material.name
        java.lang.String vmMaterialName = null;
        // vmMaterialBean.unit
        java.lang.String vmMaterialBeanUnit = null;
        // vm.material.fertilizer
        com.qcloud.common.interfaces.IOption vmMaterialFertilizer = null;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.qcloud.production.ui.material.vm.ModifyVM vm = mVm;

        // Any of the three bits means the bean may differ from what the views show, so the vm
        // chain is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // The selection handler depends only on the vm, so it is refreshed on 0x2 or 0x4
                // but not on a material change alone. When vm is null the local stays null, and
                // setSelectionPick later receives null.
                if (((dirtyFlags & 0x6L) != 0) && vmJavaLangObjectNull) {


                    // Created lazily on first use and then kept across rebinds.
                    if (mVmOnFertilizerCategoryOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData == null) {
                        mVmOnFertilizerCategoryOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData = new com.qcloud.production.databinding.LayoutMaterialModifyFertilizerBindingImpl.IRefreshEventWithLiveDataImpl();
                    }
                    // setValue returns the same instance here because vm is known to be non-null.
                    vmVmOnFertilizerCategoryOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData = mVmOnFertilizerCategoryOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData.setValue(vm);
                }


            // The field is read again even for a pure material change, because the registration
            // below must follow whichever field the vm currently exposes.
            VmMaterial = null;
            if (vm != null) {
                // read vm.material
                VmMaterial = vm.getMaterialObservableField();
            }

            // Moves the change listener onto this field, or removes it when the field is null, so
            // a later set on the field reaches onFieldChange with slot 0.
            updateRegistration(INDEX_VM_MATERIAL, VmMaterial);


            // If the field is null or holds null, every text and the option stay null, and the
            // setText and setOption calls below receive null.
            vmMaterialBean = null;
            if (VmMaterial != null) {
                vmMaterialBean = VmMaterial.get();
            }

            if ((dirtyFlags & 0x7L) != 0) {


                vmMaterialJavaLangObjectNull = (vmMaterialBean) != (null);
                if (vmMaterialJavaLangObjectNull) {


                    // read vmMaterialBean.specifications
                    vmMaterialBeanSpecifications = vmMaterialBean.getSpecifications();
                    // read vm.material.name
                    vmMaterialName = vmMaterialBean.getName();
                    // read vmMaterialBean.unit
                    vmMaterialBeanUnit = vmMaterialBean.getUnit();
                    // read vm.material.fertilizer
                    vmMaterialFertilizer = vmMaterialBean.getFertilizer();
                    // read vm.material.manufacturer
                    vmMaterialBeanManufacturer = vmMaterialBean.getManufacturer();
                    // read vmMaterialBean.license
                    vmMaterialBeanLicense = vmMaterialBean.getLicense();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All six views are written whenever any bit is set. TextViewBindingAdapter.setText
            // skips a view whose text already matches, so text echoed back by the inverse
            // listeners does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmMaterialName);
            com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setOption(this.mboundView2, vmMaterialFertilizer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmMaterialBeanManufacturer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmMaterialBeanLicense);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmMaterialBeanSpecifications);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmMaterialBeanUnit);
        }
        // Runs only on a full invalidation, which the constructor requests, so each view gets its
        // listener once. The listeners read mVm when they fire, so they follow later vm changes
        // without being attached again.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setOnChangeListener(this.mboundView2, mboundView2setOnOptionChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        // Hands the handler, or null when there is no vm, to the picker so it can ask the vm to
        // refresh the fertilizer category options.
        if ((dirtyFlags & 0x6L) != 0) {

            com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setSelectionPick(this.mboundView2, vmVmOnFertilizerCategoryOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData);
        }
    }
    // Listener Stub Implementations
    public static class IRefreshEventWithLiveDataImpl implements com.qcloud.production.widgets.option.interfaces.IRefreshEventWithLiveData{
        /**
         * The vm that invoke forwards to; setValue replaces it on each rebind with a non-null vm.
         */
        private com.qcloud.production.ui.material.vm.ModifyVM value;
        /**
         * Returns null for a null vm so no handler reaches the view; otherwise returns this, which
         * lets the call be used directly in an assignment.
         */
        public com.qcloud.production.databinding.LayoutMaterialModifyFertilizerBindingImpl.IRefreshEventWithLiveDataImpl setValue(com.qcloud.production.ui.material.vm.ModifyVM value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }
        @Override
        public void invoke(androidx.lifecycle.MutableLiveData<java.util.List<com.qcloud.common.interfaces.IOption>> options) {
            // Forwards the options LiveData to whichever vm was last set through setValue.
            this.value.onFertilizerCategoryOptionRefresh(options); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.material
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
