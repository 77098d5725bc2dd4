/*
 * Base type for the binding of the pesticide material edit layout: it holds the ModifyVM that the
 * layout reads, and offers static factories that either inflate layout_material_modify_pesticide
 * or attach to a view already inflated from it. The concrete subclass implements setVm and does
 * all view updates, while the variable itself lives here in mVm so getVm can return it.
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
import com.qcloud.production.ui.material.vm.ModifyVM;

public abstract class LayoutMaterialModifyPesticideBinding extends ViewDataBinding {
  /**
   * Marked Bindable so that notifyPropertyChanged(BR.vm) in the subclass's setVm reaches observers
   * of this binding; null is allowed and means no view model, in which case the rows show empty
   * text.
   */
  @Bindable
  protected ModifyVM mVm;

  protected LayoutMaterialModifyPesticideBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable ModifyVM vm);

  @Nullable
  public ModifyVM getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutMaterialModifyPesticideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, so callers need not supply one; with
    // attachToRoot false the parent only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMaterialModifyPesticideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMaterialModifyPesticideBinding>inflateInternal(inflater, R.layout.layout_material_modify_pesticide, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMaterialModifyPesticideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root has no parent layout params until the caller adds
    // it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMaterialModifyPesticideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMaterialModifyPesticideBinding>inflateInternal(inflater, R.layout.layout_material_modify_pesticide, null, false, component);
  }

  public static LayoutMaterialModifyPesticideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMaterialModifyPesticideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Ties a binding to a view already inflated from layout_material_modify_pesticide; the cast
    // relies on that layout id mapping to this binding type.
    return (LayoutMaterialModifyPesticideBinding)bind(component, view, R.layout.layout_material_modify_pesticide);
  }
}
