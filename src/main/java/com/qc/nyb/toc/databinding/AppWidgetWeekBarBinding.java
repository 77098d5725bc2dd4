/*
 * Binds seven AppCompatTextView fields from the app_widget_week_bar layout. There is no inflate
 * without a parent: the layout is inflated straight into a required parent, and that parent
 * becomes the binding's root, which is why rootView is a plain View. bind resolves the IDs in the
 * order fri, mon, sat, sun, thu, tue, wed and throws on the first one missing.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.toc.R;

import java.util.Objects;

public final class AppWidgetWeekBarBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind. After inflate, this is the caller's parent, not a view
   * from the layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView tvFri;

  @NonNull
  public final AppCompatTextView tvMon;

  @NonNull
  public final AppCompatTextView tvSat;

  @NonNull
  public final AppCompatTextView tvSun;

  @NonNull
  public final AppCompatTextView tvThu;

  @NonNull
  public final AppCompatTextView tvTue;

  @NonNull
  public final AppCompatTextView tvWed;

  private AppWidgetWeekBarBinding(@NonNull View rootView, @NonNull AppCompatTextView tvFri,
      @NonNull AppCompatTextView tvMon, @NonNull AppCompatTextView tvSat,
      @NonNull AppCompatTextView tvSun, @NonNull AppCompatTextView tvThu,
      @NonNull AppCompatTextView tvTue, @NonNull AppCompatTextView tvWed) {
    this.rootView = rootView;
    this.tvFri = tvFri;
    this.tvMon = tvMon;
    this.tvSat = tvSat;
    this.tvSun = tvSun;
    this.tvThu = tvThu;
    this.tvTue = tvTue;
    this.tvWed = tvWed;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWidgetWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent", because the inflate below needs a container to attach
    // into.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's views to parent and returns parent, so the
    // next line searches for the children under parent.
    inflater.inflate(R.layout.app_widget_week_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static AppWidgetWeekBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // On a failed lookup, id keeps that ID and control jumps to the throw. For example, a layout
      // lacking only tv_sat gets past tv_fri and tv_mon, then reports tv_sat.
      id = R.id.tv_fri;
      AppCompatTextView tvFri = ViewBindings.findChildViewById(rootView, id);
      if (tvFri == null) {
        break missingId;
      }

      id = R.id.tv_mon;
      AppCompatTextView tvMon = ViewBindings.findChildViewById(rootView, id);
      if (tvMon == null) {
        break missingId;
      }

      id = R.id.tv_sat;
      AppCompatTextView tvSat = ViewBindings.findChildViewById(rootView, id);
      if (tvSat == null) {
        break missingId;
      }

      id = R.id.tv_sun;
      AppCompatTextView tvSun = ViewBindings.findChildViewById(rootView, id);
      if (tvSun == null) {
        break missingId;
      }

      id = R.id.tv_thu;
      AppCompatTextView tvThu = ViewBindings.findChildViewById(rootView, id);
      if (tvThu == null) {
        break missingId;
      }

      id = R.id.tv_tue;
      AppCompatTextView tvTue = ViewBindings.findChildViewById(rootView, id);
      if (tvTue == null) {
        break missingId;
      }

      id = R.id.tv_wed;
      AppCompatTextView tvWed = ViewBindings.findChildViewById(rootView, id);
      if (tvWed == null) {
        break missingId;
      }

      return new AppWidgetWeekBarBinding(rootView, tvFri, tvMon, tvSat, tvSun, tvThu, tvTue, tvWed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
