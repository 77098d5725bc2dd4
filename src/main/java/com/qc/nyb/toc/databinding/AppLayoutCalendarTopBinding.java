/*
 * Holds the calendar top bar's root ConstraintLayout and seven child views found by ID. The
 * one-argument inflate delegates with no parent. The three-argument form inflates without
 * attaching, adds the root to parent only when asked, and then calls bind. bind succeeds only when
 * all seven IDs resolve, so every public field of a returned instance is non-null. The calendar
 * binding also calls bind on this class to bind its included top bar.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.toc.R;

public final class AppLayoutCalendarTopBinding implements ViewBinding {
  /**
   * Cast from the view handed to bind, so a root of another class fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline innerGuideline1;

  @NonNull
  public final Guideline innerGuideline2;

  @NonNull
  public final View innerView1;

  @NonNull
  public final AppCompatImageView innerView2;

  @NonNull
  public final AppCompatImageView innerView3;

  @NonNull
  public final View innerView4;

  @NonNull
  public final View innerView5;

  private AppLayoutCalendarTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline innerGuideline1, @NonNull Guideline innerGuideline2,
      @NonNull View innerView1, @NonNull AppCompatImageView innerView2,
      @NonNull AppCompatImageView innerView3, @NonNull View innerView4,
      @NonNull View innerView5) {
    this.rootView = rootView;
    this.innerGuideline1 = innerGuideline1;
    this.innerGuideline2 = innerGuideline2;
    this.innerView1 = innerView1;
    this.innerView2 = innerView2;
    this.innerView3 = innerView3;
    this.innerView4 = innerView4;
    this.innerView5 = innerView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLayoutCalendarTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLayoutCalendarTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with false lets the inflater build the root's layout parameters from
    // parent, leaving attachment to the check below.
    View root = inflater.inflate(R.layout.app_layout_calendar_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLayoutCalendarTopBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out past the constructor call to the shared error path, with id
    // holding the ID that failed; checks run top to bottom, so the earliest absent ID is the one
    // reported.
    missingId: {
      id = R.id.inner_guideline_1;
      Guideline innerGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (innerGuideline1 == null) {
        break missingId;
      }

      id = R.id.inner_guideline_2;
      Guideline innerGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (innerGuideline2 == null) {
        break missingId;
      }

      id = R.id.inner_view_1;
      View innerView1 = ViewBindings.findChildViewById(rootView, id);
      if (innerView1 == null) {
        break missingId;
      }

      id = R.id.inner_view_2;
      // The found view is cast to AppCompatImageView on assignment, so a view with this ID but a
      // different class raises ClassCastException rather than the missing-view error.
      AppCompatImageView innerView2 = ViewBindings.findChildViewById(rootView, id);
      if (innerView2 == null) {
        break missingId;
      }

      id = R.id.inner_view_3;
      AppCompatImageView innerView3 = ViewBindings.findChildViewById(rootView, id);
      if (innerView3 == null) {
        break missingId;
      }

      id = R.id.inner_view_4;
      View innerView4 = ViewBindings.findChildViewById(rootView, id);
      if (innerView4 == null) {
        break missingId;
      }

      id = R.id.inner_view_5;
      View innerView5 = ViewBindings.findChildViewById(rootView, id);
      if (innerView5 == null) {
        break missingId;
      }

      return new AppLayoutCalendarTopBinding((ConstraintLayout) rootView, innerGuideline1,
          innerGuideline2, innerView1, innerView2, innerView3, innerView4, innerView5);
    }
    // Converts the numeric ID to its "package:id/name" form; a missing inner_view_4 yields a
    // message ending in ":id/inner_view_4".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
