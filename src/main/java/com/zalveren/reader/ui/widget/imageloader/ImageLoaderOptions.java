/*
 * Immutable bundle read by ImageLoader: values are set on a Builder in any order, and build copies
 * them into final fields.
 */
package com.zalveren.reader.ui.widget.imageloader;

import android.widget.ImageView;

/**
 * What ImageLoader loads and how: the url, the target view, a placeholder resource, and either a
 * fixed size, a fit to the view, or a minimum size.
 */
public class ImageLoaderOptions {

    /**
     * Package-private so ImageLoader reads them directly; a null or empty url shows only the
     * placeholder.
     */
    final String url;
    final ImageView imageView;
    /**
     * 0 when unset, which ImageLoader treats as no placeholder.
     */
    final int placeHolder;
    /**
     * width and height stay 0 unless resize is called; if either is above 0, the fixed size is
     * used and fit is ignored.
     */
    final int width;
    final int height;
    final boolean fit;
    /**
     * 0 leaves the image unscaled by this option.
     */
    final int minSize;

    private ImageLoaderOptions(Builder builder) {
        url = builder.url;
        imageView = builder.imageView;
        placeHolder = builder.placeHolder;
        width = builder.width;
        height = builder.height;
        fit = builder.fit;
        minSize = builder.minSize;
    }

    public static class Builder {
        private String url;
        private ImageView imageView;
        private int placeHolder;
        private int width;
        private int height;
        private boolean fit;
        private int minSize;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        /**
         * A drawable or color resource shown until the image is loaded.
         */
        public Builder placeHolder(int resId) {
            placeHolder = resId;
            return this;
        }

        public Builder resize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * Scales the image to the size of the image view.
         */
        public Builder fit() {
            fit = true;
            return this;
        }

        /**
         * Scales the image down until its shorter side is minSize pixels; smaller images are kept
         * as they are.
         */
        public Builder setMinSize(int minSize) {
            this.minSize = minSize;
            return this;
        }

        /**
         * Each build takes a snapshot, so a Builder can be changed and built again without
         * touching options built earlier.
         */
        public ImageLoaderOptions build() {
            return new ImageLoaderOptions(this);
        }
    }
}
