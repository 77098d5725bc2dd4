/*
 * Declares the data-binding base for the app_aty020 layout: it holds three button views and a
 * ViewModel variable, while the subclass supplies setVm and the binding logic. Every static
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with the app_aty020
 * layout id, which create the binding instance.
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

import com.qc.nyb.plus.ui.u2.aty.SuptMassifAty01;
import com.qc.nyb.plus.widget.ThemeButton4;
import com.qc.nyb.toc.R;

public abstract class AppAty020Binding extends ViewDataBinding {
  @NonNull
  public final ThemeButton4 v1;

  @NonNull
  public final ThemeButton4 v2;

  @NonNull
  public final ThemeButton4 v3;

  /**
   * Written only by the subclass's setVm; getVm returns it, and it is null until a view model is
   * assigned.
   */
  @Bindable
  protected SuptMassifAty01.ViewModel mVm;

  protected AppAty020Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemeButton4 v1, ThemeButton4 v2, ThemeButton4 v3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  /**
   * The implementation stores the view model, marks it dirty and schedules a rebind.
   */
  public abstract void setVm(@Nullable SuptMassifAty01.ViewModel vm);

  @Nullable
  public SuptMassifAty01.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AppAty020Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component, which may be null
    // when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppAty020Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppAty020Binding>inflateInternal(inflater, R.layout.app_aty020, root, attachToRoot, component);
  }

  @NonNull
  public static AppAty020Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppAty020Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AppAty020Binding>inflateInternal(inflater, R.layout.app_aty020, null, false, component);
  }

  @NonNull
  public static AppAty020Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppAty020Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from app_aty020, because the layout id decides
    // which binding class is created.
    return (AppAty020Binding)bind(component, view, R.layout.app_aty020);
  }
}
