/*
 * Maps the six child views of the app_item004 layout, rooted in a FrameLayout, onto final typed
 * fields. The inflate methods create the tree and delegate to bind. bind checks each ID in order
 * and calls the private constructor only when every one is found. Otherwise it throws a
 * NullPointerException naming the first absent ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.toc.R;

public final class AppItem004Binding implements ViewBinding {
  /**
   * Root passed to bind, stored after a cast to FrameLayout and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field matches the R.id of the same name and is non-null after binding
   * succeeds.
   */
  @NonNull
  public final ConstraintLayout im4v1;

  @NonNull
  public final AppCompatImageView im4v2;

  @NonNull
  public final AppCompatTextView im4v3;

  @NonNull
  public final AppCompatTextView im4v4;

  @NonNull
  public final AppCompatTextView im4v5;

  @NonNull
  public final AppCompatTextView im4v6;

  /**
   * Only bind constructs instances, after confirming all six views exist.
   */
  private AppItem004Binding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout im4v1,
      @NonNull AppCompatImageView im4v2, @NonNull AppCompatTextView im4v3,
      @NonNull AppCompatTextView im4v4, @NonNull AppCompatTextView im4v5,
      @NonNull AppCompatTextView im4v6) {
    this.rootView = rootView;
    this.im4v1 = im4v1;
    this.im4v2 = im4v2;
    this.im4v3 = im4v3;
    this.im4v4 = im4v4;
    this.im4v5 = im4v5;
    this.im4v6 = im4v6;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a detached tree with no parent.
   */
  @NonNull
  public static AppItem004Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItem004Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only provides layout params; if attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.app_item004, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a tree that contains every one of the six IDs, searched in the order written.
   */
  @NonNull
  public static AppItem004Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this block with id still set, for example to R.id.im4v3 if
    // that view is absent.
    missingId: {
      id = R.id.im4v1;
      ConstraintLayout im4v1 = ViewBindings.findChildViewById(rootView, id);
      if (im4v1 == null) {
        break missingId;
      }

      id = R.id.im4v2;
      AppCompatImageView im4v2 = ViewBindings.findChildViewById(rootView, id);
      if (im4v2 == null) {
        break missingId;
      }

      id = R.id.im4v3;
      AppCompatTextView im4v3 = ViewBindings.findChildViewById(rootView, id);
      if (im4v3 == null) {
        break missingId;
      }

      id = R.id.im4v4;
      AppCompatTextView im4v4 = ViewBindings.findChildViewById(rootView, id);
      if (im4v4 == null) {
        break missingId;
      }

      id = R.id.im4v5;
      AppCompatTextView im4v5 = ViewBindings.findChildViewById(rootView, id);
      if (im4v5 == null) {
        break missingId;
      }

      id = R.id.im4v6;
      AppCompatTextView im4v6 = ViewBindings.findChildViewById(rootView, id);
      if (im4v6 == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the bound root is a FrameLayout.
      return new AppItem004Binding((FrameLayout) rootView, im4v1, im4v2, im4v3, im4v4, im4v5,
          im4v6);
    }
    // The resource name of the missing ID makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
