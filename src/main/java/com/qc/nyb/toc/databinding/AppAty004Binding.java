/*
 * Declares the typed view references and the bindable view-model slot for layout app_aty004, and
 * leaves the binding work to a subclass. The inflate overloads go through
 * ViewDataBinding.inflateInternal, and bind goes through ViewDataBinding.bind, each with this
 * layout's ID. The library returns the concrete binding for that layout, which fills these fields
 * and implements setVm. The non-deprecated overloads only add
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qc.nyb.plus.ui.u2.aty.SuptFarmActAty02;
import com.qc.nyb.plus.widget.DisplayLayout2;
import com.qc.nyb.plus.widget.ThemeButton4;
import com.qc.nyb.toc.R;

public abstract class AppAty004Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView v1;

  @NonNull
  public final AppCompatImageView v2;

  @NonNull
  public final ThemeButton4 v20;

  @NonNull
  public final ThemeButton4 v21;

  @NonNull
  public final ThemeButton4 v22;

  @NonNull
  public final LinearLayoutCompat v23;

  @NonNull
  public final LinearLayoutCompat v14;

  @NonNull
  public final AppCompatTextView v3;

  @NonNull
  public final AppCompatTextView v4;

  @NonNull
  public final DisplayLayout2 v10;

  @NonNull
  public final DisplayLayout2 v5;

  @NonNull
  public final DisplayLayout2 v11;

  @NonNull
  public final DisplayLayout2 v12;

  @NonNull
  public final DisplayLayout2 v13;

  @NonNull
  public final DisplayLayout2 v6;

  @NonNull
  public final DisplayLayout2 v7;

  @NonNull
  public final DisplayLayout2 v8;

  @NonNull
  public final DisplayLayout2 v9;

  @NonNull
  public final DisplayLayout2 v15;

  @NonNull
  public final DisplayLayout2 v18;

  @NonNull
  public final DisplayLayout2 v19;

  @NonNull
  public final RecyclerView v16;

  @NonNull
  public final RecyclerView v17;

  /**
   * Holds the view model last passed to setVm; it is null until set, the subclass reads it when
   * binding, and getVm returns it.
   */
  @Bindable
  protected SuptFarmActAty02.ViewModel mVm;

  /**
   * The views arrive in the order of their names sorted as strings (v1, v10 … v19, v2, v20 … v23,
   * v3 … v9), not in numeric order. A subclass must pass its arguments in exactly this order, or
   * fields receive the wrong views. _localFieldCount tells the superclass how many observable
   * slots to track.
   */
  protected AppAty004Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView v1, DisplayLayout2 v10, DisplayLayout2 v11,
      DisplayLayout2 v12, DisplayLayout2 v13, LinearLayoutCompat v14,
      DisplayLayout2 v15, RecyclerView v16, RecyclerView v17,
      DisplayLayout2 v18, DisplayLayout2 v19, AppCompatImageView v2,
      ThemeButton4 v20, ThemeButton4 v21, ThemeButton4 v22,
      LinearLayoutCompat v23, AppCompatTextView v3,
      AppCompatTextView v4, DisplayLayout2 v5, DisplayLayout2 v6,
      DisplayLayout2 v7, DisplayLayout2 v8, DisplayLayout2 v9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.v1 = v1;
    this.v10 = v10;
    this.v11 = v11;
    this.v12 = v12;
    this.v13 = v13;
    this.v14 = v14;
    this.v15 = v15;
    this.v16 = v16;
    this.v17 = v17;
    this.v18 = v18;
    this.v19 = v19;
    this.v2 = v2;
    this.v20 = v20;
    this.v21 = v21;
    this.v22 = v22;
    this.v23 = v23;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
    this.v8 = v8;
    this.v9 = v9;
  }

  /**
   * In the shown implementation this stores the model and schedules a rebind; with null, every
   * bound value read on the next pass is null.
   */
  public abstract void setVm(@Nullable SuptFarmActAty02.ViewModel vm);

  @Nullable
  public SuptFarmActAty02.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AppAty004Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppAty004Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates app_aty004 and returns its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<AppAty004Binding>inflateInternal(inflater, R.layout.app_aty004, root, attachToRoot, component);
  }

  @NonNull
  public static AppAty004Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppAty004Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as above but with no parent, so the root is inflated detached.
    return ViewDataBinding.<AppAty004Binding>inflateInternal(inflater, R.layout.app_aty004, null, false, component);
  }

  public static AppAty004Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppAty004Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from app_aty004; the layout ID is passed so the
    // matching binding is produced.
    return (AppAty004Binding)bind(component, view, R.layout.app_aty004);
  }
}
