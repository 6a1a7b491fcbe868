/*
 * Runs the home screen of a weight-tracking app for the user whose phone number arrives in the
 * launching intent's "phone" extra. onCreate reads that user's row from user_tb and shows the
 * current weight, goal progress, BMI and like count. It also writes today's weight into
 * daily_weight_tb under a phone_date key. A reusable dialog with a horizontal ruler lets the user
 * pick a new weight, which updates both tables and the figures on screen. Two daily marks, a check
 * mark and a smile, are recorded in the "time" preferences and in calendar_status_tb, drawn on the
 * CalendarView from one shared map, and counted for the month. The ruler's ticks are built on the
 * first window focus and scrolled into place in onResume.
 */
package com.example.siqingapp;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The activity is registered only as the calendar view's year-change listener, in initView; day
 * selection goes to an anonymous listener there, and the empty onClick and onCalendarOutOfRange
 * bodies do nothing.
 */
public class calendar extends AppCompatActivity implements CalendarView.OnCalendarSelectListener,
        CalendarView.OnYearChangeListener, View.OnClickListener {

    private static final String TAG = "MainActivity";

    private LinearLayout all_layout;

    TextView mTextLunar, mTextMonthDay, mTextYear;
    TextView current_month_textview, current_year_textview, hao_textview, bang_textview;
    TextView finish_percent_TextView, dianzanshu_TextView, greeting_TextView, daka_name_textview;
    TextView initial_weight_TextView, target_weight_TextView;
    private CalendarView mCalendarView;
    CalendarLayout mCalendarLayout;

    Button main_page_button = null;  //点击按钮
    Button line_chart_button = null;  //点击按钮
    Button group_button = null;  //点击按钮
    Button vip_button = null;  //点击按钮

    FrameLayout bottom_menu_framlayout;
    TextView current_time_TextView = null;
    TextView current_weight_TextView = null;
    TextView BMI_TextView = null;
    ImageView binggo_imageview, smile_imageview;

    /**
     * Next numeric suffix for a check-mark key in the "time" preferences; onCreate starts it at
     * the number of stored keys and each saved mark adds one.
     */
    private int binggo_SharedPreferences_num = 0;
    /**
     * Next numeric suffix for a smile key; it starts from the same stored-key count as the
     * check-mark counter.
     */
    private int smile_SharedPreferences_num = 0;
    /**
     * Becomes 1 once a check mark exists for today, either from its own handler or when a stored
     * calendar row for today is loaded; the smile handler then updates today's row to "A" instead
     * of inserting one.
     */
    private int bingo_click_flag = 0;
    /**
     * Mirror of bingo_click_flag for the smile; when 1, the check-mark handler updates today's row
     * rather than inserting.
     */
    private int smile_click_flag = 0;
    /**
     * Today as yyyy-MM-dd, fixed when the activity object is built; every phone_date key uses it,
     * so it stays the same if the screen is left open across midnight.
     */
    String current_time;
    /**
     * Year handed to the year picker; initView sets it to the current year and each selected day
     * sets it to that day's year.
     */
    private int mYear;
    DbContect helper;

    private TextView day_current_weight_TextView;
    /**
     * ruler is the dialog's scroll view and rulerlayout its row of ticks, filled by
     * constructRuler.
     */
    private HorizontalScrollView ruler;
    private LinearLayout rulerlayout;
    /**
     * Settled weight from the ruler's delayed read, one decimal as text; it starts at the reading
     * for scroll offset 0.
     */
    private String selected_weight = "22.3";
    private long Time = 0;
    /**
     * Ruler width taken at first window focus; each blank end pad in constructRuler is half of it.
     */
    private int screenWidth;
    /**
     * Keeps constructRuler to a single run, so later focus changes do not append a second set of
     * ticks.
     */
    private boolean isFirst = true;
    /**
     * Set by constructRuler to startYear - 150 and read by scroll to pick its target; 0 until
     * constructRuler runs.
     */
    private int beginYear;
    /**
     * Pattern for current_time; curDate holds the time at which this instance was created.
     */
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
    Date curDate = new Date(System.currentTimeMillis());
    String calendar_text_value;
    int calendar_color_value;

    /**
     * Field initializers run before this body, so formatter and curDate are ready here.
     */
    public calendar() {
        current_time = formatter.format(curDate);
    }

    /**
     * Returns the Chinese numeral for today's weekday, read from a fresh Calendar in the default
     * time zone. Each of the seven DAY_OF_WEEK values has its own branch, so the result is never
     * null. onCreate appends it to a date ending in 星期 and also stores it in the week column.
     */
    private static String getWeek() {
        Calendar c = Calendar.getInstance();
        String week = null;
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            week = "日";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
            week = "一";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
            week = "二";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
            week = "三";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
            week = "四";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
            week = "五";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
            week = "六";
        }
        return week;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The helper serves every query in onCreate and every click handler, which all open and
        // close their own database handle.
        helper = new DbContect(this);
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {    //5.0以上修改状态栏
            Window window = getWindow();
            // Clearing the translucent flags and drawing the bar backgrounds lets the transparent
            // colors below take effect, and the layout flags let content extend under both bars.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        changeStatusBarTextColor(getWindow(), true);    //设置字体颜色

        // Every activity findViewById below depends on this layout being set first.
        setContentView(R.layout.main_page);     //使用main_page页面文件
        // Key suffixes go on from the number of stored keys, so no other phone's record is replaced.
        binggo_SharedPreferences_num = smile_SharedPreferences_num = getSharedPreferences("time", MODE_PRIVATE).getAll().size();
        current_time_TextView = findViewById(R.id.textView14);
        Date date = new Date();
        // The pattern ends in 星期, so adding getWeek's character completes the weekday, for example
        // 星期三.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy年MM月dd日 星期");
        String s1 = sdf1.format(date.getTime());
        String week = getWeek();
        String time = s1 + week;    // 组合显示日期
        current_time_TextView.setText(time);    // 显示当前的日期时间

        Intent intent = getIntent();
        // The phone number keys every query and write below; it is final so the click handlers can
        // capture it.
        final String phoneNumber = intent.getStringExtra("phone");

        // Dialog whose window is given a fixed pixel width and height and centered; the layout
        // params are changed after setContentView and written back with setAttributes.
        class CustomDialog extends Dialog {
            //自定义窗体的样式
            private Window mWindow;

            public CustomDialog(Context context) {
                super(context);
            }

            public CustomDialog(Context context, int width, int height, int layout, int style) {
                //构造方法初始化窗口
                super(context, style);
                //设置设置自定义的Dialog内容
                setContentView(layout);
                //获取Dialog所在的窗体

                mWindow = this.getWindow();
                //获取窗体布局参数
                WindowManager.LayoutParams params = mWindow.getAttributes();
                //设置 自定义样式窗体的宽度与高度
                params.width = width;
                params.height = height;
                //设置 自定义样式的位置
                params.gravity = Gravity.CENTER;
                //重新设置属性
                mWindow.setAttributes(params);
            }
        }

        // Built once and reused on every open, so the ticks from constructRuler and the scroll
        // position carry over between openings; 1000 by 1000 are pixels.
        final CustomDialog customDialog = new CustomDialog(calendar.this, 1000, 1000,
                R.layout.ruler_kedu, R.style.NormalDialogStyle);    //声明自定义Dialog

        // Looked up on the dialog, which already has its content view, before it is ever shown.
        ruler = customDialog.findViewById(R.id.birthruler);
        rulerlayout = customDialog.findViewById(R.id.ruler_layout);

        // day_current_weight_TextView is only assigned when the dialog is opened from the current
        // weight view. This handler therefore relies on the ruler being touched only while that
        // dialog is showing.
        ruler.setOnTouchListener(new View.OnTouchListener() {   //尺子的根据手指的拖动而变化数值
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Each touch event rewrites the display with the weight at the current offset:
                // offset divided by 200, the width of one tick, plus 22.3. An offset of 1000 gives
                // 5.0 + 22.3 = 27.3, rounded half up to one decimal.
                int a = motionEvent.getAction();
                double tmp = Math.ceil(ruler.getScrollX()) / 200;
                BigDecimal b = new BigDecimal(tmp + 22.3);
                day_current_weight_TextView.setText(String.valueOf(b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue()));
                // A fling keeps scrolling after the finger lifts, so the final value is read one
                // second later rather than here.
                if (a == MotionEvent.ACTION_UP) {
                    //当手指抬起的时候，获取尺子拖动的长度，并且设置TextView的值
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            double tmp = Math.ceil(ruler.getScrollX()) / 200;
                            BigDecimal b = new BigDecimal(tmp + 22.3);
                            day_current_weight_TextView.setText(String.valueOf(b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue()));
                            // selected_weight holds the settled value, but the OK button copies
                            // the dialog's text view, not this field.
                            selected_weight = String.valueOf(b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue());
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");

                            try {
                                Time = simpleDateFormat.parse(String.valueOf(selected_weight)).getTime();
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }, 1000);
                }
                // Returning false passes the event on to the HorizontalScrollView, which does the
                // actual scrolling.
                return false;
            }
        });

        current_weight_TextView = findViewById(R.id.current_weight);

        // A stored current_weight of 0 means no current weight has been set yet.
        SQLiteDatabase db5 = helper.getWritableDatabase();
        Cursor cursor5 = db5.query("user_tb", null, "phone_number = ?", new String[]{phoneNumber},
                null, null, null);
        if (cursor5 != null) {
            while (cursor5.moveToNext()) {
                double weight_value = cursor5.getDouble(cursor5.getColumnIndex("current_weight"));
                // With no current weight, the initial weight is shown and also saved as the
                // current weight, rounded half up to one decimal: an initial 65.25 is stored as
                // 65.3.
                if (weight_value == Double.parseDouble("0"))
                {
                    double initial_weight_in = cursor5.getDouble(cursor5.getColumnIndex("initial_weight"));
                    BigDecimal b = new BigDecimal(initial_weight_in);
                    current_weight_TextView.setText(String.valueOf(b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue()));
                    SQLiteDatabase dbw_in = helper.getWritableDatabase();
                    ContentValues values12 = new ContentValues();
                    values12.put("current_weight", b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue());
                    dbw_in.update("user_tb", values12, "phone_number=?", new String[]{phoneNumber});
                    dbw_in.close();
                } else if (weight_value != Double.parseDouble("0")) {
                    // new BigDecimal(double) keeps the double's exact binary value, and the
                    // rounding applies to that value.
                    BigDecimal b = new BigDecimal(weight_value);
                    current_weight_TextView.setText(String.valueOf(b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue()));
                }
            }
            cursor5.close();
        }
        db5.close();

        // Read back from the view, so the one-decimal value shown is what goes into
        // daily_weight_tb; the view must hold a number by this point.
        double today_weight = Double.parseDouble(current_weight_TextView.getText().toString());

        SQLiteDatabase dbw_in3 = helper.getWritableDatabase();
        ContentValues values14 = new ContentValues();
        // phone_date is the key the weight dialog's OK button uses to update this row; a new row
        // is inserted on each onCreate.
        values14.put("phone_number_date", phoneNumber + "_" + current_time);
        values14.put("phone_number", phoneNumber);
        values14.put("date", current_time);
        values14.put("daily_weight", today_weight);
        values14.put("week", week);
        // insert reports a failure by returning -1 rather than throwing, so onCreate carries on
        // either way.
        dbw_in3.insert("daily_weight_tb", null, values14);
        dbw_in3.close();

        // Second read of the same user row fills the header; the current weight comes from
        // today_weight, not from this row.
        SQLiteDatabase db_start = helper.getWritableDatabase();
        Cursor cursor_start = db_start.query("user_tb", null, "phone_number = ?",
                new String[]{phoneNumber}, null, null, null);
        if (cursor_start != null) {
            while (cursor_start.moveToNext()) {
                double initial_w, target_w, height_value, current_w, finish_rate_value;
                double BMI_value;
                String username_value;
                int dianzanshu;
                username_value = cursor_start.getString(cursor_start.getColumnIndex("name"));
                initial_w = cursor_start.getDouble(cursor_start.getColumnIndex("initial_weight"));
                target_w = cursor_start.getDouble(cursor_start.getColumnIndex("target_weight"));
                height_value = cursor_start.getDouble(cursor_start.getColumnIndex("height"));
                dianzanshu = cursor_start.getInt(cursor_start.getColumnIndex("dianzan"));
                current_w = today_weight;
                finish_percent_TextView = findViewById(R.id.finish_percent);
                // Share of the planned loss already achieved. Initial 80, target 60 and current 75
                // give (80 - 75) / (80 - 60) * 100 = 25, shown as "完成 25 %". With equal initial
                // and target weight there is nothing to lose: 100 once at the target, else 0.
                finish_rate_value = initial_w == target_w ? (current_w <= target_w ? 100 : 0) : (initial_w - current_w) / (initial_w - target_w) * 100;
                BigDecimal b2 = new BigDecimal(finish_rate_value);
                // setScale(0) rounds half up to a whole percent, so 24.5 shows as 25; a weight
                // above the initial gives a negative figure, for example initial 80, target 60 and
                // current 85 give -25.
                finish_percent_TextView.setText("完成 " + b2.setScale(0, BigDecimal.ROUND_HALF_UP).toString() + " %");
                greeting_TextView = findViewById(R.id.greeting);
                greeting_TextView.setText(username_value + "，你好呀\n新的一天加油啊~");
                daka_name_textview = findViewById(R.id.daka_name);
                daka_name_textview.setText(username_value + "，来瞅瞅你这一天的运动、饮食情况吧！");
                dianzanshu_TextView = findViewById(R.id.dianzanshu);
                dianzanshu_TextView.setText(String.valueOf(dianzanshu));
                BMI_TextView = findViewById(R.id.BMI);
                // BMI with height in centimeters: 70 kg at 175 cm gives 70 / 1.75² = 70 / 3.0625 ≈
                // 22.857, shown as 22.86. The height must be non-zero, since 0 makes the quotient
                // infinite and new BigDecimal throws NumberFormatException.
                BMI_value = current_w / Math.pow(height_value * 0.01, 2);
                BigDecimal b3 = new BigDecimal(BMI_value);
                BMI_TextView.setText("BMI指数 " + b3.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                initial_weight_TextView = findViewById(R.id.initial_weight);
                // String.valueOf(double) prints the stored value as is, for example 80.0, without
                // the rounding used for the current weight.
                initial_weight_TextView.setText("初始  "
                        + String.valueOf(initial_w) + "kg");
                target_weight_TextView = findViewById(R.id.target_weight);
                target_weight_TextView.setText("目标  " +
                        String.valueOf(target_w) + "kg");
            }
            cursor_start.close();
        }
        db_start.close();

        current_weight_TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.setCanceledOnTouchOutside(true);  //设置点击Dialog外部取消Dialog
                customDialog.show();
                day_current_weight_TextView = customDialog.findViewById(R.id.day_current_weight);
                // The display is reset to 22.3, and the ruler to scroll offset 0 where it reads so,
                // each time the dialog opens.
                day_current_weight_TextView.setText("22.3");
                ruler.scrollTo(0, 0);
                // Both buttons get fresh listeners on every open; setOnClickListener replaces the
                // previous one, so one click runs a single handler.
                Button okbutton = customDialog.findViewById(R.id.ok_button);
                Button cancelbutton = customDialog.findViewById(R.id.canel_button);
                okbutton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The chosen weight is the dialog's displayed text, which the ruler's
                        // touch handler last wrote.
                        current_weight_TextView.setText(day_current_weight_TextView.getText());
                        customDialog.cancel();

                        // Parsed from the text just copied, so "27.3" becomes 27.3.
                        double current_weight_value = Double.parseDouble(current_weight_TextView.getText().toString());

                        SQLiteDatabase dbw_more = helper.getWritableDatabase();
                        ContentValues values16 = new ContentValues();
                        values16.put("phone_number_date", phoneNumber + "_" + current_time);
                        values16.put("phone_number", phoneNumber);
                        values16.put("date", current_time);
                        values16.put("daily_weight", current_weight_value);
                        values16.put("week", week);
                        // Updates the row inserted in onCreate for this phone and day; if no row
                        // has that key, update changes nothing and returns 0.
                        dbw_more.update("daily_weight_tb", values16, "phone_number_date=?"
                                , new String[]{phoneNumber + "_" + current_time});
                        dbw_more.close();

                        SQLiteDatabase db_start1 = helper.getWritableDatabase();
                        Cursor cursor_start1 = db_start1.query("user_tb", null, "phone_number = ?",
                                new String[]{phoneNumber}, null, null, null);
                        if (cursor_start1 != null) {
                            // Recomputes progress and BMI with the new weight; the greeting and
                            // like count keep their values.
                            while (cursor_start1.moveToNext()) {
                                double initial_w1, target_w1, height_value1, current_w1, finish_rate_value1;
                                double BMI_value1;
                                String username_value1;
                                username_value1 = cursor_start1.getString(cursor_start1.getColumnIndex("name"));
                                initial_w1 = cursor_start1.getDouble(cursor_start1.getColumnIndex("initial_weight"));
                                target_w1 = cursor_start1.getDouble(cursor_start1.getColumnIndex("target_weight"));
                                height_value1 = cursor_start1.getDouble(cursor_start1.getColumnIndex("height"));
                                current_w1 = current_weight_value;
                                finish_percent_TextView = findViewById(R.id.finish_percent);
                                // Same progress formula as in onCreate.
                                finish_rate_value1 = initial_w1 == target_w1 ? (current_w1 <= target_w1 ? 100 : 0) : (initial_w1 - current_w1) / (initial_w1 - target_w1) * 100;
                                BigDecimal c = new BigDecimal(finish_rate_value1);
                                finish_percent_TextView.setText("完成 " + c.setScale(0, BigDecimal.ROUND_HALF_UP).toString() + " %");
                                BMI_TextView = findViewById(R.id.BMI);
                                BMI_value1 = current_w1 / Math.pow(height_value1 * 0.01, 2);
                                BigDecimal c1 = new BigDecimal(BMI_value1);
                                BMI_TextView.setText("BMI指数 " + c1.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                            }
                            cursor_start1.close();
                        }
                        db_start1.close();

                        SQLiteDatabase dbw_in2 = helper.getWritableDatabase();
                        ContentValues values13 = new ContentValues();
                        // Saving it as current_weight makes the next onCreate show this weight
                        // instead of falling back to the initial weight.
                        values13.put("current_weight", String.valueOf(current_weight_value));
                        dbw_in2.update("user_tb", values13, "phone_number=?", new String[]{phoneNumber});
                        dbw_in2.close();

                    }
                });

                cancelbutton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closing without OK leaves the shown weight and both tables unchanged.
                        customDialog.cancel();
                    }
                });
            }
        });

        Button tv = findViewById(R.id.button11);
        ImageView imageView = findViewById(R.id.addOne);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button plays one animation and the +1 image another; the image is hidden
                // again after one second.
                final Animation anima = AnimationUtils.loadAnimation(calendar.this, R.anim.alpha_rotate);
                final Animation anima2 = AnimationUtils.loadAnimation(calendar.this, R.anim.alpha_translate);
                tv.startAnimation(anima);
                imageView.setVisibility(View.VISIBLE);
                imageView.startAnimation(anima2);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageView.setVisibility(View.GONE);
                    }
                }, 1000);

                // A row for this phone and day in dianzan_tb means today's like was already given,
                // so this handler inserts at most one row per day.
                SQLiteDatabase db4 = helper.getWritableDatabase();
                Cursor cursor4 = db4.query("dianzan_tb", null, "phone_number_date=?",
                        new String[]{phoneNumber + "_" + current_time}, null, null, null);
                if (cursor4 != null && cursor4.getCount() >= 1) {
                    // This branch closes both the cursor and the database; the other branch keeps
                    // db4 open for the insert.
                    cursor4.close();
                    db4.close();
                    Toast.makeText(calendar.this, "今日已经点赞！", Toast.LENGTH_SHORT).show();
                } else {
                    cursor4.close();
                    ContentValues values8 = new ContentValues();
                    values8.put("phone_number_date", phoneNumber + "_" + current_time);
                    values8.put("flag", 1);
                    db4.insert("dianzan_tb", null, values8);
                    db4.close();
                    // The new count is one more than the number on screen, which onCreate filled
                    // from user_tb.dianzan, and it is written back there, so 9 becomes 10.
                    int temp = Integer.parseInt(String.valueOf(dianzanshu_TextView.getText())) + 1;
                    dianzanshu_TextView.setText(String.valueOf(temp));
                    SQLiteDatabase db5 = helper.getWritableDatabase();
                    ContentValues values9 = new ContentValues();
                    values9.put("phone_number", phoneNumber);
                    values9.put("dianzan", temp);
                    db5.update("user_tb", values9, "phone_number=?", new String[]{phoneNumber});
                    db5.close();
                }
            }
        });

        line_chart_button = findViewById(R.id.button10);
        line_chart_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(calendar.this, BarChartShow.class);
                // Each of the three screens receives the phone number so it can query data for the
                // same user.
                intent.putExtra("phone", phoneNumber);
                startActivity(intent);
            }
        });

        group_button = findViewById(R.id.button12);
        group_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(calendar.this, group.class);
                intent.putExtra("phone", phoneNumber);
                startActivity(intent);
            }
        });

        vip_button = findViewById(R.id.button13);
        vip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(calendar.this, vip.class);
                intent.putExtra("phone", phoneNumber);
                startActivity(intent);
            }
        });

        // Splits yyyy-MM-dd into integers for the calendar marks and the monthly counts; parseInt
        // drops leading zeros, so a month part of 03 gives 3.
        String time_array[] = current_time.split("-");
        final int year = Integer.parseInt(time_array[0]);
        final int month = Integer.parseInt(time_array[1]);
        final int day = Integer.parseInt(time_array[2]);
        // Shared by both mark handlers and by the load loop at the end of onCreate; each
        // setSchemeDate call passes the whole map, so marks for earlier days stay drawn.
        final Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();

        binggo_imageview = findViewById(R.id.imageView);
        binggo_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The image switches to its clicked look even when today's mark already exists.
                binggo_imageview.setImageResource(R.drawable.binggo_click_after);
                final SharedPreferences.Editor editor = getSharedPreferences("time",
                        MODE_PRIVATE).edit();
                SharedPreferences sp = getSharedPreferences("time", MODE_PRIVATE);
                Map<String, ?> sharedPreferencesAll = sp.getAll();
                int time_click = 0;
                Set<? extends Map.Entry<String, ?>> entries = sharedPreferencesAll.entrySet();
                // Counts stored entries whose key contains binggo_click_time and whose value
                // matches this phone and today; all other keys, smile entries included, are
                // skipped.
                for (Map.Entry<String, ?> entry : entries) {
                    Log.i("获取的key：" + entry.getKey(), "获取的value:" + entry.getValue());
                    if (entry.getKey().indexOf("binggo_click_time") < 0)
                        continue;
                    String key_phone_date = String.valueOf(entry.getValue());
                    String[] key_phone_date_array = key_phone_date.split("_");
                    // Values are saved as phone_date, so index 0 is the phone and index 1 the
                    // yyyy-MM-dd date.
                    if (key_phone_date_array[0].equals(phoneNumber) && key_phone_date_array[1].equals(current_time)) {
                        time_click++;
                    }
                }
                // A new mark is saved only when no such entry exists; the key takes the next
                // suffix, for example binggo_click_time5 when five keys were stored at start, and
                // commit writes it synchronously.
                if (time_click == 0) {
                    bingo_click_flag = 1;
                    // binggo_SharedPreferences_num starts at the number of stored keys, so each
                    // mark gets a key of its own.
                    String Md5Str = "binggo_click_time" + String.valueOf(binggo_SharedPreferences_num);
                    binggo_SharedPreferences_num++;
                    editor.putString(Md5Str, phoneNumber + "_" + current_time);
                    editor.commit();

                    // The first mark of the day inserts a "B" row. If the smile was already set,
                    // here or in a stored row for today, the row is updated to "A" instead.
                    if (smile_click_flag == 0) {
                        // The drawn mark and the inserted row share color, text and date, so the
                        // load loop can redraw the mark from the row on the next launch.
                        map.put(getSchemeCalendar(year, month, day, 0xFFF5F5B7, "B").toString(), getSchemeCalendar(year, month, day, 0xFFF5F5B7, "B"));
                        mCalendarView.setSchemeDate(map);
                        SQLiteDatabase db3 = helper.getWritableDatabase();
                        ContentValues values3 = new ContentValues();
                        values3.put("phone_number_date", phoneNumber + "_" + current_time);
                        values3.put("phone_number", phoneNumber);
                        values3.put("year", year);
                        values3.put("month", month);
                        values3.put("day", day);
                        values3.put("color", 0xFFF5F5B7);
                        values3.put("text", "B");
                        db3.insert("calendar_status_tb", null, values3);
                        db3.close();
                    } else if (smile_click_flag == 1) {
                        map.put(getSchemeCalendar(year, month, day, 0xFFC4F5B7, "A").toString(), getSchemeCalendar(year, month, day, 0xFFC4F5B7, "A"));
                        mCalendarView.setSchemeDate(map);
                        SQLiteDatabase db3 = helper.getWritableDatabase();
                        ContentValues values3 = new ContentValues();
                        values3.put("phone_number_date", phoneNumber + "_" + current_time);
                        values3.put("phone_number", phoneNumber);
                        values3.put("year", year);
                        values3.put("month", month);
                        values3.put("day", day);
                        values3.put("color", 0xFFC4F5B7);
                        values3.put("text", "A");
                        // The row is found by its phone_date key, which the earlier insert or a
                        // stored row for today supplied.
                        db3.update("calendar_status_tb", values3, "phone_number_date=?"
                                , new String[]{phoneNumber + "_" + current_time});
                        db3.close();
                    }
                } else if (time_click != 0) {
                    Toast.makeText(calendar.this, "今天已经选择过对勾了呦~",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });

        smile_imageview = findViewById(R.id.imageView2);
        smile_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smile_imageview.setImageResource(R.drawable.smile_click_after);
                final SharedPreferences.Editor editor = getSharedPreferences("time",
                        MODE_PRIVATE).edit();

                SharedPreferences sp = getSharedPreferences("time", MODE_PRIVATE);
                Map<String, ?> sharedPreferencesAll = sp.getAll();
                int time_click = 0;
                Set<? extends Map.Entry<String, ?>> entries = sharedPreferencesAll.entrySet();
                // Same scan as in the check-mark handler but over keys containing
                // smile_click_time, so a check-mark entry never counts as a smile.
                for (Map.Entry<String, ?> entry : entries) {
                    Log.i("获取的key：" + entry.getKey(), "获取的value:" + entry.getValue());
                    if (entry.getKey().indexOf("smile_click_time") < 0)
                        continue;
                    String key_phone_date = String.valueOf(entry.getValue());
                    String[] key_phone_date_array = key_phone_date.split("_");
                    if (key_phone_date_array[0].equals(phoneNumber) && key_phone_date_array[1].equals(current_time)) {
                        time_click++;
                    }
                }
                // The distinct prefixes keep smile and check-mark keys apart even when both
                // counters reach the same number.
                if (time_click == 0) {
                    smile_click_flag = 1;
                    // smile_SharedPreferences_num also starts at the number of stored keys.
                    String Md5Str = "smile_click_time" + String.valueOf(smile_SharedPreferences_num);
                    smile_SharedPreferences_num++;
                    editor.putString(Md5Str, phoneNumber + "_" + current_time);
                    editor.commit();

                    // Mirrors the check-mark logic: the first mark inserts "B", and a smile after
                    // the check mark updates the row to "A". Like the check-mark handler, it adds
                    // to the map of all loaded marks.
                    if (bingo_click_flag == 0) {
                        map.put(getSchemeCalendar(year, month, day, 0xFFF5F5B7, "B").toString(), getSchemeCalendar(year, month, day, 0xFFF5F5B7, "B"));
                        mCalendarView.setSchemeDate(map);
                        SQLiteDatabase db3 = helper.getWritableDatabase();
                        ContentValues values3 = new ContentValues();
                        values3.put("phone_number_date", phoneNumber + "_" + current_time);
                        values3.put("phone_number", phoneNumber);
                        values3.put("year", year);
                        values3.put("month", month);
                        values3.put("day", day);
                        values3.put("color", 0xFFF5F5B7);
                        values3.put("text", "B");
                        db3.insert("calendar_status_tb", null, values3);
                        db3.close();
                    } else if (bingo_click_flag == 1) {
                        map.put(getSchemeCalendar(year, month, day, 0xFFC4F5B7, "A").toString(), getSchemeCalendar(year, month, day, 0xFFC4F5B7, "A"));
                        mCalendarView.setSchemeDate(map);
                        SQLiteDatabase db3 = helper.getWritableDatabase();
                        ContentValues values3 = new ContentValues();
                        values3.put("phone_number_date", phoneNumber + "_" + current_time);
                        values3.put("phone_number", phoneNumber);
                        values3.put("year", year);
                        values3.put("month", month);
                        values3.put("day", day);
                        values3.put("color", 0xFFC4F5B7);
                        values3.put("text", "A");
                        db3.update("calendar_status_tb", values3, "phone_number_date=?"
                                , new String[]{phoneNumber + "_" + current_time});
                        db3.close();
                    }
                } else if (time_click != 0) {
                    Toast.makeText(calendar.this, "今天已经选择过笑脸了呦~",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });

        // initView assigns mCalendarView, which the handlers above use; they fire only after
        // onCreate returns, so it is set by then, and it must also run before the load loop below.
        initView();

        // Loads every stored mark for this phone into the shared map, so past days are drawn as
        // well as today.
        SQLiteDatabase dbr_all = helper.getWritableDatabase();
        Cursor cursor_all_user2 = dbr_all.query("calendar_status_tb", null, "phone_number = ?",
                new String[]{phoneNumber}, null, null, null);
        if (cursor_all_user2 != null) {
            while (cursor_all_user2.moveToNext()) {
                int year_tb = cursor_all_user2.getInt(cursor_all_user2.getColumnIndex("year"));
                int month_tb = cursor_all_user2.getInt(cursor_all_user2.getColumnIndex("month"));
                int day_tb = cursor_all_user2.getInt(cursor_all_user2.getColumnIndex("day"));
                int color_tb = cursor_all_user2.getInt(cursor_all_user2.getColumnIndex("color"));
                String text_tb = cursor_all_user2.getString(cursor_all_user2.getColumnIndex("text"));
                // Each row becomes a mark carrying its saved color and text.
                map.put(getSchemeCalendar(year_tb, month_tb, day_tb, color_tb, text_tb).toString(), getSchemeCalendar(year_tb, month_tb, day_tb, color_tb, text_tb));
                mCalendarView.setSchemeDate(map);
                // Today's row was written by the other mark, so the next one updates it to "A".
                if ((phoneNumber + "_" + current_time).equals(cursor_all_user2.getString(cursor_all_user2.getColumnIndex("phone_number_date")))) {
                    bingo_click_flag = 1;
                    smile_click_flag = 1;
                }
            }
            cursor_all_user2.close();
        }
        dbr_all.close();

        // Counts this month's rows, "B" as hao days and "A" as bang days; a day carrying both
        // marks has one "A" row and counts only as bang.
        int TB_hao_count = 0, TB_bang_count = 0;
        SQLiteDatabase dbr_all2 = helper.getWritableDatabase();
        Cursor cursor_all_user2_1 = dbr_all2.query("calendar_status_tb", null, "phone_number = ? and month = ? and year = ?",
                new String[]{phoneNumber, String.valueOf(month), String.valueOf(year)}, null, null, null);
        if (cursor_all_user2_1 != null) {
            while (cursor_all_user2_1.moveToNext()) {
                String text_tb = cursor_all_user2_1.getString(cursor_all_user2_1.getColumnIndex("text"));
                if (text_tb.equals("B"))
                    TB_hao_count++;
                else if (text_tb.equals("A"))
                    TB_bang_count++;
            }

            // With no matching rows both labels read 0天.
            hao_textview = findViewById(R.id.hao);
            hao_textview.setText(String.valueOf(TB_hao_count) + "天");
            bang_textview = findViewById(R.id.bang);
            bang_textview.setText(String.valueOf(TB_bang_count) + "天");
            cursor_all_user2_1.close();
        }

        dbr_all2.close();
    }

    /*
     * 检查是否存在虚拟导航栏
     * */
    public static boolean checkHasNavigationBar(WindowManager mWindowManager) {
        // getRealMetrics includes the system decoration and getMetrics leaves it out, so any
        // positive difference in either dimension counts as a navigation bar: real 2340 against
        // 2214 gives 126, so true. Below API 17 dm stays zero, both differences are at most 0, and
        // the result is false.
        Display display = mWindowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealMetrics(dm);
        }
        int heightPixels = dm.heightPixels;
        int widthPixels = dm.widthPixels;
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        display.getMetrics(realDisplayMetrics);
        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;
        int bottomNavBarHeight = widthPixels - realWidth;
        int rightNavBarWidth = heightPixels - realHeight;
        return bottomNavBarHeight > 0 || rightNavBarWidth > 0;
    }

    public static int getNavigationBarHeight(Resources resources, WindowManager mWindowManager) {
        // Looks up the platform's navigation_bar_height dimension; its pixel size is returned only
        // when that resource exists and checkHasNavigationBar sees a bar, otherwise 0.
        int id = resources.getIdentifier("navigation_bar_height",
                "dimen", "android");
        if (id > 0) {
            if (checkHasNavigationBar(mWindowManager)) {
                return resources.getDimensionPixelSize(id);
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * On Android 6.0 and later, dark text adds its flag to the layout flags set earlier in
     * onCreate; light text replaces them with the one flag chosen here.
     */
    public void changeStatusBarTextColor(Window window, boolean isBlack) { //设置字体颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //6.0以后可以对Text染色
            if (isBlack) {
                window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); //状态栏字体颜色
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Waits for the first focus so the ruler has been measured before its width is used.
        if (isFirst) {
            screenWidth = ruler.getWidth();
            constructRuler();
            isFirst = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        //页面加载完成之后自动滚动尺子
        Handler handler = new Handler();
        // The 100 ms delay gives layout time to finish; this runs on every resume, not just the
        // first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scroll();
            }
        }, 100);
    }

    /**
     * 自动滚动
     */
    private void scroll() {
        // The target x is (22 - beginYear) * 20, which is 440 while beginYear is still 0.
        // smoothScrollTo clamps to the scrollable range, so a negative target ends at offset 0,
        // where the ruler reads 22.3.
        ruler.smoothScrollTo((22 - beginYear) * 20, 0);
    }

    /**
     * 构造尺子
     */
    private void constructRuler() {
        // Date.getYear returns the year minus 1900.
        int yearNow = new Date().getYear();
        // 开始的年份
        int startYear = (yearNow < 2015 ? 2010 : yearNow);
        // 显示第一个刻度距离左边的位置，这里正好是半屏距离，当尺子滑动到最左时，是第一个刻度
        LayoutInflater myInflater = LayoutInflater.from(this);

        // Dividing and multiplying by 1 leaves startYear unchanged, so beginYear is startYear -
        // 150.
        beginYear = (startYear / 1) * 1 - 150;
        // 空的刻度，占位，至于滑到中间
        View blankView = myInflater.inflate(R.layout.blankhrulerunit, null);
        // Each end pad is half of screenWidth, so a width of 1000 gives two pads of 500 pixels.
        blankView.setLayoutParams(new android.view.ViewGroup.LayoutParams(screenWidth / 2, android.view.ViewGroup.LayoutParams.MATCH_PARENT));
        rulerlayout.addView(blankView);
        final int MAGICVALUE = 1;
        // 131 ticks labeled i + 20, from 20 to 150 with MAGICVALUE 1; their 200-pixel width
        // matches the touch handler's divisor.
        for (int i = 0; i < 131; i++) {
            View view = myInflater.inflate(R.layout.hrulerunit, null);
            view.setLayoutParams(new android.view.ViewGroup.LayoutParams(200, android.view.ViewGroup.LayoutParams.MATCH_PARENT));
            TextView tv = view.findViewById(R.id.hrulerunit);
            // 每个刻度宽200
            tv.setText(String.valueOf(i * MAGICVALUE + 20));
            tv.setTextColor(0xffb9c3fe);
            tv.setTextSize(16);
            rulerlayout.addView(view);
        }
        // 空的刻度，占位，至于滑到中间
        View blankView2 = myInflater.inflate(R.layout.blankhrulerunit, null);
        blankView2.setLayoutParams(new android.view.ViewGroup.LayoutParams(screenWidth / 2, android.view.ViewGroup.LayoutParams.MATCH_PARENT));
        rulerlayout.addView(blankView2);
    }

    private void initView() {
        // Binds the calendar header: today's year, 今日 and the month and day, plus the large year
        // label and the English month label.
        mCalendarView = findViewById(R.id.calendarView);
        mCalendarLayout = findViewById(R.id.calendarLayout);
        mTextYear = findViewById(R.id.tv_year);
        mTextYear.setText(String.valueOf(mCalendarView.getCurYear()));
        mYear = mCalendarView.getCurYear();
        mCalendarView.setOnYearChangeListener(this);
        mTextLunar = findViewById(R.id.tv_lunar);
        mTextLunar.setText("今日");
        mTextMonthDay = findViewById(R.id.tv_month_day);
        mTextMonthDay.setText(mCalendarView.getCurMonth() + "月" + mCalendarView.getCurDay() + "日");
        current_year_textview = findViewById(R.id.current_year);
        current_year_textview.setText(String.valueOf(mCalendarView.getCurYear()));
        current_month_textview = findViewById(R.id.current_month);
        current_month_textview.setText(get_month_english(mCalendarView.getCurMonth()));

        mTextMonthDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap expands a collapsed calendar. Only a tap on an expanded calendar
                // opens the year picker, at mYear, which initView and onCalendarSelect set.
                if (!mCalendarLayout.isExpand()) {
                    mCalendarLayout.expand();
                    return;
                }
                mCalendarView.showYearSelectLayout(mYear);
                mTextLunar.setVisibility(View.GONE);
                mTextYear.setVisibility(View.GONE);
                current_year_textview.setVisibility(View.GONE);
                mTextMonthDay.setText(String.valueOf(mYear));
            }
        });
        // Starts the view with an empty mark map; onCreate later passes the shared map that holds
        // the stored marks.
        Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
        mCalendarView.setSchemeDate(map);

        // This anonymous listener, not the activity's own onCalendarSelect, is the one registered
        // on the calendar view; it keeps mYear at the selected day's year for the picker.
        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                // Shows the selected day's English month and year and makes visible again the year
                // label that the picker hid.
                current_year_textview.setVisibility(View.VISIBLE);
                current_month_textview.setText(get_month_english(calendar.getMonth()));
                current_year_textview.setText(String.valueOf(calendar.getYear()));
                mYear = calendar.getYear();
                Log.d(TAG, "onCalendarSelect: " + calendar.getYear() + calendar.getMonth() + calendar.getDay());
            }
        });

    }

    /**
     * Builds a calendar-library day carrying a mark color and mark text; callers use its toString
     * as the map key and pass either "A" or "B".
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
    }

    /**
     * While years are being browsed, the month-and-day label shows the year instead.
     */
    @Override
    public void onYearChange(int year) {
        mTextMonthDay.setText(String.valueOf(year));
    }

    /**
     * Fills every header label from the given day, including its lunar text, and makes visible
     * again the labels that the year picker hid.
     */
    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        mTextLunar.setVisibility(View.VISIBLE);
        mTextYear.setVisibility(View.VISIBLE);
        current_year_textview.setVisibility(View.VISIBLE);
        mTextMonthDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
        current_month_textview.setText(calendar.getMonth() + "月");
        mTextYear.setText(String.valueOf(calendar.getYear()));
        current_year_textview.setText(String.valueOf(calendar.getYear()));
        mTextLunar.setText(calendar.getLunar());
        mYear = calendar.getYear();
        Log.e("onDateSelected", "  -- " + calendar.getYear() +
                "  --  " + calendar.getMonth() +
                "  -- " + calendar.getDay() + "  --  " + isClick + "  --   " + calendar.getScheme());
    }

    /**
     * Maps 1 to 12 to English month names; any other value returns null.
     */
    private String get_month_english(int animal_index) {
        String english = null;
        switch (animal_index) {
            case 1:
                english = "January";
                break;
            case 2:
                english = "February";
                break;
            case 3:
                english = "March";
                break;
            case 4:
                english = "April";
                break;
            case 5:
                english = "May";
                break;
            case 6:
                english = "June";
                break;
            case 7:
                english = "July";
                break;
            case 8:
                english = "August";
                break;
            case 9:
                english = "September";
                break;
            case 10:
                english = "October";
                break;
            case 11:
                english = "November";
                break;
            case 12:
                english = "December";
                break;
        }
        return english;
    }

    //按钮点击事件
    @Override
    public void onClick(View v) {
    }

}
