/*
 * A Dialog for the login screen. Its six-argument constructor inflates the given layout with the
 * given style, then sizes the window to a fixed width and height and centers it. The two-argument
 * constructor only stores the activity.
 */
package com.example.siqingapp;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

class CustomDialog extends Dialog {
    final login activity;
    private Window mWindow = null;

    public CustomDialog(login activity, Context context) {
        super(context);
        this.activity = activity;
    }

    /**
     * Width and height go straight into the window's layout parameters, so they are pixel sizes.
     * The login screen passes 1000 by 1000 for both of its dialogs.
     */
    public CustomDialog(login activity, Context context, int width, int height, int layout, int style) {
        super(context, style);
        this.activity = activity;
        setContentView(layout);//自定义的布局
        mWindow = getWindow();//得到dialog的窗口
        WindowManager.LayoutParams params = mWindow.getAttributes();//得到窗口的属性
        params.width = width;//宽度
        params.height = height;//高度
        params.gravity = Gravity.CENTER;//位置
        mWindow.setAttributes(params);//设置dialog的属性
    }
}
