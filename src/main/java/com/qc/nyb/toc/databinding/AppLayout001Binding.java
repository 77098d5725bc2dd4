/*
 * Declares the typed view fields and the data variable for the app_layout001 data-binding layout:
 * four DisplayLayout1 children and a FarmWork.Dto4 held in mData. setData is abstract, so
 * AppLayout001BindingImpl records the value and schedules a rebind, while getData returns whatever
 * was last set. Each inflate or bind overload without a component argument fills in
 * DataBindingUtil's default component. It then delegates to the deprecated overload, which calls
 * ViewDataBinding's inflateInternal or bind with R.layout.app_layout001.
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

public abstract class AppLayout001Binding extends ViewDataBinding {
  @NonNull
  public final DisplayLayout1 ly01v1;

  @NonNull
  public final DisplayLayout1 ly01v2;

  @NonNull
  public final DisplayLayout1 ly01v3;

  @NonNull
  public final DisplayLayout1 ly01v4;

  /**
   * Assigned only by setData in the subclass, which accepts null; getData returns it unchanged.
   */
  @Bindable
  protected FarmWork.Dto4 mData;

  protected AppLayout001Binding(Object _bindingComponent, View _root, int _localFieldCount,
      DisplayLayout1 ly01v1, DisplayLayout1 ly01v2, DisplayLayout1 ly01v3,
      DisplayLayout1 ly01v4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ly01v1 = ly01v1;
    this.ly01v2 = ly01v2;
    this.ly01v3 = ly01v3;
    this.ly01v4 = ly01v4;
  }

  public abstract void setData(@Nullable FarmWork.Dto4 data);

  @Nullable
  public FarmWork.Dto4 getData() {
    return mData;
  }

  @NonNull
  public static AppLayout001Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppLayout001Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates app_layout001 and returns its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<AppLayout001Binding>inflateInternal(inflater, R.layout.app_layout001, root, attachToRoot, component);
  }

  @NonNull
  public static AppLayout001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppLayout001Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AppLayout001Binding>inflateInternal(inflater, R.layout.app_layout001, null, false, component);
  }

  @NonNull
  public static AppLayout001Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppLayout001Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind selects the binding for the app_layout001 layout id, and the result is
    // cast to this type.
    return (AppLayout001Binding)bind(component, view, R.layout.app_layout001);
  }
}
