/*
 * Keeps typed, final references to seven views of layout app_frag013: two OptionLayouts, a
 * RecyclerView, three ThemeButton4s and a LinearLayoutCompat. inflate builds a new tree from
 * R.layout.app_frag013 and bind wraps one already inflated. The overloads that omit the component
 * supply DataBindingUtil's default and call through to ViewDataBinding's inflateInternal or bind.
 * Field names skip v4 to v7, and the constructor order follows declaration order (v1, v10, v11,
 * v2, ...).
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
import androidx.recyclerview.widget.RecyclerView;

import com.qc.nyb.plus.widget.OptionLayout;
import com.qc.nyb.plus.widget.ThemeButton4;
import com.qc.nyb.toc.R;

public abstract class AppFrag013Binding extends ViewDataBinding {
  @NonNull
  public final OptionLayout v1;

  @NonNull
  public final ThemeButton4 v10;

  @NonNull
  public final LinearLayoutCompat v11;

  @NonNull
  public final OptionLayout v2;

  @NonNull
  public final RecyclerView v3;

  @NonNull
  public final ThemeButton4 v8;

  @NonNull
  public final ThemeButton4 v9;

  /**
   * The subclass must pass views in this exact order; same-typed neighbours such as v8 and v9
   * could be swapped without a compile error.
   */
  protected AppFrag013Binding(Object _bindingComponent, View _root, int _localFieldCount,
      OptionLayout v1, ThemeButton4 v10, LinearLayoutCompat v11, OptionLayout v2,
      RecyclerView v3, ThemeButton4 v8, ThemeButton4 v9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.v1 = v1;
    this.v10 = v10;
    this.v11 = v11;
    this.v2 = v2;
    this.v3 = v3;
    this.v8 = v8;
    this.v9 = v9;
  }

  @NonNull
  public static AppFrag013Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null; the root is then inflated without parent-derived layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFrag013Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Deprecated overload that lets the caller pick the binding component.
    return ViewDataBinding.<AppFrag013Binding>inflateInternal(inflater, R.layout.app_frag013, parent, attachToParent, component);
  }

  @NonNull
  public static AppFrag013Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToParent false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFrag013Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppFrag013Binding>inflateInternal(inflater, R.layout.app_frag013, null, false, component);
  }

  public static AppFrag013Binding bind(@NonNull View view) {
    // For a tree inflated elsewhere, such as by a view holder or a container.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppFrag013Binding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of an app_frag013 layout.
    return (AppFrag013Binding)bind(component, view, R.layout.app_frag013);
  }
}
