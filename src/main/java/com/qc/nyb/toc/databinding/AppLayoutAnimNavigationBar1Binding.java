/*
 * Binds a navigation-bar layout whose content is inflated directly into a caller's container,
 * which then acts as the root. inflate adds the layout to parent and calls bind on parent. bind
 * looks up twelve views beneath it: a ConstraintLayout, three guidelines and nbv0 through nbv7. It
 * builds the binding only if every lookup succeeds, and otherwise throws a NullPointerException
 * naming the first missing id.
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

/**
 * Every field is final and set once in the private constructor, which only bind calls after each
 * view was found.
 */
public final class AppLayoutAnimNavigationBar1Binding implements ViewBinding {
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

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View nbv0;

  @NonNull
  public final AnimBezier nbv1;

  @NonNull
  public final FrameLayout nbv2;

  @NonNull
  public final AppCompatImageView nbv3;

  @NonNull
  public final ClockHiddenView nbv4;

  @NonNull
  public final ClockHiddenView nbv5;

  @NonNull
  public final AppCompatTextView nbv6;

  @NonNull
  public final AppCompatTextView nbv7;

  private AppLayoutAnimNavigationBar1Binding(@NonNull View rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull View nbv0,
      @NonNull AnimBezier nbv1, @NonNull FrameLayout nbv2, @NonNull AppCompatImageView nbv3,
      @NonNull ClockHiddenView nbv4, @NonNull ClockHiddenView nbv5, @NonNull AppCompatTextView nbv6,
      @NonNull AppCompatTextView nbv7) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.nbv0 = nbv0;
    this.nbv1 = nbv1;
    this.nbv2 = nbv2;
    this.nbv3 = nbv3;
    this.nbv4 = nbv4;
    this.nbv5 = nbv5;
    this.nbv6 = nbv6;
    this.nbv7 = nbv7;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLayoutAnimNavigationBar1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory: the inflated views are added to it and it is the view later searched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated content to
    // parent; the returned view is not used.
    inflater.inflate(R.layout.app_layout_anim_navigation_bar1, parent);
    // bind searches from parent, so the ids are looked up among all of parent's descendants, not
    // only the views just added.
    return bind(parent);
  }

  @NonNull
  public static AppLayoutAnimNavigationBar1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so if nbv3 and nbv6 are both missing, the block is left at
    // nbv3 and only that id is reported. Views are checked in field order: constraint_layout, the
    // three guidelines, then nbv0 to nbv7.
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
      AnimBezier nbv1 = ViewBindings.findChildViewById(rootView, id);
      if (nbv1 == null) {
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
      AppCompatTextView nbv6 = ViewBindings.findChildViewById(rootView, id);
      if (nbv6 == null) {
        break missingId;
      }

      id = R.id.nbv7;
      AppCompatTextView nbv7 = ViewBindings.findChildViewById(rootView, id);
      if (nbv7 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. rootView is passed without a cast,
      // since it is the caller's parent.
      return new AppLayoutAnimNavigationBar1Binding(rootView, constraintLayout, guideline1,
          guideline2, guideline3, nbv0, nbv1, nbv2, nbv3, nbv4, nbv5, nbv6, nbv7);
    }
    // getResourceName gives the id's full package:type/entry name, which is appended to a fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
