/*
 * Keeps a form of views in step with an AddVM: the farm picker, the specifications and unit
 * fields, and the pesticide label, category and manufacturer. Setters and field-change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later reads those bits,
 * re-reads just the affected observable values and pushes them into the views. Three inverse
 * listeners go the other way, copying the picked farm, specifications and unit from the views into
 * whichever MaterialBean the vm holds at that moment. All access to mDirtyFlags is under
 * synchronized(this).
 */
package com.qcloud.production.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.qcloud.common.interfaces.IOption;
import com.qcloud.common.widgets.custom.UnderlineEditText;
import com.qcloud.production.BR;
import com.qcloud.production.ui.material.vm.AddVM;
import com.qcloud.production.widgets.DisplayLayout;
import com.qcloud.production.widgets.option.ExhibitionLayout;
import com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter;
import com.qcloud.production.widgets.option.interfaces.IRefreshEventWithLiveData;

import java.util.List;

public class LayoutMaterialAddPesticideBindingImpl extends LayoutMaterialAddPesticideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ExhibitionLayout mboundView1;
    @NonNull
    private final DisplayLayout mboundView3;
    @NonNull
    private final DisplayLayout mboundView4;
    @NonNull
    private final UnderlineEditText mboundView5;
    @NonNull
    private final UnderlineEditText mboundView6;
    // cached handler for vm::onFarmOptionRefresh
    private IRefreshEventWithLiveDataImpl mFarmGetValueAndInvokeFarmOptionRefreshAutoBindingFalse50;
    /**
     * Runs when the farm picker (mboundView1) reports a change: it reads the picked option and
     * stores it on the current MaterialBean. If vm, its material field or the bean is null, the
     * pick is dropped and no error is raised. It is attached to the view only in a pass where bit
     * 0x8 is set.
     */
    private InverseBindingListener mboundView1mAndroidxDatabindingAdapterStringValue = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.material.farm
            //         is vm.material.setFarm((com.qcloud.common.interfaces.IOption) callbackArg_0)
            com.qcloud.common.interfaces.IOption callbackArg_0 = ExhibitionLayoutBindingAdapter.getOption(mboundView1);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            AddVM vm = mVm;
            // vm.material != null
            boolean vmMaterialJavaLangObjectNull = false;
            // vm.material
            com.qcloud.production.beans.MaterialBean vmMaterial = null;
            // vm.material
            androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialBean> vmMaterialGetValue = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // The bean is fetched fresh on every change rather than captured at bind time, so
                // an edit lands on whatever bean the field holds now.
                vmMaterialGetValue = vm.getMaterialObservableField();
                if (vmMaterialGetValue != null) {
                    vmMaterial = vmMaterialGetValue.get();

                    vmMaterialJavaLangObjectNull = (vmMaterial) != (null);
                    if (vmMaterialJavaLangObjectNull) {




                        vmMaterial.setFarm(((com.qcloud.common.interfaces.IOption) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same write-back path as the farm listener, but it copies mboundView5's text into
     * MaterialBean.setSpecifications; a null vm, field or bean drops the edit.
     */
    private InverseBindingListener specificationsEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.material.specifications
            //         is vm.material.setSpecifications((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            AddVM vm = mVm;
            // vm.material
            com.qcloud.production.beans.MaterialBean vmMaterial = null;
            // vm.material != null
            boolean vmMaterialJavaLangObjectNull1 = false;
            // vm.material
            androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialBean> vmMaterialGetValue = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMaterialGetValue = vm.getMaterialObservableField();
                if (vmMaterialGetValue != null) {
                    vmMaterial = vmMaterialGetValue.get();

                    vmMaterialJavaLangObjectNull1 = (vmMaterial) != (null);
                    if (vmMaterialJavaLangObjectNull1) {




                        vmMaterial.setSpecifications(((String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same write-back path again, for mboundView6's text into MaterialBean.setUnit.
     */
    private InverseBindingListener unitEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.material.unit
            //         is vm.material.setUnit((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // vm
            AddVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.material != null
            boolean vmMaterialJavaLangObjectNull = false;
            // vm.material
            com.qcloud.production.beans.MaterialBean vmMaterial = null;
            // vm.material
            androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialBean> vmMaterialGetValue = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMaterialGetValue = vm.getMaterialObservableField();
                if (vmMaterialGetValue != null) {
                    vmMaterial = vmMaterialGetValue.get();

                    vmMaterialJavaLangObjectNull = (vmMaterial) != (null);
                    if (vmMaterialJavaLangObjectNull) {




                        vmMaterial.setUnit(((String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Bit 0x1 means the material field changed, 0x2 the pesticide field, 0x4 a new vm, and 0x8 a
     * full pass that also attaches listeners. Bits 0x10 to 0x80 are only set on the local copy
     * inside executeBindings. The initial -1 is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        // With no included layouts and no id-only views, mapBindings locates views purely by their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutMaterialAddPesticideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot per bound view, indexes 0 to 6; index 2 is
        // etPesticide, which the superclass holds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutMaterialAddPesticideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for the material field and slot 1 for
        // the pesticide field. These match the onFieldChange cases and the updateRegistration ids.
        super(bindingComponent, root, 2
            , (com.qcloud.common.widgets.custom.UnderlineEditText) bindings[2]
            );
        // Tags were only needed by mapBindings to find the views, so they are cleared once each
        // view is stored.
        this.etPesticide.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ExhibitionLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (DisplayLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (DisplayLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (UnderlineEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (UnderlineEditText) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the listeners get attached even if no vm is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough: 0x8 falls inside every mask tested in
                // executeBindings (0xc, 0xd, 0xe), so all sections run anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is pending. For example, right after setVm the value
            // is at least 0x4, so this returns true until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm belongs to this layout. Any other id returns false, so the caller can tell
        // that the variable was not applied.
        if (BR.vm == variableId) {
            setVm((AddVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AddVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 lies in 0xc, 0xd and 0xe, so a new vm refreshes the picker handler, the material
            // views and the pesticide views. It is not in 0x8, so listeners are not re-attached;
            // they read mVm on each change instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so 0 is the material field
        // and 1 the pesticide field.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMaterialObservableField((androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialBean>) object, fieldId);
            case 1 :
                return onChangeVmPesticideObservableField((androidx.databinding.ObservableField<com.qcloud.production.beans.PesticideLabelBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMaterialObservableField(androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialBean> VmMaterialObservableField, int fieldId) {
        // ObservableField.set notifies with BR._all, so only a whole-value replacement marks the
        // material as dirty. Returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPesticideObservableField(androidx.databinding.ObservableField<com.qcloud.production.beans.PesticideLabelBean> VmPesticideObservableField, int fieldId) {
        // Same rule for the pesticide field, setting bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.material.unit
        java.lang.String vmMaterialUnit = null;
        // vm::onFarmOptionRefresh
        IRefreshEventWithLiveDataImpl vmGetValueAndInvokeMFarmRefreshAutoBindingFalse50 = null;
        // vm
        AddVM vm = mVm;
        // vm.material.farm
        com.qcloud.common.interfaces.IOption vmMaterialFarm = null;
        // vm.material.specifications
        java.lang.String vmMaterialSpecifications = null;
        // vm.pesticide.category
        java.lang.String vmPesticideCategory = null;
        // vm.pesticide.category != null
        boolean vmPesticideCategoryJavaLangObjectNull = false;
        // vm.pesticide
        com.qcloud.production.beans.PesticideLabelBean vmPesticide = null;
        // vm.pesticide.label
        java.lang.String vmPesticideLabel = null;
        // vm.pesticide.manufacturer != null
        boolean vmPesticideManufacturerJavaLangObjectNull = false;
        // vm.pesticide.manufacturer
        java.lang.String vmPesticideManufacturer = null;
        // vm.material != null
        boolean vmMaterialJavaLangObjectNull1 = false;
        // vm.material
        com.qcloud.production.beans.MaterialBean vmMaterial = null;
        // vm.pesticide
        androidx.databinding.ObservableField<com.qcloud.production.beans.PesticideLabelBean> vmPesticideGetValue = null;
        // vm.material
        androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialBean> vmMaterialGetValue = null;

        // Runs on a new vm or a full pass. One handler instance is created once and reused, and
        // setValue returns null when vm is null, so the picker then gets no handler.
        if ((dirtyFlags & 0xcL) != 0) {


                if (vm != null) {



                    // read vm::onFarmOptionRefresh
                    vmGetValueAndInvokeMFarmRefreshAutoBindingFalse50 = (((mFarmGetValueAndInvokeFarmOptionRefreshAutoBindingFalse50 == null) ? (mFarmGetValueAndInvokeFarmOptionRefreshAutoBindingFalse50 = new IRefreshEventWithLiveDataImpl()) : mFarmGetValueAndInvokeFarmOptionRefreshAutoBindingFalse50)).setValue(vm);
            }
        }
        // Example: setVm gives 0x4, and 0x4 & 0xd is non-zero, so this runs. A material-only
        // change gives 0x1, and 0x1 & 0xe is zero, so the pesticide section is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {

                    // read vm.getMaterialObservableField()
                    vmMaterialGetValue = vm.getMaterialObservableField();
                }
                // Moves slot 0 onto the current field, or clears it when the field is null, so a
                // field from a replaced vm no longer triggers rebinds.
                updateRegistration(0, vmMaterialGetValue);


                if (vmMaterialGetValue != null) {
                    // read vm.getMaterialObservableField().get()
                    vmMaterial = vmMaterialGetValue.get();
                }


                // read vm.material != null
                vmMaterialJavaLangObjectNull1 = (vmMaterial) != (null);
                // With a null bean, farm, specifications and unit all stay null, and the views are
                // set to null.
                if (vmMaterialJavaLangObjectNull1) {



                    // read vm.material.specifications
                    vmMaterialSpecifications = vmMaterial.getSpecifications();
                    // read vm.material.farm
                    vmMaterialFarm = vmMaterial.getFarm();
                    // read vm.material.unit
                    vmMaterialUnit = vmMaterial.getUnit();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {


                    // read vm.getPesticideObservableField()
                    vmPesticideGetValue = vm.getPesticideObservableField();
                }
                // Same re-registration, for slot 1 and the pesticide field.
                updateRegistration(1, vmPesticideGetValue);


                if (vmPesticideGetValue != null) {
                    // read vm.getPesticideObservableField().get()
                    vmPesticide = vmPesticideGetValue.get();
                }


                if (vmPesticide != null) {
                    // read vm.pesticide.category
                    vmPesticideCategory = vmPesticide.getCategory();

                    // read vm.pesticide.label
                    vmPesticideLabel = vmPesticide.getLabel();

                    // read vm.pesticide.manufacturer
                    vmPesticideManufacturer = vmPesticide.getManufacturer();
                }


                // read vm.pesticide.manufacturer != null
                vmPesticideManufacturerJavaLangObjectNull = (vmPesticideManufacturer) != (null);
                // read vm.pesticide.category != null
                vmPesticideCategoryJavaLangObjectNull = (vmPesticideCategory) != (null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(vmPesticideManufacturerJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(vmPesticideCategoryJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        // Null category and manufacturer are shown as empty text, while a null label is passed to
        // etPesticide unchanged.
        if ((dirtyFlags & 0xeL) != 0) {
            // read vm.pesticide.manufacturer != null ? vm.pesticide.manufacturer : ""
            vmPesticideManufacturer = ((vmPesticideManufacturerJavaLangObjectNull) ? (vmPesticideManufacturer) : (""));
            // read vm.pesticide.category != null ? vm.pesticide.category : ""
            vmPesticideCategory = ((vmPesticideCategoryJavaLangObjectNull) ? (vmPesticideCategory) : (""));
        }


        // TextViewBindingAdapter.setText returns early when the text is unchanged, which keeps the
        // caret where it is during typing.
        if ((dirtyFlags & 0xeL) != 0) {



                TextViewBindingAdapter.setText(this.etPesticide, vmPesticideLabel);
                this.mboundView3.setContentText(vmPesticideCategory);
                this.mboundView4.setContentText(vmPesticideManufacturer);
        }
        if ((dirtyFlags & 0xdL) != 0) {



                // Pushing values here can fire the inverse listeners attached below. They write
                // the same values back into the bean.
                ExhibitionLayoutBindingAdapter.setOption(this.mboundView1, vmMaterialFarm);
                TextViewBindingAdapter.setText(this.mboundView5, vmMaterialSpecifications);
                TextViewBindingAdapter.setText(this.mboundView6, vmMaterialUnit);
        }
        // Only a full pass (the constructor or invalidateAll) attaches the listeners. Later vm or
        // field changes reuse the ones already attached.
        if ((dirtyFlags & 0x8L) != 0) {



                ExhibitionLayoutBindingAdapter.setOnChangeListener(this.mboundView1, mboundView1mAndroidxDatabindingAdapterStringValue);
                TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, specificationsEditandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, unitEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // The handler may be null when vm is null; see the 0xc block above.
                ExhibitionLayoutBindingAdapter.setSelectionPick(this.mboundView1, vmGetValueAndInvokeMFarmRefreshAutoBindingFalse50);
        }
    }
    // Listener Stub Implementations
    public static class IRefreshEventWithLiveDataImpl implements IRefreshEventWithLiveData {
        /**
         * The vm that refresh requests are forwarded to. It is replaced on each pass where bit 0x4
         * or 0x8 is set.
         */
        private AddVM value;
        /**
         * Returning null for a null vm lets the caller hand the picker no handler, rather than one
         * with nothing to call.
         */
        public IRefreshEventWithLiveDataImpl setValue(AddVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke(MutableLiveData<List<IOption>> event) {
            // Passes the picker's LiveData straight to the vm, which supplies the farm option list
            // through it.
            this.value.onFarmOptionRefresh(event);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.material
        flag 1 (0x2L): vm.pesticide
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.pesticide.manufacturer != null ? vm.pesticide.manufacturer : ""
        flag 5 (0x20L): vm.pesticide.manufacturer != null ? vm.pesticide.manufacturer : ""
        flag 6 (0x40L): vm.pesticide.category != null ? vm.pesticide.category : ""
        flag 7 (0x80L): vm.pesticide.category != null ? vm.pesticide.category : ""
    flag mapping end*/
}
