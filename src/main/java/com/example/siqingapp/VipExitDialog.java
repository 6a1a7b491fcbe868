/*
 * Dialog that keeps a reference to the vip screen. The six-argument constructor sets the content
 * layout and sizes the window to the given width and height, centered on screen.
 */
package com.example.siqingapp;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

class VipExitDialog extends Dialog {
    private Window mWindow;
    final vip activity;

    /**
     * Sets no content layout or window size, so the caller must supply content before findViewById
     * can find any view in it.
     */
    public VipExitDialog(vip activity, Context context){

        super(context);
        this.activity=activity;
    }
    public VipExitDialog(vip activity, Context context, int width, int height, int layout, int style){
        super(context, style);
        this.activity=activity;
        setContentView(layout);
        mWindow = getWindow();
        WindowManager.LayoutParams layoutParams = mWindow.getAttributes();

        layoutParams.width = width;
        layoutParams.height = height;
        layoutParams.gravity=Gravity.CENTER;
        mWindow.setAttributes(layoutParams);
    }
}
