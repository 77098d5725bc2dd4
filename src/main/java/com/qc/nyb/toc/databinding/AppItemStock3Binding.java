/*
 * Binds the app_item_stock3 layout, whose root is a SwipeRevealLayout, to thirteen typed fields.
 * Twelve are children found by id: eight AppCompatTextViews, two FrameLayouts, an
 * AppCompatImageButton and a LinearLayoutCompat. The thirteenth, v9, is the root itself. Both
 * inflate overloads end in bind, which is also the entry point for a view inflated elsewhere. bind
 * resolves the children one by one and throws a NullPointerException naming the first id not
 * found, so every field of a returned binding is non-null.
 */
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.qc.nyb.toc.R;

public final class AppItemStock3Binding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final AppCompatTextView v1;

  @NonNull
  public final FrameLayout v10;

  @NonNull
  public final AppCompatImageButton v11;

  @NonNull
  public final FrameLayout v12;

  @NonNull
  public final LinearLayoutCompat v13;

  @NonNull
  public final AppCompatTextView v2;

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
  public final AppCompatTextView v8;

  /**
   * Holds the same object as rootView, so v9 and getRoot() return one instance.
   */
  @NonNull
  public final SwipeRevealLayout v9;

  private AppItemStock3Binding(@NonNull SwipeRevealLayout rootView, @NonNull AppCompatTextView v1,
      @NonNull FrameLayout v10, @NonNull AppCompatImageButton v11, @NonNull FrameLayout v12,
      @NonNull LinearLayoutCompat v13, @NonNull AppCompatTextView v2, @NonNull AppCompatTextView v3,
      @NonNull AppCompatTextView v4, @NonNull AppCompatTextView v5, @NonNull AppCompatTextView v6,
      @NonNull AppCompatTextView v7, @NonNull AppCompatTextView v8,
      @NonNull SwipeRevealLayout v9) {
    this.rootView = rootView;
    this.v1 = v1;
    this.v10 = v10;
    this.v11 = v11;
    this.v12 = v12;
    this.v13 = v13;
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
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemStock3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemStock3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the SwipeRevealLayout root itself instead of the
    // parent; the parent, if given, only supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.app_item_stock3, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemStock3Binding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order v1, then v10 to v13, then v2 to v8, and id is overwritten before
    // each one. After a break, id names the first view that was not found. For example, if both
    // v11 and v4 are absent, the error names v11 because it is tried earlier.
    missingId: {
      id = R.id.v1;
      AppCompatTextView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v10;
      FrameLayout v10 = ViewBindings.findChildViewById(rootView, id);
      if (v10 == null) {
        break missingId;
      }

      id = R.id.v11;
      AppCompatImageButton v11 = ViewBindings.findChildViewById(rootView, id);
      if (v11 == null) {
        break missingId;
      }

      id = R.id.v12;
      FrameLayout v12 = ViewBindings.findChildViewById(rootView, id);
      if (v12 == null) {
        break missingId;
      }

      id = R.id.v13;
      LinearLayoutCompat v13 = ViewBindings.findChildViewById(rootView, id);
      if (v13 == null) {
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

      // v9 is not looked up by id but taken from the root view, so it can never be the missing
      // view. The cast throws ClassCastException if the layout root is not a SwipeRevealLayout.
      SwipeRevealLayout v9 = (SwipeRevealLayout) rootView;

      return new AppItemStock3Binding((SwipeRevealLayout) rootView, v1, v10, v11, v12, v13, v2, v3,
          v4, v5, v6, v7, v8, v9);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the exception text shows the readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
