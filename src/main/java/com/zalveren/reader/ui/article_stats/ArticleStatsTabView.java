/*
 * Fragment that shows one stats page per article in a ViewPager, with sliding tabs only when there
 * are several articles. Callers must call the static setData before getInstance, which copies the
 * article list into a new fragment. The article list and the selected tab are saved across
 * recreation, and the tab index is refreshed in onPause. The fragment acts as the tab source for
 * the adapter, supplying a page, a title and a count per article.
 */
package com.zalveren.reader.ui.article_stats;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.model.SimpleArticle;
import com.zalveren.reader.tools.ToolBarHelper;
import com.zalveren.reader.tools.tab_tools.SlidingTabAdapter;
import com.zalveren.reader.tools.tab_tools.SlidingTabInterface;
import com.zalveren.reader.tools.tab_tools.SlidingTabLayout;
import com.zalveren.reader.ui.fragments.BaseFragment;

import java.util.ArrayList;

import icepick.State;

public class ArticleStatsTabView extends BaseFragment implements SlidingTabInterface {

    private static final String TAG = ArticleStatsTabView.class.getSimpleName();
    /**
     * Both fields are written to and read from the saved-instance Bundle, so they survive the
     * fragment being recreated.
     */
    @State ArrayList<SimpleArticle> mArticles;
    @State int cachedCurrentTab;
    private SlidingTabAdapter mSlidingTabAdapter;

    @BindView(R.id.view_pager) ViewPager mViewPager;
    /**
     * Static, so it is shared by all instances and stays set until setData replaces it.
     */
    private static Data mData;


    /**
     * Set the Data
     *
     * @param articleList The list of articles to show
     */
    public static void setData(ArrayList<SimpleArticle> articleList) {
        // Replaces any earlier data; the list reference is stored, not copied.
        mData = new Data();
        mData.articles = articleList;
    }

    /**
     * This will return the instance of the fragment
     *
     * @return Null is returned when no data has been set
     */
    @Nullable
    public static Fragment getInstance() {
        // Returns null until setData has been called at least once.
        if (mData != null) {
            ArticleStatsTabView fragment = new ArticleStatsTabView();
            fragment.mArticles = mData.articles;
            // A fresh fragment always opens on the first tab.
            fragment.cachedCurrentTab = 0;
            return fragment;
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter uses the child fragment manager, so the page fragments belong to this
        // fragment.
        mSlidingTabAdapter = new SlidingTabAdapter(getChildFragmentManager(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.tab_layout, container, false);
        ButterKnife.bind(this, rootView);

        String articleTitle = ""; // display nothing
        // The toolbar shows the article title only when there is exactly one article, and is blank
        // otherwise.
        if (mArticles.size() == 1) {
            articleTitle = mArticles.get(0).title; // Display specific article title.
        }
        ToolBarHelper.setupToolbar(getActivity(), articleTitle, true, false);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        showTabViewPage();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Records the visible tab so showTabViewPage can return to it when the view is rebuilt.
        cachedCurrentTab = mViewPager.getCurrentItem();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter releases the pages when the view goes away.
        mViewPager.setAdapter(null);
        if (getActivity() != null) {
            mNavigationManager.hideSlidingTabLayout(getActivity());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        mSlidingTabAdapter = null;
    }

    @Override
    public Fragment getItem(int i) {
        // Each page is a stats view for the article at that position, built from its article id.
        return ArticleStatsView.newInstance(mArticles.get(i).article_id);

    }

    @Override
    public String getTitle(int i) {
        return mArticles.get(i).title;
    }

    @Override
    public int getCount() {
        return mArticles.size();
    }

    /**
     * Method to show the viewpager.
     */
    private void showTabViewPage() {
        mViewPager.setAdapter(mSlidingTabAdapter);
        // Restores the tab saved in onPause or loaded from the saved state, or 0 for a new
        // fragment.
        mViewPager.setCurrentItem(cachedCurrentTab); // Navigate to cached position.
        mViewPager.setVisibility(View.VISIBLE); // Now finally shows viewpager.

        // Shows the tabs only if there are more than one article
        if (getActivity() != null && mArticles.size() > 1) {
            SlidingTabLayout indicator = mNavigationManager.showSlidingTabLayout(getActivity());
            indicator.setCustomTabColorizer(position -> ContextCompat.getColor(mContext, R.color.kono_green));

            indicator.setDistributeEvenly(true);
            indicator.setTitleSize(16);
            indicator.setViewPager(mViewPager);
        }
    }

    /**
     * The data holder for the fragment.
     */
    private static class Data {
        private ArrayList<SimpleArticle> articles;
    }
}
