/*
 * Plain view binding for the massif-draw layout, which holds a Baidu map TextureMapView under a
 * ConstraintLayout root. inflate inflates app_aty_massif_draw and passes the new root to bind.
 * bind requires the map view and throws an exception carrying the missing id's resource name if it
 * is absent.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.TextureMapView;
import com.qc.nyb.toc.R;

public final class AppAtyMassifDrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextureMapView mapView;

  private AppAtyMassifDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextureMapView mapView) {
    this.rootView = rootView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppAtyMassifDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppAtyMassifDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, so bind gets the inflated root and not the
    // parent. A null parent with attachToParent true fails here.
    View root = inflater.inflate(R.layout.app_aty_massif_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppAtyMassifDrawBinding bind(@NonNull View rootView) {
    int id;
    // The label lets a missing view jump straight to the error path with id still naming it.
    missingId: {
      id = R.id.map_view;
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new AppAtyMassifDrawBinding((ConstraintLayout) rootView, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
