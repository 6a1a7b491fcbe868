/*
 * Shows one user's weight dashboard and lets them record today's weight on a horizontal ruler
 * inside a dialog, keeping all data in SQLite through DbContect. onCreate reads the user_tb row
 * picked by the "phone" intent extra and shows its current weight, falling back to the initial
 * weight when the stored value is zero. It then inserts today's row into daily_weight_tb and
 * derives progress, BMI, a BMI label and a step count from those weights. The dialog's ok button
 * updates that same daily row, recomputes the figures and saves the new current weight. The
 * ruler's tick views are built once on the first window focus and onResume scrolls the ruler. A
 * like button allows one like per phone and day through dianzan_tb.
 */
package com.example.siqingapp;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * A single activity holds all of the screen's state in fields that onCreate, its click and touch
 * callbacks and the ruler methods share; no other shown code reads them.
 */
public class weight_record  extends AppCompatActivity {

    /*  状态栏字体改为   暗色模式*/
    public void changeStatusBarTextColor(Window window, boolean isBlack) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        /*如果版本号在23之后（6.0）*/
            View decorView = window.getDecorView();
            if (isBlack) {
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//设置状态栏黑色字体
            } else {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);//恢复
            }
        }
    }

    /**
     * Each read or write below calls getWritableDatabase afresh and closes the handle right after
     * use, so no open database is kept across callbacks.
     */
    DbContect helper;
    //屏幕宽度
    private int screenWidth;
    
    //刻度尺横向布局滑动视图
    private HorizontalScrollView ruler;
    
    //刻度尺排版子布局
    private LinearLayout rulerlayout;
    
    //ruler滑动视图容器大小(因为刻度尺内嵌于scrollview滑动容器内，需要设置内部容器的大小)
    private LinearLayout all_layout;
    
    //年龄初始开始数值
    private int beginYear;

//UI
    Button main_page_button=null;//返回主界面按钮
    Button line_chart_button=null;//曲线图按钮
    Button group_button=null;//日历按钮
    Button vip_button=null;//礼物按钮

    TextView current_time_TextView=null;//    current_time

    TextView current_weight_TextView=null;//当前体重

    TextView BMI_TextView=null;//BMI指数
    TextView weight_TextView=null;//诊断结果

    TextView initial_weight_TextView;
    TextView target_weight_TextView;
    TextView finish_percent_TextView;
    TextView step_TextView;
    TextView record_weight_TextView;

    TextView greeting_TextView;//问候语
    TextView daka_name_textview;//问候语
    TextView dianzanshu_TextView;//点赞数

    ImageView touxiang_ImageView;

    private TextView day_current_weight_TextView;
    /**
     * Holds, as text, the reading where the ruler settled after a finger lift. It starts at 22.3,
     * the reading at the ruler's left end.
     */
    private String selected_weight="22.3";
    private long Time=0;

    /**
     * Makes constructRuler run only on the first focus change; focus comes back after every dialog
     * or activity return, and without this guard the tick views would be appended again each time.
     */
    private boolean isFirst = true; //判断空间是否已经绘制完成


    //    现在时间
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * These two values are fixed when the activity object is created, not when a save happens.
     */
    Date curDate = new Date(System.currentTimeMillis());
    /**
     * Today's date as yyyy-MM-dd. Joined as phone + "_" + date, it forms the key of the day's rows
     * in daily_weight_tb and dianzan_tb.
     */
    String current_time = formatter.format(curDate);

    /**
     * Maps today's day of week to the single Chinese numeral written after "星期", with Sunday
     * giving "日". The seven checks cover every value Calendar.DAY_OF_WEEK can take, so a character
     * is always returned.
     */
    private static String getWeek() {
        Calendar cal = Calendar.getInstance();
        String week = null;
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            week = "日";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
            week = "一";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
            week = "二";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
            week = "三";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
            week = "四";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
            week = "五";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
            week = "六";
        }
        return week;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        helper = new DbContect(this);
        super.onCreate(savedInstanceState);

        // 修改状态栏颜色，5.0以上版本有效
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // The layout flags let content draw under the status and navigation bars, which are
            // made transparent just below.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION  | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }

        // Adds LIGHT_STATUS_BAR to the layout flags set above, on API 23 and later.
        changeStatusBarTextColor(getWindow(), true);

        setContentView(R.layout.weight_record_layout);

        //                头像
        touxiang_ImageView = findViewById(R.id.touxiang0);
        // The avatar is stored as a base64 string under "image_64" in the "spfRecord" preferences.
        // An empty or missing value shows the bundled face drawable; any other value is decoded
        // into a bitmap by ImageUtil.
        SharedPreferences sp0 = getSharedPreferences("spfRecord", MODE_PRIVATE);
        String image64=sp0.getString("image_64","");
        if ("".equals(image64)){
            touxiang_ImageView.setImageResource(R.drawable.face);
        }else {
            Bitmap iimage = ImageUtil.base64ToImage(image64);
            touxiang_ImageView.setImageBitmap(iimage);
        }

        current_time_TextView = findViewById(R.id.textView14);

        Date day = new Date();
        // The pattern ends with the literal word "星期", and getWeek supplies the day character that
        // follows it, giving text such as "…日 星期三".
        SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月dd日 星期");
        String daystr = df.format(day.getTime());
        String week = getWeek();
        String currentTimer = daystr + week;
        current_time_TextView.setText(currentTimer);

        //        传递过来的
        // The phone extra keys every query here and is passed on to each screen opened from this
        // one.
        final String phoneNumber = getIntent().getStringExtra("phone");

