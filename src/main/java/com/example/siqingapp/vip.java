/*
 * Shows the signed-in user's profile: name, height, sex, weights and like count are loaded from
 * user_tb for the phone number passed in the Intent. The edited weights are saved back whenever
 * one of the three navigation buttons opens another screen. A like button allows one like per
 * phone per day, recorded in dianzan_tb and counted in user_tb. Tapping the avatar opens a popup
 * for taking a photo or picking one from the gallery; both paths decode a Bitmap, show it and keep
 * its Base64 form in imageBase64 until save writes it to preferences. The exit dialog deletes the
 * user's rows in five tables, clears three preference files and restarts MainActivity in a fresh
 * task.
 */
package com.example.siqingapp;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class vip extends AppCompatActivity {
    //拍照的请求码
    public static final int REQUEST_CODE_TAKE = 1;
    //选择照片的请求码
    public static final int REQUEST_CODE_CHOOSE = 0;
    /**
     * Created only in choosePhoto when the storage permission is missing, and dismissed in
     * onRequestPermissionsResult under REQUEST_CODE_CHOOSE; that request is made only on the same
     * path, so the dialog is set whenever that case runs.
     */
    CustomDialog_zhaopian_tip customDialog_zhaopian_tip;
    // 头像在本地的地址
    private Uri imageUri;

    /**
     * Base64 text of the avatar last captured or picked; it lives only in memory until save writes
     * it to spfRecord under image_64.
     */
    private String imageBase64;

    /**
     * Same view as face_imageview (both are imageView15); it must be found in initView before
     * getDataFromSpf draws the stored picture into it.
     */
    private ImageView ivAvatar;
    /**
     * Popup created by showPopupWindow; hidePopupWindow dismisses it, so that method may only run
     * after the popup has been shown.
     */
    public PopupWindow window;
//    读取数据库
    DbContect helper;

//    控件
    Button main_page_button = null;
    Button line_chart_button = null;
    Button group_button = null;
    Button vip_button = null;

    EditText initial_weight_EditText;
    EditText target_weight_EditText;
    TextView user_name_TextView;
    TextView height_TextView;
    TextView sex_TextView;
    ImageView face_imageview;
    TextView dianzanshu_TextView;

//退出账户
    ImageView tuichujuxing_imageview;
    ImageView exit_icon_imageview;
    TextView exit_text_textview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate; every database operation on this screen opens and closes
        // its own connection through this helper.
        helper = new DbContect(this);
        super.onCreate(savedInstanceState);
        // From API 21 the status and navigation bars become transparent and the layout extends
        // behind them, so content draws edge to edge.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            View decorView = window.getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        // On API 23 and above this adds the light status bar flag to the layout flags above.
        changeStatusBarTextColor(getWindow(),true);
        setContentView(R.layout.vip_layout);
        // initView must run before initDate, because getDataFromSpf draws the stored avatar into
        // ivAvatar.
        initView();
        initDate();
//得到上一层传来的手机号
        // Every query, update and delete here is keyed on this value, so callers must pass it
        // under the "phone" extra.
        final String phoneNumber = getIntent().getStringExtra("phone");


//        点赞
        Date date = new Date(System.currentTimeMillis());
        // The day string is computed once, when the screen is created, and joined to the phone
        // number as phone_day; phone p and day d give the key p_d, which limits likes to one per
        // phone per day.
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        final String current_time = format.format(date);
        final Button dianzan = (Button) findViewById(R.id.button11);
        final ImageView imageview_00 = (ImageView) findViewById(R.id.addOne);
        dianzan.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                SQLiteDatabase db;
                db = helper.getWritableDatabase();
                // A matching row means today's like is already recorded, so the count is left
                // unchanged and only a toast is shown.
                Cursor cursor_dianzan = db.query("dianzan_tb",null,"phone_number_date=?",new String[]{phoneNumber+"_"+current_time},null,null,null);
                if(cursor_dianzan!=null&&cursor_dianzan.getCount()>=1){
                    cursor_dianzan.close();
                    db.close();
                    Toast.makeText(vip.this,"今日已经点赞！",Toast.LENGTH_SHORT).show();
                }else{
                    cursor_dianzan.close();
                    // Rotates the like button and fades and moves the +1 image, which the delayed
                    // runnable hides again after 1000 ms.
                    Animation am = AnimationUtils.loadAnimation(vip.this, R.anim.alpha_rotate);
                    Animation am0 = AnimationUtils.loadAnimation(vip.this, R.anim.alpha_translate);
                    dianzan.startAnimation(am);
                    imageview_00.setVisibility(View.VISIBLE);
                    imageview_00.startAnimation(am0);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            imageview_00.setVisibility(View.GONE);
                        }
                    }, 1000);
        //            对数据库的操作
                    ContentValues values = new ContentValues();
                    // Recording the key first sends any later tap on the same day into the branch
                    // above.
                    values.put("phone_number_date",phoneNumber+"_"+current_time);
                    values.put("flag",1);
                    db.insert("dianzan_tb",null,values);
                    db.close();

