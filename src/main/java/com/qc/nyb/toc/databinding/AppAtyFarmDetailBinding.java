/*
 * Declares the data-binding base for the app_aty_farm_detail layout: it exposes the map view and a
 * bindable FarmDetailAty.ViewModel, while the concrete binding logic, including setVm, lives in a
 * subclass. Every inflate and bind overload resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id. Each uses DataBindingUtil's default component unless
 * one is passed.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.TextureMapView;
import com.qc.nyb.plus.ui.u1.aty.FarmDetailAty;
import com.qc.nyb.toc.R;

public abstract class AppAtyFarmDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextureMapView mapView;

  /**
   * Null until assigned; getVm returns it as-is.
   */
  @Bindable
  protected FarmDetailAty.ViewModel mVm;

  protected AppAtyFarmDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextureMapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
  }

  public abstract void setVm(@Nullable FarmDetailAty.ViewModel vm);

  @Nullable
  public FarmDetailAty.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AppAtyFarmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppAtyFarmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding rather than calling LayoutInflater directly, so the
    // matching binding subclass is created for the layout. The component overloads are deprecated
    // in favour of the default-component ones.
    return ViewDataBinding.<AppAtyFarmDetailBinding>inflateInternal(inflater, R.layout.app_aty_farm_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AppAtyFarmDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppAtyFarmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppAtyFarmDetailBinding>inflateInternal(inflater, R.layout.app_aty_farm_detail, null, false, component);
  }

  public static AppAtyFarmDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppAtyFarmDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from app_aty_farm_detail; bind resolves the binding
    // through the given component.
    return (AppAtyFarmDetailBinding)bind(component, view, R.layout.app_aty_farm_detail);
  }
}
