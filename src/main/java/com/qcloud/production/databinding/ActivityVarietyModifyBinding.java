/*
 * Declares the typed view handles (save button, name field, toolbar) and the view-model variable
 * for the activity_variety_modify layout, and offers static factories that inflate or bind it. The
 * constructor assigns the view fields once. The concrete subclass implements setViewModel and all
 * binding logic. Each inflate or bind overload without a component delegates to the one that takes
 * a component, passing DataBindingUtil.getDefaultComponent().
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
import com.qcloud.common.widgets.custom.ThemeButton;
import com.qcloud.common.widgets.custom.UnderlineEditText;
import com.qcloud.production.R;
import com.qcloud.production.ui.crop.vm.VarietyVM;

public abstract class ActivityVarietyModifyBinding extends ViewDataBinding {
  @NonNull
  public final ThemeButton btnSave;

  @NonNull
  public final UnderlineEditText etName;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Only setViewModel in the subclass stores this value. It is null until then, and getViewModel
   * returns it as-is.
   */
  @Bindable
  protected VarietyVM mViewModel;

  protected ActivityVarietyModifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ThemeButton btnSave, UnderlineEditText etName, CustomToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etName = etName;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable VarietyVM viewModel);

  @Nullable
  public VarietyVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVarietyModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVarietyModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_variety_modify under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityVarietyModifyBinding>inflateInternal(inflater, R.layout.activity_variety_modify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVarietyModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVarietyModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller places the returned root view.
    return ViewDataBinding.<ActivityVarietyModifyBinding>inflateInternal(inflater, R.layout.activity_variety_modify, null, false, component);
  }

  public static ActivityVarietyModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVarietyModifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_variety_modify.
    return (ActivityVarietyModifyBinding)bind(component, view, R.layout.activity_variety_modify);
  }
}
