/*
 * Declares the data-binding base for the app_aty027 layout, exposing three bindings of included
 * layouts and one button; it declares no bindable variable. Every inflate and bind overload ends
 * in ViewDataBinding's inflateInternal or bind with the app_aty027 layout id, which create the
 * binding instance.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.plus.widget.ThemeButton4;
import com.qc.nyb.toc.R;

public abstract class AppAty027Binding extends ViewDataBinding {
  @NonNull
  public final AppLayout014Binding v1;

  @NonNull
  public final AppLayout015Binding v2;

  @NonNull
  public final AppLayout016Binding v3;

  @NonNull
  public final ThemeButton4 v4;

  /**
   * The included-layout bindings arrive already built, so their own views are reached through v1
   * to v3 rather than through fields here.
   */
  protected AppAty027Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppLayout014Binding v1, AppLayout015Binding v2,
      AppLayout016Binding v3, ThemeButton4 v4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }

  @NonNull
  public static AppAty027Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component; the deprecated overload below takes one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppAty027Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppAty027Binding>inflateInternal(inflater, R.layout.app_aty027, root, attachToRoot, component);
  }

  @NonNull
  public static AppAty027Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppAty027Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppAty027Binding>inflateInternal(inflater, R.layout.app_aty027, null, false, component);
  }

  @NonNull
  public static AppAty027Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppAty027Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a layout inflated from app_aty027.
    return (AppAty027Binding)bind(component, view, R.layout.app_aty027);
  }
}
