/*
 * Binds the views of the app_item_opt layout, rooted in a CardView, to final fields for direct
 * access. The inflate overloads build the tree and pass it to bind. bind resolves each required
 * child by id in order and throws a NullPointerException naming the first absent id. The ids skip
 * from v2 to v4, and bind looks up only the ids it declares fields for.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.toc.R;

public final class AppItemOptBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView v1;

  @NonNull
  public final AppCompatTextView v2;

  @NonNull
  public final FrameLayout v4;

  @NonNull
  public final AppCompatTextView v5;

  @NonNull
  public final AppCompatImageView v6;

  private AppItemOptBinding(@NonNull CardView rootView, @NonNull AppCompatTextView v1,
      @NonNull AppCompatTextView v2, @NonNull FrameLayout v4, @NonNull AppCompatTextView v5,
      @NonNull AppCompatImageView v6) {
    this.rootView = rootView;
    this.v1 = v1;
    this.v2 = v2;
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
  public static AppItemOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root itself when asked; parent must then be
   * non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static AppItemOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_item_opt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemOptBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor and falls through to the throw, with id naming
    // the failed lookup.
    missingId: {
      id = R.id.v1;
      AppCompatTextView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      AppCompatTextView v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v4;
      FrameLayout v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      AppCompatTextView v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v6;
      AppCompatImageView v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose root is not a CardView throws ClassCastException,
      // after all lookups have passed.
      return new AppItemOptBinding((CardView) rootView, v1, v2, v4, v5, v6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
