/*
 * Main screen of a weight tracker. On create it reads the user_tb row for the phone number passed
 * in the intent, shows weight, progress, BMI, name and like count, and inserts today's row into
 * daily_weight_tb. A dialog with a horizontal ruler lets the user pick a new weight, which is then
 * written to the daily and user tables. Two daily check-in buttons share in-memory flags, a
 * SharedPreferences file and calendar_status_tb: the first tap of a day marks it "B", a tap on the
 * other button turns the mark into "A", and the number of days with each mark in the current month
 * is shown. The ruler is filled only once the window first gains focus, and current_time, fixed
 * when the activity is constructed, keys every per-day record as phone_date.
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
import android.view.ViewGroup;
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
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

//主界面

public class main_page extends AppCompatActivity implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener, View.OnClickListener {

    /**
     * Log tag used by the calendar select listener installed in initView.
     */
    private static final String TAG = "MainActivity";
    /**
     * Scroll view inside the weight dialog; the touch listener turns its horizontal scroll offset
     * into kilograms.
     */
    private HorizontalScrollView ruler;
    /**
     * Row inside the ruler; constructRuler appends a blank spacer, 131 labelled units and a second
     * spacer to it.
     */
    private LinearLayout rulerlayout;
    private TextView day_current_weight_TextView;
    /**
     * Ruler width read at first focus; each spacer takes half of it, so at scrollX 0 the first
     * unit starts at the middle of the ruler.
     */
    private int screenWidth;
    /**
     * Set by constructRuler and used by scroll() to compute its start offset.
     */
    private int beginYear;
    private LinearLayout all_layout;
    FrameLayout bottom_menu_framlayout;
    /**
     * Last weight picked on the ruler, written by the delayed runnable after a finger lifts; it
     * starts at 22.3, the ruler's reading at scrollX 0.
     */
    private String selected_weight = "22.3";
    private long Time = 0L;
    /**
     * Lets onWindowFocusChanged build the ruler only once; without it each later focus gain would
     * append another full set of units.
     */
    private boolean isFirst = true;


//    数据库
    DbContect helper;
    Button main_page_button = null;
    Button line_chart_button = null;
    Button group_button = null;
    Button vip_button = null;
    /**
     * Shows today's date followed by the weekday character from getWeek.
     */
    TextView current_time_TextView = null;
    TextView daka_name_textview; // 打卡名字
    TextView initial_weight_TextView;   // 初始体重
    /**
     * Holds the current weight as text; that text is parsed back to a double for BMI, progress and
     * the daily row, so it must always hold a plain number.
     */
    TextView current_weight_TextView = null;// 当前体重
    TextView target_weight_TextView; // 目标体重
    TextView BMI_TextView = null;
    TextView dianzanshu_TextView;// 点赞数
    TextView greeting_TextView;
    TextView finish_percent_TextView;

    ImageView binggo_imageview; // 冰果按钮
    ImageView smile_imageview; // 笑脸按钮

    TextView hao_textview; // 好，这个用来显示一个月内好多天冰果了。
    TextView bang_textview; // 棒，用来显示一个月内好多天笑脸了

    TextView current_year_textview; // 显示当前日历滑过的年份。
    TextView current_month_textview; // 显示当前日历滑过的月份。

    /**
     * Maps today's DAY_OF_WEEK to a one-character Chinese weekday, which is appended after 星期 in
     * the header and stored in the week column of the daily row. It reads its own Calendar
     * instance, not the Date used for the header. All seven days have a branch, so a real
     * DAY_OF_WEEK never leaves the result null.
     */
    private static String getWeek(){
        Calendar calendar = Calendar.getInstance();
        String currentWeek = null;
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            currentWeek = "日";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
            currentWeek = "一";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
            currentWeek = "二";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
            currentWeek = "三";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
            currentWeek = "四";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
            currentWeek = "五";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
            currentWeek = "六";
        }
        return currentWeek;
    }

    /**
     * Builds the screen in one pass. helper is created, then the window flags and content view are
     * set; every findViewById below needs setContentView to have run first. Later steps read
     * user_tb, write today's weight row and wire the dialog and buttons. Then initView is called,
     * and only after it are calendar marks loaded, because mCalendarView is assigned inside
     * initView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
//     数据库
        helper = new DbContect(this);
        super.onCreate(savedInstanceState);
//         透明状态栏和导航栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // Lets content extend under the status and navigation bars; the next lines make both
            // bars transparent, so the layout has to leave room for them itself.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        // Must follow the flags above: with true it ORs the light-status-bar flag onto the
        // existing flags instead of replacing them.
        changeStatusBarTextColor(getWindow(),true);
//          透明状态栏和导航栏结束


        setContentView(R.layout.main_page);
        // Key suffixes go on from the number of stored keys, so no other phone's record is replaced.
        binggo_SharedPreferences_num = smile_SharedPreferences_num = getSharedPreferences("time", MODE_PRIVATE).getAll().size();

//         显示当前日期和星期
        current_time_TextView = (TextView) findViewById(R.id.textView14);
        //显示日期和星期
        Date curDate = new Date();
        // The pattern ends with 星期, and getWeek supplies the character that follows it.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 星期");
        String str_date = format.format(curDate.getTime());
        String str_week = getWeek();
        String curTime = str_date + str_week;
        current_time_TextView.setText(curTime);
//          日期和星期显示结束
        Intent intent=getIntent();
        // The phone number from the starting intent keys every query below and is passed on to the
        // other screens; when the extra is absent getStringExtra returns null.
        String phoneNumber=intent.getStringExtra("phone");


        /**** 这里是基础数据的获取 ******/

