// Stand-in for the NumberPickerView library (cn.carbswang.android.numberpickerview.library).
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A vertical picker over displayed values: value v shows displayedValues[v - minValue], drawn
 * in the middle with its neighbours above and below. A drag moves the value by one per third of
 * the view's height (up shows later values); a tap on the top or bottom third moves it by one.
 * A move the user makes is reported to the listener; setValue is not.
 */
public class NumberPickerView extends View {

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    private String[] displayedValues;
    private int minValue;
    private int maxValue;
    private int value;
    private boolean wrapSelectorWheel = true;
    private OnValueChangeListener onValueChangeListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private float downY;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub reads no XML attributes, unlike the library, which styles itself from them.
     */
    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDisplayedValues(String[] displayedValues) {
        this.displayedValues = displayedValues;
        invalidate();
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        invalidate();
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setValue(int value) {
        this.value = value;
        invalidate();
    }

    public int getValue() {
        return value;
    }

    public void setWrapSelectorWheel(boolean wrapSelectorWheel) {
        this.wrapSelectorWheel = wrapSelectorWheel;
    }

    public void setOnValueChangedListener(OnValueChangeListener onValueChangeListener) {
        this.onValueChangeListener = onValueChangeListener;
    }

    /** The value steps away from v, wrapped into range or -1 past an end when not wrapping. */
    private int valueAt(int v, int steps) {
        int count = maxValue - minValue + 1;
        int next = v + steps;
        if (wrapSelectorWheel) {
            return minValue + Math.floorMod(next - minValue, count);
        }
        return next < minValue || next > maxValue ? -1 : next;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (displayedValues == null) {
            return;
        }
        float rowHeight = getHeight() / 3f;
        float baseline = rowHeight / 2 - (paint.descent() + paint.ascent()) / 2;
        for (int i = -1; i <= 1; i++) {
            int v = valueAt(value, i);
            if (v < 0) {
                continue;
            }
            paint.setColor(i == 0 ? Color.BLACK : Color.LTGRAY);
            canvas.drawText(displayedValues[v - minValue], getWidth() / 2f, rowHeight * (i + 1) + baseline, paint);
        }
    }

    /**
     * Move events do nothing here and the value jumps on release, unlike the library, which
     * scrolls with the finger and animates the snap.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float rowHeight = getHeight() / 3f;
            float dy = downY - event.getY();
            int steps;
            if (Math.abs(dy) > touchSlop) {
                steps = Math.round(dy / rowHeight);
            } else {
                steps = event.getY() < rowHeight ? -1 : event.getY() > 2 * rowHeight ? 1 : 0;
            }
            int next = valueAt(value, steps);
            if (next < 0) {
                next = steps < 0 ? minValue : maxValue;
            }
            if (next != value) {
                int old = value;
                value = next;
                invalidate();
                if (onValueChangeListener != null) {
                    onValueChangeListener.onValueChange(this, old, next);
                }
            }
        }
        return true;
    }
}
