/*
 * Draws a disc filled with a left-to-right gradient of two or three colours, optionally over a
 * fading halo in the first colour. Colours arrive through setColorListTopThree and the halo switch
 * through setNeedHalo, and both redraw at once. The centre comes from onMeasure and the radius
 * from setRadius.
 */
package com.sylatia.bolang.ui.view.device_0_1;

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

public class GradientCircleView_0_1 extends View {

    private int width;
    private int height;
    private float floatX;
    private float floatY;
    private float radius;
    private Paint mPaint;
    /**
     * Starts with three reds, so the first draw already has the two colours LinearGradient needs.
     */
    private List<Integer> colorList = new ArrayList<>();
    private Context mContext;
    private boolean needHalo = false;


    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        // Does not invalidate; the new radius appears at the next redraw.
        this.radius = radius;
    }

    public GradientCircleView_0_1(Context context) {
        this(context, null);
    }

    public GradientCircleView_0_1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientCircleView_0_1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData(context);
    }


    private void initData(Context context) {
        mContext = context;
        mPaint = new Paint();
        radius = 50f;
        colorList.clear();
        colorList.add(Color.RED);
        colorList.add(Color.RED);
        colorList.add(Color.RED);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        width = MeasureSpec.getSize(widthMeasureSpec);
        // Both sizes come from the width spec, so the centre is (width/2, width/2) after integer
        // halving.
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

    private void drawCircle(Canvas canvas) {
        // LinearGradient with null positions needs at least two colours, so a shorter list draws
        // nothing.
        if (colorList.size() < 2) {
            return;
        }
        if (needHalo) {
            mPaint.reset();
            mPaint.setAntiAlias(true);
            float[] hsv = new float[3];
            //注意此处颜色为透明色
            Color.colorToHSV(colorList.get(0), hsv);
            // The halo fades from the first colour at the centre to the same hue with alpha 5 at
            // radius + 70; it is drawn first, so the main disc covers its middle.
            RadialGradient radialGradient = new RadialGradient(floatX, floatY, radius+70, colorList.get(0), Color.HSVToColor(5, hsv), Shader.TileMode.CLAMP);//创建一个环形渐变
            mPaint.setShader(radialGradient);
            mPaint.setDither(true);
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(floatX, floatY, radius+70, mPaint);//绘制发光圈
        }
        //绘制主圆
        mPaint.reset();
        mPaint.setAntiAlias(true);
        int[] arr = colorList.stream().mapToInt(value -> value).toArray();
        // Colours are spaced evenly from the disc's left edge to its right edge, and CLAMP extends
        // the end colours beyond them.
        LinearGradient radialGradient = new LinearGradient(floatX - radius,  floatY,floatX + radius, floatY, arr, null, Shader.TileMode.CLAMP);//创建一个线性渐变

        mPaint.setShader(radialGradient);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(floatX, floatY, radius, mPaint);//绘制渐变主圆
    }

    /**
     * Keeps the first three colours; a single colour is doubled, because LinearGradient needs at
     * least two. Two colours are copied as given, and an empty list leaves colorList empty, so
     * the view draws nothing.
     */
    public void setColorListTopThree(List<Integer> colors) {
        colorList.clear();
        if (colors.size() > 2) {
            for (int i = 0; i < 3; i++) {
                colorList.add(colors.get(i));
            }
        } else if (colors.size() == 1) {
            colorList.add(colors.get(0));
            colorList.add(colors.get(0));
        } else {
            colorList.addAll(colors);
        }
        invalidate();
    }

    public void setNeedHalo(boolean needHalo) {
        this.needHalo = needHalo;
        invalidate();
    }
}