//        点击  设置  当前体重
        class CustomDialog extends Dialog{
            private Window mWindow;
            public CustomDialog(@NonNull Context context) {
                super(context);
            }
            /**
             * setContentView runs before anything else so the dialog's views can be found right
             * after construction. Width and height go straight into the window's LayoutParams,
             * which take pixels, so the 1000 by 1000 passed below is a size in pixels.
             */
            public CustomDialog(Context context, int widthDp, int heightDp, int layoutId, int styleId) {
                super(context, styleId);
                /* 设置DIalog 宽高，如果不设置，则为默认的宽高*/
                setContentView(layoutId);//设置弹框布局id
                mWindow = this.getWindow();
                /* 获取Window的LayoutParams */
                WindowManager.LayoutParams attrParams = mWindow.getAttributes();
                attrParams.width = widthDp;
                attrParams.height = heightDp;
                attrParams.gravity = Gravity.CENTER;//弹框 显示在屏幕中央
                /* 设置 Window 的LayoutParams*/
                mWindow.setAttributes(attrParams);
            }
        }
        // Built once and reused for every open. Its ruler views are looked up now so that
        // onWindowFocusChanged, scroll and the touch listener can use them before the dialog is
        // first shown.
        final CustomDialog setdialog = new CustomDialog(weight_record.this, 1000, 1000, R.layout.ruler_kedu, R.style.NormalDialogStyle);
        //根据id在布局中找到控件对象
        ruler = setdialog.findViewById(R.id.birthruler);
        rulerlayout = setdialog.findViewById( R.id.ruler_layout);
        ruler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Each 200 px of scroll adds 1.0 to a base of 22.3, and the sum is rounded half-up
                // to one decimal. For example, scrollX 420 gives 2.1 + 22.3 = 24.4. Math.ceil
                // changes nothing here because getScrollX is already a whole number.
                BigDecimal valuebig4 = new BigDecimal((Math.ceil(ruler.getScrollX())/200)+22.3).setScale(1, BigDecimal.ROUND_HALF_UP);
                // day_current_weight_TextView is only assigned when the dialog opens, which is the
                // only time the ruler can be touched.
                day_current_weight_TextView.setText(String.valueOf( valuebig4.doubleValue()));

                // A fling keeps scrolling after the finger lifts, so the value is read again 1000 ms
                // later to catch where the ruler stopped.
                if(motionEvent.getAction() == MotionEvent.ACTION_UP){
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            BigDecimal valuebigx = new BigDecimal((Math.ceil(ruler.getScrollX())/200)+22.3).setScale(1, BigDecimal.ROUND_HALF_UP);
                            day_current_weight_TextView.setText(String.valueOf( valuebigx.doubleValue()));
                            // Only this delayed pass stores the value; the readings shown while
                            // the finger moves are display only.
                            selected_weight=String.valueOf( valuebigx.doubleValue());
                            try {
                                Time=new SimpleDateFormat("yyyy").parse(String.valueOf(selected_weight)).getTime();
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }, 1000);

                }
                // Returning false leaves the event to the HorizontalScrollView, so the ruler still
                // scrolls and flings under the finger.
                return false;
            }
        });

        current_weight_TextView = findViewById(R.id.current_weight);

