/*
 * Draws one filled circle centred in the view, shaded by a radial gradient from haloColor at the
 * centre to the same hue at alpha 5 at the rim. onMeasure computes the centre and onDraw reuses
 * it, drawing with radius + 70 pixels. setHaloColor redraws at once; setRadius only stores the
 * value, so the change shows on the next invalidate.
 */
package com.sylatia.bolang.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * @Describe 公共配色光环控件
 */
public class HaloCircleView extends View {

    private Context mContext;
    private Paint mPaint;
    private float floatX, floatY;
    private int width, height;

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    /**
     * Default 70, so the drawn circle has radius 140 px unless changed.
     */
    private float radius = 70;
    private float startPoint = 0;
    private int haloColor = 0xffffffff;

    public HaloCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData(context);
    }

    public HaloCircleView(Context context) {
        this(context, null);
    }

    public HaloCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initData(Context context) {
        mContext = context;
        mPaint = new Paint();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is also read from the width spec, so the centre sits at half the width on both
        // axes; a width of 300 gives (150, 150).
        width = MeasureSpec.getSize(widthMeasureSpec); //获得绘图区域宽
        height = MeasureSpec.getSize(widthMeasureSpec);//获得绘图区域长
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
        // One Paint is reused across draws, so reset clears the previous shader and flags first.
        mPaint.reset();//重置
        mPaint.setAntiAlias(true);//抗锯齿

        // 光环颜色的HSV分量
        float[] mGradientMatrix = new float[3];

        // Splitting into HSV lets HSVToColor rebuild the same colour with alpha 5, so the gradient
        // fades to nearly transparent at radius 70 + radius, the circle's own edge.
        Color.colorToHSV(haloColor, mGradientMatrix);
        RadialGradient mCubicGradient = new RadialGradient(floatX, floatY, 70 + radius, haloColor,
                Color.HSVToColor(5, mGradientMatrix),
                Shader.TileMode.CLAMP);

        mPaint.setShader(mCubicGradient);
        mPaint.setDither(true);//防抖动
        mPaint.setStyle(Paint.Style.FILL);//填充
        canvas.drawCircle(floatX, floatY, radius + 70, mPaint);
    }

    public void setHaloColor(int color) {
        this.haloColor = color;
        invalidate();
    }
}
