/*
 * Keeps four filter dropdowns on a plan screen in two-way sync with a PlanVM. Each dropdown shows
 * the IOption held in one of the model's ObservableFields. When the user changes a dropdown, an
 * InverseBindingListener copies the view's option back into that field. A field change, a new view
 * model or a full invalidation sets bits in mDirtyFlags and schedules a rebind. executeBindings
 * then takes those flags once, re-reads only the affected fields and pushes them to the views
 * through FilterLayoutBindingAdapter. Small static stub classes wrap the model so the dropdowns
 * can call its option-refresh and time-pick methods.
 */
package com.qcloud.production.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.qcloud.common.interfaces.IOption;
import com.qcloud.production.BR;
import com.qcloud.production.R;
import com.qcloud.production.ui.plan.vm.PlanVM;
import com.qcloud.production.widgets.option.adapter.FilterLayoutBindingAdapter;

public class ActivityPlanBindingImpl extends ActivityPlanBinding  {

    /**
     * The layout embeds no other binding layouts, so this stays null and mapBindings has no
     * includes to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array:
     * toolbar at 5, filter container at 6 and task button at 7. Slots 0 to 4 hold the root and the
     * four filter layouts, which makes the eight slots passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indexes the private constructor reads from the bindings
        // array, or the casts there pick the wrong view.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.layoutFilter, 6);
        sViewsWithIds.put(R.id.btnMyTask, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private IRefreshEventWithLiveDataImpl mViewModelOnDirectorOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData;
    /**
     * The stub objects are cached in these fields, so every rebind reuses one instance per
     * callback and only swaps the model it forwards to.
     */
    private OnClickListenerImpl mViewModelOnExecutionTimePickAndroidViewViewOnClickListener;
    private IRefreshEventWithLiveDataImpl1 mViewModelOnTaskStatusOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData;
    private IRefreshEventWithLiveDataImpl2 mViewModelOnAcreOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData;
    // listeners
    private InverseBindingListener flAcresetOnOptionChangeListener = new InverseBindingListener() {
        // Runs when flAcre reports a user change. It reads the view's current option and stores it
        // in viewModel.acreOF. If the model or the field is null, the option is not stored
        // anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.acreOF.option
            //         is viewModel.acreOF.set((IOption) ObservableField)
            IOption option = FilterLayoutBindingAdapter.getOption(flAcre);
            // viewModel6 = viewModel
            PlanVM viewModel6 = mViewModel;
            // viewModel6.acreOF != null
            boolean viewModelAcreOFJavaLangObjectNull = false;
            // viewModel6.acreOF
            ObservableField<IOption> viewModelAcreOF = null;
            // viewModel6.acreOF.set((IOption) ObservableField)
            boolean viewModelAcreOFSetViewModelAcreOFGet = false;



            // The model is null until setViewModel is called, and the getter may return null, so
            // both links are checked before the write.
            viewModelAcreOFJavaLangObjectNull = (viewModel6 != null) ? true : false;
            if (viewModelAcreOFJavaLangObjectNull) {




                viewModelAcreOF = viewModel6.getAcreOF();

                viewModelAcreOFSetViewModelAcreOFGet = (viewModelAcreOF != null) ? true : false;
                if (viewModelAcreOFSetViewModelAcreOFGet) {
                    // ObservableField.set notifies only when the value differs. The binding is
                    // registered on this field as slot 1, so a new option sets bit 0x2 and flAcre
                    // is given the option again on the next pass.
                    viewModelAcreOF.set(((IOption) option));
                }
            }
        }
    };
    /**
     * Same pattern for flDirector: the reported option goes into directorOF. Through registration
     * slot 3, a changed value marks bit 0x8.
     */
    private InverseBindingListener flDirectorsetOnOptionChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.directorOF.option
            //         is viewModel.directorOF.set((IOption) ObservableField)
            IOption option = FilterLayoutBindingAdapter.getOption(flDirector);
            // viewModel6 = viewModel
            PlanVM viewModel6 = mViewModel;
            // viewModel6.directorOF != null
            boolean viewModelDirectorOFJavaLangObjectNull = false;
            // viewModel6.directorOF.set((IOption) ObservableField)
            boolean viewModelDirectorOFSetViewModelDirectorOFGet = false;
            // viewModel6.directorOF
            ObservableField<IOption> viewModelDirectorOF = null;

            viewModelDirectorOFJavaLangObjectNull = (viewModel6 != null) ? true : false;
            if (viewModelDirectorOFJavaLangObjectNull) {




                viewModelDirectorOF = viewModel6.getDirectorOF();

                viewModelDirectorOFSetViewModelDirectorOFGet = (viewModelDirectorOF != null) ? true : false;
                if (viewModelDirectorOFSetViewModelDirectorOFGet) {
                    viewModelDirectorOF.set(((IOption) option));
                }
            }
        }
    };
    /**
     * Same pattern for flExecutionTime: the reported option goes into executionTimeOF. Through
     * registration slot 2, a changed value marks bit 0x4.
     */
    private InverseBindingListener flExecutionTimesetOnOptionChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.executionTimeOF.option
            //         is viewModel.executionTimeOF.set((IOption) ObservableField)
            IOption option = FilterLayoutBindingAdapter.getOption(flExecutionTime);
            // viewModel6 = viewModel
            PlanVM viewModel6 = mViewModel;
            // viewModel6.executionTimeOF != null
            boolean viewModelExecutionTimeOFJavaLangObjectNull = false;
            // viewModel6.executionTimeOF.set((IOption) ObservableField)
            boolean viewModelExecutionTimeOFSetViewModelExecutionTimeOFGet = false;
            // viewModel6.executionTimeOF
            ObservableField<IOption> viewModelExecutionTimeOF = null;

            viewModelExecutionTimeOFJavaLangObjectNull = (viewModel6 != null) ? true : false;
            if (viewModelExecutionTimeOFJavaLangObjectNull) {




                viewModelExecutionTimeOF = viewModel6.getExecutionTimeOF();

                viewModelExecutionTimeOFSetViewModelExecutionTimeOFGet = (viewModelExecutionTimeOF != null) ? true : false;
                if (viewModelExecutionTimeOFSetViewModelExecutionTimeOFGet) {
                    viewModelExecutionTimeOF.set(((IOption) option));
                }
            }
        }
    };
    /**
     * Same pattern for flTaskStatus: the reported option goes into taskStatusOF. Through
     * registration slot 0, a changed value marks bit 0x1.
     */
    private InverseBindingListener flTaskStatussetOnOptionChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.taskStatusOF.option
            //         is viewModel.taskStatusOF.set((IOption) ObservableField)
            IOption option = FilterLayoutBindingAdapter.getOption(flTaskStatus);
            // viewModel6 = viewModel
            PlanVM viewModel6 = mViewModel;
            // viewModel6.taskStatusOF != null
            boolean viewModelTaskStatusOFJavaLangObjectNull = false;
            // viewModel6.taskStatusOF.set((IOption) ObservableField)
            boolean viewModelTaskStatusOFSetViewModelTaskStatusOFGet = false;
            // viewModel6.taskStatusOF
            ObservableField<IOption> viewModelTaskStatusOF = null;

            viewModelTaskStatusOFJavaLangObjectNull = (viewModel6 != null) ? true : false;
            if (viewModelTaskStatusOFJavaLangObjectNull) {




                viewModelTaskStatusOF = viewModel6.getTaskStatusOF();

                viewModelTaskStatusOFSetViewModelTaskStatusOFGet = (viewModelTaskStatusOF != null) ? true : false;
                if (viewModelTaskStatusOFSetViewModelTaskStatusOFGet) {
                    viewModelTaskStatusOF.set(((IOption) option));
                }
            }
        }
    };

    /**
     * Bit map of pending work: 0x1 taskStatusOF changed, 0x2 acreOF, 0x4 executionTimeOF, 0x8
     * directorOF, 0x10 a new view model and 0x20 a full invalidation. It starts at -1, with all
     * bits set, and the constructor's invalidateAll then replaces it with 0x20.
     */
    private long mDirtyFlags = -1;

    /**
     * Finds the eight views under root by their binding tags and the ids in sViewsWithIds, then
     * hands the resulting array to the private constructor.
     */
    public ActivityPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, ids 0 to 3, that onFieldChange
        // dispatches on. The views go to the superclass from slots 7, 4, 3, 2, 1, 6 and 5, in its
        // parameter order.
        super(bindingComponent, root, 4
            , (com.qcloud.common.widgets.custom.ThemeButton) bindings[7]
            , (com.qcloud.production.widgets.option.FilterLayout) bindings[4]
            , (com.qcloud.production.widgets.option.FilterLayout) bindings[3]
            , (com.qcloud.production.widgets.option.FilterLayout) bindings[2]
            , (com.qcloud.production.widgets.option.FilterLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.qcloud.common.widgets.custom.CustomToolbar) bindings[5]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.flAcre.setTag(null);
        this.flDirector.setTag(null);
        this.flExecutionTime.setTag(null);
        this.flTaskStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full bind; no model values reach the views until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 still rebinds everything, because every mask in
                // executeBindings includes 0x20. It is also the only bit that attaches the four
                // inverse listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id returns false, so the caller can
        // tell that this layout lacks it.
        if (BR.viewModel == variableId) {
            setViewModel((com.qcloud.production.ui.plan.vm.PlanVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qcloud.production.ui.plan.vm.PlanVM ViewModel) {
        // The field is written before the bit is set and the rebind is requested, so the next pass
        // reads the new model. Bit 0x10 alone makes executeBindings rebuild the stubs, re-read all
        // four fields and move the registrations to the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for
        // taskStatusOF, 1 for acreOF, 2 for executionTimeOF and 3 for directorOF. Returning true
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTaskStatusOF((androidx.databinding.ObservableField<IOption>) object, fieldId);
            case 1 :
                return onChangeViewModelAcreOF((androidx.databinding.ObservableField<IOption>) object, fieldId);
            case 2 :
                return onChangeViewModelExecutionTimeOF((androidx.databinding.ObservableField<IOption>) object, fieldId);
            case 3 :
                return onChangeViewModelDirectorOF((androidx.databinding.ObservableField<IOption>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTaskStatusOF(androidx.databinding.ObservableField<IOption> ViewModelTaskStatusOF, int fieldId) {
        // Only whole-object notifications count. ObservableField reports set() as BR._all, so a
        // new option in taskStatusOF sets bit 0x1 here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAcreOF(androidx.databinding.ObservableField<IOption> ViewModelAcreOF, int fieldId) {
        // Same rule for acreOF, which sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExecutionTimeOF(androidx.databinding.ObservableField<IOption> ViewModelExecutionTimeOF, int fieldId) {
        // Same rule for executionTimeOF, which sets bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDirectorOF(androidx.databinding.ObservableField<IOption> ViewModelDirectorOF, int fieldId) {
        // Same rule for directorOF, which sets bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives while the views are
        // being updated therefore sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qcloud.production.ui.plan.vm.PlanVM viewModel = mViewModel;
        ObservableField<IOption> viewModelTaskStatusOF = null;
        ObservableField<IOption> viewModelAcreOF = null;
        ObservableField<IOption> viewModelExecutionTimeOF = null;
        ObservableField<IOption> viewModelDirectorOF = null;
        IOption viewModelTaskStatusOFOption = null;
        IOption viewModelAcreOFOption = null;
        IOption viewModelExecutionTimeOFOption = null;
        IOption viewModelDirectorOFOption = null;
        OnClickListenerImpl viewModelExecutionTimePickAndroidViewViewOnClickListener = null;
        IRefreshEventWithLiveDataImpl viewModelOnDirectorOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData = null;
        IRefreshEventWithLiveDataImpl1 viewModelOnTaskStatusOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData = null;
        IRefreshEventWithLiveDataImpl2 viewModelOnAcreOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData = null;

        // 0x3f covers every bit, so the real gate is the inner 0x30 check. The stubs depend only
        // on which model is bound, not on any field value.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x30L) != 0) {

                // With a null model the four stub locals stay null, and the 0x30 block below
                // passes null listeners to the views.
                if (viewModel != null) {
                    // read viewModel::onExecutionTimePick
                    viewModelExecutionTimePickAndroidViewViewOnClickListener = (mViewModelOnExecutionTimePickAndroidViewViewOnClickListener == null ? (mViewModelOnExecutionTimePickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnExecutionTimePickAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::onDirectorOptionRefresh
                    viewModelOnDirectorOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData = (mViewModelOnDirectorOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData == null ? (mViewModelOnDirectorOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData = new IRefreshEventWithLiveDataImpl()) : mViewModelOnDirectorOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData).setValue(viewModel);
                    // read viewModel::onTaskStatusOptionRefresh
                    viewModelOnTaskStatusOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData = (mViewModelOnTaskStatusOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData == null ? (mViewModelOnTaskStatusOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData = new IRefreshEventWithLiveDataImpl1()) : mViewModelOnTaskStatusOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData).setValue(viewModel);
                    // read viewModel::onAcreOptionRefresh
                    viewModelOnAcreOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData = (mViewModelOnAcreOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData == null ? (mViewModelOnAcreOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData = new IRefreshEventWithLiveDataImpl2()) : mViewModelOnAcreOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData).setValue(viewModel);
                }
            }
        }
        // Mask 0x31 means taskStatusOF changed, a new model arrived or everything was invalidated.
        // For example, if only acreOF changed the flags are 0x2, 0x31 & 0x2 is 0, and this block
        // is skipped, leaving flTaskStatus untouched.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.taskStatusOF
                    viewModelTaskStatusOF = viewModel.getTaskStatusOF();
                }
                // Moves the observer for slot 0 to the field the model now returns, or drops it
                // when that is null. Later set calls on the field then reach onFieldChange case 0.
                updateRegistration(0, viewModelTaskStatusOF);


                // A null field leaves the option null, and setOption receives that null as is.
                if (viewModelTaskStatusOF != null) {
                    // read viewModel.taskStatusOF.option
                    viewModelTaskStatusOFOption = viewModelTaskStatusOF.get();
                }
        }
        // Same steps for acreOF, with mask 0x32 and registration slot 1.
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.acreOF
                    viewModelAcreOF = viewModel.getAcreOF();
                }
                updateRegistration(1, viewModelAcreOF);


                if (viewModelAcreOF != null) {
                    // read viewModel.acreOF.option
                    viewModelAcreOFOption = viewModelAcreOF.get();
                }
        }
        // Same steps for executionTimeOF, with mask 0x34 and registration slot 2.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.executionTimeOF
                    viewModelExecutionTimeOF = viewModel.getExecutionTimeOF();
                }
                updateRegistration(2, viewModelExecutionTimeOF);


                if (viewModelExecutionTimeOF != null) {
                    // read viewModel.executionTimeOF.option
                    viewModelExecutionTimeOFOption = viewModelExecutionTimeOF.get();
                }
        }
        // Same steps for directorOF, with mask 0x38 and registration slot 3.
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.directorOF
                    viewModelDirectorOF = viewModel.getDirectorOF();
                }
                updateRegistration(3, viewModelDirectorOF);


                if (viewModelDirectorOF != null) {
                    // read viewModel.directorOF.option
                    viewModelDirectorOFOption = viewModelDirectorOF.get();
                }
        }
        // Options are written only after all four are read. Each write uses the same mask as its
        // read block, so a view is touched only when its own field, the model or everything
        // changed.
        if ((dirtyFlags & 0x32L) != 0) {
            FilterLayoutBindingAdapter.setOption(this.flAcre, viewModelAcreOFOption);
        }
        // Only 0x20 installs the inverse listeners. They are fixed per binding and read mViewModel
        // at the moment they fire, so binding a new model needs no reinstall.
        if ((dirtyFlags & 0x20L) != 0) {
            FilterLayoutBindingAdapter.setOnChangeListener(this.flAcre, flAcresetOnOptionChangeListener);
            FilterLayoutBindingAdapter.setOnChangeListener(this.flDirector, flDirectorsetOnOptionChangeListener);
            FilterLayoutBindingAdapter.setOnChangeListener(this.flExecutionTime, flExecutionTimesetOnOptionChangeListener);
            FilterLayoutBindingAdapter.setOnChangeListener(this.flTaskStatus, flTaskStatussetOnOptionChangeListener);
        }
        // Execution time gets a plain click handler. The other three filters get refresh callbacks
        // that take a MutableLiveData list of options.
        if ((dirtyFlags & 0x30L) != 0) {
            FilterLayoutBindingAdapter.setSelectionPick(this.flAcre, viewModelOnAcreOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData);
            FilterLayoutBindingAdapter.setSelectionPick(this.flDirector, viewModelOnDirectorOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData);
            FilterLayoutBindingAdapter.setSelectionPick(this.flExecutionTime, viewModelExecutionTimePickAndroidViewViewOnClickListener);
            FilterLayoutBindingAdapter.setSelectionPick(this.flTaskStatus, viewModelOnTaskStatusOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            FilterLayoutBindingAdapter.setOption(this.flDirector, viewModelDirectorOFOption);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            FilterLayoutBindingAdapter.setOption(this.flExecutionTime, viewModelExecutionTimeOFOption);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            FilterLayoutBindingAdapter.setOption(this.flTaskStatus, viewModelTaskStatusOFOption);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model this stub forwards to; it is replaced on each pass where bit 0x10 or 0x20 is
         * set.
         */
        private PlanVM value;
        /**
         * Returns null for a null model, so the view receives no listener rather than one with no
         * model to call.
         */
        public OnClickListenerImpl setValue(PlanVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model's time-pick handler.
            this.value.onExecutionTimePick(arg0); 
        }
    }
    /**
     * Forwards the given option LiveData to onDirectorOptionRefresh of the current model; it is
     * installed on flDirector.
     */
    public static class IRefreshEventWithLiveDataImpl implements com.qcloud.production.widgets.option.interfaces.IRefreshEventWithLiveData{
        private PlanVM value;
        public IRefreshEventWithLiveDataImpl setValue(PlanVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke(androidx.lifecycle.MutableLiveData<java.util.List<IOption>> arg0) {
            this.value.onDirectorOptionRefresh(arg0); 
        }
    }
    /**
     * Forwards to onAcreOptionRefresh and is installed on flAcre; the numeric suffixes of these
     * stubs do not follow the dropdown order.
     */
    public static class IRefreshEventWithLiveDataImpl2 implements com.qcloud.production.widgets.option.interfaces.IRefreshEventWithLiveData{
        private PlanVM value;
        public IRefreshEventWithLiveDataImpl2 setValue(PlanVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke(androidx.lifecycle.MutableLiveData<java.util.List<IOption>> arg0) {
            this.value.onAcreOptionRefresh(arg0); 
        }
    }
    /**
     * Forwards to onTaskStatusOptionRefresh and is installed on flTaskStatus.
     */
    public static class IRefreshEventWithLiveDataImpl1 implements com.qcloud.production.widgets.option.interfaces.IRefreshEventWithLiveData{
        private PlanVM value;
        public IRefreshEventWithLiveDataImpl1 setValue(PlanVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke(androidx.lifecycle.MutableLiveData<java.util.List<IOption>> arg0) {
            this.value.onTaskStatusOptionRefresh(arg0); 
        }
    }
}
