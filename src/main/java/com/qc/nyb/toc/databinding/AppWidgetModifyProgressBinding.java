/*
 * Binds six text views from a layout that is inflated straight into a caller's parent group.
 * inflate checks the parent, adds the layout's views beneath it and passes the parent to bind, so
 * getRoot later returns the caller's own group rather than a new view. bind fetches mpv1 through
 * mpv6 strictly in order and stops at the first one it cannot find. The six fields are final, so a
 * binding always refers to the views found at bind time.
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

public final class AppWidgetModifyProgressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView mpv1;

  @NonNull
  public final AppCompatTextView mpv2;

  @NonNull
  public final AppCompatTextView mpv3;

  @NonNull
  public final AppCompatTextView mpv4;

  @NonNull
  public final AppCompatTextView mpv5;

  @NonNull
  public final AppCompatTextView mpv6;

  private AppWidgetModifyProgressBinding(@NonNull View rootView,
      @NonNull AppCompatTextView mpv1, @NonNull AppCompatTextView mpv2,
      @NonNull AppCompatTextView mpv3, @NonNull AppCompatTextView mpv4,
      @NonNull AppCompatTextView mpv5, @NonNull AppCompatTextView mpv6) {
    this.rootView = rootView;
    this.mpv1 = mpv1;
    this.mpv2 = mpv2;
    this.mpv3 = mpv3;
    this.mpv4 = mpv4;
    this.mpv5 = mpv5;
    this.mpv6 = mpv6;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWidgetModifyProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without a parent there is nowhere to put the layout's views, so null is rejected up front
    // with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // Passing a non-null root with no attach flag makes the inflater add the layout's views as
    // children of parent instead of returning a detached tree.
    inflater.inflate(R.layout.app_widget_modify_progress, parent);
    // bind receives the parent, not a new root, so lookups run over everything under that parent,
    // including any children it held before.
    return bind(parent);
  }

  @NonNull
  public static AppWidgetModifyProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first miss ends the checks; for example, if mpv3 and mpv5 are both absent, id still
      // holds R.id.mpv3 when the block exits, so the exception names mpv3 and mpv5 is never looked
      // up.
      id = R.id.mpv1;
      AppCompatTextView mpv1 = ViewBindings.findChildViewById(rootView, R.id.mpv1);
      if (mpv1 == null) {
        break missingId;
      }

      id = R.id.mpv2;
      AppCompatTextView mpv2 = ViewBindings.findChildViewById(rootView, R.id.mpv2);
      if (mpv2 == null) {
        break missingId;
      }

      id = R.id.mpv3;
      AppCompatTextView mpv3 = ViewBindings.findChildViewById(rootView, R.id.mpv3);
      if (mpv3 == null) {
        break missingId;
      }

      id = R.id.mpv4;
      AppCompatTextView mpv4 = ViewBindings.findChildViewById(rootView, R.id.mpv4);
      if (mpv4 == null) {
        break missingId;
      }

      id = R.id.mpv5;
      AppCompatTextView mpv5 = ViewBindings.findChildViewById(rootView, R.id.mpv5);
      if (mpv5 == null) {
        break missingId;
      }

      id = R.id.mpv6;
      AppCompatTextView mpv6 = ViewBindings.findChildViewById(rootView, R.id.mpv6);
      if (mpv6 == null) {
        break missingId;
      }

      return new AppWidgetModifyProgressBinding(rootView, mpv1, mpv2, mpv3, mpv4, mpv5, mpv6);
    }
    // A single throw point serves all six lookups because each one leaves its ID in id before it
    // can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
