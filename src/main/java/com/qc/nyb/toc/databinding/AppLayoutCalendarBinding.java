/*
 * Declares the typed view fields for the calendar layout under the data binding library, which
 * tracks pending changes and rebinds; a concrete subclass fills them in. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with the calendar layout resource. Every bind overload
 * ends in the library's bind with the same resource, so all entry points share one path. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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

import com.haibin.calendarview.CalendarView;
import com.qc.nyb.plus.widget.CharView1;
import com.qc.nyb.plus.widget.InterceptConstraintLayout;
import com.qc.nyb.toc.R;

public abstract class AppLayoutCalendarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView clv1;

  @NonNull
  public final CalendarView clv2;

  /**
   * The top bar is an included layout, exposed as its own binding object rather than as a plain
   * view.
   */
  @NonNull
  public final AppLayoutCalendarTopBinding clv3;

  @NonNull
  public final CharView1 clv4;

  @NonNull
  public final LinearLayoutCompat clv5;

  @NonNull
  public final InterceptConstraintLayout clv6;

  /**
   * _localFieldCount is forwarded to the library, which sizes its tracking of observed fields from
   * it.
   */
  protected AppLayoutCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView clv1, CalendarView clv2,
      AppLayoutCalendarTopBinding clv3, CharView1 clv4,
      LinearLayoutCompat clv5, InterceptConstraintLayout clv6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clv1 = clv1;
    this.clv2 = clv2;
    this.clv3 = clv3;
    this.clv4 = clv4;
    this.clv5 = clv5;
    this.clv6 = clv6;
  }

  @NonNull
  public static AppLayoutCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppLayoutCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_layout_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static AppLayoutCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppLayoutCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent and attachToRoot false returns a detached root that the caller must
    // add to a hierarchy.
    return ViewDataBinding.<AppLayoutCalendarBinding>inflateInternal(inflater, R.layout.app_layout_calendar, null, false, component);
  }

  public static AppLayoutCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppLayoutCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for the calendar layout resource and returns it as the base
    // type, so the cast narrows it to this class.
    return (AppLayoutCalendarBinding)bind(component, view, R.layout.app_layout_calendar);
  }
}
