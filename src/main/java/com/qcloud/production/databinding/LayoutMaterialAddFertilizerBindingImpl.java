/*
 * Keeps an AddVM's material, an ObservableField holding a MaterialBean, in step with a form of two
 * option pickers (farm, fertilizer) and five underlined text fields (name, manufacturer, license,
 * specifications, unit), in both directions. executeBindings reads the bean's values and pushes
 * them into the views. The inverse listeners read each view back after it changes and call the
 * matching setter on the bean. A long of dirty bits, read and written under synchronized(this),
 * records what changed: 0x1 the observable field, 0x2 the vm, 0x4 the first full pass. setVm and
 * onFieldChange set bits and ask for a rebind; executeBindings clears the bits and redoes only the
 * parts those bits cover.
 */
package com.qcloud.production.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.qcloud.production.BR;

public class LayoutMaterialAddFertilizerBindingImpl extends LayoutMaterialAddFertilizerBinding  {

    /**
     * Both tables are null, so mapBindings is given no included layouts and no views to look up by
     * id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;
    /**
     * Each view field is cast from a fixed slot of the bindings array in the constructor (root 0,
     * then 1 to 7), so the casts depend on the layout giving its views those binding indexes and
     * types.
     */
    @NonNull
    private final com.qcloud.production.widgets.option.ExhibitionLayout farmView;
    @NonNull
    private final com.qcloud.common.widgets.custom.UnderlineEditText nameView;
    @NonNull
    private final com.qcloud.production.widgets.option.ExhibitionLayout fertilizerView;
    @NonNull
    private final com.qcloud.common.widgets.custom.UnderlineEditText manufacturerView;
    @NonNull
    private final com.qcloud.common.widgets.custom.UnderlineEditText licenseView;
    @NonNull
    private final com.qcloud.common.widgets.custom.UnderlineEditText specificationsView;
    @NonNull
    private final com.qcloud.common.widgets.custom.UnderlineEditText unitView;
    // listeners
    private LambdaListenerImpl fertilizerCategoryRefreshListener;
    /**
     * Both wrappers are created on first use in executeBindings and then reused; each pass only
     * points them at the current vm through setValue.
     */
    private LambdaListenerImpl1 farmRefreshListener;
    /**
     * The farm picker calls this when its option changes. It reads the chosen option back and
     * stores it on the current MaterialBean. The path vm, then material field, then bean is
     * null-checked step by step, so a change made while any of them is null is dropped without
     * error.
     */
    private InverseBindingListener farmChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.material.farm
            //         is vm.material.setFarm((com.qcloud.common.interfaces.IOption) callbackArg_0)
            com.qcloud.common.interfaces.IOption callbackArg_0 = com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.getOption(farmView);
            // vm.material != null
            boolean vmMaterialJavaLangObjectNull = false;
            // vm.material
            androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialBean> vmMaterial = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.material.get()
            com.qcloud.production.beans.MaterialBean vmMaterialGet = null;
            // vm
            com.qcloud.production.ui.material.vm.AddVM vm = mVm;


            // A null vm ends the handler here, so a picker change before setVm is lost and is not
            // stored anywhere.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMaterial = vm.getMaterialObservableField();

