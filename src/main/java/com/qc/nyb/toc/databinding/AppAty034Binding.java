/*
 * Binds the app_aty034 layout, whose LinearLayoutCompat root holds a QZxingView with id scan_view
 * and a ThemeToolbar with id toolbar. The inflate overloads inflate the layout and pass its root
 * to bind. bind looks up both views, throws naming the first one not found, and otherwise builds
 * the binding from them.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.plus.widget.ThemeToolbar;
import com.qc.nyb.toc.R;
import com.qcloud.qzxing.view.QZxingView;

public final class AppAty034Binding implements ViewBinding {
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootView;

  @NonNull
  public final QZxingView scanView;

  @NonNull
  public final ThemeToolbar toolbar;

  private AppAty034Binding(@NonNull androidx.appcompat.widget.LinearLayoutCompat rootView,
      @NonNull QZxingView scanView, @NonNull ThemeToolbar toolbar) {
    this.rootView = rootView;
    this.scanView = scanView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AppAty034Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppAty034Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that parent only supplies layout parameters, then adds the
    // view itself when asked. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.app_aty034, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppAty034Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the missing view's id. scan_view
    // is checked first, so if both views are absent the message names scan_view.
    missingId: {
      id = R.id.scan_view;
      QZxingView scanView = ViewBindings.findChildViewById(rootView, id);
      if (scanView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayoutCompat, or a ClassCastException is
      // thrown.
      return new AppAty034Binding((androidx.appcompat.widget.LinearLayoutCompat) rootView, scanView,
          toolbar);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
