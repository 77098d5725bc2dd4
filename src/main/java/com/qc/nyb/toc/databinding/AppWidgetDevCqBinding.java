/*
 * Holds the two container views of the dev widget layout and provides static factories that
 * inflate the layout or bind to an existing view of it. It declares no variables, so it only gives
 * callers typed access to mapLayout and msgLayout.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.toc.R;

public abstract class AppWidgetDevCqBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout mapLayout;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat msgLayout;

  protected AppWidgetDevCqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout mapLayout,
      androidx.appcompat.widget.LinearLayoutCompat msgLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapLayout = mapLayout;
    this.msgLayout = msgLayout;
  }

  @NonNull
  public static AppWidgetDevCqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppWidgetDevCqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppWidgetDevCqBinding>inflateInternal(inflater, R.layout.app_widget_dev_cq, root, attachToRoot, component);
  }

  @NonNull
  public static AppWidgetDevCqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppWidgetDevCqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<AppWidgetDevCqBinding>inflateInternal(inflater, R.layout.app_widget_dev_cq, null, false, component);
  }

  @NonNull
  public static AppWidgetDevCqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppWidgetDevCqBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the app_widget_dev_cq layout id and casts the result to this type.
    return (AppWidgetDevCqBinding)bind(component, view, R.layout.app_widget_dev_cq);
  }
}
