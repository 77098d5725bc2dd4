/*
 * Binds the app_dialog004 layout, whose LinearLayoutCompat root holds a text view, an image button
 * and a MaxRecyclerView. inflate builds the tree and calls bind. bind looks up three children by
 * id and reuses the root itself as the fourth field, then either constructs the binding or throws,
 * naming the missing id.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.plus.widget.MaxRecyclerView;
import com.qc.nyb.toc.R;

public final class AppDialog004Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView dg4v1;

  @NonNull
  public final AppCompatImageButton dg4v2;

  @NonNull
  public final MaxRecyclerView dg4v3;

  /**
   * Refers to the same object as rootView and getRoot(), not to a separate child.
   */
  @NonNull
  public final LinearLayoutCompat dg4v4;

  private AppDialog004Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView dg4v1, @NonNull AppCompatImageButton dg4v2,
      @NonNull MaxRecyclerView dg4v3, @NonNull LinearLayoutCompat dg4v4) {
    this.rootView = rootView;
    this.dg4v1 = dg4v1;
    this.dg4v2 = dg4v2;
    this.dg4v3 = dg4v3;
    this.dg4v4 = dg4v4;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialog004Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialog004Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, when requested, goes through addView after inflation rather than through the
    // inflater.
    View root = inflater.inflate(R.layout.app_dialog004, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialog004Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only three ids are searched, so a failure here always names dg4v1, dg4v2 or dg4v3, whichever
    // is first absent in that order.
    missingId: {
      id = R.id.dg4v1;
      AppCompatTextView dg4v1 = ViewBindings.findChildViewById(rootView, id);
      if (dg4v1 == null) {
        break missingId;
      }

      id = R.id.dg4v2;
      AppCompatImageButton dg4v2 = ViewBindings.findChildViewById(rootView, id);
      if (dg4v2 == null) {
        break missingId;
      }

      id = R.id.dg4v3;
      MaxRecyclerView dg4v3 = ViewBindings.findChildViewById(rootView, id);
      if (dg4v3 == null) {
        break missingId;
      }

      // dg4v4 needs no lookup: it is the root cast to LinearLayoutCompat, so it can never be
      // missing. A root of any other type throws ClassCastException here.
      LinearLayoutCompat dg4v4 = (LinearLayoutCompat) rootView;

      return new AppDialog004Binding((LinearLayoutCompat) rootView, dg4v1, dg4v2, dg4v3, dg4v4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
