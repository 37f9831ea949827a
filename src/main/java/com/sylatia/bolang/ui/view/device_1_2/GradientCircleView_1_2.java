/*
 * Paints a filled circle whose colour runs left to right through two or three colours, optionally
 * over a faint radial halo in the first colour. onMeasure fixes the centre, and onDraw paints the
 * halo when needHalo is set and then the gradient circle. setColorListTopThree and setNeedHalo
 * change that state and redraw.
 */
package com.sylatia.bolang.ui.view.device_1_2;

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

public class GradientCircleView_1_2 extends View {
    private Paint mPaint;
    private Context mContext;
    /**
     * Always holds two or three colours, as built here and by setColorListTopThree, which the
     * colour-array LinearGradient needs.
     */
    private List<Integer> colorList = new ArrayList<>();
    private int width, height;
    private float floatX, floatY;
    private float radius;
    private float haloRadius;
    private boolean needHalo = false;

    public float getRadius() {
        return radius;
    }

    /**
     * This setter and setHaloRadius do not redraw; call invalidate for the new size to show. Both
     * start at 50 px.
     */
    public void setRadius(float radius) {
        this.radius = radius;
    }

    public float getHaloRadius() {
        return haloRadius;
    }

    public void setHaloRadius(float haloRadius) {
        this.haloRadius = haloRadius;
    }

    public GradientCircleView_1_2(Context context) {
        this(context, null);
    }

    public GradientCircleView_1_2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientCircleView_1_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData(context);
    }

    private void initData(Context context) {
        mContext = context;
        // 获取画笔
        mPaint = new Paint();
        radius = 50;
        haloRadius = 50;
        colorList.clear();
        colorList.add(Color.RED);
        colorList.add(Color.RED);
        colorList.add(Color.RED);
    }

    //测量view尺寸
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 获取宽测量规则的大小
        width = MeasureSpec.getSize(widthMeasureSpec);
        // 高度同样取宽测量规则的大小
        height = MeasureSpec.getSize(widthMeasureSpec);
        // Integer halves of the width, e.g. 301 gives 150, and floatY equals floatX because height
        // comes from the width spec.
        floatX = width / 2;
        floatY = height / 2;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 画圆
        drawCircle(canvas);
    }

    private void drawCircle(Canvas canvas) {
        if (needHalo) {
            // 重置
            mPaint.reset();
            // 设置抗锯齿
            mPaint.setAntiAlias(true);
            float[] hsv = new float[3]; // hsv[0]：Hue（色相、色调、类型），取值范围为：0~360；hsv[1]：Saturation（饱和度），取值范围为：0~1；hsv[2]：Value（亮度），取值范围为：0~1
            // colorToHSV drops the first colour's alpha; the halo fades from that colour at the
            // centre to the same hue at alpha 5 of 255 at haloRadius.
            Color.colorToHSV(colorList.get(0), hsv);
            RadialGradient radialGradient = new RadialGradient(floatX, floatY, haloRadius, colorList.get(0), Color.HSVToColor(5, hsv), Shader.TileMode.CLAMP);//基于当前颜色点添加透明度
            mPaint.setShader(radialGradient);

            //防抖动
            mPaint.setDither(true);
            //填充样式
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(floatX, floatY, haloRadius, mPaint);
        }
        // 重置
        mPaint.reset();
        // 设置抗锯齿
        mPaint.setAntiAlias(true);
        // 画水平渐变的实心圆
        LinearGradient linearGradient = new LinearGradient(floatX - radius, floatY, floatX + radius, floatY, colorList.stream().mapToInt(i ->
                (int) i).toArray(), null, Shader.TileMode.CLAMP);
        // The gradient spans exactly the diameter, from floatX - radius to floatX + radius, with
        // evenly spaced stops since positions is null, so with three colours the middle one falls
        // on the centre.
        mPaint.setShader(linearGradient);
        //防抖动
        mPaint.setDither(true);
        //填充样式
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(floatX, floatY, radius, mPaint);
    }

    /**
     * 接收颜色list取前3
     */
    public void setColorListTopThree(List<Integer> list) {
        if (list.isEmpty()) {
            return;
        }
        colorList.clear();
        // Three or more colours keep the first three; one colour is doubled so the gradient stays
        // valid; two are copied as is; an empty list keeps the current colours.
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

    /**
     * The halo lies under the gradient circle; with opaque colours and equal radii, as by default,
     * the circle covers it completely.
     */
    public void setNeedHalo(boolean isHalo) {
        this.needHalo = isHalo;
        invalidate();
    }
}
