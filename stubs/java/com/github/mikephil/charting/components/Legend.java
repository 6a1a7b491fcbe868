/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, served by no registry here):
 * the legend, which the charts here only switch off.
 */
package com.github.mikephil.charting.components;

public class Legend {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
