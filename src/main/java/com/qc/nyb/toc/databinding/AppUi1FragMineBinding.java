/*
 * Declares the binding base for layout app_ui1_frag_mine. Public final fields hold its views, and
 * v5 holds the binding of an included calendar layout. It also has two bindable variables, obs3
 * and vm; the getters read them, and subclasses implement the abstract setters. Each static
 * inflate and bind overload that takes no component uses DataBindingUtil's default component and
 * then calls the overload that does. That overload ends in ViewDataBinding.inflateInternal or bind
 * with the app_ui1_frag_mine layout id.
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

import com.qc.nyb.toc.R;

public abstract class AppUi1FragMineBinding extends ViewDataBinding {

  @NonNull public final com.qc.support.widget.refresh_layout.RefreshLayout refreshLayout;

  @NonNull public final com.qc.nyb.plus.widget.ThemeToolbar toolbar;

  @NonNull public final androidx.appcompat.widget.AppCompatImageView v1;

  @NonNull public final androidx.appcompat.widget.AppCompatTextView v2;

  @NonNull public final androidx.appcompat.widget.AppCompatTextView v3;

  @NonNull public final androidx.appcompat.widget.AppCompatTextView v4;

  /**
   * This is the binding of an included layout, not a view; AppUi1FragMineBindingImpl forwards
   * invalidation, the pending-bindings check and the lifecycle owner to it.
   */
  @NonNull public final com.qc.nyb.toc.databinding.AppLayoutCalendarBinding v5;

  @NonNull public final androidx.recyclerview.widget.RecyclerView v6;

  @NonNull public final com.qc.nyb.plus.widget.ThemeButton1 v7;

  /**
   * Written only by subclass setters; the getters below return whatever was last stored, which may
   * be null.
   */
  @Bindable protected androidx.databinding.ObservableBoolean mObs3;
  @Bindable protected com.qc.nyb.plus.ui.vm.MineVm mVm;

  protected AppUi1FragMineBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.qc.support.widget.refresh_layout.RefreshLayout refreshLayout
      , com.qc.nyb.plus.widget.ThemeToolbar toolbar
      , androidx.appcompat.widget.AppCompatImageView v1
      , androidx.appcompat.widget.AppCompatTextView v2
      , androidx.appcompat.widget.AppCompatTextView v3
      , androidx.appcompat.widget.AppCompatTextView v4
      , com.qc.nyb.toc.databinding.AppLayoutCalendarBinding v5
      , androidx.recyclerview.widget.RecyclerView v6
      , com.qc.nyb.plus.widget.ThemeButton1 v7
      ) {
    // _localFieldCount sets how many observable slots this binding tracks;
    // AppUi1FragMineBindingImpl passes 4.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
  }

  public abstract void setObs3(@Nullable androidx.databinding.ObservableBoolean obs3);
  @Nullable
  public androidx.databinding.ObservableBoolean getObs3() {
    return mObs3;
  }

  /**
   * Abstract so that the implementation can mark its dirty bits and request a rebind when vm
   * changes.
   */
  public abstract void setVm(@Nullable com.qc.nyb.plus.ui.vm.MineVm vm);
  @Nullable
  public com.qc.nyb.plus.ui.vm.MineVm getVm() {
    return mVm;
  }

  @NonNull
  public static AppUi1FragMineBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument forms supply DataBindingUtil's default component and delegate to the
    // overloads that take one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppUi1FragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppUi1FragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates app_ui1_frag_mine and binds it in one step; when attachToRoot is false, the caller
    // must add the returned root itself.
    return ViewDataBinding.<AppUi1FragMineBinding>inflateInternal(inflater, R.layout.app_ui1_frag_mine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppUi1FragMineBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout params from a parent and is not
    // attached.
    return ViewDataBinding.<AppUi1FragMineBinding>inflateInternal(inflater, R.layout.app_ui1_frag_mine, null, false, component);
  }

  @NonNull
  public static AppUi1FragMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppUi1FragMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must be the root of an app_ui1_frag_mine layout.
    return (AppUi1FragMineBinding)bind(component, view, R.layout.app_ui1_frag_mine);
  }
}
