/*
 * Keeps the pesticide edit form in step with the MaterialBean held in the view model's
 * materialObservableField, in both directions. A change sets bits in mDirtyFlags: 0x2 from setVm,
 * 0x1 when the bean is replaced, 0x4 from invalidateAll. requestRebind then schedules a pass, and
 * executeBindings reads the bean and fills four read-only DisplayLayout rows and two editable
 * fields. Typing in the two fields runs the inverse listeners, which write the text back onto the
 * current bean. Only the ObservableField is observed, as local field 0, so a change made inside
 * the bean reaches the screen only when the field notifies, the vm is set again or invalidateAll
 * runs.
 */
package com.qcloud.production.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qcloud.production.BR;

public class LayoutMaterialModifyPesticideBindingImpl extends LayoutMaterialModifyPesticideBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null: the layout has no included bound layouts and keeps no extra id-only
        // views, so mapBindings returns just the tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views 1 to 4 are read-only DisplayLayout rows filled through setContentText; index i of the
     * mapBindings array becomes mboundView i.
     */
    @NonNull
    private final com.qcloud.production.widgets.DisplayLayout mboundView1;
    @NonNull
    private final com.qcloud.production.widgets.DisplayLayout mboundView2;
    @NonNull
    private final com.qcloud.production.widgets.DisplayLayout mboundView3;
    @NonNull
    private final com.qcloud.production.widgets.DisplayLayout mboundView4;
    /**
     * Views 5 and 6 are two-way: executeBindings writes specifications and unit into them, and the
     * listeners below copy typed text back.
     */
    @NonNull
    private final com.qcloud.common.widgets.custom.UnderlineEditText mboundView5;
    @NonNull
    private final com.qcloud.common.widgets.custom.UnderlineEditText mboundView6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in mboundView5 once its watcher is installed; it reads the
        // current text and walks vm, then the ObservableField, then its bean, stopping silently at
        // the first null, so typing while no bean is loaded changes only the screen.
        @Override
        public void onChange() {
            // Inverse of vm.materialObservableField.specifications
            //         is vm.materialObservableField.setSpecifications((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            boolean vmJavaLangObjectNull = false;
            // vm
            com.qcloud.production.ui.material.vm.ModifyVM vm = mVm;
            boolean vmMaterialObservableFieldJavaLangObjectNull = false;
            boolean vmMaterialObservableFieldJavaLangObjectNullVmMaterialObservableFieldGetJavaLangObjectNull = false;
            // vm.materialObservableField
            androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialBean> vmMaterialObservableField = null;
            // vm.materialObservableField.get()
            com.qcloud.production.beans.MaterialBean vmMaterialObservableFieldGet = null;



            // Each link is checked before use; for example, with vm set but get() returning null,
            // the typed specifications are dropped and no exception is thrown.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMaterialObservableField = vm.getMaterialObservableField();

                vmMaterialObservableFieldJavaLangObjectNull = (vmMaterialObservableField) != (null);
                if (vmMaterialObservableFieldJavaLangObjectNull) {



                    vmMaterialObservableFieldGet = vmMaterialObservableField.get();

                    vmMaterialObservableFieldJavaLangObjectNullVmMaterialObservableFieldGetJavaLangObjectNull = (vmMaterialObservableFieldGet) != (null);
                    if (vmMaterialObservableFieldJavaLangObjectNullVmMaterialObservableFieldGetJavaLangObjectNull) {


                        // The bean is changed in place and the ObservableField is not set again,
                        // so this edit does not raise the field change that would rebind the form
                        // and overwrite the cursor position.
                        vmMaterialObservableFieldGet.setSpecifications(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same walk as the specifications listener, applied to mboundView6 and the unit property.
        @Override
        public void onChange() {
            // Inverse of vm.materialObservableField.unit
            //         is vm.materialObservableField.setUnit((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            boolean vmJavaLangObjectNull = false;
            // vm
            com.qcloud.production.ui.material.vm.ModifyVM vm = mVm;
            boolean vmMaterialObservableFieldJavaLangObjectNull = false;
            boolean vmMaterialObservableFieldJavaLangObjectNullVmMaterialObservableFieldGetJavaLangObjectNull = false;
            // vm.materialObservableField
            androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialBean> vmMaterialObservableField = null;
            // vm.materialObservableField.get()
            com.qcloud.production.beans.MaterialBean vmMaterialObservableFieldGet = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMaterialObservableField = vm.getMaterialObservableField();

                vmMaterialObservableFieldJavaLangObjectNull = (vmMaterialObservableField) != (null);
                if (vmMaterialObservableFieldJavaLangObjectNull) {



                    vmMaterialObservableFieldGet = vmMaterialObservableField.get();

                    vmMaterialObservableFieldJavaLangObjectNullVmMaterialObservableFieldGetJavaLangObjectNull = (vmMaterialObservableFieldGet) != (null);
                    if (vmMaterialObservableFieldJavaLangObjectNullVmMaterialObservableFieldGetJavaLangObjectNull) {


                        // If vm, its field or the bean is null at any step, the unit text stays
                        // only in the view.
                        vmMaterialObservableFieldGet.setUnit(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public LayoutMaterialModifyPesticideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of tagged views in the layout, root included; mapBindings returns them
        // indexed 0 to 6 for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutMaterialModifyPesticideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is declared, used as local field id 0 for materialObservableField.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each binding tag is cleared once its view has been found, since the tag was only a
        // marker for the lookup.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qcloud.production.widgets.DisplayLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.qcloud.production.widgets.DisplayLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.qcloud.production.widgets.DisplayLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.qcloud.production.widgets.DisplayLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.qcloud.common.widgets.custom.UnderlineEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.qcloud.common.widgets.custom.UnderlineEditText) bindings[6];
        this.mboundView6.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Marks the binding fully dirty and schedules the first pass, which also installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough, because every value block tests
                // the 0x7 mask and the watcher block tests 0x4, so one pass does both.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, for example 0x1 from a replaced bean or 0x2 from setVm, means a pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable of this layout; any other id returns false so the caller knows
        // it was not applied, and a value under BR.vm that is not a ModifyVM fails the cast with
        // ClassCastException.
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
        // Stored before the flag is raised so the next executeBindings reads the new vm; null
        // yields empty rows.
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 triggers the value updates but not the watcher block, so switching vm does not
            // reinstall listeners; they read mVm when they run and therefore follow the new vm
            // anyway.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding's own vm property hear of the change before the rebind is
        // requested.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the materialObservableField registered in executeBindings; no other id
        // is registered, so anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMaterialObservableField((androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMaterialObservableField(androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialBean> VmMaterialObservableField, int fieldId) {
        // ObservableField.set reports BR._all, so replacing the bean sets 0x1 and the true result
        // asks the base class to rebind; any other property id is ignored.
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
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMaterialObservableFieldGetUnit = null;
        java.lang.String vmMaterialObservableFieldGetSpecifications = null;
        java.lang.String vmMaterialObservableFieldGetName = null;
        java.lang.String vmMaterialObservableFieldGetManufacturer = null;
        com.qcloud.production.ui.material.vm.ModifyVM vm = mVm;
        java.lang.String vmMaterialObservableFieldGetLicense = null;
        com.qcloud.production.beans.MaterialBean vmMaterialObservableFieldGet = null;
        androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialBean> vmMaterialObservableField = null;
        boolean vmMaterialObservableFieldGetManufacturerJavaLangObjectNull = false;
        java.lang.String vmMaterialObservableFieldGetFertilizerName = null;
        boolean vmMaterialObservableFieldGetLicenseJavaLangObjectNull = false;
        boolean vmMaterialObservableFieldGetNameJavaLangObjectNull = false;
        boolean vmMaterialObservableFieldGetFertilizerNameJavaLangObjectNull = false;

        // Any of 0x1, 0x2 or 0x4 requires re-reading the chain vm, field, bean.
        if ((dirtyFlags & 0x7L) != 0) {

            if (vm != null) {
                // read vm.materialObservableField
                vmMaterialObservableField = vm.getMaterialObservableField();
            }
            // Moves the listener from any previous ObservableField to the current one, or drops it
            // when the vm or its field is null, so only the field of the current vm can cause a
            // rebind.
            updateRegistration(0, vmMaterialObservableField);

            if (vmMaterialObservableField != null) {
                // read vm.materialObservableField.get()
                vmMaterialObservableFieldGet = vmMaterialObservableField.get();
            }

            // With a null bean every string stays null; an empty form, for example, ends with ""
            // in the four display rows and null passed to the two edit fields.
            if (vmMaterialObservableFieldGet != null) {
                vmMaterialObservableFieldGetSpecifications = vmMaterialObservableFieldGet.getSpecifications();
                vmMaterialObservableFieldGetName = vmMaterialObservableFieldGet.getName();
                vmMaterialObservableFieldGetUnit = vmMaterialObservableFieldGet.getUnit();
                vmMaterialObservableFieldGetManufacturer = vmMaterialObservableFieldGet.getManufacturer();
                vmMaterialObservableFieldGetLicense = vmMaterialObservableFieldGet.getLicense();
                vmMaterialObservableFieldGetFertilizerName = vmMaterialObservableFieldGet.getFertilizerName();
            }

            // Each null test is taken once here and reused below when empty strings are
            // substituted.
            vmMaterialObservableFieldGetNameJavaLangObjectNull = (vmMaterialObservableFieldGetName) == (null);
            vmMaterialObservableFieldGetManufacturerJavaLangObjectNull = (vmMaterialObservableFieldGetManufacturer) == (null);
            vmMaterialObservableFieldGetLicenseJavaLangObjectNull = (vmMaterialObservableFieldGetLicense) == (null);
            vmMaterialObservableFieldGetFertilizerNameJavaLangObjectNull = (vmMaterialObservableFieldGetFertilizerName) == (null);
            if ((dirtyFlags & 0x7L) != 0) {
                if (vmMaterialObservableFieldGetNameJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (vmMaterialObservableFieldGetManufacturerJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (vmMaterialObservableFieldGetLicenseJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (vmMaterialObservableFieldGetFertilizerNameJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Only the four DisplayLayout values are replaced with "" when null; specifications and
        // unit go to setText unchanged and may be null.
        if ((dirtyFlags & 0x7L) != 0) {

            if (vmMaterialObservableFieldGetFertilizerNameJavaLangObjectNull) {
                vmMaterialObservableFieldGetFertilizerName = "";
            }
            if (vmMaterialObservableFieldGetLicenseJavaLangObjectNull) {
                vmMaterialObservableFieldGetLicense = "";
            }
            if (vmMaterialObservableFieldGetManufacturerJavaLangObjectNull) {
                vmMaterialObservableFieldGetManufacturer = "";
            }
            if (vmMaterialObservableFieldGetNameJavaLangObjectNull) {
                vmMaterialObservableFieldGetName = "";
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // Rows are filled with license, name, fertilizerName and manufacturer, in that order,
            // into views 1 to 4.
            this.mboundView1.setContentText(vmMaterialObservableFieldGetLicense);
            this.mboundView2.setContentText(vmMaterialObservableFieldGetName);
            this.mboundView3.setContentText(vmMaterialObservableFieldGetFertilizerName);
            this.mboundView4.setContentText(vmMaterialObservableFieldGetManufacturer);
            // TextViewBindingAdapter.setText returns early when the text already matches, which
            // keeps the cursor in place while the user types and the inverse listener writes back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmMaterialObservableFieldGetSpecifications);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmMaterialObservableFieldGetUnit);
        }
        // Watchers are attached only on a full pass (0x4), from the constructor or invalidateAll;
        // they come after the setText calls above, so filling the first values does not fire the
        // inverse listeners.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the last argument matters here: the inverse listener is called on each text
            // change, and the other three hooks are left empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.materialObservableField
        0x2L: vm
        0x4L: full rebind (text watchers)
        0x8L / 0x10L: fertilizerName != null / == null
        0x20L / 0x40L: license != null / == null
        0x80L / 0x100L: manufacturer != null / == null
        0x200L / 0x400L: name != null / == null
    flag mapping end*/
}
