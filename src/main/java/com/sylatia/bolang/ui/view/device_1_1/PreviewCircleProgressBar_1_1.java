/*
 * Draws a progress arc inside a pale base ring and reports the progress as a percentage to a
 * listener on every redraw. setProgressRunTime starts a Handler loop that adds 100 ms to runTime
 * every 100 ms and invalidates until runTime reaches endTime. onDraw turns the ratio of the two
 * into a sweep from the top, and removeRunTime zeroes both and stops the loop.
 */
package com.sylatia.bolang.ui.view.device_1_1;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

/**
 * 预览进度
 */
public class PreviewCircleProgressBar_1_1 extends View {
    private Paint mPaint;
    private Context mContext;
    private int width, height;
    private int circle_color = Color.parseColor("#dce5f7");
    private float circle_width;
    /**
     * Created while the view is constructed, so the ticks run on the looper of the constructing
     * thread.
     */
    private Handler mHandler = new Handler();
    private long endTime;
    private long runTime;
    private int inner_circle_color = Color.parseColor("#1965FB");
    private float inner_circle_width;

    public PreviewCircleProgressBar_1_1(Context context) {
        super(context);
        init(context);
    }

    public PreviewCircleProgressBar_1_1(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PreviewCircleProgressBar_1_1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // 获取画笔
        mPaint = new Paint();
    }

    //测量view尺寸
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 获取宽测量规则的大小
        width = MeasureSpec.getSize(widthMeasureSpec);
        // 获取高测量规则的大小
        height = MeasureSpec.getSize(heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawProgressCirCle(canvas);
        drawCircle(canvas);
    }

    /**
     * 画进度圆
     */
    private void drawProgressCirCle(Canvas canvas) {
        // 重置
        mPaint.reset();
        // 设置抗锯齿
        mPaint.setAntiAlias(true);
        //防抖动
        mPaint.setDither(true);
        //设置画笔为描边
        mPaint.setStyle(Paint.Style.STROKE);
        //画笔线宽
        inner_circle_width = width / 14f;
        //设置画笔为圆角
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        // The oval is inset by width/5 on every side using width for both axes: a circle of radius
        // 0.3 × width centred at (width/2, width/2), in line with the base ring only when the view
        // is square.
        mPaint.setStrokeWidth(inner_circle_width);
        //设置画笔颜色
        mPaint.setColor(inner_circle_color);
        //正方形的左值和顶部
        RectF inner_oval = new RectF(width / 10f * 2, width / 10f * 2, width - width / 10f * 2, width - width / 10f * 2);
        // Integer division in long; runTime of 0 gives 0 degrees, and endTime of 0 (before
        // setProgressRunTime or after removeRunTime) draws 0 degrees.
        float degree = endTime > 0 ? 360 * runTime / endTime : 0;
        // Called on every draw: endTime 3000 with runTime 1000 gives 120 degrees and 33 percent.
        // When runTime is at or past endTime, including when both are 0, it receives 100.
        if (previewCircleProgress != null) {
            int percentOfTotal = (int) ((100 * degree) / 360f);
            previewCircleProgress.previewCircleProgressChangeOnclickListener((runTime < endTime) ? ((percentOfTotal > 100) ? 100 : percentOfTotal) : 100);
        }
        // The sweep starts at the top and runs clockwise; since runTime grows in 100 ms steps it
        // can pass endTime (250 is only reached at 300, giving 432 degrees), which still draws one
        // full circle.
        canvas.drawArc(inner_oval, 270, degree, false, mPaint);
    }

    /**
     * 画底圆
     */
    private void drawCircle(Canvas canvas) {
        // 重置
        mPaint.reset();
        // 设置抗锯齿
        mPaint.setAntiAlias(true);
        //防抖动
        mPaint.setDither(true);
        //设置画笔为描边
        mPaint.setStyle(Paint.Style.STROKE);
        //画笔线宽
        circle_width = width / 10f;
        // The base ring, radius 0.4 × width with a width/10 stroke, lies outside the arc, so
        // drawing it second does not cover the arc.
        mPaint.setStrokeWidth(circle_width);
        //设置画笔颜色
        mPaint.setColor(circle_color);
        //以画布中心为圆心画圈，半径为宽的一半减去线宽
        canvas.drawCircle(width / 2, height / 2, width / 2 - circle_width, mPaint);
    }

    /**
     * 设置进度时间
     */
    public void setProgressRunTime(long totalRunTime) {
        // Cancelling first leaves a single loop; the first tick comes 100 ms later, so 1000 ms
        // takes ten ticks and a total of 0 or less stops on the first.
        runTime = 0;
        endTime = totalRunTime;
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                runTime = runTime + 100;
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
     * 移除计时
     */
    public void removeRunTime() {
        // Nothing is invalidated, so the old arc stays until the next redraw, which shows 0
        // degrees.
        runTime = 0;
        endTime = 0;
        mHandler.removeCallbacksAndMessages(null);
    }


    /**
     * 进度监听
     */
    private PreviewCircleProgress previewCircleProgress;

    public void setPreviewCircleProgress(PreviewCircleProgress previewCircleProgress) {
        this.previewCircleProgress = previewCircleProgress;
    }

    public static abstract class PreviewCircleProgress {
        //进度变化监听
        public abstract void previewCircleProgressChangeOnclickListener(int position);
    }
}
