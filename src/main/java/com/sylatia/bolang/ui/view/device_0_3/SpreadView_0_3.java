/*
 * Draws a self-running pulse animation. A filled center circle sits inside six thin white rings,
 * with colored ripples spreading out from behind it. Each frame raises the shared hue by one step
 * and grows and fades every ripple. It adds a new ripple once the newest has moved far enough and
 * drops the oldest when there are too many. The frame then schedules the next redraw after
 * delayMilliseconds, so the animation keeps going for as long as the view is drawn. spreadRadius
 * and alphas are parallel lists: index i of each describes the same ripple, and they are always
 * added to and removed from together.
 */
package com.sylatia.bolang.ui.view.device_0_3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SpreadView_0_3 extends View {

    private Context mContext;
    private float centerX;
    //（中心圆）的圆心坐标
    private float centerY;
    //中心圆半径，也是最大的白色圆圈半径
    private float radius = 100;
    //    外向扩散差
    private int distance = 5;
    //    外圈圆最大扩散半径值
    private int maxRadius = 60;
    //  刷新间隔
    private int delayMilliseconds = 33;
    //    扩散圆半径列表
    private List<Integer> spreadRadius = new ArrayList<>();
    //    扩散圆透明度 第一圆不透明
    private List<Integer> alphas = new ArrayList<>();
    //    画笔
    private Paint centerPaint;
    private Paint spreadPaint;
    private Paint whiteCirclePaint;
    private int whiteCircleNumber;
    /**
     * Radii of the white rings, rebuilt on each measure; each entry is a one-element array read as
     * f[0].
     */
    private List<Float[]> whiteCircle = new ArrayList<>();
    /**
     * Shared hue in degrees for the ripples and the center circle; it advances once per frame and
     * cycles through 1..360.
     */
    private int bb = 100;

    public SpreadView_0_3(Context context) {
        this(context, null, 0);
    }

    public SpreadView_0_3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpreadView_0_3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData(context);
    }

    private void initData(Context mContext) {
        this.mContext = mContext;
        //  设置白色圆圈的个数
        whiteCircleNumber = 6;
        whiteCirclePaint = new Paint();
        centerPaint = new Paint();
        centerPaint.setColor(Color.GREEN);
        centerPaint.setAntiAlias(true);
        //        初始化第一圆半径
        spreadRadius.add(0);
        alphas.add(255);
        spreadPaint = new Paint();
        spreadPaint.setAntiAlias(true);
        spreadPaint.setAlpha(255);
        spreadPaint.setColor(Color.GREEN);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
//        获取圆的中心点坐标
        centerX = width / 2;
        centerY = height / 2;
//        获取最大的白色圆圈的半径
        radius = (float) ((width / 2 / 2) * 0.7);
//        每个白色圆圈的半径都比前一个半径小4
        whiteCircle.clear();
        // Ring radii step down by 4 from the ripple base radius. For example, width 400 gives
        // radius (400 / 2 / 2) * 0.7 = 70, so the rings are at 70, 66, 62, 58, 54 and 50.
        for (int i = 0; i < whiteCircleNumber; i++) {
            whiteCircle.add(new Float[]{radius - i * 4});
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // Ripples are drawn before the white rings, so the rings stay visible on top.
        super.onDraw(canvas);
        //画跳动的音频外圈圆
        drawMusicCircle(canvas);
        //画白色圆圈
        drawwhiteCircle(canvas);

    }

    private void drawwhiteCircle(Canvas canvas) {
        whiteCirclePaint.reset();
        whiteCirclePaint.setColor(Color.WHITE);
        whiteCirclePaint.setAntiAlias(true);
        //设置画笔的线条粗细
        whiteCirclePaint.setStrokeWidth(1);
        whiteCirclePaint.setDither(true);
        //设定画笔(线条，填充等)
        whiteCirclePaint.setStyle(Paint.Style.STROKE);
        for (Float[] f : whiteCircle) {
            canvas.drawCircle(centerX, centerY, f[0], whiteCirclePaint);
        }
    }

    /*        通过参数List中的元素进行遍历所有的元素实现圆圈外扩效果
在onDraw函数里对参数进行判断后，获取下一个需要实现的圆圈，达到外扩效果
当圆圈外扩参数列表在计算后达到最大值后，删除第一个圆圈；将增加圆圈
表内每个圆从onDraw（）第一次绘画出来后，以指定大小和透明度进行绘画
 */
    private void drawMusicCircle(Canvas canvas) {
        //  色相逐帧递增
        bb = (bb % 360) + 1;
        // Each ripple is drawn at radius plus its own offset with its own alpha, then moved 5
        // further out and made 5 less opaque for the next frame.
        for (int i = 0; i < spreadRadius.size(); i++) {
            //  当前再绘画的圆圈透明度
            int alpha = alphas.get(i);
            float[] hsv = new float[]{bb, 1, 1};
            spreadPaint.setColor(Color.HSVToColor(hsv));

            spreadPaint.setAlpha(alpha);
            int currentRradius = spreadRadius.get(i);
            //            画当前的圆
            canvas.drawCircle(centerX, centerY, radius + currentRradius, spreadPaint);
//  设置下一个圆圈的参数，    而现在正在绘画的是i位置的圆圈
            if (alpha > 0 && currentRradius < 300) {
                // Alpha stops at 1 instead of 0, so the alpha check above always passes, and a
                // ripple stops changing only when its offset reaches 300.
                alpha = alpha - distance > 0 ? alpha - distance : 1;
                alphas.set(i, alpha);
//                外扩参数
                spreadRadius.set(i, currentRradius + distance);
            }
        }
        //        移动到这个圆时就增加一个圆
        if (spreadRadius.get(spreadRadius.size() - 1) > maxRadius) {
            // Growing 5 per frame, the newest ripple passes 60 after 13 frames (offset 65), and
            // then a new ripple starts at offset 0 and full opacity.
            spreadRadius.add(0);
            alphas.add(255);
        }
        //      这个圆往上为圆最多的时候，就移除第一个圆圈
        if (spreadRadius.size() >= 8) {
            // Removing at size 8 leaves at most 7 ripples after each frame, so the oldest is
            // dropped long before its offset reaches 300.
            alphas.remove(0);
            spreadRadius.remove(0);
        }
//        中心圆
        float[] hsv = new float[]{bb, 1, 1};
        centerPaint.setColor(Color.HSVToColor(hsv));
        // The center circle is drawn after the ripples and hides their inner part, so only the
        // rings beyond radius show. The delayed invalidate below requests the next frame about 33
        // ms later.
        canvas.drawCircle(centerX, centerY, radius, centerPaint);
//        延时刷新频率
        postInvalidateDelayed(delayMilliseconds);

    }
}
