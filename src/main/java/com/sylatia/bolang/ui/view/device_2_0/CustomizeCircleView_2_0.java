/*
 * Draws one filled circle centred in the view, with a diameter of 69% of its width. The colour
 * starts as blue and is replaced through setCircleColor, which also triggers the redraw.
 */
package com.sylatia.bolang.ui.view.device_2_0;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CustomizeCircleView_2_0 extends View {
    private int width, height;
    private Paint mPaint;
    private Context mContext;
    private int cirCleColor = Color.BLUE;

    public CustomizeCircleView_2_0(Context context) {
        super(context);
        init(context);
    }

    public CustomizeCircleView_2_0(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomizeCircleView_2_0(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        mPaint = new Paint();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawColorCirCle(canvas);
    }

    private void drawColorCirCle(Canvas canvas) {
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setColor(cirCleColor);
        mPaint.setStyle(Paint.Style.FILL);
        // Only the width sets the radius: a 200 px wide view gets a 69 px radius, so a view
        // shorter than 138 px cuts the circle at top and bottom.
        canvas.drawCircle(width / 2, height / 2, width * 0.69f / 2, mPaint);
    }

    /**
     * Any ARGB int is accepted, and its alpha is applied along with the colour.
     */
    public void setCircleColor(int circleColor) {
        this.cirCleColor = circleColor;
        invalidate();
    }
}
