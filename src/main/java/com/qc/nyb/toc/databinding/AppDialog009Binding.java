/*
 * Binds the app_dialog009 layout: a LinearLayoutCompat root plus four required children stored in
 * final fields. inflate builds the tree and calls bind, which looks up v1 to v4 in that order and
 * returns the binding only once every one is found.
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

import com.qc.nyb.plus.widget.FilterLayout1;
import com.qc.nyb.plus.widget.ThemeButton1;
import com.qc.nyb.toc.R;

public final class AppDialog009Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat v1;

  @NonNull
  public final FilterLayout1 v2;

  @NonNull
  public final ThemeButton1 v3;

  @NonNull
  public final ThemeButton1 v4;

  private AppDialog009Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat v1, @NonNull FilterLayout1 v2,
      @NonNull ThemeButton1 v3, @NonNull ThemeButton1 v4) {
    this.rootView = rootView;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialog009Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, which keeps it clear of
    // the addView call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialog009Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching separately keeps the return value the new top view; a null
    // parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.app_dialog009, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialog009Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.v1;
      LinearLayoutCompat v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      FilterLayout1 v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      ThemeButton1 v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      ThemeButton1 v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      // The rootView cast here runs after all four lookups, so a root of the wrong class is
      // reported only when every child exists.
      return new AppDialog009Binding((LinearLayoutCompat) rootView, v1, v2,
          v3, v4);
    }
    // getResourceName turns the int id into its resource name, so the message shows a readable
    // name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
