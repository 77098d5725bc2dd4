/*
 * Binds the app_item018 layout, whose LinearLayoutCompat root is itself one of the exposed views,
 * plus three text views under it. Inflation goes through bind, which takes the root as im18v1. It
 * then looks up the three text views by ID and throws with the name of the first one absent.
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

import com.qc.nyb.toc.R;

public final class AppItem018Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the same object as rootView, so this field and getRoot are interchangeable.
   */
  @NonNull
  public final LinearLayoutCompat im18v1;

  @NonNull
  public final AppCompatTextView im18v2;

  @NonNull
  public final AppCompatTextView im18v3;

  @NonNull
  public final AppCompatTextView im18v4;

  private AppItem018Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat im18v1, @NonNull AppCompatTextView im18v2,
      @NonNull AppCompatTextView im18v3, @NonNull AppCompatTextView im18v4) {
    this.rootView = rootView;
    this.im18v1 = im18v1;
    this.im18v2 = im18v2;
    this.im18v3 = im18v3;
    this.im18v4 = im18v4;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItem018Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItem018Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_item018, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItem018Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is taken as im18v1 directly instead of being searched for, since the lookups
      // below search the root's descendants. This step needs no ID and never causes the
      // missing-view exception. A root that is not a LinearLayoutCompat throws ClassCastException
      // here, before any lookup.
      LinearLayoutCompat im18v1 = (LinearLayoutCompat) rootView;

      id = R.id.im18v2;
      AppCompatTextView im18v2 = ViewBindings.findChildViewById(rootView, id);
      if (im18v2 == null) {
        break missingId;
      }

      id = R.id.im18v3;
      AppCompatTextView im18v3 = ViewBindings.findChildViewById(rootView, id);
      if (im18v3 == null) {
        break missingId;
      }

      id = R.id.im18v4;
      AppCompatTextView im18v4 = ViewBindings.findChildViewById(rootView, id);
      if (im18v4 == null) {
        break missingId;
      }

      // rootView is cast a second time and passed as both the root and im18v1.
      return new AppItem018Binding((LinearLayoutCompat) rootView, im18v1, im18v2, im18v3, im18v4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
