/*
 * Shows a colour knob that orbits the view centre on a circle of 38.5% of the width, filled with
 * the picked colour and outlined by a white ring. A touch that starts within half the width of the
 * centre is captured. Each down and move event turns the touch direction into an angle, moves the
 * knob there, derives a fully saturated hue from that angle and reports it to the listener.
 * changeCircleColor and setCircleColor set the angle from outside, the latter converting a
 * colour's hue back into an angle. onMeasure must run before drawing or touch handling, since
 * width, height and radius come from it.
 */
package com.sylatia.bolang.ui.view.device_0_3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorCircleView_0_3 extends View {

    private float radius; // 圆环半径
    private float innerCircleRadius = 58; // 小圆半径
    private float width; // 视图宽度
    private float height; // 视图高度
    private Paint mPaint; // 画笔
    private int outerRingColor; // 外圆环颜色
    private int innerCircleColor; // 内圆颜色
    /**
     * Cleared by setEnabled(false); while false, every touch is consumed and ignored.
     */
    private boolean isTouch = true;
    private float outerRingWidth; // 外环宽度
    /**
     * Degrees in screen orientation: 0 is right of centre and 90 is below it, because y grows
     * downward.
     */
    private double angle; // 当前内圆点所在角度
    private Context mContext;
    private ColorChangeListeners colorChangeListeners; // 颜色变化监听
    public boolean inCircle = false; // 是否触摸圆圈内？

    public ColorCircleView_0_3(Context context) {
        super(context);
        initView(context);
    }

    public ColorCircleView_0_3(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ColorCircleView_0_3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 初始化View组件
     */
    private void initView(Context context) {
        mContext = context;
        mPaint = new Paint();
        outerRingColor = Color.WHITE;     // 设置外圆环颜色
        innerCircleColor = Color.BLUE; // 设置内圆颜色
        outerRingWidth = 7;                // 外环宽度（px）
        angle = 30;
    }

    /**
     * 根据视图尺寸计算圆环半径和内圆半径
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The orbit is 0.385 of the width and the knob 0.0909 of it, e.g. width 400 gives a 154 px
        // orbit and a 36.4 px knob.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        radius = (float) (width - width * 0.615);
        innerCircleRadius = width * 0.0909f;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 核心绘图
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // The fill is drawn first and the outline second, so the white ring lies over the fill's
        // edge.
        drawInnerCircle(canvas);
        drawOuterCircle(canvas);
    }

    /**
     * 绘制内圆
     *
     * @param canvas 画布
     */
    private void drawInnerCircle(Canvas canvas) {
        // 内圆
        mPaint.reset();
        mPaint.setAntiAlias(true); // 消除锯齿
        mPaint.setColor(innerCircleColor);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawCircle(width / 2 + radius * (float) Math.cos(Math.toRadians(angle)),
                height / 2 + radius * (float) Math.sin(Math.toRadians(angle)), innerCircleRadius, mPaint);
    }

    /**
     * 绘制外圆
     *
     * @param canvas 画布
     */
    private void drawOuterCircle(Canvas canvas) {
        // 外圆
        mPaint.reset();
        mPaint.setAntiAlias(true); // 消除锯齿
        mPaint.setColor(outerRingColor);
        mPaint.setStrokeWidth(outerRingWidth);
        mPaint.setColor(outerRingColor);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.STROKE);
        // The ring sits half the stroke width outside the fill so its inner edge meets the knob,
        // e.g. a 36.4 px knob with a 7 px stroke gives a ring radius of 39.9.
        canvas.drawCircle(width / 2 + radius * (float) Math.cos(Math.toRadians(angle)),
                height / 2 + radius * (float) Math.sin(Math.toRadians(angle)),
                innerCircleRadius + outerRingWidth / 2, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!this.isTouch) {
            return true;
        }
        int action = event.getAction();
        float eventX = event.getX();
        float eventY = event.getY();
        // The down test compares this distance with half the width, not the orbit radius, so any
        // press inside that bound grabs the knob.
        float distance = pointDistance(this.width / 2, this.height / 2, eventX, eventY);
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                //触摸在圆圈内部，且移动
                if (this.inCircle) {
                    animationRules(eventX, eventY); // 圆心触摸响应
                }
                break;
            case MotionEvent.ACTION_UP:
                // 防止滑动冲突，让父视图可以继续滑动，也就是ViewPager2可以正常左右滑动
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_DOWN:
                // Returning false on down means this view gets no further events of that gesture,
                // so the parent can handle it instead.
                if (distance > this.width / 2) {
                    this.inCircle = false;
                    return false;
                } else {
                    this.inCircle = true;
                    animationRules(eventX, eventY);
                    // 防止滑动冲突，发生滑动事件时，不拦截子控件的分发事件，也就是不让ViewPager2左右滑动
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        super.onTouchEvent(event);
        return true;
    }

    /**
     * 根据坐标位置变化得出颜色、内圆坐标变化
     *
     * @param eventX 触摸点X坐标
     * @param eventY 触摸点Y坐标
     */

    public void animationRules(float eventX, float eventY) {
        float a = eventX - width / 2;
        float b = eventY - height / 2;
        float c = (float) Math.sqrt(a * a + b * b);
        // acos gives 0 to 180 degrees, the sign is flipped for touches above centre, and negatives
        // get 360 added, giving 0 to 360; e.g. a touch straight above centre gives acos 90, sign
        // -1, so -90 becomes 270. A touch exactly at the centre makes a/c NaN, which Math.round
        // turns into 0.
        int descend = eventY < height / 2 ? -1 : 1;
        // 弧度转角度
        double tempAngle = Math.round(descend * Math.acos(a / c) / Math.PI * 180);
        if (!(tempAngle >= 0)) {
            tempAngle += 360;
        }
        angle = tempAngle;
        // The colour is sampled a quarter turn ahead of the knob; with the hue formula in
        // getColorAtPoint this gives hue = 270 minus angle (mod 360), e.g. angle 0 gives hue 270,
        // angle 90 gives 180 and angle 180 gives 90.
        int resultColor = getColorAtPoint((float) (width / 2 + radius * Math.cos(Math.toRadians(angle + 90))),
                (float) (height / 2 + radius * Math.sin(Math.toRadians(angle + 90))), radius);
        innerCircleColor = resultColor;
        if (colorChangeListeners != null) {
            colorChangeListeners.colorChangeLister(resultColor, angle);
        }
        invalidate();
    }

    /**
     * 得到 放在以圆心的 矩形内 的 圆圈点位的 颜色
     *
     * @param pointx  点位 x 坐标
     * @param pointy  点位 y 坐标
     * @param OutRing 外圆环半径
     * @return 颜色
     */
    private int getColorAtPoint(float pointx, float pointy, float OutRing) {
        // Hue comes from atan2 with x mirrored, shifted from -180..180 into 0..360; saturation is
        // distance over OutRing clamped to 0..1, and value is fixed at 1, so points on the orbit
        // give full or near-full saturation.
        float a = pointx - width / 2;
        float b = pointy - height / 2;
        double c = Math.sqrt(a * a + b * b);
        double radian_2PI = Math.atan2(b, -a) / Math.PI;
        // color parse.
        // 饱和度限制在 [0-1]
        float sPercent = Math.max(0.0f, Math.min(1.0f, (float) (c / OutRing)));

        float h = (float) (radian_2PI * 180) + 180; // HSVToColor 是 [0-360] 分布。
        float s = sPercent;
        float v = 1.0f;
        float[] hsv = new float[3]; // H = [0-360], S,V = [0-1]
        hsv[0] = h;
        hsv[1] = s;
        hsv[2] = v;
        return Color.HSVToColor(hsv);
    }

    public float pointDistance(float firstX, float firstY, float endX, float endY) {
        // The result is cast to int before being returned as a float, so the fraction is dropped,
        // e.g. 3.9 becomes 3.0.
        float disX = Math.abs(firstX - endX);
        float disY = Math.abs(firstY - endY);
        return (int) Math.sqrt(Math.pow(disX, 2) + Math.pow(disY, 2));
    }

    /**
     * Receives the new colour and the angle in degrees after each touch-driven or
     * changeCircleColor update.
     */
    public static abstract class ColorChangeListeners {
        public abstract void colorChangeLister(int color, double pont);
    }

    public void setColorChangeListeners(ColorChangeListeners colorChangeListeners) {
        this.colorChangeListeners = colorChangeListeners;
    }

    /**
     * 根据角度数值，变化颜色
     *
     * @param value 角度
     */
    public void changeCircleColor(double value) {
        // Unlike setCircleColor, this path notifies the listener, passing the value as given.
        angle = value;
        int resultColor = getColorAtPoint((float) (width / 2 + radius * Math.cos(Math.toRadians(angle + 90))),
                (float) (height / 2 + radius * Math.sin(Math.toRadians(angle + 90))), radius);
        innerCircleColor = resultColor;
        if (colorChangeListeners != null) {
            colorChangeListeners.colorChangeLister(resultColor, value);
        }
        invalidate();
    }

    /**
     * 根据颜色，设置圆环颜色以及角度
     *
     * @param color 颜色
     */
    public void setCircleColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Inverts the hue mapping: angle = 270 - hue, with non-positive results raised by 360,
        // e.g. hue 90 gives 180 and hue 270 gives 360, the same position as 0. Only the hue is
        // used, the colour is shown as given and no listener is called.
        float angleData = 270 - hsv[0];
        angle = angleData > 0 ? angleData : angleData + 360;
        innerCircleColor = color;
        invalidate();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Keeps touch handling in step with the enabled state.
        this.isTouch = enabled;
    }

    public void setTouch(boolean touch) {
    }

}
