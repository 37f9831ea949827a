/*
 * A wheel-style number picker: it draws the centred entry of a string list in the accent colour,
 * with neighbours above and below that fade toward a dark colour, and lets the user drag
 * vertically to change the centred entry. Touch handling writes a shared offset, pivot, and a
 * direction, mStatus, and onDraw shifts every row by pivot. On release a ValueAnimator moves pivot
 * to a rest point, and its end callback commits the index step and notifies the listener. clamp
 * wraps indices, so the wheel is circular. Row height comes from onMeasure, so measurement must
 * happen before drawing or touch handling make sense.
 */
package com.sylatia.bolang.ui.view.device_0_1;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.sylatia.bolang.R;

import java.util.ArrayList;
import java.util.List;

public class NumPickView_0_1 extends View {

    private static final String TAG = "NumPickView";

    /**
     * Divides the view height into rows; half of it, by integer division, is the number of
     * neighbours drawn on each side of the centre.
     */
    private int mShowNum = 6;//共展示的个数
    private int mUnitHeight;//单个数字的高度;
    private static final String DEF_TEXT_COLOR = "#FA6909";
    private static final String DEF_START_COLOR = "#1D1D1D";
    private int mTextColor = Color.parseColor(DEF_TEXT_COLOR);

    /**
     * Vertical offset in pixels of every row from its rest position; positive means dragged down.
     */
    private float pivot;
    /**
     * Reference Y for the drag; it is reset after each full-row step so that pivot stays within
     * one row.
     */
    private float downY;
    /**
     * pivot as a fraction of row height, capped at 1 and reset to 0 when the animation ends.
     */
    private float mScale;

    private Paint mPaint;
    private Rect mRect;
    private ArgbEvaluator mArgvEvlauator;
    private ValueAnimator mValueAnimator;

    private LinearGradient mLg;

    private List<String> mData = new ArrayList<>();
    private int mCurrentPostion = 0;

    private OnSelectNumListener mListener;

    private int textSize;
    private int middleHeight;
    private int middleWidht;
    private int mHeight;
    private int textStep;
    private int mWidth;

    /**
     * Direction of the last move; on release it picks the animation target, and at animation end
     * it decides which way the index steps.
     */
    private Status mStatus = Status.IDEL;

    private enum Status {
        UP(1),
        DOWN(-1),
        IDEL(0);

        int value;

