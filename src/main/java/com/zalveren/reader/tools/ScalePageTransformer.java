/*
 * ViewPager page transformer that enlarges the page near a chosen point and shrinks others back
 * toward normal size as they move away. The left padding, as a fraction of page width, shifts
 * where scaling peaks.
 */
package com.zalveren.reader.tools;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScalePageTransformer implements ViewPager.PageTransformer {

    private static final String TAG = ScalePageTransformer.class.getSimpleName();

    private final float maxScale;
    private final int pageWidth;
    private final int leftPadding;

    public ScalePageTransformer(float maxScale, int pageWidth, int leftPadding) {
        this.maxScale = maxScale;
        this.pageWidth = pageWidth;
        this.leftPadding = leftPadding;
    }

    @Override
    public void transformPage(View v, float position) {

        // Shifts position by the padding fraction. Example: leftPadding 100 and pageWidth 400 give
        // 0.25, so the page at position 0.25 gets offset 0.
        float myOffset = position - (float) leftPadding / pageWidth;

        if (myOffset >= -1 && myOffset <= 1) {
            // Linear from maxScale at offset 0 to 1 at offset ±1. Example: maxScale 1.2, offset
            // 0.5 gives 0.2 × 0.5 + 1 = 1.1.
            float scaleFactor = (maxScale - 1) * (1 - Math.abs(myOffset)) + 1;
            v.setScaleX(scaleFactor);
            v.setScaleY(scaleFactor);
        } else {
            // This page is way off-screen to the left or the right.
            v.setScaleX(1f);
            v.setScaleY(1f);
        }

    }

}
