/*
 * Declares the typed handle for the cost management details layout. It has final fields for four
 * filter layouts (category, operator, start time, end time), the filter row and the toolbar, plus
 * the bindable DetailsVM. Every inflate and bind helper goes through ViewDataBinding with the
 * activity_cost_management_details resource and casts the result to this type. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent(). Because the class is abstract, the
 * object returned is a subclass that fills these fields through the protected constructor and
 * implements setVm.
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
import com.qcloud.production.ui.cost.vm.DetailsVM;

/**
 * Binding for the cost management details layout, with {@link #bind(View) bind} and
 * {@link #inflate(LayoutInflater) inflate} helpers.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityCostManagementDetailsBinding extends ViewDataBinding {

    @NonNull
    public final com.qcloud.production.widgets.option.FilterLayout flCategory;

    @NonNull
    public final com.qcloud.production.widgets.option.FilterLayout flEndTime;

    @NonNull
    public final com.qcloud.production.widgets.option.FilterLayout flOperator;

    @NonNull
    public final com.qcloud.production.widgets.option.FilterLayout flStartTime;

    @NonNull
    public final android.widget.LinearLayout layoutFilter;

    @NonNull
    public final com.qcloud.common.widgets.custom.CustomToolbar toolbar;


    @Bindable
    protected DetailsVM mVm;

    /**
     * _localFieldCount sizes the table of observable fields a subclass may register.
     */
    protected ActivityCostManagementDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.qcloud.production.widgets.option.FilterLayout flCategory,
        com.qcloud.production.widgets.option.FilterLayout flEndTime,
        com.qcloud.production.widgets.option.FilterLayout flOperator,
        com.qcloud.production.widgets.option.FilterLayout flStartTime,
        android.widget.LinearLayout layoutFilter,
        com.qcloud.common.widgets.custom.CustomToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flCategory = flCategory;
        this.flEndTime = flEndTime;
        this.flOperator = flOperator;
        this.flStartTime = flStartTime;
        this.layoutFilter = layoutFilter;
        this.toolbar = toolbar;
    }

    /**
     * Supplied by the subclass; getVm reads mVm directly.
     */
    public abstract void setVm(@Nullable DetailsVM vm);

    @Nullable
    public DetailsVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityCostManagementDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCostManagementDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityCostManagementDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cost_management_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCostManagementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCostManagementDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and not attached, so the root view gets no parent layout params.
        return (ActivityCostManagementDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cost_management_details, null, false, component);
    }
    @NonNull
    public static ActivityCostManagementDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCostManagementDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCostManagementDetailsBinding)bind(component, view, R.layout.activity_cost_management_details);
    }
}
