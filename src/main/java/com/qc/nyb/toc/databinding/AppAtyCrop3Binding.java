/*
 * Holds typed references to the eight views v1 to v8 of the app_crop3 layout, stored as
 * app_aty_crop3, and the static ways to get a binding for it. The inflate overloads resolve to
 * ViewDataBinding.inflateInternal with R.layout.app_aty_crop3, and the bind overloads resolve to
 * ViewDataBinding.bind with the same id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass such as AppAtyCrop3BindingImpl supplies the
 * views through the protected constructor, after which the final fields never change.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.plus.widget.SearchLayout2;
import com.qc.nyb.plus.widget.TagsLayout;
import com.qc.nyb.plus.widget.ThemeBlankLayout;
import com.qc.nyb.plus.widget.ThemeButton4;
import com.qc.nyb.toc.R;

public abstract class AppAtyCrop3Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat v1;

  @NonNull
  public final AppCompatTextView v2;

  @NonNull
  public final SearchLayout2 v3;

  @NonNull
  public final ThemeBlankLayout v4;

  @NonNull
  public final TagsLayout v5;

  @NonNull
  public final ThemeBlankLayout v6;

  @NonNull
  public final TagsLayout v7;

  @NonNull
  public final ThemeButton4 v8;

  /**
   * The views are passed by position. v4 and v6 share the type ThemeBlankLayout, and v5 and v7
   * share TagsLayout, so swapping either pair would compile without error.
   */
  protected AppAtyCrop3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat v1, AppCompatTextView v2, SearchLayout2 v3, ThemeBlankLayout v4,
      TagsLayout v5, ThemeBlankLayout v6, TagsLayout v7, ThemeButton4 v8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
    this.v8 = v8;
  }

  @NonNull
  public static AppAtyCrop3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gets the inflated view only if attachToRoot is true. Otherwise it only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static AppAtyCrop3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppAtyCrop3Binding>inflateInternal(inflater, R.layout.app_aty_crop3, root, attachToRoot, component);
  }

  @NonNull
  public static AppAtyCrop3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static AppAtyCrop3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppAtyCrop3Binding>inflateInternal(inflater, R.layout.app_aty_crop3, null, false, component);
  }

  @NonNull
  public static AppAtyCrop3Binding bind(@NonNull View view) {
    // Uses the default component, like every non-deprecated overload here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static AppAtyCrop3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from app_aty_crop3.
    return (AppAtyCrop3Binding)bind(component, view, R.layout.app_aty_crop3);
  }
}
