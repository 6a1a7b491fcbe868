/*
 * Shows one user's monthly check-in calendar, in which each day can carry a tick (sport) and a
 * smiley (eat), along with a like button that works once per day. onCreate reads the phone number
 * from the intent and shows the name and like count from user_tb. It then registers the like, mark
 * and navigation listeners, runs initView, marks all stored days from calendar_status_tb, counts
 * this month's ticks and smileys and restores today's state. The two mark listeners share the
 * scheme map and the click flags. The flags decide whether a click inserts today's
 * calendar_status_tb row or upgrades it, while entries in the "time" preferences record which
 * marks were already given today.
 */
package com.example.siqingapp;

import android.content.ContentValues;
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
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class calendar_record extends AppCompatActivity implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener,
        View.OnClickListener {

    /**
     * Log tag used only by the selection listener that initView registers.
     */
    private static final String TAG = "MainActivity";
    Button main_page_button = null;
    Button line_chart_button = null;
    Button group_button = null;
    Button vip_button = null;
    /**
     * Header labels filled by initView and rewritten by the selection and year callbacks.
     * mTextMonthDay also shows the year while the year picker is open.
     */
    TextView mTextMonthDay;
    TextView mTextYear;
    TextView mTextLunar;
    TextView current_month_textview;
    TextView current_year_textview;
    TextView daka_name_textview;
    /**
     * The like button parses this label's text back into an int, so the label must hold only
     * digits.
     */
    TextView dianzanshu_TextView;
    /**
     * Monthly totals shown as a number followed by 天: bang counts days with sport set, hao counts
     * days with eat set.
     */
    TextView bang_textview;
    TextView hao_textview;
    ImageView binggo_imageview;
    ImageView smile_imageview;
    private CalendarView mCalendarView;
    CalendarLayout mCalendarLayout;
    /**
     * Year at which the year picker opens. It starts at the calendar's current year and then
     * follows each selected day.
     */
    private int mYear;
    /**
     * Opens the app database. Each block below gets its own writable handle and closes it when
     * done.
     */
    DbContect helper;
    /**
     * Suffix counters for the keys written to the "time" preferences. onCreate starts them at the
     * number of stored keys, so a later instance never replaces a value stored before.
     */
    private int binggo_SharedPreferences_num = 0;
    private int smile_SharedPreferences_num = 0;
   Date curDate;
  /**
   * Produces zero-padded year-month-day text, so current_time always splits into exactly three
   * parts on '-'.
   */
  SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
    String current_time;//当前日期

    /**
     * These flags are set to 1 once the matching mark is clicked here or found in today's stored
     * row. The other listener reads them to choose between inserting today's row and updating it.
     */
    private int bingo_click_flag =0;
    private int smile_click_flag = 0;
    /**
     * Field initializers run before this body, so formatter is ready here. current_time is set
     * once when the object is built and never refreshed, so every key and query below keeps using
     * that day even if the activity stays open past midnight.
     */
    public calendar_record(){
        curDate = new Date(System.currentTimeMillis());
        current_time = formatter.format(curDate);
    }

    /**
     * Reads the day of week from a fresh Calendar in the default time zone and maps it to the
     * Chinese character that follows 星期. Each branch tests a different constant, so exactly one of
     * them assigns the result.
     */
    private static String getWeek(){
        Calendar c = Calendar.getInstance();
        String week = null;
        if (c.get(Calendar.DAY_OF_WEEK)==Calendar.SUNDAY){
            week = "日";
        }
        if (c.get(Calendar.DAY_OF_WEEK)==Calendar.MONDAY){
            week = "一";
        }
        if (c.get(Calendar.DAY_OF_WEEK)==Calendar.TUESDAY){
            week = "二";
        }
        if (c.get(Calendar.DAY_OF_WEEK)==Calendar.WEDNESDAY){
            week = "三";
        }
        if (c.get(Calendar.DAY_OF_WEEK)==Calendar.THURSDAY){
            week = "四";
        }
        if (c.get(Calendar.DAY_OF_WEEK)==Calendar.FRIDAY){
            week = "五";
        }
        if (c.get(Calendar.DAY_OF_WEEK)==Calendar.SATURDAY){
            week = "六";
        }
        return week;
    }

    /**
     * Builds the screen in a fixed order: window styling, layout, user data, listeners, initView,
     * then the stored marks. The mark listeners use mCalendarView before initView assigns it; this
     * works because clicks are only delivered after onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        helper = new DbContect(calendar_record.this);
        super.onCreate(savedInstanceState);
        // On API 21 and up, the layout is drawn under transparent status and navigation bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS|WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        // This call must come after the visibility flags above are set. With deepColor true it ORs
        // the light-status-bar flag into the current visibility, so calling it earlier would let
        // the setSystemUiVisibility call replace that flag.
        changeStatusBarTextColor(getWindow(), true);//设置状态栏字体颜色为深色；
        setContentView(R.layout.new_rili);
        // Example: with three keys already stored, the next tick writes binggo_click_time3 and the
        // next smiley writes smile_click_time3. After that, each counter advances on its own.
        binggo_SharedPreferences_num = smile_SharedPreferences_num = getSharedPreferences("time",MODE_PRIVATE).getAll().size();


        Date date = new Date();
        String curTime = new SimpleDateFormat("yyyy年MM月dd日 星期").format(date.getTime());
        String dayOfWeek = getWeek();


        Intent intent_phone= this.getIntent();
        // The phone number from the calling screen identifies the user in every query and key
        // here. It is also passed on to each screen the navigation buttons open.
        String phoneNumber= intent_phone.getStringExtra("phone");


        SQLiteDatabase db = helper.getWritableDatabase();
        // If several user rows share this phone number, each row overwrites the two labels, so the
        // last row read is the one shown. If no row matches, the like count label is never set.
        Cursor cursor = db.query("user_tb",null, "phone_number = ?", new String[]{phoneNumber},null,null,null);
        if (cursor!=null){
            while (cursor.moveToNext()){
                String name = cursor.getString(cursor.getColumnIndex("name"));
                double initial_weight = cursor.getDouble(cursor.getColumnIndex("initial_weight"));
                double target_weight = cursor.getDouble(cursor.getColumnIndex("target_weight"));
                double height = cursor.getDouble(cursor.getColumnIndex("height"));
                int dianzan = cursor.getInt(cursor.getColumnIndex("dianzan"));
               daka_name_textview = findViewById(R.id.daka_name);
                daka_name_textview.setText(name + "，来瞅瞅你这一天的运动、饮食情况吧！");
                dianzanshu_TextView = findViewById(R.id.dianzanshu);
                dianzanshu_TextView.setText(String.valueOf(dianzan));


            }
            cursor.close();
        }
        db.close();


        // The like button allows one like per phone number per day. A dianzan_tb row keyed by
        // phone and date records that today's like was given.
        Button button = findViewById(R.id.button11);
        final ImageView imageView = findViewById(R.id.addOne);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //查看当日是否点赞
                SQLiteDatabase db = helper.getWritableDatabase();
                Cursor dianzan_cursor= db.query("dianzan_tb",null, "phone_number_date=?", new String[]{phoneNumber + "_" + current_time},null,null,null);
                // A count of one or more means today's like is already recorded, so the user only
                // sees a toast and nothing is written.
                if (dianzan_cursor!=null&& dianzan_cursor.getCount()>=1){
                    dianzan_cursor.close();
                    db.close();
                    Toast mtoast=Toast.makeText(calendar_record.this, "今日已经点赞！", Toast.LENGTH_SHORT);
                    mtoast.show();
                }
                else{//执行点赞
                    // Not liked yet: the button spins, the +1 image floats, today's like is
                    // recorded and the stored total is raised.
                    dianzan_cursor.close();
                    //获取按钮的图片和旋转动画,,添加点赞+1动画，并逐渐消失
                    Animation rotate= AnimationUtils.loadAnimation(calendar_record.this,R.anim.alpha_rotate);
                    Animation translate=AnimationUtils.loadAnimation(calendar_record.this,R.anim.alpha_translate);
                    //挂载动画
                    button.startAnimation(rotate);
                    imageView.setVisibility(View.VISIBLE);
                    imageView.startAnimation(translate);
                    //延时操作
                    Handler handler=new Handler();
                    // Hides the +1 image 1000 ms after it was made visible, so it shows only
                    // briefly.
                    Runnable runnable=new Runnable() {
                        @Override
                        public void run() {
                            imageView.setVisibility(View.GONE);
                        }
                    };
                    handler.postDelayed(runnable,1000);
                    //数据库添加点赞数据

                    ContentValues values = new ContentValues();
                    // The key is the phone number, an underscore and the yyyy-MM-dd date, the same
                    // form the check above queries.
                    values.put("phone_number_date", phoneNumber+"_" + current_time);
                    values.put("flag",1);

                    db.insert("dianzan_tb", null, values);
                    db.close();

                    //点赞加1
                     int dianzan = Integer.parseInt(String.valueOf(dianzanshu_TextView.getText()));
                    dianzan = dianzan+1;
                    dianzanshu_TextView.setText(String.valueOf(dianzan));
                    // A fresh handle is needed because db was closed right after the insert.
                    SQLiteDatabase db_1 = helper.getWritableDatabase();
                    ContentValues values_1 = new ContentValues();
                    values_1.put("phone_number", phoneNumber);
                    values_1.put("dianzan",dianzan);

                    db_1.update("user_tb", values_1, "phone_number=?", new String[]{phoneNumber});
                    db_1.close();
                }}
        });


//        返回主页
        main_page_button = findViewById(R.id.button9);
        // Each of the three navigation buttons starts its screen with the same phone extra, so the
        // user stays identified there.
        main_page_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(calendar_record.this, weight_record.class);
                intent.putExtra("phone", phoneNumber);
                startActivity(intent);
            }
        });


//        前往图表页面
        line_chart_button = findViewById(R.id.button12);
        line_chart_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(calendar_record.this, BarChartShow.class);
                intent.putExtra("phone", phoneNumber);
                startActivity(intent);
            }
        });

//        前往vip页面
        vip_button = findViewById(R.id.button13);
        vip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(calendar_record.this, vip.class);
                intent.putExtra("phone", phoneNumber);
                startActivity(intent);
            }
        });

        // Splits today's date into ints. parseInt drops leading zeros, so a month part 03 becomes
        // 3, which matches the unpadded year, month and day values written to calendar_status_tb
        // and used in its queries.
        String [] arr = current_time.split("-");
        int current_year = Integer.parseInt(arr[0]);
        int current_month = Integer.parseInt(arr[1]);
        int current_day = Integer.parseInt(arr[2]);



        // Scheme map shared by both mark listeners and the loading loop below. Each setSchemeDate
        // call hands the whole map to the calendar, so entries added earlier stay marked.
        Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();

        binggo_imageview = findViewById(R.id.imageView);
                    // Tick listener. It records today's tick at most once per phone number and
                    // day, using the "time" preferences as the record of earlier clicks. It then
                    // updates the monthly tick total, the calendar mark and today's row.
                    binggo_imageview.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The image switches to its selected form before the repeat check, so
                            // a repeated click also leaves it shown as selected.
                            binggo_imageview.setImageResource(R.drawable.rili_xuanzongdui);
                            SharedPreferences.Editor editor_binggo = getSharedPreferences("time",MODE_PRIVATE).edit();

                            int count_binggo_click =0;
                            // Counts tick entries for this phone number and today. Each value is
                            // split on '_' into the phone part and the date part. Keys are matched
                            // by the binggo_click_time substring, so smiley entries are never
                            // counted here.
                            Map<String,?> all_map = getSharedPreferences("time",MODE_PRIVATE).getAll();
                            Set<? extends Map.Entry<String,?>> entrySet = all_map.entrySet();
                            for(Map.Entry<String,?> entry : entrySet){
                                Log.i("获取的key："+entry.getKey(),"获取的value:"+entry.getValue());
                                if (entry.getKey().indexOf("binggo_click_time")!=-1){
                                    String s = String.valueOf(entry.getValue());
                                    String[]a = s.split("_");
                                    String p = a[0];
                                    String t = a[1];
                                    if (p.equals(phoneNumber)&&t.equals(current_time)){
                                        count_binggo_click = count_binggo_click+1;
                                    }
                                }
                            }
                            if (count_binggo_click==0){
                                SQLiteDatabase db = helper.getWritableDatabase();
                                Cursor cursor = db.query("calendar_status_tb",null, "phone_number = ? and month = ? and year = ?",
                                        new String[]{phoneNumber, String.valueOf(current_month), String.valueOf(current_year)},
                                        null,null, null);

                                if (cursor!=null){
                                    int num_sport_1 =0;
                                    while (cursor.moveToNext()) {
                                        // The sport column is read as text, so a stored integer 1
                                        // compares equal to "1".
                                        String is_sport = cursor.getString(cursor.getColumnIndex("sport"));

                                        //计算本月打卡天数
                                        if (is_sport.equals("1")){
                                            num_sport_1 = num_sport_1+1;
                                        }

                                    }
                                    bang_textview = findViewById(R.id.bang);
                                    // Adds one to count today's tick before it is written. For
                                    // example, two rows with sport 1 display 3天.
                                    bang_textview.setText(String.valueOf(num_sport_1+1)+"天");
                                    cursor.close();

                                }
                                db.close();
                                // The flag is set before the row is written, so a smiley clicked
                                // later updates this row instead of inserting another.
                                bingo_click_flag =1;
                                // The key takes the next free suffix. The value joins phone and
                                // date with '_', the form the scan above parses.
                                String binggo_str_time = "binggo_click_time"+String.valueOf(binggo_SharedPreferences_num);
                                binggo_SharedPreferences_num = binggo_SharedPreferences_num+1;
                                editor_binggo.putString(binggo_str_time,phoneNumber+"_"+ current_time);
                                // commit writes synchronously, so the next click's scan already
                                // sees this entry.
                                editor_binggo.commit();
                                // With no smiley yet today, the day gets a new row with text B,
                                // color -657993 and only sport set. With a smiley already
                                // recorded, today's row is updated to text A, color -3869257 and
                                // both flags set. So A marks a day with both marks and B a day
                                // with one.
                                if (smile_click_flag ==0){
                                    // getSchemeCalendar is called twice: once to build the map key
                                    // from its toString, and once for the stored value.
                                    map.put(getSchemeCalendar(current_year,current_month, current_day,-657993, "B").toString(),
                                            getSchemeCalendar(current_year,current_month, current_day, -657993, "B"));

                                    mCalendarView.setSchemeDate(map);

                                    SQLiteDatabase db_1 = helper.getWritableDatabase();
                                    ContentValues values = new ContentValues();
                                    values.put("phone_number_date", phoneNumber+"_" + current_time);
                                    values.put("phone_number", phoneNumber);
                                    values.put("year", current_year);
                                    values.put("month", current_month);
                                    values.put("day", current_day);
                                    values.put("color", -657993);
                                    values.put("text", "B");
                                    values.put("sport", 1);
                                    values.put("eat", 0);
                                    db_1.insert("calendar_status_tb", null, values);
                                    db_1.close();
                                }
                                else if(smile_click_flag ==1){
                                    map.put(getSchemeCalendar(current_year,current_month, current_day,-3869257, "A").toString(),
                                            getSchemeCalendar(current_year,current_month, current_day, -3869257, "A"));

                                    mCalendarView.setSchemeDate(map);

                                    SQLiteDatabase db_1 = helper.getWritableDatabase();
                                    ContentValues values = new ContentValues();
                                    values.put("phone_number_date", phoneNumber+"_" + current_time);
                                    values.put("phone_number", phoneNumber);
                                    values.put("year", current_year);
                                    values.put("month", current_month);
                                    values.put("day", current_day);
                                    values.put("color", -3869257);
                                    values.put("text", "A");
                                    values.put("sport", 1);
                                    values.put("eat", 1);
                                    String[] whereArgs = {phoneNumber+"_" + current_time};
                                    // The update matches on the phone and date key, which is the
                                    // same value the smiley listener's insert wrote.
                                    db_1.update("calendar_status_tb", values, "phone_number_date=?", whereArgs);
                                    db_1.close();
                                }
                            }

                            else if (count_binggo_click !=0){
                                Toast mtoast=Toast.makeText(calendar_record.this, "今天已经选择过对勾了呦~", Toast.LENGTH_SHORT);
                                mtoast.show();
                            }



                        }
                    });
        smile_imageview = findViewById(R.id.imageView2);
        // Smiley listener. It mirrors the tick listener but uses smile_click_time keys, the eat
        // column, the hao total, and bingo_click_flag to choose between insert and update.
        smile_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smile_imageview.setImageResource(R.drawable.rili_xzxiaolian);
                SharedPreferences.Editor editor_smile = getSharedPreferences("time",MODE_PRIVATE).edit();
                int count_smile_click =0;
                Map<String,?> all_map = getSharedPreferences("time",MODE_PRIVATE).getAll();
                Set<? extends Map.Entry<String,?>> entrySet = all_map.entrySet();
                for(Map.Entry<String,?> entry : entrySet){
                    Log.i("获取的key："+entry.getKey(),"获取的value:"+entry.getValue());
                    if (entry.getKey().indexOf("smile_click_time")!=-1){
                        String s = String.valueOf(entry.getValue());
                        String[]a = s.split("_");
                        String p = a[0];
                        String t = a[1];
                        if (p.equals(phoneNumber)&&t.equals(current_time)){
                            count_smile_click = count_smile_click+1;
                        }
                    }
                }
                if (count_smile_click==0){
                    SQLiteDatabase db = helper.getWritableDatabase();
                    Cursor cursor = db.query("calendar_status_tb",null, "phone_number = ? and month = ? and year = ?",
                            new String[]{phoneNumber, String.valueOf(current_month), String.valueOf(current_year)},
                            null,null, null);

                    if (cursor!=null){
                        int num_eat_1 =0;
                        while (cursor.moveToNext()) {
                            // Read as text like the sport column, so a stored 1 compares equal to
                            // "1".
                            String is_eat = cursor.getString(cursor.getColumnIndex("eat"));

                            //计算本月打卡天数
                            if (is_eat.equals("1")){
                                num_eat_1 = num_eat_1+1;
                            }

                        }
                        hao_textview = findViewById(R.id.hao);
                        // Adds one to count today's smiley before it is written, as the tick
                        // listener does for ticks.
                        hao_textview.setText(String.valueOf(num_eat_1+1)+"天");
                        cursor.close();

                    }
                    db.close();
                    smile_click_flag = 1;
                    String smile_str_time = "smile_click_time"+String.valueOf(smile_SharedPreferences_num);
                    smile_SharedPreferences_num = smile_SharedPreferences_num+1;
                    editor_smile.putString(smile_str_time, phoneNumber+"_"+current_time);
                    editor_smile.commit();

                    // Without a tick today, the new row has only eat set and is marked B. With a
                    // tick, today's existing row is raised to A with both flags set.
                    if (bingo_click_flag ==0){
                        map.put(getSchemeCalendar(current_year,current_month, current_day,-657993, "B").toString(),
                                getSchemeCalendar(current_year,current_month, current_day, -657993, "B"));

                        mCalendarView.setSchemeDate(map);

                        SQLiteDatabase db_1 = helper.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("phone_number_date", phoneNumber+"_" + current_time);
                        values.put("phone_number", phoneNumber);
                        values.put("year", current_year);
                        values.put("month", current_month);
                        values.put("day", current_day);
                        values.put("color", -657993);
                        values.put("text", "B");
                        values.put("sport", 0);
                        values.put("eat", 1);
                        db_1.insert("calendar_status_tb", null, values);
                        db_1.close();
                    }
                    else if(bingo_click_flag ==1){
                        map.put(getSchemeCalendar(current_year,current_month, current_day,-3869257, "A").toString(),
                                getSchemeCalendar(current_year,current_month, current_day, -3869257, "A"));

                        mCalendarView.setSchemeDate(map);

                        SQLiteDatabase db_1 = helper.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("phone_number_date", phoneNumber+"_" + current_time);
                        values.put("phone_number", phoneNumber);
                        values.put("year", current_year);
                        values.put("month", current_month);
                        values.put("day", current_day);
                        values.put("color", -3869257);
                        values.put("text", "A");
                        values.put("sport", 1);
                        values.put("eat", 1);
                        String[] whereArgs = {phoneNumber+"_" + current_time};
                        db_1.update("calendar_status_tb", values, "phone_number_date=?", whereArgs);
                        db_1.close();
                    }
                }

                else if (count_smile_click !=0){
                    Toast mtoast=Toast.makeText(calendar_record.this, "今天已经选择过笑脸了呦~", Toast.LENGTH_SHORT);
                    mtoast.show();
                }

            }
        });

        // Must run before the stored marks are loaded. It assigns mCalendarView and gives it an
        // empty scheme map, which would erase any marks set earlier.
        initView();

        SQLiteDatabase db_2 = helper.getWritableDatabase();
        // Adds a mark for every stored day of this user, in any month, rebuilding each scheme
        // calendar from the stored color and text.
        Cursor cursor1 = db_2.query("calendar_status_tb",null, "phone_number = ?", new String[]{phoneNumber},null,null,null);
        if (cursor1!=null){
            while (cursor1.moveToNext()){
                int year = cursor1.getInt(cursor1.getColumnIndex("year"));
                int month = cursor1.getInt(cursor1.getColumnIndex("month"));
                int day = cursor1.getInt(cursor1.getColumnIndex("day"));
                int color  = cursor1.getInt(cursor1.getColumnIndex("color"));
                String text  = cursor1.getString(cursor1.getColumnIndex("text"));
                map.put(getSchemeCalendar( year,month, day,color, text).toString(),
                        getSchemeCalendar(year,month, day, color, text));

                // Called once per row with the growing map, so after the last row the calendar
                // shows all of them.
                mCalendarView.setSchemeDate(map);

            }
            cursor1.close();
        }
        db_2.close();

        SQLiteDatabase db_3 = helper.getWritableDatabase();
        // Counts this month's days with sport set and with eat set. These are the totals the mark
        // listeners later raise by one.
        Cursor cursor_week = db_3.query("calendar_status_tb",null, "phone_number = ? and month = ? and year = ?", new String[]{phoneNumber, String.valueOf(current_month), String.valueOf(current_year)},null,null,null);
        if (cursor_week!=null){
            int num_sport =0;
            int num_eat = 0;
            while (cursor_week.moveToNext()){
                String is_sport = cursor_week.getString(cursor_week.getColumnIndex("sport"));
                String is_eat = cursor_week.getString(cursor_week.getColumnIndex("eat"));

                //计算本月打卡天数
                if (is_sport.equals("1")){
                    num_sport = num_sport+1;
                }
                if (is_eat.equals("1")){
                    num_eat = num_eat+1;
                }
            }
            bang_textview = findViewById(R.id.bang);
            bang_textview.setText(String.valueOf(num_sport)+"天");
            hao_textview = findViewById(R.id.hao);
            hao_textview.setText(String.valueOf(num_eat)+"天");
            cursor_week.close();
        }
        db_3.close();

        SQLiteDatabase db_4 = helper.getWritableDatabase();
        // If today has a row, its sport and eat values choose the plain or selected form of each
        // image. With no row, both images keep the form set in the layout.
        Cursor cursor3 = db_4.query("calendar_status_tb",null, "phone_number = ? and day = ? and month = ? and year = ?", new String[]{phoneNumber,String.valueOf(current_day), String.valueOf(current_month), String.valueOf(current_year)},
                null,null, null);
        if (cursor3!=null){
            while (cursor3.moveToNext()){
               int sport  = cursor3.getInt(cursor3.getColumnIndex("sport"));
               int eat  = cursor3.getInt(cursor3.getColumnIndex("eat"));
               // The stored marks decide whether the next click inserts today's row or updates it.
               bingo_click_flag = sport;
               smile_click_flag = eat;
               if (sport==0){
                   binggo_imageview.setImageResource(R.drawable.rili_duigou);
               }
                if (sport==1){
                    binggo_imageview.setImageResource(R.drawable.rili_xuanzongdui);
                }
                if (eat==0){
                    smile_imageview.setImageResource(R.drawable.rili_xiaolian);
                }
                if (eat==1){
                    smile_imageview.setImageResource(R.drawable.rili_xzxiaolian);
                }
            }
            cursor3.close();
        }
        db_4.close();
    }

    /**
     * Reports a navigation bar when the full display size is larger than the size available to
     * apps in either direction. For example, a real height of 2340 and a usable height of 2214
     * give h_diff 126, so the result is true. Below API 17 the real metrics stay at zero, both
     * differences are zero or negative, and the result is false.
     */
    public static boolean checkHasNavigationBar(WindowManager windowManager)
    {
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
            display.getRealMetrics(displayMetrics);
        }
        int realHeight = displayMetrics.heightPixels;
        int realWidth = displayMetrics.widthPixels;

        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        int heightPixels = metrics.heightPixels;
        int widthPixels = metrics.widthPixels;

        int w_diff = realWidth - widthPixels;
        int h_diff = realHeight - heightPixels;
        //有navigationbar
        if(w_diff >0 || h_diff > 0){
            //exist
            return true;
        }
        return false;
    }

    //获取导航栏高度
    public static int getNavigationBarHeight(Resources resources, WindowManager windowManager)
    {
        // getIdentifier returns 0 when the platform has no dimension by this name. The method
        // therefore returns 0 when that resource is missing or no bar is detected, and otherwise
        // returns the bar height in pixels.
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (id > 0 && checkHasNavigationBar(windowManager))
        {
            return resources.getDimensionPixelSize(id);
        }
        return 0;
    }

    //设置状态栏字体颜色
    public void changeStatusBarTextColor(Window window, boolean deepColor) {
        // On API 23 and up, deepColor true adds the light-status-bar flag to the flags already
        // set, so status bar icons draw dark, while false sets only LAYOUT_STABLE. Below API 23
        // nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.getDecorView().setSystemUiVisibility(deepColor ? window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * Looks up the calendar and header views and fills the header from the calendar's current
     * date. The year-change callback is registered here, and so is the selection listener
     * described below.
     */
    private void initView() {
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
        // Shows the English name of the current month.
        current_month_textview.setText(get_month_english(mCalendarView.getCurMonth()));

        mTextMonthDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap only expands a collapsed calendar. A tap on an expanded calendar
                // opens the year picker at mYear, hides the lunar and year labels and puts the
                // year in this label, which onYearChange then keeps up to date.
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


        // The empty map removes any scheme data from the calendar at this point. The stored marks
        // are only added afterwards, by onCreate.
        Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();

        mCalendarView.setSchemeDate(map);


        // This listener shows the selected month's English name in current_month_textview and
        // keeps mYear, where the year picker opens, at the selected day's year.
        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

            }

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
  * Builds a library calendar day carrying a mark color and text. The result is used both as a map
  * value and, through toString, as its key.
  */
 private com.haibin.calendarview.Calendar getSchemeCalendar(int year , int month , int day , int color , String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * Each click handler in this file is an anonymous listener set on its own view. This
     * activity-level handler has no body.
     */
    @Override
    public void onClick(View v) {

    }





    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        // Restores the labels that the year picker hid and fills them from the picked day. The
        // month appears as a number plus 月, the lunar text comes from the library calendar, and
        // mYear follows the picked year.
        mTextLunar.setVisibility(View.VISIBLE);
        mTextYear.setVisibility(View.VISIBLE);
        current_year_textview.setVisibility(View.VISIBLE);
        mTextMonthDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
         current_month_textview.setText(calendar.getMonth() + "月" );
        mTextYear.setText(String.valueOf(calendar.getYear()));
        current_year_textview.setText(String.valueOf(calendar.getYear()));
        mTextLunar.setText(calendar.getLunar());
        mYear = calendar.getYear();
        Log.e("onDateSelected", "  -- " + calendar.getYear() +
                "  --  " + calendar.getMonth() +
                "  -- " + calendar.getDay() + "  --  " + isClick
                 + "  --   " + calendar.getScheme());
    }

    /**
     * Nothing happens when a day outside the calendar's range is chosen.
     */
    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }




    /**
     * While the year picker is open, mTextMonthDay shows the year being viewed, and this callback
     * keeps it current.
     */
    @Override
    public void onYearChange(int year) {
        mTextMonthDay.setText(String.valueOf(year));

    }
    /**
     * Returns the English name for months 1 to 12 and null for any other value.
     */
    private String get_month_english(int a){
        String month = null;
        switch (a) {
            case 1:
                month = "January";
                break;
            case 2:
                month = "February";
                break;
            case 3:
                month = "March";
                break;
            case 4:
                month = "April";
                break;
            case 5:
                month = "May";
                break;
            case 6:
                month = "June";
                break;
            case 7:
                month = "July";
                break;
            case 8:
                month = "August";
                break;
            case 9:
                month = "September";
                break;
            case 10:
                month = "October";
                break;
            case 11:
                month = "November";
                break;
            case 12:
                month = "December";
                break;
        }
        return  month;
    }
}
