/*
 * Abstract binding for layout app_frag008 that exposes a toolbar, a FrameLayout and a
 * SearchLayout2, and declares no bindable variables. Each inflate and bind factory passes that
 * layout to ViewDataBinding and casts the binding it returns. The overloads without a component
 * use DataBindingUtil's default component.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.plus.widget.SearchLayout2;
import com.qc.nyb.plus.widget.ThemeToolbar;
import com.qc.nyb.toc.R;

public abstract class AppFrag008Binding extends ViewDataBinding {
  @NonNull
  public final ThemeToolbar toolbar;

  @NonNull
  public final FrameLayout v1;

  @NonNull
  public final SearchLayout2 v2;

  /**
   * The views arrive already found; _localFieldCount is passed through to ViewDataBinding
   * unchanged.
   */
  protected AppFrag008Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemeToolbar toolbar, FrameLayout v1, SearchLayout2 v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.v1 = v1;
    this.v2 = v2;
  }

  @NonNull
  public static AppFrag008Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root, so root must then be
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppFrag008Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppFrag008Binding>inflateInternal(inflater, R.layout.app_frag008, root, attachToRoot, component);
  }

  @NonNull
  public static AppFrag008Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppFrag008Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the inflated root detached, with no parent.
    return ViewDataBinding.<AppFrag008Binding>inflateInternal(inflater, R.layout.app_frag008, null, false, component);
  }

  @NonNull
  public static AppFrag008Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFrag008Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout app_frag008, since the result is cast to this type.
    return (AppFrag008Binding)bind(component, view, R.layout.app_frag008);
  }
}
