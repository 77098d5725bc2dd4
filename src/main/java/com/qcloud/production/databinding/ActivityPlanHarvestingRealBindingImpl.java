/*
 * Binds a harvesting-plan screen to a HarvestingDetailsVM. Read-only rows show fields of the plan
 * details bean, two option pickers follow the executor and execution-time selections, an edit box
 * edits the quantity, and two buttons call submit and cancel. Changes arrive as bits in
 * mDirtyFlags, set by setViewModel, invalidateAll or onFieldChange when one of four registered
 * observables fires. Each requested rebind leads to executeBindings, which takes and clears those
 * bits and refreshes only the views whose masks match. Three inverse listeners carry edits back
 * from the pickers and the edit box into the view model.
 */
package com.qcloud.production.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qcloud.production.BR;
import com.qcloud.production.R;

/**
 * Keeps the expression-bound views without ids as private fields. btnSave (slot 12) and the
 * id-only views (slots 13 to 16) are handed to the superclass instead.
 */
public class ActivityPlanHarvestingRealBindingImpl extends ActivityPlanHarvestingRealBinding {

    /**
     * The layout has no included layouts, so mapBindings gets null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views with no binding expression to their slots in the bindings array. These
     * slots follow the 13 expression-bound slots, 0 to 12.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutBase, 13);
        sViewsWithIds.put(R.id.tvQuantityUnit, 14);
        sViewsWithIds.put(R.id.layoutPerson, 15);
        sViewsWithIds.put(R.id.guideline, 16);
    }
    /**
     * Root view at slot 0; setRootTag in the constructor ties this binding to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.qcloud.production.widgets.DisplayLayout mboundView1;
    @NonNull
    private final com.qcloud.production.widgets.option.ExhibitionLayout mboundView10;
    @NonNull
    private final com.qcloud.common.widgets.custom.WhiteButton mboundView11;
    @NonNull
    private final com.qcloud.production.widgets.DisplayLayout mboundView2;
    @NonNull
    private final com.qcloud.production.widgets.DisplayLayout mboundView3;
    @NonNull
    private final com.qcloud.production.widgets.DisplayLayout mboundView4;
    @NonNull
    private final com.qcloud.production.widgets.DisplayLayout mboundView5;
    @NonNull
    private final com.qcloud.production.widgets.option.ExhibitionLayout mboundView6;
    @NonNull
    private final com.qcloud.common.widgets.custom.UnderlineEditText mboundView7;
    @NonNull
    private final com.qcloud.production.widgets.DisplayLayout mboundView8;
    @NonNull
    private final com.qcloud.production.widgets.DisplayLayout mboundView9;
    // listeners
    private OnClickListenerImpl mViewModelOnExecutionTimePickAndroidViewViewOnClickListener;
    /**
     * Listener adapters are created lazily on the first pass that has a non-null view model. Later
     * passes reuse them and only repoint their value field through setValue.
     */
    private IRefreshEventWithLiveDataImpl mViewModelOnExecutorOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData;
    private OnClickListenerImpl1 mViewModelCancelAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelSubmitAndroidViewViewOnClickListener;

    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark the four observables by their local id, 0x10 a new view
     * model and 0x20 a full invalidate. Each block tests a mask that joins its own source bit with
     * 0x10 and 0x20, so a new view model or invalidateAll refreshes everything. For example, a
     * change of executorOF alone leaves 0x4. That passes 0x3f and 0x34 but fails 0x31, 0x32, 0x38
     * and 0x30, so only the executor picker's selection is pushed again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change arriving during the pass
        // sets fresh bits and schedules another pass, instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every block in this pass works on the same view model
        // reference.
        com.qcloud.production.ui.plan.vm.HarvestingDetailsVM viewModel = mViewModel;
        java.lang.String viewModelDetailsOFPublisher = null;
        java.lang.String viewModelDetailsOFBatch = null;
        java.lang.String viewModelDetailsOFCropName = null;
        java.lang.String viewModelDetailsOFExecutor = null;
        com.qcloud.production.widgets.option.interfaces.IRefreshEventWithLiveData viewModelOnExecutorOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData = null;
        com.qcloud.common.interfaces.IOption viewModelExecutorOFGet = null;
        com.qcloud.common.interfaces.IOption viewModelExecutionTimeOFGet = null;
        com.qcloud.production.beans.HarvestingPlanDetailsBean viewModelDetailsOFGet = null;
        boolean viewModelDetailsOFActionJavaLangObjectNull = false;
        boolean viewModelDetailsOFBaseJavaLangObjectNull = false;
        boolean viewModelDetailsOFExecutorJavaLangObjectNull = false;
        boolean viewModelDetailsOFBatchJavaLangObjectNull = false;
        boolean viewModelDetailsOFCropNameJavaLangObjectNull = false;
        boolean viewModelDetailsOFAcreJavaLangObjectNull = false;
        java.lang.String viewModelDetailsOFAction = null;
        java.lang.String viewModelDetailsOFAcre = null;
        java.lang.String viewModelDetailsOFBase = null;
        int viewModelExecutorOptionVisibleViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelExecutorOptionVisible = null;
        boolean viewModelExecutorOptionVisibleGet = false;
        androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> viewModelExecutionTimeOF = null;
        boolean viewModelDetailsOFPublisherJavaLangObjectNull = false;
        com.qcloud.production.databinding.ActivityPlanHarvestingRealBindingImpl.OnClickListenerImpl1 viewModelCancelAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<com.qcloud.production.beans.HarvestingPlanDetailsBean> viewModelDetailsOF = null;
        java.lang.String viewModelDetailsOFQuantity = null;
        androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> viewModelExecutorOF = null;
        com.qcloud.production.databinding.ActivityPlanHarvestingRealBindingImpl.OnClickListenerImpl viewModelOnExecutionTimePickAndroidViewViewOnClickListener = null;
        int viewModelExecutorOptionVisibleViewVISIBLEViewGONE = 0;
        com.qcloud.production.databinding.ActivityPlanHarvestingRealBindingImpl.OnClickListenerImpl2 viewModelSubmitAndroidViewViewOnClickListener = null;

