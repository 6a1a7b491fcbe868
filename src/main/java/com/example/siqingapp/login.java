/*
 * Lets a user sign in with a phone number and password, registers the number on first use and
 * resets its password through a dialog, all against the pwd_tb table. onCreate makes the system
 * bars transparent, finds the views and wires four click handlers, which share the DbContect
 * helper and the click counter. Every password written or compared is first passed through
 * hashPassword with the phone number. Login, registration and reset therefore agree only while
 * that function gives the same output for the same input. A successful sign-in opens weight_record
 * and a new registration opens fill_init_data, each with the phone number as the "phone" extra.
 */
package com.example.siqingapp;

import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class login extends AppCompatActivity {
    EditText phoneNumbeEditText;
    EditText passwordEditText;
    TextView resetPasswordTextView;
    TextView userAgreeTextView;
    Button dengLuButton;
    RadioGroup radioGroup;
    RadioButton radioButton;
    DbContect helper;
    /**
     * Counts clicks on the agreement radio button. Whether it is odd or even decides if the next
     * click unchecks the button.
     */
    int click_value;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On Lollipop and later, content is laid out behind the status and navigation bars, and
        // both bars are painted transparent.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){    //安卓沉浸式状态栏
            Window window=getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS|WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);    //设置状态栏颜色
            window.setNavigationBarColor(Color.TRANSPARENT);    //设置导航栏颜色

        }
        // This runs after the flags above are set because it ORs the light-status-bar flag into
        // the current flags. Called before them, the setSystemUiVisibility call above would
        // overwrite it.
        changeStatusBarTextColor(getWindow(),true);
        setContentView(R.layout.login_layout);
        helper=new DbContect(this);
        phoneNumbeEditText=findViewById(R.id.login_phone_number);
        passwordEditText=findViewById(R.id.login_pw);
        radioButton=findViewById(R.id.radioButton);
        dengLuButton=findViewById(R.id.login_button);
        userAgreeTextView=findViewById(R.id.user_agree_textview);
        resetPasswordTextView=findViewById(R.id.checkPassButton);
        radioGroup=findViewById(R.id.radio_selected_group);
        // A lone RadioButton cannot be unchecked by tapping it, so this listener clears the group
        // on every second click. The first click checks the button with click_value at 0 and
        // leaves it at 1. The second click finds 1 odd, clears the check and leaves 2, and the
        // pattern repeats.
        radioButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (click_value%2!=0) {
                    radioGroup.clearCheck();
                }
                click_value++;
            }
        });
        resetPasswordTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final CustomDialog customDialog=new CustomDialog(login.this,login.this,1000,1000,R.layout.reset_password,R.style.NormalDialogStyle);
                customDialog.setCanceledOnTouchOutside(true);
                customDialog.show();
                // This local shadows the activity's login button. It refers to the dialog's
                // confirm button, which uses the same id as the main screen's button.
                Button dengLuButton = customDialog.findViewById(R.id.login_button);
                Button cancelButton=customDialog.findViewById(R.id.canel_button);
                dengLuButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EditText phoneNumbeEditText = customDialog.findViewById(R.id.login_phone_number);
                        EditText passwordEditText = customDialog.findViewById(R.id.login_pw);
                        EditText passwordEditText_2 = customDialog.findViewById(R.id.login_pw_2);
                        String phoneNumber = phoneNumbeEditText.getText().toString();
                        String password = passwordEditText.getText().toString();
                        String password_2 = passwordEditText_2.getText().toString();
                        // All three fields must be non-empty, and then both password entries must
                        // match, before the database is opened.
                        if (!TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(password_2)) {
                            if (password.equals(password_2)) {
                                SQLiteDatabase db =  helper.getWritableDatabase();

                                ContentValues values=new ContentValues();
                                values.put("phone_number",phoneNumber);
                                // The new password is hashed with the phone number, exactly as
                                // sign-in hashes it, so the stored value matches at the next
                                // login.
                                values.put("pwd",hashPassword(phoneNumber,password));
                                // update returns the number of rows changed. A result of 0 means
                                // no row has this phone number, so nothing is written and the
                                // toast reports the number as unregistered. The database is closed
                                // and the dialog dismissed in both cases.
                                int updated=db.update("pwd_tb",values,"phone_number=?",new String[]{phoneNumber});
                                Toast.makeText(login.this,updated>0?"密码修改成功！":"该手机号尚未注册！",Toast.LENGTH_SHORT).show();
                                db.close();
                                customDialog.cancel();

                            } else {
                                Toast.makeText(login.this, "两次输入的密码不一致，请重新输入!", Toast.LENGTH_SHORT).show();

                            }
                        }else {
                            Toast.makeText(login.this,"输入的手机号或输入密码或再次输入密码不能为空!",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        customDialog.cancel();
                    }
                });

            }
        });

        userAgreeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final CustomDialog customDialog = new CustomDialog(login.this,login.this,1000,1000,R.layout.dialog_normal,R.style.NormalDialogStyle);
                //获取控件
                TextView text = customDialog.findViewById(R.id.message);
                //设置协议内容并居中
                text.setText(R.string.xieYi);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) text.getLayoutParams();
                params.gravity = Gravity.CENTER;
                customDialog.setCanceledOnTouchOutside(true);//点击外部区域关闭
                customDialog.show();
            }
        });
        dengLuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phoneNumber=phoneNumbeEditText.getText().toString();
                String password=passwordEditText.getText().toString();
                // Both fields must be filled and the agreement button checked before any query is
                // run.
                if (!TextUtils.isEmpty(phoneNumber)&&!TextUtils.isEmpty(password)) {
                    if (!radioButton.isChecked()) {
                        Toast.makeText(login.this,"《用户协议》及《隐私政策》未勾选!",Toast.LENGTH_SHORT).show();
                    } else if (radioButton.isChecked()){
                        /*新开活动*/
                        SQLiteDatabase db = helper.getWritableDatabase();
                        // This first query only checks whether the phone number exists. Its row
                        // count decides between signing in and registering a new account.
                        Cursor cursor1=db.query("pwd_tb",null,"phone_number=?",new String[]{phoneNumber},null,null,null);
                        if (cursor1!=null&&cursor1.getCount()>=1){
                            cursor1.close();
                            // The second query matches the phone number together with the freshly
                            // computed hash, so a wrong password returns zero rows.
                            Cursor cursor2=db.query("pwd_tb",null,"phone_number=? and pwd=?",new String[]{phoneNumber,hashPassword(phoneNumber,password)},null,null,null);
                            if (cursor2!=null&&cursor2.getCount()>=1){
                                String [] cname = cursor2.getColumnNames();
                                // Logs every column of each matching row at info level, skipping
                                // the pwd column by name.
                                while (cursor2.moveToNext())
                                {
                                    for (String name :cname)
                                    {
                                        //密码不写入日志
                                        if ("pwd".equals(name)) {
                                            continue;
                                        }
                                        int i = cursor2.getColumnIndexOrThrow(name);
                                        Log.i("info",name + ":" + cursor2.getString(i));
                                    }
                                }
                                cursor2.close();
                                db.close();
                                Intent intent=new Intent();
                                intent.setClass(login.this,weight_record.class);
                                // weight_record receives the signed-in phone number under the
                                // "phone" key.
                                intent.putExtra("phone",phoneNumber);
                                startActivity(intent);
                            }else {
                                cursor2.close();
                                db.close();
                                Toast.makeText(login.this,"手机号或密码输入错误！",Toast.LENGTH_SHORT).show();
                            }

                        }else{
                            // No row holds this number, so the entered password becomes the
                            // password of a new account.
                            cursor1.close();
                            //*********首次操作存储手机号**********
                            SharedPreferences usersettings=getSharedPreferences("login",MODE_PRIVATE);
                            SharedPreferences.Editor editor=usersettings.edit();
                            // The number is kept in the private "login" preferences under "user".
                            // apply writes asynchronously without blocking the click.
                            editor.putString("user",phoneNumber);
                            editor.apply();

                            ContentValues values=new ContentValues();
                            values.put("phone_number",phoneNumber);
                            values.put("pwd",hashPassword(phoneNumber,password));
                            // Stores the number and its hash as a single row, then opens
                            // fill_init_data with the same "phone" extra.
                            db.insert("pwd_tb",null,values);
                            Toast.makeText(login.this,"注册成功",Toast.LENGTH_SHORT).show();
                            db.close();
                            Intent intent=new Intent();
                            intent.setClass(login.this, fill_init_data.class);
                            intent.putExtra("phone",phoneNumber);
                            startActivity(intent);
                        }

                    }
                }else {
                    Toast.makeText(login.this,"输入的手机号或密码不能为空!",Toast.LENGTH_SHORT).show();
                }

            }
        });
        // Registers this activity with the exitapp singleton once all listeners are in place.
        exitapp.getInstance().addActivity(this);
    }
    /**
     * With isDark true on Android M or later, it adds the light-status-bar flag to whatever flags
     * are already set, giving dark status-bar icons. With isDark false, it replaces all flags with
     * LAYOUT_STABLE alone, which also drops the fullscreen layout flags set in onCreate. Below M
     * it does nothing.
     */
    public void changeStatusBarTextColor(Window window, boolean isDark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isDark) {  //状态栏文字和图标为深色
                window.getDecorView().setSystemUiVisibility(
                        window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    /** Only a salted PBKDF2 hash is stored; the phone number, one per account, is the salt. */
    static String hashPassword(String phoneNumber, String password) {
        try {
            // Derives a 256-bit key from the password's characters with 10000 iterations, using
            // the UTF-8 bytes of the number as salt.
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), phoneNumber.getBytes(StandardCharsets.UTF_8), 10000, 256);
            // The 32-byte key becomes a 44-character Base64 string without line breaks. This
            // string is what pwd_tb stores and what the sign-in query compares.
            return Base64.encodeToString(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded(), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // The checked security exception is wrapped in an unchecked one, so the click handlers
            // need no try block and the failure propagates out of them.
            throw new IllegalStateException(e);
        }
    }

}
