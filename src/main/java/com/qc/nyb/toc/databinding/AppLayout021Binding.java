/*
 * Gives typed access to the child views of R.layout.app_layout021. Both inflate overloads inflate
 * that layout and pass the root to bind. bind looks up each required child by id under the root
 * and throws at the first one that is absent. Only when every child is found does bind build the
 * binding through the private constructor. Callers then read the public final fields or call
 * getRoot; the object keeps no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.aachartmodel.aainfographics.creator.AAChartView;
import com.qc.nyb.plus.widget.TagView;
import com.qc.nyb.plus.widget.ThemeBlankLayout;
import com.qc.nyb.toc.R;

/**
 * Every field is final, so an instance keeps the views exactly as bind found them, and replacing a
 * child in the tree later leaves the old reference here.
 */
public final class AppLayout021Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ly21v1;

  @NonNull
  public final ConstraintLayout ly21v10;

  @NonNull
  public final ConstraintLayout ly21v11;

  @NonNull
  public final ConstraintLayout ly21v12;

  @NonNull
  public final LinearLayoutCompat ly21v13;

  @NonNull
  public final ThemeBlankLayout ly21v14;

  @NonNull
  public final AAChartView ly21v15;

  @NonNull
  public final TagView ly21v16;

  @NonNull
  public final TagView ly21v17;

  @NonNull
  public final LinearLayoutCompat ly21v18;

  @NonNull
  public final ThemeBlankLayout ly21v19;

  @NonNull
  public final AppCompatTextView ly21v2;

  @NonNull
  public final AAChartView ly21v20;

  @NonNull
  public final TagView ly21v21;

  @NonNull
  public final TagView ly21v22;

  @NonNull
  public final AppCompatTextView ly21v3;

  @NonNull
  public final AppCompatImageView ly21v4;

  @NonNull
  public final AppCompatTextView ly21v5;

  @NonNull
  public final AppCompatTextView ly21v6;

  @NonNull
  public final AppCompatImageView ly21v7;

  @NonNull
  public final AppCompatTextView ly21v8;

  @NonNull
  public final AppCompatTextView ly21v9;

  /**
   * Private, so bind is the only way to create an instance; the parameters follow the same
   * string-sorted id order that bind passes them in.
   */
  private AppLayout021Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ly21v1, @NonNull ConstraintLayout ly21v10,
      @NonNull ConstraintLayout ly21v11, @NonNull ConstraintLayout ly21v12,
      @NonNull LinearLayoutCompat ly21v13, @NonNull ThemeBlankLayout ly21v14,
      @NonNull AAChartView ly21v15, @NonNull TagView ly21v16, @NonNull TagView ly21v17,
      @NonNull LinearLayoutCompat ly21v18, @NonNull ThemeBlankLayout ly21v19,
      @NonNull AppCompatTextView ly21v2, @NonNull AAChartView ly21v20, @NonNull TagView ly21v21,
      @NonNull TagView ly21v22, @NonNull AppCompatTextView ly21v3,
      @NonNull AppCompatImageView ly21v4, @NonNull AppCompatTextView ly21v5,
      @NonNull AppCompatTextView ly21v6, @NonNull AppCompatImageView ly21v7,
      @NonNull AppCompatTextView ly21v8, @NonNull AppCompatTextView ly21v9) {
    this.rootView = rootView;
    this.ly21v1 = ly21v1;
    this.ly21v10 = ly21v10;
    this.ly21v11 = ly21v11;
    this.ly21v12 = ly21v12;
    this.ly21v13 = ly21v13;
    this.ly21v14 = ly21v14;
    this.ly21v15 = ly21v15;
    this.ly21v16 = ly21v16;
    this.ly21v17 = ly21v17;
    this.ly21v18 = ly21v18;
    this.ly21v19 = ly21v19;
    this.ly21v2 = ly21v2;
    this.ly21v20 = ly21v20;
    this.ly21v21 = ly21v21;
    this.ly21v22 = ly21v22;
    this.ly21v3 = ly21v3;
    this.ly21v4 = ly21v4;
    this.ly21v5 = ly21v5;
    this.ly21v6 = ly21v6;
    this.ly21v7 = ly21v7;
    this.ly21v8 = ly21v8;
    this.ly21v9 = ly21v9;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLayout021Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLayout021Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching LayoutParams for the root;
    // attachToRoot is always false, so the call returns the new root itself rather than parent.
    View root = inflater.inflate(R.layout.app_layout021, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static AppLayout021Binding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id to report it.
    int id;
    // Each step sets id before it searches, so after a break id still holds the id that failed;
    // the return inside the block skips the throw below.
    missingId: {
      id = R.id.ly21v1;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      AppCompatImageView ly21v1 = ViewBindings.findChildViewById(rootView, id);
      if (ly21v1 == null) {
        break missingId;
      }

      id = R.id.ly21v10;
      ConstraintLayout ly21v10 = ViewBindings.findChildViewById(rootView, id);
      if (ly21v10 == null) {
        break missingId;
      }

      id = R.id.ly21v11;
      ConstraintLayout ly21v11 = ViewBindings.findChildViewById(rootView, id);
      if (ly21v11 == null) {
        break missingId;
      }

      id = R.id.ly21v12;
      ConstraintLayout ly21v12 = ViewBindings.findChildViewById(rootView, id);
      if (ly21v12 == null) {
        break missingId;
      }

      id = R.id.ly21v13;
      LinearLayoutCompat ly21v13 = ViewBindings.findChildViewById(rootView, id);
      if (ly21v13 == null) {
        break missingId;
      }

      id = R.id.ly21v14;
      ThemeBlankLayout ly21v14 = ViewBindings.findChildViewById(rootView, id);
      if (ly21v14 == null) {
        break missingId;
      }

      id = R.id.ly21v15;
      AAChartView ly21v15 = ViewBindings.findChildViewById(rootView, id);
      if (ly21v15 == null) {
        break missingId;
      }

      id = R.id.ly21v16;
      TagView ly21v16 = ViewBindings.findChildViewById(rootView, id);
      if (ly21v16 == null) {
        break missingId;
      }

      id = R.id.ly21v17;
      TagView ly21v17 = ViewBindings.findChildViewById(rootView, id);
      if (ly21v17 == null) {
        break missingId;
      }

      id = R.id.ly21v18;
      LinearLayoutCompat ly21v18 = ViewBindings.findChildViewById(rootView, id);
      if (ly21v18 == null) {
        break missingId;
      }

      id = R.id.ly21v19;
      ThemeBlankLayout ly21v19 = ViewBindings.findChildViewById(rootView, id);
      if (ly21v19 == null) {
        break missingId;
      }

      id = R.id.ly21v2;
      AppCompatTextView ly21v2 = ViewBindings.findChildViewById(rootView, id);
      if (ly21v2 == null) {
        break missingId;
      }

      id = R.id.ly21v20;
      AAChartView ly21v20 = ViewBindings.findChildViewById(rootView, id);
      if (ly21v20 == null) {
        break missingId;
      }

      id = R.id.ly21v21;
      TagView ly21v21 = ViewBindings.findChildViewById(rootView, id);
      if (ly21v21 == null) {
        break missingId;
      }

      id = R.id.ly21v22;
      TagView ly21v22 = ViewBindings.findChildViewById(rootView, id);
      if (ly21v22 == null) {
        break missingId;
      }

      id = R.id.ly21v3;
      AppCompatTextView ly21v3 = ViewBindings.findChildViewById(rootView, id);
      if (ly21v3 == null) {
        break missingId;
      }

      id = R.id.ly21v4;
      AppCompatImageView ly21v4 = ViewBindings.findChildViewById(rootView, id);
      if (ly21v4 == null) {
        break missingId;
      }

      id = R.id.ly21v5;
      AppCompatTextView ly21v5 = ViewBindings.findChildViewById(rootView, id);
      if (ly21v5 == null) {
        break missingId;
      }

      id = R.id.ly21v6;
      AppCompatTextView ly21v6 = ViewBindings.findChildViewById(rootView, id);
      if (ly21v6 == null) {
        break missingId;
      }

      id = R.id.ly21v7;
      AppCompatImageView ly21v7 = ViewBindings.findChildViewById(rootView, id);
      if (ly21v7 == null) {
        break missingId;
      }

      id = R.id.ly21v8;
      AppCompatTextView ly21v8 = ViewBindings.findChildViewById(rootView, id);
      if (ly21v8 == null) {
        break missingId;
      }

      id = R.id.ly21v9;
      AppCompatTextView ly21v9 = ViewBindings.findChildViewById(rootView, id);
      if (ly21v9 == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a LinearLayoutCompat fails with
      // ClassCastException rather than the missing-view error.
      return new AppLayout021Binding((LinearLayoutCompat) rootView, ly21v1, ly21v10, ly21v11,
          ly21v12, ly21v13, ly21v14, ly21v15, ly21v16, ly21v17, ly21v18, ly21v19, ly21v2, ly21v20,
          ly21v21, ly21v22, ly21v3, ly21v4, ly21v5, ly21v6, ly21v7, ly21v8, ly21v9);
    }
    // getResourceName gives the package:type/entry form, so a missing ly21v5 produces a message
    // ending in :id/ly21v5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
