/*
 * Clips whatever the image view draws to a circle or a rounded rectangle. The shape type and
 * corner radius are read from XML once; each onDraw rebuilds one reused Path from the current size
 * and clips the canvas before the base class draws.
 */
package com.example.siqingapp;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose image is clipped to a circle (type circle) or to a rectangle with corners of
 * the given Radius (type round).
 */
public class CircleImageView extends AppCompatImageView {
    private static final int TYPE_CIRCLE = 0;
    private final int type;
    private final float radius;
    private final Path clipPath = new Path();

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView);
        // Only 0 gives the circle; any other value takes the rounded-rectangle branch.
        type = a.getInt(R.styleable.CircleImageView_type, TYPE_CIRCLE);
        radius = a.getDimension(R.styleable.CircleImageView_Radius, 0);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The Path is reused, so it must be cleared or old shapes would pile up.
        clipPath.reset();
        if (type == TYPE_CIRCLE) {
            // For a 100x60 view this is a circle at (50,30) with radius 30.
            clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        }
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
