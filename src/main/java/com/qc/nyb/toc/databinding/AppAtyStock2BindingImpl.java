/*
 * Binds a StockAty2.ViewModel's two observable fields to the views of its layout: mStockObs (a
 * Stock.Dto2) and mMaterialObs (a Stock.ItemDto1). The binding is two-way for three edit texts.
 * setVm and the observable callbacks routed through onFieldChange set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the lock, runs only the
 * branches whose mask matches, re-registers the observables and writes text to the views. Text
 * typed into v6, v8 and v9 flows back through three InverseBindingListeners into Quantity, Price
 * and ValueManufactor on the current Dto2.
 */
package com.qc.nyb.toc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qc.nyb.toc.R;

/**
 * Every method that reads or writes mDirtyFlags locks on this instance, so flag updates from
 * setVm, from observable callbacks and from executeBindings do not interleave.
 */
public class AppAtyStock2BindingImpl extends AppAtyStock2Binding  {

    /**
     * No included layouts are mapped here; both static tables are built once in the static block
     * and shared by every instance of this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // sViewsWithIds gives mapBindings a slot for views that have an id but no binding
        // expression. R.id.v7 goes to slot 11 and R.id.v13 to slot 12, which the constructor casts
        // to OptionLayout and ThemeButton4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v7, 11);
        sViewsWithIds.put(R.id.v13, 12);
    }
    // views
    @NonNull
    private final com.qc.nyb.plus.widget.ThemeConstraintLayout rootLayout;
    // listeners
    private androidx.databinding.InverseBindingListener v6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher that executeBindings installs on v6. It copies v6's current
        // text into the Dto2 held by vm.mStockObs and stops quietly at the first null among vm,
        // the field and its value, so an edit made before a view model is set is dropped rather
        // than thrown.
        @Override
        public void onChange() {
            // Inverse of vm.mStockObs.get().Quantity
            //         is vm.mStockObs.get().setQuantity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(v6);
            // vm != null
            boolean vmMStockObsJavaLangObjectNull = false;
            // vm.mStockObs.get()
            com.qc.nyb.plus.data.Stock.Dto2 vmMStockObsGet = null;
            // vm.mStockObs != null, then vm.mStockObs.get() != null
            boolean vmMStockObsGetJavaLangObjectNull = false;
            // vm
            com.qc.nyb.plus.ui.u2.aty.StockAty2.ViewModel vm = mVm;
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




                        // Writes into the Dto2 in place; the ObservableField itself is not set, so
                        // this binding raises no dirty bit from the edit and other views are not
                        // refreshed by it.
                        vmMStockObsGet.setQuantity(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded walk as the v6 listener, but copies v8's text into Price.
     */
    private androidx.databinding.InverseBindingListener v8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mStockObs.get().Price
            //         is vm.mStockObs.get().setPrice((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(v8);
            // vm.mStockObs != null, then vm.mStockObs.get() != null
            boolean vmMStockObsGetJavaLangObjectNull = false;
            // vm != null
            boolean vmMStockObsJavaLangObjectNull = false;
            // vm
            com.qc.nyb.plus.ui.u2.aty.StockAty2.ViewModel vm = mVm;
            // vm.mStockObs.get()
            com.qc.nyb.plus.data.Stock.Dto2 vmMStockObsGet = null;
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




