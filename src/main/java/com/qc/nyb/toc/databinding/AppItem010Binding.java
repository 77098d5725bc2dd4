/*
 * Binds the app_item010 layout by inflating it directly into a caller-supplied parent, which then
 * serves as the binding's root. Because of this, the only inflate overload requires a parent, and
 * bind searches that parent for the two required views.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.toc.R;

import java.util.Objects;

public final class AppItem010Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View im10v1;

  @NonNull
  public final AppCompatTextView im10v2;

  private AppItem010Binding(@NonNull View rootView, @NonNull View im10v1,
      @NonNull AppCompatTextView im10v2) {
    this.rootView = rootView;
    this.im10v1 = im10v1;
    this.im10v2 = im10v2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItem010Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a message naming parent, before the inflater is called.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout to parent, so its views become descendants of
    // parent and bind can search there. The return value is not needed.
    inflater.inflate(R.layout.app_item010, parent);
    return bind(parent);
  }

  @NonNull
  public static AppItem010Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Same pattern as the other bindings: id names the view whose lookup failed when the block is
    // left by break.
    missingId: {
      id = R.id.im10v1;
      View im10v1 = ViewBindings.findChildViewById(rootView, id);
      if (im10v1 == null) {
        break missingId;
      }

      id = R.id.im10v2;
      AppCompatTextView im10v2 = ViewBindings.findChildViewById(rootView, id);
      if (im10v2 == null) {
        break missingId;
      }

      // No cast is applied; the root stays a plain View, so any parent class is accepted.
      return new AppItem010Binding(rootView, im10v1, im10v2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
