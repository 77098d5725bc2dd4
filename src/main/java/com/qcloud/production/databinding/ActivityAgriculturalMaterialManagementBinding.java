/*
 * Declares the typed binding for the material management screen layout. It exposes the indicator,
 * the empty-state layout, the farm selector layout, the record row, the toolbar and a ViewPager2,
 * together with a bindable ManageVM. All inflate and bind overloads resolve
 * activity_agricultural_material_management. The short overloads pass the default binding
 * component down to the overloads that take a component, and those delegate to ViewDataBinding.
 * Unlike the add-material binding it has no view-stub proxies, and setVm is abstract, so storing
 * the view model and rebinding fall to a subclass.
 */
package com.qcloud.production.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.qcloud.common.widgets.custom.CustomToolbar;
import com.qcloud.production.R;
import com.qcloud.production.ui.material.vm.ManageVM;
import com.qcloud.production.widgets.option.FarmLayout;
import com.qcloud.qclib.widget.customview.EmptyLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityAgriculturalMaterialManagementBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final EmptyLayout layoutEmpty;

  @NonNull
  public final FarmLayout layoutFarm;

  @NonNull
  public final LinearLayout layoutRecord;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Exposed through getVm; it stays null until a subclass's setVm assigns it.
   */
  @Bindable
  protected ManageVM mVm;

  /**
   * Stores the views already found in the inflated tree, and hands the binding component, root and
   * local field count to ViewDataBinding.
   */
  protected ActivityAgriculturalMaterialManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator indicator, EmptyLayout layoutEmpty, FarmLayout layoutFarm,
      LinearLayout layoutRecord, CustomToolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.layoutEmpty = layoutEmpty;
    this.layoutFarm = layoutFarm;
    this.layoutRecord = layoutRecord;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Implementations are expected to store the view model in mVm and schedule a rebind.
   */
  public abstract void setVm(@Nullable ManageVM vm);

  @Nullable
  public ManageVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAgriculturalMaterialManagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated tree is added
    // to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgriculturalMaterialManagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflation for this binding goes through this layout id, so the layout must define every
    // view the constructor receives.
    return ViewDataBinding.<ActivityAgriculturalMaterialManagementBinding>inflateInternal(inflater, R.layout.activity_agricultural_material_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgriculturalMaterialManagementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent view; the caller is responsible for attaching the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgriculturalMaterialManagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout parameters are applied to the
    // root view.
    return ViewDataBinding.<ActivityAgriculturalMaterialManagementBinding>inflateInternal(inflater, R.layout.activity_agricultural_material_management, null, false, component);
  }

  public static ActivityAgriculturalMaterialManagementBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgriculturalMaterialManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the view to be the root of the management layout; the cast relies on ViewDataBinding
    // returning a binding for that layout id.
    return (ActivityAgriculturalMaterialManagementBinding)bind(component, view, R.layout.activity_agricultural_material_management);
  }
}
