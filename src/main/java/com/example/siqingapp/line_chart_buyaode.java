/*
 * Shows one user's daily weights for the current week as a bar chart, with Monday at x = 0 through
 * Sunday at x = 6, and offers buttons that open other screens. onCreate first styles the chart
 * with initBarChart, which hands the axes to setAxis, then fills it with the data from setBardata.
 * setBardata reads the user's rows from daily_weight_tb, keyed by the "phone" extra, and uses
 * getWeek to keep only rows dated between this week's Monday and today. Each navigation button
 * passes the same "phone" extra on to the screen it starts, so the user carries across screens.
 */
package com.example.siqingapp;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class line_chart_buyaode extends AppCompatActivity {
    /**
     * Bottom navigation buttons; onCreate looks up and wires the main page, group and vip buttons.
     */
    Button main_page_button = null;
    Button line_chart_button = null;
    Button group_button = null;
    Button vip_button = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.line_chart);

        // The layout must hold a MyBarChart with id ChartTest. Styling runs before setData, so the
        // data is drawn with the axis setup and label formatter already in place.
        MyBarChart mBarChart = findViewById(R.id.ChartTest);

        // 将样式应用于 BarChart
        initBarChart(mBarChart);
        BarData barData = setBardata();
        mBarChart.setData(barData);
        mBarChart.invalidate(); // 刷新图表

        main_page_button=findViewById(R.id.button9);
        //主页按钮
        main_page_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(line_chart_buyaode.this, main_page.class);
                // Forwards the phone number this screen was started with, the same key setBardata
                // filters rows by, so the next screen opens for the same user.
                intent.putExtra("phone", getIntent().getStringExtra("phone"));
                startActivity(intent);
            }
        });
        //群组按钮
        group_button=findViewById(R.id.button12);
        group_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(line_chart_buyaode.this, group.class);
                intent.putExtra("phone", getIntent().getStringExtra("phone"));
                startActivity(intent);
            }
        });
        //我的按钮
        vip_button=findViewById(R.id.button13);
        vip_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(line_chart_buyaode.this, vip.class);
                intent.putExtra("phone", getIntent().getStringExtra("phone"));
                startActivity(intent);
            }
        });
    }


    /**
     * Turns off touch, the description and the legend, draws value labels above the bars and adds
     * 20 units of extra space on the left and right. Returns the same chart it was given, so calls
     * can be chained.
     */
    public MyBarChart initBarChart(final MyBarChart barChart) {
        /** 设置图表是否支持触控操作 */
        barChart.setDescription(null);
        barChart.setTouchEnabled(false);
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);
        barChart.setFitBars(true);
        barChart.setExtraOffsets(20, 0, 20, 0);
        XAxis xAxis = barChart.getXAxis();
        // The chart's left axis is passed as setAxis's axisRight and its right axis as axisLeft,
        // so the minimum of 40 set there applies to the left axis.
        YAxis axisRight = barChart.getAxisLeft();
        YAxis axisLeft = barChart.getAxisRight();
        setAxis(xAxis, axisRight, axisLeft);
        // Bars grow upward over 2500 ms.
        barChart.animateY(2500);
        barChart.getLegend().setEnabled(false);
        return barChart;
    }

    public void setAxis(XAxis xAxis, YAxis axisRight, YAxis axisLeft) {
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineWidth(0f);
        // Bars are 0.7 wide and centred on whole x values, so the Monday bar spans -0.35 to 0.35,
        // and a minimum of -0.7 leaves a gap before it instead of cutting it at its left edge.
        xAxis.setAxisMinimum(-0.7f);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularityEnabled(true);
        // Granularity 1 keeps labels on whole numbers, one per weekday index.
        xAxis.setGranularity(1f);
        final String[] labeName = new String[]{"周一", "周二", "周三", "周四","周五", "周六", "周日"};
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Values 0 to 6 map to Monday through Sunday; a value of 7 or more gets a blank
                // label, so no index past the array is read.
                return value < labeName.length ? labeName[(int) value] : " ";
            }
        });
        xAxis.setEnabled(true);
        // This is the chart's left axis, which bars use by default, so bars rise from 40 and a
        // weight of 40 or less has no visible height. Both y axes are hidden, but their minimums
        // still bound the scale.
        axisRight.setAxisMinimum(40f);
        axisRight.setDrawGridLines(false); // 去掉Y轴的网格线
        axisRight.setDrawAxisLine(false);
        axisRight.setAxisLineWidth(0f);
        axisRight.setAxisLineColor(Color.BLACK);
        axisRight.setAxisLineWidth(0f);
        axisRight.setEnabled(false);
        axisRight.setGranularity(1f);
        // This is the chart's right axis; its minimum of 0 only affects that hidden axis.
        axisLeft.setAxisMinimum(0f);
        axisLeft.setDrawGridLines(false);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setAxisLineWidth(0f);
        axisLeft.setEnabled(false);
    }

    /**
     * Builds one entry per matching row, with x as the weekday index 0 to 6 and y as daily_weight.
     * Only the branch for today's weekday runs, and it looks back just as many days as have passed
     * since Monday, so no entry falls on a later weekday.
     */
    public BarData setBardata()
    {
        List<BarEntry> pvEntryLists = new ArrayList<>();
        DbContect dbContect = new DbContect(this);
        String pnum = getIntent().getStringExtra("phone");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Today's date in the same yyyy-MM-dd form as the date part of phone_number_date, so the
        // two can be compared once the dashes are removed.
        String currentDate = simpleDateFormat.format(new java.util.Date(System.currentTimeMillis()));
        // getWeek returns one of the seven literals tested below, and being the same string
        // constants, the == tests pick the one branch for today.
        String week = getWeek();
        double due_date;
        double local_date;
        //根据本周不同的情况决定显示的内容
        //如果是周日
        if(week=="日")
        {
            SQLiteDatabase st = dbContect.getWritableDatabase();
            Cursor cursor;
            // Selects every column of this user's rows; the loop checks the dates itself, so rows
            // outside the week are read and then skipped.
            cursor = st.query("daily_weight_tb",null,
                    "phone_number = ?",new String[] {pnum} ,null,null,null);
            if(cursor!=null)
            {
                while(cursor.moveToNext())
                {
                    String phoneNumberDate = cursor.getString(cursor.getColumnIndex("phone_number_date"));
                    String[] parts = phoneNumberDate.split("_");
                    // phone_number_date must look like "<phone>_<yyyy-MM-dd>". With no underscore,
                    // parts[1] throws ArrayIndexOutOfBoundsException, and a date that cannot be read
                    // throws NumberFormatException. Either one ends onCreate.
                    due_date = BarChartShow.dayNumber(parts[1].replaceAll("-", ""));
                    local_date = BarChartShow.dayNumber(currentDate.replaceAll("-", ""));

                    // 今天往前 i 天的记录放在第 6 - i 个位置
                    for (int i = 6; i >= 0; i--) {
                        // Example: if today's dayNumber is 100 and a row's is 97, it matches at i
                        // = 3 and goes to x = 3, labelled 周四. Several rows with the same date each
                        // add their own entry at the same x.
                        if (due_date == local_date - i) {
                            double value = cursor.getDouble(cursor.getColumnIndex("daily_weight"));
                            pvEntryLists.add(new BarEntry(6 - i, (float) value));
                        }
                    }
                }
            }
            // The cursor and database are closed here, and a later branch opens its own.
            cursor.close();
            st.close();
        }
        if(week=="一")
        {
            SQLiteDatabase st = dbContect.getWritableDatabase();
            Cursor cursor;
            cursor = st.query("daily_weight_tb",null,
                    "phone_number = ?",new String[] {pnum} ,null,null,null);
            if(cursor!=null)
            {
                while(cursor.moveToNext())
                {
                    String phoneNumberDate = cursor.getString(cursor.getColumnIndex("phone_number_date"));
                    String[] parts = phoneNumberDate.split("_");

                    // 只取今天的第一条记录
                    if (parts[1].replaceAll("-", "").equals(currentDate.replaceAll("-", ""))) {
                        double value = cursor.getDouble(cursor.getColumnIndex("daily_weight"));
                        pvEntryLists.add(new BarEntry(0, (float) value));
                        break;
                    }
                }
            }
            cursor.close();
            st.close();
        }
        if(week=="二")
        {
            SQLiteDatabase st = dbContect.getWritableDatabase();
            Cursor cursor;
            cursor = st.query("daily_weight_tb",null,
                    "phone_number = ?",new String[] {pnum} ,null,null,null);
            if(cursor!=null)
            {
                while(cursor.moveToNext())
                {
                    String phoneNumberDate = cursor.getString(cursor.getColumnIndex("phone_number_date"));
                    String[] parts = phoneNumberDate.split("_");
                    due_date = BarChartShow.dayNumber(parts[1].replaceAll("-", ""));
                    local_date = BarChartShow.dayNumber(currentDate.replaceAll("-", ""));

                    // 今天往前 i 天的记录放在第 1 - i 个位置
                    for (int i = 1; i >= 0; i--) {
                        // Example: a row dated yesterday, Monday, matches at i = 1 and lands at x
                        // = 0, while today's row lands at x = 1.
                        if (due_date == local_date - i) {
                            double value = cursor.getDouble(cursor.getColumnIndex("daily_weight"));
                            pvEntryLists.add(new BarEntry(1 - i, (float) value));
                        }
                    }
                }
            }
            cursor.close();
            st.close();
        }
        if(week=="三")
        {
            SQLiteDatabase st = dbContect.getWritableDatabase();
            Cursor cursor;
            cursor = st.query("daily_weight_tb",null,
                    "phone_number = ?",new String[] {pnum} ,null,null,null);
            if(cursor!=null)
            {
                while(cursor.moveToNext())
                {
                    String phoneNumberDate = cursor.getString(cursor.getColumnIndex("phone_number_date"));
                    String[] parts = phoneNumberDate.split("_");
                    due_date = BarChartShow.dayNumber(parts[1].replaceAll("-", ""));
                    local_date = BarChartShow.dayNumber(currentDate.replaceAll("-", ""));

                    // 今天往前 i 天的记录放在第 2 - i 个位置
                    for (int i = 2; i >= 0; i--) {
                        // A row two days back, Monday, lands at x = 0; a row three days back
                        // matches no i and is skipped.
                        if (due_date == local_date - i) {
                            double value = cursor.getDouble(cursor.getColumnIndex("daily_weight"));
                            pvEntryLists.add(new BarEntry(2 - i, (float) value));
                        }
                    }
                }
            }
            cursor.close();
            st.close();
        }
        if(week=="四")
        {
            SQLiteDatabase st = dbContect.getWritableDatabase();
            Cursor cursor;
            cursor = st.query("daily_weight_tb",null,
                    "phone_number = ?",new String[] {pnum} ,null,null,null);
            if(cursor!=null)
            {
                while(cursor.moveToNext())
                {
                    String phoneNumberDate = cursor.getString(cursor.getColumnIndex("phone_number_date"));
                    String[] parts = phoneNumberDate.split("_");
                    due_date = BarChartShow.dayNumber(parts[1].replaceAll("-", ""));
                    local_date = BarChartShow.dayNumber(currentDate.replaceAll("-", ""));

                    // 今天往前 i 天的记录放在第 3 - i 个位置
                    for (int i = 3; i >= 0; i--) {
                        // Rows from Monday to today match at i = 3 down to 0, giving x = 0 to 3.
                        if (due_date == local_date - i) {
                            double value = cursor.getDouble(cursor.getColumnIndex("daily_weight"));
                            pvEntryLists.add(new BarEntry(3 - i, (float) value));
                        }
                    }
                }
            }
            cursor.close();
            st.close();
        }
        if(week=="五")
        {
            SQLiteDatabase st = dbContect.getWritableDatabase();
            Cursor cursor;
            cursor = st.query("daily_weight_tb",null,
                    "phone_number = ?",new String[] {pnum} ,null,null,null);
            if(cursor!=null)
            {
                while(cursor.moveToNext())
                {
                    String phoneNumberDate = cursor.getString(cursor.getColumnIndex("phone_number_date"));
                    String[] parts = phoneNumberDate.split("_");
                    due_date = BarChartShow.dayNumber(parts[1].replaceAll("-", ""));
                    local_date = BarChartShow.dayNumber(currentDate.replaceAll("-", ""));

                    // 今天往前 i 天的记录放在第 4 - i 个位置
                    for (int i = 4; i >= 0; i--) {
                        // Rows from Monday to today match at i = 4 down to 0, giving x = 0 to 4.
                        if (due_date == local_date - i) {
                            double value = cursor.getDouble(cursor.getColumnIndex("daily_weight"));
                            pvEntryLists.add(new BarEntry(4 - i, (float) value));
                        }
                    }
                }
            }
            cursor.close();
            st.close();
        }
        if(week=="六")
        {
            SQLiteDatabase st = dbContect.getWritableDatabase();
            Cursor cursor;
            cursor = st.query("daily_weight_tb",null,
                    "phone_number = ?",new String[] {pnum} ,null,null,null);
            if(cursor!=null)
            {
                while(cursor.moveToNext())
                {
                    String phoneNumberDate = cursor.getString(cursor.getColumnIndex("phone_number_date"));
                    String[] parts = phoneNumberDate.split("_");
                    due_date = BarChartShow.dayNumber(parts[1].replaceAll("-", ""));
                    local_date = BarChartShow.dayNumber(currentDate.replaceAll("-", ""));

                    // 今天往前 i 天的记录放在第 5 - i 个位置
                    for (int i = 5; i >= 0; i--) {
                        // Rows from Monday to today match at i = 5 down to 0, giving x = 0 to 5;
                        // Sunday's slot stays empty.
                        if (due_date == local_date - i) {
                            double value = cursor.getDouble(cursor.getColumnIndex("daily_weight"));
                            pvEntryLists.add(new BarEntry(5 - i, (float) value));
                        }
                    }
                }
            }
            cursor.close();
            st.close();
        }



        // The label is empty because the legend is hidden. An empty entry list, for instance when
        // there are no rows this week, gives a chart with no bars.
        BarDataSet bardataSet = new BarDataSet(pvEntryLists, "");
        bardataSet.setValueTextColor(Color.BLACK);
        bardataSet.setValueTextSize(14f);
        // Colours cycle by position in the entry list, which follows cursor row order, not weekday
        // order.
        bardataSet.setColors(new int[]{
                Color.parseColor("#FFD9F7BE"),
                Color.parseColor("#FFFFE58F"),
        });
        BarData barData = new BarData(bardataSet);
        // A width of 0.7 within the 1-unit spacing leaves gaps between bars and matches the -0.7
        // x-axis minimum.
        barData.setBarWidth(0.7f);
        return barData;
    }

    /**
     * Maps today's DAY_OF_WEEK, taken from a Calendar in the default time zone and locale, to the
     * Chinese weekday character that setBardata branches on. Every check reads the same Calendar,
     * so just one assignment takes effect.
     */
    private static String getWeek() {
        String Week = null;

        Calendar c = Calendar.getInstance();
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            Week = "日";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
            Week = "一";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
            Week = "二";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
            Week = "三";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
            Week = "四";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
            Week = "五";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
            Week = "六";
        }
        return Week;
    }
}
