/*
 * Robolectric tests of calendar_record, with a user row added before each test. They tap the tick
 * (imageView) and the smile (imageView2), then check icons, day counts, today's calendar_status_tb
 * row and the drawn calendar pixels. They also cover the header's expand and year picker, day
 * taps, the like counter and the bottom buttons. The static helpers draw, hasPixel, row, icon,
 * assertYearPicker and tapFirstDay are shared with other test classes.
 */
package com.example.siqingapp;

import static com.example.siqingapp.WeightRecordTest.PHONE;
import static com.example.siqingapp.WeightRecordTest.TODAY;
import static com.example.siqingapp.WeightRecordTest.addUser;
import static com.example.siqingapp.WeightRecordTest.assertOpens;
import static com.example.siqingapp.WeightRecordTest.intent;
import static com.example.siqingapp.WeightRecordTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The check-in calendar calendar_record: marks, header, daily like and navigation. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CalendarRecordTest {
    /**
     * A mark color written directly into a row and then searched for among the drawn calendar
     * pixels.
     */
    private static final int A_COLOR = -3869257;

    @Before
    public void user() {
        addUser(0);
    }

    private static calendar_record open() {
        // setup() takes the activity through creation until it is visible, so its views are laid
        // out and can be drawn.
        return Robolectric.buildActivity(calendar_record.class, intent(calendar_record.class)).setup().get();
    }

    static Bitmap draw(View view) {
        // The view must already be laid out; createBitmap throws for a width or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    static boolean hasPixel(Bitmap bitmap, int color) {
        // Scans row by row and returns at the first exact ARGB match.
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (bitmap.getPixel(x, y) == color) {
                    return true;
                }
            }
        }
        return false;
    }

    static String row(String column) {
        Cursor c = new DbContect(org.robolectric.RuntimeEnvironment.getApplication()).getReadableDatabase().rawQuery(
                "select " + column + " from calendar_status_tb where phone_number_date = ?", new String[]{PHONE + "_" + TODAY});
        // Gives null when there is no row. Integer columns come back as text, so callers compare
        // against "1" and "0".
        String value = c.moveToFirst() ? c.getString(0) : null;
        c.close();
        return value;
    }

    static int icon(Activity activity, int id) {
        // The resource id that Robolectric recorded as the source of the ImageView's drawable.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tickThenSmileMarksTodayOnce() {
        calendar_record activity = open();
        CalendarView calendarView = activity.findViewById(R.id.calendarView);
        // A snapshot taken before any mark, to compare with the drawing after the tick.
        Bitmap unmarked = draw(calendarView);

        // The tick must set the icon, a "1天" count, text B, sport 1 and eat 0, and change the
        // drawing.
        activity.findViewById(R.id.imageView).performClick();
        assertEquals(R.drawable.rili_xuanzongdui, icon(activity, R.id.imageView));
        assertEquals("1天", text(activity, R.id.bang));
        assertEquals("B", row("text"));
        assertEquals("1", row("sport"));
        assertEquals("0", row("eat"));
        assertFalse(unmarked.sameAs(draw(calendarView)));

        // The smile must turn the same row's text to A and set eat to 1.
        activity.findViewById(R.id.imageView2).performClick();
        assertEquals(R.drawable.rili_xzxiaolian, icon(activity, R.id.imageView2));
        assertEquals("1天", text(activity, R.id.hao));
        assertEquals("A", row("text"));
        assertEquals("1", row("eat"));

        // Repeated taps on the same day are refused with a toast and leave the count unchanged.
        activity.findViewById(R.id.imageView).performClick();
        assertEquals("今天已经选择过对勾了呦~", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.imageView2).performClick();
        assertEquals("今天已经选择过笑脸了呦~", ShadowToast.getTextOfLatestToast());
        assertEquals("1天", text(activity, R.id.bang));
    }

    @Test
    public void reopeningRestoresMarksCountsAndIcons() {
        calendar_record first = open();
        first.findViewById(R.id.imageView).performClick();
        first.findViewById(R.id.imageView2).performClick();
        // Day 2 if today is the 1st, otherwise day 1, so the extra row is in this month but never
        // on today. TODAY is in yyyy-MM-dd form.
        int day = Integer.parseInt(TODAY.substring(8)) == 1 ? 2 : 1;
        ContentValues values = new ContentValues();
        values.put("phone_number_date", PHONE + "_other");
        values.put("phone_number", PHONE);
        values.put("year", Integer.parseInt(TODAY.substring(0, 4)));
        values.put("month", Integer.parseInt(TODAY.substring(5, 7)));
        values.put("day", day);
        values.put("color", A_COLOR);
        values.put("text", "A");
        values.put("sport", 1);
        values.put("eat", 1);
        new DbContect(first).getWritableDatabase().insert("calendar_status_tb", null, values);

        calendar_record activity = open();
        // Both counts include today's row and the extra row.
        assertEquals("2天", text(activity, R.id.bang));
        assertEquals("2天", text(activity, R.id.hao));
        assertEquals(R.drawable.rili_xuanzongdui, icon(activity, R.id.imageView));
        assertEquals(R.drawable.rili_xzxiaolian, icon(activity, R.id.imageView2));
        ((CalendarLayout) activity.findViewById(R.id.calendarLayout)).expand();
        assertTrue(hasPixel(draw(activity.findViewById(R.id.calendarView)), A_COLOR));
    }

    @Test
    public void reopenedSameDaySmileUpdatesTodaysRow() {
        // Two separate activities on the same day: the second must update today's row, not add
        // one.
        open().findViewById(R.id.imageView).performClick();
        open().findViewById(R.id.imageView2).performClick();
        // One row in total, and sport set by the first activity is kept.
        assertEquals(1, WeightRecordTest.query("select count(*) from calendar_status_tb where phone_number = ?"), 0);
        assertEquals("A", row("text"));
        assertEquals("1", row("sport"));
        assertEquals("1", row("eat"));
    }

    @Test
    public void headerTapExpandsThenOpensYearPicker() {
        calendar_record activity = open();
        CalendarLayout layout = activity.findViewById(R.id.calendarLayout);
        CalendarView calendarView = activity.findViewById(R.id.calendarView);
        // The calendar starts collapsed, so this snapshot shows the week view.
        Bitmap week = draw(calendarView);
        assertFalse(layout.isExpand());

        // The first tap expands to the month view; the second opens the year picker and hides the
        // year and lunar labels.
        activity.findViewById(R.id.tv_month_day).performClick();
        assertTrue(layout.isExpand());
        Bitmap month = draw(calendarView);
        assertFalse(week.sameAs(month));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_year).getVisibility());

        activity.findViewById(R.id.tv_month_day).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.tv_year).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_lunar).getVisibility());
        assertFalse(month.sameAs(draw(calendarView)));
        assertYearPicker(activity);
    }

    /** After the picker has opened: the header shows this year, and a tapped year replaces it. */
    static void assertYearPicker(Activity activity) {
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
        assertEquals(String.valueOf(year), text(activity, R.id.tv_month_day));
        // A touch at (1,1) lands in the picker's first cell, which holds the first year of the
        // current page of 12 years.
        long now = SystemClock.uptimeMillis();
        activity.findViewById(R.id.calendarView)
                .dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        // A year of 12k + 5 gives 12k.
        int picked = year - year % 12;
        assertEquals(String.valueOf(picked), text(activity, R.id.tv_month_day));
        // A day picked in that year is where the picker opens next.
        tapFirstDay(activity, picked);
        // Tapping the header again must reopen the picker on the year just picked.
        activity.findViewById(R.id.tv_month_day).performClick();
        assertEquals(String.valueOf(picked), text(activity, R.id.tv_month_day));
    }

    /** Taps the 1st of this month, in the given year, on the expanded calendar. */
    static void tapFirstDay(Activity activity, int year) {
        CalendarView calendarView = activity.findViewById(R.id.calendarView);
        java.util.Calendar c = java.util.Calendar.getInstance();
        // The 1st of the current month, in the given year.
        c.set(year, c.get(java.util.Calendar.MONTH), 1);
        // DAY_OF_WEEK is 1 for Sunday, so column 0 is Sunday and the grid is taken to start on
        // Sunday.
        int column = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        // The weeks the month spans plus one top row. A 31-day month starting in column 3 gives (3
        // + 31 + 6) / 7 = 5 weeks, so 6 rows.
        int rows = (column + c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH) + 6) / 7 + 1;
        long now = SystemClock.uptimeMillis();
        // The touch goes to the centre of the day's column and 1.5 rows down, which is the centre
        // of the first week row under the top row.
        calendarView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP,
                (column + 0.5f) * calendarView.getWidth() / 7f, 1.5f * calendarView.getHeight() / rows, 0));
    }

    @Test
    public void tappingADaySelectsIt() {
        calendar_record activity = open();
        activity.findViewById(R.id.tv_month_day).performClick();
        java.util.Calendar c = java.util.Calendar.getInstance();
        ((android.widget.TextView) activity.findViewById(R.id.current_month)).setText("");
        tapFirstDay(activity, c.get(java.util.Calendar.YEAR));
        String[] months = {"January", "February", "March", "April", "May", "June", "July", "August",
                "September", "October", "November", "December"};
        assertEquals(months[c.get(java.util.Calendar.MONTH)], text(activity, R.id.current_month));
    }

    @Test
    public void likeCountsOnceADay() {
        // The like check shared with the other screens.
        WeightRecordTest.likeOnceADay(open());
    }

    @Test
    public void bottomButtonsOpenScreensWithPhone() {
        calendar_record activity = open();
        assertOpens(activity, R.id.button9, weight_record.class);
        assertOpens(activity, R.id.button12, BarChartShow.class);
        assertOpens(activity, R.id.button13, vip.class);
    }
}
