/*
 * Shows a banner group as a swipeable, self-advancing pager of images with a dot indicator, and
 * turns a tap on a banner into a GoToFragmentEvent on the default EventBus. The constructor binds
 * the views, sizes the pager, swaps in a fixed-duration scroller and styles the indicator.
 * Auto-advance is one Runnable that moves forward a page and then re-posts itself on mHandler.
 * setBannerGroup and the attach listener both remove any pending run before starting, so one chain
 * runs at a time, and detaching stops it. BannerAdapter builds one ImageView per banner, and each
 * view's click goes through onClickBanner.
 */
package com.zalveren.reader.cells;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.banner.Banner;
import com.zalveren.reader.model.banner.BannerGroup;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;
import com.zalveren.reader.util.InfiniteViewPager;
import com.viewpagerindicator.CirclePageIndicator;

import java.lang.reflect.Field;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import static com.zalveren.reader.bus.GoToFragmentEvent.TargetFragment.ARTICLE;
import static com.zalveren.reader.bus.GoToFragmentEvent.TargetFragment.CURATION;
import static com.zalveren.reader.bus.GoToFragmentEvent.TargetFragment.CURATION_POST;
import static com.zalveren.reader.bus.GoToFragmentEvent.TargetFragment.GIFTING;
import static com.zalveren.reader.bus.GoToFragmentEvent.TargetFragment.ISSUE_LIST;
import static com.zalveren.reader.bus.GoToFragmentEvent.TargetFragment.LIBRARY;
import static com.zalveren.reader.bus.GoToFragmentEvent.TargetFragment.MAGAZINE;
import static com.zalveren.reader.bus.GoToFragmentEvent.TargetFragment.WEEKLY_ISSUE;

public class BannerCell extends RecyclerView.ViewHolder {

    /**
     * Milliseconds, because it is passed to postDelayed.
     */
    private static final int SCROLL_INTERVAL = 5000;
    @BindView(R.id.banner_pager)
    InfiniteViewPager mViewPager;
    @BindView(R.id.banner_indicator)
    CirclePageIndicator mIndicator;
    private final Activity mActivity;
    /**
     * The no-argument Handler uses the looper of the thread that runs the constructor, so the
     * runnable runs on that thread.
     */
    private final Handler mHandler;
    private BannerGroup mBannerGroup;
    /**
     * Each run advances one page with animation and then schedules the next run, so the chain
     * continues until removeCallbacks clears it.
     */
    private final Runnable mRunnable = () -> {
        mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
        startScroll();
    };

