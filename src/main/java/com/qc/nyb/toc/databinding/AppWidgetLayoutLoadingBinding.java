/*
 * Wraps the app_widget_layout_loading layout, whose ConstraintLayout root contains a FrameLayout
 * and a text view. inflate builds the tree detached and adds it to the parent only on request,
 * then both inflate and direct callers go through bind. bind looks up the FrameLayout first and
 * the text view second, and constructs the holder only when both are present.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.toc.R;

public final class AppWidgetLayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final AppCompatTextView tvLoading;

  private AppWidgetLayoutLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutLoading, @NonNull AppCompatTextView tvLoading) {
    this.rootView = rootView;
    this.layoutLoading = layoutLoading;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWidgetLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppWidgetLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching happens in a separate step so that bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.app_widget_layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppWidgetLayoutLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups search the root's descendants by ID, so a matching ID anywhere inside the tree
      // satisfies the check regardless of nesting depth.
      id = R.id.layout_loading;
      FrameLayout layoutLoading = ViewBindings.findChildViewById(rootView, R.id.layout_loading);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      AppCompatTextView tvLoading = ViewBindings.findChildViewById(rootView, R.id.tv_loading);
      if (tvLoading == null) {
        break missingId;
      }

      return new AppWidgetLayoutLoadingBinding((ConstraintLayout) rootView, layoutLoading,
          tvLoading);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, and throws
    // Resources.NotFoundException if the ID is not among the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