                        vmMStockObsGet.setPrice(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk again, copying v9's text into ValueManufactor.
     */
    private androidx.databinding.InverseBindingListener v9androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mStockObs.get().ValueManufactor
            //         is vm.mStockObs.get().setValueManufactor((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(v9);
            // vm != null
            boolean vmMStockObsJavaLangObjectNull = false;
            // vm
            com.qc.nyb.plus.ui.u2.aty.StockAty2.ViewModel vm = mVm;
            // vm.mStockObs.get()
            com.qc.nyb.plus.data.Stock.Dto2 vmMStockObsGet = null;
            // vm.mStockObs
            androidx.databinding.ObservableField<com.qc.nyb.plus.data.Stock.Dto2> vmMStockObs = null;
            // vm.mStockObs != null, then vm.mStockObs.get() != null
            boolean vmMStockObsGetJavaLangObjectNull = false;



            vmMStockObsJavaLangObjectNull = (vm) != (null);
            if (vmMStockObsJavaLangObjectNull) {


                vmMStockObs = vm.getMStockObs();

                vmMStockObsGetJavaLangObjectNull = (vmMStockObs) != (null);
                if (vmMStockObsGetJavaLangObjectNull) {


                    vmMStockObsGet = vmMStockObs.get();

                    vmMStockObsGetJavaLangObjectNull = (vmMStockObsGet) != (null);
                    if (vmMStockObsGetJavaLangObjectNull) {




                        vmMStockObsGet.setValueManufactor(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // Dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 13-slot array (slots 0 to 12), taking bound
     * views from their tags and the two id-only views from sViewsWithIds; the private constructor
     * then casts each slot.
     */
    public AppAtyStock2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AppAtyStock2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields this binding can register, ids 0 and 1 in
        // onFieldChange; each slot cast must match the view type in the layout or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.qc.nyb.plus.widget.ThemeButton4) bindings[12]
            , (com.qc.nyb.plus.widget.OptionLayout) bindings[9]
            , (com.qc.nyb.plus.widget.OptionLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.qc.nyb.plus.widget.ThemeEditText) bindings[6]
            , (com.qc.nyb.plus.widget.OptionLayout) bindings[11]
            , (com.qc.nyb.plus.widget.ThemeEditText) bindings[7]
            , (com.qc.nyb.plus.widget.ThemeOptEditText) bindings[8]
            );
        this.rootLayout = (com.qc.nyb.plus.widget.ThemeConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find bound views; the views fetched by id
        // (slots 11 and 12) are left as they are.
        this.rootLayout.setTag(null);
        this.v1.setTag(null);
        this.v14.setTag(null);
        this.v15.setTag(null);
        this.v2.setTag(null);
        this.v3.setTag(null);
        this.v4.setTag(null);
        this.v5.setTag(null);
        this.v6.setTag(null);
        this.v8.setTag(null);
        this.v9.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets the flags to 0x8 and schedules the first executeBindings, which installs the text
        // watchers and, because 0x8 lies in both the 0xd and 0xe masks, also reads both
        // observables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the -1L start value and any pending bits; bit
                // 3 alone still reaches every branch of executeBindings, so no refresh is skipped.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change or setVm until the next executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 3 is accepted; any other id returns false to tell the caller this
        // layout has no such variable. A value of the wrong type under id 3 fails with
        // ClassCastException in the cast.
        boolean variableSet = true;
        // 3 is the id of the vm variable
        if (3 == variableId) {
            setVm((com.qc.nyb.plus.ui.u2.aty.StockAty2.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.qc.nyb.plus.ui.u2.aty.StockAty2.ViewModel Vm) {
        // The field is assigned outside the lock; only the flag update is synchronized.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 2 is in both 0xd and 0xe, so a new view model rewrites the stock and material
            // views and re-registers both observables on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        // Requests a rebind even when the same view model is passed again, since there is no
        // equality check.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 for mStockObs,
        // 1 for mMaterialObs. Returning true tells the library to schedule a rebind; unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMStockObs((androidx.databinding.ObservableField<com.qc.nyb.plus.data.Stock.Dto2>) object, fieldId);
            case 1 :
                return onChangeVmMMaterialObs((androidx.databinding.ObservableField<com.qc.nyb.plus.data.Stock.ItemDto1>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMStockObs(androidx.databinding.ObservableField<com.qc.nyb.plus.data.Stock.Dto2> VmMStockObs, int fieldId) {
        // fieldId 0 is the all-properties id an ObservableField sends when its value is set; any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 matches only the 0xd mask. For flags 0x1: 0x1 & 0xd is 1, so the stock
                    // views update; 0x1 & 0xe and 0x1 & 0x8 are 0, so material views and watchers
                    // are skipped.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMMaterialObs(androidx.databinding.ObservableField<com.qc.nyb.plus.data.Stock.ItemDto1> VmMMaterialObs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 matches only 0xe, so only v1 to v5 are rewritten.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change arriving while the views are being written
        // sets fresh bits and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null; a null vm, observable or observable value leaves them null, and
        // the views then receive null text.
        java.lang.String vmMStockObsGetQuantity = null;
        java.lang.String vmMStockObsGetDateOfValidity = null;
        java.lang.String vmMStockObsGetPrice = null;
        java.lang.String vmMStockObsGetDateOfManufacture = null;
        java.lang.String vmMMaterialObsGetSourceName = null;
        java.lang.String vmMMaterialObsGetManufacturer = null;
        java.lang.String vmMMaterialObsGetUnit = null;
        androidx.databinding.ObservableField<com.qc.nyb.plus.data.Stock.ItemDto1> vmMMaterialObs = null;
        java.lang.String vmMMaterialObsGetSourceCategoryStr = null;
        com.qc.nyb.plus.data.Stock.Dto2 vmMStockObsGet = null;
        androidx.databinding.ObservableField<com.qc.nyb.plus.data.Stock.Dto2> vmMStockObs = null;
        com.qc.nyb.plus.ui.u2.aty.StockAty2.ViewModel vm = mVm;
        java.lang.String vmMStockObsGetValueManufactor = null;
        java.lang.String vmMMaterialObsGetFarmName = null;
        com.qc.nyb.plus.data.Stock.ItemDto1 vmMMaterialObsGet = null;

        // 0xf covers all four bits. 0xd is stock (bit 0), vm (bit 2) and setup (bit 3); 0xe is
        // material (bit 1), vm and setup.
        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xdL) != 0) {

                        if (vm != null) {
                            // read vm.mStockObs
                            vmMStockObs = vm.getMStockObs();
                        }
                        // Runs even when vmMStockObs is null; a null here drops the listener on
                        // any field registered before, so swapping the view model moves the
                        // listener to the new field.
                        updateRegistration(0, vmMStockObs);


                        if ((dirtyFlags & 0xdL) != 0) {
                            if (vmMStockObs != null) {
                                // read vm.mStockObs.get()
                                vmMStockObsGet = vmMStockObs.get();
                            }


                        // The five Dto2 getters are read only when the value is non-null;
                        // otherwise all five strings stay null.
                        if (vmMStockObsGet != null) {
                            // read vm.mStockObs.get().Quantity
                            vmMStockObsGetQuantity = vmMStockObsGet.getQuantity();
                            // read vm.mStockObs.get().DateOfValidity
                            vmMStockObsGetDateOfValidity = vmMStockObsGet.getDateOfValidity();
                            // read vm.mStockObs.get().ValueManufactor
                            vmMStockObsGetValueManufactor = vmMStockObsGet.getValueManufactor();
                            // read vm.mStockObs.get().DateOfManufacture
                            vmMStockObsGetDateOfManufacture = vmMStockObsGet.getDateOfManufacture();
                            // read vm.mStockObs.get().Price
                            vmMStockObsGetPrice = vmMStockObsGet.getPrice();
                        }
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (vm != null) {
                            // read vm.mMaterialObs
                            vmMMaterialObs = vm.getMMaterialObs();
                        }
                        // Same registration step for mMaterialObs under local id 1.
                        updateRegistration(1, vmMMaterialObs);


                        if ((dirtyFlags & 0xeL) != 0) {
                            if (vmMMaterialObs != null) {
                                // read vm.mMaterialObs.get()
                                vmMMaterialObsGet = vmMMaterialObs.get();
                            }


                        // The five ItemDto1 getters are read only for a non-null value.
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

            // Material values flow one way into v1 to v5; no inverse listener exists for these
            // views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.v1, vmMMaterialObsGetSourceCategoryStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.v2, vmMMaterialObsGetFarmName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.v3, vmMMaterialObsGetSourceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.v4, vmMMaterialObsGetManufacturer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.v5, vmMMaterialObsGetUnit);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The two dates reach v14 and v15 through setRightText, with no inverse listener, so
            // changes there are not copied back by this binding.
            this.v14.setRightText(vmMStockObsGetDateOfManufacture);
            this.v15.setRightText(vmMStockObsGetDateOfValidity);
            // TextViewBindingAdapter.setText returns early when the text already matches, so
            // writing back a value that came from v6's own edit does not fire its watcher again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.v6, vmMStockObsGetQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.v8, vmMStockObsGetPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.v9, vmMStockObsGetValueManufactor);
        }
        // Bit 3 is set only by invalidateAll, so the watchers are installed on the first pass and
        // not re-added on ordinary data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            // Each watcher forwards every text change to the matching InverseBindingListener; the
            // three null callbacks mean no other text hooks are attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.v6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, v6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.v8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, v8androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.v9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, v9androidTextAttrChanged);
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
