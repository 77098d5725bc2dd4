/*
 * Binds the activity_variety_modify layout to a VarietyVM. The name field shows the variety bean's
 * name, edits to the field are written back into that bean, and the save button calls the view
 * model's submit. setViewModel and changes to the view model's variety field set bits in
 * mDirtyFlags and request a rebind. executeBindings then walks the view model, its field and the
 * bean, re-registers the field and updates the button and text. The text watcher is attached only
 * on a full-refresh pass, and one click-listener object is cached and reused.
 */
package com.qcloud.production.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qcloud.production.BR;
import com.qcloud.production.R;
import com.qcloud.production.ui.crop.vm.VarietyVM;

public class ActivityVarietyModifyBindingImpl extends ActivityVarietyModifyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is mapped by id, to slot 3. etName (slot 1) and btnSave (slot 2) are
        // found through their binding tags.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mViewModelSubmitAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stops without writing if the view model, its field or the bean is null. The write
        // changes the bean in place and does not call set on the ObservableField, so it does not
        // trigger onChangeViewModelVarietyObservableField.
        @Override
        public void onChange() {
            // Inverse of viewModel.VarietyObservableField.VarietyBean.VarietyName
            //         is viewModel.VarietyObservableField.VarietyBean.setVarietyName(text of etName)
            // text of etName
            java.lang.String etNameText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.VarietyObservableField
            androidx.databinding.ObservableField<com.qcloud.production.beans.VarietyBean> viewModelVarietyObservableField = null;
            // viewModel.VarietyObservableField != null
            boolean viewModelVarietyObservableFieldJavaLangObjectNull = false;
            // viewModel
            com.qcloud.production.ui.crop.vm.VarietyVM viewModel = mViewModel;
            // viewModel.VarietyObservableField.VarietyBean
            com.qcloud.production.beans.VarietyBean viewModelVarietyObservableFieldVarietyBean = null;
            // viewModel.VarietyObservableField.VarietyBean != null
            boolean viewModelVarietyObservableFieldVarietyBeanJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.VarietyObservableField
                viewModelVarietyObservableField = viewModel.getVarietyObservableField();


                viewModelVarietyObservableFieldJavaLangObjectNull = (viewModelVarietyObservableField) != (null);
                if (viewModelVarietyObservableFieldJavaLangObjectNull) {




                    // read viewModel.VarietyObservableField.VarietyBean
                    viewModelVarietyObservableFieldVarietyBean = viewModelVarietyObservableField.get();

                    viewModelVarietyObservableFieldVarietyBeanJavaLangObjectNull = (viewModelVarietyObservableFieldVarietyBean) != (null);
                    if (viewModelVarietyObservableFieldVarietyBeanJavaLangObjectNull) {



                        viewModelVarietyObservableFieldVarietyBean.setVarietyName(etNameText);
                    }
                }
            }
        }
    };

    public ActivityVarietyModifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are the root ConstraintLayout, etName, btnSave and toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityVarietyModifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, id 0, used for the view model's variety field.
        super(bindingComponent, root, 1
            , (com.qcloud.common.widgets.custom.ThemeButton) bindings[2]
            , (com.qcloud.common.widgets.custom.UnderlineEditText) bindings[1]
            , (com.qcloud.common.widgets.custom.CustomToolbar) bindings[3]
            );
        this.btnSave.setTag(null);
        this.etName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x7, 0x6 and 0x4 masks, so the next pass sets the text, the
                // click listener and the text watcher.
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
        // Only BR.viewModel is accepted, and other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((VarietyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VarietyVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 passes the 0x7 and 0x6 masks, so text and click listener are refreshed but
            // the watcher is not re-attached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVarietyObservableField((androidx.databinding.ObservableField<com.qcloud.production.beans.VarietyBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVarietyObservableField(androidx.databinding.ObservableField<com.qcloud.production.beans.VarietyBean> ViewModelVarietyObservableField, int fieldId) {
        // Returning true tells the base class to schedule a rebind. The field's set notifies with
        // BR._all.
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
            // Copies and clears under the lock, so bits set during the pass stay for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField viewModelVarietyObservableField = null;
        java.lang.String viewModelVarietyObservableFieldVarietyBeanVarietyName = null;
        com.qcloud.production.beans.VarietyBean viewModelVarietyObservableFieldVarietyBean = null;
        com.qcloud.production.ui.crop.vm.VarietyVM viewModel = mViewModel;
        OnClickListenerImpl viewModelSubmitAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.VarietyObservableField
                    viewModelVarietyObservableField = viewModel.getVarietyObservableField();
                }
                // Called even with null, so replacing or clearing the view model drops the
                // listener on the old field.
                updateRegistration(0, viewModelVarietyObservableField);


                if (viewModelVarietyObservableField != null) {
                    // read viewModel.VarietyObservableField.VarietyBean
                    viewModelVarietyObservableFieldVarietyBean = (com.qcloud.production.beans.VarietyBean) viewModelVarietyObservableField.get();
                }


                // If any link in the chain is null, the name stays null and is passed to setText
                // as null.
                if (viewModelVarietyObservableFieldVarietyBean != null) {
                    // read viewModel.VarietyObservableField.VarietyBean.VarietyName
                    viewModelVarietyObservableFieldVarietyBeanVarietyName = viewModelVarietyObservableFieldVarietyBean.getVarietyName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if(viewModel != null) {
                    // read (viewModel::submit)
                    viewModelSubmitAndroidViewViewOnClickListener = (((mViewModelSubmitAndroidViewViewOnClickListener == null) ? (mViewModelSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSubmitAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnSave.setOnRealButtonClickListener(viewModelSubmitAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what is shown, so writing the
            // bean's name back does not loop through the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelVarietyObservableFieldVarietyBeanVarietyName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the inverse listener is installed, so each edit runs
            // etNameandroidTextAttrChanged. Since it reads mViewModel when it fires, attaching it
            // once on full refresh is enough.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private VarietyVM value;
        public OnClickListenerImpl setValue(VarietyVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.submit(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.VarietyObservableField
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
