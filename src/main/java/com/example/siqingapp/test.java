/*
 * Shows a bar chart of seven fixed values, one for each weekday, with the bars animated upward.
 * onCreate finds the chart and configures it through initBarChart, which calls setAxis for the
 * three axes. It then attaches the data built by setBardata and redraws. Configuration comes
 * before setData, so the axis ranges and the label formatter are in place when the bars are drawn.
 */
package com.example.siqingapp;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class test extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test);
        MyBarChart barChart = findViewById(R.id.ChartTest);
        // initBarChart returns the same chart it was given, so this reassignment keeps the same
        // object.
        barChart = initBarChart(barChart);
        barChart.setData(setBardata());
        barChart.invalidate();
    }
    public MyBarChart initBarChart(MyBarChart barChart){
        barChart.setDescription(null);  //表格的描述
        barChart.setTouchEnabled(false);    //表格是否可点击
        barChart.setDrawBarShadow(false);   //表格是否有阴影

        barChart.setDrawValueAboveBar(true);
        barChart.setFitBars(true);
        // Extra left and right offsets of 20 keep the outer bars and their value labels away from
        // the chart edges.
        barChart.setExtraOffsets(20f,0f,20f,0f);
        setAxis(barChart.getXAxis(),barChart.getAxisLeft(),barChart.getAxisRight());
        // The bars grow upward from the axis minimum over 2500 milliseconds.
        barChart.animateY(2500);
        //设置图例
        barChart.getLegend().setEnabled(false);

        return barChart;
    }

    public void setAxis(XAxis xAxis,YAxis leftAxis,YAxis rightAxis){
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);  //x轴标签位置，设置在底部
        xAxis.setAxisLineWidth(0f); //轴线宽度
        // Bars are 0.7 wide and centered on whole x values, so the first bar spans -0.35 to 0.35.
        // Starting the axis at -0.7 leaves space to its left.
        xAxis.setAxisMinimum(-0.7f);    //x轴最小值
        xAxis.setDrawAxisLine(false);   //是否显示x轴线
        xAxis.setDrawGridLines(false);  //是否显示x轴网格线
        xAxis.setGranularityEnabled(true);
        xAxis.setGranularity(1f);   //间距1便于表示星期一到星期日
        String [] labeName = {"周一","周二","周三","周四","周五","周六","周日"};
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The axis position is cast to an int index. Positions 0 to 6 map to the seven
                // weekday names, and anything from 7 upward returns a blank so no label shows.
                if((int) value < labeName.length){
                    return labeName[((int) value)];
                }
                return " ";
            }
        });
        xAxis.setEnabled(true);

        // Bar data sets plot against the left axis by default, so this hidden axis's minimum of 40
        // sets where the bars start. Values between 47 and 49.4 then show visible differences in
        // height instead of near-equal bars rising from zero.
        leftAxis.setAxisMinimum(40f);   //左边y轴最小值
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(false);    //是否显示y轴线
        leftAxis.setAxisLineWidth(0f);      //y轴线宽度
        leftAxis.setAxisLineColor(Color.BLACK);
        leftAxis.setAxisLineWidth(0f);      //y轴宽度
        leftAxis.setEnabled(false);     //是否启用（显示）
        leftAxis.setGranularity(1f);    //该轴粒度的间隔，用了防止缩放导致标签重复的情况

        // The right axis is hidden, and the data set here is not tied to it.
        rightAxis.setAxisMinimum(0f);   //右边y轴最小值
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setAxisLineWidth(0f);
        rightAxis.setEnabled(false);

    }

    public BarData setBardata(){
        List<BarEntry> entries = new ArrayList<>();
        entries.add(new BarEntry(0,49f));
        entries.add(new BarEntry(1,49.4f));
        entries.add(new BarEntry(2,49f));
        entries.add(new BarEntry(3,48.5f));
        entries.add(new BarEntry(4,48f));
        entries.add(new BarEntry(5,47.5f));
        entries.add(new BarEntry(6,47));
        // The label is empty, and the legend is disabled in initBarChart anyway.
        BarDataSet barDataSet = new BarDataSet(entries,"");
        barDataSet.setValueTextColor(Color.BLACK);
        barDataSet.setValueTextSize(14f);
        // The two colors alternate across the bars: entries at even x take the first color, odd x
        // the second.
        barDataSet.setColors(new int[]{Color.parseColor("#FFD9F7BE"),Color.parseColor("#FFFFE58F")});
        BarData barData = new BarData(barDataSet);
        // A width of 0.7 x-units leaves a 0.3 gap between neighboring bars, which are spaced 1
        // apart.
        barData.setBarWidth(0.7f);
        return barData;
    }
}
