/*
 * Holds typed references to the seven views of the app_aty033 layout and offers static ways to get
 * a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.app_aty033, and every bind overload ends in ViewDataBinding.bind with the same id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The returned object is
 * a subclass such as AppAty033BindingImpl, which finds the views and hands them to the protected
 * constructor, so these final fields are set once and never change.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.plus.widget.DisplayLayout2;
import com.qc.nyb.plus.widget.ThemeButton4;
import com.qc.nyb.plus.widget.ThemeEditText;
import com.qc.nyb.plus.widget.ThemeToolbar;
import com.qc.nyb.toc.R;

public abstract class AppAty033Binding extends ViewDataBinding {
  @NonNull
  public final ThemeToolbar toolbar;

  @NonNull
  public final DisplayLayout2 v1;

  @NonNull
  public final ThemeEditText v2;

  @NonNull
  public final ThemeEditText v3;

  @NonNull
  public final ThemeEditText v4;

  @NonNull
  public final ThemeEditText v5;

  @NonNull
  public final ThemeButton4 v6;

  /**
   * _localFieldCount tells the base class how many observed-field slots to reserve. The views
   * arrive already found and cast, so the constructor only stores them and does no lookup of its
   * own.
   */
  protected AppAty033Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemeToolbar toolbar, DisplayLayout2 v1, ThemeEditText v2, ThemeEditText v3,
      ThemeEditText v4, ThemeEditText v5, ThemeButton4 v6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
  }

  @NonNull
  public static AppAty033Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static AppAty033Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppAty033Binding>inflateInternal(inflater, R.layout.app_aty033, root, attachToRoot, component);
  }

  @NonNull
  public static AppAty033Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static AppAty033Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppAty033Binding>inflateInternal(inflater, R.layout.app_aty033, null, false, component);
  }

  @NonNull
  public static AppAty033Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static AppAty033Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from app_aty033, since the base bind resolves the binding
    // for that layout id.
    return (AppAty033Binding)bind(component, view, R.layout.app_aty033);
  }
}
