/*
 * Wraps the view tree of R.layout.app_aty_stock4 in final, typed references to its root, a
 * ThemeToolbar, a LinearLayoutCompat and three FilterLayout3 views. Both inflate overloads build
 * the tree and hand it to bind. bind can also be called on its own with an existing tree. An
 * instance is made only when all five children are found; otherwise binding throws.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.plus.widget.FilterLayout3;
import com.qc.nyb.plus.widget.ThemeToolbar;
import com.qc.nyb.toc.R;
import com.qc.support.widget.BasicConstraintLayout;

public final class AppAtyStock4Binding implements ViewBinding {
  @NonNull
  private final BasicConstraintLayout rootView;

  @NonNull
  public final ThemeToolbar toolbar;

  @NonNull
  public final LinearLayoutCompat v1;

  @NonNull
  public final FilterLayout3 v3;

  @NonNull
  public final FilterLayout3 v4;

  @NonNull
  public final FilterLayout3 v5;

  private AppAtyStock4Binding(@NonNull BasicConstraintLayout rootView,
      @NonNull ThemeToolbar toolbar, @NonNull LinearLayoutCompat v1, @NonNull FilterLayout3 v3,
      @NonNull FilterLayout3 v4, @NonNull FilterLayout3 v5) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.v1 = v1;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
  }

  @Override
  @NonNull
  public BasicConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppAtyStock4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppAtyStock4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can give the root the
    // parent's layout params without adding it to the parent. The addView below attaches it, and
    // only when asked.
    View root = inflater.inflate(R.layout.app_aty_stock4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppAtyStock4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before the lookup, so a break leaves id at the first absent view in
    // lookup order. For example, with the toolbar found and v1 absent, the message names R.id.v1,
    // and v3 to v5 are never searched.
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

      id = R.id.v3;
      FilterLayout3 v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      FilterLayout3 v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      FilterLayout3 v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a BasicConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new AppAtyStock4Binding((BasicConstraintLayout) rootView, toolbar, v1, v3, v4, v5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
