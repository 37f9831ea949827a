/*
 * Draws a colour-picker pad. The pad is a rounded rectangle with a horizontal hue gradient under a
 * vertical white wash, plus a white ring marking the chosen point. Dragging moves the ring within
 * clamped bounds and turns its position into an HSV colour: x gives hue, y gives saturation and
 * the lightness field gives value. That colour goes to a registered listener. setColor and
 * setColorAndLightness run the mapping in reverse to place the ring from a colour, and
 * setLightness recomputes the colour at the current ring position. All of this mapping depends on
 * maxX and maxY, which onMeasure sets from the view size.
 */
package com.sylatia.bolang.ui.view.device_0_2;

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

public class RoundedRectangleView_0_2 extends View {
    private final RectF roundRect = new RectF();//圆角矩形区域
    private int rounded = 30;//圆角半径
    /**
     * The seven hues start at 60 and end at 30 around the wheel, matching positionToColor, which
     * gives hue 60 at the left bound and just under 60 at the right.
     */
    private int[] colors = new int[7];//渐变色值
    /**
     * Drawn top to bottom over the hue strip with the top more opaque, so the upper part looks
     * paler, where positionToColor gives lower saturation.
     */
    private int[] colors2 = {Color.parseColor("#b2ffffff"), Color.parseColor("#11ffffff")};//渐变色值

    private int rectangleWidth,rectangleHeight;
    private Paint rectanglePaint;//方框画笔
    private Paint roundedPaint;
    private Context mContext;
    private int radius = 50;//圆半径
    private int radiusWidth = 10;//选框宽度
    private Paint whilePaint;//白色画笔
    private float minX,maxX,minY,maxY;//方框xy边界线
    /**
     * In dp; onMeasure converts it and subtracts it from maxY, so the ring cannot be dragged into
     * a bottom strip of that height.
     */
    private float occlude = 8.5f;//底部遮挡大小
    private float floatX,floatY;//拖动点xy坐标
    private int color = 0xffff0000;//当前点坐标的颜色值
    /**
     * With setLightness arguments 0 to 100 this runs from 0.3 to 1.0 (0.3 + 100 * 0.007).
     */
    private float lightness = 1.0f;//亮度值

    /**
     * Set on ACTION_DOWN inside the view; ACTION_MOVE moves the ring only while it is true.
     */
    public boolean inCircle = false;

    public RoundedRectangleView_0_2(Context context) {
        this(context,null);
    }

