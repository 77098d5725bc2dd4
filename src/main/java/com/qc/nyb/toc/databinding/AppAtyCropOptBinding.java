/*
 * Binds the views of the app_aty_crop_opt layout to typed fields, so callers can reach the
 * toolbar, the SearchLayout1 and the ThemeButton1 without doing their own lookups. Both inflate
 * overloads lead to bind, which looks up each child by id in turn. It either builds the immutable
 * holder or throws, naming the first id it could not find. getRoot returns the same
 * BasicConstraintLayout that bind received.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.plus.widget.SearchLayout1;
import com.qc.nyb.plus.widget.ThemeButton1;
import com.qc.nyb.plus.widget.ThemeToolbar;
import com.qc.nyb.toc.R;
import com.qc.support.widget.BasicConstraintLayout;

public final class AppAtyCropOptBinding implements ViewBinding {
  @NonNull
  private final BasicConstraintLayout rootView;

  @NonNull
  public final ThemeToolbar toolbar;

  @NonNull
  public final SearchLayout1 v1;

  @NonNull
  public final ThemeButton1 v2;

  private AppAtyCropOptBinding(@NonNull BasicConstraintLayout rootView,
      @NonNull ThemeToolbar toolbar, @NonNull SearchLayout1 searchLayout,
      @NonNull ThemeButton1 themeButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.v1 = searchLayout;
    this.v2 = themeButton;
  }

  @Override
  @NonNull
  public BasicConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppAtyCropOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppAtyCropOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still inflating detached lets the root take its layout params from that
    // parent. Attaching is done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.app_aty_crop_opt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppAtyCropOptBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v1;
      SearchLayout1 searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.v2;
      ThemeButton1 themeButton = ViewBindings.findChildViewById(rootView, id);
      if (themeButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a BasicConstraintLayout; binding any other root view
      // fails here with a ClassCastException.
      return new AppAtyCropOptBinding((BasicConstraintLayout) rootView, toolbar, searchLayout,
          themeButton);
    }
    // id still holds the lookup that failed, so for a missing v1 the message names the v1 entry in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
