/*
 * Declares the data-binding base for the app_frag001 layout, holding a ThemeBlankLayout, a
 * RefreshLayout, a nested layout binding and a bindable CropFrag1.ViewModel. Its static inflate
 * and bind methods hand the layout id to ViewDataBinding, which creates the concrete binding;
 * setVm is left abstract, while getVm reads the stored field. Entry points without an explicit
 * component use DataBindingUtil's default component.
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

import com.qc.nyb.plus.ui.u2.frag.CropFrag1;
import com.qc.nyb.plus.widget.ThemeBlankLayout;
import com.qc.nyb.toc.R;
import com.qc.support.widget.refresh_layout.RefreshLayout;

public abstract class AppFrag001Binding extends ViewDataBinding {
  @NonNull
  public final ThemeBlankLayout blankLayout;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final AppLayout019Binding v1;

  @Bindable
  protected CropFrag1.ViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it tracks for this binding.
   */
  protected AppFrag001Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemeBlankLayout blankLayout, RefreshLayout refreshLayout, AppLayout019Binding v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blankLayout = blankLayout;
    this.refreshLayout = refreshLayout;
    this.v1 = v1;
  }

  public abstract void setVm(@Nullable CropFrag1.ViewModel vm);

  @Nullable
  public CropFrag1.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AppFrag001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the component overload with the default component, so both paths produce the same
    // kind of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppFrag001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppFrag001Binding>inflateInternal(inflater, R.layout.app_frag001, root, attachToRoot, component);
  }

  @NonNull
  public static AppFrag001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppFrag001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppFrag001Binding>inflateInternal(inflater, R.layout.app_frag001, null, false, component);
  }

  /**
   * Wraps a view already inflated from app_frag001 instead of inflating a new one, again with the
   * default component.
   */
  public static AppFrag001Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppFrag001Binding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding pick the binding for app_frag001, which the cast
    // relies on.
    return (AppFrag001Binding)bind(component, view, R.layout.app_frag001);
  }
}
