/*
 * Gives typed access to the views of the pro_activity_plan_my_harvesting_real layout. It holds
 * five views that carry ids (two buttons, a guideline and two LinearLayouts) and a MyHarvestingVM
 * view model. Callers get an instance from the static inflate or bind factories, which all go
 * through ViewDataBinding with this layout's resource id. They then pass in the model through
 * setViewModel, which a subclass implements.
 */
package com.qcloud.production.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qcloud.common.widgets.custom.ThemeButton;
import com.qcloud.common.widgets.custom.WhiteButton;
import com.qcloud.production.R;
import com.qcloud.production.ui.plan.vm.MyHarvestingVM;

public abstract class ActivityPlanMyHarvestingRealBinding extends ViewDataBinding {
  @NonNull
  public final WhiteButton btnCancel;

  @NonNull
  public final ThemeButton btnSave;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final LinearLayout layoutPerson;

  @Bindable
  protected MyHarvestingVM mViewModel;

  /**
   * Only the subclass calls this, handing in views it has already located; _localFieldCount is the
   * number of observables that subclass tracks.
   */
  protected ActivityPlanMyHarvestingRealBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WhiteButton btnCancel, ThemeButton btnSave, Guideline guideline,
      LinearLayout layoutBase, LinearLayout layoutPerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.guideline = guideline;
    this.layoutBase = layoutBase;
    this.layoutPerson = layoutPerson;
  }

  /**
   * The subclass implements this by storing the model, marking the binding dirty and requesting a
   * rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable MyHarvestingVM viewModel);

  @Nullable
  public MyHarvestingVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only supplies layout
   * parameters and the tree is not added to it.
   */
  @NonNull
  public static ActivityPlanMyHarvestingRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanMyHarvestingRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlanMyHarvestingRealBinding>inflateInternal(inflater, R.layout.pro_activity_plan_my_harvesting_real, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the resulting tree is detached.
   */
  @NonNull
  public static ActivityPlanMyHarvestingRealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanMyHarvestingRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlanMyHarvestingRealBinding>inflateInternal(inflater, R.layout.pro_activity_plan_my_harvesting_real, null, false, component);
  }

  /**
   * The view must be the root of this layout for the cast in the two-argument form to hold.
   */
  public static ActivityPlanMyHarvestingRealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlanMyHarvestingRealBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPlanMyHarvestingRealBinding)bind(component, view, R.layout.pro_activity_plan_my_harvesting_real);
  }
}
