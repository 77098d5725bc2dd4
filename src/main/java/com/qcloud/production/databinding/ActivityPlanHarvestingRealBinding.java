/*
 * Binds the pro_activity_plan_harvesting_real layout to typed view fields and a
 * HarvestingDetailsVM view model. The static inflate methods build the view tree and its binding,
 * and the bind methods attach a binding to a view that already exists. The constructor stores the
 * views it receives, and getViewModel reads the protected mViewModel field. setViewModel is
 * abstract, so a concrete subclass supplies it.
 */
package com.qcloud.production.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qcloud.common.widgets.custom.ThemeButton;
import com.qcloud.production.R;
import com.qcloud.production.ui.plan.vm.HarvestingDetailsVM;

public abstract class ActivityPlanHarvestingRealBinding extends ViewDataBinding {

  @NonNull
  public final ThemeButton btnSave;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final LinearLayout layoutPerson;

  @NonNull
  public final AppCompatTextView tvQuantityUnit;

  /**
   * Marked Bindable so data binding can notify observers of changes. The constructor never assigns
   * it, so it stays null until a view model is set.
   */
  @Bindable
  protected HarvestingDetailsVM mViewModel;

  protected ActivityPlanHarvestingRealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemeButton btnSave, Guideline guideline, LinearLayout layoutBase, LinearLayout layoutPerson,
      AppCompatTextView tvQuantityUnit) {
    // The local field count goes to ViewDataBinding, which uses it to size its tracking of
    // observable fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.guideline = guideline;
    this.layoutBase = layoutBase;
    this.layoutPerson = layoutPerson;
    this.tvQuantityUnit = tvQuantityUnit;
  }

  public abstract void setViewModel(@Nullable HarvestingDetailsVM viewModel);

  @Nullable
  public HarvestingDetailsVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPlanHarvestingRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanHarvestingRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlanHarvestingRealBinding>inflateInternal(inflater, R.layout.pro_activity_plan_harvesting_real, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlanHarvestingRealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanHarvestingRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a root view that is not yet added to any view
    // group.
    return ViewDataBinding.<ActivityPlanHarvestingRealBinding>inflateInternal(inflater, R.layout.pro_activity_plan_harvesting_real, null, false, component);
  }

  public static ActivityPlanHarvestingRealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlanHarvestingRealBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells data binding which binding to build for the view, and the result is cast
    // to this type.
    return (ActivityPlanHarvestingRealBinding)bind(component, view, R.layout.pro_activity_plan_harvesting_real);
  }
}
