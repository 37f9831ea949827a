/*
 * Hue picker made of a ring image and a thumb you can drag. The first onMeasure scales the ring to
 * 80% of the view width and the thumb to 10%, and onDraw paints the ring centred with the thumb at
 * contacts_leftX/contacts_topY. A press within the ring's radius starts a drag. Each down or move
 * is turned into an angle around the view centre, the thumb moves onto the ring at that angle, and
 * TouchPosition receives the angle and a fully saturated colour. setColor and setAngle place the
 * thumb the same way without the callback.
 */
package com.sylatia.bolang.ui.view.device_1_0;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.sylatia.bolang.R;

/************************************

虹膜调色盘

************************************/

public class IrisCircleView_1_0 extends View {
    public boolean inCircle = false;//判断点击区域是否在圆形区域
    private Bitmap circle_Bitmap,select_Bitmap;
    private Paint mPaint;
    private int width,height;
    /**
     * Written by animationRules and read by drawSelectCircle. Both stay 0 until the first touch or
     * setAngle, so the thumb starts at the view's top-left corner.
     */
    private float contacts_leftX,contacts_topY;//选中图标左上角坐标
    private TouchPosition touchPosition;//点击位置监听
    private Context mContext;
    public IrisCircleView_1_0(Context context) {
        super(context);
        init(context);
    }

