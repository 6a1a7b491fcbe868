/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, served by no registry here):
 * a bar chart view. It lays out its content area inside the view, less the extra offsets and
 * the x labels, maps the data's x range (from the axis minimum, padded by half a bar with fit
 * bars) and the left axis's minimum up to the highest bar onto it, and draws the x labels, the
 * bars through its renderer and their values.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChart extends View implements BarDataProvider {
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;
    protected BarChartRenderer mRenderer;
    private Transformer transformer;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;
    private String description;
    private boolean touchEnabled = true;
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private boolean fitBars;
    private float extraLeft;
    private float extraTop;
    private float extraRight;
    private float extraBottom;
    /** The x range of the labels, set by prepare. */
    private float xLabelMin;
    private float xLabelMax;

    public BarChart(Context context) {
        super(context);
        init();
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        mAnimator = new ChartAnimator();
        mViewPortHandler = new ViewPortHandler();
        transformer = new Transformer(mViewPortHandler);
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
        labelPaint.setColor(Color.BLACK);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(Utils.convertDpToPixel(10f));
    }

    /**
     * Stored but never drawn in this stub; the library draws the description text on the chart.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Stored but never read here, so touch does nothing either way; in the library, false turns
     * off highlighting, dragging and zooming.
     */
    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    /**
     * The stub's renderer never draws bar shadows whatever this flag says, unlike the library,
     * which draws a grey shadow behind each bar when it is on.
     */
    public void setDrawBarShadow(boolean drawBarShadow) {
        this.drawBarShadow = drawBarShadow;
    }

    public void setDrawValueAboveBar(boolean drawValueAboveBar) {
        this.drawValueAboveBar = drawValueAboveBar;
    }

    public void setFitBars(boolean fitBars) {
        this.fitBars = fitBars;
    }

    /** In dp, around the content area. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = Utils.convertDpToPixel(left);
        extraTop = Utils.convertDpToPixel(top);
        extraRight = Utils.convertDpToPixel(right);
        extraBottom = Utils.convertDpToPixel(bottom);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * The legend is never drawn in this stub, so enabling it has no effect, unlike the library.
     */
    public Legend getLegend() {
        return legend;
    }

    public void animateY(int durationMillis) {
        mAnimator.animateY(durationMillis);
        invalidate();
    }

    public void setData(BarData data) {
        this.data = data;
        mRenderer.initBuffers();
        invalidate();
    }

    @Override
    public BarData getBarData() {
        return data;
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return transformer;
    }

    @Override
    public boolean isDrawBarShadowEnabled() {
        return drawBarShadow;
    }

    @Override
    public boolean isDrawValueAboveBar() {
        return drawValueAboveBar;
    }

    /** No axis here is ever inverted. */
    @Override
    public boolean isInverted(YAxis.AxisDependency axis) {
        return false;
    }

    private float labelHeight() {
        return xAxis.isEnabled() ? labelPaint.getTextSize() * 1.5f : 0f;
    }

    /** Lays out the content area and the value-to-pixel mapping for the current size and data. */
    private void prepare() {
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        mViewPortHandler.setContentRect(extraLeft, extraTop + (bottom ? 0 : labelHeight()),
                getWidth() - extraRight, getHeight() - extraBottom - (bottom ? labelHeight() : 0));
        float xMin = Float.MAX_VALUE;
        float xMax = -Float.MAX_VALUE;
        float yMax = -Float.MAX_VALUE;
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) {
            xMin = 0;
            xMax = 0;
            yMax = 0;
        }
        float pad = fitBars ? data.getBarWidth() / 2f : 0f;
        xMin = xAxis.getAxisMinimum(xMin - pad);
        xMax = xMax + pad;
        float yMin = axisLeft.getAxisMinimum(Math.min(0f, yMax));
        float yRange = Math.max(yMax, yMin) - yMin;
        yRange = yRange > 0 ? yRange * 1.1f : 1f;
        transformer.prepareMatrix(xMin, Math.max(xMax - xMin, 1f), yMin, yRange);
        xLabelMin = xMin;
        xLabelMax = xMax;
    }

    /**
     * Draws only the x labels, bars and values: no grid lines, axis lines or y-axis labels, which
     * the library draws when they are enabled.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) {
            return;
        }
        prepare();
        if (xAxis.isEnabled()) {
            float step = xAxis.getGranularity();
            float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                    ? mViewPortHandler.contentBottom() + labelPaint.getTextSize() * 1.2f
                    : mViewPortHandler.contentTop() - labelPaint.getTextSize() * 0.3f;
            for (float x = (float) Math.ceil(xLabelMin / step) * step + 0f; x <= xLabelMax; x += step) {
                canvas.drawText(xAxis.getFormattedLabel(x), transformer.xToPixel(x), y, labelPaint);
            }
        }
        int save = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        mRenderer.drawData(canvas);
        canvas.restoreToCount(save);
        mRenderer.drawValues(canvas);
        if (mAnimator.getPhaseY() < 1f) {
            postInvalidateOnAnimation();
        }
    }
}
