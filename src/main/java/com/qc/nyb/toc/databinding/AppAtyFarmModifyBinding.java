/*
 * Declares the view handles and the view-model slot shared by the farm edit screen's binding, plus
 * static factories that inflate or attach the app_aty_farm_modify layout. Each overload without a
 * component argument passes DataBindingUtil's default component to its deprecated counterpart.
 * That counterpart does the work through ViewDataBinding.inflateInternal or bind. The concrete
 * subclass supplies setVm and the update logic.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.TextureMapView;
import com.qc.nyb.plus.ui.u1.aty.FarmModifyAty;
import com.qc.nyb.plus.widget.AsteriskTextView;
import com.qc.nyb.plus.widget.OptionLayout;
import com.qc.nyb.plus.widget.ThemeButton1;
import com.qc.nyb.plus.widget.ThemeEditText;
import com.qc.nyb.toc.R;

public abstract class AppAtyFarmModifyBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final AsteriskTextView v1;

  @NonNull
  public final AppCompatTextView v10;

  @NonNull
  public final ThemeButton1 v11;

  @NonNull
  public final ThemeEditText v2;

  @NonNull
  public final OptionLayout v3;

  @NonNull
  public final OptionLayout v4;

  @NonNull
  public final AsteriskTextView v7;

  @NonNull
  public final ThemeEditText v8;

  @NonNull
  public final AppCompatTextView v9;

  @Bindable
  protected FarmModifyAty.ViewModel mVm;

  /**
   * _localFieldCount sets how many observables the subclass may register listeners on; the views
   * come from the subclass's view lookup and are stored once, so they stay fixed for the life of
   * the binding.
   */
  protected AppAtyFarmModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline1, TextureMapView mapView, AsteriskTextView v1, AppCompatTextView v10,
      ThemeButton1 v11, ThemeEditText v2, OptionLayout v3, OptionLayout v4, AsteriskTextView v7,
      ThemeEditText v8, AppCompatTextView v9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.mapView = mapView;
    this.v1 = v1;
    this.v10 = v10;
    this.v11 = v11;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v7 = v7;
    this.v8 = v8;
    this.v9 = v9;
  }

  public abstract void setVm(@Nullable FarmModifyAty.ViewModel vm);

  @Nullable
  public FarmModifyAty.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AppAtyFarmModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppAtyFarmModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppAtyFarmModifyBinding>inflateInternal(inflater, R.layout.app_aty_farm_modify, root, attachToRoot, component);
  }

  @NonNull
  public static AppAtyFarmModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppAtyFarmModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppAtyFarmModifyBinding>inflateInternal(inflater, R.layout.app_aty_farm_modify, null, false, component);
  }

  /**
   * view must be the root of an inflated app_aty_farm_modify layout.
   */
  public static AppAtyFarmModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppAtyFarmModifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppAtyFarmModifyBinding)bind(component, view, R.layout.app_aty_farm_modify);
  }
}
