/*
 * Declares the typed view handles and the crop variable for the activity_variety layout, and
 * offers static factories that inflate or bind it. The constructor sets the view fields once. The
 * concrete subclass implements setCrop and the binding logic. Each inflate or bind overload
 * without a component passes DataBindingUtil.getDefaultComponent() to the overload that takes one.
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
import com.qcloud.production.beans.CropBean;

public abstract class ActivityVarietyBinding extends ViewDataBinding {
  @NonNull
  public final ThemeButton btnAdd;

  @NonNull
  public final LayoutCropBinding layoutCrop;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Stays null until setCrop stores a value, and getCrop returns it unchanged.
   */
  @Bindable
  protected CropBean mCrop;

  protected ActivityVarietyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemeButton btnAdd, LayoutCropBinding layoutCrop, CustomToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.layoutCrop = layoutCrop;
    // Links the included layout_crop binding to this one, so its rebind requests go through this
    // binding.
    setContainedBinding(this.layoutCrop);
    this.toolbar = toolbar;
  }

  public abstract void setCrop(@Nullable CropBean crop);

  @Nullable
  public CropBean getCrop() {
    return mCrop;
  }

  @NonNull
  public static ActivityVarietyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVarietyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_variety under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityVarietyBinding>inflateInternal(inflater, R.layout.activity_variety, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVarietyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVarietyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned binding's root view is not attached
    // anywhere.
    return ViewDataBinding.<ActivityVarietyBinding>inflateInternal(inflater, R.layout.activity_variety, null, false, component);
  }

  public static ActivityVarietyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVarietyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_variety.
    return (ActivityVarietyBinding)bind(component, view, R.layout.activity_variety);
  }
}
