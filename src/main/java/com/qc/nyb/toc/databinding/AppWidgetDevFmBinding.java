/*
 * Declares typed references to fourteen views of the app_widget_dev_fm layout and the static entry
 * points that produce a binding for it. A binding comes either from inflating the layout or from
 * wrapping an already inflated view. Each overload without a component argument fetches
 * DataBindingUtil's default component and forwards to its deprecated counterpart. The counterpart
 * calls ViewDataBinding with the layout resource. The fields are public and final, set once by the
 * protected constructor when a subclass is built, and cannot be reassigned afterwards.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.toc.R;

public abstract class AppWidgetDevFmBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView fmControlIvLeft;
  @NonNull
  public final AppCompatImageView fmControlIvRight;
  @NonNull
  public final FrameLayout fmControlLeft;
  @NonNull
  public final AppCompatTextView fmControlMiddle;
  @NonNull
  public final FrameLayout fmControlRight;
  @NonNull
  public final ConstraintLayout fmLeft;
  @NonNull
  public final ConstraintLayout fmRight;
  @NonNull
  public final AppCompatTextView fmTvLeft;
  @NonNull
  public final AppCompatTextView fmTvRight;
  @NonNull
  public final AppCompatImageView ivDev;
  @NonNull
  public final FrameLayout mapLayout;
  @NonNull
  public final LinearLayoutCompat msgLayout;
  @NonNull
  public final View view1;
  @NonNull
  public final View view2;

  protected AppWidgetDevFmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView fmControlIvLeft, AppCompatImageView fmControlIvRight,
      FrameLayout fmControlLeft, AppCompatTextView fmControlMiddle, FrameLayout fmControlRight,
      ConstraintLayout fmLeft, ConstraintLayout fmRight, AppCompatTextView fmTvLeft,
      AppCompatTextView fmTvRight, AppCompatImageView ivDev, FrameLayout mapLayout,
      LinearLayoutCompat msgLayout, View view1, View view2) {
    // _localFieldCount sizes ViewDataBinding's tracking of observed fields. Every view argument
    // after it is stored unchanged in the field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.fmControlIvLeft = fmControlIvLeft;
    this.fmControlIvRight = fmControlIvRight;
    this.fmControlLeft = fmControlLeft;
    this.fmControlMiddle = fmControlMiddle;
    this.fmControlRight = fmControlRight;
    this.fmLeft = fmLeft;
    this.fmRight = fmRight;
    this.fmTvLeft = fmTvLeft;
    this.fmTvRight = fmTvRight;
    this.ivDev = ivDev;
    this.mapLayout = mapLayout;
    this.msgLayout = msgLayout;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static AppWidgetDevFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root, attaching only when attachToRoot is true. The default component is
    // filled in before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppWidgetDevFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns whatever binding the data binding
    // mapper pairs with that layout. The type argument only fixes the static return type.
    return ViewDataBinding.<AppWidgetDevFmBinding>inflateInternal(inflater, R.layout.app_widget_dev_fm, root, attachToRoot, component);
  }

  @NonNull
  public static AppWidgetDevFmBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload below, which inflates with a null parent and no attachment. The
    // root's XML layout parameters are then not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppWidgetDevFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false produces a detached hierarchy that the caller must add to a parent
    // itself.
    return ViewDataBinding.<AppWidgetDevFmBinding>inflateInternal(inflater, R.layout.app_widget_dev_fm, null, false, component);
  }

  public static AppWidgetDevFmBinding bind(@NonNull View view) {
    // Wraps an existing view hierarchy instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppWidgetDevFmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of this layout, so that the mapper yields a
    // binding of this type.
    return (AppWidgetDevFmBinding)bind(component, view, R.layout.app_widget_dev_fm);
  }
}
