/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, served by no registry here):
 * a list of bars with their colours and value text.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet implements IBarDataSet {
    private final List<BarEntry> entries;
    private final String label;
    private final List<Integer> colors = new ArrayList<>();
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = 17f;

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
    }

    public void setColors(int... colors) {
        this.colors.clear();
        for (int color : colors) {
            this.colors.add(color);
        }
    }

    public void setValueTextColor(int valueTextColor) {
        this.valueTextColor = valueTextColor;
    }

    /** In dp. */
    public void setValueTextSize(float valueTextSize) {
        this.valueTextSize = valueTextSize;
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return YAxis.AxisDependency.LEFT;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public BarEntry getEntryForIndex(int index) {
        return entries.get(index);
    }

    @Override
    public List<Integer> getColors() {
        return colors;
    }

    @Override
    public int getColor() {
        return colors.get(0);
    }

    @Override
    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    @Override
    public int getBarBorderColor() {
        return Color.BLACK;
    }

    /**
     * Fixed at 0 with no setter in this stub, whereas the library's setBarBorderWidth can widen
     * it; 0 is also the library default.
     */
    @Override
    public float getBarBorderWidth() {
        return 0f;
    }

    @Override
    public int getBarShadowColor() {
        return Color.rgb(215, 215, 215);
    }

    @Override
    public int getValueTextColor() {
        return valueTextColor;
    }

    @Override
    public float getValueTextSize() {
        return valueTextSize;
    }
}
