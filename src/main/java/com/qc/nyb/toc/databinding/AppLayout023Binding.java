/*
 * Binds R.layout.app_layout023, whose FrameLayout root holds one required FilterLayout3 child with
 * id ly23v1. inflate inflates the layout and passes the root to bind, which either finds that
 * child and builds the binding or throws NullPointerException naming the id.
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

import com.qc.nyb.plus.widget.FilterLayout3;
import com.qc.nyb.toc.R;

public final class AppLayout023Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FilterLayout3 ly23v1;

  private AppLayout023Binding(@NonNull FrameLayout rootView, @NonNull FilterLayout3 ly23v1) {
    this.rootView = rootView;
    this.ly23v1 = ly23v1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLayout023Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLayout023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the new root is returned; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.app_layout023, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLayout023Binding bind(@NonNull View rootView) {
    // On a missing child, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.ly23v1;
      FilterLayout3 ly23v1 = ViewBindings.findChildViewById(rootView, id);
      if (ly23v1 == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after the child is found, so a root of another type fails
      // with ClassCastException instead of the missing-view error.
      return new AppLayout023Binding((FrameLayout) rootView, ly23v1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
