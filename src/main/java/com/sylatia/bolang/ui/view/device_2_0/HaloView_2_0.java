/*
 * Draws a soft white glow: a disc that is solid white near the middle and fades to almost
 * transparent at its edge. The centre coordinates and the radius all come from the width alone,
 * and the glow reaches 30 px beyond a third of the width.
 */
package com.sylatia.bolang.ui.view.device_2_0;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class HaloView_2_0 extends View{

    private int width, height;
    private Paint mPaint;
    private Context mContext;

    private float radius;

    private float floatX, floatY;

    public HaloView_2_0(Context context) {
        this(context,null);
    }

    public HaloView_2_0(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HaloView_2_0(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData(context);
    }

    private void initData(Context context) {
        mContext = context;
        mPaint = new Paint();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(widthMeasureSpec);
        // Integer division: a width of 300 gives a radius of 100 and a glow radius of 130.
        radius = width/3;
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
            mPaint.reset();
            mPaint.setAntiAlias(true);
            float[] hs = new float[3];
            Color.colorToHSV(Color.WHITE, hs);
            // White stays opaque up to 80% of the glow radius, 104 px for a width of 300, then
            // fades to white with alpha 1 by 130 px. CLAMP holds that edge colour beyond it, where
            // the circle ends anyway.
            RadialGradient radialGradient = new RadialGradient(floatX, floatY, radius+30,
                    new int[]{Color.WHITE, Color.HSVToColor(1, hs)},
                    new float[]{0.8f, 1.0f}, Shader.TileMode.CLAMP);
            mPaint.setShader(radialGradient);
            mPaint.setDither(true);
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(floatX, floatY, radius+30, mPaint);
    }
}
