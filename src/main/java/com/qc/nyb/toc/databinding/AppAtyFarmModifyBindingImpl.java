/*
 * Connects the farm edit screen to its view model in both directions. Values flow out in
 * executeBindings: the coordinate observable drives DataBindingAdapter.setLatLng on a container
 * view, and the detail observable fills the text of v2 and v8 with the farm value and address.
 * Edits flow back through two InverseBindingListener fields, which the text watchers installed on
 * a full pass call on each text change, writing the new text into the current detail object. As
 * elsewhere, setVm and the observable callbacks only set bits in mDirtyFlags: 0x1 tracks the
 * coordinate observable, 0x2 the detail observable, 0x4 the view model and 0x8 a full refresh.
 */
package com.qc.nyb.toc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.toc.R;

public class AppAtyFarmModifyBindingImpl extends AppAtyFarmModifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no expressions, so mapBindings finds them by id and stores them
        // in slots 4 to 12; slots 0 to 3 hold the views that carry expressions.
        sViewsWithIds.put(R.id.v1, 4);
        sViewsWithIds.put(R.id.v3, 5);
        sViewsWithIds.put(R.id.v4, 6);
        sViewsWithIds.put(R.id.v7, 7);
        sViewsWithIds.put(R.id.guideline1, 8);
        sViewsWithIds.put(R.id.v9, 9);
        sViewsWithIds.put(R.id.v10, 10);
        sViewsWithIds.put(R.id.map_view, 11);
        sViewsWithIds.put(R.id.v11, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener v2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mObs.get().mFarmValue
            //         is vm.mObs.get().setMFarmValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(v2);
            // vm.mObs.get()
            com.qc.nyb.plus.data.Farm.DetailDto vmDetail = null;
            // vm
            com.qc.nyb.plus.ui.u1.aty.FarmModifyAty.ViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.mObs != null
            boolean vmDetailJavaLangObjectNull = false;
            // vm.mObs.get() != null
            boolean vmDetailGetJavaLangObjectNull = false;
            // vm.mObs
            androidx.databinding.ObservableField<com.qc.nyb.plus.data.Farm.DetailDto> vmDetail1 = null;

            // Walks from vm to its detail observable to the held detail object; if any of them is
            // null the typed text is dropped without error.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmDetail1 = vm.getMObs();

                vmDetailJavaLangObjectNull = (vmDetail1) != (null);
                if (vmDetailJavaLangObjectNull) {

                    vmDetail = vmDetail1.get();

                    vmDetailGetJavaLangObjectNull = (vmDetail) != (null);
                    if (vmDetailGetJavaLangObjectNull) {

                        // The detail object is changed in place and the observable is not set
                        // again, so no change is reported and the edit does not trigger a rebind
                        // that would rewrite v2's text.
                        vmDetail.setMFarmValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same write-back as the listener above, for v8's text and the address field of the detail
     * object.
     */
    private androidx.databinding.InverseBindingListener v8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mObs.get().mAddress
            //         is vm.mObs.get().setMAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(v8);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.mObs
            androidx.databinding.ObservableField<com.qc.nyb.plus.data.Farm.DetailDto> vmDetail = null;
            // vm.mObs.get()
            com.qc.nyb.plus.data.Farm.DetailDto vmDetailGet = null;
            // vm
            com.qc.nyb.plus.ui.u1.aty.FarmModifyAty.ViewModel vm = mVm;
            // vm.mObs.get() != null
            boolean vmDetailGetJavaLangObjectNull = false;
            // vm.mObs != null
            boolean vmDetailJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmDetail = vm.getMObs();

                vmDetailJavaLangObjectNull = (vmDetail) != (null);
                if (vmDetailJavaLangObjectNull) {

                    vmDetailGet = vmDetail.get();

                    vmDetailGetJavaLangObjectNull = (vmDetailGet) != (null);
                    if (vmDetailGetJavaLangObjectNull) {

                        vmDetailGet.setMAddress(callbackArg_0);
                    }
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public AppAtyFarmModifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 to 3 for the bound views, 4 to 12 for the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AppAtyFarmModifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observables can be registered, id 0 for the coordinate and id 1 for the detail
        // object; each public view is taken from its slot, so v2 and v8 come from slots 1 and 2.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.baidu.mapapi.map.TextureMapView) bindings[11]
            , (com.qc.nyb.plus.widget.AsteriskTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.qc.nyb.plus.widget.ThemeButton1) bindings[12]
            , (com.qc.nyb.plus.widget.ThemeEditText) bindings[1]
            , (com.qc.nyb.plus.widget.OptionLayout) bindings[5]
            , (com.qc.nyb.plus.widget.OptionLayout) bindings[6]
            , (com.qc.nyb.plus.widget.AsteriskTextView) bindings[7]
            , (com.qc.nyb.plus.widget.ThemeEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        // v2 and v8 carry expressions, so their lookup tags are cleared here like those of the
        // root and slot 3.
        this.v2.setTag(null);
        this.v8.setTag(null);
        setRootTag(root);
        // Marks a full refresh so the first pass fills both texts and the map container and
        // installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // 3 is the id setVm passes to notifyPropertyChanged; any other id returns false.
        if (3 == variableId) {
            setVm((com.qc.nyb.plus.ui.u1.aty.FarmModifyAty.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.qc.nyb.plus.ui.u1.aty.FarmModifyAty.ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 falls in both 0xd and 0xe, so a new view model re-reads both observables and
            // moves the listeners onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids are the reverse of the detail screen's binding: 0 is the coordinate observable
        // and 1 the detail observable, matching the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMLatLngObs((androidx.databinding.ObservableField<com.baidu.mapapi.model.LatLng>) object, fieldId);
            case 1 :
                return onChangeVmMObs((androidx.databinding.ObservableField<com.qc.nyb.plus.data.Farm.DetailDto>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMLatLngObs(androidx.databinding.ObservableField<com.baidu.mapapi.model.LatLng> Vm, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its whole value is set; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMObs(androidx.databinding.ObservableField<com.qc.nyb.plus.data.Farm.DetailDto> Vm, int fieldId) {
        if (fieldId == 0) {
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
            // Taking and clearing the flags in one locked step lets a change during the pass set
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qc.nyb.plus.ui.u1.aty.FarmModifyAty.ViewModel vm = mVm;
        com.baidu.mapapi.model.LatLng vmLatLngGet = null;
        java.lang.String vmMFarmValue = null;
        androidx.databinding.ObservableField<com.baidu.mapapi.model.LatLng> vmLatLng = null;
        java.lang.String vmMAddress = null;
        androidx.databinding.ObservableField<com.qc.nyb.plus.data.Farm.DetailDto> vmObs = null;
        com.qc.nyb.plus.data.Farm.DetailDto vmObsGet = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = 0x1 | 0x4 | 0x8 selects the coordinate work; the surrounding 0xf test only
            // skips that work, while the detail block below is tested on its own.
            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.mLatLngObs
                    vmLatLng = vm.getMLatLngObs();
                }
                // Registering null drops the listener on any previous coordinate observable.
                updateRegistration(0, vmLatLng);

                if (vmLatLng != null) {
                    // read vm.mLatLngObs.get()
                    vmLatLngGet = vmLatLng.get();
                }
            }
        }
        // 0xe = 0x2 | 0x4 | 0x8. Example: the detail observable being set gives dirtyFlags 0x2,
        // 0x2 & 0xe is 2, so both texts are re-read, while 0x2 & 0xd is 0 and the coordinate work
        // is skipped.
        if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.mObs
                    vmObs = vm.getMObs();
                }
                updateRegistration(1, vmObs);

                if (vmObs != null) {
                    // read vm.mObs.get()
                    vmObsGet = vmObs.get();
                }

                // A missing detail object leaves both strings null, which clears v2 and v8.
                if (vmObsGet != null) {
                    // read vm.mObs.get().mFarmValue
                    vmMFarmValue = vmObsGet.getMFarmValue();
                    // read vm.mObs.get().mAddress
                    vmMAddress = vmObsGet.getMAddress();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.qc.nyb.plus.adapter.DataBindingAdapter.setLatLng(this.mboundView3, vmLatLngGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.v2, vmMFarmValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.v8, vmMAddress);
        }
        // Only the full-refresh bit installs the watchers, so they are set on the first pass and
        // on later invalidateAll calls, not on every data change; the three null callbacks leave
        // the inverse listener as the only one run on a text change.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.v2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, v2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.v8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, v8androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mLatLngObs
        flag 1 (0x2L): vm.mObs
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
