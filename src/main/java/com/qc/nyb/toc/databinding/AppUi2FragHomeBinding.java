/*
 * Holds typed references to the home screen's views and offers static factories that inflate or
 * bind the app_ui2_frag_home layout. The views include the toolbar, the filter buttons and texts,
 * the search layout, the map view and five included sub-layout bindings. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, which return a binding of this
 * type. The constructor fills every final field once, so the fields never change afterwards.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.TextureMapView;
import com.qc.nyb.plus.widget.SearchLayout1;
import com.qc.nyb.plus.widget.ThemeToolbar;
import com.qc.nyb.toc.R;

public abstract class AppUi2FragHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat bnDevStatus;

  @NonNull
  public final LinearLayoutCompat bnDevType;

  @NonNull
  public final AppCompatTextView bnLeft;

  @NonNull
  public final AppCompatTextView bnRight;

  @NonNull
  public final LinearLayoutCompat filterLayout;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final SearchLayout1 searchLayout;

  @NonNull
  public final ThemeToolbar toolbar;

  @NonNull
  public final LinearLayoutCompat toolbarLayout;

  @NonNull
  public final AppCompatTextView tvDevStatus;

  @NonNull
  public final AppCompatTextView tvDevType;

  /**
   * v1 to v5 are bindings of included layouts, not views, so their views are reached through these
   * objects. The subclass forwards invalidation, the lifecycle owner and pending-binding checks to
   * each of them.
   */
  @NonNull
  public final AppLayout008Binding v1;

  @NonNull
  public final AppLayout010Binding v2;

  @NonNull
  public final AppLayout011Binding v3;

  @NonNull
  public final AppLayout009Binding v4;

  @NonNull
  public final AppLayout035Binding v5;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for change listeners.
   * The subclass passes 5, one slot for each included binding.
   */
  protected AppUi2FragHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat bnDevStatus, LinearLayoutCompat bnDevType, AppCompatTextView bnLeft,
      AppCompatTextView bnRight, LinearLayoutCompat filterLayout, TextureMapView mapView,
      SearchLayout1 searchLayout, ThemeToolbar toolbar, LinearLayoutCompat toolbarLayout,
      AppCompatTextView tvDevStatus, AppCompatTextView tvDevType, AppLayout008Binding v1,
      AppLayout010Binding v2, AppLayout011Binding v3, AppLayout009Binding v4,
      AppLayout035Binding v5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnDevStatus = bnDevStatus;
    this.bnDevType = bnDevType;
    this.bnLeft = bnLeft;
    this.bnRight = bnRight;
    this.filterLayout = filterLayout;
    this.mapView = mapView;
    this.searchLayout = searchLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvDevStatus = tvDevStatus;
    this.tvDevType = tvDevType;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
  }

  @NonNull
  public static AppUi2FragHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new hierarchy is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppUi2FragHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppUi2FragHomeBinding>inflateInternal(inflater, R.layout.app_ui2_frag_home, root, attachToRoot, component);
  }

  @NonNull
  public static AppUi2FragHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppUi2FragHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppUi2FragHomeBinding>inflateInternal(inflater, R.layout.app_ui2_frag_home, null, false, component);
  }

  public static AppUi2FragHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppUi2FragHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from app_ui2_frag_home instead of inflating a new one. The
    // cast relies on the base binder returning a binding for this layout.
    return (AppUi2FragHomeBinding)bind(component, view, R.layout.app_ui2_frag_home);
  }
}
