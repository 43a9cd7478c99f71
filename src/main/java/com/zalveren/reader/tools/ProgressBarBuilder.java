/*
 * Builds a one-axis ScaleAnimation with a decelerating interpolator that grows or shrinks a view,
 * such as a progress bar, from fromScale to toScale. Chained setters adjust duration and fill, and
 * into() starts it on a view.
 */
package com.zalveren.reader.tools;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;

public class ProgressBarBuilder {

    private final Animation mAnimation;

    public static ProgressBarBuilder create(int pivotValue, float fromScale, float toScale, boolean vertical) {
        return new ProgressBarBuilder(pivotValue, fromScale, toScale, vertical);
    }

    private ProgressBarBuilder(int pivotValue, float fromScale, float toScale, boolean vertical) {
        if (vertical) {
            // ScaleAnimation takes absolute pixel pivots here: vertical bars scale around y =
            // pivotValue, horizontal ones around x = pivotValue, with the other pivot at 0.
            mAnimation = new ScaleAnimation(1.0f, 1.0f, fromScale, toScale, 0.0f, pivotValue);
        } else {
            mAnimation = new ScaleAnimation(fromScale, toScale, 1.0f, 1.0f, pivotValue, 0.0f);
        }
        mAnimation.setInterpolator(new DecelerateInterpolator());
    }

    public ProgressBarBuilder setDuration(long duration) {
        mAnimation.setDuration(duration);
        return this;
    }

    public ProgressBarBuilder setFillBefore() {
        mAnimation.setFillBefore(true);
        return this;
    }

    public ProgressBarBuilder setFillAfter() {
        mAnimation.setFillAfter(true);
        return this;
    }

    public void into(View animationView) {
        // Clearing first ends any running animation, so a repeat call restarts from fromScale. The
        // same Animation object is reused on every call.
        animationView.clearAnimation();
        animationView.startAnimation(mAnimation);
    }

}
