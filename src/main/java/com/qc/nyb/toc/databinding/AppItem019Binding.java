/*
 * Binds the app_item019 layout, whose root is a SwipeRevealLayout from the swipereveallayout
 * library, to eleven typed views; the first of these is that root. bind takes the root as im19v1
 * and then finds the other ten by ID in the order im19v10, im19v11, then im19v2 through im19v9. It
 * builds the binding only when all are present. Both inflate overloads end in bind, and a missing
 * child produces a NullPointerException naming its ID. The fields are final and set in the private
 * constructor, so a binding keeps pointing at the same views for its whole life.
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

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.qc.nyb.toc.R;

public final class AppItem019Binding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  /**
   * Same object as rootView; the swipe container is reachable both through this field and through
   * getRoot.
   */
  @NonNull
  public final SwipeRevealLayout im19v1;

  @NonNull
  public final AppCompatTextView im19v10;

  @NonNull
  public final AppCompatTextView im19v11;

  /**
   * im19v2 and im19v4 are both FrameLayouts but come from separate lookups, so each needs its own
   * ID in the layout.
   */
  @NonNull
  public final FrameLayout im19v2;

  @NonNull
  public final AppCompatImageButton im19v3;

  @NonNull
  public final FrameLayout im19v4;

  @NonNull
  public final LinearLayoutCompat im19v5;

  @NonNull
  public final AppCompatImageView im19v6;

  @NonNull
  public final AppCompatTextView im19v7;

  @NonNull
  public final AppCompatTextView im19v8;

  @NonNull
  public final AppCompatTextView im19v9;

  private AppItem019Binding(@NonNull SwipeRevealLayout rootView,
      @NonNull SwipeRevealLayout im19v1, @NonNull AppCompatTextView im19v10,
      @NonNull AppCompatTextView im19v11, @NonNull FrameLayout im19v2,
      @NonNull AppCompatImageButton im19v3, @NonNull FrameLayout im19v4,
      @NonNull LinearLayoutCompat im19v5, @NonNull AppCompatImageView im19v6,
      @NonNull AppCompatTextView im19v7, @NonNull AppCompatTextView im19v8,
      @NonNull AppCompatTextView im19v9) {
    this.rootView = rootView;
    this.im19v1 = im19v1;
    this.im19v10 = im19v10;
    this.im19v11 = im19v11;
    this.im19v2 = im19v2;
    this.im19v3 = im19v3;
    this.im19v4 = im19v4;
    this.im19v5 = im19v5;
    this.im19v6 = im19v6;
    this.im19v7 = im19v7;
    this.im19v8 = im19v8;
    this.im19v9 = im19v9;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItem019Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItem019Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_item019, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, and then parent must be non-null. The view is added
      // with the layout parameters the inflater built from that parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItem019Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      SwipeRevealLayout im19v1 = (SwipeRevealLayout) rootView;

      // The lookup order is alphabetical by name, so im19v10 and im19v11 come before im19v2. For
      // example, if im19v11 and im19v2 are both missing, im19v11 is the one reported.
      id = R.id.im19v10;
      AppCompatTextView im19v10 = ViewBindings.findChildViewById(rootView, id);
      if (im19v10 == null) {
        break missingId;
      }

      id = R.id.im19v11;
      AppCompatTextView im19v11 = ViewBindings.findChildViewById(rootView, id);
      if (im19v11 == null) {
        break missingId;
      }

      id = R.id.im19v2;
      FrameLayout im19v2 = ViewBindings.findChildViewById(rootView, id);
      if (im19v2 == null) {
        break missingId;
      }

      id = R.id.im19v3;
      AppCompatImageButton im19v3 = ViewBindings.findChildViewById(rootView, id);
      if (im19v3 == null) {
        break missingId;
      }

      id = R.id.im19v4;
      FrameLayout im19v4 = ViewBindings.findChildViewById(rootView, id);
      if (im19v4 == null) {
        break missingId;
      }

      id = R.id.im19v5;
      LinearLayoutCompat im19v5 = ViewBindings.findChildViewById(rootView, id);
      if (im19v5 == null) {
        break missingId;
      }

      id = R.id.im19v6;
      AppCompatImageView im19v6 = ViewBindings.findChildViewById(rootView, id);
      if (im19v6 == null) {
        break missingId;
      }

      id = R.id.im19v7;
      AppCompatTextView im19v7 = ViewBindings.findChildViewById(rootView, id);
      if (im19v7 == null) {
        break missingId;
      }

      id = R.id.im19v8;
      AppCompatTextView im19v8 = ViewBindings.findChildViewById(rootView, id);
      if (im19v8 == null) {
        break missingId;
      }

      id = R.id.im19v9;
      AppCompatTextView im19v9 = ViewBindings.findChildViewById(rootView, id);
      if (im19v9 == null) {
        break missingId;
      }

      // The root is cast again to type the rootView argument, so it and im19v1 end up as the same
      // reference.
      return new AppItem019Binding((SwipeRevealLayout) rootView, im19v1, im19v10, im19v11, im19v2,
          im19v3, im19v4, im19v5, im19v6, im19v7, im19v8, im19v9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
