/*
 * Lets the user pick a colour by touching a round wheel image: the touch angle around the centre
 * sets the hue, and the distance from the centre sets the saturation, always at full brightness.
 * onMeasure scales the wheel bitmap to 90% of the width and the marker bitmap to 10%, and those
 * sizes fix the radii that drawing and touch handling share. Touches update position_angle and
 * position through animationRules, which reports an HSV colour to the PositionChangeListener and
 * redraws. setColor runs the same mapping backwards to place the marker for a given colour, and
 * white hides the marker.
 */
package com.sylatia.bolang.ui.view.device_2_0;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.sylatia.bolang.R;

public class ColorWheelCircleView_2_0 extends View {
    private int width, height;
    private Paint mPaint;
    private Context mContext;
    private float circle_radius;
    private float picker_circle_radius;
    /**
     * When false the marker is not drawn; setColor(WHITE) clears it and setColor with any other
     * colour, or any touch down or move, sets it again.
     */
    private boolean isHavePicker = true;
    private Bitmap bitmap_Circle_1;
    private Bitmap bitmap_Circle_2;
    /**
     * Marker distance from the centre in pixels, and its angle in degrees measured clockwise from
     * the right, because screen y grows downward.
     */
    private float position;
    private float position_angle;
    private PositionChangeListener positionChangeListener;


    public ColorWheelCircleView_2_0(Context context) {
        super(context);
        init(context);
    }

