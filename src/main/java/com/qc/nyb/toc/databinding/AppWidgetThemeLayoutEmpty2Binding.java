/*
 * Binds the app_widget_theme_layout_empty2 layout the same way: two id lookups, with the root
 * itself as tleV3, and a NullPointerException for a missing child.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.toc.R;

public final class AppWidgetThemeLayoutEmpty2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView tleV1;

  @NonNull
  public final AppCompatTextView tleV2;

  /**
   * Points at the root view itself, so it equals what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout tleV3;

  private AppWidgetThemeLayoutEmpty2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView tleV1, @NonNull AppCompatTextView tleV2,
      @NonNull ConstraintLayout tleV3) {
    this.rootView = rootView;
    this.tleV1 = tleV1;
    this.tleV2 = tleV2;
    this.tleV3 = tleV3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWidgetThemeLayoutEmpty2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppWidgetThemeLayoutEmpty2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; attaching happens afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.app_widget_theme_layout_empty2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppWidgetThemeLayoutEmpty2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error text: tle_v1 is checked first, so it is reported when
      // both children are absent.
      id = R.id.tle_v1;
      AppCompatImageView tleV1 = ViewBindings.findChildViewById(rootView, id);
      if (tleV1 == null) {
        break missingId;
      }

      id = R.id.tle_v2;
      AppCompatTextView tleV2 = ViewBindings.findChildViewById(rootView, id);
      if (tleV2 == null) {
        break missingId;
      }

      // Taken directly from rootView by cast instead of being searched for, because the root is
      // never among its own descendants.
      ConstraintLayout tleV3 = (ConstraintLayout) rootView;

      return new AppWidgetThemeLayoutEmpty2Binding((ConstraintLayout) rootView, tleV1, tleV2,
          tleV3);
    }
    // Resolves the failing id to a readable name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
