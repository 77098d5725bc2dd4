/*
 * Declares typed references to the produce screen's views and a bindable vm slot, plus static
 * factories that either inflate that layout or attach to an existing instance of it and return the
 * matching binding. A subclass supplies setVm and the update logic. The factories differ only in
 * whether a parent and attach flag are given and whether an explicit component is passed; the
 * overloads without a component pass the default one.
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

import com.qc.nyb.toc.R;

public abstract class AppUi2FragProduceBinding extends ViewDataBinding {
  @NonNull
  public final com.qc.support.widget.refresh_layout.RefreshLayout refreshLayout;

  @NonNull
  public final com.qc.nyb.plus.widget.ThemeToolbar toolbar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout v1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView v2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView v3;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView v4;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView v5;

  @NonNull
  public final com.qc.support.widget.FilterImageView v6;

  @NonNull
  public final com.qc.support.widget.FilterImageView v7;

  /**
   * This is the binding of an included layout rather than a view; it has its own variables and its
   * own update cycle.
   */
  @NonNull
  public final com.qc.nyb.toc.databinding.AppLayout013Binding v8;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView v9;

  /**
   * Exposed as a bindable property; it stays null until setVm is called.
   */
  @Bindable
  protected com.qc.nyb.plus.ui.u2.frag.ProduceFrag.ViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; every view field is
   * final and set once here.
   */
  protected AppUi2FragProduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.qc.support.widget.refresh_layout.RefreshLayout refreshLayout,
      com.qc.nyb.plus.widget.ThemeToolbar toolbar,
      androidx.constraintlayout.widget.ConstraintLayout v1,
      androidx.appcompat.widget.AppCompatImageView v2,
      androidx.appcompat.widget.AppCompatTextView v3,
      androidx.appcompat.widget.AppCompatTextView v4,
      androidx.appcompat.widget.AppCompatTextView v5,
      com.qc.support.widget.FilterImageView v6,
      com.qc.support.widget.FilterImageView v7,
      com.qc.nyb.toc.databinding.AppLayout013Binding v8,
      androidx.appcompat.widget.AppCompatTextView v9) {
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

  public abstract void setVm(@Nullable com.qc.nyb.plus.ui.u2.frag.ProduceFrag.ViewModel Vm);

  @Nullable
  public com.qc.nyb.plus.ui.u2.frag.ProduceFrag.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AppUi2FragProduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppUi2FragProduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The component decides which binding adapters the returned binding uses.
    return ViewDataBinding.<AppUi2FragProduceBinding>inflateInternal(inflater, R.layout.app_ui2_frag_produce, root, attachToRoot, component);
  }

  @NonNull
  public static AppUi2FragProduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppUi2FragProduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<AppUi2FragProduceBinding>inflateInternal(inflater, R.layout.app_ui2_frag_produce, null, false, component);
  }

  @NonNull
  public static AppUi2FragProduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppUi2FragProduceBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class for the app_ui2_frag_produce layout id and casts the result to
    // this type.
    return (AppUi2FragProduceBinding)bind(component, view, R.layout.app_ui2_frag_produce);
  }
}
