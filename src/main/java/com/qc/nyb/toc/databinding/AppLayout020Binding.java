/*
 * Plain view binding for app_layout020, a LinearLayoutCompat root holding one image button,
 * ly20v1. inflate builds the view tree and then bind looks up the button by id, failing fast when
 * it is missing.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.toc.R;

@SuppressWarnings("all")
public final class AppLayout020Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton ly20v1;

  private AppLayout020Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton ly20v1) {
    this.rootView = rootView;
    this.ly20v1 = ly20v1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLayout020Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLayout020Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so that bind receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.app_layout020, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLayout020Binding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block with break means the view was not found, and the code after the
    // block reports it.
    missingId: {
      id = R.id.ly20v1;
      AppCompatImageButton ly20v1 = ViewBindings.findChildViewById(rootView, id);
      if (ly20v1 == null) {
        break missingId;
      }

      // Casting the root fails with a ClassCastException if the layout's root is not a
      // LinearLayoutCompat.
      return new AppLayout020Binding((LinearLayoutCompat) rootView, ly20v1);
    }
    // The message holds the resource name of the id that was not found, such as the name for
    // ly20v1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
