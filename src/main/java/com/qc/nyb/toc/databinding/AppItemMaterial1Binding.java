/*
 * Gives typed, non-null access to nine views found under a root view, which is either a view the
 * caller already has or a parent into which the app_item_material1 layout has just been inflated.
 * Both paths end in bind. bind looks the ids up in a fixed order and builds the instance only when
 * all are present; otherwise it throws with the name of the first missing id.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.toc.R;

import java.util.Objects;

public final class AppItemMaterial1Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView tm1v1;

  @NonNull
  public final AppCompatTextView tm1v2;

  @NonNull
  public final LinearLayoutCompat tm1v3;

  @NonNull
  public final View tm1v4;

  @NonNull
  public final AppCompatTextView tm1v5;

  @NonNull
  public final AppCompatTextView tm1v6;

  @NonNull
  public final View tm1v7;

  @NonNull
  public final AppCompatTextView tm1v8;

  @NonNull
  public final AppCompatTextView tm1v9;

  /**
   * Private, so bind is the only way to get an instance, and every field is set from a successful
   * lookup.
   */
  private AppItemMaterial1Binding(@NonNull View rootView, @NonNull AppCompatTextView tm1v1,
      @NonNull AppCompatTextView tm1v2, @NonNull LinearLayoutCompat tm1v3, @NonNull View tm1v4,
      @NonNull AppCompatTextView tm1v5, @NonNull AppCompatTextView tm1v6, @NonNull View tm1v7,
      @NonNull AppCompatTextView tm1v8, @NonNull AppCompatTextView tm1v9) {
    this.rootView = rootView;
    this.tm1v1 = tm1v1;
    this.tm1v2 = tm1v2;
    this.tm1v3 = tm1v3;
    this.tm1v4 = tm1v4;
    this.tm1v5 = tm1v5;
    this.tm1v6 = tm1v6;
    this.tm1v7 = tm1v7;
    this.tm1v8 = tm1v8;
    this.tm1v9 = tm1v9;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemMaterial1Binding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A null parent fails here with an exception whose message is "parent", before any inflation
    // happens.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, the two-argument inflate adds the inflated views to parent, so its
    // return value is not kept.
    inflater.inflate(R.layout.app_item_material1, parent);
    // The parent itself becomes the binding's root, so getRoot returns the caller's container and
    // the lookups search everything under it, not only the newly inflated views.
    return bind(parent);
  }

  @NonNull
  public static AppItemMaterial1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tm1v1;
      AppCompatTextView tm1v1 = ViewBindings.findChildViewById(rootView, id);
      if (tm1v1 == null) {
        break missingId;
      }

      id = R.id.tm1v2;
      AppCompatTextView tm1v2 = ViewBindings.findChildViewById(rootView, id);
      if (tm1v2 == null) {
        break missingId;
      }

      id = R.id.tm1v3;
      LinearLayoutCompat tm1v3 = ViewBindings.findChildViewById(rootView, id);
      if (tm1v3 == null) {
        break missingId;
      }

      id = R.id.tm1v4;
      View tm1v4 = ViewBindings.findChildViewById(rootView, id);
      if (tm1v4 == null) {
        break missingId;
      }

      id = R.id.tm1v5;
      AppCompatTextView tm1v5 = ViewBindings.findChildViewById(rootView, id);
      if (tm1v5 == null) {
        break missingId;
      }

      id = R.id.tm1v6;
      AppCompatTextView tm1v6 = ViewBindings.findChildViewById(rootView, id);
      if (tm1v6 == null) {
        break missingId;
      }

      id = R.id.tm1v7;
      View tm1v7 = ViewBindings.findChildViewById(rootView, id);
      if (tm1v7 == null) {
        break missingId;
      }

      id = R.id.tm1v8;
      AppCompatTextView tm1v8 = ViewBindings.findChildViewById(rootView, id);
      if (tm1v8 == null) {
        break missingId;
      }

      id = R.id.tm1v9;
      AppCompatTextView tm1v9 = ViewBindings.findChildViewById(rootView, id);
      if (tm1v9 == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new AppItemMaterial1Binding(rootView, tm1v1, tm1v2, tm1v3, tm1v4, tm1v5, tm1v6, tm1v7,
          tm1v8, tm1v9);
    }
    // id still holds the value set just before the failed lookup, so the message names that view's
    // resource in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
