/*
 * Gives direct access to the views of layout app_aty_material_opt, with no data expressions
 * involved. inflate creates the view tree and hands it to bind. bind looks up each required child
 * by id and builds the binding, or throws with the name of the first id it cannot find. getRoot
 * returns the root view, which bind has cast to BasicConstraintLayout.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.plus.widget.FilterLayout1;
import com.qc.nyb.plus.widget.SearchLayout1;
import com.qc.nyb.plus.widget.ThemeButton1;
import com.qc.nyb.plus.widget.ThemeToolbar;
import com.qc.nyb.toc.R;
import com.qc.support.widget.BasicConstraintLayout;

public final class AppAtyMaterialOptBinding implements ViewBinding {
  @NonNull
  private final BasicConstraintLayout rootView;

  @NonNull
  public final ThemeToolbar toolbar;

  @NonNull
  public final SearchLayout1 v1;

  @NonNull
  public final FilterLayout1 v2;

  @NonNull
  public final ConstraintLayout v3;

  @NonNull
  public final ThemeButton1 v4;

  private AppAtyMaterialOptBinding(@NonNull BasicConstraintLayout rootView,
      @NonNull ThemeToolbar toolbar, @NonNull SearchLayout1 v1,
      @NonNull FilterLayout1 v2, @NonNull ConstraintLayout v3,
      @NonNull ThemeButton1 v4) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }

  @Override
  @NonNull
  public BasicConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppAtyMaterialOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppAtyMaterialOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false lets parent supply layout parameters while still returning
    // the new root itself. addView then attaches it; with true, inflate would have returned parent
    // instead.
    View root = inflater.inflate(R.layout.app_aty_material_opt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppAtyMaterialOptBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup. When a break leaves this block, id still holds the id of
    // the view that was not found, and the lookups after it are skipped.
    missingId: {
      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v1;
      SearchLayout1 v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      FilterLayout1 v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      ConstraintLayout v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      ThemeButton1 v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      // rootView must be a BasicConstraintLayout, otherwise this cast throws ClassCastException.
      return new AppAtyMaterialOptBinding((BasicConstraintLayout) rootView, toolbar, v1,
          v2, v3, v4);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
