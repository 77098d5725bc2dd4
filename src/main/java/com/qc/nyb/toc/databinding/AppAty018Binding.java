/*
 * Binds layout app_aty018: a BasicConstraintLayout root holding a toolbar, a ConstraintLayout, a
 * FilterLayout2, a SearchLayout2 and a ThemeButton4. bind finds the five views in order and builds
 * the binding only if all of them are present. Otherwise it throws a NullPointerException named
 * after the first absent id. The inflate overloads inflate the layout and then call bind.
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

public final class AppAty018Binding implements ViewBinding {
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
  public final ThemeButton4 v6;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every view is non-null.
   */
  private AppAty018Binding(@NonNull BasicConstraintLayout rootView,
      @NonNull ThemeToolbar toolbar, @NonNull ConstraintLayout v1, @NonNull FilterLayout2 v2,
      @NonNull SearchLayout2 v3, @NonNull ThemeButton4 v6) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v6 = v6;
  }

  @Override
  @NonNull
  public BasicConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppAty018Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppAty018Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the layout root. Attaching it by
    // hand afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.app_aty018, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppAty018Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break carries the missing id out of the block. For
    // example, it holds R.id.v6 if only the ThemeButton4 is absent.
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

      id = R.id.v6;
      ThemeButton4 v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }

      // The cast requires rootView to be a BasicConstraintLayout; any other root type throws
      // ClassCastException.
      return new AppAty018Binding((BasicConstraintLayout) rootView, toolbar, v1, v2, v3, v6);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