//        体重：获得当前体重，为0时使用初始体重
        current_weight_TextView = (TextView) findViewById(R.id.current_weight);
        SQLiteDatabase db = helper.getWritableDatabase();
        // Loops over every user_tb row for this phone; if there were several rows, the last one
        // would set the TextView.
        Cursor cursor_user = db.query("user_tb",null, "phone_number = ?", new String[]{phoneNumber},null,null,null);
        if (cursor_user != null ){
            while (cursor_user.moveToNext()){
                double db_current_weight = cursor_user.getDouble(cursor_user.getColumnIndex("current_weight"));
                // A stored current weight of exactly 0 means none has been recorded yet. The
                // initial weight is shown instead and saved as the current weight, so later loads
                // take the else branch.
                if (db_current_weight == Double.parseDouble("0")){
                    double db_initial_weight = cursor_user.getDouble(cursor_user.getColumnIndex("initial_weight"));
                    // new BigDecimal(double) keeps the exact binary value, so half-up rounding to
                    // one decimal works on that value: 70.25 shows as 70.3, but 1.15, stored just
                    // below 1.15, shows as 1.1.
                    BigDecimal bigDecimal1 = new BigDecimal(db_initial_weight).setScale(1,BigDecimal.ROUND_HALF_UP);

                    current_weight_TextView.setText(String.valueOf(bigDecimal1.doubleValue()));

                    db = helper.getWritableDatabase();
                    ContentValues user_content = new ContentValues();
                    user_content.put("current_weight",bigDecimal1.doubleValue());
                    db.update("user_tb",user_content,"phone_number=?", new String[]{phoneNumber});
                    db.close();

                }else {
                    if (db_current_weight != Double.parseDouble("0")){
                        BigDecimal bigDecimal2 = new BigDecimal(db_current_weight).setScale(1,BigDecimal.ROUND_HALF_UP);
                        current_weight_TextView.setText(String.valueOf(bigDecimal2.doubleValue()));
                    }
                }
            }
            cursor_user.close();
        }
        db.close();

        // Parsed from the TextView so that BMI, progress and the daily row use the rounded value
        // the user sees; if no user row was found, the text is whatever the layout holds.
        double current_weight_value = Double.parseDouble(current_weight_TextView.getText().toString());
        db = helper.getWritableDatabase();
        ContentValues content_value = new ContentValues();
        // The per-day key is the phone, "_" and current_time (yyyy-MM-dd); the dialog's OK handler
        // updates by the same key, so both places must build it the same way.
        content_value.put("phone_number_date",phoneNumber+"_"+ current_time);
        content_value.put("phone_number",phoneNumber);
        content_value.put("date",current_time);
        content_value.put("daily_weight",current_weight_value);
        content_value.put("week",str_week);
        // Runs on every onCreate; the OK handler later changes this row by phone_number_date with
        // an update, not an insert.
        db.insert("daily_weight_tb",null,content_value);
        db.close();
//        信息显示
        SQLiteDatabase db_info = helper.getWritableDatabase(); // 打开数据库
        // Second pass over the same user rows for profile fields; current_weight_value from above
        // is used instead of the stored column.
        Cursor cursor = db_info.query("user_tb",null,"phone_number = ?", new String[]{phoneNumber},null,null,null);
        if (cursor != null ){
            while (cursor.moveToNext()){
                 String db_name = cursor.getString(cursor.getColumnIndex("name"));
                 double db_initial_weight = cursor.getDouble(cursor.getColumnIndex("initial_weight"));
                 double db_target_weight = cursor.getDouble(cursor.getColumnIndex("target_weight"));
                 double db_height = cursor.getDouble(cursor.getColumnIndex("height"));
                 int db_dianzan = cursor.getInt(cursor.getColumnIndex("dianzan"));
//                  百分比计算
                finish_percent_TextView = (TextView) findViewById(R.id.finish_percent);
                 // Share of the planned loss already achieved, rounded to a whole percent. Initial
                 // 80, target 60 and current 75 give 5 / 20 * 100 = 25. A current weight below
                 // target gives more than 100, and one above initial gives a negative value. Equal
                 // initial and target weights leave nothing to lose: 100 once at the target, else 0.
                 double finish_percents = db_initial_weight == db_target_weight ? (current_weight_value <= db_target_weight ? 100 : 0) : ((db_initial_weight-current_weight_value)/(db_initial_weight-db_target_weight)*100);
                 // Rounds the progress half-up to a whole percent, e.g. 24.6 becomes 25.
                 BigDecimal bigDecimal1 = new BigDecimal(finish_percents).setScale(0,BigDecimal.ROUND_HALF_UP);
                finish_percent_TextView.setText("完成 "+bigDecimal1.toString()+" %");

                 greeting_TextView = (TextView) findViewById(R.id.greeting);
                 greeting_TextView.setText(db_name+"，你好呀\n新的一天加油啊~");
                 daka_name_textview = (TextView) findViewById(R.id.daka_name);
                 daka_name_textview.setText(db_name+"，来瞅瞅你这一天的运动、饮食情况吧！");
                 dianzanshu_TextView = (TextView) findViewById(R.id.dianzanshu);
                 dianzanshu_TextView.setText(String.valueOf(db_dianzan)); // 点赞数
                 BMI_TextView = (TextView) findViewById(R.id.BMI);
                 // BMI is weight over height in metres squared, with height stored in centimetres:
                 // 70 kg at 175 cm gives 70 / 1.75² = 22.857, shown as 22.86.
                 double BMI_num = current_weight_value/Math.pow((0.01*db_height),2);
                 BigDecimal bigDecimal2 = new BigDecimal(BMI_num).setScale(2,BigDecimal.ROUND_HALF_UP);
                 BMI_TextView.setText("BMI指数 "+bigDecimal2.toString());

                initial_weight_TextView = (TextView) findViewById(R.id.initial_weight);
                // Shown as the raw double, without the one-decimal rounding used for current
                // weight.
                initial_weight_TextView.setText("初始  "+String.valueOf(db_initial_weight)+"kg");
                target_weight_TextView = (TextView) findViewById(R.id.target_weight);
                target_weight_TextView.setText("目标  "+String.valueOf(db_target_weight)+"kg");
            }
            cursor.close();
        }
        db_info.close();
