/*
 * Binds the app_item_function layout, a LinearLayoutCompat root with an image view and a text view
 * found by id. bind does not search for v1 but reuses the root as v1, so the two refer to one
 * view. The remaining children are looked up in the order v3 then v4, and the first missing one is
 * reported.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.toc.R;

public final class AppItemFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat v1;

  @NonNull
  public final AppCompatImageView v3;

  @NonNull
  public final AppCompatTextView v4;

  private AppItemFunctionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat v1, @NonNull AppCompatImageView v3,
      @NonNull AppCompatTextView v4) {
    this.rootView = rootView;
    this.v1 = v1;
    this.v3 = v3;
    this.v4 = v4;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, and so no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_item_function, parent, false);
    if (attachToParent) {
      // addView keeps the layout params the inflater derived from this parent, since the parent
      // was passed above.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemFunctionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Casting first means a root that is not a LinearLayoutCompat throws ClassCastException
      // before any child lookup.
      LinearLayoutCompat v1 = (LinearLayoutCompat) rootView;

      id = R.id.v3;
      AppCompatImageView v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      AppCompatTextView v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      // v1 and the root argument are the same object, cast the same way.
      return new AppItemFunctionBinding((LinearLayoutCompat) rootView, v1, v3, v4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
