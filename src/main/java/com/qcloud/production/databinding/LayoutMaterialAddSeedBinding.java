/*
 * Base type for the seed-material form binding. It exposes the etCrop field and the bindable vm,
 * and offers static inflate and bind entry points. Every entry point resolves
 * R.layout.layout_material_add_seed through the ViewDataBinding helpers, and those helpers create
 * the concrete binding for that layout.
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

import com.qcloud.common.widgets.custom.UnderlineEditText;
import com.qcloud.production.R;
import com.qcloud.production.ui.material.vm.AddVM;

public abstract class LayoutMaterialAddSeedBinding extends ViewDataBinding {
  @NonNull
  public final UnderlineEditText etCrop;

  @Bindable
  protected AddVM mVm;

  /**
   * _localFieldCount is supplied by the concrete subclass: the number of observable slots it
   * tracks.
   */
  protected LayoutMaterialAddSeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UnderlineEditText etCrop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCrop = etCrop;
  }

  public abstract void setVm(@Nullable AddVM vm);

  @Nullable
  public AddVM getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutMaterialAddSeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMaterialAddSeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_material_add_seed into root, honouring attachToRoot, and returns the binding
    // created for that layout.
    return ViewDataBinding.<LayoutMaterialAddSeedBinding>inflateInternal(inflater, R.layout.layout_material_add_seed, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMaterialAddSeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMaterialAddSeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the new root view is not attached anywhere.
    return ViewDataBinding.<LayoutMaterialAddSeedBinding>inflateInternal(inflater, R.layout.layout_material_add_seed, null, false, component);
  }

  public static LayoutMaterialAddSeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMaterialAddSeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view's root was inflated from layout_material_add_seed.
    return (LayoutMaterialAddSeedBinding)bind(component, view, R.layout.layout_material_add_seed);
  }
}
