/*
 * Binds the app_item011 layout, whose root is a ConstraintLayout that also fills the im11v3 field.
 * inflate inflates the layout and delegates to bind. bind looks up three child views by ID and
 * takes im11v3 directly from the root. It throws naming the first missing ID, or returns a binding
 * with final fields tied to that tree.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.plus.widget.ThemeSeekBar2;
import com.qc.nyb.plus.widget.ThemeSeekBar3;
import com.qc.nyb.toc.R;

public final class AppItem011Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed with the project's own ThemeSeekBar2 class, so the view under this ID must be that
   * class.
   */
  @NonNull
  public final ThemeSeekBar2 im11v1;

  @NonNull
  public final AppCompatTextView im11v2;

  @NonNull
  public final ConstraintLayout im11v3;

  @NonNull
  public final ThemeSeekBar3 im11v4;

  private AppItem011Binding(@NonNull ConstraintLayout rootView, @NonNull ThemeSeekBar2 im11v1,
      @NonNull AppCompatTextView im11v2, @NonNull ConstraintLayout im11v3,
      @NonNull ThemeSeekBar3 im11v4) {
    this.rootView = rootView;
    this.im11v1 = im11v1;
    this.im11v2 = im11v2;
    this.im11v3 = im11v3;
    this.im11v4 = im11v4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItem011Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItem011Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value for bind; attaching, if asked for, happens
    // just after.
    View root = inflater.inflate(R.layout.app_item011, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItem011Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.im11v1;
      // The lookup's generic type comes from this variable, so a view of another class under this
      // ID throws ClassCastException.
      ThemeSeekBar2 im11v1 = ViewBindings.findChildViewById(rootView, id);
      if (im11v1 == null) {
        break missingId;
      }

      id = R.id.im11v2;
      AppCompatTextView im11v2 = ViewBindings.findChildViewById(rootView, id);
      if (im11v2 == null) {
        break missingId;
      }

      // im11v3 is the root itself, not a child, so there is no lookup or null check and id is left
      // unchanged. getRoot and im11v3 return the same object. A non-ConstraintLayout root throws
      // ClassCastException here, before im11v4 is checked.
      ConstraintLayout im11v3 = (ConstraintLayout) rootView;

      id = R.id.im11v4;
      ThemeSeekBar3 im11v4 = ViewBindings.findChildViewById(rootView, id);
      if (im11v4 == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both casts give the same object.
      return new AppItem011Binding((ConstraintLayout) rootView, im11v1, im11v2, im11v3, im11v4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
