/*
 * Draws a colour picker: a rounded rectangle filled with a left-to-right hue gradient, a
 * translucent white layer that fades from top to bottom over it, and a white ring that marks the
 * picked point. onMeasure sizes the panel and sets the limits the ring may reach. Touch moves keep
 * the ring inside those limits, turn its position into an HSV colour and pass that colour to the
 * registered listener. setColor and setColorAndLightness run the same mapping backwards to place
 * the ring from a colour, so they depend on the limits from the last measure pass. Lightness is
 * stored apart from position and becomes the HSV value of each picked colour.
 */
package com.sylatia.bolang.ui.view.device_0_0;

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

public class RoundedRectangleView_0_0 extends View {



    /**
     * Spans the whole view. It is reset on each measure pass and used as the shape for both fill
     * passes.
     */
    private final RectF roundRect = new RectF();
    private Paint rectanglePaint, roundedPaint, whilePaint;
    private int rectangleWidth, rectangleHeight;
    /**
     * Corner radius in pixels, used by both gradient passes.
     */
    private int rounded = 30;
    private Context mContext;
    // 渐变颜色数组
    private int[] colors = new int[7];
    private int[] colors2 = {Color.parseColor("#b2ffffff"), Color.parseColor("#11ffffff")};
    // 圆圈的坐标
    private float floatX, floatY;
    /**
     * Ring radius plus stroke width (50 + 10) gives the 60 px inset. It is both the lower clamp
     * and the zero point of the colour mapping.
     */
    private int radius = 50;
    private int radiusWidth = 10;
    //最大、最小x、y坐标
    private float minX, minY, maxX, maxY;
    /**
     * Extra inset in dp, taken off only the bottom limit maxY.
     */
    private float occlude = 8.5f;
    private RoundedRectangleViewColorChangeLister roundedRectangleViewColorChangeLister;
    private int color = Color.RED;
    /**
     * HSV value used for every colour that positionToColor produces. It stays 1 until setLightness
     * or setColorAndLightness changes it.
     */
    private float lightness = 1f;


    public RoundedRectangleView_0_0(Context context) {
        this(context, null);
    }