    public ColorWheelCircleView_2_0(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ColorWheelCircleView_2_0(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        position = 0;
        position_angle = 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        // For a width of 400 the wheel radius is 180 and the marker radius 20, so the marker
        // centre can move at most 160 px from the centre.
        circle_radius = width * 0.9f / 2;
        picker_circle_radius = width * 0.1f / 2;
        // Both images are decoded and rescaled on every measure pass, so the bitmaps exist only
        // once onMeasure has run.
        Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), R.mipmap.device3_color_wheel);
        bitmap_Circle_1 = zoomImg(bitmap1, circle_radius * 2, circle_radius * 2);
        Bitmap bitmap2 = BitmapFactory.decodeResource(getResources(), R.mipmap.device3_color_picker);
        bitmap_Circle_2 = zoomImg(bitmap2, picker_circle_radius * 2, picker_circle_radius * 2);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //绘制调色盘
        drawColorDisc(canvas);
        if (isHavePicker) {
            drawContacts(canvas);
        }
    }

    private void drawColorDisc(Canvas canvas) {
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        canvas.drawBitmap(bitmap_Circle_1, (width - bitmap_Circle_1.getWidth()) / 2, (height - bitmap_Circle_1.getHeight()) / 2, mPaint);
    }

    private void drawContacts(Canvas canvas) {
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);

        // Keeps the whole marker inside the wheel's rim.
        if (position > circle_radius - picker_circle_radius) {
            position = circle_radius - picker_circle_radius;
        }
        float circleX = (float) (width / 2 + position * Math.cos(Math.toRadians(position_angle)));
        float circleY = (float) (height / 2 + position * Math.sin(Math.toRadians(position_angle)));

        canvas.drawBitmap(bitmap_Circle_2,
                circleX - bitmap_Circle_2.getWidth() / 2,
                circleY - bitmap_Circle_2.getHeight() / 2, mPaint);
    }

    /**
     * Scales by separate x and y factors, for example 0.36 to bring a 1000 px image to 360 px,
     * with filtering for smoother resampling.
     */
    public static Bitmap zoomImg(Bitmap bm, float newWidth, float newHeight) {
        // 获得图片的宽高
        int width = bm.getWidth();
        int height = bm.getHeight();
        // 设置想要的大小
        float newWidthFloat = newWidth;
        float newHeightFloat = newHeight;
        // 计算缩放比例
        float scaleWidth = (newWidthFloat / width);
        float scaleHeight = (newHeightFloat / height);
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        Bitmap newbm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
        return newbm;
    }

    /**
     * Records whether the current gesture began inside the wheel; moves are applied only when it
     * did.
     */
    public boolean inCircle = false;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int eventaction = event.getAction();
        float eventX = event.getX();
        float eventY = event.getY();
        float f = pointDistance(width / 2, height / 2, eventX, eventY);
        switch (eventaction) {
            case MotionEvent.ACTION_DOWN:
                isHavePicker = true;
                // Returning false for a down outside the wheel declines the gesture, so this view
                // receives none of its later events.
                if (f > circle_radius) {//若触摸点在圆外
                    inCircle = false;
                    return false;
                } else {
                    inCircle = true;
                }
                animationRules(f, eventX, eventY, true);
                // Keeps a scrolling parent from taking over the drag; the request is released on
                // ACTION_UP.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                isHavePicker = true;
                if (inCircle) {
                    animationRules(f, eventX, eventY, true);
                }
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        super.onTouchEvent(event);
        return true;
    }

    private void animationRules(float f, float eventX, float eventY, boolean b) {
        float v = (float) includedAngle(width / 2, height / 2, eventX, eventY);
        position_angle = v;
        // Drags past the rim are clamped, so the reported saturation never exceeds 1.
        if (f > circle_radius - picker_circle_radius) {
            f = circle_radius - picker_circle_radius;
        }
        position = f;
        if (b) {
            if (positionChangeListener != null) {
                // With a calibration of 160, a touch 80 px left of the centre gives angle 180,
                // hence hue 0 and saturation 0.5. A touch straight below gives angle 90 and hue
                // 90, and one straight right gives hue 180.
                float calibration = circle_radius - picker_circle_radius;//校正系数 正常应该等于circle_radius
                int i = Color.HSVToColor(new float[]{
                        (180 - v + 360) % 360,
                        f * (1 / (calibration)), 1});//现在的偏移numR点(0,0)为圆的右边(数学中的1,0点) 向左边偏移180° 再用360取余为新的角度
                positionChangeListener.positionChangeListener(i);
            }
        }
        invalidate();
    }

    /**
     * 两点距离
     *
     * @param x1
     * @param y1
     * @param x2
     * @param y2
     * @return
     */
    public float pointDistance(float x1, float y1, float x2, float y2) {
        double x = Math.abs(x1 - x2);
        double y = Math.abs(y1 - y2);
        // Truncated to whole pixels: offsets 3 and 4 give 5, offsets 1 and 1 give 1.
        return (int) Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
    }

    /**
     * 给角度
     *
     * @param centreX
     * @param centreY
     * @param x
     * @param y
     * @return
     */
    public double includedAngle(float centreX, float centreY, float x, float y) {
        float dx = x - centreX;
        float dy = y - centreY;
        float d = (float) Math.sqrt(dx * dx + dy * dy);
        // acos yields 0 to π from the horizontal offset, and points above the centre get a
        // negative sign. After rounding to whole degrees and adding 360 to negatives, the result
        // lies in 0–359, so a point straight above gives −90 and then 270.
        double radian = Math.acos(dx / d) * (y < centreY ? -1 : 1);
        double angle = Math.round(radian / Math.PI * 180);
        if (angle >= 0) {
            return angle;
        } else {
            return angle + 360;
        }
    }

    public void setPositionChangeListener(PositionChangeListener positionChangeListener) {
        this.positionChangeListener = positionChangeListener;
    }

    public abstract static class PositionChangeListener {
        public abstract void positionChangeListener(int color);
    }

    /**
     * The brightness of the given colour is ignored. Because hue = (180 − angle) mod 360 is its
     * own inverse, the same formula turns a hue back into an angle, and saturation scales the
     * distance up to the marker's limit. Before the first measure both radii are 0, so position
     * becomes 0.
     */
    public void setColor(int i) {
        if (i == Color.WHITE) {
            isHavePicker = false;
            invalidate();
            return;
        }
        isHavePicker = true;
        float[] hsv = new float[3];
        Color.colorToHSV(i, hsv);
        position_angle = (180 - hsv[0] + 360) % 360;
        position = hsv[1] * (circle_radius - picker_circle_radius);
        invalidate();
    }
}
