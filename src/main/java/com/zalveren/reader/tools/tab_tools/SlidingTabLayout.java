/*
 * Keeps a row of title tabs in step with a ViewPager. setViewPager registers a page-change
 * listener and builds one TextView per adapter page inside the inner TabStrip. Pager scroll events
 * then update the strip's position and offset, which onDraw turns into the indicator bar, and they
 * also scroll this view so the current tab stays in sight. mSelectedPosition is shared by the
 * listener, the tab builder and updateTextColors. Even distribution and title size must be set
 * before setViewPager, because only tab building reads them.
 */
package com.zalveren.reader.tools.tab_tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalveren.reader.tools.LayoutUtils;

/**
 * A scrolling strip of tab titles bound to a ViewPager: tapping a title shows its page, and an
 * indicator under the titles follows the pages as they scroll. Colorizers set the indicator and
 * the title colors per position; a tab can carry a dot below its title.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Returns an ARGB color for a position; during a swipe the indicator blends the colors of two
     * neighbouring positions.
     */
    public interface TabColorizer {
        int getIndicatorColor(int position);
    }

    /**
     * Colors are color strings such as "#2bb3a0"; null keeps the default color.
     */
    public interface TextColorizer {
        String getSelectedTextColor(int position);

        String getUnSelectedTextColor(int position);
    }

    /**
     * Black at about 87% and 54% opacity, for the selected and unselected titles.
     */
    private static final int DEFAULT_SELECTED_TEXT_COLOR = 0xDE000000;
    private static final int DEFAULT_UNSELECTED_TEXT_COLOR = 0x8A000000;
    private static final int DEFAULT_INDICATOR_COLOR = 0xFF000000;

    private final TabStrip mTabStrip;
    private final int mTabPadding;
    private final int mTitleOffset;

    private ViewPager mViewPager;
    private TabColorizer mTabColorizer;
    private TextColorizer mTextColorizer;
    private boolean mDistributeEvenly;
    private int mTitleSize = 16;
    /**
     * Index of the tab that updateTextColors colors as selected.
     */
    private int mSelectedPosition;

    private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
        // Latest pager scroll state, read only by onPageSelected.
        private int mScrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int tabCount = mTabStrip.getChildCount();
            // Events for positions that have no tab are dropped, as happens while the strip is
            // empty.
            if (tabCount == 0 || position < 0 || position >= tabCount) {
                return;
            }
            mTabStrip.onPageScrolled(position, positionOffset);
            View selectedTitle = mTabStrip.getChildAt(position);
            // Scrolls in step with the swipe: at offset 0.5 on a 200-pixel tab, the target moves
            // 100 pixels past that tab's left edge.
            int extraOffset = (selectedTitle != null) ? (int) (positionOffset * selectedTitle.getWidth()) : 0;
            scrollToTab(position, extraOffset);
        }

        @Override
        public void onPageSelected(int position) {
            // While a drag or settle is under way, onPageScrolled already moves the indicator and
            // the strip, so only a selection made while idle has to move them here.
            if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
                mTabStrip.onPageScrolled(position, 0f);
                scrollToTab(position, 0);
            }
            mSelectedPosition = position;
            updateTextColors();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            mScrollState = state;
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        // Lets the strip stretch to this view's width, so evenly distributed tabs fill it.
        setFillViewport(true);
        mTabPadding = LayoutUtils.dpToPx(context, 16);
        mTitleOffset = LayoutUtils.dpToPx(context, 24);
        mTabStrip = new TabStrip(context);
        addView(mTabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        mTabColorizer = tabColorizer;
        mTabStrip.invalidate();
    }

    public void setTextColorizer(TextColorizer textColorizer) {
        mTextColorizer = textColorizer;
        updateTextColors();
    }

    /**
     * With true, the tabs share the width equally instead of taking the width of their titles.
     */
    public void setDistributeEvenly(boolean distributeEvenly) {
        // Read only while tabs are built, so it takes effect on the next setViewPager.
        mDistributeEvenly = distributeEvenly;
    }

    /**
     * Title size in sp.
     */
    public void setTitleSize(int titleSize) {
        // Also read only while tabs are built.
        mTitleSize = titleSize;
    }

    /**
     * Builds one tab per page of the pager's adapter and follows the pager from now on.
     */
    public void setViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            // Otherwise the old pager would keep driving this strip.
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        // Tabs from an earlier pager are dropped even when the new pager is null.
        mTabStrip.removeAllViews();
        mViewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(mPageChangeListener);
            populateTabStrip();
        }
    }

    public void updateTitle(int position, String title) {
        TextView tab = getTab(position);
        if (tab != null) {
            tab.setText(title);
        }
    }

    /**
     * Shows a dot below the title of the tab at position.
     */
    public void setBottomDrawable(int position) {
        TextView tab = getTab(position);
        if (tab != null) {
            int size = LayoutUtils.dpToPx(getContext(), 5);
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setSize(size, size);
            // The dot takes the indicator color at the time of this call; a later colorizer change
            // does not recolor it.
            dot.setColor(indicatorColor(position));
            tab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, dot);
        }
    }

    public void clearBottomDrawable(int position) {
        TextView tab = getTab(position);
        if (tab != null) {
            tab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * Lets go of the pager and removes the tabs, so the strip is empty until setViewPager runs
     * again.
     */
    public void onDestroy() {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
            mViewPager = null;
        }
        mTabStrip.removeAllViews();
        mTabColorizer = null;
        mTextColorizer = null;
    }

    private TextView getTab(int position) {
        if (position < 0 || position >= mTabStrip.getChildCount()) {
            return null;
        }
        // The cast holds because populateTabStrip adds only TextViews.
        return (TextView) mTabStrip.getChildAt(position);
    }

    private void populateTabStrip() {
        PagerAdapter adapter = mViewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTitleSize);
            tab.setPadding(mTabPadding, mTabPadding, mTabPadding, mTabPadding);
            tab.setText(adapter.getPageTitle(i));
            // A per-iteration copy of i, because the click lambda needs an effectively final
            // value.
            final int position = i;
            tab.setOnClickListener(v -> mViewPager.setCurrentItem(position));
            // With even distribution, each tab gets zero width and an equal weight, so the strip's
            // width is split equally among them.
            LinearLayout.LayoutParams lp = mDistributeEvenly
                    ? new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            mTabStrip.addView(tab, lp);
        }
        mSelectedPosition = mViewPager.getCurrentItem();
        // Puts the indicator on the pager's current page with no offset.
        mTabStrip.onPageScrolled(mSelectedPosition, 0f);
        updateTextColors();
        // Posted because the new tabs have not been laid out yet, and their left edges read 0
        // until a layout pass has run.
        post(() -> scrollToTab(mSelectedPosition, 0));
    }

    private void updateTextColors() {
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            TextView tab = (TextView) mTabStrip.getChildAt(i);
            boolean selected = i == mSelectedPosition;
            int color = selected ? DEFAULT_SELECTED_TEXT_COLOR : DEFAULT_UNSELECTED_TEXT_COLOR;
            if (mTextColorizer != null) {
                String text = selected ? mTextColorizer.getSelectedTextColor(i) : mTextColorizer.getUnSelectedTextColor(i);
                if (text != null) {
                    // A string without a leading '#', such as 2bb3a0, gets one added before
                    // parsing.
                    color = Color.parseColor(text.startsWith("#") ? text : "#" + text);
                }
            }
            tab.setTextColor(color);
            // Also sets the selected state, for any state-based drawables on the tab.
            tab.setSelected(selected);
        }
    }

    private int indicatorColor(int position) {
        return mTabColorizer != null ? mTabColorizer.getIndicatorColor(position) : DEFAULT_INDICATOR_COLOR;
    }

    private void scrollToTab(int position, int positionOffset) {
        View selectedTab = mTabStrip.getChildAt(position);
        if (selectedTab != null) {
            int targetScrollX = selectedTab.getLeft() + positionOffset;
            // Only the first tab at rest keeps its own left edge; a tab whose left is 300, with no
            // offset, targets 300 minus mTitleOffset.
            if (position > 0 || positionOffset > 0) {
                // Leaves part of the previous tab in sight.
                targetScrollX -= mTitleOffset;
            }
            scrollTo(targetScrollX, 0);
        }
    }

    /**
     * The row of titles, drawing the indicator under the selected one.
     */
    private class TabStrip extends LinearLayout {
        private final Paint mIndicatorPaint = new Paint();
        private final int mIndicatorThickness;
        /**
         * The page index and the fraction (0 to 1) toward the next tab, set by onPageScrolled and
         * read by onDraw.
         */
        private int mPosition;
        private float mOffset;

        TabStrip(Context context) {
            super(context);
            // Without this, the LinearLayout skips onDraw, which is where the indicator is drawn.
            setWillNotDraw(false);
            setOrientation(HORIZONTAL);
            mIndicatorThickness = LayoutUtils.dpToPx(context, 3);
        }

        void onPageScrolled(int position, float offset) {
            mPosition = position;
            mOffset = offset;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Nothing is drawn before tabs exist, or when the position is past the last tab.
            if (getChildCount() == 0 || mPosition >= getChildCount()) {
                return;
            }
            View selected = getChildAt(mPosition);
            int left = selected.getLeft();
            int right = selected.getRight();
            int color = indicatorColor(mPosition);
            if (mOffset > 0f && mPosition < getChildCount() - 1) {
                View next = getChildAt(mPosition + 1);
                // Linear interpolation toward the next tab: an offset of 0.25 from a left of 0
                // toward a next left of 200 gives 50.
                left = (int) (mOffset * next.getLeft() + (1f - mOffset) * left);
                right = (int) (mOffset * next.getRight() + (1f - mOffset) * right);
                // blend weights its first argument by the ratio, so the next tab's color grows as
                // the offset rises.
                color = blend(indicatorColor(mPosition + 1), color, mOffset);
            }
            mIndicatorPaint.setColor(color);
            canvas.drawRect(left, getHeight() - mIndicatorThickness, right, getHeight(), mIndicatorPaint);
        }

        private int blend(int color1, int color2, float ratio) {
            float inverse = 1f - ratio;
            float r = Color.red(color1) * ratio + Color.red(color2) * inverse;
            float g = Color.green(color1) * ratio + Color.green(color2) * inverse;
            float b = Color.blue(color1) * ratio + Color.blue(color2) * inverse;
            // Alpha is dropped, because Color.rgb returns an opaque color.
            return Color.rgb((int) r, (int) g, (int) b);
        }
    }
}
