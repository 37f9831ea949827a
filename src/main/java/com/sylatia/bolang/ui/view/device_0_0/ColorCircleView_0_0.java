/*
 * Colour picker thumb that rides around a circle centred in the view. A touch sets an angle in
 * degrees, the thumb is drawn at that angle, and its fill is a fully saturated hue derived from
 * the same angle. Measuring sizes the orbit and thumb from the width; onTouchEvent passes
 * positions to animationRules, which updates angle and colour, notifies the listener and redraws.
 * changeCircleColor sets the angle from code, while setCircleColor goes the other way, turning a
 * colour back into an angle.
 */
package com.sylatia.bolang.ui.view.device_0_0;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * <pre>
 *     desc   : 自定义颜色色块
 * </pre>
 */
public class ColorCircleView_0_0 extends View {

    /**
     * 内环大小的半径
     */
    private float innerCircleRadius = 0;

    private int innerCircleColor;

    private float outerRingWidth;

    private int outerRingColor;

    private Paint mPaint;

    private Context mContext;

    private float radius;

    private float width;

    private float height;

    /**
     * Thumb position in degrees; screen y points down, so larger angles move clockwise, with 0 to
     * the right of centre.
     */
    private double angle;

    //是否在圆圈里面
    public boolean inCircle = false;
    private ColorChangeListeners colorChangeListeners;


    public ColorCircleView_0_0(Context context) {
        super(context);
        initView(context);
    }

    public ColorCircleView_0_0(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ColorCircleView_0_0(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        mPaint = new Paint();
        outerRingColor = Color.WHITE;
        innerCircleColor = Color.BLUE;
        outerRingWidth = 10;
        angle = 30;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        // Orbit and thumb scale with the width only; width 1000 gives an orbit radius of 358 and a
        // thumb radius of 77.4.
        radius = (float) (width - width * 0.642);
        innerCircleRadius = width * 0.0774F;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        drawInnerCircle(canvas);
        drawOuterCircle(canvas);
    }

    /**
     * 绘制内部实心圆
     */
    private void drawInnerCircle(Canvas canvas) {
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setColor(innerCircleColor);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawCircle(width / 2 + radius * (float) Math.cos(Math.toRadians(angle)), height / 2 + radius * (float) Math.sin(Math.toRadians(angle)), innerCircleRadius, mPaint);
    }


    /**
     * 绘制外部环
     */
    private void drawOuterCircle(Canvas canvas) {
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setColor(outerRingColor);
        mPaint.setStrokeWidth(outerRingWidth);
        mPaint.setColor(outerRingColor);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.STROKE);
        // Shares the thumb's centre and sits half its stroke outside the thumb, so the ring's
        // inner edge touches the filled circle.
        canvas.drawCircle(width / 2 + radius * (float) Math.cos(Math.toRadians(angle)), height / 2 + radius * (float) Math.sin(Math.toRadians(angle)), innerCircleRadius + (outerRingWidth / 2), mPaint);
    }



    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();
        float R = pointDistance(width / 2, height / 2, x, y);
        switch (action) {
            case MotionEvent.ACTION_UP:
                // 允许父控件重新拦截事件
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_DOWN:
                // A gesture starting farther than width / 2 from the centre is refused by
                // returning false, so this view gets none of its later events; inside, the parent
                // is asked not to intercept the drag.
                if (R > width / 2) {
                    inCircle = false;
                    return false;
                } else {
                    inCircle = true;
                    animationRules(x, y);
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (inCircle) {
                    animationRules(x, y);
                }
                break;
        }
        super.onTouchEvent(event);
        return true;

    }

    /**
     * 根据触摸位置更新色块位置与颜色
     */
    public void animationRules(float downX, float downY) {

        float dx = downX - width / 2;
        float dy = downY - height / 2;
        // acos only gives 0..π, so the sign comes from whether the touch is above centre; straight
        // above gives acos(0) = 90°, negated to -90 and shifted to 270.
        double tempA = Math.acos(dx / (float) Math.sqrt(dx * dx + dy * dy));
        if (downY < height / 2) {
            tempA = -1 * tempA;
        }
        //获取当前触摸的位置的角度数
        tempA = Math.round(tempA / Math.PI * 180);
        if (tempA < 0) {
            tempA += 360;
        }
        angle = tempA;
        // The colour is sampled a quarter turn ahead, at angle + 90 on the orbit itself, so
        // saturation is 1; this works out to hue 270 - angle, e.g. angle 0 gives hue 270, the
        // inverse that setCircleColor uses.
        int colorAt = getColorAtPoint((float) (width / 2 + radius * Math.cos(Math.toRadians(angle + 90))), (float) (height / 2 + radius * Math.sin(Math.toRadians(angle + 90))),
                radius);
        innerCircleColor = colorAt;
        if (colorChangeListeners != null) {
            colorChangeListeners.colorChangeLister(innerCircleColor, angle);
        }
        invalidate();
    }

    //获取颜色
    private int getColorAtPoint(float x, float y, float radius) {
        // Offset of the point from the center of the circle
        float dx = x - width/ 2;
        float dy = y - height / 2;
        //distance from the center
        double distance = Math.sqrt(dx * dx + dy * dy);
        //distancePercent
        float rr = (float) (distance / radius);
        // Value is fixed at 1; hue comes from the direction, and saturation from the distance as a
        // fraction of radius, clamped to 0..1.
        float[] hsv = new float[]{0, 0, 1};
        //hue value 0-360
        double angle = Math.atan2(dy, -dx);
        hsv[0] = (float) (angle / Math.PI * 180) + 180;
        //saturation value 0-1
        hsv[1] = Math.max(0f, Math.min(1.0f, (float) rr));
        return Color.HSVToColor(hsv);
    }

    /**
     * 质点之间的距离
     */
    public float pointDistance(float x1, float y1, float x2, float y2) {
        float x = Math.abs(x1 - x2);
        float y = Math.abs(y1 - y2);
        // The distance is truncated to a whole number before being returned as a float.
        return (int) Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
    }

    /**
     * 颜色变化监听
     */
    public abstract static class ColorChangeListeners {
        public abstract void colorChangeLister(int color, double angle);
    }

    public void setColorChangeListeners(ColorChangeListeners colorChangeListeners) {
        this.colorChangeListeners = colorChangeListeners;
    }

    /**
     * 设置颜色块的角度位置
     *
     * @param angle 角度数
     */
    public void changeCircleColor(double angle) {
        this.angle = angle;
        int colorAt = getColorAtPoint((float) (width / 2 + radius * Math.cos(Math.toRadians(angle + 90))), (float) (height / 2 + radius * Math.sin(Math.toRadians(angle + 90))), radius);
        innerCircleColor = colorAt;
        if (colorChangeListeners != null) {
            colorChangeListeners.colorChangeLister(innerCircleColor, angle);
        }
        invalidate();
    }

    /**
     * @param color 设置颜色 颜色选择跟随颜色类型改变
     */
    public void setCircleColor(int color) {
        float[] ints = new float[3];
        Color.colorToHSV(color, ints);
        float v = 270 - ints[0];
        // Inverts the hue mapping and wraps to a positive angle: hue 300 gives -30, stored as 330,
        // and hue exactly 270 gives 360. Unlike changeCircleColor, the colour is kept as given and
        // the listener is not called.
        this.angle = v > 0 ? v : (v + 360);
        this.innerCircleColor = color;
        invalidate();
    }

}
