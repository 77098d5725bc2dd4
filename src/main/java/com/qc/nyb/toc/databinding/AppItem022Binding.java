/*
 * Wraps the views of the app_item022 layout. inflate builds the view tree and passes its root to
 * bind, which finds the two text views and the FilterLayout2 by id and keeps them, with the root,
 * in one object whose fields cannot be reassigned. bind can also be called alone on a tree
 * inflated elsewhere. If any of the three ids is absent, no binding is made and a
 * NullPointerException naming that id is thrown.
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

import com.qc.nyb.plus.widget.FilterLayout2;
import com.qc.nyb.toc.R;

public final class AppItem022Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView im22v1;

  @NonNull
  public final AppCompatTextView im22v2;

  @NonNull
  public final FilterLayout2 im22v3;

  private AppItem022Binding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView im22v1,
      @NonNull AppCompatTextView im22v2, @NonNull FilterLayout2 im22v3) {
    this.rootView = rootView;
    this.im22v1 = im22v1;
    this.im22v2 = im22v2;
    this.im22v3 = im22v3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItem022Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, so the parent only supplies layout
   * params. The root is then added by hand when asked, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static AppItem022Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_item022, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItem022Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break leaves this labeled block at the first missing view and skips the return. Control
    // then falls through to the throw below, with id still holding that view's id.
    missingId: {
      id = R.id.im22v1;
      AppCompatTextView im22v1 = ViewBindings.findChildViewById(rootView, id);
      if (im22v1 == null) {
        break missingId;
      }

      id = R.id.im22v2;
      AppCompatTextView im22v2 = ViewBindings.findChildViewById(rootView, id);
      if (im22v2 == null) {
        break missingId;
      }

      id = R.id.im22v3;
      FilterLayout2 im22v3 = ViewBindings.findChildViewById(rootView, id);
      if (im22v3 == null) {
        break missingId;
      }

      return new AppItem022Binding((LinearLayoutCompat) rootView, im22v1, im22v2, im22v3);
    }
    // getResourceName turns the int id into its full package:type/name form, so the message shows
    // the id's name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
