/*
 * A BarChart that replaces its default renderer with MyBarChartRender.
 */
package com.example.siqingapp;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;

/**
 * Bar chart whose bars are drawn rounded by MyBarChartRender.
 */
public class MyBarChart extends BarChart {

    public MyBarChart(Context context) {
        super(context);
    }

    public MyBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        // super.init must run first: it sets up the animator and viewport handler passed here. The
        // default renderer it creates is then overwritten.
        mRenderer = new MyBarChartRender(this, mAnimator, mViewPortHandler);
    }
}
