/*
 * Typed holder for the views of the app_act030 layout, built on the data-binding base class. Every
 * static inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with the
 * R.layout.app_act030 id. The concrete subclass then receives the root view and fills the public
 * final fields through the protected constructor. Overloads that take no component look up
 * DataBindingUtil.getDefaultComponent and pass it on.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.aachartmodel.aainfographics.creator.AAChartView;
import com.qc.nyb.plus.widget.FilterLayout3;
import com.qc.nyb.plus.widget.ThemeBlankLayout;
import com.qc.nyb.plus.widget.ThemeToolbar;
import com.qc.nyb.toc.R;
import com.qc.support.widget.refresh_layout.RefreshLayout;

public abstract class AppAct030Binding extends ViewDataBinding {
  @NonNull
  public final ThemeBlankLayout blankLayout1;

  @NonNull
  public final ThemeBlankLayout blankLayout2;

  @NonNull
  public final ThemeBlankLayout blankLayout3;

  @NonNull
  public final AAChartView chartView1;

  @NonNull
  public final FilterLayout3 filerLayout1;

  @NonNull
  public final FilterLayout3 filterLayout2;

  @NonNull
  public final FilterLayout3 filterLayout3;

  @NonNull
  public final FilterLayout3 filterLayout4;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final ThemeToolbar toolbar;

  /**
   * The subclass passes already-located views in this fixed parameter order; swapping two
   * arguments of the same type, such as two of the four FilterLayout3 views, would still compile
   * but put the wrong widget in a field.
   */
  protected AppAct030Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemeBlankLayout blankLayout1, ThemeBlankLayout blankLayout2, ThemeBlankLayout blankLayout3,
      AAChartView chartView1, FilterLayout3 filerLayout1, FilterLayout3 filterLayout2,
      FilterLayout3 filterLayout3, FilterLayout3 filterLayout4, RecyclerView recyclerView,
      RefreshLayout refreshLayout, ThemeToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blankLayout1 = blankLayout1;
    this.blankLayout2 = blankLayout2;
    this.blankLayout3 = blankLayout3;
    this.chartView1 = chartView1;
    this.filerLayout1 = filerLayout1;
    this.filterLayout2 = filterLayout2;
    this.filterLayout3 = filterLayout3;
    this.filterLayout4 = filterLayout4;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AppAct030Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppAct030Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppAct030Binding>inflateInternal(inflater, R.layout.app_act030, root, attachToRoot, component);
  }

  @NonNull
  public static AppAct030Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppAct030Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false keeps the inflated layout detached, so its own root becomes
    // the binding root.
    return ViewDataBinding.<AppAct030Binding>inflateInternal(inflater, R.layout.app_act030, null, false, component);
  }

  public static AppAct030Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppAct030Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to an AppAct030Binding subclass, so view must be
    // the root of app_act030.
    return (AppAct030Binding)bind(component, view, R.layout.app_act030);
  }
}
