/*
 * Draws concentric ring strokes that grow outward and fade, giving a repeating ripple around a
 * centre point. Each measure pass rebuilds the rings from the view size and starts a Handler loop
 * that invalidates every 50 ms. Each onDraw both paints the rings and advances their width, radius
 * and alpha, so drawing and animation share the same per-frame state. Attaching restarts the loop
 * if rings exist, and detaching cancels it.
 */
package com.sylatia.bolang.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.sylatia.bolang.R;

import java.util.ArrayList;
import java.util.List;

public class ScanCircleView extends View {

    private Context context;
    private int totalSize;
    private Paint mPaint = new Paint();
    private int max_width;
    private int max_radius;
    private Handler handler = new Handler();
    /**
     * Each entry is {stroke width, radius, alpha}, ordered from the innermost ring outward; onDraw
     * relies on that order when deciding resets.
     */
    private List<Float[]> circles = new ArrayList<>();
    /**
     * Reposts itself while rings exist; initPaint adds circle_number rings, so after a measure the
     * loop runs until the view is detached.
     */
    private Runnable myRunnable = new Runnable() {
        public void run() {
            if (circles.size() > 0) {
                postInvalidate();
                handler.postDelayed(myRunnable, 50);
            } else {
                postInvalidate();
                handler.removeCallbacks(myRunnable);
            }
        }

    };


    private int circle_number = 6;


    public ScanCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public ScanCircleView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
    }

    public ScanCircleView(Context context) {
        super(context, null);
        this.context = context;
    }


    private void setTotalSize(int width, int height) {
        int max = Math.max(width, height);
        totalSize = max;
    }

    private void initPaint() {
        max_width = 30;
        // With totalSize 800, max_radius is 100 and the six rings start at radii 10, 55, 100, 145,
        // 190 and 235; max_width / circle_number is integer division (5), so widths run 5 to 30
        // and alpha runs 252, 210 down to 42.
        max_radius = totalSize / 4 / 2;
        circles.clear();
        for (int i = 0; i < circle_number; i++) {
            Float[] ints = new Float[3];
            ints[0] = max_width / circle_number * (float) (i + 1);
            ints[1] = (float) (max_radius * (0.1 + 0.45 * i));
            ints[2] = (float) (255 / circle_number * (circle_number - i));
            circles.add(ints);
        }
        // Removing first keeps repeated measure passes from stacking several copies of the loop.
        handler.removeCallbacks(myRunnable);
        handler.post(myRunnable);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setTotalSize(width, height);
        initPaint();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.removeCallbacks(myRunnable);
        if (circles.size() > 0) {
            handler.post(myRunnable);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(myRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setStyle(Paint.Style.STROKE);
        if (circles.size() == 0) {
            return;
        }

        for (int j = 0; j < circles.size(); j++) {
            Float[] circle = circles.get(j);
            // All rings grow by 5 per frame, so ring j only reaches ring j+1, which has not moved
            // yet this frame, after that outer ring has been reset; the reset uses j for the width
            // where initPaint used i+1.
            if (j + 1 < circles.size()) {
                if (circle[1] >= circles.get(j + 1)[1]) {
                    circle[0] = max_width / circle_number * (float) (j);
                    circle[1] = (float) (max_radius * (0.1 + 0.45 * j));
                    circle[2] = (float) (255 / circle_number * (circle_number - j));
                }
            } else {
                // The outermost ring resets against a fixed limit; the first division is integer,
                // so with totalSize 800 the limit is 66 * 1.45 + 100, about 195.7.
                if (circle[1] >= (float) (totalSize / circle_number / 2 * 1.45 + 100)) {
                    circle[0] = max_width / circle_number * (float) (j);
                    circle[1] = (float) (max_radius * (0.1 + 0.45 * j));
                    circle[2] = (float) (255 / circle_number * (circle_number - j));
                }
            }
            drawCenterCircle(canvas, getColorWithAlpha(circle[2], context.getResources().getColor(R.color.text_gray_ed)), circle[0], circle[1]);
            circle[0] += 0.5F;
            circle[1] += 5;
            // Alpha can drop below zero; getColorWithAlpha clamps it, so such a ring draws fully
            // transparent until it resets.
            circle[2] -= 5;
        }

    }

    /**
     * @param color 颜色
     * @return 返回 数组 r ,g, b
     */
    public static int[] getRGB(int color) {
        int r = (color & 0xff0000) >> 16;
        int g = (color & 0x00ff00) >> 8;
        int b = (color & 0x0000ff);
        return new int[]{r, g, b};
    }

    /**
     * 获得带有alpha的颜色
     */
    public static int getColorWithAlpha(float alpha, int baseColor) {
        // Clamps to 0..255 and replaces the top byte while keeping the base RGB, e.g. alpha 300
        // gives 0xFF and -10 gives 0.
        int a = Math.min(255, Math.max(0, (int) alpha));
        return (a << 24) + (baseColor & 0xffffff);
    }

    private void drawCenterCircle(Canvas canvas, int color, float width, float radius) {

        Paint paint = new Paint();
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(width);
        paint.setColor(color);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        // totalSize is the larger side, so the centre is (larger/2, larger/2) on both axes even on
        // a non-square view.
        canvas.drawCircle(totalSize / 2, totalSize / 2, radius, paint);
    }
}
