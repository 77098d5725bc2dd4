/*
 * Gives typed access to the child views of R.layout.app_layout022 through public final fields.
 * inflate inflates that layout, attaches it to the parent only when asked, and passes the root to
 * bind. bind searches under the root for every required id in a fixed order, builds the binding
 * once all are found, and otherwise throws naming the first id that is absent. The binding holds
 * only these references and the root, with no further state.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.aachartmodel.aainfographics.creator.AAChartView;
import com.qc.nyb.plus.widget.TagView;
import com.qc.nyb.plus.widget.ThemeBlankLayout;
import com.qc.nyb.toc.R;

/**
 * Immutable after construction: the fields keep the views found at bind time, even if the tree is
 * changed afterwards.
 */
public final class AppLayout022Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ly22v1;

  @NonNull
  public final AppCompatTextView ly22v10;

  @NonNull
  public final LinearLayoutCompat ly22v11;

  @NonNull
  public final ThemeBlankLayout ly22v12;

  @NonNull
  public final AAChartView ly22v13;

  @NonNull
  public final TagView ly22v14;

  @NonNull
  public final TagView ly22v15;

  @NonNull
  public final TagView ly22v16;

  @NonNull
  public final LinearLayoutCompat ly22v17;

  @NonNull
  public final ThemeBlankLayout ly22v18;

  @NonNull
  public final AppCompatTextView ly22v2;

  @NonNull
  public final AAChartView ly22v21;

  @NonNull
  public final LinearLayoutCompat ly22v22;

  @NonNull
  public final ThemeBlankLayout ly22v23;

  @NonNull
  public final AAChartView ly22v26;

  @NonNull
  public final AppCompatTextView ly22v27;

  @NonNull
  public final ConstraintLayout ly22v28;

  @NonNull
  public final ConstraintLayout ly22v29;

  @NonNull
  public final AppCompatTextView ly22v3;

  @NonNull
  public final AppCompatTextView ly22v4;

  @NonNull
  public final AppCompatImageView ly22v5;

  @NonNull
  public final AppCompatTextView ly22v6;

  @NonNull
  public final AppCompatTextView ly22v7;

  @NonNull
  public final AppCompatImageView ly22v8;

  @NonNull
  public final AppCompatTextView ly22v9;

  /**
   * Only bind calls this constructor, passing the found views in the same string-sorted order as
   * the parameter list, so a new view must be added at the matching position in the parameters,
   * the assignments and that call.
   */
  private AppLayout022Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ly22v1, @NonNull AppCompatTextView ly22v10,
      @NonNull LinearLayoutCompat ly22v11, @NonNull ThemeBlankLayout ly22v12,
      @NonNull AAChartView ly22v13, @NonNull TagView ly22v14, @NonNull TagView ly22v15,
      @NonNull TagView ly22v16, @NonNull LinearLayoutCompat ly22v17,
      @NonNull ThemeBlankLayout ly22v18, @NonNull AppCompatTextView ly22v2,
      @NonNull AAChartView ly22v21, @NonNull LinearLayoutCompat ly22v22,
      @NonNull ThemeBlankLayout ly22v23, @NonNull AAChartView ly22v26,
      @NonNull AppCompatTextView ly22v27, @NonNull ConstraintLayout ly22v28,
      @NonNull ConstraintLayout ly22v29, @NonNull AppCompatTextView ly22v3,
      @NonNull AppCompatTextView ly22v4, @NonNull AppCompatImageView ly22v5,
      @NonNull AppCompatTextView ly22v6, @NonNull AppCompatTextView ly22v7,
      @NonNull AppCompatImageView ly22v8, @NonNull AppCompatTextView ly22v9) {
    this.rootView = rootView;
    this.ly22v1 = ly22v1;
    this.ly22v10 = ly22v10;
    this.ly22v11 = ly22v11;
    this.ly22v12 = ly22v12;
    this.ly22v13 = ly22v13;
    this.ly22v14 = ly22v14;
    this.ly22v15 = ly22v15;
    this.ly22v16 = ly22v16;
    this.ly22v17 = ly22v17;
    this.ly22v18 = ly22v18;
    this.ly22v2 = ly22v2;
    this.ly22v21 = ly22v21;
    this.ly22v22 = ly22v22;
    this.ly22v23 = ly22v23;
    this.ly22v26 = ly22v26;
    this.ly22v27 = ly22v27;
    this.ly22v28 = ly22v28;
    this.ly22v29 = ly22v29;
    this.ly22v3 = ly22v3;
    this.ly22v4 = ly22v4;
    this.ly22v5 = ly22v5;
    this.ly22v6 = ly22v6;
    this.ly22v7 = ly22v7;
    this.ly22v8 = ly22v8;
    this.ly22v9 = ly22v9;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLayout022Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLayout022Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new layout root and not parent; a
    // non-null parent only lets LayoutInflater create suitable LayoutParams.
    View root = inflater.inflate(R.layout.app_layout022, parent, false);
    if (attachToParent) {
      // Attaching by hand requires parent to be non-null whenever attachToParent is true, or this
      // call throws NullPointerException.
      parent.addView(root);
    }
    // Binding happens after attaching, so a layout with a missing child is still left inside
    // parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static AppLayout022Binding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id to report it.
    int id;
    // id is updated before each search, so when a lookup breaks out, id identifies the child that
    // was not found; the successful path returns from inside the block.
    missingId: {
      id = R.id.ly22v1;
      // The search covers the children of rootView and their descendants, not rootView itself.
      AppCompatImageView ly22v1 = ViewBindings.findChildViewById(rootView, id);
      if (ly22v1 == null) {
        break missingId;
      }

      id = R.id.ly22v10;
      AppCompatTextView ly22v10 = ViewBindings.findChildViewById(rootView, id);
      if (ly22v10 == null) {
        break missingId;
      }

      id = R.id.ly22v11;
      LinearLayoutCompat ly22v11 = ViewBindings.findChildViewById(rootView, id);
      if (ly22v11 == null) {
        break missingId;
      }

      id = R.id.ly22v12;
      ThemeBlankLayout ly22v12 = ViewBindings.findChildViewById(rootView, id);
      if (ly22v12 == null) {
        break missingId;
      }

      id = R.id.ly22v13;
      AAChartView ly22v13 = ViewBindings.findChildViewById(rootView, id);
      if (ly22v13 == null) {
        break missingId;
      }

      id = R.id.ly22v14;
      TagView ly22v14 = ViewBindings.findChildViewById(rootView, id);
      if (ly22v14 == null) {
        break missingId;
      }

      id = R.id.ly22v15;
      TagView ly22v15 = ViewBindings.findChildViewById(rootView, id);
      if (ly22v15 == null) {
        break missingId;
      }

      id = R.id.ly22v16;
      TagView ly22v16 = ViewBindings.findChildViewById(rootView, id);
      if (ly22v16 == null) {
        break missingId;
      }

      id = R.id.ly22v17;
      LinearLayoutCompat ly22v17 = ViewBindings.findChildViewById(rootView, id);
      if (ly22v17 == null) {
        break missingId;
      }

      id = R.id.ly22v18;
      ThemeBlankLayout ly22v18 = ViewBindings.findChildViewById(rootView, id);
      if (ly22v18 == null) {
        break missingId;
      }

      id = R.id.ly22v2;
      AppCompatTextView ly22v2 = ViewBindings.findChildViewById(rootView, id);
      if (ly22v2 == null) {
        break missingId;
      }

      id = R.id.ly22v21;
      AAChartView ly22v21 = ViewBindings.findChildViewById(rootView, id);
      if (ly22v21 == null) {
        break missingId;
      }

      id = R.id.ly22v22;
      LinearLayoutCompat ly22v22 = ViewBindings.findChildViewById(rootView, id);
      if (ly22v22 == null) {
        break missingId;
      }

      id = R.id.ly22v23;
      ThemeBlankLayout ly22v23 = ViewBindings.findChildViewById(rootView, id);
      if (ly22v23 == null) {
        break missingId;
      }

      id = R.id.ly22v26;
      AAChartView ly22v26 = ViewBindings.findChildViewById(rootView, id);
      if (ly22v26 == null) {
        break missingId;
      }

      id = R.id.ly22v27;
      AppCompatTextView ly22v27 = ViewBindings.findChildViewById(rootView, id);
      if (ly22v27 == null) {
        break missingId;
      }

      id = R.id.ly22v28;
      ConstraintLayout ly22v28 = ViewBindings.findChildViewById(rootView, id);
      if (ly22v28 == null) {
        break missingId;
      }

      id = R.id.ly22v29;
      ConstraintLayout ly22v29 = ViewBindings.findChildViewById(rootView, id);
      if (ly22v29 == null) {
        break missingId;
      }

      id = R.id.ly22v3;
      AppCompatTextView ly22v3 = ViewBindings.findChildViewById(rootView, id);
      if (ly22v3 == null) {
        break missingId;
      }

      id = R.id.ly22v4;
      AppCompatTextView ly22v4 = ViewBindings.findChildViewById(rootView, id);
      if (ly22v4 == null) {
        break missingId;
      }

      id = R.id.ly22v5;
      AppCompatImageView ly22v5 = ViewBindings.findChildViewById(rootView, id);
      if (ly22v5 == null) {
        break missingId;
      }

      id = R.id.ly22v6;
      AppCompatTextView ly22v6 = ViewBindings.findChildViewById(rootView, id);
      if (ly22v6 == null) {
        break missingId;
      }

      id = R.id.ly22v7;
      AppCompatTextView ly22v7 = ViewBindings.findChildViewById(rootView, id);
      if (ly22v7 == null) {
        break missingId;
      }

      id = R.id.ly22v8;
      AppCompatImageView ly22v8 = ViewBindings.findChildViewById(rootView, id);
      if (ly22v8 == null) {
        break missingId;
      }

      id = R.id.ly22v9;
      AppCompatTextView ly22v9 = ViewBindings.findChildViewById(rootView, id);
      if (ly22v9 == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a root of another type fails
      // with ClassCastException instead of the missing-view error.
      return new AppLayout022Binding((LinearLayoutCompat) rootView, ly22v1, ly22v10, ly22v11,
          ly22v12, ly22v13, ly22v14, ly22v15, ly22v16, ly22v17, ly22v18, ly22v2, ly22v21, ly22v22,
          ly22v23, ly22v26, ly22v27, ly22v28, ly22v29, ly22v3, ly22v4, ly22v5, ly22v6, ly22v7,
          ly22v8, ly22v9);
    }
    // The name comes back in package:type/entry form, so a missing ly22v9 yields a message ending
    // in :id/ly22v9.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers handling a layout mismatch must catch NullPointerException, since that is the type
    // thrown for any missing required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