        // Skipped when none of the six source bits is set, so no view model state is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Detail rows depend on detailsOF (0x1), a new view model (0x10) or a full invalidate
            // (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailsOF
                        viewModelDetailsOF = viewModel.getDetailsOF();
                    }
                    // Registers detailsOF under local id 0, so its notifications reach
                    // onFieldChange case 0. With a null view model this passes null, which drops
                    // whatever was registered under that id before.
                    updateRegistration(0, viewModelDetailsOF);


                    if (viewModelDetailsOF != null) {
                        // read viewModel.detailsOF.get()
                        viewModelDetailsOFGet = viewModelDetailsOF.get();
                    }


                    // With no bean every string stays null, and the null checks below then turn
                    // each one into an empty string.
                    if (viewModelDetailsOFGet != null) {
                        // read viewModel.detailsOF.get().Publisher
                        viewModelDetailsOFPublisher = viewModelDetailsOFGet.getPublisher();
                        // read viewModel.detailsOF.get().Batch
                        viewModelDetailsOFBatch = viewModelDetailsOFGet.getBatch();
                        // read viewModel.detailsOF.get().CropName
                        viewModelDetailsOFCropName = viewModelDetailsOFGet.getCropName();
                        // read viewModel.detailsOF.get().Executor
                        viewModelDetailsOFExecutor = viewModelDetailsOFGet.getExecutor();
                        // read viewModel.detailsOF.get().Acre
                        viewModelDetailsOFAcre = viewModelDetailsOFGet.getAcre();
                        // read viewModel.detailsOF.get().Base
                        viewModelDetailsOFBase = viewModelDetailsOFGet.getBase();
                        // read viewModel.detailsOF.get().Quantity
                        viewModelDetailsOFQuantity = viewModelDetailsOFGet.getQuantity();
                        // read viewModel.detailsOF.get().Action
                        viewModelDetailsOFAction = viewModelDetailsOFGet.getAction();
                    }


                    // read viewModel.detailsOF.get().Publisher == null
                    viewModelDetailsOFPublisherJavaLangObjectNull = (viewModelDetailsOFPublisher) == (null);
                    // read viewModel.detailsOF.get().Batch == null
                    viewModelDetailsOFBatchJavaLangObjectNull = (viewModelDetailsOFBatch) == (null);
                    // read viewModel.detailsOF.get().CropName == null
                    viewModelDetailsOFCropNameJavaLangObjectNull = (viewModelDetailsOFCropName) == (null);
                    // read viewModel.detailsOF.get().Executor == null
                    viewModelDetailsOFExecutorJavaLangObjectNull = (viewModelDetailsOFExecutor) == (null);
                    // read viewModel.detailsOF.get().Acre == null
                    viewModelDetailsOFAcreJavaLangObjectNull = (viewModelDetailsOFAcre) == (null);
                    // read viewModel.detailsOF.get().Base == null
                    viewModelDetailsOFBaseJavaLangObjectNull = (viewModelDetailsOFBase) == (null);
                    // read viewModel.detailsOF.get().Action == null
                    viewModelDetailsOFActionJavaLangObjectNull = (viewModelDetailsOFAction) == (null);
                // These branches add bits above 0x3f to the local copy only, recording which null
                // case each field took. The text sent to the rows is chosen from the boolean
                // checks themselves.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelDetailsOFPublisherJavaLangObjectNull) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelDetailsOFBatchJavaLangObjectNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelDetailsOFCropNameJavaLangObjectNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelDetailsOFExecutorJavaLangObjectNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelDetailsOFAcreJavaLangObjectNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelDetailsOFBaseJavaLangObjectNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelDetailsOFActionJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // The visibility of the executor picker and the executor row depends on
            // executorOptionVisible (0x2), a new view model or a full invalidate.
            if ((dirtyFlags & 0x32L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.executorOptionVisible
                        viewModelExecutorOptionVisible = viewModel.getExecutorOptionVisible();
                    }
                    // Local id 1 ties the boolean's notifications to
                    // onChangeViewModelExecutorOptionVisible. A missing observable leaves the
                    // value false.
                    updateRegistration(1, viewModelExecutorOptionVisible);


                    if (viewModelExecutorOptionVisible != null) {
                        // read viewModel.executorOptionVisible.get()
                        viewModelExecutorOptionVisibleGet = viewModelExecutorOptionVisible.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelExecutorOptionVisibleGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.executorOptionVisible.get() ? View.VISIBLE : View.GONE
                    viewModelExecutorOptionVisibleViewVISIBLEViewGONE = ((viewModelExecutorOptionVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.executorOptionVisible.get() ? View.GONE : View.VISIBLE
                    viewModelExecutorOptionVisibleViewGONEViewVISIBLE = ((viewModelExecutorOptionVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Executor selection uses mask 0x34. A null view model or field leaves the selection
            // null, and setOption then receives that null.
            if ((dirtyFlags & 0x34L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.executorOF
                        viewModelExecutorOF = viewModel.getExecutorOF();
                    }
                    // Local id 2 routes executorOF notifications to onChangeViewModelExecutorOF,
                    // which sets 0x4.
                    updateRegistration(2, viewModelExecutorOF);


                    if (viewModelExecutorOF != null) {
                        // read viewModel.executorOF.get()
                        viewModelExecutorOFGet = viewModelExecutorOF.get();
                    }
            }
            // Execution-time selection uses mask 0x38 and local id 3. A missing view model or
            // field likewise yields a null option for the time picker.
            if ((dirtyFlags & 0x38L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.executionTimeOF
                        viewModelExecutionTimeOF = viewModel.getExecutionTimeOF();
                    }
                    updateRegistration(3, viewModelExecutionTimeOF);


                    if (viewModelExecutionTimeOF != null) {
                        // read viewModel.executionTimeOF.get()
                        viewModelExecutionTimeOFGet = viewModelExecutionTimeOF.get();
                    }
            }
        }
        // Listeners depend only on which view model is bound, so only 0x10 and 0x20 refresh them.
        if ((dirtyFlags & 0x30L) != 0) {



                // With a null view model these locals stay null, so the views below get null
                // listeners. The cached adapters keep their old target but are no longer
                // installed.
                if (viewModel != null) {
                    // read viewModel::onExecutionTimePick
                    viewModelOnExecutionTimePickAndroidViewViewOnClickListener = (((mViewModelOnExecutionTimePickAndroidViewViewOnClickListener == null) ? (mViewModelOnExecutionTimePickAndroidViewViewOnClickListener = new com.qcloud.production.databinding.ActivityPlanHarvestingRealBindingImpl.OnClickListenerImpl()) : mViewModelOnExecutionTimePickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onExecutorOptionRefresh
                    viewModelOnExecutorOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData = (((mViewModelOnExecutorOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData == null) ? (mViewModelOnExecutorOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData = new com.qcloud.production.databinding.ActivityPlanHarvestingRealBindingImpl.IRefreshEventWithLiveDataImpl()) : mViewModelOnExecutorOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData).setValue(viewModel));
                    // read viewModel::cancel
                    viewModelCancelAndroidViewViewOnClickListener = (((mViewModelCancelAndroidViewViewOnClickListener == null) ? (mViewModelCancelAndroidViewViewOnClickListener = new com.qcloud.production.databinding.ActivityPlanHarvestingRealBindingImpl.OnClickListenerImpl1()) : mViewModelCancelAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::submit
                    viewModelSubmitAndroidViewViewOnClickListener = (((mViewModelSubmitAndroidViewViewOnClickListener == null) ? (mViewModelSubmitAndroidViewViewOnClickListener = new com.qcloud.production.databinding.ActivityPlanHarvestingRealBindingImpl.OnClickListenerImpl2()) : mViewModelSubmitAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }

        // Null detail strings become empty text, so each display row always receives a string.
        // Quantity is not in this list and goes to the edit box as read.
        if ((dirtyFlags & 0x31L) != 0) {

                // read viewModel.detailsOF.get().Publisher == null ? "" : viewModel.detailsOF.get().Publisher
                viewModelDetailsOFPublisher = ((viewModelDetailsOFPublisherJavaLangObjectNull) ? ("") : (viewModelDetailsOFPublisher));
                // read viewModel.detailsOF.get().Batch == null ? "" : viewModel.detailsOF.get().Batch
                viewModelDetailsOFBatch = ((viewModelDetailsOFBatchJavaLangObjectNull) ? ("") : (viewModelDetailsOFBatch));
                // read viewModel.detailsOF.get().CropName == null ? "" : viewModel.detailsOF.get().CropName
                viewModelDetailsOFCropName = ((viewModelDetailsOFCropNameJavaLangObjectNull) ? ("") : (viewModelDetailsOFCropName));
                // read viewModel.detailsOF.get().Executor == null ? "" : viewModel.detailsOF.get().Executor
                viewModelDetailsOFExecutor = ((viewModelDetailsOFExecutorJavaLangObjectNull) ? ("") : (viewModelDetailsOFExecutor));
                // read viewModel.detailsOF.get().Acre == null ? "" : viewModel.detailsOF.get().Acre
                viewModelDetailsOFAcre = ((viewModelDetailsOFAcreJavaLangObjectNull) ? ("") : (viewModelDetailsOFAcre));
                // read viewModel.detailsOF.get().Base == null ? "" : viewModel.detailsOF.get().Base
                viewModelDetailsOFBase = ((viewModelDetailsOFBaseJavaLangObjectNull) ? ("") : (viewModelDetailsOFBase));
                // read viewModel.detailsOF.get().Action == null ? "" : viewModel.detailsOF.get().Action
                viewModelDetailsOFAction = ((viewModelDetailsOFActionJavaLangObjectNull) ? ("") : (viewModelDetailsOFAction));
        }
        // The submit adapter goes to btnSave and the cancel adapter to the slot-11 button. The
        // selection-pick adapter gives the executor picker the refresh callback and the time
        // picker a click listener.
        if ((dirtyFlags & 0x30L) != 0) {

            this.btnSave.setOnRealButtonClickListener(viewModelSubmitAndroidViewViewOnClickListener);
            com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setSelectionPick(this.mboundView10, viewModelOnExecutorOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData);
            this.mboundView11.setOnRealButtonClickListener(viewModelCancelAndroidViewViewOnClickListener);
            com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setSelectionPick(this.mboundView6, viewModelOnExecutionTimePickAndroidViewViewOnClickListener);
        }
        // Slots 1 to 5, 8 and 9 show base, crop name, acre, batch, action, publisher and executor.
        // Slot 7 is the quantity editor.
        if ((dirtyFlags & 0x31L) != 0) {

                this.mboundView1.setContentText(viewModelDetailsOFBase);
                this.mboundView2.setContentText(viewModelDetailsOFCropName);
                this.mboundView3.setContentText(viewModelDetailsOFAcre);
                this.mboundView4.setContentText(viewModelDetailsOFBatch);
                this.mboundView5.setContentText(viewModelDetailsOFAction);
                // TextViewBindingAdapter.setText skips text equal to the current content. When the
                // text does change after the watcher is in place, that watcher writes it back into
                // the bean through setQuantity.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelDetailsOFQuantity);
                this.mboundView8.setContentText(viewModelDetailsOFPublisher);
                this.mboundView9.setContentText(viewModelDetailsOFExecutor);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // The two visibilities are always opposite. For example, true gives the picker
                // VISIBLE and the executor row GONE, while false gives the reverse, so exactly one
                // of them shows.
                this.mboundView10.setVisibility(viewModelExecutorOptionVisibleViewVISIBLEViewGONE);
                this.mboundView9.setVisibility(viewModelExecutorOptionVisibleViewGONEViewVISIBLE);
        }
        // Pushes the executor selection into its picker on each executor, view model or
        // full-invalidate change.
        if ((dirtyFlags & 0x34L) != 0) {

                com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setOption(this.mboundView10, viewModelExecutorOFGet);
        }
        // Inverse listeners are installed only when 0x20 is set, which the constructor's
        // invalidateAll guarantees. They read mViewModel only when they fire, so a later
        // setViewModel needs no reinstall.
        if ((dirtyFlags & 0x20L) != 0) {

            com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setOnChangeListener(this.mboundView10, mboundView10setOnOptionChangeListener);
            com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setOnChangeListener(this.mboundView6, mboundView6setOnOptionChangeListener);
            // Only the after-change hook is supplied. The three null hooks leave the before-change
            // and on-change callbacks empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
        // Pushes the execution-time selection into its picker whenever bit 0x8, 0x10 or 0x20 is
        // set.
        if ((dirtyFlags & 0x38L) != 0) {

                com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setOption(this.mboundView6, viewModelExecutionTimeOFGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target view model; it is replaced on each pass with a non-null view model and bit 0x10
         * or 0x20.
         */
        private com.qcloud.production.ui.plan.vm.HarvestingDetailsVM value;
        public OnClickListenerImpl setValue(com.qcloud.production.ui.plan.vm.HarvestingDetailsVM value) {
            this.value = value;
            // Returning null for a null target lets the caller's expression yield no listener,
            // rather than one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to onExecutionTimePick. This adapter is installed on the
            // time picker through setSelectionPick.
            this.value.onExecutionTimePick(view); 
        }
    }
    /**
     * Click adapter for the slot-11 button, forwarding to the view model's cancel.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.qcloud.production.ui.plan.vm.HarvestingDetailsVM value;
        public OnClickListenerImpl1 setValue(com.qcloud.production.ui.plan.vm.HarvestingDetailsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.cancel(view); 
        }
    }
    /**
     * Click adapter for btnSave, forwarding to the view model's submit.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.qcloud.production.ui.plan.vm.HarvestingDetailsVM value;
        public OnClickListenerImpl2 setValue(com.qcloud.production.ui.plan.vm.HarvestingDetailsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.submit(view); 
        }
    }
    /**
     * Refresh callback for the executor picker. It passes the picker's MutableLiveData of option
     * lists straight to onExecutorOptionRefresh.
     */
    public static class IRefreshEventWithLiveDataImpl implements com.qcloud.production.widgets.option.interfaces.IRefreshEventWithLiveData{
        private com.qcloud.production.ui.plan.vm.HarvestingDetailsVM value;
        public IRefreshEventWithLiveDataImpl setValue(com.qcloud.production.ui.plan.vm.HarvestingDetailsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke(androidx.lifecycle.MutableLiveData<java.util.List<com.qcloud.common.interfaces.IOption>> data) {
            this.value.onExecutorOptionRefresh(data); 
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView10setOnOptionChangeListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the executor picker reports a change. It reads the picker's current option and
        // stores it in executorOF.
        @Override
        public void onChange() {
            // Inverse of viewModelExecutorOF.get()
            //         is viewModelExecutorOF.set((com.qcloud.common.interfaces.IOption) callbackArg_0)
            com.qcloud.common.interfaces.IOption viewModelExecutorOFGet = com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.getOption(mboundView10);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.executorOF != null
            boolean viewModelExecutorOFJavaLangObjectNull = false;
            // viewModel
            com.qcloud.production.ui.plan.vm.HarvestingDetailsVM viewModel = mViewModel;
            // viewModel.executorOF
            androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> viewModelExecutorOF = null;



            // The write is dropped silently when there is no view model or no executorOF field.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelExecutorOF = viewModel.getExecutorOF();

                viewModelExecutorOFJavaLangObjectNull = (viewModelExecutorOF) != (null);
                if (viewModelExecutorOFJavaLangObjectNull) {




                    // When this changes the field's value, its notification sets 0x4, and the next
                    // pass pushes the option back into the picker through setOption.
                    viewModelExecutorOF.set(((com.qcloud.common.interfaces.IOption) viewModelExecutorOFGet));
                }
            }
        }
    };
    /**
     * Same round trip for the time picker: its current option goes into executionTimeOF, whose
     * notification sets 0x8.
     */
    private androidx.databinding.InverseBindingListener mboundView6setOnOptionChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModelExecutionTimeOF.get()
            //         is viewModelExecutionTimeOF.set((com.qcloud.common.interfaces.IOption) callbackArg_0)
            com.qcloud.common.interfaces.IOption viewModelExecutionTimeOFGet = com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.getOption(mboundView6);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.executionTimeOF != null
            boolean viewModelExecutionTimeOFJavaLangObjectNull = false;
            // viewModel
            com.qcloud.production.ui.plan.vm.HarvestingDetailsVM viewModel = mViewModel;
            // viewModel.executionTimeOF
            androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> viewModelExecutionTimeOF = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelExecutionTimeOF = viewModel.getExecutionTimeOF();

                viewModelExecutionTimeOFJavaLangObjectNull = (viewModelExecutionTimeOF) != (null);
                if (viewModelExecutionTimeOFJavaLangObjectNull) {




                    // Dropped when the view model or executionTimeOF is missing, as with the
                    // executor picker.
                    viewModelExecutionTimeOF.set(((com.qcloud.common.interfaces.IOption) viewModelExecutionTimeOFGet));
                }
            }
        }
    };
    /**
     * Runs after the quantity edit box's text changes and copies the text into the details bean.
     */
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModelDetailsOFQuantity
            //         is viewModelDetailsOFQuantity((java.lang.String) callbackArg_0)
            java.lang.String viewModelDetailsOFQuantity = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.detailsOF != null
            boolean viewModelDetailsOFJavaLangObjectNull = false;
            // viewModel.detailsOF.get() != null
            boolean viewModelDetailsOFGetJavaLangObjectNull = false;
            // callback arg
            java.lang.String callbackArg0 = null;
            // viewModel.detailsOF.get()
            com.qcloud.production.beans.HarvestingPlanDetailsBean viewModelDetailsOFGet = null;
            // viewModel
            com.qcloud.production.ui.plan.vm.HarvestingDetailsVM viewModel = mViewModel;
            // viewModel.detailsOF
            androidx.databinding.ObservableField<com.qcloud.production.beans.HarvestingPlanDetailsBean> viewModelDetailsOF = null;

            // callback arg value
            callbackArg0 = viewModelDetailsOFQuantity;


            // Each link in the chain (view model, detailsOF, bean) must be non-null; otherwise the
            // typed text is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDetailsOF = viewModel.getDetailsOF();

                viewModelDetailsOFJavaLangObjectNull = (viewModelDetailsOF) != (null);
                if (viewModelDetailsOFJavaLangObjectNull) {


                    viewModelDetailsOFGet = viewModelDetailsOF.get();

                    viewModelDetailsOFGetJavaLangObjectNull = (viewModelDetailsOFGet) != (null);
                    if (viewModelDetailsOFGetJavaLangObjectNull) {




                        // Writes into the bean object itself. No dirty bit is set by this
                        // listener.
                        viewModelDetailsOFGet.setQuantity(callbackArg0);
                    }
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root into an array of 17 slots. Tagged views fill 0 to 12 and the ids
     * in sViewsWithIds fill 13 to 16.
     */
    public ActivityPlanHarvestingRealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPlanHarvestingRealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching local ids 0 to 3 used by
        // updateRegistration and onFieldChange. Slot 12 becomes btnSave and slots 13 to 16 the
        // id-only views.
        super(bindingComponent, root, 4
            , (com.qcloud.common.widgets.custom.ThemeButton) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // Each captured view's binding tag is cleared once the view has been taken from the array.
        this.btnSave.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qcloud.production.widgets.DisplayLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.qcloud.production.widgets.option.ExhibitionLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.qcloud.common.widgets.custom.WhiteButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (com.qcloud.production.widgets.DisplayLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.qcloud.production.widgets.DisplayLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.qcloud.production.widgets.DisplayLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.qcloud.production.widgets.DisplayLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.qcloud.production.widgets.option.ExhibitionLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.qcloud.common.widgets.custom.UnderlineEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.qcloud.production.widgets.DisplayLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.qcloud.production.widgets.DisplayLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // mDirtyFlags starts as all ones. invalidateAll narrows it to 0x20 and schedules the first
        // pass, which reads everything and installs the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, since every mask in executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True from any change until the pass that clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel. Any other id returns false and changes nothing, and a value of
     * the wrong type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qcloud.production.ui.plan.vm.HarvestingDetailsVM) variable);
        }
        else {
            // An unknown id falls through here and is reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qcloud.production.ui.plan.vm.HarvestingDetailsVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 makes the next pass re-read all four observables and repoint the listener
            // adapters. It leaves the inverse listeners as they are, since they need 0x20.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that viewModel changed, then schedules the pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 detailsOF, 1
        // executorOptionVisible, 2 executorOF, 3 executionTimeOF. Any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetailsOF((androidx.databinding.ObservableField<com.qcloud.production.beans.HarvestingPlanDetailsBean>) object, fieldId);
            case 1 :
                return onChangeViewModelExecutorOptionVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelExecutorOF((androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption>) object, fieldId);
            case 3 :
                return onChangeViewModelExecutionTimeOF((androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetailsOF(androidx.databinding.ObservableField<com.qcloud.production.beans.HarvestingPlanDetailsBean> ViewModelDetailsOF, int fieldId) {
        // Only a whole-object notification (BR._all) counts. The bit is set under the same lock
        // executeBindings uses, and returning true tells the caller a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2 so the next pass recomputes the opposite visibilities of the executor picker and
     * the executor row.
     */
    private boolean onChangeViewModelExecutorOptionVisible(androidx.databinding.ObservableBoolean ViewModelExecutorOptionVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4 so the next pass pushes the new executor option into its picker.
     */
    private boolean onChangeViewModelExecutorOF(androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> ViewModelExecutorOF, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8 so the next pass pushes the new execution-time option into its picker.
     */
    private boolean onChangeViewModelExecutionTimeOF(androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> ViewModelExecutionTimeOF, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
