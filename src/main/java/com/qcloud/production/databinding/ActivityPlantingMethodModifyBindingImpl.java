/*
 * Keeps the planting-method edit screen and its MethodModifyVM in step in both directions. Going
 * forward, executeBindings reads the view model's standard, environment and method observable
 * fields and registers them in local slots 0 to 2. It then puts the chosen options into two
 * ExhibitionLayout views and the method name into etDays, and gives each layout a refresh callback
 * that wraps the view model. Going back, three InverseBindingListener instances, attached on a
 * full rebind, copy edited text and picked options into the view model. Every change sets bits in
 * mDirtyFlags under the instance lock, and each executeBindings pass takes and clears those bits
 * to decide which views to update.
 */
package com.qcloud.production.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.qcloud.common.interfaces.IOption;
import com.qcloud.common.widgets.custom.CustomToolbar;
import com.qcloud.common.widgets.custom.ThemeButton;
import com.qcloud.common.widgets.custom.UnderlineEditText;
import com.qcloud.production.BR;
import com.qcloud.production.R;
import com.qcloud.production.beans.PlantingMethodDetailsBean;
import com.qcloud.production.ui.crop.vm.MethodModifyVM;
import com.qcloud.production.widgets.DrawableTextView;
import com.qcloud.production.widgets.option.ExhibitionLayout;
import com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter;
import com.qcloud.production.widgets.option.interfaces.IRefreshEventWithLiveData;
import com.qcloud.qclib.widget.customview.EmptyLayout;

import java.util.List;

