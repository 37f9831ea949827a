/*
 * Animates a pulse: a filled centre disc whose hue steps around the HSV wheel, filled ripples that
 * grow outward and fade behind it, and six thin white rings drawn on top. onMeasure fixes the
 * centre, the disc radius and the ring radii. Each onDraw renders one frame, advances the ripple
 * lists and the hue, and then schedules the next frame with postInvalidateDelayed. The loop
 * therefore runs only while onDraw keeps being called. startAnimation, stopAnimation and
 * setVisible control it through two flags that drawMusicCircle checks at the start and end of each
 * frame.
 */
package com.sylatia.bolang.ui.view.device_0_0;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SpreadView_0_0 extends View {
    private Paint whiteCirclePaint;//白色小圆圈画笔
    private Paint centerPaint;//中心画笔

    private Paint spreadPaint;//渐变扩展面画笔
    private Context mContext;

    private float centerX;//中心圆圈X
    private float centerY;//中心圆圈Y
    private float radius = 100.0f;//园半径
    private int whiteCircleNumber;//白色圆圈数量

    private int distance = 5;//渐变圆相邻距离
    /**
     * A new ripple spawns once the newest one passes 60; growing 5 per frame from 0, that happens
     * at 65, so every 13 frames.
     */
    private int maxRadius = 60;//封顶值
    /**
     * 33 ms per frame is about 30 frames per second, so the hue, which steps 1 per frame,
     * completes a cycle in roughly 12 seconds.
     */
    private int delayMilliseconds = 33;//动画间隔时长
    private List<Integer> spreadRadius = new ArrayList<>();//渐变扩展的半径集合
    private List<Integer> alphas = new ArrayList<Integer>();//扩展面透明度值集合
    private List<Float[]> whiteCircle = new ArrayList<Float[]>();//白色小圆圈的半径值集合

    private int hue = 100; // 初始色相值
    private boolean isAnimating = true; // 标志动画是否正在执行

    private boolean isVisible = true; //View是否处于可视状态
    /**
     * Keyed by hue; only multiples of 10 are stored, so the cache holds at most 36 colours.
     */
    private SparseArray<Integer> colorCache = new SparseArray<>(); // 使用独立的缓存数组来存储颜色值

    public SpreadView_0_0(Context context) {
        this(context, null);
    }

    public SpreadView_0_0(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SpreadView_0_0(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        initData(context);
    }

    private void initData(Context context) {
        mContext = context;
        //圆圈环形数量
        whiteCircleNumber = 6;
        //白色小圆圈画笔
        whiteCirclePaint = new Paint();
        //中心圆圈环形画笔
        centerPaint = new Paint();
        centerPaint.setColor(Color.GREEN);
        centerPaint.setAntiAlias(true);

        // The lists start with one ripple at offset 0 and full alpha, because spawning looks only
        // at the last entry and an empty list would never produce a ripple.
        alphas.add(255);
        spreadRadius.add(0);

        spreadPaint = new Paint();
        spreadPaint.setAntiAlias(true);
        spreadPaint.setAlpha(255);
        spreadPaint.setColor(Color.GREEN);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        centerX = width / 2;
        centerY = height / 2;
        // Integer division runs before the float multiply, e.g. width 1000 gives centerX 500 and
        // radius 250 * 0.7 = 175.
        radius = (float) (width / 2 / 2 * 0.7);
        // Each measure pass rebuilds the six entries, so repeated measuring keeps one set of
        // white rings.
        whiteCircle.clear();
        for (int i = 0; i < whiteCircleNumber; i++) {
            // Rings step inward by 4 px, e.g. 175, 171, ... 155 for radius 175.
            whiteCircle.add(new Float[]{radius - (i * 4)});
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawMusicCircle(canvas);
        drawwhiteCircle(canvas);
    }

    private void drawwhiteCircle(Canvas canvas) {
        whiteCirclePaint.reset();
        whiteCirclePaint.setColor(Color.WHITE);
        whiteCirclePaint.setAntiAlias(true);
        whiteCirclePaint.setStrokeWidth(1);
        whiteCirclePaint.setDither(true);
        whiteCirclePaint.setStyle(Paint.Style.STROKE);

        for (Float[] radius : whiteCircle) {
            canvas.drawCircle(centerX, centerY, radius[0], whiteCirclePaint);
        }
    }

    public void startAnimation() {
        isAnimating = true; // 恢复动画执行
        isVisible = true; // 设置View可见
        // The loop only reschedules itself from inside onDraw, so a fresh invalidate is needed to
        // restart it.
        postInvalidate(); // 重新启动动画
    }

    public void stopAnimation() {
        isAnimating = false; // 停止动画执行
        // No redraw is posted here; the next frame finds the flags false, skips the ripples and
        // disc, stops rescheduling and leaves only the white rings.
        isVisible = false; // 设置View不可见
    }

    public void setVisible(boolean visible) {
        isVisible = visible; // 设置是否可见
        if (isVisible && isAnimating) { // 若设置为可见且动画正在进行中
            postInvalidate(); // 重新绘制动画
        }
    }

    private void drawMusicCircle(Canvas canvas) {
        if (!isAnimating || !isVisible) {
            return; // 如果动画未执行或者View不可见，则直接返回
        }

        int color = getColorForHue(hue); // 获取当前色相对应的颜色
        int numOfCircles = spreadRadius.size(); // 获取外圈扩展集合的大小

        // 绘制外圈扩展效果
        for (int m = 0; m < numOfCircles; m++) {
            // alphas and spreadRadius are parallel lists, with index m of each describing the same
            // ripple, so they are always added to and removed from together.
            int alpha = alphas.get(m); // 获取保存在集合中的透明度值
            spreadPaint.setColor(color); // 设置颜色
            spreadPaint.setAlpha(alpha); // 设置透明度值
            int currentRadius = spreadRadius.get(m); // 获取保存在集合中的扩展半径
            // Each ripple is a filled disc of radius + offset; the centre disc drawn later covers
            // its middle, so only the band outside radius shows.
            canvas.drawCircle(centerX, centerY, radius + currentRadius, spreadPaint); // 绘制扩展面
            if (alpha > 0 && currentRadius < 300) { // 若透明度大于0并且半径小于300
                // Alpha drops 5 per frame from 255 to 5 after 50 frames and is then held at 1, so
                // the alpha > 0 test keeps passing and growth stops only when the offset reaches
                // 300 after 60 frames.
                alpha = (alpha - distance) > 0 ? alpha - distance : 1; // 重新设置透明度值， 保证不小于1
                alphas.set(m, alpha); // 保存进集合
                currentRadius += distance; // 扩展半径
                spreadRadius.set(m, currentRadius); // 保存进集合
            }
        }

        // 若最后一个扩展半径大于预设的最大半径
        if (numOfCircles > 0 && spreadRadius.get(numOfCircles - 1) > maxRadius) {
            spreadRadius.add(0); // 往集合中添加一个初始半径
            alphas.add(255);    // 往集合中添加一个初始透明度值
            numOfCircles++;     // 集合大小增加
        }

        // 若集合中的元素超过预定最大值
        if (numOfCircles >= 8) {
            // The add happens first, so the list briefly reaches 8 and drops back to 7; the
            // removed ripple is about 90 frames old and already held at offset 300 and alpha 1.
            alphas.remove(0); // 移除首个透明度值
            spreadRadius.remove(0); // 移除首个半径
        }

        //绘制中心主圆
        centerPaint.setColor(color); // 设置颜色
        canvas.drawCircle(centerX, centerY, radius, centerPaint);

        // The hue advances only on frames that pass the early return, so stopping freezes the
        // colour where it was.
        hue = (hue + 1) % 360;
        if (isAnimating && isVisible) { // 若动画正在进行中且View可见
            postInvalidateDelayed(delayMilliseconds); // 延迟重绘
        }
    }

    private int getColorForHue(int hue) {
        Integer color = colorCache.get(hue); // 从独立的缓存中获取颜色值
        if (color == null) { // 若缓存中不存在，则重新计算
            // Full saturation and value, so hue alone picks the colour, e.g. hue 120 gives pure
            // green.
            float[] hsv = new float[]{hue, 1, 1};
            color = Color.HSVToColor(hsv);
            if (hue % 10 == 0) { // 只有部分色相值需要缓存
                colorCache.put(hue, color); // 将颜色值存入独立的缓存
            }
        }
        return color;
    }
}
