/*
 * Binds the app_item012 layout, whose root is a LinearLayoutCompat holding two required text
 * views. inflate inflates the layout and passes it to bind, which finds both views by ID and
 * builds the binding, or throws naming the first missing ID.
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

public final class AppItem012Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView im12v1;

  @NonNull
  public final AppCompatTextView im12v2;

  private AppItem012Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView im12v1, @NonNull AppCompatTextView im12v2) {
    this.rootView = rootView;
    this.im12v1 = im12v1;
    this.im12v2 = im12v2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItem012Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller must attach it before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItem012Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the return value, so bind searches the inflated layout
    // rather than the parent.
    View root = inflater.inflate(R.layout.app_item012, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItem012Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id names the current lookup, so if im12v1 is missing the message names im12v1 even when
    // im12v2 is missing too.
    missingId: {
      id = R.id.im12v1;
      AppCompatTextView im12v1 = ViewBindings.findChildViewById(rootView, id);
      if (im12v1 == null) {
        break missingId;
      }

      id = R.id.im12v2;
      AppCompatTextView im12v2 = ViewBindings.findChildViewById(rootView, id);
      if (im12v2 == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new AppItem012Binding((LinearLayoutCompat) rootView, im12v1, im12v2);
    }
    // Converts the failed ID into a resource name such as package:id/im12v2 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
