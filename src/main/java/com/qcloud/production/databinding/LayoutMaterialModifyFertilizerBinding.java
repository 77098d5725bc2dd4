/*
 * Declares the abstract binding for the fertilizer-modify layout, which holds the bindable
 * ModifyVM that a concrete subclass supplies views for. The static inflate and bind methods give
 * typed ways to create the binding. Each resolves R.layout.layout_material_modify_fertilizer
 * through ViewDataBinding and casts the result to this type. The overloads without a component use
 * DataBindingUtil's default component.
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

import com.qcloud.production.R;
import com.qcloud.production.ui.material.vm.ModifyVM;

public abstract class LayoutMaterialModifyFertilizerBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setVm and read back by getVm. It may be null until a vm is bound.
     */
    @Bindable
    protected ModifyVM mVm;

    /**
     * _localFieldCount is the number of observable slots the concrete layout registers.
     */
    protected LayoutMaterialModifyFertilizerBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

    public abstract void setVm(@Nullable ModifyVM Vm);

    @Nullable
    public ModifyVM getVm() {
        return mVm;
    }

    @NonNull
    public static LayoutMaterialModifyFertilizerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMaterialModifyFertilizerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to the given parent.
        return ViewDataBinding.<LayoutMaterialModifyFertilizerBinding>inflateInternal(inflater, R.layout.layout_material_modify_fertilizer, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutMaterialModifyFertilizerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMaterialModifyFertilizerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching it to one.
        return ViewDataBinding.<LayoutMaterialModifyFertilizerBinding>inflateInternal(inflater, R.layout.layout_material_modify_fertilizer, null, false, component);
    }

    public static LayoutMaterialModifyFertilizerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMaterialModifyFertilizerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from this same layout for the cast to succeed.
        return (LayoutMaterialModifyFertilizerBinding)bind(component, view, R.layout.layout_material_modify_fertilizer);
    }
}
