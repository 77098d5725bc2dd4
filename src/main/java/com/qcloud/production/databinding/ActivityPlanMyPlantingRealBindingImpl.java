/*
 * Fills nine DisplayLayout rows of a planting-plan detail screen with text from the
 * PlantingPlanDetailsBean held in the view model's detailsOF observable field. An empty string is
 * shown wherever a bean field, or the bean itself, is null. Three dirty bits drive the work: 0x1
 * when the observed field's value changes, 0x2 when a new view model is set, and 0x4 for a full
 * refresh. setViewModel and onFieldChange only raise bits and ask for a rebind. executeBindings
 * later takes and clears the bits, re-registers the listener on the current field, reads the bean
 * and pushes all nine strings at once.
 */
package com.qcloud.production.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qcloud.production.BR;
import com.qcloud.production.R;

public class ActivityPlanMyPlantingRealBindingImpl extends ActivityPlanMyPlantingRealBinding {

    /**
     * No layouts are included here, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array built by mapBindings. Slots 10 to 18
        // hold the id'd views passed to the superclass constructor, while slots 0 to 9 are the
        // root and the nine rows kept in the fields below. The array size of 19 passed in the
        // public constructor must exceed the highest slot, 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutBase, 10);
        sViewsWithIds.put(R.id.dlInputs, 11);
        sViewsWithIds.put(R.id.inputsRecyclerView, 12);
        sViewsWithIds.put(R.id.layoutPerson, 13);
        sViewsWithIds.put(R.id.tvMaxPicture, 14);
        sViewsWithIds.put(R.id.pictureRecyclerView, 15);
        sViewsWithIds.put(R.id.guideline, 16);
        sViewsWithIds.put(R.id.btnCancel, 17);
        sViewsWithIds.put(R.id.btnSave, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Rows 1 to 9 receive, in order: base, cropName, acre, batch, category, action, executionTime,
     * publisher and executor, as the setContentText calls at the end of executeBindings show.
     */
    @NonNull
    private final com.qcloud.production.widgets.DisplayLayout mboundView1;
    @NonNull
    private final com.qcloud.production.widgets.DisplayLayout mboundView2;
    @NonNull
    private final com.qcloud.production.widgets.DisplayLayout mboundView3;
    @NonNull
    private final com.qcloud.production.widgets.DisplayLayout mboundView4;
    @NonNull
    private final com.qcloud.production.widgets.DisplayLayout mboundView5;
    @NonNull
    private final com.qcloud.production.widgets.DisplayLayout mboundView6;
    @NonNull
    private final com.qcloud.production.widgets.DisplayLayout mboundView7;
    @NonNull
    private final com.qcloud.production.widgets.DisplayLayout mboundView8;
    @NonNull
    private final com.qcloud.production.widgets.DisplayLayout mboundView9;

    public ActivityPlanMyPlantingRealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 19-slot array, which the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityPlanMyPlantingRealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields this binding can register, matching the
        // single id 0 used for detailsOF in executeBindings and onFieldChange. The casts follow
        // the superclass constructor's parameter order, so reordering either side hands views to
        // the wrong fields or fails a cast.
        super(bindingComponent, root, 1
            , (com.qcloud.common.widgets.custom.WhiteButton) bindings[17]
            , (com.qcloud.common.widgets.custom.ThemeButton) bindings[18]
            , (com.qcloud.production.widgets.DisplayLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.qcloud.common.widgets.custom.AsteriskTextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each tag is set to null once the view is held in a field; from here on the fields, not
        // the tags, identify these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qcloud.production.widgets.DisplayLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.qcloud.production.widgets.DisplayLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.qcloud.production.widgets.DisplayLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.qcloud.production.widgets.DisplayLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.qcloud.production.widgets.DisplayLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.qcloud.production.widgets.DisplayLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.qcloud.production.widgets.DisplayLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.qcloud.production.widgets.DisplayLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.qcloud.production.widgets.DisplayLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so that binding lookups on the root view return this
        // instance.
        setRootTag(root);
        // Schedules the first full pass, so the rows get bound text even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x4 is enough. Every branch in executeBindings tests mask
                // 0x7, so the full-refresh bit alone rebinds all nine rows, and any other pending
                // bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false so the
        // caller knows it was not applied. A value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.qcloud.production.ui.plan.vm.MyPlantingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qcloud.production.ui.plan.vm.MyPlantingVM ViewModel) {
        // The field is stored before the bit is raised, so a pass started by requestRebind reads
        // the new model. Setting null is allowed and leads to every row showing an empty string.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding's viewModel property are told of the change before the rebind
        // is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the slot registered by updateRegistration(0, ...) in executeBindings; unknown
        // ids report no change and so schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetailsOF((androidx.databinding.ObservableField<com.qcloud.production.beans.PlantingPlanDetailsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetailsOF(androidx.databinding.ObservableField<com.qcloud.production.beans.PlantingPlanDetailsBean> ViewModelDetailsOF, int fieldId) {
        // ObservableField.set reports its change with BR._all, so only that id raises bit 0x1.
        // Returning true lets the caller schedule a rebind, while any other id is ignored.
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
        // Bits are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDetailsOfPublisher = null;
        com.qcloud.production.beans.PlantingPlanDetailsBean viewModelDetailsGetValue = null;
        java.lang.String viewModelDetailsOfBase = null;
        androidx.databinding.ObservableField<com.qcloud.production.beans.PlantingPlanDetailsBean> viewModelDetailsOF = null;
        java.lang.String viewModelDetailsOfBatch = null;
        java.lang.String viewModelDetailsOfCropName = null;
        java.lang.String viewModelDetailsOfCategory = null;
        java.lang.String viewModelDetailsOfExecutionTime = null;
        java.lang.String viewModelDetailsOfExecutor = null;
        java.lang.String viewModelDetailsOfAcre = null;
        java.lang.String viewModelDetailsOfAction = null;
        boolean viewModelDetailsOfPublisherNull = false;
        boolean viewModelDetailsOfBaseNull = false;
        boolean viewModelDetailsOfBatchNull = false;
        boolean viewModelDetailsOfCropNameNull = false;
        boolean viewModelDetailsOfCategoryNull = false;
        boolean viewModelDetailsOfExecutionTimeNull = false;
        boolean viewModelDetailsOfExecutorNull = false;
        boolean viewModelDetailsOfAcreNull = false;
        boolean viewModelDetailsOfActionNull = false;

        com.qcloud.production.ui.plan.vm.MyPlantingVM viewModel = mViewModel;

        // 0x7 covers all three triggers; with none of them set, the method touches no view.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.detailsOF
                    viewModelDetailsOF = viewModel.getDetailsOF();
                }
                // Registration runs even when viewModel or its field is null. Passing null drops
                // the listener on any earlier field, and passing a different field moves the
                // listener there, so a new view model's detailsOF is still observed.
                updateRegistration(0, viewModelDetailsOF);


                if (viewModelDetailsOF != null) {
                    // read viewModel.detailsOF.getValue()
                    viewModelDetailsGetValue = viewModelDetailsOF.get();
                }

                // With no bean, every string stays null. For example, a view model whose detailsOF
                // holds null ends with all nine rows set to an empty string.
                if (viewModelDetailsGetValue != null) {
                    // read viewModel.detailsOF.getValue().publisher
                    viewModelDetailsOfPublisher = viewModelDetailsGetValue.getPublisher();
                    // read viewModel.detailsOF.getValue().base
                    viewModelDetailsOfBase = viewModelDetailsGetValue.getBase();
                    // read viewModel.detailsOF.getValue().batch
                    viewModelDetailsOfBatch = viewModelDetailsGetValue.getBatch();
                    // read viewModel.detailsOF.getValue().cropName
                    viewModelDetailsOfCropName = viewModelDetailsGetValue.getCropName();
                    // read viewModel.detailsOF.getValue().category
                    viewModelDetailsOfCategory = viewModelDetailsGetValue.getCategory();
                    // read viewModel.detailsOF.getValue().executionTime
                    viewModelDetailsOfExecutionTime = viewModelDetailsGetValue.getExecutionTime();
                    // read viewModel.detailsOF.getValue().executor
                    viewModelDetailsOfExecutor = viewModelDetailsGetValue.getExecutor();
                    // read viewModel.detailsOF.getValue().acre
                    viewModelDetailsOfAcre = viewModelDetailsGetValue.getAcre();
                    // read viewModel.detailsOF.getValue().action
                    viewModelDetailsOfAction = viewModelDetailsGetValue.getAction();
                }


                    // read viewModel.detailsOF.getValue().publisher == null
                    viewModelDetailsOfPublisherNull = (viewModelDetailsOfPublisher) == (null);
                    // read viewModel.detailsOF.getValue().base == null
                    viewModelDetailsOfBaseNull = (viewModelDetailsOfBase) == (null);
                    // read viewModel.detailsOF.getValue().batch == null
                    viewModelDetailsOfBatchNull = (viewModelDetailsOfBatch) == (null);
                    // read viewModel.detailsOF.getValue().cropName == null
                    viewModelDetailsOfCropNameNull = (viewModelDetailsOfCropName) == (null);
                    // read viewModel.detailsOF.getValue().category == null
                    viewModelDetailsOfCategoryNull = (viewModelDetailsOfCategory) == (null);
                    // read viewModel.detailsOF.getValue().executionTime == null
                    viewModelDetailsOfExecutionTimeNull = (viewModelDetailsOfExecutionTime) == (null);
                    // read viewModel.detailsOF.getValue().executor == null
                    viewModelDetailsOfExecutorNull = (viewModelDetailsOfExecutor) == (null);
                    // read viewModel.detailsOF.getValue().acre == null
                    viewModelDetailsOfAcreNull = (viewModelDetailsOfAcre) == (null);
                    // read viewModel.detailsOF.getValue().action == null
                    viewModelDetailsOfActionNull = (viewModelDetailsOfAction) == (null);
                // Each field sets one bit of a pair in the local copy of the flags, recording
                // which side of its null check was taken; the pairs are listed in the flag mapping
                // below.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelDetailsOfPublisherNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelDetailsOfBaseNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelDetailsOfBatchNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelDetailsOfCropNameNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelDetailsOfCategoryNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelDetailsOfExecutionTimeNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelDetailsOfExecutorNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelDetailsOfAcreNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelDetailsOfActionNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }

        // Null strings become empty strings before reaching the views, so setContentText is never
        // handed null. For example, a bean with acre null and batch present shows a blank row 3
        // and the batch text in row 4.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModelDetailsOfPublisherNull) {
                viewModelDetailsOfPublisher = "";
            }
            if (viewModelDetailsOfBaseNull) {
                viewModelDetailsOfBase = "";
            }
            if (viewModelDetailsOfBatchNull) {
                viewModelDetailsOfBatch = "";
            }
            if (viewModelDetailsOfCropNameNull) {
                viewModelDetailsOfCropName = "";
            }
            if (viewModelDetailsOfCategoryNull) {
                viewModelDetailsOfCategory = "";
            }
            if (viewModelDetailsOfExecutionTimeNull) {
                viewModelDetailsOfExecutionTime = "";
            }
            if (viewModelDetailsOfExecutorNull) {
                viewModelDetailsOfExecutor = "";
            }
            if (viewModelDetailsOfAcreNull) {
                viewModelDetailsOfAcre = "";
            }
            if (viewModelDetailsOfActionNull) {
                viewModelDetailsOfAction = "";
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All nine rows are rewritten together on any trigger, even when only one bean field
            // changed.
            this.mboundView1.setContentText(viewModelDetailsOfBase);
            this.mboundView2.setContentText(viewModelDetailsOfCropName);
            this.mboundView3.setContentText(viewModelDetailsOfAcre);
            this.mboundView4.setContentText(viewModelDetailsOfBatch);
            this.mboundView5.setContentText(viewModelDetailsOfCategory);
            this.mboundView6.setContentText(viewModelDetailsOfAction);
            this.mboundView7.setContentText(viewModelDetailsOfExecutionTime);
            this.mboundView8.setContentText(viewModelDetailsOfPublisher);
            this.mboundView9.setContentText(viewModelDetailsOfExecutor);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x4.
     * Reads and writes of the field sit inside synchronized(this) blocks.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detailsOF
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.detailsOF.getValue().cropName == null ? "" : viewModel.detailsOF.getValue().cropName
        flag 4 (0x10L): viewModel.detailsOF.getValue().cropName == null ? "" : viewModel.detailsOF.getValue().cropName
        flag 5 (0x20L): viewModel.detailsOF.getValue().category == null ? "" : viewModel.detailsOF.getValue().category
        flag 6 (0x40L): viewModel.detailsOF.getValue().category == null ? "" : viewModel.detailsOF.getValue().category
        flag 7 (0x80L): viewModel.detailsOF.getValue().action == null ? "" : viewModel.detailsOF.getValue().action
        flag 8 (0x100L): viewModel.detailsOF.getValue().action == null ? "" : viewModel.detailsOF.getValue().action
        flag 9 (0x200L): viewModel.detailsOF.getValue().publisher == null ? "" : viewModel.detailsOF.getValue().publisher
        flag 10 (0x400L): viewModel.detailsOF.getValue().publisher == null ? "" : viewModel.detailsOF.getValue().publisher
        flag 11 (0x800L): viewModel.detailsOF.getValue().executionTime == null ? "" : viewModel.detailsOF.getValue().executionTime
        flag 12 (0x1000L): viewModel.detailsOF.getValue().executionTime == null ? "" : viewModel.detailsOF.getValue().executionTime
        flag 13 (0x2000L): viewModel.detailsOF.getValue().base == null ? "" : viewModel.detailsOF.getValue().base
        flag 14 (0x4000L): viewModel.detailsOF.getValue().base == null ? "" : viewModel.detailsOF.getValue().base
        flag 15 (0x8000L): viewModel.detailsOF.getValue().acre == null ? "" : viewModel.detailsOF.getValue().acre
        flag 16 (0x10000L): viewModel.detailsOF.getValue().acre == null ? "" : viewModel.detailsOF.getValue().acre
        flag 17 (0x20000L): viewModel.detailsOF.getValue().executor == null ? "" : viewModel.detailsOF.getValue().executor
        flag 18 (0x40000L): viewModel.detailsOF.getValue().executor == null ? "" : viewModel.detailsOF.getValue().executor
        flag 19 (0x80000L): viewModel.detailsOF.getValue().batch == null ? "" : viewModel.detailsOF.getValue().batch
        flag 20 (0x100000L): viewModel.detailsOF.getValue().batch == null ? "" : viewModel.detailsOF.getValue().batch
    flag mapping end*/
}
