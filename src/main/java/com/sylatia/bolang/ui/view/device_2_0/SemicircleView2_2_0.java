package com.sylatia.bolang.ui.view.device_2_0;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The mirror of SemicircleView_2_0: the flat side is on the right and the half disc bulges to the
 * left.
 */
public class SemicircleView2_2_0 extends SemicircleView_2_0 {

    public SemicircleView2_2_0(Context context) {
        super(context);
    }

    public SemicircleView2_2_0(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SemicircleView2_2_0(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected float startAngle() {
        // 90 draws the left half. The parent's onDraw places the oval from 0 to twice the width
        // for any angle other than -90.
        return 90;
    }
}
