/*
 * Declares the app_layout005 binding, which holds two OptionLayout and six DisplayLayout1 views as
 * final fields. It has no bindable variable, so there is no setData or getData. Callers create it
 * with the inflate overloads from R.layout.app_layout005, or wrap an existing root with bind, and
 * then drive the views directly through the fields. The constructor only stores the views it is
 * given and passes the component, root and local field count to ViewDataBinding.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.plus.widget.DisplayLayout1;
import com.qc.nyb.plus.widget.OptionLayout;
import com.qc.nyb.toc.R;

public abstract class AppLayout005Binding extends ViewDataBinding {
  @NonNull
  public final OptionLayout ly05v1;

  @NonNull
  public final OptionLayout ly05v2;

  @NonNull
  public final DisplayLayout1 ly05v3;

  @NonNull
  public final DisplayLayout1 ly05v4;

  @NonNull
  public final DisplayLayout1 ly05v5;

  @NonNull
  public final DisplayLayout1 ly05v6;

  @NonNull
  public final DisplayLayout1 ly05v7;

  @NonNull
  public final DisplayLayout1 ly05v8;

  /**
   * Parameters follow field order: the two OptionLayout views first, then the six DisplayLayout1
   * views.
   */
  protected AppLayout005Binding(Object _bindingComponent, View _root, int _localFieldCount,
      OptionLayout ly05v1, OptionLayout ly05v2, DisplayLayout1 ly05v3,
      DisplayLayout1 ly05v4, DisplayLayout1 ly05v5, DisplayLayout1 ly05v6,
      DisplayLayout1 ly05v7, DisplayLayout1 ly05v8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ly05v1 = ly05v1;
    this.ly05v2 = ly05v2;
    this.ly05v3 = ly05v3;
    this.ly05v4 = ly05v4;
    this.ly05v5 = ly05v5;
    this.ly05v6 = ly05v6;
    this.ly05v7 = ly05v7;
    this.ly05v8 = ly05v8;
  }

  @NonNull
  public static AppLayout005Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the component-taking overload performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppLayout005Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppLayout005Binding>inflateInternal(inflater, R.layout.app_layout005, root, attachToRoot, component);
  }

  @NonNull
  public static AppLayout005Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the returned root is not attached, and the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppLayout005Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppLayout005Binding>inflateInternal(inflater, R.layout.app_layout005, null, false, component);
  }

  public static AppLayout005Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppLayout005Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type for the layout
    // id.
    return (AppLayout005Binding)bind(component, view, R.layout.app_layout005);
  }
}
