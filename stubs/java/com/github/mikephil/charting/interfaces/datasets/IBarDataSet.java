/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, served by no registry here):
 * what a renderer reads of a set of bars.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public interface IBarDataSet {
    YAxis.AxisDependency getAxisDependency();

    int getEntryCount();

    BarEntry getEntryForIndex(int index);

    List<Integer> getColors();

    int getColor();

    /** The colour of the bar at this index; the colours repeat. */
    int getColor(int index);

    int getBarBorderColor();

    float getBarBorderWidth();

    int getBarShadowColor();

    int getValueTextColor();

    float getValueTextSize();
}
