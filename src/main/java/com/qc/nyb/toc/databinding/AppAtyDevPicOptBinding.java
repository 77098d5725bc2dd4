/*
 * Maps the app_aty_dev_pic_opt layout onto eight typed child references under a
 * ThemeConstraintLayout root: a toolbar, a LinearLayoutCompat, two FilterLayout1, three
 * AppCompatTextView and a ThemeButton1. Every path to a binding passes through bind. Its labeled
 * block checks the ids one after another, from toolbar to v7, and either returns a fully populated
 * holder or throws. getRoot returns ThemeConstraintLayout, so callers get that type without
 * casting.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.plus.widget.FilterLayout1;
import com.qc.nyb.plus.widget.ThemeButton1;
import com.qc.nyb.plus.widget.ThemeConstraintLayout;
import com.qc.nyb.plus.widget.ThemeToolbar;
import com.qc.nyb.toc.R;

public final class AppAtyDevPicOptBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ThemeConstraintLayout.
   */
  @NonNull
  private final ThemeConstraintLayout rootView;

  @NonNull
  public final ThemeToolbar toolbar;

  @NonNull
  public final LinearLayoutCompat v1;

  @NonNull
  public final FilterLayout1 v2;

  @NonNull
  public final FilterLayout1 v3;

  @NonNull
  public final AppCompatTextView v4;

  @NonNull
  public final AppCompatTextView v5;

  @NonNull
  public final AppCompatTextView v6;

  @NonNull
  public final ThemeButton1 v7;

  /**
   * Takes nine arguments in the same order bind passes them. The FilterLayout1 pair and the
   * AppCompatTextView trio can be swapped without a compile error, so keep the order matched to
   * v2–v3 and v4–v6.
   */
  private AppAtyDevPicOptBinding(@NonNull ThemeConstraintLayout rootView,
      @NonNull ThemeToolbar toolbar, @NonNull LinearLayoutCompat linearLayout,
      @NonNull FilterLayout1 filterLayout, @NonNull FilterLayout1 filterLayoutSecond,
      @NonNull AppCompatTextView textViewFirst, @NonNull AppCompatTextView textViewSecond,
      @NonNull AppCompatTextView textViewThird, @NonNull ThemeButton1 themeButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.v1 = linearLayout;
    this.v2 = filterLayout;
    this.v3 = filterLayoutSecond;
    this.v4 = textViewFirst;
    this.v5 = textViewSecond;
    this.v6 = textViewThird;
    this.v7 = themeButton;
  }

  @Override
  @NonNull
  public ThemeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppAtyDevPicOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppAtyDevPicOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root receives layout params from it. Attaching happens in the
    // next step and requires parent to be non-null.
    View root = inflater.inflate(R.layout.app_aty_dev_pic_opt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppAtyDevPicOptBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Runs eight lookups in order. If, say, v3 and v6 are both missing, the break at v3 means only
    // v3 appears in the exception.
    missingId: {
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
      AppCompatTextView textViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirst == null) {
        break missingId;
      }

      id = R.id.v5;
      AppCompatTextView textViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecond == null) {
        break missingId;
      }

      id = R.id.v6;
      AppCompatTextView textViewThird = ViewBindings.findChildViewById(rootView, id);
      if (textViewThird == null) {
        break missingId;
      }

      id = R.id.v7;
      ThemeButton1 themeButton = ViewBindings.findChildViewById(rootView, id);
      if (themeButton == null) {
        break missingId;
      }

      // The root must be a ThemeConstraintLayout; any other root type throws ClassCastException
      // here, after all children were found.
      return new AppAtyDevPicOptBinding((ThemeConstraintLayout) rootView, toolbar, linearLayout,
          filterLayout, filterLayoutSecond, textViewFirst, textViewSecond, textViewThird,
          themeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
