/*
 * Binds the crop management screen's FarmLayout two ways to the ManageVM farmOption field.
 * setViewModel and field notifications set bits in mDirtyFlags. executeBindings takes those bits,
 * re-reads and re-registers farmOption and pushes its value into the widget. When the view model
 * has changed, it also gives the widget a refresh callback that passes option list requests to the
 * view model. The widget's InverseBindingListener writes the user's choices back into farmOption.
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
import com.qcloud.production.ui.crop.vm.ManageVM;
import com.qcloud.production.widgets.option.adapter.FarmLayoutBindingAdapter;

import java.util.List;

/**
 * Dirty bits are 0x1 for the farmOption field, 0x2 for the view model and 0x4 for a full
 * invalidation; 0x7 covers all of them.
 */
public class ActivityCropManagementBindingImpl extends ActivityCropManagementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar and add button have ids and no bindings, so they take fixed slots 2 and 3;
        // slot 1 holds layoutFarm and slot 0 the root LinearLayout.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.btnAdd, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private IRefreshEventWithLiveDataImpl farmRefreshListener;
    /**
     * Copies the widget's option into viewModel.farmOption and does nothing when the view model or
     * the field is null; a changed value notifies slot 0, sets bit 0x1 and leads to a pass that
     * pushes the value back to the widget.
     */
    private androidx.databinding.InverseBindingListener farmChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.farmOption.get()
            //         is viewModel.farmOption.set((IOption) callbackArg_0)
            com.qcloud.common.interfaces.IOption callbackArg_0 = FarmLayoutBindingAdapter.getOption(layoutFarm);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.farmOption
            androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> viewModelFarmOption = null;
            // viewModel
            com.qcloud.production.ui.crop.vm.ManageVM viewModel = mViewModel;
            // viewModel.farmOption != null
            boolean viewModelFarmOptionJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFarmOption = viewModel.getFarmOption();

                viewModelFarmOptionJavaLangObjectNull = (viewModelFarmOption) != (null);
                if (viewModelFarmOptionJavaLangObjectNull) {




                    viewModelFarmOption.set(((com.qcloud.common.interfaces.IOption) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityCropManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCropManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single slot 0 used for farmOption; array slots 3,
        // 1 and 2 map to btnAdd, layoutFarm and toolbar, in the order the base constructor takes
        // them.
        super(bindingComponent, root, 1
            , (com.qcloud.common.widgets.custom.ThemeButton) bindings[3]
            , (com.qcloud.production.widgets.option.FarmLayout) bindings[1]
            , (com.qcloud.common.widgets.custom.CustomToolbar) bindings[2]
            );
        this.layoutFarm.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough because both 0x7 and 0x6 include it.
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
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false and leave the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.qcloud.production.ui.crop.vm.ManageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qcloud.production.ui.crop.vm.ManageVM ViewModel) {
        // Bit 0x2 makes the next pass retarget the refresh callback and re-read farmOption; the
        // change listener is not reattached because it reads mViewModel each time it fires.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFarmOption((androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFarmOption(androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> ViewModelFarmOption, int fieldId) {
        // Only whole-field notifications mark farmOption dirty; other property ids return false
        // and cause no rebind.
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes made during this pass start a
            // new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qcloud.production.ui.crop.vm.ManageVM viewModel = mViewModel;
        androidx.databinding.ObservableField<com.qcloud.common.interfaces.IOption> viewModelFarmOption = null;
        com.qcloud.common.interfaces.IOption viewModelFarmOptionGet = null;
        IRefreshEventWithLiveDataImpl viewModelOnFarmOptionRefresh6 = null;
        if ((dirtyFlags & 0x7L) != 0) {



                // 0x6 means the view model changed or everything was invalidated; a farmOption
                // change alone (0x1) keeps the current callback.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel::onFarmOptionRefresh
                            viewModelOnFarmOptionRefresh6 = (((farmRefreshListener == null) ? (farmRefreshListener = new IRefreshEventWithLiveDataImpl()) : farmRefreshListener).setValue(viewModel));
                        }
                }

                // Unlike the callback, farmOption is read under the outer 0x7 test alone, so any
                // dirty bit re-reads it and re-registers slot 0; a null view model or field drops
                // the registration and leaves the option null.
                if (viewModel != null) {
                    // read viewModel.farmOption
                    viewModelFarmOption = viewModel.getFarmOption();
                }
                updateRegistration(0, viewModelFarmOption);


                if (viewModelFarmOption != null) {
                    // read viewModel.farmOption.get()
                    viewModelFarmOptionGet = viewModelFarmOption.get();
                }
        }
        // Uses the same mask as the outer test, so the widget receives the current option on every
        // pass, null included.
        if ((dirtyFlags & 0x7L) != 0) {

            FarmLayoutBindingAdapter.setOption(this.layoutFarm, viewModelFarmOptionGet);
        }
        // The change listener is attached only on a full invalidation, which happens once unless
        // invalidateAll is called again.
        if ((dirtyFlags & 0x4L) != 0) {

            FarmLayoutBindingAdapter.setOnChangeListener(this.layoutFarm, (androidx.databinding.InverseBindingListener)farmChangeListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            FarmLayoutBindingAdapter.setSelectionPick(this.layoutFarm, viewModelOnFarmOptionRefresh6);
        }
    }
    // Listener Stub Implementations
    public static class IRefreshEventWithLiveDataImpl implements com.qcloud.production.widgets.option.interfaces.IRefreshEventWithLiveData{
        /**
         * The view model that calls are passed to; it is replaced on each pass with bit 0x2 or 0x4
         * set, while the instance itself stays cached in farmRefreshListener.
         */
        private ManageVM value;
        public IRefreshEventWithLiveDataImpl setValue(ManageVM value) {
            this.value = value;
            // A null view model gives the widget a null callback.
            return value == null ? null : this;
        }
        @Override
        public void invoke(MutableLiveData<List<IOption>> param0) {
            // Passes the widget's MutableLiveData of options unchanged to
            // viewModel.onFarmOptionRefresh.
            value.onFarmOptionRefresh(param0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
