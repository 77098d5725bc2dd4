/*
 * Wraps the app_item026 layout, whose root is a FrameLayout holding three text views, a plain View
 * and the ConstraintLayout im4v1. inflate builds the tree and passes its root to bind. bind
 * resolves the five ids in order and keeps them in fields that cannot be reassigned. Any missing
 * id ends bind with a NullPointerException naming it.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.toc.R;

public final class AppItem026Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView im26v1;

  @NonNull
  public final AppCompatTextView im26v2;

  @NonNull
  public final AppCompatTextView im26v3;

  @NonNull
  public final View im26v4;

  @NonNull
  public final ConstraintLayout im4v1;

  private AppItem026Binding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView im26v1,
      @NonNull AppCompatTextView im26v2, @NonNull AppCompatTextView im26v3, @NonNull View im26v4,
      @NonNull ConstraintLayout im4v1) {
    this.rootView = rootView;
    this.im26v1 = im26v1;
    this.im26v2 = im26v2;
    this.im26v3 = im26v3;
    this.im26v4 = im26v4;
    this.im4v1 = im4v1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItem026Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItem026Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a parent supply layout params without attaching. When
    // attachToParent is true the root is added afterwards, so parent must not be null then.
    View root = inflater.inflate(R.layout.app_item026, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItem026Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first null lookup breaks out of this block, so only one missing id is ever reported,
    // even when several are absent.
    missingId: {
      id = R.id.im26v1;
      AppCompatTextView im26v1 = ViewBindings.findChildViewById(rootView, id);
      if (im26v1 == null) {
        break missingId;
      }

      id = R.id.im26v2;
      AppCompatTextView im26v2 = ViewBindings.findChildViewById(rootView, id);
      if (im26v2 == null) {
        break missingId;
      }

      id = R.id.im26v3;
      AppCompatTextView im26v3 = ViewBindings.findChildViewById(rootView, id);
      if (im26v3 == null) {
        break missingId;
      }

      id = R.id.im26v4;
      // im26v4 is a plain View, so its check only requires that some view carries the id.
      View im26v4 = ViewBindings.findChildViewById(rootView, id);
      if (im26v4 == null) {
        break missingId;
      }

      id = R.id.im4v1;
      ConstraintLayout im4v1 = ViewBindings.findChildViewById(rootView, id);
      if (im4v1 == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all five lookups pass. A root of another type
      // throws ClassCastException here.
      return new AppItem026Binding((FrameLayout) rootView, im26v1, im26v2, im26v3, im26v4, im4v1);
    }
    // Reached only by a break from the block above. getResourceName gives the missing id's
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
