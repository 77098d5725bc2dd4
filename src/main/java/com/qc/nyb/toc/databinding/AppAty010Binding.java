/*
 * Abstract data binding for app_aty010 exposing sixteen child views, among them three edit texts,
 * three image buttons, a check box and a PicVerifyCodeView. Callers get instances through the
 * inflate and bind overloads. These pass this layout id and a binding component to
 * ViewDataBinding, and the library returns the generated subclass. That subclass hands every view
 * to the protected constructor.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.plus.widget.PicVerifyCodeView;
import com.qc.nyb.plus.widget.ThemeButton3;
import com.qc.nyb.toc.R;

/**
 * A binding class for {@code R.layout.app_aty010}.
 */
public abstract class AppAty010Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox v12;

  @NonNull
  public final AppCompatImageButton v14;

  @NonNull
  public final AppCompatImageButton v15;

  @NonNull
  public final AppCompatImageButton v16;

  @NonNull
  public final AppCompatEditText v7;

  @NonNull
  public final AppCompatEditText v5;

  @NonNull
  public final AppCompatEditText v6;

  @NonNull
  public final PicVerifyCodeView v8;

  @NonNull
  public final AppCompatTextView v9;

  @NonNull
  public final ThemeButton3 v10;

  @NonNull
  public final AppCompatTextView v13;

  @NonNull
  public final LinearLayoutCompat v11;

  @NonNull
  public final FrameLayout v4;

  @NonNull
  public final LinearLayoutCompat v2;

  @NonNull
  public final LinearLayoutCompat v1;

  /**
   * Typed as plain View, so callers must cast to reach any toolbar-specific methods.
   */
  @NonNull
  public final View toolbar;

  /**
   * Parameters come in lexicographic id order (toolbar, v1, v10 … v16, v2, v4 … v9), not field
   * order; callers pass views by position, so swapping two same-typed parameters such as v5 and v6
   * would silently swap the fields.
   */
  protected AppAty010Binding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull View toolbar, @NonNull LinearLayoutCompat v1, @NonNull ThemeButton3 v10,
      @NonNull LinearLayoutCompat v11, @NonNull AppCompatCheckBox v12,
      @NonNull AppCompatTextView v13, @NonNull AppCompatImageButton v14,
      @NonNull AppCompatImageButton v15, @NonNull AppCompatImageButton v16,
      @NonNull LinearLayoutCompat v2, @NonNull FrameLayout v4, @NonNull AppCompatEditText v5,
      @NonNull AppCompatEditText v6, @NonNull AppCompatEditText v7,
      @NonNull PicVerifyCodeView v8, @NonNull AppCompatTextView v9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.v12 = v12;
    this.v14 = v14;
    this.v15 = v15;
    this.v16 = v16;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v8 = v8;
    this.v9 = v9;
    this.v10 = v10;
    this.v13 = v13;
    this.v11 = v11;
    this.v7 = v7;
    this.v2 = v2;
    this.v1 = v1;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AppAty010Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the globally set default component, which is nullable.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppAty010Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when asked and returns the concrete binding registered for app_aty010.
    return ViewDataBinding.<AppAty010Binding>inflateInternal(inflater, R.layout.app_aty010, root, attachToRoot, component);
  }

  @NonNull
  public static AppAty010Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppAty010Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach.
    return ViewDataBinding.<AppAty010Binding>inflateInternal(inflater, R.layout.app_aty010, null, false, component);
  }

  @NonNull
  public static AppAty010Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppAty010Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated app_aty010 view; the cast relies on the library returning the
    // binding for this layout.
    return (AppAty010Binding)bind(component, view, R.layout.app_aty010);
  }
}
