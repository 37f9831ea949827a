/*
 * A vertical or configurable LinearLayoutManager whose smooth scrolls use an inner
 * LinearSmoothScroller. That scroller delegates direction to the outer manager, snaps the target
 * item to the start of the list, and moves at a fixed speed per dpi.
 */
package com.sylatia.bolang.sdk.PhoneAreaCode;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {

    public LinearLayoutManagerWithSmoothScroller(Context context) {
        super(context, VERTICAL, false);
    }

    public LinearLayoutManagerWithSmoothScroller(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }


    /**
     * Each call builds a new scroller for the target position and hands it to the manager's
     * startSmoothScroll.
     */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new TopSnappedSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    @Override
    public void scrollToPosition(int position) {

    }

    private class TopSnappedSmoothScroller extends LinearSmoothScroller {
        private static final float SPEED = 2f;

        public TopSnappedSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // LinearSmoothScroller reads this as milliseconds per pixel. At densityDpi 480 that is
            // 2/480, about 0.0042 ms, so 1000 px takes roughly 4 ms.
            return SPEED / displayMetrics.densityDpi;
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // The scroller has no layout knowledge of its own, so it asks the enclosing manager
            // which way the target lies.
            return LinearLayoutManagerWithSmoothScroller.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        protected int getVerticalSnapPreference() {
            // SNAP_TO_START stops the scroll with the target item's top edge aligned to the list's
            // top edge.
            return LinearSmoothScroller.SNAP_TO_START;
        }
    }
}