//          信息显示结束

        // 居中显示、指定宽高和样式的弹框
        class CustomDialog extends Dialog {
            private Window mWindow;

            /**
             * Sets no layout and leaves mWindow null; only the five-argument constructor is used
             * below.
             */
            public CustomDialog(Context context) {
                super(context);
            }

            public CustomDialog(Context context, int width, int height, int layout, int style) {
                super(context, style);
                setContentView(layout);
                mWindow = getWindow();
                // The window's LayoutParams are edited and then passed back through setAttributes,
                // which applies the new size and gravity.
                WindowManager.LayoutParams params = mWindow.getAttributes();
                params.width = width;
                params.height = height;
                params.gravity = Gravity.CENTER;
                mWindow.setAttributes(params);
            }
        }
        // Built once here and reused by every tap on the weight; 1000 by 1000 are raw pixels, not
        // dp.
        Dialog dialog=new CustomDialog(this,1000,1000,R.layout.ruler_kedu,R.style.NormalDialogStyle);
        // Looked up before the dialog is first shown, because constructRuler fills rulerlayout
        // when the activity window first gains focus.
        ruler=(HorizontalScrollView) dialog.findViewById(R.id.birthruler);
        rulerlayout=(LinearLayout) dialog.findViewById(R.id.ruler_layout);
        //        监听生日尺相对移动距离
        ruler.setOnTouchListener(new View.OnTouchListener() {
            // Converts the scroll offset to a weight: 22.3 plus one kilogram per 200 px, the width
            // of each ruler unit, rounded to one decimal. scrollX 400 gives 24.3, and scrollX 20
            // gives 22.4. Returning false leaves the event to the scroll view, so it still scrolls
            // and flings.
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                BigDecimal bigDecimal1 = new BigDecimal(22.3+((Math.ceil(ruler.getScrollX())/200))).setScale(1, RoundingMode.HALF_UP);

                // day_current_weight_TextView is assigned when the dialog opens, which happens
                // before any touch can reach the ruler.
                day_current_weight_TextView.setText(String.valueOf(bigDecimal1.doubleValue()));
                // When the finger lifts the view may still be flinging, so the final reading is
                // taken 1000 ms later, after the scroll has had time to settle.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    //创建手指离开ScrollView 1000毫秒之后的执行动作
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
//                            平移结束后的动作
                            BigDecimal bigDecimal1 = new BigDecimal(22.3+((Math.ceil(ruler.getScrollX())/200))).setScale(1, RoundingMode.HALF_UP);
                            day_current_weight_TextView.setText(String.valueOf(bigDecimal1.doubleValue()));
                            // Kept in the field; the OK button copies the dialog TextView's text,
                            // not this field.
                            selected_weight=String.valueOf(bigDecimal1.doubleValue());
                            try {
                                Time= new SimpleDateFormat("yyyy").parse(String.valueOf(selected_weight)).getTime();
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }, 1000);
                }
                return false;
            }
        });
//        监听生日尺相对移动距离结束


