/*
 * Binds layout app_aty006, whose root is a ThemeConstraintLayout, to a toolbar plus nine children,
 * v1 to v9, of mixed widget types. Every inflate path ends in bind, which looks up each child by
 * ID in a fixed order. bind either builds the binding with all ten references or throws a
 * NullPointerException naming the first ID not found. The binding holds no state beyond these
 * references, so bind can be called on any view inflated from this layout.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.plus.widget.OptionLayout;
import com.qc.nyb.plus.widget.ThemeButton4;
import com.qc.nyb.plus.widget.ThemeConstraintLayout;
import com.qc.nyb.plus.widget.ThemeToolbar;
import com.qc.nyb.toc.R;

public final class AppAty006Binding implements ViewBinding {
  @NonNull
  private final ThemeConstraintLayout rootView;

  @NonNull
  public final ThemeToolbar toolbar;

  @NonNull
  public final OptionLayout v1;

  @NonNull
  public final AppCompatTextView v2;

  @NonNull
  public final RecyclerView v3;

  @NonNull
  public final AppCompatTextView v4;

  @NonNull
  public final ThemeButton4 v5;

  @NonNull
  public final RecyclerView v6;

  @NonNull
  public final LinearLayoutCompat v7;

  @NonNull
  public final ThemeButton4 v8;

  @NonNull
  public final ThemeButton4 v9;

  /**
   * Private so that only bind, after all ten lookups succeed, can create an instance.
   */
  private AppAty006Binding(@NonNull ThemeConstraintLayout rootView,
      @NonNull ThemeToolbar toolbar, @NonNull OptionLayout v1,
      @NonNull AppCompatTextView v2, @NonNull RecyclerView v3,
      @NonNull AppCompatTextView v4, @NonNull ThemeButton4 v5,
      @NonNull RecyclerView v6, @NonNull LinearLayoutCompat v7,
      @NonNull ThemeButton4 v8, @NonNull ThemeButton4 v9) {
    this.rootView = rootView;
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

  @Override
  @NonNull
  public ThemeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppAty006Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppAty006Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout params for that
    // parent, while the check below decides whether the root is added; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.app_aty006, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppAty006Binding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id as the first missing child,
    // checked in the order toolbar, v1 through v9. For example, if v6 is absent, v1 to v5 are
    // found, the break leaves id as R.id.v6, and v7 to v9 are never looked up.
    missingId: {
      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v1;
      OptionLayout v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      AppCompatTextView v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      RecyclerView v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      AppCompatTextView v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      ThemeButton4 v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v6;
      RecyclerView v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }

      id = R.id.v7;
      LinearLayoutCompat v7 = ViewBindings.findChildViewById(rootView, id);
      if (v7 == null) {
        break missingId;
      }

      id = R.id.v8;
      ThemeButton4 v8 = ViewBindings.findChildViewById(rootView, id);
      if (v8 == null) {
        break missingId;
      }

      id = R.id.v9;
      ThemeButton4 v9 = ViewBindings.findChildViewById(rootView, id);
      if (v9 == null) {
        break missingId;
      }

      // The cast to ThemeConstraintLayout matches getRoot's return type; any other root type
      // throws ClassCastException.
      return new AppAty006Binding((ThemeConstraintLayout) rootView, toolbar, v1,
          v2, v3, v4, v5, v6, v7, v8,
          v9);
    }
    // getResourceName turns the ID into its package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
