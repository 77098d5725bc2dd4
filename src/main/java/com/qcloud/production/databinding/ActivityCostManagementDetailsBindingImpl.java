/*
 * Binds the cost management details screen's four FilterLayout widgets two ways to four
 * ObservableField<IOption> values on a DetailsVM. Setting the view model, or a change in one of
 * the fields, sets bits in mDirtyFlags. executeBindings later takes those bits, re-reads only the
 * affected fields, re-registers for their changes and pushes their values into the widgets through
 * FilterLayoutBindingAdapter. In the other direction, each widget's InverseBindingListener reads
 * the widget's current option and writes it back into the matching field. The category and
 * operator widgets also get refresh callbacks that pass option list requests on to the view model.
 */
package com.qcloud.production.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.qcloud.common.interfaces.IOption;
import com.qcloud.production.BR;
import com.qcloud.production.R;
import com.qcloud.production.ui.cost.vm.DetailsVM;
import com.qcloud.production.widgets.option.adapter.FilterLayoutBindingAdapter;

import java.util.List;

/**
 * Dirty bits are 0x1 for the end time field, 0x2 for operator, 0x4 for category, 0x8 for start
 * time, 0x10 for the view model and 0x20 for a full invalidation; every mask tested in
 * executeBindings includes 0x20, so a full invalidation refreshes everything.
 */
