/*
 * Wraps the app_item023 layout: an image view, eleven text views, a ThemeSeekBar4, a nested
 * LinearLayoutCompat, an InterceptConstraintLayout and a SwitchButton. The root is a
 * LinearLayoutCompat. inflate builds the tree and hands its root to bind, which resolves all
 * sixteen ids one after another and keeps the results in fields that cannot be reassigned. A
 * single missing id stops the whole bind with a NullPointerException that names it, so callers
 * never get a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.plus.widget.InterceptConstraintLayout;
import com.qc.nyb.plus.widget.ThemeSeekBar4;
import com.qc.nyb.toc.R;
import com.qc.support.widget.SwitchButton;

public final class AppItem023Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView im23v1;

  @NonNull
  public final AppCompatTextView im23v10;

  @NonNull
  public final AppCompatTextView im23v11;

  @NonNull
  public final AppCompatTextView im23v12;

  @NonNull
  public final AppCompatTextView im23v13;

  @NonNull
  public final ThemeSeekBar4 im23v14;

  @NonNull
  public final LinearLayoutCompat im23v15;

  @NonNull
  public final AppCompatTextView im23v16;

  @NonNull
  public final AppCompatTextView im23v2;

  @NonNull
  public final InterceptConstraintLayout im23v4;

  @NonNull
  public final AppCompatTextView im23v6;

  @NonNull
  public final AppCompatTextView im23v7;

  @NonNull
  public final AppCompatTextView im23v8;

  @NonNull
  public final AppCompatTextView im23v9;

  @NonNull
  public final AppCompatTextView v3;

  @NonNull
  public final SwitchButton v5;

  /**
   * The constructor is private, so instances come only from bind, which passes a view in every
   * argument only after each lookup succeeded.
   */
  private AppItem023Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView im23v1, @NonNull AppCompatTextView im23v10,
      @NonNull AppCompatTextView im23v11, @NonNull AppCompatTextView im23v12,
      @NonNull AppCompatTextView im23v13, @NonNull ThemeSeekBar4 im23v14,
      @NonNull LinearLayoutCompat im23v15, @NonNull AppCompatTextView im23v16,
      @NonNull AppCompatTextView im23v2, @NonNull InterceptConstraintLayout im23v4,
      @NonNull AppCompatTextView im23v6, @NonNull AppCompatTextView im23v7,
      @NonNull AppCompatTextView im23v8, @NonNull AppCompatTextView im23v9,
      @NonNull AppCompatTextView v3, @NonNull SwitchButton v5) {
    this.rootView = rootView;
    this.im23v1 = im23v1;
    this.im23v10 = im23v10;
    this.im23v11 = im23v11;
    this.im23v12 = im23v12;
    this.im23v13 = im23v13;
    this.im23v14 = im23v14;
    this.im23v15 = im23v15;
    this.im23v16 = im23v16;
    this.im23v2 = im23v2;
    this.im23v4 = im23v4;
    this.im23v6 = im23v6;
    this.im23v7 = im23v7;
    this.im23v8 = im23v8;
    this.im23v9 = im23v9;
    this.v3 = v3;
    this.v5 = v5;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItem023Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attach set to false, so the parent, when given, only supplies layout
   * params. The root is added afterwards when attachToParent is true, so parent must then be
   * non-null or addView fails.
   */
  @NonNull
  public static AppItem023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_item023, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItem023Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order written here: im23v1, then im23v10 through im23v16, then im23v2,
    // im23v4, im23v6 to im23v9, v3 and v5. The first absent id wins. For example, if both im23v2
    // and im23v10 are missing, the message names im23v10, because it is checked earlier.
    missingId: {
      // Each step stores the id before the lookup, so a break at any null carries the right id to
      // the error message below.
      id = R.id.im23v1;
      AppCompatImageView im23v1 = ViewBindings.findChildViewById(rootView, id);
      if (im23v1 == null) {
        break missingId;
      }

      id = R.id.im23v10;
      AppCompatTextView im23v10 = ViewBindings.findChildViewById(rootView, id);
      if (im23v10 == null) {
        break missingId;
      }

      id = R.id.im23v11;
      AppCompatTextView im23v11 = ViewBindings.findChildViewById(rootView, id);
      if (im23v11 == null) {
        break missingId;
      }

      id = R.id.im23v12;
      AppCompatTextView im23v12 = ViewBindings.findChildViewById(rootView, id);
      if (im23v12 == null) {
        break missingId;
      }

      id = R.id.im23v13;
      AppCompatTextView im23v13 = ViewBindings.findChildViewById(rootView, id);
      if (im23v13 == null) {
        break missingId;
      }

      id = R.id.im23v14;
      ThemeSeekBar4 im23v14 = ViewBindings.findChildViewById(rootView, id);
      if (im23v14 == null) {
        break missingId;
      }

      id = R.id.im23v15;
      LinearLayoutCompat im23v15 = ViewBindings.findChildViewById(rootView, id);
      if (im23v15 == null) {
        break missingId;
      }

      id = R.id.im23v16;
      AppCompatTextView im23v16 = ViewBindings.findChildViewById(rootView, id);
      if (im23v16 == null) {
        break missingId;
      }

      id = R.id.im23v2;
      AppCompatTextView im23v2 = ViewBindings.findChildViewById(rootView, id);
      if (im23v2 == null) {
        break missingId;
      }

      id = R.id.im23v4;
      InterceptConstraintLayout im23v4 = ViewBindings.findChildViewById(rootView, id);
      if (im23v4 == null) {
        break missingId;
      }

      id = R.id.im23v6;
      AppCompatTextView im23v6 = ViewBindings.findChildViewById(rootView, id);
      if (im23v6 == null) {
        break missingId;
      }

      id = R.id.im23v7;
      AppCompatTextView im23v7 = ViewBindings.findChildViewById(rootView, id);
      if (im23v7 == null) {
        break missingId;
      }

      id = R.id.im23v8;
      AppCompatTextView im23v8 = ViewBindings.findChildViewById(rootView, id);
      if (im23v8 == null) {
        break missingId;
      }

      id = R.id.im23v9;
      AppCompatTextView im23v9 = ViewBindings.findChildViewById(rootView, id);
      if (im23v9 == null) {
        break missingId;
      }

      id = R.id.v3;
      AppCompatTextView v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v5;
      SwitchButton v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat runs only after all sixteen lookups pass. A root of another
      // type then fails with ClassCastException, not with the missing-view message.
      return new AppItem023Binding((LinearLayoutCompat) rootView, im23v1, im23v10, im23v11, im23v12,
          im23v13, im23v14, im23v15, im23v16, im23v2, im23v4, im23v6, im23v7, im23v8, im23v9, v3,
          v5);
    }
    // getResourceName gives the id's full package:type/name form for the message. This line is
    // reached only by a break from the block above, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
