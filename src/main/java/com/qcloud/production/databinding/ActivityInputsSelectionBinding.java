/*
 * Declares the typed binding for the inputs selection layout. It holds the five views a concrete
 * subclass passes in, plus the InputsVM given to setViewModel, which subclasses implement. The
 * static inflate methods inflate the layout and return the binding created for it, while bind
 * wraps a view of that layout that has already been inflated.
 */
package com.qcloud.production.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qcloud.common.widgets.custom.CustomToolbar;
import com.qcloud.common.widgets.custom.ThemeButton;
import com.qcloud.common.widgets.custom.WhiteButton;
import com.qcloud.production.R;
import com.qcloud.production.ui.plan.vm.InputsVM;
import com.qcloud.production.widgets.option.FilterLayout;

public abstract class ActivityInputsSelectionBinding extends ViewDataBinding {

  @NonNull
  public final WhiteButton btnCancel;

  @NonNull
  public final ThemeButton btnSave;

  @NonNull
  public final FilterLayout elCategory;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CustomToolbar toolbar;

  @Bindable
  protected InputsVM mViewModel;

  /**
   * The views arrive already found in the layout. _localFieldCount tells the base class how many
   * observable slots to reserve.
   */
  protected ActivityInputsSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WhiteButton btnCancel, ThemeButton btnSave, FilterLayout elCategory, Guideline guideline,
      CustomToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.elCategory = elCategory;
    this.guideline = guideline;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable InputsVM viewModel);

  @Nullable
  public InputsVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInputsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The deprecated overloads let a caller pass a component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInputsSelectionBinding>inflateInternal(inflater, R.layout.pro_activity_inputs_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityInputsSelectionBinding>inflateInternal(inflater, R.layout.pro_activity_inputs_selection, null, false, component);
  }

  public static ActivityInputsSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputsSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the view is bound as pro_activity_inputs_selection, and the result
    // is cast to this type.
    return (ActivityInputsSelectionBinding)bind(component, view, R.layout.pro_activity_inputs_selection);
  }
}
