/*
 * Declares the binding contract for the harvesting details layout: public references to its
 * empty-state view, pull-to-refresh container and toolbar, plus the bound HarvestingDetailsVM.
 * Static factories inflate or attach R.layout.pro_activity_plan_harvesting, using the default
 * DataBindingComponent unless one is passed. A subclass supplies setViewModel and the actual view
 * updates.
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
import com.qcloud.production.ui.plan.vm.HarvestingDetailsVM;
import com.qcloud.qclib.refresh.PullRefreshLayout;
import com.qcloud.qclib.widget.customview.EmptyLayout;

/**
 * 采摘
 */
public abstract class ActivityPlanHarvestingBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout layoutEmpty;

  @NonNull
  public final PullRefreshLayout layoutPullRefresh;

  @NonNull
  public final CustomToolbar toolbar;

  @Bindable
  protected HarvestingDetailsVM mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The three views come
   * from the subclass's bindings array.
   */
  protected ActivityPlanHarvestingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayout layoutEmpty, PullRefreshLayout layoutPullRefresh, CustomToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.layoutPullRefresh = layoutPullRefresh;
    this.toolbar = toolbar;
  }

  /**
   * An implementation is expected to store the model and schedule a rebind so the views pick it
   * up.
   */
  public abstract void setViewModel(@Nullable HarvestingDetailsVM viewModel);

  @Nullable
  public HarvestingDetailsVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPlanHarvestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default component, so binding adapters registered there apply.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanHarvestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflates the layout and returns its binding, attaching the root to parent only when
    // attachToParent is true.
    return ViewDataBinding.<ActivityPlanHarvestingBinding>inflateInternal(inflater, R.layout.pro_activity_plan_harvesting, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPlanHarvestingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanHarvestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is not attached and no parent layout params are applied to
    // it.
    return ViewDataBinding.<ActivityPlanHarvestingBinding>inflateInternal(inflater, R.layout.pro_activity_plan_harvesting, null, false, component);
  }

  public static ActivityPlanHarvestingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlanHarvestingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for an already inflated view of this layout and casts it to
    // this type.
    return (ActivityPlanHarvestingBinding)bind(component, view, R.layout.pro_activity_plan_harvesting);
  }
}
