/*
 * Draws a disc of adjustable radius filled with a left-to-right gradient of up to three colours,
 * optionally on top of a soft white halo 30 px wider. Colours come from setColorListTopThree, the
 * radius from setRadius and the halo from setNeedHalo. Only the colour and halo setters redraw, so
 * after setRadius the caller has to cause a redraw. Both centre coordinates are taken from the
 * width, so the disc sits at (width/2, width/2).
 */
package com.sylatia.bolang.ui.view.device_2_0;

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

public class GradientCircleView_2_0 extends View {
    private int width, height;
    private Paint mPaint;
    private Context mContext;
    /**
     * Starts as three reds, so the first draw already has a gradient; LinearGradient needs at
     * least two colours.
     */
    private List<Integer> colorList = new ArrayList<>();

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    /**
     * Radius in pixels, 10 by default; the halo reaches 30 px beyond it.
     */
    private float radius;

    private float floatX, floatY;
    private boolean needHalo = false;

    public GradientCircleView_2_0(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData(context);
    }

    public GradientCircleView_2_0(Context context) {
        this(context, null);
    }

    public GradientCircleView_2_0(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initData(Context context) {
        mContext = context;
        mPaint = new Paint();
        radius = 10;
        colorList.clear();
        colorList.add(Color.RED);
        colorList.add(Color.RED);
        colorList.add(Color.RED);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(widthMeasureSpec);

        floatX = width / 2;
        floatY = height / 2;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制圆
        drawCircle(canvas);
    }

    private void drawCircle(Canvas canvas) {
        if (needHalo) {
            mPaint.reset();
            mPaint.setAntiAlias(true);
            float[] hs = new float[3];
            Color.colorToHSV(Color.WHITE, hs);
            // The halo stays opaque white up to 80% of radius+30, then fades to white at alpha 1
            // at its edge. For radius 10 it is solid to 32 px and fades between 32 and 40 px, with
            // the disc covering the inner 10 px.
            RadialGradient radialGradient = new RadialGradient(floatX, floatY, radius + 30,
                    new int[]{Color.WHITE, Color.HSVToColor(1, hs)},
                    new float[]{0.8f, 1.0f}, Shader.TileMode.CLAMP);
            mPaint.setShader(radialGradient);
            mPaint.setDither(true);
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(floatX, floatY, radius + 30, mPaint);
        }

        mPaint.reset();
        mPaint.setAntiAlias(true);
        int[] colorList_array = new int[colorList.size()];
        for (int i = 0; i < colorList.size(); i++) {
            colorList_array[i] = colorList.get(i);
        }
        // With null positions the colours are spread evenly from the disc's left edge to its right
        // edge, and CLAMP repeats the end colours outside that span.
        Shader linear = new LinearGradient(floatX - radius, floatY, floatX + radius, floatY,
                colorList_array, null, Shader.TileMode.CLAMP);
        mPaint.setShader(linear);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(floatX, floatY, radius, mPaint);
    }

    /**
     * 设置对应的颜色的数值集合
     *
     * @param model
     * @param newColorList
     */
    public void setColorListTopThree(int model, List<Integer> newColorList) {
        // Model 0 keeps only the first colour, twice, for a solid fill, and needs at least one
        // entry. Any other model takes the first three colours when there are more than two,
        // doubles a single colour, and otherwise copies the list as given.
        colorList.clear();
        if (model == 0) {
            colorList.add(newColorList.get(0));
            colorList.add(newColorList.get(0));
        } else {
            if (newColorList.size() > 2) {
                for (int i = 0; i < 3; i++) {
                    colorList.add(newColorList.get(i));
                }
            } else if (newColorList.size() == 1) {
                colorList.add(newColorList.get(0));
                colorList.add(newColorList.get(0));
            } else {
                colorList.addAll(newColorList);
            }

        }

        invalidate();
    }


    public void setNeedHalo(boolean needHalo) {
        this.needHalo = needHalo;
        invalidate();
    }
}
