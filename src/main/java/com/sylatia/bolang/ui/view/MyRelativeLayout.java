/*
 * RelativeLayout that, while the intercept flag is set, claims every touch event before any child
 * sees it; with the flag cleared it behaves as a plain RelativeLayout. The flag can be switched at
 * runtime through setIntercept.
 */
package com.sylatia.bolang.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * @Describe 自定义RelativeLayout，用来拦截所有事件
 */
public class MyRelativeLayout extends RelativeLayout {

    // 标记：是否拦截事件
    private boolean isIntercept = false;

    public MyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public MyRelativeLayout(Context context) {
        super(context);
    }

    // 自定义布局：设置是否拦截事件
    public void setIntercept(boolean isIntercept) {
        this.isIntercept = isIntercept;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning true sends this gesture's events to this layout's own onTouchEvent, and
        // children receive a cancel instead.
        if (isIntercept) {
            return true; // 表示拦下所有事件
        }
        return super.onInterceptTouchEvent(event);
    }
}
