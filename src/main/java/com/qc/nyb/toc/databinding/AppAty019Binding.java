/*
 * Ties the app_aty019 layout to typed fields. inflate builds the view tree from that layout, may
 * add it to a parent, and hands the root to bind. bind looks up eight child views by id and passes
 * them, with the root, to the private constructor. bind can also be called on its own with a root
 * that was inflated elsewhere. A binding is only built when all eight views are found; otherwise
 * bind throws, so callers never get a half-filled object.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.plus.widget.FilterLayout2;
import com.qc.nyb.plus.widget.FilterLayout3;
import com.qc.nyb.plus.widget.ThemeConstraintLayout;
import com.qc.nyb.plus.widget.ThemeToolbar;
import com.qc.nyb.toc.R;

/**
 * Holds the root and the looked-up child views; every field is final and is set once by the
 * constructor, which only bind calls.
 */
public final class AppAty019Binding implements ViewBinding {
  @NonNull
  private final ThemeConstraintLayout rootView;

  @NonNull
  public final ThemeToolbar toolbar;

  @NonNull
  public final LinearLayoutCompat v1;

  @NonNull
  public final FilterLayout3 v2;

  @NonNull
  public final FilterLayout3 v3;

  @NonNull
  public final FilterLayout2 v4;

  @NonNull
  public final FilterLayout2 v5;

  @NonNull
  public final View v6;

  @NonNull
  public final ConstraintLayout v8;

  private AppAty019Binding(@NonNull ThemeConstraintLayout rootView, @NonNull ThemeToolbar toolbar,
      @NonNull LinearLayoutCompat v1, @NonNull FilterLayout3 v2,
      @NonNull FilterLayout3 v3, @NonNull FilterLayout2 v4,
      @NonNull FilterLayout2 v5, @NonNull View v6,
      @NonNull ConstraintLayout v8) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v8 = v8;
  }

  @Override
  @NonNull
  public ThemeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppAty019Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppAty019Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent is passed only so layout params can be
    // made for the root. Attaching is done by hand below, so when attachToParent is true the
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.app_aty019, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppAty019Binding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v1;
      LinearLayoutCompat linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.v2;
      FilterLayout3 filterTop = ViewBindings.findChildViewById(rootView, id);
      if (filterTop == null) {
        break missingId;
      }

      id = R.id.v3;
      FilterLayout3 filterBottom = ViewBindings.findChildViewById(rootView, id);
      if (filterBottom == null) {
        break missingId;
      }

      id = R.id.v4;
      FilterLayout2 filterLeft = ViewBindings.findChildViewById(rootView, id);
      if (filterLeft == null) {
        break missingId;
      }

      id = R.id.v5;
      FilterLayout2 filterRight = ViewBindings.findChildViewById(rootView, id);
      if (filterRight == null) {
        break missingId;
      }

      id = R.id.v6;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.v8;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ThemeConstraintLayout; any other root
      // type fails here with a ClassCastException.
      return new AppAty019Binding((ThemeConstraintLayout) rootView, toolbar, linearContainer,
          filterTop, filterBottom, filterLeft, filterRight, divider, contentLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
