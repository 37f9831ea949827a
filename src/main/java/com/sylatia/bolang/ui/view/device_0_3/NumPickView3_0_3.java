/*
 * Draws a vertical, wrap-around list of strings centred on the selected index, and lets the user
 * drag it by at most one item per gesture. The constructor can fill the list from XML as
 * zero-padded numbers, and it reads how many rows to show and the text colour. onMeasure derives
 * the row height and text size from the view height. onDraw paints the selected item and its
 * neighbours, shifted by the current drag distance held in pivot. onTouchEvent tracks pivot and
 * the direction; on release it starts a 300 ms animator, and the animator's end callback steps the
 * index when the drag passed half a row, resets the drag state and reports the index to the
 * listener.
 */
package com.sylatia.bolang.ui.view.device_0_3;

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

/**
 * This class makes the ios like slide item view
 */

public class NumPickView3_0_3 extends View {

    private static final String TAG = "NumPickView";
    /**
     * Items shown in the picker; the indices the listener receives point into this list. It is
     * filled in the constructor or replaced by setmData.
     */
    private List<String> mData = new ArrayList<>();
    private Paint mPaint;

    /**
     * Notified with the index after select() and after each release animation ends.
     */
    private OnSelectNumListener mListener;
    //current selected postion
    private int mCurrentPostion = 0;
    //默认起始颜色值
    private static final String DEF_START_COLOR = "#1D1D1D";
    //默认文本颜色
    private static final String DEF_TEXT_COLOR = "#FA6909";

    /**
     * Direction of the current drag: DOWN is a finger moving down, which steps to the previous
     * index on release. UP is any other drag, which steps to the next index. IDEL means no drag is
     * in progress.
     */
    private enum  Status {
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

    /**
     * Measured view size, refreshed in onMeasure; the middle values below are half of these.
     */
    private int mHeight;
    private int mWidth;
    //单个元素的高度
    private int mUnitHeight;
    //当前移动的状态
    private Status mStatus = Status.IDEL;
    private LinearGradient mLg;
    private int mTextColor = Color.parseColor(DEF_TEXT_COLOR);

    //动画控制器
    private ValueAnimator mValueAnimator;
    /**
     * Blends from DEF_START_COLOR to mTextColor for the rows around the centre.
     */
    private ArgbEvaluator mArgvEvlauator;

    //move control
    private float downY;
    /**
     * Vertical drag distance in pixels since ACTION_DOWN, positive downward and kept within plus
     * or minus mUnitHeight; every row is drawn shifted by it.
     */
    private float pivot;//枢纽

    /**
     * Rows per view height; onDraw paints mShowNum / 2 neighbours on each side, which is three
     * each for the default.
     */
    private int mShowNum = 6;//最大显示数目
    private Rect mRect;

    //视图的中间值
    private int middleHeight;
    private int middleWidht;

    /**
     * 元素文本的基本大小
     */
    private int textSize;
    /**
     * Dragged fraction of one row, from 0 to 1; reset to 0 when the release animation ends.
     */
    private float mScale;//当前移动的数值

    private int textStep;

    public NumPickView3_0_3(Context context) {
        this(context, null);
    }

    public NumPickView3_0_3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public NumPickView3_0_3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NumPick6View);
        for(int i=0; i<ta.getIndexCount(); i++) {
            int attr = ta.getIndex(i);
            if(attr == R.styleable.NumPick6View_totalNum) {
                // Generates totalNum entries, or 24 when no value is given, and pads one-digit
                // numbers: 3 becomes "03", while 12 stays "12".
                int num =  ta.getInteger(attr, 24);
                for(int j=0; j<num; j++) {
                    if(j < 10) {
                        mData.add("0" + String.valueOf(j));
                    } else {
                        mData.add(String.valueOf(j));
                    }
                }
            } else if(attr == R.styleable.NumPick6View_showNum) {
                mShowNum = ta.getInteger(attr, 6);
            } else if(attr==R.styleable.NumPick6View_textColor) {
                mTextColor = ta.getColor(attr, mTextColor);
            }
        }
        // The TypedArray is recycled once read. init() runs afterwards so the paint and animator
        // exist before any draw or touch.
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

        //动画用于实现松开时的缓慢移动归位
        mValueAnimator = new ValueAnimator();
        // The update callback below does nothing, so the animated values never move the rows; the
        // step itself happens in onAnimationEnd after 300 ms.
        mValueAnimator.setDuration(300);


