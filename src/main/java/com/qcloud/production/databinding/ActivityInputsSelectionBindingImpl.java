/*
 * Binds an InputsVM to the category FilterLayout of an activity layout in both directions: the
 * view model's categoryOF value drives the option shown, and the view's changes are written back
 * through an inverse listener. Bits in mDirtyFlags record what changed. invalidateAll,
 * setViewModel and field-change callbacks set those bits and request a rebind. executeBindings
 * then clears the bits and runs only the adapter calls they select. A small listener object
 * forwards the layout's refresh requests to the view model's onCategoryOptionRefresh.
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
import com.qcloud.production.ui.plan.vm.InputsVM;
import com.qcloud.production.widgets.option.adapter.FilterLayoutBindingAdapter;

public class ActivityInputsSelectionBindingImpl extends ActivityInputsSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 2 to 5 are the slots in the bindings array that the private constructor casts to
        // the toolbar, guideline, cancel button and save button; slots 0 and 1 hold the root and
        // elCategory.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.btnCancel, 4);
        sViewsWithIds.put(R.id.btnSave, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private IRefreshEventWithLiveDataImpl mRefreshEvent;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener elCategoryOnOptionChangeListener = new androidx.databinding.InverseBindingListener() {
        // Reads the option currently in elCategory and stores it in categoryOF, but only when both
        // the view model and its field are non-null; otherwise the view's change is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.categoryOF.get AlsoInverse::com.qcloud.production.widgets.option.adapter.FilterLayoutBindingAdapter::getOption(elCategory)()
            //         is FilterLayoutBindingAdapter.getOption(elCategory)
            IOption callbackArg_0 = FilterLayoutBindingAdapter.getOption(elCategory);
            // localize variables for thread safety
            // viewModel
            InputsVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.categoryOF
            androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> viewModelCategoryOF = null;
            // viewModel.categoryOF != null
            boolean viewModelCategoryOFJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCategoryOF = viewModel.getCategoryOF();

                viewModelCategoryOFJavaLangObjectNull = (viewModelCategoryOF) != (null);
                if (viewModelCategoryOFJavaLangObjectNull) {




                    viewModelCategoryOF.set(((IOption) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityInputsSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: the root, elCategory, and the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityInputsSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables tracked; local field id 0 is viewModel.categoryOF.
        super(bindingComponent, root, 1
            , (com.qcloud.common.widgets.custom.WhiteButton) bindings[4]
            , (com.qcloud.common.widgets.custom.ThemeButton) bindings[5]
            , (com.qcloud.production.widgets.option.FilterLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.qcloud.common.widgets.custom.CustomToolbar) bindings[2]
            );
        this.elCategory.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x4, so the first executeBindings runs every branch, including the one that
        // attaches the inverse listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x4 falls inside both the 0x7 and 0x6 masks,
                // so no pending work is lost.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false so the caller can tell the variable was not taken.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qcloud.production.ui.plan.vm.InputsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qcloud.production.ui.plan.vm.InputsVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next pass re-read categoryOF and rebuild the selection-pick
            // listener, without re-attaching the inverse listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is registered; changes from any other id are ignored and cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCategoryOF((androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCategoryOF(androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> ViewModelCategoryOF, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; any other field id returns
        // false.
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
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means changes made while binding set fresh bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field element type
        com.qcloud.common.interfaces.IOption viewModelCategoryOFGet = null;
        // viewModel
        InputsVM viewModel = mViewModel;
        // viewModel.categoryOF
        androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> viewModelCategoryOF = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.categoryOF != null
        boolean viewModelCategoryOFJavaLangObjectNull = false;
        IRefreshEventWithLiveDataImpl viewModelOnCategoryOptionRefreshJavaLangObjectNull = null;

        // Any of the three bits leads here. For example, a categoryOF change sets only 0x1, so 1 &
        // 0x7 is non-zero and the option is re-read, while 1 & 0x6 is zero and the listener steps
        // are skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.categoryOF
                    viewModelCategoryOF = viewModel.getCategoryOF();
                }
                // Points local field 0 at the current categoryOF, or at null when there is none,
                // so a replaced view model's field no longer drives this binding.
                updateRegistration(0, viewModelCategoryOF);


                if (viewModelCategoryOF != null) {
                    // read viewModel.categoryOF.get()
                    viewModelCategoryOFGet = viewModelCategoryOF.get();
                }

            // Runs when the view model was replaced (0x2) or everything was invalidated (0x4).
            if ((dirtyFlags & 0x6L) != 0) {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reuses a single listener object. With a non-null view model, setValue
                    // returns that object; with a null view model, this branch is skipped and the
                    // adapter receives null.
                    viewModelOnCategoryOptionRefreshJavaLangObjectNull = (((mRefreshEvent) == (null)) ? (mRefreshEvent = new IRefreshEventWithLiveDataImpl()) : mRefreshEvent).setValue(viewModel);
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // viewModelCategoryOFGet stays null when the view model or its field is null, so the
            // view is handed null.
            com.qcloud.production.widgets.option.adapter.FilterLayoutBindingAdapter.setOption(this.elCategory, viewModelCategoryOFGet);
        }
        // Only the 0x4 flag reaches here, which invalidateAll sets.
        if ((dirtyFlags & 0x4L) != 0) {

            com.qcloud.production.widgets.option.adapter.FilterLayoutBindingAdapter.setOnChangeListener(this.elCategory, (androidx.databinding.InverseBindingListener)elCategoryOnOptionChangeListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.qcloud.production.widgets.option.adapter.FilterLayoutBindingAdapter.setSelectionPick(this.elCategory, viewModelOnCategoryOptionRefreshJavaLangObjectNull);
        }
    }

    // Listener Stub Implementations
    public static class IRefreshEventWithLiveDataImpl implements com.qcloud.production.widgets.option.interfaces.IRefreshEventWithLiveData{
        private InputsVM value;
        public IRefreshEventWithLiveDataImpl setValue(InputsVM value) {
            this.value = value;
            // Returning null for a null view model keeps invoke from being handed to the view with
            // nothing to call.
            return ((value == null) ? null : this);
        }
        @Override
        public void invoke(MutableLiveData<java.util.List<IOption>> data0) {
            // Relies on value being non-null, which setValue's null return ensures for the copy
            // passed from executeBindings.
            this.value.onCategoryOptionRefresh(data0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.categoryOF
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
