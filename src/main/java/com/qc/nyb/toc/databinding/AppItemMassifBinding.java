/*
 * Binds the app_item_massif layout, a CardView root with one image view and five text views, to
 * typed public fields. inflate builds the hierarchy and passes its root to bind. bind checks v1
 * through v6 in order and throws a NullPointerException with the first missing id's resource name,
 * so callers never receive a partly filled binding.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.toc.R;

/**
 * Fields are final and set once from bind, so a binding always refers to the views of one inflated
 * tree; another tree needs its own call to bind.
 */
public final class AppItemMassifBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView v1;

  @NonNull
  public final AppCompatTextView v2;

  @NonNull
  public final AppCompatTextView v3;

  @NonNull
  public final AppCompatTextView v4;

  @NonNull
  public final AppCompatTextView v5;

  @NonNull
  public final AppCompatTextView v6;

  private AppItemMassifBinding(@NonNull CardView rootView, @NonNull AppCompatImageView v1,
      @NonNull AppCompatTextView v2, @NonNull AppCompatTextView v3, @NonNull AppCompatTextView v4,
      @NonNull AppCompatTextView v5, @NonNull AppCompatTextView v6) {
    this.rootView = rootView;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemMassifBinding inflate(@NonNull LayoutInflater inflater) {
    // The root returned here has no parent; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemMassifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, not the parent, so the
    // CardView cast in bind can hold.
    View root = inflater.inflate(R.layout.app_item_massif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemMassifBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.v1;
      AppCompatImageView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      // Reached only when v1 exists; with both v2 and v6 absent, the message names v2.
      AppCompatTextView v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      AppCompatTextView v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      AppCompatTextView v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      AppCompatTextView v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v6;
      AppCompatTextView v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new AppItemMassifBinding((CardView) rootView, v1, v2, v3, v4, v5, v6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
