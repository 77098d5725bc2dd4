/*
 * Binds a layout inflated into a caller's parent, exposing an image view, a CardView, a
 * FrameLayout and a text view as final fields. inflate adds the layout's views to the required
 * parent and binds that parent, so getRoot returns the caller's own group. bind resolves tb4v1
 * through tb4v4 one at a time and builds the holder only after every lookup succeeded; otherwise
 * it throws naming the first missing ID.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.toc.R;

import java.util.Objects;

public final class AppWidgetThemeButton4Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView tb4v1;

  @NonNull
  public final CardView tb4v2;

  @NonNull
  public final FrameLayout tb4v3;

  @NonNull
  public final AppCompatTextView tb4v4;

  private AppWidgetThemeButton4Binding(@NonNull View rootView,
      @NonNull AppCompatImageView tb4v1, @NonNull CardView tb4v2, @NonNull FrameLayout tb4v3,
      @NonNull AppCompatTextView tb4v4) {
    this.rootView = rootView;
    this.tb4v1 = tb4v1;
    this.tb4v2 = tb4v2;
    this.tb4v3 = tb4v3;
    this.tb4v4 = tb4v4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWidgetThemeButton4Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here with the message "parent", before the inflater is asked to attach
    // anything.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.app_widget_theme_button4, parent);
    // Binding the parent rather than a new view means any earlier children of parent are searched
    // too when the IDs are looked up.
    return bind(parent);
  }

  @NonNull
  public static AppWidgetThemeButton4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first miss; with tb4v2 and tb4v4 both absent, id holds R.id.tb4v2 when
      // the block exits, so that is the ID reported.
      id = R.id.tb4v1;
      AppCompatImageView tb4v1 = ViewBindings.findChildViewById(rootView, R.id.tb4v1);
      if (tb4v1 == null) {
        break missingId;
      }

      id = R.id.tb4v2;
      CardView tb4v2 = ViewBindings.findChildViewById(rootView, R.id.tb4v2);
      if (tb4v2 == null) {
        break missingId;
      }

      id = R.id.tb4v3;
      FrameLayout tb4v3 = ViewBindings.findChildViewById(rootView, R.id.tb4v3);
      if (tb4v3 == null) {
        break missingId;
      }

      id = R.id.tb4v4;
      AppCompatTextView tb4v4 = ViewBindings.findChildViewById(rootView, R.id.tb4v4);
      if (tb4v4 == null) {
        break missingId;
      }

      return new AppWidgetThemeButton4Binding(rootView, tb4v1, tb4v2, tb4v3, tb4v4);
    }
    // One throw covers all four lookups because each stores its ID in id before it can break out
    // of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
