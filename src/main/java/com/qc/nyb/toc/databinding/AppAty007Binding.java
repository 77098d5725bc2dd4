/*
 * Wraps the inflated app_aty007 layout and holds typed references to its toolbar and eight other
 * required children. Each inflate overload builds the view tree and hands its root to bind. bind
 * finds every child by id and passes them all to the private constructor, and getRoot returns the
 * root that bind was given. A missing child makes bind throw, so it never returns a partly filled
 * binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.plus.widget.FilterLayout3;
import com.qc.nyb.plus.widget.ThemeButton4;
import com.qc.nyb.plus.widget.ThemeConstraintLayout;
import com.qc.nyb.plus.widget.ThemeToolbar;
import com.qc.nyb.toc.R;

/**
 * A view binding implementation class for {@code R.layout.app_aty007}.
 */
public final class AppAty007Binding implements ViewBinding {
  /**
   * Root view passed to bind, cast to ThemeConstraintLayout; getRoot hands back this same view.
   */
  @NonNull
  private final ThemeConstraintLayout rootView;

  @NonNull
  public final ThemeToolbar toolbar;

  @NonNull
  public final LinearLayoutCompat v1;

  @NonNull
  public final FilterLayout3 v2;

  @NonNull
  public final FilterLayout3 v3;

  @NonNull
  public final AppCompatTextView v4;

  @NonNull
  public final AppCompatTextView v5;

  @NonNull
  public final AppCompatTextView v6;

  @NonNull
  public final ThemeButton4 v7;

  @NonNull
  public final ConstraintLayout v8;

  /**
   * Private, so every instance comes from bind, which has already checked that no argument is
   * null.
   */
  private AppAty007Binding(@NonNull ThemeConstraintLayout rootView, @NonNull ThemeToolbar toolbar,
      @NonNull LinearLayoutCompat v1, @NonNull FilterLayout3 v2, @NonNull FilterLayout3 v3,
      @NonNull AppCompatTextView v4, @NonNull AppCompatTextView v5,
      @NonNull AppCompatTextView v6, @NonNull ThemeButton4 v7, @NonNull ConstraintLayout v8) {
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
  }

  @Override
  @NonNull
  public ThemeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container.
   */
  @NonNull
  public static AppAty007Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppAty007Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself rather than the parent, which
    // is the view bind needs; when attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.app_aty007, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and id always holds the one being tried, so the catch-all exit
   * below knows which view was missing.
   */
  @NonNull
  public static AppAty007Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v1;
      LinearLayoutCompat v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      FilterLayout3 v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      FilterLayout3 v3 = ViewBindings.findChildViewById(rootView, id);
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
      AppCompatTextView v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }

      id = R.id.v7;
      ThemeButton4 v7 = ViewBindings.findChildViewById(rootView, id);
      if (v7 == null) {
        break missingId;
      }

      id = R.id.v8;
      ConstraintLayout v8 = ViewBindings.findChildViewById(rootView, id);
      if (v8 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ThemeConstraintLayout, for example
      // when bind is given some inner view.
      return new AppAty007Binding((ThemeConstraintLayout) rootView, toolbar, v1, v2, v3, v4, v5, v6,
          v7, v8);
    }
    // Turns the numeric id into its package:type/entry resource name, so the exception names the
    // view, e.g. the toolbar entry when the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
