package com.sylatia.bolang.ui.view.device_2_0;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * One cell of the 16-cell colourful bar drawn as a half disc whose flat side is on the left, so it
 * bulges to the right; it fills the view's height and its width.
 */
public class SemicircleView_2_0 extends View {

    private Paint mPaint;
    private RectF mOval = new RectF();

    public SemicircleView_2_0(Context context) {
        super(context);
        init();
    }

    public SemicircleView_2_0(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SemicircleView_2_0(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.WHITE);
    }

    public void setColor(int color) {
        // Only the paint changes, and the next line redraws with the new colour.
        mPaint.setColor(color);
        invalidate();
    }

    /**
     * Start angle of the drawn half of the oval: -90 keeps the right half.
     */
    protected float startAngle() {
        return -90;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The oval is twice as wide as the view and centred on the flat side, so exactly its
        // drawn half lies inside the view.
        float w = getWidth();
        // The branch matches exactly -90. Any other angle a subclass returns gets the oval placed
        // from 0 to 2w.
        if (startAngle() == -90) {
            // For a view 40 wide the oval spans -40 to 40 and is centred on x = 0, so its right
            // half fills 0 to 40.
            mOval.set(-w, 0, w, getHeight());
        } else {
            // Here the oval spans 0 to 2w, so its centre sits on the right edge and its left half
            // fills the view.
            mOval.set(0, 0, 2 * w, getHeight());
        }
        canvas.drawArc(mOval, startAngle(), 180, true, mPaint);
    }
}
