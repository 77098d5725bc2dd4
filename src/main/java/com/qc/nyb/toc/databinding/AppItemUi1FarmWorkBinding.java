/*
 * Binds the app_item_ui1_farm_work layout, whose root is a CardView, to ten typed child fields.
 * These are seven AppCompatTextViews, two ConstraintLayouts (v6 and v8) and a FlowLayout (v10).
 * Either inflate overload inflates the layout and hands its root to bind, which callers may also
 * use on a view inflated elsewhere. bind looks up each id in turn beneath the root and throws a
 * NullPointerException carrying the resource name of the first id not found, so a returned binding
 * never holds a null field.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.plus.widget.FlowLayout;
import com.qc.nyb.toc.R;

public final class AppItemUi1FarmWorkBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView v1;

  @NonNull
  public final FlowLayout v10;

  @NonNull
  public final AppCompatTextView v2;

  @NonNull
  public final AppCompatTextView v3;

  @NonNull
  public final AppCompatTextView v4;

  @NonNull
  public final AppCompatTextView v5;

  @NonNull
  public final ConstraintLayout v6;

  @NonNull
  public final AppCompatTextView v7;

  @NonNull
  public final ConstraintLayout v8;

  @NonNull
  public final AppCompatTextView v9;

  private AppItemUi1FarmWorkBinding(@NonNull CardView rootView, @NonNull AppCompatTextView v1,
      @NonNull FlowLayout v10, @NonNull AppCompatTextView v2, @NonNull AppCompatTextView v3,
      @NonNull AppCompatTextView v4, @NonNull AppCompatTextView v5,
      @NonNull ConstraintLayout v6, @NonNull AppCompatTextView v7, @NonNull ConstraintLayout v8,
      @NonNull AppCompatTextView v9) {
    this.rootView = rootView;
    this.v1 = v1;
    this.v10 = v10;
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
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemUi1FarmWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and nothing is attached, so the caller receives a detached CardView root
    // to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemUi1FarmWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the CardView root rather than the parent, while a
    // non-null parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.app_item_ui1_farm_work, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemUi1FarmWorkBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order v1, v10, then v2 to v9, and id is reassigned before each one. A
    // break therefore leaves id at the first view not found; for example, with v10 absent the
    // error names v10 even though v1 was found.
    missingId: {
      id = R.id.v1;
      AppCompatTextView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v10;
      FlowLayout v10 = ViewBindings.findChildViewById(rootView, id);
      if (v10 == null) {
        break missingId;
      }

      id = R.id.v2;
      AppCompatTextView v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      AppCompatTextView v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      AppCompatTextView v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      AppCompatTextView v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v6;
      ConstraintLayout v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }

      id = R.id.v7;
      AppCompatTextView v7 = ViewBindings.findChildViewById(rootView, id);
      if (v7 == null) {
        break missingId;
      }

      id = R.id.v8;
      ConstraintLayout v8 = ViewBindings.findChildViewById(rootView, id);
      if (v8 == null) {
        break missingId;
      }

      id = R.id.v9;
      AppCompatTextView v9 = ViewBindings.findChildViewById(rootView, id);
      if (v9 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException here.
      return new AppItemUi1FarmWorkBinding((CardView) rootView, v1, v10, v2, v3, v4, v5, v6, v7, v8,
          v9);
    }
    // Only reached via a break; the failing id's resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
