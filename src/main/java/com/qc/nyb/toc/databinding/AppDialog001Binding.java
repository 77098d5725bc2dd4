/*
 * Gives typed access to the app_dialog001 layout: its LinearLayoutCompat root, an
 * AppCompatImageView and two ThemeButton4 buttons. inflate creates the tree and defers to bind,
 * which either finds all three children by id or throws, naming the first one not found.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.plus.widget.ThemeButton4;
import com.qc.nyb.toc.R;

public final class AppDialog001Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView v1;

  @NonNull
  public final ThemeButton4 v2;

  @NonNull
  public final ThemeButton4 v3;

  private AppDialog001Binding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView v1,
      @NonNull ThemeButton4 v2, @NonNull ThemeButton4 v3) {
    this.rootView = rootView;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialog001Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root somewhere
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialog001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_dialog001, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialog001Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so the code after the block knows which view was absent. If
    // v1 and v2 are present but v3 is not, the exception carries the resource name of R.id.v3.
    missingId: {
      id = R.id.v1;
      AppCompatImageView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      ThemeButton4 v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      ThemeButton4 v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      // Succeeds only if the layout's root is a LinearLayoutCompat.
      return new AppDialog001Binding((LinearLayoutCompat) rootView, v1, v2, v3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
