/*
 * Draws a centred disc made of an optional soft white halo, a filled colour circle 69% of the
 * width across, and an icon resource scaled to half the width. setCircleColor sets everything at
 * once: it keeps only the hue of the given colour, applies the given saturation and full
 * brightness, stores the icon and the halo flag, and redraws.
 */
package com.sylatia.bolang.ui.view.device_1_1;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/************************************

自定义彩环

************************************/

public class CustomizeCircleView_1_1 extends View {
    private Paint mPaint;
    private int width,height;
    private boolean isHaveHalo = false;
    private int cirCleColor = Color.BLUE;
    private Bitmap mBitmap;
    /**
     * Drawable resource id; it stays 0 until setCircleColor is called.
     */
    private int iconImage;
    private Context mContext;
    public CustomizeCircleView_1_1(Context context) {
        super(context);
        init(context);
    }

    public CustomizeCircleView_1_1(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomizeCircleView_1_1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        mPaint = new Paint();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        width=MeasureSpec.getSize(widthMeasureSpec);
        height=MeasureSpec.getSize(heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // The halo is drawn first so that the disc and icon cover its middle.
        if (isHaveHalo){
            drawHave(canvas);
        }
        drawColorCirCle(canvas);
        drawBitmap(canvas);
    }

    private void drawHave(Canvas canvas) {
        mPaint.reset();
        mPaint.setAntiAlias(true);
        float[] HSVList = new float[3];
        Color.colorToHSV(Color.WHITE,HSVList);
        // The gradient fades from opaque white at the centre to white with alpha 5 of 255 at 0.49
        // of the width. CLAMP would keep that faint colour past the radius, but the circle ends at
        // that radius anyway.
        RadialGradient mRadialGradient = new RadialGradient(width/2,height/2, width*0.98f/(float)2.0,Color.WHITE, Color.HSVToColor(5,HSVList), Shader.TileMode.CLAMP);
        mPaint.setShader(mRadialGradient);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(width/2,height/2,width*0.98f/(float)(2.0),mPaint);//画渐变的圆
    }

    /**
     * 画颜色圆
     */
    private void drawColorCirCle(Canvas canvas) {
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setColor(cirCleColor);
        mPaint.setStyle(Paint.Style.FILL);
        // The radius is 0.345 of the width, e.g. 138 px for width 400. The centre uses height/2,
        // but the size comes from the width only.
        canvas.drawCircle(width/2,height/2,width*0.69f/2,mPaint);
    }


    private void drawBitmap(Canvas canvas) {
        // Decodes and scales the icon on every draw. iconImage stays 0 until setCircleColor is
        // called, and then nothing is drawn.
        Bitmap source = BitmapFactory.decodeResource(getResources(), iconImage);
        if (source == null) {
            return;
        }
        // The icon is forced into a square half the width across, so non-square icons are
        // stretched.
        mBitmap=zoomImg(source,(float)(width*0.5),(float)(width*0.5));
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        canvas.drawBitmap(mBitmap,(width-mBitmap.getWidth())/2,(height-mBitmap.getHeight())/2,mPaint);
    }

    /** 缩放Bitmap */
    public static Bitmap zoomImg(Bitmap bm, float newWidth, float newHeight) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        float scaleWidth = newWidth / width;
        float scaleHeight = newHeight / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap newbm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix,
                true);
        return newbm;
    }

    public void setCircleColor(int color,boolean isHalo,int icon_image,float saturation){
        this.iconImage = icon_image;
        float[] HSVList = new float[3];
        Color.colorToHSV(color,HSVList);
        // The given saturation replaces the colour's own, while brightness is always 1 and alpha
        // 255. A dark red with saturation 0.5 therefore becomes hue 0 at half saturation and full
        // brightness, a light red.
        cirCleColor = Color.HSVToColor(new float[]{HSVList[0],saturation,1});
        this.isHaveHalo = isHalo;
        invalidate();
    }

}
