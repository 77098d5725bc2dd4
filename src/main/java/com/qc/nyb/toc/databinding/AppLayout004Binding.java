/*
 * Declares the app_layout004 binding: two DisplayLayout1 fields and one bindable Dto4 value. The
 * constructor stores the views found by a subclass such as AppLayout004BindingImpl, which also
 * implements setData. getData returns the last stored value. The static inflate overloads build
 * the layout from R.layout.app_layout004, and bind attaches to a root that is already inflated.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.plus.data.FarmWork;
import com.qc.nyb.plus.widget.DisplayLayout1;
import com.qc.nyb.toc.R;

public abstract class AppLayout004Binding extends ViewDataBinding {
  @NonNull
  public final DisplayLayout1 ly04v1;

  @NonNull
  public final DisplayLayout1 ly04v2;

  /**
   * Null until setData runs; the subclass reads it during each binding pass.
   */
  @Bindable
  protected FarmWork.Dto4 mData;

  /**
   * ly04v1 and ly04v2 come from mapBindings slots 1 and 2 in the subclass; slot 0 is the root.
   */
  protected AppLayout004Binding(Object _bindingComponent, View _root, int _localFieldCount,
      DisplayLayout1 ly04v1, DisplayLayout1 ly04v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ly04v1 = ly04v1;
    this.ly04v2 = ly04v2;
  }

  public abstract void setData(@Nullable FarmWork.Dto4 data);

  @Nullable
  public FarmWork.Dto4 getData() {
    return mData;
  }

  @NonNull
  public static AppLayout004Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppLayout004Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppLayout004Binding>inflateInternal(inflater, R.layout.app_layout004, root, attachToRoot, component);
  }

  @NonNull
  public static AppLayout004Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back unattached, and the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppLayout004Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppLayout004Binding>inflateInternal(inflater, R.layout.app_layout004, null, false, component);
  }

  public static AppLayout004Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppLayout004Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type for this
    // layout id.
    return (AppLayout004Binding)bind(component, view, R.layout.app_layout004);
  }
}
