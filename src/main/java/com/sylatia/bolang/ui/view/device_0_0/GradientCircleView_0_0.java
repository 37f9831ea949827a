/*
 * Draws a filled circle shaded by a horizontal linear gradient of two or three colours, optionally
 * over a larger radial halo in the first colour. Colours, radius and the halo switch are set from
 * outside. The centre is fixed at measure time, and onDraw paints the halo first and the circle
 * second, so the circle covers the halo's middle.
 */
package com.sylatia.bolang.ui.view.device_0_0;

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

/**
 * <pre>
 *     desc   : 渐变的圆形
 * </pre>
 */
public class GradientCircleView_0_0 extends View {

    private int width;
    private int height;
    private Paint mPaint;

    private Context mContext;
    //渐变颜色
    private List<Integer> colorList;
    //半径
    private float radius;

    private float floatX;
    private float floatY;
    private boolean needHalo;

    public float getRadius() {
        return radius;
    }

    /**
     * Does not invalidate, so a new radius shows only on the next redraw.
     */
    public void setRadius(float radius) {
        this.radius = radius;
    }


    public GradientCircleView_0_0(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        colorList = new ArrayList<>();
        needHalo = false;
        initData(context);
    }

    public GradientCircleView_0_0(Context context) {
        this(context, null);
    }

    public GradientCircleView_0_0(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initData(Context context) {
        mContext = context;
        mPaint = new Paint();
        radius = 50;
        colorList.clear();
        colorList.add(Color.RED);//0
        colorList.add(Color.RED);//1
        colorList.add(Color.RED);//2
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        width = MeasureSpec.getSize(widthMeasureSpec);
        // Height also comes from the width spec, so the centre is (width/2, width/2) whatever the
        // measured height; both halves use integer division.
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
        // An empty list leaves the view blank; setColorListTopThree never leaves exactly one
        // colour.
        if (colorList.size() < 2) {
            return;
        }
        //画光环
        if (needHalo) {
            mPaint.reset();
            mPaint.setAntiAlias(true);
            float[] floats = new float[3];
            Color.colorToHSV(colorList.get(0), floats);
            // The halo reaches 70 px beyond the circle and fades from the first colour to the same
            // hue at alpha 5, nearly transparent.
            RadialGradient radialGradient = new RadialGradient(floatX, floatY, radius + 70, colorList.get(0), Color.HSVToColor(5, floats), Shader.TileMode.CLAMP);
            mPaint.setShader(radialGradient);
            mPaint.setDither(true);
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(floatX, floatY, radius + 70, mPaint);
        }

        mPaint.reset();
        mPaint.setAntiAlias(true);
        //用水平线性渐变填充圆
        int[] ints = colorList.stream().mapToInt((Integer integer) -> integer).toArray();
        // With null positions the colours are spread evenly from the circle's left edge to its
        // right, e.g. three colours at left, centre and right; CLAMP holds the end colours beyond
        // that span.
        LinearGradient linearGradient = new LinearGradient(floatX - radius, floatY, floatX + radius, floatY, ints, null, Shader.TileMode.CLAMP);
        mPaint.setShader(linearGradient);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(floatX, floatY, radius, mPaint);
    }

    /**
     * 设置颜色  上限为3个颜色
     *
     * @param colorListTemp 颜色
     */
    public void setColorListTopThree(List<Integer> colorListTemp) {
        colorList.clear();
        // More than two colours keep only the first three, a single colour is doubled to give two
        // stops, and zero or two are copied as given.
        if (colorListTemp.size() > 2) {
            for (int i = 0; i < 3; i++) {
                colorList.add(colorListTemp.get(i));
            }
        } else if (colorListTemp.size() == 1) {
            colorList.add(colorListTemp.get(0));
            colorList.add(colorListTemp.get(0));
        } else {
            colorList.addAll(colorListTemp);
        }
        //刷新view
        invalidate();
    }

    /**
     * 是否需要光环
     *
     * @param needHalo true 是
     */
    public void setNeedHalo(boolean needHalo) {
        this.needHalo = needHalo;
        invalidate();
    }
}
