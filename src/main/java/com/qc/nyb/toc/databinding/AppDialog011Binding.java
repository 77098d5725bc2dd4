/*
 * Binds the app_dialog011 layout, whose root is a CardView, to three typed child fields. inflate
 * creates the tree and calls bind, which finds dy11v1, dy11v3 and dy11v4 in that order and throws
 * for the first one absent.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.plus.widget.ThemeEditText;
import com.qc.nyb.toc.R;

public final class AppDialog011Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Fields match the ids bind looks up one to one; there is no dy11v2 field and no lookup for such
   * an id.
   */
  @NonNull
  public final ThemeEditText dy11v1;

  @NonNull
  public final AppCompatTextView dy11v3;

  @NonNull
  public final AppCompatTextView dy11v4;

  private AppDialog011Binding(@NonNull CardView rootView, @NonNull ThemeEditText dy11v1,
      @NonNull AppCompatTextView dy11v3, @NonNull AppCompatTextView dy11v4) {
    this.rootView = rootView;
    this.dy11v1 = dy11v1;
    this.dy11v3 = dy11v3;
    this.dy11v4 = dy11v4;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialog011Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialog011Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the caller must pass a non-null parent, because the new root is
    // added through parent.addView.
    View root = inflater.inflate(R.layout.app_dialog011, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialog011Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dy11v1;
      ThemeEditText dy11v1 = ViewBindings.findChildViewById(rootView, id);
      if (dy11v1 == null) {
        break missingId;
      }

      id = R.id.dy11v3;
      AppCompatTextView dy11v3 = ViewBindings.findChildViewById(rootView, id);
      if (dy11v3 == null) {
        break missingId;
      }

      id = R.id.dy11v4;
      AppCompatTextView dy11v4 = ViewBindings.findChildViewById(rootView, id);
      if (dy11v4 == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views, so every field of the result
      // is set.
      return new AppDialog011Binding((CardView) rootView, dy11v1, dy11v3, dy11v4);
    }
    // If dy11v1 is missing, the later two ids are never searched and the message names only
    // dy11v1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
