/*
 * Holds the FrameLayout root of layout app_ui2_aty_home and its two child views, frame_layout and
 * navigation_bar. inflate inflates the layout without attaching it and adds it to the parent only
 * when asked. It then hands the root to bind, which looks up both children by id before the
 * constructor stores them.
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

import com.qc.nyb.plus.widget.AnimNavigationBar2;
import com.qc.nyb.toc.R;

public final class AppUi2AtyHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AnimNavigationBar2 navigationBar;

  private AppUi2AtyHomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull AnimNavigationBar2 navigationBar) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.navigationBar = navigationBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUi2AtyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUi2AtyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.app_ui2_aty_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUi2AtyHomeBinding bind(@NonNull View rootView) {
    int id;
    // The views are looked up in order, frame_layout then navigation_bar; the first one missing
    // breaks out of this block with id still holding the id that failed.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      AnimNavigationBar2 navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout, so the view passed in must be that layout's root.
      return new AppUi2AtyHomeBinding((FrameLayout) rootView, frameLayout, navigationBar);
    }
    // getResourceName turns the failed id into its resource name for the message; for example, a
    // missing navigation bar gives a message ending in the name of R.id.navigation_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
