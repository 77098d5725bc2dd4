/*
 * Abstract binding for the activity_crop_management layout. It holds the add button, the farm
 * selector and the toolbar as final view references and keeps a bindable ManageVM. Its static
 * inflate and bind factories go through ViewDataBinding to produce the concrete binding, which
 * implements setViewModel.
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
import com.qcloud.production.R;
import com.qcloud.production.ui.crop.vm.ManageVM;
import com.qcloud.production.widgets.option.FarmLayout;

public abstract class ActivityCropManagementBinding extends ViewDataBinding {
  @NonNull
  public final ThemeButton btnAdd;

  @NonNull
  public final FarmLayout layoutFarm;

  @NonNull
  public final CustomToolbar toolbar;

  @Bindable
  protected ManageVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register; the three views
   * arrive already found in the inflated layout.
   */
  protected ActivityCropManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemeButton btnAdd, FarmLayout layoutFarm, CustomToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.layoutFarm = layoutFarm;
    this.toolbar = toolbar;
  }

  /**
   * The concrete binding implements this by storing the model in mViewModel and scheduling a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ManageVM viewModel);

  @Nullable
  public ManageVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCropManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCropManagementBinding>inflateInternal(inflater, R.layout.activity_crop_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCropManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is not attached, so the caller must
    // add it.
    return ViewDataBinding.<ActivityCropManagementBinding>inflateInternal(inflater, R.layout.activity_crop_management, null, false, component);
  }

  public static ActivityCropManagementBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropManagementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCropManagementBinding)bind(component, view, R.layout.activity_crop_management);
  }
}
