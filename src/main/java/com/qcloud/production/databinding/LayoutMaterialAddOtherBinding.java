/*
 * Abstract binding for layout_material_add_other. It holds the @Bindable AddVM variable and offers
 * static inflate and bind factories. Subclasses implement setVm. Every non-deprecated factory
 * passes DataBindingUtil's default component to its deprecated twin.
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

import com.qcloud.production.R;
import com.qcloud.production.ui.material.vm.AddVM;

public abstract class LayoutMaterialAddOtherBinding extends ViewDataBinding {

  /**
   * Written only through the subclass's setVm; getVm returns it as stored, which may be null.
   */
  @Bindable
  protected AddVM mVm;

  protected LayoutMaterialAddOtherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable AddVM vm);

  @Nullable
  public AddVM getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutMaterialAddOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMaterialAddOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_material_add_other under root and returns its binding.
    return ViewDataBinding.<LayoutMaterialAddOtherBinding>inflateInternal(inflater, R.layout.layout_material_add_other, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMaterialAddOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMaterialAddOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null root and false attachToRoot, so the returned views are not attached to any
    // parent.
    return ViewDataBinding.<LayoutMaterialAddOtherBinding>inflateInternal(inflater, R.layout.layout_material_add_other, null, false, component);
  }

  public static LayoutMaterialAddOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMaterialAddOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was inflated from layout_material_add_other.
    return (LayoutMaterialAddOtherBinding)bind(component, view, R.layout.layout_material_add_other);
  }
}
