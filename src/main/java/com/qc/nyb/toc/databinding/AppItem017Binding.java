/*
 * Binds the app_item017 layout, whose root is a LinearLayoutCompat, to four child views: three
 * text views and a FrameLayout. inflate delegates to bind, which resolves the children by ID in
 * order. It builds the binding only when all four exist and otherwise throws with the first
 * missing ID's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.toc.R;

public final class AppItem017Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView im17v1;

  @NonNull
  public final AppCompatTextView im17v2;

  /**
   * A FrameLayout rather than a text view. bind looks it up third, so it is reported as missing
   * only when im17v1 and im17v2 were both found.
   */
  @NonNull
  public final FrameLayout im17v3;

  @NonNull
  public final AppCompatTextView im17v4;

  private AppItem017Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView im17v1, @NonNull AppCompatTextView im17v2,
      @NonNull FrameLayout im17v3, @NonNull AppCompatTextView im17v4) {
    this.rootView = rootView;
    this.im17v1 = im17v1;
    this.im17v2 = im17v2;
    this.im17v3 = im17v3;
    this.im17v4 = im17v4;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItem017Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItem017Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then adding the view manually means the returned
    // view is always the inflated layout, never the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.app_item017, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItem017Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.im17v1;
      AppCompatTextView im17v1 = ViewBindings.findChildViewById(rootView, id);
      if (im17v1 == null) {
        break missingId;
      }

      id = R.id.im17v2;
      AppCompatTextView im17v2 = ViewBindings.findChildViewById(rootView, id);
      if (im17v2 == null) {
        break missingId;
      }

      id = R.id.im17v3;
      FrameLayout im17v3 = ViewBindings.findChildViewById(rootView, id);
      if (im17v3 == null) {
        break missingId;
      }

      id = R.id.im17v4;
      AppCompatTextView im17v4 = ViewBindings.findChildViewById(rootView, id);
      if (im17v4 == null) {
        break missingId;
      }

      return new AppItem017Binding((LinearLayoutCompat) rootView, im17v1, im17v2, im17v3, im17v4);
    }
    // id is definitely assigned here because every break follows an assignment. For example, a
    // missing im17v4 yields its name after the three earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
