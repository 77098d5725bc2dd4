/*
 * Declares the typed view fields for the farm-work-opt layout and static factories that inflate or
 * bind that layout through the data binding library. Every inflate overload ends in
 * inflateInternal with app_aty_farm_work_opt, and the bind overloads pass an existing view to
 * ViewDataBinding.bind. The overloads without a component use DataBindingUtil's default component.
 * The concrete subclass supplies the views it finds in the tree.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.plus.widget.SearchLayout1;
import com.qc.nyb.plus.widget.TagsLayout;
import com.qc.nyb.plus.widget.ThemeButton1;
import com.qc.nyb.toc.R;
import com.qc.support.widget.BlankLayout;

public abstract class AppAtyFarmWorkOptBinding extends ViewDataBinding {
  @NonNull
  public final SearchLayout1 v1;

  @NonNull
  public final AppCompatTextView v2;

  @NonNull
  public final TagsLayout v3;

  @NonNull
  public final BlankLayout v4;

  @NonNull
  public final ThemeButton1 v5;

  /**
   * Stores the five views exactly as given. The local field count goes to the parent class for its
   * observed-field bookkeeping.
   */
  protected AppAtyFarmWorkOptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchLayout1 v1, AppCompatTextView v2, TagsLayout v3,
      BlankLayout v4, ThemeButton1 v5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
  }

  @NonNull
  public static AppAtyFarmWorkOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppAtyFarmWorkOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppAtyFarmWorkOptBinding>inflateInternal(inflater, R.layout.app_aty_farm_work_opt, root, attachToRoot, component);
  }

  @NonNull
  public static AppAtyFarmWorkOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppAtyFarmWorkOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree comes back unattached.
    return ViewDataBinding.<AppAtyFarmWorkOptBinding>inflateInternal(inflater, R.layout.app_aty_farm_work_opt, null, false, component);
  }

  public static AppAtyFarmWorkOptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppAtyFarmWorkOptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from app_aty_farm_work_opt and bound as this type.
    return (AppAtyFarmWorkOptBinding)bind(component, view, R.layout.app_aty_farm_work_opt);
  }
}
