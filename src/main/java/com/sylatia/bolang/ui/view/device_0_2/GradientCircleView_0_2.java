/*
 * Draws a filled circle of adjustable radius, shaded left to right by a linear gradient built from
 * up to three colours. An optional radial halo can be drawn behind it. onMeasure fixes the centre
 * point, which drawCircle uses together with radius and colorList. setColorListTopThree and
 * setNeedHalo change that state and request a redraw.
 */
package com.sylatia.bolang.ui.view.device_0_2;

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

public class GradientCircleView_0_2 extends View {

    /**
     * Radius of the main circle in pixels. It starts at 50. setRadius does not request a redraw,
     * so a new value shows on the next draw.
     */
    private float radius;
    //宽
    private int width;
    //高
    private int height;
    private float floatX;
    private float floatY;
    private Paint mPaint;
    private List<Integer> colorList = new ArrayList<>();
    /**
     * When true, a halo extending 70 px beyond radius is drawn beneath the circle.
     */
    private boolean needHalo = false;
    private Context mContext;

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public GradientCircleView_0_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData(context);
    }

    public GradientCircleView_0_2(Context context) {
        this(context, null);
    }

    public GradientCircleView_0_2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initData(Context context) {
        this.mContext = context;
        mPaint = new Paint();
        radius = 50f;
        colorList.clear();
        // Starts with three identical entries, so the first draw shows a solid colour and passes
        // the two-colour check.
        colorList.add(0xffff0000);
        colorList.add(0xffff0000);
        colorList.add(0xffff0000);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        width = MeasureSpec.getSize(widthMeasureSpec);
        // Both sizes are read from the width spec, so the centre is at (width/2, width/2) whatever
        // height the view is given.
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
        // LinearGradient needs at least two colours in its array, so a list shorter than that
        // draws nothing at all.
        if (colorList.size() < 2) {
            return;
        }
        if (needHalo) {
            mPaint.reset();
            mPaint.setAntiAlias(true);//抗锯齿
            float[] hsv = new float[3];
            Color.colorToHSV(colorList.get(0), hsv);
            // The halo fades from the first colour at the centre to the same hue at alpha 5 out of
            // 255 at its edge. It is drawn before the main circle, so the circle covers its
            // middle.
            RadialGradient shader1 = new RadialGradient(floatX, floatY, radius + 70, colorList.get(0), Color.HSVToColor(5, hsv), Shader.TileMode.CLAMP);
            mPaint.setShader(shader1);
            mPaint.setDither(true);//防抖动
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(floatX, floatY, radius + 70, mPaint);
        }

        mPaint.reset();
        mPaint.setAntiAlias(true);//抗锯齿
        int[] colorArray = colorList.stream().mapToInt(Integer::intValue).toArray();
        // Passing null positions spaces the colours evenly across the diameter. With radius 50 and
        // centre 100, three colours sit at x = 50, 100 and 150.
        LinearGradient shader = new LinearGradient(floatX - radius, floatY, floatX + radius, floatY, colorArray, null, Shader.TileMode.CLAMP);
        mPaint.setShader(shader);
        mPaint.setDither(true);//防抖动
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(floatX, floatY, radius, mPaint);
    }

    /**
     * Keeps the first three colours and doubles a single colour so the gradient always gets at
     * least two. An empty list leaves colorList empty, so the view draws nothing.
     */
    public void setColorListTopThree(List<Integer> colorList) {
        this.colorList.clear();
        if (colorList.size() > 2) {
            for (int i = 0; i < 3; i++) {
                this.colorList.add(colorList.get(i));
            }
        } else if (colorList.size() == 1) {
            this.colorList.add(colorList.get(0));
            this.colorList.add(colorList.get(0));
        } else {
            // Covers exactly two colours, which are copied as they are, and an empty list.
            this.colorList.addAll(colorList);
        }
        invalidate();
    }

    public void setNeedHalo(boolean needHalo) {
        this.needHalo = needHalo;
        invalidate();
    }
}