    public BannerCell(View itemView, Activity activity) {
        super(itemView);

        ButterKnife.bind(this, itemView);

        mActivity = activity;
        mHandler = new Handler();

        setupViewPager();
        setupPagerScroller();
        setupIndicator();

        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Clearing first keeps a reattach from starting a second chain. With no group
                // bound yet, nothing starts here, and setBannerGroup starts the chain later.
                mHandler.removeCallbacks(mRunnable);
                if (mBannerGroup != null) {
                    startScroll();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                mHandler.removeCallbacks(mRunnable);
            }
        });
    }

    public void setBannerGroup(BannerGroup bannerGroup) {
        // Rebinding an equal group keeps the current adapter and timer, so the page position is
        // not reset. bannerGroup must be non-null, because equals is called on it.
        if (!bannerGroup.equals(mBannerGroup)) {
            mBannerGroup = bannerGroup;
            BannerAdapter bannerAdapter = new BannerAdapter(mBannerGroup.banners);
            mViewPager.setAdapter(bannerAdapter);
            // Swiping is enabled only when there is more than one banner.
            mViewPager.setScrollable(mBannerGroup.banners.size() > 1);
            // Re-attached after the new adapter is set, so the dot count follows the new banner
            // list.
            mIndicator.setViewPager(mViewPager);

            // for auto scroll
            mHandler.removeCallbacks(mRunnable);
            // Removing the pending run and posting again restarts the 5000 ms countdown from the
            // moment the new group arrives.
            startScroll();
        }
    }

    private void setupViewPager() {
        // Keeps up to 6 pages on each side alive, so their images are not recreated on nearby
        // swipes.
        mViewPager.setOffscreenPageLimit(6);
        // Set ViewPager size.
        mViewPager.getLayoutParams().width = LayoutUtils.pixelsByPercentage(mActivity, 1.0, 0);
        // The height is 0.375 of the width (8:3); for example, a width of 1080 gives (int)405.0 =
        // 405.
        mViewPager.getLayoutParams().height = (int) (mViewPager.getLayoutParams().width * 0.375);
    }

    private void setupPagerScroller() {
        try {
            // Reflection replaces ViewPager's private mScroller, so every page change, including
            // auto-advance, uses FixedSpeedScroller. If the field cannot be found or set, the
            // exception is only printed and the default scroller stays in place.
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(mViewPager.getContext());
            scrollerField.set(mViewPager, scroller);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void setupIndicator() {
        // A 2.5 dp radius converted to pixels. The colors are ARGB: a transparent page color with
        // opaque white fill and stroke, so other pages show as white rings and the current page as
        // a filled dot.
        float radius = LayoutUtils.dpToPx(mActivity, 2.5f);
        mIndicator.setRadius(radius);
        mIndicator.setCircleDistanceToRadiusRatio(6);
        mIndicator.setStrokeWidth(1);
        mIndicator.setPageColor(0x0);
        mIndicator.setFillColor(0xffffffff);
        mIndicator.setStrokeColor(0xffffffff);
        mIndicator.setSnap(true);
    }

    private void startScroll() {
        // Posts just once; the repeat comes from mRunnable calling this again.
        mHandler.postDelayed(mRunnable, SCROLL_INTERVAL);
    }

    private void onClickBanner(Banner banner) {
        // A banner without args or type is ignored completely: nothing is logged and no event is
        // posted.
        if ((banner.action.args == null) || (banner.action.type == null)) {
            return;
        }

        String id = banner.action.args.id;

        // Logged before the switch, so a type the switch does not list is still logged but posts
        // no event.
        AmplitudeEventLogger.clickBannerLink(banner.action.type, banner.id);

        // Most cases pass args.id wrapped in a payload tagged "banner". "category" sends the bare
        // id, "external_link" sends args.url, "gifting" sends nothing, and "vip_plan" sends the
        // string "banner" itself.
        switch (banner.action.type) {
            case "category":
                EventBus.getDefault().post(new GoToFragmentEvent(LIBRARY, id));
                break;
            case "title":
                // A "title" banner opens ISSUE_LIST, not a screen named after titles.
                EventBus.getDefault().post(new GoToFragmentEvent(ISSUE_LIST,
                        new GoToFragmentEvent.TitleData(id, "banner")));
                break;
            case "magazine":
                EventBus.getDefault().post(new GoToFragmentEvent(MAGAZINE,
                        new GoToFragmentEvent.IssueData(id, "banner")));
                break;
            case "article":
                EventBus.getDefault().post(new GoToFragmentEvent(ARTICLE,
                        new GoToFragmentEvent.ArticleData(id, "banner")));
                break;

            case "weekly_issue":
                EventBus.getDefault().post(new GoToFragmentEvent(WEEKLY_ISSUE,
                        new GoToFragmentEvent.WeeklyIssueData(id, "banner")));
                break;
            case "external_link":
                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.LINK, banner.action.args.url));
                break;
            case "gifting":
                EventBus.getDefault().post(new GoToFragmentEvent(GIFTING));
                break;
            case "curation_post":
                EventBus.getDefault().post(new GoToFragmentEvent(CURATION_POST,
                        new GoToFragmentEvent.CurationPostData(id, "banner")));
                break;
            case "curation_channel":
                EventBus.getDefault().post(new GoToFragmentEvent(CURATION,
                        new GoToFragmentEvent.CurationChannelData(id, "banner")));
                break;
            case "vip_plan":
                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.PLAN, "banner"));
                break;
        }
    }

    private class BannerAdapter extends PagerAdapter {

        /**
         * The list is held by reference, and getCount reads its current size.
         */
        final List<Banner> banners;

        BannerAdapter(List<Banner> banners) {
            this.banners = banners;
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final ImageView imageView = new ImageView(mActivity);
            // Copies the pager's layout params, so each image gets the size that setupViewPager
            // set.
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(mViewPager.getLayoutParams());
            imageView.setLayoutParams(lp);
            container.addView(imageView);

            final Banner banner = banners.get(position);

            // The lambda captures this position's banner, so each page reports its own banner when
            // tapped.
            imageView.setOnClickListener(view -> onClickBanner(banner));

            // The placeholder drawable is shown until the image at getImageUrl() has loaded.
            ImageLoaderOptions options = new ImageLoaderOptions.Builder().url(banner.getImageUrl())
                    .placeHolder(R.drawable.title_and_issue_list_cover_border).imageView(imageView).build();
            ImageLoader.getInstance().loadImage(mActivity, options);


            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
            // Works because instantiateItem returns the ImageView itself as the page key, which is
            // also why isViewFromObject compares by identity.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return banners.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    /**
     * Both startScroll overloads ignore any requested duration and use mDuration, so every
     * programmatic page move takes 1000 ms.
     */
    private class FixedSpeedScroller extends Scroller {

        private final int mDuration;

        FixedSpeedScroller(Context context) {
            super(context);
            mDuration = 1000; // smaller, faster
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, mDuration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, mDuration);
        }
    }
}
