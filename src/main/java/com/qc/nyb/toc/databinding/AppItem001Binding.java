/*
 * Gives typed access to the twelve child views of the app_item001 layout, whose root is a
 * ConstraintLayout. The object can be built by inflating that layout or by binding a view tree
 * that already exists. Both inflate overloads finish in bind, which looks up every required ID in
 * a fixed order and passes the results to the private constructor. The finished object only holds
 * final references. If any view is absent, binding stops at the first missing ID and throws a
 * NullPointerException that names that resource.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.plus.widget.TagsLayout;
import com.qc.nyb.plus.widget.ThemeEditText;
import com.qc.nyb.toc.R;

public final class AppItem001Binding implements ViewBinding {
  /**
   * Holds the view given to bind, stored as a ConstraintLayout because bind casts it to that type;
   * getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is filled from the R.id with the same name, and none is null once bind
   * returns, so callers need no null checks.
   */
  @NonNull
  public final AppCompatTextView v1;

  @NonNull
  public final TagsLayout v10;

  @NonNull
  public final AppCompatTextView v11;

  @NonNull
  public final View v12;

  @NonNull
  public final AppCompatImageButton v2;

  @NonNull
  public final AppCompatTextView v3;

  @NonNull
  public final ThemeEditText v4;

  @NonNull
  public final AppCompatTextView v5;

  @NonNull
  public final ThemeEditText v6;

  @NonNull
  public final AppCompatTextView v7;

  @NonNull
  public final FrameLayout v8;

  @NonNull
  public final AppCompatTextView v9;

  /**
   * Private, so every instance comes from bind after all twelve lookups have succeeded; the
   * arguments are stored exactly as given.
   */
  private AppItem001Binding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView v1,
      @NonNull TagsLayout v10, @NonNull AppCompatTextView v11, @NonNull View v12,
      @NonNull AppCompatImageButton v2, @NonNull AppCompatTextView v3, @NonNull ThemeEditText v4,
      @NonNull AppCompatTextView v5, @NonNull ThemeEditText v6, @NonNull AppCompatTextView v7,
      @NonNull FrameLayout v8, @NonNull AppCompatTextView v9) {
    this.rootView = rootView;
    this.v1 = v1;
    this.v10 = v10;
    this.v11 = v11;
    this.v12 = v12;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
    this.v8 = v8;
    this.v9 = v9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the new root gets no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static AppItem001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItem001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the parent only supplies layout params; attaching is
    // left to the check below, which throws a NullPointerException at addView if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.app_item001, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the first required view that cannot be found ends binding, so a caller never
   * receives a binding with some fields unset.
   */
  @NonNull
  public static AppItem001Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the ID being searched for, so after a break it names the missing view. For
    // example, if v1 and v10 are found but v11 is not, id still holds R.id.v11 and the message
    // names it.
    missingId: {
      id = R.id.v1;
      AppCompatTextView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v10;
      TagsLayout v10 = ViewBindings.findChildViewById(rootView, id);
      if (v10 == null) {
        break missingId;
      }

      id = R.id.v11;
      AppCompatTextView v11 = ViewBindings.findChildViewById(rootView, id);
      if (v11 == null) {
        break missingId;
      }

      id = R.id.v12;
      View v12 = ViewBindings.findChildViewById(rootView, id);
      if (v12 == null) {
        break missingId;
      }

      id = R.id.v2;
      AppCompatImageButton v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      AppCompatTextView v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      ThemeEditText v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      AppCompatTextView v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v6;
      ThemeEditText v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }

      id = R.id.v7;
      AppCompatTextView v7 = ViewBindings.findChildViewById(rootView, id);
      if (v7 == null) {
        break missingId;
      }

      id = R.id.v8;
      FrameLayout v8 = ViewBindings.findChildViewById(rootView, id);
      if (v8 == null) {
        break missingId;
      }

      id = R.id.v9;
      AppCompatTextView v9 = ViewBindings.findChildViewById(rootView, id);
      if (v9 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // bound tree's root is not a ConstraintLayout.
      return new AppItem001Binding((ConstraintLayout) rootView, v1, v10, v11, v12, v2, v3, v4, v5,
          v6, v7, v8, v9);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so that the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
