/*
 * Binds a WarehousingRecordsVM to a layout whose root LinearLayout holds a FilterLayout and a
 * toolbar. The binding keeps the filter's selected option in two-way sync with the VM's categoryOF
 * field, and gives the filter a refresh callback that forwards to the VM. Setters and field-change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under a lock, then pushes only the affected values into the FilterLayout
 * through FilterLayoutBindingAdapter. Bit 0x1 means categoryOF's content changed, 0x2 means a new
 * vm, and 0x4 means full invalidation.
 */
package com.qcloud.production.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qcloud.production.BR;
import com.qcloud.production.R;

public class ActivityWarehousingRecordsBindingImpl extends ActivityWarehousingRecordsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar takes index 2 in the bindings array as an id-only view with no expression;
        // filterLayout (index 1) and the root (index 0) are found by their binding tags.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private IRefreshEventWithLiveDataImpl mVmOnCategoryOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData;
    private long mDirtyFlags = -1L;

    public ActivityWarehousingRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 3 views, sized to hold indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWarehousingRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local field slots; only slot 0, holding vm.categoryOF,
        // is ever registered.
        super(bindingComponent, root, 1
            , (com.qcloud.production.widgets.option.FilterLayout) bindings[1]
            , (com.qcloud.common.widgets.custom.CustomToolbar) bindings[2]
            );
        this.filterLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is set only here, and every mask below includes it, so a full invalidation
                // runs all three adapter calls, including the one-time listener setup.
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
        boolean variableSet = true;
        // Any other variable id returns false, so the caller can tell the variable was not taken.
        if (BR.vm == variableId) {
            setVm((com.qcloud.production.ui.material.vm.WarehousingRecordsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.qcloud.production.ui.material.vm.WarehousingRecordsVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 marks the vm as replaced, so executeBindings re-reads categoryOF and rebuilds
            // the refresh callback.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the categoryOF field registered in executeBindings; any other slot is
                // ignored and reports no change.
                return onChangeVmCategoryOF((androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCategoryOF(androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> VmCategoryOF, int fieldId) {
        // Only BR._all marks the field dirty; returning true tells the base class to schedule a
        // rebind.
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
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Object vmCategoryOfGet = null;
        IRefreshEventWithLiveDataImpl vmOnCategoryOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData = null;
        com.qcloud.production.ui.material.vm.WarehousingRecordsVM vm = mVm;
        androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> vmCategoryOF = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.categoryOF
                    vmCategoryOF = vm.getCategoryOF();
                }
                // Registering slot 0 with the current field moves the observer off any previous
                // field; a null vm or null field drops the observer, so an old VM stops triggering
                // rebinds.
                updateRegistration(0, vmCategoryOF);


                if (vmCategoryOF != null) {
                    // read vm.categoryOF.get()
                    vmCategoryOfGet = vmCategoryOF.get();
                }
            // Only a new vm or a full invalidation (0x2 or 0x4) rebuilds the callback; a
            // content-only change (0x1) skips this block.
            if ((dirtyFlags & 0x6L) != 0) {

                // One callback object is kept and reused, and setValue points it at the current
                // vm. When vm is null the local stays null, and setSelectionPick receives null.
                if (vm != null) {
                    // read (vm::onCategoryOptionRefresh)
                    vmOnCategoryOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData = ((mVmOnCategoryOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData == null) ? (mVmOnCategoryOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData = new IRefreshEventWithLiveDataImpl()) : mVmOnCategoryOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData).setValue(vm);
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after vm.categoryOF.set(x), dirtyFlags is 0x1, and 0x1 & 0x7 is non-zero,
            // so only setOption runs, passing x to the filter.
            com.qcloud.production.widgets.option.adapter.FilterLayoutBindingAdapter.setOption(this.filterLayout, (com.qcloud.common.interfaces.IOption) vmCategoryOfGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // 0x4 is set only by invalidateAll, so the change listener is installed at
            // construction and again only on a later invalidateAll.
            com.qcloud.production.widgets.option.adapter.FilterLayoutBindingAdapter.setOnChangeListener(this.filterLayout, filterLayoutsetOnOptionChangeListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.qcloud.production.widgets.option.adapter.FilterLayoutBindingAdapter.setSelectionPick(this.filterLayout, (com.qcloud.production.widgets.option.interfaces.IRefreshEventWithLiveData) (vmOnCategoryOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData));
        }
    }
    /**
     * Copies the FilterLayout's current option into vm.categoryOF and does nothing when vm or the
     * field is null. The set fires onChangeVmCategoryOF, which schedules setOption with the same
     * option.
     */
    private androidx.databinding.InverseBindingListener filterLayoutsetOnOptionChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.categoryOF.get()
            //         is vm.categoryOF.set((com.qcloud.common.interfaces.IOption) callbackArg_0)
            com.qcloud.common.interfaces.IOption callbackArg_0 = com.qcloud.production.widgets.option.adapter.FilterLayoutBindingAdapter.getOption(filterLayout);
            // localize variables for thread safety
            com.qcloud.production.ui.material.vm.WarehousingRecordsVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> vmCategoryOF = vm.getCategoryOF();
                // vm.categoryOF != null
                boolean vmCategoryOFJavaLangObjectNull = false;
                vmCategoryOFJavaLangObjectNull = (vmCategoryOF) != (null);
                if (vmCategoryOFJavaLangObjectNull) {




                    vmCategoryOF.set(((com.qcloud.common.interfaces.IOption) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Lets the FilterLayout ask for fresh options: it holds the VM and passes the LiveData to
     * onCategoryOptionRefresh.
     */
    public static class IRefreshEventWithLiveDataImpl implements com.qcloud.production.widgets.option.interfaces.IRefreshEventWithLiveData{
        private com.qcloud.production.ui.material.vm.WarehousingRecordsVM value;
        public IRefreshEventWithLiveDataImpl setValue(com.qcloud.production.ui.material.vm.WarehousingRecordsVM value) {
            this.value = value;
            // Returns itself for a non-null VM and null otherwise, so the caller's ternary gets
            // null when there is no VM.
            return ((value) == null) ? null : this;
        }
        @Override
        public void invoke(androidx.lifecycle.MutableLiveData<java.util.List<com.qcloud.common.interfaces.IOption>> liveData)  {
                value.onCategoryOptionRefresh(liveData);
        }

    }
}
