/*
 * Wraps the inflated app_aty011 layout: a BasicConstraintLayout root holding a ThemeToolbar and a
 * FilterLayout2. inflate builds the tree unattached, adds it to the parent if asked, and passes
 * the root to bind. bind looks up the toolbar and then v1. If either is missing it throws with
 * that view's id name, so no partial binding is built.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.plus.widget.FilterLayout2;
import com.qc.nyb.plus.widget.ThemeToolbar;
import com.qc.nyb.toc.R;
import com.qc.support.widget.BasicConstraintLayout;

/**
 * A view binding implementation class for {@code R.layout.app_aty011}.
 */
public final class AppAty011Binding implements ViewBinding {
  @NonNull
  private final BasicConstraintLayout rootView;

  @NonNull
  public final FilterLayout2 v1;

  @NonNull
  public final ThemeToolbar toolbar;

  /**
   * Private; bind is the only caller and has already checked both children.
   */
  private AppAty011Binding(@NonNull BasicConstraintLayout rootView, @NonNull ThemeToolbar toolbar,
      @NonNull FilterLayout2 v1) {
    this.rootView = rootView;
    this.v1 = v1;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public BasicConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppAty011Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppAty011Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the layout root as the return value for bind; with attachToParent true
    // the parent must not be null.
    View root = inflater.inflate(R.layout.app_aty011, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppAty011Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v1;
      FilterLayout2 v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // The root must be a BasicConstraintLayout, or the cast throws.
      return new AppAty011Binding((BasicConstraintLayout) rootView, toolbar, v1);
    }
    // id still holds the lookup that failed, e.g. R.id.v1 when only the toolbar was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
