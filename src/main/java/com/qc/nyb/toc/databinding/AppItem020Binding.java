/*
 * Binds the app_item020 layout: a LinearLayoutCompat root, exposed as im20v1, with two text views
 * below it. bind takes the root directly and looks up im20v2 then im20v3 by ID. It either returns
 * the binding or throws, naming the first absent ID.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.toc.R;

public final class AppItem020Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the root itself, so it is the same object as rootView and getRoot.
   */
  @NonNull
  public final LinearLayoutCompat im20v1;

  @NonNull
  public final AppCompatTextView im20v2;

  @NonNull
  public final AppCompatTextView im20v3;

  private AppItem020Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat im20v1, @NonNull AppCompatTextView im20v2,
      @NonNull AppCompatTextView im20v3) {
    this.rootView = rootView;
    this.im20v1 = im20v1;
    this.im20v2 = im20v2;
    this.im20v3 = im20v3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItem020Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItem020Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_item020, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItem020Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // There is no lookup for the root's own view. A root of another type throws
      // ClassCastException here, before either text view is searched.
      LinearLayoutCompat im20v1 = (LinearLayoutCompat) rootView;

      id = R.id.im20v2;
      AppCompatTextView im20v2 = ViewBindings.findChildViewById(rootView, id);
      if (im20v2 == null) {
        break missingId;
      }

      // If im20v2 was found but this lookup returns null, id now holds R.id.im20v3 and the thrown
      // message names im20v3.
      id = R.id.im20v3;
      AppCompatTextView im20v3 = ViewBindings.findChildViewById(rootView, id);
      if (im20v3 == null) {
        break missingId;
      }

      return new AppItem020Binding((LinearLayoutCompat) rootView, im20v1, im20v2, im20v3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
