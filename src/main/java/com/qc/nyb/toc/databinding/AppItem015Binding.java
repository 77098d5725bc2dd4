/*
 * Wraps the view tree of the app_item015 layout, whose root is a FrameLayout, and exposes ten of
 * its descendants as typed fields. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up every child by ID in a fixed order and builds the object only once all ten are present;
 * otherwise it throws, naming the first missing ID. The fields are final and set once in the
 * private constructor, so a binding keeps referring to the same views.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.toc.R;

public final class AppItem015Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView im15v1;

  @NonNull
  public final LinearLayoutCompat im15v10;

  @NonNull
  public final AppCompatTextView im15v2;

  @NonNull
  public final AppCompatImageButton im15v3;

  @NonNull
  public final AppCompatTextView im15v4;

  @NonNull
  public final AppCompatTextView im15v5;

  @NonNull
  public final AppCompatTextView im15v6;

  @NonNull
  public final AppCompatTextView im15v7;

  @NonNull
  public final AppCompatTextView im15v8;

  @NonNull
  public final AppCompatTextView im15v9;

  private AppItem015Binding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView im15v1,
      @NonNull LinearLayoutCompat im15v10, @NonNull AppCompatTextView im15v2,
      @NonNull AppCompatImageButton im15v3, @NonNull AppCompatTextView im15v4,
      @NonNull AppCompatTextView im15v5, @NonNull AppCompatTextView im15v6,
      @NonNull AppCompatTextView im15v7, @NonNull AppCompatTextView im15v8,
      @NonNull AppCompatTextView im15v9) {
    this.rootView = rootView;
    this.im15v1 = im15v1;
    this.im15v10 = im15v10;
    this.im15v2 = im15v2;
    this.im15v3 = im15v3;
    this.im15v4 = im15v4;
    this.im15v5 = im15v5;
    this.im15v6 = im15v6;
    this.im15v7 = im15v7;
    this.im15v8 = im15v8;
    this.im15v9 = im15v9;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItem015Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItem015Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters from it. Passing false
    // here keeps the inflater from adding the view, which the next step does itself when asked.
    // With attachToParent true, the parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.app_item015, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItem015Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is written before each lookup so that, when a lookup fails and the block is left, it
      // still holds the failing ID. The order below decides which ID is reported when several are
      // missing.
      id = R.id.im15v1;
      AppCompatImageView im15v1 = ViewBindings.findChildViewById(rootView, id);
      if (im15v1 == null) {
        break missingId;
      }

      id = R.id.im15v10;
      LinearLayoutCompat im15v10 = ViewBindings.findChildViewById(rootView, id);
      if (im15v10 == null) {
        break missingId;
      }

      id = R.id.im15v2;
      AppCompatTextView im15v2 = ViewBindings.findChildViewById(rootView, id);
      if (im15v2 == null) {
        break missingId;
      }

      id = R.id.im15v3;
      AppCompatImageButton im15v3 = ViewBindings.findChildViewById(rootView, id);
      if (im15v3 == null) {
        break missingId;
      }

      id = R.id.im15v4;
      AppCompatTextView im15v4 = ViewBindings.findChildViewById(rootView, id);
      if (im15v4 == null) {
        break missingId;
      }

      id = R.id.im15v5;
      AppCompatTextView im15v5 = ViewBindings.findChildViewById(rootView, id);
      if (im15v5 == null) {
        break missingId;
      }

      id = R.id.im15v6;
      AppCompatTextView im15v6 = ViewBindings.findChildViewById(rootView, id);
      if (im15v6 == null) {
        break missingId;
      }

      id = R.id.im15v7;
      AppCompatTextView im15v7 = ViewBindings.findChildViewById(rootView, id);
      if (im15v7 == null) {
        break missingId;
      }

      id = R.id.im15v8;
      AppCompatTextView im15v8 = ViewBindings.findChildViewById(rootView, id);
      if (im15v8 == null) {
        break missingId;
      }

      id = R.id.im15v9;
      AppCompatTextView im15v9 = ViewBindings.findChildViewById(rootView, id);
      if (im15v9 == null) {
        break missingId;
      }

      return new AppItem015Binding((FrameLayout) rootView, im15v1, im15v10, im15v2, im15v3, im15v4,
          im15v5, im15v6, im15v7, im15v8, im15v9);
    }
    // Only reached through a break. For example, if im15v1 and im15v10 are found but im15v2 is
    // not, id holds R.id.im15v2 and the message carries its full resource name, in the form
    // package:id/im15v2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
