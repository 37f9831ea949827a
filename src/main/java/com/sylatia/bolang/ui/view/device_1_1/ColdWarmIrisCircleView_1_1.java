/*
 * Ring picker with a draggable thumb over a warm-to-cold ring, built like the hue ring but
 * reporting a single value from 0 to 180. The field angle holds the last whole-degree position.
 * animationRules updates it on touch and on setAngle, and every onMeasure puts the thumb back
 * there. Angles below the centre line are reported as they are, while angles above it are mirrored
 * (360 minus the angle), so both halves give the same value. setColor maps a level from 0 to 255
 * linearly onto 0 to 180 degrees.
 */
package com.sylatia.bolang.ui.view.device_1_1;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.sylatia.bolang.R;

/************************************

虹膜调色盘

************************************/

public class ColdWarmIrisCircleView_1_1 extends View {
    /**
     * Set by ACTION_DOWN; a move only repositions the thumb while this is true.
     */
    public boolean inCircle = false;//判断点击区域是否在圆形区域
    private Bitmap circle_Bitmap,select_Bitmap;
    private Paint mPaint;
    private int width,height;
    private float contacts_leftX,contacts_topY;//选中图标左上角坐标
    private TouchPosition touchPosition;//点击位置监听
    private Context mContext;

    public ColdWarmIrisCircleView_1_1(Context context) {
        super(context);
        init(context);
    }

    public ColdWarmIrisCircleView_1_1(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ColdWarmIrisCircleView_1_1(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // Built once on the first measure and sized from the width alone: width 500 gives a 400
        // ring and a 50 thumb.
        if(circle_Bitmap==null){
            Bitmap source = BitmapFactory.decodeResource(getResources(), R.mipmap.cold_and_warm_color_ring);
            circle_Bitmap=zoomImg(source,width*0.8f,width*0.8f);
        }

        if(select_Bitmap==null){
            Bitmap source = BitmapFactory.decodeResource(getResources(), R.mipmap.device2_touch);
            select_Bitmap=zoomImg(source,width*0.1f,width*0.1f);
        }
        //初始化选中位置为0度
        setAngle(angle<0?0:angle);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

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
                // A press farther from the view centre than half the ring width is refused, and
                // returning false on a down sends the rest of that gesture elsewhere.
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

        if (this.angle!=angle){
            this.angle = angle;
        }

        // The thumb centre sits at 92% of the ring radius; a 400 ring at angle 90 puts it 184 px
        // below the centre.
        float contacts_x = (float)((double)x_longitude + circle_Bitmap.getWidth() / 2 * 0.92 * Math.cos(Math.toRadians(angle)));
        float contacts_y = (float)((double)y_latitude + circle_Bitmap.getWidth() / 2 * 0.92 * Math.sin(Math.toRadians(angle)));

        contacts_leftX = (float) (contacts_x - select_Bitmap.getWidth()/2);
        contacts_topY = (float) (contacts_y - select_Bitmap.getHeight()/2);
        if (isCallBack&&touchPosition!=null){
            // Folds the angle into 0 to 180: 90 stays 90, 200 becomes 160 and 270 becomes 90.
            touchPosition.touchPositionOnClickListener(angle>180?180-(angle-180):angle);
        }
    }

    /** 计算点击点和中心点的角度 */
    public double includedAngle (float centerX, float centerY, float px, float py) {
        // acos gives 0 to 180 degrees; points above the centre are negated and then wrapped, so dx
        // 10, dy -10 gives -45 and then 315. A touch exactly at the centre produces NaN, which
        // Math.round turns into 0.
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
        float translate_x = Math.abs(longitude_x-touch_x);
        float translate_y = Math.abs(latitude_y-touch_y);
        return (int) Math.sqrt(Math.pow(translate_x,2)+Math.pow(translate_y,2));
    }

    /** 此类是转换点击位置监听类，用于回调点击的方位角 */
    public static abstract class TouchPosition{
        public abstract void touchPositionOnClickListener(float angle);
    }

    public void setTouchPosition(TouchPosition touchPosition) {
        this.touchPosition = touchPosition;
    }

    //当前选中角度
    private float angle = -1;

    /** 设置角度 */
    public void setAngle(float angle){
        // Re-derives the angle from a point at 99% of the radius and places the thumb at 92%
        // without calling the listener. Before the first measure it does nothing, so no angle is
        // stored.
        if (circle_Bitmap!=null){
            int x_longitude = width/2;//圆形中心经度
            int y_latitude = height/2;//圆形中心纬度
            float contacts_x = (float)((double)x_longitude + circle_Bitmap.getWidth() / 2 * 0.99 * Math.cos(Math.toRadians(angle)));
            float contacts_y = (float)((double)y_latitude + circle_Bitmap.getWidth() / 2 * 0.99 * Math.sin(Math.toRadians(angle)));
            animationRules(contacts_x,contacts_y,false);
            invalidate();
        }
    }

    public void setColor(int color) {
        // Skips the update when the level already matches. The folded angle is cast to int before
        // the integer *255/180, so angle 90 gives 22950/180 = 127, and setColor(127) returns
        // early.
        if (color==(int)(angle>180?180-(angle-180):angle)*255/180){
            return;
        }
        // Level 255 maps to 180 degrees, and 128 maps to about 90.4, which includedAngle rounds to
        // 90. For levels 0 to 255 the thumb always lands in the lower half of the ring.
        setAngle((float)color*180/(float)255);
    }
}
