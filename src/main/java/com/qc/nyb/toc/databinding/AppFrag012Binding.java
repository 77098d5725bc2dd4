/*
 * Keeps typed, final references to the views of layout app_frag012: a TextureMapView, one
 * LinearLayoutCompat, four DrawableCenterTextViews and two plain Views. Callers get an instance
 * through inflate, which builds a fresh tree from R.layout.app_frag012, or bind, which wraps an
 * existing one. The short overloads add DataBindingUtil's default component and delegate to the
 * deprecated ones, which call ViewDataBinding's inflateInternal or bind. Only the subclass knows
 * where each view sits in the tree; this class just stores them.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.TextureMapView;
import com.qc.nyb.toc.R;
import com.qc.support.widget.DrawableCenterTextView;

public abstract class AppFrag012Binding extends ViewDataBinding {
  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final LinearLayoutCompat v1;

  @NonNull
  public final DrawableCenterTextView v2;

  @NonNull
  public final DrawableCenterTextView v3;

  @NonNull
  public final DrawableCenterTextView v4;

  @NonNull
  public final DrawableCenterTextView v5;

  @NonNull
  public final View v6;

  @NonNull
  public final View v7;

  /**
   * Stores each view exactly as passed; v6 and v7 are typed only as View, so any view class in the
   * layout is accepted for them.
   */
  protected AppFrag012Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextureMapView mapView, LinearLayoutCompat v1, DrawableCenterTextView v2,
      DrawableCenterTextView v3, DrawableCenterTextView v4, DrawableCenterTextView v5, View v6,
      View v7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
  }

  @NonNull
  public static AppFrag012Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the default component keeps any custom binding adapters registered for the app in
    // effect.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFrag012Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent immediately; false leaves attachment to the
    // caller.
    return ViewDataBinding.<AppFrag012Binding>inflateInternal(inflater, R.layout.app_frag012, parent, attachToParent, component);
  }

  @NonNull
  public static AppFrag012Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFrag012Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppFrag012Binding>inflateInternal(inflater, R.layout.app_frag012, null, false, component);
  }

  public static AppFrag012Binding bind(@NonNull View view) {
    // Reuses a tree that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppFrag012Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an app_frag012 layout for this cast to hold.
    return (AppFrag012Binding)bind(component, view, R.layout.app_frag012);
  }
}
