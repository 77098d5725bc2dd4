/*
 * Keeps typed, final references to the views of layout app_frag010 and offers static factories
 * that produce them. The overloads without a component argument fill in DataBindingUtil's default
 * component and forward to the overloads that take one. Those pass R.layout.app_frag010 to
 * ViewDataBinding's inflateInternal or bind, which return the concrete binding for the layout.
 * Finding each view in the inflated tree and deciding which view fills which field is done by the
 * subclass; this constructor only stores what it is given.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.TextureMapView;
import com.qc.nyb.plus.widget.FilterLayout2;
import com.qc.nyb.toc.R;
import com.qc.support.widget.DrawableCenterTextView;

public abstract class AppFrag010Binding extends ViewDataBinding {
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
  public final FilterLayout2 v7;

  @NonNull
  public final FrameLayout v8;

  @NonNull
  public final AppCompatTextView v9;

  /**
   * Views arrive already resolved and are stored as given; _localFieldCount tells the base class
   * how many observable fields it must track for change notifications.
   */
  protected AppFrag010Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextureMapView mapView, LinearLayoutCompat v1, DrawableCenterTextView v2,
      DrawableCenterTextView v3, DrawableCenterTextView v4, DrawableCenterTextView v5, View v6,
      FilterLayout2 v7, FrameLayout v8, AppCompatTextView v9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
    this.v8 = v8;
    this.v9 = v9;
  }

  /**
   * With attachToParent false the root is not added to parent, but parent still supplies the
   * layout params the root is inflated with; a null parent skips that.
   */
  @NonNull
  public static AppFrag010Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Taking the binding component explicitly is marked deprecated; callers normally go through the
   * overload above, which supplies the default component.
   */
  @Deprecated
  @NonNull
  public static AppFrag010Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AppFrag010Binding>inflateInternal(inflater, R.layout.app_frag010, parent, attachToParent, component);
  }

  @NonNull
  public static AppFrag010Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes are not resolved
    // until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFrag010Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppFrag010Binding>inflateInternal(inflater, R.layout.app_frag010, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of inflating a new one.
   */
  public static AppFrag010Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppFrag010Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated app_frag010 layout.
    return (AppFrag010Binding)bind(component, view, R.layout.app_frag010);
  }
}
