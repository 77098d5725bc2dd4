/*
 * Binds the two-button prompt dialog: a CardView root with title and content text views, left and
 * right text buttons, horizontal and vertical divider views and a ConstraintLayout Guideline.
 * inflate inflates the layout and passes its root to bind, which must find all seven children by
 * id before it builds the binding. A missing child stops binding with an exception that names it,
 * so a layout edit that drops an id fails at the first bind rather than later on use.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.toc.R;

public final class AppDialogPromptBinding implements ViewBinding {
  /**
   * CardView root returned by getRoot; bind casts the given view to this type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView btnLeft;

  @NonNull
  public final AppCompatTextView btnRight;

  @NonNull
  public final View dividingLineHorizontal;

  @NonNull
  public final View dividingLineVertical;

  /**
   * Typed as Guideline, while the duration dialog binds its guideline id as a plain View.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private AppDialogPromptBinding(@NonNull CardView rootView, @NonNull AppCompatTextView btnLeft,
      @NonNull AppCompatTextView btnRight, @NonNull View dividingLineHorizontal,
      @NonNull View dividingLineVertical, @NonNull Guideline guideline,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.dividingLineHorizontal = dividingLineHorizontal;
    this.dividingLineVertical = dividingLineVertical;
    this.guideline = guideline;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent only to compute layout params; addView below attaches the root
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_dialog_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogPromptBinding bind(@NonNull View rootView) {
    // Set before every lookup so the exception can name the exact id that failed.
    int id;
    missingId: {
      id = R.id.btn_left;
      AppCompatTextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      AppCompatTextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.dividing_line_horizontal;
      View dividingLineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (dividingLineHorizontal == null) {
        break missingId;
      }

      id = R.id.dividing_line_vertical;
      View dividingLineVertical = ViewBindings.findChildViewById(rootView, id);
      if (dividingLineVertical == null) {
        break missingId;
      }

      // If this id resolves to a view of another class, the assignment cast throws
      // ClassCastException rather than reaching the missing-id path.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AppDialogPromptBinding((CardView) rootView, btnLeft, btnRight,
          dividingLineHorizontal, dividingLineVertical, guideline, tvContent, tvTitle);
    }
    // With tv_content absent, btn_left through guideline are found, the break happens at
    // tv_content and the message names it; tv_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
