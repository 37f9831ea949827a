/*
 * Abstraction for loading images from a Uri into an ImageView (GIFs animated or as a still bitmap,
 * and photos) plus fetching a cached bitmap at a given size, which may throw.
 */
package com.sylatia.bolang.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {

    void loadGifAsBitmap(Context context, Uri resUri, ImageView imageView);

    void loadGif(Context context, Uri resUri, ImageView imageView);

    void loadPhoto(Context context, Uri resUri, ImageView imageView);

    Bitmap getCacheBitmap(Context context, Uri uri, int width, int height) throws Exception;
}
