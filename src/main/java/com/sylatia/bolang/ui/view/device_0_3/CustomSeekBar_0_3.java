/*
 * Extends SeekBar to overlay an icon and a percentage label drawn in white, with the part lying
 * inside the progress region recoloured black. Construction forces determinate mode through
 * reflection on a private ProgressBar flag before any drawing. Each onDraw lets SeekBar draw
 * itself, then decodes the icon and places icon and label from the view size. It draws them on the
 * canvas, then draws a second copy into an offscreen bitmap masked to the progress width.
 */
package com.sylatia.bolang.ui.view.device_0_3;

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

public class CustomSeekBar_0_3 extends SeekBar {

    private Paint mPaint;
    private static final float TEXT_SIZE_SP = 11;
    private static final float ICON_TEXT_SPACING_DP = 20;
    private Context mContext;
    private PorterDuffXfermode mPorterDuffXfermode;

    public CustomSeekBar_0_3(Context context) {
        super(context, null, android.R.attr.progressBarStyleHorizontal);
        this.mContext = context;
        init();
    }

    public CustomSeekBar_0_3(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIconAndText(canvas);
    }

    /**
     * Walks up the class chain from target and returns the first declared field with that name,
     * non-public ones included, or null once Object is reached.
     */
    protected Field getDeclaredField(Class target, String name) {
        for (; ; ) {
            if (target == Object.class)
                return null;
            try {
                return target.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
            }
            target = target.getSuperclass();
        }
    }

    public void setFieldValue(String fieldName, Object value) {
        // The search starts at SeekBar, the superclass of this class; an unknown name throws
        // IllegalArgumentException, which from init would fail construction.
        Field field = getDeclaredField(getClass().getSuperclass(), fieldName);
        if (field == null) {
            throw new IllegalArgumentException("Could not find field [" + fieldName + "] on target [" + this + "]");
        }

        if (!Modifier.isPublic(field.getModifiers())
                || !Modifier.isPublic(field.getDeclaringClass().getModifiers())) {
            field.setAccessible(true);
        }
        try {
            field.set(this, value);
        } catch (IllegalAccessException e) {
            Log.e("zbkc", "", e);
        }
    }

    private void init() {
        // Clearing the indeterminate-only flag first lets the following setIndeterminate(false)
        // apply.
        setFieldValue("mOnlyIndeterminate", new Boolean(false));
        setIndeterminate(false);
        mPaint = new Paint();
        mPaint.setDither(true);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setTextSize(sp2px(mContext, TEXT_SIZE_SP));
        mPaint.setTypeface(Typeface.MONOSPACE);
        // SRC_IN keeps the destination's alpha and takes the source colour; it is used later to
        // recolour only pixels already drawn.
        mPorterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

    }

    public float sp2px(Context context, float spVal) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spVal, context.getResources().getDisplayMetrics());
    }

    public float dp2px(Context context, float dpVal) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, context.getResources().getDisplayMetrics());
    }

    private void drawIconAndText(Canvas canvas) {
        int textColor = Color.WHITE;
        mPaint.setColor(textColor);
        // A progress of 0 or less is shown as 1%, so the label never reads 0%.
        int progress1 = getProgress() <= 0 ? 1 : getProgress();

        String strProgress = new DecimalFormat("#0").format(progress1) + "%";
        Rect textRect = new Rect();
        mPaint.getTextBounds(strProgress, 0, strProgress.length(), textRect);

        //图标
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.sl_scene_lightbreath);
        // Both x positions start from a sixth of the width, using integer division, and subtract
        // getOffsetX; e.g. on a 600 px view the base is 100.
        float iconLeft = (getWidth() / 2) / 3 - bitmap.getWidth() - getOffsetX(bitmap.getWidth(), (float) textRect.centerX(), ICON_TEXT_SPACING_DP, false);
        float iconTop = getHeight() / 2 - (bitmap.getHeight() / 2);
        float textX = (getWidth() / 2) / 3 - getOffsetX(bitmap.getWidth(), (float) textRect.centerX(), ICON_TEXT_SPACING_DP, true);
        // textRect.centerY() is negative for text above the baseline, so subtracting it centres
        // the label vertically.
        float textY = (getHeight() / 2) - textRect.centerY();

        canvas.drawText(strProgress, textX, textY, mPaint);
        canvas.drawBitmap(bitmap, iconLeft, iconTop, mPaint);

        // A full-size bitmap holds a second copy of icon and label so the mask affects only them
        // and not the track drawn by super.onDraw.
        Bitmap bitmapSrcIn = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvasSclnIn = new Canvas(bitmapSrcIn);
        canvasSclnIn.drawBitmap(bitmap, iconLeft, iconTop, mPaint);
        canvasSclnIn.drawText(strProgress, textX, textY, mPaint);
        mPaint.setXfermode(mPorterDuffXfermode);
        mPaint.setColor(Color.BLACK);

        // The black rect spans progress/100 of the width, e.g. 300 px for width 600 at progress
        // 50; under SRC_IN it blackens only icon and label pixels inside it.
        canvasSclnIn.drawRect(new RectF(0, 0, getWidth() * getProgress() / 100, getHeight()), mPaint);
        canvas.drawBitmap(bitmapSrcIn, 0, 0, null);
        mPaint.setXfermode(null);//释放掉绘制时设置的xfermode
        if (!bitmap.isRecycled()){
            bitmap.isRecycled();
        }
        // The offscreen bitmap is allocated on every draw, so it is recycled once drawn onto the
        // canvas.
        if (!bitmapSrcIn.isRecycled()){
            bitmapSrcIn.recycle();
        }
    }

    /**
     * result is the spacing converted to px plus the icon width. For the icon it returns half of
     * that minus the icon width. For text it adds twice the text's horizontal centre, halves, then
     * subtracts the icon width and three times the spacing as passed in. Example at density 2 with
     * icon 48 and text centre 20: result 88, icon offset -4, text offset 64 - 48 - 60 = -44.
     */
    private float getOffsetX(float widthBitmap, float widthText, float spacingIconText, boolean isText) {
        float result = dp2px(mContext, spacingIconText) + widthBitmap;
        if (isText) {
            return (result + widthText * 2) / 2 - widthBitmap - spacingIconText * 3;
        } else {
            return result / 2 - widthBitmap;
        }
    }

}
