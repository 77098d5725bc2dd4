/*
 * Binds the views of layout app_aty003 to typed fields so callers avoid repeated view lookups.
 * Either inflate overload builds the view tree and passes it to bind. bind looks up the toolbar
 * and four other children by ID and hands them, with the root, to the private constructor. bind
 * can also be called directly on a view already inflated from this layout.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.plus.widget.FilterLayout2;
import com.qc.nyb.plus.widget.SearchLayout2;
import com.qc.nyb.plus.widget.ThemeButton4;
import com.qc.nyb.plus.widget.ThemeToolbar;
import com.qc.nyb.toc.R;
import com.qc.support.widget.BasicConstraintLayout;

public final class AppAty003Binding implements ViewBinding {
  @NonNull
  private final BasicConstraintLayout rootView;

  @NonNull
  public final ThemeToolbar toolbar;

  @NonNull
  public final ConstraintLayout v1;

  @NonNull
  public final FilterLayout2 v2;

  @NonNull
  public final SearchLayout2 v3;

  @NonNull
  public final ThemeButton4 v4;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null.
   */
  private AppAty003Binding(@NonNull BasicConstraintLayout rootView,
      @NonNull ThemeToolbar toolbar, @NonNull ConstraintLayout v1,
      @NonNull FilterLayout2 v2, @NonNull SearchLayout2 v3,
      @NonNull ThemeButton4 v4) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }

  @Override
  @NonNull
  public BasicConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppAty003Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppAty003Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, while attachment is
    // done separately below; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.app_aty003, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppAty003Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before checking, so a break leaves id naming the first missing
    // child, checked in the order toolbar, v1, v2, v3, v4.
    missingId: {
      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v1;
      ConstraintLayout v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      FilterLayout2 v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      SearchLayout2 v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      ThemeButton4 v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      // The cast requires the root itself to be a BasicConstraintLayout; any other root type
      // throws ClassCastException.
      return new AppAty003Binding((BasicConstraintLayout) rootView, toolbar, v1,
          v2, v3, v4);
    }
    // Reached only on a break; the resource name gives the exception message a readable form of
    // the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
