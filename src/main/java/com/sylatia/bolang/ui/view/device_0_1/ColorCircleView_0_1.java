/*
 * Draws a draggable knob, a filled disc with a white stroked rim, on a circular track around the
 * view centre at the current angle, coloured from an HSV wheel. Touches within width/2 of the
 * centre go to animationRules, which turns the touch into an angle, samples the colour, sets the
 * disc colour, notifies the listener and redraws. changeCircleColor does the same for an angle
 * passed in by code, and setCircleColor maps a colour back to an angle. The centre and track
 * radius come from the size recorded in onMeasure.
 */
package com.sylatia.bolang.ui.view.device_0_1;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorCircleView_0_1 extends View {
    private Context mContext;
    private Paint mPaint;
    private int outerRingColor;//外圈环形的颜色
    private int innerCircleColor;//内圈圆的颜色
    private float outerRingWidth;//外圈圆环的宽度
    private float innerCircleRadius = 58f;//内圈圆的半径
    private float width;//视图宽度
    private float height;//视图高度
    private float radius;//内圈圆移动轨迹的半径
    private ColorChangeListeners colorChangeListeners;//颜色改变回调监听
    /**
     * Degrees, 0 to the right of centre and growing clockwise on screen because y points down; 270
     * is straight up.
     */
    private double angle; //当前角度

    public ColorCircleView_0_1(Context context) {
        super(context);
        initView(context);
    }

    public ColorCircleView_0_1(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ColorCircleView_0_1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        mPaint = new Paint();
        //默认的外圈环形颜色
        outerRingColor = Color.WHITE;
        innerCircleColor = Color.BLUE;
        outerRingWidth = 10;
        angle = 30;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        // The track radius is 35.8% of the width, e.g. width 1000 gives radius 358 and knob radius
        // 77.4.
        radius = (float) (width - (width * 0.642));
        innerCircleRadius = width * 0.0774f;

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawInnerCircle(canvas);
        drawOuterCircle(canvas);
    }

    //绘制内圈圆
    private void drawInnerCircle(Canvas canvas) {
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setColor(innerCircleColor);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // The knob centre is (width/2 + radius cos a, height/2 + radius sin a), so angle 90 places
        // it below the centre.
        canvas.drawCircle(width / 2 + radius * (float) Math.cos(Math.toRadians(angle)), height / 2 + radius * (float) Math.sin(Math.toRadians(angle)), innerCircleRadius, mPaint);

    }

    //绘制外圈圆环
    private void drawOuterCircle(Canvas canvas) {
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setColor(outerRingColor);
        mPaint.setStrokeWidth(outerRingWidth);
        mPaint.setColor(outerRingColor);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.STROKE);
        // A stroke is centred on its path, so radius innerCircleRadius + 5 with a 10 px stroke
        // makes the ring span innerCircleRadius to innerCircleRadius + 10, its inner edge meeting
        // the disc.
        canvas.drawCircle(width / 2 + radius * (float) Math.cos(Math.toRadians(angle)), height / 2 + radius * (float) Math.sin(Math.toRadians(angle)), innerCircleRadius + (outerRingWidth / 2), mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float touchX = event.getX();
        float touchY = event.getY();
        float distance = pointDistance(this.width / 2, height / 2, touchX, touchY);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Returning false from ACTION_DOWN means this view gets no further events of the
                // gesture.
                if (distance > (width / 2)) {
                    inCircle = false;
                    return false;
                }
                inCircle = true;
                animationRules(touchX, touchY);
                // Stops the parent, such as a scrolling container, from taking over the drag;
                // ACTION_UP hands interception back.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_MOVE:
                if (inCircle) {
                    animationRules(touchX, touchY);
                }
                break;
        }
        super.onTouchEvent(event);
        return true;
    }

    public void animationRules(float touchX, float touchY) {
        // acos of x over the distance gives the unsigned angle 0..180, which is negated for
        // touches above the centre, and negative values wrap by 360; a touch straight above gives
        // 90, then -90, stored as 270.
        float x = touchX - width / 2;
        float y = touchY - height / 2;
        float cosValue = (float) Math.sqrt((x * x) + (y * y));
        double resultAngle = Math.acos((x / cosValue));
        double degrees = resultAngle * (touchY < height / 2 ? -1 : 1) / Math.PI * 180;
        double round = Math.round(degrees);
        angle = round >= 0 ? round : (round + 360);
        // The colour is sampled a quarter turn ahead of the knob at distance radius, so saturation
        // is 1; angle 0 samples the point straight below, which gives hue 270.
        int colorAtPoint = getColorAtPoint((float) (width / 2 + radius * Math.cos(Math.toRadians(angle + 90))), (float) (height / 2 + radius * Math.sin(Math.toRadians(angle + 90))), radius);
        innerCircleColor = (int) colorAtPoint;
        if (colorChangeListeners != null) {
            colorChangeListeners.colorChangeLister(colorAtPoint, angle);
        }
        invalidate();
    }


    public float pointDistance(float x1, float y1, float x2, float y2) {
        float positionX = (float) Math.abs(x1 - x2);
        float positionY = (float) Math.abs(y1 - y2);
        // The distance is truncated to an int before being returned as a float, e.g. 99.9 becomes
        // 99.
        return (int) Math.sqrt((Math.pow(positionX, 2) + Math.pow(positionY, 2)));
    }

    public void setColorChangeListeners(ColorChangeListeners colorChangeListeners) {
        this.colorChangeListeners = colorChangeListeners;
    }

    public abstract static class ColorChangeListeners {
        public abstract void colorChangeLister(int color, double angle);
    }

    public void changeCircleColor(double angle) {
        this.angle = angle;
        int colorAtPoint = getColorAtPoint((float) (width / 2 + radius * Math.cos(Math.toRadians((angle + 90)))), (float) (height / 2 + radius * Math.sin(Math.toRadians((angle + 90)))), radius);
        innerCircleColor = (int) colorAtPoint;
        if (colorChangeListeners != null) {
            colorChangeListeners.colorChangeLister(colorAtPoint, angle);
        }
        invalidate();
    }

    public void setCircleColor(int circleColor) {
        // 获取该颜色的 HSV 值
        float[] hsv = new float[3];
        Color.colorToHSV(circleColor, hsv);
        // Inverse of the sampling above: hue h gives angle 270 - h, e.g. hue 180 gives 90 and hue
        // 270 gives 0, stored as 360. The given colour is kept as it is and the listener is not
        // called.
        float circleAngle = 270 - hsv[0];
        if(circleAngle>0){
            angle = circleAngle;
        }else{
            angle = 360 +circleAngle;
        }
        innerCircleColor = circleColor;
        invalidate();
    }

    private int getColorAtPoint(float touchX, float touchY, float radius) {
        float dx = touchX - width / 2;
        float dy = touchY - height / 2;
        double distanceFromCenter = Math.sqrt(dx * dx + dy * dy);
        float[] hsv = new float[]{0, 0, 1};
        // Hue is atan2 of the offset with x mirrored, shifted into (0, 360]; saturation is the
        // distance over radius, clamped to 0..1; value is always 1.
        hsv[0] = (float) (Math.atan2(dy, -dx) / Math.PI * 180) + 180;
        hsv[1] = Math.max(0, Math.min(1, (float) (distanceFromCenter / radius)));
        return Color.HSVToColor(hsv);
    }

    /**
     * Set on ACTION_DOWN, so ACTION_MOVE only turns the knob for gestures that began within
     * width/2 of the centre.
     */
    public boolean inCircle = false;//手指触点是否在滑动边界上
}
