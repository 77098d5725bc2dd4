/*
 * Declares the binding for the pro_activity_plan layout: final references to its toolbar, "my
 * task" button, filter container and four FilterLayouts, plus a bindable PlanVM. Subclasses
 * implement setViewModel. The static inflate and bind methods build the binding from a
 * LayoutInflater or an existing view, using DataBindingUtil's default component unless one is
 * passed in.
 */
package com.qcloud.production.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qcloud.common.widgets.custom.CustomToolbar;
import com.qcloud.common.widgets.custom.ThemeButton;
import com.qcloud.production.R;
import com.qcloud.production.ui.plan.vm.PlanVM;
import com.qcloud.production.widgets.option.FilterLayout;

public abstract class ActivityPlanBinding extends ViewDataBinding {
    @NonNull
    public final ThemeButton btnMyTask;
    @NonNull
    public final FilterLayout flAcre;
    @NonNull
    public final FilterLayout flDirector;
    @NonNull
    public final FilterLayout flExecutionTime;
    @NonNull
    public final FilterLayout flTaskStatus;
    @NonNull
    public final LinearLayout layoutFilter;
    @NonNull
    public final CustomToolbar toolbar;
    /**
     * Starts null; getViewModel returns whatever a setViewModel implementation has stored here.
     */
    @Bindable
    protected PlanVM mViewModel;
    /**
     * _localFieldCount tells the base class how many observable fields the concrete binding
     * tracks.
     */
    protected ActivityPlanBinding(Object _bindingComponent, View _root, int _localFieldCount, ThemeButton btnMyTask,
        FilterLayout flAcre, FilterLayout flDirector, FilterLayout flExecutionTime,
        FilterLayout flTaskStatus, LinearLayout layoutFilter, CustomToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMyTask = btnMyTask;
        this.flAcre = flAcre;
        this.flDirector = flDirector;
        this.flExecutionTime = flExecutionTime;
        this.flTaskStatus = flTaskStatus;
        this.layoutFilter = layoutFilter;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable PlanVM viewModel);
    @Nullable
    public PlanVM getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, matching the null and false passed in the
        // deprecated overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean
        attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPlanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityPlanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pro_activity_plan, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean
        attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on pro_activity_plan being the layout this binding class describes.
        return (ActivityPlanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pro_activity_plan, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPlanBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that has already been inflated; the view must come from pro_activity_plan
        // for the cast to hold.
        return (ActivityPlanBinding)bind(bindingComponent, view, R.layout.pro_activity_plan);
    }
}
