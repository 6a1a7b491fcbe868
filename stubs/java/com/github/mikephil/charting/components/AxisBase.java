/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, served by no registry here):
 * the settings of an axis that the charts here use.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class AxisBase {
    private boolean enabled = true;
    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private float axisLineWidth = 1f;
    private int axisLineColor;
    private boolean customAxisMinimum;
    private float axisMinimum;
    private boolean granularityEnabled;
    private float granularity = 1f;
    private IAxisValueFormatter valueFormatter;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setDrawAxisLine(boolean drawAxisLine) {
        this.drawAxisLine = drawAxisLine;
    }

    public void setDrawGridLines(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public void setAxisLineWidth(float axisLineWidth) {
        this.axisLineWidth = axisLineWidth;
    }

    public void setAxisLineColor(int axisLineColor) {
        this.axisLineColor = axisLineColor;
    }

    public void setAxisMinimum(float axisMinimum) {
        customAxisMinimum = true;
        this.axisMinimum = axisMinimum;
    }

    /** The set minimum, or the given data minimum where none is set. */
    public float getAxisMinimum(float dataMinimum) {
        return customAxisMinimum ? axisMinimum : dataMinimum;
    }

    public void setGranularityEnabled(boolean granularityEnabled) {
        this.granularityEnabled = granularityEnabled;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    /** Distance between two labels: the granularity where it is enabled, else 1. */
    public float getGranularity() {
        return granularityEnabled ? granularity : 1f;
    }

    public void setValueFormatter(IAxisValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public String getFormattedLabel(float value) {
        return valueFormatter != null ? valueFormatter.getFormattedValue(value, this) : String.valueOf(value);
    }
}
