/*
 * Wraps the app_item027 layout, whose root is a FrameLayout holding four text views and the
 * ConstraintLayout im4v1. inflate builds the tree and hands its root to bind. bind resolves the
 * five ids one by one and keeps them in fields that cannot be reassigned. A missing id makes bind
 * throw a NullPointerException naming it instead of returning a binding.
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

public final class AppItem027Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView im27v1;

  @NonNull
  public final AppCompatTextView im27v2;

  @NonNull
  public final AppCompatTextView im27v3;

  @NonNull
  public final AppCompatTextView im27v4;

  @NonNull
  public final ConstraintLayout im4v1;

  private AppItem027Binding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView im27v1,
      @NonNull AppCompatTextView im27v2, @NonNull AppCompatTextView im27v3,
      @NonNull AppCompatTextView im27v4, @NonNull ConstraintLayout im4v1) {
    this.rootView = rootView;
    this.im27v1 = im27v1;
    this.im27v2 = im27v2;
    this.im27v3 = im27v3;
    this.im27v4 = im27v4;
    this.im4v1 = im4v1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItem027Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItem027Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows the parent for layout params, since attach is false. The root is
    // added by hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.app_item027, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItem027Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup records its id first. A null result breaks out of the block, so the throw below
    // reports exactly the first id that was not found.
    missingId: {
      id = R.id.im27v1;
      AppCompatTextView im27v1 = ViewBindings.findChildViewById(rootView, id);
      if (im27v1 == null) {
        break missingId;
      }

      id = R.id.im27v2;
      AppCompatTextView im27v2 = ViewBindings.findChildViewById(rootView, id);
      if (im27v2 == null) {
        break missingId;
      }

      id = R.id.im27v3;
      AppCompatTextView im27v3 = ViewBindings.findChildViewById(rootView, id);
      if (im27v3 == null) {
        break missingId;
      }

      id = R.id.im27v4;
      AppCompatTextView im27v4 = ViewBindings.findChildViewById(rootView, id);
      if (im27v4 == null) {
        break missingId;
      }

      // im4v1 is checked last here, so if it and im27v1 are both missing, the message names
      // im27v1.
      id = R.id.im4v1;
      ConstraintLayout im4v1 = ViewBindings.findChildViewById(rootView, id);
      if (im4v1 == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every lookup succeeded. A root of another type fails
      // here with ClassCastException.
      return new AppItem027Binding((FrameLayout) rootView, im27v1, im27v2, im27v3, im27v4, im4v1);
    }
    // getResourceName turns the int id left by the break into its package:type/name form, so the
    // error text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
