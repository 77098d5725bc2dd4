/*
 * Ties the layout app_layout016 to a typed OptionLayout field and a ThemeEditText field. The
 * static inflate and bind methods hand off to ViewDataBinding, which creates the concrete subclass
 * for this layout and passes both views in through the protected constructor. The binding has no
 * variables, so it only exposes views.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.plus.widget.OptionLayout;
import com.qc.nyb.plus.widget.ThemeEditText;
import com.qc.nyb.toc.R;

public abstract class AppLayout016Binding extends ViewDataBinding {
  @NonNull
  public final OptionLayout ly16v1;

  @NonNull
  public final ThemeEditText ly16v2;

  /**
   * The two view arguments are stored in the fields of the same name. _localFieldCount sets how
   * many observable slots ViewDataBinding reserves.
   */
  protected AppLayout016Binding(Object _bindingComponent, View _root, int _localFieldCount,
      OptionLayout ly16v1, ThemeEditText ly16v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ly16v1 = ly16v1;
    this.ly16v2 = ly16v2;
  }

  /**
   * Uses DataBindingUtil's default component so callers need not supply one.
   */
  @NonNull
  public static AppLayout016Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppLayout016Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.app_layout016 into root, attaching only when attachToRoot is true, and
    // casts the binding returned for that layout.
    return (AppLayout016Binding)ViewDataBinding.<AppLayout016Binding>inflateInternal(inflater, R.layout.app_layout016, root, attachToRoot, component);
  }

  @NonNull
  public static AppLayout016Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppLayout016Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places getRoot() in the view tree
    // itself.
    return (AppLayout016Binding)ViewDataBinding.<AppLayout016Binding>inflateInternal(inflater, R.layout.app_layout016, null, false, component);
  }

  public static AppLayout016Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppLayout016Binding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for an existing view inflated from app_layout016 and narrows it to this
    // type.
    return (AppLayout016Binding)bind(component, view, R.layout.app_layout016);
  }
}
