/*
 * Exposes the pesticide layout's single UnderlineEditText as etPesticide and holds the AddVM as a
 * bindable variable that a subclass applies through setVm. The static inflate and bind methods
 * without a component argument forward to their deprecated twins, passing DataBindingUtil's
 * default component. Those twins inflate or bind against R.layout.layout_material_add_pesticide.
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

import com.qcloud.common.widgets.custom.UnderlineEditText;
import com.qcloud.production.R;
import com.qcloud.production.ui.material.vm.AddVM;

public abstract class LayoutMaterialAddPesticideBinding extends ViewDataBinding {
    @NonNull
    public final UnderlineEditText etPesticide;

    @Bindable
    protected AddVM mVm;

    /**
     * _localFieldCount tells the base class how many observable slots the concrete subclass will
     * register.
     */
    protected LayoutMaterialAddPesticideBinding(Object _bindingComponent, View _root, int _localFieldCount,
        UnderlineEditText etPesticide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPesticide = etPesticide;
    }

    /**
     * A subclass must store the value in mVm and schedule a rebind; getVm returns whatever was
     * last stored.
     */
    public abstract void setVm(@Nullable AddVM vm);

    @Nullable
    public AddVM getVm() {
        return mVm;
    }

    @NonNull
    public static LayoutMaterialAddPesticideBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent has the usual LayoutInflater meaning: when true, the inflated root is
        // added to parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMaterialAddPesticideBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<LayoutMaterialAddPesticideBinding>inflateInternal(inflater, R.layout.layout_material_add_pesticide, parent, attachToParent, component);
    }
    @NonNull
    public static LayoutMaterialAddPesticideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMaterialAddPesticideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root is not attached, and the parent's layout parameters are not
        // applied to it.
        return ViewDataBinding.<LayoutMaterialAddPesticideBinding>inflateInternal(inflater, R.layout.layout_material_add_pesticide, null, false, component);
    }
    @NonNull
    public static LayoutMaterialAddPesticideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMaterialAddPesticideBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from layout_material_add_pesticide.
        return (LayoutMaterialAddPesticideBinding)bind(component, view, R.layout.layout_material_add_pesticide);
    }
}
