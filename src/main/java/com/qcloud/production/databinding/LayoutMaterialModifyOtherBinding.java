/*
 * Declares the binding type for the layout_material_modify_other layout. Its static inflate and
 * bind factories resolve to a concrete binding through ViewDataBinding and DataBindingUtil, and it
 * holds the vm property that subclasses set through setVm. The factories without a component
 * argument pass DataBindingUtil.getDefaultComponent(), so they behave like the component overloads
 * with the default component.
 */
package com.qcloud.production.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutMaterialModifyOtherBinding extends ViewDataBinding {

    /**
     * When attachToRoot is true, the inflated views are added to root, as with LayoutInflater.
     */
    @NonNull
    public static LayoutMaterialModifyOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMaterialModifyOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutMaterialModifyOtherBinding>inflateInternal(inflater, com.qcloud.production.R.layout.layout_material_modify_other, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutMaterialModifyOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    @Deprecated
    public static LayoutMaterialModifyOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutMaterialModifyOtherBinding>inflateInternal(inflater, com.qcloud.production.R.layout.layout_material_modify_other, null, false, component);
    }
    public static LayoutMaterialModifyOtherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutMaterialModifyOtherBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from layout_material_modify_other.
        return (LayoutMaterialModifyOtherBinding)bind(component, view, com.qcloud.production.R.layout.layout_material_modify_other);
    }

    @Nullable
    public com.qcloud.production.ui.material.vm.ModifyVM getVm() {
        return mVm;
    }

    /**
     * Implementations store the vm, mark it dirty and schedule a rebind.
     */
    public abstract void setVm(@Nullable com.qcloud.production.ui.material.vm.ModifyVM Vm);

    protected LayoutMaterialModifyOtherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Bindable
    protected com.qcloud.production.ui.material.vm.ModifyVM mVm;

}
