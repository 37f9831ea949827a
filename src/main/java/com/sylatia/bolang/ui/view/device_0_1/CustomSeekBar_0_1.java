/*
 * A horizontal SeekBar that overlays a percentage label and an icon, drawn white over the unfilled
 * part and black over the filled part. Construction uses reflection to set a superclass field
 * before turning off indeterminate mode, then prepares a single Paint that every draw reuses. On
 * each onDraw, SeekBar draws itself first. drawIconAndText then decodes the icon, draws it with
 * the text, and recolours everything left of the progress offset through an offscreen bitmap and
 * SRC_IN.
 */
package com.sylatia.bolang.ui.view.device_0_1;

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
import android.util.Log;
import android.util.TypedValue;
import android.widget.SeekBar;

import com.sylatia.bolang.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.DecimalFormat;

public class CustomSeekBar_0_1 extends SeekBar {
    private Paint mPaint;
    private Context mContext;
    private PorterDuffXfermode mPorterDuffXfermode;
    private static final float TEXT_SIZE_SP = 11f;//默认文本字号值
    private static final float ICON_TEXT_SPACING_DP = 20f;//默认文本和图标间隔

    public CustomSeekBar_0_1(Context context) {
        // Passes progressBarStyleHorizontal as the default style attribute.
        super(context, null, android.R.attr.progressBarStyleHorizontal);
        mContext = context;
        init();
    }

    public CustomSeekBar_0_1(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIconAndText(canvas);
    }

    protected Field getDeclaredField(Class clazz, String name){
        // Walks up the class chain, stopping before Object, and returns the first field with that
        // name, or null if none declares it.
        while (clazz != Object.class) {
            try {
                Field field = clazz.getDeclaredField(name);
                return field;
            } catch (NoSuchFieldException e) {
            }
            clazz = clazz.getSuperclass();
        }
        return null;
    }

    public void setFieldValue(String field, Object value) {
        // The search starts at the superclass of the runtime class, so for this class it begins at
        // SeekBar; a missing field throws IllegalArgumentException, while an access failure is
        // only logged.
        Field declaredField = getDeclaredField(this.getClass().getSuperclass(), field);
        if (declaredField == null) {
            throw new IllegalArgumentException("Could not find field [" + field + "] on target ["
                    + this + "]");
        }
        if (!Modifier.isPublic(declaredField.getModifiers())
                || !Modifier.isPublic(declaredField.getDeclaringClass().getModifiers())) {
            declaredField.setAccessible(true);
        }
        try {
            declaredField.set(this, value);
        } catch (IllegalAccessException ex) {
            Log.e("zbkc", "", ex);
        }

    }

    private void init() {
        // The field is set to false before setIndeterminate(false) runs; if no class from SeekBar
        // up declares it, setFieldValue throws and construction fails.
        setFieldValue("mOnlyIndeterminate",new Boolean(false));
        setIndeterminate(false);
        mPaint = new Paint();
        mPaint.setDither(true); //防抖动
        mPaint.setAntiAlias(true);//抗锯齿
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);//填充模式
        mPaint.setTextAlign(Paint.Align.LEFT);//文字对齐方式
        mPaint.setTextSize(sp2px(mContext, TEXT_SIZE_SP));//字号
        mPaint.setTypeface(Typeface.MONOSPACE);//设置字体
        mPorterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);//两张图片相交的部分保留后者的颜色
    }


    public float sp2px(Context context, float spValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.getResources().getDisplayMetrics());
    }

    public float dp2px(Context context, float dpValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    /**
     * 绘制图标和文字
     */
    private void drawIconAndText(Canvas canvas) {
        mPaint.setColor(Color.WHITE);
        int progress = getProgress();
        //保证显示的最小值不为0
        if (progress <= 0) {
            // Display only: progress 0 shows as 1%, while the black overlay below uses the real
            // progress.
            progress = 1;
        }
        DecimalFormat df = new DecimalFormat("#0");

        String textString = df.format(progress) + "%";
        Rect textBound = new Rect();
        mPaint.getTextBounds(textString, 0, textString.length(), textBound);

        Bitmap iconBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.sl_scene_lightbreath);

        //图标起始坐标
        float iconLeft = getWidth() / 2 / 3 - iconBitmap.getWidth() - getOffsetX(iconBitmap.getWidth(), textBound.centerX(), ICON_TEXT_SPACING_DP, false);
        float iconTop = getHeight() / 2 - iconBitmap.getHeight() / 2;
        //文本起始坐标
        float textLeft = getWidth() / 2 / 3 - getOffsetX(iconBitmap.getWidth(), textBound.centerX(), ICON_TEXT_SPACING_DP, true);
        // Text bounds are measured from the baseline, so subtracting their centerY centres the
        // glyphs on height/2.
        float textBottom = getHeight() / 2 - textBound.centerY();

        //绘制文本
        canvas.drawText(textString, textLeft, textBottom, mPaint);
        //绘制图标
        canvas.drawBitmap(iconBitmap, iconLeft, iconTop, mPaint);
        //layer 1 store all
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas bitmapCanvas = new Canvas(bitmap);
        // The offscreen copy holds only the icon and text pixels, so the SRC_IN pass can recolour
        // nothing else.
        bitmapCanvas.drawBitmap(iconBitmap, iconLeft, iconTop, mPaint);//icon
        bitmapCanvas.drawText(textString, textLeft, textBottom, mPaint);//text
        mPaint.setXfermode(mPorterDuffXfermode);
        //layer 2
        mPaint.setColor(Color.BLACK);
        // Integer math, e.g. width 600 at progress 40 gives 240; SRC_IN keeps the black only where
        // icon or text pixels lie left of that x, and the result is drawn over the white copy.
        float offset = (getWidth() * getProgress()) / 100;
        bitmapCanvas.drawRect(new RectF(0, 0, offset, getHeight()), mPaint);
        canvas.drawBitmap(bitmap, 0, 0, null);
        //[NOTE] NEED THIS !!!
        mPaint.setXfermode(null);
        //资源释放
        if (!iconBitmap.isRecycled()) {
            // The icon is decoded and a full-size bitmap is allocated on every draw, which is why
            // both are recycled here.
            iconBitmap.recycle();
        }
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    private float getOffsetX(float iconWidth, float textWidth, float textIconMarginDp, boolean isText) {
        // offsetX is the icon width plus the margin in px; the icon branch returns offsetX/2 -
        // iconWidth, and the text branch returns offsetX/2 + textWidth - iconWidth -
        // textIconMarginDp * 3.
        float offsetX = iconWidth + dp2px(mContext, textIconMarginDp);
        if (isText) {
            return (offsetX + textWidth * 2) / 2 - iconWidth - textIconMarginDp * 3;
        }
        return offsetX / 2 - iconWidth;
    }
}
