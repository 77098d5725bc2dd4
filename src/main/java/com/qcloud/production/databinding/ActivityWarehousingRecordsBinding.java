/*
 * Declares the typed view handles (filter layout and toolbar) and the WarehousingRecordsVM
 * variable for the activity_warehousing_records layout, and offers static factories that inflate
 * or bind it. The constructor assigns the view fields once, and a concrete subclass supplies setVm
 * and the binding logic. Each inflate or bind overload without a component delegates to the
 * overload that takes one, passing DataBindingUtil.getDefaultComponent().
 */
package com.qcloud.production.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qcloud.common.widgets.custom.CustomToolbar;
import com.qcloud.production.R;
import com.qcloud.production.ui.material.vm.WarehousingRecordsVM;
import com.qcloud.production.widgets.option.FilterLayout;

public abstract class ActivityWarehousingRecordsBinding extends ViewDataBinding {
  @NonNull
  public final FilterLayout filterLayout;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Only setVm in the subclass stores this value. It is null until then, and getVm returns it
   * unchanged.
   */
  @Bindable
  protected WarehousingRecordsVM mVm;

  protected ActivityWarehousingRecordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FilterLayout filterLayout, CustomToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterLayout = filterLayout;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable WarehousingRecordsVM vm);

  @Nullable
  public WarehousingRecordsVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityWarehousingRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarehousingRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_warehousing_records under root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityWarehousingRecordsBinding>inflateInternal(inflater, R.layout.activity_warehousing_records, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWarehousingRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarehousingRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller decides where the returned root view goes.
    return ViewDataBinding.<ActivityWarehousingRecordsBinding>inflateInternal(inflater, R.layout.activity_warehousing_records, null, false, component);
  }

  public static ActivityWarehousingRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWarehousingRecordsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_warehousing_records.
    return (ActivityWarehousingRecordsBinding)bind(component, view, R.layout.activity_warehousing_records);
  }
}
