/*
 * Declares the binding type for layout app_layout019: public fields for its views, including the
 * bindings of two included layouts (ly19v1 as AppLayout017Binding, ly19v2 as AppLayout018Binding),
 * and the bindable mVm model. Its inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.app_layout019, and the overloads without a
 * component pass DataBindingUtil's default one. The concrete subclass implements setVm and pushes
 * the model into both included bindings.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.plus.ui.u2.frag.CropFrag1;
import com.qc.nyb.plus.widget.GSYVideoPlayer;
import com.qc.nyb.plus.widget.ThemeButton4;
import com.qc.nyb.toc.R;

@SuppressWarnings("all")
public abstract class AppLayout019Binding extends ViewDataBinding {
  @NonNull
  public final AppLayout017Binding ly19v1;

  @NonNull
  public final AppLayout018Binding ly19v2;

  @NonNull
  public final AppCompatTextView ly19v3;

  @NonNull
  public final AppCompatImageView ly19v4;

  @NonNull
  public final AppCompatTextView ly19v5;

  @NonNull
  public final GSYVideoPlayer ly19v6;

  @NonNull
  public final LinearLayoutCompat ly19v7;

  @NonNull
  public final ThemeButton4 ly19v8;

  @NonNull
  public final ThemeButton4 ly19v9;

  /**
   * Written only through the subclass's setVm; getVm returns null until a model is set.
   */
  @Bindable
  protected CropFrag1.ViewModel mVm;

  protected AppLayout019Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppLayout017Binding ly19v1, AppLayout018Binding ly19v2, AppCompatTextView ly19v3,
      AppCompatImageView ly19v4, AppCompatTextView ly19v5, GSYVideoPlayer ly19v6,
      LinearLayoutCompat ly19v7, ThemeButton4 ly19v8, ThemeButton4 ly19v9) {
    // _localFieldCount is the number of observable slots the subclass registers listeners in.
    super(_bindingComponent, _root, _localFieldCount);
    this.ly19v1 = ly19v1;
    this.ly19v2 = ly19v2;
    this.ly19v3 = ly19v3;
    this.ly19v4 = ly19v4;
    this.ly19v5 = ly19v5;
    this.ly19v6 = ly19v6;
    this.ly19v7 = ly19v7;
    this.ly19v8 = ly19v8;
    this.ly19v9 = ly19v9;
  }

  public abstract void setVm(@Nullable CropFrag1.ViewModel vm);

  @Nullable
  public CropFrag1.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AppLayout019Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppLayout019Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_layout019, root, attachToRoot, component);
  }

  @NonNull
  public static AppLayout019Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppLayout019Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_layout019, null, false, component);
  }

  public static AppLayout019Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppLayout019Binding bind(@NonNull View view, @Nullable Object component) {
    return (AppLayout019Binding)bind(component, view, R.layout.app_layout019);
  }
}
