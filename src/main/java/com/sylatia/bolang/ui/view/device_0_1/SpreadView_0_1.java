/*
 * Animates a hue-cycling disc at the centre of the view, with translucent discs spreading out from
 * under it and thin white outline circles drawn on top. onMeasure fixes the centre and disc radius
 * and rebuilds the outline radii. onDraw runs drawMusicCircle and then drawwhiteCircle, so the
 * outlines are painted last. drawMusicCircle grows and fades each spreading disc using two
 * parallel lists, spreadRadius and alphas, that share indexes. It then schedules the next frame
 * itself, so the animation keeps running without outside calls.
 */
package com.sylatia.bolang.ui.view.device_0_1;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SpreadView_0_1 extends View {

    private Paint whiteCirclePaint, centerPaint, spreadPaint;
    //视图中央的X坐标
    private float centerX;
    //视图中央的Y坐标
    private float centerY;

    //内部圆的半径
    private float radius = 100;
    //每次刷新透明度的减少量及光波扩散的步长
    private int distance = 5;
    //最新光波扩散超过该半径后添加新光波
    private int maxRadius = 60;
    // 休眠时间
    private int delayMilliseconds = 33;
    //光波的半径
    private List<Integer> spreadRadius = new ArrayList<>();
    //画笔的透明度
    private List<Integer> alphas = new ArrayList<>();
    private int whiteCircleNumber;
    /**
     * Each entry is a one-element array holding one outline radius in pixels.
     */
    private List<Float[]> whiteCircle = new ArrayList<>();
    private Context mContext;
    /**
     * Hue in degrees shared by the spreading discs and the centre disc. drawMusicCircle adds one
     * each frame, so it cycles through 1 to 360.
     */
    private int hue = 100;

    public SpreadView_0_1(Context context) {
        this(context, null);
    }

    public SpreadView_0_1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpreadView_0_1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All constructors end here, so the paints and the first spreading disc exist before the
        // first measure or draw.
        initData(context);
    }

    private void initData(Context context) {
        this.mContext = context;
        whiteCircleNumber = 6;
        whiteCirclePaint = new Paint();
        centerPaint = new Paint();
        centerPaint.setColor(Color.GREEN);
        centerPaint.setAntiAlias(true);
        // Seeds one spreading disc with offset 0 and full alpha. drawMusicCircle reads the last
        // element of spreadRadius, so this list must never be empty.
        alphas.add(255);
        spreadRadius.add(0);
        spreadPaint = new Paint();
        spreadPaint.setAntiAlias(true);
        spreadPaint.setAlpha(0xff);
        spreadPaint.setColor(Color.GREEN);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int with = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The sizes are ints, so these divisions truncate before the result is stored as a float.
        centerX = with / 2;
        centerY = height / 2;
        radius = (float) (with / 2 / 2 * 0.7);
        // This rebuilds whiteCircle on every measure pass, so only circles for the current size
        // remain. The circles shrink by 4 px each, for example 70, 66, 62, 58,
        // 54, 50.
        whiteCircle.clear();
        for (int i = 0; i < whiteCircleNumber; i++) {
            Float temp = radius - 4 * i;
            whiteCircle.add(new Float[]{temp});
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
        int bitmapW = 1;
        whiteCirclePaint.setColor(Color.WHITE);
        whiteCirclePaint.setAntiAlias(true);//抗锯齿
        whiteCirclePaint.setStrokeWidth(bitmapW);
        whiteCirclePaint.setDither(true);//防抖动
        whiteCirclePaint.setStyle(Paint.Style.STROKE);
        for (Float[] t : whiteCircle) {
            canvas.drawCircle(centerX, centerY, t[0], whiteCirclePaint);
        }
    }

    private void drawMusicCircle(Canvas canvas) {
        hue = (hue % 360) + 1;
        for (int i = 0; i < spreadRadius.size(); i++) {
            int alpha = alphas.get(i);
            final float[] hsv = new float[]{hue, 1f, 1f};
            // setColor installs an opaque HSV colour, which replaces the alpha, so the per-disc
            // alpha has to be applied after it.
            spreadPaint.setColor(Color.HSVToColor(hsv));
            spreadPaint.setAlpha(alpha);
            int r = spreadRadius.get(i);
            // spreadPaint keeps the default fill style, so each entry is a filled translucent disc
            // of radius radius + r. The centre disc drawn later covers its inner part.
            canvas.drawCircle(centerX, centerY, radius + r, spreadPaint);
            // Each frame a disc grows by 5 and fades by 5. Alpha bottoms out at 1, never 0, so
            // alpha > 0 stays true and growth stops only when r reaches 300. Starting from 255,
            // alpha hits 1 after 51 frames, at r = 255.
            if (alpha > 0 && r < 300) {
                //不能小于0
                alpha = alpha - distance > 0 ? alpha - distance : 1;
                alphas.set(i, alpha);
                spreadRadius.set(i, r + distance);
            }
        }

        // The check runs after this frame's step, so a new disc starts once the newest reaches 65.
        // That is every 13 frames, about 430 ms at 33 ms per frame.
        if (spreadRadius.get(spreadRadius.size() - 1) > maxRadius) {
            //向List里面添加对象
            spreadRadius.add(0);
            alphas.add(255);
        }

        // Adding the eighth disc drops the oldest, so seven discs remain after every frame.
        if (spreadRadius.size() >= 8) {
            alphas.remove(0);
            spreadRadius.remove(0);
        }
        final float[] hsv = new float[]{hue, 1f, 1f};
        centerPaint.setColor(Color.HSVToColor(hsv));
        canvas.drawCircle(centerX, centerY, radius, centerPaint);
        // Requests the next frame 33 ms later, which keeps the animation running for as long as
        // the view draws.
        postInvalidateDelayed(delayMilliseconds);
    }
}