public class ActivityPlantingMethodModifyBindingImpl extends ActivityPlantingMethodModifyBinding {
    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Reverse listener for etDays; it is created in the constructor and attached in
     * executeBindings only when the full-rebind bit 16 is set.
     */
    private InverseBindingListener etDaysandroidTextAttrChanged;
    /**
     * Wrapper cached across passes and created on the first pass with a non-null view model; later
     * passes only replace the view model it holds.
     */
    private IRefreshEventWithLiveDataImpl mViewModelOnEnvironmentOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData;
    private IRefreshEventWithLiveDataImpl1 mViewModelOnStandardOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData;
    private InverseBindingListener mboundView2setOnOptionChangeListener;
    private InverseBindingListener mboundView3setOnOptionChangeListener;
    /**
     * Bit 1 means standardObservableField changed, 2 environment, 4 method, 8 a new view model,
     * and 16 a full rebind. The masks in executeBindings combine these bits; for example, 28 is 4
     * | 8 | 16.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;
    private final ExhibitionLayout mboundView2;
    private final ExhibitionLayout mboundView3;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These ids map to indices 4 to 8 of the bindings array. Indices 0 to 3 are the root,
        // etDays and the two ExhibitionLayouts, which have no id entry here.
        sparseIntArray.put(R.id.toolbar, 4);
        sparseIntArray.put(R.id.layoutEmpty, 5);
        sparseIntArray.put(R.id.recyclerView, 6);
        sparseIntArray.put(R.id.tvAdd, 7);
        sparseIntArray.put(R.id.btnSave, 8);
    }

    public ActivityPlantingMethodModifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityPlantingMethodModifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields watched through updateRegistration slots 0 to 2.
        super(bindingComponent, root, 3, (ThemeButton) bindings[8], (UnderlineEditText) bindings[1], (EmptyLayout) bindings[5], (RecyclerView) bindings[6], (CustomToolbar) bindings[4], (DrawableTextView) bindings[7]);
        this.etDaysandroidTextAttrChanged = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                // Reads the current text. Each step below is null-checked, so an edit made while
                // there is no view model, bean or Method is dropped without error.
                String etDaysetDaystxt = TextViewBindingAdapter.getTextString(ActivityPlantingMethodModifyBindingImpl.this.etDays);
                MethodModifyVM methodModifyVM = ActivityPlantingMethodModifyBindingImpl.this.mViewModel;
                if ((methodModifyVM != null) != false) {
                    ObservableField<PlantingMethodDetailsBean> methodObservableField = methodModifyVM.getMethodObservableField();
                    if ((methodObservableField != null) != false) {
                        PlantingMethodDetailsBean bean = methodObservableField.get();
                        if ((bean != null) != false) {
                            PlantingMethodDetailsBean.Method method = bean.getMethod();
                            if ((method != null) != false) {
                                // The text is stored as the Method's name on the bean in place;
                                // the observable field itself is not set again.
                                method.setMethodName(etDaysetDaystxt);
                            }
                        }
                    }
                }
            }
        };
        this.mboundView2setOnOptionChangeListener = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                // Reads the option picked in the first ExhibitionLayout and stores it in the
                // standard field. Setting that field can reach
                // onChangeViewModelStandardObservableField through slot 0 and trigger a rebind.
                IOption mboundView2Option = ExhibitionLayoutBindingAdapter.getOption(ActivityPlantingMethodModifyBindingImpl.this.mboundView2);
                MethodModifyVM methodModifyVM = ActivityPlantingMethodModifyBindingImpl.this.mViewModel;
                if ((methodModifyVM != null) != false) {
                    ObservableField<IOption> standardObservableField = methodModifyVM.getStandardObservableField();
                    if ((standardObservableField != null) != false) {
                        standardObservableField.set(mboundView2Option);
                    }
                }
            }
        };
        this.mboundView3setOnOptionChangeListener = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                // Same path as the first layout, but for the second ExhibitionLayout and the
                // environment field, which is watched in slot 1.
                IOption mboundView3Option = ExhibitionLayoutBindingAdapter.getOption(ActivityPlantingMethodModifyBindingImpl.this.mboundView3);
                MethodModifyVM methodModifyVM = ActivityPlantingMethodModifyBindingImpl.this.mViewModel;
                if ((methodModifyVM != null) != false) {
                    ObservableField<IOption> environmentObservableField = methodModifyVM.getEnvironmentObservableField();
                    if ((environmentObservableField != null) != false) {
                        environmentObservableField.set(mboundView3Option);
                    }
                }
            }
        };
        // All bits are set briefly, and invalidateAll then replaces them with 16.
        this.mDirtyFlags = -1L;
        this.etDays.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        ExhibitionLayout exhibitionLayout = (ExhibitionLayout) bindings[2];
        this.mboundView2 = exhibitionLayout;
        exhibitionLayout.setTag(null);
        ExhibitionLayout exhibitionLayout2 = (ExhibitionLayout) bindings[3];
        this.mboundView3 = exhibitionLayout2;
        exhibitionLayout2.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 16, so the reverse listeners are attached and every view is
        // filled.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of every mask in executeBindings (31, 28, 26, 25 and 24), so it
            // forces a full refresh.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            // There are no included bindings, so only this binding's own bits count.
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((MethodModifyVM) variable);
        return true;
    }

    @Override // com.qcloud.production.databinding.ActivityPlantingMethodModifyBinding
    public void setViewModel(MethodModifyVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 8 is in masks 24, 25, 26 and 28, so a new view model re-reads all three fields
            // and rewraps the refresh callbacks. The reverse listeners, which use mask 16 only,
            // are not reattached.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration indices used in executeBindings: 0
        // standard, 1 environment, 2 method.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelStandardObservableField((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelEnvironmentObservableField((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelMethodObservableField((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelStandardObservableField(ObservableField<IOption> ViewModelStandardObservableField, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit; any other field id returns false. The
        // two handlers below follow the same rule for bits 2 and 4.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnvironmentObservableField(ObservableField<IOption> ViewModelEnvironmentObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMethodObservableField(ObservableField<PlantingMethodDetailsBean> ViewModelMethodObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        IOption standardObservableFieldGet;
        String methodObservableFieldMethodMethodName;
        IOption viewModelGetEnvironmentObservableFieldGet;
        IRefreshEventWithLiveDataImpl viewModelOnEnvironmentOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveDataSetValue;
        IRefreshEventWithLiveDataImpl1 viewModelOnStandardOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveDataSetValue;
        IRefreshEventWithLiveDataImpl iRefreshEventWithLiveDataImpl;
        IRefreshEventWithLiveDataImpl1 iRefreshEventWithLiveDataImpl1;
        PlantingMethodDetailsBean methodObservableFieldGet;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The bits are taken and cleared under the lock, so changes made during this pass
            // schedule another pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        MethodModifyVM viewModel = this.mViewModel;
        // 31 covers all five bits. With none set, every value stays null, and every update below
        // is skipped because each one also needs a bit.
        if ((31 & dirtyFlags) != 0) {
            // 24 means a new view model (8) or a full rebind (16); only then are the refresh
            // wrappers rebuilt.
            if ((dirtyFlags & 24) != 0) {
                if (viewModel != null) {
                    if (this.mViewModelOnEnvironmentOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData == null) {
                        iRefreshEventWithLiveDataImpl = new IRefreshEventWithLiveDataImpl();
                        this.mViewModelOnEnvironmentOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData = iRefreshEventWithLiveDataImpl;
                    } else {
                        iRefreshEventWithLiveDataImpl = this.mViewModelOnEnvironmentOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData;
                    }
                    // setValue returns the wrapper, or null when the view model is null, so the
                    // layouts receive a null callback in that case.
                    viewModelOnEnvironmentOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveDataSetValue = iRefreshEventWithLiveDataImpl.setValue(viewModel);
                } else {
                    viewModelOnEnvironmentOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveDataSetValue = null;
                }
                if (viewModel != null) {
                    if (this.mViewModelOnStandardOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData == null) {
                        iRefreshEventWithLiveDataImpl1 = new IRefreshEventWithLiveDataImpl1();
                        this.mViewModelOnStandardOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData = iRefreshEventWithLiveDataImpl1;
                    } else {
                        iRefreshEventWithLiveDataImpl1 = this.mViewModelOnStandardOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveData;
                    }
                    viewModelOnStandardOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveDataSetValue = iRefreshEventWithLiveDataImpl1.setValue(viewModel);
                } else {
                    viewModelOnStandardOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveDataSetValue = null;
                }
            } else {
                viewModelOnEnvironmentOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveDataSetValue = null;
                viewModelOnStandardOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveDataSetValue = null;
            }
            // Example: when only the standard field changed, flags are 1. Then 1 & 25 is non-zero,
            // so the standard option is re-read, while 1 & 26, 1 & 28 and 1 & 24 are 0, so the
            // environment, method and callbacks are skipped.
            if ((25 & dirtyFlags) == 0) {
                standardObservableFieldGet = null;
            } else {
                ObservableField<IOption> standardObservableField = viewModel != null ? viewModel.getStandardObservableField() : null;
                // Moves slot 0's listener to the current field object, or drops it when the field
                // is null, so change events follow the field of whichever view model is bound.
                updateRegistration(0, standardObservableField);
                if (standardObservableField != null) {
                    standardObservableFieldGet = standardObservableField.get();
                } else {
                    standardObservableFieldGet = null;
                }
            }
            if ((26 & dirtyFlags) == 0) {
                viewModelGetEnvironmentObservableFieldGet = null;
            } else {
                ObservableField<IOption> environmentObservableField = viewModel != null ? viewModel.getEnvironmentObservableField() : null;
                updateRegistration(1, environmentObservableField);
                if (environmentObservableField != null) {
                    viewModelGetEnvironmentObservableFieldGet = environmentObservableField.get();
                } else {
                    viewModelGetEnvironmentObservableFieldGet = null;
                }
            }
            if ((28 & dirtyFlags) != 0) {
                ObservableField<PlantingMethodDetailsBean> methodObservableField = viewModel != null ? viewModel.getMethodObservableField() : null;
                updateRegistration(2, methodObservableField);
                if (methodObservableField != null) {
                    methodObservableFieldGet = methodObservableField.get();
                } else {
                    methodObservableFieldGet = null;
                }
                // The name stays null when any link in the view model, field, bean and Method
                // chain is missing, and etDays is then given null.
                PlantingMethodDetailsBean.Method method = methodObservableFieldGet != null ? methodObservableFieldGet.getMethod() : null;
                if (method != null) {
                    methodObservableFieldMethodMethodName = method.getMethodName();
                } else {
                    methodObservableFieldMethodMethodName = null;
                }
            } else {
                methodObservableFieldMethodMethodName = null;
            }
        } else {
            methodObservableFieldMethodMethodName = null;
            viewModelOnEnvironmentOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveDataSetValue = null;
            viewModelOnStandardOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveDataSetValue = null;
            viewModelGetEnvironmentObservableFieldGet = null;
            standardObservableFieldGet = null;
        }
        if ((dirtyFlags & 28) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when its text already
            // equals the new value.
            TextViewBindingAdapter.setText(this.etDays, methodObservableFieldMethodMethodName);
        }
        if ((dirtyFlags & 16) != 0) {
            // Attached only on a full rebind. The listeners look up mViewModel each time they
            // fire, so a later setViewModel does not require attaching them again.
            TextViewBindingAdapter.setTextWatcher(this.etDays, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.etDaysandroidTextAttrChanged);
            ExhibitionLayoutBindingAdapter.setOnChangeListener(this.mboundView2, this.mboundView2setOnOptionChangeListener);
            ExhibitionLayoutBindingAdapter.setOnChangeListener(this.mboundView3, this.mboundView3setOnOptionChangeListener);
        }
        if ((25 & dirtyFlags) != 0) {
            // Runs for bit 1, 8 or 16, so mboundView2 shows the standard option again after the
            // field or the view model changes.
            ExhibitionLayoutBindingAdapter.setOption(this.mboundView2, standardObservableFieldGet);
        }
        if ((24 & dirtyFlags) != 0) {
            // The standard wrapper goes to mboundView2 and the environment wrapper to mboundView3,
            // matching the fields those layouts show.
            ExhibitionLayoutBindingAdapter.setSelectionPick(this.mboundView2, viewModelOnStandardOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveDataSetValue);
            ExhibitionLayoutBindingAdapter.setSelectionPick(this.mboundView3, viewModelOnEnvironmentOptionRefreshComQcloudProductionWidgetsOptionInterfacesIRefreshEventWithLiveDataSetValue);
        }
        if ((26 & dirtyFlags) != 0) {
            ExhibitionLayoutBindingAdapter.setOption(this.mboundView3, viewModelGetEnvironmentObservableFieldGet);
        }
    }

    /**
     * Passes a layout's refresh request and its LiveData option list to the view model's
     * onStandardOptionRefresh. invoke relies on setValue having stored a non-null view model.
     */
    public static class IRefreshEventWithLiveDataImpl1 implements IRefreshEventWithLiveData {
        private MethodModifyVM value;

        @Override // com.qcloud.production.widgets.option.interfaces.IRefreshEventWithLiveData
        public void invoke(MutableLiveData<List<IOption>> data) {
            this.value.onStandardOptionRefresh(data);
        }

        /**
         * Stores the view model even when it is null, then returns this, or null for a null view
         * model, so the caller can pass no callback at all.
         */
        public IRefreshEventWithLiveDataImpl1 setValue(MethodModifyVM value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Same pattern as IRefreshEventWithLiveDataImpl1, but it forwards to
     * onEnvironmentOptionRefresh and is given to mboundView3.
     */
    public static class IRefreshEventWithLiveDataImpl implements IRefreshEventWithLiveData {
        private MethodModifyVM value;

        @Override // com.qcloud.production.widgets.option.interfaces.IRefreshEventWithLiveData
        public void invoke(MutableLiveData<List<IOption>> data) {
            this.value.onEnvironmentOptionRefresh(data);
        }

        public IRefreshEventWithLiveDataImpl setValue(MethodModifyVM value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }
}
