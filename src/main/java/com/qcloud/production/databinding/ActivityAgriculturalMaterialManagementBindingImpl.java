/*
 * Connects the agricultural material management layout to a ManageVM by mirroring vm.farmOption
 * into the farm layout and writing the layout's choice back. executeBindings reads the observable
 * field and passes the layout three things: the current option, a change listener and a refresh
 * callback bound to the vm. The inverse listener writes the option the user picks back into
 * vm.farmOption. That write fires the slot-0 registration, which sets a dirty bit and schedules
 * the next pass. One long of dirty flags is guarded by synchronizing on this and names what
 * changed (0x1 farmOption, 0x2 vm, 0x4 initial pass), so each pass redoes only the affected steps.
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

import com.qcloud.production.BR;
import com.qcloud.production.R;

/**
 * View references are resolved once in the constructor, and the vm arrives through setVm or
 * setVariable.
 */
public class ActivityAgriculturalMaterialManagementBindingImpl extends ActivityAgriculturalMaterialManagementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression to their slots in the array from
        // mapBindings; slot 0 (root) and slot 1 (farm layout) are found through their binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.layoutRecord, 3);
        sViewsWithIds.put(R.id.layoutEmpty, 4);
        sViewsWithIds.put(R.id.indicator, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private IRefreshEventWithLiveDataImpl mVmOnFarmOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData;
    // Inverse Binding Event Handlers
    private InverseBindingListener layoutFarmsetOnOptionChangeListener = new InverseBindingListener() {
        // Runs when the farm layout reports a new selection; it reads that option from layoutFarm
        // and does nothing when vm or vm.farmOption is null.
        @Override
        public void onChange() {
            // Inverse of vm.farmOption.get()
            //         is vm.farmOption.set((IOption) callbackArg_0)
            com.qcloud.common.interfaces.IOption callbackArg_0 = com.qcloud.production.widgets.option.adapter.FarmLayoutBindingAdapter.getOption(layoutFarm);
            // localize variables for thread safety
            // vm.farmOption != null
            boolean vmFarmOptionJavaLangObjectNull = false;
            // vm
            com.qcloud.production.ui.material.vm.ManageVM vm = mVm;
            // vm.farmOption
            androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> vmFarmOption = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmFarmOption = vm.getFarmOption();

                vmFarmOptionJavaLangObjectNull = (vmFarmOption) != (null);
                if (vmFarmOptionJavaLangObjectNull) {

                    // ObservableField.set notifies only when the value differs, and that
                    // notification reaches this binding's slot-0 registration, so a rebind
                    // follows.
                    vmFarmOption.set(((com.qcloud.common.interfaces.IOption) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityAgriculturalMaterialManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 7-element array: index 0 is the root LinearLayout, index 1 the farm layout and
        // indices 2 to 6 the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAgriculturalMaterialManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can register, here only
        // vm.farmOption at slot 0.
        super(bindingComponent, root, 1
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , (com.qcloud.qclib.widget.customview.EmptyLayout) bindings[4]
            , (com.qcloud.production.widgets.option.FarmLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.qcloud.common.widgets.custom.CustomToolbar) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.layoutFarm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with flag 0x4 alone so the first pass also installs the one-time change listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone still satisfies the 0x7, 0x6 and 0x4 tests in
                // executeBindings, so every step runs.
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
        // Any id other than BR.vm returns false, telling the caller this layout has no such
        // variable.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.qcloud.production.ui.material.vm.ManageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.qcloud.production.ui.material.vm.ManageVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 passes both the 0x7 and 0x6 tests, so the refresh callback is retargeted and the
            // farmOption registration is redone for the new vm.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one registered by updateRegistration(0, vmFarmOption); other slots are not
        // used.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFarmOption((androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFarmOption(androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> VmFarmOption, int fieldId) {
        // Only BR._all, the id ObservableField uses for a value change, sets 0x1; other ids are
        // reported as unhandled.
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
        // Copying and clearing the flags under the lock means a change made during this pass sets
        // fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.farmOption.get()
        com.qcloud.common.interfaces.IOption vmFarmOptionGet = null;
        // vm.farmOption
        androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> vmFarmOption = null;
        // vm
        com.qcloud.production.ui.material.vm.ManageVM vm = mVm;
        // vm::onFarmOptionRefresh
        com.qcloud.production.widgets.option.interfaces.IRefreshEventWithLiveData vmOnFarmOptionRefresh = null;

        // Any set bit re-reads farmOption; for example a farmOption-only change (0x1) updates the
        // option but skips the listener and callback steps below.
        if ((dirtyFlags & 0x7L) != 0) {

            // The wrapper is created once and reused, only pointed at the current vm when vm
            // changes or on the first pass.
            if ((dirtyFlags & 0x6L) != 0 && vm != null) {
                if (mVmOnFarmOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData == null) {
                    mVmOnFarmOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData = new IRefreshEventWithLiveDataImpl();
                }
                vmOnFarmOptionRefresh = mVmOnFarmOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData.setValue(vm);
            }
            if (vm != null) {
                vmFarmOption = vm.getFarmOption();
            }
            // Moves slot 0 to the current field and drops the old one; a null field just
            // unregisters.
            updateRegistration(0, vmFarmOption);

            if (vmFarmOption != null) {
                vmFarmOptionGet = vmFarmOption.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Also runs when vm is null, giving the layout a null option.
                com.qcloud.production.widgets.option.adapter.FarmLayoutBindingAdapter.setOption(this.layoutFarm, vmFarmOptionGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only on the initial pass, since the listener object never changes.
            com.qcloud.production.widgets.option.adapter.FarmLayoutBindingAdapter.setOnChangeListener(this.layoutFarm, layoutFarmsetOnOptionChangeListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // vmOnFarmOptionRefresh stays null when vm is null, so the layout gets no callback
            // then.
            com.qcloud.production.widgets.option.adapter.FarmLayoutBindingAdapter.setSelectionPick(this.layoutFarm, vmOnFarmOptionRefresh);
        }
    }
    // Listener Stub Implementations
    public static class IRefreshEventWithLiveDataImpl implements com.qcloud.production.widgets.option.interfaces.IRefreshEventWithLiveData{
        private com.qcloud.production.ui.material.vm.ManageVM value;
        /**
         * Returns null for a null vm so callers hand out no callback that would fail on invoke.
         */
        public IRefreshEventWithLiveDataImpl setValue(com.qcloud.production.ui.material.vm.ManageVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke(androidx.lifecycle.MutableLiveData<java.util.List<com.qcloud.common.interfaces.IOption>> data) {
                        // Forwards the LiveData it receives to vm.onFarmOptionRefresh.
                        this.value.onFarmOptionRefresh(data);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.farmOption
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