//     点击我的体重，出现弹框，修改体重
        current_weight_TextView.setOnClickListener(new View.OnClickListener() {
            // Each tap reopens the same dialog, resets the reading and the ruler to the 22.3
            // start, and rebinds the OK and cancel listeners, replacing those set on earlier taps.
            @Override
            public void onClick(View view) {
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                // Looked up through the dialog because this TextView belongs to the dialog's
                // layout, not the activity's.
                day_current_weight_TextView=dialog.findViewById(R.id.day_current_weight);
                // 22.3 is the value the formula above gives at scrollX 0, where the ruler is put back.
                day_current_weight_TextView.setText("22.3");
                ruler.scrollTo(0, 0);
                Button ok_button=(Button) dialog.findViewById(R.id.ok_button);
                Button canel_button=(Button) dialog.findViewById(R.id.canel_button);
                // OK copies the dialog reading into the current weight, updates today's daily row,
                // recomputes progress and BMI, and saves the new current weight to user_tb.
                ok_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Done before the parse below, so the saved number is exactly the text the
                        // dialog showed.
                        current_weight_TextView.setText(day_current_weight_TextView.getText());
                        dialog.cancel();
                        double current_weight = Double.parseDouble(current_weight_TextView.getText().toString());
                        SQLiteDatabase db = helper.getWritableDatabase();
                        ContentValues content_value = new ContentValues();
                        content_value.put("phone_number_date",phoneNumber+"_"+ current_time);
                        content_value.put("phone_number",phoneNumber);
                        content_value.put("date",current_time);
                        content_value.put("daily_weight",current_weight);
                        content_value.put("week",str_week);
                        // Changes the row inserted in onCreate; if no row has that key, the update
                        // matches nothing and no row is added.
                        db.update("daily_weight_tb",content_value,"phone_number_date=?",new String[]{phoneNumber+"_"+current_time});
                        db.close();
//             信息显示
                        SQLiteDatabase db_info = helper.getWritableDatabase(); // 打开数据库
                        // Only progress and BMI are recomputed, since they are the only displayed
                        // values that depend on weight; name, greeting and like count are left as
                        // they are.
                        Cursor cursor = db_info.query("user_tb",null,"phone_number = ?", new String[]{phoneNumber},null,null,null);
                        if (cursor != null ){
                            while (cursor.moveToNext()){
                                String db_name = cursor.getString(cursor.getColumnIndex("name"));
                                double db_initial_weight = cursor.getDouble(cursor.getColumnIndex("initial_weight"));
                                double db_target_weight = cursor.getDouble(cursor.getColumnIndex("target_weight"));
                                double db_height = cursor.getDouble(cursor.getColumnIndex("height"));
//                  百分比计算
                                finish_percent_TextView = (TextView) findViewById(R.id.finish_percent);
                                // Same progress formula as at load, now fed with the newly picked
                                // weight.
                                double finish_percents = db_initial_weight == db_target_weight ? (current_weight <= db_target_weight ? 100 : 0) : ((db_initial_weight-current_weight)/(db_initial_weight-db_target_weight)*100);
                                BigDecimal bigDecimal1 = new BigDecimal(finish_percents).setScale(0,BigDecimal.ROUND_HALF_UP);
                                finish_percent_TextView.setText("完成 "+bigDecimal1.toString()+" %");
                                BMI_TextView = (TextView) findViewById(R.id.BMI);
                                double BMI_num = current_weight/Math.pow((0.01*db_height),2);
                                BigDecimal bigDecimal2 = new BigDecimal(BMI_num).setScale(2,BigDecimal.ROUND_HALF_UP);
                                BMI_TextView.setText("BMI指数 "+bigDecimal2.toString());
                            }
                            cursor.close();
                        }
                        db_info.close();
// 信息显示结束
//                     更改user表中的体重
                        db=helper.getWritableDatabase();
                        ContentValues user_content = new ContentValues();
                        user_content.put("current_weight",String.valueOf(current_weight));
                        db.update("user_tb",user_content,"phone_number=?", new String[]{phoneNumber});
                        db.close();
                    }
                });
                canel_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the dialog without changing the TextView or the database.
                        dialog.cancel();
                    }
                });
            }
        });
//      弹框体重结束

        //点赞
        Button button_dianzan = (Button) findViewById(R.id.button11);
        // Image made visible for the animation and hidden again 1000 ms later.
        ImageView imageView=(ImageView) findViewById(R.id.addOne);
        button_dianzan.setOnClickListener(new View.OnClickListener() {
            // Both animations play on every tap, even when today's like already exists; only the
            // database check decides whether the count changes.
            @Override
            public void onClick(View view) {
                Animation animation=AnimationUtils.loadAnimation(main_page.this,R.anim.alpha_rotate);
                Animation animation2=AnimationUtils.loadAnimation(main_page.this,R.anim.alpha_translate);
                button_dianzan.startAnimation(animation);
                imageView.setVisibility(View.VISIBLE);
                imageView.startAnimation(animation2);
//     隐藏
                new Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                imageView.setVisibility(View.GONE);
                            }
                        }, 1000);
                SQLiteDatabase db = helper.getWritableDatabase();
                // One like per phone per day: a dianzan_tb row with today's phone_date key means
                // the user has already liked today.
                Cursor cursor = db.query("dianzan_tb",null, "phone_number_date=?", new String[]{phoneNumber+"_"+ current_time}, null,null,null);
                if(cursor != null && cursor.getCount()>=1){
                    cursor.close();
                    db.close();
                    Toast.makeText(main_page.this, "今日已经点赞！", Toast.LENGTH_SHORT).show();
                }else{
                    cursor.close();
                    ContentValues content_values_dianzan = new ContentValues();
                    content_values_dianzan.put("phone_number_date",phoneNumber+"_"+ current_time);
                    content_values_dianzan.put("flag",1);
                    db.insert("dianzan_tb", null, content_values_dianzan);
                    db.close();
//        点赞数增加
                    int current_dianzanshu = Integer.parseInt(String.valueOf(dianzanshu_TextView.getText()));
                    int new_dianzanshu = current_dianzanshu+1;
                    dianzanshu_TextView.setText(String.valueOf(new_dianzanshu));
                    db=helper.getWritableDatabase();
                    ContentValues user_content = new ContentValues();
                    user_content.put("phone_number",phoneNumber);
                    user_content.put("dianzan",new_dianzanshu);
                    // Writes the count back to user_tb so the next load shows it.
                    db.update("user_tb",user_content,"phone_number=?", new String[]{phoneNumber});
                    db.close();
//        点赞数增加结束
                }

            }
        });
//       点击获得图表页面
        line_chart_button=(Button) findViewById(R.id.button10);
        // Each navigation button passes the phone number under "phone", the same extra this screen
        // reads in onCreate.
        line_chart_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                Intent intent=new Intent();
                intent.setClass(main_page.this,BarChartShow.class);
                intent.putExtra("phone", phoneNumber);
                startActivity(intent);
            }
        });

//       点击获得群组页面
        group_button=(Button) findViewById(R.id.button12);
        group_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                Intent intent=new Intent();
                intent.setClass(main_page.this,group.class);
                intent.putExtra("phone",phoneNumber);
                startActivity(intent);
            }
        });

