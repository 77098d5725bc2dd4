/*
 * Wraps a layout inflated directly into a caller-supplied parent and exposes its two children, a
 * text view and a CharView1, as final fields. inflate adds the layout's views to the parent and
 * passes that same parent to bind, so the parent itself becomes the root. bind finds each child by
 * ID in a fixed order and throws, naming the ID, when one is absent.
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

import java.util.Objects;

public final class AppWidgetFilterLayout3Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView flv1;

  @NonNull
  public final CharView1 flv2;

  private AppWidgetFilterLayout3Binding(@NonNull View rootView, @NonNull AppCompatTextView flv1,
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
  public static AppWidgetFilterLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here with the message "parent" before anything is inflated, since the
    // layout's views can only be added to an existing group.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.app_widget_filter_layout3, parent);
    return bind(parent);
  }

  @NonNull
  public static AppWidgetFilterLayout3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flv1;
      AppCompatTextView flv1 = ViewBindings.findChildViewById(rootView, R.id.flv1);
      if (flv1 == null) {
        break missingId;
      }

      id = R.id.flv2;
      CharView1 flv2 = ViewBindings.findChildViewById(rootView, R.id.flv2);
      if (flv2 == null) {
        break missingId;
      }

      return new AppWidgetFilterLayout3Binding(rootView, flv1, flv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
