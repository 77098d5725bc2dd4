/*
 * Declares the typed handle for the agricultural material modify layout: final fields for the
 * confirm button, empty layout, toolbar and four ViewStubProxy slots, plus the bindable ModifyVM.
 * Every inflate and bind helper ends in ViewDataBinding.inflateInternal or bind with the same
 * layout resource, and casts the result to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The object returned is a concrete subclass, which fills
 * these fields through the protected constructor and implements setVm.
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
import androidx.databinding.ViewStubProxy;

import com.qcloud.production.R;
import com.qcloud.production.ui.material.vm.ModifyVM;

/**
 * Binding for the agricultural material modify layout, with {@link #bind(View) bind} and
 * {@link #inflate(LayoutInflater) inflate} helpers.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityAgriculturalMaterialModifyBinding extends ViewDataBinding {

    @NonNull
    public final com.qcloud.common.widgets.custom.ThemeButton btnConfirm;

    @NonNull
    public final com.qcloud.qclib.widget.customview.EmptyLayout layoutEmpty;

    @NonNull
    public final com.qcloud.common.widgets.custom.CustomToolbar toolbar;

    /**
     * Each stub sits in a ViewStubProxy because it is not inflated up front; the proxy holds the
     * stub and later its inflated view and binding.
     */
    @NonNull
    public final ViewStubProxy vsFertilizer;

    @NonNull
    public final ViewStubProxy vsOther;

    @NonNull
    public final ViewStubProxy vsPesticide;

    @NonNull
    public final ViewStubProxy vsSeed;


    @Bindable
    protected ModifyVM mVm;

    /**
     * _localFieldCount sizes the table of observable fields a subclass may register.
     */
    protected ActivityAgriculturalMaterialModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.qcloud.common.widgets.custom.ThemeButton btnConfirm,
        com.qcloud.qclib.widget.customview.EmptyLayout layoutEmpty,
        com.qcloud.common.widgets.custom.CustomToolbar toolbar,
        ViewStubProxy vsFertilizer,
        ViewStubProxy vsOther,
        ViewStubProxy vsPesticide,
        ViewStubProxy vsSeed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.layoutEmpty = layoutEmpty;
        this.toolbar = toolbar;
        this.vsFertilizer = vsFertilizer;
        this.vsOther = vsOther;
        this.vsPesticide = vsPesticide;
        this.vsSeed = vsSeed;
    }

    public abstract void setVm(@Nullable ModifyVM vm);

    @Nullable
    public ModifyVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityAgriculturalMaterialModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAgriculturalMaterialModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAgriculturalMaterialModifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_agricultural_material_modify, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAgriculturalMaterialModifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAgriculturalMaterialModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and not attached, so the root view gets no parent layout params.
        return (ActivityAgriculturalMaterialModifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_agricultural_material_modify, null, false, component);
    }
    @NonNull
    public static ActivityAgriculturalMaterialModifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAgriculturalMaterialModifyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAgriculturalMaterialModifyBinding)bind(component, view, R.layout.activity_agricultural_material_modify);
    }
}
