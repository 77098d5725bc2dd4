/*
 * Binds seven children of the app_dialog008 layout, under a FrameLayout root, to typed final
 * fields. The inflate overloads produce the view tree and delegate to bind, which resolves ids v1
 * through v7 one at a time. It either returns a complete binding or throws for the first id it
 * cannot find. Callers then reach each child through its field and the top view through getRoot.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.plus.widget.FilterLayout1;
import com.qc.nyb.plus.widget.ThemeButton1;
import com.qc.nyb.toc.R;

public final class AppDialog008Binding implements ViewBinding {
  /**
   * Top of the tree, never looked up by id; bind casts the passed view to FrameLayout, so any
   * other root type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat v1;

  @NonNull
  public final AppCompatTextView v2;

  @NonNull
  public final AppCompatTextView v3;

  @NonNull
  public final AppCompatTextView v4;

  @NonNull
  public final FilterLayout1 v5;

  @NonNull
  public final AppCompatTextView v6;

  @NonNull
  public final ThemeButton1 v7;

  private AppDialog008Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat v1, @NonNull AppCompatTextView v2,
      @NonNull AppCompatTextView v3, @NonNull AppCompatTextView v4,
      @NonNull FilterLayout1 v5, @NonNull AppCompatTextView v6,
      @NonNull ThemeButton1 v7) {
    this.rootView = rootView;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialog008Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialog008Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_dialog008, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialog008Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.v1;
      // findChildViewById returns an unchecked generic, so a view with this id but another class
      // throws ClassCastException here instead of reaching the missing-view path.
      LinearLayoutCompat v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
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
      FilterLayout1 v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v6;
      AppCompatTextView v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }

      id = R.id.v7;
      ThemeButton1 v7 = ViewBindings.findChildViewById(rootView, id);
      if (v7 == null) {
        break missingId;
      }

      return new AppDialog008Binding((FrameLayout) rootView, v1, v2, v3,
          v4, v5, v6, v7);
    }
    // Only the earliest absent id is reported: if both v5 and v7 are missing, the block exits at
    // v5 and v7 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
