/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, served by no registry here):
 * the phases (0 to 1) by which bars grow; after animateY, the y phase grows evenly over the given
 * time, read from the animation clock.
 */
package com.github.mikephil.charting.animation;

import android.view.animation.AnimationUtils;

public class ChartAnimator {
    private long startMillis;
    private int durationMillis;

    public float getPhaseX() {
        return 1f;
    }

    public float getPhaseY() {
        if (durationMillis <= 0) {
            return 1f;
        }
        float phase = (AnimationUtils.currentAnimationTimeMillis() - startMillis) / (float) durationMillis;
        return Math.max(0f, Math.min(1f, phase));
    }

    public void animateY(int durationMillis) {
        startMillis = AnimationUtils.currentAnimationTimeMillis();
        this.durationMillis = durationMillis;
    }
}
