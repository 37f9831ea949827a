package com.sylatia.bolang.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The device pages' ViewPager. A page that drags a slider or a colour wheel calls
 * requestDisallowInterceptTouchEvent(true) on it, so that drag does not turn the page.
 */
public class MyViewPager extends ViewPager {

    public MyViewPager(Context context) {
        super(context);
    }

    /**
     * This is the constructor used when the pager is inflated from an XML layout.
     */
    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
