/*
 * Declares typed references to ten views of the app_widget_dev_sf layout: a FrameLayout, a
 * LinearLayoutCompat and eight SwitchButton instances. It also declares the static entry points
 * that inflate or wrap that layout. Each overload without a component argument fetches
 * DataBindingUtil's default component and forwards to its deprecated counterpart, which calls
 * ViewDataBinding with the layout resource. The fields are final and set once by the protected
 * constructor, which a subclass must call.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.toc.R;
import com.qc.support.widget.SwitchButton;

public abstract class AppWidgetDevSfBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mapLayout;
  @NonNull
  public final LinearLayoutCompat msgLayout;
  @NonNull
  public final SwitchButton switch1;
  @NonNull
  public final SwitchButton switch2;
  @NonNull
  public final SwitchButton switch3;
  @NonNull
  public final SwitchButton switch4;
  @NonNull
  public final SwitchButton switch5;
  @NonNull
  public final SwitchButton switch6;
  @NonNull
  public final SwitchButton switch7;
  @NonNull
  public final SwitchButton switch8;

  protected AppWidgetDevSfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mapLayout, LinearLayoutCompat msgLayout, SwitchButton switch1,
      SwitchButton switch2, SwitchButton switch3, SwitchButton switch4, SwitchButton switch5,
      SwitchButton switch6, SwitchButton switch7, SwitchButton switch8) {
    // _localFieldCount sizes ViewDataBinding's tracking of observed fields. Every view argument
    // after it is stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.mapLayout = mapLayout;
    this.msgLayout = msgLayout;
    this.switch1 = switch1;
    this.switch2 = switch2;
    this.switch3 = switch3;
    this.switch4 = switch4;
    this.switch5 = switch5;
    this.switch6 = switch6;
    this.switch7 = switch7;
    this.switch8 = switch8;
  }

  @NonNull
  public static AppWidgetDevSfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root, attaching only when attachToRoot is true, after filling in the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppWidgetDevSfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding the data binding mapper
    // pairs with it. The type argument only fixes the static return type.
    return ViewDataBinding.<AppWidgetDevSfBinding>inflateInternal(inflater, R.layout.app_widget_dev_sf, root, attachToRoot, component);
  }

  @NonNull
  public static AppWidgetDevSfBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in a null parent with no attachment, so the caller must add the returned root to a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppWidgetDevSfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's XML layout parameters are not resolved against any parent.
    return ViewDataBinding.<AppWidgetDevSfBinding>inflateInternal(inflater, R.layout.app_widget_dev_sf, null, false, component);
  }

  public static AppWidgetDevSfBinding bind(@NonNull View view) {
    // Wraps a view hierarchy that already exists instead of inflating another.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppWidgetDevSfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is this layout's root, so that the mapper returns a binding
    // of this type.
    return (AppWidgetDevSfBinding)bind(component, view, R.layout.app_widget_dev_sf);
  }
}
