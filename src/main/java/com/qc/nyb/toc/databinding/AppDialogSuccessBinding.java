/*
 * Binds the success dialog layout: a ThemeButton1, a text view, an image view and a plain view
 * under a ConstraintLayout root. It follows the same inflate-then-bind path as the error dialog
 * binding, with one text view instead of two. bind checks all four children and throws naming the
 * first one missing.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.plus.widget.ThemeButton1;
import com.qc.nyb.toc.R;

public final class AppDialogSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the root to be a ConstraintLayout, or the cast throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemeButton1 button;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatImageView view1;

  @NonNull
  public final View view2;

  private AppDialogSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemeButton1 button, @NonNull AppCompatTextView textView,
      @NonNull AppCompatImageView view1, @NonNull View view2) {
    this.rootView = rootView;
    this.button = button;
    this.textView = textView;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_dialog_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Order is button, text_view, view_1, view_2; the break leaves id on the first missing one.
    missingId: {
      id = R.id.button;
      ThemeButton1 button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.text_view;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view_1;
      // view_1 must be an AppCompatImageView; a view of another class with this id throws
      // ClassCastException at this assignment.
      AppCompatImageView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new AppDialogSuccessBinding((ConstraintLayout) rootView, button, textView, view1,
          view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
