/*
 * A colour picker: a rounded rectangle filled with a horizontal hue gradient under a vertical
 * white fade, with a ring thumb the user drags across it. positionToColor maps thumb x to hue and
 * thumb y to saturation, lightness supplies the HSV value, and each change made by dragging or by
 * the lightness setters goes to the listener. setColor and setColorAndLightness run the inverse
 * mapping to place the thumb. Both mappings use maxX and maxY from onMeasure, so they need a
 * measured view.
 */
package com.sylatia.bolang.ui.view.device_0_1;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.math.BigDecimal;

/**
 * 绘制炫彩色的
 */
public class RoundedRectangleView_0_1 extends View {
    //圆角矩形颜色
    private int[] colors;
    //圆角矩形透明
    private int[] colors2;
    private RoundedRectangleViewColorChangeLister roundedRectangleViewColorChangeLister;
    private Paint rectanglePaint;
    private final RectF roundRect = new RectF();
    /**
     * Corner radius of the rectangle in pixels.
     */
    private int rounded = 30;
    private int rectangleWidth;
    private int rectangleHeight;

    private Paint whilePaint;
    /**
     * Ring radius plus stroke width is the smallest distance the thumb centre keeps from the left
     * and top edges.
     */
    private int radius = 50;
    private int radiusWidth = 10;
    private float floatX;
    private float floatY;
    /**
     * Extra bottom inset in dp, subtracted from maxY.
     */
    private float occlude = 8.5f;
    private int color = Color.RED;

    /**
     * HSV value from 0.3 plus 0.007 per setter unit, e.g. 100 gives 1.0.
     */
    private float lightness = 1f;
    /**
     * Set on ACTION_DOWN inside the measured area; only then does a move change the thumb.
     */
    public boolean inCircle = false;

    //上下左右可移动的最大范围
    private float maxX;
    private float maxY;
    private float minX;
    private float minY;
    private Context mContext;


    public RoundedRectangleView_0_1(Context context) {
        this(context,null);
    }

    public RoundedRectangleView_0_1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedRectangleView_0_1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        colors = new int[7];
        colors2 = new int[]{Color.parseColor("#b2ffffff"), Color.parseColor("#11ffffff")};
        initData(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int oldWidth = rectangleWidth;
        int oldHeight = rectangleHeight;
        rectangleWidth = MeasureSpec.getSize(widthMeasureSpec);
        rectangleHeight = MeasureSpec.getSize(heightMeasureSpec);
        roundRect.set(0, 0, rectangleWidth, rectangleHeight);

        // A measure pass that changes the size recentres the thumb, so a position set by setColor
        // before layout is lost.
        if (rectangleWidth != oldWidth || rectangleHeight != oldHeight) {
            floatX = rectangleWidth / 2;
            floatY = rectangleHeight / 2;
        }
        // Example: width 500 gives maxX 440, with the left limit at 60.
        maxX = rectangleWidth - radius - radiusWidth;
        maxY = rectangleHeight - radius - radiusWidth - dp2px(mContext, occlude);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public float dp2px(Context context, float dpValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpValue, context.getResources().getDisplayMetrics());
    }

    private void initData(Context context) {
        this.mContext = context;
        rectanglePaint = new Paint();
        rectanglePaint.setAntiAlias(true);
        rectanglePaint.setDither(true);
        whilePaint = new Paint();
        whilePaint.setAntiAlias(true);
        whilePaint.setColor(Color.WHITE);
        whilePaint.setDither(true);

        colors[0] = Color.HSVToColor(new float[]{60.0f, 1.0f, 1.0f});
        colors[1] = Color.HSVToColor(new float[]{80.0f, 1.0f, 1.0f});
        colors[2] = Color.HSVToColor(new float[]{180.0f, 1.0f, 1.0f});
        colors[3] = Color.HSVToColor(new float[]{210.0f, 1.0f, 1.0f});
        colors[4] = Color.HSVToColor(new float[]{300.0f, 1.0f, 1.0f});
        colors[5] = Color.HSVToColor(new float[]{10.0f, 1.0f, 1.0f});
        colors[6] = Color.HSVToColor(new float[]{30.0f, 1.0f, 1.0f});
    }


    @Override
    protected void onDraw(Canvas canvas) {
        this.drawRoundedRectangle(canvas);
        this.drawCircle(canvas);
        super.onDraw(canvas);
    }
    private void drawCircle(Canvas canvas){
        whilePaint.setStyle(Paint.Style.STROKE);
        whilePaint.setStrokeWidth(radiusWidth);
        canvas.drawCircle(floatX, floatY, radius, whilePaint);
    }

