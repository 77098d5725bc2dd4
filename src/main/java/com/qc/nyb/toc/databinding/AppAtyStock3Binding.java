/*
 * Declares the typed view fields and the vm variable for the app_aty_stock3 layout, plus static
 * factories that inflate that layout or bind a view already inflated from it. Each factory ends in
 * a library call keyed by R.layout.app_aty_stock3 and casts the result to this type. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). setVm is left abstract;
 * AppAtyStock3BindingImpl stores the value in mVm and schedules a rebind.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.plus.ui.u2.aty.StockAty3;
import com.qc.nyb.plus.widget.OptionLayout;
import com.qc.nyb.plus.widget.ThemeButton4;
import com.qc.nyb.plus.widget.ThemeEditText;
import com.qc.nyb.toc.R;

public abstract class AppAtyStock3Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView v1;

  @NonNull
  public final ThemeEditText v12;

  @NonNull
  public final ThemeButton4 v13;

  @NonNull
  public final OptionLayout v14;

  @NonNull
  public final AppCompatTextView v2;

  @NonNull
  public final AppCompatTextView v3;

  @NonNull
  public final AppCompatTextView v4;

  @NonNull
  public final AppCompatTextView v5;

  @NonNull
  public final ThemeEditText v6;

  @NonNull
  public final OptionLayout v7;

  @NonNull
  public final ThemeEditText v8;

  @Bindable
  protected StockAty3.ViewModel mVm;

  /**
   * _localFieldCount is the number of observables the subclass may register (2 in
   * AppAtyStock3BindingImpl); the view arguments arrive already cast from the subclass's bindings
   * array.
   */
  protected AppAtyStock3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView v1, ThemeEditText v12, ThemeButton4 v13,
      OptionLayout v14, AppCompatTextView v2,
      AppCompatTextView v3, AppCompatTextView v4,
      AppCompatTextView v5, ThemeEditText v6, OptionLayout v7,
      ThemeEditText v8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.v1 = v1;
    this.v12 = v12;
    this.v13 = v13;
    this.v14 = v14;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
    this.v8 = v8;
  }

  public abstract void setVm(@Nullable StockAty3.ViewModel vm);

  @Nullable
  public StockAty3.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AppAtyStock3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, passing the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AppAtyStock3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppAtyStock3Binding>inflateInternal(inflater, R.layout.app_aty_stock3, root, attachToRoot, component);
  }

  @NonNull
  public static AppAtyStock3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AppAtyStock3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied to
    // the root view.
    return ViewDataBinding.<AppAtyStock3Binding>inflateInternal(inflater, R.layout.app_aty_stock3, null, false, component);
  }

  public static AppAtyStock3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AppAtyStock3Binding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view inflated from this layout id and casts it to this type.
    return (AppAtyStock3Binding)bind(component, view, R.layout.app_aty_stock3);
  }
}