//先设置体重
        final SQLiteDatabase db = helper.getWritableDatabase();
        // The loop handles any number of matching rows. Each pass writes the same text view, so
        // with several matches the last row decides what is shown.
        Cursor cursor = db.query("user_tb", null, "phone_number = ?", new String[]{phoneNumber}, null, null, null);//查询并获得游标
        if (cursor != null) {
            while (cursor.moveToNext()) {
                double currentWeight = cursor.getDouble(cursor.getColumnIndex("current_weight"));
                // A stored current weight of exactly 0 counts as not yet recorded. The initial
                // weight, rounded to one decimal, is shown instead and written back, so later
                // launches take the second branch.
                if(currentWeight==Double.parseDouble("0")){
                    double iniweight=cursor.getDouble(cursor.getColumnIndex("initial_weight"));
                    BigDecimal valuebig4 = new BigDecimal(iniweight).setScale(1, BigDecimal.ROUND_HALF_UP);
                    current_weight_TextView.setText(String.valueOf( valuebig4.doubleValue()));

                        SQLiteDatabase db1=helper.getWritableDatabase();
                        ContentValues values=new ContentValues();
                        values.put("current_weight",valuebig4.doubleValue() );
                        db1.update("user_tb",values,"phone_number=?",new String[]{phoneNumber});
                        db1.close();

                }
                // A recorded weight is shown rounded half-up to one decimal, e.g. 64.96 becomes
                // 65.0.
                if(currentWeight!=Double.parseDouble("0")){
                    BigDecimal valuebig41 = new BigDecimal(currentWeight).setScale(1, BigDecimal.ROUND_HALF_UP);
                    current_weight_TextView.setText(String.valueOf( valuebig41.doubleValue()));
                }

            }
            cursor.close();
        }
        db.close();

        // Read back from the text view, so later figures use the rounded one-decimal value on
        // screen, not the raw column value.
        double thisweight = Double.parseDouble(current_weight_TextView.getText().toString());

