/*
 * Gives typed access to the views of layout app_aty_material_modify1 and holds the MaterialAtyVm1
 * the screen is bound to. Each static inflate and bind method ends in the data binding library,
 * which returns the subclass it maps to this layout id. That subclass fills the seven view fields
 * once through the constructor and implements setVm, and getVm reads the stored model back.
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
import com.qc.nyb.plus.widget.ThemeButton4;
import com.qc.nyb.plus.widget.ThemeEditText;
import com.qc.nyb.toc.R;

/**
 * Abstract because marking data dirty and scheduling a rebind are left to the concrete binding.
 */
public abstract class AppAtyMaterialModify1Binding extends ViewDataBinding {
  /**
   * The view fields are final, assigned once in the constructor and never reassigned afterwards.
   */
  @NonNull
  public final AsteriskTextView v1;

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
  public final ThemeEditText v7;

  @Bindable
  protected MaterialAtyVm1 mVm;

  /**
   * v2, v5 and v7 share one type, so a swapped argument would still compile and wire the wrong
   * view.
   */
  protected AppAtyMaterialModify1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AsteriskTextView v1, ThemeEditText v2, OptionLayout v3,
      AsteriskTextView v4, ThemeEditText v5, ThemeButton4 v6,
      ThemeEditText v7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
  }

  /**
   * The concrete binding stores the model, marks its flags dirty and requests a rebind.
   */
  public abstract void setVm(@Nullable MaterialAtyVm1 vm);

  @Nullable
  public MaterialAtyVm1 getVm() {
    return mVm;
  }

  /**
   * Overloads without a component use DataBindingUtil's default component and delegate to the
   * deprecated forms.
   */
  @NonNull
  public static AppAtyMaterialModify1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppAtyMaterialModify1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, LayoutInflater adds the inflated tree to root.
    return ViewDataBinding.<AppAtyMaterialModify1Binding>inflateInternal(inflater, R.layout.app_aty_material_modify1, root, attachToRoot, component);
  }

  @NonNull
  public static AppAtyMaterialModify1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppAtyMaterialModify1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the tree is unattached and no parent's layout params are applied.
    return ViewDataBinding.<AppAtyMaterialModify1Binding>inflateInternal(inflater, R.layout.app_aty_material_modify1, null, false, component);
  }

  @NonNull
  public static AppAtyMaterialModify1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppAtyMaterialModify1Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that has already been inflated; the layout id tells the library which binding
    // to build for it.
    return (AppAtyMaterialModify1Binding)bind(component, view, R.layout.app_aty_material_modify1);
  }
}
