/*
 * Abstract data binding for app_aty008 whose two public fields are bindings of included layouts
 * rather than plain views. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout id. They use the default binding component unless one
 * is passed. The library then returns the concrete binding registered for the layout.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.toc.R;

/**
 * A binding class for {@code R.layout.app_aty008}.
 */
public abstract class AppAty008Binding extends ViewDataBinding {
  /**
   * Binding of an included layout, built by the subclass from the view found under id v1.
   */
  @NonNull
  public final AppLayout022Binding v1;

  /**
   * Likewise for the view found under id v2.
   */
  @NonNull
  public final AppLayout021Binding v2;

  protected AppAty008Binding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppLayout022Binding v1, @NonNull AppLayout021Binding v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.v1 = v1;
    this.v2 = v2;
  }

  @NonNull
  public static AppAty008Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component set globally through DataBindingUtil, which is nullable.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppAty008Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates app_aty008, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<AppAty008Binding>inflateInternal(inflater, R.layout.app_aty008, root, attachToRoot, component);
  }

  @NonNull
  public static AppAty008Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppAty008Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach.
    return ViewDataBinding.<AppAty008Binding>inflateInternal(inflater, R.layout.app_aty008, null, false, component);
  }

  @NonNull
  public static AppAty008Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppAty008Binding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding for the binding generated for this layout id on an already inflated
    // view, cast to this type.
    return (AppAty008Binding)bind(component, view, R.layout.app_aty008);
  }
}
