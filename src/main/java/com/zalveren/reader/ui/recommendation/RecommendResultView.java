/*
 * Fragment that shows recommended titles in a horizontal, centred pager. newInstance stores the
 * chosen RecommendNode, and once the view exists its recommendList is sent to
 * RecommendResultPresenter. The presenter calls showProgress, then setRecommendationTitles and
 * hideProgress. setRecommendationTitles sizes the pager from a page width and installs
 * OobePagerAdapter, whose padding and cover height use the same width fractions so each page fits
 * the computed height.
 */
package com.zalveren.reader.ui.recommendation;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveren.reader.R;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.model.recommendation.RecommendNode;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.ScalePageTransformer;
import com.zalveren.reader.tools.ToolBarHelper;
import com.zalveren.reader.ui.fragments.BaseFragment;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import icepick.State;

import java.util.List;

public class RecommendResultView extends BaseFragment implements RecommendContract.ResultView {
    private final static String TAG = RecommendResultView.class.getSimpleName();

    @BindView(R.id.content) LinearLayout mContent;
    @BindView(R.id.header) ViewGroup mHeader;
    @BindView(R.id.loading) ProgressBar mLoading;
    @BindView(R.id.view_pager) ViewPager mViewPager;

    @State RecommendNode mNode;

    private RecommendContract.ResultActionsListener mActionListener;

    public static Fragment newInstance(RecommendNode node) {
        RecommendResultView view = new RecommendResultView();
        view.mNode = node;
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionListener = new RecommendResultPresenter(this, mKonoLibraryManager, mFollowManager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recommendation_result_layout, container, false);
        ButterKnife.bind(this, view);

        ToolBarHelper.hideToolbar(getActivity());

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ToolBarHelper.setupTopPadding(mContext, mHeader);
        }

        if(getActivity() != null) {
            mNavigationManager.hideBottomBar(getActivity());
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if(mNode != null) {
            mActionListener.getRecommendationTitles(getActivity(), mNode.recommendList);
        }
    }

    @OnClick({R.id.header_close_btn_left, R.id.header_close_btn_right})
    void onClickCloseBtn() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void setRecommendationTitles(List<Title> titles) {
        // Results arrive asynchronously, so the fragment may already be detached; getActivity is
        // then null and nothing is laid out.
        if(getActivity() != null) {
            // pageHeight below adds the adapter's top padding (width/156), cover height
            // (width*17/13) and bottom padding (width*7/156) to a 48 dp row, all with integer
            // division.
            int recommendPageWidth = LayoutUtils.pixelsByPercentage(getActivity(), 0.5, 0);

            // page height: cell paddings, cover and title row
            int pageHeight = recommendPageWidth / 156 +
                             recommendPageWidth * 17 / 13 +
                             LayoutUtils.dpToPx(mContext, 48) +
                             recommendPageWidth * 7 / 156;
            // A quarter of the width measure, used as the left and right pager padding so
            // neighbouring pages show beside the current one.
            int confirmWidth = LayoutUtils.pixelsByPercentage(getActivity(), 0.25, 0);
            // The pager is 1.2 times pageHeight and this top and bottom padding is a tenth of
            // pageHeight each, so the inner area equals pageHeight. Example: width 540 gives 3 +
            // 706 + 24 = 733 px plus 48 dp; if that sums to 1000, the padding is 100 and the pager
            // 1200.
            int confirmHeight = (int) (pageHeight * (1.2f - 1) / 2);

            mViewPager.getLayoutParams().height = (int) (pageHeight * 1.2f);

            float pageOffset = 1.2f - 1;

            // The scale factor 1 + pageOffset is 1.2, the same factor used for the pager height.
            mViewPager.setPageTransformer(false,
                                          new ScalePageTransformer(1 + pageOffset, recommendPageWidth, confirmWidth));

            OobePagerAdapter pagerAdapter = new OobePagerAdapter(getActivity(), titles, recommendPageWidth);

            mViewPager.setAdapter(pagerAdapter);
            mViewPager.setPageMargin(LayoutUtils.dpToPx(mContext, isTablet() ? 60 : 30));
            mViewPager.setPadding(confirmWidth, confirmHeight, confirmWidth, confirmHeight);
            // Lets pages draw inside the padding, so the side pages are visible instead of
            // clipped.
            mViewPager.setClipToPadding(false);
            // Starts on the middle title: 5 titles open on index 2, 4 titles on index 2, and an
            // empty list on 0.
            mViewPager.setCurrentItem(titles.size() / 2, true);
        }
    }

    /**
     * Each page object is the inflated cell itself, which isViewFromObject compares by identity
     * and destroyItem removes from the container.
     */
    private class OobePagerAdapter extends PagerAdapter {
        private final Activity mActivity;
        private final List<Title> mTitles;
        private final int mPageWidth;

        OobePagerAdapter(Activity activity, List<Title> titles, int pageWidth) {
            mActivity = activity;
            mTitles = titles;
            mPageWidth = pageWidth;
        }

        @Override
        public int getCount() {
            return mTitles.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View imageLayout = View.inflate(mActivity, R.layout.magazine_title_list_cell, null);

            Title title = mTitles.get(position);
            RoundedImageView titleCover = (RoundedImageView) imageLayout.findViewById(R.id.image);
            TextView titleName = (TextView) imageLayout.findViewById(R.id.title_name);
            ImageView titleHeart = (ImageView) imageLayout.findViewById(R.id.heart_icon);

            titleName.setText(title.name);
            // The presenter has already followed every shown title, so the heart is always drawn
            // as selected.
            titleHeart.setImageResource(R.drawable.ic_follow_selected);

            ViewGroup.LayoutParams layoutparams = titleCover.getLayoutParams();
            // Cover height is 17/13 of the page width, e.g. 706 px for 540; the left and right
            // padding are width/52.
            layoutparams.height = mPageWidth * 17 / 13;
            imageLayout.setPadding(mPageWidth / 52, mPageWidth / 156, mPageWidth / 52, mPageWidth * 7 / 156);

            ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                    .url(mKonoLibraryManager.getTitleBigCoverPath(title.title))
                    .placeHolder(R.drawable.title_and_issue_list_cover_border)
                    .imageView(titleCover)
                    .build();
            ImageLoader.getInstance().loadImage(mContext, options);

            container.addView(imageLayout);

            return imageLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    @Override
    public void showProgress() {
        // Progress and content are exclusive: showing the spinner hides the content, and
        // hideProgress reverses both.
        mLoading.setVisibility(View.VISIBLE);
        mContent.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        mLoading.setVisibility(View.GONE);
        mContent.setVisibility(View.VISIBLE);
    }
}
