/*
 * Gives typed access to the pro_activity_plan_my_planting_real layout, the part nested inside the
 * planting screen. It keeps nine views with ids (two RecyclerViews, a DisplayLayout, an
 * AsteriskTextView, two buttons, a guideline and two LinearLayouts) plus a MyPlantingVM model.
 * When nested, the parent binding sets the model through setViewModel and triggers this binding's
 * passes; used on its own, it is built through the inflate and bind factories.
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
import androidx.recyclerview.widget.RecyclerView;

import com.qcloud.common.widgets.custom.AsteriskTextView;
import com.qcloud.common.widgets.custom.ThemeButton;
import com.qcloud.common.widgets.custom.WhiteButton;
import com.qcloud.production.R;
import com.qcloud.production.ui.plan.vm.MyPlantingVM;
import com.qcloud.production.widgets.DisplayLayout;

public abstract class ActivityPlanMyPlantingRealBinding extends ViewDataBinding {
  @NonNull
  public final WhiteButton btnCancel;

  @NonNull
  public final ThemeButton btnSave;

  @NonNull
  public final DisplayLayout dlInputs;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView inputsRecyclerView;

  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final LinearLayout layoutPerson;

  @NonNull
  public final RecyclerView pictureRecyclerView;

  @NonNull
  public final AsteriskTextView tvMaxPicture;

  /**
   * When nested, the parent's executeBindings sets this to the same model the parent holds.
   */
  @Bindable
  protected MyPlantingVM mViewModel;

  /**
   * Views arrive already located by the subclass; _localFieldCount sizes the observable slots that
   * subclass tracks.
   */
  protected ActivityPlanMyPlantingRealBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WhiteButton btnCancel, ThemeButton btnSave, DisplayLayout dlInputs,
      Guideline guideline, RecyclerView inputsRecyclerView, LinearLayout layoutBase,
      LinearLayout layoutPerson, RecyclerView pictureRecyclerView, AsteriskTextView tvMaxPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.dlInputs = dlInputs;
    this.guideline = guideline;
    this.inputsRecyclerView = inputsRecyclerView;
    this.layoutBase = layoutBase;
    this.layoutPerson = layoutPerson;
    this.pictureRecyclerView = pictureRecyclerView;
    this.tvMaxPicture = tvMaxPicture;
  }

  /**
   * When nested, the parent calls this whenever its model bit or invalidation bit is set.
   */
  public abstract void setViewModel(@Nullable MyPlantingVM viewModel);

  @Nullable
  public MyPlantingVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; root supplies layout parameters, and attachToRoot decides whether
   * the tree is added to it.
   */
  @NonNull
  public static ActivityPlanMyPlantingRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanMyPlantingRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlanMyPlantingRealBinding>inflateInternal(inflater, R.layout.pro_activity_plan_my_planting_real, root, attachToRoot, component);
  }

  /**
   * Builds a detached tree with no parent.
   */
  @NonNull
  public static ActivityPlanMyPlantingRealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanMyPlantingRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlanMyPlantingRealBinding>inflateInternal(inflater, R.layout.pro_activity_plan_my_planting_real, null, false, component);
  }

  /**
   * The view must be the root of this layout for the cast to hold.
   */
  public static ActivityPlanMyPlantingRealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlanMyPlantingRealBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPlanMyPlantingRealBinding)bind(component, view, R.layout.pro_activity_plan_my_planting_real);
  }
}
