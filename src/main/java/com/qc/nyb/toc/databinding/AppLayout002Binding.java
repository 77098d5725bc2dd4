/*
 * Declares the public side of the app_layout002 binding: four DisplayLayout1 rows and a
 * RecyclerView held as final fields, plus one bindable Dto4 value. The static inflate and bind
 * methods build an instance from R.layout.app_layout002. A concrete subclass such as
 * AppLayout002BindingImpl implements setData, which stores the value and writes it into the views.
 * getData returns whatever setData stored last.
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
import androidx.recyclerview.widget.RecyclerView;

import com.qc.nyb.plus.data.FarmWork;
import com.qc.nyb.plus.widget.DisplayLayout1;
import com.qc.nyb.toc.R;

public abstract class AppLayout002Binding extends ViewDataBinding {
  @NonNull
  public final DisplayLayout1 ly02v1;

  @NonNull
  public final DisplayLayout1 ly02v2;

  @NonNull
  public final DisplayLayout1 ly02v3;

  @NonNull
  public final DisplayLayout1 ly02v4;

  @NonNull
  public final RecyclerView ly02v6;

  /**
   * Last value passed to setData, or null until it is first called; the subclass reads it during
   * each binding pass and getData returns it as stored.
   */
  @Bindable
  protected FarmWork.Dto4 mData;

  /**
   * Receives views already found in the inflated tree; the component, root and _localFieldCount go
   * straight to ViewDataBinding, where the count sizes the table of observed fields.
   */
  protected AppLayout002Binding(Object _bindingComponent, View _root, int _localFieldCount,
      DisplayLayout1 ly02v1, DisplayLayout1 ly02v2, DisplayLayout1 ly02v3,
      DisplayLayout1 ly02v4, RecyclerView ly02v6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ly02v1 = ly02v1;
    this.ly02v2 = ly02v2;
    this.ly02v3 = ly02v3;
    this.ly02v4 = ly02v4;
    this.ly02v6 = ly02v6;
  }

  public abstract void setData(@Nullable FarmWork.Dto4 data);

  @Nullable
  public FarmWork.Dto4 getData() {
    return mData;
  }

  @NonNull
  public static AppLayout002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload, passing DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppLayout002Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppLayout002Binding>inflateInternal(inflater, R.layout.app_layout002, root, attachToRoot, component);
  }

  @NonNull
  public static AppLayout002Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is not attached and gets no layout params from a
    // container, so the caller must add it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppLayout002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppLayout002Binding>inflateInternal(inflater, R.layout.app_layout002, null, false, component);
  }

  /**
   * Wraps a root view of app_layout002 that is already inflated, instead of inflating a new one.
   */
  public static AppLayout002Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppLayout002Binding bind(@NonNull View view, @Nullable Object component) {
    return (AppLayout002Binding)bind(component, view, R.layout.app_layout002);
  }
}