//        插入  当前体重

        SQLiteDatabase dbru=helper.getWritableDatabase();
        // Today's row stores the weight on screen and the weekday character under the phone_date
        // key. The ok button below changes this row by the same key rather than inserting another.
        ContentValues values=new ContentValues();
        values.put("phone_number_date",phoneNumber + "_" + current_time);
        values.put("phone_number",phoneNumber );
        values.put("date",current_time);
        values.put("daily_weight", thisweight);
        values.put("week", week);
        dbru.insert("daily_weight_tb",null,values );
        dbru.close();

        final SQLiteDatabase db1 = helper.getWritableDatabase();
        // The user row is read a second time, after the possible backfill above, to get the name,
        // the initial and target weights, the height and the like count.
        Cursor cursor1 = db1.query("user_tb", null, "phone_number = ?", new String[]{phoneNumber}, null, null, null);//查询并获得游标
        if (cursor1 != null) {
            while (cursor1.moveToNext()) {
                String user_name = cursor1.getString(cursor1.getColumnIndex("name"));
                double initial_weight = cursor1.getDouble(cursor1.getColumnIndex("initial_weight"));
                double final_target_weight = cursor1.getDouble(cursor1.getColumnIndex("target_weight"));
                double height = cursor1.getDouble(cursor1.getColumnIndex("height"));
                int dianzan_int = cursor1.getInt(cursor1.getColumnIndex("dianzan"));




                finish_percent_TextView = findViewById(R.id.finish_percent);
                // Progress is (initial − current) / (initial − target) × 100, rounded to a whole
                // number. For example, initial 70, target 60 and current 65 give 50. It goes above
                // 100 past the target and below 0 above the start. If initial equals target there
                // is nothing to lose: 100 once at the target, else 0.
                BigDecimal valuebig4 = new BigDecimal(initial_weight == final_target_weight ? (thisweight <= final_target_weight ? 100 : 0) : (initial_weight-thisweight)/(initial_weight-final_target_weight)*100).setScale(0, BigDecimal.ROUND_HALF_UP);
                finish_percent_TextView.setText("完成 "+valuebig4.toString()+" %");

                greeting_TextView = findViewById(R.id.greeting);
                greeting_TextView.setText(user_name+"，你好呀\n新的一天加油啊~");

                dianzanshu_TextView = findViewById(R.id.dianzanshu);
                dianzanshu_TextView.setText(String.valueOf(dianzan_int));

                BMI_TextView = findViewById(R.id.BMI);
                // Height is divided by 100 before squaring, so the column is used in centimetres.
                // For example, 65 kg at 170 gives 65 / 1.7² ≈ 22.49, shown as "22.49" and labelled
                // 标准.
                double bmi = thisweight/Math.pow(0.01*height, 2);
                BigDecimal valuebig41 = new BigDecimal(bmi).setScale(2, BigDecimal.ROUND_HALF_UP);
                BMI_TextView.setText("BMI指数 "+valuebig41.toString());

                weight_TextView = findViewById(R.id.weight);
                // The four checks cover ranges that do not overlap (below 18.5, 18.5 to 23.9,
                // above 23.9 and below 27.9, above 27.9), so at most one of them sets the label.
                if(bmi<18.5){
                    weight_TextView.setText("体重过低");
                }
                if(bmi>=18.5&&bmi<=23.9){
                    weight_TextView.setText("标准");
                }
                if(bmi>23.9&&bmi<27.9){
                    weight_TextView.setText("超重");
                }
                if(bmi>27.9){
                    weight_TextView.setText("肥胖");
                }

                initial_weight_TextView = findViewById(R.id.initial_weight);
                initial_weight_TextView.setText("初始  "+String.valueOf(initial_weight)+"kg");

                target_weight_TextView = findViewById(R.id.target_weight);
                target_weight_TextView.setText("目标  "+String.valueOf(final_target_weight)+"kg");

                // Steps are the whole-kilogram gap to the target. Both weights are floored first,
                // so 65.4 and 60.8 give 65 − 60 = 5, and the count turns negative once the floored
                // weight drops below the floored target.
                double s = Math.floor(Double.parseDouble(current_weight_TextView.getText().toString()));
                double c = Math.floor(final_target_weight);
                double sub = s - c;
                int substeps = new Double(sub).intValue();

                step_TextView = findViewById(R.id.step);
                step_TextView.setText(String.valueOf(substeps)+" 步");

            }
            cursor1.close();
        }
        db1.close();


