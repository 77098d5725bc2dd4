/*
 * Binds the app_aty_ent_mgt layout: a BlankLayout, a FrameLayout, a RefreshLayout and a toolbar,
 * held under a ThemeConstraintLayout root. Both inflate overloads end in bind. bind finds each
 * child by id, in alphabetical order of the fields, and constructs the holder only when all four
 * exist. Otherwise it throws with the name of the first absent id. The fields are final and set
 * once in the private constructor.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.plus.widget.ThemeConstraintLayout;
import com.qc.nyb.plus.widget.ThemeToolbar;
import com.qc.nyb.toc.R;
import com.qc.support.widget.BlankLayout;
import com.qc.support.widget.refresh_layout.RefreshLayout;

public final class AppAtyEntMgtBinding implements ViewBinding {
  @NonNull
  private final ThemeConstraintLayout rootView;

  @NonNull
  public final BlankLayout blankLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final ThemeToolbar toolbar;

  private AppAtyEntMgtBinding(@NonNull ThemeConstraintLayout rootView,
      @NonNull BlankLayout blankLayout, @NonNull FrameLayout frameLayout,
      @NonNull RefreshLayout refreshLayout, @NonNull ThemeToolbar toolbar) {
    this.rootView = rootView;
    this.blankLayout = blankLayout;
    this.frameLayout = frameLayout;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ThemeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppAtyEntMgtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppAtyEntMgtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with the parent only supplying layout params; attachToParent true with a
    // null parent fails on addView.
    View root = inflater.inflate(R.layout.app_aty_ent_mgt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppAtyEntMgtBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups here start at blank_layout, so a layout missing both blank_layout and toolbar
      // reports blank_layout.
      id = R.id.blank_layout;
      BlankLayout blankLayout = ViewBindings.findChildViewById(rootView, id);
      if (blankLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AppAtyEntMgtBinding((ThemeConstraintLayout) rootView, blankLayout, frameLayout,
          refreshLayout, toolbar);
    }
    // getResourceName turns the int id into a readable package:type/entry string, and callers see
    // a NullPointerException carrying it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
