/*
 * Holds typed references to the views of the material purchase screen layout and the bindable
 * PurchaseVM, and provides the static entry points that inflate that layout or attach to a view
 * already inflated from it. Each inflate and bind overload without a component argument forwards
 * to its deprecated twin with the default binding component, so every path ends on the same layout
 * resource. Subclasses supply setViewModel; getViewModel only reads back what was last stored in
 * mViewModel.
 */
package com.qcloud.production.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qcloud.common.widgets.custom.CustomToolbar;
import com.qcloud.common.widgets.custom.ThemeButton;
import com.qcloud.common.widgets.custom.UnderlineEditText;
import com.qcloud.production.R;
import com.qcloud.production.ui.material.vm.PurchaseVM;
import com.qcloud.production.widgets.option.ExhibitionLayout;

/**
 * Only the supplier option layout is exposed here; the date option layouts stay private to the
 * subclass.
 */
public abstract class MaterialsPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final ThemeButton btnConfirm;

  @NonNull
  public final UnderlineEditText etPrice;

  @NonNull
  public final UnderlineEditText etQuantity;

  @NonNull
  public final ExhibitionLayout olSupplier;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPriceUnit;

  @NonNull
  public final AppCompatTextView tvUnit;

  @Bindable
  protected PurchaseVM mViewModel;

  /**
   * Takes views that the caller has already looked up; _localFieldCount is the number of
   * observable fields the subclass watches, which MaterialsPurchaseBindingImpl passes as 1.
   */
  protected MaterialsPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemeButton btnConfirm, UnderlineEditText etPrice, UnderlineEditText etQuantity,
      ExhibitionLayout olSupplier, CustomToolbar toolbar, AppCompatTextView tvName,
      AppCompatTextView tvPriceUnit, AppCompatTextView tvUnit) {
    // The base needs the root and field count before the view references below are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etPrice = etPrice;
    this.etQuantity = etQuantity;
    this.olSupplier = olSupplier;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvPriceUnit = tvPriceUnit;
    this.tvUnit = tvUnit;
  }

  public abstract void setViewModel(@Nullable PurchaseVM viewModel);

  @Nullable
  public PurchaseVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MaterialsPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialsPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated view without a parent, for screens
    // that set it as their content themselves.
    return ViewDataBinding.<MaterialsPurchaseBinding>inflateInternal(inflater, R.layout.pro_activity_material_purchase, null, false, component);
  }

  @NonNull
  public static MaterialsPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialsPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same layout as the parentless overload, but lets the caller inflate into a given parent and
    // choose whether it is attached.
    return ViewDataBinding.<MaterialsPurchaseBinding>inflateInternal(inflater, R.layout.pro_activity_material_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static MaterialsPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialsPurchaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for a view inflated from pro_activity_material_purchase rather than
    // inflating a new one.
    return (MaterialsPurchaseBinding)bind(component, view, R.layout.pro_activity_material_purchase);
  }
}
