/*
 * Holds typed references to the views of the app_item006 layout, whose root is a ConstraintLayout.
 * Either inflate overload inflates that layout and hands the root to bind. bind looks up all nine
 * child views by ID and builds the instance only when every one is found. Callers then read the
 * public final fields, or call getRoot for the root. Since the fields are set once in the private
 * constructor, a binding never points at views from a different tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.toc.R;

public final class AppItem006Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout im6v1;

  @NonNull
  public final View im6v2;

  @NonNull
  public final AppCompatTextView im6v3;

  @NonNull
  public final AppCompatTextView im6v4;

  @NonNull
  public final AppCompatTextView im6v5;

  @NonNull
  public final View im6v6;

  @NonNull
  public final CardView im6v7;

  @NonNull
  public final AppCompatImageView im6v8;

  @NonNull
  public final AppCompatTextView im6v9;

  private AppItem006Binding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout im6v1,
      @NonNull View im6v2, @NonNull AppCompatTextView im6v3, @NonNull AppCompatTextView im6v4,
      @NonNull AppCompatTextView im6v5, @NonNull View im6v6, @NonNull CardView im6v7,
      @NonNull AppCompatImageView im6v8, @NonNull AppCompatTextView im6v9) {
    this.rootView = rootView;
    this.im6v1 = im6v1;
    this.im6v2 = im6v2;
    this.im6v3 = im6v3;
    this.im6v4 = im6v4;
    this.im6v5 = im6v5;
    this.im6v6 = im6v6;
    this.im6v7 = im6v7;
    this.im6v8 = im6v8;
    this.im6v9 = im6v9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItem006Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams, and the view is left
    // unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItem006Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps the return value the inflated root; with
    // true, inflate would return the parent and bind would search the wrong view. The parent, when
    // given, still supplies LayoutParams.
    View root = inflater.inflate(R.layout.app_item006, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItem006Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. When a lookup returns null, the break leaves
    // the block with id still naming that view, so the error reports the first missing view in
    // this order.
    missingId: {
      id = R.id.im6v1;
      FrameLayout im6v1 = ViewBindings.findChildViewById(rootView, id);
      if (im6v1 == null) {
        break missingId;
      }

      id = R.id.im6v2;
      View im6v2 = ViewBindings.findChildViewById(rootView, id);
      if (im6v2 == null) {
        break missingId;
      }

      id = R.id.im6v3;
      AppCompatTextView im6v3 = ViewBindings.findChildViewById(rootView, id);
      if (im6v3 == null) {
        break missingId;
      }

      id = R.id.im6v4;
      AppCompatTextView im6v4 = ViewBindings.findChildViewById(rootView, id);
      if (im6v4 == null) {
        break missingId;
      }

      id = R.id.im6v5;
      AppCompatTextView im6v5 = ViewBindings.findChildViewById(rootView, id);
      if (im6v5 == null) {
        break missingId;
      }

      id = R.id.im6v6;
      View im6v6 = ViewBindings.findChildViewById(rootView, id);
      if (im6v6 == null) {
        break missingId;
      }

      id = R.id.im6v7;
      CardView im6v7 = ViewBindings.findChildViewById(rootView, id);
      if (im6v7 == null) {
        break missingId;
      }

      id = R.id.im6v8;
      AppCompatImageView im6v8 = ViewBindings.findChildViewById(rootView, id);
      if (im6v8 == null) {
        break missingId;
      }

      id = R.id.im6v9;
      AppCompatTextView im6v9 = ViewBindings.findChildViewById(rootView, id);
      if (im6v9 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new AppItem006Binding((ConstraintLayout) rootView, im6v1, im6v2, im6v3, im6v4, im6v5,
          im6v6, im6v7, im6v8, im6v9);
    }
    // Converts the numeric ID to its resource name, in the form package:id/im6v3, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
