/*
 * Plain view binding for the massif management layout: a toolbar, a FrameLayout, a filter layout
 * and a button under a BasicConstraintLayout root. inflate inflates app_aty_massif_mgt and passes
 * the root to bind. bind looks up each view in turn and builds the binding only when all four are
 * present.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.plus.widget.FilterLayout1;
import com.qc.nyb.plus.widget.ThemeButton1;
import com.qc.nyb.plus.widget.ThemeToolbar;
import com.qc.nyb.toc.R;
import com.qc.support.widget.BasicConstraintLayout;

public final class AppAtyMassifMgtBinding implements ViewBinding {
  @NonNull
  private final BasicConstraintLayout rootView;

  @NonNull
  public final ThemeToolbar toolbar;

  @NonNull
  public final FrameLayout v1;

  @NonNull
  public final FilterLayout1 v2;

  @NonNull
  public final ThemeButton1 v4;

  private AppAtyMassifMgtBinding(@NonNull BasicConstraintLayout rootView,
      @NonNull ThemeToolbar toolbar, @NonNull FrameLayout v1,
      @NonNull FilterLayout1 v2, @NonNull ThemeButton1 v4) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.v1 = v1;
    this.v2 = v2;
    this.v4 = v4;
  }

  @Override
  @NonNull
  public BasicConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppAtyMassifMgtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppAtyMassifMgtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and then added by hand, so bind receives the inflated root. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.app_aty_massif_mgt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppAtyMassifMgtBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order toolbar, v1, v2, v4, and id is reassigned before each one, so on a
    // miss it names the first view not found. Example: if toolbar and v1 are found but v2 is
    // absent, the message gives v2's resource name and v4 is never looked up.
    missingId: {
      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v1;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.v2;
      FilterLayout1 filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.v4;
      ThemeButton1 themeButton = ViewBindings.findChildViewById(rootView, id);
      if (themeButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a
      // BasicConstraintLayout.
      return new AppAtyMassifMgtBinding((BasicConstraintLayout) rootView, toolbar, frameLayout,
          filterLayout, themeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
