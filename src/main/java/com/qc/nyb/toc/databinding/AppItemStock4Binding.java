/*
 * Binds the app_item_stock4 layout, a FrameLayout root with eleven AppCompatTextView children, to
 * typed fields; the ids bound are v1 to v3 and v5 to v12. Either inflate overload funnels into
 * bind, which can also take a view inflated elsewhere. bind resolves each id under the root and
 * throws a NullPointerException naming the first id it cannot find, so a returned binding has all
 * eleven fields set.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.toc.R;

public final class AppItemStock4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView v1;

  @NonNull
  public final AppCompatTextView v10;

  @NonNull
  public final AppCompatTextView v11;

  @NonNull
  public final AppCompatTextView v12;

  @NonNull
  public final AppCompatTextView v2;

  @NonNull
  public final AppCompatTextView v3;

  @NonNull
  public final AppCompatTextView v5;

  @NonNull
  public final AppCompatTextView v6;

  @NonNull
  public final AppCompatTextView v7;

  @NonNull
  public final AppCompatTextView v8;

  @NonNull
  public final AppCompatTextView v9;

  private AppItemStock4Binding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView v1,
      @NonNull AppCompatTextView v10, @NonNull AppCompatTextView v11,
      @NonNull AppCompatTextView v12, @NonNull AppCompatTextView v2, @NonNull AppCompatTextView v3,
      @NonNull AppCompatTextView v5, @NonNull AppCompatTextView v6, @NonNull AppCompatTextView v7,
      @NonNull AppCompatTextView v8, @NonNull AppCompatTextView v9) {
    this.rootView = rootView;
    this.v1 = v1;
    this.v10 = v10;
    this.v11 = v11;
    this.v12 = v12;
    this.v2 = v2;
    this.v3 = v3;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
    this.v8 = v8;
    this.v9 = v9;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemStock4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached; the caller receives a detached root to add to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemStock4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the FrameLayout root rather than the parent, while a
    // non-null parent still supplies layout params; attaching happens by hand below.
    View root = inflater.inflate(R.layout.app_item_stock4, parent, false);
    // attachToParent may only be true with a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemStock4Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order v1, v10, v11, v12, v2, v3, v5 to v9, and id is overwritten before
    // each one. If both v10 and v5 are absent, the loop breaks at v10, so that is the id reported
    // below.
    missingId: {
      id = R.id.v1;
      AppCompatTextView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v10;
      AppCompatTextView v10 = ViewBindings.findChildViewById(rootView, id);
      if (v10 == null) {
        break missingId;
      }

      id = R.id.v11;
      AppCompatTextView v11 = ViewBindings.findChildViewById(rootView, id);
      if (v11 == null) {
        break missingId;
      }

      id = R.id.v12;
      AppCompatTextView v12 = ViewBindings.findChildViewById(rootView, id);
      if (v12 == null) {
        break missingId;
      }

      id = R.id.v2;
      AppCompatTextView v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      AppCompatTextView v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v5;
      AppCompatTextView v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v6;
      AppCompatTextView v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }

      id = R.id.v7;
      AppCompatTextView v7 = ViewBindings.findChildViewById(rootView, id);
      if (v7 == null) {
        break missingId;
      }

      id = R.id.v8;
      AppCompatTextView v8 = ViewBindings.findChildViewById(rootView, id);
      if (v8 == null) {
        break missingId;
      }

      id = R.id.v9;
      AppCompatTextView v9 = ViewBindings.findChildViewById(rootView, id);
      if (v9 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type fails here with
      // ClassCastException once all children were found.
      return new AppItemStock4Binding((FrameLayout) rootView, v1, v10, v11, v12, v2, v3, v5, v6, v7,
          v8, v9);
    }
    // Reached only after a break. The numeric id is turned into its resource name so that the
    // exception text identifies the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