//                更新数据表user_tb中的dianzan
                    int flag;
                    // The new count comes from the displayed text, not the database; text 5
                    // becomes 6, which is both shown and written to user_tb.dianzan. The text must
                    // hold an integer, as loaded from the dianzan column.
                    String dianzan_num = String.valueOf(dianzanshu_TextView.getText()); // 原始点赞数
                    flag = Integer.parseInt(dianzan_num);
                    flag++;
                    dianzanshu_TextView.setText(String.valueOf(flag));
                    SQLiteDatabase db0;
                    db0 = helper.getWritableDatabase();
                    ContentValues values0 = new ContentValues();
                    values0.put("phone_number",phoneNumber);
                    values0.put("dianzan",flag);
                    db0.update("user_tb",values0,"phone_number=?",new String[]{phoneNumber});
                    db0.close();
                }
            }
        });

//        目标和初始体重
        initial_weight_EditText = (EditText)findViewById(R.id.initial_weight);
        // Tapping a weight field makes it editable with a visible cursor and focus; its text
        // reaches user_tb only when a navigation button is pressed.
        initial_weight_EditText.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                initial_weight_EditText.setCursorVisible(true);
                initial_weight_EditText.setFocusableInTouchMode(true);
                initial_weight_EditText.setInputType(1);
                initial_weight_EditText.requestFocus();
            }
        });

        target_weight_EditText = (EditText)findViewById(R.id.target_weight);
        target_weight_EditText.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                target_weight_EditText.setCursorVisible(true);
                target_weight_EditText.setFocusableInTouchMode(true);
                target_weight_EditText.setInputType(1);
                target_weight_EditText.requestFocus();
            }
        });

//点击头像出现对话框
        face_imageview = (ImageView)findViewById(R.id.imageView15);
        // Tapping the avatar opens the popup that offers camera or gallery.
        face_imageview.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                showPopupWindow(view);
            }
        });

//        从sqlite中读取个人信息
        SQLiteDatabase db;

//        查询数据表user_tb
        db = helper.getWritableDatabase();
        // Each matching row overwrites the views. With one row per phone the screen shows that
        // user; with no rows the views keep their layout defaults.
        Cursor cursor=db.query("user_tb",null,"phone_number = ?",new String[]{phoneNumber},null,null,null);
        String sex;
        String name;
        double height;
        double initial_weight;
        double target_weight;
        if(cursor!=null)
            while(cursor.moveToNext()) {
                name = cursor.getString(cursor.getColumnIndex("name"));
                initial_weight = cursor.getDouble(cursor.getColumnIndex("initial_weight"));
                target_weight = cursor.getDouble(cursor.getColumnIndex("target_weight"));
                height = cursor.getDouble(cursor.getColumnIndex("height"));
                sex = cursor.getString(cursor.getColumnIndex("sex"));
                user_name_TextView = (TextView)findViewById(R.id.user_name);
                user_name_TextView.setText(name);
                height_TextView = (TextView)findViewById(R.id.height);
                height_TextView.setText(String.valueOf(height));
                sex_TextView = (TextView)findViewById(R.id.sex);
                sex_TextView.setText(sex);
                initial_weight_EditText = (EditText)findViewById(R.id.initial_weight);
                initial_weight_EditText.setText(String.valueOf(initial_weight));
                target_weight_EditText = (EditText)findViewById(R.id.target_weight);
                target_weight_EditText.setText(String.valueOf(target_weight));
                dianzanshu_TextView = (TextView)findViewById(R.id.dianzanshu);
                dianzanshu_TextView.setText(String.valueOf(cursor.getInt(cursor.getColumnIndex("dianzan"))));
            }
        if(cursor!=null)
            cursor.close();
