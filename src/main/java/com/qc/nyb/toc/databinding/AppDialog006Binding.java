/*
 * Binds the app_dialog006 layout: a LinearLayoutCompat root with an image view, five
 * AppCompatTextView texts and two ThemeButton4 buttons. The root doubles as dg6v1, and bind finds
 * the other eight children by id in field order. inflate only creates the tree and calls bind, so
 * both entry points either return a binding with every field set or throw, naming the first id not
 * found.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.plus.widget.ThemeButton4;
import com.qc.nyb.toc.R;

public final class AppDialog006Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView; it is not a separate child.
   */
  @NonNull
  public final LinearLayoutCompat dg6v1;

  @NonNull
  public final AppCompatImageView dg6v2;

  @NonNull
  public final AppCompatTextView dg6v3;

  @NonNull
  public final AppCompatTextView dg6v4;

  @NonNull
  public final AppCompatTextView dg6v5;

  @NonNull
  public final AppCompatTextView dg6v6;

  @NonNull
  public final AppCompatTextView dg6v7;

  @NonNull
  public final ThemeButton4 dg6v8;

  @NonNull
  public final ThemeButton4 dg6v9;

  private AppDialog006Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat dg6v1, @NonNull AppCompatImageView dg6v2,
      @NonNull AppCompatTextView dg6v3, @NonNull AppCompatTextView dg6v4,
      @NonNull AppCompatTextView dg6v5, @NonNull AppCompatTextView dg6v6,
      @NonNull AppCompatTextView dg6v7, @NonNull ThemeButton4 dg6v8,
      @NonNull ThemeButton4 dg6v9) {
    this.rootView = rootView;
    this.dg6v1 = dg6v1;
    this.dg6v2 = dg6v2;
    this.dg6v3 = dg6v3;
    this.dg6v4 = dg6v4;
    this.dg6v5 = dg6v5;
    this.dg6v6 = dg6v6;
    this.dg6v7 = dg6v7;
    this.dg6v8 = dg6v8;
    this.dg6v9 = dg6v9;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialog006Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is not attached and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialog006Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_dialog006, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialog006Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block starts without assigning id, since dg6v1 needs no lookup. Every break comes after
    // an assignment, so id is always set when the failure path reads it.
    missingId: {
      // The cast is the only check on dg6v1, so a root of another type fails with
      // ClassCastException before any lookup.
      LinearLayoutCompat dg6v1 = (LinearLayoutCompat) rootView;

      id = R.id.dg6v2;
      AppCompatImageView dg6v2 = ViewBindings.findChildViewById(rootView, id);
      if (dg6v2 == null) {
        break missingId;
      }

      id = R.id.dg6v3;
      AppCompatTextView dg6v3 = ViewBindings.findChildViewById(rootView, id);
      if (dg6v3 == null) {
        break missingId;
      }

      id = R.id.dg6v4;
      AppCompatTextView dg6v4 = ViewBindings.findChildViewById(rootView, id);
      if (dg6v4 == null) {
        break missingId;
      }

      id = R.id.dg6v5;
      AppCompatTextView dg6v5 = ViewBindings.findChildViewById(rootView, id);
      if (dg6v5 == null) {
        break missingId;
      }

      id = R.id.dg6v6;
      AppCompatTextView dg6v6 = ViewBindings.findChildViewById(rootView, id);
      if (dg6v6 == null) {
        break missingId;
      }

      id = R.id.dg6v7;
      AppCompatTextView dg6v7 = ViewBindings.findChildViewById(rootView, id);
      if (dg6v7 == null) {
        break missingId;
      }

      // If all the texts are found but dg6v8 is absent, id still holds R.id.dg6v8 at the break and
      // the message names it; dg6v9 is never searched.
      id = R.id.dg6v8;
      ThemeButton4 dg6v8 = ViewBindings.findChildViewById(rootView, id);
      if (dg6v8 == null) {
        break missingId;
      }

      id = R.id.dg6v9;
      ThemeButton4 dg6v9 = ViewBindings.findChildViewById(rootView, id);
      if (dg6v9 == null) {
        break missingId;
      }

      // rootView is cast again here for the root field; dg6v1 already holds the same object.
      return new AppDialog006Binding((LinearLayoutCompat) rootView, dg6v1, dg6v2, dg6v3, dg6v4,
          dg6v5, dg6v6, dg6v7, dg6v8, dg6v9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
