/*
 * Abstract binding for layout app_frag006 that holds a refresh layout, the binding of an included
 * layout and a bindable view model, and leaves setVm to subclasses. Each inflate and bind factory
 * passes that layout id to ViewDataBinding and casts the binding it returns. The overloads without
 * a component parameter fill in DataBindingUtil's default component.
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

import com.qc.nyb.plus.ui.u2.frag.SuptFrag004;
import com.qc.nyb.toc.R;
import com.qc.support.widget.refresh_layout.RefreshLayout;

public abstract class AppFrag006Binding extends ViewDataBinding {
  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final AppLayout026Binding v1;

  /**
   * Written only by a subclass's setVm and read back through getVm; it may be null.
   */
  @Bindable
  protected SuptFrag004.ViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observables the subclass may register; the
   * views arrive already found.
   */
  protected AppFrag006Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshLayout refreshLayout, AppLayout026Binding v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.v1 = v1;
  }

  public abstract void setVm(@Nullable SuptFrag004.ViewModel vm);

  @Nullable
  public SuptFrag004.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AppFrag006Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root, so root must then be
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppFrag006Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppFrag006Binding>inflateInternal(inflater, R.layout.app_frag006, root, attachToRoot, component);
  }

  @NonNull
  public static AppFrag006Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppFrag006Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the inflated root stays detached for the caller to
    // add.
    return ViewDataBinding.<AppFrag006Binding>inflateInternal(inflater, R.layout.app_frag006, null, false, component);
  }

  @NonNull
  public static AppFrag006Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFrag006Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout app_frag006, since the result is cast to this type.
    return (AppFrag006Binding)bind(component, view, R.layout.app_frag006);
  }
}
