/*
 * Binds the app_dialog010 layout to typed fields named dg10v1 through dg10v6. bind resolves the
 * first five as children of the root and fills dg10v6 with the root itself, so that field and
 * getRoot return one object. Instances come from either inflate overload, which inflates and calls
 * bind, or from bind on an existing tree. bind throws when any looked-up id is absent.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.plus.widget.MaxRecyclerView;
import com.qc.nyb.toc.R;

public final class AppDialog010Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView dg10v1;

  @NonNull
  public final MaxRecyclerView dg10v2;

  @NonNull
  public final LinearLayoutCompat dg10v3;

  @NonNull
  public final AppCompatTextView dg10v4;

  @NonNull
  public final AppCompatTextView dg10v5;

  /**
   * Aliases rootView rather than holding a separate child, so changes made through it act on the
   * whole tree.
   */
  @NonNull
  public final LinearLayoutCompat dg10v6;

  private AppDialog010Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView dg10v1, @NonNull MaxRecyclerView dg10v2,
      @NonNull LinearLayoutCompat dg10v3, @NonNull AppCompatTextView dg10v4,
      @NonNull AppCompatTextView dg10v5, @NonNull LinearLayoutCompat dg10v6) {
    this.rootView = rootView;
    this.dg10v1 = dg10v1;
    this.dg10v2 = dg10v2;
    this.dg10v3 = dg10v3;
    this.dg10v4 = dg10v4;
    this.dg10v5 = dg10v5;
    this.dg10v6 = dg10v6;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialog010Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialog010Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_dialog010, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialog010Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only five ids are checked here; findChildViewById searches beneath the root's children and
    // could not match the root's own id, which is why dg10v6 is taken from rootView without a
    // lookup.
    missingId: {
      id = R.id.dg10v1;
      AppCompatTextView dg10v1 = ViewBindings.findChildViewById(rootView, id);
      if (dg10v1 == null) {
        break missingId;
      }

      id = R.id.dg10v2;
      MaxRecyclerView dg10v2 = ViewBindings.findChildViewById(rootView, id);
      if (dg10v2 == null) {
        break missingId;
      }

      id = R.id.dg10v3;
      LinearLayoutCompat dg10v3 = ViewBindings.findChildViewById(rootView, id);
      if (dg10v3 == null) {
        break missingId;
      }

      id = R.id.dg10v4;
      AppCompatTextView dg10v4 = ViewBindings.findChildViewById(rootView, id);
      if (dg10v4 == null) {
        break missingId;
      }

      id = R.id.dg10v5;
      AppCompatTextView dg10v5 = ViewBindings.findChildViewById(rootView, id);
      if (dg10v5 == null) {
        break missingId;
      }

      // dg10v6 is the root view itself.
      LinearLayoutCompat dg10v6 = (LinearLayoutCompat) rootView;

      // Both the root argument and dg10v6 are the same cast of rootView; a root that is not a
      // LinearLayoutCompat throws ClassCastException at the earlier cast.
      return new AppDialog010Binding((LinearLayoutCompat) rootView, dg10v1, dg10v2,
          dg10v3, dg10v4, dg10v5, dg10v6);
    }
    // For instance, a tree lacking dg10v3 and dg10v5 ends here with id set to R.id.dg10v3, the
    // first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