//        退出账号
        tuichujuxing_imageview = (ImageView)findViewById(R.id.tuichujuxing);
        exit_icon_imageview = (ImageView)findViewById(R.id.exit_icon);
        exit_text_textview = (TextView)findViewById(R.id.exit_text);
        // The exit flow asks for confirmation in a VipExitDialog before anything is deleted;
        // cancelling only closes the dialog.
        tuichujuxing_imageview.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){

                // Window of 1000 by 1000 pixels, centered, and closed by a tap outside it.
                VipExitDialog customDialog = new VipExitDialog(vip.this,vip.this, 1000,1000, R.layout.vip_exit_button, R.style.NormalDialogStyle);
                customDialog.setCanceledOnTouchOutside(true);
                customDialog.show();
                // These buttons come from vip_exit_button, which the six-argument VipExitDialog
                // constructor sets as content; the two-argument constructor sets no layout, so
                // they would not be found.
                Button login_button = (Button)customDialog.findViewById(R.id.login_button);
                Button canel_button = (Button)customDialog.findViewById(R.id.canel_button);
                login_button.setOnClickListener(new View.OnClickListener(){
                    public void onClick(View view){
//                    清空五个数据表中的用户数据
                        SQLiteDatabase db = helper.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("initial_weight", initial_weight_EditText.getText().toString());
                        values.put("target_weight", target_weight_EditText.getText().toString());
                        db.delete("user_tb","phone_number=?",new String[]{phoneNumber});
                        db.delete("pwd_tb","phone_number=?",new String[]{phoneNumber});
                        // Like keys have the form phone_day, so this pattern removes every day's
                        // row for this phone. The escape character ! makes _ a literal underscore
                        // instead of the LIKE single-character wildcard, and % matches any date
                        // after it.
                        db.delete("dianzan_tb","phone_number_date like ? escape '!'",new String[]{phoneNumber+"!_%"});
                        db.delete("calendar_status_tb","phone_number=?",new String[]{phoneNumber});
                        db.delete("daily_weight_tb","phone_number=?",new String[]{phoneNumber});
                        db.close();
                        // Clearing spfRecord also drops the stored image_64, so the next sign-in
                        // starts with the bundled avatar.
                        getSharedPreferences("spfRecord",MODE_PRIVATE).edit().clear().apply();
                        getSharedPreferences("login",MODE_PRIVATE).edit().clear().apply();
                        getSharedPreferences("time",MODE_PRIVATE).edit().clear().apply();
                        // Requests the shortcut permission under code 2;
                        // onRequestPermissionsResult has no case for that code, so its result is
                        // ignored.
                        RollbackPermissions();
                        Intent intent = new Intent();
                        // NEW_TASK together with CLEAR_TASK finishes every activity in the current
                        // task, so Back from MainActivity cannot return to this profile.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.setClass(vip.this,MainActivity.class);
                        startActivity(intent);
                    }
                });
                canel_button.setOnClickListener(new View.OnClickListener(){
                    public void onClick(View view){
                        customDialog.cancel();
                    }
                });
            }
        });

//        页面跳转
        main_page_button = (Button)findViewById(R.id.button9);
        // Each of the three navigation buttons first stores both weight texts as strings in this
        // user's user_tb row, then opens its screen and passes the phone extra on.
        main_page_button.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