    public IrisCircleView_1_0(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IrisCircleView_1_0(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    
    private void init(Context context) {
        mContext=context;
        mPaint = new Paint();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        width=MeasureSpec.getSize(widthMeasureSpec);
        height=MeasureSpec.getSize(heightMeasureSpec);
        // Built on the first measure only and sized from the width alone: width 500 gives a
        // 400x400 ring and a 50x50 thumb.
        if(circle_Bitmap==null){
            Bitmap source = BitmapFactory.decodeResource(getResources(), R.mipmap.device2_color_circle);
            circle_Bitmap=zoomImg(source,width*0.8f,width*0.8f);
        }

        if(select_Bitmap==null){
            Bitmap source = BitmapFactory.decodeResource(getResources(), R.mipmap.device2_touch);
            select_Bitmap=zoomImg(source,width*0.1f,width*0.1f);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Separate x and y factors give the exact target size without keeping the aspect ratio; a
     * 200x100 source scaled to 400x400 uses factors 2 and 4.
     */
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

    @Override
    protected void onDraw(Canvas canvas) {
        drawBgCircle(canvas);//画圆形彩环
        drawSelectCircle(canvas);
    }

    /**
     * 画选中区域
     */
    private void drawSelectCircle(Canvas canvas) {
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        canvas.drawBitmap(select_Bitmap,contacts_leftX,contacts_topY,mPaint);
    }

    /**
     * 画彩环
     */
    private void drawBgCircle(Canvas canvas) {
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        // Integer division centres the ring: width 500, height 600 and a 400 ring give left 50 and
        // top 100.
        canvas.drawBitmap(circle_Bitmap,(width-circle_Bitmap.getWidth())/2,(height-circle_Bitmap.getHeight())/2,mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x_longitude = width/2;//圆形中心经度
        int y_latitude = height/2;//圆形中心纬度

        float x_position = event.getX();
        float y_position = event.getY();

        float distance = pointDistance(x_longitude, y_latitude, x_position, y_position);
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                // Returning false on a down declines the gesture, so the later events of that
                // touch are not delivered to this view.
                if (distance>circle_Bitmap.getWidth()/2){
                    inCircle = false;
                    return false;
                }else{
                    inCircle = true;
                    //根据坐标过滤点击方位
                    animationRules(x_position,y_position,true);
                    invalidate();
                    // Keeps a scrolling parent from taking over the drag until ACTION_UP.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (inCircle){
                    animationRules(x_position,y_position,true);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        super.onTouchEvent(event);
        return true;
    }

    /**
     * 点击事件动画规则
     */
    private void animationRules(float x_position, float y_position, boolean isCallBack){
        int x_longitude = width/2;//圆形中心经度
        int y_latitude = height/2;//圆形中心纬度
        // Whole degrees from 0 to 359, measured clockwise from the right because screen y grows
        // downward.
        float angle = (float)includedAngle(x_longitude,y_latitude,x_position,y_position);

        // The thumb centre sits at 92% of the ring radius; a 400 ring at angle 90 puts it 184 px
        // below the centre.
        float contacts_x = (float)((double)x_longitude + circle_Bitmap.getWidth() / 2 * 0.92 * Math.cos(Math.toRadians(angle)));
        float contacts_y = (float)((double)y_latitude + circle_Bitmap.getWidth() / 2 * 0.92 * Math.sin(Math.toRadians(angle)));

        contacts_leftX = (float) (contacts_x - select_Bitmap.getWidth()/2);
        contacts_topY = (float) (contacts_y - select_Bitmap.getHeight()/2);
        if (isCallBack&&touchPosition!=null){
            // Up (270) maps to hue 0, right (0) to hue 270 and left (180) to hue 90; saturation
            // and value are both 1.
            float anglePosition = (270f - angle + 360) % 360;
            touchPosition.touchPositionOnClickListener(angle,Color.HSVToColor(new float[]{anglePosition,1,1}));
        }
    }

    /** 计算点击点和中心点的角度 */
    public double includedAngle (float centerX, float centerY, float px, float py) {
        // acos(dx/distance) gives 0 to 180 degrees; above the centre the result is negated and
        // then wrapped, so dx 10, dy -10 gives -45 and then 315. At the exact centre cosA is NaN,
        // and Math.round turns that into 0.
        float dx = px - centerX;
        float dy = py - centerY;
        float b = (float) Math.sqrt(dx * dx + dy * dy);
        float cosA = dx / b;

        int addition = 0;
        if (py < centerY) {
            addition = -1;
        } else {
            addition = 1;
        }

        double angle = Math.round(addition * Math.acos(cosA) / Math.PI * 180);
        if (angle >= 0){
            return angle;
        }else{
            return angle+360;
        }
    }

    /**
     * 计算点击点与中心点的距离
     */
    public float pointDistance(float longitude_x,float latitude_y,float touch_x,float touch_y){
        // The distance is truncated to a whole number before being returned as a float.
        float translate_x = Math.abs(longitude_x-touch_x);
        float translate_y = Math.abs(latitude_y-touch_y);
        return (int) Math.sqrt(Math.pow(translate_x,2)+Math.pow(translate_y,2));
    }

    /** 此类是转换点击位置监听类，用于回调点击的方位角 */
    public static abstract class TouchPosition{
        public abstract void touchPositionOnClickListener(float angle,int color);
    }

    public void setTouchPosition(TouchPosition touchPosition) {
        this.touchPosition = touchPosition;
    }

    /** 设置角度 */
    public void setAngle(float angle){
        // Builds a point at 99% of the radius and feeds it through animationRules without the
        // callback. The angle is therefore rounded to whole degrees and the thumb sits at 92%.
        // Nothing happens before the first measure.
        if (circle_Bitmap!=null){
            int x_longitude = width/2;//圆形中心经度
            int y_latitude = height/2;//圆形中心纬度
            float contacts_x = (float)((double)x_longitude + circle_Bitmap.getWidth() / 2 * 0.99 * Math.cos(Math.toRadians(angle)));
            float contacts_y = (float)((double)y_latitude + circle_Bitmap.getWidth() / 2 * 0.99 * Math.sin(Math.toRadians(angle)));
            animationRules(contacts_x,contacts_y,false);
            invalidate();
        }
    }

    /**
     * Only the hue is kept. The angle-to-hue formula is its own inverse, so hue 90 gives angle 180
     * and hue 0 gives 270.
     */
    public void setColor(int color) {
        float[] HSVList = new float[3];
        Color.colorToHSV(color, HSVList);
        setAngle((270f - HSVList[0] + 360) % 360);
    }
}
