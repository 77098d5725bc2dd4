/*
 * Declares the typed binding for the pro_activity_plan_mine layout. It exposes three FilterLayout
 * filters, a LinearLayout and a CustomToolbar as final view fields, and holds a bindable MyTaskVM.
 * The static inflate and bind methods that take no component fill in DataBindingUtil's default
 * component and delegate to the overloads that take one. Those overloads call
 * ViewDataBinding.inflateInternal or bind with the fixed layout id, so the concrete subclass is
 * the one that finally builds the binding and applies setViewModel.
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
import com.qcloud.production.R;
import com.qcloud.production.ui.plan.vm.MyTaskVM;
import com.qcloud.production.widgets.option.FilterLayout;

public abstract class ActivityPlanMineBinding extends ViewDataBinding {
  @NonNull
  public final FilterLayout flAcre;

  @NonNull
  public final FilterLayout flExecutionTime;

  @NonNull
  public final FilterLayout flTaskStatus;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * The model read back by getViewModel. The subclass's setViewModel stores it here before it
   * flags a rebind.
   */
  @Bindable
  protected MyTaskVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for change callbacks.
   * The concrete subclass passes 3.
   */
  protected ActivityPlanMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterLayout flAcre, FilterLayout flExecutionTime, FilterLayout flTaskStatus,
      LinearLayout layout, CustomToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAcre = flAcre;
    this.flExecutionTime = flExecutionTime;
    this.flTaskStatus = flTaskStatus;
    this.layout = layout;
    this.toolbar = toolbar;
  }

  /**
   * An implementation must store the model in mViewModel and schedule a rebind, so the views pick
   * up its fields.
   */
  public abstract void setViewModel(@Nullable MyTaskVM viewModel);

  @Nullable
  public MyTaskVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPlanMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one. With attachToRoot false, root
    // only supplies layout parameters and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlanMineBinding>inflateInternal(inflater, R.layout.pro_activity_plan_mine, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlanMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // view goes.
    return ViewDataBinding.<ActivityPlanMineBinding>inflateInternal(inflater, R.layout.pro_activity_plan_mine, null, false, component);
  }

  @NonNull
  public static ActivityPlanMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view hierarchy that was already inflated from pro_activity_plan_mine, and casts the
    // base result to this type.
    return (ActivityPlanMineBinding)bind(component, view, R.layout.pro_activity_plan_mine);
  }
}
