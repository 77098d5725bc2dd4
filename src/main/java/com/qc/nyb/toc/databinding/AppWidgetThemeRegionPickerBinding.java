/*
 * Binds the app_widget_theme_region_picker layout, exposing a ThemeBlankLayout, two RecyclerViews,
 * two text views and two other views as final fields. inflate creates the view tree and passes it
 * to bind. bind looks up seven required ids in order and builds the object only if all are found.
 * A missing id ends in a NullPointerException naming the first absent view.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.plus.widget.ThemeBlankLayout;
import com.qc.nyb.toc.R;

public final class AppWidgetThemeRegionPickerBinding implements ViewBinding {
  /**
   * Root passed to bind, kept private and read through getRoot; it must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemeBlankLayout blankLayout;

  @NonNull
  public final AppCompatTextView btnConfirm;

  /**
   * A ConstraintLayout nested under the root, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View view1;

  /**
   * Only bind calls this, after each view passed a null check; it stores the references unchanged.
   */
  private AppWidgetThemeRegionPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemeBlankLayout blankLayout, @NonNull AppCompatTextView btnConfirm,
      @NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2, @NonNull AppCompatTextView tvTitle,
      @NonNull View view1) {
    this.rootView = rootView;
    this.blankLayout = blankLayout;
    this.btnConfirm = btnConfirm;
    this.constraintLayout = constraintLayout;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  /**
   * Returns the bound root as given, not a newly looked-up view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: nothing is attached and the root element's layout_ attributes are not
   * applied.
   */
  @NonNull
  public static AppWidgetThemeRegionPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppWidgetThemeRegionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind; parent supplies only layout params.
    View root = inflater.inflate(R.layout.app_widget_theme_region_picker, parent, false);
    // Manual attach; parent must be non-null when attachToParent is true, or this line throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppWidgetThemeRegionPickerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it on the first missing view. For
    // example, if btn_confirm and tv_title are both gone, the break follows the btn_confirm lookup
    // and that id is reported.
    missingId: {
      id = R.id.blank_layout;
      ThemeBlankLayout blankLayout = ViewBindings.findChildViewById(rootView, id);
      if (blankLayout == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recycler_view_2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the root cast throws ClassCastException
      // for a non-ConstraintLayout root.
      return new AppWidgetThemeRegionPickerBinding((ConstraintLayout) rootView, blankLayout,
          btnConfirm, constraintLayout, recyclerView1, recyclerView2, tvTitle, view1);
    }
    // Gives the exception a resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
