/*
 * Ties the layout app_layout018 to nine typed views, including a RecyclerView. It holds one
 * bindable CropFrag1.ViewModel, which is shared with a concrete subclass. The static inflate and
 * bind methods go through ViewDataBinding, which creates that subclass and passes the views in
 * through the protected constructor. Callers then set the model through setVm, and the subclass
 * uses mVm when it rebinds.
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
import androidx.recyclerview.widget.RecyclerView;

import com.qc.nyb.plus.ui.u2.frag.CropFrag1;
import com.qc.nyb.toc.R;
import com.qc.support.widget.ColonTextView;

public abstract class AppLayout018Binding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView ly18v1;

  @NonNull
  public final ColonTextView ly18v2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView ly18v3;

  @NonNull
  public final ColonTextView ly18v4;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView ly18v5;

  @NonNull
  public final ColonTextView ly18v6;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView ly18v7;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView ly18v8;

  @NonNull
  public final RecyclerView ly18v9;

  /**
   * Marked Bindable so that changes to it can be announced as a property change. It stays null
   * until setVm is called.
   */
  @Bindable
  protected CropFrag1.ViewModel mVm;

  /**
   * Each view argument is stored in the field of the same name, and _localFieldCount is passed to
   * ViewDataBinding to reserve observable slots.
   */
  protected AppLayout018Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView ly18v1, ColonTextView ly18v2,
      androidx.appcompat.widget.AppCompatTextView ly18v3, ColonTextView ly18v4,
      androidx.appcompat.widget.AppCompatTextView ly18v5, ColonTextView ly18v6,
      androidx.appcompat.widget.AppCompatTextView ly18v7,
      androidx.appcompat.widget.AppCompatTextView ly18v8, RecyclerView ly18v9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ly18v1 = ly18v1;
    this.ly18v2 = ly18v2;
    this.ly18v3 = ly18v3;
    this.ly18v4 = ly18v4;
    this.ly18v5 = ly18v5;
    this.ly18v6 = ly18v6;
    this.ly18v7 = ly18v7;
    this.ly18v8 = ly18v8;
    this.ly18v9 = ly18v9;
  }

  /**
   * Implemented by the subclass, which has to store the model and schedule a rebind for the views
   * to reflect it.
   */
  public abstract void setVm(@Nullable CropFrag1.ViewModel vm);

  /**
   * Returns the model last given to setVm, or null if none has been set.
   */
  @Nullable
  public CropFrag1.ViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates with the default component and the given parent.
   */
  @NonNull
  public static AppLayout018Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppLayout018Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.app_layout018 into root, attaching only when attachToRoot is true, and
    // narrows the binding returned for that layout.
    return (AppLayout018Binding)ViewDataBinding.<AppLayout018Binding>inflateInternal(inflater, R.layout.app_layout018, root, attachToRoot, component);
  }

  @NonNull
  public static AppLayout018Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppLayout018Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller adds getRoot() to the view tree.
    return (AppLayout018Binding)ViewDataBinding.<AppLayout018Binding>inflateInternal(inflater, R.layout.app_layout018, null, false, component);
  }

  /**
   * Binds an existing app_layout018 view using the default component.
   */
  public static AppLayout018Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppLayout018Binding bind(@NonNull View view, @Nullable Object component) {
    // The base class resolves the binding for this layout id, and the result is cast to this type.
    return (AppLayout018Binding)bind(component, view, R.layout.app_layout018);
  }
}