//设置体重的dialog
        record_weight_TextView = findViewById(R.id.record_weight);
        record_weight_TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap outside the dialog closes it without saving, the same as the cancel
                // button.
                setdialog.setCanceledOnTouchOutside(true);
                setdialog.show();

                // This field is filled on each open; the touch listener writes to it and the ok
                // button reads it.
                day_current_weight_TextView = setdialog.findViewById(R.id.day_current_weight);
                // 22.3 is the reading at scrollX 0, the left end of the ruler, where it is put back.
                day_current_weight_TextView.setText("22.3");
                ruler.scrollTo(0, 0);



                Button ok = setdialog.findViewById(R.id.ok_button);
                Button canel = setdialog.findViewById(R.id.canel_button);
                // Both listeners are set again on every open. setOnClickListener replaces the
                // previous listener, so one tap runs one save.
                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copies the dialog's reading, which is the last value the touch listener
                        // wrote, or 22.3 if the ruler was not touched.
                        current_weight_TextView.setText(day_current_weight_TextView.getText());//点击对号后  给首页的当前体重控件赋值
                        setdialog.cancel();//关闭dialog窗口

                        double thisweight = Double.parseDouble(current_weight_TextView.getText().toString());

//        当前体重

                        SQLiteDatabase dbru=helper.getWritableDatabase();
                        ContentValues values=new ContentValues();
                        values.put("phone_number_date",phoneNumber + "_" + current_time);
                        values.put("phone_number",phoneNumber );
                        values.put("date",current_time);
                        values.put("daily_weight", thisweight);
                        values.put("week", week);
                        // Only an update by the phone_date key: it changes the row inserted in
                        // onCreate, and if no row has that key nothing is written.
                        dbru.update("daily_weight_tb",values,"phone_number_date=?",new String[]{phoneNumber + "_" + current_time});
                        dbru.close();

                        // Repeats the onCreate calculations with the newly chosen weight. The name
                        // is read but not used, and greeting, likes and the initial and target
                        // texts are left as they are.
                        final SQLiteDatabase db1 = helper.getWritableDatabase();
                        Cursor cursor1 = db1.query("user_tb", null, "phone_number = ?", new String[]{phoneNumber}, null, null, null);//查询并获得游标
                        if (cursor1 != null) {
                            while (cursor1.moveToNext()) {
                                cursor1.getString(cursor1.getColumnIndex("name"));
                                double initial_weight = cursor1.getDouble(cursor1.getColumnIndex("initial_weight"));
                                double final_target_weight = cursor1.getDouble(cursor1.getColumnIndex("target_weight"));
                                double height = cursor1.getDouble(cursor1.getColumnIndex("height"));

                                finish_percent_TextView = findViewById(R.id.finish_percent);
                                // Same progress rule as in onCreate, including the case where the
                                // initial and target weights are equal.
                                BigDecimal valuebig4 = new BigDecimal(initial_weight == final_target_weight ? (thisweight <= final_target_weight ? 100 : 0) : (initial_weight-thisweight)/(initial_weight-final_target_weight)*100).setScale(0, BigDecimal.ROUND_HALF_UP);
                                finish_percent_TextView.setText("完成 "+valuebig4.toString()+" %");

                                BMI_TextView = findViewById(R.id.BMI);
                                double bmi = thisweight/Math.pow(0.01*height, 2);
                                BigDecimal valuebig41 = new BigDecimal(bmi).setScale(2, BigDecimal.ROUND_HALF_UP);
                                BMI_TextView.setText("BMI指数 "+valuebig41.toString());

                                weight_TextView = findViewById(R.id.weight);
                                if(bmi<18.5){
                                    weight_TextView.setText("体重过低");
                                }
                                if(bmi>=18.5&&bmi<=23.9){
                                    weight_TextView.setText("标准");
                                }
                                if(bmi>23.9&&bmi<27.9){
                                    weight_TextView.setText("超重");
                                }
                                if(bmi>27.9){
                                    weight_TextView.setText("肥胖");
                                }

                                step_TextView = findViewById(R.id.step);
                                // Recomputed from the text view, which now holds the dialog's
                                // reading.
                                double s = Math.floor(Double.parseDouble(current_weight_TextView.getText().toString()));
                                double c = Math.floor(final_target_weight);
                                double sub = s - c;
                                int substeps = new Double(sub).intValue();
                                step_TextView.setText(String.valueOf(substeps)+" 步");

                            }
                            cursor1.close();
                        }
                        db1.close();

                        final SQLiteDatabase db = helper.getWritableDatabase();
                        ContentValues values_current_weight=new ContentValues();
                        // The current weight is saved last, as the text form of the parsed double,
                        // e.g. "24.4". The next onCreate reads it back through getDouble.
                        values_current_weight.put("current_weight",String.valueOf(thisweight) );
                        db.update("user_tb",values_current_weight,"phone_number=?",new String[]{phoneNumber});
                        db.close();

                    }
                });
                canel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setdialog.cancel();
                    }
                });

            }
        });
