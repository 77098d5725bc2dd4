/*
 * Gives typed access to the toolbar, a LinearLayoutCompat, two AppCompatTextView fields and a
 * ThemeButton1 from the app_aty_dev_opt layout. The single-argument inflate delegates to the
 * three-argument one. That overload inflates detached, optionally adds the root to the parent,
 * then runs bind. bind can also be called on a view inflated elsewhere. A missing child aborts
 * binding with a NullPointerException rather than leaving a field null.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.plus.widget.ThemeButton1;
import com.qc.nyb.plus.widget.ThemeToolbar;
import com.qc.nyb.toc.R;
import com.qc.support.widget.BasicConstraintLayout;

public final class AppAtyDevOptBinding implements ViewBinding {
  @NonNull
  private final BasicConstraintLayout rootView;

  @NonNull
  public final ThemeToolbar toolbar;

  @NonNull
  public final LinearLayoutCompat v1;

  @NonNull
  public final AppCompatTextView v2;

  @NonNull
  public final AppCompatTextView v3;

  @NonNull
  public final ThemeButton1 v4;

  private AppAtyDevOptBinding(@NonNull BasicConstraintLayout rootView,
      @NonNull ThemeToolbar toolbar, @NonNull LinearLayoutCompat linearLayout,
      @NonNull AppCompatTextView textViewFirst, @NonNull AppCompatTextView textViewSecond,
      @NonNull ThemeButton1 themeButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.v1 = linearLayout;
    this.v2 = textViewFirst;
    this.v3 = textViewSecond;
    this.v4 = themeButton;
  }

  @Override
  @NonNull
  public BasicConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppAtyDevOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppAtyDevOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by addView means the root is attached at most once, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.app_aty_dev_opt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppAtyDevOptBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v1;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // findChildViewById is generic over its result type. A view with this id but of another
      // class would therefore surface as a ClassCastException at the assignment, not as the
      // missing-view error.
      id = R.id.v2;
      AppCompatTextView textViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirst == null) {
        break missingId;
      }

      id = R.id.v3;
      AppCompatTextView textViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecond == null) {
        break missingId;
      }

      id = R.id.v4;
      ThemeButton1 themeButton = ViewBindings.findChildViewById(rootView, id);
      if (themeButton == null) {
        break missingId;
      }

      return new AppAtyDevOptBinding((BasicConstraintLayout) rootView, toolbar, linearLayout,
          textViewFirst, textViewSecond, themeButton);
    }
    // Resolves the failing id to its resource name so the message is readable; for example, a
    // missing v4 reports the v4 id entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
