package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.qc.nyb.toc.R;

public final class AppItemMaterial2Binding implements ViewBinding {
  /**
   * Same object as im2v13, returned by getRoot.
   */
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final LinearLayoutCompat im2v1;

  @NonNull
  public final AppCompatTextView im2v10;

  @NonNull
  public final AppCompatTextView im2v11;

  @NonNull
  public final AppCompatTextView im2v12;

  /**
   * Not looked up by id: bind sets it to the root view cast to SwipeRevealLayout.
   */
  @NonNull
  public final SwipeRevealLayout im2v13;

  @NonNull
  public final FrameLayout im2v14;

  @NonNull
  public final AppCompatImageButton im2v15;

  @NonNull
  public final FrameLayout im2v16;

  @NonNull
  public final AppCompatTextView im2v2;

  @NonNull
  public final AppCompatTextView im2v3;

  @NonNull
  public final AppCompatTextView im2v4;

  @NonNull
  public final ConstraintLayout im2v5;

  @NonNull
  public final AppCompatTextView im2v6;

  @NonNull
  public final AppCompatTextView im2v7;

  @NonNull
  public final View im2v8;

  @NonNull
  public final AppCompatTextView im2v9;

  private AppItemMaterial2Binding(@NonNull SwipeRevealLayout rootView,
      @NonNull LinearLayoutCompat im2v1, @NonNull AppCompatTextView im2v10,
      @NonNull AppCompatTextView im2v11, @NonNull AppCompatTextView im2v12,
      @NonNull SwipeRevealLayout im2v13, @NonNull FrameLayout im2v14,
      @NonNull AppCompatImageButton im2v15, @NonNull FrameLayout im2v16,
      @NonNull AppCompatTextView im2v2, @NonNull AppCompatTextView im2v3,
      @NonNull AppCompatTextView im2v4, @NonNull ConstraintLayout im2v5,
      @NonNull AppCompatTextView im2v6, @NonNull AppCompatTextView im2v7, @NonNull View im2v8,
      @NonNull AppCompatTextView im2v9) {
    this.rootView = rootView;
    this.im2v1 = im2v1;
    this.im2v10 = im2v10;
    this.im2v11 = im2v11;
    this.im2v12 = im2v12;
    this.im2v13 = im2v13;
    this.im2v14 = im2v14;
    this.im2v15 = im2v15;
    this.im2v16 = im2v16;
    this.im2v2 = im2v2;
    this.im2v3 = im2v3;
    this.im2v4 = im2v4;
    this.im2v5 = im2v5;
    this.im2v6 = im2v6;
    this.im2v7 = im2v7;
    this.im2v8 = im2v8;
    this.im2v9 = im2v9;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemMaterial2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemMaterial2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent only supplies layout params for the
    // root, and attaching is done below if asked.
    View root = inflater.inflate(R.layout.app_item_material2, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemMaterial2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // set.
    missingId: {
      // Lookups run in name-sorted order, so im2v10 through im2v12 are checked before im2v2; when
      // several views are missing, the first in this order is the one reported.
      id = R.id.im2v1;
      LinearLayoutCompat im2v1 = ViewBindings.findChildViewById(rootView, id);
      if (im2v1 == null) {
        break missingId;
      }

      id = R.id.im2v10;
      AppCompatTextView im2v10 = ViewBindings.findChildViewById(rootView, id);
      if (im2v10 == null) {
        break missingId;
      }

      id = R.id.im2v11;
      AppCompatTextView im2v11 = ViewBindings.findChildViewById(rootView, id);
      if (im2v11 == null) {
        break missingId;
      }

      id = R.id.im2v12;
      AppCompatTextView im2v12 = ViewBindings.findChildViewById(rootView, id);
      if (im2v12 == null) {
        break missingId;
      }

      // Cast rather than lookup: a root that is not a SwipeRevealLayout throws ClassCastException
      // here, after only the first four lookups, and never reaches the missing-id message.
      SwipeRevealLayout im2v13 = (SwipeRevealLayout) rootView;

      id = R.id.im2v14;
      FrameLayout im2v14 = ViewBindings.findChildViewById(rootView, id);
      if (im2v14 == null) {
        break missingId;
      }

      id = R.id.im2v15;
      AppCompatImageButton im2v15 = ViewBindings.findChildViewById(rootView, id);
      if (im2v15 == null) {
        break missingId;
      }

      id = R.id.im2v16;
      FrameLayout im2v16 = ViewBindings.findChildViewById(rootView, id);
      if (im2v16 == null) {
        break missingId;
      }

      id = R.id.im2v2;
      AppCompatTextView im2v2 = ViewBindings.findChildViewById(rootView, id);
      if (im2v2 == null) {
        break missingId;
      }

      id = R.id.im2v3;
      AppCompatTextView im2v3 = ViewBindings.findChildViewById(rootView, id);
      if (im2v3 == null) {
        break missingId;
      }

      id = R.id.im2v4;
      AppCompatTextView im2v4 = ViewBindings.findChildViewById(rootView, id);
      if (im2v4 == null) {
        break missingId;
      }

      id = R.id.im2v5;
      ConstraintLayout im2v5 = ViewBindings.findChildViewById(rootView, id);
      if (im2v5 == null) {
        break missingId;
      }

      id = R.id.im2v6;
      AppCompatTextView im2v6 = ViewBindings.findChildViewById(rootView, id);
      if (im2v6 == null) {
        break missingId;
      }

      id = R.id.im2v7;
      AppCompatTextView im2v7 = ViewBindings.findChildViewById(rootView, id);
      if (im2v7 == null) {
        break missingId;
      }

      id = R.id.im2v8;
      View im2v8 = ViewBindings.findChildViewById(rootView, id);
      if (im2v8 == null) {
        break missingId;
      }

      id = R.id.im2v9;
      AppCompatTextView im2v9 = ViewBindings.findChildViewById(rootView, id);
      if (im2v9 == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, giving the same object as im2v13.
      return new AppItemMaterial2Binding((SwipeRevealLayout) rootView, im2v1, im2v10, im2v11, im2v12,
          im2v13, im2v14, im2v15, im2v16, im2v2, im2v3, im2v4, im2v5, im2v6, im2v7, im2v8, im2v9);
    }
    // id holds the last value assigned before the break, which is the missing view's id, and
    // getResourceName turns it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
