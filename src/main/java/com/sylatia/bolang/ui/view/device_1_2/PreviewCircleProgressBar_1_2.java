/*
 * Draws a circular countdown: a thin arc grows clockwise from the top inside a thicker fixed ring
 * while a time set by setProgressRunTime runs out. A Handler ticks every 100 ms, adding 100 to
 * runTime and invalidating, and each onDraw turns runTime/endTime into a sweep angle. That angle
 * is also reported as a 0–100 percentage to the registered PreviewCircleProgress. removeRunTime
 * stops the ticks and zeroes both times.
 */
package com.sylatia.bolang.ui.view.device_1_2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

public class PreviewCircleProgressBar_1_2 extends View {
    private int width, height;
    private Paint mPaint;
    private int circle_color = Color.parseColor("#192553");
    private int inner_circle_color = Color.parseColor("#1134dd");
    private float circle_width, inner_circle_width;
    private Context mContext;
    private long runTime, endTime;
    /**
     * Built without a Looper argument, so ticks run on the thread that created the view.
     */
    private Handler mHandler = new Handler();

    public PreviewCircleProgressBar_1_2(Context context) {
        super(context);
        init(context);
    }


    public PreviewCircleProgressBar_1_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PreviewCircleProgressBar_1_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        mPaint = new Paint();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        //定时器进度条画笔
        drawProgressCirCle(canvas);

        //外部默认圆圈画笔
        drawCircle(canvas);

    }

    private void drawProgressCirCle(Canvas canvas) {
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.STROKE);
        inner_circle_width = width / 17f;
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(inner_circle_width);
        mPaint.setColor(inner_circle_color);
        // An inset of width/5 per side gives the arc a radius of 0.3·width, and with a width/17
        // stroke it stays inside the outer ring. Only width is used, so the arc and the ring share
        // a centre only in a square view.
        RectF rectF = new RectF(width / 10f * 2, width / 10f * 2, width - (width / 10f) * 2, width - (width / 10f) * 2);
        // 未设置时间时不绘制进度
        float sweepAngle = endTime > 0 ? 360 * runTime / endTime : 0;
        // The long division truncates to whole degrees: runTime 1000 of endTime 3000 gives 120°,
        // reported as 33. When runTime is at or past endTime the report is 100, and so it is with
        // no time set, since 0 < 0 is false. The report is sent on every redraw.
        if (previewCircleProgress != null) {
            int i = (int) ((sweepAngle * 100) / (float) 360);
            previewCircleProgress.previewCircleProgressChangeOnclickListener(
                    runTime < endTime ? (i > 100 ? 100 : i) : 100);
        }
        // Start angle 270 is the top of the circle. A sweep of 360 or more, as when the last tick
        // overshoots endTime, draws the whole circle.
        canvas.drawArc(rectF, 270, sweepAngle, false, mPaint);
    }

    private void drawCircle(Canvas canvas) {
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.STROKE);
        circle_width = width / 10f;
        mPaint.setStrokeWidth(circle_width);
        mPaint.setColor(circle_color);
        // A radius of width/2 − width/10 with a width/10 stroke puts the ring between 0.35 and
        // 0.45 of the width from the centre.
        canvas.drawCircle(width / 2, height / 2, width / 2 - circle_width, mPaint);
    }


    /**
     * 设置时间
     *
     * @param time
     */
    public void setProgressRunTime(long time) {
        // Restarting from zero and dropping any tick still queued from an earlier call keeps a
        // single timer running.
        this.runTime = 0;
        this.endTime = time;
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                runTime = runTime + 100;
                // The last tick can pass endTime by up to 99 ms; it still redraws once so the
                // final state shows, then stops. If endTime is 100 or less, this happens on the
                // first tick.
                if (runTime >= endTime) {
                    invalidate();
                    mHandler.removeCallbacksAndMessages(null);
                } else {
                    invalidate();
                    mHandler.postDelayed(this, 100);
                }
            }
        }, 100);
    }

    /**
     * Does not invalidate, so the arc disappears only on the next redraw.
     */
    public void removeRunTime() {
        this.runTime = 0;
        this.endTime = 0;
        mHandler.removeCallbacksAndMessages(null);
    }


    public void setPreviewCircleProgress(PreviewCircleProgress previewCircleProgress) {
        this.previewCircleProgress = previewCircleProgress;
    }

    private PreviewCircleProgress previewCircleProgress;

    public static abstract class PreviewCircleProgress {
        public abstract void previewCircleProgressChangeOnclickListener(int progress);
    }
}
