/*
 * Binds four text views of the app_item_stock1 layout, whose root is a FrameLayout, to final
 * fields. The inflate overloads create the tree and defer to bind. bind checks each required id in
 * turn and throws NullPointerException naming the first one not found.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.toc.R;

public final class AppItemStock1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView v1;

  @NonNull
  public final AppCompatTextView v2;

  @NonNull
  public final AppCompatTextView v3;

  @NonNull
  public final AppCompatTextView v4;

  private AppItemStock1Binding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView v1,
      @NonNull AppCompatTextView v2, @NonNull AppCompatTextView v3, @NonNull AppCompatTextView v4) {
    this.rootView = rootView;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemStock1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the explicit addView does, and it needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static AppItemStock1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_item_stock1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemStock1Binding bind(@NonNull View rootView) {
    int id;
    // A break here means a lookup returned null, and id still holds that lookup's id for the
    // message.
    missingId: {
      id = R.id.v1;
      AppCompatTextView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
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
      AppCompatTextView v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires a FrameLayout root.
      return new AppItemStock1Binding((FrameLayout) rootView, v1, v2, v3, v4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
