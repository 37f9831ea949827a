/*
 * Shows a ring made of a blue arc that grows counter-clockwise from the top in proportion to a
 * progress fraction. A white dot marks the arc's moving end. setCircleProgress turns a
 * current/total pair into that fraction, rounded to two decimals, and triggers onDraw.
 * removeCircleProgress clears the fraction.
 */
package com.sylatia.bolang.ui.view.device_1_1;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.text.NumberFormat;
import java.util.Locale;

public class DelayTimeCircleProgress_1_1 extends View {
    private Context mContext;
    private Paint mPaint;
    private int width;
    private int height;
    /**
     * Fraction of a full turn; a value of 1 draws a complete ring.
     */
    private double schedule;//进度条百分比

    private int circleColor = Color.parseColor("#115ffc");
    private int smallCircleColor = 0xffffffff;
    private float radius;

    public DelayTimeCircleProgress_1_1(Context context) {
        super(context);
        init(context);
    }

    public DelayTimeCircleProgress_1_1(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DelayTimeCircleProgress_1_1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        mPaint = new Paint();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        radius = width*0.9f;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawProgressCirCle(canvas);

    }

    private void drawProgressCirCle(Canvas canvas){
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(width/14f/2);
        mPaint.setColor(circleColor);
        // Square bounds are inset by 5% of the width on each side, so the stroke and the dot are
        // not clipped; height is ignored.
        RectF oval = new RectF(width*0.05f, width*0.05f, width-width*0.05f, width-width*0.05f);
        float sweep = (float) (schedule*360);
        // A negative sweep makes drawArc run counter-clockwise from 270 degrees, which is the top
        // of the circle.
        sweep = -sweep;

        canvas.drawArc(oval,270, sweep,false, mPaint);

        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setColor(smallCircleColor);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.FILL);
        // The dot sits on the arc's radius at angle sweep+270. For schedule 0.25 the angle is 180,
        // which puts it at the left edge, x = 0.05 of the width.
        canvas.drawCircle(width/2 + (width-width*0.1f)/2*(float) Math.cos(Math.toRadians((double) (sweep+270f))), width/2 + (width-width*0.1f)/2*(float) Math.sin( Math.toRadians((double) (sweep+270f))), width/13f/2, mPaint);
    }

    public void setCircleProgress(int total,int current) {
        try {
            // Progress beyond the total resets to zero rather than showing a full ring.
            if (current > total) {
                schedule = 0;
            } else {
                // Locale.US keeps '.' as the decimal separator so parseDouble accepts the result
                NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);
                numberFormat.setMaximumFractionDigits(2);
                // Rounds by formatting and then parsing, so 1/3 becomes "0.33" and then 0.33.
                schedule = Double.parseDouble(numberFormat.format((float)current/(float)total));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
         invalidate();
    }

    public void removeCircleProgress() {
        schedule = 0;
        invalidate();
    }
}
