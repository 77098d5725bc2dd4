/*
 * Binds the privacy policy dialog layout, whose root is a CardView holding a NestedScrollView, two
 * text views, a ThemeButton1 and a second text view used as a button. inflate builds the layout
 * and calls bind. bind resolves each child by id and returns the binding only when all five exist;
 * otherwise it throws with the missing id's resource name.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.plus.widget.ThemeButton1;
import com.qc.nyb.toc.R;

/**
 * 隐私政策
 */
public final class AppDialogPrivacyPolicyBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout-rooted dialog bindings, the root here is a CardView; bind casts to
   * it, so passing any other view type throws ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView buttonBottom;

  @NonNull
  public final ThemeButton1 buttonTop;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView tvTitle;

  private AppDialogPrivacyPolicyBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView buttonBottom, @NonNull ThemeButton1 buttonTop,
      @NonNull NestedScrollView nestedScrollView, @NonNull AppCompatTextView textView1,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.buttonBottom = buttonBottom;
    this.buttonTop = buttonTop;
    this.nestedScrollView = nestedScrollView;
    this.textView1 = textView1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_dialog_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogPrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order button_bottom, button_top, nested_scroll_view, text_view_1, tv_title;
    // the first one missing ends the block early.
    missingId: {
      id = R.id.button_bottom;
      AppCompatTextView buttonBottom = ViewBindings.findChildViewById(rootView, id);
      if (buttonBottom == null) {
        break missingId;
      }

      id = R.id.button_top;
      ThemeButton1 buttonTop = ViewBindings.findChildViewById(rootView, id);
      if (buttonTop == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.text_view_1;
      AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AppDialogPrivacyPolicyBinding((CardView) rootView, buttonBottom, buttonTop,
          nestedScrollView, textView1, tvTitle);
    }
    // getResourceName runs only on this failure path, so a successful bind does no resource name
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
