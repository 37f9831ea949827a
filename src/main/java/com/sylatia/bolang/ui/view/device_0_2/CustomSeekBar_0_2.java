/*
 * A horizontal SeekBar that paints an icon and a percentage label over the standard bar, left of
 * centre. It then repaints them black wherever they overlap the filled part of the track.
 * Construction uses reflection to force the framework's private mOnlyIndeterminate field to false
 * before switching to determinate mode. Each draw composes an offscreen bitmap: the icon and label
 * are drawn in white, then a black rectangle as wide as the progress is applied with SRC_IN. The
 * bitmap is then layered over the normal drawing.
 */
package com.sylatia.bolang.ui.view.device_0_2;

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

public class CustomSeekBar_0_2 extends SeekBar {

	private Paint mPaint;
	
	//绘制文字的字体大小(单位：sp)
	private static final float TEXT_SIZE_SP = 11;
	//文字和图标的间距(单位：dp)
    private static final float ICON_TEXT_SPACING_DP = 20;

    private Context mContext;

    public CustomSeekBar_0_2(Context context) {
        // Passes the horizontal progress bar style as defStyleAttr, so code-created instances get
        // the horizontal look.
        super(context, null, android.R.attr.progressBarStyleHorizontal);
        mContext = context;
        init();
    }

    public CustomSeekBar_0_2(Context context, AttributeSet attrs) {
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
     * Walks from c up through its superclasses, returning the first declared field with that name.
     * It returns null if the walk reaches Object without finding one.
     */
    protected Field getDeclaredField(Class c,String fieldName){
    	while(c != Object.class){
    		try {
				return c.getDeclaredField(fieldName);
			} catch (NoSuchFieldException e){
				c = c.getSuperclass();
			}
    	}
    	return null;
    } 

	public void setFieldValue(String fieldName, Object value) {
		// The search starts at the superclass of the runtime class, so fields declared on the
		// runtime class itself are skipped. A missing field raises IllegalArgumentException, while
		// a failed set is only logged.
		Field field = getDeclaredField(this.getClass().getSuperclass(), fieldName);
		if (field == null) {
			throw new IllegalArgumentException("Could not find field [" + fieldName + "] on target [" + this + "]");
		} else {
			int modifiers = field.getModifiers();
			// Only a public field in a public class is set directly; anything else is made
			// accessible first.
			if (Modifier.isPublic(modifiers) && Modifier.isPublic(field.getDeclaringClass().getModifiers())) {
				try {
					field.set(this, value);
				} catch (IllegalAccessException ex) {
					Log.e("zbkc", "", ex);
				}
			} else {
				field.setAccessible(true);
				try {
					field.set(this, value);
				} catch (IllegalAccessException ex) {
					Log.e("zbkc", "", ex);
				}
			}
		}
	}
    
    private void init(){
    	// Sets the framework's private mOnlyIndeterminate flag to false through reflection, then
    	// switches the bar to determinate mode.
    	setFieldValue("mOnlyIndeterminate", new Boolean(false));
    	setIndeterminate(false);
    			
    	mPaint = new Paint();
        mPaint.setDither(true);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setTextSize(sp2px(mContext, TEXT_SIZE_SP));
        mPaint.setTypeface(Typeface.MONOSPACE);
        
        // Created once and reused by every draw for the masking step.
        mPorterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    }
    
    public float sp2px(Context context, float spValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.getResources().getDisplayMetrics());
    }
    
    public float dp2px(Context context, float dpValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }
    
    private void drawIconAndText(Canvas canvas) {
    	mPaint.setColor(Color.WHITE);

    	int progress = getProgress();
    	
    	// Only the label is clamped, so a progress of 0 displays as 1%, while the black mask below
    	// still uses the raw value.
    	if (progress <= 0) {
    		progress = 1;
    	}
    	
        DecimalFormat formatter = new DecimalFormat("#0");
        String percentage = formatter.format(progress) + "%";
        Rect rect = new Rect();
        mPaint.getTextBounds(percentage, 0, percentage.length(), rect);
        // The icon is decoded from resources on every draw.
        Bitmap icon = BitmapFactory.decodeResource(this.getResources(), R.mipmap.sl_scene_lightbreath);

        // 图标X坐标
        float iconX = getWidth()/2/3 - icon.getWidth() - getOffsetX(icon.getWidth(), rect.centerX(), ICON_TEXT_SPACING_DP, false);
        // 图标Y坐标
        float iconY = getHeight() / 2 - icon.getHeight() / 2;

        // 文字X坐标
        float textX = getWidth()/2/3 - getOffsetX(icon.getWidth(), rect.centerX(), ICON_TEXT_SPACING_DP, true);
        // 文字Y坐标
        float textY = getHeight() / 2 - rect.centerY();
        
        // getTextBounds measures relative to the baseline, so centerY is negative. Subtracting it
        // lowers the baseline until the text's middle sits on the view's vertical centre.
        canvas.drawText(percentage, textX, textY, mPaint);
        canvas.drawBitmap(icon, iconX, iconY, mPaint);
        

        // The icon and label are redrawn onto a bitmap of their own, so the SRC_IN rectangle only
        // affects their pixels and not the bar underneath.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas2 = new Canvas(bitmap);
		canvas2.drawBitmap(icon, iconX, iconY, mPaint);
		canvas2.drawText(percentage, textX, textY, mPaint);
		
        // 设置混合模式
        mPaint.setXfermode(mPorterDuffXfermode);
        // With SRC_IN, the black rectangle only lands where the bitmap already has icon or label
        // pixels. The xfermode is cleared again afterwards, because mPaint is shared and the next
        // frame's white drawing would otherwise be masked too.
        mPaint.setColor(Color.BLACK);
		// Integer arithmetic that assumes a maximum of 100. A width of 600 at progress 40 blackens
		// x from 0 to 240.
		canvas2.drawRect(new RectF(0, 0, getWidth() * getProgress() / 100, getHeight()), mPaint);
        
        canvas.drawBitmap(bitmap, 0, 0, null);
        
        // 还原混合模式
        mPaint.setXfermode(null);
        
		if (!icon.isRecycled()) {
			icon.isRecycled();
		}
		
		// The offscreen bitmap is created on every draw and recycled once it has been drawn.
		if(!bitmap.isRecycled()){
			bitmap.recycle();
		}
    }

    /**
     * Mixes pixel widths with spacing, which the text branch uses both converted to pixels and as
     * a raw number. At density 2 with a 48 px icon, spacing 20 and textWith 20, tempWidth is 88,
     * the icon offset is −4 and the text offset is −44. With a view width of 600, the icon sits at
     * 56–104 and the text starts at 144.
     */
    private float getOffsetX(float iconWith, float textWith, float spacing, boolean textId) {
        float tempWidth = iconWith + dp2px(mContext, spacing);
        if (textId) {
            return (tempWidth + 2 * textWith) / 2 - iconWith - 3 * spacing;
        } else {
            return tempWidth / 2 - iconWith;
        }
    }

    private PorterDuffXfermode mPorterDuffXfermode;
}
