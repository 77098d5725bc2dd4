/*
 * Abstract data binding for app_aty012 that carries one bound variable, a SettingVm, beside eight
 * child views. Inflate and bind overloads pass this layout id and a binding component to
 * ViewDataBinding, which returns the generated subclass. That subclass supplies the views through
 * the constructor and implements setVm. getVm reads the stored field directly.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.plus.ui.vm.SettingVm;
import com.qc.nyb.plus.widget.DisplayLayout1;
import com.qc.nyb.plus.widget.OptionLayout;
import com.qc.nyb.plus.widget.ThemeButton1;
import com.qc.nyb.plus.widget.ThemeToolbar;
import com.qc.nyb.toc.R;

/**
 * A binding class for {@code R.layout.app_aty012}.
 */
public abstract class AppAty012Binding extends ViewDataBinding {
  @Bindable
  protected SettingVm mVm;

  @NonNull
  public final DisplayLayout1 v4;

  @NonNull
  public final DisplayLayout1 v5;

  @NonNull
  public final DisplayLayout1 v6;

  @NonNull
  public final ThemeButton1 v7;

  @NonNull
  public final ConstraintLayout v1;

  @NonNull
  public final AppCompatImageView v2;

  @NonNull
  public final OptionLayout v3;

  @NonNull
  public final ThemeToolbar toolbar;

  /**
   * Parameters follow lexicographic id order, toolbar first and v7 last, and callers pass views by
   * position, so the order must not change.
   */
  protected AppAty012Binding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ThemeToolbar toolbar, @NonNull ConstraintLayout v1, @NonNull AppCompatImageView v2,
      @NonNull OptionLayout v3, @NonNull DisplayLayout1 v4, @NonNull DisplayLayout1 v5,
      @NonNull DisplayLayout1 v6, @NonNull ThemeButton1 v7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.toolbar = toolbar;
  }

  /**
   * Abstract: how a new model reaches the views is left to the concrete binding.
   */
  public abstract void setVm(@Nullable SettingVm vm);

  /**
   * Returns mVm as stored, null until something assigns it.
   */
  @Nullable
  public SettingVm getVm() {
    return mVm;
  }

  @NonNull
  public static AppAty012Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the globally set default component, which is nullable.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppAty012Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when asked and returns the concrete binding registered for app_aty012.
    return ViewDataBinding.<AppAty012Binding>inflateInternal(inflater, R.layout.app_aty012, root, attachToRoot, component);
  }

  @NonNull
  public static AppAty012Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppAty012Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach.
    return ViewDataBinding.<AppAty012Binding>inflateInternal(inflater, R.layout.app_aty012, null, false, component);
  }

  @NonNull
  public static AppAty012Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppAty012Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated app_aty012 view; the cast relies on the library returning the
    // binding for this layout.
    return (AppAty012Binding)bind(component, view, R.layout.app_aty012);
  }
}
