/*
 * Gives typed access to the views of the pro_activity_plan_my_planting layout: an EmptyLayout, a
 * PullRefreshLayout and a CustomToolbar, plus a MyPlantingVM view model. Instances come from the
 * static inflate and bind factories, which go through ViewDataBinding with this layout's id, and a
 * subclass implements setViewModel.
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
import com.qcloud.production.ui.plan.vm.MyPlantingVM;
import com.qcloud.qclib.refresh.PullRefreshLayout;
import com.qcloud.qclib.widget.customview.EmptyLayout;

public abstract class ActivityPlanMyPlantingBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout layoutEmpty;

  @NonNull
  public final PullRefreshLayout layoutPullRefresh;

  @NonNull
  public final CustomToolbar toolbar;

  @Bindable
  protected MyPlantingVM mViewModel;

  /**
   * Only the subclass calls this, with views already located and the number of observables it
   * tracks.
   */
  protected ActivityPlanMyPlantingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyLayout layoutEmpty, PullRefreshLayout layoutPullRefresh,
      CustomToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.layoutPullRefresh = layoutPullRefresh;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the model, marks itself dirty and hands the model to the nested binding on
   * its next pass.
   */
  public abstract void setViewModel(@Nullable MyPlantingVM viewModel);

  @Nullable
  public MyPlantingVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated tree is added to root.
   */
  @NonNull
  public static ActivityPlanMyPlantingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanMyPlantingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlanMyPlantingBinding>inflateInternal(inflater, R.layout.pro_activity_plan_my_planting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is not attached anywhere.
   */
  @NonNull
  public static ActivityPlanMyPlantingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanMyPlantingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlanMyPlantingBinding>inflateInternal(inflater, R.layout.pro_activity_plan_my_planting, null, false, component);
  }

  /**
   * The view must be the root of this layout for the cast to hold.
   */
  public static ActivityPlanMyPlantingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlanMyPlantingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPlanMyPlantingBinding)bind(component, view, R.layout.pro_activity_plan_my_planting);
  }
}
