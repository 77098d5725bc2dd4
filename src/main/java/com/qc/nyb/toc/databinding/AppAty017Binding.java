/*
 * Looks up the toolbar and five other views of layout app_aty017 below a ThemeConstraintLayout
 * root and keeps them as final fields. inflate builds the view tree first and then hands it to
 * bind. bind does the lookups in a fixed order and fails with a NullPointerException on the first
 * id it cannot find. The private constructor only stores the results.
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

import com.qc.nyb.plus.widget.FilterLayout1;
import com.qc.nyb.plus.widget.ThemeConstraintLayout;
import com.qc.nyb.plus.widget.ThemeToolbar;
import com.qc.nyb.toc.R;

public final class AppAty017Binding implements ViewBinding {
  @NonNull
  private final ThemeConstraintLayout rootView;

  @NonNull
  public final ThemeToolbar toolbar;

  @NonNull
  public final LinearLayoutCompat v1;

  @NonNull
  public final FilterLayout1 v3;

  @NonNull
  public final AppCompatTextView v4;

  @NonNull
  public final AppCompatTextView v5;

  @NonNull
  public final AppCompatTextView v6;

  private AppAty017Binding(@NonNull ThemeConstraintLayout rootView,
      @NonNull ThemeToolbar toolbar, @NonNull LinearLayoutCompat v1, @NonNull FilterLayout1 v3,
      @NonNull AppCompatTextView v4, @NonNull AppCompatTextView v5, @NonNull AppCompatTextView v6) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.v1 = v1;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
  }

  @Override
  @NonNull
  public ThemeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppAty017Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppAty017Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so bind receives the inflated layout itself. addView then
    // attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.app_aty017, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppAty017Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order toolbar, v1, v3, v4, v5, v6, and id is set before each one. If v5
    // is absent, the break leaves id at R.id.v5 and the message names it, even though the first
    // four views were found.
    missingId: {
      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v1;
      LinearLayoutCompat v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v3;
      FilterLayout1 v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      AppCompatTextView v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      AppCompatTextView v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v6;
      AppCompatTextView v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }

      // rootView must be a ThemeConstraintLayout; otherwise the cast throws ClassCastException.
      return new AppAty017Binding((ThemeConstraintLayout) rootView, toolbar, v1, v3, v4, v5, v6);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
