/*
 * Draws a round switch-style control from the measured width: an optional soft white halo, then a
 * solid colored disc, then a centered icon. setCircleColor stores the disc color, the halo flag
 * and the icon resource, then invalidates. onDraw paints the three layers in that order with one
 * shared Paint, which each step resets so that settings such as the halo's shader don't carry
 * over. The icon is decoded and rescaled through zoomImg on every draw.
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

public class CustomizeCircleView_1_0 extends View{
    private Paint mPaint;
    private Context mContext;
    private Bitmap mBitmap;

    private int width,height;
    private boolean isHaveHalo=false;
    private int cirCleColor=Color.BLUE;
    private int iconImage;

    public CustomizeCircleView_1_0(Context context) {
        super(context);
        init(context);
    }

    public CustomizeCircleView_1_0(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomizeCircleView_1_0(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        mContext=context;
        mPaint=new Paint();
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sizes come straight from the specs whatever their mode, and only width drives the radii
        // and the icon size.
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
        drawBitmap(canvas);
    }

    /*
    绘制光环
     */
    private void drawHave(Canvas canvas){
        mPaint.reset();
        mPaint.setAntiAlias(true);
        float[] colorHs=new float[3];
        Color.colorToHSV(Color.WHITE,colorHs);
        // The gradient runs from opaque white at the center to white with alpha 5 at 0.49 × width,
        // and CLAMP holds that faint edge color; for width 200 the halo reaches 98 px.
        RadialGradient radialGradient=new RadialGradient(width/2,height/2,(float)width*0.98f/2,Color.WHITE,Color.HSVToColor(5,colorHs), Shader.TileMode.CLAMP);
        mPaint.setShader(radialGradient);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(width/2,height/2,(float)width*0.98f/2,mPaint);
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
        // The disc radius is 0.345 × width, e.g. 69 px for width 200, so the disc sits inside the
        // halo.
        canvas.drawCircle(width/2,height/2,(float)width*0.69f/2,mPaint);
    }
    /*
    绘制图标
     */
    private void drawBitmap(Canvas canvas){
        // The icon is decoded and rescaled on every draw; iconImage stays 0 until setCircleColor
        // is called, so drawing before that gets no bitmap and draws no icon.
        Bitmap bitmap=BitmapFactory.decodeResource(getResources(),iconImage);
        if(bitmap==null){
            return;
        }
        // The icon is forced to a square half the view's width, e.g. 100×100 for width 200,
        // whatever its own aspect ratio.
        mBitmap=zoomImg(bitmap,(float)width*0.5f,(float)width*0.5f);
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        canvas.drawBitmap(mBitmap,(width-mBitmap.getWidth())/2,(height-mBitmap.getHeight())/2,mPaint);
    }
    /*
    设置颜色圆环的颜色,是否有光环,开关图标
     */
    public void setCircleColor(int color,boolean isHaveHalo,int switchIcon,float s){
        iconImage=switchIcon;
        float[] hsv=new float[3];
        Color.colorToHSV(color,hsv);
        // Only the hue of color is kept, saturation becomes s and brightness is forced to full;
        // e.g. pure red with s 0.5 becomes a pale red near #FF8080.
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
