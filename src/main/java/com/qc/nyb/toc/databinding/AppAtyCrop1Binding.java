/*
 * Binds the app_aty_crop1 layout: a BasicConstraintLayout root plus four children, toolbar, v1, v2
 * and v6. The inflate overloads inflate that layout and pass its root to bind. bind finds each
 * child under the root in order and throws naming the first id it cannot find. The binding is
 * constructed only when all four are present, so its fields are never null.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.plus.widget.FilterLayout3;
import com.qc.nyb.plus.widget.ThemeButton4;
import com.qc.nyb.plus.widget.ThemeToolbar;
import com.qc.nyb.toc.R;
import com.qc.support.widget.BasicConstraintLayout;

public final class AppAtyCrop1Binding implements ViewBinding {
  @NonNull
  private final BasicConstraintLayout rootView;

  @NonNull
  public final ThemeToolbar toolbar;

  @NonNull
  public final LinearLayoutCompat v1;

  @NonNull
  public final FilterLayout3 v2;

  @NonNull
  public final ThemeButton4 v6;

  private AppAtyCrop1Binding(@NonNull BasicConstraintLayout rootView,
      @NonNull ThemeToolbar toolbar, @NonNull LinearLayoutCompat v1, @NonNull FilterLayout3 v2,
      @NonNull ThemeButton4 v6) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.v1 = v1;
    this.v2 = v2;
    this.v6 = v6;
  }

  @Override
  @NonNull
  public BasicConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppAtyCrop1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppAtyCrop1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand only when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.app_aty_crop1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppAtyCrop1Binding bind(@NonNull View rootView) {
    int id;
    // The order is toolbar, v1, v2, v6, and id is updated before each search. If only v6 is
    // missing, the loop breaks with id equal to R.id.v6.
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

      id = R.id.v2;
      FilterLayout3 v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v6;
      ThemeButton4 v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }

      // rootView must be a BasicConstraintLayout, or the cast throws ClassCastException.
      return new AppAtyCrop1Binding((BasicConstraintLayout) rootView, toolbar, v1, v2, v6);
    }
    // The id left by the break becomes a resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