//设置体重的dialog完。。。。。。

        final Button addOne = findViewById(R.id.button11);
        final ImageView addone_Img = findViewById(R.id.addOne);
        addOne.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {//点赞
                SQLiteDatabase dblook=helper.getWritableDatabase();
                // Looks for a like row with today's phone_date key.
                Cursor cursorlook=dblook.query("dianzan_tb",null,"phone_number_date=?",new String[]{phoneNumber + "_" + current_time},null,null,null);

                // Any matching row means the user has already liked today, so only a toast appears
                // and nothing is stored.
                if((cursorlook!=null) && (cursorlook.getCount()>=1) ){
                    cursorlook.close();
                    dblook.close();
                    Toast.makeText(weight_record.this, "今日已经点赞！", Toast.LENGTH_SHORT).show();
                } else {
                    cursorlook.close();

                    //淡入淡出动画
                    Animation animation = AnimationUtils.loadAnimation(weight_record.this, R.anim.alpha_rotate);
                    Animation animation2 = AnimationUtils.loadAnimation(weight_record.this, R.anim.alpha_translate);

                    // The button and the overlay image play separate animations loaded from the
                    // anim resources.
                    addOne.startAnimation(animation);

                    //图片显示并播放动画
                    addone_Img.setVisibility(View.VISIBLE);
                    addone_Img.startAnimation(animation2);

                    //延迟1秒消失
                    Handler handler3 = new Handler();
                    final Runnable r = new Runnable() {
                        public void run() {
                            addone_Img.setVisibility(View.GONE);
                        }
                    };
                    // Hides the overlay image 1000 ms after it appears, no matter how long its
                    // animation runs.
                    handler3.postDelayed(r, 1000);

                    SQLiteDatabase dbru=helper.getWritableDatabase();
                    ContentValues values=new ContentValues();
                    values.put("phone_number_date",phoneNumber + "_" + current_time);
                    values.put("flag",1);
                    // Stores a marker row for today with flag 1. The check above counts rows and
                    // never reads the flag.
                    dbru.insert("dianzan_tb",null,values );
                    dbru.close();

                    // The count comes from the displayed text, which onCreate filled from the
                    // dianzan column. After adding one it is shown and also written back to
                    // user_tb, so the screen and the table keep the same number.
                    int newone=Integer.parseInt(String.valueOf(dianzanshu_TextView.getText()));
                    int aftwo=newone+1;
                    dianzanshu_TextView.setText(String.valueOf(aftwo));

                    SQLiteDatabase dbb=helper.getWritableDatabase();
                    ContentValues values_dianzan=new ContentValues();
                    values_dianzan.put("phone_number",phoneNumber );
                    values_dianzan.put("dianzan",aftwo);
                    dbb.update("user_tb",values_dianzan,"phone_number=?",new String[]{phoneNumber});
                    dbb.close();
                }

            }
        });

        // Each of the three navigation buttons opens another screen and passes the same "phone"
        // extra, so that screen queries the same user.
        line_chart_button = findViewById(R.id.button12);
        line_chart_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1 = new Intent();
                intent1.setClass(weight_record.this, BarChartShow.class);
                intent1.putExtra("phone",phoneNumber);
                startActivity(intent1);
            }
        });

        group_button = findViewById(R.id.button10);//前往calendar
        group_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1 = new Intent();
                intent1.setClass(weight_record.this, calendar_record.class);
                intent1.putExtra("phone",phoneNumber);
                startActivity(intent1);
            }
        });

        vip_button = findViewById(R.id.button13);//前往会员界面
        vip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1 = new Intent();
                intent1.setClass(weight_record.this, vip.class);
                intent1.putExtra("phone",phoneNumber);
                startActivity(intent1);
            }
        });

        exitapp.getInstance().addActivity(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);


        if (isFirst){
            // The ruler container's width at first focus; constructRuler pads each end with half
            // of it so the first and last ticks can reach the middle of the view.
            screenWidth = ruler.getWidth();//screenWidth为ruler滑动容器的宽度
            constructRuler();//刻度尺控件绘制
            isFirst = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        //延迟移动至默认初始值
        new Handler().postDelayed(new Runnable(){
            // scroll is posted 100 ms after each resume, so it runs after the resume work already
            // queued on the main thread.
            public void run() {
                scroll();
            }
        }, 100);

    }

    /**
     * Targets (22 − beginYear) × 20 px. After constructRuler, beginYear is 1860, which gives
     * −36760; HorizontalScrollView clamps that to 0, the left end, where the reading is 22.3. If
     * this runs before constructRuler, beginYear is still 0 and the target is 440 px, a reading of
     * 24.5.
     */
    private void scroll() {
        //移动至默认初始值
        ruler.smoothScrollTo((22-beginYear)*20, 0);
    }

    private void constructRuler() {
        int unitNum = 1;//每个刻度之间的间隔
        // Date.getYear returns years since 1900, so for present dates it is below 2015 and the
        // check replaces it with 2010. beginYear then becomes 2010 − 150 = 1860; with unitNum 1,
        // the division and multiplication leave the year unchanged.
        int currentYear = new Date().getYear();
        //获取当前年份
        if(currentYear<2015){
            currentYear = 2010;
        }
        //设置默认初始值为当前年份前150年
        beginYear = currentYear/unitNum*unitNum-150;


        //设置默认初始值刻度前的空白刻度


        View view0 = LayoutInflater.from(this).inflate(R.layout.blankhrulerunit, null);
        //加载自定义布局
        view0.setLayoutParams( new  ViewGroup.LayoutParams(screenWidth/2,  LinearLayout.LayoutParams.MATCH_PARENT ));
        //设置param

        rulerlayout.addView(view0);
        //加入父布局
        //设置后续刻度
        for(int i=0;i<131;i++){
            //将初始值+间隔
            //为了实现刻度尺控制，我们可以将ruler布局中控件分成两类：刻度线+刻度值；刻度之间的空白
            View veiw = LayoutInflater.from(this).inflate(R.layout.hrulerunit, null);
            // The loop adds 131 ticks, each 200 px wide and labelled 20 through 150. The width
            // matches the divisor in the touch listener, so scrolling one tick changes the reading
            // by 1.0.
            veiw.setLayoutParams( new  ViewGroup.LayoutParams(  200,  LinearLayout.LayoutParams.MATCH_PARENT ));


            TextView rulerUnitView = veiw.findViewById(R.id.hrulerunit );
            // The label is i plus 20; with unitNum 1, i = 0 gives 20 and i = 130 gives 150.
            rulerUnitView.setText(String.valueOf(i*unitNum+20));//设置刻度值


            // Every tick label gets the same fixed colour and a 16 sp text size.
            rulerUnitView.setTextColor(Color.parseColor( "#B9C3FE"));//刻度字体设置颜色
            rulerUnitView.setTextSize(16.0f);


            rulerlayout.addView(veiw);
        }

        //设置最后的空白view
        View view = LayoutInflater.from(this).inflate(R.layout.blankhrulerunit, null);
        //加载自定义布局
        view.setLayoutParams( new  ViewGroup.LayoutParams(screenWidth/2,  LinearLayout.LayoutParams.MATCH_PARENT ));
        //设置param

        rulerlayout.addView(view);
        //加入父布局


    }
}