    private void drawRoundedRectangle(Canvas canvas){
        rectanglePaint.setStyle(Paint.Style.FILL);
        // Gradients are rebuilt on each draw from the current size. The seven hue stops are spread
        // evenly across the width, then the white fade from top to bottom (stops 0.03 and 1) is
        // drawn over them.
        LinearGradient gradient = new LinearGradient(0, 0, rectangleWidth, 0, colors, null, Shader.TileMode.CLAMP);
        rectanglePaint.setShader(gradient);
        canvas.drawRoundRect(roundRect, rounded, rounded, rectanglePaint);
        LinearGradient gradient2 = new LinearGradient(0, 0, 0, rectangleHeight, colors2, new float[]{0.03f, 1}, Shader.TileMode.CLAMP);
        rectanglePaint.setShader(gradient2);
        canvas.drawRoundRect(roundRect, rounded, rounded, rectanglePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Returning false on ACTION_DOWN declines the rest of the gesture. Inside the
                // area, the parent is told not to intercept, so a scrolling container can't take
                // over the drag until ACTION_UP.
                if (x < rectangleWidth && y < rectangleHeight) {
                    inCircle = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    inCircle = false;
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (inCircle) {
                    x = Math.min(Math.max(x, radius + radiusWidth), maxX);
                    y = Math.min(Math.max(y, radius + radiusWidth), maxY);
                    floatX = x;
                    floatY = y;
                    color = positionToColor(floatX, floatY);
                    if(roundedRectangleViewColorChangeLister!=null){
                        roundedRectangleViewColorChangeLister.roundedRectangleViewColorChange(color);
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }

        super.onTouchEvent(event);
        return true;
    }


    /**
     * 位置换算出颜色
     */
    private int positionToColor(float x, float y) {
        // x is scaled to 0..359, then hue is shifted by 60 and wrapped so the left edge is hue 60,
        // like colors[0]. Example: x 250 with limits 60 and 440 gives 190*359/380 ≈ 179.5, so hue
        // ≈ 239.5. Saturation runs from 0.44 at the top to 1.0 at maxY.
        float h = (x - radius - radiusWidth) * 359 / (maxX - radius - radiusWidth);
        if (h >= 300) {
            h += -300;
        } else {
            h += 60;
        }
        float s = 0.44f + (y - radius - radiusWidth) * 0.56f / (maxY - radius - radiusWidth);
        return Color.HSVToColor(new float[]{h, s, lightness});
    }
    /**
     * Receives each colour recomputed from a drag or from the lightness setters.
     */
    public abstract static class RoundedRectangleViewColorChangeLister{
        public abstract void roundedRectangleViewColorChange(int color);
    }

    public void setRoundedRectangleViewColorChangeLister(RoundedRectangleViewColorChangeLister roundedRectangleViewColorChangeLister) {
        this.roundedRectangleViewColorChangeLister = roundedRectangleViewColorChangeLister;
    }
    /**
     * 换算对应位置
     */
    public void setColor(int color) {
        // Inverse of positionToColor: hue 120 becomes 60 and x = 60 + 60*380/359 ≈ 123.5 with the
        // limits above. Saturation minus 0.44 is rounded down to two decimals first. Lightness is
        // unchanged and the listener is not called.
        this.color = color;
        float[] hsv = new float[3];
        Color.colorToHSV(color,hsv);
        if (hsv[0]< 60){
            hsv[0] += 300;
        }else {
            hsv[0] -= 60;
        }
        floatX = radius+radiusWidth+hsv[0]/(359/(maxX - radius - radiusWidth));
        BigDecimal b1 = new BigDecimal(hsv[1]-0.44f);
        float fValue = b1.setScale(2,BigDecimal.ROUND_DOWN).floatValue();
        floatY = radius+radiusWidth+fValue/(0.56f/(maxY - radius - radiusWidth));
        invalidate();
    }

    public void setLightness(int lightness) {
        this.lightness = 0.3f+lightness*0.007f;
        // Recolours at the current thumb position and reports the result.
        color = positionToColor(floatX, floatY);
        if(roundedRectangleViewColorChangeLister!=null){
            roundedRectangleViewColorChangeLister.roundedRectangleViewColorChange(color);
        }
        invalidate();
    }

    /**
     * @param color 颜色值
     * @param lightness 亮度值
     */
    public void setColorAndLightness(int color, int lightness){
        float[] hsv = new float[3];
        Color.colorToHSV(color,hsv);
        if (hsv[0]< 60){
            hsv[0] += 300;
            // Shifted hues above 359 are held at 359 so the thumb cannot pass the right limit.
            if (359<hsv[0] && hsv[0] <= 360){
                hsv[0] = 359;
            }
        }else {
            hsv[0] -= 60;
        }
        floatX = radius+radiusWidth+hsv[0]/(359/(maxX - radius - radiusWidth));
        BigDecimal b1 = new BigDecimal(hsv[1]-0.44f);
        float fValue = b1.setScale(2,BigDecimal.ROUND_DOWN).floatValue();
        floatY = radius+radiusWidth+fValue/(0.56f/(maxY - radius - radiusWidth));
        this.lightness = 0.3f+lightness*0.007f;
        // The colour reported is recomputed from the thumb position, so rounding can make it
        // differ slightly from the colour passed in.
        this.color = positionToColor(floatX,floatY);
        if(roundedRectangleViewColorChangeLister!=null){
            roundedRectangleViewColorChangeLister.roundedRectangleViewColorChange(color);
        }
        invalidate();
    }
}
