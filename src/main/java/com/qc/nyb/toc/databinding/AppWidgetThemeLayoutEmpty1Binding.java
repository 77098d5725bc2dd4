/*
 * Binds the app_widget_theme_layout_empty1 layout: bind finds two children by id, then uses the
 * root itself as the third field, throwing if either child is missing.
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

public final class AppWidgetThemeLayoutEmpty1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView tleV1;

  @NonNull
  public final AppCompatTextView tleV2;

  /**
   * Same object as rootView, set from the root rather than found by id.
   */
  @NonNull
  public final ConstraintLayout tleV3;

  private AppWidgetThemeLayoutEmpty1Binding(@NonNull ConstraintLayout rootView,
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
  public static AppWidgetThemeLayoutEmpty1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppWidgetThemeLayoutEmpty1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; a true attachToParent with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.app_widget_theme_layout_empty1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppWidgetThemeLayoutEmpty1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tle_v1 is checked before tle_v2, so when both are absent the message names tle_v1.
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

      // No lookup is made for this field, since findChildViewById searches only below the root;
      // the cast fails if the root is not a ConstraintLayout.
      ConstraintLayout tleV3 = (ConstraintLayout) rootView;

      return new AppWidgetThemeLayoutEmpty1Binding((ConstraintLayout) rootView, tleV1, tleV2,
          tleV3);
    }
    // Maps the missing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
