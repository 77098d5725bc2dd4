/*
 * Declares typed references to the 24 views of the data-bound layout app_aty_pw_forget, a toolbar
 * plus fields v1 to v23, so callers reach them directly. Instances come from inflate or bind.
 * These delegate to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id and
 * either a given component or DataBindingUtil's default one. The constructor is the only place the
 * fields are assigned. Being final, they keep pointing at the same views for the whole life of the
 * binding.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.plus.widget.ModifyProgress;
import com.qc.nyb.plus.widget.PicVerifyCodeView;
import com.qc.nyb.plus.widget.SmsVerifyCodeView;
import com.qc.nyb.plus.widget.ThemeButton3;
import com.qc.nyb.plus.widget.ThemeToolbar;
import com.qc.nyb.toc.R;

public abstract class AppAtyPwForgetBinding extends ViewDataBinding {
  @NonNull
  public final ThemeToolbar toolbar;

  @NonNull
  public final AppCompatTextView v1;

  @NonNull
  public final ThemeButton3 v10;

  @NonNull
  public final ConstraintLayout v11;

  @NonNull
  public final ConstraintLayout v12;

  @NonNull
  public final ConstraintLayout v13;

  @NonNull
  public final AppCompatEditText v14;

  @NonNull
  public final AppCompatEditText v15;

  @NonNull
  public final AppCompatImageButton v16;

  @NonNull
  public final AppCompatImageButton v17;

  @NonNull
  public final LinearLayoutCompat v18;

  @NonNull
  public final AppCompatImageButton v19;

  @NonNull
  public final ModifyProgress v2;

  @NonNull
  public final AppCompatImageButton v20;

  @NonNull
  public final AppCompatImageButton v21;

  @NonNull
  public final AppCompatTextView v22;

  @NonNull
  public final AppCompatTextView v23;

  @NonNull
  public final LinearLayoutCompat v3;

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
  public final SmsVerifyCodeView v9;

  /**
   * Parameters come in name order (toolbar, v1, v10, v11 and so on up to v9) rather than numeric
   * order, and a subclass must pass each view in its matching position. Neighbouring parameters
   * often share a type; v5, v6 and v7 are all AppCompatEditText, so a swap would still compile and
   * bind the wrong field.
   */
  protected AppAtyPwForgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemeToolbar toolbar, AppCompatTextView v1, ThemeButton3 v10,
      ConstraintLayout v11, ConstraintLayout v12,
      ConstraintLayout v13, AppCompatEditText v14, AppCompatEditText v15,
      AppCompatImageButton v16, AppCompatImageButton v17,
      LinearLayoutCompat v18, AppCompatImageButton v19,
      ModifyProgress v2, AppCompatImageButton v20,
      AppCompatImageButton v21, AppCompatTextView v22, AppCompatTextView v23,
      LinearLayoutCompat v3, ConstraintLayout v4,
      AppCompatEditText v5, AppCompatEditText v6,
      AppCompatEditText v7, PicVerifyCodeView v8,
      SmsVerifyCodeView v9) {
    // _localFieldCount tells the base class how many observable slots to reserve for this layout's
    // expressions.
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

  @NonNull
  public static AppAtyPwForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root only supplies layout parameters unless attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppAtyPwForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppAtyPwForgetBinding>inflateInternal(inflater, R.layout.app_aty_pw_forget, root, attachToRoot, component);
  }

  @NonNull
  public static AppAtyPwForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout parameters declared on the layout's root element
    // are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppAtyPwForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppAtyPwForgetBinding>inflateInternal(inflater, R.layout.app_aty_pw_forget, null, false, component);
  }

  public static AppAtyPwForgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppAtyPwForgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view, and the cast narrows the
    // returned ViewDataBinding to this type.
    return (AppAtyPwForgetBinding)bind(component, view, R.layout.app_aty_pw_forget);
  }
}
