/*
 * Binds the app_item016 layout to typed fields: a FrameLayout root holding a LinearLayoutCompat,
 * an image, four text views and a RecyclerView. Both inflate overloads inflate the layout and pass
 * its root to bind. bind finds all seven children by ID in declaration order and builds the
 * binding only when none is missing. A missing child ends in a NullPointerException naming its ID,
 * so a layout edit that drops or renames one of these IDs fails on the first bind.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.toc.R;

public final class AppItem016Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat im16v1;

  @NonNull
  public final AppCompatImageView im16v2;

  @NonNull
  public final AppCompatTextView im16v3;

  @NonNull
  public final AppCompatTextView im16v4;

  @NonNull
  public final AppCompatTextView im16v5;

  @NonNull
  public final AppCompatTextView im16v6;

  /**
   * Kept as a plain RecyclerView reference; nothing here sets an adapter or layout manager on it,
   * so the code using the binding must supply them.
   */
  @NonNull
  public final RecyclerView im16v7;

  private AppItem016Binding(@NonNull FrameLayout rootView, @NonNull LinearLayoutCompat im16v1,
      @NonNull AppCompatImageView im16v2, @NonNull AppCompatTextView im16v3,
      @NonNull AppCompatTextView im16v4, @NonNull AppCompatTextView im16v5,
      @NonNull AppCompatTextView im16v6, @NonNull RecyclerView im16v7) {
    this.rootView = rootView;
    this.im16v1 = im16v1;
    this.im16v2 = im16v2;
    this.im16v3 = im16v3;
    this.im16v4 = im16v4;
    this.im16v5 = im16v5;
    this.im16v6 = im16v6;
    this.im16v7 = im16v7;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItem016Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the view gets no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItem016Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_item016, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItem016Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.im16v1;
      LinearLayoutCompat im16v1 = ViewBindings.findChildViewById(rootView, id);
      if (im16v1 == null) {
        break missingId;
      }

      id = R.id.im16v2;
      AppCompatImageView im16v2 = ViewBindings.findChildViewById(rootView, id);
      if (im16v2 == null) {
        break missingId;
      }

      id = R.id.im16v3;
      AppCompatTextView im16v3 = ViewBindings.findChildViewById(rootView, id);
      if (im16v3 == null) {
        break missingId;
      }

      id = R.id.im16v4;
      AppCompatTextView im16v4 = ViewBindings.findChildViewById(rootView, id);
      if (im16v4 == null) {
        break missingId;
      }

      id = R.id.im16v5;
      AppCompatTextView im16v5 = ViewBindings.findChildViewById(rootView, id);
      if (im16v5 == null) {
        break missingId;
      }

      id = R.id.im16v6;
      AppCompatTextView im16v6 = ViewBindings.findChildViewById(rootView, id);
      if (im16v6 == null) {
        break missingId;
      }

      id = R.id.im16v7;
      // Like every lookup here, the result type is inferred from the variable. A view with this ID
      // but of another class throws ClassCastException at this assignment rather than yielding
      // null.
      RecyclerView im16v7 = ViewBindings.findChildViewById(rootView, id);
      if (im16v7 == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout. Passing any other view to bind throws
      // ClassCastException here, after all lookups have succeeded.
      return new AppItem016Binding((FrameLayout) rootView, im16v1, im16v2, im16v3, im16v4, im16v5,
          im16v6, im16v7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
