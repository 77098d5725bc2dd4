/*
 * Binds the app_widget_theme_date_time_picker layout to final fields: the btn_finish and tv_title
 * text views, five WheelView children with their LinearLayout holders, and several plain views.
 * Inflating goes through inflate, which passes the new tree to bind. bind checks the sixteen
 * required ids one by one and constructs the object only when all are present. Otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.toc.R;
import com.qcloud.qclib.widget.customview.wheelview.WheelView;

public final class AppWidgetThemeDateTimePickerBinding implements ViewBinding {
  /**
   * Root given to bind; callers reach it via getRoot, and it must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnFinish;

  /**
   * A nested ConstraintLayout looked up below the root, never the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View guideline;

  @NonNull
  public final LinearLayout layoutDay;

  @NonNull
  public final LinearLayout layoutHour;

  @NonNull
  public final LinearLayout layoutMinute;

  @NonNull
  public final LinearLayout layoutMonth;

  @NonNull
  public final LinearLayout layoutYear;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final WheelView wheelDay;

  @NonNull
  public final WheelView wheelHour;

  @NonNull
  public final WheelView wheelMinute;

  @NonNull
  public final WheelView wheelMonth;

  @NonNull
  public final WheelView wheelYear;

  /**
   * Reachable only through bind, so each argument is known to be non-null; the body only copies
   * references.
   */
  private AppWidgetThemeDateTimePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnFinish, @NonNull ConstraintLayout constraintLayout,
      @NonNull View guideline, @NonNull LinearLayout layoutDay, @NonNull LinearLayout layoutHour,
      @NonNull LinearLayout layoutMinute, @NonNull LinearLayout layoutMonth,
      @NonNull LinearLayout layoutYear, @NonNull LinearLayoutCompat linearLayout,
      @NonNull AppCompatTextView tvTitle, @NonNull View view1, @NonNull WheelView wheelDay,
      @NonNull WheelView wheelHour, @NonNull WheelView wheelMinute, @NonNull WheelView wheelMonth,
      @NonNull WheelView wheelYear) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.constraintLayout = constraintLayout;
    this.guideline = guideline;
    this.layoutDay = layoutDay;
    this.layoutHour = layoutHour;
    this.layoutMinute = layoutMinute;
    this.layoutMonth = layoutMonth;
    this.layoutYear = layoutYear;
    this.linearLayout = linearLayout;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.wheelDay = wheelDay;
    this.wheelHour = wheelHour;
    this.wheelMinute = wheelMinute;
    this.wheelMonth = wheelMonth;
    this.wheelYear = wheelYear;
  }

  /**
   * Hands back the same view that was bound, with no copy or lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, which leaves the result detached and ignores the
   * root element's layout_ attributes.
   */
  @NonNull
  public static AppWidgetThemeDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppWidgetThemeDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, which bind
    // needs; parent contributes only layout params.
    View root = inflater.inflate(R.layout.app_widget_theme_date_time_picker, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppWidgetThemeDateTimePickerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from btn_finish down to wheel_year, and id is set before each one. A null result
    // breaks to the throw with id still naming that view, so if btn_finish is missing nothing
    // later is searched.
    missingId: {
      id = R.id.btn_finish;
      AppCompatTextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.layout_day;
      LinearLayout layoutDay = ViewBindings.findChildViewById(rootView, id);
      if (layoutDay == null) {
        break missingId;
      }

      id = R.id.layout_hour;
      LinearLayout layoutHour = ViewBindings.findChildViewById(rootView, id);
      if (layoutHour == null) {
        break missingId;
      }

      id = R.id.layout_minute;
      LinearLayout layoutMinute = ViewBindings.findChildViewById(rootView, id);
      if (layoutMinute == null) {
        break missingId;
      }

      id = R.id.layout_month;
      LinearLayout layoutMonth = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonth == null) {
        break missingId;
      }

      id = R.id.layout_year;
      LinearLayout layoutYear = ViewBindings.findChildViewById(rootView, id);
      if (layoutYear == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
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

      id = R.id.wheel_day;
      WheelView wheelDay = ViewBindings.findChildViewById(rootView, id);
      if (wheelDay == null) {
        break missingId;
      }

      id = R.id.wheel_hour;
      WheelView wheelHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelHour == null) {
        break missingId;
      }

      id = R.id.wheel_minute;
      WheelView wheelMinute = ViewBindings.findChildViewById(rootView, id);
      if (wheelMinute == null) {
        break missingId;
      }

      id = R.id.wheel_month;
      WheelView wheelMonth = ViewBindings.findChildViewById(rootView, id);
      if (wheelMonth == null) {
        break missingId;
      }

      id = R.id.wheel_year;
      WheelView wheelYear = ViewBindings.findChildViewById(rootView, id);
      if (wheelYear == null) {
        break missingId;
      }

      // Runs only when all sixteen children were found; a root that is not a ConstraintLayout
      // fails this cast with ClassCastException.
      return new AppWidgetThemeDateTimePickerBinding((ConstraintLayout) rootView, btnFinish,
          constraintLayout, guideline, layoutDay, layoutHour, layoutMinute, layoutMonth, layoutYear,
          linearLayout, tvTitle, view1, wheelDay, wheelHour, wheelMinute, wheelMonth, wheelYear);
    }
    // Converts the failing numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
