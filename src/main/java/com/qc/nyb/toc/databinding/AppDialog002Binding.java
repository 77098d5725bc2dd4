/*
 * Binds the app_dialog002 layout, whose ConstraintLayout root holds a LinearLayoutCompat, an
 * AppCompatEditText, an AppCompatImageButton and a ThemeButton1. The inflate overloads and bind
 * share one path: build or take the tree, look up the four children by id in fixed order, then
 * construct. The first child not found ends binding with an exception naming its id.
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

import com.qc.nyb.plus.widget.ThemeButton1;
import com.qc.nyb.toc.R;

public final class AppDialog002Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat v1;

  @NonNull
  public final AppCompatEditText v2;

  @NonNull
  public final AppCompatImageButton v3;

  @NonNull
  public final ThemeButton1 v4;

  private AppDialog002Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat v1,
      @NonNull AppCompatEditText v2, @NonNull AppCompatImageButton v3,
      @NonNull ThemeButton1 v4) {
    this.rootView = rootView;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialog002Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialog002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching still lets the inflater use the parent's layout
    // params for the root; adding it to the parent happens only in the branch below.
    View root = inflater.inflate(R.layout.app_dialog002, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialog002Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from v1 to v4 and stop at the first miss, leaving id at that view. If only v4 is
    // absent, the three earlier finds are discarded and the message names R.id.v4.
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
      ThemeButton1 v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      // The root of app_dialog002 must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new AppDialog002Binding((ConstraintLayout) rootView, v1, v2, v3, v4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
