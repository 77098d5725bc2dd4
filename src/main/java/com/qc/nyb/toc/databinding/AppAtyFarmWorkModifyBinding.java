/*
 * Abstract data-binding holder for the farm-work modify layout, with a toolbar, three
 * LinearLayoutCompat containers, a ThemeButton1 and three nested bindings of included layouts as
 * final fields. A concrete subclass sets these once through the constructor. No bindable variable
 * is declared here. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.app_aty_farm_work_modify, using DataBindingUtil.getDefaultComponent() when no component
 * is given.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.plus.widget.ThemeButton1;
import com.qc.nyb.plus.widget.ThemeToolbar;
import com.qc.nyb.toc.R;

public abstract class AppAtyFarmWorkModifyBinding extends ViewDataBinding {
  @NonNull
  public final ThemeToolbar toolbar;

  @NonNull
  public final LinearLayoutCompat v1;

  @NonNull
  public final LinearLayoutCompat v2;

  @NonNull
  public final LinearLayoutCompat v3;

  @NonNull
  public final ThemeButton1 v4;

  /**
   * v5 to v7 hold nested bindings of included layouts, so their own fields are reached through
   * them rather than as plain views.
   */
  @NonNull
  public final AppLayout005Binding v5;

  @NonNull
  public final AppLayout006Binding v6;

  @NonNull
  public final AppLayout007Binding v7;

  /**
   * Arguments are stored as given with no null checks; _localFieldCount is the number of child
   * fields the concrete class observes.
   */
  protected AppAtyFarmWorkModifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ThemeToolbar toolbar, LinearLayoutCompat v1,
      LinearLayoutCompat v2, LinearLayoutCompat v3, ThemeButton1 v4,
      AppLayout005Binding v5, AppLayout006Binding v6,
      AppLayout007Binding v7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
  }

  /**
   * root and attachToRoot keep their LayoutInflater meaning; the default component is used.
   */
  @NonNull
  public static AppAtyFarmWorkModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AppAtyFarmWorkModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded untyped to inflateInternal, which inflates this layout and
    // returns its concrete binding.
    return ViewDataBinding.<AppAtyFarmWorkModifyBinding>inflateInternal(inflater, R.layout.app_aty_farm_work_modify, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, through the overload below.
   */
  @NonNull
  public static AppAtyFarmWorkModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AppAtyFarmWorkModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppAtyFarmWorkModifyBinding>inflateInternal(inflater, R.layout.app_aty_farm_work_modify, null, false, component);
  }

  /**
   * The view must be the root of this layout, since the lookup is keyed by the layout id.
   */
  @NonNull
  public static AppAtyFarmWorkModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AppAtyFarmWorkModifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the shared bind returns the base ViewDataBinding type.
    return (AppAtyFarmWorkModifyBinding)bind(component, view, R.layout.app_aty_farm_work_modify);
  }
}
