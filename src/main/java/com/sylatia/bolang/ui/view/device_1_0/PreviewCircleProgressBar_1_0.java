/*
 * Circular progress bar. onDraw paints a round-capped arc that starts at the top and sweeps
 * 360*runTime/endTime, draws a light ring around it, and reports the percentage to the listener on
 * every draw. setProgressRunTime restarts a Handler loop that adds 100 ms to runTime every 100 ms
 * and redraws until endTime is reached; removeRunTime stops the loop and zeroes both times.
 */
package com.sylatia.bolang.ui.view.device_1_0;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

/************************************

设备灯具预览界面 显示时间动画进度条

************************************/

public class PreviewCircleProgressBar_1_0 extends View {
    private Paint mPaint;
    private int width,height;
    private float inner_circle_width,circle_width;
    private int circle_color = Color.parseColor("#dce5f7");
    private int inner_circle_color = Color.parseColor("#1965FB");
    private long runTime;//记录运行时间
    private long endTime;//记录结束时间
    /**
     * Bound to the looper of the thread that constructs the view, so the ticks and their
     * invalidate calls run on that thread.
     */
    private Handler mHandler=new Handler();
    private Context mContext;
    public PreviewCircleProgressBar_1_0(Context context) {
        super(context);
        init(context);
    }

    public PreviewCircleProgressBar_1_0(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PreviewCircleProgressBar_1_0(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext=context;
        mPaint = new Paint();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        width=MeasureSpec.getSize(widthMeasureSpec);
        height=MeasureSpec.getSize(heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        drawProgressCirCle(canvas);
        drawCircle(canvas);
    }

    /**
     * 画进度圆弧
     */
    private void drawProgressCirCle(Canvas canvas) {
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.STROKE);
        inner_circle_width = width/(float)14.0;
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(inner_circle_width);//进度弧的宽度为(1/14)*圆的宽度
        mPaint.setColor(inner_circle_color);
        // The oval is inset by 0.2 of the width on every side, giving radius 0.3w; width 700 gives
        // 140..560. Its height also comes from the width, so it shares the ring's centre only in a
        // square view.
        RectF oval = new RectF(2*(width/(float)10.0), 2*(width/(float)10.0), width-2*(width/(float)10.0), width-2*(width/(float)10.0));// 设置个新的长方形，扫描测量
        //绘制进度圆弧 扫过旋转角度=进度时间/总时间*360
        float degree = endTime > 0 ? 360L * runTime / endTime : 0;
        if (previewCircleProgress!=null){
            int percent = (int) (100.0f * degree / 360.0f);
            // Reports 100 whenever runTime has reached endTime, including both being 0 after
            // removeRunTime. Otherwise it reports the percent, capped at 100.
            previewCircleProgress.previewCircleProgressChangeOnclickListener(runTime<endTime?percent>100?100:percent:100);
        }
        canvas.drawArc(oval, 270, degree, false, mPaint);
    }

    /**
     * 画 底色圆环
     */
    private void drawCircle(Canvas canvas) {
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.STROKE);
        circle_width = width/(float)10.0;
        mPaint.setStrokeWidth(circle_width);//外环的宽度为(1/10)*圆的宽度
        mPaint.setColor(circle_color);
        // A width/10 stroke centred on radius 0.4w covers 0.35w to 0.45w, which lies outside the
        // arc's band of about 0.26w to 0.34w.
        canvas.drawCircle(width/2,height/2,width/2-circle_width,mPaint);
    }

    /** 设置增长的运行时间,用于计算圆弧所占比例 */
    public void setProgressRunTime(long endTime){
        this.runTime=0;
        this.endTime=endTime;
        // Cancels any earlier loop so that a restart never runs two tickers at once.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                runTime = runTime+100;
                // The last tick can overshoot: with endTime 250 the loop stops at runTime 300, and
                // that final draw reports 100.
                if (runTime>=PreviewCircleProgressBar_1_0.this.endTime){
                    invalidate();
                    mHandler.removeCallbacksAndMessages(null);
                    return;
                }
                invalidate();
                mHandler.postDelayed(this, 100);
            }
        }, 100);
    }

    /**
     * Does not redraw, so the last arc stays on screen until something else invalidates the view.
     */
    public void removeRunTime(){
        this.runTime=0;
        this.endTime=0;
        mHandler.removeCallbacksAndMessages(null);
    }

    private PreviewCircleProgress previewCircleProgress;

    public void setPreviewCircleProgress(PreviewCircleProgress previewCircleProgress) {
        this.previewCircleProgress = previewCircleProgress;
    }

    public static abstract class PreviewCircleProgress{
        public abstract void previewCircleProgressChangeOnclickListener(int progress);
    }
}
