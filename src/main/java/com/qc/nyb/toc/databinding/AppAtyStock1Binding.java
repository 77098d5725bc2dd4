/*
 * Gives typed access to the views of R.layout.app_aty_stock1 without data binding. inflate creates
 * the tree, and bind looks up each required child by id before the private constructor stores the
 * root and seven views in final fields. bind checks the ids in a fixed order and stops at the
 * first one missing, throwing with that view's resource name. A layout that only partly matches
 * therefore never yields a binding.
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

import com.qc.nyb.plus.widget.FilterLayout2;
import com.qc.nyb.plus.widget.SearchLayout2;
import com.qc.nyb.plus.widget.ThemeButton4;
import com.qc.nyb.plus.widget.ThemeToolbar;
import com.qc.nyb.toc.R;
import com.qc.support.widget.BasicConstraintLayout;

public final class AppAtyStock1Binding implements ViewBinding {
  @NonNull
  private final BasicConstraintLayout rootView;

  @NonNull
  public final ThemeToolbar toolbar;

  @NonNull
  public final LinearLayoutCompat v1;

  @NonNull
  public final SearchLayout2 v2;

  @NonNull
  public final FilterLayout2 v3;

  @NonNull
  public final FilterLayout2 v4;

  @NonNull
  public final FilterLayout2 v5;

  @NonNull
  public final ThemeButton4 v6;

  private AppAtyStock1Binding(@NonNull BasicConstraintLayout rootView,
      @NonNull ThemeToolbar toolbar, @NonNull LinearLayoutCompat v1,
      @NonNull SearchLayout2 v2, @NonNull FilterLayout2 v3,
      @NonNull FilterLayout2 v4, @NonNull FilterLayout2 v5,
      @NonNull ThemeButton4 v6) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
  }

  @Override
  @NonNull
  public BasicConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppAtyStock1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppAtyStock1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false still gives the root layout params
    // from parent; attaching is then done by hand. With attachToParent true, parent must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.app_aty_stock1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppAtyStock1Binding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so when the block breaks, id still names the view that
    // was not found.
    missingId: {
      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v1;
      LinearLayoutCompat compatLayout = ViewBindings.findChildViewById(rootView, id);
      if (compatLayout == null) {
        break missingId;
      }

      id = R.id.v2;
      SearchLayout2 searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.v3;
      FilterLayout2 filterLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout1 == null) {
        break missingId;
      }

      id = R.id.v4;
      FilterLayout2 filterLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout2 == null) {
        break missingId;
      }

      id = R.id.v5;
      FilterLayout2 filterLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout3 == null) {
        break missingId;
      }

      id = R.id.v6;
      ThemeButton4 actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The root view must be a BasicConstraintLayout, or this cast throws ClassCastException.
      return new AppAtyStock1Binding((BasicConstraintLayout) rootView, toolbar, compatLayout,
          searchLayout, filterLayout1, filterLayout2, filterLayout3, actionButton);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
