/*
 * Wraps the authentication layout, whose root is a ConstraintLayout with no child views referenced
 * here, so the binding holds only that root. Both inflate forms inflate without attaching, add the
 * view to the parent only when asked, then pass it to bind.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qc.nyb.toc.R;

public final class AppLayoutAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AppLayoutAuthBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLayoutAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLayoutAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from parent without
    // attaching; attachment happens below only when requested.
    View root = inflater.inflate(R.layout.app_layout_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLayoutAuthBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new AppLayoutAuthBinding((ConstraintLayout) rootView);
  }
}
