/*
 * Abstract data-binding holder for the app_aty002 layout, exposing fifteen views and a
 * SuptFarmActAty01.ViewModel variable named vm. The static factories resolve the layout id through
 * ViewDataBinding, which creates the concrete subclass. That subclass supplies the views to the
 * protected constructor and implements setVm. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent.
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
import androidx.recyclerview.widget.RecyclerView;

import com.qc.nyb.plus.ui.u2.aty.SuptFarmActAty01;
import com.qc.nyb.plus.widget.DisplayLayout2;
import com.qc.nyb.plus.widget.OptionLayout;
import com.qc.nyb.plus.widget.ThemeButton4;
import com.qc.nyb.plus.widget.ThemeToolbar;
import com.qc.nyb.toc.R;

public abstract class AppAty002Binding extends ViewDataBinding {
  @NonNull
  public final ThemeToolbar toolbar;

  @NonNull
  public final OptionLayout v1;

  @NonNull
  public final DisplayLayout2 v11;

  @NonNull
  public final DisplayLayout2 v12;

  @NonNull
  public final DisplayLayout2 v13;

  @NonNull
  public final DisplayLayout2 v14;

  @NonNull
  public final DisplayLayout2 v15;

  @NonNull
  public final View v16;

  @NonNull
  public final OptionLayout v2;

  @NonNull
  public final OptionLayout v3;

  @NonNull
  public final OptionLayout v4;

  @NonNull
  public final OptionLayout v5;

  @NonNull
  public final ThemeButton4 v6;

  @NonNull
  public final OptionLayout v7;

  @NonNull
  public final RecyclerView v8;

  @Bindable
  protected SuptFarmActAty01.ViewModel mVm;

  /**
   * Arguments are positional and many share a type, six OptionLayout and five DisplayLayout2
   * parameters among them, so a mismatch in order compiles without any error.
   */
  protected AppAty002Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemeToolbar toolbar, OptionLayout v1, DisplayLayout2 v11, DisplayLayout2 v12,
      DisplayLayout2 v13, DisplayLayout2 v14, DisplayLayout2 v15, View v16, OptionLayout v2,
      OptionLayout v3, OptionLayout v4, OptionLayout v5, ThemeButton4 v6, OptionLayout v7,
      RecyclerView v8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.v1 = v1;
    this.v11 = v11;
    this.v12 = v12;
    this.v13 = v13;
    this.v14 = v14;
    this.v15 = v15;
    this.v16 = v16;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
    this.v8 = v8;
  }

  /**
   * The shown implementation stores the model, marks the binding dirty and requests a rebind;
   * passing null makes the next pass set the four row texts to null.
   */
  public abstract void setVm(@Nullable SuptFarmActAty01.ViewModel vm);

  @Nullable
  public SuptFarmActAty01.ViewModel getVm() {
    // Returns whatever setVm last stored, or null before any call.
    return mVm;
  }

  @NonNull
  public static AppAty002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppAty002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppAty002Binding>inflateInternal(inflater, R.layout.app_aty002, root, attachToRoot, component);
  }

  @NonNull
  public static AppAty002Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppAty002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false keeps the inflated tree detached.
    return ViewDataBinding.<AppAty002Binding>inflateInternal(inflater, R.layout.app_aty002, null, false, component);
  }

  public static AppAty002Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppAty002Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of app_aty002 for the cast to hold.
    return (AppAty002Binding)bind(component, view, R.layout.app_aty002);
  }
}
