/*
 * Draws a progress ring: an arc that starts at the top and spans the stored fraction of a circle,
 * with a white dot at its moving end. setCircleProgress turns progress and max into that fraction,
 * rounded to two decimals, and invalidates. removeCircleProgress resets it to zero. All geometry
 * comes from the measured width only.
 */
package com.sylatia.bolang.ui.view.device_1_0;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.text.NumberFormat;
import java.util.Locale;

public class DelayTimeCircleProgress_1_0 extends View{
    private Paint mPaint;

    private int width,height;

    /**
     * The fraction of a full turn that onDraw renders, 0 to 1 in normal use.
     */
    private double schedule;
    private float radius;

    private int circleColor= Color.parseColor("#115ffc");
    private int smallCircleColor= Color.WHITE;

    public DelayTimeCircleProgress_1_0(Context context) {
        super(context);
        init(context);
    }

    public DelayTimeCircleProgress_1_0(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DelayTimeCircleProgress_1_0(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        mPaint=new Paint();
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        width= MeasureSpec.getSize(widthMeasureSpec);
        height=MeasureSpec.getSize(heightMeasureSpec);
        radius=(float)width*0.9f;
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
        // The stroke is width/28 wide, about 7.1 px for width 200.
        float s=((float)width/14);
        mPaint.setStrokeWidth(s/2);
        mPaint.setColor(circleColor);
        // Insetting the box by 5% per side gives a ring radius of 0.45 × width, the same radius
        // the dot uses, so the dot sits on the arc.
        RectF rectF=new RectF((float)width*0.05f,(float)width*0.05f,(float)width-(float)width*0.05f,(float)width-(float)width*0.05f);
        // 270° is 12 o'clock and a negative sweep runs counterclockwise; schedule 0.25 gives −90°,
        // ending at 9 o'clock.
        float sweepA=(float)(-360*schedule);
        canvas.drawArc(rectF,270,sweepA,false,mPaint);
        // 进度末端的小圆点
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setColor(smallCircleColor);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.FILL);
        // With width 200 and schedule 0.25 the angle is 180°, so the dot is centered at (10, 100)
        // with radius 200/26 ≈ 7.7.
        canvas.drawCircle((width/2)+(((float)width-(float)width*0.1f)/2f)*(float) Math.cos(Math.toRadians(270+sweepA)),
                (width/2)+(((float)width-(float)width*0.1f)/2f)*(float)Math.sin(Math.toRadians(270+sweepA)),(float)width/13f/2f,mPaint);
    }

    public void setCircleProgress(int max,int progress){
        try{
            // Progress above max shows an empty ring instead of more than a full turn.
            if(progress > max){
                schedule = 0;
            }else{
                // Locale.US makes the formatted decimal use '.', which Double.parseDouble expects;
                // e.g. progress 1, max 3 gives "0.33" and then 0.33.
                java.text.NumberFormat numberFormat = java.text.NumberFormat.getInstance(Locale.US);
                numberFormat.setMaximumFractionDigits(2);
                Float SizePassLenth = (float) progress / (float) max;
                schedule = Double.parseDouble(numberFormat.format(SizePassLenth));
            }
        }catch(Exception e){
            // Any exception here is only logged: schedule keeps its previous value and the view
            // still redraws.
            e.printStackTrace();
        }
        invalidate();
    }

    public void removeCircleProgress(){
        schedule = 0;
        invalidate();
    }
}
