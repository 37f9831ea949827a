/*
 * Implements a touch color picker. It draws a rounded rectangle filled with a left-to-right hue
 * gradient, covered by a white layer that fades from top to bottom. A white ring and a filled
 * circle mark the picked point at floatX/floatY. Dragging moves that thumb inside clamped bounds,
 * and positionToColor turns the position into a color. Horizontal position sets hue, vertical
 * position sets saturation, and the current lightness sets value; the registered listener is told
 * of each change. setColor and setColorAndLightness run the mapping in reverse to place the thumb
 * from a color. They depend on the maxX/maxY bounds that onMeasure computes.
 */
package com.sylatia.bolang.ui.view.device_0_3;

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

public class RoundedRectangleView_0_3 extends View {
    private float minX;
    private float minY;
    private Context mContext;
    /**
     * 圆角矩形的矩形区域
     */
    private final RectF roundRect = new RectF();
    /**
     * 圆角矩形的四个角的圆角半径
     */
    private int rounded = 30;
    // 矩形颜色分布：红，紫，蓝，青，绿，黄，红
    private int[] colors = new int[7];
    /**
     * 空心圆前景部分的圆心坐标和空心圆之间迭加白色的半透明控制,白色半透明颜色组
     */
    private int[] colors2 = {Color.parseColor("#b2ffffff"), Color.parseColor("#11ffffff")};

    private Paint circlePaint;
    private Paint rectanglePaint;
    private Paint whilePaint;

    /**
     * Center of the thumb circle: reset to the view center on each measure, clamped during drags,
     * and derived from the color in the setters.
     */
    private float floatX, floatY;
    /**
     * Right and bottom limits for the thumb center, inset by radius plus ring width so the ring
     * stays inside the view; the matching left and top limit is radius + radiusWidth, 60 with the
     * defaults.
     */
    private float maxX;
    private float maxY;

    /**
     * 圆角矩形的高宽
     */
    private int rectangleWidth;
    private int rectangleHeight;

    /**
     * 空心圆圆心选取后的颜色（初始值红色）
     */
    private int color = 0xffff0000;
    /**
     * 亮度值，初始值1
     */
    private float lightness = 1f;
    public boolean inCircle = false;
    /**
     * Set once a color comes from a drag or a setter, so that onMeasure re-derives the thumb
     * position from it instead of leaving the thumb at the center.
     */
    private boolean colorSet = false;

    private Paint roundedPaint;

    // 空心圆半径
    private int radius = 50;
    //   空心白色邊圆框宽度
    private int radiusWidth=10;
    private float occlude = 8.5f;//矩形阴影的间距

    public RoundedRectangleView_0_3(Context context) {
        this(context, null);
    }

