/*
 * Holds typed references to the views of the app_item009 layout, whose root is a ConstraintLayout.
 * inflate inflates that layout, optionally attaches it to a parent, and delegates to bind. bind
 * resolves all fourteen children by ID before calling the private constructor, and throws at the
 * first child it cannot find. Callers reach the views through the public final fields and the root
 * through getRoot.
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

public final class AppItem009Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView v1;

  @NonNull
  public final AppCompatImageView v10;

  @NonNull
  public final FrameLayout v11;

  @NonNull
  public final ConstraintLayout v12;

  @NonNull
  public final AppCompatTextView v13;

  @NonNull
  public final View v14;

  @NonNull
  public final AppCompatImageView v2;

  @NonNull
  public final AppCompatTextView v3;

  @NonNull
  public final AppCompatTextView v4;

  @NonNull
  public final AppCompatTextView v5;

  @NonNull
  public final AppCompatTextView v6;

  @NonNull
  public final AppCompatTextView v7;

  @NonNull
  public final View v8;

  @NonNull
  public final AppCompatTextView v9;

  /**
   * Arguments arrive in the same order bind passes them, which is v1, v10 through v14, then v2
   * through v9. A reordering here must be matched at the constructor call in bind.
   */
  private AppItem009Binding(@NonNull ConstraintLayout rootView, @NonNull CardView v1,
      @NonNull AppCompatImageView v10, @NonNull FrameLayout v11, @NonNull ConstraintLayout v12,
      @NonNull AppCompatTextView v13, @NonNull View v14, @NonNull AppCompatImageView v2,
      @NonNull AppCompatTextView v3, @NonNull AppCompatTextView v4, @NonNull AppCompatTextView v5,
      @NonNull AppCompatTextView v6, @NonNull AppCompatTextView v7, @NonNull View v8,
      @NonNull AppCompatTextView v9) {
    this.rootView = rootView;
    this.v1 = v1;
    this.v10 = v10;
    this.v11 = v11;
    this.v12 = v12;
    this.v13 = v13;
    this.v14 = v14;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItem009Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is returned detached and without
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItem009Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root rather than the parent, which bind needs.
    // The parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.app_item009, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItem009Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break from any null check leaves it holding exactly
    // the ID that failed. The code after the block relies on this.
    missingId: {
      id = R.id.v1;
      CardView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v10;
      AppCompatImageView v10 = ViewBindings.findChildViewById(rootView, id);
      if (v10 == null) {
        break missingId;
      }

      id = R.id.v11;
      FrameLayout v11 = ViewBindings.findChildViewById(rootView, id);
      if (v11 == null) {
        break missingId;
      }

      id = R.id.v12;
      ConstraintLayout v12 = ViewBindings.findChildViewById(rootView, id);
      if (v12 == null) {
        break missingId;
      }

      id = R.id.v13;
      AppCompatTextView v13 = ViewBindings.findChildViewById(rootView, id);
      if (v13 == null) {
        break missingId;
      }

      id = R.id.v14;
      // v14 and v8 are typed as plain View, so any view class under these IDs is accepted. The
      // other fields throw ClassCastException if their view has a different class.
      View v14 = ViewBindings.findChildViewById(rootView, id);
      if (v14 == null) {
        break missingId;
      }

      id = R.id.v2;
      AppCompatImageView v2 = ViewBindings.findChildViewById(rootView, id);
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
      View v8 = ViewBindings.findChildViewById(rootView, id);
      if (v8 == null) {
        break missingId;
      }

      id = R.id.v9;
      AppCompatTextView v9 = ViewBindings.findChildViewById(rootView, id);
      if (v9 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The cast still requires the root
      // to be a ConstraintLayout.
      return new AppItem009Binding((ConstraintLayout) rootView, v1, v10, v11, v12, v13, v14, v2, v3,
          v4, v5, v6, v7, v8, v9);
    }
    // Builds a readable message from the failing ID, in the form package:id/v12, instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
