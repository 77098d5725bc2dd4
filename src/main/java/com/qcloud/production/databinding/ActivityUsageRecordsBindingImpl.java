/*
 * Keeps a FilterLayout in step with a UsageRecordsVM in both directions. setVm and changes to the
 * view model's category field set bits in mDirtyFlags and ask for a rebind. executeBindings then
 * reads the view model, pushes the selected option and a refresh callback into the filter layout,
 * and re-registers the observed field. When the user picks an option, the inverse listener writes
 * it back into vm.categoryOF. After construction, every access to mDirtyFlags happens inside
 * synchronized(this), because setters and the rebind pass share it.
 */
package com.qcloud.production.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.qcloud.common.interfaces.IOption;
import com.qcloud.common.widgets.custom.CustomToolbar;
import com.qcloud.production.BR;
import com.qcloud.production.R;
import com.qcloud.production.ui.material.vm.UsageRecordsVM;
import com.qcloud.production.widgets.option.FilterLayout;

public class ActivityUsageRecordsBindingImpl extends ActivityUsageRecordsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar is mapped to slot 2 of the bindings array. The root (slot 0) and
        // filterLayout (slot 1) are found through their binding tags, which the constructor then
        // clears with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private IRefreshEventWithLiveDataImpl mVmOnCategoryOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData;

    public ActivityUsageRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: the root LinearLayout, filterLayout and toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityUsageRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. It matches the single registration id 0
        // that vm.categoryOF uses.
        super(bindingComponent, root, 1
            , (FilterLayout) bindings[1]
            , (CustomToolbar) bindings[2]
            );
        this.filterLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets every attribute of the
        // filter layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone passes every mask in
                // executeBindings (0x7, 0x6 and 0x4). The next pass therefore redoes all work.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or field change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm belongs to this layout, so any other id returns false. Passing a
        // non-UsageRecordsVM object under BR.vm throws ClassCastException.
        if (BR.vm == variableId) {
            setVm((UsageRecordsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable UsageRecordsVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 passes the 0x7 and 0x6 masks, so the option and the refresh callback are
            // rebound. The change listener, which only 0x4 triggers, is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the vm.categoryOF registration made in executeBindings.
                return onChangeVmCategoryOF((androidx.databinding.ObservableField<IOption>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCategoryOF(androidx.databinding.ObservableField<IOption> VmCategoryOF, int fieldId) {
        // ObservableField.set notifies with BR._all. Returning true tells the base class to
        // schedule a rebind.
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
            // Copies and clears the flags under the lock. Flags set during the pass then stay for
            // the next pass instead of being wiped afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qcloud.production.ui.material.vm.UsageRecordsVM vm = mVm;
        com.qcloud.common.interfaces.IOption vmCategoryOptionComQcloudCommonInterfacesIOption = null;
        com.qcloud.production.widgets.option.interfaces.IRefreshEventWithLiveData VmOnCategoryOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveDataAndroidxLifecycleMutableLiveDataJavaUtilListComQcloudCommonInterfacesIOption = null;
        androidx.databinding.ObservableField vmCategoryOF = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.categoryOF
                    vmCategoryOF = vm.getCategoryOF();
                }
                // Runs even when vmCategoryOF is null, so swapping or clearing the view model
                // drops the listener on the old field.
                updateRegistration(0, vmCategoryOF);


                if (vmCategoryOF != null) {
                    // read vm.categoryOF.get()
                    vmCategoryOptionComQcloudCommonInterfacesIOption = (com.qcloud.common.interfaces.IOption) vmCategoryOF.get();
                }
        // This block sits inside the 0x7 block, which is harmless because any value passing 0x6
        // also passes 0x7.
        if ((dirtyFlags & 0x6L) != 0) {

                if(vm != null) {
                    // read (vm::onCategoryOptionRefresh)
                    VmOnCategoryOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveDataAndroidxLifecycleMutableLiveDataJavaUtilListComQcloudCommonInterfacesIOption = (((mVmOnCategoryOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData == null) ? (mVmOnCategoryOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData = new IRefreshEventWithLiveDataImpl()) : mVmOnCategoryOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData).setValue(vm));
                }
        }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.qcloud.production.widgets.option.adapter.FilterLayoutBindingAdapter.setOption(this.filterLayout, vmCategoryOptionComQcloudCommonInterfacesIOption);
        }
        // The inverse listener reads mVm each time it fires, so it is attached once, on a full
        // refresh, and never needs replacing.
        if ((dirtyFlags & 0x4L) != 0) {

            com.qcloud.production.widgets.option.adapter.FilterLayoutBindingAdapter.setOnChangeListener(this.filterLayout, filterLayoutsetOnOptionChangeListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.qcloud.production.widgets.option.adapter.FilterLayoutBindingAdapter.setSelectionPick(this.filterLayout, VmOnCategoryOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveDataAndroidxLifecycleMutableLiveDataJavaUtilListComQcloudCommonInterfacesIOption);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener filterLayoutsetOnOptionChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.categoryOF.get()
            //         is vm.categoryOF.set(FilterLayoutBindingAdapter.getOption(filterLayout))

            // FilterLayoutBindingAdapter.getOption(filterLayout)
            com.qcloud.common.interfaces.IOption filterLayoutOption = com.qcloud.production.widgets.option.adapter.FilterLayoutBindingAdapter.getOption(filterLayout);

                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.categoryOF
                androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> vmCategoryOF = null;
                // vm
                com.qcloud.production.ui.material.vm.UsageRecordsVM vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vmCategoryOF = vm.getCategoryOF();
                    if (vmCategoryOF != null) {
                        vmCategoryOF.set(filterLayoutOption);
                    }
                }
        }
    };
    /**
     * A static nested class, so it holds only the view model and not the binding. It adapts
     * onCategoryOptionRefresh to the IRefreshEventWithLiveData interface.
     */
    public static class IRefreshEventWithLiveDataImpl implements com.qcloud.production.widgets.option.interfaces.IRefreshEventWithLiveData{
        private com.qcloud.production.ui.material.vm.UsageRecordsVM value;
        public IRefreshEventWithLiveDataImpl setValue(com.qcloud.production.ui.material.vm.UsageRecordsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke(@androidx.annotation.NonNull androidx.lifecycle.MutableLiveData<java.util.List<com.qcloud.common.interfaces.IOption>> data){
            // Hands the LiveData list holder straight to the view model, which is expected to fill
            // it.
            this.value.onCategoryOptionRefresh( data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.categoryOF
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
