/*
 * Draws an animated ripple: a filled disc whose hue steps around the colour wheel, translucent
 * filled rings of the same hue growing outward behind it, and six thin white outline rings on top.
 * onMeasure fixes the centre, the disc radius and the white ring radii. onDraw then draws the
 * ripples and the disc before the white rings. drawMusicCircle schedules the next frame itself, so
 * the animation keeps running once the view is first drawn. spreadRadius and alphas are parallel
 * lists indexed together, oldest ring first.
 */
package com.sylatia.bolang.ui.view.device_0_2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义扩散涟漪效果的控件
 */
public class SpreadView_0_2 extends View {
    //圆中心点X Y
    private float centerX, centerY;
    //白色圆数量
    private int whiteCircleNumber;
    //初始圆半径
    private float radius = 100;
    //扩散距离
    private int distance = 5;
    //最大能扩散的半径
    private int maxRadius = 60;
    //延迟时间
    private int delayMilliseconds = 33;
    //画笔
    private Paint centerPaint;
    //画笔
    private Paint whiteCirclePaint;
    //扩散半径集合
    private List<Integer> spreadRadius = new ArrayList<>();
    //透明度集合
    private List<Integer> alphas = new ArrayList<>();
    //白色圆
    private List<Float[]> whiteCircle = new ArrayList<>();
    private Paint spreadPaint;
    /**
     * 初始化色相角度
     */
    private int hueAngle = 100;
    private Context mContext;

    public SpreadView_0_2(Context context) {
        this(context, null);
    }

    public SpreadView_0_2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpreadView_0_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData(context);
    }

    /**
     * Seeds one ripple at offset 0 with full alpha; the growth check in drawMusicCircle reads the
     * last entry of spreadRadius, so both lists must always hold at least one ring.
     */
    private void initData(Context context) {
        mContext = context;
        //白色圆数量
        whiteCircleNumber = 6;
        whiteCirclePaint = new Paint();
        centerPaint = new Paint();
        centerPaint.setColor(Color.GREEN);
        centerPaint.setAntiAlias(true);

        //初始圆透明度，初始扩散半径，alphas和spreadRadius对应
        alphas.add(255);
        spreadRadius.add(0);
        spreadPaint = new Paint();
        spreadPaint.setAntiAlias(true);
        spreadPaint.setAlpha(255);
        spreadPaint.setColor(Color.GREEN);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec sizes are used as given, so centre and radius follow whatever size the parent
        // offers, e.g. width 400 gives centre x 200 and a disc radius of 140 (0.7 of half the
        // width).
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        //中心点
        centerX = width / 2;
        centerY = height / 2;
        //初始圆半径为控件宽度的百分比
        radius = (float) (width / 2 * 0.7);
        // Each measure pass rebuilds the six rings from the current size;
        // radii step down 4 px, e.g. width 400 gives 140, 136 ... 120.
        whiteCircle.clear();
        for (int i = 0; i < whiteCircleNumber; i++) {
            whiteCircle.add(new Float[]{radius - i * 4});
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
        whiteCirclePaint.setAntiAlias(true); // 消除锯齿
        whiteCirclePaint.setStrokeWidth(1);
        whiteCirclePaint.setDither(true);
        whiteCirclePaint.setStyle(Paint.Style.STROKE);
        for (Float[] floats : whiteCircle) {
            canvas.drawCircle(centerX, centerY, floats[0], whiteCirclePaint);
        }
    }

    private void drawMusicCircle(Canvas canvas) {
        // Hue advances one degree per frame and wraps from 361 back to 1, so a full colour cycle
        // takes 360 frames, roughly 12 s at the 33 ms delay.
        hueAngle += 1;
        if (hueAngle > 360) {
            hueAngle = 1;
        }
        // The oldest and therefore largest ripple is drawn first, so newer, smaller ones paint
        // over it; each is a filled circle of the disc radius plus its offset.
        for (int i = 0; i < spreadRadius.size(); i++) {
            int alpha = alphas.get(i);
            float[] hsv = {hueAngle, 1, 1};
            spreadPaint.setColor(Color.HSVToColor(hsv));
            spreadPaint.setAlpha(alpha);
            int mRadius = spreadRadius.get(i);
            canvas.drawCircle(centerX, centerY, radius + mRadius, spreadPaint);
            // Alpha never drops below 1, so growth stops only once the offset reaches 300; each
            // frame adds 5 to the offset and takes 5 from alpha, e.g. after 13 frames the offset
            // is 65 and alpha 190.
            if (alpha > 0 && mRadius < 300) {
                alpha = alpha - distance > 0 ? alpha - distance : 1;
                //更新alphas中圆的透明度
                alphas.set(i, alpha);
                //更新spreadRadius中圆当前半径
                spreadRadius.set(i, mRadius + distance);
            }
        }
        //超过最大扩散半径添加一个新扩散圆
        if (spreadRadius.get(spreadRadius.size() - 1) > maxRadius) {
            // With 5 px steps the newest ripple passes 60 after 13 frames, so a new ring starts
            // about every 13 frames.
            spreadRadius.add(0);
            alphas.add(255);
        }
        //超过8个圆，删除最先面添加的
        if (spreadRadius.size() >= 8) {
            // Removing from both lists at index 0 drops the oldest ring while keeping the lists
            // aligned, leaving at most 7 ripples after each frame.
            alphas.remove(0);
            spreadRadius.remove(0);
        }
        float[] hsv = {hueAngle, 1, 1};
        centerPaint.setColor(Color.HSVToColor(hsv));
        // The disc is drawn after the ripples so it hides their inner parts, leaving only the band
        // beyond radius visible.
        canvas.drawCircle(centerX, centerY, radius, centerPaint);
        // This self-repost is what drives the animation; nothing else triggers redraws.
        postInvalidateDelayed(delayMilliseconds);
    }
}
