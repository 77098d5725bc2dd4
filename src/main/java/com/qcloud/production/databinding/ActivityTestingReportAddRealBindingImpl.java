/*
 * Binds a ModifyVM view model to a testing report form in both directions. The view model's
 * details bean fills three display layouts and two edit texts, and its testing date and testing
 * category options fill two exhibition layouts; picks and edits in those views are written back
 * through inverse listeners. Each change source sets a bit in mDirtyFlags under a lock and asks
 * for a rebind. executeBindings then takes and clears the bits and updates only the views whose
 * masks match. The constructor ends with invalidateAll, so the first pass writes every view and
 * attaches the listeners.
 */
package com.qcloud.production.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qcloud.production.BR;
import com.qcloud.production.R;
import com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter;

/**
 * Views with binding expressions sit in bindings slots 0 to 7; ids without expressions are mapped
 * to slots 8 to 13 below, and both sets are cast in the private constructor.
 */
public class ActivityTestingReportAddRealBindingImpl extends ActivityTestingReportAddRealBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry fixes the bindings array index for that id, and the private constructor casts
        // the same indexes, e.g. index 12 becomes the WhiteButton passed as the cancel button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutBase, 8);
        sViewsWithIds.put(R.id.tvMaxPicture, 9);
        sViewsWithIds.put(R.id.pictureRecyclerView, 10);
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.btnCancel, 12);
        sViewsWithIds.put(R.id.btnSave, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 and mboundView2 show the crop name and batch, mboundView4 holds the testing
     * category option, and mboundView6 and mboundView7 edit the project and result.
     */
    @NonNull
    private final com.qcloud.production.widgets.DisplayLayout mboundView1;
    @NonNull
    private final com.qcloud.production.widgets.DisplayLayout mboundView2;
    @NonNull
    private final com.qcloud.production.widgets.option.ExhibitionLayout mboundView4;
    @NonNull
    private final com.qcloud.common.widgets.custom.UnderlineEditText mboundView6;
    @NonNull
    private final com.qcloud.common.widgets.custom.UnderlineEditText mboundView7;
    // variables
    private IRefreshEventWithLiveDataImpl mViewModelOnTestingCategoryRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData;

    /**
     * mapBindings walks the inflated tree and fills an array of 14 views, indexes 0 to 13, which
     * the private constructor then picks apart.
     */
    public ActivityTestingReportAddRealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTestingReportAddRealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable fields this binding registers, matching the ids 0, 1
        // and 2 used with updateRegistration in executeBindings.
        super(bindingComponent, root, 3
            , (com.qcloud.common.widgets.custom.WhiteButton) bindings[12]
            , (com.qcloud.common.widgets.custom.ThemeButton) bindings[13]
            , (com.qcloud.production.widgets.DisplayLayout) bindings[3]
            , (com.qcloud.production.widgets.option.ExhibitionLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.qcloud.common.widgets.custom.AsteriskTextView) bindings[9]
            );
        // Clears the tag each bound view carried so mapBindings could find it, leaving the views'
        // tags free afterwards.
        this.dlDate.setTag(null);
        this.elDate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qcloud.production.widgets.DisplayLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.qcloud.production.widgets.DisplayLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.qcloud.production.widgets.option.ExhibitionLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.qcloud.common.widgets.custom.UnderlineEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.qcloud.common.widgets.custom.UnderlineEditText) bindings[7];
        this.mboundView7.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Sets bit 0x10, the only bit that installs the change listeners in executeBindings;
        // without this call the inverse listeners would never be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing, because every mask tested in
                // executeBindings (0x19, 0x1a, 0x1c, 0x18) contains 0x10, so this one bit
                // refreshes all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags
            // before the constructor's invalidateAll replaces it with 0x10.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false so the caller knows this
        // layout has no such variable, and a value that is not a ModifyVM fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qcloud.production.ui.inventory.vm.ModifyVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qcloud.production.ui.inventory.vm.ModifyVM ViewModel) {
        // Bit 0x8 is part of masks 0x19, 0x1a, 0x1c and 0x18, so a new view model rereads all
        // three fields and the refresh callback, but does not reinstall the listeners, which need
        // 0x10.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that its viewModel property changed, before the views
        // are rebound.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings; returning true
        // reports that a dirty bit was set, and false leaves the binding untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetailsObservableField((androidx.databinding.ObservableField<com.qcloud.production.beans.TestingReportDetailsBean>) object, fieldId);
            case 1 :
                return onChangeViewModelTestingCategoryObservableField((androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption>) object, fieldId);
            case 2 :
                return onChangeViewModelTestingDateObservableField((androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetailsObservableField(androidx.databinding.ObservableField<com.qcloud.production.beans.TestingReportDetailsBean> ViewModelDetailsObservableField, int fieldId) {
        // Only BR._all triggers a refresh; notifications for any other property id return false
        // and set no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // With only 0x1 set, only the 0x19 mask matches in executeBindings, so the
                    // bean is reread and the five text views are refreshed while both option views
                    // are left alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTestingCategoryObservableField(androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> ViewModelTestingCategoryObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // With only 0x2 set, only the 0x1a mask matches, so the category option is
                    // reread and pushed into mboundView4.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTestingDateObservableField(androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> ViewModelTestingDateObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // With only 0x4 set, only the 0x1c mask matches, so the date option is reread
                    // and pushed into elDate.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets new bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String batchViewModelDetailsObservableFieldBatch = null;
        boolean cropNameIsNull = false;
        androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> viewModelTestingCategoryObservableField = null;
        com.qcloud.common.interfaces.IOption viewModelTestingCategoryObservableFieldGet = null;
        androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> viewModelTestingDateObservableField = null;
        com.qcloud.common.interfaces.IOption viewModelTestingDateObservableFieldGet = null;
        androidx.databinding.ObservableField<com.qcloud.production.beans.TestingReportDetailsBean> viewModelDetailsObservableField = null;
        com.qcloud.production.beans.TestingReportDetailsBean viewModelDetailsObservableFieldGet = null;
        java.lang.String result = null;
        java.lang.String harvestDate = null;
        com.qcloud.production.ui.inventory.vm.ModifyVM viewModel = mViewModel;
        IRefreshEventWithLiveDataImpl viewModelOnTestingCategoryRefresh = null;
        boolean harvestDateIsNull = false;
        java.lang.String project = null;
        java.lang.String cropName = null;
        boolean batchIsNull = false;

        // 0x1f covers bits 0 to 4; when none is set, nothing is read from the view model and all
        // the locals keep their null or false defaults.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines the details field (0x1), the view model (0x8) and the full refresh
            // (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                    // read ViewModelDetailsObservableField
                    viewModelDetailsObservableField = (((viewModel != null) ? viewModel.getDetailsObservableField() : null));
                    // Moves the change listener for id 0 onto the field object now held by the
                    // view model, so a replaced field is observed and a null one is simply not
                    // observed.
                    updateRegistration(0, viewModelDetailsObservableField);

                if (viewModelDetailsObservableField != null) {
                    // read ViewModelDetailsObservableField.get()
                    viewModelDetailsObservableFieldGet = viewModelDetailsObservableField.get();
                }


                // When the bean is null all five strings stay null; the null checks below then
                // give empty text for batch, harvest date and crop name.
                if (viewModelDetailsObservableFieldGet != null) {
                    // read ViewModelDetailsObservableField.result
                    result = viewModelDetailsObservableFieldGet.getResult();
                    // read ViewModelDetailsObservableField.batch
                    batchViewModelDetailsObservableFieldBatch = viewModelDetailsObservableFieldGet.getBatch();
                    // read ViewModelDetailsObservableField.harvestDate
                    harvestDate = viewModelDetailsObservableFieldGet.getHarvestDate();
                    // read ViewModelDetailsObservableField.project
                    project = viewModelDetailsObservableFieldGet.getProject();
                    // read ViewModelDetailsObservableField.cropName
                    cropName = viewModelDetailsObservableFieldGet.getCropName();
                }


                // batch === null
                batchIsNull = (batchViewModelDetailsObservableFieldBatch) == (null);
                // harvestDate === null
                harvestDateIsNull = (harvestDate) == (null);
                // cropName === null
                cropNameIsNull = (cropName) == (null);
                // These blocks record in the local copy only which branch each null test took,
                // e.g. a null batch adds 0x40 and a non-null one 0x20, following the flag mapping
                // at the end; mDirtyFlags itself is not touched.
                if((dirtyFlags & 0x19L) != 0) {
                    if(batchIsNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(harvestDateIsNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(cropNameIsNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }

                // 0x1a combines the testing category field (0x2), the view model and the full
                // refresh.
                if ((dirtyFlags & 0x1aL) != 0) {

                        // read ViewModelTestingCategoryObservableField
                        viewModelTestingCategoryObservableField = (((viewModel != null) ? viewModel.getTestingCategoryObservableField() : null));
                        updateRegistration(1, viewModelTestingCategoryObservableField);

                    if (viewModelTestingCategoryObservableField != null) {
                        // read ViewModelTestingCategoryObservableField.get()
                        viewModelTestingCategoryObservableFieldGet = viewModelTestingCategoryObservableField.get();
                    }
                }
            // 0x1c combines the testing date field (0x4), the view model and the full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read ViewModelTestingDateObservableField
                    viewModelTestingDateObservableField = (((viewModel != null) ? viewModel.getTestingDateObservableField() : null));
                    updateRegistration(2, viewModelTestingDateObservableField);

                if (viewModelTestingDateObservableField != null) {
                    // read ViewModelTestingDateObservableField.get()
                    viewModelTestingDateObservableFieldGet = viewModelTestingDateObservableField.get();
                }
            }


                // 0x18 means the view model itself was replaced or everything was invalidated;
                // only then does the refresh callback need rebuilding, and with a null view model
                // it stays null.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::onTestingCategoryRefresh
                        if (mViewModelOnTestingCategoryRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData == null) {
                            // One callback object is created lazily and reused; setValue points it
                            // at the current view model and returns it.
                            mViewModelOnTestingCategoryRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData = new IRefreshEventWithLiveDataImpl();
                        }
                        viewModelOnTestingCategoryRefresh = mViewModelOnTestingCategoryRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData.setValue(viewModel);
                    }
                }
        }
        // batch
        java.lang.String _batchViewModelDetailsObservableFieldBatch = batchViewModelDetailsObservableFieldBatch;
        // harvestDate
        java.lang.String _harvestDate = harvestDate;
        // cropName
        java.lang.String _cropName = cropName;
        // batch == null ? "" : batch
        _batchViewModelDetailsObservableFieldBatch = ((batchIsNull) ? ("") : (batchViewModelDetailsObservableFieldBatch));
        // harvestDate == null ? "" : harvestDate
        _harvestDate = ((harvestDateIsNull) ? ("") : (_harvestDate));
        // cropName == null ? "" : cropName
        _cropName = ((cropNameIsNull) ? ("") : (_cropName));

        // Example: a bean with cropName "A" and a null batch shows "A" in mboundView1 and empty
        // text in mboundView2, while project and result go to setText as they are, null included.
        if ((dirtyFlags & 0x19L) != 0) {

            this.dlDate.setContentText(_harvestDate);
            this.mboundView1.setContentText(_cropName);
            this.mboundView2.setContentText(_batchViewModelDetailsObservableFieldBatch);
            // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
            // so text written back by the watcher does not reset the field being typed in.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, project);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, result);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The date option may be null when the view model or its field is null.
            com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setOption(this.elDate, viewModelTestingDateObservableFieldGet);
        }
        // Bit 0x10 comes only from invalidateAll, so the listeners are attached once per full
        // invalidation and not again when the view model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            // Picks in elDate and mboundView4 are reported to the inverse listeners, which write
            // into the date and category fields.
            com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setOnChangeListener(this.elDate, elDatesetOnOptionChangeListener);
            com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setOnChangeListener(this.mboundView4, mboundView4setOnOptionChangeListener);
            // Only the attribute-changed listener is passed; after each edit it copies the text
            // into the details bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The category option may be null when the view model or its field is null.
            com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setOption(this.mboundView4, viewModelTestingCategoryObservableFieldGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Hands mboundView4 the callback that forwards refresh requests to the view model, or
            // null when there is no view model.
            com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setSelectionPick(this.mboundView4, viewModelOnTestingCategoryRefresh);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener elDatesetOnOptionChangeListener = new InverseBindingListener() {
        // Reads the option now shown in elDate and sets it on testingDateObservableField; that set
        // reaches onFieldChange with id 2, which schedules a rebind of elDate.
        @Override
        public void onChange() {
            // Inverse of viewModel.testingDateObservableField: stores the option picked in elDate
            com.qcloud.common.interfaces.IOption testingDateObservableFieldSetViewModelTestingCategoryCallbackGetData = null;
            // viewModel
            com.qcloud.production.ui.inventory.vm.ModifyVM viewModel = mViewModel;
            // viewModel.testingDateObservableField.set((com.qcloud.common.interfaces.IOption) ExhibitionLayoutBindingAdapter.getOption(elDate))
            testingDateObservableFieldSetViewModelTestingCategoryCallbackGetData = ExhibitionLayoutBindingAdapter.getOption(elDate);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // When the view model or its date field is null, the picked option is dropped without
            // any effect.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.testingDateObservableField != null
                boolean viewModelTestingDateObservableFieldJavaLangObjectNull = false;
                // viewModel.testingDateObservableField
                androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> viewModelTestingDateObservableField = null;
                viewModelTestingDateObservableField = viewModel.getTestingDateObservableField();
                viewModelTestingDateObservableFieldJavaLangObjectNull = (viewModelTestingDateObservableField) != (null);
                if (viewModelTestingDateObservableFieldJavaLangObjectNull) {

                    viewModelTestingDateObservableField.set(((com.qcloud.common.interfaces.IOption) (testingDateObservableFieldSetViewModelTestingCategoryCallbackGetData)));
                }
            }
        }
    };
    private InverseBindingListener mboundView4setOnOptionChangeListener = new InverseBindingListener() {
        // Same write-back as for elDate, but for mboundView4 and testingCategoryObservableField,
        // which reaches onFieldChange with id 1.
        @Override
        public void onChange() {
            // Inverse of viewModel.testingCategoryObservableField: stores the option picked in mboundView4
            com.qcloud.common.interfaces.IOption testingCategoryObservableFieldSetViewModelTestingCategoryCallbackGetData = null;
            // viewModel
            com.qcloud.production.ui.inventory.vm.ModifyVM viewModel = mViewModel;
            // viewModel.testingCategoryObservableField.set((com.qcloud.common.interfaces.IOption) ExhibitionLayoutBindingAdapter.getOption(mboundView4))
            testingCategoryObservableFieldSetViewModelTestingCategoryCallbackGetData = ExhibitionLayoutBindingAdapter.getOption(mboundView4);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.testingCategoryObservableField != null
                boolean viewModelTestingCategoryObservableFieldJavaLangObjectNull = false;
                // viewModel.testingCategoryObservableField
                androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> viewModelTestingCategoryObservableField = null;
                viewModelTestingCategoryObservableField = viewModel.getTestingCategoryObservableField();
                viewModelTestingCategoryObservableFieldJavaLangObjectNull = (viewModelTestingCategoryObservableField) != (null);
                if (viewModelTestingCategoryObservableFieldJavaLangObjectNull) {

                    viewModelTestingCategoryObservableField.set(((com.qcloud.common.interfaces.IOption) (testingCategoryObservableFieldSetViewModelTestingCategoryCallbackGetData)));
                }
            }
        }
    };
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        // The text lands in the bean only when the view model, its details field and the bean are
        // all non-null; setProject changes the bean in place and sets no dirty bit, so no rebind
        // follows.
        @Override
        public void onChange() {
            // Inverse of viewModel.detailsObservableField.project
            //         is viewModel.detailsObservableField.get().setProject(TextViewBindingAdapter.getTextString(mboundView6))
            java.lang.String detailsObservableFieldProjectSetDetailsObservableFieldProject = TextViewBindingAdapter.getTextString(mboundView6);
            // viewModel
            com.qcloud.production.ui.inventory.vm.ModifyVM viewModel = mViewModel;
            // viewModel.detailsObservableField
            androidx.databinding.ObservableField<com.qcloud.production.beans.TestingReportDetailsBean> detailsObservableField = null;
            // viewModel.detailsObservableField.get()
            com.qcloud.production.beans.TestingReportDetailsBean details = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                detailsObservableField = viewModel.getDetailsObservableField();

                // viewModel.detailsObservableField != null
                boolean detailsObservableFieldJavaLangObjectNull = (detailsObservableField) != (null);
                if (detailsObservableFieldJavaLangObjectNull) {

                    details = detailsObservableField.get();

                    // viewModel.detailsObservableField.get() != null
                    boolean detailsJavaLangObjectNull = (details) != (null);
                    if (detailsJavaLangObjectNull) {

                        details.setProject(detailsObservableFieldProjectSetDetailsObservableFieldProject);
                    }
                }
            }
        }
    };
    /**
     * Same write-back as for mboundView6, but the text of mboundView7 goes to setResult on the
     * details bean.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.detailsObservableField.result
            //         is viewModel.detailsObservableField.get().setResult(TextViewBindingAdapter.getTextString(mboundView7))
            java.lang.String detailsObservableFieldResultSetDetailsObservableFieldResult = TextViewBindingAdapter.getTextString(mboundView7);
            // viewModel
            com.qcloud.production.ui.inventory.vm.ModifyVM viewModel = mViewModel;
            // viewModel.detailsObservableField
            androidx.databinding.ObservableField<com.qcloud.production.beans.TestingReportDetailsBean> detailsObservableField = null;
            // viewModel.detailsObservableField.get()
            com.qcloud.production.beans.TestingReportDetailsBean details = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                detailsObservableField = viewModel.getDetailsObservableField();

                // viewModel.detailsObservableField != null
                boolean detailsObservableFieldJavaLangObjectNull = (detailsObservableField) != (null);
                if (detailsObservableFieldJavaLangObjectNull) {

                    details = detailsObservableField.get();

                    // viewModel.detailsObservableField.get() != null
                    boolean detailsJavaLangObjectNull = (details) != (null);
                    if (detailsJavaLangObjectNull) {

                        details.setResult(detailsObservableFieldResultSetDetailsObservableFieldResult);
                    }
                }
            }
        }
    };
    // Listeners for bindings
    public static class IRefreshEventWithLiveDataImpl implements com.qcloud.production.widgets.option.interfaces.IRefreshEventWithLiveData{
        /**
         * The view model that receives refresh requests, set by executeBindings through setValue.
         */
        private com.qcloud.production.ui.inventory.vm.ModifyVM value;
        /**
         * Returns this for a non-null view model and null otherwise, so executeBindings passes no
         * callback at all when there is no view model.
         */
        public IRefreshEventWithLiveDataImpl setValue(com.qcloud.production.ui.inventory.vm.ModifyVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the live data list to the stored view model's onTestingCategoryRefresh;
         * executeBindings only hands out this object after setValue with a non-null view model.
         */
        @Override
        public void invoke(androidx.lifecycle.MutableLiveData<java.util.List<com.qcloud.common.interfaces.IOption>> data){
            this.value.onTestingCategoryRefresh(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detailsObservableField
        flag 1 (0x2L): viewModel.testingCategoryObservableField
        flag 2 (0x4L): viewModel.testingDateObservableField
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.detailsObservableField.batch == null ? "" : viewModel.detailsObservableField.batch
        flag 6 (0x40L): viewModel.detailsObservableField.batch == null ? "" : viewModel.detailsObservableField.batch
        flag 7 (0x80L): viewModel.detailsObservableField.harvestDate == null ? "" : viewModel.detailsObservableField.harvestDate
        flag 8 (0x100L): viewModel.detailsObservableField.harvestDate == null ? "" : viewModel.detailsObservableField.harvestDate
        flag 9 (0x200L): viewModel.detailsObservableField.cropName == null ? "" : viewModel.detailsObservableField.cropName
        flag 10 (0x400L): viewModel.detailsObservableField.cropName == null ? "" : viewModel.detailsObservableField.cropName
    flag mapping end*/
}
