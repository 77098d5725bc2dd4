/*
 * Holds typed references to the views of the app_widget_theme_toolbar layout: its ConstraintLayout
 * root and six views inside it. Both inflate overloads end in bind, which looks up each child ID
 * in a fixed order. It either returns a holder with every field set or throws naming the first ID
 * it did not find, so no field is ever null.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.plus.widget.CharView1;
import com.qc.nyb.toc.R;

public final class AppWidgetThemeToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind takes it from the root itself rather than
   * from a child lookup.
   */
  @NonNull
  public final ConstraintLayout thtV1;

  @NonNull
  public final View thtV2;

  @NonNull
  public final AppCompatImageView thtV3;

  @NonNull
  public final ConstraintLayout thtV4;

  @NonNull
  public final CharView1 thtV5;

  @NonNull
  public final AppCompatImageButton thtV6;

  @NonNull
  public final AppCompatTextView thtV7;

  private AppWidgetThemeToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout thtV1, @NonNull View thtV2, @NonNull AppCompatImageView thtV3,
      @NonNull ConstraintLayout thtV4, @NonNull CharView1 thtV5,
      @NonNull AppCompatImageButton thtV6, @NonNull AppCompatTextView thtV7) {
    this.rootView = rootView;
    this.thtV1 = thtV1;
    this.thtV2 = thtV2;
    this.thtV3 = thtV3;
    this.thtV4 = thtV4;
    this.thtV5 = thtV5;
    this.thtV6 = thtV6;
    this.thtV7 = thtV7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWidgetThemeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppWidgetThemeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root and parent only
    // supplies layout params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.app_widget_theme_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppWidgetThemeToolbarBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of the wrong type fails with ClassCastException
    // before any missing-ID error.
    ConstraintLayout thtV1 = (ConstraintLayout) rootView;

    int id;
    // A failed lookup breaks out of this block with id still set to the failing ID. If tht_v4 is
    // absent, the message below names tht_v4 even though tht_v2 and tht_v3 were found.
    missingId: {
      id = R.id.tht_v2;
      View thtV2 = ViewBindings.findChildViewById(rootView, id);
      if (thtV2 == null) {
        break missingId;
      }

      id = R.id.tht_v3;
      AppCompatImageView thtV3 = ViewBindings.findChildViewById(rootView, id);
      if (thtV3 == null) {
        break missingId;
      }

      id = R.id.tht_v4;
      ConstraintLayout thtV4 = ViewBindings.findChildViewById(rootView, id);
      if (thtV4 == null) {
        break missingId;
      }

      id = R.id.tht_v5;
      CharView1 thtV5 = ViewBindings.findChildViewById(rootView, id);
      if (thtV5 == null) {
        break missingId;
      }

      id = R.id.tht_v6;
      AppCompatImageButton thtV6 = ViewBindings.findChildViewById(rootView, id);
      if (thtV6 == null) {
        break missingId;
      }

      id = R.id.tht_v7;
      AppCompatTextView thtV7 = ViewBindings.findChildViewById(rootView, id);
      if (thtV7 == null) {
        break missingId;
      }

      return new AppWidgetThemeToolbarBinding((ConstraintLayout) rootView, thtV1, thtV2, thtV3,
          thtV4, thtV5, thtV6, thtV7);
    }
    // getResourceName maps the numeric ID back to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