    public RoundedRectangleView_0_0(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedRectangleView_0_0(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //init data
        initData(context);
    }

    public float dp2px(Context context, float dpVal) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, context.getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int oldWidth = rectangleWidth;
        int oldHeight = rectangleHeight;
        rectangleWidth = MeasureSpec.getSize(widthMeasureSpec);
        rectangleHeight = MeasureSpec.getSize(heightMeasureSpec);
        roundRect.set(0, 0, rectangleWidth, rectangleHeight);
        // A measure pass that changes the size recentres the circle. Integer division, so an odd
        // width of 301 puts it at 150.
        if (rectangleWidth != oldWidth || rectangleHeight != oldHeight) {
            floatX = rectangleWidth / 2;
            floatY = rectangleHeight / 2;
        }
        // The limits are recomputed on every measure pass. With the defaults, a width of 660 gives
        // maxX = 600, which leaves a usable span of 540 px.
        maxX = rectangleWidth - radius - radiusWidth;
        maxY = rectangleHeight - radius - radiusWidth - dp2px(mContext, occlude);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void initData(Context context) {
        this.mContext = context;
        //矩形画笔
        rectanglePaint = new Paint();
        rectanglePaint.setAntiAlias(true);
        rectanglePaint.setDither(true);

        //白色画笔
        whilePaint = new Paint();
        whilePaint.setAntiAlias(true);
        whilePaint.setColor(Color.WHITE);
        whilePaint.setDither(true);

        //颜色值
        colors[0] = Color.HSVToColor(new float[]{60, 1, 1});
        colors[1] = Color.HSVToColor(new float[]{80, 1, 1});
        colors[2] = Color.HSVToColor(new float[]{180, 1, 1});
        colors[3] = Color.HSVToColor(new float[]{210, 1, 1});
        colors[4] = Color.HSVToColor(new float[]{300, 1, 1});
        colors[5] = Color.HSVToColor(new float[]{10, 1, 1});
        colors[6] = Color.HSVToColor(new float[]{30, 1, 1});

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The panel is drawn before the ring so the ring lies on top.
        drawRoundedRectangle(canvas);
        drawCircle(canvas);
        super.onDraw(canvas);

    }

    /*
     * 用于绘制圆形
     * */
    private void drawCircle(Canvas canvas) {
        whilePaint.setStyle(Paint.Style.STROKE);
        whilePaint.setStrokeWidth(radiusWidth);
        canvas.drawCircle(floatX, floatY, radius, whilePaint);

    }

    /*
     * 用于绘制圆角矩形
     * */
    private void drawRoundedRectangle(Canvas canvas) {
        rectanglePaint.setStyle(Paint.Style.FILL);
        // The gradient is rebuilt from the current width on each draw. Because positions is null,
        // the seven hues are spread evenly across the width.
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
                // A down outside this test returns false, so the view gets no further events from
                // that gesture. Only the right and bottom edges are tested here.
                if (x < rectangleWidth && y < rectangleHeight) {
                    inCircle = true;

                    // 通知父View不要拦截该事件
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    inCircle = false;
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (inCircle) {
                    //大于、小于边界时，使其停止不动
                    floatX = Math.min(Math.max(x, radius + radiusWidth), maxX);
                    floatY = Math.min(Math.max(y, radius + radiusWidth), maxY);
                    color = positionToColor(floatX, floatY);
                    if (roundedRectangleViewColorChangeLister != null) {
                        roundedRectangleViewColorChangeLister.roundedRectangleViewColorChange(color);
                    }


                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }

        // Returning true while inCircle is set keeps the MOVE and UP events arriving after the
        // down.
        return super.onTouchEvent(event) || inCircle;
    }

    /**
     * Set on each down and left unchanged by up. It is public, so outside code can read or change
     * it.
     */
    public boolean inCircle = false;


    private int positionToColor(float x, float y) {
        int color;
        float hue, saturation;
        // Worked example with maxX = 600: x = 330 gives (330 - 60) / 540 = 0.5.
        float percentX = (x - radius - radiusWidth) * 1f / (maxX - (radius + radiusWidth));  //hue变化范围(H=60-359+0-59)
        float percentY = (y - radius - radiusWidth) * 1f / (maxY - (radius + radiusWidth));  //saturation变化范围(0.44-1.0)

        hue = 359 * percentX;

        // Rotates the hue so the left edge starts at 60. So percentX 0 gives hue 60, 0.5 gives
        // 179.5 + 60 = 239.5, and 1 gives 359 - 300 = 59.
        hue = hue >= 300 ? hue - 300 : hue + 60;
        // Saturation runs from 0.44 at the top limit to 1.0 at maxY. The top of the panel never
        // yields grey.
        saturation = (0.56f * percentY) + 0.44f;
        color = Color.HSVToColor(new float[]{hue, saturation, lightness});
        return color;

    }

    public void setRoundedRectangleViewColorChangeLister(RoundedRectangleViewColorChangeLister roundedRectangleViewColorChangeLister) {
        this.roundedRectangleViewColorChangeLister = roundedRectangleViewColorChangeLister;
    }

    public void setColor(int color) {
        this.color = color;
        float[] colors = new float[3];
        Color.colorToHSV(color, colors);

        // Reverses the +60 rotation in positionToColor. For example, red at hue 0 becomes 300 and
        // cyan at 180 becomes 120.
        if (colors[0] < 60) {
            colors[0] = colors[0] + 300;
        } else {
            colors[0] = colors[0] - 60;

        }
        // Scales 0..359 onto the 540 px span when maxX = 600. Red at 300 lands at 60 + 300 * 540 /
        // 359 ≈ 511, and mapping that back gives hue 0 again.
        floatX = radius + radiusWidth + colors[0] / (359f / (maxX - radius - radiusWidth));

        // Truncates the saturation offset to two decimals toward zero before mapping it to a y
        // position. The ring may therefore sit slightly above the exact spot.
        BigDecimal bigDecimal = new BigDecimal(colors[1] - 0.44f);
        float v = bigDecimal.setScale(2, BigDecimal.ROUND_DOWN).floatValue();
        floatY = radius + radiusWidth + v / (0.56f / (maxY - radius - radiusWidth));


        // Only moves the ring: it neither notifies the listener nor changes lightness.
        invalidate();
    }


    /**
     * 设置亮度
     *
     * @param lightnessProgress
     */
    public void setLightness(int lightnessProgress) {
        // Maps progress linearly to value: 0 gives 0.3 and 100 gives 1.0.
        lightness = lightnessProgress * 0.007f + 0.3f;
        // Recomputed from the current ring position, so hue and saturation stay and only
        // brightness changes.
        color = positionToColor(floatX, floatY);

        if (roundedRectangleViewColorChangeLister != null) {
            roundedRectangleViewColorChangeLister.roundedRectangleViewColorChange(color);
        }
        invalidate();
    }

    /**
     * 设置颜色和亮度
     *
     * @param color
     * @param lightnessProgress
     */
    public void setColorAndLightness(int color, int lightnessProgress) {
        float[] colors = new float[3];
        Color.colorToHSV(color, colors);
       if (colors[0] < 60) {
            colors[0] = colors[0] + 300;
            // A hue just under 60, such as 59.5, becomes 359.5 after the shift and is held at 359
            // so it stays within the 0..359 scale.
            if(359<colors[0] && colors[0]<=360){
                colors[0] = 359;
            }
        } else {
            colors[0] = colors[0] - 60;
           
        }

        floatX = radius + radiusWidth + colors[0] / (359f / (maxX - radius - radiusWidth));

        BigDecimal bigDecimal = new BigDecimal(colors[1] - 0.44f);
        float v = bigDecimal.setScale(2, BigDecimal.ROUND_DOWN).floatValue();
            floatY = radius + radiusWidth + v / (0.56f / (maxY - radius - radiusWidth));

       lightness = lightnessProgress * 0.007f + 0.3f;
        // Taken from the ring position rather than the argument, so the stored and reported colour
        // reflects the truncated saturation and the new lightness.
        this.color = positionToColor(floatX, floatY);

        if (roundedRectangleViewColorChangeLister != null) {
            roundedRectangleViewColorChangeLister.roundedRectangleViewColorChange(this.color);
        }
        invalidate();
    }


    /**
     * Callback for a picked colour. It fires on touch moves, setLightness and
     * setColorAndLightness, but not on setColor.
     */
    public static abstract class RoundedRectangleViewColorChangeLister {
        public abstract void roundedRectangleViewColorChange(int color);
    }

}