    public RoundedRectangleView_0_2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedRectangleView_0_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData(context);
    }
    //dp转px
    public float dp2px(Context context, float dpVal) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, context.getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The previous size is kept so a size change can be detected below.
        int oldWidth = rectangleWidth;
        int oldHeight = rectangleHeight;
        rectangleWidth = MeasureSpec.getSize(widthMeasureSpec);
        rectangleHeight =  MeasureSpec.getSize(heightMeasureSpec);
        roundRect.set(0, 0, rectangleWidth, rectangleHeight);//设置圆角矩形坐标
        // A measure pass that changes the size puts the ring back at the centre, which discards a
        // position set earlier through setColor.
        if (rectangleWidth != oldWidth || rectangleHeight != oldHeight) {
            floatX = rectangleWidth/2;
            floatY = rectangleHeight/2;
        }
        // The ring centre stays radius plus stroke width (60 px with the defaults) from each edge;
        // for example, width 1000 gives maxX 940.
        maxX = rectangleWidth-radius-radiusWidth;
        maxY = rectangleHeight-radius-radiusWidth-dp2px(mContext, occlude);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    private void initData(Context context) {
        mContext = context;
        rectanglePaint = new Paint();
        rectanglePaint.setAntiAlias(true);//抗锯齿
        rectanglePaint.setDither(true);//抗抖动

        whilePaint = new Paint();
        whilePaint.setAntiAlias(true);//抗锯齿
        whilePaint.setColor(0xffffffff);
        whilePaint.setDither(true);//抗抖动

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
        // The rectangle is drawn first so the ring sits on top of it.
        drawRoundedRectangle(canvas);
        drawCircle(canvas);
        super.onDraw(canvas);
    }
    //画当前选表圆
    private void drawCircle(Canvas canvas) {
        whilePaint.setStyle(Paint.Style.STROKE);
        whilePaint.setStrokeWidth(radiusWidth);
        canvas.drawCircle(floatX,floatY,radius,whilePaint);
    }
    //画方框
    private void drawRoundedRectangle(Canvas canvas) {
        rectanglePaint.setStyle(Paint.Style.FILL);
        // Null positions spread the seven colours evenly across the width.
        LinearGradient linearGradient = new LinearGradient(0, 0, rectangleWidth, 0, colors, null, Shader.TileMode.CLAMP);
        rectanglePaint.setShader(linearGradient);
        canvas.drawRoundRect(roundRect, rounded, rounded, rectanglePaint);

        // 竖向半透明白色渐变图层
        LinearGradient linearGradient2 = new LinearGradient(0, 0, 0, rectangleHeight, colors2, new float[]{0.03f,1}, Shader.TileMode.CLAMP);
        rectanglePaint.setShader(linearGradient2);
        canvas.drawRoundRect(roundRect, rounded, rounded, rectanglePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A press inside the width and height claims the gesture and stops the parent,
                // such as a scrolling container, from intercepting later moves. Any other press
                // returns false, so the rest of that gesture is not delivered here.
                if ((x < rectangleWidth) && (y < rectangleHeight)) {
                    inCircle = true;
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    inCircle = false;
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (inCircle) {//当触在圆圈上在移动
                    // The four clamps keep x in [60, maxX] and y in [60, maxY], so the whole ring
                    // stays inside the pad.
                    x = Math.max(x, radius+radiusWidth);//禁止超出左边界
                    x = Math.min(x,maxX);//禁止超出右边界
                    y = Math.max(y, radius+radiusWidth);//禁止超出上边界
                    y = Math.min(y,maxY);//禁止禁止超出下边界
                    floatX = x;
                    floatY = y;
                    // Only drags change the colour; a press alone leaves the ring where it was.
                    color = positionToColor(x,y);//获取颜色值
                    if (roundedRectangleViewColorChangeLister!=null) {
                        roundedRectangleViewColorChangeLister.roundedRectangleViewColorChange(color);
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                // Lets the parent intercept touches again.
                this.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        super.onTouchEvent(event);
        return true;
    }
    //通过点坐标获取颜色
    private int positionToColor(float x, float y) {
        // Maps x from [60, maxX] linearly onto hue 0 to 359; with maxX 940, x 500 gives 440 * 359
        // / 880 = 179.5.
        float hue = ((x-radius-radiusWidth)*359)/(maxX-radius-radiusWidth);
        // Shifts the hue by 60 so the left bound reads 60 and the right bound 59, following the
        // gradient; 179.5 becomes 239.5.
        hue = (hue>=300) ? hue-300 : hue+60;
        // Saturation runs from 0.44 at the top bound to 1.0 at maxY.
        float s = 0.44f + (0.56f * ((y-radius-radiusWidth)/(maxY-radius-radiusWidth)));//饱和值
        float v = lightness;//亮度值
        return Color.HSVToColor(new float[]{hue , s, v});
    }

    public void setRoundedRectangleViewColorChangeLister(RoundedRectangleViewColorChangeLister roundedRectangleViewColorChangeLister) {
        this.roundedRectangleViewColorChangeLister = roundedRectangleViewColorChangeLister;
    }

    /**
     * Receives the new colour after each drag step and after setLightness and
     * setColorAndLightness.
     */
    public abstract static class RoundedRectangleViewColorChangeLister {
        public abstract void roundedRectangleViewColorChange(int color);
    }
    private RoundedRectangleView_0_2.RoundedRectangleViewColorChangeLister roundedRectangleViewColorChangeLister;

    /**
     * Places the ring for a colour without notifying the listener; the stored colour is the
     * argument as given, not one recomputed from the ring.
     */
    public void setColor(int color) {
        this.color = color;
        float[] hsv = new float[3];
        Color.colorToHSV(color,hsv);
        // Undoes the 60 shift of positionToColor: hue 239.5 gives 179.5, and hue 30 gives 330.
        if(hsv[0] < 60) {
            hsv[0] = hsv[0]+300;
        }else {
            hsv[0] = hsv[0]-60;
        }
        //设置拖动点坐标，x-hsv[0]=h;(hsv[0])/(359/(maxX-radius-radiusWidth))+radius+radiusWidth
        floatX = hsv[0]/(359/(maxX-radius-radiusWidth))+radius+radiusWidth;
        // Saturation minus 0.44 is truncated to two decimals, then scaled by (maxY - 60) / 0.56 to
        // give the ring's y.
        BigDecimal b = new BigDecimal(hsv[1]-0.44f);
        float s = b.setScale(2, BigDecimal.ROUND_DOWN).floatValue();
        floatY = (s)/(0.56f/(maxY-radius-radiusWidth))+radius+radiusWidth;
        invalidate();
    }

    public void setLightness(int lightness) {
        this.lightness = 0.3f+(lightness*0.007f);
        // Keeps the ring in place and recomputes the colour there with the new value.
        color = positionToColor(floatX,floatY);
        if (roundedRectangleViewColorChangeLister!=null) {
            roundedRectangleViewColorChangeLister.roundedRectangleViewColorChange(color);
        }
        invalidate();
    }

    /**
     * Places the ring as setColor does, then sets lightness and reports the colour recomputed from
     * the ring position. Because saturation was truncated, that colour can differ slightly from
     * the argument.
     */
    public void setColorAndLightness(int color,int lightness) {
        float[] hsv = new float[3];
        Color.colorToHSV(color,hsv);
        if(hsv[0] < 60) {
            hsv[0] = hsv[0]+300;
            // Hues just under 60 would become more than 359, which would put the ring past maxX;
            // for example, 59.5 becomes 359.5, so these are pinned at 359.
            if (359<hsv[0]&&hsv[0]<=360){
                hsv[0]=359;
            }
        }else {
            hsv[0] = hsv[0]-60;
        }
        //设置拖动点坐标，x-hsv[0]=h;(hsv[0])/(359/(maxX-radius-radiusWidth))+radius+radiusWidth
        floatX = hsv[0]/(359/(maxX-radius-radiusWidth))+radius+radiusWidth;
        BigDecimal b = new BigDecimal(hsv[1]-0.44f);
        float s = b.setScale(2, BigDecimal.ROUND_DOWN).floatValue();
        floatY = (s)/(0.56f/(maxY-radius-radiusWidth))+radius+radiusWidth;

        this.lightness = 0.3f+(lightness*0.007f);
        this.color = positionToColor(floatX,floatY);
        if (roundedRectangleViewColorChangeLister!=null) {
            roundedRectangleViewColorChangeLister.roundedRectangleViewColorChange(this.color);
        }
        invalidate();
    }
}
