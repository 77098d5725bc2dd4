/*
 * Inflates app_widget_display_layout1 into a parent, or wraps an existing view, and holds typed
 * references to its two text views. inflate attaches the layout to the parent and then binds the
 * parent itself as the root. bind returns a binding only when both ids are found under the root
 * and throws otherwise.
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

public final class AppWidgetDisplayLayout1Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView dl1v1;

  @NonNull
  public final AppCompatTextView dl1v2;

  private AppWidgetDisplayLayout1Binding(@NonNull View rootView, @NonNull AppCompatTextView dl1v1,
      @NonNull AppCompatTextView dl1v2) {
    this.rootView = rootView;
    this.dl1v1 = dl1v1;
    this.dl1v2 = dl1v2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWidgetDisplayLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so it is checked explicitly.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null parent makes LayoutInflater attach the inflated views to it. That is why the
    // parent, not the inflated view, is passed to bind.
    inflater.inflate(R.layout.app_widget_display_layout1, parent);
    return bind(parent);
  }

  @NonNull
  public static AppWidgetDisplayLayout1Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up. If dl1v1 is found but dl1v2 is not, the break leaves
    // id equal to R.id.dl1v2, and the message names that view.
    missingId: {
      id = R.id.dl1v1;
      AppCompatTextView dl1v1 = ViewBindings.findChildViewById(rootView, id);
      if (dl1v1 == null) {
        break missingId;
      }

      id = R.id.dl1v2;
      AppCompatTextView dl1v2 = ViewBindings.findChildViewById(rootView, id);
      if (dl1v2 == null) {
        break missingId;
      }

      return new AppWidgetDisplayLayout1Binding(rootView, dl1v1, dl1v2);
    }
    // Turns the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
