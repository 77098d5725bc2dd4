/*
 * Declares the typed binding for the pro_activity_plan_my_harvesting layout. It exposes an
 * EmptyLayout, a PullRefreshLayout and a CustomToolbar as final view fields, and holds a bindable
 * MyHarvestingVM. The static inflate and bind overloads without a component fill in
 * DataBindingUtil's default component and delegate to the ones that take it. Those call
 * ViewDataBinding.inflateInternal or bind with the fixed layout id, and the concrete subclass
 * supplies setViewModel.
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
import com.qcloud.production.ui.plan.vm.MyHarvestingVM;
import com.qcloud.qclib.refresh.PullRefreshLayout;
import com.qcloud.qclib.widget.customview.EmptyLayout;

public abstract class ActivityPlanMyHarvestingBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout layoutEmpty;

  @NonNull
  public final PullRefreshLayout layoutPullRefresh;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * The model read back by getViewModel. The subclass's setViewModel stores it here and also
   * forwards it to the included layout's binding.
   */
  @Bindable
  protected MyHarvestingVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots tracked for change callbacks. The concrete
   * subclass passes 0 because it observes no fields itself.
   */
  protected ActivityPlanMyHarvestingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyLayout layoutEmpty, PullRefreshLayout layoutPullRefresh,
      CustomToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.layoutPullRefresh = layoutPullRefresh;
    this.toolbar = toolbar;
  }

  /**
   * An implementation must store the model and schedule a rebind, so the model reaches the
   * included layout's binding.
   */
  public abstract void setViewModel(@Nullable MyHarvestingVM viewModel);

  @Nullable
  public MyHarvestingVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPlanMyHarvestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot false, root only supplies layout
    // parameters and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanMyHarvestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlanMyHarvestingBinding>inflateInternal(inflater, R.layout.pro_activity_plan_my_harvesting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlanMyHarvestingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanMyHarvestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the placement of the returned view to
    // the caller.
    return ViewDataBinding.<ActivityPlanMyHarvestingBinding>inflateInternal(inflater, R.layout.pro_activity_plan_my_harvesting, null, false, component);
  }

  @NonNull
  public static ActivityPlanMyHarvestingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanMyHarvestingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views already inflated from pro_activity_plan_my_harvesting, and casts the base result
    // to this type.
    return (ActivityPlanMyHarvestingBinding)bind(component, view, R.layout.pro_activity_plan_my_harvesting);
  }
}
