/*
 * Binds an option layout inflated into a caller's parent, exposing an AsteriskTextView, a text
 * view and an image view. inflate requires a parent, adds the layout under it and binds that
 * parent, which becomes the root. bind resolves the three children in the order olv1, olv2, olv3
 * and either returns a holder with all of them or throws for the first one missing.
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

import com.qc.nyb.plus.widget.AsteriskTextView;
import com.qc.nyb.toc.R;

import java.util.Objects;

public final class AppWidgetOptionLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AsteriskTextView olv1;

  @NonNull
  public final AppCompatTextView olv2;

  @NonNull
  public final AppCompatImageView olv3;

  private AppWidgetOptionLayoutBinding(@NonNull View rootView, @NonNull AsteriskTextView olv1,
      @NonNull AppCompatTextView olv2, @NonNull AppCompatImageView olv3) {
    this.rootView = rootView;
    this.olv1 = olv1;
    this.olv2 = olv2;
    this.olv3 = olv3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWidgetOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejecting null here, with the message "parent", stops the inflate call below from running
    // without a group to attach to.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.app_widget_option_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static AppWidgetOptionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its ID, so a break from any later check reports that check's ID
      // and not an earlier one.
      id = R.id.olv1;
      AsteriskTextView olv1 = ViewBindings.findChildViewById(rootView, R.id.olv1);
      if (olv1 == null) {
        break missingId;
      }

      id = R.id.olv2;
      AppCompatTextView olv2 = ViewBindings.findChildViewById(rootView, R.id.olv2);
      if (olv2 == null) {
        break missingId;
      }

      id = R.id.olv3;
      AppCompatImageView olv3 = ViewBindings.findChildViewById(rootView, R.id.olv3);
      if (olv3 == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so every field of the holder is non-null.
      return new AppWidgetOptionLayoutBinding(rootView, olv1, olv2, olv3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
