/*
 * Ties the layout app_layout014 to typed fields for its eight child views so callers can reach
 * them without looking up ids. The static inflate and bind methods hand off to ViewDataBinding,
 * which builds the concrete subclass for this layout and passes the views in through the protected
 * constructor. The binding has no variables, so it only exposes views and has no data to push into
 * them.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.plus.widget.AsteriskTextView;
import com.qc.nyb.plus.widget.OptionLayout;
import com.qc.nyb.plus.widget.ThemeEditText;
import com.qc.nyb.toc.R;

public abstract class AppLayout014Binding extends ViewDataBinding {
  @NonNull
  public final ThemeEditText ly14v1;

  @NonNull
  public final OptionLayout ly14v2;

  @NonNull
  public final OptionLayout ly14v3;

  @NonNull
  public final ThemeEditText ly14v4;

  @NonNull
  public final ThemeEditText ly14v5;

  @NonNull
  public final OptionLayout ly14v7;

  @NonNull
  public final ThemeEditText ly14v8;

  @NonNull
  public final AsteriskTextView ly14v9;

  /**
   * Each view argument is stored in the field of the same name. _localFieldCount tells
   * ViewDataBinding how many observable slots to reserve, and the subclass passes 0.
   */
  protected AppLayout014Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemeEditText ly14v1, OptionLayout ly14v2, OptionLayout ly14v3, ThemeEditText ly14v4,
      ThemeEditText ly14v5, OptionLayout ly14v7, ThemeEditText ly14v8, AsteriskTextView ly14v9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ly14v1 = ly14v1;
    this.ly14v2 = ly14v2;
    this.ly14v3 = ly14v3;
    this.ly14v4 = ly14v4;
    this.ly14v5 = ly14v5;
    this.ly14v7 = ly14v7;
    this.ly14v8 = ly14v8;
    this.ly14v9 = ly14v9;
  }

  /**
   * Inflates with the process-wide default DataBindingComponent, so callers don't need to supply
   * one.
   */
  @NonNull
  public static AppLayout014Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppLayout014Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.app_layout014 into root, adding it only when attachToRoot
    // is true, and returns the binding for it. The cast holds because that binding is an
    // AppLayout014Binding subclass.
    return (AppLayout014Binding)ViewDataBinding.<AppLayout014Binding>inflateInternal(inflater, R.layout.app_layout014, root, attachToRoot, component);
  }

  @NonNull
  public static AppLayout014Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppLayout014Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return (AppLayout014Binding)ViewDataBinding.<AppLayout014Binding>inflateInternal(inflater, R.layout.app_layout014, null, false, component);
  }

  public static AppLayout014Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppLayout014Binding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base class for a binding of an already inflated view that was built from
    // app_layout014, then narrows the result to this type.
    return (AppLayout014Binding)bind(component, view, R.layout.app_layout014);
  }
}