public class ActivityCostManagementDetailsBindingImpl extends ActivityCostManagementDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar and layoutFilter have ids but no binding expressions, so they take fixed
        // slots 5 and 6 in the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.layoutFilter, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private IRefreshEventWithLiveDataImpl categoryRefreshListener;
    /**
     * Both refresh callbacks are created on the first pass that has a view model and are reused
     * after that; later passes only change the view model they point at.
     */
    private IRefreshEventWithLiveDataImpl1 operatorRefreshListener;
    /**
     * Runs when the category widget's option changes and copies that option into
     * vm.categoryOptionObservableField; when the view model or the field is null, the widget's
     * value is simply dropped.
     */
    private androidx.databinding.InverseBindingListener categoryChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.categoryOptionObservableField.get()
            //         is vm.categoryOptionObservableField.set((IOption) callbackArg_0)
            com.qcloud.common.interfaces.IOption callbackArg_0 = FilterLayoutBindingAdapter.getOption(flCategory);
            // localize variables for thread safety
            // vm.categoryOptionObservableField != null
            boolean vmCategoryOptionObservableFieldJavaLangObjectNull = false;
            // vm.categoryOptionObservableField
            androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> vmCategoryOptionObservableField = null;
            // vm
            com.qcloud.production.ui.cost.vm.DetailsVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCategoryOptionObservableField = vm.getCategoryOptionObservableField();

                vmCategoryOptionObservableFieldJavaLangObjectNull = (vmCategoryOptionObservableField) != (null);
                if (vmCategoryOptionObservableFieldJavaLangObjectNull) {




                    // When the new option differs from the held one, ObservableField notifies with
                    // BR._all, which reaches onFieldChange slot 2, sets bit 0x4 and schedules a
                    // pass that pushes the same option back to the widget.
                    vmCategoryOptionObservableField.set(((com.qcloud.common.interfaces.IOption) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the end time widget into vm.endTimeOptionObservableField; the resulting
     * field notification arrives on slot 0 and sets bit 0x1.
     */
    private androidx.databinding.InverseBindingListener endTimeChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.endTimeOptionObservableField.get()
            //         is vm.endTimeOptionObservableField.set((IOption) callbackArg_0)
            com.qcloud.common.interfaces.IOption callbackArg_0 = FilterLayoutBindingAdapter.getOption(flEndTime);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.endTimeOptionObservableField
            androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> vmEndTimeOptionObservableField = null;
            // vm
            com.qcloud.production.ui.cost.vm.DetailsVM vm = mVm;
            // vm.endTimeOptionObservableField != null
            boolean vmEndTimeOptionObservableFieldJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmEndTimeOptionObservableField = vm.getEndTimeOptionObservableField();

                vmEndTimeOptionObservableFieldJavaLangObjectNull = (vmEndTimeOptionObservableField) != (null);
                if (vmEndTimeOptionObservableFieldJavaLangObjectNull) {




                    vmEndTimeOptionObservableField.set(((com.qcloud.common.interfaces.IOption) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the operator widget into vm.operatorOptionObservableField; the
     * notification arrives on slot 1 and sets bit 0x2.
     */
    private androidx.databinding.InverseBindingListener operatorChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.operatorOptionObservableField.get()
            //         is vm.operatorOptionObservableField.set((IOption) callbackArg_0)
            com.qcloud.common.interfaces.IOption callbackArg_0 = FilterLayoutBindingAdapter.getOption(flOperator);
            // localize variables for thread safety
            // vm.operatorOptionObservableField
            androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> vmOperatorOptionObservableField = null;
            // vm
            com.qcloud.production.ui.cost.vm.DetailsVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.operatorOptionObservableField != null
            boolean vmOperatorOptionObservableFieldJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmOperatorOptionObservableField = vm.getOperatorOptionObservableField();

                vmOperatorOptionObservableFieldJavaLangObjectNull = (vmOperatorOptionObservableField) != (null);
                if (vmOperatorOptionObservableFieldJavaLangObjectNull) {




                    vmOperatorOptionObservableField.set(((com.qcloud.common.interfaces.IOption) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the start time widget into vm.startTimeOptionObservableField; the
     * notification arrives on slot 3 and sets bit 0x8.
     */
    private androidx.databinding.InverseBindingListener startTimeChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.startTimeOptionObservableField.get()
            //         is vm.startTimeOptionObservableField.set((IOption) callbackArg_0)
            com.qcloud.common.interfaces.IOption callbackArg_0 = FilterLayoutBindingAdapter.getOption(flStartTime);
            // localize variables for thread safety
            // vm
            com.qcloud.production.ui.cost.vm.DetailsVM vm = mVm;
            // vm.startTimeOptionObservableField
            androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> vmStartTimeOptionObservableField = null;
            // vm.startTimeOptionObservableField != null
            boolean vmStartTimeOptionObservableFieldJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmStartTimeOptionObservableField = vm.getStartTimeOptionObservableField();

                vmStartTimeOptionObservableFieldJavaLangObjectNull = (vmStartTimeOptionObservableField) != (null);
                if (vmStartTimeOptionObservableFieldJavaLangObjectNull) {




                    vmStartTimeOptionObservableField.set(((com.qcloud.common.interfaces.IOption) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a seven-slot array: index 0 is the root
     * ConstraintLayout, slots 5 and 6 come from sViewsWithIds, and slots 1 to 4 hold the bound
     * widgets.
     */
    public ActivityCostManagementDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCostManagementDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding can register, matching ids 0 to 3
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.qcloud.production.widgets.option.FilterLayout) bindings[3]
            , (com.qcloud.production.widgets.option.FilterLayout) bindings[2]
            , (com.qcloud.production.widgets.option.FilterLayout) bindings[4]
            , (com.qcloud.production.widgets.option.FilterLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.qcloud.common.widgets.custom.CustomToolbar) bindings[5]
            );
        // Clears the tags that mapBindings used to find these widgets.
        this.flCategory.setTag(null);
        this.flEndTime.setTag(null);
        this.flOperator.setTag(null);
        this.flStartTime.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root view back to this binding; invalidateAll then schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x20 alone covers every mask; this also
                // replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from the moment any change sets a bit until the executeBindings pass that clears
        // them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is recognised; any other id returns false and changes nothing, while a value
        // that is not a DetailsVM throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.qcloud.production.ui.cost.vm.DetailsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.qcloud.production.ui.cost.vm.DetailsVM Vm) {
        // The field is stored before bit 0x10 is set, so the pass requested below reads the new
        // view model; with 0x10 set, all four fields are re-read and both refresh callbacks are
        // retargeted, but the change listeners are not reattached because they read mVm each time
        // they fire.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's bindable vm property; requestRebind then schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 end time, 1 operator, 2
        // category, 3 start time. Returning true asks for a rebind, and any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEndTimeOptionObservableField((androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption>) object, fieldId);
            case 1 :
                return onChangeVmOperatorOptionObservableField((androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption>) object, fieldId);
            case 2 :
                return onChangeVmCategoryOptionObservableField((androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption>) object, fieldId);
            case 3 :
                return onChangeVmStartTimeOptionObservableField((androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEndTimeOptionObservableField(androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> VmEndTimeOptionObservableField, int fieldId) {
        // Only a whole-field change (BR._all, which ObservableField.set sends) marks the field
        // dirty; any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x1 is picked up by mask 0x31 in executeBindings.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOperatorOptionObservableField(androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> VmOperatorOptionObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x2 is picked up by mask 0x32.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCategoryOptionObservableField(androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> VmCategoryOptionObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x4 is picked up by mask 0x34.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStartTimeOptionObservableField(androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> VmStartTimeOptionObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x8 is picked up by mask 0x38.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a change that arrives while views are
        // being updated sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> vmCategoryOptionObservableField = null;
        androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> vmEndTimeOptionObservableField = null;
        com.qcloud.common.interfaces.IOption vmStartTimeOptionObservableFieldGet = null;
        com.qcloud.common.interfaces.IOption vmOperatorOptionObservableFieldGet = null;
        androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> vmStartTimeOptionObservableField = null;
        IRefreshEventWithLiveDataImpl1 vmOnOperatorOptionRefresh12 = null;
        IRefreshEventWithLiveDataImpl vmOnCategoryOptionRefresh13 = null;
        com.qcloud.common.interfaces.IOption vmCategoryOptionObservableFieldGet = null;
        androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> vmOperatorOptionObservableField = null;
        com.qcloud.common.interfaces.IOption vmEndTimeOptionObservableFieldGet = null;
        com.qcloud.production.ui.cost.vm.DetailsVM vm = mVm;
        // 0x3f covers all six bits, and each inner mask pairs one field bit with 0x10 and 0x20.
        // Example: after setVm only 0x10 is set; 0x10 & 0x31 is nonzero, so the end time field is
        // re-read, but 0x10 & 0x20 is zero, so the change listeners are left as they are.
        if ((dirtyFlags & 0x3fL) != 0) {



                if ((dirtyFlags & 0x31L) != 0) {

                        if (vm != null) {
                            // read vm.endTimeOptionObservableField
                            vmEndTimeOptionObservableField = vm.getEndTimeOptionObservableField();
                        }
                        // Runs even when the field is null, so having no view model or no field
                        // drops whatever was registered at slot 0 before.
                        updateRegistration(0, vmEndTimeOptionObservableField);


                        if (vmEndTimeOptionObservableField != null) {
                            // read vm.endTimeOptionObservableField.get()
                            vmEndTimeOptionObservableFieldGet = vmEndTimeOptionObservableField.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (vm != null) {
                            // read vm.operatorOptionObservableField
                            vmOperatorOptionObservableField = vm.getOperatorOptionObservableField();
                        }
                        updateRegistration(1, vmOperatorOptionObservableField);


                        if (vmOperatorOptionObservableField != null) {
                            // read vm.operatorOptionObservableField.get()
                            vmOperatorOptionObservableFieldGet = vmOperatorOptionObservableField.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (vm != null) {
                            // read vm.categoryOptionObservableField
                            vmCategoryOptionObservableField = vm.getCategoryOptionObservableField();
                        }
                        updateRegistration(2, vmCategoryOptionObservableField);


                        if (vmCategoryOptionObservableField != null) {
                            // read vm.categoryOptionObservableField.get()
                            vmCategoryOptionObservableFieldGet = vmCategoryOptionObservableField.get();
                        }
                }
                // With no view model, both callback locals stay null and the widgets receive null;
                // otherwise the cached callbacks are pointed at the current vm.
                if ((dirtyFlags & 0x30L) != 0) {



                        if (vm != null) {
                            // read vm::onCategoryOptionRefresh
                            vmOnCategoryOptionRefresh13 = (((categoryRefreshListener == null) ? (categoryRefreshListener = new IRefreshEventWithLiveDataImpl()) : categoryRefreshListener).setValue(vm));
                            // read vm::onOperatorOptionRefresh
                            vmOnOperatorOptionRefresh12 = (((operatorRefreshListener == null) ? (operatorRefreshListener = new IRefreshEventWithLiveDataImpl1()) : operatorRefreshListener).setValue(vm));
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (vm != null) {
                            // read vm.startTimeOptionObservableField
                            vmStartTimeOptionObservableField = vm.getStartTimeOptionObservableField();
                        }
                        updateRegistration(3, vmStartTimeOptionObservableField);


                        if (vmStartTimeOptionObservableField != null) {
                            // read vm.startTimeOptionObservableField.get()
                            vmStartTimeOptionObservableFieldGet = vmStartTimeOptionObservableField.get();
                        }
                }
        }
        // Widget updates run only after all reads; a null field or a null view model pushes a null
        // option into the widget.
        if ((dirtyFlags & 0x34L) != 0) {

            FilterLayoutBindingAdapter.setOption(this.flCategory, vmCategoryOptionObservableFieldGet);
        }
        // On a full pass, the change listeners are attached after the category option has been set
        // and before the other three options.
        if ((dirtyFlags & 0x20L) != 0) {

            FilterLayoutBindingAdapter.setOnChangeListener(this.flCategory, (androidx.databinding.InverseBindingListener)categoryChangeListener);
            FilterLayoutBindingAdapter.setOnChangeListener(this.flEndTime, (androidx.databinding.InverseBindingListener)endTimeChangeListener);
            FilterLayoutBindingAdapter.setOnChangeListener(this.flOperator, (androidx.databinding.InverseBindingListener)operatorChangeListener);
            FilterLayoutBindingAdapter.setOnChangeListener(this.flStartTime, (androidx.databinding.InverseBindingListener)startTimeChangeListener);
        }
        // Only the category and operator widgets get refresh callbacks; the start and end time
        // widgets get none.
        if ((dirtyFlags & 0x30L) != 0) {

            FilterLayoutBindingAdapter.setSelectionPick(this.flCategory, vmOnCategoryOptionRefresh13);
            FilterLayoutBindingAdapter.setSelectionPick(this.flOperator, vmOnOperatorOptionRefresh12);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            FilterLayoutBindingAdapter.setOption(this.flEndTime, vmEndTimeOptionObservableFieldGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            FilterLayoutBindingAdapter.setOption(this.flOperator, vmOperatorOptionObservableFieldGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            FilterLayoutBindingAdapter.setOption(this.flStartTime, vmStartTimeOptionObservableFieldGet);
        }
    }
    // Listener Stub Implementations
    public static class IRefreshEventWithLiveDataImpl1 implements com.qcloud.production.widgets.option.interfaces.IRefreshEventWithLiveData{
        /**
         * The view model that calls are passed on to; it is reassigned on every pass that has bit
         * 0x10 or 0x20 set.
         */
        private DetailsVM value;
        /**
         * Returns this only for a non-null view model, so the caller gives the widget either this
         * callback or null.
         */
        public IRefreshEventWithLiveDataImpl1 setValue(DetailsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the widget's MutableLiveData of options unchanged to vm.onOperatorOptionRefresh.
         */
        @Override
        public void invoke(MutableLiveData<List<IOption>> param0) {
            value.onOperatorOptionRefresh(param0); 
        }
    }
    public static class IRefreshEventWithLiveDataImpl implements com.qcloud.production.widgets.option.interfaces.IRefreshEventWithLiveData{
        private DetailsVM value;
        public IRefreshEventWithLiveDataImpl setValue(DetailsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the widget's MutableLiveData of options unchanged to vm.onCategoryOptionRefresh.
         */
        @Override
        public void invoke(MutableLiveData<List<IOption>> param0) {
            value.onCategoryOptionRefresh(param0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
