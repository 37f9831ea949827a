/*
 * Draws a horizontal slider: a background bitmap centred in the view and a square thumb bitmap
 * centred vertically, whose centre x maps linearly to an integer progress. onDraw decodes and
 * scales both bitmaps lazily from the resource IDs given to setImgID, so setImgID must come before
 * the first draw, and onTouchEvent and setProgress rely on onDraw having run. Touches clamp the
 * thumb to the track, turn its position into progress and report it to a TouchPosition listener;
 * setProgress maps the other way. When isHave is set, the thumb is repainted on each draw with an
 * oval whose hue follows progress.
 */
package com.sylatia.bolang.ui.view.device_0_3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.util.ImageUtil;

public class MyColorSeek_0_3 extends View {
    private Context mContext;
    private TouchPosition touchPosition;
    private Bitmap imgBitmap,bgImgBitmap;
    private Paint mPaint ,mBGPaint;
    private int width,height;
    /**
     * Thumb centre x; zero also makes onDraw reload the bitmaps and put the thumb back at the
     * right end of the track.
     */
    private float floatX;
    private float floatY;
    private int min =0;
    private int max = 100;
    private int progress ;
    /**
     * Amount in dp taken off the background's height to size the thumb, so the thumb fits inside
     * the track.
     */
    private int offset = 9;
    /**
     * Mirrors setEnabled; when false, touches are consumed without moving the thumb.
     */
    private boolean isTouch=true;
    private int bgImgID,imgID;
    public boolean inCircle = false;
    private boolean isHave = true;

    public MyColorSeek_0_3(Context context) {
        super(context);
        initData(context);
    }

    public MyColorSeek_0_3(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initData(context);
    }

    public MyColorSeek_0_3(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData(context);
    }

    public MyColorSeek_0_3(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initData(context);
    }

    private void initData(Context context){
        mContext = context;
        mPaint = new Paint();
        mPaint.setDither(true);
        mPaint.setAntiAlias(true);

        mBGPaint = new Paint();
        mBGPaint.setDither(true);
        mBGPaint.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // floatY is zero until the first pass here sets it to height/2, so this block also runs on
        // the first draw.
        if (floatX==0||floatY==0||bgImgBitmap==null||imgBitmap==null){
            bgImgBitmap = ImageUtil.zoomImg(BitmapFactory.decodeResource(getResources(), bgImgID),width,height);
            // The thumb is square, with its side equal to the background height minus the offset.
            imgBitmap = ImageUtil.zoomImg(BitmapFactory.decodeResource(getResources(), imgID),bgImgBitmap.getHeight()-ImageUtil.dp2px(offset),bgImgBitmap.getHeight()-ImageUtil.dp2px(offset));
            // Starts the thumb at the right limit, the same bound that onTouchEvent clamps to.
            floatX = (float) (width+bgImgBitmap.getWidth())/2-imgBitmap.getWidth()/2f;
            floatY = height/2;
        }
        drawBG(canvas);
        drawPickColor(canvas);
    }

    private void drawBG(Canvas canvas) {
        mBGPaint.reset();
        mBGPaint.setAntiAlias(true);
        mBGPaint.setDither(true);
        canvas.drawBitmap(bgImgBitmap, (float) (width-bgImgBitmap.getWidth())/2, (float) (height-bgImgBitmap.getHeight())/2, mBGPaint);
    }

    private void drawPickColor(Canvas canvas) {
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        // Repaints imgBitmap in place, so the thumb colour tracks the current progress on every
        // draw.
        if (isHave)imgBitmap = addBackgroundColorToCircleImage();
        canvas.drawBitmap(imgBitmap, floatX-imgBitmap.getWidth()/2f, floatY-imgBitmap.getHeight()/2f, mPaint);

    }

