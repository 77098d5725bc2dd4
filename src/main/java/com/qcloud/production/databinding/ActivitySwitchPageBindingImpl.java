/*
 * Keeps the farm option of a SwitchPageVM and the FarmLayout in step in both directions, and gives
 * the layout a refresh callback into the view model. Setting vm, a whole-field change of
 * vm.farmOption and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then clears the bits and pushes only the values they cover. Options picked in
 * the FarmLayout go back into vm.farmOption through an inverse listener.
 */
package com.qcloud.production.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.qcloud.production.BR;
import com.qcloud.production.R;
import com.qcloud.production.widgets.option.adapter.FarmLayoutBindingAdapter;

public class ActivitySwitchPageBindingImpl extends ActivitySwitchPageBinding {

    /**
     * No included layouts in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // View ids mapped to slots 2 to 6; slot 0 (the root LinearLayout) and slot 1 (layoutFarm)
        // are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.layoutEmpty, 3);
        sViewsWithIds.put(R.id.flCrop, 4);
        sViewsWithIds.put(R.id.indicator, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private IRefreshEventWithLiveDataImpl farmOptionRefreshEvent;
    // Inverse Binding Event Handlers
    private InverseBindingListener layoutFarmsetOnOptionChangeListener = new InverseBindingListener() {
        // Reads the layout's option with FarmLayoutBindingAdapter.getOption and stores it in
        // vm.farmOption; if vm or its farmOption is null the value is dropped.
        @Override
        public void onChange() {
            // Inverse of vm.farmOption.get()
            //         is vm.farmOption.set((IOption) callbackArg_0)
            // vm.farmOption
            androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> vmFarmOption = null;
            // vm
            com.qcloud.production.ui.template.vm.SwitchPageVM vm = mVm;
            // callbackArg_0
            com.qcloud.common.interfaces.IOption callbackArg0 = FarmLayoutBindingAdapter.getOption(layoutFarm);

            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {



                vmFarmOption = vm.getFarmOption();
                // vm.farmOption != null
                boolean vmFarmOptionJavaLangObjectNull = false;

                vmFarmOptionJavaLangObjectNull = (vmFarmOption) != (null);
                if (vmFarmOptionJavaLangObjectNull) {




                    vmFarmOption.set(((com.qcloud.common.interfaces.IOption) callbackArg0));
                }
            }
        }
    };


    /**
     * Bit 0x1 means vm.farmOption changed, 0x2 means vm was replaced, 0x4 means full rebind.
     * Starting at -1L sets every bit until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    public ActivitySwitchPageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, which the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivitySwitchPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, id 0, used for vm.farmOption.
        super(bindingComponent, root, 1
            , (com.qcloud.production.widgets.option.FilterLayout) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , (com.qcloud.qclib.widget.customview.EmptyLayout) bindings[3]
            , (com.qcloud.production.widgets.option.FarmLayout) bindings[1]
            , (com.qcloud.common.widgets.custom.CustomToolbar) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.layoutFarm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x4 alone already triggers every branch of executeBindings,
                // so pending 0x1 or 0x2 bits are covered.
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
        // Only BR.vm is accepted; any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((com.qcloud.production.ui.template.vm.SwitchPageVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.qcloud.production.ui.template.vm.SwitchPageVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the option and rebuild the refresh callback, but
            // it does not reattach the change listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmFarmOption((androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFarmOption(androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> VmFarmOption, int fieldId) {
        // Only a whole-field change (BR._all) marks 0x1 and returns true to request a rebind;
        // other property ids are ignored.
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
        // Read and cleared under the lock, so a change arriving during this pass sets bits for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> vmFarmOption = null;
        com.qcloud.common.interfaces.IOption vmFarmOptionGet = null;
        com.qcloud.production.ui.template.vm.SwitchPageVM vm = mVm;
        IRefreshEventWithLiveDataImpl farmOptionRefresh = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // The callback object is cached in farmOptionRefreshEvent and repointed at the
                // current vm; with a null vm farmOptionRefresh stays null and the layout gets no
                // callback.
                if ((dirtyFlags & 0x6L) != 0 && vm != null) {
                    // read vm::onFarmOptionRefresh, reusing the cached callback
                    if (farmOptionRefreshEvent == null) {
                        farmOptionRefreshEvent = new IRefreshEventWithLiveDataImpl();
                    }
                    farmOptionRefresh = farmOptionRefreshEvent.setValue(vm);
                }

                if (vm != null) {
                    // read vm
                    vmFarmOption = vm.getFarmOption();
                }
                // Moves observation slot 0 to the current farmOption field; a null field leaves
                // nothing observed.
                updateRegistration(0, vmFarmOption);


                if (vmFarmOption != null) {
                    // read vm.farmOption.get()
                    vmFarmOptionGet = vmFarmOption.get();
                }
        }
        // Example: dirty 0x1 pushes the option only; setVm's 0x2 pushes the option and the
        // callback; invalidateAll's 0x4 also attaches the listener.
        if ((dirtyFlags & 0x7L) != 0) {

            FarmLayoutBindingAdapter.setOption(this.layoutFarm, vmFarmOptionGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            FarmLayoutBindingAdapter.setOnChangeListener(this.layoutFarm, layoutFarmsetOnOptionChangeListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            FarmLayoutBindingAdapter.setSelectionPick(this.layoutFarm, farmOptionRefresh);
        }
    }

    public static class IRefreshEventWithLiveDataImpl implements com.qcloud.production.widgets.option.interfaces.IRefreshEventWithLiveData{
        private com.qcloud.production.ui.template.vm.SwitchPageVM value;
        public IRefreshEventWithLiveDataImpl setValue(com.qcloud.production.ui.template.vm.SwitchPageVM value) {
            this.value = value;
            // Returns null for a null vm, so callers are never handed a callback without a target.
            return value == null ? null : this;
        }
        @Override
        public void invoke(androidx.lifecycle.MutableLiveData<java.util.List<com.qcloud.common.interfaces.IOption>> data){ value.onFarmOptionRefresh(data);}
        
    }
}
