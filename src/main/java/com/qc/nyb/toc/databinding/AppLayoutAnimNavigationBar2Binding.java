/*
 * Collects the views of the animated navigation bar layout into one object of final fields.
 * inflate adds the layout's views directly into a caller-supplied parent and then hands that
 * parent to bind. bind looks up sixteen child views by ID and passes them to the private
 * constructor. Because the parent itself is stored as the root, getRoot returns the container the
 * caller supplied rather than a newly created view. A single absent ID stops binding with an
 * exception, so an instance with a null field is never returned.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.plus.widget.AnimBezier;
import com.qc.nyb.plus.widget.ClockHiddenView;
import com.qc.nyb.toc.R;

import java.util.Objects;

public final class AppLayoutAnimNavigationBar2Binding implements ViewBinding {
  /**
   * The view passed to bind; for instances made by inflate this is the parent group, which holds
   * the bar's views together with any children it already had.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final View nbv0;

  @NonNull
  public final AnimBezier nbv1;

  @NonNull
  public final AppCompatTextView nbv10;

  @NonNull
  public final AppCompatTextView nbv11;

  @NonNull
  public final FrameLayout nbv2;

  @NonNull
  public final AppCompatImageView nbv3;

  @NonNull
  public final ClockHiddenView nbv4;

  @NonNull
  public final ClockHiddenView nbv5;

  @NonNull
  public final ClockHiddenView nbv6;

  @NonNull
  public final ClockHiddenView nbv7;

  @NonNull
  public final AppCompatTextView nbv8;

  @NonNull
  public final AppCompatTextView nbv9;

  /**
   * Private so instances come only from bind, which has already checked each argument for null
   * before calling it.
   */
  private AppLayoutAnimNavigationBar2Binding(View rootView, ConstraintLayout constraintLayout,
      Guideline guideline1, Guideline guideline2, Guideline guideline3, View nbv0,
      AnimBezier nbv1, AppCompatTextView nbv10, AppCompatTextView nbv11,
      FrameLayout nbv2, AppCompatImageView nbv3, ClockHiddenView nbv4,
      ClockHiddenView nbv5, ClockHiddenView nbv6, ClockHiddenView nbv7,
      AppCompatTextView nbv8, AppCompatTextView nbv9) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.nbv0 = nbv0;
    this.nbv1 = nbv1;
    this.nbv10 = nbv10;
    this.nbv11 = nbv11;
    this.nbv2 = nbv2;
    this.nbv3 = nbv3;
    this.nbv4 = nbv4;
    this.nbv5 = nbv5;
    this.nbv6 = nbv6;
    this.nbv7 = nbv7;
    this.nbv8 = nbv8;
    this.nbv9 = nbv9;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLayoutAnimNavigationBar2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a NullPointerException whose message is "parent" before any inflation, since this
    // form needs a container to inflate into.
    Objects.requireNonNull(parent, "parent");
    // Because parent is non-null, the two-argument inflate attaches the inflated views to parent;
    // its return value is not kept because the children are found again through parent.
    inflater.inflate(R.layout.app_layout_anim_navigation_bar2, parent);
    // Binding against parent rather than a new root means the lookups search parent's children,
    // and parent becomes the binding's root.
    return bind(parent);
  }

  @NonNull
  public static AppLayoutAnimNavigationBar2Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The labeled block lets any failed lookup break out past the return to the shared error path
    // below, with id still holding the ID that failed. Lookups run in this fixed order, so if both
    // nbv2 and nbv3 are absent only nbv2 is reported.
    missingId: {
      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.nbv0;
      View nbv0 = ViewBindings.findChildViewById(rootView, id);
      if (nbv0 == null) {
        break missingId;
      }

      id = R.id.nbv1;
      // findChildViewById is generic, so the found view is cast to AnimBezier on assignment; a
      // view with this ID but another class raises ClassCastException instead of the missing-view
      // error.
      AnimBezier nbv1 = ViewBindings.findChildViewById(rootView, id);
      if (nbv1 == null) {
        break missingId;
      }

      id = R.id.nbv10;
      AppCompatTextView nbv10 = ViewBindings.findChildViewById(rootView, id);
      if (nbv10 == null) {
        break missingId;
      }

      id = R.id.nbv11;
      AppCompatTextView nbv11 = ViewBindings.findChildViewById(rootView, id);
      if (nbv11 == null) {
        break missingId;
      }

      id = R.id.nbv2;
      FrameLayout nbv2 = ViewBindings.findChildViewById(rootView, id);
      if (nbv2 == null) {
        break missingId;
      }

      id = R.id.nbv3;
      AppCompatImageView nbv3 = ViewBindings.findChildViewById(rootView, id);
      if (nbv3 == null) {
        break missingId;
      }

      id = R.id.nbv4;
      ClockHiddenView nbv4 = ViewBindings.findChildViewById(rootView, id);
      if (nbv4 == null) {
        break missingId;
      }

      id = R.id.nbv5;
      ClockHiddenView nbv5 = ViewBindings.findChildViewById(rootView, id);
      if (nbv5 == null) {
        break missingId;
      }

      id = R.id.nbv6;
      ClockHiddenView nbv6 = ViewBindings.findChildViewById(rootView, id);
      if (nbv6 == null) {
        break missingId;
      }

      id = R.id.nbv7;
      ClockHiddenView nbv7 = ViewBindings.findChildViewById(rootView, id);
      if (nbv7 == null) {
        break missingId;
      }

      id = R.id.nbv8;
      AppCompatTextView nbv8 = ViewBindings.findChildViewById(rootView, id);
      if (nbv8 == null) {
        break missingId;
      }

      id = R.id.nbv9;
      AppCompatTextView nbv9 = ViewBindings.findChildViewById(rootView, id);
      if (nbv9 == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null views.
      return new AppLayoutAnimNavigationBar2Binding(rootView, constraintLayout, guideline1,
          guideline2, guideline3, nbv0, nbv1, nbv10, nbv11, nbv2,
          nbv3, nbv4, nbv5, nbv6, nbv7, nbv8, nbv9);
    }
    // getResourceName turns the numeric ID into its "package:id/name" form, so a missing nbv3
    // gives a message ending in ":id/nbv3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
