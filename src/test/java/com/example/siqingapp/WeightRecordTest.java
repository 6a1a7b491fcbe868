/*
 * Robolectric tests of the weight_record screen against its SQLite tables: each test inserts one
 * user row through DbContect, launches the activity with PHONE in its intent, then checks the
 * shown texts and the rows in user_tb, daily_weight_tb and dianzan_tb. The package-visible static
 * helpers all key on the one PHONE, and every test calls addUser before the screen is opened. The
 * ruler tests go through pickWeight on a set-up controller before reading or confirming the
 * dialog, and assertRecorded holds the figures expected for 62.3 kg.
 */
package com.example.siqingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

/** The home screen weight_record: figures, ruler dialog, daily like and navigation. */
@RunWith(RobolectricTestRunner.class)
public class WeightRecordTest {
    static final String PHONE = "13700000000";
    /**
     * Formatted once when the class loads; likeOnceADay joins it to PHONE with an underscore to
     * find today's dianzan_tb row.
     */
    static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    /** A user as fill_init_data leaves it: 170 cm, 70 kg to 60 kg, no weight recorded, 3 likes. */
    static void addUser(double currentWeight) {
        ContentValues values = new ContentValues();
        values.put("phone_number", PHONE);
        values.put("name", "小青");
        values.put("sex", "女");
        values.put("height", 170);
        values.put("initial_weight", 70);
        values.put("target_weight", 60);
        // Tests pass 0 for a user with no weight recorded yet; showsFiguresAndKeepsOneRowForToday
        // then expects the screen to show and store the initial 70 kg.
        values.put("current_weight", currentWeight);
        values.put("dianzan", 3);
        new DbContect(RuntimeEnvironment.getApplication()).getWritableDatabase().insert("user_tb", null, values);
    }

