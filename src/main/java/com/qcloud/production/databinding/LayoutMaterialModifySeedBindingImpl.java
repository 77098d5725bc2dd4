/*
 * Binds the seed edit form to the MaterialBean inside the view model's materialObservableField.
 * executeBindings pushes name, manufacturer, specifications and unit into four editable
 * UnderlineEditText fields and cropName into one read-only DisplayLayout, showing a null cropName
 * as "". Four inverse listeners copy typed text back onto the current bean. State flows through
 * mDirtyFlags: setVm, a replaced bean and invalidateAll set bits, requestRebind schedules a pass,
 * and executeBindings consumes the bits. Text watchers are installed only on the full pass that
 * the constructor starts or invalidateAll repeats.
 */
package com.qcloud.production.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qcloud.production.BR;

public class LayoutMaterialModifySeedBindingImpl extends LayoutMaterialModifySeedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null: no included bound layouts and no extra id-only views, so mapBindings
        // returns only the six tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 is the editable name field; its text goes both ways through
     * mboundView1androidTextAttrChanged.
     */
    @NonNull
    private final com.qcloud.common.widgets.custom.UnderlineEditText mboundView1;
    /**
     * The only read-only row, showing cropName through setContentText; it has no inverse listener,
     * so crop name cannot be typed here.
     */
    @NonNull
    private final com.qcloud.production.widgets.DisplayLayout mboundView2;
    /**
     * Views 3, 4 and 5 are editable and carry manufacturer, specifications and unit, each with its
     * own inverse listener.
     */
    @NonNull
    private final com.qcloud.common.widgets.custom.UnderlineEditText mboundView3;
    @NonNull
    private final com.qcloud.common.widgets.custom.UnderlineEditText mboundView4;
    @NonNull
    private final com.qcloud.common.widgets.custom.UnderlineEditText mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in mboundView1 once its watcher exists; it reads the text and
        // walks vm, field and bean, stopping silently at the first null, so typing while no bean
        // is loaded changes only the screen.
        @Override
        public void onChange() {
            // Inverse of vm.materialObservableField.name
            //         is vm.materialObservableField.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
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



            // Each link is checked in turn; with vm set but a null field, for example, the typed
            // name is dropped without an exception.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMaterialObservableField = vm.getMaterialObservableField();

                vmMaterialObservableFieldJavaLangObjectNull = (vmMaterialObservableField) != (null);
                if (vmMaterialObservableFieldJavaLangObjectNull) {



                    vmMaterialObservableFieldGet = vmMaterialObservableField.get();

                    vmMaterialObservableFieldJavaLangObjectNullVmMaterialObservableFieldGetJavaLangObjectNull = (vmMaterialObservableFieldGet) != (null);
                    if (vmMaterialObservableFieldJavaLangObjectNullVmMaterialObservableFieldGetJavaLangObjectNull) {


                        // The bean is changed in place and the ObservableField is not set again,
                        // so this edit raises no field change and the form is not rebound under
                        // the user's cursor.
                        vmMaterialObservableFieldGet.setName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same walk as the name listener, for mboundView3 and the manufacturer property.
        @Override
        public void onChange() {
            // Inverse of vm.materialObservableField.manufacturer
            //         is vm.materialObservableField.setManufacturer((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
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


                        // A null vm, field or bean leaves the manufacturer text only in the view.
                        vmMaterialObservableFieldGet.setManufacturer(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same walk again, for mboundView4 and the specifications property.
        @Override
        public void onChange() {
            // Inverse of vm.materialObservableField.specifications
            //         is vm.materialObservableField.setSpecifications((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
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


                        // Written onto the bean in place; nothing here schedules a rebind.
                        vmMaterialObservableFieldGet.setSpecifications(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same walk for mboundView5 and the unit property, the last of the four editable fields.
        @Override
        public void onChange() {
            // Inverse of vm.materialObservableField.unit
            //         is vm.materialObservableField.setUnit((java.lang.String) callbackArg_0)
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



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMaterialObservableField = vm.getMaterialObservableField();

                vmMaterialObservableFieldJavaLangObjectNull = (vmMaterialObservableField) != (null);
                if (vmMaterialObservableFieldJavaLangObjectNull) {



                    vmMaterialObservableFieldGet = vmMaterialObservableField.get();

                    vmMaterialObservableFieldJavaLangObjectNullVmMaterialObservableFieldGetJavaLangObjectNull = (vmMaterialObservableFieldGet) != (null);
                    if (vmMaterialObservableFieldJavaLangObjectNullVmMaterialObservableFieldGetJavaLangObjectNull) {


                        // A null vm, field or bean leaves the unit text only in the view.
                        vmMaterialObservableFieldGet.setUnit(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public LayoutMaterialModifySeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of tagged views in the layout, root included; they arrive indexed 0 to 5
        // for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutMaterialModifySeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is declared, used as local field id 0 for materialObservableField.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each binding tag is cleared once its view has been found, since it only served the
        // lookup.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qcloud.common.widgets.custom.UnderlineEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.qcloud.production.widgets.DisplayLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.qcloud.common.widgets.custom.UnderlineEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.qcloud.common.widgets.custom.UnderlineEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.qcloud.common.widgets.custom.UnderlineEditText) bindings[5];
        this.mboundView5.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Starts the first pass, which fills the views and then attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone triggers both the value blocks, which test
                // 0x7, and the watcher block, which tests 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, for example 0x2 right after setVm.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable; another id returns false, and a value under BR.vm that is not a
        // ModifyVM fails the cast with ClassCastException.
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
        // Stored before the flag so the next executeBindings reads it; null is allowed and gives
        // empty fields.
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 updates the values but does not reinstall watchers; the listeners read mVm when
            // they run, so they follow the new vm.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding's vm property are told before the rebind is requested.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the materialObservableField registered in executeBindings; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMaterialObservableField((androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMaterialObservableField(androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialBean> VmMaterialObservableField, int fieldId) {
        // ObservableField.set reports BR._all, so replacing the bean sets 0x1 and returning true
        // makes the base class rebind; other property ids are ignored.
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
            // The flags are read and cleared together under the lock, so a change during this pass
            // sets new bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmMaterialObservableFieldGetCropNameJavaLangObjectNull = false;
        java.lang.String vmMaterialObservableFieldGetSpecifications = null;
        java.lang.String vmMaterialObservableFieldGetName = null;
        java.lang.String vmMaterialObservableFieldGetUnit = null;
        java.lang.String vmMaterialObservableFieldGetCropName = null;
        com.qcloud.production.ui.material.vm.ModifyVM vm = mVm;
        java.lang.String vmMaterialObservableFieldGetManufacturer = null;
        com.qcloud.production.beans.MaterialBean vmMaterialObservableFieldGet = null;
        androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialBean> vmMaterialObservableField = null;

        // Any of 0x1, 0x2 or 0x4 means the chain vm, field, bean must be read again.
        if ((dirtyFlags & 0x7L) != 0) {

            if (vm != null) {
                // read vm.materialObservableField
                vmMaterialObservableField = vm.getMaterialObservableField();
            }
            // Moves the listener to the current ObservableField, or drops it when there is none,
            // so only the current vm's field can trigger onFieldChange.
            updateRegistration(0, vmMaterialObservableField);

            if (vmMaterialObservableField != null) {
                // read vm.materialObservableField.get()
                vmMaterialObservableFieldGet = vmMaterialObservableField.get();
            }

            // With a null bean all five strings stay null: the crop row later shows "" and the
            // four edit fields get null.
            if (vmMaterialObservableFieldGet != null) {
                // read vm.materialObservableField.get().specifications
                vmMaterialObservableFieldGetSpecifications = vmMaterialObservableFieldGet.getSpecifications();
                // read vm.materialObservableField.get().name
                vmMaterialObservableFieldGetName = vmMaterialObservableFieldGet.getName();
                // read vm.materialObservableField.get().unit
                vmMaterialObservableFieldGetUnit = vmMaterialObservableFieldGet.getUnit();
                // read vm.materialObservableField.get().cropName
                vmMaterialObservableFieldGetCropName = vmMaterialObservableFieldGet.getCropName();
                // read vm.materialObservableField.get().manufacturer
                vmMaterialObservableFieldGetManufacturer = vmMaterialObservableFieldGet.getManufacturer();
            }
            // The null test is kept so the substitution below can use it without reading cropName
            // again.
            vmMaterialObservableFieldGetCropNameJavaLangObjectNull = (vmMaterialObservableFieldGetCropName) == (null);
            if ((dirtyFlags & 0x7L) != 0) {
                if (vmMaterialObservableFieldGetCropNameJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Only cropName is replaced with ""; name, manufacturer, specifications and unit go to
        // setText as read, possibly null.
        if ((dirtyFlags & 0x7L) != 0) {

            if (vmMaterialObservableFieldGetCropNameJavaLangObjectNull) {
                vmMaterialObservableFieldGetCropName = "";
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // Editable fields go through TextViewBindingAdapter.setText, which returns early when
            // the text already matches, so write-back from typing does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmMaterialObservableFieldGetName);
            // The crop name row is the one DisplayLayout and always receives a non-null string
            // here.
            this.mboundView2.setContentText(vmMaterialObservableFieldGetCropName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmMaterialObservableFieldGetManufacturer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmMaterialObservableFieldGetSpecifications);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmMaterialObservableFieldGetUnit);
        }
        // Watchers are attached only on a full pass (0x4), after the setText calls above, so the
        // initial values do not fire the inverse listeners.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the last argument matters: the inverse listener is called on each text change,
            // and the three other hooks are left empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.materialObservableField
        0x2L: vm
        0x4L: full rebind (text watchers)
        0x8L / 0x10L: cropName != null / == null
    flag mapping end*/
}
