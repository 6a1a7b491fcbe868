/*
 * Checks the generated view-binding classes. Each binding is inflated, and its fields must be the
 * very view objects that findViewById returns. One binding is inflated into a parent so it
 * attaches there. Binding a layout with a required view removed must throw a NullPointerException
 * that names the view's full resource id.
 */
package com.example.siqingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.example.siqingapp.databinding.CalendarRecordLayoutBinding;
import com.example.siqingapp.databinding.LayoutMarkviewBinding;
import com.example.siqingapp.databinding.LineChartBinding;
import com.example.siqingapp.databinding.LineChartLayoutBinding;
import com.example.siqingapp.databinding.LoginBeforeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each binding inflates its layout and holds its views. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void everyBindingInflatesItsLayout() {
        CalendarRecordLayoutBinding calendar = CalendarRecordLayoutBinding.inflate(inflater);
        // assertSame checks identity, so the field must be the inflated view itself and not just
        // an equal one.
        assertSame(calendar.calendarView, calendar.getRoot().findViewById(R.id.calendarView));
        LayoutMarkviewBinding markview = LayoutMarkviewBinding.inflate(inflater);
        assertSame(markview.yValueTv, markview.getRoot().findViewById(R.id.yValue_tv));
        LineChartBinding lineChart = LineChartBinding.inflate(inflater);
        assertSame(lineChart.imageView17, lineChart.getRoot().findViewById(R.id.imageView17));
        LineChartLayoutBinding lineChartLayout = LineChartLayoutBinding.inflate(inflater);
        assertSame(lineChartLayout.ChartTest, lineChartLayout.getRoot().findViewById(R.id.ChartTest));
        LinearLayout parent = new LinearLayout(RuntimeEnvironment.getApplication());
        // With attachToParent true, the inflated root becomes the parent's first child.
        LoginBeforeBinding login = LoginBeforeBinding.inflate(inflater, parent, true);
        assertSame(login.getRoot(), parent.getChildAt(0));
        assertSame(login.radioButton, login.getRoot().findViewById(R.id.radioButton));
    }

    @Test
    public void bindNamesTheMissingView() {
        // The cast needs layout_markview's root to be a LinearLayout; inflating with no parent
        // keeps it standalone.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.layout_markview, null);
        // Removing the view makes it impossible for bind to find it.
        root.removeView(root.findViewById(R.id.yValue_tv));
        try {
            LayoutMarkviewBinding.bind(root);
            // Reached only if bind returns normally, which fails the test.
            fail();
        } catch (NullPointerException e) {
            // The message holds the package-qualified resource name of the missing id.
            assertEquals("Missing required view with ID: com.example.siqingapp:id/yValue_tv", e.getMessage());
        }
    }
}
