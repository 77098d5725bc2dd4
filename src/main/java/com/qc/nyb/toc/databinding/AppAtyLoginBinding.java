/*
 * Declares the sixteen view fields of the login layout, plus static factories that inflate
 * app_aty_login or bind an existing view to it through the data binding library. The inflate
 * overloads all end in inflateInternal, with or without a parent, and those without a component
 * pass DataBindingUtil's default one. bind casts the result of ViewDataBinding.bind. The concrete
 * subclass supplies the views after finding them by id.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.plus.widget.PicVerifyCodeView;
import com.qc.nyb.plus.widget.ThemeButton3;
import com.qc.nyb.toc.R;

/**
 * Fields and constructor parameters follow string-sorted name order, so v10 comes straight after
 * v1 and v2 after v16. Callers must pass the views positionally in that order.
 */
public abstract class AppAtyLoginBinding extends ViewDataBinding {
  @NonNull
  public final View toolbar;

  @NonNull
  public final LinearLayoutCompat v1;

  @NonNull
  public final ThemeButton3 v10;

  @NonNull
  public final LinearLayoutCompat v11;

  @NonNull
  public final AppCompatCheckBox v12;

  @NonNull
  public final AppCompatTextView v13;

  @NonNull
  public final AppCompatImageButton v14;

  @NonNull
  public final AppCompatImageButton v15;

  @NonNull
  public final AppCompatImageButton v16;

  @NonNull
  public final LinearLayoutCompat v2;

  @NonNull
  public final ConstraintLayout v4;

  @NonNull
  public final AppCompatEditText v5;

  @NonNull
  public final AppCompatEditText v6;

  @NonNull
  public final AppCompatEditText v7;

  @NonNull
  public final PicVerifyCodeView v8;

  @NonNull
  public final AppCompatTextView v9;

  /**
   * Each parameter is stored unchanged in the field of the same name. The local field count goes
   * to the parent class.
   */
  protected AppAtyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View toolbar, LinearLayoutCompat v1, ThemeButton3 v10,
      LinearLayoutCompat v11, AppCompatCheckBox v12, AppCompatTextView v13,
      AppCompatImageButton v14, AppCompatImageButton v15,
      AppCompatImageButton v16, LinearLayoutCompat v2, ConstraintLayout v4,
      AppCompatEditText v5, AppCompatEditText v6, AppCompatEditText v7,
      PicVerifyCodeView v8, AppCompatTextView v9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.v1 = v1;
    this.v10 = v10;
    this.v11 = v11;
    this.v12 = v12;
    this.v13 = v13;
    this.v14 = v14;
    this.v15 = v15;
    this.v16 = v16;
    this.v2 = v2;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
    this.v8 = v8;
    this.v9 = v9;
  }

  @NonNull
  public static AppAtyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppAtyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppAtyLoginBinding>inflateInternal(inflater, R.layout.app_aty_login, root, attachToRoot, component);
  }

  @NonNull
  public static AppAtyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppAtyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is unattached.
    return ViewDataBinding.<AppAtyLoginBinding>inflateInternal(inflater, R.layout.app_aty_login, null, false, component);
  }

  public static AppAtyLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppAtyLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from app_aty_login and bound as this type.
    return (AppAtyLoginBinding)bind(component, view, R.layout.app_aty_login);
  }
}
