/*
 * Tests main_page and calendar, which share the main_page layout, against one seeded user with
 * marks on the first day of the current month. assertOpeningFigures checks the numbers both
 * screens show on opening. The other tests tap the tick and smile icons, the weight dialog and the
 * navigation buttons, mostly on both screens in turn. Native graphics mode makes the calendar view
 * draw real pixels, so the tests can compare bitmaps and look for a mark color. Shared fixtures
 * and checks come from WeightRecordTest and CalendarRecordTest.
 */
package com.example.siqingapp;

import static com.example.siqingapp.CalendarRecordTest.draw;
import static com.example.siqingapp.CalendarRecordTest.icon;
import static com.example.siqingapp.CalendarRecordTest.row;
import static com.example.siqingapp.WeightRecordTest.PHONE;
import static com.example.siqingapp.WeightRecordTest.TODAY;
import static com.example.siqingapp.WeightRecordTest.addUser;
import static com.example.siqingapp.WeightRecordTest.assertOpens;
import static com.example.siqingapp.WeightRecordTest.intent;
import static com.example.siqingapp.WeightRecordTest.pickWeight;
import static com.example.siqingapp.WeightRecordTest.query;
import static com.example.siqingapp.WeightRecordTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.haibin.calendarview.CalendarLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The screens main_page and calendar, both on layout main_page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainPageTest {
    /**
     * Color written for "A" marks; "B" marks get a different color in the setup below.
     */
    private static final int A_COLOR = 0xFFC4F5B7;

    /**
     * Adds three marks on day 1: B and A in the current month, and A in the same month a year
     * earlier. Their keys, PHONE + "_mark" + i, cannot collide with the PHONE + "_" + TODAY key of
     * today's mark.
     */
    @Before
    public void userWithMarks() {
        addUser(0);
        SQLiteDatabase db = new DbContect(RuntimeEnvironment.getApplication()).getWritableDatabase();
        String[] texts = {"B", "A", "A"};
        for (int i = 0; i < texts.length; i++) {
            ContentValues values = new ContentValues();
            values.put("phone_number_date", PHONE + "_mark" + i);
            values.put("phone_number", PHONE);
            // TODAY is read as yyyy-MM-dd: characters 0 to 4 give the year and 5 to 7 the month,
            // and for i = 2 the year is one less.
            values.put("year", Integer.parseInt(TODAY.substring(0, 4)) - (i == 2 ? 1 : 0));
            values.put("month", Integer.parseInt(TODAY.substring(5, 7)));
            values.put("day", 1);
            values.put("color", texts[i].equals("A") ? 0xFFC4F5B7 : 0xFFF5F5B7);
            values.put("text", texts[i]);
            db.insert("calendar_status_tb", null, values);
        }
    }

    private static void assertOpeningFigures(Activity activity) {
        assertTrue(text(activity, R.id.textView14).matches("\\d{4}年\\d{2}月\\d{2}日 星期[日一二三四五六]"));
        assertEquals("70.0", text(activity, R.id.current_weight));
        // The current weight still equals the initial 70 kg, so no progress toward the 60 kg
        // target is shown.
        assertEquals("完成 0 %", text(activity, R.id.finish_percent));
        assertEquals("小青，你好呀\n新的一天加油啊~", text(activity, R.id.greeting));
        assertEquals("小青，来瞅瞅你这一天的运动、饮食情况吧！", text(activity, R.id.daka_name));
        assertEquals("3", text(activity, R.id.dianzanshu));
        // With a 170 cm height, 70 / 1.70² = 70 / 2.89 ≈ 24.22, shown to two decimals.
        assertEquals("BMI指数 24.22", text(activity, R.id.BMI));
        assertEquals("初始  70.0kg", text(activity, R.id.initial_weight));
        assertEquals("目标  60.0kg", text(activity, R.id.target_weight));
        // The seeded marks give one B and one A in this month; the second A lies a year earlier,
        // outside the month shown.
        assertEquals("1天", text(activity, R.id.hao));
        assertEquals("1天", text(activity, R.id.bang));
        assertEquals(70, query("select daily_weight from daily_weight_tb where phone_number = ?"), 0);
        assertEquals(70, query("select current_weight from user_tb where phone_number = ?"), 0);
    }

    /** The first header tap expands the calendar, the second opens the year picker. */
    private static void assertHeaderExpandsThenPicksYear(Activity activity) {
        activity.findViewById(R.id.tv_month_day).performClick();
        assertTrue(((CalendarLayout) activity.findViewById(R.id.calendarLayout)).isExpand());
        activity.findViewById(R.id.tv_month_day).performClick();
        CalendarRecordTest.assertYearPicker(activity);
    }

    @Test
    public void mainPageOpensWithFiguresAndNavigates() {
        main_page activity = Robolectric.buildActivity(main_page.class, intent(main_page.class)).setup().get();
        assertOpeningFigures(activity);
        assertHeaderExpandsThenPicksYear(activity);
        WeightRecordTest.likeOnceADay(activity);
        assertOpens(activity, R.id.button10, BarChartShow.class);
        assertOpens(activity, R.id.button12, group.class);
        assertOpens(activity, R.id.button13, vip.class);
    }

    @Test
    public void calendarOpensWithFiguresAndNavigates() {
        calendar activity = Robolectric.buildActivity(calendar.class, intent(calendar.class)).setup().get();
        assertOpeningFigures(activity);
        assertHeaderExpandsThenPicksYear(activity);
        assertOpens(activity, R.id.button10, BarChartShow.class);
        assertOpens(activity, R.id.button12, group.class);
        assertOpens(activity, R.id.button13, vip.class);
    }

    @Test
    public void tickThenSmileMarksTodayBThenA() {
        main_page activity = Robolectric.buildActivity(main_page.class, intent(main_page.class)).setup().get();
        // Drawn before any tap so the later drawings can be compared against the unmarked
        // calendar.
        Bitmap unmarked = draw(activity.findViewById(R.id.calendarView));
        // The tick creates today's row with text B and sport "0", which changes what the calendar
        // draws.
        activity.findViewById(R.id.imageView).performClick();
        assertEquals(R.drawable.binggo_click_after, icon(activity, R.id.imageView));
        assertEquals("B", row("text"));
        assertEquals("0", row("sport"));
        Bitmap marked = draw(activity.findViewById(R.id.calendarView));
        assertFalse(unmarked.sameAs(marked));

        // The smile turns the same day's mark into A, which draws differently again.
        activity.findViewById(R.id.imageView2).performClick();
        assertEquals(R.drawable.smile_click_after, icon(activity, R.id.imageView2));
        assertEquals("A", row("text"));
        assertFalse(marked.sameAs(draw(activity.findViewById(R.id.calendarView))));

        // Each icon works once a day: repeated taps show toasts instead.
        activity.findViewById(R.id.imageView).performClick();
        assertEquals("今天已经选择过对勾了呦~", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.imageView2).performClick();
        assertEquals("今天已经选择过笑脸了呦~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weightDialogUpdatesFiguresAndReopensAtItsStart() {
        // The same steps run on both screens, and each pass builds a new activity with its own
        // controller.
        for (Class<? extends Activity> screen : new Class[]{main_page.class, calendar.class}) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent(screen)).setup();
            Dialog dialog = pickWeight(controller, R.id.current_weight, 8000);
            dialog.findViewById(R.id.ok_button).performClick();
            assertFalse(dialog.isShowing());
            WeightRecordTest.assertRecorded(controller.get());
            // Reopening reads from the Dialog obtained earlier, so the screen must show that same
            // instance again, with 22.3 shown and the ruler scrolled back to 0.
            controller.get().findViewById(R.id.current_weight).performClick();
            assertEquals("22.3", ((TextView) dialog.findViewById(R.id.day_current_weight)).getText().toString());
            assertEquals(0, dialog.findViewById(R.id.birthruler).getScrollX());
        }
    }

    @Test
    public void smileKeepsOtherMarksAndReopenedTickUpdatesToday() {
        // A mark on a different day of this month: day 2 when today is day 1, else day 1, so it
        // never falls on today.
        ContentValues values = new ContentValues();
        values.put("phone_number", PHONE);
        values.put("year", Integer.parseInt(TODAY.substring(0, 4)));
        values.put("month", Integer.parseInt(TODAY.substring(5, 7)));
        values.put("day", Integer.parseInt(TODAY.substring(8)) == 1 ? 2 : 1);
        values.put("color", A_COLOR);
        values.put("text", "A");
        new DbContect(RuntimeEnvironment.getApplication()).getWritableDatabase().insert("calendar_status_tb", null, values);
        for (Class<? extends Activity> screen : new Class[]{main_page.class, calendar.class}) {
            // Each pass clears the "time" preferences and today's mark, so the second screen
            // starts as the first did, not with the mark the first pass left.
            getApplication().getSharedPreferences("time", 0).edit().clear().commit();
            new DbContect(RuntimeEnvironment.getApplication()).getWritableDatabase().delete("calendar_status_tb", "phone_number_date = ?", new String[]{PHONE + "_" + TODAY});
            Activity first = Robolectric.buildActivity(screen, intent(screen)).setup().get();
            ((CalendarLayout) first.findViewById(R.id.calendarLayout)).expand();
            first.findViewById(R.id.imageView2).performClick();
            // After the smile, A_COLOR still appears in the drawing, so marking today did not wipe
            // the other marks.
            assertTrue(CalendarRecordTest.hasPixel(draw(first.findViewById(R.id.calendarView)), A_COLOR));

            // A second instance of the same screen taps the tick after today is already A.
            Robolectric.buildActivity(screen, intent(screen)).setup().get().findViewById(R.id.imageView).performClick();
            // The key is built in SQL from the bound PHONE, "_" and TODAY. Exactly one row means
            // the tick updated today's row instead of inserting another, and its text stays A.
            assertEquals(1, query("select count(*) from calendar_status_tb where phone_number_date = ? || '_" + TODAY + "'"), 0);
            assertEquals("A", row("text"));
        }
    }
}
