/*
 * Keeps typed, final references to the thirteen views of layout app_frag011 and exposes static
 * ways to obtain them. inflate creates a new view tree from R.layout.app_frag011 and bind wraps
 * one that already exists. Both route through ViewDataBinding's inflateInternal or bind after the
 * short overloads supply DataBindingUtil's default component. The fields are declared in name
 * order (v1, v10, v11, ...), not layout order, so the concrete subclass must pass views to the
 * constructor in exactly that sequence.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.plus.widget.OptionLayout;
import com.qc.nyb.plus.widget.ThemeButton4;
import com.qc.nyb.plus.widget.ThemeEditText;
import com.qc.nyb.toc.R;

public abstract class AppFrag011Binding extends ViewDataBinding {
  @NonNull
  public final ThemeEditText v1;

  @NonNull
  public final ThemeButton4 v10;

  @NonNull
  public final LinearLayoutCompat v11;

  @NonNull
  public final LinearLayoutCompat v12;

  @NonNull
  public final LinearLayoutCompat v13;

  @NonNull
  public final ThemeEditText v2;

  @NonNull
  public final OptionLayout v3;

  @NonNull
  public final OptionLayout v4;

  @NonNull
  public final ThemeEditText v5;

  @NonNull
  public final ThemeEditText v6;

  @NonNull
  public final ThemeButton4 v7;

  @NonNull
  public final ThemeButton4 v8;

  @NonNull
  public final LinearLayoutCompat v9;

  /**
   * Parameter order follows the field declarations, so v10 to v13 come before v2; swapping two
   * arguments of the same type would compile and silently bind the wrong views.
   */
  protected AppFrag011Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemeEditText v1, ThemeButton4 v10, LinearLayoutCompat v11, LinearLayoutCompat v12,
      LinearLayoutCompat v13, ThemeEditText v2, OptionLayout v3, OptionLayout v4,
      ThemeEditText v5, ThemeEditText v6, ThemeButton4 v7, ThemeButton4 v8,
      LinearLayoutCompat v9) {
    // The base class must be set up with the root before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.v1 = v1;
    this.v10 = v10;
    this.v11 = v11;
    this.v12 = v12;
    this.v13 = v13;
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
   * parent, when given, supplies the layout params for the root; attachToParent decides whether
   * the root is also added to it.
   */
  @NonNull
  public static AppFrag011Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated path that lets the caller choose the binding component instead of the default.
   */
  @Deprecated
  @NonNull
  public static AppFrag011Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AppFrag011Binding>inflateInternal(inflater, R.layout.app_frag011, parent, attachToParent, component);
  }

  @NonNull
  public static AppFrag011Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFrag011Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is neither attached nor given layout params from a container here.
    return ViewDataBinding.<AppFrag011Binding>inflateInternal(inflater, R.layout.app_frag011, null, false, component);
  }

  /**
   * Use when the app_frag011 tree was inflated elsewhere and only needs its binding.
   */
  public static AppFrag011Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppFrag011Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an app_frag011 layout.
    return (AppFrag011Binding)bind(component, view, R.layout.app_frag011);
  }
}
