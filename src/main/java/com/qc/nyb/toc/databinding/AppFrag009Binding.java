/*
 * Abstract binding for layout app_frag009 that holds a blank layout, a refresh layout, the binding
 * of an included layout and a bindable view model. setVm is left to subclasses, and getVm returns
 * the stored model. The factories pass layout app_frag009 to ViewDataBinding and cast the result.
 * The overloads without a component use DataBindingUtil's default component.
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

import com.qc.nyb.plus.ui.u1.frag.ExFrag1;
import com.qc.nyb.plus.widget.ThemeBlankLayout;
import com.qc.nyb.toc.R;
import com.qc.support.widget.refresh_layout.RefreshLayout;

public abstract class AppFrag009Binding extends ViewDataBinding {
  @NonNull
  public final ThemeBlankLayout blankLayout;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final AppLayout031Binding v1;

  /**
   * Written by a subclass's setVm and read by getVm; it may be null.
   */
  @Bindable
  protected ExFrag1.ViewModel mVm;

  /**
   * The three views are passed in already found; _localFieldCount goes to ViewDataBinding.
   */
  protected AppFrag009Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemeBlankLayout blankLayout, RefreshLayout refreshLayout, AppLayout031Binding v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blankLayout = blankLayout;
    this.refreshLayout = refreshLayout;
    this.v1 = v1;
  }

  public abstract void setVm(@Nullable ExFrag1.ViewModel vm);

  @Nullable
  public ExFrag1.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AppFrag009Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root, so root must then be
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppFrag009Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppFrag009Binding>inflateInternal(inflater, R.layout.app_frag009, root, attachToRoot, component);
  }

  @NonNull
  public static AppFrag009Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppFrag009Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the inflated root detached, with no parent.
    return ViewDataBinding.<AppFrag009Binding>inflateInternal(inflater, R.layout.app_frag009, null, false, component);
  }

  @NonNull
  public static AppFrag009Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFrag009Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout app_frag009, since the result is cast to this type.
    return (AppFrag009Binding)bind(component, view, R.layout.app_frag009);
  }
}