//                保存目标体重、初始体重
                SQLiteDatabase db = helper.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("initial_weight",initial_weight_EditText.getText().toString());
                values.put("target_weight",target_weight_EditText.getText().toString());
                db.update("user_tb",values,"phone_number=?",new String[]{phoneNumber});
                db.close();
                Intent intent = new Intent();
                intent.setClass(vip.this,weight_record.class);
                intent.putExtra("phone",phoneNumber);
                vip.this.startActivity(intent);
            }
        });
        // Same save-then-navigate steps, opening BarChartShow.
        line_chart_button = (Button)findViewById(R.id.button12);
        line_chart_button.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
//                保存目标体重、初始体重
                SQLiteDatabase db = helper.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("initial_weight",initial_weight_EditText.getText().toString());
                values.put("target_weight",target_weight_EditText.getText().toString());
                db.update("user_tb",values,"phone_number=?",new String[]{phoneNumber});
                db.close();
                Intent intent = new Intent();
                intent.setClass(vip.this,BarChartShow.class);
                intent.putExtra("phone",phoneNumber);
                vip.this.startActivity(intent);
            }
        });
        // Same save-then-navigate steps, opening calendar_record.
        group_button = (Button)findViewById((R.id.button10));
        group_button.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
//                保存目标体重、初始体重
                SQLiteDatabase db = helper.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("initial_weight",initial_weight_EditText.getText().toString());
                values.put("target_weight",target_weight_EditText.getText().toString());
                db.update("user_tb",values,"phone_number=?",new String[]{phoneNumber});
                db.close();
                Intent intent = new Intent();
                intent.setClass(vip.this,calendar_record.class);
                intent.putExtra("phone",phoneNumber);
                vip.this.startActivity(intent);
            }
        });
        exitapp.getInstance().addActivity(this);//加入活动列表，便于统一退出
    }
    /**
     * With isFlag true, the light status bar flag is ORed onto the current flags, which keeps the
     * fullscreen layout flags set in onCreate. With false, all flags are replaced by LAYOUT_STABLE
     * alone, which drops those layout flags. Below API 23 nothing changes.
     */
    public void changeStatusBarTextColor(Window window,boolean isFlag) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isFlag) {
                window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//亮色
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);//暗色
            }
        }
    }

    //    从spf中获取数据
    private void getDataFromSpf() {
        String imageString_spf = getSharedPreferences("spfRecord",MODE_PRIVATE).getString("image_64","");
        if(imageString_spf==""){
            ivAvatar.setImageResource(R.drawable.vip_touxiang);
        }else{
            //base64转Bitmap
            Bitmap bitmap = ImageUtil.base64ToImage(imageString_spf);
            ivAvatar.setImageBitmap(bitmap);
        }
    }

    //    初始化数据函数
    private void initDate(){
        getDataFromSpf();
    }

    private void initView(){
        ivAvatar = (ImageView)findViewById(R.id.imageView15);
    }

//    头像保存按钮
    public void save(View view){
        // Persists the last captured or picked image so that getDataFromSpf shows it the next time
        // this screen is created, then closes the popup.
        SharedPreferences.Editor editor = getSharedPreferences("spfRecord",MODE_PRIVATE).edit();
        editor.putString("image_64",imageBase64);
        editor.apply(); //apply相比于commit是异步的，commit是同步的
        hidePopupWindow(view);
    }

//点击头像弹出Windows
    public void hidePopupWindow(View view) {
        //隐藏
        window.dismiss();
    }

    public void showPopupWindow(View view) {
        //设置contentView
        View contentView = LayoutInflater.from(this).inflate(R.layout.paizhaoorxuanze, null);
        // Focusable popup of 400 by 400 pixels, shown at the top gravity with x and y offsets of
        // 300.
        window = new PopupWindow(contentView, 400, 400, true);
        View rootview = View.inflate(this, R.layout.vip_layout, null);
        window.showAtLocation(rootview, Gravity.TOP, 300, 300);
    }

//    拍照函数
    public void takePhoto(View view) {
        //检查是否已经获取到访问摄像头权限
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED) {
            //去打开相机页面，与onRequestPermissionsResult中的拍照方法相同，都会跳到相机页面
            doTake();
        } else {
            //去请求对应的权限
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    REQUEST_CODE_TAKE);
        }
    }
