/*
 * Abstract binding for the pro_item_planting_plan row. It exposes eight views as public final
 * fields: two edit texts, two FilterLayouts, two LinearLayouts, a plain View and a
 * DrawableTextView. It also holds two bindable variables, a PlantingPlanBean item and a DrawUpVM.
 * A subclass supplies setItem and setVm and decides how they reach the views. Every inflate and
 * bind overload resolves to the same layout id, and the shorter ones pass DataBindingUtil's
 * default component.
 */
package com.qcloud.production.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qcloud.production.R;
import com.qcloud.production.beans.PlantingPlanBean;
import com.qcloud.production.ui.crop.vm.DrawUpVM;
import com.qcloud.production.widgets.DrawableTextView;
import com.qcloud.production.widgets.option.FilterLayout;

public abstract class ItemPlantingPlanBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etEnd;

  @NonNull
  public final AppCompatEditText etStart;

  @NonNull
  public final FilterLayout flAction;

  @NonNull
  public final FilterLayout flCategory;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final View layoutDelete;

  @NonNull
  public final DrawableTextView tvAdd;

  /**
   * Both fields are read by the subclass's binding pass; the getters return them without
   * triggering binding.
   */
  @Bindable
  protected PlantingPlanBean mItem;

  @Bindable
  protected DrawUpVM mVm;

  /**
   * The subclass passes views from its mapped bindings array in this parameter order, so the order
   * must match that mapping.
   */
  protected ItemPlantingPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etEnd, AppCompatEditText etStart, FilterLayout flAction,
      FilterLayout flCategory, LinearLayout layout1, LinearLayout layoutContainer,
      View layoutDelete, DrawableTextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEnd = etEnd;
    this.etStart = etStart;
    this.flAction = flAction;
    this.flCategory = flCategory;
    this.layout1 = layout1;
    this.layoutContainer = layoutContainer;
    this.layoutDelete = layoutDelete;
    this.tvAdd = tvAdd;
  }

  /**
   * Implementations store the item and schedule a rebind; setVm below follows the same contract.
   */
  public abstract void setItem(@Nullable PlantingPlanBean Item);

  @Nullable
  public PlantingPlanBean getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable DrawUpVM Vm);

  @Nullable
  public DrawUpVM getVm() {
    return mVm;
  }

  @NonNull
  public static ItemPlantingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlantingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments are handed straight to the base inflation.
    return ViewDataBinding.<ItemPlantingPlanBinding>inflateInternal(inflater, R.layout.pro_item_planting_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlantingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlantingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the row is returned detached, as needed before a list adds
    // it itself.
    return ViewDataBinding.<ItemPlantingPlanBinding>inflateInternal(inflater, R.layout.pro_item_planting_plan, null, false, component);
  }

  @NonNull
  public static ItemPlantingPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlantingPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from pro_item_planting_plan, the id passed to the base
    // lookup.
    return (ItemPlantingPlanBinding)bind(component, view, R.layout.pro_item_planting_plan);
  }
}
