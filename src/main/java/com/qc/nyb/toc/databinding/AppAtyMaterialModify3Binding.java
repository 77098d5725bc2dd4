/*
 * Declares the typed view fields and the vm variable for the data-bound layout
 * app_aty_material_modify3, and leaves the evaluation of its expressions to a subclass. Callers
 * get an instance from inflate or bind. These pass the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, together with either a supplied
 * component or DataBindingUtil's default one. The subclass hands every view to the constructor
 * once and implements setVm, while getVm reads back the protected mVm that setVm stores.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.plus.ui.u2.vm.MaterialAtyVm1;
import com.qc.nyb.plus.widget.AsteriskTextView;
import com.qc.nyb.plus.widget.OptionLayout;
import com.qc.nyb.plus.widget.SearchLayout2;
import com.qc.nyb.plus.widget.ThemeButton4;
import com.qc.nyb.plus.widget.ThemeEditText;
import com.qc.nyb.toc.R;

public abstract class AppAtyMaterialModify3Binding extends ViewDataBinding {
  @NonNull
  public final AsteriskTextView v1;

  @NonNull
  public final SearchLayout2 v10;

  @NonNull
  public final ThemeEditText v11;

  @NonNull
  public final OptionLayout v12;

  @NonNull
  public final ThemeEditText v2;

  @NonNull
  public final OptionLayout v3;

  @NonNull
  public final AsteriskTextView v4;

  @NonNull
  public final ThemeEditText v5;

  @NonNull
  public final ThemeButton4 v6;

  @NonNull
  public final OptionLayout v7;

  @NonNull
  public final ThemeEditText v8;

  @NonNull
  public final ThemeEditText v9;

  @Bindable
  protected MaterialAtyVm1 mVm;

  /**
   * _localFieldCount is the number of observable slots the base class tracks.
   * AppAtyMaterialModify3BindingImpl passes 1, for vm.mDetailObs.
   */
  protected AppAtyMaterialModify3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AsteriskTextView v1, SearchLayout2 v10,
      ThemeEditText v11, OptionLayout v12, ThemeEditText v2,
      OptionLayout v3, AsteriskTextView v4,
      ThemeEditText v5, ThemeButton4 v6, OptionLayout v7,
      ThemeEditText v8, ThemeEditText v9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.v1 = v1;
    this.v10 = v10;
    this.v11 = v11;
    this.v12 = v12;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
    this.v8 = v8;
    this.v9 = v9;
  }

  /**
   * In AppAtyMaterialModify3BindingImpl this stores the value in mVm and requests a rebind so the
   * bound text fields pick up the new model. A null vm is accepted and leaves those fields empty
   * on the next pass.
   */
  public abstract void setVm(@Nullable MaterialAtyVm1 vm);

  @Nullable
  public MaterialAtyVm1 getVm() {
    return mVm;
  }

  @NonNull
  public static AppAtyMaterialModify3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false still lets root supply layout parameters without adding
    // the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppAtyMaterialModify3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppAtyMaterialModify3Binding>inflateInternal(inflater, R.layout.app_aty_material_modify3, root, attachToRoot, component);
  }

  @NonNull
  public static AppAtyMaterialModify3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppAtyMaterialModify3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppAtyMaterialModify3Binding>inflateInternal(inflater, R.layout.app_aty_material_modify3, null, false, component);
  }

  public static AppAtyMaterialModify3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppAtyMaterialModify3Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the cast ties the result to this layout's
    // binding type.
    return (AppAtyMaterialModify3Binding)bind(component, view, R.layout.app_aty_material_modify3);
  }
}
