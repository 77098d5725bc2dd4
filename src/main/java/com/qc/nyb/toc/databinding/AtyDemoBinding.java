/*
 * Gives typed access to the aty_demo layout: a ConstraintLayout root plus a ThemeButton1, a plain
 * View and a LineView1, found by the IDs v1, v2 and v3. inflate builds the tree and hands its root
 * to bind. bind either returns a holder with all three fields set or throws naming the first
 * missing ID.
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

import com.qc.nyb.plus.widget.ThemeButton1;
import com.qc.nyb.toc.R;
import com.qc.support.widget.LineView1;

public final class AtyDemoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemeButton1 v1;

  @NonNull
  public final View v2;

  @NonNull
  public final LineView1 v3;

  private AtyDemoBinding(@NonNull ConstraintLayout rootView, @NonNull ThemeButton1 v1,
      @NonNull View v2, @NonNull LineView1 v3) {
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
  public static AtyDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params here. Attaching happens below and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.aty_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyDemoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run v1, v2, v3, and a break leaves id at the failing ID. With v2 and v3 both absent,
    // the message names only v2.
    missingId: {
      id = R.id.v1;
      ThemeButton1 v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      LineView1 v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      return new AtyDemoBinding((ConstraintLayout) rootView, v1, v2, v3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
