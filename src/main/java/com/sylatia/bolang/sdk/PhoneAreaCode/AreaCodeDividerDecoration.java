/*
 * Draws a one-pixel line along the bottom of each visible RecyclerView row except the last. The
 * line is inset by the padding given to the constructor.
 */
package com.sylatia.bolang.sdk.PhoneAreaCode;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class AreaCodeDividerDecoration extends RecyclerView.ItemDecoration {
    private final Drawable mDivider;
    private final int mPaddingLeft;
    private final int mPaddingRight;


    AreaCodeDividerDecoration(Drawable drawable, int paddingLeft, int paddingRight) {
        mDivider = drawable;
        mPaddingLeft = paddingLeft;
        mPaddingRight = paddingRight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, @NonNull RecyclerView.State state) {

        // 右边的侧item 在绘制的时候要考虑padding

        int childCount = parent.getChildCount();
        // The loop stops at childCount - 1, so the last visible child gets no divider; with zero
        // or one child nothing is drawn.
        for (int i = 0, count = childCount - 1; i < count; i++) {
            View childAt = parent.getChildAt(i);
            // The line covers the child's last pixel row, from bottom - 1 to bottom; since this
            // runs in onDraw, it is drawn beneath the children.
            final int top = childAt.getBottom() - 1;
            final int bottom = childAt.getBottom();
            final int startX = mPaddingLeft;
            // startX is a fixed offset from the parent's left edge, but endX follows the child;
            // for example, a right edge of 1080 with padding 40 gives endX 1040.
            final int endX = childAt.getRight() - mPaddingRight;
            mDivider.setBounds(startX, top, endX, bottom);
            mDivider.draw(c);
        }
    }
}
