/*
 * Declares the typed binding for the add-material screen layout. It holds direct references to the
 * confirm button, the empty-state layout, the toolbar and four view-stub proxies, plus a bindable
 * AddVM. All the static inflate and bind methods resolve the same layout resource,
 * activity_agricultural_material_add. The short overloads pass the default binding component on to
 * the overloads that take a component, and those delegate to ViewDataBinding. setVm is abstract,
 * so storing the view model and scheduling a rebind are left to
 * ActivityAgriculturalMaterialAddBindingImpl.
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
import androidx.databinding.ViewStubProxy;

import com.qcloud.common.widgets.custom.CustomToolbar;
import com.qcloud.common.widgets.custom.ThemeButton;
import com.qcloud.production.R;
import com.qcloud.production.ui.material.vm.AddVM;
import com.qcloud.qclib.widget.customview.EmptyLayout;

public abstract class ActivityAgriculturalMaterialAddBinding extends ViewDataBinding {
  @NonNull
  public final ThemeButton btnConfirm;

  @NonNull
  public final EmptyLayout layoutEmpty;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Each of the four stub fields wraps a ViewStub that may not be inflated yet; its inner binding
   * stays null until the stub inflates.
   */
  @NonNull
  public final ViewStubProxy vsFertilizer;

  @NonNull
  public final ViewStubProxy vsOther;

  @NonNull
  public final ViewStubProxy vsPesticide;

  @NonNull
  public final ViewStubProxy vsSeed;

  /**
   * Written only through setVm in the subclass and read back by getVm, so it is null until a view
   * model has been assigned.
   */
  @Bindable
  protected AddVM mVm;

  /**
   * Receives views the subclass has already located in the inflated tree; _localFieldCount tells
   * ViewDataBinding how many observable fields it tracks.
   */
  protected ActivityAgriculturalMaterialAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ThemeButton btnConfirm, EmptyLayout layoutEmpty, CustomToolbar toolbar,
      ViewStubProxy vsFertilizer, ViewStubProxy vsOther, ViewStubProxy vsPesticide,
      ViewStubProxy vsSeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.layoutEmpty = layoutEmpty;
    this.toolbar = toolbar;
    this.vsFertilizer = vsFertilizer;
    this.vsOther = vsOther;
    this.vsPesticide = vsPesticide;
    this.vsSeed = vsSeed;
  }

  public abstract void setVm(@Nullable AddVM vm);

  @Nullable
  public AddVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAgriculturalMaterialAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true adds the inflated tree to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgriculturalMaterialAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgriculturalMaterialAddBinding>inflateInternal(inflater, R.layout.activity_agricultural_material_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgriculturalMaterialAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgriculturalMaterialAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<ActivityAgriculturalMaterialAddBinding>inflateInternal(inflater, R.layout.activity_agricultural_material_add, null, false, component);
  }

  public static ActivityAgriculturalMaterialAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgriculturalMaterialAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast assumes ViewDataBinding returns a binding
    // for this layout id.
    return (ActivityAgriculturalMaterialAddBinding)bind(component, view, R.layout.activity_agricultural_material_add);
  }
}
