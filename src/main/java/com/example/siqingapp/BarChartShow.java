/*
 * Shows one account's weight progress as two views. One is a bar chart of the current week's daily
 * weights. The other is a label with the weight change for the chosen tab: since yesterday, since
 * the week's earliest weighed day, since the month's first weighed day, or since the initial
 * weight. The account is the "phone" extra of the starting Intent, and all data comes from SQLite
 * through DbContect: daily_weight_tb holds the weights, user_tb the initial weight and like count,
 * and dianzan_tb the once-a-day like. onCreate wires everything in a fixed order: system bar
 * styling, layout, the default day-over-day figure, the tab and button listeners, then the chart.
 * Dates are compared through dayNumber, which turns yyyyMMdd text into a whole-day count so that
 * "n days ago" is plain subtraction, and getWeek decides which weekday branch runs.
 */
package com.example.siqingapp;

import android.content.ContentValues;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Activity whose state lives mostly in onCreate's locals and in the anonymous listeners that
 * capture them. The fields hold the views that several listeners and blocks update in turn, so
 * whichever click ran last decides what the shared label and icon show.
 */
public class BarChartShow extends AppCompatActivity {

    private BarChart barChart;
    /**
     * Only weight_change_data_TextView and dianzanshu_TextView are assigned in this class, because
     * onCreate declares locals named yesterday_TextView, week_TextView and month_TextView that
     * hide these fields inside it. The weight-change label is shared by the startup block and
     * every tab listener. The like-count label is filled from user_tb and then read back by the
     * like button.
     */
    TextView week_TextView,month_TextView,yesterday_TextView,weight_change_data_TextView,lose_weight_TextView,dianzanshu_TextView;
    /**
     * The four *_yumao_ImageView marks sit under the period tabs. Each tab listener shows its own
     * mark and hides the other three, so at most one is visible. weight_change_icon_ImageView
     * switches between the chart_xia and chart_shang drawables to show the sign of the change.
     */
    ImageView weight_change_icon_ImageView,week_yumao_ImageView,month_yumao_ImageView,zj_yumao_ImageView,yesterday_yumao_ImageView;
    /**
     * These start as null and get their views in onCreate, after setContentView has inflated the
     * layout.
     */
    Button main_page_button=null,line_chart_button=null,group_button=null,vip_button=null;
    /**
     * Decides whether a navigation bar takes screen space by comparing the full physical display
     * size, which includes system decorations, with the size left to the app. A positive gap in
     * either width or height counts as a bar, so a bar on the side of a landscape screen is
     * detected as well as one at the bottom.
     */
    public static boolean checkHasNavigationBar(WindowManager windowManager) {
        Display display = windowManager.getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        // getRealMetrics exists only from API level 17. On older devices realDisplayMetrics keeps
        // its zero sizes, both differences come out negative, and the method returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealMetrics(realDisplayMetrics);
        }
        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;

