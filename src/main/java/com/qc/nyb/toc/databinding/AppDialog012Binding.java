/*
 * Binds the app_dialog012 layout, a LinearLayoutCompat root holding a SeekBar and two
 * AppCompatTextView children, to final fields. bind looks up bn_save, seek_bar and tv_progress in
 * that order. The inflate overloads feed it a fresh tree, while callers holding an inflated tree
 * can call it directly.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.toc.R;

public final class AppDialog012Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Field names are the camelCase forms of the snake_case ids bind uses, so bn_save maps to
   * bnSave.
   */
  @NonNull
  public final AppCompatTextView bnSave;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final AppCompatTextView tvProgress;

  private AppDialog012Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView bnSave, @NonNull SeekBar seekBar,
      @NonNull AppCompatTextView tvProgress) {
    this.rootView = rootView;
    this.bnSave = bnSave;
    this.seekBar = seekBar;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialog012Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialog012Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only consulted for layout params here; attaching happens in the next step, if at
    // all.
    View root = inflater.inflate(R.layout.app_dialog012, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialog012Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bn_save;
      AppCompatTextView bnSave = ViewBindings.findChildViewById(rootView, id);
      if (bnSave == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      // The SeekBar type is enforced by the assignment, so a view with id seek_bar of another
      // class throws ClassCastException instead of a missing-view error.
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new AppDialog012Binding((LinearLayoutCompat) rootView, bnSave, seekBar, tvProgress);
    }
    // Example: if seek_bar is absent, id equals R.id.seek_bar when the block is left and
    // tv_progress is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
