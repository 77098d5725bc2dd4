/*
 * Holds typed references to the views of the duration dialog layout, a confirm text button, a
 * title, two WheelView pickers and their LinearLayout containers, so callers reach them without
 * their own lookups. Control runs from inflate, which builds the layout and may attach it, to
 * bind, which finds every required child by id and stops at the first one that is absent. Once
 * built, the object only exposes the views it found and keeps no other state.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.toc.R;
import com.qcloud.qclib.widget.customview.wheelview.WheelView;

public final class AppDialogDurationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so a root of any other
   * type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView buttonConfirm;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View guideline;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final WheelView wheelViewLeft;

  @NonNull
  public final WheelView wheelViewRight;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private AppDialogDurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView buttonConfirm, @NonNull ConstraintLayout constraintLayout,
      @NonNull View guideline, @NonNull LinearLayout layoutLeft, @NonNull LinearLayout layoutRight,
      @NonNull LinearLayoutCompat linearLayout, @NonNull AppCompatTextView tvTitle,
      @NonNull View view1, @NonNull WheelView wheelViewLeft,
      @NonNull WheelView wheelViewRight) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.constraintLayout = constraintLayout;
    this.guideline = guideline;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.linearLayout = linearLayout;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.wheelViewLeft = wheelViewLeft;
    this.wheelViewRight = wheelViewRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogDurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can derive layout params from it,
    // while attaching is left to the addView below; a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.app_dialog_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogDurationBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the first missing
    // view.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the exception;
    // views are checked in field order, from button_confirm to wheel_view_right.
    missingId: {
      id = R.id.button_confirm;
      // findChildViewById searches beneath rootView, not rootView itself, and yields null when
      // nothing matches.
      AppCompatTextView buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.layout_left;
      LinearLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.wheel_view_left;
      WheelView wheelViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewLeft == null) {
        break missingId;
      }

      id = R.id.wheel_view_right;
      WheelView wheelViewRight = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewRight == null) {
        break missingId;
      }

      return new AppDialogDurationBinding((ConstraintLayout) rootView, buttonConfirm,
          constraintLayout, guideline, layoutLeft, layoutRight, linearLayout, tvTitle, view1,
          wheelViewLeft, wheelViewRight);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a layout without
    // button_confirm produces a message ending in id/button_confirm rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
