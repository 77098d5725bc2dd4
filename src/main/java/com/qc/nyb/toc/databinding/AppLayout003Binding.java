/*
 * Declares the app_layout003 binding: one DisplayLayout1, two AppCompatTextView and two
 * RecyclerView fields, and one bindable Dto4 value. The constructor fixes the views pulled from
 * the inflated tree. setData is left to a subclass such as AppLayout003BindingImpl, and getData
 * returns the stored value. The static inflate overloads build the layout from
 * R.layout.app_layout003, and bind wraps a root that is already inflated.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qc.nyb.plus.data.FarmWork;
import com.qc.nyb.plus.widget.DisplayLayout1;
import com.qc.nyb.toc.R;

public abstract class AppLayout003Binding extends ViewDataBinding {
  @NonNull
  public final DisplayLayout1 ly03v1;

  @NonNull
  public final AppCompatTextView ly03v4;

  @NonNull
  public final RecyclerView ly03v5;

  @NonNull
  public final AppCompatTextView ly03v6;

  @NonNull
  public final RecyclerView ly03v7;

  /**
   * Stored by the subclass's setData and read in its binding pass; null until setData first runs.
   */
  @Bindable
  protected FarmWork.Dto4 mData;

  /**
   * Parameters follow the field order; the subclass supplies them from slots 1 to 5 of its
   * mapBindings array.
   */
  protected AppLayout003Binding(Object _bindingComponent, View _root, int _localFieldCount,
      DisplayLayout1 ly03v1, AppCompatTextView ly03v4, RecyclerView ly03v5,
      AppCompatTextView ly03v6, RecyclerView ly03v7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ly03v1 = ly03v1;
    this.ly03v4 = ly03v4;
    this.ly03v5 = ly03v5;
    this.ly03v6 = ly03v6;
    this.ly03v7 = ly03v7;
  }

  public abstract void setData(@Nullable FarmWork.Dto4 data);

  @Nullable
  public FarmWork.Dto4 getData() {
    return mData;
  }

  @NonNull
  public static AppLayout003Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppLayout003Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppLayout003Binding>inflateInternal(inflater, R.layout.app_layout003, root, attachToRoot, component);
  }

  @NonNull
  public static AppLayout003Binding inflate(@NonNull LayoutInflater inflater) {
    // Parent null and attachToRoot false: the returned root is detached, and the caller adds it to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppLayout003Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppLayout003Binding>inflateInternal(inflater, R.layout.app_layout003, null, false, component);
  }

  public static AppLayout003Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppLayout003Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type for the given
    // layout id.
    return (AppLayout003Binding)bind(component, view, R.layout.app_layout003);
  }
}
