/*
 * Binds the app_item014 layout, whose ConstraintLayout root is also exposed as im14v1, alongside a
 * video player view and a text view. inflate inflates the layout and hands the root to bind. bind
 * takes im14v1 from the root, then looks up the other two views by ID, throwing for the first one
 * missing.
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

import com.qc.nyb.plus.widget.GSYVideoPlayer;
import com.qc.nyb.toc.R;

public final class AppItem014Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout im14v1;

  @NonNull
  public final GSYVideoPlayer im14v2;

  @NonNull
  public final AppCompatTextView im14v3;

  private AppItem014Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout im14v1, @NonNull GSYVideoPlayer im14v2,
      @NonNull AppCompatTextView im14v3) {
    this.rootView = rootView;
    this.im14v1 = im14v1;
    this.im14v2 = im14v2;
    this.im14v3 = im14v3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItem014Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout_ attributes produce
    // no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItem014Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's root as the return value for bind; attaching is done separately
    // when requested.
    View root = inflater.inflate(R.layout.app_item014, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItem014Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is not yet assigned here. That compiles because this step never breaks; a wrong root
      // type throws ClassCastException at once instead. im14v1 and getRoot refer to the same
      // object.
      ConstraintLayout im14v1 = (ConstraintLayout) rootView;

      id = R.id.im14v2;
      // Typed with GSYVideoPlayer from the project's widget package, so the view under this ID
      // must be of that class.
      GSYVideoPlayer im14v2 = ViewBindings.findChildViewById(rootView, id);
      if (im14v2 == null) {
        break missingId;
      }

      id = R.id.im14v3;
      AppCompatTextView im14v3 = ViewBindings.findChildViewById(rootView, id);
      if (im14v3 == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new AppItem014Binding((ConstraintLayout) rootView, im14v1, im14v2, im14v3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