        // Example: a real height of 2340 against an app height of 2214 leaves a gap of 126 pixels,
        // so the result is true. Equal sizes give 0 in both dimensions and false.
        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;

    }
    /**
     * Returns the system navigation bar height in pixels, or 0 when the platform defines no such
     * dimension or checkHasNavigationBar finds no bar. The height is read from the platform's own
     * dimension resource, so it is the configured size, not the gap measured in
     * checkHasNavigationBar.
     */
    public static int getNavigationBarHeight(Resources mResources, WindowManager windowManager) {
        int navigationBarHeight = 0;
        // getIdentifier looks the resource up by name in the android package and yields 0 when
        // none exists. The id > 0 test turns that case into a height of 0 instead of a failed
        // resource lookup.
        int id = mResources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (id > 0 && checkHasNavigationBar(windowManager)) {
            navigationBarHeight = mResources.getDimensionPixelSize(id);
        }
        return navigationBarHeight;
    }
    // 设置状态栏字体颜色，b为true时为黑色
        public void changeStatusBarTextColor (Window window , boolean b){

            // Dark status bar text needs API level 23 (M). Below that the call changes nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                View decorView = window.getDecorView();

                if (b) {
                    // The text-colour bit is added to the flags set earlier on the decor view.
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    // Passing false does more than remove the dark-text bit. It replaces every
                    // system UI flag with LAYOUT_STABLE alone, so the LAYOUT_FULLSCREEN and
                    // LAYOUT_HIDE_NAVIGATION flags set in onCreate are dropped too.
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                }
            }
        }
    FrameLayout bottom_menu_framlayout;
      ArrayList<BarEntry> values =new ArrayList<>();
    private List<String> xList = new ArrayList<>();
    /**
     * Each database use opens a handle from one shared helper and closes it before the next. The
     * yesterday, week and month tabs query again on every click, so a weight saved while the
     * screen is open is used the next time one of them is tapped. The total-loss figure is
     * computed once here and does not change until the activity is created again.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On API level 21 and later the bars become transparent and the layout extends beneath
        // them. The translucent flags must be cleared first, because the colours given to
        // setStatusBarColor and setNavigationBarColor are not applied while they are set. Older
        // devices skip the block and keep the theme's bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //取消状态栏透明
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            //布局延伸到状态栏和导航栏
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            //添加Flag使系统栏背景可绘制
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }

        // Passing true asks for dark status bar text over the transparent bar. It runs after the
        // layout flags above and keeps them.
        changeStatusBarTextColor(getWindow(), true);
        // The layout must be set before any findViewById below. Every id this class looks up, the
        // chart included, is searched in R.layout.line_chart_layout, and an id not found there
        // yields null, which fails at its first use.
        setContentView(R.layout.line_chart_layout);
        zj_yumao_ImageView=(ImageView)findViewById(R.id.zj_yumao);
        month_yumao_ImageView=(ImageView)findViewById(R.id.month_yumao);
        week_yumao_ImageView=(ImageView)findViewById(R.id.week_yumao);
        yesterday_yumao_ImageView=(ImageView)findViewById(R.id.yesterday_yumao);
        // All four marks start hidden, so no tab looks selected at first, even though the label is
        // filled with the day-over-day change further down.
        zj_yumao_ImageView.setVisibility(View.GONE);
        month_yumao_ImageView.setVisibility(View.GONE);
        week_yumao_ImageView.setVisibility(View.GONE);
        yesterday_yumao_ImageView.setVisibility(View.GONE);
        // These locals hide the fields of the same names. The listeners capture the locals, which
        // is why the fields stay unassigned.
        TextView yesterday_TextView=(TextView)findViewById(R.id.yesterday);
        TextView week_TextView=(TextView)findViewById(R.id.week);
        TextView month_TextView=(TextView)findViewById(R.id.month);
        // The total-loss tab exists only as this local.
        TextView zj_TextView=(TextView)findViewById(R.id.zj);

        Intent intent=getIntent();
        // The account key for every query in onCreate. It is final so the anonymous listeners can
        // capture it, and each of them uses the value read here.
        final String phoneNumber=intent.getStringExtra("phone");
        // SimpleDateFormat uses the device's default time zone, so current_time is the local
        // calendar day as yyyy-MM-dd text. current_time is never reassigned in onCreate, so the
        // listeners can capture it as an effectively final local. It is part of the like key and
        // the base for every "today" comparison.
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
        Date currentDate=new Date(System.currentTimeMillis());
        String current_time=sdf.format(currentDate);
        // Splitting on dashes gives year, month and day pieces that keep their zero padding. The
        // month tab needs that padding to build a LIKE prefix that matches the stored text, for
        // example a month piece of 07 rather than 7.
        String[] arrOfwords=current_time.split("-");
        final String year=arrOfwords[0];
        final String month=arrOfwords[1];

        // One helper serves every block and listener in onCreate. Each use opens its own database
        // through getWritableDatabase and closes it afterwards; no connection is kept for the
        // activity's lifetime.
        final DbContect helper=new DbContect(this);
        final Button dianzan_button=(Button)findViewById(R.id.button11);
        final ImageView addOne=(ImageView)findViewById(R.id.addOne);
        // Allows one like per account per day. dianzan_tb keeps a row keyed by phone number and
        // date. Only when that row is absent does a click animate, record the row and raise the
        // account's like count in user_tb.
        dianzan_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SQLiteDatabase db=helper.getWritableDatabase();
                // The key joins the phone number and the local date with an underscore. The same
                // account can like again on the next calendar day, while repeated taps on one day
                // all match the same row.
                Cursor cursor=db.query("dianzan_tb",null,"phone_number_date=?",new String[]{phoneNumber+"_"+current_time},null,null,null);
                // Any matching row, even one of several, counts as already liked. The handle is
                // closed before the toast because nothing is written on this path.
                if(cursor!=null&&cursor.getCount()>=1){//已经点过赞
                    cursor.close();
                    db.close();
                    Toast.makeText(BarChartShow.this,"今日已经点赞！",Toast.LENGTH_SHORT).show();
                }else {//该用户未点赞
                    // Only the cursor is closed here. db stays open for the insert that follows
                    // the animation setup.
                    cursor.close();

                    //设置按钮旋转动画，点赞栏加1动画
                    Animation rotateAnimation = AnimationUtils.loadAnimation(BarChartShow.this,R.anim.alpha_rotate);
                    // The rotation plays on the button and the translation on the +1 image, which
                    // is made visible first so its animation can be seen.
                    Animation translateAnimation= AnimationUtils.loadAnimation(BarChartShow.this,R.anim.alpha_translate);
                    dianzan_button.startAnimation(rotateAnimation);
                    addOne.setVisibility(View.VISIBLE);
                    addOne.startAnimation(translateAnimation);
                    // new Handler() binds to the thread that runs the click, the main thread, so
                    // the runnable may touch the view. It hides the +1 image 1000 ms later;
                    // without it the image would stay visible after its animation.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            addOne.setVisibility(View.GONE);
                        }
                    },1000);
                    //向数据库中加入当前手机号+当前日期及flag，标记已点赞
                    ContentValues values=new ContentValues();
                    // This ContentValues local is named values, which hides the ArrayList field of
                    // that name inside the listener. flag is stored as 1 alongside the key.
                    values.put("phone_number_date",phoneNumber+"_"+current_time);
                    values.put("flag",1);
                    // The like is recorded before the count changes. db is closed right after, so
                    // the update below needs a handle of its own.
                    db.insert("dianzan_tb",null,values);
                    db.close();
                    //获取当前点赞数加一
                    int dianzan_count=Integer.parseInt(String.valueOf(dianzanshu_TextView.getText()))+1;
                    // The new count comes from the label, not from the database. The label must
                    // hold a plain integer, which the user_tb loop later in onCreate puts there,
                    // or parseInt throws. Example: a label showing 12 becomes 13, and 13 is what
                    // gets written.
                    dianzanshu_TextView.setText(String.valueOf(dianzan_count));
                    //点完赞后，user_tb对应账号的点赞数加一；
                    SQLiteDatabase db1=helper.getWritableDatabase();
                    // A second handle is opened because db was closed after the insert.
                    ContentValues values1=new ContentValues();
                    values1.put("phone_number",phoneNumber);
                    values1.put("dianzan",dianzan_count);
                    // The update writes the absolute count taken from the label rather than adding
                    // one in SQL, so user_tb ends up matching what the screen shows. phone_number
                    // is rewritten with the value it already has.
                    db1.update("user_tb",values1,"phone_number=?",new String[]{phoneNumber});
                    db1.close();
                }
            }
        });
        //体重变化显示（今天与前一天对比）
        SQLiteDatabase db0=helper.getWritableDatabase();
        // Rows come back sorted by the date column. Each match overwrites its variable, so when
        // two rows carry the same day, the one that sorts later wins.
        Cursor cursor=db0.query("daily_weight_tb",null,"phone_number = ? ",new String[]{phoneNumber},null,null,"date");
        if(cursor!=null){
            double yesterday_weight=0;
            double today_weight=0;
            //根据日期查询上一天体重与当天体重
            while (cursor.moveToNext()){
                // The date column holds dashed text. The dashes are stripped so that dayNumber can
                // parse it as yyyyMMdd.
                String date=cursor.getString(cursor.getColumnIndex("date"));
                date=date.replaceAll("-","");
                date=date.replaceAll("-","");
                // dayNumber counts whole days, held exactly in a double, so the == comparisons
                // below are exact and not subject to rounding.
                double date1=dayNumber(date);
                date=current_time.replaceAll("-","");
                date=date.replaceAll("-","");
                // Today's day number is recomputed on every pass, but its value is the same on
                // each one.
                double date2=dayNumber(date);
                // The previous day is found by subtracting 1 from the day number, so the look-back
                // also reaches the last day of the previous month or year.
                if(date1==date2-1){
                    yesterday_weight=cursor.getDouble(cursor.getColumnIndex("daily_weight"));
                }
                if(date1==date2){
                    today_weight=cursor.getDouble(cursor.getColumnIndex("daily_weight"));
                }
            }
            // A missing or zero weight for yesterday makes the baseline equal today's weight, so
            // the shown change is 0.00kg. A missing weight for today is taken as yesterday's, with
            // the same result.
            if (yesterday_weight==0){
                // Example: no row for yesterday and 60.2 today makes the baseline 60.2 and the
                // change 0.00kg. Rows of 60.5 for yesterday and 60.2 for today give a change of
                // −0.3.
                yesterday_weight=today_weight;
            }
            if (today_weight==0){
                today_weight=yesterday_weight;
            }
            // This assigns the shared field that the total-loss listener later uses without
            // looking it up again. It happens only when the query returns a cursor.
            weight_change_data_TextView=(TextView)findViewById(R.id.weight_change_data);
            double a1=today_weight-yesterday_weight;
            // new BigDecimal(double) keeps the exact binary value, so the only rounding is the
            // setScale step. For example, 60.2 − 60.5 is about −0.29999999999999716 as a double;
            // made absolute and rounded with HALF_UP at scale 2, it becomes 0.30, shown as 0.30kg.
            BigDecimal bd=new BigDecimal(Math.abs(a1));
            bd=bd.setScale(2, RoundingMode.HALF_UP); //保留两位小数
            weight_change_data_TextView.setText(bd.toString()+"kg");
            weight_change_icon_ImageView=(ImageView)findViewById(R.id.biaoji);
            // The sign picks the icon: a loss or no change gets chart_xia, a gain gets
            // chart_shang, so an unchanged weight shows the down icon. The label itself never
            // shows a sign because the value was made absolute above.
            if(a1<=0){
                weight_change_icon_ImageView.setImageResource(R.drawable.chart_xia);//设置图标是下降
            }
            if(a1>0){
                weight_change_icon_ImageView.setImageResource(R.drawable.chart_shang);//设置图标是上升
            }
        }
        cursor.close();
        db0.close();

        // The yesterday tab marks itself and repeats the startup computation from a fresh query,
        // so a weight saved since onCreate is included.
        yesterday_TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                zj_yumao_ImageView.setVisibility(View.GONE);
                month_yumao_ImageView.setVisibility(View.GONE);
                week_yumao_ImageView.setVisibility(View.GONE);
                yesterday_yumao_ImageView.setVisibility(View.VISIBLE);
                // 0 stands for "no row found", so a stored weight of 0 is handled exactly like a
                // missing one.
                double yesterday_weight=0;
                double today_weight=0;
                SQLiteDatabase db01=helper.getWritableDatabase();
                // Same query and ordering as at startup: all of this account's rows sorted by
                // date, with a later row for the same day overwriting an earlier one.
                Cursor cursor1=db01.query("daily_weight_tb",null,"phone_number = ? ",new String[]{phoneNumber},null,null,"date");
                if(cursor1!=null){
                    while (cursor1.moveToNext()){
                        String date=cursor1.getString(cursor1.getColumnIndex("date"));
                        date=date.replaceAll("-","");
                        double date1=dayNumber(date);
                        date=current_time.replaceAll("-","");
                        double date2=dayNumber(date);
                        if(date1==date2-1){
                            yesterday_weight=cursor1.getDouble(cursor1.getColumnIndex("daily_weight"));
                        }
                        if(date1==date2){
                            today_weight=cursor1.getDouble(cursor1.getColumnIndex("daily_weight"));
                        }
                    }
                    // Same rule as at startup: with no weight for yesterday or for today, the change
                    // is shown as 0.00kg.
                    if (yesterday_weight==0){
                        yesterday_weight=today_weight;
                    }
                    if (today_weight==0){
                        today_weight=yesterday_weight;
                    }
                    // The label and icon are looked up again on each click and stored into the
                    // shared fields.
                    weight_change_data_TextView=(TextView)findViewById(R.id.weight_change_data);
                    //这天减前一天
                    double a1=today_weight-yesterday_weight;
                    BigDecimal bd=new BigDecimal(Math.abs(a1));
                    bd=bd.setScale(2, RoundingMode.HALF_UP); //保留两位小数
                    weight_change_data_TextView.setText(bd.toString()+"kg");
                    weight_change_icon_ImageView=(ImageView)findViewById(R.id.biaoji);
                    if(a1<=0){
                        weight_change_icon_ImageView.setImageResource(R.drawable.chart_xia);//设置图标是下降
                    }
                    if(a1>0){
                        weight_change_icon_ImageView.setImageResource(R.drawable.chart_shang);//设置图标是上升
                    }
                }
                cursor1.close();
                db01.close();
            }
        });

        // Compares today's weight with the earliest non-zero weight from an earlier day of the
        // current Monday-to-Sunday week. getWeek picks one branch. Each later weekday adds one
        // more day of look-back; otherwise the branches follow the same steps.
        week_TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                zj_yumao_ImageView.setVisibility(View.GONE);
                month_yumao_ImageView.setVisibility(View.GONE);
                week_yumao_ImageView.setVisibility(View.VISIBLE);
                yesterday_yumao_ImageView.setVisibility(View.GONE);
                //先判断当前是周几
                String week=getWeek();
                // Java interns string literals, so the literal getWeek returns and the one here
                // are the same object, and this reference test matches. Monday has no earlier day
                // in the week, so the label shows 0.00kg with the down icon and no query runs.
                if(week==("一")){//周一显示0
                    weight_change_data_TextView=(TextView)findViewById(R.id.weight_change_data);
                    double a1=0;
                    BigDecimal bd=new BigDecimal(Math.abs(a1));
                    bd=bd.setScale(2, RoundingMode.HALF_UP);
                    weight_change_data_TextView.setText(bd.toString()+"kg");
                    weight_change_icon_ImageView=(ImageView)findViewById(R.id.biaoji);
                    weight_change_icon_ImageView.setImageResource(R.drawable.chart_xia);//设置图标是下降

                }
                if(week==("二")){//周二
                    SQLiteDatabase db01=helper.getWritableDatabase();
                    // From here on, the weekday branches take each row's day from the
                    // phone_number_date column instead of the date column used by the yesterday
                    // tab. The day is the second piece after splitting on underscores. The rows
                    // are still sorted by date.
                    Cursor cursor1=db01.query("daily_weight_tb",null,"phone_number = ?",new String[]{phoneNumber},null,null,"date");
                    if(cursor1!=null){
                        double yesterday_weight=0;
                        double today_weight=0;
                        // Tuesday tracks whether a Monday row exists with a flag, not with a
                        // non-zero test. A stored Monday weight of 0 therefore counts as found and
                        // becomes the baseline.
                        boolean zhao_dao_yesterday_weight=false;
                        while (cursor1.moveToNext()){
                            String date=cursor1.getString(cursor1.getColumnIndex("phone_number_date"));
                            //获取前一天体重
                            String date1=date.split("_")[1];
                            // Example: if today's day number is 18230, the Monday to look for is
                            // 18229. The match is by day number, so it still works when that
                            // Monday fell in the previous month.
                            date1=date1.replaceAll("-","");
                            double date1D=dayNumber(date1);
                            date=current_time.replaceAll("-","");
                            double date2=dayNumber(date);
                            if(date1D==date2-1){
                                zhao_dao_yesterday_weight=true;
                                yesterday_weight=cursor1.getDouble(cursor1.getColumnIndex("daily_weight"));
                            }
                            if(date1D==date2){
                                today_weight=cursor1.getDouble(cursor1.getColumnIndex("daily_weight"));
                            }
                        }
                        //没找到前一天体重，则为今天体重
                        if (zhao_dao_yesterday_weight==false){
                            // With no Monday row the baseline is today's weight, and the change is
                            // 0.00kg.
                            yesterday_weight=today_weight;
                        }
                        weight_change_data_TextView=(TextView)findViewById(R.id.weight_change_data);
                        //这天减前一天
                        double a1=today_weight-yesterday_weight;
                        // Example: Monday 61.0 and today 60.6 give about −0.4, shown as 0.40kg
                        // with the down icon.
                        BigDecimal bd=new BigDecimal(Math.abs(a1));
                        bd=bd.setScale(2, RoundingMode.HALF_UP);
                        weight_change_data_TextView.setText(bd.toString()+"kg");
                        weight_change_icon_ImageView=(ImageView)findViewById(R.id.biaoji);
                        if(a1<=0){
                            weight_change_icon_ImageView.setImageResource(R.drawable.chart_xia);//设置图标是下降

                        }
                        if(a1>0){
                            weight_change_icon_ImageView.setImageResource(R.drawable.chart_shang);//设置图标是上升
                        }
                    }
                    cursor1.close();
                    db01.close();
                }
                // Uses the earliest non-zero weight among Monday and Tuesday as the baseline. The
                // offsets −2 and −1 from today's day number also reach into the previous month.
                if(week==("三")){
                    // Each branch opens its own handle and closes it with the cursor at the end,
                    // whether or not a row matched.
                    SQLiteDatabase db01=helper.getWritableDatabase();
                    Cursor cursor1=db01.query("daily_weight_tb",null,"phone_number = ?",new String[]{phoneNumber},null,null,"date");
                    if(cursor1!=null){
                        // 0 means "no row for that day". The chain below reads these values as
                        // absent, so a stored weight of 0 behaves like a missing one.
                        double two_days_ago_weight=0;
                        double yesterday_weight=0;
                        double today_weight=0;
                        // Each row is tested against all three day numbers. A row has one day
                        // number, so it can match at most one of them.
                        while (cursor1.moveToNext()){
                            //获取前两天体重
                            String date=cursor1.getString(cursor1.getColumnIndex("phone_number_date"));
                            date=date.split("_")[1];
                            date=date.replaceAll("-","");
                            double date0=dayNumber(date);
                            date=current_time.replaceAll("-","");
                            double date1=dayNumber(date);
                            if(date0==date1-2){
                                two_days_ago_weight=cursor1.getDouble(cursor1.getColumnIndex("daily_weight"));
                            }
                            //获取前一天体重
                            if(date0==date1-1){
                                yesterday_weight=cursor1.getDouble(cursor1.getColumnIndex("daily_weight"));
                            }
                            //获取今天体重
                            if(date0==date1){
                                today_weight=cursor1.getDouble(cursor1.getColumnIndex("daily_weight"));
                            }
                        }
                        //如果前两天体重有数据，则比较今天与前两天体重
                        if (two_days_ago_weight!=0){
                            // The three conditions exclude each other, so at most one runs. If
                            // every weight is 0, none runs, and the label and icon keep whatever
                            // the previous tab or the startup block left.
                            weight_change_data_TextView=(TextView)findViewById(R.id.weight_change_data);
                            //这天减前两天
                            double a1=today_weight-two_days_ago_weight;
                            BigDecimal bd=new BigDecimal(Math.abs(a1));
                            bd=bd.setScale(2, RoundingMode.HALF_UP);
                            weight_change_data_TextView.setText(bd.toString()+"kg");
                            weight_change_icon_ImageView=(ImageView)findViewById(R.id.biaoji);
                            if(a1<=0){
                                weight_change_icon_ImageView.setImageResource(R.drawable.chart_xia);//设置图标是下降

                            }
                            if(a1>0){
                                weight_change_icon_ImageView.setImageResource(R.drawable.chart_shang);//设置图标是上升
                            }
                        }
                        //如果前两天体重是0且前一天体重不是0，则比较前一天和今天体重
                        if (two_days_ago_weight==0&&yesterday_weight!=0){
                            // Example: no Monday row, Tuesday 61.0 and today 60.4 reach this
                            // branch and give −0.6, shown as 0.60kg with the down icon.
                            weight_change_data_TextView=(TextView)findViewById(R.id.weight_change_data);
                            //这天减前一天
                            double a1=today_weight-yesterday_weight;
                            BigDecimal bd=new BigDecimal(Math.abs(a1));
                            bd=bd.setScale(2, RoundingMode.HALF_UP);
                            weight_change_data_TextView.setText(bd.toString()+"kg");
                            weight_change_icon_ImageView=(ImageView)findViewById(R.id.biaoji);
                            if(a1<=0){
                                weight_change_icon_ImageView.setImageResource(R.drawable.chart_xia);//设置图标是下降

                            }
                            if(a1>0){
                                weight_change_icon_ImageView.setImageResource(R.drawable.chart_shang);//设置图标是上升
                            }
                        }
                        //如果前两天体重和前一天体重都是0而今天体重不为0，则显示0
                        if (two_days_ago_weight==0&&yesterday_weight==0&&today_weight!=0){
                            // Only today has a weight, so there is nothing earlier to compare. The
                            // branch writes 0.00kg and the down icon without subtracting.
                            weight_change_data_TextView=(TextView)findViewById(R.id.weight_change_data);
                            double a1=0;
                            BigDecimal bd=new BigDecimal(Math.abs(a1));
                            bd=bd.setScale(2, RoundingMode.HALF_UP);
                            weight_change_data_TextView.setText(bd.toString()+"kg");
                            weight_change_icon_ImageView=(ImageView)findViewById(R.id.biaoji);
                            weight_change_icon_ImageView.setImageResource(R.drawable.chart_xia);//设置图标是下降

                        }
                    }
                    cursor1.close();
                    db01.close();
                }
                // Thursday extends the same pattern to three days back, which is Monday. The
                // conditions after the loop test Monday, Tuesday, then Wednesday, each requiring
                // the earlier days to be 0, so the first non-zero day becomes the baseline.
                if(week==("四")){
                    SQLiteDatabase db01=helper.getWritableDatabase();
                    Cursor cursor1=db01.query("daily_weight_tb",null,"phone_number = ?",new String[]{phoneNumber},null,null,"date");
                    if(cursor1!=null){
                        // The variables are named by distance from today: on Thursday,
                        // three_days_ago is Monday and yesterday is Wednesday.
                        double three_days_ago_weight=0;
                        double two_days_ago_weight=0;
                        double yesterday_weight=0;
                        double today_weight=0;
                        while (cursor1.moveToNext()){
                            //获取前三天体重
                            String date=cursor1.getString(cursor1.getColumnIndex("phone_number_date"));
                            date=date.split("_")[1];
                            date=date.replaceAll("-","");
                            double date0=dayNumber(date);
                            date=current_time.replaceAll("-","");
                            double date1=dayNumber(date);
                            if(date0==date1-3){
                                three_days_ago_weight=cursor1.getDouble(cursor1.getColumnIndex("daily_weight"));
                            }
                            //获取前两天体重
                            if(date0==date1-2){
                                two_days_ago_weight=cursor1.getDouble(cursor1.getColumnIndex("daily_weight"));
                            }
                            if(date0==date1-1){
                                yesterday_weight=cursor1.getDouble(cursor1.getColumnIndex("daily_weight"));
                            }
                            //获取今天体重
                            if(date0==date1){
                                today_weight=cursor1.getDouble(cursor1.getColumnIndex("daily_weight"));
                            }
                        }
                        //如果前三天体重有数据，则比较今天与前三天体重
                        if (three_days_ago_weight!=0){
                            // Example: Monday 62.0 and today 61.2 give −0.8, shown as 0.80kg with
                            // the down icon, whatever Tuesday and Wednesday hold, because a
                            // non-zero Monday always wins.
                            weight_change_data_TextView=(TextView)findViewById(R.id.weight_change_data);
                            //这天减前三天
                            double a1=today_weight-three_days_ago_weight;
                            BigDecimal bd=new BigDecimal(Math.abs(a1));
                            bd=bd.setScale(2, RoundingMode.HALF_UP);
                            weight_change_data_TextView.setText(bd.toString()+"kg");
                            weight_change_icon_ImageView=(ImageView)findViewById(R.id.biaoji);
                            if(a1<=0){
                                weight_change_icon_ImageView.setImageResource(R.drawable.chart_xia);//设置图标是下降

                            }
                            if(a1>0){
                                weight_change_icon_ImageView.setImageResource(R.drawable.chart_shang);//设置图标是上升
                            }
                        }
                        //如果前三天体重是0且前两天体重不是0，则比较前两天和今天体重
                        if (three_days_ago_weight==0&&two_days_ago_weight!=0){
                            // Reached only when Monday is 0. Example: Tuesday 61.5 and today 61.7
                            // give about +0.2, shown as 0.20kg with the up icon.
                            weight_change_data_TextView=(TextView)findViewById(R.id.weight_change_data);
                            //这天减前两天
                            double a1=today_weight-two_days_ago_weight;
                            BigDecimal bd=new BigDecimal(Math.abs(a1));
                            bd=bd.setScale(2, RoundingMode.HALF_UP);
                            weight_change_data_TextView.setText(bd.toString()+"kg");
                            weight_change_icon_ImageView=(ImageView)findViewById(R.id.biaoji);
                            if(a1<=0){
                                weight_change_icon_ImageView.setImageResource(R.drawable.chart_xia);//设置图标是下降

                            }
                            if(a1>0){
                                weight_change_icon_ImageView.setImageResource(R.drawable.chart_shang);//设置图标是上升
                            }
                        }
                        //如果前三天和前两天体重都是0前一天不为0，今天减前一天
                        if (three_days_ago_weight==0&&two_days_ago_weight==0&&yesterday_weight!=0){
                            // Monday and Tuesday are both 0, so Wednesday, the day before, becomes
                            // the baseline, as on the yesterday tab.
                            weight_change_data_TextView=(TextView)findViewById(R.id.weight_change_data);
                            //这天减前一天
                            double a1=today_weight-yesterday_weight;
                            BigDecimal bd=new BigDecimal(Math.abs(a1));
                            bd=bd.setScale(2, RoundingMode.HALF_UP);
                            weight_change_data_TextView.setText(bd.toString()+"kg");
                            weight_change_icon_ImageView=(ImageView)findViewById(R.id.biaoji);
                            if(a1<=0){
                                weight_change_icon_ImageView.setImageResource(R.drawable.chart_xia);//设置图标是下降

                            }
                            if(a1>0){
                                weight_change_icon_ImageView.setImageResource(R.drawable.chart_shang);//设置图标是上升
                            }
                        }
                        //如果前三天，前两天、前一天体重都是0而今天体重不为0，则显示0
                        if (three_days_ago_weight==0&&two_days_ago_weight==0&&yesterday_weight==0&&today_weight!=0){
                            // Only today has a weight, so the change is reported as 0.00kg.
                            weight_change_data_TextView=(TextView)findViewById(R.id.weight_change_data);
                            double a1=0;
                            BigDecimal bd=new BigDecimal(Math.abs(a1));
                            bd=bd.setScale(2, RoundingMode.HALF_UP);
                            weight_change_data_TextView.setText(bd.toString()+"kg");
                            weight_change_icon_ImageView=(ImageView)findViewById(R.id.biaoji);
                            weight_change_icon_ImageView.setImageResource(R.drawable.chart_xia);//设置图标是下降
                        }
                    }
                    cursor1.close();
                    db01.close();
                }
                // Friday looks back four days, to Monday. Five conditions follow the loop, each
                // adding one more zero requirement to the one before, so at most one of them runs.
                if(week==("五")){
                    SQLiteDatabase db01=helper.getWritableDatabase();
                    Cursor cursor1=db01.query("daily_weight_tb",null,"phone_number = ?",new String[]{phoneNumber},null,null,"date");
                    if(cursor1!=null){
                        // 0 again marks a day without a row.
                        double four_days_ago_weight=0;
                        double three_days_ago_weight=0;
                        double two_days_ago_weight=0;
                        double yesterday_weight=0;
                        double today_weight=0;
                        while (cursor1.moveToNext()){
                            //获取前四天体重
                            String date=cursor1.getString(cursor1.getColumnIndex("phone_number_date"));
                            date=date.split("_")[1];
                            date=date.replaceAll("-","");
                            double date0=dayNumber(date);
                            date=current_time.replaceAll("-","");
                            double date1=dayNumber(date);
                            if(date0==date1-4){
                                four_days_ago_weight=cursor1.getDouble(cursor1.getColumnIndex("daily_weight"));
                            }
                            //获取前三天体重
                            if(date0==date1-3){
                                three_days_ago_weight=cursor1.getDouble(cursor1.getColumnIndex("daily_weight"));
                            }
                            //获取前两天体重
                            if(date0==date1-2){
                                two_days_ago_weight=cursor1.getDouble(cursor1.getColumnIndex("daily_weight"));
                            }
                            if(date0==date1-1){
                                yesterday_weight=cursor1.getDouble(cursor1.getColumnIndex("daily_weight"));
                            }
                            //获取今天体重
                            if(date0==date1){
                                today_weight=cursor1.getDouble(cursor1.getColumnIndex("daily_weight"));
                            }
                        }
                        //如果前四天体重有数据，则比较今天与前四天体重
                        if (four_days_ago_weight!=0){
                            // Monday, at today − 4, has a weight, so it is the baseline whatever
                            // the days in between hold.
                            weight_change_data_TextView=(TextView)findViewById(R.id.weight_change_data);
                            //这天减前四天
                            double a1=today_weight-four_days_ago_weight;
                            BigDecimal bd=new BigDecimal(Math.abs(a1));
                            bd=bd.setScale(2, RoundingMode.HALF_UP);
                            weight_change_data_TextView.setText(bd.toString()+"kg");
                            weight_change_icon_ImageView=(ImageView)findViewById(R.id.biaoji);
                            if(a1<=0){
                                weight_change_icon_ImageView.setImageResource(R.drawable.chart_xia);//设置图标是下降

                            }
                            if(a1>0){
                                weight_change_icon_ImageView.setImageResource(R.drawable.chart_shang);//设置图标是上升
                            }
                        }
                        //如果前四天体重是0且前三天体重不是0，则比较前三天和今天体重
                        if (four_days_ago_weight==0&&three_days_ago_weight!=0){
                            weight_change_data_TextView=(TextView)findViewById(R.id.weight_change_data);
                            //这天减前三天
                            double a1=today_weight-three_days_ago_weight;
                            BigDecimal bd=new BigDecimal(Math.abs(a1));
                            bd=bd.setScale(2, RoundingMode.HALF_UP);
                            weight_change_data_TextView.setText(bd.toString()+"kg");
                            weight_change_icon_ImageView=(ImageView)findViewById(R.id.biaoji);
                            if(a1<=0){
                                weight_change_icon_ImageView.setImageResource(R.drawable.chart_xia);//设置图标是下降

                            }
                            if(a1>0){
                                weight_change_icon_ImageView.setImageResource(R.drawable.chart_shang);//设置图标是上升
                            }
                        }
                        //如果前四天和前三天体重都是0前两天不为0，今天减前两天
                        if (four_days_ago_weight==0&&three_days_ago_weight==0&&two_days_ago_weight!=0){
                            weight_change_data_TextView=(TextView)findViewById(R.id.weight_change_data);
                            //这天减前两天
                            double a1=today_weight-two_days_ago_weight;
                            BigDecimal bd=new BigDecimal(Math.abs(a1));
                            bd=bd.setScale(2, RoundingMode.HALF_UP);
                            weight_change_data_TextView.setText(bd.toString()+"kg");
                            weight_change_icon_ImageView=(ImageView)findViewById(R.id.biaoji);
                            if(a1<=0){
                                weight_change_icon_ImageView.setImageResource(R.drawable.chart_xia);//设置图标是下降

                            }
                            if(a1>0){
                                weight_change_icon_ImageView.setImageResource(R.drawable.chart_shang);//设置图标是上升
                            }
                        }
                        //如果前四天，前三天，前两天体重都是0而前一天体重不为0，今天减前一天
                        if (four_days_ago_weight==0&&three_days_ago_weight==0&&two_days_ago_weight==0&&yesterday_weight!=0){
                            weight_change_data_TextView=(TextView)findViewById(R.id.weight_change_data);
                            //这天减前一天
                            double a1=today_weight-yesterday_weight;
                            BigDecimal bd=new BigDecimal(Math.abs(a1));
                            bd=bd.setScale(2, RoundingMode.HALF_UP);
                            weight_change_data_TextView.setText(bd.toString()+"kg");
                            weight_change_icon_ImageView=(ImageView)findViewById(R.id.biaoji);
                            if(a1<=0){
                                weight_change_icon_ImageView.setImageResource(R.drawable.chart_xia);//设置图标是下降

                            }
                            if(a1>0){
                                weight_change_icon_ImageView.setImageResource(R.drawable.chart_shang);//设置图标是上升
                            }
                        }
                        //如果前四天，前三天，前两天,前一天体重都是0而今天体重不为0，则显示0
                        if (four_days_ago_weight==0&&three_days_ago_weight==0&&two_days_ago_weight==0&&yesterday_weight==0&today_weight!=0){
                            // The condition above joins its last two tests with a single &. On
                            // booleans this evaluates both sides and gives the same result as &&.
                            weight_change_data_TextView=(TextView)findViewById(R.id.weight_change_data);
                            double a1=0;
                            BigDecimal bd=new BigDecimal(Math.abs(a1));
                            bd=bd.setScale(2, RoundingMode.HALF_UP);
                            weight_change_data_TextView.setText(bd.toString()+"kg");
                            weight_change_icon_ImageView=(ImageView)findViewById(R.id.biaoji);
                            weight_change_icon_ImageView.setImageResource(R.drawable.chart_xia);//设置图标是下降
                        }
                    }
                    cursor1.close();
                    db01.close();
                }
                // Saturday looks back five days, to Monday at today − 5, with the same
                // earliest-non-zero rule.
                if(week==("六")){
                    SQLiteDatabase db01=helper.getWritableDatabase();
                    Cursor cursor1=db01.query("daily_weight_tb",null,"phone_number = ?",new String[]{phoneNumber},null,null,"date");
                    if(cursor1!=null){
                        // Six slots, Monday through today, start at 0.
                        double five_days_ago_weight=0;
                        double four_days_ago_weight=0;
                        double three_days_ago_weight=0;
                        double two_days_ago_weight=0;
                        double yesterday_weight=0;
                        double today_weight=0;
                        while (cursor1.moveToNext()){
                            //获取前五天体重
                            String date=cursor1.getString(cursor1.getColumnIndex("phone_number_date"));
                            date=date.split("_")[1];
                            date=date.replaceAll("-","");
                            double date0=dayNumber(date);
                            date=current_time.replaceAll("-","");
                            double date1=dayNumber(date);
                            if(date0==date1-5){
                                five_days_ago_weight=cursor1.getDouble(cursor1.getColumnIndex("daily_weight"));
                            }
                            //获取前四天
                            if(date0==date1-4){
                                four_days_ago_weight=cursor1.getDouble(cursor1.getColumnIndex("daily_weight"));
                            }
                            //获取前三天体重
                            if(date0==date1-3){
                                three_days_ago_weight=cursor1.getDouble(cursor1.getColumnIndex("daily_weight"));
                            }
                            //获取前两天体重
                            if(date0==date1-2){
                                two_days_ago_weight=cursor1.getDouble(cursor1.getColumnIndex("daily_weight"));
                            }
                            //获取前一天体重
                            if(date0==date1-1){
                                yesterday_weight=cursor1.getDouble(cursor1.getColumnIndex("daily_weight"));
                            }
                            //获取今天体重
                            if(date0==date1){
                                today_weight=cursor1.getDouble(cursor1.getColumnIndex("daily_weight"));
                            }
                        }
                        //如果前五天体重有数据，则比较今天与前五天体重
                        if (five_days_ago_weight!=0){
                            // Example: Monday 63.0 and today 62.1 give about −0.9, shown as 0.90kg
                            // with the down icon.
                            weight_change_data_TextView=(TextView)findViewById(R.id.weight_change_data);
                            //这天减前五天
                            double a1=today_weight-five_days_ago_weight;
                            BigDecimal bd=new BigDecimal(Math.abs(a1));
                            bd=bd.setScale(2, RoundingMode.HALF_UP);
                            weight_change_data_TextView.setText(bd.toString()+"kg");
                            weight_change_icon_ImageView=(ImageView)findViewById(R.id.biaoji);
                            if(a1<=0){
                                weight_change_icon_ImageView.setImageResource(R.drawable.chart_xia);//设置图标是下降

                            }
                            if(a1>0){
                                weight_change_icon_ImageView.setImageResource(R.drawable.chart_shang);//设置图标是上升
                            }
                        }
                        //如果前五天体重是0且前四天体重不是0，则比较前四天和今天体重
                        if (five_days_ago_weight==0&&four_days_ago_weight!=0){
                            weight_change_data_TextView=(TextView)findViewById(R.id.weight_change_data);
                            //这天减前四天
                            double a1=today_weight-four_days_ago_weight;
                            BigDecimal bd=new BigDecimal(Math.abs(a1));
                            bd=bd.setScale(2, RoundingMode.HALF_UP);
                            weight_change_data_TextView.setText(bd.toString()+"kg");
                            weight_change_icon_ImageView=(ImageView)findViewById(R.id.biaoji);
                            if(a1<=0){
                                weight_change_icon_ImageView.setImageResource(R.drawable.chart_xia);//设置图标是下降

                            }
                            if(a1>0){
                                weight_change_icon_ImageView.setImageResource(R.drawable.chart_shang);//设置图标是上升
                            }
                        }
                        //如果前五天和前四天体重都是0前三天不为0，今天减前三天
                        if (five_days_ago_weight==0&&four_days_ago_weight==0&&three_days_ago_weight!=0){
                            weight_change_data_TextView=(TextView)findViewById(R.id.weight_change_data);
                            //这天减前三天
                            double a1=today_weight-three_days_ago_weight;
                            BigDecimal bd=new BigDecimal(Math.abs(a1));
                            bd=bd.setScale(2, RoundingMode.HALF_UP);
                            weight_change_data_TextView.setText(bd.toString()+"kg");
                            weight_change_icon_ImageView=(ImageView)findViewById(R.id.biaoji);
                            if(a1<=0){
                                weight_change_icon_ImageView.setImageResource(R.drawable.chart_xia);//设置图标是下降

                            }
                            if(a1>0){
                                weight_change_icon_ImageView.setImageResource(R.drawable.chart_shang);//设置图标是上升
                            }
                        }
                        //如果前五天，前四天，前三天体重都是0而前两天体重不为0，今天减前两天
                        if (five_days_ago_weight==0&&four_days_ago_weight==0&&three_days_ago_weight==0&&two_days_ago_weight!=0){
                            weight_change_data_TextView=(TextView)findViewById(R.id.weight_change_data);
                            //这天减前两天
                            double a1=today_weight-two_days_ago_weight;
                            BigDecimal bd=new BigDecimal(Math.abs(a1));
                            bd=bd.setScale(2, RoundingMode.HALF_UP);
                            weight_change_data_TextView.setText(bd.toString()+"kg");
                            weight_change_icon_ImageView=(ImageView)findViewById(R.id.biaoji);
                            if(a1<=0){
                                weight_change_icon_ImageView.setImageResource(R.drawable.chart_xia);//设置图标是下降

                            }
                            if(a1>0){
                                weight_change_icon_ImageView.setImageResource(R.drawable.chart_shang);//设置图标是上升
                            }
                        }
                        //如果前五天，前四天，前三天,前两天体重都是0而前一天的体重不为0，今天减前一天
                        if (five_days_ago_weight==0&&four_days_ago_weight==0&&three_days_ago_weight==0&&two_days_ago_weight==0&&yesterday_weight!=0){
                            weight_change_data_TextView=(TextView)findViewById(R.id.weight_change_data);
                            //这天减前一天
                            double a1=today_weight-yesterday_weight;
                            BigDecimal bd=new BigDecimal(Math.abs(a1));
                            bd=bd.setScale(2, RoundingMode.HALF_UP);
                            weight_change_data_TextView.setText(bd.toString()+"kg");
                            weight_change_icon_ImageView=(ImageView)findViewById(R.id.biaoji);
                            if(a1<=0){
                                weight_change_icon_ImageView.setImageResource(R.drawable.chart_xia);//设置图标是下降

                            }
                            if(a1>0){
                                weight_change_icon_ImageView.setImageResource(R.drawable.chart_shang);//设置图标是上升
                            }
                        }
                        //如果前五天，前四天，前三天,前两天，前一天体重都是0且今天体重不为0，则显示0
                        if (five_days_ago_weight==0&&four_days_ago_weight==0&&three_days_ago_weight==0&&two_days_ago_weight==0&&yesterday_weight==0&&today_weight!=0){
                            // None of the five earlier days has a weight, so the change is 0.00kg.
                            weight_change_data_TextView=(TextView)findViewById(R.id.weight_change_data);
                            double a1=0;
                            BigDecimal bd=new BigDecimal(Math.abs(a1));
                            bd=bd.setScale(2, RoundingMode.HALF_UP);
                            weight_change_data_TextView.setText(bd.toString()+"kg");
                            weight_change_icon_ImageView=(ImageView)findViewById(R.id.biaoji);
                            weight_change_icon_ImageView.setImageResource(R.drawable.chart_xia);//设置图标是下降
                        }
                    }
                    cursor1.close();
                    db01.close();
                }
                // Sunday is the last day of the Monday-based week, so its branch reads six days
                // back, the widest look-back. The chart's labels put Sunday last for the same
                // reason.
                if(week==("日")){
                    SQLiteDatabase db01=helper.getWritableDatabase();
                    Cursor cursor1=db01.query("daily_weight_tb",null,"phone_number = ?",new String[]{phoneNumber},null,null,"date");
                    if(cursor1!=null){
                        // Seven slots, one for each day of the week, named by distance from today.
                        double six_days_ago_weight=0;
                        double five_days_ago_weight=0;
                        double four_days_ago_weight=0;
                        double three_days_ago_weight=0;
                        double two_days_ago_weight=0;
                        double yesterday_weight=0;
                        double today_weight=0;
                        while (cursor1.moveToNext()){
                            //获取前六天体重
                            String date=cursor1.getString(cursor1.getColumnIndex("phone_number_date"));
                            date=date.split("_")[1];
                            date=date.replaceAll("-","");
                            double date0=dayNumber(date);
                            date=current_time.replaceAll("-","");
                            double date1=dayNumber(date);
                            if(date0==date1-6){
                                six_days_ago_weight=cursor1.getDouble(cursor1.getColumnIndex("daily_weight"));
                            }
                            //获取前五天
                            if(date0==date1-5){
                                five_days_ago_weight=cursor1.getDouble(cursor1.getColumnIndex("daily_weight"));
                            }
                            //获取前四天体重
                            if(date0==date1-4){
                                four_days_ago_weight=cursor1.getDouble(cursor1.getColumnIndex("daily_weight"));
                            }
                            //获取前三天体重
                            if(date0==date1-3){
                                three_days_ago_weight=cursor1.getDouble(cursor1.getColumnIndex("daily_weight"));
                            }
                            //获取前两天体重
                            if(date0==date1-2){
                                two_days_ago_weight=cursor1.getDouble(cursor1.getColumnIndex("daily_weight"));
                            }
                            //获取前一天体重
                            if(date0==date1-1){
                                yesterday_weight=cursor1.getDouble(cursor1.getColumnIndex("daily_weight"));
                            }
                            //获取今天体重
                            if(date0==date1){
                                today_weight=cursor1.getDouble(cursor1.getColumnIndex("daily_weight"));
                            }
                        }
                        //如果前六天体重有数据，则比较今天与前六天体重
                        if (six_days_ago_weight!=0){
                            // Monday, at today − 6, has a weight and becomes the baseline.
                            weight_change_data_TextView=(TextView)findViewById(R.id.weight_change_data);
                            //这天减前六天
                            double a1=today_weight-six_days_ago_weight;
                            BigDecimal bd=new BigDecimal(Math.abs(a1));
                            bd=bd.setScale(2, RoundingMode.HALF_UP);
                            weight_change_data_TextView.setText(bd.toString()+"kg");
                            weight_change_icon_ImageView=(ImageView)findViewById(R.id.biaoji);
                            if(a1<=0){
                                weight_change_icon_ImageView.setImageResource(R.drawable.chart_xia);//设置图标是下降

                            }
                            if(a1>0){
                                weight_change_icon_ImageView.setImageResource(R.drawable.chart_shang);//设置图标是上升
                            }
                        }
                        //如果前六天体重是0且前五天体重不是0，则比较前五天和今天体重
                        if (six_days_ago_weight==0&&five_days_ago_weight!=0){
                            weight_change_data_TextView=(TextView)findViewById(R.id.weight_change_data);
                            //这天减前五天
                            double a1=today_weight-five_days_ago_weight;
                            BigDecimal bd=new BigDecimal(Math.abs(a1));
                            bd=bd.setScale(2, RoundingMode.HALF_UP);
                            weight_change_data_TextView.setText(bd.toString()+"kg");
                            weight_change_icon_ImageView=(ImageView)findViewById(R.id.biaoji);
                            if(a1<=0){
                                weight_change_icon_ImageView.setImageResource(R.drawable.chart_xia);//设置图标是下降

                            }
                            if(a1>0){
                                weight_change_icon_ImageView.setImageResource(R.drawable.chart_shang);//设置图标是上升
                            }
                        }
                        //如果前六天和前五天体重都是0前四天不为0，今天减前四天
                        if (six_days_ago_weight==0&&five_days_ago_weight==0&&four_days_ago_weight!=0){
                            weight_change_data_TextView=(TextView)findViewById(R.id.weight_change_data);
                            //这天减前四天
                            double a1=today_weight-four_days_ago_weight;
                            BigDecimal bd=new BigDecimal(Math.abs(a1));
                            bd=bd.setScale(2, RoundingMode.HALF_UP);
                            weight_change_data_TextView.setText(bd.toString()+"kg");
                            weight_change_icon_ImageView=(ImageView)findViewById(R.id.biaoji);
                            if(a1<=0){
                                weight_change_icon_ImageView.setImageResource(R.drawable.chart_xia);//设置图标是下降

                            }
                            if(a1>0){
                                weight_change_icon_ImageView.setImageResource(R.drawable.chart_shang);//设置图标是上升
                            }
                        }
                        //如果前六天，前五天，前四天体重都是0而前三天体重不为0，今天减前三天
                        if (six_days_ago_weight==0&&five_days_ago_weight==0&&four_days_ago_weight==0&&three_days_ago_weight!=0){
                            weight_change_data_TextView=(TextView)findViewById(R.id.weight_change_data);
                            //这天减前三天
                            double a1=today_weight-three_days_ago_weight;
                            BigDecimal bd=new BigDecimal(Math.abs(a1));
                            bd=bd.setScale(2, RoundingMode.HALF_UP);
                            weight_change_data_TextView.setText(bd.toString()+"kg");
                            weight_change_icon_ImageView=(ImageView)findViewById(R.id.biaoji);
                            if(a1<=0){
                                weight_change_icon_ImageView.setImageResource(R.drawable.chart_xia);//设置图标是下降

                            }
                            if(a1>0){
                                weight_change_icon_ImageView.setImageResource(R.drawable.chart_shang);//设置图标是上升
                            }
                        }
                        //如果前六天，前五天，前四天,前三天体重都是0而前两天的体重不为0，今天减前两天
                        if (six_days_ago_weight==0&&five_days_ago_weight==0&&four_days_ago_weight==0&&three_days_ago_weight==0&&two_days_ago_weight!=0){
                            weight_change_data_TextView=(TextView)findViewById(R.id.weight_change_data);
                            //这天减前两天
                            double a1=today_weight-two_days_ago_weight;
                            BigDecimal bd=new BigDecimal(Math.abs(a1));
                            bd=bd.setScale(2, RoundingMode.HALF_UP);
                            weight_change_data_TextView.setText(bd.toString()+"kg");
                            weight_change_icon_ImageView=(ImageView)findViewById(R.id.biaoji);
                            if(a1<=0){
                                weight_change_icon_ImageView.setImageResource(R.drawable.chart_xia);//设置图标是下降

                            }
                            if(a1>0){
                                weight_change_icon_ImageView.setImageResource(R.drawable.chart_shang);//设置图标是上升
                            }
                        }
                        //如果前六天，前五天，前四天,前三天,前两天体重都是0而前一天的体重不为0，今天减前一天
                        if (six_days_ago_weight==0&&five_days_ago_weight==0&&four_days_ago_weight==0&&three_days_ago_weight==0&&two_days_ago_weight==0&&yesterday_weight!=0){
                            weight_change_data_TextView=(TextView)findViewById(R.id.weight_change_data);
                            //这天减前一天
                            double a1=today_weight-yesterday_weight;
                            BigDecimal bd=new BigDecimal(Math.abs(a1));
                            bd=bd.setScale(2, RoundingMode.HALF_UP);
                            weight_change_data_TextView.setText(bd.toString()+"kg");
                            weight_change_icon_ImageView=(ImageView)findViewById(R.id.biaoji);
                            if(a1<=0){
                                weight_change_icon_ImageView.setImageResource(R.drawable.chart_xia);//设置图标是下降

                            }
                            if(a1>0){
                                weight_change_icon_ImageView.setImageResource(R.drawable.chart_shang);//设置图标是上升
                            }
                        }
                        //如果前六天，前五天，前四天,前三天，前两天，前一天体重都是0且今天体重不为0，则显示0
                        if (six_days_ago_weight==0&&five_days_ago_weight==0&&four_days_ago_weight==0&&three_days_ago_weight==0&&two_days_ago_weight==0&&yesterday_weight==0&&today_weight!=0){
                            // Only today has a weight, so 0.00kg is shown. If today is also 0, no
                            // branch runs.
                            weight_change_data_TextView=(TextView)findViewById(R.id.weight_change_data);
                            double a1=0;
                            BigDecimal bd=new BigDecimal(Math.abs(a1));
                            bd=bd.setScale(2, RoundingMode.HALF_UP);
                            weight_change_data_TextView.setText(bd.toString()+"kg");
                            weight_change_icon_ImageView=(ImageView)findViewById(R.id.biaoji);
                            weight_change_icon_ImageView.setImageResource(R.drawable.chart_xia);//设置图标是下降
                        }
                    }
                    cursor1.close();
                    db01.close();
                }
            }
        });

        // The month tab compares today's weight with the weight on the first row of the current
        // month, taking rows in date order.
        month_TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                zj_yumao_ImageView.setVisibility(View.GONE);
                month_yumao_ImageView.setVisibility(View.VISIBLE);
                week_yumao_ImageView.setVisibility(View.GONE);
                yesterday_yumao_ImageView.setVisibility(View.GONE);

                SQLiteDatabase db02=helper.getWritableDatabase();
                // The LIKE pattern is the year, a dash, the two-digit month and %, so only rows
                // whose date text starts with this month are returned. This works only for dates
                // stored in the same dashed, zero-padded form as current_time. The values are
                // bound as arguments, so no quoting is needed.
                Cursor cursor2=db02.query("daily_weight_tb",null,"phone_number = ? and date like ?",new String[]{phoneNumber,year+"-"+month+"%"},null,null,"date");
                if(cursor2!=null){
                    double yesterday_weight=0;
                    double today_weight=0;
                    // flag records that the first row has been taken as the baseline. After that,
                    // only today's row matters.
                    boolean flag=false;
                    //本月第一天与当前对比,寻找本月第一天体重
                    while (cursor2.moveToNext()){
                        // The first row in date order is the month's earliest weighed day, and its
                        // weight is the baseline. If that row is already today, today's weight
                        // comes from it as well, and the change is 0.
                        if(flag==false){
                            int weight_new=cursor2.getColumnIndex("daily_weight");
                            yesterday_weight=cursor2.getDouble(weight_new);
                            String date=cursor2.getString(cursor2.getColumnIndex("date"));
                            String date1=date.replaceAll("-","");
                            double date1_res=dayNumber(date1);
                            date=current_time.replaceAll("-","");
                            double current_time_res=dayNumber(date);
                            if(date1_res==current_time_res){
                                today_weight=cursor2.getDouble(weight_new);
                            }
                            // flag becomes true after the first row even when that row is not
                            // today, so every later row goes to the else branch.
                            flag=true;
                        }else{
                            // Later rows are checked only against today's day number.
                            String date=cursor2.getString(cursor2.getColumnIndex("date"));
                            String date1=date.replaceAll("-","");
                            double date1_res=dayNumber(date1);
                            date=current_time.replaceAll("-","");
                            double current_time_res=dayNumber(date);
                            // The loop stops at today's row. If today has no row, the loop reads
                            // all rows and today_weight stays 0 until it is taken below.
                            if(date1_res==current_time_res){
                                today_weight=cursor2.getDouble(cursor2.getColumnIndex("daily_weight"));
                                flag=true;
                                break;
                            }
                        }
                    }
                    // With no weight today, it is taken as the month's first, as the yesterday
                    // tab does. With no rows at all this month, both values stay 0, and the label
                    // shows 0.00kg with the "down" icon.
                    if(today_weight==0){
                        today_weight=yesterday_weight;
                    }
                    weight_change_data_TextView=(TextView)findViewById(R.id.weight_change_data);
                    //今天减本月第一天
                    double a1=today_weight-yesterday_weight;
                    // Example: rows on the 3rd (62.0), the 10th (61.2) and today, the 15th (60.9),
                    // give a baseline of 62.0. The loop stops at the 15th, and the change is about
                    // −1.1, shown as 1.10kg with the down icon.
                    BigDecimal bd=new BigDecimal(Math.abs(a1));
                    bd=bd.setScale(2, RoundingMode.HALF_UP);
                    weight_change_data_TextView.setText(bd.toString()+"kg");
                    weight_change_icon_ImageView=(ImageView)findViewById(R.id.biaoji);
                    if(a1<=0){
                        weight_change_icon_ImageView.setImageResource(R.drawable.chart_xia);//设置图标是下降

                    }
                    if(a1>0){
                        weight_change_icon_ImageView.setImageResource(R.drawable.chart_shang);//设置图标是上升
                    }
                }
                cursor2.close();
                db02.close();
            }
        });
        //计算总共减少的体重（初始体重减今天体重）
        //获取今天体重
        double today_weight=0;
        // Today's weight comes from daily_weight_tb and the initial weight from user_tb, both
        // through db03.
        SQLiteDatabase db03=helper.getWritableDatabase();
        // The loop breaks at the first row for today in date order, so when there are duplicates
        // the earliest one is used. The startup block, by contrast, keeps the last match.
        Cursor cursor3=db03.query("daily_weight_tb",null,"phone_number = ? ",new String[]{phoneNumber},null,null,"date");
        if(cursor3!=null){
            while (cursor3.moveToNext()){
                String date=cursor3.getString(cursor3.getColumnIndex("date"));
                date=date.replaceAll("-","");
                double date1=dayNumber(date);
                date=current_time.replaceAll("-","");
                double date2=dayNumber(date);
                if(date1==date2){
                    today_weight=cursor3.getDouble(cursor3.getColumnIndex("daily_weight"));
                    break;
                }
            }
            // Only the cursor is closed. db03 stays open for the user_tb query below.
            cursor3.close();
        }
        //获取初始体重
        double initial_weight=0;
        // This query also supplies the like count. If several rows share one phone number, the
        // loop leaves the last row's values in place.
        Cursor cursor1=db03.query("user_tb",null,"phone_number = ? ",new String[]{phoneNumber},null,null,null);
        if(cursor1!=null){
            while (cursor1.moveToNext()){
                initial_weight=cursor1.getDouble(cursor1.getColumnIndex("initial_weight"));
                // dianzanshu_TextView is assigned here and only here. The like button reads its
                // text to compute the new count, so it relies on this loop having found a row.
                dianzanshu_TextView=(TextView)findViewById(R.id.dianzanshu);
                dianzanshu_TextView.setText(String.valueOf(cursor1.getInt(cursor1.getColumnIndex("dianzan"))));
            }
        }
        cursor1.close();
        db03.close();
        // A positive value means weight lost since the start. It is fixed when onCreate runs and
        // captured as final, so weights saved while the screen stays open do not change it.
        // Example: initial 70.0 and today 68.5 give 1.5.
        final double total_lose_weight=initial_weight-today_weight;
        zj_TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                zj_yumao_ImageView.setVisibility(View.VISIBLE);
                month_yumao_ImageView.setVisibility(View.GONE);
                week_yumao_ImageView.setVisibility(View.GONE);
                yesterday_yumao_ImageView.setVisibility(View.GONE);

                // Here a positive value is a loss, so the icon test is the reverse of the other
                // tabs: 0 or above shows chart_xia, below 0 shows chart_shang.
                double a1=total_lose_weight;
                BigDecimal bd=new BigDecimal(Math.abs(a1));
                bd=bd.setScale(2, RoundingMode.HALF_UP);
                // The label and icon are the fields set by the startup block; this listener does
                // not look them up itself. Example: 1.5 is shown as 1.50kg with the down icon.
                weight_change_data_TextView.setText(bd.toString()+"kg");
                if(a1>=0){
                    weight_change_icon_ImageView.setImageResource(R.drawable.chart_xia);//设置图标是下降
                }
                if(a1<0){
                    weight_change_icon_ImageView.setImageResource(R.drawable.chart_shang);//设置图标是上升
                }

            }
        });

        //跳转体重记录
        main_page_button=(Button)findViewById(R.id.button9);
        // Each navigation button starts another activity with the same phone extra, so the next
        // screen queries the same account. This activity is not finished and stays on the back
        // stack.
        main_page_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(BarChartShow.this, weight_record.class);
                //下面是要传递的参数使用键值对的方式传递.
                intent.putExtra("phone",phoneNumber);
                startActivity(intent);
            }
        });
        //跳转日历记录
        group_button=(Button)findViewById(R.id.button10);
        // Same pattern as the button above, opening calendar_record.
        group_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(BarChartShow.this, calendar_record.class);
                //下面是要传递的参数使用键值对的方式传递.
                intent.putExtra("phone",phoneNumber);
                startActivity(intent);
            }
        });
        //跳转会员页
        vip_button=(Button)findViewById(R.id.button13);
        // Same pattern, opening vip.
        vip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(BarChartShow.this, vip.class);
                //下面是要传递的参数使用键值对的方式传递.
                intent.putExtra("phone",phoneNumber);
                startActivity(intent);
            }
        });
        // The chart is set up last. initBarChart configures the view and its axes, setBardata
        // builds the week's entries from the database, and invalidate asks for a redraw with the
        // new data. The view found by id is cast to MyBarChart, so ChartTest must be declared with
        // that type in the layout.
        MyBarChart chart = initBarChart((MyBarChart) findViewById(R.id.ChartTest));
        chart.setData(setBardata());
        chart.invalidate();
        //将该Activity添加到容器中
        exitapp.getInstance().addActivity(this);

    }


    /**
     * Applies the display settings and returns the same instance, so the call can be nested as in
     * onCreate. With touch off, the week cannot be panned or zoomed. The side offsets of 20 keep
     * the first and last weekday labels from being cut off.
     */
    public MyBarChart initBarChart(MyBarChart barChart) {
        // 隐藏右下角Description
        barChart.setDescription(null);
        //不支持触摸
        barChart.setTouchEnabled(false);
        // No grey shadow is drawn behind the bars.
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);
        // setFitBars widens the x range to the outer edges of the first and last bars, not just
        // their centres.
        barChart.setFitBars(true);

        //左右留白,让x轴完整显示
            barChart.setExtraOffsets(20,0,20,0);


        XAxis xAxis = barChart.getXAxis();
        YAxis leftAxis = barChart.getAxisLeft();
        YAxis rightAxis = barChart.getAxisRight();
        setAxis(xAxis, leftAxis, rightAxis);

        //渲染动画
        barChart.animateY(2500);
        // 隐藏图例
        Legend l = barChart.getLegend();
        // The legend is hidden; the only data set has an empty label anyway.
        l.setEnabled(false);

        return barChart;
    }

    /**
     * The x axis starts at −0.7 so that bar 0, which spans −0.4 to 0.4 at width 0.8, is drawn in
     * full. The left axis starts at 40 and is hidden, and the right axis is hidden too. Only the x
     * axis draws labels, one weekday per whole position.
     */
    public void setAxis(XAxis xAxis, YAxis leftAxis, YAxis rightAxis) {
        // 设置x轴坐标在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置x轴线的宽度，使第一条线不出现
        xAxis.setAxisLineWidth(0f);
        //设置x轴的值最小值
        xAxis.setAxisMinimum(-0.7f);
        //不绘制轴线
        xAxis.setDrawAxisLine(false);
        //不绘制网格线
        xAxis.setDrawGridLines(false);

        // Granularity 1 keeps labels at whole positions, which the formatter below needs because
        // it truncates each value to an array index.
        xAxis.setGranularityEnabled(true);
        xAxis.setGranularity(1f);

        // Index 0 is Monday and 6 is Sunday, matching the bar positions setBardata gives each
        // weekday.
        final String[] labeName = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
        //把x轴上的序号转换成星期标签
        xAxis.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The cast truncates, so 2.0 becomes 2 and the label 周三. Positions of 7 or above
                // get a blank label.
                int j = (int) value;
                if (j < labeName.length) {
                    return labeName[j];
                } else {
                    return " ";
                }
            }
        });
        xAxis.setEnabled(true);


        //Y轴设置

        //左轴从40开始
        leftAxis.setAxisMinimum(40f);
        // 不绘制网格线
        leftAxis.setDrawGridLines(false);

        // 不绘制轴线
        leftAxis.setDrawAxisLine(false);
        //不绘制轴线
        leftAxis.setAxisLineWidth(0);
        //设置轴线颜色
        leftAxis.setAxisLineColor(Color.BLACK);
        //设置坐标的宽度为0，使最后一条线不出现
        leftAxis.setAxisLineWidth(0f);
        // 不显示左轴
        leftAxis.setEnabled(false);
        //设置Y轴间隔为1
        leftAxis.setGranularity(1f);

        //YAxis右轴
        //设置不显示
        rightAxis.setAxisMinimum(0f);
        // The right axis, like the left one, draws neither grid lines, axis line nor labels, since
        // it is disabled below.
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setAxisLineWidth(0);

        rightAxis.setEnabled(false);

    }


    /**
     * Builds seven bar entries for the current week, with x = 0 for Monday through 6 for Sunday.
     * Today's weekday index k sets the window: a row d days before today goes on bar k − d for d
     * from 0 to k, a day in that window without a row gets a 0 entry, and every bar after today is
     * 0. Matched entries are added while the cursor is read and the zero fillers after it, so the
     * list is not in x order.
     */
    public BarData setBardata() {
        List<BarEntry> barEntries = new ArrayList<>();

        //先获取手机号
        DbContect helper=new DbContect(this);
        // The phone number and today's date are read again here because this method cannot see
        // onCreate's locals; a new helper is created for the same reason.
        Intent intent=getIntent();
        final String phoneNumber=intent.getStringExtra("phone");
        //获取当前时间
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
        Date currentDate=new Date(System.currentTimeMillis());
        // current_time is local to this method, and the loops below strip its dashes in place.
        String current_time=sdf.format(currentDate);

        // The weekday fixes which bar today's weight goes on: Monday → 0 through Sunday → 6.
        // Earlier days of the week are found by subtracting from today's day number.
        String week=getWeek();
        // Monday: only today's row can fall in the week, so bar 0 gets today's weight or 0, and
        // bars 1 to 6 get 0.
        if(week==("一")){
            SQLiteDatabase db0=helper.getWritableDatabase();
            // No ordering is requested. Rows are matched by day number, so their order affects
            // only the order of entries in the list.
            Cursor cursor=db0.query("daily_weight_tb",null,"phone_number = ?",new String[]{phoneNumber},null,null,null);
            if(cursor!=null){
                // flag records that a row for today was found, so the zero filler is skipped. Each
                // matching row adds its own entry, so two rows for today put two entries at x = 0.
                boolean flag=false;
                while (cursor.moveToNext()){
                    // The day is the second piece of phone_number_date split on underscores, with
                    // its dashes then removed.
                    String date=cursor.getString(cursor.getColumnIndex("phone_number_date"));
                    String[] arrOfwords=date.split("_");
                    date=arrOfwords[1];//获取phone_number_date的数据的日期
                    date=date.replaceAll("-","");//如2019-11-23变为20191123
                    double date_weight=dayNumber(date);
                    // Removing the dashes again inside the loop has no effect after the first row.
                    // current_time stays an eight-digit yyyyMMdd text from then on.
                    current_time=current_time.replaceAll("-","");
                    double current_time_res=dayNumber(current_time);
                    if(date_weight==current_time_res) {
                        //查询对应日期的体重并表示到坐标轴上
                        int weight_new=cursor.getColumnIndex("daily_weight");
                        double daily_weight=cursor.getDouble(weight_new);
                        //0为本周的星期一的编号
                        barEntries.add(new BarEntry( 0,(float)daily_weight));
                        flag=true;
                    }
                }
                //如果当天没有有对应的体重，赋0
                if(flag==false){
                    //0从周一开始
                    barEntries.add(new BarEntry(0,0));
                }
                // The days after Monday have not come yet this week, so bars 1 to 6 are added as 0
                // and the chart always has all seven positions.
                barEntries.add(new BarEntry( 1,0));
                barEntries.add(new BarEntry( 2,0));
                barEntries.add(new BarEntry( 3,0));
                barEntries.add(new BarEntry( 4,0));
                barEntries.add(new BarEntry( 5,0));
                barEntries.add(new BarEntry( 6,0));
            }else{//没有查询结果，全部赋0
                // If the query returns no cursor, every bar is 0.
                barEntries.add(new BarEntry(0,0));
                barEntries.add(new BarEntry( 1,0));
                barEntries.add(new BarEntry( 2,0));
                barEntries.add(new BarEntry( 3,0));
                barEntries.add(new BarEntry( 4,0));
                barEntries.add(new BarEntry( 5,0));
                barEntries.add(new BarEntry( 6,0));
            }
            cursor.close();
            db0.close();
        }
        // Tuesday: Monday, at today − 1, goes on bar 0 and today on bar 1, each with its own found
        // flag.
        if(week==("二")){
            SQLiteDatabase db0=helper.getWritableDatabase();
            Cursor cursor=db0.query("daily_weight_tb",null,"phone_number = ?",new String[]{phoneNumber},null,null,null);
            if(cursor!=null){
                boolean zhao_dao_yesterday_weight=false;
                boolean zhao_dao_today_weight=false;
                while (cursor.moveToNext()){
                    String date=cursor.getString(cursor.getColumnIndex("phone_number_date"));
                    String[] arrOfwords=date.split("_");
                    date=arrOfwords[1];
                    date=date.replaceAll("-","");
                    double date_weight=dayNumber(date);
                    current_time=current_time.replaceAll("-","");
                    double current_time_res=dayNumber(current_time);
                    //查找前一天的体重数据
                    if(date_weight==current_time_res-1){
                        zhao_dao_yesterday_weight=true;
                        //查询对应日期的体重并表示到坐标轴上
                        int weight_new=cursor.getColumnIndex("daily_weight");
                        double daily_weight=cursor.getDouble(weight_new);
                        //0为本周的星期一的编号
                        barEntries.add(new BarEntry( 0,(float)daily_weight));
                    }
                    if(date_weight==current_time_res) {
                        zhao_dao_today_weight=true;
                        //查询对应日期的体重并表示到坐标轴上
                        int weight_new=cursor.getColumnIndex("daily_weight");
                        double daily_weight=cursor.getDouble(weight_new);
                        barEntries.add(new BarEntry( 1,(float)daily_weight));
                    }
                }
                //如果前一天没有有对应的体重，赋0
                if(zhao_dao_yesterday_weight==false){
                    //0从周一开始
                    barEntries.add(new BarEntry(0,0));
                }
                //如果当天没有有对应的体重，赋0
                if(zhao_dao_today_weight==false){
                    barEntries.add(new BarEntry(1,0));
                }
                // Wednesday through Sunday are still ahead, so bars 2 to 6 are 0.
                barEntries.add(new BarEntry( 2,0));
                barEntries.add(new BarEntry( 3,0));
                barEntries.add(new BarEntry( 4,0));
                barEntries.add(new BarEntry( 5,0));
                barEntries.add(new BarEntry( 6,0));
            }else{//没有查询结果，全部赋0
                barEntries.add(new BarEntry(0,0));
                barEntries.add(new BarEntry( 1,0));
                barEntries.add(new BarEntry( 2,0));
                barEntries.add(new BarEntry( 3,0));
                barEntries.add(new BarEntry( 4,0));
                barEntries.add(new BarEntry( 5,0));
                barEntries.add(new BarEntry( 6,0));
            }
            cursor.close();
            db0.close();
        }
        // Wednesday: today − 2 goes on bar 0, today − 1 on bar 1, and today on bar 2. The day
        // offsets also reach into the previous month.
        if(week==("三")){
            SQLiteDatabase db0=helper.getWritableDatabase();
            Cursor cursor=db0.query("daily_weight_tb",null,"phone_number = ?",new String[]{phoneNumber},null,null,null);
            // Three flags, one for each day from Monday to today; each decides whether its zero
            // filler is needed.
            if(cursor!=null){
                boolean zhao_dao_two_days_ago_weight=false;
                boolean zhao_dao_yesterday_weight=false;
                boolean zhao_dao_today_weight=false;
                while (cursor.moveToNext()){
                    String date=cursor.getString(cursor.getColumnIndex("phone_number_date"));
                    String[] arrOfwords=date.split("_");
                    date=arrOfwords[1];//获取phone_number_date的数据的日期
                    date=date.replaceAll("-","");//如2019-11-23变为20191123
                    double date_weight=dayNumber(date);
                    current_time=current_time.replaceAll("-","");
                    double current_time_res=dayNumber(current_time);
                    //查找前两天的体重数据
                    if(date_weight==current_time_res-2){
                        zhao_dao_two_days_ago_weight=true;
                        //查询对应日期的体重并表示到坐标轴上
                        int weight_new=cursor.getColumnIndex("daily_weight");
                        double daily_weight=cursor.getDouble(weight_new);
                        //0为本周的星期一的编号
                        barEntries.add(new BarEntry( 0,(float)daily_weight));
                    }
                    //查找前一天的体重数据
                    if(date_weight==current_time_res-1){
                        zhao_dao_yesterday_weight=true;
                        //查询对应日期的体重并表示到坐标轴上
                        int weight_new=cursor.getColumnIndex("daily_weight");
                        double daily_weight=cursor.getDouble(weight_new);
                        barEntries.add(new BarEntry( 1,(float)daily_weight));
                    }
                    if(date_weight==current_time_res) {
                        zhao_dao_today_weight=true;
                        //查询对应日期的体重并表示到坐标轴上
                        int weight_new=cursor.getColumnIndex("daily_weight");
                        double daily_weight=cursor.getDouble(weight_new);
                        barEntries.add(new BarEntry( 2,(float)daily_weight));
                    }
                }
                //如果前两天没有有对应的体重，赋0
                if(zhao_dao_two_days_ago_weight==false){
                    //0从周一开始
                    barEntries.add(new BarEntry(0,0));
                }
                //如果前一天没有有对应的体重，赋0
                if(zhao_dao_yesterday_weight==false){
                    // Example: rows for Monday (61.0) and today (60.6) with none for Tuesday add
                    // (0, 61.0) and (2, 60.6) in the loop. This filler then adds (1, 0), and bars
                    // 3 to 6 follow as 0.
                    barEntries.add(new BarEntry(1,0));
                }
                //如果当天没有有对应的体重，赋0
                if(zhao_dao_today_weight==false){
                    barEntries.add(new BarEntry(2,0));
                }
                barEntries.add(new BarEntry( 3,0));
                barEntries.add(new BarEntry( 4,0));
                barEntries.add(new BarEntry( 5,0));
                barEntries.add(new BarEntry( 6,0));
            }else{//没有查询结果，全部赋0
                barEntries.add(new BarEntry(0,0));
                barEntries.add(new BarEntry( 1,0));
                barEntries.add(new BarEntry( 2,0));
                barEntries.add(new BarEntry( 3,0));
                barEntries.add(new BarEntry( 4,0));
                barEntries.add(new BarEntry( 5,0));
                barEntries.add(new BarEntry( 6,0));
            }
            cursor.close();
            db0.close();
        }
        // Thursday: today − 3 through today map to bars 0 through 3.
        if(week==("四")){
            SQLiteDatabase db0=helper.getWritableDatabase();
            Cursor cursor=db0.query("daily_weight_tb",null,"phone_number = ?",new String[]{phoneNumber},null,null,null);
            if(cursor!=null){
                boolean zhao_dao_three_days_ago_weight=false;
                boolean zhao_dao_two_days_ago_weight=false;
                boolean zhao_dao_yesterday_weight=false;
                boolean zhao_dao_today_weight=false;
                while (cursor.moveToNext()){
                    String date=cursor.getString(cursor.getColumnIndex("phone_number_date"));
                    String[] arrOfwords=date.split("_");
                    date=arrOfwords[1];//获取phone_number_date的数据的日期
                    date=date.replaceAll("-", "");//如2019-11-23变为20191123
                    double date_weight=dayNumber(date);
                    current_time=current_time.replaceAll("-","");
                    double current_time_res=dayNumber(current_time);
                    //查找前三天的体重数据
                    if(date_weight==current_time_res-3){
                        zhao_dao_three_days_ago_weight=true;
                        //查询对应日期的体重并表示到坐标轴上
                        int weight_new=cursor.getColumnIndex("daily_weight");
                        double daily_weight=cursor.getDouble(weight_new);
                        //0为本周的星期一的编号
                        barEntries.add(new BarEntry( 0,(float)daily_weight));
                    }
                    //查找前两天的体重数据
                    if(date_weight==current_time_res-2){
                        zhao_dao_two_days_ago_weight=true;
                        //查询对应日期的体重并表示到坐标轴上
                        int weight_new=cursor.getColumnIndex("daily_weight");
                        double daily_weight=cursor.getDouble(weight_new);
                        barEntries.add(new BarEntry( 1,(float)daily_weight));
                    }
                    //查找前一天的体重数据
                    if(date_weight==current_time_res-1){
                        zhao_dao_yesterday_weight=true;
                        //查询对应日期的体重并表示到坐标轴上
                        int weight_new=cursor.getColumnIndex("daily_weight");
                        double daily_weight=cursor.getDouble(weight_new);
                        barEntries.add(new BarEntry( 2,(float)daily_weight));
                    }
                    if(date_weight==current_time_res) {
                        zhao_dao_today_weight=true;
                        //查询对应日期的体重并表示到坐标轴上
                        int weight_new=cursor.getColumnIndex("daily_weight");
                        double daily_weight=cursor.getDouble(weight_new);
                        // Today's weight goes on bar 3, the Thursday position in the label array.
                        barEntries.add(new BarEntry( 3,(float)daily_weight));
                    }
                }
                //如果前三天没有有对应的体重，赋0
                if(zhao_dao_three_days_ago_weight==false){
                    //0从周一开始
                    barEntries.add(new BarEntry(0,0));
                }
                //如果前两天没有有对应的体重，赋0
                if(zhao_dao_two_days_ago_weight==false){
                    barEntries.add(new BarEntry(1,0));
                }
                //如果前一天没有有对应的体重，赋0
                if(zhao_dao_yesterday_weight==false){
                    barEntries.add(new BarEntry(2,0));
                }
                //如果当天没有有对应的体重，赋0
                if(zhao_dao_today_weight==false){
                    barEntries.add(new BarEntry(3,0));
                }

                barEntries.add(new BarEntry( 4,0));
                barEntries.add(new BarEntry( 5,0));
                barEntries.add(new BarEntry( 6,0));
            }else{//没有查询结果，全部赋0
                barEntries.add(new BarEntry(0,0));
                barEntries.add(new BarEntry( 1,0));
                barEntries.add(new BarEntry( 2,0));
                barEntries.add(new BarEntry( 3,0));
                barEntries.add(new BarEntry( 4,0));
                barEntries.add(new BarEntry( 5,0));
                barEntries.add(new BarEntry( 6,0));
            }
            cursor.close();
            db0.close();
        }
        // Friday: today − 4 through today map to bars 0 through 4, and only Saturday and Sunday
        // are filled with 0 in every case.
        if(week==("五")){
            SQLiteDatabase db0=helper.getWritableDatabase();
            Cursor cursor=db0.query("daily_weight_tb",null,"phone_number = ?",new String[]{phoneNumber},null,null,null);
            if(cursor!=null){
                boolean zhao_dao_four_days_ago_weight=false;
                boolean zhao_dao_three_days_ago_weight=false;
                boolean zhao_dao_two_days_ago_weight=false;
                boolean zhao_dao_yesterday_weight=false;
                boolean zhao_dao_today_weight=false;
                while (cursor.moveToNext()){
                    String date=cursor.getString(cursor.getColumnIndex("phone_number_date"));
                    String[] arrOfwords=date.split("_");
                    date=arrOfwords[1];//获取phone_number_date的数据的日期
                    date=date.replaceAll("-","");//如2019-11-23变为20191123
                    double date_weight=dayNumber(date);
                    current_time=current_time.replaceAll("-","");
                    double current_time_res=dayNumber(current_time);
                    //查找前四天的体重数据
                    if(date_weight==current_time_res-4){
                        zhao_dao_four_days_ago_weight=true;
                        //查询对应日期的体重并表示到坐标轴上
                        int weight_new=cursor.getColumnIndex("daily_weight");
                        double daily_weight=cursor.getDouble(weight_new);
                        //0为本周的星期一的编号
                        barEntries.add(new BarEntry( 0,(float)daily_weight));
                    }
                    //查找前三天的体重数据
                    if(date_weight==current_time_res-3){
                        zhao_dao_three_days_ago_weight=true;
                        //查询对应日期的体重并表示到坐标轴上
                        int weight_new=cursor.getColumnIndex("daily_weight");
                        double daily_weight=cursor.getDouble(weight_new);
                        barEntries.add(new BarEntry( 1,(float)daily_weight));
                    }
                    //查找前两天的体重数据
                    if(date_weight==current_time_res-2){
                        zhao_dao_two_days_ago_weight=true;
                        //查询对应日期的体重并表示到坐标轴上
                        int weight_new=cursor.getColumnIndex("daily_weight");
                        double daily_weight=cursor.getDouble(weight_new);
                        barEntries.add(new BarEntry( 2,(float)daily_weight));
                    }
                    //查找前一天的体重数据
                    if(date_weight==current_time_res-1){
                        zhao_dao_yesterday_weight=true;
                        //查询对应日期的体重并表示到坐标轴上
                        int weight_new=cursor.getColumnIndex("daily_weight");
                        double daily_weight=cursor.getDouble(weight_new);
                        barEntries.add(new BarEntry( 3,(float)daily_weight));
                    }
                    if(date_weight==current_time_res) {
                        zhao_dao_today_weight=true;
                        //查询对应日期的体重并表示到坐标轴上
                        int weight_new=cursor.getColumnIndex("daily_weight");
                        double daily_weight=cursor.getDouble(weight_new);
                        // Today goes on bar 4, the Friday label.
                        barEntries.add(new BarEntry( 4,(float)daily_weight));
                    }
                }
                //如果前四天没有有对应的体重，赋0
                if(zhao_dao_four_days_ago_weight==false){
                    //0从周一开始
                    barEntries.add(new BarEntry(0,0));
                }
                //如果前三天没有有对应的体重，赋0
                if(zhao_dao_three_days_ago_weight==false){
                    barEntries.add(new BarEntry(1,0));
                }
                //如果前两天没有有对应的体重，赋0
                if(zhao_dao_two_days_ago_weight==false){
                    barEntries.add(new BarEntry(2,0));
                }
                //如果前一天没有有对应的体重，赋0
                if(zhao_dao_yesterday_weight==false){
                    barEntries.add(new BarEntry(3,0));
                }
                //如果当天没有有对应的体重，赋0
                if(zhao_dao_today_weight==false){
                    barEntries.add(new BarEntry(4,0));
                }

                barEntries.add(new BarEntry( 5,0));
                barEntries.add(new BarEntry( 6,0));
            }else{//没有查询结果，全部赋0
                barEntries.add(new BarEntry(0,0));
                barEntries.add(new BarEntry( 1,0));
                barEntries.add(new BarEntry( 2,0));
                barEntries.add(new BarEntry( 3,0));
                barEntries.add(new BarEntry( 4,0));
                barEntries.add(new BarEntry( 5,0));
                barEntries.add(new BarEntry( 6,0));
            }
            cursor.close();
            db0.close();
        }
        // Saturday: today − 5 through today map to bars 0 through 5, leaving only Sunday's bar as
        // a fixed 0.
        if(week==("六")){
            SQLiteDatabase db0=helper.getWritableDatabase();
            Cursor cursor=db0.query("daily_weight_tb",null,"phone_number = ?",new String[]{phoneNumber},null,null,null);
            if(cursor!=null){
                boolean zhao_dao_five_days_ago_weight=false;
                boolean zhao_dao_four_days_ago_weight=false;
                boolean zhao_dao_three_days_ago_weight=false;
                boolean zhao_dao_two_days_ago_weight=false;
                boolean zhao_dao_yesterday_weight=false;
                boolean zhao_dao_today_weight=false;
                while (cursor.moveToNext()){
                    String date=cursor.getString(cursor.getColumnIndex("phone_number_date"));
                    String[] arrOfwords=date.split("_");
                    date=arrOfwords[1];//获取phone_number_date的数据的日期
                    date=date.replaceAll("-","");//如2019-11-23变为20191123
                    double date_weight=dayNumber(date);
                    current_time=current_time.replaceAll("-","");
                    double current_time_res=dayNumber(current_time);
                    //查找前五天的体重数据
                    if(date_weight==current_time_res-5){
                        zhao_dao_five_days_ago_weight=true;
                        //查询对应日期的体重并表示到坐标轴上
                        int weight_new=cursor.getColumnIndex("daily_weight");
                        double daily_weight=cursor.getDouble(weight_new);
                        //0为本周的星期一的编号
                        barEntries.add(new BarEntry( 0,(float)daily_weight));
                    }
                    //查找前四天的体重数据
                    if(date_weight==current_time_res-4){
                        zhao_dao_four_days_ago_weight=true;
                        //查询对应日期的体重并表示到坐标轴上
                        int weight_new=cursor.getColumnIndex("daily_weight");
                        double daily_weight=cursor.getDouble(weight_new);
                        barEntries.add(new BarEntry( 1,(float)daily_weight));
                    }
                    //查找前三天的体重数据
                    if(date_weight==current_time_res-3){
                        zhao_dao_three_days_ago_weight=true;
                        //查询对应日期的体重并表示到坐标轴上
                        int weight_new=cursor.getColumnIndex("daily_weight");
                        double daily_weight=cursor.getDouble(weight_new);
                        barEntries.add(new BarEntry( 2,(float)daily_weight));
                    }
                    //查找前两天的体重数据
                    if(date_weight==current_time_res-2){
                        zhao_dao_two_days_ago_weight=true;
                        //查询对应日期的体重并表示到坐标轴上
                        int weight_new=cursor.getColumnIndex("daily_weight");
                        double daily_weight=cursor.getDouble(weight_new);
                        barEntries.add(new BarEntry( 3,(float)daily_weight));
                    }
                    //查找前一天的体重数据
                    if(date_weight==current_time_res-1){
                        zhao_dao_yesterday_weight=true;
                        //查询对应日期的体重并表示到坐标轴上
                        int weight_new=cursor.getColumnIndex("daily_weight");
                        double daily_weight=cursor.getDouble(weight_new);
                        barEntries.add(new BarEntry( 4,(float)daily_weight));
                    }
                    if(date_weight==current_time_res) {
                        zhao_dao_today_weight=true;
                        //查询对应日期的体重并表示到坐标轴上
                        int weight_new=cursor.getColumnIndex("daily_weight");
                        double daily_weight=cursor.getDouble(weight_new);
                        // Today goes on bar 5.
                        barEntries.add(new BarEntry( 5,(float)daily_weight));
                    }
                }
                //如果前五天没有有对应的体重，赋0
                if(zhao_dao_five_days_ago_weight==false){
                    //0从周一开始
                    barEntries.add(new BarEntry(0,0));
                }
                //如果前四天没有有对应的体重，赋0
                if(zhao_dao_four_days_ago_weight==false){
                    barEntries.add(new BarEntry(1,0));
                }
                //如果前三天没有有对应的体重，赋0
                if(zhao_dao_three_days_ago_weight==false){
                    barEntries.add(new BarEntry(2,0));
                }
                //如果前两天没有有对应的体重，赋0
                if(zhao_dao_two_days_ago_weight==false){
                    barEntries.add(new BarEntry(3,0));
                }
                //如果前一天没有有对应的体重，赋0
                if(zhao_dao_yesterday_weight==false){
                    barEntries.add(new BarEntry(4,0));
                }
                //如果当天没有有对应的体重，赋0
                if(zhao_dao_today_weight==false){
                    barEntries.add(new BarEntry(5,0));
                }

                // Sunday has not come yet, so its bar is 0.
                barEntries.add(new BarEntry( 6,0));
            }else{//没有查询结果，全部赋0
                barEntries.add(new BarEntry(0,0));
                barEntries.add(new BarEntry( 1,0));
                barEntries.add(new BarEntry( 2,0));
                barEntries.add(new BarEntry( 3,0));
                barEntries.add(new BarEntry( 4,0));
                barEntries.add(new BarEntry( 5,0));
                barEntries.add(new BarEntry( 6,0));
            }
            cursor.close();
            db0.close();
        }
        // Sunday: the whole week is read, from today − 6 on bar 0 to today on bar 6, so no bar is
        // filled regardless of the data.
        if(week==("日")){
            SQLiteDatabase db0=helper.getWritableDatabase();
            Cursor cursor=db0.query("daily_weight_tb",null,"phone_number = ?",new String[]{phoneNumber},null,null,null);
            if(cursor!=null){
                boolean zhao_dao_six_days_ago_weight=false;
                boolean zhao_dao_five_days_ago_weight=false;
                boolean zhao_dao_four_days_ago_weight=false;
                boolean zhao_dao_three_days_ago_weight=false;
                boolean zhao_dao_two_days_ago_weight=false;
                boolean zhao_dao_yesterday_weight=false;
                boolean zhao_dao_today_weight=false;
                while (cursor.moveToNext()){
                    String date=cursor.getString(cursor.getColumnIndex("phone_number_date"));
                    String[] arrOfwords=date.split("_");
                    date=arrOfwords[1];//获取phone_number_date的数据的日期
                    date=date.replaceAll("-","");//如2019-11-23变为20191123
                    double date_weight=dayNumber(date);
                    current_time=current_time.replaceAll("-","");
                    double current_time_res=dayNumber(current_time);
                    //查找前六天的体重数据
                    if(date_weight==current_time_res-6){
                        zhao_dao_six_days_ago_weight=true;
                        //查询对应日期的体重并表示到坐标轴上
                        int weight_new=cursor.getColumnIndex("daily_weight");
                        double daily_weight=cursor.getDouble(weight_new);
                        //0为本周的星期一的编号
                        barEntries.add(new BarEntry( 0,(float)daily_weight));
                    }
                    //查找前五天的体重数据
                    if(date_weight==current_time_res-5){
                        zhao_dao_five_days_ago_weight=true;
                        //查询对应日期的体重并表示到坐标轴上
                        int weight_new=cursor.getColumnIndex("daily_weight");
                        double daily_weight=cursor.getDouble(weight_new);
                        barEntries.add(new BarEntry( 1,(float)daily_weight));
                    }
                    //查找前四天的体重数据
                    if(date_weight==current_time_res-4){
                        zhao_dao_four_days_ago_weight=true;
                        //查询对应日期的体重并表示到坐标轴上
                        int weight_new=cursor.getColumnIndex("daily_weight");
                        double daily_weight=cursor.getDouble(weight_new);
                        barEntries.add(new BarEntry( 2,(float)daily_weight));
                    }
                    //查找前三天的体重数据
                    if(date_weight==current_time_res-3){
                        zhao_dao_three_days_ago_weight=true;
                        //查询对应日期的体重并表示到坐标轴上
                        int weight_new=cursor.getColumnIndex("daily_weight");
                        double daily_weight=cursor.getDouble(weight_new);
                        barEntries.add(new BarEntry( 3,(float)daily_weight));
                    }
                    //查找前两天的体重数据
                    if(date_weight==current_time_res-2){
                        zhao_dao_two_days_ago_weight=true;
                        //查询对应日期的体重并表示到坐标轴上
                        int weight_new=cursor.getColumnIndex("daily_weight");
                        double daily_weight=cursor.getDouble(weight_new);
                        barEntries.add(new BarEntry( 4,(float)daily_weight));
                    }
                    //查找前一天的体重数据
                    if(date_weight==current_time_res-1){
                        zhao_dao_yesterday_weight=true;
                        //查询对应日期的体重并表示到坐标轴上
                        int weight_new=cursor.getColumnIndex("daily_weight");
                        double daily_weight=cursor.getDouble(weight_new);
                        barEntries.add(new BarEntry( 5,(float)daily_weight));
                    }
                    if(date_weight==current_time_res) {
                        zhao_dao_today_weight=true;
                        //查询对应日期的体重并表示到坐标轴上
                        int weight_new=cursor.getColumnIndex("daily_weight");
                        double daily_weight=cursor.getDouble(weight_new);
                        // Today goes on bar 6, the last position.
                        barEntries.add(new BarEntry( 6,(float)daily_weight));
                    }
                }
                //如果前六天没有有对应的体重，赋0
                if(zhao_dao_six_days_ago_weight==false){
                    //0从周一开始
                    barEntries.add(new BarEntry(0,0));
                }
                //如果前五天没有有对应的体重，赋0
                if(zhao_dao_five_days_ago_weight==false){
                    barEntries.add(new BarEntry(1,0));
                }
                //如果前四天没有有对应的体重，赋0
                if(zhao_dao_four_days_ago_weight==false){
                    barEntries.add(new BarEntry(2,0));
                }
                //如果前三天没有有对应的体重，赋0
                if(zhao_dao_three_days_ago_weight==false){
                    barEntries.add(new BarEntry(3,0));
                }
                //如果前两天没有有对应的体重，赋0
                if(zhao_dao_two_days_ago_weight==false){
                    barEntries.add(new BarEntry(4,0));
                }
                //如果前一天没有有对应的体重，赋0
                if(zhao_dao_yesterday_weight==false){
                    barEntries.add(new BarEntry(5,0));
                }
                //如果当天没有有对应的体重，赋0
                if(zhao_dao_today_weight==false){
                    barEntries.add(new BarEntry(6,0));
                }


            }else{//没有查询结果，全部赋0
                barEntries.add(new BarEntry(0,0));
                barEntries.add(new BarEntry( 1,0));
                barEntries.add(new BarEntry( 2,0));
                barEntries.add(new BarEntry( 3,0));
                barEntries.add(new BarEntry( 4,0));
                barEntries.add(new BarEntry( 5,0));
                barEntries.add(new BarEntry( 6,0));
            }
            cursor.close();
            db0.close();
        }

        // The label is empty because the legend is hidden.
        BarDataSet barDataSet = new BarDataSet(barEntries, "");

        // Each bar's value is printed in black at size 14; setDrawValueAboveBar in initBarChart
        // puts it above the bar.
        barDataSet.setValueTextColor(Color.BLACK);
        barDataSet.setValueTextSize(14f);
        // The two pale colours are cycled across the entries in list order.
        barDataSet.setColors(Color.parseColor("#FFB9C3FE"), Color.parseColor("#FFE7E9FF"));

        BarData barData = new BarData(barDataSet);

        // A width of 0.8 on a spacing of 1 leaves a gap of 0.2 between neighbouring bars. Bar 0
        // spans −0.4 to 0.4, which fits inside the x minimum of −0.7.
        barData.setBarWidth(0.8f);
        return barData;
    }
    /**
     * Maps the current day of the week to a one-character Chinese weekday name, with Sunday as 日.
     * DAY_OF_WEEK always holds one of the seven constants tested, so one branch always assigns and
     * null is never returned. Callers compare the result with the same literals by reference.
     */
    private static String getWeek() {
        // Calendar.getInstance uses the default time zone and locale, the same default zone as the
        // SimpleDateFormat that builds current_time.
        Calendar ca = Calendar.getInstance();//获取当前日期

        String weekstring = null;
        if (ca.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            weekstring = "日";
        }
        if (ca.get(Calendar.DAY_OF_WEEK) ==Calendar.MONDAY) {
            weekstring = "一";
        }
        if (ca.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
            weekstring = "二";
        }
        if (ca.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
            weekstring = "三";
        }
        if (ca.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
            weekstring = "四";
        }
        if (ca.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
            weekstring = "五";
        }
        if (ca.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
            weekstring = "六";
        }
        return weekstring;
    }

    /**
     * Turns a yyyyMMdd date into a count of days, so that subtracting n gives the day n days
     * earlier, across months and years too.
     */
    static double dayNumber(String yyyyMMdd) {
        // UTC is fixed so that every midnight falls exactly 86,400,000 ms after the one before. In
        // a zone with daylight saving a day can last 23 or 25 hours, and dividing the milliseconds
        // would no longer reliably give whole days.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // Milliseconds since the epoch are divided by a day's length with long division, which
            // drops any fraction, and the result is widened to double. Example: 1,574,467,200,000
            // ms gives 18,223 and the next day gives 18,224, so subtracting 1 finds the day
            // before, across month and year ends as well.
            return format.parse(yyyyMMdd).getTime() / 86400000L;
        } catch (ParseException e) {
            // A parse failure is rethrown as an unchecked NumberFormatException carrying the text,
            // so callers need no try/catch. Nothing in this class catches it, so it ends onCreate
            // or the click in progress.
            throw new NumberFormatException(yyyyMMdd);
        }
    }

}
