/*
 * Keeps a screen layout's views in step with a PlantingDetailsVM in both directions. Six read-only
 * DisplayLayout rows show strings taken from the view model's details bean. Five ExhibitionLayout
 * option widgets show IOption values held in ObservableFields and write user edits back to them.
 * Changes arrive through setViewModel or through observable callbacks routed by onFieldChange;
 * each one sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes a snapshot
 * of those bits and updates only the views whose group is dirty, while the InverseBindingListener
 * fields carry edits back into the view model.
 */
package com.qcloud.production.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qcloud.common.interfaces.IOption;
import com.qcloud.production.BR;
import com.qcloud.production.R;
import com.qcloud.production.ui.plan.vm.PlantingDetailsVM;
import com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter;

public class ActivityPlanPlantingRealBindingImpl extends ActivityPlanPlantingRealBinding   {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 12–20 of the bindings array, so mapBindings can place views
     * that have an id but no binding expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutBase, 12);
        sViewsWithIds.put(R.id.dlInputs, 13);
        sViewsWithIds.put(R.id.inputsRecyclerView, 14);
        sViewsWithIds.put(R.id.layoutPerson, 15);
        sViewsWithIds.put(R.id.tvMaxPicture, 16);
        sViewsWithIds.put(R.id.pictureRecyclerView, 17);
        sViewsWithIds.put(R.id.guideline, 18);
        sViewsWithIds.put(R.id.btnCancel, 19);
        sViewsWithIds.put(R.id.btnSave, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The bound views in slots 0–11 are held only by this class. Each is fed from the view model
     * in executeBindings, and none of them may be null once the constructor has run.
     */
    @NonNull
    private final com.qcloud.production.widgets.DisplayLayout baseLayout;
    @NonNull
    private final com.qcloud.production.widgets.DisplayLayout executorLayout;
    /**
     * Option widget whose visibility is the opposite of executorLayout's. Its value goes both ways
     * through executorOF.
     */
    @NonNull
    private final com.qcloud.production.widgets.option.ExhibitionLayout executorOption;
    @NonNull
    private final com.qcloud.production.widgets.DisplayLayout cropNameLayout;
    @NonNull
    private final com.qcloud.production.widgets.DisplayLayout batchLayout;
    @NonNull
    private final com.qcloud.production.widgets.option.ExhibitionLayout lifecycleOption;
    /**
     * Option widget whose pick action is a plain click listener rather than a refresh callback.
     */
    @NonNull
    private final com.qcloud.production.widgets.option.ExhibitionLayout executionTimeOption;
    @NonNull
    private final com.qcloud.production.widgets.DisplayLayout publisherLayout;
    // variables
    private IRefreshEventWithLiveDataImpl actionOptionRefreshListener;
    /**
     * Cached bound-method stubs. Each is created the first time a view model is bound and then
     * re-pointed with setValue, so a new model does not allocate new listeners.
     */
    private IRefreshEventWithLiveDataImpl3 categoryOptionRefreshListener;
    private OnClickListenerImpl executionTimeClickListener;
    private IRefreshEventWithLiveDataImpl1 executorOptionRefreshListener;
    private IRefreshEventWithLiveDataImpl2 lifecycleOptionRefreshListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener actionChangeListener = new androidx.databinding.InverseBindingListener() {
        // Runs when elAction reports a user change, once the listener has been installed during
        // the first full bind. It reads the widget's current option and stores it in
        // viewModel.actionOF. With no view model yet, or a null actionOF, the edit is dropped
        // silently instead of throwing. If storing changes the field, actionOF notifies, bit 0x40
        // is marked, and the next pass writes that option back to elAction.
        @Override
        public void onChange() {
            // Inverse of viewModel.actionOF
            IOption actionValue = ExhibitionLayoutBindingAdapter.getOption(elAction);
            // viewModel
            PlantingDetailsVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getActionOF()
            androidx.databinding.ObservableField<IOption> viewModelActionOF = null;
            // viewModel.getActionOF() != null
            boolean viewModelActionOFJavaLangObjectNull = false;



            // Reads mViewModel when the event fires, not when the listener was installed, so a
            // model set later through setViewModel is picked up without reinstalling the listener.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelActionOF = viewModel.getActionOF();

                viewModelActionOFJavaLangObjectNull = (viewModelActionOF) != (null);
                if (viewModelActionOFJavaLangObjectNull) {




                    viewModelActionOF.set(((IOption) (actionValue)));
                }
            }
        }
    };
    /**
     * Same pattern as actionChangeListener, for elCategory and categoryOF. A stored change marks
     * dirty bit 0x20.
     */
    private androidx.databinding.InverseBindingListener categoryChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.categoryOF
            IOption categoryValue = ExhibitionLayoutBindingAdapter.getOption(elCategory);
            // viewModel
            PlantingDetailsVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCategoryOF()
            androidx.databinding.ObservableField<IOption> viewModelCategoryOF = null;
            // viewModel.getCategoryOF() != null
            boolean viewModelCategoryOFJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCategoryOF = viewModel.getCategoryOF();

                viewModelCategoryOFJavaLangObjectNull = (viewModelCategoryOF) != (null);
                if (viewModelCategoryOFJavaLangObjectNull) {




                    viewModelCategoryOF.set(((IOption) (categoryValue)));
                }
            }
        }
    };
    /**
     * Same pattern for executorOption and executorOF, dirty bit 0x8. The widget can be GONE and
     * still hold a value that flows back.
     */
    private androidx.databinding.InverseBindingListener executorChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.executorOF
            IOption executorValue = ExhibitionLayoutBindingAdapter.getOption(executorOption);
            // viewModel
            PlantingDetailsVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getExecutorOF()
            androidx.databinding.ObservableField<IOption> viewModelExecutorOF = null;
            // viewModel.getExecutorOF() != null
            boolean viewModelExecutorOFJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelExecutorOF = viewModel.getExecutorOF();

                viewModelExecutorOFJavaLangObjectNull = (viewModelExecutorOF) != (null);
                if (viewModelExecutorOFJavaLangObjectNull) {




                    viewModelExecutorOF.set(((IOption) (executorValue)));
                }
            }
        }
    };
    /**
     * Same pattern for lifecycleOption and lifecycleOF, dirty bit 0x2.
     */
    private androidx.databinding.InverseBindingListener lifecycleChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lifecycleOF
            IOption lifecycleValue = ExhibitionLayoutBindingAdapter.getOption(lifecycleOption);
            // viewModel
            PlantingDetailsVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getLifecycleOF()
            androidx.databinding.ObservableField<IOption> viewModelLifecycleOF = null;
            // viewModel.getLifecycleOF() != null
            boolean viewModelLifecycleOFJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLifecycleOF = viewModel.getLifecycleOF();

                viewModelLifecycleOFJavaLangObjectNull = (viewModelLifecycleOF) != (null);
                if (viewModelLifecycleOFJavaLangObjectNull) {




                    viewModelLifecycleOF.set(((IOption) (lifecycleValue)));
                }
            }
        }
    };
    /**
     * Same pattern for executionTimeOption and executionTimeOF, dirty bit 0x10.
     */
    private androidx.databinding.InverseBindingListener executionTimeChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.executionTimeOF
            IOption executionTimeValue = ExhibitionLayoutBindingAdapter.getOption(executionTimeOption);
            // viewModel
            PlantingDetailsVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getExecutionTimeOF()
            androidx.databinding.ObservableField<IOption> viewModelExecutionTimeOF = null;
            // viewModel.getExecutionTimeOF() != null
            boolean viewModelExecutionTimeOFJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelExecutionTimeOF = viewModel.getExecutionTimeOF();

                viewModelExecutionTimeOFJavaLangObjectNull = (viewModelExecutionTimeOF) != (null);
                if (viewModelExecutionTimeOFJavaLangObjectNull) {




                    viewModelExecutionTimeOF.set(((IOption) (executionTimeValue)));
                }
            }
        }
    };
    // Dirty Notifier
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 21-slot array. Slots 12–20 come from
     * sViewsWithIds, and the other slots hold the views bound below. The array then goes to the
     * private constructor.
     */
    public ActivityPlanPlantingRealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityPlanPlantingRealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots this binding can register. It matches
        // localFieldId 0–6 in onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 7
            , (com.qcloud.common.widgets.custom.WhiteButton) bindings[19]
            , (com.qcloud.common.widgets.custom.ThemeButton) bindings[20]
            , (com.qcloud.production.widgets.DisplayLayout) bindings[3]
            , (com.qcloud.production.widgets.DisplayLayout) bindings[13]
            , (com.qcloud.production.widgets.option.ExhibitionLayout) bindings[7]
            , (com.qcloud.production.widgets.option.ExhibitionLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.qcloud.common.widgets.custom.AsteriskTextView) bindings[16]
            );
        // Each bound view's tag is cleared once the view has been taken from the array.
        this.dlAcre.setTag(null);
        this.elAction.setTag(null);
        this.elCategory.setTag(null);
        // Slot 0 is the layout root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.baseLayout = (com.qcloud.production.widgets.DisplayLayout) bindings[1];
        this.baseLayout.setTag(null);
        this.executorLayout = (com.qcloud.production.widgets.DisplayLayout) bindings[10];
        this.executorLayout.setTag(null);
        this.executorOption = (com.qcloud.production.widgets.option.ExhibitionLayout) bindings[11];
        this.executorOption.setTag(null);
        this.cropNameLayout = (com.qcloud.production.widgets.DisplayLayout) bindings[2];
        this.cropNameLayout.setTag(null);
        this.batchLayout = (com.qcloud.production.widgets.DisplayLayout) bindings[4];
        this.batchLayout.setTag(null);
        this.lifecycleOption = (com.qcloud.production.widgets.option.ExhibitionLayout) bindings[5];
        this.lifecycleOption.setTag(null);
        this.executionTimeOption = (com.qcloud.production.widgets.option.ExhibitionLayout) bindings[8];
        this.executionTimeOption.setTag(null);
        this.publisherLayout = (com.qcloud.production.widgets.DisplayLayout) bindings[9];
        this.publisherLayout.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Schedules the first full bind. Until then mDirtyFlags still holds its -1 starting value,
        // so hasPendingBindings already reports true.
        invalidateAll();
    }

    /**
     * Dirty bit map: 0x1 details, 0x2 lifecycle, 0x4 executor visibility, 0x8 executor, 0x10
     * execution time, 0x20 category, 0x40 action, 0x80 view model replaced, 0x100 full
     * invalidation.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the full-invalidation bit remains. Every mask
                // tested in executeBindings contains 0x100, so the next pass rereads and rewrites
                // everything, including the once-only listener install.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, which covers the time between construction and the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the viewModel variable is accepted. Any other id returns false and changes nothing, and
     * a non-PlantingDetailsVM object passed for BR.viewModel fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PlantingDetailsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks 0x80 and announces the property change to this binding's own
     * observers. 0x80 is in every read mask except the 0x100-only listener block, so the next pass
     * rereads all seven observables from the new model and moves each subscription over to them.
     */
    @Override
    public void setViewModel(@Nullable PlantingDetailsVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot an observable was registered under by updateRegistration: 0
     * details, 1 lifecycle, 2 executor visibility, 3 executor, 4 execution time, 5 category, 6
     * action. A true result asks the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetailsOF((androidx.databinding.ObservableField<com.qcloud.production.beans.PlantingPlanDetailsBean>) object, fieldId);
            case 1 :
                return onChangeViewModelLifecycleOF((androidx.databinding.ObservableField<IOption>) object, fieldId);
            case 2 :
                return onChangeViewModelExecutorOptionVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelExecutorOF((androidx.databinding.ObservableField<IOption>) object, fieldId);
            case 4 :
                return onChangeViewModelExecutionTimeOF((androidx.databinding.ObservableField<IOption>) object, fieldId);
            case 5 :
                return onChangeViewModelCategoryOF((androidx.databinding.ObservableField<IOption>) object, fieldId);
            case 6 :
                return onChangeViewModelActionOF((androidx.databinding.ObservableField<IOption>) object, fieldId);
        }
        // Unknown slots mark nothing and ask for no rebind.
        return false;
    }
    /**
     * Marks 0x1 only for whole-object notifications (BR._all), which is what ObservableField sends
     * from set. A notification for any other property id is ignored and returns false.
     */
    private boolean onChangeViewModelDetailsOF(androidx.databinding.ObservableField<com.qcloud.production.beans.PlantingPlanDetailsBean> ViewModelDetailsOF, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for lifecycleOF, bit 0x2.
     */
    private boolean onChangeViewModelLifecycleOF(androidx.databinding.ObservableField<IOption> ViewModelLifecycleOF, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the executor visibility flag, bit 0x4. ObservableBoolean also notifies with
     * BR._all.
     */
    private boolean onChangeViewModelExecutorOptionVisible(androidx.databinding.ObservableBoolean ViewModelExecutorOptionVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for executorOF, bit 0x8.
     */
    private boolean onChangeViewModelExecutorOF(androidx.databinding.ObservableField<IOption> ViewModelExecutorOF, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for executionTimeOF, bit 0x10.
     */
    private boolean onChangeViewModelExecutionTimeOF(androidx.databinding.ObservableField<IOption> ViewModelExecutionTimeOF, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for categoryOF, bit 0x20.
     */
    private boolean onChangeViewModelCategoryOF(androidx.databinding.ObservableField<IOption> ViewModelCategoryOF, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for actionOF, bit 0x40.
     */
    private boolean onChangeViewModelActionOF(androidx.databinding.ObservableField<IOption> ViewModelActionOF, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two passes: it first reads the values for each dirty group, then writes them to the
     * views. Locals start at null, false or 0, so a missing model, field or bean leads to null
     * options, empty text and the visibility that false gives.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears the flags under the same lock the setters use. A change
        // that arrives mid-bind sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDetailsOFPublisher = null;
        java.lang.String viewModelDetailsOFBatch = null;
        boolean viewModelDetailsOFPublisherJavaLangObjectNull = false;
        java.lang.String viewModelDetailsOFCropName = null;
        com.qcloud.production.beans.PlantingPlanDetailsBean viewModelDetailsOFGet = null;
        androidx.databinding.ObservableField<com.qcloud.production.beans.PlantingPlanDetailsBean> viewModelDetailsOF = null;
        androidx.databinding.ObservableField<IOption> viewModelLifecycleOF = null;
        IOption viewModelCategoryOFGet = null;
        IOption viewModelExecutorOFGet = null;
        IOption viewModelLifecycleOFGet = null;
        int viewModelExecutorOptionVisibleIntVISIBLE = 0;
        java.lang.String viewModelDetailsOFExecutor = null;
        boolean viewModelDetailsOFCropNameJavaLangObjectNull = false;
        boolean viewModelExecutorOptionVisibleGet = false;
        androidx.databinding.ObservableField<IOption> viewModelExecutorOF = null;
        androidx.databinding.ObservableField<IOption> viewModelExecutionTimeOF = null;
        boolean viewModelDetailsOFBaseJavaLangObjectNull = false;
        androidx.databinding.ObservableBoolean viewModelExecutorOptionVisible = null;
        boolean viewModelDetailsOFExecutorJavaLangObjectNull = false;
        // Read once, so the whole pass works on one model even if setViewModel runs at the same
        // time.
        com.qcloud.production.ui.plan.vm.PlantingDetailsVM viewModel = mViewModel;
        android.view.View.OnClickListener viewModelExecutionTimePickAndroidViewViewOnClickListener = null;
        com.qcloud.production.widgets.option.interfaces.IRefreshEventWithLiveData viewModelCategoryOptionRefreshOptionTitlesLiveData = null;
        com.qcloud.production.widgets.option.interfaces.IRefreshEventWithLiveData viewModelExecutorOptionRefreshOptionTitlesLiveData = null;
        com.qcloud.production.widgets.option.interfaces.IRefreshEventWithLiveData viewModelActionOptionRefreshOptionTitlesLiveData = null;
        com.qcloud.production.widgets.option.interfaces.IRefreshEventWithLiveData viewModelLifecycleOptionRefreshOptionTitlesLiveData = null;
        androidx.databinding.ObservableField<IOption> viewModelCategoryOF = null;
        java.lang.String viewModelDetailsOFCropNameOrEmpty = null;
        java.lang.String viewModelDetailsOFPublisherOrEmpty = null;
        java.lang.String viewModelDetailsOFExecutorOrEmpty = null;
        IOption viewModelActionOFGet = null;
        boolean viewModelDetailsOFBatchJavaLangObjectNull = false;
        androidx.databinding.ObservableField<IOption> viewModelActionOF = null;
        int viewModelExecutorOptionVisibleViewGONEViewVISIBLE = 0;
        boolean viewModelDetailsOFAcreJavaLangObjectNull = false;
        java.lang.String viewModelDetailsOFAcre = null;
        java.lang.String viewModelDetailsOFBase = null;
        java.lang.String viewModelDetailsOFBaseOrEmpty = null;
        java.lang.String viewModelDetailsOFBatchOrEmpty = null;
        java.lang.String viewModelDetailsOFAcreOrEmpty = null;
        IOption viewModelExecutionTimeOFGet = null;

        // 0x1ff covers all nine state bits. Every write-out mask below is inside it, so with
        // nothing dirty no view is touched.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The bound-method callbacks depend only on which model is bound, so they are rebuilt
            // on 0x80 or 0x100 and not on field changes. With no model all five locals stay null.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onActionOptionRefresh
                        viewModelActionOptionRefreshOptionTitlesLiveData = (((actionOptionRefreshListener == null) ? (actionOptionRefreshListener = new IRefreshEventWithLiveDataImpl()) : actionOptionRefreshListener).setValue(viewModel));
                        // read viewModel::onExecutionTimePick
                        viewModelExecutionTimePickAndroidViewViewOnClickListener = (((executionTimeClickListener == null) ? (executionTimeClickListener = new OnClickListenerImpl()) : executionTimeClickListener).setValue(viewModel));
                        // read viewModel::onExecutorOptionRefresh
                        viewModelExecutorOptionRefreshOptionTitlesLiveData = (((executorOptionRefreshListener == null) ? (executorOptionRefreshListener = new IRefreshEventWithLiveDataImpl1()) : executorOptionRefreshListener).setValue(viewModel));
                        // read viewModel::onLifecycleOptionRefresh
                        viewModelLifecycleOptionRefreshOptionTitlesLiveData = (((lifecycleOptionRefreshListener == null) ? (lifecycleOptionRefreshListener = new IRefreshEventWithLiveDataImpl2()) : lifecycleOptionRefreshListener).setValue(viewModel));
                        // read viewModel::onCategoryOptionRefresh
                        viewModelCategoryOptionRefreshOptionTitlesLiveData = (((categoryOptionRefreshListener == null) ? (categoryOptionRefreshListener = new IRefreshEventWithLiveDataImpl3()) : categoryOptionRefreshListener).setValue(viewModel));
                    }
            }
            // Details group, rerun on 0x1, 0x80 or 0x100. updateRegistration runs even when the
            // field is null, which drops the subscription held on the previous model's field.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDetailsOF()
                        viewModelDetailsOF = viewModel.getDetailsOF();
                    }
                    updateRegistration(0, viewModelDetailsOF);
                    if (viewModelDetailsOF != null) {
                        // read viewModel.getDetailsOF().get()
                        viewModelDetailsOFGet = viewModelDetailsOF.get();
                    }


                    // A null bean leaves all six strings null; the empty-text substitution further
                    // down covers that case.
                    if (viewModelDetailsOFGet != null) {
                        // read viewModel.detailsOF.get().getPublisher()
                        viewModelDetailsOFPublisher = viewModelDetailsOFGet.getPublisher();
                        // read viewModel.detailsOF.get().getBatch()
                        viewModelDetailsOFBatch = viewModelDetailsOFGet.getBatch();
                        // read viewModel.detailsOF.get().getCropName()
                        viewModelDetailsOFCropName = viewModelDetailsOFGet.getCropName();
                        // read viewModel.detailsOF.get().getExecutor()
                        viewModelDetailsOFExecutor = viewModelDetailsOFGet.getExecutor();
                        // read viewModel.detailsOF.get().getAcre()
                        viewModelDetailsOFAcre = viewModelDetailsOFGet.getAcre();
                        // read viewModel.detailsOF.get().getBase()
                        viewModelDetailsOFBase = viewModelDetailsOFGet.getBase();
                    }


                    // read viewModel.detailsOF.get().getPublisher() == null
                    viewModelDetailsOFPublisherJavaLangObjectNull = (viewModelDetailsOFPublisher) == (null);
                    // read viewModel.detailsOF.get().getBatch() == null
                    viewModelDetailsOFBatchJavaLangObjectNull = (viewModelDetailsOFBatch) == (null);
                    // read viewModel.detailsOF.get().getCropName() == null
                    viewModelDetailsOFCropNameJavaLangObjectNull = (viewModelDetailsOFCropName) == (null);
                    // read viewModel.detailsOF.get().getExecutor() == null
                    viewModelDetailsOFExecutorJavaLangObjectNull = (viewModelDetailsOFExecutor) == (null);
                    // read viewModel.detailsOF.get().getAcre() == null
                    viewModelDetailsOFAcreJavaLangObjectNull = (viewModelDetailsOFAcre) == (null);
                    // read viewModel.detailsOF.get().getBase() == null
                    viewModelDetailsOFBaseJavaLangObjectNull = (viewModelDetailsOFBase) == (null);
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelDetailsOFPublisherJavaLangObjectNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelDetailsOFBatchJavaLangObjectNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelDetailsOFCropNameJavaLangObjectNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelDetailsOFExecutorJavaLangObjectNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelDetailsOFAcreJavaLangObjectNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelDetailsOFBaseJavaLangObjectNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // Lifecycle group. It subscribes slot 1 to the current field and then reads its
            // option, which is null when either the model or the field is missing.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLifecycleOF()
                        viewModelLifecycleOF = viewModel.getLifecycleOF();
                    }
                    updateRegistration(1, viewModelLifecycleOF);
                    if (viewModelLifecycleOF != null) {
                        // read viewModel.getLifecycleOF().get()
                        viewModelLifecycleOFGet = viewModelLifecycleOF.get();
                    }
            }
            // Visibility group, rerun on 0x4, 0x80 or 0x100. The two visibility values computed
            // below are always opposite: get() true gives executorLayout GONE and executorOption
            // VISIBLE, while false or no model gives executorLayout VISIBLE and executorOption
            // GONE.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getExecutorOptionVisible()
                        viewModelExecutorOptionVisible = viewModel.getExecutorOptionVisible();
                    }
                    updateRegistration(2, viewModelExecutorOptionVisible);
                    if (viewModelExecutorOptionVisible != null) {
                        // read viewModel.getExecutorOptionVisible().get()
                        viewModelExecutorOptionVisibleGet = viewModelExecutorOptionVisible.get();
                    }
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelExecutorOptionVisibleGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewModel.getExecutorOptionVisible().get() ? View.GONE : View.VISIBLE
                    viewModelExecutorOptionVisibleViewGONEViewVISIBLE = ((viewModelExecutorOptionVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.getExecutorOptionVisible().get() ? View.VISIBLE : View.GONE
                    viewModelExecutorOptionVisibleIntVISIBLE = ((viewModelExecutorOptionVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Executor group, slot 3. The option read here feeds executorOption even while that
            // widget is hidden.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getExecutorOF()
                        viewModelExecutorOF = viewModel.getExecutorOF();
                    }
                    updateRegistration(3, viewModelExecutorOF);
                    if (viewModelExecutorOF != null) {
                        // read viewModel.getExecutorOF().get()
                        viewModelExecutorOFGet = viewModelExecutorOF.get();
                    }
            }
            // Execution-time group, slot 4. Its value goes to executionTimeOption.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getExecutionTimeOF()
                        viewModelExecutionTimeOF = viewModel.getExecutionTimeOF();
                    }
                    updateRegistration(4, viewModelExecutionTimeOF);
                    if (viewModelExecutionTimeOF != null) {
                        // read viewModel.getExecutionTimeOF().get()
                        viewModelExecutionTimeOFGet = viewModelExecutionTimeOF.get();
                    }
            }
            // Category group, slot 5. Its value goes to elCategory.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCategoryOF()
                        viewModelCategoryOF = viewModel.getCategoryOF();
                    }
                    updateRegistration(5, viewModelCategoryOF);
                    if (viewModelCategoryOF != null) {
                        // read viewModel.getCategoryOF().get()
                        viewModelCategoryOFGet = viewModelCategoryOF.get();
                    }
            }
            // Action group, slot 6. Example: only actionOF changes, so 0x40 is set; 0x40 & 0x1c0
            // is nonzero but 0x40 & 0x181 is 0, so only this read and the elAction write below
            // run, and the six text rows keep their text.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getActionOF()
                        viewModelActionOF = viewModel.getActionOF();
                    }
                    updateRegistration(6, viewModelActionOF);
                    if (viewModelActionOF != null) {
                        // read viewModel.getActionOF().get()
                        viewModelActionOFGet = viewModelActionOF.get();
                    }
            }
        }

        // Replaces each null string with empty text, so setContentText never receives null and a
        // missing bean blanks all six rows.
        if ((dirtyFlags & 0x181L) != 0) {
                // read viewModel.detailsOF.get().getPublisher() == null ? "" : viewModel.detailsOF.get().getPublisher()
                viewModelDetailsOFPublisherOrEmpty = ((viewModelDetailsOFPublisherJavaLangObjectNull) ? ("") : (viewModelDetailsOFPublisher));
                // read viewModel.detailsOF.get().getBatch() == null ? "" : viewModel.detailsOF.get().getBatch()
                viewModelDetailsOFBatchOrEmpty = ((viewModelDetailsOFBatchJavaLangObjectNull) ? ("") : (viewModelDetailsOFBatch));
                // read viewModel.detailsOF.get().getCropName() == null ? "" : viewModel.detailsOF.get().getCropName()
                viewModelDetailsOFCropNameOrEmpty = ((viewModelDetailsOFCropNameJavaLangObjectNull) ? ("") : (viewModelDetailsOFCropName));
                // read viewModel.detailsOF.get().getExecutor() == null ? "" : viewModel.detailsOF.get().getExecutor()
                viewModelDetailsOFExecutorOrEmpty = ((viewModelDetailsOFExecutorJavaLangObjectNull) ? ("") : (viewModelDetailsOFExecutor));
                // read viewModel.detailsOF.get().getAcre() == null ? "" : viewModel.detailsOF.get().getAcre()
                viewModelDetailsOFAcreOrEmpty = ((viewModelDetailsOFAcreJavaLangObjectNull) ? ("") : (viewModelDetailsOFAcre));
                // read viewModel.detailsOF.get().getBase() == null ? "" : viewModel.detailsOF.get().getBase()
                viewModelDetailsOFBaseOrEmpty = ((viewModelDetailsOFBaseJavaLangObjectNull) ? ("") : (viewModelDetailsOFBase));
        }
        // All six rows are written together whenever the details group is dirty, even if only one
        // property of the bean changed.
        if ((dirtyFlags & 0x181L) != 0) {

            // dlAcre is inherited from the superclass and was bound from slot 3.
            this.dlAcre.setContentText(viewModelDetailsOFAcreOrEmpty);
            this.baseLayout.setContentText(viewModelDetailsOFBaseOrEmpty);
            this.executorLayout.setContentText(viewModelDetailsOFExecutorOrEmpty);
            this.cropNameLayout.setContentText(viewModelDetailsOFCropNameOrEmpty);
            this.batchLayout.setContentText(viewModelDetailsOFBatchOrEmpty);
            this.publisherLayout.setContentText(viewModelDetailsOFPublisherOrEmpty);
        }
        // Passes null when there is no model or no actionOF, so the widget is cleared rather than
        // left with a stale option.
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setOption(this.elAction, viewModelActionOFGet);
        }
        // Installed only on full invalidation. The listeners read mViewModel at event time, so
        // swapping models needs no reinstall.
        if ((dirtyFlags & 0x100L) != 0) {

            com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setOnChangeListener(this.elAction, actionChangeListener);
            com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setOnChangeListener(this.elCategory, categoryChangeListener);
            com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setOnChangeListener(this.executorOption, executorChangeListener);
            com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setOnChangeListener(this.lifecycleOption, lifecycleChangeListener);
            com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setOnChangeListener(this.executionTimeOption, executionTimeChangeListener);
        }
        // Hands each widget its model-bound callback, or null when no model is bound. Only this
        // block depends on the bound-method stubs, so they are refreshed just on model replacement
        // or full invalidation.
        if ((dirtyFlags & 0x180L) != 0) {

            com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setSelectionPick(this.elAction, viewModelActionOptionRefreshOptionTitlesLiveData);
            com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setSelectionPick(this.elCategory, viewModelCategoryOptionRefreshOptionTitlesLiveData);
            com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setSelectionPick(this.executorOption, viewModelExecutorOptionRefreshOptionTitlesLiveData);
            com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setSelectionPick(this.lifecycleOption, viewModelLifecycleOptionRefreshOptionTitlesLiveData);
            // executionTimeOption gets the click listener rather than an option-refresh callback.
            com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setSelectionPick(this.executionTimeOption, viewModelExecutionTimePickAndroidViewViewOnClickListener);
        }
        // Category option, or null when the model or field is missing.
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setOption(this.elCategory, viewModelCategoryOFGet);
        }
        // Applies the paired visibilities computed in the read pass, so exactly one of the two
        // executor views is shown.
        if ((dirtyFlags & 0x184L) != 0) {

            this.executorLayout.setVisibility(viewModelExecutorOptionVisibleViewGONEViewVISIBLE);
            this.executorOption.setVisibility(viewModelExecutorOptionVisibleIntVISIBLE);
        }
        // Executor option, written even when executorOption is currently GONE.
        if ((dirtyFlags & 0x188L) != 0) {

            com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setOption(this.executorOption, viewModelExecutorOFGet);
        }
        // Lifecycle option, or null when the model or field is missing.
        if ((dirtyFlags & 0x182L) != 0) {

            com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setOption(this.lifecycleOption, viewModelLifecycleOFGet);
        }
        // Execution-time option, or null when the model or field is missing.
        if ((dirtyFlags & 0x190L) != 0) {

            com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setOption(this.executionTimeOption, viewModelExecutionTimeOFGet);
        }
    }
    // Listener Stub Implementations
    public static class IRefreshEventWithLiveDataImpl3 implements com.qcloud.production.widgets.option.interfaces.IRefreshEventWithLiveData{
        /**
         * The model calls are forwarded to. executeBindings re-points the cached instance on each
         * model change.
         */
        private PlantingDetailsVM value;
        /**
         * Returns null for a null model, so a widget is never handed a stub with no target. invoke
         * reads value without a null check because a stub is handed out only while value is
         * non-null.
         */
        public IRefreshEventWithLiveDataImpl3 setValue(PlantingDetailsVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void invoke(androidx.lifecycle.MutableLiveData<java.util.List<IOption>> optionTitles) {
            // Passes the LiveData supplied by the widget to the model's category refresh handler.
            this.value.onCategoryOptionRefresh(optionTitles);
        }
    }
    /**
     * Stub for lifecycleOption's refresh callback, cached in lifecycleOptionRefreshListener. It
     * works like IRefreshEventWithLiveDataImpl3.
     */
    public static class IRefreshEventWithLiveDataImpl2 implements com.qcloud.production.widgets.option.interfaces.IRefreshEventWithLiveData{
        private PlantingDetailsVM value;
        public IRefreshEventWithLiveDataImpl2 setValue(PlantingDetailsVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void invoke(androidx.lifecycle.MutableLiveData<java.util.List<IOption>> optionTitles) {
            // Forwards the widget's LiveData to onLifecycleOptionRefresh.
            this.value.onLifecycleOptionRefresh(optionTitles);
        }
    }
    /**
     * Stub for executorOption's refresh callback, cached in executorOptionRefreshListener. It
     * works like IRefreshEventWithLiveDataImpl3.
     */
    public static class IRefreshEventWithLiveDataImpl1 implements com.qcloud.production.widgets.option.interfaces.IRefreshEventWithLiveData{
        private PlantingDetailsVM value;
        public IRefreshEventWithLiveDataImpl1 setValue(PlantingDetailsVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void invoke(androidx.lifecycle.MutableLiveData<java.util.List<IOption>> optionTitles) {
            // Forwards the widget's LiveData to onExecutorOptionRefresh.
            this.value.onExecutorOptionRefresh(optionTitles);
        }
    }
    /**
     * Click stub for executionTimeOption, cached in executionTimeClickListener. Its setValue
     * follows the same null rule as the refresh stubs.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PlantingDetailsVM value;
        public OnClickListenerImpl setValue(PlantingDetailsVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view on to onExecutionTimePick.
            this.value.onExecutionTimePick(view);
        }
    }
    /**
     * Stub for elAction's refresh callback, cached in actionOptionRefreshListener. It works like
     * IRefreshEventWithLiveDataImpl3.
     */
    public static class IRefreshEventWithLiveDataImpl implements com.qcloud.production.widgets.option.interfaces.IRefreshEventWithLiveData{
        private PlantingDetailsVM value;
        public IRefreshEventWithLiveDataImpl setValue(PlantingDetailsVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void invoke(androidx.lifecycle.MutableLiveData<java.util.List<IOption>> optionTitles) {
            // Forwards the widget's LiveData to onActionOptionRefresh.
            this.value.onActionOptionRefresh(optionTitles);
        }
    }

}
