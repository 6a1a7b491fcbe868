/*
 * Robolectric tests of BarChartShow. Before each test, a user row and eight daily weights are
 * written and the activity is built from an intent. The tests then check the change text, its icon
 * and the tab markers, the bars of the week chart, the pixels drawn after the grow animation, the
 * like counter and the bottom buttons. Native graphics mode makes the chart's drawn pixels real.
 */
package com.example.siqingapp;

import static com.example.siqingapp.CalendarRecordTest.draw;
import static com.example.siqingapp.CalendarRecordTest.icon;
import static com.example.siqingapp.WeightRecordTest.PHONE;
import static com.example.siqingapp.WeightRecordTest.addUser;
import static com.example.siqingapp.WeightRecordTest.assertOpens;
import static com.example.siqingapp.WeightRecordTest.intent;
import static com.example.siqingapp.WeightRecordTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** The weight-change screen BarChartShow: change tabs, week chart, daily like and navigation. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BarChartShowTest {
    /**
     * Read once, so every row written and every expected value uses the same date.
     */
    private static final LocalDate TODAY = LocalDate.now();
    private BarChartShow activity;

    /** A different weight for each day of the month. */
    static double weight(LocalDate day) {
        // Day 13 gives 60 + 3 * 0.3 = 60.9. The values repeat every ten days of the month and
        // range from 60.0 to 62.7.
        return 60 + (day.getDayOfMonth() % 10) * 0.3;
    }

    /** Rows for the last seven days and one day of an earlier month, for a user who started at 70 kg. */
    static void addWeights() {
        addUser(0);
        SQLiteDatabase db = new DbContect(RuntimeEnvironment.getApplication()).getWritableDatabase();
        // Days 0 to 6 back cover the last seven days, so this week's Monday and this month's
        // earliest recent day always have rows. Forty days back always lands in an earlier month.
        for (int back : new int[]{40, 6, 5, 4, 3, 2, 1, 0}) {
            LocalDate day = TODAY.minusDays(back);
            ContentValues values = new ContentValues();
            // The key joins the phone number and the ISO date. The primary key allows one row per
            // phone and day, so each day is inserted once.
            values.put("phone_number_date", PHONE + "_" + day);
            values.put("phone_number", PHONE);
            values.put("date", day.toString());
            values.put("daily_weight", weight(day));
            db.insert("daily_weight_tb", null, values);
        }
    }

    @Before
    public void open() {
        addWeights();
        activity = Robolectric.buildActivity(BarChartShow.class, intent(BarChartShow.class)).setup().get();
    }

    /** The change shown, with its icon, and only the given tab's marker (none for 0). */
    private void assertChange(double change, int marker) {
        // Only the size of the change is shown, with two decimals: a change of -0.6 reads
        // "0.60kg". The sign is shown only by the icon. Locale.US keeps the decimal point a dot.
        assertEquals(String.format(Locale.US, "%.2fkg", Math.abs(change)), text(activity, R.id.weight_change_data));
        // A zero or negative change expects chart_xia; a positive one expects chart_shang.
        assertEquals(change <= 0 ? R.drawable.chart_xia : R.drawable.chart_shang, icon(activity, R.id.biaoji));
        // Exactly one marker is expected visible, or none for 0, because no resource id is 0.
        for (int id : new int[]{R.id.yesterday_yumao, R.id.week_yumao, R.id.month_yumao, R.id.zj_yumao}) {
            assertEquals(id == marker ? View.VISIBLE : View.GONE, activity.findViewById(id).getVisibility());
        }
    }

    private double sinceDaysBack(int back) {
        // On day 13, going back 1 gives 60.9 - 60.6 = 0.3. Going back 0 means the baseline is
        // today itself, so the change is 0.
        return back == 0 ? 0 : weight(TODAY) - weight(TODAY.minusDays(back));
    }

    @Test
    public void opensWithChangeAgainstYesterday() {
        assertChange(sinceDaysBack(1), 0);
        assertEquals("3", text(activity, R.id.dianzanshu));
    }

    @Test
    public void yesterdayTab() {
        activity.findViewById(R.id.yesterday).performClick();
        assertChange(sinceDaysBack(1), R.id.yesterday_yumao);
    }

    @Test
    public void weekTabComparesWithTheWeeksFirstWeight() {
        activity.findViewById(R.id.week).performClick();
        // Monday gives 0 and Sunday gives 6, so on a Monday the week change is 0.
        int sinceMonday = TODAY.getDayOfWeek().getValue() - 1;
        assertChange(sinceDaysBack(sinceMonday), R.id.week_yumao);
    }

    @Test
    public void monthTabComparesWithTheMonthsFirstWeight() {
        activity.findViewById(R.id.month).performClick();
        // The earliest row in this month is 6 days back, unless the month began more recently. On
        // day 3 this is min(6, 2) = 2 days back.
        assertChange(sinceDaysBack(Math.min(6, TODAY.getDayOfMonth() - 1)), R.id.month_yumao);
    }

    @Test
    public void noWeightTodayShowsNoChange() {
        // The activity reads its data when it is created, so it is rebuilt after today's row is
        // deleted.
        new DbContect(activity).getWritableDatabase().delete("daily_weight_tb", "date = ?", new String[]{TODAY.toString()});
        activity = Robolectric.buildActivity(BarChartShow.class, intent(BarChartShow.class)).setup().get();
        assertChange(0, 0);
        activity.findViewById(R.id.yesterday).performClick();
        assertChange(0, R.id.yesterday_yumao);
        activity.findViewById(R.id.month).performClick();
        assertChange(0, R.id.month_yumao);
    }

    @Test
    public void totalTabComparesWithInitialWeight() {
        activity.findViewById(R.id.zj).performClick();
        // For a weight of 60.9 today the change is -9.1, shown as "9.10kg" with the down icon.
        assertChange(-(70 - weight(TODAY)), R.id.zj_yumao);
    }

    @Test
    public void chartHoldsThisWeekMondayToSunday() {
        MyBarChart chart = activity.findViewById(R.id.ChartTest);
        IBarDataSet set = chart.getBarData().getDataSets().get(0);
        Map<Float, Float> bars = new HashMap<>();
        for (int i = 0; i < set.getEntryCount(); i++) {
            BarEntry e = set.getEntryForIndex(i);
            bars.put(e.getX(), e.getY());
        }
        // Bar x 0 is Monday. On a Wednesday, x 0 to 2 hold Monday to today, and x 3 to 6 must be
        // 0.
        int todayX = TODAY.getDayOfWeek().getValue() - 1;
        assertEquals(7, set.getEntryCount());
        // Seven distinct map keys prove that no two bars share an x.
        assertEquals(7, bars.size());
        for (int x = 0; x < 7; x++) {
            assertEquals(x <= todayX ? (float) weight(TODAY.minusDays(todayX - x)) : 0f, bars.get((float) x), 0);
        }
        assertEquals("周一", chart.getXAxis().getFormattedLabel(0));
        assertEquals("周日", chart.getXAxis().getFormattedLabel(6));
    }

    @Test
    public void barsGrowAndAreDrawnRounded() {
        MyBarChart chart = activity.findViewById(R.id.ChartTest);
        float x = TODAY.getDayOfWeek().getValue() - 1;
        // Drawn before the animation has run, so the bar is not yet grown.
        Bitmap start = draw(chart);
        // Advancing the main looper by 2.5 seconds lets the grow animation run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        Bitmap grown = draw(chart);
        Transformer t = chart.getTransformer(YAxis.AxisDependency.LEFT);
        // The bar spans x ± 0.4 in chart units; ceil moves the left edge onto the first pixel
        // inside the bar.
        int left = (int) Math.ceil(t.xToPixel(x - 0.4f));
        int right = (int) t.xToPixel(x + 0.4f);
        // The pixel row at the top of today's bar.
        int top = (int) Math.ceil(t.yToPixel((float) weight(TODAY)));
        int middle = (left + right) / 2;
        // Thirty pixels below the top is empty before the animation and filled after it.
        assertEquals(0, start.getPixel(middle, top + 30));
        assertNotEquals(0, grown.getPixel(middle, top + 30));
        assertNotEquals(0, grown.getPixel(middle, top + 1));
        // The two top corners stay transparent while the middle of the top edge is filled, which
        // shows the bar is drawn rounded.
        assertEquals(0, grown.getPixel(left, top));
        assertEquals(0, grown.getPixel(right - 1, top));
    }

    @Test
    public void likeCountsOnceADay() {
        // Reuses the like check shared with the other screens.
        WeightRecordTest.likeOnceADay(activity);
    }

    @Test
    public void bottomButtonsOpenScreensWithPhone() {
        assertOpens(activity, R.id.button9, weight_record.class);
        assertOpens(activity, R.id.button10, calendar_record.class);
        assertOpens(activity, R.id.button13, vip.class);
    }
}
