/*
 * Declares the typed binding for the planting-plan draw-up screen. It exposes four views found in
 * that layout: the tab indicator, the empty-state layout, the toolbar and the ViewPager2. It also
 * exposes two bindable variables, a DrawUpVM and a CropBean. The static inflate and bind factories
 * all resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_planting_plan_draw_up. The overloads without a component fill in
 * DataBindingUtil's default component. Values are stored only through the abstract setters, so
 * each getter returns whatever the implementing subclass last stored.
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
import androidx.viewpager2.widget.ViewPager2;

import com.qcloud.common.widgets.custom.CustomToolbar;
import com.qcloud.production.R;
import com.qcloud.production.beans.CropBean;
import com.qcloud.production.ui.crop.vm.DrawUpVM;
import com.qcloud.qclib.widget.customview.EmptyLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 起草页绑定
 */
public abstract class ActivityPlantingPlanDrawUpBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final EmptyLayout layoutEmpty;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected DrawUpVM mViewModel;

  @Bindable
  protected CropBean mCrop;

  /**
   * The view arguments arrive already located in the inflated layout. _localFieldCount tells the
   * base class how many observable fields this binding will watch.
   */
  protected ActivityPlantingPlanDrawUpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator indicator, EmptyLayout layoutEmpty,
      CustomToolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.layoutEmpty = layoutEmpty;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * The implementing subclass stores the value in mViewModel and schedules a rebind. getViewModel
   * only reads that field, so it stays null until a view model is set.
   */
  public abstract void setViewModel(@Nullable DrawUpVM viewModel);

  @Nullable
  public DrawUpVM getViewModel() {
    return mViewModel;
  }

  /**
   * Like setViewModel, the subclass stores the value in mCrop and schedules a rebind. getCrop
   * returns null until a crop is set.
   */
  public abstract void setCrop(@Nullable CropBean crop);

  @Nullable
  public CropBean getCrop() {
    return mCrop;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the new view is added to root
   * or only sized against it.
   */
  @NonNull
  public static ActivityPlantingPlanDrawUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlantingPlanDrawUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlantingPlanDrawUpBinding>inflateInternal(inflater, R.layout.activity_planting_plan_draw_up, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attaching, so the new root view is neither added to a
   * container nor given a container's layout parameters.
   */
  @NonNull
  public static ActivityPlantingPlanDrawUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlantingPlanDrawUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlantingPlanDrawUpBinding>inflateInternal(inflater, R.layout.activity_planting_plan_draw_up, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_planting_plan_draw_up instead of
   * inflating a new one.
   */
  public static ActivityPlantingPlanDrawUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlantingPlanDrawUpBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPlantingPlanDrawUpBinding)bind(component, view, R.layout.activity_planting_plan_draw_up);
  }
}