    public RoundedRectangleView_0_3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedRectangleView_0_3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,
                attrs, defStyleAttr);
        initData(context);
    }

    /**
     * dp 转 px
     */
    public float dp2px(Context mContext, float num) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, num, mContext.getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        rectangleWidth = MeasureSpec.getSize(widthMeasureSpec);
        rectangleHeight = MeasureSpec.getSize(heightMeasureSpec);
        roundRect.set(0, 0, rectangleWidth, rectangleHeight);// 圆角矩形区域
        // Every measure pass moves the thumb back to the center; the colorSet branch below then
        // moves it back onto the chosen color.
        floatX = rectangleWidth / 2;
        floatY = rectangleHeight / 2;
        maxX = rectangleWidth - radius - radiusWidth;
        maxY = rectangleHeight - radius - radiusWidth;
        if (colorSet) {
            setColor(color);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }


    private void initData(Context mContext) {
        this.mContext = mContext;
        // 矩形和小圆边框公共画笔
        rectanglePaint = new Paint();
        rectanglePaint.setAntiAlias(true);
        rectanglePaint.setDither(true);
        /*
        白色圆轮廓和阴影画笔
         */
        whilePaint = new Paint();
        whilePaint.setAntiAlias(true);
        whilePaint.setColor(Color.WHITE);
        whilePaint.setDither(true);
        /*
            彩色圆画笔
         */
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setDither(true);

        /**
         * 从左到右绘制颜色：红，紫，蓝，青，绿，黄，红
         * 三个数值分别为(Hue,Saturation,Value)
         */
        colors[0] = Color.HSVToColor(new float[]{360, 1, 1});
        colors[1] = Color.HSVToColor(new float[]{300, 1, 1});
        colors[2] = Color.HSVToColor(new float[]{240, 1, 1});
        colors[3] = Color.HSVToColor(new float[]{180, 1, 1});
        colors[4] = Color.HSVToColor(new float[]{120, 1, 1});
        colors[5] = Color.HSVToColor(new float[]{60, 1, 1});
        colors[6] = Color.HSVToColor(new float[]{0, 1, 1});

    }


    @Override
    protected void onDraw(Canvas canvas) {

        drawRoundedRectangle(canvas);
        drawCircle(canvas);
        drawInnerCircle(canvas);
        super.onDraw(canvas);
    }

    private void drawCircle(Canvas canvas) {
        // The stroke is centered on the radius, so a width of 10 covers radii 45 to 55; the inner
        // circle is drawn afterwards at radius 50 and hides the inner half, leaving a white ring
        // outside the fill.
        whilePaint.setStyle(Paint.Style.STROKE);
        whilePaint.setStrokeWidth(radiusWidth);
        canvas.drawCircle(floatX, floatY, radius, whilePaint);
    }


    /**
     * 画选中之后的内圆
     */
    private void drawInnerCircle(Canvas canvas) {
        //颜色变换
        float[] hsv = new float[3];
        // Only value is forced to 1, so the thumb shows hue and saturation at full brightness
        // while the color passed to the listener still carries the lightness.
        Color.colorToHSV(color, hsv);//转hsv
        hsv[2] = 1;
        //再转rgb
        Color.HSVToColor(hsv);
        //画圆
        circlePaint.setColor(Color.HSVToColor(hsv));
        circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawCircle(floatX, floatY, radius, circlePaint);
    }

    /**
     * 圆角矩形颜色选择区域
     */
    private void drawRoundedRectangle(Canvas canvas) {
        //设置填充方式，本方法绘制的图形内部将填充色
        rectanglePaint.setStyle(Paint.Style.FILL);
        // With null positions the seven colors are spaced evenly across the width; both ends are
        // red because hues 360 and 0 are the same color.
        LinearGradient lg1 = new LinearGradient(0, 0, rectangleWidth, 0, colors, null, Shader.TileMode.CLAMP);
        rectanglePaint.setShader(lg1);
        canvas.drawRoundRect(roundRect, rounded, rounded, rectanglePaint);
        //迭加白色透明层，颜色都在白色透明和无色透明之间切换
        LinearGradient lg2 = new LinearGradient(0, 0, 0, rectangleHeight, colors2, new float[]{0.03f, 1f}, Shader.TileMode.CLAMP);
        // Second pass over the same shape: white that is mostly opaque near the top fades to
        // nearly transparent at the bottom, which matches lower saturation toward the top in
        // positionToColor.
        rectanglePaint.setShader(lg2);
        canvas.drawRoundRect(roundRect, rounded, rounded, rectanglePaint);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A press inside the view only arms dragging and does not move the thumb; the
                // parent is asked not to intercept, so a scrolling container does not take over
                // the drag.
                if (x < rectangleWidth && y < rectangleHeight) {
                    inCircle = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    inCircle = false;
                    // Returning false on ACTION_DOWN means this view receives no further events of
                    // that gesture.
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (inCircle) {
                    float newX, newY;
                    // Clamps the thumb center to [radius + radiusWidth, maxX] and the same range
                    // in y, so positionToColor gets hue 360..1 and saturation 0.44..1.
                    newX = Math.max(x, radius+radiusWidth);
                    newX = Math.min(newX, maxX);
                    newY = Math.max(y, radius+radiusWidth);
                    newY = Math.min(newY, maxY);
                    floatX = newX;
                    floatY = newY;
                    color = positionToColor(newX, newY);//颜色渐变
                    colorSet = true;
                    if (roundedRectangleViewColorChangeLister != null) {
                        roundedRectangleViewColorChangeLister.roundedRectangleViewColorChange(color);
                    }
                    /*用于调用onDraw*/
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                // Hands touch interception back to the parent once the finger lifts.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        super.onTouchEvent(event);
        return true;
    }

    /**
     * 坐标位置变色
     * Hue，色相，即颜色区间。取值为0-360
     * Saturation，饱和度，取值范围为0-1
     * Value，亮度。取值为0-1
     */
    private int positionToColor(float newX, float newY) {
        // Value comes from lightness, set through setLightness or setColorAndLightness, and is 1
        // until then.
        float[] hsv = {0f, 1f, lightness};
        // Hue runs from 360 at the left limit down to 1 at maxX. For example, with width 500, maxX
        // is 440; x = 250 gives 360 - 359 * 190 / 380 = 180.5.
        hsv[0] = 360 - 359 * (newX - radius-radiusWidth) / (maxX - radius-radiusWidth);
        // Saturation runs from 0.44 at the top limit to 1 at maxY, so the top of the area never
        // gives pure white.
        hsv[1] = 0.44f + 0.56f * (newY - radius-radiusWidth) / (maxY - radius-radiusWidth);

        return Color.HSVToColor(hsv);
    }

    /**
     * 选中颜色变化后调用
     */
    public abstract static class RoundedRectangleViewColorChangeLister {
        /**
         * Called with the new ARGB color after a drag step and after setColorAndLightness.
         */
        public abstract void roundedRectangleViewColorChange(int color);

    }

    private RoundedRectangleViewColorChangeLister roundedRectangleViewColorChangeLister;

    public void setRoundedRectangleViewColorChangeLister(RoundedRectangleViewColorChangeLister roundedRectangleViewColorChangeLister) {
        this.roundedRectangleViewColorChangeLister = roundedRectangleViewColorChangeLister;

    }

    /**
     * Places the thumb from a color without calling the listener and without changing lightness.
     * Because it sets colorSet, onMeasure calls it again, and the thumb is re-placed once the real
     * bounds are known.
     */
    public void setColor(int color) {
        this.color = color;
        colorSet = true;
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);

        // This is the inverse of positionToColor. Hues below 1 are moved to 360, so a hue of 0
        // maps to the left end of the drag range (setColorAndLightness moves them to 359).
        if (hsv[0] < 1) {
            hsv[0] = 360;
        }
        hsv[0] = 360 - hsv[0];
        // Inverse of the hue line in positionToColor: with maxX 440, hue 180 gives 360 - 180 =
        // 180, so x = 60 + 180 * 380 / 359 ≈ 250.5.
        floatX = radius+radiusWidth + hsv[0] / (359 / (maxX - radius-radiusWidth));
        BigDecimal bigDecimal = new BigDecimal(hsv[1] - 0.44f);
        // Saturation is truncated to two decimals before it is mapped; for example 0.72 gives
        // 0.28, half of 0.56, so y lands halfway between the top limit and maxY.
        float hh = bigDecimal.setScale(2, BigDecimal.ROUND_DOWN).floatValue();
        floatY = radius+radiusWidth + hh / (0.56f / (maxY - radius-radiusWidth));
        invalidate();
    }

    /**
     * 颜色选择
     * 根据 SeekBar设置亮度
     */
    public void setLightness(int lightness) {
        /*亮度取值和progress有关，范围可自己设置，就行了*/
        this.lightness = 0.3f + 0.007f * lightness;
    }

    /**
     * 颜色联动，一般是初始化设置了color和lightness后，两个View需要联动
     */
    public void setColorAndLightness(int color, int lightness) {
        // Places the thumb from the color as setColor does, applies the new lightness, and then
        // recomputes color from the thumb position. The stored and reported color therefore
        // reflects the snapped hue, the truncated saturation and the new lightness, not the
        // argument unchanged.
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);

        if (hsv[0] < 1) {
            // A hue below 1 is moved to 359, which keeps 360 - h at 1 or more, so the thumb never
            // sits left of the drag range.
            hsv[0] = 359;
        }
        hsv[0] = 360 - hsv[0];
        floatX = radius+radiusWidth + hsv[0] / (359 / (maxX - radius-radiusWidth));
        BigDecimal bigDecimal = new BigDecimal(hsv[1] - 0.44f);
        float hh = bigDecimal.setScale(2, BigDecimal.ROUND_DOWN).floatValue();
        floatY = radius+radiusWidth + hh / (0.56f / (maxY - radius-radiusWidth));
        this.lightness = 0.3f + 0.007f * lightness;
        // Fixes the new lightness into the color; unlike setLightness alone, the stored color
        // changes at once.
        this.color = positionToColor(floatX, floatY);
        colorSet = true;
        if (roundedRectangleViewColorChangeLister != null) {
            /*调用的是回调接口实例化后的对象中的抽象方法，而不是接口中的方法*/
            roundedRectangleViewColorChangeLister.roundedRectangleViewColorChange(this.color);
        }
        invalidate();
    }

}
