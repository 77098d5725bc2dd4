/*
 * Keeps the three filter views of the plan-mine screen in two-way sync with the acreOF,
 * executionTimeOF and taskStatusOF ObservableField<IOption> properties of MyTaskVM, and wires
 * their pick callbacks. All pending work is recorded as bits in mDirtyFlags: setViewModel,
 * invalidateAll and onFieldChange set bits, and executeBindings takes and clears them under a
 * lock. It then re-reads only the affected properties, re-registers observers on local slots 0 to
 * 2, and pushes values through FilterLayoutBindingAdapter. In the reverse direction, each
 * InverseBindingListener reads the option back from its FilterLayout and writes it into the
 * matching view-model field, which in turn raises that field's dirty bit.
 */
package com.qcloud.production.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.qcloud.production.BR;
import com.qcloud.production.R;

public class ActivityPlanMineBindingImpl extends ActivityPlanMineBinding  {

    /**
     * This layout has no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expressions get slots 4 (toolbar) and 5 (layout).
        // The root and the three filters take slots 0 to 3 and are found by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.layout, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The callback wrappers are created lazily in executeBindings and reused on later passes. Each
     * setValue call only swaps which model they forward to.
     */
    @Nullable
    private IRefreshEventWithLiveDataImpl mAcreOptionRefresh;
    @Nullable
    private IRefreshEventWithLiveDataImpl1 mTaskStatusOptionRefresh;
    @Nullable
    private OnClickListenerImpl mExecutionTimePickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener flAcresetOnOptionChangeListener = new InverseBindingListener() {
        // Runs when flAcre reports a user change. It reads the option through
        // FilterLayoutBindingAdapter.getOption and stores it in viewModel.acreOF. The set fires a
        // change on slot 2, so the next pass pushes the same option back into flAcre.
        @Override
        public void onChange() {
            // FilterLayoutBindingAdapter.getOption(flAcre)
            com.qcloud.common.interfaces.IOption flAcreOption = com.qcloud.production.widgets.option.adapter.FilterLayoutBindingAdapter.getOption(flAcre);
            // viewModel
            com.qcloud.production.ui.plan.vm.MyTaskVM viewModel = mViewModel;
            // viewModel.acreOF
            androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> viewModelAcreOF = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If no model is bound yet, or the model has no acreOF field, the change is dropped
            // instead of throwing.
            if (viewModelJavaLangObjectNull) {

                viewModelAcreOF = (viewModel.getAcreOF());
                // viewModel.acreOF != null
                boolean viewModelAcreOFJavaLangObjectNull = false;

                viewModelAcreOFJavaLangObjectNull = (viewModelAcreOF) != (null);
                if (viewModelAcreOFJavaLangObjectNull) {

                    viewModelAcreOF.set(flAcreOption);
                }
            }
        }
    };
    /**
     * The same reverse path for flExecutionTime. It writes into viewModel.executionTimeOF, whose
     * change then arrives on slot 0 and raises bit 0x1.
     */
    private InverseBindingListener flExecutionTimesetOnOptionChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // FilterLayoutBindingAdapter.getOption(flExecutionTime)
            com.qcloud.common.interfaces.IOption flExecutionTimeOption = com.qcloud.production.widgets.option.adapter.FilterLayoutBindingAdapter.getOption(flExecutionTime);
            // viewModel
            com.qcloud.production.ui.plan.vm.MyTaskVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.executionTimeOF
            androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> viewModelExecutionTimeOF = null;
            // viewModel.executionTimeOF != null
            boolean viewModelExecutionTimeOFJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Both null checks skip the write when the model or its field is missing, so a change
            // before setViewModel is ignored.
            if (viewModelJavaLangObjectNull) {

                viewModelExecutionTimeOF = (viewModel.getExecutionTimeOF());
                viewModelExecutionTimeOFJavaLangObjectNull = (viewModelExecutionTimeOF) != (null);
                if (viewModelExecutionTimeOFJavaLangObjectNull) {

                    viewModelExecutionTimeOF.set(flExecutionTimeOption);
                }
            }
        }
    };
    /**
     * The same reverse path for flTaskStatus. It writes into viewModel.taskStatusOF, whose change
     * then arrives on slot 1 and raises bit 0x2.
     */
    private InverseBindingListener flTaskStatussetOnOptionChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // FilterLayoutBindingAdapter.getOption(flTaskStatus)
            com.qcloud.common.interfaces.IOption flTaskStatusOption = com.qcloud.production.widgets.option.adapter.FilterLayoutBindingAdapter.getOption(flTaskStatus);
            // viewModel
            com.qcloud.production.ui.plan.vm.MyTaskVM viewModel = mViewModel;
            // viewModel.taskStatusOF
            androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> viewModelTaskStatusOF = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.taskStatusOF != null
            boolean viewModelTaskStatusOFJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTaskStatusOF = (viewModel.getTaskStatusOF());
                viewModelTaskStatusOFJavaLangObjectNull = (viewModelTaskStatusOF) != (null);
                if (viewModelTaskStatusOFJavaLangObjectNull) {

                    // viewModel.taskStatusOF.value = flTaskStatusOption
                    viewModelTaskStatusOF.set(flTaskStatusOption);
                }
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's invalidateAll immediately replaces this with
     * 0x10. The bit meanings are listed in the flag mapping at the end of the class.
     */
    private  long mDirtyFlags = -1L;

    public ActivityPlanMineBindingImpl(
                       @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // 6 is the total number of view slots: root, three filters, toolbar and layout.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

    }
    private ActivityPlanMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
                 , Object[] bindings) {
        // 3 local observable slots match the three onFieldChange cases. The bindings array order
        // places flTaskStatus at 1, flExecutionTime at 2 and flAcre at 3.
        super(bindingComponent, root, 3
              , (com.qcloud.production.widgets.option.FilterLayout) bindings[3]
              , (com.qcloud.production.widgets.option.FilterLayout) bindings[2]
              , (com.qcloud.production.widgets.option.FilterLayout) bindings[1]
              , (android.widget.LinearLayout) bindings[5]
              , (com.qcloud.common.widgets.custom.CustomToolbar) bindings[4]
              );
        // Clears the tags that mapBindings used to locate these views, now that they are held in
        // fields.
        this.flAcre.setTag(null);
        this.flExecutionTime.setTag(null);
        this.flTaskStatus.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Attaches this binding to the root view so it can be looked up from that view later.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x10 bit is set, but every mask in executeBindings (0x1f, 0x18, 0x19,
                // 0x1a, 0x1c) includes 0x10. For example, 0x10 & 0x19 is nonzero, so a full pass
                // runs every section.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel. Any other id leaves state untouched and returns
        // false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qcloud.production.ui.plan.vm.MyTaskVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qcloud.production.ui.plan.vm.MyTaskVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of the masks 0x18, 0x19, 0x1a and 0x1c. Because of that, a new model
            // refreshes the callbacks and re-reads and re-registers all three fields. It does not
            // re-attach the inverse listeners, which only 0x10 does.
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged informs observers of this binding itself. requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is
        // executionTimeOF, 1 is taskStatusOF and 2 is acreOF. Returning true makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExecutionTimeOF((androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption>) object, fieldId);
            case 1 :
                return onChangeViewModelTaskStatusOF((androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption>) object, fieldId);
            case 2 :
                return onChangeViewModelAcreOF((androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExecutionTimeOF(androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> ViewModelExecutionTimeOF, int fieldId) {
        // ObservableField.set notifies with BR._all. Any other field id is ignored and returns
        // false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTaskStatusOF(androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> ViewModelTaskStatusOF, int fieldId) {
        // A change to taskStatusOF marks bit 0x2, so only the 0x1a section runs for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAcreOF(androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> ViewModelAcreOF, int fieldId) {
        // A change to acreOF marks bit 0x4, so only the 0x1c section runs for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits for the next pass instead of being wiped out at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qcloud.production.ui.plan.vm.MyTaskVM viewModel = mViewModel;
        androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> viewModelExecutionTimeOF = null;
        com.qcloud.production.databinding.ActivityPlanMineBindingImpl.IRefreshEventWithLiveDataImpl1 viewModelOnTaskStatusOptionRefreshViewModelAndroidxLifecycleMutableLiveDataJavaUtilListComQcloudCommonInterfacesIOption = null;
        androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> viewModelTaskStatusOF = null;
        androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> viewModelAcreOF = null;
        com.qcloud.production.databinding.ActivityPlanMineBindingImpl.OnClickListenerImpl viewModelExecutionTimePickViewAndroidViewView = null;
        com.qcloud.common.interfaces.IOption viewModelTaskStatusOFGet = null;
        com.qcloud.production.databinding.ActivityPlanMineBindingImpl.IRefreshEventWithLiveDataImpl viewModelOnAcreOptionRefreshViewModelAndroidxLifecycleMutableLiveDataJavaUtilListComQcloudCommonInterfacesIOption = null;
        com.qcloud.common.interfaces.IOption viewModelAcreOFGet = null;
        com.qcloud.common.interfaces.IOption viewModelExecutionTimeOFGet = null;

        // 0x1f covers all five bits. When none is set, nothing is read and every local stays null.
        if ((dirtyFlags & 0x1fL) != 0) {

            // The wrappers depend only on which model is bound, so they are refreshed only for 0x8
            // or 0x10. With a null model they stay null, and null pick handlers are applied.
            if (((dirtyFlags & 0x18L) != 0)) {

                if (viewModel != null) {
                    // read viewModel::onExecutionTimePick
                    viewModelExecutionTimePickViewAndroidViewView = ((mExecutionTimePickListener == null) ? (mExecutionTimePickListener = new OnClickListenerImpl()) : mExecutionTimePickListener).setValue(viewModel);
                    // read viewModel::onTaskStatusOptionRefresh
                    viewModelOnTaskStatusOptionRefreshViewModelAndroidxLifecycleMutableLiveDataJavaUtilListComQcloudCommonInterfacesIOption = ((mTaskStatusOptionRefresh == null) ? (mTaskStatusOptionRefresh = new IRefreshEventWithLiveDataImpl1()) : mTaskStatusOptionRefresh).setValue(viewModel);
                    // read viewModel::onAcreOptionRefresh
                    viewModelOnAcreOptionRefreshViewModelAndroidxLifecycleMutableLiveDataJavaUtilListComQcloudCommonInterfacesIOption = ((mAcreOptionRefresh == null) ? (mAcreOptionRefresh = new IRefreshEventWithLiveDataImpl()) : mAcreOptionRefresh).setValue(viewModel);
                }
            }
            // 0x19 is executionTimeOF (0x1), model (0x8) and all (0x10). A plain set on
            // executionTimeOF raises only 0x1, so the 0x1a and 0x1c sections are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.executionTimeOF
                        viewModelExecutionTimeOF = viewModel.getExecutionTimeOF();
                    }
                    // Moves slot 0's observer to the current field, or drops it when the field is
                    // null. A field from a replaced model then no longer triggers rebinds here.
                    updateRegistration(0, viewModelExecutionTimeOF);

                    if (viewModelExecutionTimeOF != null) {
                        // read viewModel.executionTimeOF.value
                        viewModelExecutionTimeOFGet = viewModelExecutionTimeOF.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taskStatusOF
                        viewModelTaskStatusOF = viewModel.getTaskStatusOF();
                    }
                    // Slot 1 follows taskStatusOF the same way, so a later set on that field
                    // reaches onChangeViewModelTaskStatusOF.
                    updateRegistration(1, viewModelTaskStatusOF);

                    if (viewModelTaskStatusOF != null) {
                        // read viewModel.taskStatusOF.value
                        viewModelTaskStatusOFGet = viewModelTaskStatusOF.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.acreOF
                        viewModelAcreOF = viewModel.getAcreOF();
                    }
                    // Slot 2 follows acreOF the same way, so a later set on that field reaches
                    // onChangeViewModelAcreOF.
                    updateRegistration(2, viewModelAcreOF);

                    if (viewModelAcreOF != null) {
                        // read viewModel.acreOF.value
                        viewModelAcreOFGet = viewModelAcreOF.get();
                    }
            }
        }

        // Views are written only after all reads are done. Each write uses the same mask as the
        // read that produced its value.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.qcloud.production.widgets.option.adapter.FilterLayoutBindingAdapter.setOption(this.flAcre, viewModelAcreOFGet);
        }
        // The inverse listeners are fixed fields that do not depend on the model, so they are
        // attached only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            com.qcloud.production.widgets.option.adapter.FilterLayoutBindingAdapter.setOnChangeListener(this.flAcre, flAcresetOnOptionChangeListener);
            com.qcloud.production.widgets.option.adapter.FilterLayoutBindingAdapter.setOnChangeListener(this.flExecutionTime, flExecutionTimesetOnOptionChangeListener);
            com.qcloud.production.widgets.option.adapter.FilterLayoutBindingAdapter.setOnChangeListener(this.flTaskStatus, flTaskStatussetOnOptionChangeListener);
        }
        // The acre and task-status filters get refresh callbacks, while the execution-time filter
        // gets a click listener. All three are re-applied when the model changes.
        if ((dirtyFlags & 0x18L) != 0) {

            com.qcloud.production.widgets.option.adapter.FilterLayoutBindingAdapter.setSelectionPick(this.flAcre, viewModelOnAcreOptionRefreshViewModelAndroidxLifecycleMutableLiveDataJavaUtilListComQcloudCommonInterfacesIOption);
            com.qcloud.production.widgets.option.adapter.FilterLayoutBindingAdapter.setSelectionPick(this.flExecutionTime, viewModelExecutionTimePickViewAndroidViewView);
            com.qcloud.production.widgets.option.adapter.FilterLayoutBindingAdapter.setSelectionPick(this.flTaskStatus, viewModelOnTaskStatusOptionRefreshViewModelAndroidxLifecycleMutableLiveDataJavaUtilListComQcloudCommonInterfacesIOption);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.qcloud.production.widgets.option.adapter.FilterLayoutBindingAdapter.setOption(this.flExecutionTime, viewModelExecutionTimeOFGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.qcloud.production.widgets.option.adapter.FilterLayoutBindingAdapter.setOption(this.flTaskStatus, viewModelTaskStatusOFGet);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.qcloud.production.ui.plan.vm.MyTaskVM value;
        public OnClickListenerImpl setValue(com.qcloud.production.ui.plan.vm.MyTaskVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onExecutionTimePick(arg0); 
        }
    }
    /**
     * Forwards refresh requests, with the LiveData list the filter supplies, to
     * onAcreOptionRefresh of the current model.
     */
    public static class IRefreshEventWithLiveDataImpl implements com.qcloud.production.widgets.option.interfaces.IRefreshEventWithLiveData{
        private com.qcloud.production.ui.plan.vm.MyTaskVM value;
        public IRefreshEventWithLiveDataImpl setValue(com.qcloud.production.ui.plan.vm.MyTaskVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke(androidx.lifecycle.MutableLiveData<java.util.List<com.qcloud.common.interfaces.IOption>> arg0) {
            this.value.onAcreOptionRefresh(arg0); 
        }
    }
    /**
     * Forwards refresh requests to onTaskStatusOptionRefresh of the current model. It mirrors
     * IRefreshEventWithLiveDataImpl, but is kept as a separate instance so each filter has its own
     * wrapper.
     */
    public static class IRefreshEventWithLiveDataImpl1 implements com.qcloud.production.widgets.option.interfaces.IRefreshEventWithLiveData{
        private com.qcloud.production.ui.plan.vm.MyTaskVM value;
        public IRefreshEventWithLiveDataImpl1 setValue(com.qcloud.production.ui.plan.vm.MyTaskVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke(androidx.lifecycle.MutableLiveData<java.util.List<com.qcloud.common.interfaces.IOption>> arg0) {
            this.value.onTaskStatusOptionRefresh(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.executionTimeOF
        flag 1 (0x2L): viewModel.taskStatusOF
        flag 2 (0x4L): viewModel.acreOF
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): all (invalidateAll)
    flag mapping end*/
}
