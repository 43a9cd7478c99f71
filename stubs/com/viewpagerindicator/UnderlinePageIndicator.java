// Stand-in for ViewPagerIndicator's UnderlinePageIndicator: a bar that follows the current page of
// the ViewPager it is given and fades out some time after the last page move.
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class UnderlinePageIndicator extends View implements ViewPager.OnPageChangeListener {
    private static final int FADE_STEPS = 10;
    private static final int FADE_STEP_MS = 30;
    private static final int OPAQUE = 0xFF;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private ViewPager mViewPager;
    private float mMinWidth;
    private int mFadeDelay;
    private int mCurrentPage;
    private float mPageOffset;

    private final Runnable mFadeRunnable = new Runnable() {
        @Override
        public void run() {
            // Each step lowers alpha by 255 / 10 = 25, so 255 falls to 5 after 10 steps and to 0
            // on the 11th, about 330 ms in all; the library spreads the fade over a length callers
            // set with setFadeLength.
            int alpha = Math.max(0, mPaint.getAlpha() - OPAQUE / FADE_STEPS);
            mPaint.setAlpha(alpha);
            invalidate();
            if (alpha > 0) {
                postDelayed(this, FADE_STEP_MS);
            }
        }
    };

    public UnderlinePageIndicator(Context context) {
        this(context, null);
    }

    public UnderlinePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs are ignored here, unlike the library, which reads colour, fading, fade delay and
     * fade length from XML; at the default delay of 0 the bar never fades.
     */
    public UnderlinePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0xFF808080);
    }

    public void setIndicatorMinWidth(float minWidth) {
        mMinWidth = minWidth;
        invalidate();
    }

    public void setFadeDelay(int fadeDelay) {
        mFadeDelay = fadeDelay;
    }

    public void setViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(this);
        mCurrentPage = mViewPager.getCurrentItem();
        mPageOffset = 0;
        show();
    }

    private int getCount() {
        if (mViewPager == null || mViewPager.getAdapter() == null) {
            return 0;
        }
        return mViewPager.getAdapter().getCount();
    }

    /** Shows the bar at full opacity and, with a fade delay set, fades it out after that delay. */
    private void show() {
        removeCallbacks(mFadeRunnable);
        mPaint.setAlpha(OPAQUE);
        invalidate();
        if (mFadeDelay > 0) {
            postDelayed(mFadeRunnable, mFadeDelay);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        if (count == 0 || mPaint.getAlpha() == 0) {
            return;
        }
        float available = getWidth() - getPaddingLeft() - getPaddingRight();
        float barWidth = Math.min(available, Math.max(available / count, mMinWidth));
        float step = count > 1 ? (available - barWidth) / (count - 1) : 0;
        float left = getPaddingLeft() + (mCurrentPage + mPageOffset) * step;
        canvas.drawRect(left, getPaddingTop(), left + barWidth, getHeight() - getPaddingBottom(), mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mCurrentPage = position;
        mPageOffset = positionOffset;
        show();
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentPage = position;
        mPageOffset = 0;
        show();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
