/*
 * Draws a filled circle in a chosen colour, centred in the view and sized from its measured width,
 * optionally surrounded by a soft halo that fades to transparent. setCircleColor stores the colour
 * and halo flag, then requests a redraw. onDraw paints the halo first, so the solid circle sits on
 * top of it. One Paint is shared and reset before each shape.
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

import com.sylatia.bolang.R;

public class CustomizeSettingCircleView_1_1 extends View {
    private Context mContext;
    private Paint mPaint;
    private Bitmap mBitmap;
    private int width;
    private int height;
    /**
     * Read by onDraw and set only through setCircleColor.
     */
    private boolean isHaveHalo = false;

    private int cirCleColor = 0xff0000ff;

    public CustomizeSettingCircleView_1_1(Context context) {
        super(context);
        init(context);
    }

    public CustomizeSettingCircleView_1_1(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomizeSettingCircleView_1_1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        mContext = context;
        mPaint = new Paint();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Every radius is derived from width alone, so a non-square view still gets round shapes,
        // centred on both axes.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if(isHaveHalo) {
            drawHave(canvas);
        }
        drawColorCirCle(canvas);
    }

    private void drawHave(Canvas canvas){
        mPaint.reset();
        mPaint.setAntiAlias(true);
        float[] hsv = new float[3];
        Color.colorToHSV(cirCleColor, hsv);
        // The gradient ends at 0.4 of the width with the same hue at alpha 0. CLAMP keeps that
        // transparent end colour out to the drawn radius of 0.425, so the halo fades out before
        // the circle's edge.
        RadialGradient shader = new RadialGradient(width/2, height/2, width*0.8f/2, cirCleColor, Color.HSVToColor(0,hsv), Shader.TileMode.CLAMP);
        mPaint.setShader(shader);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.FILL);

        //绘制颜色背景
        canvas.drawCircle(width/2, height/2, width*0.85f/2, mPaint);
    }

    private void drawColorCirCle(Canvas canvas){
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setColor(cirCleColor);
        mPaint.setStyle(Paint.Style.FILL);
        // The radius is a quarter of the width, for example 50 px in a 200 px wide view, well
        // inside the halo.
        canvas.drawCircle(width/2, height/2, width*0.5f/2, mPaint);
    }

    private void drawBitmap(Canvas canvas){
        if(mBitmap==null){
            // The bitmap is decoded and scaled only once, then reused from mBitmap on later calls.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.device2_light);
            mBitmap = zoomImg(bitmap, width*0.35f, width*0.35f);
        }

        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        canvas.drawBitmap(mBitmap, (width-mBitmap.getWidth())/2, (height-mBitmap.getHeight())/2, mPaint);
    }

    public static Bitmap zoomImg(Bitmap bm, float newWidth, float newHeight) {
        // 获得图片的宽高
        int width = bm.getWidth();
        int height = bm.getHeight();
        // 计算缩放比例
        float scaleWidth = newWidth / width;
        float scaleHeight = newHeight / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        Bitmap newbm = Bitmap.createBitmap(bm, 0, 0, width, height,matrix, true);
        return newbm;
    }

    public void setCircleColor(int color, boolean isHaveHalo, float saturation){
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Only the hue is kept; brightness is forced to 1 and the result is opaque. For example,
        // dark red with saturation 0.5 becomes light pink, roughly 0xffff8080.
        cirCleColor = Color.HSVToColor(new float[]{hsv[0], saturation, 1.0f});
        this.isHaveHalo = isHaveHalo;
        invalidate();
    }

}
