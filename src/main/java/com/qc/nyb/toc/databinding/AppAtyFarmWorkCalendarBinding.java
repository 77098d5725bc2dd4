/*
 * Abstract data-binding holder for the farm-work calendar layout. It exposes the layout's app bar,
 * collapsing toolbar, refresh layout, toolbar, an included calendar binding, an image view and a
 * pager as final fields, which a concrete subclass sets once through the constructor. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.app_aty_farm_work_calendar, so callers get a concrete instance without naming the
 * subclass. Overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.qc.nyb.plus.widget.ThemeToolbar;
import com.qc.nyb.toc.R;
import com.qc.support.widget.refresh_layout.RefreshLayout;

public abstract class AppAtyFarmWorkCalendarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final ThemeToolbar toolbar;

  /**
   * v1 holds the nested binding of an included layout rather than a plain View, so that layout's
   * own fields are reached through it.
   */
  @NonNull
  public final AppLayoutCalendarBinding v1;

  @NonNull
  public final AppCompatImageView v2;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments are stored as given with no null checks, so the caller must pass views already
   * resolved from the inflated tree; _localFieldCount is the number of observed child fields (1 in
   * the concrete class).
   */
  protected AppAtyFarmWorkCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbarLayout, RefreshLayout refreshLayout,
      ThemeToolbar toolbar, AppLayoutCalendarBinding v1, AppCompatImageView v2,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.v1 = v1;
    this.v2 = v2;
    this.viewPager = viewPager;
  }

  /**
   * root and attachToRoot keep their LayoutInflater meaning; the default binding component is
   * used.
   */
  @NonNull
  public static AppAtyFarmWorkCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AppAtyFarmWorkCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded untyped to inflateInternal, which inflates this layout id and
    // returns the concrete binding for the resulting tree.
    return ViewDataBinding.<AppAtyFarmWorkCalendarBinding>inflateInternal(inflater, R.layout.app_aty_farm_work_calendar, root, attachToRoot, component);
  }

  /**
   * Shortcut that inflates with no parent and no attachment, through the overload below.
   */
  @NonNull
  public static AppAtyFarmWorkCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AppAtyFarmWorkCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppAtyFarmWorkCalendarBinding>inflateInternal(inflater, R.layout.app_aty_farm_work_calendar, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the lookup is keyed by this layout's id
   * rather than by the view's type.
   */
  @NonNull
  public static AppAtyFarmWorkCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AppAtyFarmWorkCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the shared bind returns the base ViewDataBinding type.
    return (AppAtyFarmWorkCalendarBinding)bind(component, view, R.layout.app_aty_farm_work_calendar);
  }
}
