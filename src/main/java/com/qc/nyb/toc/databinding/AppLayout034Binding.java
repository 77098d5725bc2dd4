/*
 * Inflates a layout straight into a caller's container, so the container itself serves as the
 * binding root. Two image views are then looked up by id beneath it.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.toc.R;

public final class AppLayout034Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ly34v1;

  @NonNull
  public final AppCompatImageView ly34v2;

  private AppLayout034Binding(@NonNull View rootView, @NonNull AppCompatImageView ly34v1,
      @NonNull AppCompatImageView ly34v2) {
    this.rootView = rootView;
    this.ly34v1 = ly34v1;
    this.ly34v2 = ly34v2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLayout034Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the inflated views are added to it and it becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so bind is given parent
    // rather than a separate inflated view.
    inflater.inflate(R.layout.app_layout034, parent);
    return bind(parent);
  }

  @NonNull
  public static AppLayout034Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ly34v1;
      AppCompatImageView ly34v1 = ViewBindings.findChildViewById(rootView, id);
      if (ly34v1 == null) {
        break missingId;
      }

      id = R.id.ly34v2;
      AppCompatImageView ly34v2 = ViewBindings.findChildViewById(rootView, id);
      if (ly34v2 == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any container can serve as root.
      return new AppLayout034Binding(rootView, ly34v1, ly34v2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
