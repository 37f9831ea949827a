package com.sylatia.bolang.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Section that starts folded (height 0) and unfolds to the full height of its children, or folds
 * again, with a short animation on each toggleExpand.
 */
public class UMExpandLayout extends RelativeLayout {

    private static final long DURATION = 300;

    private boolean isExpand = false;
    /**
     * Share of the children's height that is shown: 0 folded, 1 unfolded.
     */
    private float fraction = 0f;
    private ValueAnimator animator;

    public UMExpandLayout(Context context) {
        super(context);
    }

    public UMExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UMExpandLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The children are always measured at their full height; only the part given by fraction
        // is shown, the rest is clipped.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // The cast truncates: fraction 0.5 with children measuring 241 px gives a height of 120.
        setMeasuredDimension(getMeasuredWidth(), (int) (getMeasuredHeight() * fraction));
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void toggleExpand() {
        // The flag flips at once, so isExpand reports the target state while the animation is
        // still running.
        isExpand = !isExpand;
        if (animator != null) {
            // Cancelling a running animation lets a toggle made midway reverse from where the
            // section is now, without a jump.
            animator.cancel();
        }
        // The animation starts from the current fraction, not from 0 or 1.
        animator = ValueAnimator.ofFloat(fraction, isExpand ? 1f : 0f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                fraction = (float) animation.getAnimatedValue();
                // requestLayout on every frame makes onMeasure run again with the new fraction. A
                // redraw alone would not change the height.
                requestLayout();
            }
        });
        animator.start();
    }
}