    static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("phone", PHONE);
    }

    /**
     * Runs a one-column query bound to PHONE and reads the first row; with no row it returns NaN,
     * so an assertEquals against any number fails instead of throwing.
     */
    static double query(String sql) {
        Cursor c = new DbContect(RuntimeEnvironment.getApplication()).getReadableDatabase().rawQuery(sql, new String[]{PHONE});
        double value = c.moveToFirst() ? c.getDouble(0) : Double.NaN;
        c.close();
        return value;
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private weight_record open() {
        return Robolectric.buildActivity(weight_record.class, intent(weight_record.class)).setup().get();
    }

    @Test
    public void showsFiguresAndKeepsOneRowForToday() {
        addUser(0);
        weight_record activity = open();
        assertTrue(text(activity, R.id.textView14).matches("\\d{4}年\\d{2}月\\d{2}日 星期[日一二三四五六]"));
        assertEquals(R.drawable.face, shadowOf(((ImageView) activity.findViewById(R.id.touxiang0)).getDrawable()).getCreatedFromResId());
        assertEquals("70.0", text(activity, R.id.current_weight));
        assertEquals("完成 0 %", text(activity, R.id.finish_percent));
        assertEquals("小青，你好呀\n新的一天加油啊~", text(activity, R.id.greeting));
        assertEquals("3", text(activity, R.id.dianzanshu));
        // 70 / (1.70 × 1.70) = 24.22, shown to two decimals.
        assertEquals("BMI指数 24.22", text(activity, R.id.BMI));
        assertEquals("超重", text(activity, R.id.weight));
        assertEquals("初始  70.0kg", text(activity, R.id.initial_weight));
        assertEquals("目标  60.0kg", text(activity, R.id.target_weight));
        // The expected steps match current minus target weight: 70 − 60 = 10.
        assertEquals("10 步", text(activity, R.id.step));
        assertEquals(70.0, query("select current_weight from user_tb where phone_number = ?"), 0);
        assertEquals(70.0, query("select daily_weight from daily_weight_tb where phone_number = ?"), 0);
        // A second launch on the same day must update today's daily_weight_tb row, not add one.
        open();
        assertEquals(1, query("select count(*) from daily_weight_tb where phone_number = ?"), 0);
    }

    @Test
    public void bmiBandsAndStepsFollowTheWeight() {
        // With height 170 these give a BMI of about 17.30, 22.49, 25.95 and 29.69; the steps
        // expect current minus target with the fraction dropped, so 85.8 gives 25, not 25.8.
        double[] weights = {50, 65, 75, 85.8};
        String[] bands = {"体重过低", "标准", "超重", "肥胖"};
        String[] steps = {"-10 步", "5 步", "15 步", "25 步"};
        for (int i = 0; i < weights.length; i++) {
            // Clears the previous iteration's user so that the next addUser leaves one row for
            // PHONE.
            new DbContect(RuntimeEnvironment.getApplication()).getWritableDatabase().delete("user_tb", null, null);
            addUser(weights[i]);
            weight_record activity = open();
            assertEquals(bands[i], text(activity, R.id.weight));
            assertEquals(steps[i], text(activity, R.id.step));
        }
    }

    @Test
    public void equalInitialAndTargetWeightShowsGoalReached() {
        addUser(0);
        // Sets target equal to initial, so the span to lose is 0 kg; the screen is expected to
        // report 100 % for this case.
        new DbContect(RuntimeEnvironment.getApplication()).getWritableDatabase().execSQL("update user_tb set target_weight = initial_weight");
        assertEquals("完成 100 %", text(open(), R.id.finish_percent));
    }

    /** Scrolls the real ruler as a finger would and lifts; the value is read again a second later. */
    static Dialog pickWeight(ActivityController<?> controller, int viewId, int scrollX) {
        // Advances the main looper clock by half a second, running any tasks posted with a delay
        // up to then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Delivers window focus to the activity before the dialog opens.
        controller.windowFocusChanged(true);
        controller.get().findViewById(viewId).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Runs the tasks queued while the dialog was shown, so they have run before the ruler is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        HorizontalScrollView ruler = dialog.findViewById(R.id.birthruler);
        // The ruler layout must hold 133 children before scrolling.
        assertEquals(133, ((LinearLayout) dialog.findViewById(R.id.ruler_layout)).getChildCount());
        ruler.scrollTo(scrollX, 0);
        long now = SystemClock.uptimeMillis();
        // A lone ACTION_UP at the scrolled position imitates the finger lifting; no down or move
        // events are sent because scrollTo has already moved the ruler.
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        // The full second is needed for the delayed read to run before the caller checks
        // day_current_weight.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        return dialog;
    }

    @Test
    public void rulerWeightUpdatesTodayAndFigures() {
        addUser(0);
        ActivityController<weight_record> controller = Robolectric.buildActivity(weight_record.class, intent(weight_record.class)).setup();
        // A scroll of 8000 px is expected to land on 62.3 kg.
        Dialog dialog = pickWeight(controller, R.id.record_weight, 8000);
        assertEquals("62.3", ((TextView) dialog.findViewById(R.id.day_current_weight)).getText().toString());
        dialog.findViewById(R.id.ok_button).performClick();
        assertFalse(dialog.isShowing());
        assertRecorded(controller.get());
        assertEquals("标准", text(controller.get(), R.id.weight));
        // 62.3 − 60 = 2.3, shown with the fraction dropped.
        assertEquals("2 步", text(controller.get(), R.id.step));
    }

    /** 62.3 kg picked on the ruler, for the user of addUser, is shown and stored. */
    static void assertRecorded(android.app.Activity activity) {
        assertEquals("62.3", text(activity, R.id.current_weight));
        // (70 − 62.3) / (70 − 60) = 0.77, so 77 %; BMI is 62.3 / 2.89 = 21.56.
        assertEquals("完成 77 %", text(activity, R.id.finish_percent));
        assertEquals("BMI指数 21.56", text(activity, R.id.BMI));
        assertEquals(62.3, query("select daily_weight from daily_weight_tb where phone_number = ?"), 0);
        assertEquals(62.3, query("select current_weight from user_tb where phone_number = ?"), 0);
    }

    @Test
    public void rulerCancelKeepsWeight() {
        addUser(0);
        ActivityController<weight_record> controller = Robolectric.buildActivity(weight_record.class, intent(weight_record.class)).setup();
        Dialog dialog = pickWeight(controller, R.id.record_weight, 8000);
        dialog.findViewById(R.id.canel_button).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("70.0", text(controller.get(), R.id.current_weight));
        // Today's row keeps the 70 kg written at launch, so cancel must not write to
        // daily_weight_tb.
        assertEquals(70.0, query("select daily_weight from daily_weight_tb where phone_number = ?"), 0);
    }

    /** One like a day per phone, counted on screen and in user_tb. */
    static void likeOnceADay(android.app.Activity activity) {
        activity.findViewById(R.id.button11).performClick();
        // addUser starts the count at 3, so the first like makes 4.
        assertEquals("4", text(activity, R.id.dianzanshu));
        assertEquals(4, query("select dianzan from user_tb where phone_number = ?"), 0);
        Cursor c = new DbContect(activity).getReadableDatabase().rawQuery(
                "select flag from dianzan_tb where phone_number_date = ?", new String[]{PHONE + "_" + TODAY});
        // Exactly one dianzan_tb row must exist for PHONE and today after the first like.
        assertEquals(1, c.getCount());
        c.close();
        activity.findViewById(R.id.button11).performClick();
        // A second tap on the same day shows this toast and changes neither count.
        assertEquals("今日已经点赞！", ShadowToast.getTextOfLatestToast());
        assertEquals("4", text(activity, R.id.dianzanshu));
        assertEquals(4, query("select dianzan from user_tb where phone_number = ?"), 0);
    }

    /** Each button opens its screen with the same phone. */
    static void assertOpens(android.app.Activity activity, int buttonId, Class<?> screen) {
        activity.findViewById(buttonId).performClick();
        // getNextStartedActivity removes the intent it returns, so each call in
        // bottomButtonsOpenScreensWithPhone sees only the intent of the button just clicked.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(PHONE, next.getStringExtra("phone"));
    }

    @Test
    public void likeCountsOnceADay() {
        addUser(0);
        likeOnceADay(open());
    }

    @Test
    public void bottomButtonsOpenScreensWithPhone() {
        addUser(0);
        weight_record activity = open();
        assertOpens(activity, R.id.button12, BarChartShow.class);
        assertOpens(activity, R.id.button10, calendar_record.class);
        assertOpens(activity, R.id.button13, vip.class);
    }
}