        Status(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public interface OnSelectNumListener {
        void onSelected(int pos);
    }

    public NumPickView_0_1(Context context) {
        super(context);
    }


    public NumPickView_0_1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumPickView_0_1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // totalNum fills mData with labels 0 to totalNum-1, with a leading zero below 10, e.g. 24
        // gives "00" to "23"; without the attribute the list stays empty.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NumPick6View);
        for (int i = 0; i < ta.getIndexCount(); i++) {
            int index = ta.getIndex(i);
            if (index == R.styleable.NumPick6View_totalNum) {
                int totalNum = ta.getInteger(index, 24);
                for (int j = 0; j < totalNum; j++) {
                    if (j < 10) {
                        mData.add("0" + String.valueOf(j));
                    } else {
                        mData.add(String.valueOf(j));
                    }
                }
            } else if (index == R.styleable.NumPick6View_showNum) {
                mShowNum = ta.getInteger(index, 6);
            } else if (index == R.styleable.NumPick6View_textColor) {
                mTextColor = ta.getColor(index, mTextColor);
            }
        }
        ta.recycle();
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mRect = new Rect();
        mArgvEvlauator = new ArgbEvaluator();
        mValueAnimator = new ValueAnimator();
        mValueAnimator.setDuration(300);
        mValueAnimator.setInterpolator(new LinearInterpolator());
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animVal = (float) animation.getAnimatedValue();
                // Once pivot has passed a full row, later frames are ignored, so the wheel stops
                // there until the end callback resets it.
                if (Math.abs(pivot) > mUnitHeight) {
                    return;
                }
                pivot = animVal;
                mScale = Math.min(1.f, Math.abs(pivot / mUnitHeight));
                invalidate();
            }
        });

        mValueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A non-zero pivot at the end means the animation carried on to complete a step; a
                // snap back ends at 0 and leaves the index unchanged.
                if (mStatus == Status.UP && pivot != 0) {
                    mCurrentPostion = clamp(mCurrentPostion + 1);
                } else if (mStatus == Status.DOWN && pivot != 0) {
                    mCurrentPostion = clamp(mCurrentPostion - 1);
                }
                // invalidate only schedules a redraw, so the frame it causes sees the pivot and
                // scale values reset below.
                invalidate();
                pivot = 0;
                mStatus = Status.IDEL;
                mScale = 0;
                if (mListener != null) {
                    mListener.onSelected(mCurrentPostion);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });


    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);
        middleHeight = mHeight / 2;
        middleWidht = mWidth / 2;
        // mShowNum comes from the showNum attribute, 6 without it. Example: height 600, no padding,
        // mShowNum 6 gives mUnitHeight 100.
        mUnitHeight = (mHeight - getPaddingTop() + getPaddingBottom()) / mShowNum;
        // Example: width 200 gives middleWidht 100 and textSize 70.
        textSize = (int) (middleWidht * 0.7f);
        textStep = mUnitHeight / 9;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // mData must not be empty here. With mShowNum 6 and half 3, seven rows are drawn: the
        // centre plus three below (flag 1) and three above (flag -1), with indices wrapped by
        // clamp.
        drawText(canvas, mData.get(mCurrentPostion), 0, 1);
        if (mData.size() > 1) {
            int half = mShowNum / 2;
            for (int i = 1; i <= half; i++) {
                drawText(canvas, mData.get(clamp(mCurrentPostion + i)), i, 1);
                drawText(canvas, mData.get(clamp(mCurrentPostion - i)), i, -1);
            }
        }

    }

    /**
     * @param index 设置居中的num
     */
    public void select(int index) {
        // An out-of-range index, including any index when the list is empty, throws. A valid one
        // notifies the listener even if it equals the current index.
        if (index >= 0 && index < mData.size()) {
            mCurrentPostion = index;
        } else {
            throw new IllegalArgumentException("The num must be in the range betwwen 0 and " + (mData.size() - 1));
        }
        if (mListener != null) {
            mListener.onSelected(index);
        }
        invalidate();
    }


    /**
     * 绘制每个数字的位置
     *
     * @param pos    相对于currentPosition的位置
     * @param flag   1 或 -1,分别为中心元素的上下
     */
    private void drawText(Canvas canvas, String text, int pos, int flag) {
        // The paint is fully reset for each row because colour and size differ per row.
        mPaint.reset();
        mPaint.setShader(null);
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // Row offset from the centre, e.g. pos 2, flag -1 and row height 100 give -200.
        float moveY = flag * pos * mUnitHeight;
        if (pos == 0) {
            //居中元素 需要跟随手指移动而移动
            mPaint.setColor(mTextColor);
            mPaint.setTextSize(textSize);
            mPaint.getTextBounds(text, 0, text.length(), mRect);
            // Adding half the text-bounds height to the middle puts the glyphs vertically centred,
            // and pivot makes them follow the finger.
            canvas.drawText(text, middleWidht, mHeight / 2 + mRect.height() / 2 + pivot, mPaint);
        } else {
            // This reads the bounds left in mRect by the previous call, because getTextBounds for
            // this text runs after it. Example: rect height 50, moveY 200, pivot 0, middleHeight
            // 300 gives alpha 225, so the blend is 1-225/300 = 0.25 of the way from the start
            // colour toward mTextColor.
            float alpha = Math.abs(mRect.height() / 2 + moveY + pivot);
            //其余元素的颜色渐变色
            int color = (int) mArgvEvlauator.evaluate(1 - alpha / ((float) middleHeight), Color.parseColor(DEF_START_COLOR), mTextColor);
            mPaint.setColor(color);
            mPaint.setTextSize(textSize);
            mPaint.getTextBounds(text, 0, text.length(), mRect);
            canvas.drawText(text, middleWidht, middleHeight + mRect.height() / 2 + moveY + pivot, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pivot == 0) {
                    pivot = 0.00001f;
                }
                // Past half a row, the wheel animates on to finish the step; otherwise it snaps
                // back to 0. Row height 100 and pivot 70 (DOWN) give d = 20 and a target of 140.
                // Pivot -70 (UP) gives d = 120 and a target of -120.
                if (Math.abs(pivot) > mUnitHeight / 2) {
                    int d = (int) Math.abs(mUnitHeight / 2 - pivot);
                    if (mStatus == Status.UP) {
                        mValueAnimator.setFloatValues(pivot, -d);
                    } else if (mStatus == Status.DOWN) {
                        mValueAnimator.setFloatValues(pivot, (int) pivot + d + mUnitHeight / 2);
                    }

                } else {
                    if (mStatus == Status.UP) {
                        mValueAnimator.setFloatValues(pivot, 0);
                    } else if (mStatus == Status.DOWN) {
                        mValueAnimator.setFloatValues(pivot, 0);
                    }
                }
                // Until a drag has set values, there is nothing to animate, so the release is
                // declined.
                if (mValueAnimator.getValues() == null || mValueAnimator.getValues().length == 0) {
                    return false;
                }
                mValueAnimator.start();
                break;
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                // ValueAnimator.cancel also fires onAnimationEnd, so an animation cut short still
                // commits its step and resets pivot before the new drag starts.
                mValueAnimator.cancel();
                break;
            case MotionEvent.ACTION_MOVE:
                pivot = event.getY() - downY;
                if (pivot > 0) {
                    mStatus = Status.DOWN;
                    // A drag past one full row steps the index at once and moves the reference
                    // point, so long drags scroll several entries. Example: row 100, finger down
                    // 130 gives index -1 and pivot 0.
                    if (Math.abs(pivot) > mUnitHeight) {
                        mCurrentPostion = clamp(mCurrentPostion - 1);
                        downY = event.getY();
                        pivot = 0;
                    } else {
                        invalidate();
                    }
                } else {
                    mStatus = Status.UP;
                    if (Math.abs(pivot) > mUnitHeight) {
                        mCurrentPostion = clamp(mCurrentPostion + 1);
                        downY = event.getY();
                        pivot = 0;
                    } else {
                        invalidate();
                    }
                }
                mScale = Math.min(1.f, Math.abs(pivot / mUnitHeight));

                break;
            default:
                break;
        }
        return true;
    }

    public int getCurrentPostion() {
        return mCurrentPostion;
    }

    /**
     * Wraps by a single list length: with size 24, 24 becomes 0 and -1 becomes 23. Only inputs
     * from -size to 2*size-1 land in range.
     */
    private int clamp(int pos) {
        if (pos > mData.size() - 1) {
            return pos - mData.size();
        } else if (pos < 0) {
            return mData.size() - Math.abs(pos);
        }
        return pos;
    }

    public void setOnSelectNumListener(OnSelectNumListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Swaps the list reference without redrawing or adjusting mCurrentPostion, which must still be
     * a valid index of the new list.
     */
    public void setmData(List<String> mData) {
        this.mData = mData;
    }

    /**
     * onMeasure recomputes textSize, so this value lasts only until the next measure pass.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setmTextColor(int mTextColor) {
        this.mTextColor = mTextColor;
    }
}
