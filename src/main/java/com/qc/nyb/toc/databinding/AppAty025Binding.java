/*
 * Binds the app_aty025 layout to typed fields. inflate creates the views from that layout and may
 * add the root to a parent. bind then finds nine required child views by id and passes them, with
 * the root, to the private constructor. The fields hold two FrameLayouts, two text views, two
 * plain views, a toolbar, a LinearLayoutCompat and a third FrameLayout; the class only exposes
 * them and sets no listeners or state. A missing view stops bind with an exception before any
 * binding object exists.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.plus.widget.ThemeToolbar;
import com.qc.nyb.toc.R;

/**
 * Each field is final and fixed by the constructor, so a binding always refers to the view tree it
 * was built from; a new inflation needs a new binding.
 */
public final class AppAty025Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bnLeft;

  @NonNull
  public final FrameLayout bnRight;

  @NonNull
  public final View leftIndicator;

  @NonNull
  public final View rightIndicator;

  @NonNull
  public final ThemeToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final LinearLayoutCompat v1;

  @NonNull
  public final FrameLayout v2;

  private AppAty025Binding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bnLeft,
      @NonNull FrameLayout bnRight, @NonNull View leftIndicator, @NonNull View rightIndicator,
      @NonNull ThemeToolbar toolbar, @NonNull AppCompatTextView tvLeft,
      @NonNull AppCompatTextView tvRight, @NonNull LinearLayoutCompat v1,
      @NonNull FrameLayout v2) {
    this.rootView = rootView;
    this.bnLeft = bnLeft;
    this.bnRight = bnRight;
    this.leftIndicator = leftIndicator;
    this.rightIndicator = rightIndicator;
    this.toolbar = toolbar;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppAty025Binding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppAty025Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, since attaching happens just after; a true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.app_aty025, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppAty025Binding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bn_left;
      FrameLayout bnLeft = ViewBindings.findChildViewById(rootView, id);
      if (bnLeft == null) {
        break missingId;
      }

      id = R.id.bn_right;
      FrameLayout bnRight = ViewBindings.findChildViewById(rootView, id);
      if (bnRight == null) {
        break missingId;
      }

      id = R.id.left_indicator;
      View leftIndicator = ViewBindings.findChildViewById(rootView, id);
      if (leftIndicator == null) {
        break missingId;
      }

      id = R.id.right_indicator;
      View rightIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rightIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_left;
      AppCompatTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.v1;
      LinearLayoutCompat tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.v2;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // The views are checked in a fixed order, so if several are missing only the first, starting
      // with bn_left, is reported. The root itself must be a ConstraintLayout or the cast fails.
      return new AppAty025Binding((ConstraintLayout) rootView, bnLeft, bnRight, leftIndicator,
          rightIndicator, toolbar, tvLeft, tvRight, tabContainer, contentFrame);
    }
    // The resource name of the missing id goes into the message; the thrown type is
    // NullPointerException, not a layout-specific exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
