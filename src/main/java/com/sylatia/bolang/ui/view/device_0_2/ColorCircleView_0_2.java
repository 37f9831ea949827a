/*
 * Draws a colour-picker thumb: a filled disc ringed in white, placed on a circle around the view
 * centre at angle degrees. A touch inside the view converts the finger position into that angle.
 * getColorAtPoint then derives the hue from the angle, stores it as the thumb colour, reports it
 * to the listener and redraws. changeCircleColor sets the angle from code. setCircleColor maps a
 * colour back to an angle with the same hue rule, hue = 270 − angle.
 */
package com.sylatia.bolang.ui.view.device_0_2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorCircleView_0_2 extends View {

    private Paint mPaint;
    private float height;
    private float width;
    // 是否在圆圈内
    public boolean inCircle = false;
    private int innerCircleColor;
    /**
     * Thumb position in degrees, measured clockwise from the positive x axis because screen y
     * grows downward. It starts at 30, whose hue is 240, matching the initial blue.
     */
    private double angle;
    //  圆环半径
    private float radius;
    private int outerRingColor;
    private float innerCircleRadius = 58;
    private float outerRingWidth;
    /**
     * Optional callback. It is null until setColorChangeListeners is called, and every
     * notification checks for that.
     */
    private ColorChangeListeners colorChangeListeners;
    private Context mContext;

    public ColorCircleView_0_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ColorCircleView_0_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ColorCircleView_0_2(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        mPaint = new Paint();
        outerRingColor = Color.WHITE;
        innerCircleColor = Color.BLUE;
        outerRingWidth = 10;
        angle = 270 - 240;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        // Both sizes scale with the width. A width of 1000 gives a track radius of 358 and a thumb
        // radius of 77.4.
        radius = (float) (width - width * 0.642);
        innerCircleRadius = width * 0.0774F;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawInnerCircle(canvas);
        drawOuterCircle(canvas);
    }

    private void drawInnerCircle(Canvas canvas) {
        mPaint.reset();
        mPaint.setAntiAlias(true);//抗锯齿
        mPaint.setColor(innerCircleColor);
        mPaint.setDither(true);//防抖动
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawCircle(width / 2 + radius * (float) Math.cos(Math.toRadians(angle)), height / 2 + radius * (float) Math.sin(Math.toRadians(angle)), innerCircleRadius, mPaint);
    }

    private void drawOuterCircle(Canvas canvas) {
        mPaint.reset();
        mPaint.setAntiAlias(true);//抗锯齿
        mPaint.setColor(outerRingColor);
        mPaint.setStrokeWidth(outerRingWidth);
        mPaint.setColor(outerRingColor);
        mPaint.setDither(true);//防抖动
        mPaint.setStyle(Paint.Style.STROKE);
        // A stroke is centred on its path, so adding half the 10 px stroke width makes the ring's
        // inner edge meet the edge of the filled disc.
        canvas.drawCircle(width / 2 + radius * (float) Math.cos(Math.toRadians(angle)), height / 2 + radius * (float) Math.sin(Math.toRadians(angle)), innerCircleRadius + outerRingWidth / 2, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int eid = event.getAction();
        float x = event.getX();
        float y = event.getY();
        // 判断是否在圆圈内
        float distance = pointDistance(width / 2, height / 2, x, y);
        switch (eid) {
            case MotionEvent.ACTION_DOWN:
                // Returning false on a down outside width/2 means this view receives no further
                // events for that gesture.
                if (distance > width / 2) {
                    inCircle = false;
                    return false;
                }
                inCircle = true;
                animationRules(x, y);
                // 这里requestDisallowInterceptTouchEvent（true）用于通知父控件勿拦截。
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (inCircle) {
                    animationRules(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // Every event that is not rejected returns true, so this view keeps receiving the rest of
        // the gesture.
        super.onTouchEvent(event);
        return true;
    }

    public void animationRules(float x, float y) {
        float x_ = x - width / 2;
        float y_ = y - height / 2;
        //度数  -180---180
        double gradient = 0;
        double a = 0;
        // The sign comes from whether the touch is above the centre, because acos alone only gives
        // 0 to 180. A touch straight above the centre gives acos(0) = 90, negated to −90, which
        // becomes 270 below.
        if (y < height / 2) {
            a = -1;
        } else {
            a = 1;
        }
        gradient = Math.round(a * Math.acos(x_ / (float) Math.sqrt(x_ * x_ + y_ * y_)) / Math.PI * 180);
        //角度  0--360
        if (gradient >= 0) {
            angle = gradient;
        } else {
            gradient = 360 + gradient;
            angle = gradient;
        }
        // Samples a point 90 degrees ahead of the thumb on the track. Through getColorAtPoint this
        // works out to hue = 270 − angle. For angle 30 the point is at 120 degrees, so dx = −0.5r
        // and dy = 0.866r, atan2 gives 60, and adding 180 gives hue 240.
        int color = getColorAtPoint((float) (width / 2 + radius * Math.cos(Math.toRadians(angle + 90))), (float) (height / 2 + radius * Math.sin(Math.toRadians(angle + 90))), radius);
        innerCircleColor = color;
        if (colorChangeListeners != null) {
            colorChangeListeners.colorChangeLister(innerCircleColor, angle);
        }
        invalidate();
    }

    /**
     * 计算颜色
     *
     * @param x      x坐标
     * @param y      y坐标
     * @param radius 圆环半径
     * @return 颜色Int类型
     */
    private int getColorAtPoint(float x, float y, float radius) {
        // 计算手指位置相对于圆心的偏移量
        float dx = x - width / 2;
        float dy = y - height / 2;
        double distance = Math.sqrt(dx * dx + dy * dy);
        // 根据偏移量计算颜色的HSV值
        float[] hsv = new float[]{0f, 0f, 1f};
        // Negating dx and adding 180 rotates atan2's −180..180 result so that it runs from 0 to
        // 360.
        hsv[0] = (float) (Math.atan2(dy, -dx) / Math.PI * 180) + 180;
        // Saturation is the point's distance from the centre relative to radius, clamped to 0..1.
        // Points sampled on the track give about 1.
        hsv[1] = Math.max(0f, Math.min(1f, (float) (distance / radius)));

        return Color.HSVToColor(hsv);
    }

    // 计算两点间的距离
    public float pointDistance(float x, float y, float xx, float yy) {
        float x_ = Math.abs(x - xx);
        float y_ = Math.abs(y - yy);
        // The result is truncated to an int before being returned as a float. For example, offsets
        // 3 and 4.5 give 5.40, returned as 5.0.
        return (int) Math.sqrt(Math.pow(x_, 2) + Math.pow(y_, 2));
    }


    public void setColorChangeListeners(ColorChangeListeners colorChangeListeners) {
        this.colorChangeListeners = colorChangeListeners;
    }

    /**
     * The listener receives the new colour together with the angle in degrees that produced it.
     */
    public abstract static class ColorChangeListeners {
        public abstract void colorChangeLister(int color, double angle);
    }


    /**
     * Before the first measure, width and radius are 0, so the sampled point is the centre. Its
     * saturation is 0, so the colour comes out white whatever the angle.
     */
    public void changeCircleColor(double angle) {
        this.angle = angle;
        int color = getColorAtPoint((float) (width / 2 + radius * Math.cos(Math.toRadians(angle + 90))), (float) (height / 2 + radius * Math.sin(Math.toRadians(angle + 90))), radius);
        innerCircleColor = color;
        if (colorChangeListeners != null) {
            colorChangeListeners.colorChangeLister(innerCircleColor, angle);
        }
        invalidate();
    }

    public void setCircleColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // This reverses hue = 270 − angle. Hue 300 gives −30, which becomes 330. Hue 270 gives 0,
        // which the check turns into 360.
        float angleHelper = 270 - hsv[0];
        if (!(angleHelper > 0)) {
            angleHelper = 360 + angleHelper;
        }
        this.angle = angleHelper;
        // Keeps the caller's colour exactly, including its saturation and value, and does not
        // notify the listener.
        innerCircleColor = color;
        invalidate();
    }

}
