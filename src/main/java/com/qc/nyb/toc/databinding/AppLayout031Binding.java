/*
 * Wraps a scrolling layout so callers reach ten descendant views through final fields instead of
 * repeated lookups. Inflation goes through the three-argument inflate, which always ends in bind.
 * bind resolves each view by id under the root and builds the instance only when all ten are
 * found. The root is held as a NestedScrollView and returned by getRoot.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.plus.widget.ThemeBlankLayout;
import com.qc.nyb.toc.R;

/**
 * Every field is set once in the private constructor, and bind, its only caller, passes only
 * non-null views.
 */
public final class AppLayout031Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout ly31v1;

  @NonNull
  public final ThemeBlankLayout ly31v10;

  @NonNull
  public final LinearLayoutCompat ly31v2;

  @NonNull
  public final AppCompatTextView ly31v3;

  @NonNull
  public final RecyclerView ly31v4;

  @NonNull
  public final ConstraintLayout ly31v5;

  @NonNull
  public final LinearLayoutCompat ly31v6;

  @NonNull
  public final AppCompatTextView ly31v7;

  @NonNull
  public final RecyclerView ly31v8;

  @NonNull
  public final ThemeBlankLayout ly31v9;

  private AppLayout031Binding(@NonNull NestedScrollView rootView, @NonNull ConstraintLayout ly31v1,
      @NonNull ThemeBlankLayout ly31v10, @NonNull LinearLayoutCompat ly31v2,
      @NonNull AppCompatTextView ly31v3, @NonNull RecyclerView ly31v4,
      @NonNull ConstraintLayout ly31v5, @NonNull LinearLayoutCompat ly31v6,
      @NonNull AppCompatTextView ly31v7, @NonNull RecyclerView ly31v8,
      @NonNull ThemeBlankLayout ly31v9) {
    this.rootView = rootView;
    this.ly31v1 = ly31v1;
    this.ly31v10 = ly31v10;
    this.ly31v2 = ly31v2;
    this.ly31v3 = ly31v3;
    this.ly31v4 = ly31v4;
    this.ly31v5 = ly31v5;
    this.ly31v6 = ly31v6;
    this.ly31v7 = ly31v7;
    this.ly31v8 = ly31v8;
    this.ly31v9 = ly31v9;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLayout031Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLayout031Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching. When attachToParent is true the root is added by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.app_layout031, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLayout031Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming exactly the
    // view that was missing. This order decides which one is reported when several are absent.
    missingId: {
      id = R.id.ly31v1;
      ConstraintLayout ly31v1 = ViewBindings.findChildViewById(rootView, id);
      if (ly31v1 == null) {
        break missingId;
      }

      id = R.id.ly31v10;
      ThemeBlankLayout ly31v10 = ViewBindings.findChildViewById(rootView, id);
      if (ly31v10 == null) {
        break missingId;
      }

      id = R.id.ly31v2;
      LinearLayoutCompat ly31v2 = ViewBindings.findChildViewById(rootView, id);
      if (ly31v2 == null) {
        break missingId;
      }

      id = R.id.ly31v3;
      AppCompatTextView ly31v3 = ViewBindings.findChildViewById(rootView, id);
      if (ly31v3 == null) {
        break missingId;
      }

      id = R.id.ly31v4;
      RecyclerView ly31v4 = ViewBindings.findChildViewById(rootView, id);
      if (ly31v4 == null) {
        break missingId;
      }

      id = R.id.ly31v5;
      ConstraintLayout ly31v5 = ViewBindings.findChildViewById(rootView, id);
      if (ly31v5 == null) {
        break missingId;
      }

      id = R.id.ly31v6;
      LinearLayoutCompat ly31v6 = ViewBindings.findChildViewById(rootView, id);
      if (ly31v6 == null) {
        break missingId;
      }

      id = R.id.ly31v7;
      AppCompatTextView ly31v7 = ViewBindings.findChildViewById(rootView, id);
      if (ly31v7 == null) {
        break missingId;
      }

      id = R.id.ly31v8;
      RecyclerView ly31v8 = ViewBindings.findChildViewById(rootView, id);
      if (ly31v8 == null) {
        break missingId;
      }

      id = R.id.ly31v9;
      ThemeBlankLayout ly31v9 = ViewBindings.findChildViewById(rootView, id);
      if (ly31v9 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast assumes the layout's top view is a
      // NestedScrollView.
      return new AppLayout031Binding((NestedScrollView) rootView, ly31v1, ly31v10, ly31v2, ly31v3,
          ly31v4, ly31v5, ly31v6, ly31v7, ly31v8, ly31v9);
    }
    // getResourceName turns the numeric id into its package:type/entry text, for example ending in
    // id/ly31v4 if that RecyclerView was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
