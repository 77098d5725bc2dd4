/*
 * Holds an AddVM variable for the layout_material_add_fertilizer layout and provides static
 * factories that inflate that layout or bind an already inflated view. No view references are kept
 * here. Subclasses implement setVm and decide how the view model reaches the views.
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
import com.qcloud.production.ui.material.vm.AddVM;

public abstract class LayoutMaterialAddFertilizerBinding extends ViewDataBinding {

    /**
     * Last view model passed to setVm; null until one is set.
     */
    @Bindable
    protected AddVM mVm;

    protected LayoutMaterialAddFertilizerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable AddVM vm);

    @Nullable
    public AddVM getVm() {
        return mVm;
    }

    /**
     * Delegates with the default binding component; attachToRoot controls whether the new view
     * joins root.
     */
    @NonNull
    public static LayoutMaterialAddFertilizerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMaterialAddFertilizerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutMaterialAddFertilizerBinding>inflateInternal(inflater, R.layout.layout_material_add_fertilizer, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, leaving the root view detached.
     */
    @NonNull
    public static LayoutMaterialAddFertilizerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMaterialAddFertilizerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutMaterialAddFertilizerBinding>inflateInternal(inflater, R.layout.layout_material_add_fertilizer, null, false, component);
    }

    /**
     * The view must be the root of layout_material_add_fertilizer, because the result is cast to
     * this binding type.
     */
    @NonNull
    public static LayoutMaterialAddFertilizerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMaterialAddFertilizerBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutMaterialAddFertilizerBinding)bind(component, view, R.layout.layout_material_add_fertilizer);
    }
}