    public Bitmap addBackgroundColorToCircleImage() {
        // Hue is 360 minus progress: with the default range, progress 0 gives hue 360 and progress
        // 100 gives hue 260.
        float[] hsv = { 360-progress, 1f, 1f };
        int color = Color.HSVToColor(hsv);

        Drawable drawable = ContextCompat.getDrawable(MyApplication.getInstance(), imgID);

        GradientDrawable shapeDrawable = new GradientDrawable();
        shapeDrawable.setShape(GradientDrawable.OVAL); // 圆形
        shapeDrawable.setColor(Color.WHITE);

        Drawable[] drawableArray = new Drawable[] { shapeDrawable, drawable };
        LayerDrawable layerDrawable = new LayerDrawable(drawableArray);
        // SRC_IN keeps the oval's shape but replaces its white fill with the hue colour, and the
        // imgID drawable is layered on top of it.
        shapeDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        layerDrawable.setDrawableByLayerId(0, shapeDrawable);

        Canvas canvas = new Canvas(imgBitmap);
        layerDrawable.setBounds(0, 0, imgBitmap.getWidth(), imgBitmap.getHeight());
        layerDrawable.draw(canvas);
        return imgBitmap;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isTouch)return true;
        int eventID = event.getAction();
        float eventX = event.getX()  ;
        event.getY() ;
        // Keeps the thumb inside the track: the centre can go no closer than half a thumb width to
        // either end of the background.
        if (eventX<=(width-bgImgBitmap.getWidth())/2f+(float) imgBitmap.getWidth()/2){
            eventX=(width-bgImgBitmap.getWidth())/2f+(float) imgBitmap.getWidth()/2;
        }else if (eventX>=(width+bgImgBitmap.getWidth())/2f-(float) imgBitmap.getWidth()/2){
            eventX=(float) (width+bgImgBitmap.getWidth())/2-(float) imgBitmap.getWidth()/2;
        }
        floatX=eventX;
        switch (eventID){
            case MotionEvent.ACTION_DOWN:
                setProgressCallBack(eventX);
                invalidate();
                // Stops scrolling parents from taking the drag until ACTION_UP releases them.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                setProgressCallBack(eventX);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        super.onTouchEvent(event);
        return true;
    }


    private void setProgressCallBack(float eventX) {
        // The clamped x minus the left bound, scaled over the travel length (background width
        // minus thumb width). Example: width 400, background 300, thumb 40 gives a left bound of
        // 70 and travel of 260; x = 200 gives 130 × 100 / 260 = 50.
        progress = (int) ((eventX-((width-bgImgBitmap.getWidth())/2f+(float) imgBitmap.getWidth()/2))*(max-min)/(bgImgBitmap.getWidth()-imgBitmap.getWidth()));
        if (progress<min){
            progress = min;
        }else if (progress>max){
            progress = max;
        }
        if (touchPosition!=null)touchPosition.touchPositionOnClickListener(progress);
    }

    /**
     * Needs to run before the first draw, because onDraw decodes these IDs; isHave turns the hue
     * repaint on or off.
     */
    public void setImgID(int bgImgID,int imgID,boolean isHave){
        this.bgImgID = bgImgID;
        this.imgID=imgID;
        this.isHave = isHave;
    }
    public void setProgress(int progress) {
        this.progress = progress;
        // Inverse of setProgressCallBack. With the same sizes, progress 50 gives 50 × 260 / 100 +
        // 70 = 200. Only the right end is clamped.
        floatX = progress*(bgImgBitmap.getWidth()-imgBitmap.getWidth())/(max-min)+((width-bgImgBitmap.getWidth())/2f+ (float) imgBitmap.getWidth()/2);
        if (floatX>=(float) (width+bgImgBitmap.getWidth())/2-(float) imgBitmap.getWidth()/2){
            floatX=(float) (width+bgImgBitmap.getWidth())/2-(float) imgBitmap.getWidth()/2;
        }
        invalidate();
    }

    public void setMin(int min) {
        this.min = min;
    }

    /**
     * Changing the range does not move the thumb until the next touch or setProgress call.
     */
    public void setMax(int max) {
        this.max = max;
    }


    public void setTouchPosition(TouchPosition touchPosition) {
        this.touchPosition = touchPosition;
    }

    /**
     * Listener that receives the clamped progress on ACTION_DOWN and ACTION_MOVE.
     */
    public static abstract class TouchPosition{
        public abstract void touchPositionOnClickListener(int position);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        isTouch = enabled;
    }
}
