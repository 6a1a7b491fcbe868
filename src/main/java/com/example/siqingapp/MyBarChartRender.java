/*
 * Draws each bar data set with rounded corners instead of square bars. If shadows are enabled, it
 * first paints a full-height shadow column behind each visible entry. It then fills the data set's
 * BarBuffer, converts it to pixels and walks it four floats per bar, painting rounded rectangles
 * with an optional square border. The animator's phases limit how many entries appear, and the
 * superclass supplies the buffers and paints.
 */
package com.example.siqingapp;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class MyBarChartRender extends BarChartRenderer {
    /**
     * Reused for every shadow rectangle, so the shadow loop allocates nothing per entry.
     */
    private RectF mBarShadowRectBuffer = new RectF();

    MyBarChartRender(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    //重写绘制条状图方法
    @Override
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        mBarBorderPaint.setColor(dataSet.getBarBorderColor());
        mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));
        // A zero border width means no border is drawn, even though the paint was still configured
        // above.
        final boolean drawBorder = dataSet.getBarBorderWidth() > 0.f;

        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();

        //绘制阴影背景开关
        if (mChart.isDrawBarShadowEnabled()) {
            //阴影颜色
            mShadowPaint.setColor(dataSet.getBarShadowColor());
            //每一个矩形的宽度
            float barWidth = mChart.getBarData().getBarWidth();

            //设置每一个矩形的宽的一半
            float barWidthHalf = barWidth / 2.0f;

            // With 10 entries and phaseX 0.55, ceil(5.5) gives 6 shadows; the min below keeps the
            // count within the entry count.
            int count = (int) Math.ceil(dataSet.getEntryCount() * phaseX);
            //开始循环绘制阴影
            for (int j = 0, count1 = Math.min(count, dataSet.getEntryCount()); j < count1; j++) {
                BarEntry e = dataSet.getEntryForIndex(j);
                float x = e.getX();
                //条的X坐标跟颜色条X坐标
                float leftX = x - barWidthHalf;
                float rightX = x + barWidthHalf;
                mBarShadowRectBuffer.left = leftX;
                mBarShadowRectBuffer.right = rightX;
                // Only the horizontal edges matter here, because top and bottom are overwritten
                // with the content area's edges once the bar passes the bounds checks.
                trans.rectValueToPixel(mBarShadowRectBuffer);
                // The loop relies on entries being ordered by x: bars left of the view are
                // skipped, and the first one beyond the right edge ends the loop.
                if (!mViewPortHandler.isInBoundsLeft(mBarShadowRectBuffer.right)) {
                    continue;
                }
                if (!mViewPortHandler.isInBoundsRight(mBarShadowRectBuffer.left)) {
                    break;
                }
                mBarShadowRectBuffer.top = mViewPortHandler.contentTop();
                mBarShadowRectBuffer.bottom = mViewPortHandler.contentBottom();
                c.drawRect(mBarShadowRectBuffer, mShadowPaint);
            }
        }
        //准备矩形的坐标点
        BarBuffer buffer = mBarBuffers[index];
        buffer.setPhases(phaseX, phaseY);
        buffer.setDataSet(index);
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(mChart.getBarData().getBarWidth());
        buffer.feed(dataSet);
        // The buffer now holds left, top, right and bottom for each bar, converted in place from
        // chart values to pixels.
        trans.pointValuesToPixel(buffer.buffer);
        final boolean isSingleColor = dataSet.getColors().size() == 1;
        if (isSingleColor) {
            mRenderPaint.setColor(dataSet.getColor());
        }
        for (int j = 0; j < buffer.size(); j += 4) {
            // Index j + 2 is a bar's right edge and j its left edge, so the same skip-then-stop
            // rule as for shadows applies.
            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) {
                continue;
            }

            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) {
                break;
            }

            // Index j / 4 is the bar's position; for example, j = 8 picks the third color.
            if (!isSingleColor) {
                // Set the color for the currently drawn value. If the index
                // is out of bounds, reuse colors.
                mRenderPaint.setColor(dataSet.getColor(j / 4));
            }
            //重写的使用圆角方法
            c.drawRoundRect(new RectF(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3]), 25, 25, mRenderPaint);
            //绘制条形外边框
            if (drawBorder) {
                // The border is a square rectangle, so its corners extend past the rounded bar
                // beneath it.
                c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3], mBarBorderPaint);
            }
        }
    }
}
