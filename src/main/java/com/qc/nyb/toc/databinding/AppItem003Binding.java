/*
 * Exposes the eight named child views of the app_item003 layout, whose root is a FrameLayout.
 * Inflating through either inflate overload ends in bind, which checks each required ID in
 * sequence before building the object. A missing ID aborts with a NullPointerException naming the
 * resource.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.toc.R;

public final class AppItem003Binding implements ViewBinding {
  /**
   * The bound root; bind casts it to FrameLayout before storing it, and getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is looked up by the R.id of the same name and is non-null once bind
   * succeeds.
   */
  @NonNull
  public final AppCompatTextView im3v1;

  @NonNull
  public final LinearLayoutCompat im3v2;

  @NonNull
  public final AppCompatTextView v1;

  @NonNull
  public final AppCompatTextView v2;

  @NonNull
  public final AppCompatTextView v3;

  @NonNull
  public final AppCompatTextView v4;

  @NonNull
  public final AppCompatTextView v5;

  @NonNull
  public final RecyclerView v6;

  /**
   * Private, so instances are only created by bind once all eight views have been found.
   */
  private AppItem003Binding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView im3v1,
      @NonNull LinearLayoutCompat im3v2, @NonNull AppCompatTextView v1, @NonNull AppCompatTextView v2,
      @NonNull AppCompatTextView v3, @NonNull AppCompatTextView v4, @NonNull AppCompatTextView v5,
      @NonNull RecyclerView v6) {
    this.rootView = rootView;
    this.im3v1 = im3v1;
    this.im3v2 = im3v2;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching the result.
   */
  @NonNull
  public static AppItem003Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItem003Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; attaching is done by the
    // branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.app_item003, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws instead of returning a binding that lacks any required view.
   */
  @NonNull
  public static AppItem003Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each failed lookup skip the return, leaving id set to the ID that was
    // not found.
    missingId: {
      id = R.id.im3v1;
      AppCompatTextView im3v1 = ViewBindings.findChildViewById(rootView, id);
      if (im3v1 == null) {
        break missingId;
      }

      id = R.id.im3v2;
      LinearLayoutCompat im3v2 = ViewBindings.findChildViewById(rootView, id);
      if (im3v2 == null) {
        break missingId;
      }

      id = R.id.v1;
      AppCompatTextView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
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
      RecyclerView v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout and throws ClassCastException if it
      // is not.
      return new AppItem003Binding((FrameLayout) rootView, im3v1, im3v2, v1, v2, v3, v4, v5, v6);
    }
    // For example, if im3v1 and im3v2 exist but v1 does not, id is R.id.v1 here and its resource
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
