/*
 * Draws a ring-shaped progress arc with a fixed colour gradient, starting at the top and sweeping
 * clockwise in proportion to the fraction held in schedule. setCircleProgress turns a run time and
 * a total time into that fraction, rounded to two decimals, and redraws. removeCircleProgress
 * resets it to an empty ring. Only the width sizes and centres the arc.
 */
package com.sylatia.bolang.ui.view.device_2_0;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import java.text.NumberFormat;
import java.util.Locale;

public class DelayTimeCircleProgress_2_0 extends View {
    private int width;
    private int height;
    private float radius;
    private Context mContext;
    private Paint mPaint;
    private double schedule;

    public DelayTimeCircleProgress_2_0(Context context) {
        super(context);
        init(context);
    }

    public DelayTimeCircleProgress_2_0(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DelayTimeCircleProgress_2_0(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mPaint = new Paint();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        radius = width * 0.9f;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawProgressCirCle(canvas);
    }

    private void drawProgressCirCle(Canvas canvas) {
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        float circle_width = width / 7f;
        // The stroke is width/14; with the 0.18·width inset the arc radius is 0.32·width, so a 280
        // px view gets a radius of about 90 px and a 20 px stroke.
        mPaint.setStrokeWidth(circle_width / 2);

        RectF rectF = new RectF(width * 0.18f, width * 0.18f, width - (width * 0.18f), width - (width * 0.18f));
        // schedule 0.33 gives a sweep of 118.8°, and 1 gives the full circle.
        float sweepAngle = (float) (360 * schedule);

        int[] R = {//固定渐变颜色
                Color.parseColor("#F8AF81"),
                Color.parseColor("#E6444C"),
                Color.parseColor("#BA00FF"),
                Color.parseColor("#F8AF81"),
        };

        //设置渐变器跟随原点跟随角度
        SweepGradient sweepGradient = new SweepGradient(width / 2, width / 2, R, null);
        Matrix matrix = new Matrix();
        // SweepGradient begins its colours at the 3 o'clock direction. Rotating it −90° moves that
        // start to 12 o'clock, where the arc begins, and the equal first and last colours make the
        // blend close without a seam at the top.
        matrix.setRotate(-90, width / 2, width / 2);//绕圆心旋转
        sweepGradient.setLocalMatrix(matrix);

        mPaint.setShader(sweepGradient);
        canvas.drawArc(rectF, 270, sweepAngle, false, mPaint);
    }

    /**
     * With total 300 and run 100, 0.3333 is formatted as "0.33" and parsed back, so schedule
     * becomes 0.33. A run time beyond the total gives an empty ring, not a full one.
     */
    public void setCircleProgress(int totalTime, int runTime) {
        try {
            if (runTime > totalTime) {//防止界面错划数
                this.schedule = 0;
            } else {
                // 固定小数点格式, 以便 parseDouble 能解析
                NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);//保留两位小数
                numberFormat.setMaximumFractionDigits(2);
                String result = numberFormat.format(runTime / (float) totalTime);
                this.schedule = Double.parseDouble(result);
            }
        } catch (Exception e) {
            // If formatting or parsing throws, schedule keeps its previous value and the redraw
            // still happens.
            e.printStackTrace();
        }
        invalidate();
    }

    /**
     * 还原圆环状态
     */
    public void removeCircleProgress() {
        this.schedule = 0;
        invalidate();
    }
}
