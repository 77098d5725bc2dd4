/*
 * Holds typed references to the views of the app_item007 layout, whose root is a FrameLayout. The
 * inflate overloads inflate that layout and pass the root to bind. bind finds each of the eleven
 * required children by ID, or throws naming the first one it cannot find. Only then does it build
 * the binding, whose final fields stay tied to that one view tree.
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

import com.qc.nyb.plus.widget.FlowLayout;
import com.qc.nyb.toc.R;

public final class AppItem007Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout im7v1;

  @NonNull
  public final AppCompatTextView v1;

  @NonNull
  public final FlowLayout v10;

  @NonNull
  public final AppCompatTextView v2;

  @NonNull
  public final AppCompatTextView v3;

  @NonNull
  public final AppCompatTextView v4;

  @NonNull
  public final AppCompatTextView v5;

  @NonNull
  public final ConstraintLayout v6;

  @NonNull
  public final AppCompatTextView v7;

  @NonNull
  public final ConstraintLayout v8;

  @NonNull
  public final AppCompatTextView v9;

  /**
   * Private, so instances come only from bind, and only after every required view has been found.
   */
  private AppItem007Binding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout im7v1,
      @NonNull AppCompatTextView v1, @NonNull FlowLayout v10, @NonNull AppCompatTextView v2,
      @NonNull AppCompatTextView v3, @NonNull AppCompatTextView v4, @NonNull AppCompatTextView v5,
      @NonNull ConstraintLayout v6, @NonNull AppCompatTextView v7, @NonNull ConstraintLayout v8,
      @NonNull AppCompatTextView v9) {
    this.rootView = rootView;
    this.im7v1 = im7v1;
    this.v1 = v1;
    this.v10 = v10;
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

  @NonNull
  public static AppItem007Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItem007Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; when requested, attaching happens on the
    // next line, and parent must then be non-null.
    View root = inflater.inflate(R.layout.app_item007, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItem007Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order written, with v10 before v2. When several views are missing, the
    // message names the first one in this order; for example, with v10 and v2 both absent it names
    // v10.
    missingId: {
      id = R.id.im7v1;
      ConstraintLayout im7v1 = ViewBindings.findChildViewById(rootView, id);
      if (im7v1 == null) {
        break missingId;
      }

      id = R.id.v1;
      AppCompatTextView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v10;
      // The generic lookup takes its type from the variable. A view of another class under this ID
      // therefore throws ClassCastException on assignment instead of producing null.
      FlowLayout v10 = ViewBindings.findChildViewById(rootView, id);
      if (v10 == null) {
        break missingId;
      }

      id = R.id.v2;
      AppCompatTextView v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      AppCompatTextView v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      AppCompatTextView v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      AppCompatTextView v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v6;
      ConstraintLayout v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }

      id = R.id.v7;
      AppCompatTextView v7 = ViewBindings.findChildViewById(rootView, id);
      if (v7 == null) {
        break missingId;
      }

      id = R.id.v8;
      ConstraintLayout v8 = ViewBindings.findChildViewById(rootView, id);
      if (v8 == null) {
        break missingId;
      }

      id = R.id.v9;
      AppCompatTextView v9 = ViewBindings.findChildViewById(rootView, id);
      if (v9 == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new AppItem007Binding((FrameLayout) rootView, im7v1, v1, v10, v2, v3, v4, v5, v6, v7,
          v8, v9);
    }
    // Turns the ID kept in id into a name such as package:id/v10, so the message says which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
