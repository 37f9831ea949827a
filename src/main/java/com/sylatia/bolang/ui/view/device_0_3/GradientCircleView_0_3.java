/*
 * Draws a filled circle shaded left to right by a horizontal gradient of up to three colours,
 * optionally surrounded by a halo that fades out from the first colour. setColorListTopThree and
 * setNeedHalo change this state and trigger a redraw. onMeasure fixes the centre that drawCircle
 * uses. The colour list starts as three reds and is rebuilt on every setColorListTopThree call.
 */
package com.sylatia.bolang.ui.view.device_0_3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GradientCircleView_0_3 extends View {
    // 绘图画笔
    private Paint mPaint;
    private int width;
    private int height;
    private float floatX;
    private float floatY;
    private float radius;
    private Context mContext;
    /**
     * Gradient colours in order from the left edge to the right edge of the circle.
     */
    private List<Integer> colorList = new ArrayList<>();
    private boolean needHalo = false;

    public float getRadius() {
        return radius;
    }

    /**
     * Takes effect on the next draw; the default is 50 px.
     */
    public void setRadius(float radius) {
        this.radius = radius;
   }

    public GradientCircleView_0_3(Context context) {
        this(context, null);
    }

    public GradientCircleView_0_3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientCircleView_0_3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData(context);
    }
    private void initData(Context context) {
        this.mContext = context;
        mPaint = new Paint();
        radius = 50;
        // 默认三个相同色值用于渐变
        colorList.clear();
        colorList.add(Color.RED);
        colorList.add(Color.RED);
        colorList.add(Color.RED);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        width = MeasureSpec.getSize(widthMeasureSpec);
        // Both sizes come from the width spec, so the centre is (w/2, w/2), e.g. width 200 gives
        // (100, 100).
        height = MeasureSpec.getSize(widthMeasureSpec);
        floatX = width / 2;
        floatY = height / 2;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCircle(canvas);
    }
    /**
     * 绘制渐变圆
     *
     * @param canvas 画布
     */
    private void drawCircle(Canvas canvas) {
        if (colorList.size() < 2) {
            return;
        }
        //背景
        if (needHalo) {
            mPaint.reset();
            mPaint.setAntiAlias(true); // 消除锯齿
            float hsv[] = new float[3];
            Color.colorToHSV(colorList.get(0), hsv);
            // The halo reaches 50 px past the circle and fades from the first colour to the same
            // hue at alpha 10, e.g. radius 50 gives a 100 px halo.
            RadialGradient rgba = new RadialGradient(floatX, floatY,
                    radius + 50, colorList.get(0),
                    Color.HSVToColor(10, hsv), Shader.TileMode.CLAMP);
            mPaint.setShader(rgba);
            mPaint.setDither(true);
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(floatX, floatY, radius + 50, mPaint);
        }
        // 内层小圆
        mPaint.reset();
        mPaint.setAntiAlias(true); // 消除锯齿
        // LinearGradient needs at least two colours, so an empty list passed to
        // setColorListTopThree draws nothing.
        int[] ints = colorList.stream().mapToInt(i -> i).toArray();
        // With null positions the colours are spaced evenly across the diameter, e.g. three
        // colours land at the left edge, the centre and the right edge; CLAMP holds the end
        // colours beyond.
        LinearGradient linearGradient = new LinearGradient(floatX - radius, floatY,
                floatX + radius, floatY, ints, null, Shader.TileMode.CLAMP);
        mPaint.setShader(linearGradient);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(floatX, floatY, radius, mPaint);
    }

    public void setColorListTopThree(List<Integer> list) {
        colorList.clear();
        // More than two entries keep only the first three; a single colour is doubled so the
        // gradient becomes a flat fill; two colours are copied as they are.
        if (list.size() > 2) {
            for (int i = 0; i < 3; i++) {
                colorList.add(list.get(i));
            }
        } else if (list.size() == 1) {
            colorList.add(list.get(0));
            colorList.add(list.get(0));
        } else {
            colorList.addAll(list);
        }
        invalidate();
    }
    public void setNeedHalo(boolean needHalo) {
        this.needHalo = needHalo;
        invalidate();
    }
}
