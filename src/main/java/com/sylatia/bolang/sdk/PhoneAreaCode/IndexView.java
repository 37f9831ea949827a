/*
 * Draws a vertical column of index letters and turns touches on it into letter callbacks.
 * setIndexList replaces the letters and asks for a new measure and draw. onDraw and onTouchEvent
 * share rowHeight and top, so a touch at a given y maps to the letter drawn there.
 */
package com.sylatia.bolang.sdk.PhoneAreaCode;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.sylatia.bolang.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Column of index letters beside the area code list. The letters are stacked one row each (text
 * size plus lineSpace high) and centred vertically; touching or sliding over a row reports its
 * letter once each time the finger reaches a new row.
 */
public class IndexView extends View {

    private List<String> mIndexList = new ArrayList<>();
    private OnIndexChangeListener mListener;
    private Paint mPaint;
    private float mLineSpace;
    /**
     * Row last reported in the current gesture, or -1 between gestures, so the first touch of a
     * gesture always reports.
     */
    private int mTouchIndex = -1;

    public IndexView(Context context) {
        this(context, null);
    }

    public IndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.IndexView);
        // Attributes left out of the layout fall back to no extra spacing, gray text and 12sp.
        mLineSpace = ta.getDimension(R.styleable.IndexView_lineSpace, 0);
        int textColor = ta.getColor(R.styleable.IndexView_text_Color, Color.GRAY);
        float textSize = ta.getDimension(R.styleable.IndexView_text_Size,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        ta.recycle();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(textColor);
        mPaint.setTextSize(textSize);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setIndexList(List<String> indexList) {
        mIndexList = indexList;
        requestLayout();
        invalidate();
    }

    public void setOnIndexChangeListener(OnIndexChangeListener listener) {
        mListener = listener;
    }

    private float rowHeight() {
        return mPaint.getTextSize() + mLineSpace;
    }

    private float top() {
        // Offset of the first row that centres the block; e.g. 10 rows of 30px in a 500px view
        // start at 100, and a shorter view gives a negative offset.
        return (getHeight() - rowHeight() * mIndexList.size()) / 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (mPaint.getTextSize() * 2) + getPaddingLeft() + getPaddingRight();
        int height = (int) (rowHeight() * mIndexList.size()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // drawText takes a baseline and ascent is negative, so e.g. ascent -28 and descent 8 give
        // +10, which centres the glyphs on the row middle.
        float baseline = -(mPaint.ascent() + mPaint.descent()) / 2;
        for (int i = 0; i < mIndexList.size(); i++) {
            canvas.drawText(mIndexList.get(i), getWidth() / 2f, top() + rowHeight() * (i + 0.5f) + baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // floor instead of a plain cast, so a touch just above the first row gives -1
                // rather than 0; with top 100 and 30px rows, y 95 gives -1 and is ignored, while y
                // 175 gives row 2.
                int index = (int) Math.floor((event.getY() - top()) / rowHeight());
                if (index >= 0 && index < mIndexList.size() && index != mTouchIndex) {
                    mTouchIndex = index;
                    if (mListener != null) {
                        mListener.onIndexChange(mIndexList.get(index));
                    }
                }
                break;
            default:
                // Lifting or cancelling ends the gesture, so the next touch reports even on the
                // same row.
                mTouchIndex = -1;
                break;
        }
        return true;
    }

    public interface OnIndexChangeListener {
        void onIndexChange(String index);
    }
}