//    请求 UNINSTALL_SHORTCUT 权限
    public void RollbackPermissions(){
        // Request code 2 is used only here and has no case in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this,new String[] {"com.android.launcher.permission.UNINSTALL_SHORTCUT"},2);
    }

    /**
     * A granted camera permission goes straight to doTake, and a granted storage permission opens
     * the album. The tip dialog from choosePhoto is dismissed whatever the answer.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_TAKE:
                // 判断请求码是否匹配REQUEST_CODE_TAKE
                if (grantResults.length > 0 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //可以使用相机了
                    doTake();
                } else {
                    Toast.makeText(this, "你没有获得摄像头权限~", Toast.LENGTH_SHORT).show();
                }
                break;
            case REQUEST_CODE_CHOOSE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    customDialog_zhaopian_tip.dismiss();
                    //可以打开相册了
                    openAlbum();
                } else {
                    customDialog_zhaopian_tip.dismiss();
                    Toast.makeText(this, "你没有获得访问相册的权限~", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * FileProvider.getUriForFile 用到3个参数：
     *      第一个参数： 上下文，this即可；
     *      第二个参数： FileProvider 的 authority，即 com.example.app.fileProvider；
     *      第三个参数： 要访问的文件；
     */
    private void doTake() {

        // Builds a capture intent that writes to a fixed file in the external cache;
        // onActivityResult reads the photo back through imageUri, which this method sets.
        Intent intent = new Intent();
        //判断缓存文件夹中相同文件名是否存在，存在删除，然后重新创建
        File outputImage = new File(getExternalCacheDir(), "imageOut.jpeg");
        // The old file is deleted and a new empty one is created before each capture, so the
        // previous photo is removed first.
        if (outputImage.exists()) {
            outputImage.delete();
        }
        try {
            //创建图片文件
            outputImage.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //判断当前安卓版本是否7.0或以上，7.0及以上需通过FileProvider提供Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24, handing a file URI to another app throws FileUriExposedException, so a
            // content URI is built instead; the authority must match a FileProvider declared for
            // this app.
            imageUri = FileProvider.getUriForFile(this, "com.example.app.fileProvider", outputImage);
        } else {
            imageUri = Uri.fromFile(outputImage);
        }
        //定义跳转的action
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        //添加到intent
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // REQUEST_CODE_TAKE also serves as the camera permission code; the two uses arrive through
        // different callbacks.
        startActivityForResult(intent, REQUEST_CODE_TAKE);
    }

    /**
     * 这里存在一个问题，由于是返回的第三方应用没有申请到Data权限导致拿不了数据
     * 需要在获取权限是Uri使用一个FileProvider，下面只需要使用uri获取数据就好了
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The camera branch reads the file at imageUri, because the photo was written to
        // EXTRA_OUTPUT. The gallery branch resolves the returned URI to a file path, chosen by API
        // level.
        super.onActivityResult(requestCode, resultCode, data);
        //1.  从相机的动作进来
        if (requestCode == REQUEST_CODE_TAKE) {
            // 判断操作是否成功
            if (resultCode == RESULT_OK) {
                try {
                    // 将拍摄的照片显示出来
                    InputStream inputStream = getContentResolver().openInputStream(imageUri);
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                    ivAvatar.setImageBitmap(bitmap);
                    // Only the in-memory copy changes here; save must run to keep it.
                    imageBase64 = ImageUtil.imageToBase64(bitmap);
                } catch (IOException e) {
                }
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {

            //2.   选择照片的动作进来
            // 判断安卓版本高于4.4用这个方法图片显示不兼容
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                handleImageBeforeApi19(data);
            } else {
                handleImageOnApi19(data);
            }
        }
    }

    /**
     * 4.4以下处理方法
     */
    private void handleImageBeforeApi19(Intent data) {
        // Before API 19 the picker returns a content URI whose file path is read from the media
        // DATA column.
        Uri uri = data.getData();
        //通过Uri和selection来获取真实的图片路径
        String imagePath = getImagePath(uri, null);
        displayImage(imagePath);
    }

    /**
     * 4.4及以上处理方法
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void handleImageOnApi19(Intent data) {
        String imagePath = null;
        Uri uri = data.getData();
        // Document URIs carry an id instead of a path, so they are resolved per provider; other
        // URIs are queried, or read directly, according to their scheme.
        if (DocumentsContract.isDocumentUri(this, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // 如果是document类型的uri，通过document id处理
                String id = docId.split(":")[1]; // 解析出数字格式的id
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);

            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // Newer Downloads ids such as "msf:12" or "raw:/path" are not numbers: the picked
                // content is copied and shown instead.
                if (!TextUtils.isDigitsOnly(docId)) {
                    resolveMSFContent(uri, docId);
                    return;
                }
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                imagePath = getImagePath(contentUri,null);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // 如果是content类型的Uri
            imagePath = getImagePath(uri, null);

        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // A file URI already holds the path.
            imagePath = uri.getPath();
        }
        // Any case not matched above leaves imagePath null, which displayImage reports with a
        // toast.
        displayImage(imagePath);
    }
//    将Uri的内容复制到缓存文件后显示
    private void resolveMSFContent(Uri uri,String path){
        // The cache file is named after the MIME subtype, so image/png gives temp_filepng in
        // internal cache, and each pick of the same type overwrites the previous copy.
        File outputImage = new File(getCacheDir(), "temp_file"+getContentResolver().getType(uri).split("/")[1]);

        try {
            InputStream inputStream  = getContentResolver().openInputStream(uri);
            OutputStream outputStream = new FileOutputStream(outputImage);
            // Copies the stream in 4 KB chunks until read returns -1, then decodes the copy.
            byte[] buffer = new byte[4*1024];  //4k
            int t = 0;
            while((t = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, t);
            }
            outputStream.flush();
            outputStream.close();
            inputStream.close();
            Bitmap tempImg = BitmapFactory.decodeFile(outputImage.getAbsolutePath());
            ivAvatar.setImageBitmap(tempImg);
            imageBase64 = ImageUtil.imageToBase64(tempImg);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the DATA column of the first row that matches uri and selection, or null when the
     * query returns no cursor or no rows. getColumnIndexOrThrow throws if the column is absent.
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        // 通过Uri和selection来获取真实的图片路径
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    /**
     * 这里是获取照片路径后，如何展示出来
     */
    private void displayImage(String imagePath) {
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        // No path, or no image at it: the avatar is left as it was.
        if (bitmap == null) {
            Toast.makeText(this, "未能读取所选照片", Toast.LENGTH_SHORT).show();
            return;
        }
        ivAvatar.setImageBitmap(bitmap);
        // As on the camera path, the image stays in memory until save runs.
        imageBase64 = ImageUtil.imageToBase64(bitmap);
    }

    /**
     * 获取相册中的照片
     */
    public void choosePhoto(View view) {
        // 检查是否已经获取到读写权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED) {
            openAlbum();
        } else {
            // When WRITE_EXTERNAL_STORAGE is missing, a tip dialog of 1000 by 300 pixels is shown
            // at the top while the system asks for the permission.
            customDialog_zhaopian_tip = new CustomDialog_zhaopian_tip(vip.this,1000,300,R.layout.vip_zhaopian_quanxian,R.style.NormalDialogStyle);
            Window dialogWindow = customDialog_zhaopian_tip.getWindow();
            dialogWindow.setGravity(Gravity.TOP);
            customDialog_zhaopian_tip.setCanceledOnTouchOutside(true);
            customDialog_zhaopian_tip.show();
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_CODE_CHOOSE);
        }
    }

    /**
     * 打开相册函数
     */
    private void openAlbum() {
        // 打开文件选择器
        /***
         * ACTION_GET_CONTENT: Android提供了一种方法，让文件所属的应用程序提供其内容，这样其它应用程序（第三方）就可以有选择
         * 的将内容导入到应用程序中。当希望用户选择一个已经存在的数据时，该intent将适合。
         */
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);

        // 选择类型
        intent.setType("image/*");
        // 跳转到想要的activity
        startActivityForResult(intent, REQUEST_CODE_CHOOSE);
    }
}
