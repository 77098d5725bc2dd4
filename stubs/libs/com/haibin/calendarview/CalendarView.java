// Stand-in for haibin's CalendarView: a small working month view. It shows the days of the current
// month as a grid of clickable cells (a dot under days that have a scheme), keeps the selected day and
// the scheme dates, and calls the listeners: a tap on a day selects it and reports it, with isClick
// true, to the select listener and to the date-click listener; scrollToCalendar moves to a day,
// reporting a month change, and the selection only when asked.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CalendarView extends FrameLayout {
    private final LinearLayout grid;
    private final Map<String, Calendar> schemeDates = new HashMap<>();
    private final Calendar selected = new Calendar();
    private int shownYear, shownMonth;
    private OnCalendarSelectListener selectListener;
    private OnCalendarSelectListener dateClickListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        grid = new LinearLayout(context);
        grid.setOrientation(LinearLayout.VERTICAL);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        java.util.Calendar today = java.util.Calendar.getInstance();
        setDay(selected, today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1,
                today.get(java.util.Calendar.DAY_OF_MONTH));
        show(selected.getYear(), selected.getMonth());
    }

    /**
     * Setting the listener only stores it here; the library's CalendarView also reports the
     * current selection to a newly set listener at once.
     */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    /** Called only for days the user taps. */
    public void setOnCalendarDateClickListener(OnCalendarSelectListener listener) {
        dateClickListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public Calendar getSelectedCalendar() {
        return copy(selected);
    }

    /**
     * Any date is taken as given here, with no range or validity check, and onCalendarOutOfRange
     * is never called; the library skips out-of-range or unavailable dates and reports taps on
     * out-of-range days through onCalendarOutOfRange.
     */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll, boolean invokeListener) {
        setDay(selected, year, month, day);
        boolean monthChanged = year != shownYear || month != shownMonth;
        show(year, month);
        if (monthChanged && monthChangeListener != null) monthChangeListener.onMonthChange(year, month);
        if (invokeListener && selectListener != null) selectListener.onCalendarSelect(copy(selected), false);
    }

    public void clearSchemeDate() {
        schemeDates.clear();
        show(shownYear, shownMonth);
    }

    public void addSchemeDate(Map<String, Calendar> dates) {
        schemeDates.putAll(dates);
        show(shownYear, shownMonth);
    }

    private void onDayClick(int day) {
        setDay(selected, shownYear, shownMonth, day);
        show(shownYear, shownMonth);
        if (selectListener != null) selectListener.onCalendarSelect(copy(selected), true);
        if (dateClickListener != null) dateClickListener.onCalendarSelect(copy(selected), true);
    }

    /** Rebuilds the grid for the month: weeks start on Sunday. */
    private void show(int year, int month) {
        shownYear = year;
        shownMonth = month;
        grid.removeAllViews();
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int lead = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        LinearLayout week = null;
        for (int cell = 0; cell < (lead + days + 6) / 7 * 7; cell++) {
            if (cell % 7 == 0) {
                week = new LinearLayout(getContext());
                grid.addView(week, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            TextView view = new TextView(getContext());
            view.setGravity(Gravity.CENTER);
            view.setPadding(0, 12, 0, 12);
            int day = cell - lead + 1;
            if (day >= 1 && day <= days) {
                boolean marked = schemeDates.containsKey(String.format(Locale.US, "%04d%02d%02d", year, month, day));
                boolean isSelected = day == selected.getDay() && month == selected.getMonth() && year == selected.getYear();
                view.setText(marked ? day + "\n•" : String.valueOf(day));
                view.setTypeface(null, isSelected ? Typeface.BOLD : Typeface.NORMAL);
                view.setSelected(isSelected);
                view.setOnClickListener(v -> onDayClick(day));
            }
            week.addView(view, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private static void setDay(Calendar calendar, int year, int month, int day) {
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
    }

    private Calendar copy(Calendar from) {
        Calendar calendar = new Calendar();
        setDay(calendar, from.getYear(), from.getMonth(), from.getDay());
        Calendar marked = schemeDates.get(from.toString());
        if (marked != null) for (Calendar.Scheme s : marked.getSchemes()) calendar.addScheme(s);
        return calendar;
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }
}
