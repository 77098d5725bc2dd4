/*
 * Declares the binding for the usage records layout: public fields for the filter layout and the
 * toolbar, plus a bindable UsageRecordsVM whose setter subclasses implement. Every inflate and
 * bind overload ends in inflateInternal or bind with R.layout.activity_usage_records, and the
 * overloads without a component use DataBindingUtil's default component.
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

import com.qcloud.common.widgets.custom.CustomToolbar;
import com.qcloud.production.R;
import com.qcloud.production.ui.material.vm.UsageRecordsVM;
import com.qcloud.production.widgets.option.FilterLayout;

public abstract class ActivityUsageRecordsBinding extends ViewDataBinding {

    @NonNull
    public final FilterLayout filterLayout;

    @NonNull
    public final CustomToolbar toolbar;

    /**
     * Written by the subclass's setVm; getVm returns null until a view model is set.
     */
    @Bindable
    protected UsageRecordsVM mVm;

    protected ActivityUsageRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          FilterLayout filterLayout, CustomToolbar toolbar) {
        // _localFieldCount is the number of observables the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.filterLayout = filterLayout;
        this.toolbar = toolbar;
    }

    public abstract void setVm(@Nullable UsageRecordsVM vm);

    @Nullable
    public UsageRecordsVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityUsageRecordsBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are handed on as in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUsageRecordsBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUsageRecordsBinding>inflateInternal(inflater, R.layout.activity_usage_records, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUsageRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUsageRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ActivityUsageRecordsBinding>inflateInternal(inflater, R.layout.activity_usage_records, null, false, component);
    }

    @NonNull
    public static ActivityUsageRecordsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUsageRecordsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root inflated from activity_usage_records, since the
        // result is cast to this binding type.
        return (ActivityUsageRecordsBinding)bind(component, view, R.layout.activity_usage_records);
    }

}
