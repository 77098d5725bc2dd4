/*
 * Binds the children of the app_dialog007 layout to typed final fields, so callers use them
 * without further lookups. Either inflate overload inflates the layout and passes its top view to
 * bind, and bind can also be called directly on a tree that is already inflated. bind checks each
 * required id in order and builds the binding only when all are present, otherwise it throws, so
 * no field of a built instance is null.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.plus.widget.ThemeButton1;
import com.qc.nyb.toc.R;

public final class AppDialog007Binding implements ViewBinding {
  /**
   * Same object bind received; it must be a LinearLayoutCompat or the cast in bind throws.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat v1;

  @NonNull
  public final AppCompatEditText v2;

  @NonNull
  public final AppCompatImageButton v3;

  @NonNull
  public final ThemeButton1 v4;

  @NonNull
  public final ThemeButton1 v5;

  private AppDialog007Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat v1, @NonNull AppCompatEditText v2,
      @NonNull AppCompatImageButton v3, @NonNull ThemeButton1 v4,
      @NonNull ThemeButton1 v5) {
    this.rootView = rootView;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialog007Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialog007Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, since it would then return parent instead of the new
    // top view that bind needs; parent only supplies layout params. With attachToParent true, a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.app_dialog007, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialog007Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.v1;
      LinearLayoutCompat v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      AppCompatEditText v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      AppCompatImageButton v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      ThemeButton1 v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      ThemeButton1 v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      return new AppDialog007Binding((LinearLayoutCompat) rootView, v1, v2,
          v3, v4, v5);
    }
    // Example: with v1 to v3 present and v4 absent, id still holds R.id.v4, so the message names
    // v4's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
