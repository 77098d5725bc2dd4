/*
 * Keeps the crop-editing screen's views in two-way sync with a ModifyVM. Five text fields show and
 * write back strings of the CropDetailsBean held in the view model's details field, and two option
 * layouts show and write back the farm and crop category options. setViewModel, invalidateAll and
 * the observable-field callbacks record changes as bits in mDirtyFlags. executeBindings later
 * reads and clears those bits and refreshes only the views whose bits are set. Each observable
 * field is registered under a slot (0 details, 1 farm, 2 category) that onFieldChange maps back to
 * its bit, while edits flow back through the InverseBindingListener fields and two nested classes
 * forward option-list refresh requests to the view model.
 */
package com.qcloud.production.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.qcloud.production.BR;
import com.qcloud.production.R;
import com.qcloud.production.ui.crop.vm.ModifyVM;

/**
 * Adds the dirty-flag bookkeeping, the edit listeners and the refresh forwarders on top of the
 * base binding, which holds the view fields filled by the constructor.
 */
public class ActivityCropModifyRealBindingImpl extends ActivityCropModifyRealBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no bound expression, keyed to their slots 8 to 13 in the
     * bindings array. Slots 0 to 7 hold the root, elFarm, etName, etScientificName, etAlias,
     * etFamily, etBelong and elCategory in that order.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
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
     * Public entry point. mapBindings walks the root view and fills a 14-element array with one
     * slot per view index 0 to 13, and the private constructor then unpacks it.
     */
    public ActivityCropModifyRealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCropModifyRealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observer slots 0 to 2, which updateRegistration and onFieldChange use.
        // The casts hand array slots to the base constructor in its parameter order, so any slot
        // number here must agree with sViewsWithIds and the layout, or a view lands in the wrong
        // field or the cast fails.
        super(bindingComponent, root, 3
            , (com.qcloud.common.widgets.custom.WhiteButton) bindings[12]
            , (com.qcloud.common.widgets.custom.ThemeButton) bindings[13]
            , (com.qcloud.production.widgets.option.ExhibitionLayout) bindings[7]
            , (com.qcloud.production.widgets.option.ExhibitionLayout) bindings[1]
            , (com.qcloud.common.widgets.custom.UnderlineEditText) bindings[4]
            , (com.qcloud.common.widgets.custom.UnderlineEditText) bindings[6]
            , (com.qcloud.common.widgets.custom.UnderlineEditText) bindings[5]
            , (com.qcloud.common.widgets.custom.UnderlineEditText) bindings[2]
            , (com.qcloud.common.widgets.custom.UnderlineEditText) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.qcloud.common.widgets.custom.AsteriskTextView) bindings[9]
            );
        // Clears the tag of each bound view once it has been placed in its slot.
        this.elCategory.setTag(null);
        this.elFarm.setTag(null);
        this.etAlias.setTag(null);
        this.etBelong.setTag(null);
        this.etFamily.setTag(null);
        this.etName.setTag(null);
        this.etScientificName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Schedules the first full bind. Until it runs, the views carry no text, options or
        // listeners from this binding.
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than ORing them in. 0x10 alone is enough because every mask
     * tested in executeBindings (0x1f, 0x19, 0x18, 0x1a, 0x1c, 0x10) contains it, so the next pass
     * rereads every value. It is also the only call here that sets 0x10, which is the only bit
     * that attaches the edit listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Called after the lock is released, so the rebind request never holds this binding's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means executeBindings still has work to do. The flags are read under the
        // same lock the writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the view model variable is accepted. For any other id nothing changes, and returning
     * false tells the caller the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qcloud.production.ui.crop.vm.ModifyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8, which every value mask in executeBindings includes. The three observable
     * fields are therefore re-registered against the new model and the refresh adapters are
     * retargeted. It leaves 0x10 clear, so the watchers and option listeners are not reinstalled;
     * they still work because they read mViewModel each time they fire.
     */
    public void setViewModel(@Nullable com.qcloud.production.ui.crop.vm.ModifyVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding's viewModel property react before the views themselves
        // are rebound.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The slot numbers match the updateRegistration calls in executeBindings. An unknown slot
     * returns false, so no rebind is requested for it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetailsObservableField((androidx.databinding.ObservableField<com.qcloud.production.beans.CropDetailsBean>) object, fieldId);
            case 1 :
                return onChangeViewModelFarmOF((androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption>) object, fieldId);
            case 2 :
                return onChangeViewModelCropCategoryOF((androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks bit 0x1, which happens when the whole bean in the field is replaced. Any
     * other field id returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelDetailsObservableField(androidx.databinding.ObservableField<com.qcloud.production.beans.CropDetailsBean> ViewModelDetailsObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the farm field: BR._all sets bit 0x2, so the next pass rereads only the farm
     * option.
     */
    private boolean onChangeViewModelFarmOF(androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> ViewModelFarmOF, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the category field, using bit 0x4.
     */
    private boolean onChangeViewModelCropCategoryOF(androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> ViewModelCropCategoryOF, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock before touching any view. A change that arrives
     * while views are being updated then sets fresh bits and causes another pass instead of being
     * lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null. If a link in the chain is null the value stays null, and each
        // view is written only under the same mask that computed its value.
        java.lang.String viewModelDetailsObservableFieldScientificName = null;
        ActivityCropModifyRealBindingImpl.IRefreshEventWithLiveDataImpl viewModelFarmOnOptionRefreshInvokeValue1 = null;
        com.qcloud.common.interfaces.IOption viewModelFarmOFGet = null;
        com.qcloud.common.interfaces.IOption viewModelCropCategoryOFGet = null;
        java.lang.String viewModelDetailsObservableFieldBelong = null;
        // Read once, so the whole pass uses one view model even if setViewModel runs in the
        // meantime.
        com.qcloud.production.ui.crop.vm.ModifyVM viewModel = mViewModel;
        ActivityCropModifyRealBindingImpl.IRefreshEventWithLiveDataImpl1 viewModelCropCategoryOnOptionRefreshInvokeValue1 = null;
        com.qcloud.production.beans.CropDetailsBean viewModelDetailsObservableFieldGet = null;
        java.lang.String viewModelDetailsObservableFieldFamily = null;
        java.lang.String viewModelDetailsObservableFieldCropName = null;
        androidx.databinding.ObservableField<com.qcloud.production.beans.CropDetailsBean> viewModelDetailsObservableField = null;
        androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> viewModelFarmOF = null;
        java.lang.String viewModelDetailsObservableFieldAlias = null;
        androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> viewModelCropCategoryOF = null;

        // 0x1f covers all five bits, so every read is skipped when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs on 0x1 (details replaced), 0x8 (new model) or 0x10 (full invalidate). For
            // example, a farm change alone gives 0x2 & 0x19 = 0, so the bean is not reread.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.detailsObservableField
                        viewModelDetailsObservableField = viewModel.getDetailsObservableField();
                    }
                    // Registers slot 0 even when the field is null. This drops the observer from a
                    // previous model's field, so that field's later changes no longer mark this
                    // binding dirty.
                    updateRegistration(0, viewModelDetailsObservableField);


                    if (viewModelDetailsObservableField != null) {
                        // read viewModel.detailsObservableField.get()
                        viewModelDetailsObservableFieldGet = viewModelDetailsObservableField.get();
                    }


                    // With no bean, all five strings stay null and the five text fields below are
                    // set to null.
                    if (viewModelDetailsObservableFieldGet != null) {
                        // read viewModel.detailsObservableField.get().scientificName
                        viewModelDetailsObservableFieldScientificName = viewModelDetailsObservableFieldGet.getScientificName();
                        // read viewModel.detailsObservableField.get().belong
                        viewModelDetailsObservableFieldBelong = viewModelDetailsObservableFieldGet.getBelong();
                        // read viewModel.detailsObservableField.get().family
                        viewModelDetailsObservableFieldFamily = viewModelDetailsObservableFieldGet.getFamily();
                        // read viewModel.detailsObservableField.get().cropName
                        viewModelDetailsObservableFieldCropName = viewModelDetailsObservableFieldGet.getCropName();
                        // read viewModel.detailsObservableField.get().alias
                        viewModelDetailsObservableFieldAlias = viewModelDetailsObservableFieldGet.getAlias();
                    }
            }
            // Only a new model or a full invalidate reaches here. Each cached forwarder is created
            // once and pointed at the current model, so the layouts keep receiving the same
            // instances across model swaps.
            if (((dirtyFlags & 0x18L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel::onFarmOptionRefresh
                        viewModelFarmOnOptionRefreshInvokeValue1 = (((farmOptionRefresh == null) ? (farmOptionRefresh = new IRefreshEventWithLiveDataImpl()) : farmOptionRefresh).setValue(viewModel));
                    }
                    if (viewModel != null) {
                        // read viewModel::onCropCategoryOptionRefresh
                        viewModelCropCategoryOnOptionRefreshInvokeValue1 = (((cropCategoryOptionRefresh == null) ? (cropCategoryOptionRefresh = new IRefreshEventWithLiveDataImpl1()) : cropCategoryOptionRefresh).setValue(viewModel));
                    }
            }
            // Example: when farmOF raises a change, bit 0x2 is set and 0x2 & 0x1a = 0x2, so only
            // the farm value is reread; the details bean and category are left as they are.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.farmOF
                        viewModelFarmOF = viewModel.getFarmOF();
                    }
                    updateRegistration(1, viewModelFarmOF);


                    if (viewModelFarmOF != null) {
                        // read viewModel.farmOF.get()
                        viewModelFarmOFGet = viewModelFarmOF.get();
                    }
            }
            // Same pattern for the category field under slot 2 and bit 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.cropCategoryOF
                        viewModelCropCategoryOF = viewModel.getCropCategoryOF();
                    }
                    updateRegistration(2, viewModelCropCategoryOF);


                    if (viewModelCropCategoryOF != null) {
                        // read viewModel.cropCategoryOF.get()
                        viewModelCropCategoryOFGet = viewModelCropCategoryOF.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // From here on the views are written under the same masks as the reads above, so each
            // view only receives a value this pass just computed.
            com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setOption(this.elCategory, viewModelCropCategoryOFGet);
        }
        // Runs once per invalidateAll. Each text watcher's after-change callback fires its
        // InverseBindingListener, and each option layout reports a changed selection to its
        // listener.
        if ((dirtyFlags & 0x10L) != 0) {

            com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setOnChangeListener(this.elCategory, elCategoryOnOptionChangeListener);
            com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setOnChangeListener(this.elFarm, elFarmOnOptionChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAlias, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAliasTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBelong, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBelongTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFamily, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFamilyTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etScientificName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etScientificNameTextAttrChanged);
        }
        // When the model is null both forwarders stay null, so the layouts are given null refresh
        // handlers.
        if ((dirtyFlags & 0x18L) != 0) {

            com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setSelectionPick(this.elCategory, viewModelCropCategoryOnOptionRefreshInvokeValue1);
            com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setSelectionPick(this.elFarm, viewModelFarmOnOptionRefreshInvokeValue1);
        }
        // The farm option is pushed only after a farm change, a new model or a full invalidate,
        // and may be null.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setOption(this.elFarm, viewModelFarmOFGet);
        }
        // All five text fields are refreshed together whenever the details bean is reread, even if
        // only one of its strings differs.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAlias, viewModelDetailsObservableFieldAlias);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBelong, viewModelDetailsObservableFieldBelong);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFamily, viewModelDetailsObservableFieldFamily);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelDetailsObservableFieldCropName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etScientificName, viewModelDetailsObservableFieldScientificName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detailsObservableField
        flag 1 (0x2L): viewModel.farmOF
        flag 2 (0x4L): viewModel.cropCategoryOF
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    private InverseBindingListener etAliasTextAttrChanged = new InverseBindingListener() {

        // Copies etAlias's current text into the bean held by detailsObservableField and does
        // nothing if the model, field or bean is null. It calls setAlias on the bean rather than
        // set on the field, so the slot 0 observer gets no BR._all and no rebind of the text
        // fields follows from this path.
        @Override
        public void onChange() {
            // Inverse of viewModel.detailsObservableField.get().alias
            //         is viewModel.detailsObservableField.get().setAlias((java.lang.String) callbackArg_0)
            // 		localize variables for thread safety
            // viewModel.detailsObservableField
            androidx.databinding.ObservableField<com.qcloud.production.beans.CropDetailsBean> viewModelDetailsObservableField = null;
            // viewModel.detailsObservableField.get()
            com.qcloud.production.beans.CropDetailsBean viewModelDetailsObservableFieldGet = null;
            // viewModel.detailsObservableField != null
            boolean viewModelDetailsObservableFieldJavaLangObjectNull = false;
            // viewModel.detailsObservableField.get() != null
            boolean viewModelDetailsObservableFieldGetJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.qcloud.production.ui.crop.vm.ModifyVM viewModel = mViewModel;
            // etAlias.getTextString()
            java.lang.String etAliasGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAlias);

            // The text is read before these checks, so it is fetched even when there is no bean to
            // receive it.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDetailsObservableField = viewModel.getDetailsObservableField();

                viewModelDetailsObservableFieldJavaLangObjectNull = (viewModelDetailsObservableField) != (null);
                if (viewModelDetailsObservableFieldJavaLangObjectNull) {


                    viewModelDetailsObservableFieldGet = viewModelDetailsObservableField.get();

                    viewModelDetailsObservableFieldGetJavaLangObjectNull = (viewModelDetailsObservableFieldGet) != (null);
                    if (viewModelDetailsObservableFieldGetJavaLangObjectNull) {


                        viewModelDetailsObservableFieldGet.setAlias(etAliasGetTextString);
                    }
                }
            }
        }
    };
    /**
     * Uses the same null-checked walk as the alias listener and writes etBelong's text through
     * setBelong.
     */
    private InverseBindingListener etBelongTextAttrChanged = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.detailsObservableField.get().belong
            //         is viewModel.detailsObservableField.get().setBelong((java.lang.String) callbackArg_0)
            // 		localize variables for thread safety
            // viewModel
            com.qcloud.production.ui.crop.vm.ModifyVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.detailsObservableField.get() != null
            boolean viewModelDetailsObservableFieldGetJavaLangObjectNull = false;
            // viewModel.detailsObservableField
            androidx.databinding.ObservableField<com.qcloud.production.beans.CropDetailsBean> viewModelDetailsObservableField = null;
            // viewModel.detailsObservableField.get()
            com.qcloud.production.beans.CropDetailsBean viewModelDetailsObservableFieldGet = null;
            // viewModel.detailsObservableField != null
            boolean viewModelDetailsObservableFieldJavaLangObjectNull = false;
            // etBelong.getTextString()
            java.lang.String etBelongGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBelong);


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelDetailsObservableField = viewModel.getDetailsObservableField();

                viewModelDetailsObservableFieldJavaLangObjectNull = (viewModelDetailsObservableField) != (null);
                if (viewModelDetailsObservableFieldJavaLangObjectNull) {


                    viewModelDetailsObservableFieldGet = viewModelDetailsObservableField.get();

                    viewModelDetailsObservableFieldGetJavaLangObjectNull = (viewModelDetailsObservableFieldGet) != (null);
                    if (viewModelDetailsObservableFieldGetJavaLangObjectNull) {


                        viewModelDetailsObservableFieldGet.setBelong(etBelongGetTextString);
                    }
                }
            }
        }
    };
    /**
     * Uses the same walk and writes etFamily's text through setFamily. The order of the local
     * declarations does not matter, because every value is assigned before it is used.
     */
    private InverseBindingListener etFamilyTextAttrChanged = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.detailsObservableField.get().family
            //         is viewModel.detailsObservableField.get().setFamily((java.lang.String) callbackArg_0)
            // 		localize variables for thread safety
            // viewModel.detailsObservableField != null
            boolean viewModelDetailsObservableFieldJavaLangObjectNull = false;
            // viewModel.detailsObservableField
            androidx.databinding.ObservableField<com.qcloud.production.beans.CropDetailsBean> viewModelDetailsObservableField = null;
            // viewModel
            com.qcloud.production.ui.crop.vm.ModifyVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.detailsObservableField.get()
            com.qcloud.production.beans.CropDetailsBean viewModelDetailsObservableFieldGet = null;
            // viewModel.detailsObservableField.get() != null
            boolean viewModelDetailsObservableFieldGetJavaLangObjectNull = false;
            // etFamily.getTextString()
            java.lang.String etFamilyGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFamily);


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelDetailsObservableField = viewModel.getDetailsObservableField();

                viewModelDetailsObservableFieldJavaLangObjectNull = (viewModelDetailsObservableField) != (null);
                if (viewModelDetailsObservableFieldJavaLangObjectNull) {


                    viewModelDetailsObservableFieldGet = viewModelDetailsObservableField.get();

                    viewModelDetailsObservableFieldGetJavaLangObjectNull = (viewModelDetailsObservableFieldGet) != (null);
                    if (viewModelDetailsObservableFieldGetJavaLangObjectNull) {


                        viewModelDetailsObservableFieldGet.setFamily(etFamilyGetTextString);
                    }
                }
            }
        }
    };
    /**
     * Uses the same walk and writes etName's text through setCropName.
     */
    private InverseBindingListener etNameTextAttrChanged = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.detailsObservableField.get().cropName
            //         is viewModel.detailsObservableField.get().setCropName((java.lang.String) callbackArg_0)
            // 		localize variables for thread safety
            // viewModel
            com.qcloud.production.ui.crop.vm.ModifyVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.detailsObservableField.get() != null
            boolean viewModelDetailsObservableFieldGetJavaLangObjectNull = false;
            // viewModel.detailsObservableField
            androidx.databinding.ObservableField<com.qcloud.production.beans.CropDetailsBean> viewModelDetailsObservableField = null;
            // viewModel.detailsObservableField.get()
            com.qcloud.production.beans.CropDetailsBean viewModelDetailsObservableFieldGet = null;
            // viewModel.detailsObservableField != null
            boolean viewModelDetailsObservableFieldJavaLangObjectNull = false;
            // etName.getTextString()
            java.lang.String etNameGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelDetailsObservableField = viewModel.getDetailsObservableField();

                viewModelDetailsObservableFieldJavaLangObjectNull = (viewModelDetailsObservableField) != (null);
                if (viewModelDetailsObservableFieldJavaLangObjectNull) {


                    viewModelDetailsObservableFieldGet = viewModelDetailsObservableField.get();

                    viewModelDetailsObservableFieldGetJavaLangObjectNull = (viewModelDetailsObservableFieldGet) != (null);
                    if (viewModelDetailsObservableFieldGetJavaLangObjectNull) {


                        viewModelDetailsObservableFieldGet.setCropName(etNameGetTextString);
                    }
                }
            }
        }
    };
    /**
     * Uses the same walk and writes etScientificName's text through setScientificName.
     */
    private InverseBindingListener etScientificNameTextAttrChanged = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.detailsObservableField.get().scientificName
            //         is viewModel.detailsObservableField.get().setScientificName((java.lang.String) callbackArg_0)
            // 		localize variables for thread safety
            // viewModel
            com.qcloud.production.ui.crop.vm.ModifyVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.detailsObservableField.get() != null
            boolean viewModelDetailsObservableFieldGetJavaLangObjectNull = false;
            // viewModel.detailsObservableField
            androidx.databinding.ObservableField<com.qcloud.production.beans.CropDetailsBean> viewModelDetailsObservableField = null;
            // viewModel.detailsObservableField.get()
            com.qcloud.production.beans.CropDetailsBean viewModelDetailsObservableFieldGet = null;
            // viewModel.detailsObservableField != null
            boolean viewModelDetailsObservableFieldJavaLangObjectNull = false;
            // etScientificName.getTextString()
            java.lang.String etScientificNameGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etScientificName);


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelDetailsObservableField = viewModel.getDetailsObservableField();

                viewModelDetailsObservableFieldJavaLangObjectNull = (viewModelDetailsObservableField) != (null);
                if (viewModelDetailsObservableFieldJavaLangObjectNull) {


                    viewModelDetailsObservableFieldGet = viewModelDetailsObservableField.get();

                    viewModelDetailsObservableFieldGetJavaLangObjectNull = (viewModelDetailsObservableFieldGet) != (null);
                    if (viewModelDetailsObservableFieldGetJavaLangObjectNull) {


                        viewModelDetailsObservableFieldGet.setScientificName(etScientificNameGetTextString);
                    }
                }
            }
        }
    };
    /**
     * Pushes the category layout's current option, possibly null, into cropCategoryOF. Unlike the
     * text listeners, it calls set on the observable field itself. When the option differs from
     * the stored one, the slot 2 observer receives BR._all and sets bit 0x4, and the next pass
     * calls setOption back on the same layout with that value.
     */
    private InverseBindingListener elCategoryOnOptionChangeListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.cropCategoryOF.get()
            //         is viewModel.cropCategoryOF.set((com.qcloud.common.interfaces.IOption) callbackArg_0)
            // 		localize variables for thread safety
            // com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.getOption(elCategory)
            com.qcloud.common.interfaces.IOption elCategoryGetOption = null;
            // viewModel
            com.qcloud.production.ui.crop.vm.ModifyVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cropCategoryOF != null
            boolean viewModelCropCategoryOFJavaLangObjectNull = false;
            // viewModel.cropCategoryOF
            androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> viewModelCropCategoryOF = null;


            // getOption
            elCategoryGetOption = com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.getOption(elCategory);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCropCategoryOF = viewModel.getCropCategoryOF();

                viewModelCropCategoryOFJavaLangObjectNull = (viewModelCropCategoryOF) != (null);
                if (viewModelCropCategoryOFJavaLangObjectNull) {




                    // The option is fetched before the null checks, so it is discarded when the
                    // model or field is null.
                    viewModelCropCategoryOF.set(((com.qcloud.common.interfaces.IOption) (elCategoryGetOption)));
                }
            }
        }
    };
    /**
     * Farm counterpart of the category listener. It writes into farmOF, whose change sets bit 0x2
     * and reapplies the option to elFarm on the next pass.
     */
    private InverseBindingListener elFarmOnOptionChangeListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.farmOF.get()
            //         is viewModel.farmOF.set((com.qcloud.common.interfaces.IOption) callbackArg_0)
            // 		localize variables for thread safety
            // com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.getOption(elFarm)
            com.qcloud.common.interfaces.IOption elFarmGetOption = null;
            // viewModel
            com.qcloud.production.ui.crop.vm.ModifyVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.farmOF != null
            boolean viewModelFarmOFJavaLangObjectNull = false;
            // viewModel.farmOF
            androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> viewModelFarmOF = null;


            // getOption
            elFarmGetOption = com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.getOption(elFarm);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFarmOF = viewModel.getFarmOF();

                viewModelFarmOFJavaLangObjectNull = (viewModelFarmOF) != (null);
                if (viewModelFarmOFJavaLangObjectNull) {




                    viewModelFarmOF.set(((com.qcloud.common.interfaces.IOption) (elFarmGetOption)));
                }
            }
        }
    };
    /**
     * Forwards a category layout's refresh request, together with the MutableLiveData it receives,
     * to the view model's onCropCategoryOptionRefresh.
     */
    public static class IRefreshEventWithLiveDataImpl1 implements com.qcloud.production.widgets.option.interfaces.IRefreshEventWithLiveData {
        private ModifyVM value;
        /**
         * Returns itself for a non-null model and null otherwise, so executeBindings can pass the
         * result straight to setSelectionPick.
         */
        public ActivityCropModifyRealBindingImpl.IRefreshEventWithLiveDataImpl1 setValue(ModifyVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke(androidx.lifecycle.MutableLiveData<java.util.List<com.qcloud.common.interfaces.IOption>> liveData) {
            value.onCropCategoryOptionRefresh(liveData);
        }
    }
    /**
     * Farm counterpart of the class above, forwarding to onFarmOptionRefresh.
     */
    public static class IRefreshEventWithLiveDataImpl implements com.qcloud.production.widgets.option.interfaces.IRefreshEventWithLiveData {
        private ModifyVM value;
        public ActivityCropModifyRealBindingImpl.IRefreshEventWithLiveDataImpl setValue(ModifyVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke(androidx.lifecycle.MutableLiveData<java.util.List<com.qcloud.common.interfaces.IOption>> liveData) {
            value.onFarmOptionRefresh(liveData);
        }
    }

    /**
     * Created on the first pass that has a non-null model and then reused for the life of the
     * binding.
     */
    @Nullable
    private ActivityCropModifyRealBindingImpl.IRefreshEventWithLiveDataImpl farmOptionRefresh;
    /**
     * Category counterpart of the field above, created and reused the same way.
     */
    @Nullable
    private ActivityCropModifyRealBindingImpl.IRefreshEventWithLiveDataImpl1 cropCategoryOptionRefresh;
}
