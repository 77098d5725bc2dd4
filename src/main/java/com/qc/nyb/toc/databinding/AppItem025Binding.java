/*
 * Wraps the app_item025 layout, whose root is a FrameLayout holding six text views, a plain View
 * and a ConstraintLayout with id im4v1. inflate builds the tree and hands its root to bind. bind
 * resolves the eight ids in order and keeps them in fields that cannot be reassigned. The first
 * missing id aborts the bind with a NullPointerException that names it, so no binding ever holds a
 * null view.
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

public final class AppItem025Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView im25v1;

  @NonNull
  public final AppCompatTextView im25v2;

  @NonNull
  public final AppCompatTextView im25v3;

  @NonNull
  public final View im25v4;

  @NonNull
  public final AppCompatTextView im25v5;

  @NonNull
  public final AppCompatTextView im25v6;

  @NonNull
  public final AppCompatTextView im25v7;

  /**
   * The im4v1 id is also looked up by the app_item026 and app_item027 bindings. Each bind searches
   * only within its own rootView, so the three bindings never share a view.
   */
  @NonNull
  public final ConstraintLayout im4v1;

  private AppItem025Binding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView im25v1,
      @NonNull AppCompatTextView im25v2, @NonNull AppCompatTextView im25v3, @NonNull View im25v4,
      @NonNull AppCompatTextView im25v5, @NonNull AppCompatTextView im25v6,
      @NonNull AppCompatTextView im25v7, @NonNull ConstraintLayout im4v1) {
    this.rootView = rootView;
    this.im25v1 = im25v1;
    this.im25v2 = im25v2;
    this.im25v3 = im25v3;
    this.im25v4 = im25v4;
    this.im25v5 = im25v5;
    this.im25v6 = im25v6;
    this.im25v7 = im25v7;
    this.im4v1 = im4v1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItem025Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is always false during inflation, so the parent only supplies layout params. The root
   * is added by hand when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static AppItem025Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_item025, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItem025Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The block is left by break at the first null lookup. If, for instance, im25v3 and im4v1 are
    // both absent, the error names im25v3, since it is checked first.
    missingId: {
      id = R.id.im25v1;
      AppCompatTextView im25v1 = ViewBindings.findChildViewById(rootView, id);
      if (im25v1 == null) {
        break missingId;
      }

      id = R.id.im25v2;
      AppCompatTextView im25v2 = ViewBindings.findChildViewById(rootView, id);
      if (im25v2 == null) {
        break missingId;
      }

      id = R.id.im25v3;
      AppCompatTextView im25v3 = ViewBindings.findChildViewById(rootView, id);
      if (im25v3 == null) {
        break missingId;
      }

      id = R.id.im25v4;
      // im25v4 is a plain View, so any view type with that id satisfies the check.
      View im25v4 = ViewBindings.findChildViewById(rootView, id);
      if (im25v4 == null) {
        break missingId;
      }

      id = R.id.im25v5;
      AppCompatTextView im25v5 = ViewBindings.findChildViewById(rootView, id);
      if (im25v5 == null) {
        break missingId;
      }

      id = R.id.im25v6;
      AppCompatTextView im25v6 = ViewBindings.findChildViewById(rootView, id);
      if (im25v6 == null) {
        break missingId;
      }

      id = R.id.im25v7;
      AppCompatTextView im25v7 = ViewBindings.findChildViewById(rootView, id);
      if (im25v7 == null) {
        break missingId;
      }

      id = R.id.im4v1;
      ConstraintLayout im4v1 = ViewBindings.findChildViewById(rootView, id);
      if (im4v1 == null) {
        break missingId;
      }

      // The FrameLayout cast is applied only after all eight lookups succeed. A root of another
      // type then fails with ClassCastException rather than the missing-view message.
      return new AppItem025Binding((FrameLayout) rootView, im25v1, im25v2, im25v3, im25v4, im25v5,
          im25v6, im25v7, im4v1);
    }
    // id still holds the last id tried, which is the one not found. getResourceName turns it into
    // its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
