/*
 * Looks up the three child views of the app_aty_farm_work layout by id and holds them together
 * with the root, with no data binding or observable state. inflate creates the layout and hands
 * its root to bind. bind either returns a complete binding or throws, naming the first id it could
 * not find.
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

import com.qc.nyb.plus.widget.ThemeButton1;
import com.qc.nyb.plus.widget.ThemeConstraintLayout;
import com.qc.nyb.plus.widget.ThemeToolbar;
import com.qc.nyb.toc.R;

public final class AppAtyFarmWorkBinding implements ViewBinding {
  @NonNull
  private final ThemeConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ThemeToolbar toolbar;

  @NonNull
  public final ThemeButton1 v1;

  private AppAtyFarmWorkBinding(@NonNull ThemeConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ThemeToolbar toolbar, @NonNull ThemeButton1 v1) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.toolbar = toolbar;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ThemeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppAtyFarmWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppAtyFarmWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so it receives parent's layout parameters, and only then
    // added when asked; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.app_aty_farm_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppAtyFarmWorkBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves the block it still holds the id that
    // failed. Example: frame_layout and toolbar are found but v1 is not, so the message names v1's
    // resource.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, R.id.frame_layout);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v1;
      ThemeButton1 v1 = ViewBindings.findChildViewById(rootView, R.id.v1);
      if (v1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ThemeConstraintLayout.
      return new AppAtyFarmWorkBinding((ThemeConstraintLayout) rootView, frameLayout, toolbar, v1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
