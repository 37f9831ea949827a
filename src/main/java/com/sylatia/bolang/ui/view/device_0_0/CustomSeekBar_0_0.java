/*
 * SeekBar that overlays a percentage label and an icon on the track and turns the parts of them
 * inside the progress area black. Each onDraw paints them white. It then redraws them on an
 * offscreen bitmap, where a SRC_IN rectangle as wide as the progress keeps only their pixels, now
 * black, and lays that bitmap over the canvas. Setup writes a framework field by reflection before
 * switching off indeterminate mode.
 */
package com.sylatia.bolang.ui.view.device_0_0;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.widget.SeekBar;

import com.sylatia.bolang.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.DecimalFormat;

/**
 * <pre>
 *     desc   : 自定义SeekBar
 * </pre>
 */
public class CustomSeekBar_0_0 extends SeekBar {

    /**
     * 图标与文本之间的间隔
     */
    private static final float ICON_TEXT_SPACING_DP = 20;

    /**
     * 文本大小
     */
    private static final float TEXT_SIZE_SP = 11;

    private Context mContext;

    private PorterDuffXfermode mPorterDuffXfermode;

    private Paint mPaint;

    public CustomSeekBar_0_0(Context context) {
        super(context, null, android.R.attr.progressBarStyleHorizontal);
        mContext = context;
        init();
    }

    public CustomSeekBar_0_0(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIconAndText(canvas);
    }


    /**
     * 获取声明的属性
     *
     * @param clazz 类
     * @param name  属性名称
     * @return 返回属性
     */
    protected Field getDeclaredField(Class clazz, String name) {
        // clazz.getSuperclass() 获取类的父类
        for (; clazz != Object.class; clazz = clazz.getSuperclass()) {
            // Tries each class from clazz upward, stopping before Object, and returns the first
            // declared match, or null when no class has it.
            try {
                return clazz.getDeclaredField(name);
            } catch (NoSuchFieldException ex) {
            }
        }
        return null;
    }

    /**
     * @param name  属性名称
     * @param value 设置属性的值
     */
    public void setFieldValue(String name, Object value) {
        // Lookup starts at the superclass of the runtime class; a missing field throws
        // IllegalArgumentException, while an access failure is only logged.
        Field field = getDeclaredField(getClass().getSuperclass(), name);
        if (field == null) {
            throw new IllegalArgumentException("Could not find field [" + name + "] on target [" + this + "]");
        }
        if (!Modifier.isPublic(field.getModifiers()) || !Modifier.isPublic(field.getDeclaringClass().getModifiers())) {
            field.setAccessible(true);
        }
        try {
            field.set(this, value);
        } catch (IllegalAccessException e) {
            Log.e("zbkc", "", e);
        }
    }


    private void init() {
        // The field is written before setIndeterminate(false), so that call runs with it already
        // false.
        setFieldValue("mOnlyIndeterminate", new Boolean(false));
        setIndeterminate(false);
        mPaint = new Paint();
        mPaint.setDither(true);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setTextSize(sp2px(mContext, TEXT_SIZE_SP));
        mPaint.setTypeface(Typeface.MONOSPACE);
        mPorterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    }

    /**
     * sp 转为px
     */
    public float sp2px(Context context, float spValue) {
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, d);
    }


    /**
     * dp 转为px
     */
    public float dp2px(Context context, float value) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, dm);
    }

    /**
     * 绘制图标与文字
     */
    private void drawIconAndText(Canvas canvas) {
        mPaint.setColor(Color.WHITE);
        int progress = this.getProgress();

        // Zero or negative progress is shown as 1%, but the recolouring rectangle uses the raw
        // progress, so it is empty at 0.
        if (progress <= 0) {
            progress = 1;
        }
        String progressStr = new DecimalFormat("#0").format(progress) + "%";
        //获取文本的矩形区域
        Rect bound = new Rect();
        mPaint.getTextBounds(progressStr, 0, progressStr.length(), bound);
        //得到 bitmap
        Bitmap iconBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.sl_scene_lightbreath);
        //计算得到 x,y 坐标
        float iconX = (getWidth() / 2) / 3 - iconBitmap.getWidth() - getOffsetX(iconBitmap.getWidth(), bound.centerX(), ICON_TEXT_SPACING_DP, false);
        float iconY = getHeight() / 2 - iconBitmap.getHeight() / 2;
        float textX = (getWidth() / 2) / 3 - getOffsetX(iconBitmap.getWidth(), bound.centerX(), ICON_TEXT_SPACING_DP, true);
        // Text bounds are measured from the baseline, so centerY is negative and subtracting it
        // puts the text's middle on the view's middle.
        float textY = getHeight() / 2 - bound.centerY();
        // 开始绘制
        canvas.drawText(progressStr, textX, textY, mPaint);
        canvas.drawBitmap(iconBitmap, iconX, iconY, mPaint);
        // 在单独的bitmap上绘制，用于进度区域内的变色
        Bitmap resultBitmap = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas bitmapCanvas = new Canvas(resultBitmap);
        // 在专门用于绘制的bitmap上依次画出bitmap与文字
        bitmapCanvas.drawBitmap(iconBitmap, iconX, iconY, mPaint);
        bitmapCanvas.drawText(progressStr, textX, textY, mPaint);

        // 设置图片与文字的xform模式
        mPaint.setXfermode(mPorterDuffXfermode);
        // SRC_IN keeps the rectangle only where icon and text pixels already exist, painting them
        // black; width 500 at progress 37 covers x 0 to 185, treating progress as out of 100.
        mPaint.setColor(Color.BLACK);
        // 绘制进度范围内的实心矩形，使该区域内的图标与文字变色
        bitmapCanvas.drawRect(new RectF(0, 0, this.getWidth() * (getProgress()) / 100,
                this.getHeight()), mPaint);
        // 将目标图片绘制到canvas上
        canvas.drawBitmap(resultBitmap, 0, 0, null);
        // bitmap的清理工作
        mPaint.setXfermode(null);
        if (!iconBitmap.isRecycled()) {
            iconBitmap.isRecycled();
        }
        if (!resultBitmap.isRecycled()) {
            resultBitmap.recycle();
        }
    }

    private float getOffsetX(float srcWidth, float dstCenterX, float spacingDp, boolean isTextOffset) {
        float sumWidth = srcWidth + dp2px(mContext, spacingDp);
        if (isTextOffset) {
            // With a 40 px icon, 20 dp equal to 40 px and text centerX 20: sumWidth is 80, the
            // text offset is (80 + 40) / 2 - 40 - 60 = -40, putting the text 40 px right of the
            // anchor, and the icon offset is 80 / 2 - 40 = 0.
            return (sumWidth + dstCenterX * 2) / 2 - srcWidth - spacingDp * 3;
        }
        return sumWidth / 2 - srcWidth;
    }
}
