package com.example.siqingapp;

/**
 * The tip that vip shows while it asks for the storage permission: a dialog of the given size,
 * layout and style, made as VipExitDialog makes it.
 */
class CustomDialog_zhaopian_tip extends VipExitDialog {

    public CustomDialog_zhaopian_tip(vip activity, int width, int height, int layout, int style) {
        super(activity, activity, width, height, layout, style);
    }
}
