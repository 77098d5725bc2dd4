/*
 * Inflates app_widget_filter_layout2 into a parent, or wraps an existing view, and holds typed
 * references to a text view and a CharView1. inflate attaches the layout to the parent and then
 * binds the parent itself as the root. bind returns a binding only when both ids are found under
 * the root and throws otherwise.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.plus.widget.CharView1;
import com.qc.nyb.toc.R;

public final class AppWidgetFilterLayout2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView flv1;

  @NonNull
  public final CharView1 flv2;

  private AppWidgetFilterLayout2Binding(@NonNull View rootView, @NonNull AppCompatTextView flv1,
      @NonNull CharView1 flv2) {
    this.rootView = rootView;
    this.flv1 = flv1;
    this.flv2 = flv2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWidgetFilterLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so it is checked explicitly.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null parent makes LayoutInflater attach the inflated views to it, so the parent is
    // what bind searches.
    inflater.inflate(R.layout.app_widget_filter_layout2, parent);
    return bind(parent);
  }

  @NonNull
  public static AppWidgetFilterLayout2Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up. If flv1 is present but flv2 is missing, the break
    // leaves id equal to R.id.flv2, and that name appears in the message.
    missingId: {
      id = R.id.flv1;
      AppCompatTextView flv1 = ViewBindings.findChildViewById(rootView, id);
      if (flv1 == null) {
        break missingId;
      }

      id = R.id.flv2;
      CharView1 flv2 = ViewBindings.findChildViewById(rootView, id);
      if (flv2 == null) {
        break missingId;
      }

      return new AppWidgetFilterLayout2Binding(rootView, flv1, flv2);
    }
    // Turns the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
