/*
 * Collects the nine child views of the app_item005 layout, whose root is a FrameLayout, into one
 * object with final fields. Either inflate overload creates the tree and hands it to bind. bind
 * checks the IDs one by one and creates the object only when all nine are present. When one is
 * missing, it reports that ID's resource name in a NullPointerException.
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

public final class AppItem005Binding implements ViewBinding {
  /**
   * Stores the view given to bind, cast to FrameLayout; getRoot exposes exactly this reference.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Public fields are named after their R.id entries and are non-null after a successful bind, so
   * they can be used directly.
   */
  @NonNull
  public final ConstraintLayout v1;

  @NonNull
  public final AppCompatTextView v2;

  @NonNull
  public final AppCompatImageView v3;

  @NonNull
  public final AppCompatImageView v4;

  @NonNull
  public final AppCompatTextView v5;

  @NonNull
  public final AppCompatTextView v6;

  @NonNull
  public final AppCompatTextView v7;

  @NonNull
  public final AppCompatTextView v8;

  @NonNull
  public final AppCompatTextView v9;

  /**
   * Private constructor reached only from bind, after all nine lookups succeed; it stores its
   * arguments as they are.
   */
  private AppItem005Binding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout v1,
      @NonNull AppCompatTextView v2, @NonNull AppCompatImageView v3, @NonNull AppCompatImageView v4,
      @NonNull AppCompatTextView v5, @NonNull AppCompatTextView v6, @NonNull AppCompatTextView v7,
      @NonNull AppCompatTextView v8, @NonNull AppCompatTextView v9) {
    this.rootView = rootView;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
    this.v8 = v8;
    this.v9 = v9;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment to the three-argument overload.
   */
  @NonNull
  public static AppItem005Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItem005Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params; the branch below attaches
    // the view and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.app_item005, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a complete binding or throws; no partially bound object is ever returned.
   */
  @NonNull
  public static AppItem005Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the lookup in progress, so a break leaves it naming the missing view; if v1
    // through v4 are found but v5 is not, id holds R.id.v5.
    missingId: {
      id = R.id.v1;
      ConstraintLayout v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      AppCompatTextView v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      AppCompatImageView v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      AppCompatImageView v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      AppCompatTextView v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v6;
      AppCompatTextView v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }

      id = R.id.v7;
      AppCompatTextView v7 = ViewBindings.findChildViewById(rootView, id);
      if (v7 == null) {
        break missingId;
      }

      id = R.id.v8;
      AppCompatTextView v8 = ViewBindings.findChildViewById(rootView, id);
      if (v8 == null) {
        break missingId;
      }

      id = R.id.v9;
      AppCompatTextView v9 = ViewBindings.findChildViewById(rootView, id);
      if (v9 == null) {
        break missingId;
      }

      // All nine views have been found at this point; the cast fails with ClassCastException if
      // the bound root is not a FrameLayout.
      return new AppItem005Binding((FrameLayout) rootView, v1, v2, v3, v4, v5, v6, v7, v8, v9);
    }
    // Resolves the remaining ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
