/*
 * Holds typed references to six child views of the app_aty_dev_mgt layout under a
 * BasicConstraintLayout root, including three separate FilterLayout1 fields and a SearchLayout1.
 * Inflation always goes through bind. bind resolves the children one id at a time, from toolbar
 * through v5, and constructs the holder only when every lookup succeeded. The fields are final, so
 * a binding stays tied to the views found at bind time.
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

import com.qc.nyb.plus.widget.FilterLayout1;
import com.qc.nyb.plus.widget.SearchLayout1;
import com.qc.nyb.plus.widget.ThemeToolbar;
import com.qc.nyb.toc.R;
import com.qc.support.widget.BasicConstraintLayout;

public final class AppAtyDevMgtBinding implements ViewBinding {
  @NonNull
  private final BasicConstraintLayout rootView;

  @NonNull
  public final ThemeToolbar toolbar;

  @NonNull
  public final LinearLayoutCompat v1;

  @NonNull
  public final FilterLayout1 v2;

  @NonNull
  public final FilterLayout1 v3;

  @NonNull
  public final FilterLayout1 v4;

  @NonNull
  public final SearchLayout1 v5;

  /**
   * Parameter order must match the call in bind: the three FilterLayout1 arguments go to v2, v3
   * and v4 in that order. Nothing stops a swap at compile time, since they share a type.
   */
  private AppAtyDevMgtBinding(@NonNull BasicConstraintLayout rootView,
      @NonNull ThemeToolbar toolbar, @NonNull LinearLayoutCompat linearLayout,
      @NonNull FilterLayout1 filterLayout, @NonNull FilterLayout1 filterLayoutSecond,
      @NonNull FilterLayout1 filterLayoutThird, @NonNull SearchLayout1 searchLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.v1 = linearLayout;
    this.v2 = filterLayout;
    this.v3 = filterLayoutSecond;
    this.v4 = filterLayoutThird;
    this.v5 = searchLayout;
  }

  @Override
  @NonNull
  public BasicConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppAtyDevMgtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppAtyDevMgtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the parent supplies layout
    // params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.app_aty_dev_mgt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppAtyDevMgtBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several ids are absent only the first, starting
      // with toolbar, is reported.
      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v1;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.v2;
      FilterLayout1 filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.v3;
      FilterLayout1 filterLayoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (filterLayoutSecond == null) {
        break missingId;
      }

      id = R.id.v4;
      FilterLayout1 filterLayoutThird = ViewBindings.findChildViewById(rootView, id);
      if (filterLayoutThird == null) {
        break missingId;
      }

      id = R.id.v5;
      SearchLayout1 searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root cast requires the layout
      // root to be a BasicConstraintLayout.
      return new AppAtyDevMgtBinding((BasicConstraintLayout) rootView, toolbar, linearLayout,
          filterLayout, filterLayoutSecond, filterLayoutThird, searchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