//       获得vip界面页面
        vip_button=(Button) findViewById(R.id.button13);
        vip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                Intent intent=new Intent();
                intent.setClass(main_page.this,vip.class);
                intent.putExtra("phone",phoneNumber);
                startActivity(intent);
            }
        });



//     日历按钮
//        日历格式
        final String[] ss = current_time.split("-");  // 这个array里面会按照"-"分割成 年 月 日。ss[0]是年，ss[1]是月 ss[2]是日
        final int year = Integer.parseInt(ss[0]);
        final int month = Integer.parseInt(ss[1]);
        // These ints mark today's cell in the calendar; a leading zero as in "03" parses to 3.
        final int day = Integer.parseInt(ss[2]);
//      冰果选项点击:
        Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
        binggo_imageview = (ImageView) findViewById(R.id.imageView); // 冰果按钮
        binggo_imageview.setOnClickListener(new View.OnClickListener() {
            // The image switches on every tap, before the check. The handler counts stored binggo
            // entries for this phone and today; if there are none it saves one, sets the flag and
            // marks the calendar, otherwise it shows a toast.
            @Override
            public void onClick(View view) {
                binggo_imageview.setImageResource(R.drawable.binggo_click_after);

                // 点击之后，将点击的结果存入到sharedpreferences。
                SharedPreferences.Editor time_sharedPreferences = getSharedPreferences("time", MODE_PRIVATE).edit();
                SharedPreferences read_sharedPreferences = getSharedPreferences("time", MODE_PRIVATE);
                int all_click_number = 0;
                // Scans every entry in the "time" file; only keys containing binggo_click_time
                // count, and each value, "phone_date", is split on "_" into phone and date.
                for (Map.Entry<String, ?> entry : read_sharedPreferences.getAll().entrySet()) {
                    Log.i("获取的key：" + entry.getKey(), "获取的value:" + entry.getValue());
                    if (entry.getKey().indexOf("binggo_click_time") != -1) {
                        String sharedPreferences_time = String.valueOf(entry.getValue()); //这里的value 格式为 “手机号_日期”
                        String[] sharedPreferences_time_array = sharedPreferences_time.split("_");
                        if (sharedPreferences_time_array[0].equals(phoneNumber)){
                            if(sharedPreferences_time_array[1].equals(current_time)){
                                all_click_number += 1;
                            }
                        }
                    }
                }
                if (all_click_number == 0){// 说明这一天还没有被点击过，记录入哈希表,和数据库的同步存储了状态。
                    bingo_click_flag = 1; // 说明今天点击冰果啦
                    // The key suffix comes from a counter that starts at the number of stored
                    // keys, so no earlier record is overwritten.
                    String binggo_key = "binggo_click_time" + binggo_SharedPreferences_num;
                    binggo_SharedPreferences_num += 1;

                    time_sharedPreferences.putString(binggo_key, phoneNumber+"_"+current_time);
                    // commit writes synchronously, so the scan on the next tap already sees this
                    // key.
                    time_sharedPreferences.commit();

                    // The flags are instance fields, set by clicks here and, when today's row is
                    // already stored, by the load below.
                    if (smile_click_flag == 0)
                    { // 如果smile_click_flag 为0，就说明smile没有被使用过，使用对应颜色的变量
                        // Smile not yet used today: today is mapped to text B with the first
                        // colour value, and a new calendar_status_tb row is inserted.
                        map.put(getSchemeCalendar(year, month, day, 0xFFF5F5B7,"B").toString(),
                                getSchemeCalendar(year, month, day, 0xFFF5F5B7,"B"));
                        mCalendarView.setSchemeDate(map);
                        SQLiteDatabase db = helper.getWritableDatabase();
                        ContentValues cValues_calendar_tb = new ContentValues();
                        cValues_calendar_tb.put("phone_number_date",phoneNumber+"_"+current_time);
                        cValues_calendar_tb.put("phone_number",phoneNumber);
                        cValues_calendar_tb.put("year",year);
                        cValues_calendar_tb.put("month",month);
                        cValues_calendar_tb.put("day",day);
                        cValues_calendar_tb.put("color",0xFFF5F5B7);
                        cValues_calendar_tb.put("text","B");
                        db.insert("calendar_status_tb",null,cValues_calendar_tb);
                        db.close();

                    }else if(smile_click_flag == 1){
                        // Smile already used today, so today's row already exists: the day is
                        // re-put as A with the second colour value and the row is updated in
                        // place.
                        map.put(getSchemeCalendar(year, month, day, 0xFFC4F5B7,"A").toString(),
                                getSchemeCalendar(year, month, day, 0xFFC4F5B7,"A"));
                        mCalendarView.setSchemeDate(map);
                        SQLiteDatabase db = helper.getWritableDatabase();
                        ContentValues cValues_calendar_tb = new ContentValues();
                        cValues_calendar_tb.put("phone_number_date",phoneNumber+"_"+current_time);
                        cValues_calendar_tb.put("phone_number",phoneNumber);
                        cValues_calendar_tb.put("year",year);
                        cValues_calendar_tb.put("month",month);
                        cValues_calendar_tb.put("day",day);
                        cValues_calendar_tb.put("color",0xFFC4F5B7);
                        cValues_calendar_tb.put("text","A");
                        db.update("calendar_status_tb",cValues_calendar_tb,"phone_number_date=?", new String[]{phoneNumber+"_"+current_time});
                        db.close();
                    }

                }
                else {
                    if(all_click_number!=0){ // 说明这一天已经被点击过了
                        Toast.makeText(main_page.this, "今天已经选择过对勾了呦~", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

//      笑脸选项点击:
        smile_imageview = (ImageView) findViewById(R.id.imageView2); // 笑脸按钮
        smile_imageview.setOnClickListener(new View.OnClickListener() {
            // Same flow as the binggo handler, with the smile key prefix and with bingo_click_flag
            // deciding between insert and update.
            @Override
            public void onClick(View view) {
                smile_imageview.setImageResource(R.drawable.smile_click_after);
                // 点击之后，将点击的结果存入到sharedpreferences。
                SharedPreferences.Editor time_sharedPreferences = getSharedPreferences("time", MODE_PRIVATE).edit();
                SharedPreferences read_sharedPreferences = getSharedPreferences("time", MODE_PRIVATE);
                int all_click_number2 = 0;
                for (Map.Entry<String, ?> entry : read_sharedPreferences.getAll().entrySet()) {
                    Log.i("获取的key：" + entry.getKey(), "获取的value:" + entry.getValue());
                    if (entry.getKey().indexOf("smile_click_time") != -1) {
                        String sharedPreferences_time = String.valueOf(entry.getValue()); //这里的value 格式为 “手机号_日期”
                        String[] sharedPreferences_time_array = sharedPreferences_time.split("_");
                        if (sharedPreferences_time_array[0].equals(phoneNumber)){
                            if(sharedPreferences_time_array[1].equals(current_time)){
                                all_click_number2 += 1;
                            }
                        }
                    }
                }
                if (all_click_number2 == 0){// 说明这一天还没有被点击过，记录入哈希表,和数据库的同步存储了状态。
                    smile_click_flag = 1; // 说明今天点击笑脸啦
                    // The smile counter starts at the same number as the binggo counter; the
                    // different prefixes keep the keys apart. With 3 stored keys, the next keys
                    // are binggo_click_time3 and smile_click_time3.
                    String smile_key = "smile_click_time" + smile_SharedPreferences_num;
                    smile_SharedPreferences_num += 1;
                    time_sharedPreferences.putString(smile_key, phoneNumber+"_"+current_time);
                    time_sharedPreferences.commit();

//                    标记事件颜色
                    if (bingo_click_flag == 0)
                    { // 如果binggo_click_flag 为0，就说明冰果没有被使用过，使用对应颜色的变量
                        // Example: on a new day, a binggo tap inserts a B row and sets
                        // bingo_click_flag; a later smile tap skips this branch and the one below
                        // updates the row to A.
                        map.put(getSchemeCalendar(year, month, day,0xFFF5F5B7,"B").toString(),
                                getSchemeCalendar(year, month, day, 0xFFF5F5B7,"B"));
                        mCalendarView.setSchemeDate(map);
                        SQLiteDatabase db = helper.getWritableDatabase();
                        ContentValues cValues_calendar_tb = new ContentValues();
                        cValues_calendar_tb.put("phone_number_date",phoneNumber+"_"+current_time);
                        cValues_calendar_tb.put("phone_number",phoneNumber);
                        cValues_calendar_tb.put("year",year);
                        cValues_calendar_tb.put("month",month);
                        cValues_calendar_tb.put("day",day);
                        cValues_calendar_tb.put("color",0xFFF5F5B7);
                        cValues_calendar_tb.put("text","B");
                        db.insert("calendar_status_tb",null,cValues_calendar_tb);
                        db.close();
                    }else if(bingo_click_flag == 1){
                        map.put(getSchemeCalendar(year, month, day, 0xFFC4F5B7,"A").toString(),
                                getSchemeCalendar(year, month, day, 0xFFC4F5B7,"A"));
                        mCalendarView.setSchemeDate(map);
                        SQLiteDatabase db = helper.getWritableDatabase();
                        ContentValues cValues_calendar_tb = new ContentValues();
                        cValues_calendar_tb.put("phone_number_date",phoneNumber+"_"+current_time);
                        cValues_calendar_tb.put("phone_number",phoneNumber);
                        cValues_calendar_tb.put("year",year);
                        cValues_calendar_tb.put("month",month);
                        cValues_calendar_tb.put("day",day);
                        cValues_calendar_tb.put("color",0xFFC4F5B7);
                        cValues_calendar_tb.put("text","A");
                        db.update("calendar_status_tb",cValues_calendar_tb,"phone_number_date=?", new String[]{phoneNumber+"_"+current_time});
                        db.close();
                    }

                }
                else {
                    if(all_click_number2!=0){ // 说明这一天已经被点击过了
                        Toast.makeText(main_page.this, "今天已经选择过笑脸了呦~", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // Must run before the load below because it assigns mCalendarView; it also gives the
        // calendar an empty map, which the load then replaces with the shared one.
        initView();

//        从数据库中根据该用户id获取各日期的标记值。
        SQLiteDatabase db_calendar = helper.getWritableDatabase(); // 打开数据库
        // Replays every stored mark for this phone into the shared map, so all past check-in days
        // appear on the calendar.
        Cursor cursor_calendar = db_calendar.query("calendar_status_tb",null,"phone_number = ?", new String[]{phoneNumber},null,null,null);
        if (cursor_calendar != null ){
            while (cursor_calendar.moveToNext()){
                int db_year = cursor_calendar.getInt(cursor_calendar.getColumnIndex("year"));
                int db_month = cursor_calendar.getInt(cursor_calendar.getColumnIndex("month"));
                int db_day = cursor_calendar.getInt(cursor_calendar.getColumnIndex("day"));
                int db_color = cursor_calendar.getInt(cursor_calendar.getColumnIndex("color"));
                String db_text = cursor_calendar.getString(cursor_calendar.getColumnIndex("text"));
                map.put(getSchemeCalendar(db_year, db_month, db_day, db_color,db_text).toString(),
                        getSchemeCalendar(db_year, db_month, db_day, db_color,db_text));
                mCalendarView.setSchemeDate(map);
                // Today's row was written by the other button, so the next click updates it to A.
                if ((phoneNumber + "_" + current_time).equals(cursor_calendar.getString(cursor_calendar.getColumnIndex("phone_number_date")))) {
                    bingo_click_flag = 1;
                    smile_click_flag = 1;
                }
            }
            cursor_calendar.close();
        }
        db_calendar.close();
//        获取月份的冰果和笑脸值，显示到右角
        SQLiteDatabase db_calendar2 = helper.getWritableDatabase(); // 打开数据库
        // Counts this phone's marks for today's month and year: B days go to hao and A days to
        // bang, and any other text is skipped. For example, rows B, A, B show "2天" and "1天".
        Cursor cursor_calendar2 = db_calendar2.query("calendar_status_tb",null,"phone_number = ? and month = ? and year = ?", new String[]{phoneNumber,String.valueOf(month),String.valueOf(year)},null,null,null);
        if (cursor_calendar2 != null) {
            int binggo_monthly_num=0;
            int smile_monthly_num=0;
            while (cursor_calendar2.moveToNext()) {
                String db_text = cursor_calendar2.getString(cursor_calendar2.getColumnIndex("text"));
                if (db_text.equals("B")) {
                    binggo_monthly_num += 1;
                }else if(db_text.equals("A")){
                    smile_monthly_num += 1;
                }
            }
            hao_textview = (TextView) findViewById(R.id.hao);
            hao_textview.setText(String.valueOf(binggo_monthly_num)+"天");
            bang_textview = (TextView) findViewById(R.id.bang);
            bang_textview.setText(String.valueOf(smile_monthly_num)+"天");
            cursor_calendar2.close();
        }
        db_calendar2.close();
    }


    /**
     * 检测当的手机是否有底部导航栏
     */
    public static boolean checkHasNavigationBar(WindowManager windowManager) {
        // Compares the display's real size with the size given to the app; a gap in width or
        // height counts as a navigation bar. Before API 17 the real metrics stay zero, both
        // differences are negative, and the result is false.
        boolean hasNavigationBar = false;
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();

        // 兼容4.2以前
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealMetrics(realDisplayMetrics);
        }

        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);

        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;

        hasNavigationBar = (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
        return hasNavigationBar;
    }
    /**
     * 获取导航栏的高度，没有导航栏时为0
     */
    public static int getNavigationBarHeight(Resources resources, WindowManager windowManager) {
        // Looks up the framework dimension navigation_bar_height by name; the result stays 0 when
        // that resource is absent or when checkHasNavigationBar finds no bar.
        int result = 0;

        int navigationBarHeightId = resources.getIdentifier("navigation_bar_height", "dimen", "android");

        if (navigationBarHeightId > 0) {
            boolean hasNavigationBar = checkHasNavigationBar(windowManager);
            if (hasNavigationBar) {
                result = resources.getDimensionPixelSize(navigationBarHeightId);
            }
        }
        return result;

    }

      /**
     * 设置状态栏字体图标颜色，fontIconDark为true时为黑色，
     * 仅在android6.0以上生效
     */
    public void changeStatusBarTextColor(Window window, boolean fontIconDark) {
        // With true, the light-status-bar flag is ORed onto the current flags, which keeps the
        // earlier layout flags. With false, all flags are replaced by LAYOUT_STABLE alone, which
        // drops the fullscreen layout flags. Below API 23 nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //android6.0以后可以对状态栏文字颜色和图标进行修改
            View decor = window.getDecorView();
            if (fontIconDark) {
                decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    /**
     * The ruler can only be sized after layout, so it is built on the first focus gain; isFirst
     * keeps later focus changes from adding more units.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(isFirst){
            // Width of the ruler view at this moment; half of it goes to each spacer.
            screenWidth=ruler.getWidth();
            constructRuler();
            isFirst=false;
        }
    }
    /**
     * Scrolls the ruler after a 100 ms delay rather than at once. Because constructRuler waits for
     * window focus, the ruler may still be empty when this runs.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scroll();
            }
        }, 100);
    }
    private void scroll(){
        // The target offset is (22 - beginYear) * 20 px, so it depends on the beginYear set by
        // constructRuler.
        ruler.smoothScrollTo((22 - beginYear) * 20, 0);
    }
    /**
     * Appends a half-width spacer, 131 units labelled 20 to 150 that are each 200 px wide, and a
     * second spacer; the spacers let the first and last units scroll to the middle of the ruler.
     */
    private void constructRuler(){
        Date date=new Date();
        int minYear=date.getYear();
        if(minYear<2015){
            minYear=2010;
        }
        minYear=minYear/1*1-150;
        // beginYear is the only thing this year arithmetic produces; the unit labels below do not
        // use it.
        beginYear=minYear;
        View blankUnit= LayoutInflater.from(this).inflate(R.layout.blankhrulerunit,null);
        blankUnit.setLayoutParams(new ViewGroup.LayoutParams(screenWidth/2, ViewGroup.LayoutParams.MATCH_PARENT));
        rulerlayout.addView(blankUnit);
        // 刻度从20到150
        for(int i=0;i<131;i++){
            View rulerunit= LayoutInflater.from(this).inflate(R.layout.hrulerunit,null);
            // 20 * 10 = 200 px per unit, the same 200 px the touch listener treats as one
            // kilogram.
            rulerunit.setLayoutParams(new ViewGroup.LayoutParams(20*10, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView yearText=(TextView) rulerunit.findViewById(R.id.hrulerunit);
            // i * 1 + 20 gives 20 for the first unit and 150 for the last (i = 130).
            yearText.setText((String.valueOf(i*1+20)));
            yearText.setTextColor(0xFFB9C3FE);
            yearText.setTextSize(16);
            rulerlayout.addView(rulerunit);
        }
        View blankUnit2= LayoutInflater.from(this).inflate(R.layout.blankhrulerunit,null);
        blankUnit2.setLayoutParams(new ViewGroup.LayoutParams(screenWidth/2,ViewGroup.LayoutParams.MATCH_PARENT));
        rulerlayout.addView(blankUnit2);
    }

    //      *********************************************************************
    //        下面是日历要用的
//    标记的状态
    private int bingo_click_flag = 0;
    private int smile_click_flag = 0;

    // 日历的格式
    String current_time;
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
    Date curDate = new Date(System.currentTimeMillis()); //获取当前时间
    /**
     * Runs before onCreate, so current_time is ready when onCreate splits it; the formatter and
     * curDate initialisers run before this body.
     */
    public main_page(){
        current_time = formatter.format(curDate);
    }

    TextView mTextMonthDay;
    TextView mTextYear;
    TextView mTextLunar;
    /**
     * Assigned in initView; the check-in handlers and the mark load call setSchemeDate on it, so
     * they rely on initView having run.
     */
    private CalendarView mCalendarView;
    /**
     * Year handed to showYearSelectLayout; updated whenever a day is selected.
     */
    private int mYear;

    CalendarLayout mCalendarLayout;

    /**
     * 冰果按钮的使用次数记录
     */
    private int binggo_SharedPreferences_num = 0;
    /***
     * 笑脸按钮的使用次数记录
     */
    private int smile_SharedPreferences_num = 0;

//    text对应的颜色值
    int calendar_color_value;
    String calendar_text_value;

    /**
     * Binds the calendar header views to the library's current day and installs the year-change
     * and select listeners.
     */
    private void initView() {
        mCalendarView = (CalendarView) findViewById(R.id.calendarView);
        mCalendarLayout = (CalendarLayout) findViewById(R.id.calendarLayout);
        mTextYear = (TextView) findViewById(R.id.tv_year);
        mTextYear.setText(String.valueOf(mCalendarView.getCurYear()));
        mYear = mCalendarView.getCurYear();
        mCalendarView.setOnYearChangeListener(this);
        mTextLunar = (TextView) findViewById(R.id.tv_lunar);
        mTextLunar.setText("今日");
        mTextMonthDay = (TextView) findViewById(R.id.tv_month_day);
        mTextMonthDay.setText(mCalendarView.getCurMonth() + "月" + mCalendarView.getCurDay() + "日");
        current_year_textview = (TextView) findViewById(R.id.current_year);
        current_year_textview.setText(String.valueOf(mCalendarView.getCurYear()));
        current_month_textview = (TextView) findViewById(R.id.current_month);
        current_month_textview.setText(get_month_english(mCalendarView.getCurMonth()));



        // On a collapsed calendar, a header tap only expands it. Once the calendar is expanded, a
        // tap opens the year list for mYear, hides the lunar, year and current-year labels, and
        // shows the year in the header.
        mTextMonthDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!mCalendarLayout.isExpand()) {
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

        // A local map separate from the one in onCreate; it starts the calendar with no marks.
        Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
        mCalendarView.setSchemeDate(map);
        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

            }

            // Updates the side labels with the English month name and the year, and keeps mYear in
            // step; this anonymous listener is the one registered on mCalendarView here.
            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                current_year_textview.setVisibility(View.VISIBLE);
                current_month_textview.setText(get_month_english(calendar.getMonth()));
                current_year_textview.setText(String.valueOf(calendar.getYear()));
                mYear = calendar.getYear();
                Log.d(TAG, "onCalendarSelect: " + calendar.getYear() + calendar.getMonth() + calendar.getDay());
            }


        });
    }


    /**
     * Builds a library Calendar for one day carrying a mark colour and text; callers build it
     * twice per entry, once for the map key string and once for the value.
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int color,String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);// 如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    /**
     * Shows the selected day in the header, its month as "N月" and its lunar text, and keeps mYear
     * in step for the year list.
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
                "  -- " + calendar.getDay() +
                "  --  " + isClick + "  --   " +
                calendar.getScheme());
    }

    /**
     * While the year list is open, the header shows the year in view.
     */
    @Override
    public void onYearChange(int year) {
        mTextMonthDay.setText(String.valueOf(year));
    }


    /**
     * Returns the English name for months 1 to 12 and null for any other value.
     */
    private String get_month_english(int month){
        String english_month = null;
        switch(month){
            case 1:
                english_month = "January";
                break;
            case 2:
                english_month = "February";
                break;
            case 3:
                english_month = "March";
                break;
            case 4:
                english_month = "April";
                break;
            case 5:
                english_month = "May";
                break;
            case 6:
                english_month = "June";
                break;
            case 7:
                english_month = "July";
                break;
            case 8:
                english_month = "August";
                break;
            case 9:
                english_month = "September";
                break;
            case 10:
                english_month = "October";
                break;
            case 11:
                english_month = "November";
                break;
            case 12:
                english_month = "December";
                break;
        }
        return english_month;
    }

    @Override
    public void onClick(View v) {

    }
}
