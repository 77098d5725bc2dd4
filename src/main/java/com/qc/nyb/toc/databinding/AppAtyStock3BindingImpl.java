/*
 * Binds a StockAty3.ViewModel to the views declared in AppAtyStock3Binding. The ItemDto1 in
 * mMaterialObs fills v1 to v5 one way, and the Dto2 in mStockObs fills v12, v6 and v8 both ways.
 * Bits reach mDirtyFlags from setVm (bit 2), from the two ObservableFields via onFieldChange (bits
 * 0 and 1) and from invalidateAll (bit 3). executeBindings takes the bits, runs only the matching
 * branches, re-registers the observables and writes the views. Text typed into v12, v6 and v8 goes
 * back through three InverseBindingListeners into Remark, Quantity and KeyWarehouseKeeper on the
 * current Dto2.
 */
package com.qc.nyb.toc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qc.nyb.toc.R;

public class AppAtyStock3BindingImpl extends AppAtyStock3Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids resolve views with no binding expression: v7 to slot 9, v14 to slot 10 and v13
        // to slot 11, matching the constructor's casts to OptionLayout, OptionLayout and
        // ThemeButton4; executeBindings never writes to them.
        sViewsWithIds.put(R.id.v7, 9);
        sViewsWithIds.put(R.id.v14, 10);
        sViewsWithIds.put(R.id.v13, 11);
    }
    // views
    @NonNull
    private final com.qc.nyb.plus.widget.ThemeConstraintLayout rootLayout;
    // listeners
    private androidx.databinding.InverseBindingListener v12androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fired by the watcher on v12. It copies v12's text into Remark of the Dto2 in
        // vm.mStockObs and returns without effect at the first null among vm, mStockObs and its
        // value.
        @Override
        public void onChange() {
            // Inverse of vm.mStockObs.get().Remark
            //         is vm.mStockObs.get().setRemark((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(v12);
            // vm != null
            boolean vmMStockObsJavaLangObjectNull = false;
            // vm
            com.qc.nyb.plus.ui.u2.aty.StockAty3.ViewModel vm = mVm;
            // vm.mStockObs != null, then vm.mStockObs.get() != null
            boolean vmMStockObsGetJavaLangObjectNull = false;
            // vm.mStockObs
            androidx.databinding.ObservableField<com.qc.nyb.plus.data.Stock.Dto2> vmMStockObs = null;
            // vm.mStockObs.get()
            com.qc.nyb.plus.data.Stock.Dto2 vmMStockObsGet = null;



            vmMStockObsJavaLangObjectNull = (vm) != (null);
            if (vmMStockObsJavaLangObjectNull) {


                vmMStockObs = vm.getMStockObs();

                vmMStockObsGetJavaLangObjectNull = (vmMStockObs) != (null);
                if (vmMStockObsGetJavaLangObjectNull) {


                    vmMStockObsGet = vmMStockObs.get();

                    vmMStockObsGetJavaLangObjectNull = (vmMStockObsGet) != (null);
                    if (vmMStockObsGetJavaLangObjectNull) {




                        // The Dto2 is changed in place and the ObservableField is not set, so this
                        // edit raises no dirty bit and does not cause a rebind here.
                        vmMStockObsGet.setRemark(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded walk for v6, copying its text into Quantity.
     */
    private androidx.databinding.InverseBindingListener v6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mStockObs.get().Quantity
            //         is vm.mStockObs.get().setQuantity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(v6);
            // vm != null
            boolean vmMStockObsJavaLangObjectNull = false;
            // vm
            com.qc.nyb.plus.ui.u2.aty.StockAty3.ViewModel vm = mVm;
            // vm.mStockObs.get()
            com.qc.nyb.plus.data.Stock.Dto2 vmMStockObsGet = null;
            // vm.mStockObs != null, then vm.mStockObs.get() != null
            boolean vmMStockObsGetJavaLangObjectNull = false;
            // vm.mStockObs
            androidx.databinding.ObservableField<com.qc.nyb.plus.data.Stock.Dto2> vmMStockObs = null;



            vmMStockObsJavaLangObjectNull = (vm) != (null);
            if (vmMStockObsJavaLangObjectNull) {


                vmMStockObs = vm.getMStockObs();

                vmMStockObsGetJavaLangObjectNull = (vmMStockObs) != (null);
                if (vmMStockObsGetJavaLangObjectNull) {


                    vmMStockObsGet = vmMStockObs.get();

                    vmMStockObsGetJavaLangObjectNull = (vmMStockObsGet) != (null);
                    if (vmMStockObsGetJavaLangObjectNull) {




                        vmMStockObsGet.setQuantity(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk for v8, copying its text into KeyWarehouseKeeper.
     */
    private androidx.databinding.InverseBindingListener v8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mStockObs.get().KeyWarehouseKeeper
            //         is vm.mStockObs.get().setKeyWarehouseKeeper((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(v8);
            // vm != null
            boolean vmMStockObsJavaLangObjectNull = false;
            // vm
            com.qc.nyb.plus.ui.u2.aty.StockAty3.ViewModel vm = mVm;
            // vm.mStockObs != null, then vm.mStockObs.get() != null
            boolean vmMStockObsGetJavaLangObjectNull = false;
            // vm.mStockObs
            androidx.databinding.ObservableField<com.qc.nyb.plus.data.Stock.Dto2> vmMStockObs = null;
            // vm.mStockObs.get()
            com.qc.nyb.plus.data.Stock.Dto2 vmMStockObsGet = null;



            vmMStockObsJavaLangObjectNull = (vm) != (null);
            if (vmMStockObsJavaLangObjectNull) {


                vmMStockObs = vm.getMStockObs();

                vmMStockObsGetJavaLangObjectNull = (vmMStockObs) != (null);
                if (vmMStockObsGetJavaLangObjectNull) {


                    vmMStockObsGet = vmMStockObs.get();

                    vmMStockObsGetJavaLangObjectNull = (vmMStockObsGet) != (null);
                    if (vmMStockObsGetJavaLangObjectNull) {




                        vmMStockObsGet.setKeyWarehouseKeeper(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // Dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 12-slot array. Slot 0 is the root ThemeConstraintLayout, the tagged
     * views take slots 1 to 8, and the id table supplies slots 9 to 11.
     */
    public AppAtyStock3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AppAtyStock3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order (v1, v12, v13, v14, v2 to v5, v6, v7, v8),
        // so slot numbers and field names do not line up; for example v12 is slot 8 and v8 is slot
        // 7.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.qc.nyb.plus.widget.ThemeEditText) bindings[8]
            , (com.qc.nyb.plus.widget.ThemeButton4) bindings[11]
            , (com.qc.nyb.plus.widget.OptionLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.qc.nyb.plus.widget.ThemeEditText) bindings[6]
            , (com.qc.nyb.plus.widget.OptionLayout) bindings[9]
            , (com.qc.nyb.plus.widget.ThemeEditText) bindings[7]
            );
        this.rootLayout = (com.qc.nyb.plus.widget.ThemeConstraintLayout) bindings[0];
        // Only the root and the eight tagged views have their tags cleared; v7, v13 and v14 were
        // found by id and are not touched.
        this.rootLayout.setTag(null);
        this.v1.setTag(null);
        this.v12.setTag(null);
        this.v2.setTag(null);
        this.v3.setTag(null);
        this.v4.setTag(null);
        this.v5.setTag(null);
        this.v6.setTag(null);
        this.v8.setTag(null);
        setRootTag(root);
        // First pass: bit 3 selects every branch, so both observables are read and registered and
        // the watchers on v12, v6 and v8 are installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the -1L start value and any pending bits; 0x8 alone suffices because
                // it lies in the 0xd, 0xe and 0x8 masks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; executeBindings clears them all at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 3 is the only variable; other ids report false, and a wrong value type for id 3 fails
        // in the cast.
        boolean variableSet = true;
        // 3 is the id of the vm variable
        if (3 == variableId) {
            setVm((com.qc.nyb.plus.ui.u2.aty.StockAty3.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.qc.nyb.plus.ui.u2.aty.StockAty3.ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 2 lies in both 0xd and 0xe, so a new view model re-reads and re-registers both
            // observables on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        // Rebinds even if the same view model is set again, as nothing compares the old and new
        // values.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match those used with updateRegistration below: 0 is mStockObs, 1 is mMaterialObs;
        // true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMStockObs((androidx.databinding.ObservableField<com.qc.nyb.plus.data.Stock.Dto2>) object, fieldId);
            case 1 :
                return onChangeVmMMaterialObs((androidx.databinding.ObservableField<com.qc.nyb.plus.data.Stock.ItemDto1>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMStockObs(androidx.databinding.ObservableField<com.qc.nyb.plus.data.Stock.Dto2> VmMStockObs, int fieldId) {
        // Only fieldId 0, the all-properties id an ObservableField sends on set, marks the stock
        // branch dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMMaterialObs(androidx.databinding.ObservableField<com.qc.nyb.plus.data.Stock.ItemDto1> VmMMaterialObs, int fieldId) {
        // Bit 1 lies only in 0xe, so a new ItemDto1 rewrites v1 to v5 and nothing else.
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
        // The flags are copied and zeroed in one locked step, so bits set by callbacks during this
        // pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMStockObsGetRemark = null;
        androidx.databinding.ObservableField<com.qc.nyb.plus.data.Stock.ItemDto1> vmMMaterialObs = null;
        java.lang.String vmMStockObsGetKeyWarehouseKeeper = null;
        java.lang.String vmMMaterialObsGetSourceCategoryStr = null;
        java.lang.String vmMMaterialObsGetFarmName = null;
        java.lang.String vmMStockObsGetQuantity = null;
        java.lang.String vmMMaterialObsGetSourceName = null;
        java.lang.String vmMMaterialObsGetManufacturer = null;
        java.lang.String vmMMaterialObsGetUnit = null;
        com.qc.nyb.plus.ui.u2.aty.StockAty3.ViewModel vm = mVm;
        androidx.databinding.ObservableField<com.qc.nyb.plus.data.Stock.Dto2> vmMStockObs = null;
        com.qc.nyb.plus.data.Stock.ItemDto1 vmMMaterialObsGet = null;
        com.qc.nyb.plus.data.Stock.Dto2 vmMStockObsGet = null;

        // Example: setVm followed by a set on mMaterialObs before the pass gives flags 0x6. Then
        // 0x6 & 0xd is 0x4 and 0x6 & 0xe is 0x6, so both branches run, while 0x6 & 0x8 is 0 and
        // the watchers are not re-added.
        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xdL) != 0) {

                        if (vm != null) {
                            // read vm.mStockObs
                            vmMStockObs = vm.getMStockObs();
                        }
                        // Passing null here unregisters any earlier mStockObs, so a replaced or
                        // cleared view model stops feeding this binding.
                        updateRegistration(0, vmMStockObs);


                        if ((dirtyFlags & 0xdL) != 0) {
                            if (vmMStockObs != null) {
                                // read vm.mStockObs.get()
                                vmMStockObsGet = vmMStockObs.get();
                            }


                        // Only three Dto2 properties are read here; with a null value they stay
                        // null and the edit texts are given null text.
                        if (vmMStockObsGet != null) {
                            // read vm.mStockObs.get().KeyWarehouseKeeper
                            vmMStockObsGetKeyWarehouseKeeper = vmMStockObsGet.getKeyWarehouseKeeper();
                            // read vm.mStockObs.get().Quantity
                            vmMStockObsGetQuantity = vmMStockObsGet.getQuantity();
                            // read vm.mStockObs.get().Remark
                            vmMStockObsGetRemark = vmMStockObsGet.getRemark();
                        }
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (vm != null) {
                            // read vm.mMaterialObs
                            vmMMaterialObs = vm.getMMaterialObs();
                        }
                        // Registers mMaterialObs under local id 1, or unregisters the old one when
                        // the value is null.
                        updateRegistration(1, vmMMaterialObs);


                        if ((dirtyFlags & 0xeL) != 0) {
                            if (vmMMaterialObs != null) {
                                // read vm.mMaterialObs.get()
                                vmMMaterialObsGet = vmMMaterialObs.get();
                            }


                        if (vmMMaterialObsGet != null) {
                            // read vm.mMaterialObs.get().sourceCategoryStr
                            vmMMaterialObsGetSourceCategoryStr = vmMMaterialObsGet.getSourceCategoryStr();
                            // read vm.mMaterialObs.get().FarmName
                            vmMMaterialObsGetFarmName = vmMMaterialObsGet.getFarmName();
                            // read vm.mMaterialObs.get().Unit
                            vmMMaterialObsGetUnit = vmMMaterialObsGet.getUnit();
                            // read vm.mMaterialObs.get().Manufacturer
                            vmMMaterialObsGetManufacturer = vmMMaterialObsGet.getManufacturer();
                            // read vm.mMaterialObs.get().sourceName
                            vmMMaterialObsGetSourceName = vmMMaterialObsGet.getSourceName();
                        }
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // The five material strings flow one way; none of v1 to v5 has an inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.v1, vmMMaterialObsGetSourceCategoryStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.v2, vmMMaterialObsGetFarmName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.v3, vmMMaterialObsGetSourceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.v4, vmMMaterialObsGetManufacturer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.v5, vmMMaterialObsGetUnit);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // setText skips the update when the text is unchanged, which stops an edit copied back
            // by an inverse listener from looping through its watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.v12, vmMStockObsGetRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.v6, vmMStockObsGetQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.v8, vmMStockObsGetKeyWarehouseKeeper);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Watchers are added only when bit 3 is set, so normal data changes do not stack extra
            // watchers on the same views.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.v12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, v12androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.v6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, v6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.v8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, v8androidTextAttrChanged);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.mStockObs
        flag 1 (0x2L): vm.mMaterialObs
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
