/*
 * Colour-ring picker whose ring bitmap is as wide as the view and whose selector bitmap moves
 * along a circular track at 0.77 of the ring's half width. onMeasure builds both bitmaps, and
 * onDraw paints the ring centred and the selector at its stored top-left corner. onTouchEvent and
 * setAngle both go through animationRules, which turns a point into a whole-degree angle with
 * includedAngle and places the selector. Touch-driven calls also report the angle and a fully
 * saturated colour to the TouchPosition listener.
 */
package com.sylatia.bolang.ui.view.device_1_2;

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

public class IrisCircleView_1_2 extends View {
    private Paint mPaint;
    private Context mContext;
    private int width,height;
    private Bitmap circle_Bitmap;
    private Bitmap select_Bitmap;
    private float contacts_leftX, contacts_topY;
    /**
     * Set on ACTION_DOWN; only while true do ACTION_MOVE events move the selector and notify the
     * listener.
     */
    public boolean  inCircle=false;

    public IrisCircleView_1_2(Context context) {
        super(context);
        init(context);
    }

    public IrisCircleView_1_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IrisCircleView_1_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext =context;
        // 获取画笔
        mPaint = new Paint();
    }

    //测量view尺寸
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 获取宽测量规则的大小
        width = MeasureSpec.getSize(widthMeasureSpec);
        // 获取高测量规则的大小
        height = MeasureSpec.getSize(heightMeasureSpec);
        // The width > 0 test keeps an existing ring when a measure pass reports zero width.
        if (circle_Bitmap == null || (width > 0 && circle_Bitmap.getWidth() != width)) {
            circle_Bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.coloured_rings_1_2);
            // Ring is scaled to the full view width, so the touch limit in onTouchEvent is half
            // the width; both bitmaps are made again whenever the measured width changes.
            circle_Bitmap = zoomImg(circle_Bitmap, width, width);
            select_Bitmap = null;
        }
        if (select_Bitmap == null) {
            select_Bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.colour_selection_1_2);
            // The selector is a tenth of the width, e.g. 40 px beside a 400 px ring in a 400 px
            // view.
            select_Bitmap = zoomImg(select_Bitmap, (width * 0.10f), (width * 0.10f));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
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
        Bitmap newbm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
        return newbm;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawBgCircle(canvas);
        drawSelectCircle(canvas);
    }

    private void drawSelectCircle(Canvas canvas) {
        // 重置
        mPaint.reset();
        // 设置抗锯齿
        mPaint.setAntiAlias(true);
        //防抖动
        mPaint.setDither(true);
        // 画选择点
        canvas.drawBitmap(select_Bitmap, contacts_leftX, contacts_topY, mPaint);
    }

    /**
     * As the ring is as wide as the view it is drawn at x 0, and at y (height - width)/2, negative
     * when the view is shorter than it is wide.
     */
    private void drawBgCircle(Canvas canvas) {
        // 重置
        mPaint.reset();
        // 设置抗锯齿
        mPaint.setAntiAlias(true);
        //防抖动
        mPaint.setDither(true);
        // 画图
        canvas.drawBitmap(circle_Bitmap, (width - circle_Bitmap.getWidth()) / 2, (height - circle_Bitmap.getHeight()) / 2, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();
        //判断点击位置是否在圆环内侧
        float cicleR = pointDistance(width / 2, height / 2, x, y);
        // A down counts only within half the ring width, i.e. half the view width, of the centre,
        // e.g. 200 px in a 400 px view; a rejected down returns false, so the rest of that gesture
        // is not delivered here.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                //此处判断是否有效点击，否则无效事件
                if (cicleR > circle_Bitmap.getWidth() / 2) {
                    inCircle = false;
                    return false;
                }
                inCircle = true;
                animationRules(x, y, true);
                invalidate();
                this.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (inCircle) {
                    animationRules(x, y, true);
                    //刷新view
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                this.getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        // Every event except a rejected ACTION_DOWN is consumed, including moves and ups, whatever
        // super.onTouchEvent returns.
        super.onTouchEvent(event);
        return true;
    }

    /**
     * 计算矩形坐标并调整矩形偏移
     */
    private void animationRules(float x, float y, boolean type) {
        //计算点击位置以圆心点的夹角
        float includedAngle = (float) includedAngle(width / 2, height / 2, x, y);
        //计算小圆圈圆心点坐标，它的轨迹半径比大圆小
        contacts_leftX = ((float) (width / 2 + circle_Bitmap.getWidth() / 2 * 0.77 *
                Math.cos(Math.toRadians(includedAngle))));
        // Halving is done in integers before the 0.77 factor: a 400 px ring gives a 154 px track,
        // so angle 0 puts the selector centre 154 px right of the view centre.
        contacts_topY = ((float) (height / 2 + circle_Bitmap.getWidth() / 2 * 0.77 *
                Math.sin(Math.toRadians(includedAngle))));
        //计算矩形画笔点
        contacts_leftX = contacts_leftX - select_Bitmap.getWidth() / 2;
        // Subtracting half the selector size gives the draw origin, e.g. a 40 px selector centred
        // at (354, 200) is drawn from (334, 180).
        contacts_topY = contacts_topY - select_Bitmap.getHeight() / 2;
        // Hue is 270 minus the angle, wrapped to 0..360, at full saturation and value: angle 0
        // gives 270, angle 90 (below) gives 180 and angle 270 (above) gives 0, red.
        if (type) {
            if (touchPosition != null) {
                touchPosition.touchPositionOnClickListener(includedAngle, Color.HSVToColor(new float[]{(270 - includedAngle + 360) % 360, 1, 1}));
            }
        }
    }

    /**
     * @param centerX 中心点的x坐标
     * @param centerY 中心点的y坐标
     * @param pointX  点的x坐标
     * @param pointY  点的y坐标
     * @return 点相对中心点的夹角（0~360）
     **/
    public double includedAngle(float centerX, float centerY, float pointX, float pointY) {
        //计算直角三角形邻边坐标距离
        float angleX = pointX - centerX;
        //计算直角三角形对边坐标距离
        float angleY = pointY - centerY;
        //计算直角三角形斜边的距离
        float width = (float) Math.sqrt(angleX * angleX + angleY * angleY);
        //计算反余弦在360角中的弧度
        double arc = (Math.acos(angleX / width) * (pointY < centerY ? -1 : 1));
        //弧度转换为角度，即极坐标系下的夹角
        double angle = Math.round(arc / Math.PI * 180);
        //判断角度
        if (angle >= 0) {
            // acos gives 0..180 degrees, negated for points above the centre because screen y
            // grows downward, and negatives get 360 added, so results are whole degrees 0..359; a
            // point straight left gives 180, straight above 270.
            return angle;
        } else {
            return angle + 360;
        }
    }

    /**
     * 计算两个点之间的距离
     */
    public float pointDistance(float x1, float y1, float x2, float y2) {
        float w = Math.abs(x1 - x2);
        float h = Math.abs(y1 - y2);
        // The int cast drops the fraction, so the ring test in onTouchEvent compares whole pixels.
        float z = (int) Math.sqrt(Math.pow(w, 2) + Math.pow(h, 2));
        return z;
    }


    /**
     * 点击监听
     */
    private TouchPosition touchPosition;

    public void setTouchPosition(TouchPosition touchPosition) {
        this.touchPosition = touchPosition;
    }

    /**
     * 设置角度
     */
    public void setAngle(float angle) {
        // Ignored until onMeasure has made the ring; the angle becomes a point on the same 0.77
        // track and goes through animationRules with type false, so it is rounded to whole degrees
        // and no callback fires.
        if (circle_Bitmap != null) {
            animationRules((float) (width / 2 + circle_Bitmap.getWidth() / 2 * 0.77 *
                    Math.cos(Math.toRadians((angle)))), (float) (height / 2 + circle_Bitmap.getWidth() / 2 * 0.77 *
                    Math.sin(Math.toRadians((angle)))), false);
            invalidate();
        }
    }

    /**
     * 设置颜色
     */
    public void setColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Only the hue counts, inverted from the formula in animationRules: red (hue 0) gives 270,
        // the top of the ring, while saturation and brightness are ignored.
        float angle = (270 - hsv[0] + 360) % 360;
        setAngle(angle);
    }

    public static abstract class TouchPosition {
        //点击监听
        public abstract void touchPositionOnClickListener(float angle, int color);
    }
}
