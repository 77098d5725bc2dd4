/*
 * Binds a layout inflated into a caller's parent and exposes its text view and image view. inflate
 * requires the parent, attaches the layout's views to it and passes it to bind. bind finds tbv1
 * and then tbv2, and either returns the holder, rooted at the parent, or throws naming the first
 * ID it could not find.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.toc.R;

import java.util.Objects;

public final class AppWidgetThemeButton3Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView tbv1;

  @NonNull
  public final AppCompatImageView tbv2;

  private AppWidgetThemeButton3Binding(@NonNull View rootView,
      @NonNull AppCompatTextView tbv1, @NonNull AppCompatImageView tbv2) {
    this.rootView = rootView;
    this.tbv1 = tbv1;
    this.tbv2 = tbv2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWidgetThemeButton3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected with the message "parent" because the layout's views must be added to an
    // existing group.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.app_widget_theme_button3, parent);
    return bind(parent);
  }

  @NonNull
  public static AppWidgetThemeButton3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If tbv1 is missing the block exits here, so tbv2 is never looked up and only tbv1 appears
      // in the message.
      id = R.id.tbv1;
      AppCompatTextView tbv1 = ViewBindings.findChildViewById(rootView, R.id.tbv1);
      if (tbv1 == null) {
        break missingId;
      }

      id = R.id.tbv2;
      AppCompatImageView tbv2 = ViewBindings.findChildViewById(rootView, R.id.tbv2);
      if (tbv2 == null) {
        break missingId;
      }

      return new AppWidgetThemeButton3Binding(rootView, tbv1, tbv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
