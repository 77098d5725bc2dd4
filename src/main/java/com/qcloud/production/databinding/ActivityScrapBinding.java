/*
 * Declares the typed binding for the scrap screen. It exposes five views found in the layout: the
 * save button, the base display row, a guideline, the base linear layout and the toolbar. It also
 * exposes one bindable ScrapVM. Every inflate and bind factory targets R.layout.activity_scrap,
 * and the overloads without a component use DataBindingUtil's default component.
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

import com.qcloud.common.widgets.custom.CustomToolbar;
import com.qcloud.common.widgets.custom.ThemeButton;
import com.qcloud.production.R;
import com.qcloud.production.ui.inventory.vm.ScrapVM;
import com.qcloud.production.widgets.DisplayLayout;

/**
 * 报废页绑定
 */
public abstract class ActivityScrapBinding extends ViewDataBinding {
  @NonNull
  public final ThemeButton btnSave;

  @NonNull
  public final DisplayLayout dlBase;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final CustomToolbar toolbar;

  @Bindable
  protected ScrapVM mViewModel;

  /**
   * The views arrive already located in the inflated layout. _localFieldCount is the number of
   * observable fields that the implementing class will watch.
   */
  protected ActivityScrapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemeButton btnSave, DisplayLayout dlBase, Guideline guideline, LinearLayout layoutBase,
      CustomToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.dlBase = dlBase;
    this.guideline = guideline;
    this.layoutBase = layoutBase;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the value and schedules a rebind. getViewModel only returns that stored
   * field, so it is null until a view model is set.
   */
  public abstract void setViewModel(@Nullable ScrapVM viewModel);

  @Nullable
  public ScrapVM getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component. attachToRoot decides whether the new view is added to
   * root.
   */
  @NonNull
  public static ActivityScrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScrapBinding>inflateInternal(inflater, R.layout.activity_scrap, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no container layout parameters are applied
   * to the root view.
   */
  @NonNull
  public static ActivityScrapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScrapBinding>inflateInternal(inflater, R.layout.activity_scrap, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_scrap rather than inflating a new one.
   */
  public static ActivityScrapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScrapBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScrapBinding)bind(component, view, R.layout.activity_scrap);
  }
}
