/*
 * Declares the abstract data-binding type for R.layout.app_aty_stock2. Final fields hold twelve of
 * the layout's views, and mVm holds a StockAty2.ViewModel that a generated subclass binds through
 * setVm. The static inflate and bind overloads all end in inflateInternal or bind with this layout
 * id. The shorter overloads supply DataBindingUtil.getDefaultComponent().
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

import com.qc.nyb.plus.ui.u2.aty.StockAty2;
import com.qc.nyb.plus.widget.OptionLayout;
import com.qc.nyb.plus.widget.ThemeButton4;
import com.qc.nyb.plus.widget.ThemeEditText;
import com.qc.nyb.plus.widget.ThemeOptEditText;
import com.qc.nyb.toc.R;

public abstract class AppAtyStock2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView v1;

  @NonNull
  public final ThemeButton4 v13;

  @NonNull
  public final OptionLayout v14;

  @NonNull
  public final OptionLayout v15;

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

  @NonNull
  public final ThemeOptEditText v9;

  @Bindable
  protected StockAty2.ViewModel mVm;

  /**
   * Views arrive in field-name order, already cast by a subclass; _localFieldCount is how many
   * observable fields that subclass watches.
   */
  protected AppAtyStock2Binding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, AppCompatTextView v1, ThemeButton4 v13,
      OptionLayout v14, OptionLayout v15, AppCompatTextView v2,
      AppCompatTextView v3, AppCompatTextView v4, AppCompatTextView v5,
      ThemeEditText v6, OptionLayout v7, ThemeEditText v8,
      ThemeOptEditText v9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.v1 = v1;
    this.v13 = v13;
    this.v14 = v14;
    this.v15 = v15;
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
   * Left abstract so the subclass can store the model and schedule the bindings that read it.
   */
  public abstract void setVm(@Nullable StockAty2.ViewModel vm);

  @Nullable
  public StockAty2.ViewModel getVm() {
    // Returns whatever setVm last stored, or null if nothing was stored.
    return mVm;
  }

  @NonNull
  public static AppAtyStock2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppAtyStock2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppAtyStock2Binding>inflateInternal(inflater, R.layout.app_aty_stock2, root, attachToRoot, component);
  }

  @NonNull
  public static AppAtyStock2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppAtyStock2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from one.
    return ViewDataBinding.<AppAtyStock2Binding>inflateInternal(inflater, R.layout.app_aty_stock2, null, false, component);
  }

  @NonNull
  public static AppAtyStock2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppAtyStock2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the framework's binding for this layout id is a subclass of this
    // type.
    return (AppAtyStock2Binding)bind(component, view, R.layout.app_aty_stock2);
  }
}
