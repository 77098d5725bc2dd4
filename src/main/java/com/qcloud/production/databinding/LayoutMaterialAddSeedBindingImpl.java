/*
 * Connects a seed-material entry form to an AddVM in both directions: the vm's material and crop
 * values flow into seven views, and user edits flow back into the material bean. setVm and the two
 * observed ObservableFields set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and refreshes only the views whose inputs changed. Four text-watcher
 * listeners and one option-change listener walk vm → material field → bean and write the edited
 * value through the bean's setter. A cached IRefreshEventWithLiveDataImpl passes farm-option
 * refresh requests from the farm view on to the vm.
 */
package com.qcloud.production.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qcloud.production.BR;

public class LayoutMaterialAddSeedBindingImpl extends LayoutMaterialAddSeedBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because there are no extra id-only views; mapBindings finds the seven views by their
     * binding tags alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.qcloud.common.widgets.custom.UnderlineEditText nameView;
    @NonNull
    private final com.qcloud.common.widgets.custom.UnderlineEditText manufacturerView;
    @NonNull
    private final com.qcloud.common.widgets.custom.UnderlineEditText specificationsView;
    @NonNull
    private final com.qcloud.common.widgets.custom.UnderlineEditText unitView;
    @Nullable
    private final com.qcloud.production.widgets.option.ExhibitionLayout farmView;
    /**
     * Created the first time a non-null vm is bound, then reused; each rebind only swaps the vm it
     * holds.
     */
    private IRefreshEventWithLiveDataImpl farmRefreshEvent;
    /**
     * Fires when the farm view reports a new selection. It reads the option back through the
     * adapter and stores it on the current material bean. It stops at the first null in vm,
     * vm.material or its value, so an edit made before a bean exists is dropped.
     */
    private androidx.databinding.InverseBindingListener farmOptionChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.material.farm
            //         is vm.material.setFarm((com.qcloud.common.interfaces.IOption) callbackArg_0)
            com.qcloud.common.interfaces.IOption callbackArg_0 = com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.getOption(farmView);
            // localize variables for thread safety
            // vm
            com.qcloud.production.ui.material.vm.AddVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.material
            androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialBean> vmMaterial = null;
            // vm.material != null
            boolean vmMaterialJavaLangObjectNull = false;
            // vm
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vm.material
                vmMaterial = vm.getMaterialObservableField();

                vmMaterialJavaLangObjectNull = (vmMaterial) != (null);
                if (vmMaterialJavaLangObjectNull) {
                    // vm.material.get()
                    com.qcloud.production.beans.MaterialBean vmMaterialGet = vmMaterial.get();
                    // vm.material.get() != null
                    boolean vmMaterialGetJavaLangObjectNull = (vmMaterialGet) != (null);
                    if (vmMaterialGetJavaLangObjectNull) {


                        vmMaterialGet.setFarm(((com.qcloud.common.interfaces.IOption) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Called by the name field's text watcher after each edit. It copies the field's current text
     * into the bean's name with the same null-guarded walk as the farm listener.
     */
    private androidx.databinding.InverseBindingListener nameTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.material.name
            //         is vm.material.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameView);
            // localize variables for thread safety
            // vm
            com.qcloud.production.ui.material.vm.AddVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.material
            androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialBean> vmMaterial = null;
            // vm.material != null
            boolean vmMaterialJavaLangObjectNull = false;
            // vm
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vm.material
                vmMaterial = vm.getMaterialObservableField();

                vmMaterialJavaLangObjectNull = (vmMaterial) != (null);
                if (vmMaterialJavaLangObjectNull) {
                    // vm.material.get()
                    com.qcloud.production.beans.MaterialBean vmMaterialGet = vmMaterial.get();
                    // vm.material.get() != null
                    boolean vmMaterialGetJavaLangObjectNull = (vmMaterialGet) != (null);
                    if (vmMaterialGetJavaLangObjectNull) {


                        vmMaterialGet.setName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same write-back as the name listener, but for the manufacturer field into setManufacturer.
     */
    private androidx.databinding.InverseBindingListener manufacturerTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.material.manufacturer
            //         is vm.material.setManufacturer((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(manufacturerView);
            // localize variables for thread safety
            // vm
            com.qcloud.production.ui.material.vm.AddVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.material
            androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialBean> vmMaterial = null;
            // vm.material != null
            boolean vmMaterialJavaLangObjectNull = false;
            // vm
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vm.material
                vmMaterial = vm.getMaterialObservableField();

                vmMaterialJavaLangObjectNull = (vmMaterial) != (null);
                if (vmMaterialJavaLangObjectNull) {
                    // vm.material.get()
                    com.qcloud.production.beans.MaterialBean vmMaterialGet = vmMaterial.get();
                    // vm.material.get() != null
                    boolean vmMaterialGetJavaLangObjectNull = (vmMaterialGet) != (null);
                    if (vmMaterialGetJavaLangObjectNull) {


                        vmMaterialGet.setManufacturer(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same write-back as the name listener, but for the specifications field into
     * setSpecifications.
     */
    private androidx.databinding.InverseBindingListener specificationsTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.material.specifications
            //         is vm.material.setSpecifications((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(specificationsView);
            // localize variables for thread safety
            // vm
            com.qcloud.production.ui.material.vm.AddVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.material
            androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialBean> vmMaterial = null;
            // vm.material != null
            boolean vmMaterialJavaLangObjectNull = false;
            // vm
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vm.material
                vmMaterial = vm.getMaterialObservableField();

                vmMaterialJavaLangObjectNull = (vmMaterial) != (null);
                if (vmMaterialJavaLangObjectNull) {
                    // vm.material.get()
                    com.qcloud.production.beans.MaterialBean vmMaterialGet = vmMaterial.get();
                    // vm.material.get() != null
                    boolean vmMaterialGetJavaLangObjectNull = (vmMaterialGet) != (null);
                    if (vmMaterialGetJavaLangObjectNull) {


                        vmMaterialGet.setSpecifications(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same write-back as the name listener, but for the unit field into setUnit.
     */
    private androidx.databinding.InverseBindingListener unitTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.material.unit
            //         is vm.material.setUnit((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(unitView);
            // localize variables for thread safety
            // vm
            com.qcloud.production.ui.material.vm.AddVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.material
            androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialBean> vmMaterial = null;
            // vm.material != null
            boolean vmMaterialJavaLangObjectNull = false;
            // vm
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vm.material
                vmMaterial = vm.getMaterialObservableField();

                vmMaterialJavaLangObjectNull = (vmMaterial) != (null);
                if (vmMaterialJavaLangObjectNull) {
                    // vm.material.get()
                    com.qcloud.production.beans.MaterialBean vmMaterialGet = vmMaterial.get();
                    // vm.material.get() != null
                    boolean vmMaterialGetJavaLangObjectNull = (vmMaterialGet) != (null);
                    if (vmMaterialGetJavaLangObjectNull) {


                        vmMaterialGet.setUnit(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The layout holds seven bound views, so mapBindings returns a seven-slot array. Slot 0 is the
     * root, 1 farm, 2 name, 3 crop, 4 manufacturer, 5 specifications and 6 unit.
     */
    public LayoutMaterialAddSeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutMaterialAddSeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observable slots, 0 for the crop field and 1 for the material field,
        // matching the ids used in updateRegistration and onFieldChange. The crop view in slot 3
        // is handed to the base class as etCrop.
        super(bindingComponent, root, 2
            , (com.qcloud.common.widgets.custom.UnderlineEditText) bindings[3]
            );
        // Clearing each tag removes the binding markers that mapBindings used to find the views,
        // so the views can be looked up again later.
        this.etCrop.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.farmView = (com.qcloud.production.widgets.option.ExhibitionLayout) bindings[1];
        this.farmView.setTag(null);
        this.nameView = (com.qcloud.common.widgets.custom.UnderlineEditText) bindings[2];
        this.nameView.setTag(null);
        this.manufacturerView = (com.qcloud.common.widgets.custom.UnderlineEditText) bindings[4];
        this.manufacturerView.setTag(null);
        this.specificationsView = (com.qcloud.common.widgets.custom.UnderlineEditText) bindings[5];
        this.specificationsView.setTag(null);
        this.unitView = (com.qcloud.common.widgets.custom.UnderlineEditText) bindings[6];
        this.unitView.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run every block, including the one-time listener
        // setup.
        invalidateAll();
    }

    /**
     * Sets only bit 0x8, but every mask tested in executeBindings includes 0x8, so a full
     * invalidation refreshes all views and reinstalls the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to consume it.
     */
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
     * Accepts only BR.vm. For any other id it returns false and leaves the binding unchanged, so
     * callers can tell the variable did not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.qcloud.production.ui.material.vm.AddVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 marks a vm change. The field is assigned before the flag is set, so a rebind that
     * starts in between still reads the new vm.
     */
    @Override
    public void setVm(@Nullable com.qcloud.production.ui.material.vm.AddVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Maps observable slot 0 to the crop field and slot 1 to the material field. A true result
     * tells the base class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCropObservableField((androidx.databinding.ObservableField<com.qcloud.production.beans.CropLabelBean>) object, fieldId);
            case 1 :
                return onChangeVmMaterialObservableField((androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, which is the whole-value notification an ObservableField sends when
     * its content is replaced. It then sets bit 0x1.
     */
    private boolean onChangeVmCropObservableField(androidx.databinding.ObservableField<com.qcloud.production.beans.CropLabelBean> VmCropObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same handling as the crop handler, but it marks the material field with bit 0x2.
     */
    private boolean onChangeVmMaterialObservableField(androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialBean> VmMaterialObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 crop field, 0x2 material field, 0x4 vm, 0x8 full invalidate. Example: after setVm
     * only, flags are 0x4. That passes the 0xd, 0xc and 0xe masks but not 0x8, so the crop label,
     * the farm handler and all material fields refresh while the listeners stay as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. Changes that arrive during this pass set
        // fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCropObservableFieldGetLabel = null;
        com.qcloud.common.interfaces.IOption vmMaterialGetFarm = null;
        java.lang.String vmMaterialGetSpecifications = null;
        java.lang.String vmMaterialGetManufacturer = null;
        java.lang.String vmMaterialGetName = null;
        java.lang.String vmMaterialGetUnit = null;
        androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialBean> vmMaterialObservableField = null;
        com.qcloud.production.ui.material.vm.AddVM vm = mVm;
        androidx.databinding.ObservableField<com.qcloud.production.beans.CropLabelBean> vmCropObservableField = null;
        com.qcloud.production.beans.MaterialBean vmMaterialGet = null;
        com.qcloud.production.beans.CropLabelBean vmCropObservableFieldGet = null;
        com.qcloud.production.widgets.option.interfaces.IRefreshEventWithLiveData vmFarmOptionRefreshLiveAddVmInterfacesLambdas = null;

        // Runs for a crop-field change, a vm change or a full invalidation, the inputs of the crop
        // label.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    vmCropObservableField = vm.getCropObservableField();
                }
                // Called even when the field is null, so a previous field stops being observed
                // after the vm is replaced or cleared.
                updateRegistration(0, vmCropObservableField);


                if (vmCropObservableField != null) {
                    vmCropObservableFieldGet = vmCropObservableField.get();
                }


                if (vmCropObservableFieldGet != null) {
                    vmCropObservableFieldGetLabel = vmCropObservableFieldGet.getLabel();
                }
        }
        // The refresh handler depends only on the vm, so a field change alone (0x1 or 0x2) skips
        // this block.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null vm leaves the handler variable null, and the farm view then receives null
                // from setSelectionPick.
                if (vm != null) {
                    // cached handler forwarding farm option refreshes to vm
                    vmFarmOptionRefreshLiveAddVmInterfacesLambdas = (((farmRefreshEvent == null) ? (farmRefreshEvent = new IRefreshEventWithLiveDataImpl()) : farmRefreshEvent).setValue(vm));
                }
        }
        // Runs for a material-field change, a vm change or a full invalidation. A missing bean
        // leaves all five values null, which blanks the views.
        if ((dirtyFlags & 0xeL) != 0) {



                if (vm != null) {
                    vmMaterialObservableField = vm.getMaterialObservableField();
                }
                updateRegistration(1, vmMaterialObservableField);


                if (vmMaterialObservableField != null) {
                    vmMaterialGet = vmMaterialObservableField.get();
                }


                if (vmMaterialGet != null) {
                    vmMaterialGetSpecifications = vmMaterialGet.getSpecifications();
                    vmMaterialGetFarm = vmMaterialGet.getFarm();
                    vmMaterialGetName = vmMaterialGet.getName();
                    vmMaterialGetUnit = vmMaterialGet.getUnit();
                    vmMaterialGetManufacturer = vmMaterialGet.getManufacturer();
                }
        }
        // Uses the same mask as the computation, so the label is written only when it was
        // recalculated.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCrop, vmCropObservableFieldGetLabel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setOption(this.farmView, vmMaterialGetFarm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, vmMaterialGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.manufacturerView, vmMaterialGetManufacturer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specificationsView, vmMaterialGetSpecifications);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitView, vmMaterialGetUnit);
        }
        // Listeners are installed only on full invalidation. They read mVm when they fire, so they
        // never need reinstalling when the vm changes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setOnChangeListener(this.farmView, farmOptionChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.manufacturerView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, manufacturerTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.specificationsView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, specificationsTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.unitView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, unitTextAttrChanged);
        }
        // Passes the current handler, or null when there is no vm, to the farm view.
        if ((dirtyFlags & 0xcL) != 0) {

            com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setSelectionPick(this.farmView, vmFarmOptionRefreshLiveAddVmInterfacesLambdas);
        }
    }
    /**
     * Adapts the IRefreshEventWithLiveData callback to one AddVM so the farm view can ask that vm
     * to refresh its options.
     */
    public static class IRefreshEventWithLiveDataImpl implements com.qcloud.production.widgets.option.interfaces.IRefreshEventWithLiveData{

        private com.qcloud.production.ui.material.vm.AddVM value;

        public IRefreshEventWithLiveDataImpl setValue(com.qcloud.production.ui.material.vm.AddVM value) {
            this.value = value;
            // Returning null for a null vm lets executeBindings pass null straight through to the
            // farm view.
            return value == null ? null : this;
        }
        @Override
        public void invoke(androidx.lifecycle.MutableLiveData<java.util.List<com.qcloud.common.interfaces.IOption>> data) {

                // Hands the farm view's option LiveData to the held vm, which fills it through
                // onFarmOptionRefresh.
                this.value.onFarmOptionRefresh(data);
        }
}
}
