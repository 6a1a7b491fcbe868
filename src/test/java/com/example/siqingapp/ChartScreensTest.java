/*
 * Tests four screens and CircleImageView. line_chart_buyaode builds its week chart from the weight
 * rows that addWeights writes. The test screen shows a fixed sample week. The text and group
 * screens each show one layout. CircleImageView's clipping is checked by drawing a solid red
 * bitmap in both shapes and reading pixels.
 */
package com.example.siqingapp;

import static com.example.siqingapp.BarChartShowTest.addWeights;
import static com.example.siqingapp.BarChartShowTest.weight;
import static com.example.siqingapp.CalendarRecordTest.draw;
import static com.example.siqingapp.WeightRecordTest.assertOpens;
import static com.example.siqingapp.WeightRecordTest.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.ViewGroup;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

/** The screens line_chart_buyaode, test, text and group, and CircleImageView. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChartScreensTest {

    /**
     * Maps each bar's x to its y. A repeated x would overwrite an entry, so the map's size counts
     * distinct x values.
     */
    private static Map<Float, Float> bars(Activity activity) {
        IBarDataSet set = ((MyBarChart) activity.findViewById(R.id.ChartTest)).getBarData().getDataSets().get(0);
        Map<Float, Float> bars = new HashMap<>();
        for (int i = 0; i < set.getEntryCount(); i++) {
            BarEntry e = set.getEntryForIndex(i);
            bars.put(e.getX(), e.getY());
        }
        return bars;
    }

    @Test
    public void weekChartHasOneBarPerRecordedDayAndNavigates() {
        addWeights();
        line_chart_buyaode activity = Robolectric.buildActivity(line_chart_buyaode.class, intent(line_chart_buyaode.class)).setup().get();
        LocalDate today = LocalDate.now();
        // Unlike BarChartShow, only days up to today get bars. On a Wednesday, x 2 holds today and
        // x 0 holds Monday, with no zero bars for later days.
        int sinceMonday = today.getDayOfWeek().getValue() - 1;
        Map<Float, Float> expected = new HashMap<>();
        for (int back = 0; back <= sinceMonday; back++) {
            expected.put((float) (sinceMonday - back), (float) weight(today.minusDays(back)));
        }
        // Map equality needs the exact same keys and float values, so a missing or extra bar
        // fails.
        assertEquals(expected, bars(activity));
        // The label at x 3 must be the Thursday name.
        assertEquals("周四", ((MyBarChart) activity.findViewById(R.id.ChartTest)).getXAxis().getFormattedLabel(3));
        // This screen's bottom buttons lead to main_page, group and vip.
        assertOpens(activity, R.id.button9, main_page.class);
        assertOpens(activity, R.id.button12, group.class);
        assertOpens(activity, R.id.button13, vip.class);
    }

    @Test
    public void sampleWeekHasSevenBars() {
        // Built with no intent: the sample data does not depend on a phone number.
        test activity = Robolectric.buildActivity(test.class).setup().get();
        Map<Float, Float> bars = bars(activity);
        assertEquals(7, bars.size());
        assertEquals(49.4f, bars.get(1f), 0);
        assertEquals(47f, bars.get(6f), 0);
    }

    @Test
    public void textAndGroupShowTheirLayouts() {
        // Each screen is built with no intent.
        for (Class<? extends Activity> screen : new Class[]{text.class, group.class}) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            // setContentView leaves exactly one child under the content frame.
            assertEquals(1, content.getChildCount());
            assertNotNull(content.getChildAt(0));
        }
    }

    @Test
    public void circleImageViewClipsToCircleOrRoundedRectangle() {
        line_chart_buyaode activity = Robolectric.buildActivity(line_chart_buyaode.class, intent(line_chart_buyaode.class)).setup().get();
        Bitmap red = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        // The assertions expect imageView14 to clip as a circle and imageView17 as a rounded
        // rectangle.
        CircleImageView circle = activity.findViewById(R.id.imageView14);
        CircleImageView round = activity.findViewById(R.id.imageView17);
        circle.setImageBitmap(red);
        round.setImageBitmap(red);
        Bitmap c = draw(circle);
        Bitmap r = draw(round);
        int w = c.getWidth();
        int h = c.getHeight();
        // The corner pixel is outside both shapes, so it stays transparent.
        assertEquals(0, c.getPixel(0, 0));
        assertEquals(Color.RED, c.getPixel(w / 2, h / 2));
        // For a 100-pixel-wide square, (10,10) is 56.6 pixels from the centre, past the circle's
        // radius of 50.
        assertEquals(0, c.getPixel(w / 10, h / 10));
        assertEquals(0, r.getPixel(0, 0));
        assertEquals(Color.RED, r.getPixel(w / 2, h / 2));
        // The point at a tenth of the size lies inside the rounded rectangle, so its corner radius
        // must be small enough to leave that point inside.
        assertEquals(Color.RED, r.getPixel(w / 10, h / 10));
    }
}
