/*
 * Binds a search layout inflated into a caller's parent, giving access to an edit text, an image
 * button and a text view. inflate adds the layout's views to the required parent and passes that
 * parent to bind, which becomes the root returned by getRoot. bind looks up slv1, slv2 and slv3 in
 * that order and throws with the first missing ID's resource name.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.toc.R;

import java.util.Objects;

public final class AppWidgetSearchLayout1Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatEditText slv1;

  @NonNull
  public final AppCompatImageButton slv2;

  @NonNull
  public final AppCompatTextView slv3;

  private AppWidgetSearchLayout1Binding(@NonNull View rootView,
      @NonNull AppCompatEditText slv1, @NonNull AppCompatImageButton slv2,
      @NonNull AppCompatTextView slv3) {
    this.rootView = rootView;
    this.slv1 = slv1;
    this.slv2 = slv2;
    this.slv3 = slv3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWidgetSearchLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, the inflater attaches the layout's views to parent.
    inflater.inflate(R.layout.app_widget_search_layout1, parent);
    return bind(parent);
  }

  @NonNull
  public static AppWidgetSearchLayout1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order fixes which ID is reported: if slv1 and slv3 are both absent, the block exits
      // at slv1 and slv3 is not looked up.
      id = R.id.slv1;
      AppCompatEditText slv1 = ViewBindings.findChildViewById(rootView, R.id.slv1);
      if (slv1 == null) {
        break missingId;
      }

      id = R.id.slv2;
      AppCompatImageButton slv2 = ViewBindings.findChildViewById(rootView, R.id.slv2);
      if (slv2 == null) {
        break missingId;
      }

      id = R.id.slv3;
      AppCompatTextView slv3 = ViewBindings.findChildViewById(rootView, R.id.slv3);
      if (slv3 == null) {
        break missingId;
      }

      return new AppWidgetSearchLayout1Binding(rootView, slv1, slv2, slv3);
    }
    // The message names the resource in full, so a failure shows which ID was missing rather than
    // only its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
