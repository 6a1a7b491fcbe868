/*
 * Stand-in for com.haibin:calendarview (served by no registry here): draws the shown month as a
 * grid of days (or only the selected day's week while collapsed), today ringed, the selected day
 * shaded and every marked day filled in its scheme colour with its scheme text. A tap selects a
 * day; showYearSelectLayout shows twelve years, and a tap on one shows that year and tells the
 * year listener.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws the shown month as a seven-column grid under a weekday header row, with marks looked up by
 * the yyyyMMdd text of Calendar.toString, so the keys of the map given to setSchemeDate must use
 * that form. While collapsed, one row is drawn: the selected day's week if that day is in the
 * shown month, otherwise the month's first week. A tapped day that has a mark is passed to the
 * listener as the mark's own Calendar, carrying its colour and text. The year picker's page starts
 * at the year minus that year modulo twelve, and tapping a cell there changes only the shown year,
 * keeping the shown month.
 */
public class CalendarView extends View {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int YEAR_COLUMNS = 3;
    private static final int YEARS_SHOWN = 12;

    public interface OnCalendarSelectListener {
        /**
         * This stub has no date range and never calls this method, while the library calls it when
         * a tapped day lies outside the range set on the view.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private final Calendar today = new Calendar();
    private Calendar selected;
    private int shownYear;
    private int shownMonth;
    private boolean expand;
    private boolean yearSelect;
    /** First year of the year picker's page. */
    private int yearPage;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today.setYear(now.get(java.util.Calendar.YEAR));
        today.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        today.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        selected = today;
        shownYear = today.getYear();
        shownMonth = today.getMonth();
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    /** Replaces all marks with the given ones. */
    public void setSchemeDate(Map<String, Calendar> map) {
        schemes = new HashMap<>(map);
        invalidate();
    }

    /** The listener is told of the current selection at once, and of every tapped day. */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
        if (listener != null) {
            listener.onCalendarSelect(selected, false);
        }
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearListener = listener;
    }

    public void showYearSelectLayout(int year) {
        yearPage = year - Math.floorMod(year, YEARS_SHOWN);
        yearSelect = true;
        invalidate();
    }

    void setExpand(boolean expand) {
        this.expand = expand;
        invalidate();
    }

    private int firstWeekday() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(shownYear, shownMonth - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private int daysInMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(shownYear, shownMonth - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Rows of the month grid that are drawn: all weeks, or the selected day's week. */
    private int firstRow() {
        if (expand || selected.getYear() != shownYear || selected.getMonth() != shownMonth) {
            return 0;
        }
        return (firstWeekday() + selected.getDay() - 1) / 7;
    }

    private int rowCount() {
        return expand ? (firstWeekday() + daysInMonth() + 6) / 7 : 1;
    }

    private float cellHeight() {
        int rows = yearSelect ? YEARS_SHOWN / YEAR_COLUMNS : rowCount() + 1;
        return getHeight() / (float) rows;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = cellHeight();
        paint.setTextSize(h / 3);
        if (yearSelect) {
            float w = getWidth() / (float) YEAR_COLUMNS;
            for (int i = 0; i < YEARS_SHOWN; i++) {
                paint.setColor(yearPage + i == shownYear ? Color.BLUE : Color.BLACK);
                canvas.drawText(String.valueOf(yearPage + i), (i % YEAR_COLUMNS + 0.5f) * w,
                        (i / YEAR_COLUMNS + 0.6f) * h, paint);
            }
            return;
        }
        float w = getWidth() / 7f;
        paint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], (i + 0.5f) * w, 0.6f * h, paint);
        }
        int first = firstWeekday();
        int row0 = firstRow();
        int rows = rowCount();
        int days = daysInMonth();
        for (int day = 1; day <= days; day++) {
            int cell = first + day - 1;
            int row = cell / 7 - row0;
            if (row < 0 || row >= rows) {
                continue;
            }
            float cx = (cell % 7 + 0.5f) * w;
            float cy = (row + 1.5f) * h;
            float radius = Math.min(w, h) * 0.45f;
            Calendar scheme = schemes.get(day(day).toString());
            if (scheme != null) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(scheme.getSchemeColor());
                canvas.drawCircle(cx, cy, radius, paint);
            }
            if (day == selected.getDay() && shownMonth == selected.getMonth() && shownYear == selected.getYear()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(0x330000FF);
                canvas.drawCircle(cx, cy, radius, paint);
            }
            if (day == today.getDay() && shownMonth == today.getMonth() && shownYear == today.getYear()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.RED);
                canvas.drawCircle(cx, cy, radius, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.BLACK);
            canvas.drawText(String.valueOf(day), cx, cy, paint);
            if (scheme != null && scheme.getScheme() != null) {
                paint.setTextSize(h / 5);
                canvas.drawText(scheme.getScheme(), cx, cy + h / 4, paint);
                paint.setTextSize(h / 3);
            }
        }
    }

    private Calendar day(int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(shownYear);
        calendar.setMonth(shownMonth);
        calendar.setDay(day);
        return calendar;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        float h = cellHeight();
        int row = (int) (event.getY() / h);
        if (yearSelect) {
            int column = (int) (event.getX() / (getWidth() / (float) YEAR_COLUMNS));
            shownYear = yearPage + row * YEAR_COLUMNS + column;
            yearSelect = false;
            invalidate();
            if (yearListener != null) {
                yearListener.onYearChange(shownYear);
            }
            return true;
        }
        int cell = (row - 1 + firstRow()) * 7 + (int) (event.getX() / (getWidth() / 7f));
        int day = cell - firstWeekday() + 1;
        if (row >= 1 && day >= 1 && day <= daysInMonth()) {
            selected = day(day);
            Calendar scheme = schemes.get(selected.toString());
            if (scheme != null) {
                selected = scheme;
            }
            invalidate();
            if (selectListener != null) {
                selectListener.onCalendarSelect(selected, true);
            }
        }
        return true;
    }
}
