/*
 * Keeps a form of six views (a LinearLayout root, an ExhibitionLayout option picker and four
 * UnderlineEditText fields) in two-way sync with the MaterialBean held in the AddVM's
 * materialObservableField. setVm, invalidateAll and changes to the observed field set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes those bits, reads farm, name,
 * manufacturer, specifications and unit from the bean, and pushes them into the views. User edits
 * flow back through five InverseBindingListeners that write each view's value into the matching
 * bean setter. The picker's refresh callback is one reusable IRefreshEventWithLiveDataImpl that is
 * pointed at whichever AddVM is current.
 */
package com.qcloud.production.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.qcloud.production.BR;

/**
 * Registers one local observable (slot 0, the material ObservableField), which matches the 1
 * passed to super and the single case in onFieldChange.
 */
public class LayoutMaterialAddOtherBindingImpl extends LayoutMaterialAddOtherBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no id-only views, so
     * mapBindings collects only the six tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.qcloud.production.widgets.option.ExhibitionLayout mboundView1;
    @NonNull
    private final com.qcloud.common.widgets.custom.UnderlineEditText mboundView2;
    @NonNull
    private final com.qcloud.common.widgets.custom.UnderlineEditText mboundView3;
    @NonNull
    private final com.qcloud.common.widgets.custom.UnderlineEditText mboundView4;
    @NonNull
    private final com.qcloud.common.widgets.custom.UnderlineEditText mboundView5;
    // listeners
    @Nullable
    private LayoutMaterialAddOtherBindingImpl.IRefreshEventWithLiveDataImpl mFarmRefreshEvent;
    // Inverse Binding Event Handlers

    private InverseBindingListener mboundView1setOnOptionChangeListener = new InverseBindingListener() {
        // Reads the option now chosen in the picker and stores it as the bean's farm. The value is
        // taken from the view at event time, so it reflects the latest pick rather than anything
        // cached in this binding.
        @Override
        public void onChange() {
            // Inverse of vm.materialObservableField.farm
            //         is vm.getMaterialObservableField().get().setFarm((com.qcloud.common.interfaces.IOption) callbackArg_0)
            com.qcloud.common.interfaces.IOption callbackArg_0 = com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.getOption(mboundView1);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.qcloud.production.ui.material.vm.AddVM vm = mVm;
            // vm.getMaterialObservableField().get()
            com.qcloud.production.beans.MaterialBean vmMaterial = null;
            // vm.getMaterialObservableField()
            androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialBean> vmMaterialAndroidDatabindingObservableObservableField = null;
            // vm.getMaterialObservableField() != null
            boolean vmMaterialJavaLangObjectNull = false;

            // The chain of view model, observable field and bean is checked link by link. If any
            // link is null, the edit is dropped and is not replayed later.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMaterialAndroidDatabindingObservableObservableField = vm.getMaterialObservableField();

                vmMaterialJavaLangObjectNull = (vmMaterialAndroidDatabindingObservableObservableField) != (null);
                if (vmMaterialJavaLangObjectNull) {


                    vmMaterial = vmMaterialAndroidDatabindingObservableObservableField.get();

                    if ((vmMaterial) != (null)) {
                        // The write goes to the bean property, not through ObservableField.set, so
                        // it does not by itself raise the BR._all change that marks this binding
                        // dirty.
                        vmMaterial.setFarm(((com.qcloud.common.interfaces.IOption) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Works like the farm listener, but takes the EditText's current text as a String and stores
     * it with setName.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.materialObservableField.name
            //         is vm.getMaterialObservableField().get().setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vm.getMaterialObservableField() != null
            boolean vmMaterialJavaLangObjectNull = false;
            // vm.getMaterialObservableField()
            androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialBean> vmMaterialAndroidDatabindingObservableObservableField = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getMaterialObservableField().get()
            com.qcloud.production.beans.MaterialBean vmMaterial = null;
            // vm
            com.qcloud.production.ui.material.vm.AddVM vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMaterialAndroidDatabindingObservableObservableField = vm.getMaterialObservableField();

                vmMaterialJavaLangObjectNull = (vmMaterialAndroidDatabindingObservableObservableField) != (null);
                if (vmMaterialJavaLangObjectNull) {


                    vmMaterial = vmMaterialAndroidDatabindingObservableObservableField.get();

                    if ((vmMaterial) != (null)) {
                        vmMaterial.setName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-checked chain as the other listeners, storing the text of the third view through
     * setManufacturer.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.materialObservableField.manufacturer
            //         is vm.getMaterialObservableField().get().setManufacturer((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.qcloud.production.ui.material.vm.AddVM vm = mVm;
            // vm.getMaterialObservableField().get()
            com.qcloud.production.beans.MaterialBean vmMaterial = null;
            // vm.getMaterialObservableField() != null
            boolean vmMaterialJavaLangObjectNull = false;
            // vm.getMaterialObservableField()
            androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialBean> vmMaterialAndroidDatabindingObservableObservableField = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMaterialAndroidDatabindingObservableObservableField = vm.getMaterialObservableField();

                vmMaterialJavaLangObjectNull = (vmMaterialAndroidDatabindingObservableObservableField) != (null);
                if (vmMaterialJavaLangObjectNull) {


                    vmMaterial = vmMaterialAndroidDatabindingObservableObservableField.get();

                    if ((vmMaterial) != (null)) {
                        vmMaterial.setManufacturer(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-checked chain, storing the text of the fourth view through setSpecifications.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.materialObservableField.specifications
            //         is vm.getMaterialObservableField().get().setSpecifications((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getMaterialObservableField().get()
            com.qcloud.production.beans.MaterialBean vmMaterial = null;
            // vm.getMaterialObservableField() != null
            boolean vmMaterialJavaLangObjectNull = false;
            // vm.getMaterialObservableField()
            androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialBean> vmMaterialAndroidDatabindingObservableObservableField = null;
            // vm
            com.qcloud.production.ui.material.vm.AddVM vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMaterialAndroidDatabindingObservableObservableField = vm.getMaterialObservableField();

                vmMaterialJavaLangObjectNull = (vmMaterialAndroidDatabindingObservableObservableField) != (null);
                if (vmMaterialJavaLangObjectNull) {


                    vmMaterial = vmMaterialAndroidDatabindingObservableObservableField.get();

                    if ((vmMaterial) != (null)) {
                        vmMaterial.setSpecifications(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-checked chain, storing the text of the fifth view through setUnit.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.materialObservableField.unit
            //         is vm.getMaterialObservableField().get().setUnit((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // vm.getMaterialObservableField()
            androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialBean> vmMaterialAndroidDatabindingObservableObservableField = null;
            // vm.getMaterialObservableField().get()
            com.qcloud.production.beans.MaterialBean vmMaterial = null;
            // vm.getMaterialObservableField() != null
            boolean vmMaterialJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.qcloud.production.ui.material.vm.AddVM vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMaterialAndroidDatabindingObservableObservableField = vm.getMaterialObservableField();

                vmMaterialJavaLangObjectNull = (vmMaterialAndroidDatabindingObservableObservableField) != (null);
                if (vmMaterialJavaLangObjectNull) {


                    vmMaterial = vmMaterialAndroidDatabindingObservableObservableField.get();

                    if ((vmMaterial) != (null)) {
                        vmMaterial.setUnit(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the root and returns an array of 6 views indexed by binding tag, with
     * index 0 being the root LinearLayout.
     */
    public LayoutMaterialAddOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutMaterialAddOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable slots, and updateRegistration(0, ...) uses that
        // single slot.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view is stored in its field first, then its tag is cleared, because the tag was
        // only needed for mapBindings to find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qcloud.production.widgets.option.ExhibitionLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.qcloud.common.widgets.custom.UnderlineEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.qcloud.common.widgets.custom.UnderlineEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.qcloud.common.widgets.custom.UnderlineEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.qcloud.common.widgets.custom.UnderlineEditText) bindings[5];
        this.mboundView5.setTag(null);
        // Links the root view back to this binding so that a later bind call on the same root
        // finds this instance.
        setRootTag(root);
        // Forces the first pass to install the listeners and push every bean value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR. 0x4 alone passes every mask tested
                // in executeBindings (0x7, 0x4 and 0x6), so it always triggers a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The result is true whenever any dirty bit waits for executeBindings. There are no nested
        // bindings to consult, because the layout has no includes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted. Any other id leaves the binding unchanged and returns false, so
        // the caller can tell the variable does not belong to this layout.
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
        // Bit 0x2 makes the next pass rebuild the farm refresh callback, re-read the observable
        // field and re-push the values. It does not reinstall the listeners, because they read mVm
        // when an event fires.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of the bindable vm property, then schedules executeBindings to apply the
        // new view model.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, and it holds the material ObservableField. Any other
        // id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMaterialObservableField((androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only the ObservableField is registered, so its BR._all report (sent when it is set) is the
     * only signal handled here. Returning true marks the change as relevant, and bit 0x1 makes the
     * next pass re-read the bean.
     */
    private boolean onChangeVmMaterialObservableField(androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialBean> VmMaterial, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives mid-pass then
        // sets fresh bits and gets its own rebind instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field names
        java.lang.String vmMaterialSpecifications = null;
        java.lang.String vmMaterialName = null;
        com.qcloud.common.interfaces.IOption vmMaterialFarm = null;
        LayoutMaterialAddOtherBindingImpl.IRefreshEventWithLiveDataImpl vmOnFarmOptionRefresh = null;
        java.lang.String vmMaterialUnit = null;
        com.qcloud.production.beans.MaterialBean vmMaterial = null;
        androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialBean> vmMaterialAndroidDatabindingObservableObservableField = null;
        com.qcloud.production.ui.material.vm.AddVM vm = mVm;
        java.lang.String vmMaterialManufacturer = null;

        // Example: after setVm the flags are 0x2, which passes the 0x7 check (values pushed) and
        // the 0x6 check (picker callback set) but fails the 0x4 check (listeners not reinstalled).
        // A field change alone, 0x1, only pushes values.
        if ((dirtyFlags & 0x7L) != 0) {


                // The refresh callback depends only on vm, so a field-only change (0x1) skips it.
                // One instance, mFarmRefreshEvent, is created lazily and re-pointed through
                // setValue. If vm is null, vmOnFarmOptionRefresh stays null.
                if ((dirtyFlags & 0x6L) != 0) {

                    if (vm != null) {
                        // read vm::onFarmOptionRefresh
                        vmOnFarmOptionRefresh = ((mFarmRefreshEvent == null) ? (mFarmRefreshEvent = new LayoutMaterialAddOtherBindingImpl.IRefreshEventWithLiveDataImpl()) : mFarmRefreshEvent).setValue(vm);
                    }
                }

                if (vm != null) {
                    // read vm.materialObservableField
                    vmMaterialAndroidDatabindingObservableObservableField = vm.getMaterialObservableField();
                }
                // Moves observation from the previously registered field to this one, or stops
                // observing when vm or its field is null. That way a later set on this field sets
                // bit 0x1.
                updateRegistration(0, vmMaterialAndroidDatabindingObservableObservableField);

                if (vmMaterialAndroidDatabindingObservableObservableField != null) {
                    // read vm.materialObservableField.get()
                    vmMaterial = vmMaterialAndroidDatabindingObservableObservableField.get();
                }


                // If the bean (or anything before it) is null, all five values stay null and are
                // pushed as null, which empties the views.
                if (vmMaterial != null) {
                    // read vm.material.specifications
                    vmMaterialSpecifications = vmMaterial.getSpecifications();
                    // read vm.material.farm
                    vmMaterialFarm = vmMaterial.getFarm();
                    // read vm.material.name
                    vmMaterialName = vmMaterial.getName();
                    // read vm.material.unit
                    vmMaterialUnit = vmMaterial.getUnit();
                    // read vm.material.manufacturer
                    vmMaterialManufacturer = vmMaterial.getManufacturer();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when its text already matches.
            // This keeps the text watchers from starting a write-back loop when a value typed by
            // the user comes back in.
            com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setOption(this.mboundView1, vmMaterialFarm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmMaterialName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmMaterialManufacturer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmMaterialSpecifications);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmMaterialUnit);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The picker listener and the four text watchers are installed only when bit 0x4 is
            // set, which means on the first pass or after invalidateAll.
            com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setOnChangeListener(this.mboundView1, mboundView1setOnOptionChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The picker receives null here when vm is null, because no callback was built for it.
            com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setSelectionPick(this.mboundView1, vmOnFarmOptionRefresh);
        }
    }
    // Listener Stub Implementations
        public static class IRefreshEventWithLiveDataImpl implements com.qcloud.production.widgets.option.interfaces.IRefreshEventWithLiveData {
        /**
         * This is the view model that invoke forwards to. It is replaced each time executeBindings
         * calls setValue.
         */
        private com.qcloud.production.ui.material.vm.AddVM value;
        /**
         * Returns null for a null view model, so the caller hands the picker null rather than a
         * callback with nothing to call.
         */
        public LayoutMaterialAddOtherBindingImpl.IRefreshEventWithLiveDataImpl setValue(com.qcloud.production.ui.material.vm.AddVM value) {
            this.value = value;
            return ((value) == (null)) ? (null) : (this);
        }
        /**
         * Passes the picker's MutableLiveData of options to onFarmOptionRefresh on the stored view
         * model. The picker only receives this object from a setValue call with a non-null vm.
         */
        @Override
        public void invoke(androidx.lifecycle.MutableLiveData<java.util.List<com.qcloud.common.interfaces.IOption>> params0) {
            this.value.onFarmOptionRefresh(params0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.materialObservableField
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
