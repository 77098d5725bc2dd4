/*
 * Binds the app_item021 layout to three image views and a text view found under a CardView root,
 * which is also exposed as im21v5. bind looks the four children up by ID in numeric order, then
 * takes the root as im21v5. It throws naming the first missing ID. The inflate overloads just
 * inflate the layout and call bind.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.toc.R;

public final class AppItem021Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView im21v1;

  @NonNull
  public final AppCompatImageView im21v2;

  @NonNull
  public final AppCompatImageView im21v3;

  @NonNull
  public final AppCompatTextView im21v4;

  /**
   * Same object as rootView; it is assigned from the root, not found by ID.
   */
  @NonNull
  public final CardView im21v5;

  private AppItem021Binding(@NonNull CardView rootView, @NonNull AppCompatImageView im21v1,
      @NonNull AppCompatImageView im21v2, @NonNull AppCompatImageView im21v3,
      @NonNull AppCompatTextView im21v4, @NonNull CardView im21v5) {
    this.rootView = rootView;
    this.im21v1 = im21v1;
    this.im21v2 = im21v2;
    this.im21v3 = im21v3;
    this.im21v4 = im21v4;
    this.im21v5 = im21v5;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItem021Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItem021Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent false to the inflater keeps the returned view the CardView root
    // rather than the parent, and bind casts that root.
    View root = inflater.inflate(R.layout.app_item021, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItem021Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.im21v1;
      AppCompatImageView im21v1 = ViewBindings.findChildViewById(rootView, id);
      if (im21v1 == null) {
        break missingId;
      }

      id = R.id.im21v2;
      AppCompatImageView im21v2 = ViewBindings.findChildViewById(rootView, id);
      if (im21v2 == null) {
        break missingId;
      }

      id = R.id.im21v3;
      AppCompatImageView im21v3 = ViewBindings.findChildViewById(rootView, id);
      if (im21v3 == null) {
        break missingId;
      }

      id = R.id.im21v4;
      AppCompatTextView im21v4 = ViewBindings.findChildViewById(rootView, id);
      if (im21v4 == null) {
        break missingId;
      }

      // Taken only after all four lookups succeed. With a non-CardView root, the
      // ClassCastException therefore comes after the searches, not before them, and this step
      // never triggers the missing-ID exception.
      CardView im21v5 = (CardView) rootView;

      return new AppItem021Binding((CardView) rootView, im21v1, im21v2, im21v3, im21v4, im21v5);
    }
    // A missing im21v1, for instance, is reported at once, even if the other three children are
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
