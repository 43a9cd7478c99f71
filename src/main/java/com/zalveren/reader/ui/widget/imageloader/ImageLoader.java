/*
 * One shared loader turns an ImageLoaderOptions into a Picasso request. createRequest applies the
 * url, placeholder and sizing; loadImage then puts the result into the options' view, and
 * preloadImage only fetches it into the cache. Callbacks are passed to Picasso unchanged.
 */
package com.zalveren.reader.ui.widget.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

/**
 * Loads images through Picasso. A load and a preload with the same options share one cache entry,
 * so a preloaded image shows at once.
 */
public class ImageLoader {

    private static ImageLoader sInstance;

    /**
     * Created on first use; synchronized so that parallel first calls still make only one
     * instance.
     */
    public static synchronized ImageLoader getInstance() {
        if (sInstance == null) {
            sInstance = new ImageLoader();
        }
        return sInstance;
    }

    private ImageLoader() {
    }

    public void loadImage(Context context, ImageLoaderOptions options) {
        loadImage(context, options, null);
    }

    public void loadImage(Context context, ImageLoaderOptions options, Callback callback) {
        // With no target view nothing is requested, and the callback is never called.
        if (options.imageView == null) {
            return;
        }
        createRequest(options).into(options.imageView, callback);
    }

    /**
     * Fetches the image into the cache without showing it. An empty url has nothing to fetch:
     * Picasso would never call back, so the failure is reported at once.
     */
    public void preloadImage(Context context, ImageLoaderOptions options, Callback callback) {
        if (TextUtils.isEmpty(options.url)) {
            if (callback != null) {
                callback.onError(new IllegalArgumentException("no image url"));
            }
            return;
        }
        createRequest(options).fetch(callback);
    }

    private RequestCreator createRequest(ImageLoaderOptions options) {
        // An empty url loads nothing and shows only the placeholder.
        RequestCreator request = Picasso.get().load(TextUtils.isEmpty(options.url) ? null : options.url);
        // 0 means no placeholder was set.
        if (options.placeHolder != 0) {
            request.placeholder(options.placeHolder);
        }
        // A fixed size wins over fit; onlyScaleDown leaves images that are already smaller than
        // the size as they are.
        if (options.width > 0 || options.height > 0) {
            request.resize(options.width, options.height).onlyScaleDown().centerCrop();
        } else if (options.fit && options.imageView != null) {
            request.fit().centerCrop();
        }
        if (options.minSize > 0) {
            request.transform(new MinSizeTransformation(options.minSize));
        }
        return request;
    }

    private static class MinSizeTransformation implements Transformation {
        private final int minSize;

        MinSizeTransformation(int minSize) {
            this.minSize = minSize;
        }

        @Override
        public Bitmap transform(Bitmap source) {
            // For example, minSize 300 on an 800x600 image: shorter side 600, scale 0.5, result
            // 400x300. A 200x500 image has shorter side 200 and is returned unchanged.
            int shorter = Math.min(source.getWidth(), source.getHeight());
            if (shorter <= minSize) {
                return source;
            }
            float scale = (float) minSize / shorter;
            Bitmap result = Bitmap.createScaledBitmap(source,
                    Math.round(source.getWidth() * scale), Math.round(source.getHeight() * scale), true);
            // createScaledBitmap can hand back the source itself, which must not be recycled in
            // that case.
            if (result != source) {
                source.recycle();
            }
            return result;
        }

        @Override
        public String key() {
            // Part of Picasso's cache key, so results for different minSize values are cached
            // apart.
            return "minSize(" + minSize + ")";
        }
    }
}
