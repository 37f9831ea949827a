/*
 * Draws a colored disc, with an optional halo of the same hue that fades outward, all sized from
 * the measured width. Both setCircleColor overloads store the disc color and the halo flag and
 * then invalidate. One overload takes a hue angle and remaps it; the other takes the hue from an
 * existing color. Both set saturation from s and brightness to full. onDraw paints the halo and
 * then the disc with one shared Paint, reset before each step.
 */
package com.sylatia.bolang.ui.view.device_1_0;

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

public class CustomizeSettingCircleView_1_0 extends View{
    private Paint mPaint;
    private Context mContext;
    private Bitmap mBitmap;

    private int width,height;
    private boolean isHaveHalo=false;
    private int cirCleColor=Color.BLUE;

    public CustomizeSettingCircleView_1_0(Context context) {
        super(context);
        init(context);
    }

    public CustomizeSettingCircleView_1_0(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomizeSettingCircleView_1_0(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        mContext=context;
        mPaint=new Paint();
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only width sets the radii, so a non-square view still gets circles scaled to its width.
        width=MeasureSpec.getSize(widthMeasureSpec);
        height=MeasureSpec.getSize(heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if(isHaveHalo){
            drawHave(canvas);
        }
        drawColorCirCle(canvas);
    }

    /*
    绘制光环
     */
    private void drawHave(Canvas canvas){
        mPaint.reset();
        mPaint.setAntiAlias(true);
        float[] colorHs=new float[3];
        Color.colorToHSV(cirCleColor,colorHs);
        // The gradient fades from the disc color at the center to the same color with alpha 0 at
        // 0.49 × width. The circle is cut at 0.45 × width, so its rim never reaches full
        // transparency: for width 200 the gradient ends at 98 px and the circle at 90 px.
        RadialGradient radialGradient=new RadialGradient(width/2,height/2,(float)width*0.98f/2,cirCleColor,Color.HSVToColor(0,colorHs), Shader.TileMode.CLAMP);
        mPaint.setShader(radialGradient);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(width/2,height/2,(float)width*0.9f/2,mPaint);
    }
    /*
    绘制颜色圆环
     */
    private void drawColorCirCle(Canvas canvas){
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setColor(cirCleColor);
        mPaint.setStyle(Paint.Style.FILL);
        // The disc radius is a quarter of the width, 50 px for width 200, well inside the halo.
        canvas.drawCircle(width/2,height/2,(float)width*0.5f/2,mPaint);
    }
    /*
    绘制图标
     */
    private void drawBitmap(Canvas canvas){
        if(mBitmap==null){
            Bitmap bitmap=BitmapFactory.decodeResource(getResources(), R.mipmap.device2_light);
            mBitmap=zoomImg(bitmap,(float)width*0.35f,(float)width*0.35f);
        }
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        canvas.drawBitmap(mBitmap,(width-mBitmap.getWidth())/2,(height-mBitmap.getHeight())/2,mPaint);
    }
    /*
    设置颜色圆环的颜色,是否有光环 H S
     */
    public void setCircleColor(float h,boolean isHaveHalo,float s){
        // 360 − h − 90 + 360 equals 630 − h, which reverses the hue direction and shifts it by
        // 270°. For h 0, 90 and 270 the modulo gives 270, 180 and 0. For h from 0 to 360 the sum
        // stays between 270 and 630, so the remainder is a valid hue.
        float tempHue = 360-h-90+360;
        cirCleColor=Color.HSVToColor(new float[]{tempHue%360,s,1.0f});
        this.isHaveHalo=isHaveHalo;
        invalidate();
    }
    /*
    设置颜色圆环的颜色,是否有光环 H S
     */
    public void setCircleColor(int color,boolean isHaveHalo,float s){
        float[] hsv=new float[3];
        Color.colorToHSV(color,hsv);
        // The input color gives only its hue; e.g. pure red with s 0.5 comes out as a pale red
        // near #FF8080.
        cirCleColor=Color.HSVToColor(new float[]{hsv[0],s,1.0f});
        this.isHaveHalo=isHaveHalo;
        invalidate();
    }
    /*
    缩放图像
     */
    public static Bitmap zoomImg(Bitmap bm, float newWidth , float newHeight){
        // 图片源
        // 获取这个图片的宽和高
        int width = bm.getWidth();
        int height = bm.getHeight();
        // 创建操作图片用的matrix对象
        Matrix matrix = new Matrix();
        // 计算宽高缩放率
        float scaleWidth = ((float)newWidth)/width;
        float scaleHeight = ((float)newHeight)/height;
        // 缩放图片动作
        matrix.postScale(scaleWidth,scaleHeight);
        Bitmap bmpNew = Bitmap.createBitmap(bm,0,0,width,height,matrix,true);
        return bmpNew;
    }
}
