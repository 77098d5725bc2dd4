/*
 * Binds the app_dialog003 layout: a ConstraintLayout root with two LinearLayoutCompat groups, an
 * AppCompatEditText, an AppCompatImageButton and two ThemeButton4 buttons. inflate builds the tree
 * and calls bind. bind also works on a tree inflated elsewhere; it finds all six children by id
 * and passes them to the private constructor, so a returned binding never holds a null field. A
 * missing child ends binding with an exception instead.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.plus.widget.ThemeButton4;
import com.qc.nyb.toc.R;

public final class AppDialog003Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat v1;

  @NonNull
  public final AppCompatEditText v2;

  @NonNull
  public final AppCompatImageButton v3;

  @NonNull
  public final LinearLayoutCompat v4;

  @NonNull
  public final ThemeButton4 v5;

  @NonNull
  public final ThemeButton4 v6;

  private AppDialog003Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat v1,
      @NonNull AppCompatEditText v2, @NonNull AppCompatImageButton v3,
      @NonNull LinearLayoutCompat v4, @NonNull ThemeButton4 v5, @NonNull ThemeButton4 v6) {
    this.rootView = rootView;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialog003Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached; the
    // caller has to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialog003Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_dialog003, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialog003Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in field order, and id is overwritten before each one, so after a break it
    // holds the first missing view. For example, if v1 to v4 are found and v5 is absent, the
    // message names R.id.v5 and v6 is never searched.
    missingId: {
      id = R.id.v1;
      LinearLayoutCompat v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      AppCompatEditText v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      AppCompatImageButton v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      LinearLayoutCompat v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      ThemeButton4 v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v6;
      ThemeButton4 v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a ConstraintLayout.
      return new AppDialog003Binding((ConstraintLayout) rootView, v1, v2, v3, v4, v5, v6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
