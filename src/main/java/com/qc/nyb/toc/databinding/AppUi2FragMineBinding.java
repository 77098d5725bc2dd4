/*
 * Holds typed references to the mine screen's views and two bindable variables, MineVm and the
 * ObservableBoolean obs3, and offers static factories that inflate or bind app_ui2_frag_mine. The
 * views include the refresh layout, the toolbar, images, texts, a list, a button and an included
 * calendar binding. The views are final and set once by the constructor. mVm and mObs3 are the
 * mutable state: only subclasses write them, through the abstract setters, and getVm and getObs3
 * read them back.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qc.nyb.plus.ui.vm.MineVm;
import com.qc.nyb.plus.widget.ThemeButton1;
import com.qc.nyb.toc.R;
import com.qc.support.widget.refresh_layout.RefreshLayout;

@SuppressWarnings("ALL")
public abstract class AppUi2FragMineBinding extends ViewDataBinding {
  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final AppCompatImageView v1;

  @NonNull
  public final AppCompatTextView v2;

  @NonNull
  public final AppCompatTextView v3;

  @NonNull
  public final AppCompatTextView v4;

  /**
   * This is an included layout's binding rather than a view; its views are reached through this
   * object.
   */
  @NonNull
  public final AppLayoutCalendarBinding v5;

  @NonNull
  public final RecyclerView v6;

  @NonNull
  public final ThemeButton1 v7;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View v8;

  @NonNull
  public final AppCompatImageView v9;

  @Bindable
  protected MineVm mVm;

  /**
   * Stays null until setObs3 runs; getObs3 then returns the same reference.
   */
  @Bindable
  protected ObservableBoolean mObs3;

  /**
   * The arguments follow the field order above. _localFieldCount is the number of observable slots
   * the subclass asks the base class to track.
   */
  protected AppUi2FragMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshLayout refreshLayout, FrameLayout toolbar, AppCompatImageView v1, AppCompatTextView v2,
      AppCompatTextView v3, AppCompatTextView v4, AppLayoutCalendarBinding v5, RecyclerView v6,
      ThemeButton1 v7, View v8, AppCompatImageView v9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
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

  public abstract void setVm(@Nullable MineVm vm);

  @Nullable
  public MineVm getVm() {
    return mVm;
  }

  public abstract void setObs3(@Nullable ObservableBoolean obs3);

  @Nullable
  public ObservableBoolean getObs3() {
    return mObs3;
  }

  @NonNull
  public static AppUi2FragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppUi2FragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppUi2FragMineBinding>inflateInternal(inflater, R.layout.app_ui2_frag_mine, root, attachToRoot, component);
  }

  @NonNull
  public static AppUi2FragMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppUi2FragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppUi2FragMineBinding>inflateInternal(inflater, R.layout.app_ui2_frag_mine, null, false, component);
  }

  public static AppUi2FragMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppUi2FragMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from app_ui2_frag_mine. The cast relies on the base binder
    // returning this binding type for that layout.
    return (AppUi2FragMineBinding)bind(component, view, R.layout.app_ui2_frag_mine);
  }
}