                vmMaterialJavaLangObjectNull = (vmMaterial) != (null);
                if (vmMaterialJavaLangObjectNull) {




                    vmMaterialGet = vmMaterial.get();
                    vmMaterialJavaLangObjectNull = (vmMaterialGet) != (null);
                    if (vmMaterialJavaLangObjectNull) {




                        // The bean is changed in place. This binding observes only the
                        // ObservableField and not the bean, so this setter does not by itself set
                        // a dirty bit or schedule a rebind.
                        vmMaterialGet.setFarm(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same path as the farm listener, but it reads fertilizerView and stores the option with
     * setFertilizer.
     */
    private InverseBindingListener fertilizerChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.material.fertilizer
            //         is vm.material.setFertilizer((com.qcloud.common.interfaces.IOption) callbackArg_0)
            com.qcloud.common.interfaces.IOption callbackArg_0 = com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.getOption(fertilizerView);
            // vm.material != null
            boolean vmMaterialJavaLangObjectNull = false;
            // vm.material
            androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialBean> vmMaterial = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.material.get()
            com.qcloud.production.beans.MaterialBean vmMaterialGet = null;
            // vm
            com.qcloud.production.ui.material.vm.AddVM vm = mVm;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMaterial = vm.getMaterialObservableField();

                vmMaterialJavaLangObjectNull = (vmMaterial) != (null);
                if (vmMaterialJavaLangObjectNull) {




                    vmMaterialGet = vmMaterial.get();
                    vmMaterialJavaLangObjectNull = (vmMaterialGet) != (null);
                    if (vmMaterialJavaLangObjectNull) {




                        // As with setFarm, the bean is not observed, so no rebind follows from
                        // this write.
                        vmMaterialGet.setFertilizer(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Runs after the license text changes. getTextString turns the field's text into a String, and
     * that String goes to setLicense on the current bean. The same three null checks apply, so
     * nothing is stored while vm, the field or the bean is null.
     */
    private InverseBindingListener licenseTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.material.license
            //         is vm.material.setLicense((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(licenseView);
            // vm.material != null
            boolean vmMaterialJavaLangObjectNull = false;
            // vm.material
            androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialBean> vmMaterial = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.material.get()
            com.qcloud.production.beans.MaterialBean vmMaterialGet = null;
            // vm
            com.qcloud.production.ui.material.vm.AddVM vm = mVm;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMaterial = vm.getMaterialObservableField();

                vmMaterialJavaLangObjectNull = (vmMaterial) != (null);
                if (vmMaterialJavaLangObjectNull) {




                    vmMaterialGet = vmMaterial.get();
                    vmMaterialJavaLangObjectNull = (vmMaterialGet) != (null);
                    if (vmMaterialJavaLangObjectNull) {




                        // If the text came from executeBindings pushing the bean's own value into
                        // the field, this writes the same value back.
                        vmMaterialGet.setLicense(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Text listener for manufacturerView; it stores the field's text with setManufacturer and uses
     * the same null-checked path.
     */
    private InverseBindingListener manufacturerTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.material.manufacturer
            //         is vm.material.setManufacturer((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(manufacturerView);
            // vm.material != null
            boolean vmMaterialJavaLangObjectNull = false;
            // vm.material
            androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialBean> vmMaterial = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.material.get()
            com.qcloud.production.beans.MaterialBean vmMaterialGet = null;
            // vm
            com.qcloud.production.ui.material.vm.AddVM vm = mVm;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMaterial = vm.getMaterialObservableField();

                vmMaterialJavaLangObjectNull = (vmMaterial) != (null);
                if (vmMaterialJavaLangObjectNull) {




                    vmMaterialGet = vmMaterial.get();
                    vmMaterialJavaLangObjectNull = (vmMaterialGet) != (null);
                    if (vmMaterialJavaLangObjectNull) {




                        vmMaterialGet.setManufacturer(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Text listener for nameView; it stores the field's text with setName and uses the same
     * null-checked path.
     */
    private InverseBindingListener nameTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.material.name
            //         is vm.material.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameView);
            // vm.material != null
            boolean vmMaterialJavaLangObjectNull = false;
            // vm.material
            androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialBean> vmMaterial = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.material.get()
            com.qcloud.production.beans.MaterialBean vmMaterialGet = null;
            // vm
            com.qcloud.production.ui.material.vm.AddVM vm = mVm;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMaterial = vm.getMaterialObservableField();

                vmMaterialJavaLangObjectNull = (vmMaterial) != (null);
                if (vmMaterialJavaLangObjectNull) {




                    vmMaterialGet = vmMaterial.get();
                    vmMaterialJavaLangObjectNull = (vmMaterialGet) != (null);
                    if (vmMaterialJavaLangObjectNull) {




                        vmMaterialGet.setName(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Text listener for specificationsView; it stores the field's text with setSpecifications and
     * uses the same null-checked path.
     */
    private InverseBindingListener specificationsTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.material.specifications
            //         is vm.material.setSpecifications((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(specificationsView);
            // vm.material != null
            boolean vmMaterialJavaLangObjectNull = false;
            // vm.material
            androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialBean> vmMaterial = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.material.get()
            com.qcloud.production.beans.MaterialBean vmMaterialGet = null;
            // vm
            com.qcloud.production.ui.material.vm.AddVM vm = mVm;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMaterial = vm.getMaterialObservableField();

                vmMaterialJavaLangObjectNull = (vmMaterial) != (null);
                if (vmMaterialJavaLangObjectNull) {




                    vmMaterialGet = vmMaterial.get();
                    vmMaterialJavaLangObjectNull = (vmMaterialGet) != (null);
                    if (vmMaterialJavaLangObjectNull) {




                        vmMaterialGet.setSpecifications(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Text listener for unitView; it stores the field's text with setUnit and uses the same
     * null-checked path.
     */
    private InverseBindingListener unitTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.material.unit
            //         is vm.material.setUnit((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(unitView);
            // vm.material != null
            boolean vmMaterialJavaLangObjectNull = false;
            // vm.material
            androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialBean> vmMaterial = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.material.get()
            com.qcloud.production.beans.MaterialBean vmMaterialGet = null;
            // vm
            com.qcloud.production.ui.material.vm.AddVM vm = mVm;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMaterial = vm.getMaterialObservableField();

                vmMaterialJavaLangObjectNull = (vmMaterial) != (null);
                if (vmMaterialJavaLangObjectNull) {




                    vmMaterialGet = vmMaterial.get();
                    vmMaterialJavaLangObjectNull = (vmMaterialGet) != (null);
                    if (vmMaterialJavaLangObjectNull) {




                        vmMaterialGet.setUnit(callbackArg_0);
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and collects the eight tagged views into an array
     * indexed by their binding number. The private constructor then takes each view from that
     * array.
     */
    public LayoutMaterialAddFertilizerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutMaterialAddFertilizerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves a single observable slot. Slot 0 is used for vm.material through
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view. It leaves the
        // tag free for other uses.
        this.rootView.setTag(null);
        this.farmView = (com.qcloud.production.widgets.option.ExhibitionLayout) bindings[1];
        this.farmView.setTag(null);
        this.nameView = (com.qcloud.common.widgets.custom.UnderlineEditText) bindings[2];
        this.nameView.setTag(null);
        this.fertilizerView = (com.qcloud.production.widgets.option.ExhibitionLayout) bindings[3];
        this.fertilizerView.setTag(null);
        this.manufacturerView = (com.qcloud.common.widgets.custom.UnderlineEditText) bindings[4];
        this.manufacturerView.setTag(null);
        this.licenseView = (com.qcloud.common.widgets.custom.UnderlineEditText) bindings[5];
        this.licenseView.setTag(null);
        this.specificationsView = (com.qcloud.common.widgets.custom.UnderlineEditText) bindings[6];
        this.specificationsView.setTag(null);
        this.unitView = (com.qcloud.common.widgets.custom.UnderlineEditText) bindings[7];
        this.unitView.setTag(null);
        // Links this binding to the root view, so later lookups of the binding from that view
        // return this instance.
        setRootTag(root);
        // Schedules the first full pass; without it no values, listeners or pick sources would be
        // set until something else marked the binding dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet executeBindings treats it as a full pass: 0x4 & 0x7 = 4 and
                // 0x4 & 0x6 = 4, so values, text and change listeners, and pick sources are all
                // bound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whichever part of the layout it covers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.vm is accepted; any other id returns false and leaves the binding unchanged. The
     * cast means a value that is not an AddVM throws ClassCastException.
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

    @Override
    public void setVm(@Nullable com.qcloud.production.ui.material.vm.AddVM Vm) {
        // The field is written outside the lock; only the dirty-bit update below is synchronized.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read vm.material and re-point the refresh wrappers at
            // the new vm.
            mDirtyFlags |= 0x2L;
        }
        // getVm is @Bindable, so observers of this binding's vm property are told it changed
        // before the rebind is requested.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Local field 0 is the vm.material registration made in executeBindings; no other slot exists,
     * so other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMaterialObservableField((androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMaterialObservableField(androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialBean> VmMaterialObservableField, int fieldId) {
        // Only BR._all marks the binding dirty, which is what a whole-value set on the
        // ObservableField reports. Returning true lets the base class request the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads all seven bean values first, then applies views and listeners in blocks guarded by
     * masks over the dirty bits. Unset values stay null, so a missing vm, field or bean clears
     * every field and picker.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock. A change made while this pass runs sets fresh
        // bits and causes a later rebind, rather than being wiped out here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // field currentSpecifications
            java.lang.String currentSpecifications = null;
            // field currentName
            java.lang.String currentName = null;
            // field currentFertilizer
            com.qcloud.common.interfaces.IOption currentFertilizer = null;
            // field currentManufacturer
            java.lang.String currentManufacturer = null;
            // field currentFarm
            com.qcloud.common.interfaces.IOption currentFarm = null;
            // field vm.material
            androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialBean> vmMaterial = null;
            // field currentUnit
            java.lang.String currentUnit = null;
            // field currentLicense
            java.lang.String currentLicense = null;
            // vm::onFertilizerCategoryOptionRefresh
            LambdaListenerImpl vmFertilizerCategoryOptionRefresh = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.material.get()
            com.qcloud.production.beans.MaterialBean vmMaterialGet = null;
            // vm::onFarmOptionRefresh
            LambdaListenerImpl1 vmFarmOptionRefresh = null;
            // vm
            com.qcloud.production.ui.material.vm.AddVM vm = mVm;

        // 0x7 covers all three bits, so any change (material field, vm or first pass) re-reads the
        // values.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read vm != null
                    vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // 0x6 means vm changed or first pass. A change to the material field alone,
                    // dirty = 0x1, gives 0x1 & 0x6 = 0, so the wrappers keep their current vm.
                    if ((dirtyFlags & 0x6L) != 0) {
                        if(fertilizerCategoryRefreshListener == null) {
                            fertilizerCategoryRefreshListener = new LambdaListenerImpl();
                        }
                        // vm is non-null here, so setValue returns the wrapper itself rather than
                        // null.
                        vmFertilizerCategoryOptionRefresh = fertilizerCategoryRefreshListener.setValue(vm);
                        if(farmRefreshListener == null) {
                            farmRefreshListener = new LambdaListenerImpl1();
                        }
                        vmFarmOptionRefresh = farmRefreshListener.setValue(vm);
                    }

                    // read vm.material
                    vmMaterial = vm.getMaterialObservableField();
                }
            }


            if ((dirtyFlags & 0x7L) != 0) {
                    // Moves observation of slot 0 to the current material field. When vm is null,
                    // vmMaterial stays null and the slot holds nothing.
                    updateRegistration(0, vmMaterial);

                    if (vmMaterial != null) {
                        // read vm.material.get()
                        vmMaterialGet = vmMaterial.get();
                    }


                    // With no bean, every current value stays null and the views below receive
                    // nulls.
                    if (vmMaterialGet != null) {
                        // read currentSpecifications
                        currentSpecifications = vmMaterialGet.getSpecifications();
                        // read currentName
                        currentName = vmMaterialGet.getName();
                        // read currentFertilizer
                        currentFertilizer = vmMaterialGet.getFertilizer();
                        // read currentManufacturer
                        currentManufacturer = vmMaterialGet.getManufacturer();
                        // read currentFarm
                        currentFarm = vmMaterialGet.getFarm();
                        // read currentUnit
                        currentUnit = vmMaterialGet.getUnit();
                        // read currentLicense
                        currentLicense = vmMaterialGet.getLicense();
                    }
            }
        // All seven views are pushed on any dirty bit, even when only one bean value differs.
        if ((dirtyFlags & 0x7L) != 0) {

            com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setOption(this.farmView, currentFarm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, currentName);
            com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setOption(this.fertilizerView, currentFertilizer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.manufacturerView, currentManufacturer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenseView, currentLicense);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specificationsView, currentSpecifications);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitView, currentUnit);
        }
        // 0x4 is set only by invalidateAll or by the all-ones initial flags, so change listeners
        // and text watchers are attached once, not on every pass.
        if ((dirtyFlags & 0x4L) != 0) {

            com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setOnChangeListener(this.farmView, farmChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameTextWatcher);
            com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setOnChangeListener(this.fertilizerView, fertilizerChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.manufacturerView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, manufacturerTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.licenseView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, licenseTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.specificationsView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, specificationsTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.unitView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, unitTextWatcher);
        }
        // When vm is null, both pick sources are passed as null because the wrapper lookups above
        // were skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setSelectionPick(this.farmView, vmFarmOptionRefresh);
            com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setSelectionPick(this.fertilizerView, vmFertilizerCategoryOptionRefresh);
        }
    }
    // Listener Stub Implementations
    public static class LambdaListenerImpl implements com.qcloud.production.widgets.option.interfaces.IRefreshEventWithLiveData{
        /**
         * Adapts vm::onFertilizerCategoryOptionRefresh to IRefreshEventWithLiveData, so the
         * fertilizer picker can ask the vm for options. Holds the vm it forwards to.
         */
        private com.qcloud.production.ui.material.vm.AddVM value;
        /**
         * Returns null for a null vm, so the picker receives no source instead of a wrapper with
         * nothing to call.
         */
        public LambdaListenerImpl setValue(com.qcloud.production.ui.material.vm.AddVM value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void invoke(androidx.lifecycle.MutableLiveData<java.util.List<com.qcloud.common.interfaces.IOption>> observer) {
            // Hands the picker's LiveData to the vm; the option list travels back through that
            // LiveData.
            value.onFertilizerCategoryOptionRefresh(observer);
        }
    }
    /**
     * Same adapter as LambdaListenerImpl, but it forwards to vm::onFarmOptionRefresh for the farm
     * picker.
     */
    public static class LambdaListenerImpl1 implements com.qcloud.production.widgets.option.interfaces.IRefreshEventWithLiveData{
        private com.qcloud.production.ui.material.vm.AddVM value;
        public LambdaListenerImpl1 setValue(com.qcloud.production.ui.material.vm.AddVM value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void invoke(androidx.lifecycle.MutableLiveData<java.util.List<com.qcloud.common.interfaces.IOption>> observer) {
            // Hands the farm picker's LiveData to the vm, which returns the farm options through
            // it.
            value.onFarmOptionRefresh(observer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.material
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
