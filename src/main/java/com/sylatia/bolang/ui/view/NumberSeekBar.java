/*
 * Draws the progress value as white, centred, anti-aliased text over the thumb, after the stock
 * SeekBar drawing. Every constructor builds the one paint used for that text. The flag only
 * decides whether onDraw adds the text, and changing it forces a redraw.
 */
package com.sylatia.bolang.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.SeekBar;

/**
 * SeekBar that writes its progress number on the thumb; setNeedText(false) leaves only the bar.
 */
public class NumberSeekBar extends SeekBar {

    /**
     * Given in sp so the text follows the font scale; init converts it to pixels once per view.
     */
    private static final float TEXT_SIZE_SP = 10;

    private Paint mPaint;
    private boolean needText = true;

    public NumberSeekBar(Context context) {
        super(context);
        init();
    }

    public NumberSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NumberSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.WHITE);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP, getResources().getDisplayMetrics()));
    }

    public void setNeedText(boolean needText) {
        this.needText = needText;
        // Without invalidate the change would only show at the next redraw that something else
        // causes.
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!needText || getThumb() == null) {
            return;
        }
        // The thumb's bounds are relative to the track, which SeekBar draws shifted by the left
        // padding less the thumb offset.
        Rect thumb = getThumb().getBounds();
        float x = getPaddingLeft() - getThumbOffset() + thumb.centerX();
        // Centres the text vertically on the thumb: ascent is negative, so subtracting half of
        // ascent+descent lowers the baseline below the thumb's centre; e.g. ascent -10 and descent
        // 3 lower it by 3.5 px.
        float y = getPaddingTop() + thumb.centerY() - (mPaint.ascent() + mPaint.descent()) / 2;
        canvas.drawText(String.valueOf(getProgress()), x, y, mPaint);
    }
}
