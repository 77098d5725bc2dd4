/*
 * Declares the abstract binding for the pro_activity_plan_planting layout. It holds the
 * empty-state layout, the pull-to-refresh layout and the toolbar, plus the PlantingDetailsVM
 * variable. Static inflate and bind factories all resolve to that one layout, and subclasses
 * supply setViewModel and the actual binding work.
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
import com.qcloud.production.ui.plan.vm.PlantingDetailsVM;
import com.qcloud.qclib.refresh.PullRefreshLayout;
import com.qcloud.qclib.widget.customview.EmptyLayout;

public abstract class ActivityPlanPlantingBinding extends ViewDataBinding {

    @NonNull
    public final EmptyLayout layoutEmpty;

    @NonNull
    public final PullRefreshLayout layoutPullRefresh;

    @NonNull
    public final CustomToolbar toolbar;

    /**
     * Written by a subclass's setViewModel; getViewModel returns it as stored and gives null
     * before any model is set.
     */
    @Bindable
    protected PlantingDetailsVM mViewModel;

    /**
     * The view arguments come from the subclass, which unpacks them from its mapped bindings
     * array; _localFieldCount tells the base class how many observables the subclass may register.
     */
    protected ActivityPlanPlantingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyLayout layoutEmpty
        , PullRefreshLayout layoutPullRefresh
        , CustomToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmpty = layoutEmpty;
        this.layoutPullRefresh = layoutPullRefresh;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable PlantingDetailsVM ViewModel);

    @Nullable
    public PlantingDetailsVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPlanPlantingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which may be null when none was configured.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPlanPlantingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPlanPlantingBinding)inflateInternal(inflater, R.layout.pro_activity_plan_planting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPlanPlantingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPlanPlantingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and unattached, so the caller must add the returned root to a
        // view hierarchy itself.
        return (ActivityPlanPlantingBinding)inflateInternal(inflater, R.layout.pro_activity_plan_planting, null, false, component);
    }
    @NonNull
    public static ActivityPlanPlantingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPlanPlantingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a pro_activity_plan_planting layout; the result is cast to
        // this type.
        return (ActivityPlanPlantingBinding)bind(component, view, R.layout.pro_activity_plan_planting);
    }
}
