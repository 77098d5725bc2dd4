/*
 * Ties the layout app_layout017 to eleven typed text views and holds one bindable
 * CropFrag1.ViewModel whose data the subclass writes into some of those views. The static inflate
 * and bind methods go through ViewDataBinding, which creates the concrete subclass. Callers then
 * hand in the model through setVm or through setVariable on the subclass. mVm is the state the two
 * classes share: the subclass writes it in setVm and reads it when it rebinds.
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

import com.qc.nyb.plus.ui.u2.frag.CropFrag1;
import com.qc.nyb.toc.R;
import com.qc.support.widget.ColonTextView;

public abstract class AppLayout017Binding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView ly17v1;

  @NonNull
  public final ColonTextView ly17v12;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView ly17v13;

  @NonNull
  public final ColonTextView ly17v2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView ly17v3;

  @NonNull
  public final ColonTextView ly17v4;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView ly17v5;

  @NonNull
  public final ColonTextView ly17v6;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView ly17v7;

  @NonNull
  public final ColonTextView ly17v8;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView ly17v9;

  /**
   * Bindable so that setting it raises a property-change notification for this variable. It may be
   * null, and then the bound views get null text.
   */
  @Bindable
  protected CropFrag1.ViewModel mVm;

  /**
   * The eleven view arguments are stored in the fields of the same name. The subclass passes a
   * _localFieldCount of 1, which gives it the one observable slot it registers on the model.
   */
  protected AppLayout017Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView ly17v1, ColonTextView ly17v12,
      androidx.appcompat.widget.AppCompatTextView ly17v13, ColonTextView ly17v2,
      androidx.appcompat.widget.AppCompatTextView ly17v3, ColonTextView ly17v4,
      androidx.appcompat.widget.AppCompatTextView ly17v5, ColonTextView ly17v6,
      androidx.appcompat.widget.AppCompatTextView ly17v7, ColonTextView ly17v8,
      androidx.appcompat.widget.AppCompatTextView ly17v9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ly17v1 = ly17v1;
    this.ly17v12 = ly17v12;
    this.ly17v13 = ly17v13;
    this.ly17v2 = ly17v2;
    this.ly17v3 = ly17v3;
    this.ly17v4 = ly17v4;
    this.ly17v5 = ly17v5;
    this.ly17v6 = ly17v6;
    this.ly17v7 = ly17v7;
    this.ly17v8 = ly17v8;
    this.ly17v9 = ly17v9;
  }

  /**
   * Subclasses store the model, mark it dirty and ask for a rebind. Setting the field alone would
   * not refresh the views.
   */
  public abstract void setVm(@Nullable CropFrag1.ViewModel vm);

  /**
   * Returns the last model passed to setVm, or null before any call.
   */
  @Nullable
  public CropFrag1.ViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates with the default DataBindingComponent and the given parent.
   */
  @NonNull
  public static AppLayout017Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppLayout017Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.app_layout017 into root, attaching only when attachToRoot is true. The
    // returned binding still needs setVm before its views show model data.
    return (AppLayout017Binding)ViewDataBinding.<AppLayout017Binding>inflateInternal(inflater, R.layout.app_layout017, root, attachToRoot, component);
  }

  @NonNull
  public static AppLayout017Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppLayout017Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return (AppLayout017Binding)ViewDataBinding.<AppLayout017Binding>inflateInternal(inflater, R.layout.app_layout017, null, false, component);
  }

  /**
   * Binds an already inflated app_layout017 view using the default component.
   */
  public static AppLayout017Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppLayout017Binding bind(@NonNull View view, @Nullable Object component) {
    // The base class returns the binding for this layout id, and it is narrowed here.
    return (AppLayout017Binding)bind(component, view, R.layout.app_layout017);
  }
}