        mValueAnimator.setInterpolator(new LinearInterpolator());
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
            }
        });
        mValueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {

                // A nonzero pivot here means the release passed half a row. The short-drag branch
                // of onTouchEvent zeroes pivot before starting the animator, so that case leaves
                // the index unchanged.
                if (mStatus == Status.UP && pivot != 0) {//move next
                    mCurrentPostion = clamp(mCurrentPostion + 1);
                } else if (mStatus == Status.DOWN && pivot != 0) {//move previous
                    mCurrentPostion = clamp(mCurrentPostion - 1);
                }

                invalidate();
                //end to reset
                pivot = 0;
                // Clearing the drag state puts every row back at its resting position on the next
                // draw.
                mStatus = Status.IDEL;
                mScale = 0;
                // The listener hears the index after every release animation, even when the index
                // did not change.
                if (mListener != null) {
                    mListener.onSelected(mCurrentPostion);
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {
                //ignore
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        mHeight = getMeasuredHeight();
        mWidth = getMeasuredWidth();

        middleHeight = mHeight / 2;
        middleWidht = mWidth / 2;

        //reject padding on top or bottom
        mUnitHeight = (mHeight - getPaddingTop() - getPaddingBottom()) / mShowNum;

        // For example, a 600 px height with no padding and mShowNum 6 gives 100 px rows, 40 px
        // text and a textStep of 11.
        textSize = (int) (mUnitHeight * 0.4);
        textStep = mUnitHeight / 9;

    }

    /**
     * The selected row is drawn at offset 0. Neighbours are looked up through clamp, so near the
     * ends the list wraps: with 24 items, index 0 shows 23, 22 and 21 above it. With exactly two
     * items, the other item is drawn below or above the selected one.
     */
    @Override
    protected void onDraw(Canvas canvas) {

        //current item
        drawText(canvas, mData.get(mCurrentPostion), 0, 1);
        //测试数据不足时
        if (mData.size() == 2) {
            if (mCurrentPostion == 0) {
                //current pre
                drawText(canvas, mData.get(clamp(mCurrentPostion + 1)), 1, 1);
            } else if (mCurrentPostion == 1) {
                //current next
                drawText(canvas, mData.get(clamp(mCurrentPostion - 1)), 1, -1);
            }
        }

        //show nums on previous or next
        if (mData.size() > 3) {
        // Each pass draws one row below (previous 1) and one row above (previous -1), each i rows
        // from the centre.
        for (int i = 1; i <= mShowNum / 2; i++) {
                //down
                drawText(canvas, mData.get(clamp(mCurrentPostion + i)), i, 1);
                //up
                drawText(canvas, mData.get(clamp(mCurrentPostion - i)), i, -1);
            }
        }
    }

    /**
     * Jumps straight to an index without animation, notifies the listener and redraws. An index
     * outside 0 to size-1 throws IllegalArgumentException.
     */
    public void select(final int num) {
        if(num >=0 && num<mData.size()) {
            mCurrentPostion = num;
            if(mListener!=null) {
                mListener.onSelected(num);
            }
            invalidate();
        } else {
            throw new IllegalArgumentException("The num must be in the range betwwen 0 and " + (mData.size() - 1));
        }
    }

    /**
     * @param canvas the canvas on which the text will be drawn.
     * @param content the content for the specified postion
     * @param offset number of items between this one and the selected one.
     * @param previous 1: the postion is under the base,
     *                 -1: upper
     */
    private void drawText(Canvas canvas, String content, int offset, int previous) {
        // The paint is reset for each row so size and colour do not carry over from the previous
        // row. Centre alignment makes middleWidht the horizontal centre of the text.
        mPaint.reset();
        mPaint.setShader(null);
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);

        mPaint.setTextAlign(Paint.Align.CENTER);
        //offset
        float distance = previous * offset * mUnitHeight;

        //set the text color
        if (offset == 0) {
            mPaint.setColor(mTextColor);
             //set the text size
            mPaint.setTextSize(textSize);
            //get text dimen data
            mPaint.getTextBounds(content, 0, content.length(), mRect);
            // Adding half the text-bounds height to the baseline roughly centres the glyphs on
            // middleHeight, and pivot moves the row with the finger.
            canvas.drawText(content, middleWidht, middleHeight + mRect.height()/2 + pivot, mPaint);
        }
        else {
            // The blend fraction falls as the row moves away from the centre, so far rows shift
            // toward DEF_START_COLOR. It uses mRect from the previous drawText call, because this
            // content is measured only afterwards. For example, row height 100, middleHeight 300,
            // a bounds height of 40, offset 2 and pivot 0 give 1 - 220/300, about 0.27.
            int color = (Integer) mArgvEvlauator.evaluate( 1-Math.abs(mRect.height()/2+distance+pivot)/middleHeight, Color.parseColor(DEF_START_COLOR), mTextColor);//important
            mPaint.setColor(color);
            //set the text size
            mPaint.setTextSize(textSize);
            //get text dimen data
            mPaint.getTextBounds(content, 0, content.length(), mRect);
            canvas.drawText(content, middleWidht, middleHeight + mRect.height()/2 + distance + pivot, mPaint);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                downY = event.getY();//记住初始位置
                // Cancelling a running release animation also fires onAnimationEnd, so any pending
                // step is applied at once before the new drag begins.
                mValueAnimator.cancel();
                break;

            case MotionEvent.ACTION_MOVE:
                pivot = event.getY() - downY;


                // A downward drag at the first index or an upward drag at the last is ignored, so
                // touch never wraps even though drawing does.
                if(pivot>0 && mCurrentPostion == 0) {
                    pivot = 0;//避免复杂的修改
                    break;
                } else if(pivot<0 && mCurrentPostion == mData.size() - 1) {
                    pivot = 0;
                    break;
                }

                // Capping the drag at one row height means a single gesture moves at most one
                // item.
                if(Math.abs(pivot) > mUnitHeight) {
                    if(pivot>0) {
                        pivot = mUnitHeight;
                    } else {
                        pivot = - mUnitHeight;
                    }
                }

                //上一条或是下一条？
               if (pivot > 0) {
                    // A positive drag selects the previous index on release; a zero or negative
                    // drag selects the next.
                    mStatus = Status.DOWN;//current--
                   invalidate();
               } else {
                    mStatus = Status.UP;//current++
                   invalidate();
               }
               // For example, a 30 px drag with 100 px rows gives 0.3.
               mScale = Math.min(1, Math.abs(pivot/mUnitHeight));
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if(pivot == 0) {
                    pivot += 0.00001f;
                }
                if(pivot>0 && mCurrentPostion == 0) {
                    pivot = 0;//避免复杂的修改
                    break;
                } else if(pivot<0 && mCurrentPostion == mData.size() - 1) {
                    pivot = 0;
                    break;
                }

                // The same cap as during the move applies here. After it, a drag beyond half a row
                // keeps its pivot so onAnimationEnd steps the index, while a shorter drag has its
                // pivot set to 0. With 100 px rows, a pivot of -70 animates from -70 to -120 and
                // steps to the next index.
                if(Math.abs(pivot) > mUnitHeight) {
                    if(pivot>0) {
                        pivot = mUnitHeight;
                    } else {
                        pivot = - mUnitHeight;
                    }
                }


                //The pivot is greater than half of mUnitHeight and then changes to the next.
                //otherwise is keeps the raw value.
                if (Math.abs(pivot) > mUnitHeight / 2) {
                    //弹回到原始位置,或是前一个，或是后一个
                    int offset = (int) Math.abs(mUnitHeight/2 - pivot);
                    //判断状态
                    if (mStatus == Status.UP) {
                        //下一个
                        mValueAnimator.setFloatValues(pivot, - offset);
                    } else if (mStatus == Status.DOWN) {
                        //上一个
                        mValueAnimator.setFloatValues(pivot, (int) pivot + offset + mUnitHeight/2);
                    }
                } else {
                    //恢复
                    if (mStatus == Status.UP) {
                        //下一个
                        mValueAnimator.setFloatValues(pivot, 0);
                        // Zeroing pivot right away makes onAnimationEnd leave the index unchanged.
                        pivot = 0;
                    } else if (mStatus == Status.DOWN) {
                        //上一个
                        mValueAnimator.setFloatValues(pivot, 0);
                        pivot = 0;
                    }
                }
                //判断有无进行
                if (mValueAnimator.getValues() == null || mValueAnimator.getValues().length == 0) {
                    // If the animator has never been given values, as on a first release while the
                    // status is still IDEL, nothing is started and the event is reported as not
                    // handled.
                    return false;
                }
                mValueAnimator.start();

            // After start() control falls through to here, so the event is reported as handled.
            default:

                break;
        }
        return true;
    }

    public int getCurrentPostion() {
        return mCurrentPostion;
    }


    /**
     * 修正数值在0到mData.size()之间
     */
    private int clamp(int num) {
        // Wraps an index by one list length: with 24 items, 25 becomes 1 and -2 becomes 22.
        if (num > mData.size() - 1) {
            return num - mData.size();
        } else if (num < 0) {
            return mData.size() - Math.abs(num);
        }

        return num;
    }



    /**
     * the interface controls the  operation callback
     */
    public interface OnSelectNumListener {
        /**
         * Receives the selected index into the data list.
         */
        void onSelected(int num);
    }

    public void setOnSelectNumListener(OnSelectNumListener listener) {
        this.mListener = listener;
    }


    /**
     * Stores the given list itself as the data; the view is not redrawn here.
     */
    public void setmData(List<String> data) {
        mData = data;
    }

    /**
     * The next onMeasure pass overwrites this value with one derived from the row height.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /**
     * Takes effect on the next draw, for both the selected row and the blended neighbours.
     */
    public void setmTextColor(int textColor) {
        mTextColor = textColor;
    }
}
