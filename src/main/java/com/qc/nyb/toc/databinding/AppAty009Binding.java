/*
 * Wraps the inflated app_aty009 layout: a ConstraintLayout root with two LinearLayoutCompat
 * children and one image button. inflate creates the tree without attaching it, adds it to the
 * parent if asked, then calls bind. bind resolves the three children by id, in order, before
 * calling the private constructor. A missing child aborts bind with an exception naming that
 * child's id.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.toc.R;

/**
 * A view binding implementation class for {@code R.layout.app_aty009}.
 */
public final class AppAty009Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat v1;

  @NonNull
  public final LinearLayoutCompat v2;

  @NonNull
  public final AppCompatImageButton v3;

  /**
   * Only bind calls this, after confirming that each child is present.
   */
  private AppAty009Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat v1,
      @NonNull LinearLayoutCompat v2, @NonNull AppCompatImageButton v3) {
    this.rootView = rootView;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppAty009Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppAty009Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root that bind needs; a true attachToParent
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.app_aty009, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks v1, v2 and v3 in that order; the first null stops the search.
   */
  @NonNull
  public static AppAty009Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.v1;
      LinearLayoutCompat v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      LinearLayoutCompat v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      AppCompatImageButton v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      // The cast throws if rootView is not a ConstraintLayout.
      return new AppAty009Binding((ConstraintLayout) rootView, v1, v2, v3);
    }
    // Converts the id left by the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
