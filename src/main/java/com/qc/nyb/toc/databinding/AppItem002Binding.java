/*
 * Binds the thirteen child views of the app_item002 layout, which has a ConstraintLayout root, to
 * final typed fields. The inflate overloads create the view tree and then call bind. bind searches
 * for each required ID in turn, and only when all are present does it call the private
 * constructor. If a lookup fails, the ID being searched for is turned into a resource name and
 * thrown in a NullPointerException, so a half-bound object never escapes.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.plus.widget.TagView1;
import com.qc.nyb.toc.R;

public final class AppItem002Binding implements ViewBinding {
  /**
   * Holds the tree's root, narrowed to ConstraintLayout by the cast in bind; getRoot returns this
   * same reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public view fields take their names from their R.id entries and are guaranteed non-null after
   * a successful bind.
   */
  @NonNull
  public final TagView1 im2v1;

  @NonNull
  public final FrameLayout v1;

  @NonNull
  public final AppCompatImageView v10;

  @NonNull
  public final AppCompatTextView v11;

  /**
   * Declared only as View, so any view class carrying this ID satisfies the lookup; v8 below is
   * typed the same way.
   */
  @NonNull
  public final View v12;

  @NonNull
  public final AppCompatTextView v2;

  @NonNull
  public final AppCompatTextView v3;

  @NonNull
  public final LinearLayoutCompat v4;

  @NonNull
  public final AppCompatTextView v5;

  @NonNull
  public final AppCompatTextView v6;

  @NonNull
  public final AppCompatTextView v7;

  @NonNull
  public final View v8;

  @NonNull
  public final CardView v9;

  /**
   * Only bind calls this, and only after checking all thirteen references, so the constructor does
   * no validation of its own.
   */
  private AppItem002Binding(@NonNull ConstraintLayout rootView, @NonNull TagView1 im2v1,
      @NonNull FrameLayout v1, @NonNull AppCompatImageView v10, @NonNull AppCompatTextView v11,
      @NonNull View v12, @NonNull AppCompatTextView v2, @NonNull AppCompatTextView v3,
      @NonNull LinearLayoutCompat v4, @NonNull AppCompatTextView v5, @NonNull AppCompatTextView v6,
      @NonNull AppCompatTextView v7, @NonNull View v8, @NonNull CardView v9) {
    this.rootView = rootView;
    this.im2v1 = im2v1;
    this.v1 = v1;
    this.v10 = v10;
    this.v11 = v11;
    this.v12 = v12;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
    this.v8 = v8;
    this.v9 = v9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating a detached tree with no parent.
   */
  @NonNull
  public static AppItem002Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItem002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses the parent to build layout params. Attachment
    // happens only in the branch below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_item002, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Callers must pass the root of a tree that contains every required ID; the lookups run in the
   * order written, so that order decides which ID is reported when several are missing.
   */
  @NonNull
  public static AppItem002Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup jumps past the return to the code after this block, carrying the current
    // value of id with it.
    missingId: {
      id = R.id.im2v1;
      TagView1 im2v1 = ViewBindings.findChildViewById(rootView, id);
      if (im2v1 == null) {
        break missingId;
      }

      id = R.id.v1;
      FrameLayout v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v10;
      AppCompatImageView v10 = ViewBindings.findChildViewById(rootView, id);
      if (v10 == null) {
        break missingId;
      }

      id = R.id.v11;
      AppCompatTextView v11 = ViewBindings.findChildViewById(rootView, id);
      if (v11 == null) {
        break missingId;
      }

      id = R.id.v12;
      View v12 = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.v4;
      LinearLayoutCompat v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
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
      View v8 = ViewBindings.findChildViewById(rootView, id);
      if (v8 == null) {
        break missingId;
      }

      id = R.id.v9;
      CardView v9 = ViewBindings.findChildViewById(rootView, id);
      if (v9 == null) {
        break missingId;
      }

      // All lookups have succeeded here; casting rootView throws ClassCastException if the bound
      // tree's root is some other layout class.
      return new AppItem002Binding((ConstraintLayout) rootView, im2v1, v1, v10, v11, v12, v2, v3,
          v4, v5, v6, v7, v8, v9);
    }
    // Converts the ID left in id into its full resource name for the error message, e.g. the entry
    // v5 if v5 was the first lookup to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
