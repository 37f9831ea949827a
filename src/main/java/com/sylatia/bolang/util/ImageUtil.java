package com.sylatia.bolang.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.sylatia.bolang.MyApplication;

/**
 * Image helpers. Images are named in the data (device pictures, scene icons) and live as mipmaps.
 */
public class ImageUtil {

    /**
     * Resource id of the mipmap with this name, or 0 when there is none.
     */
    public static int getImages(String name) {
        Context context = MyApplication.getInstance();
        // The name is looked up only among mipmaps of the app's own package. 0 means no match and
        // must not be passed on as a resource id.
        return context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }

    /**
     * The drawable drawn into a size x size pixel square, for a seek bar thumb of fixed size.
     */
    public static Drawable getThumbDrawable(int resId, int size) {
        Context context = MyApplication.getInstance();
        // The drawable is only drawn here, never changed, so sharing its state with other users of
        // the resource does no harm.
        Drawable drawable = context.getResources().getDrawable(resId, context.getTheme());
        // ARGB_8888 keeps the transparency around the thumb. Size is in pixels, so callers convert
        // dp first.
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        // Bounds of the full square stretch the drawable to size x size, whatever its own
        // proportions.
        drawable.setBounds(0, 0, size, size);
        drawable.draw(new Canvas(bitmap));
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    /**
     * A drawable of its own (mutated), so changing one seek bar's thumb leaves the others alone.
     */
    public static Drawable getNewDrawable(Context context, int resId) {
        return context.getResources().getDrawable(resId, context.getTheme()).mutate();
    }

    /**
     * The bitmap scaled to newWidth x newHeight.
     */
    public static Bitmap zoomImg(Bitmap bitmap, int newWidth, int newHeight) {
        Matrix matrix = new Matrix();
        // x and y are scaled apart, so the aspect ratio is not kept: 100x50 to 40x40 scales by 0.4
        // and 0.8.
        matrix.postScale((float) newWidth / bitmap.getWidth(), (float) newHeight / bitmap.getHeight());
        // filter true smooths the scaled pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static int dp2px(float dp) {
        // Same rounding as FormatUtil.dp2px.
        return FormatUtil.dp2px(dp);
    }
}
