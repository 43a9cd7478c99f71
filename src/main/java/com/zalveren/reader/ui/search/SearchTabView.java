/*
 * Search-results fragment that shows the results for one keyword as two swipeable pages, magazines
 * at position 0 and articles at position 1. The keyword is staged by setData and consumed by
 * getInstance. The fragment acts as the SlidingTabInterface that the SlidingTabAdapter asks for
 * pages, titles and count. It fills the toolbar search box with the keyword and shows a sorting
 * menu item. That item opens a positioned dialog on tablets and a bottom sheet otherwise, listing
 * the sort policies for the current page. The last selected page is kept in a static field, so a
 * later instance opens on the same tab.
 */
package com.zalveren.reader.ui.search;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import icepick.State;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.search.SearchSortingAdapter;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.ToolBarHelper;
import com.zalveren.reader.tools.tab_tools.SlidingTabAdapter;
import com.zalveren.reader.tools.tab_tools.SlidingTabInterface;
import com.zalveren.reader.tools.tab_tools.SlidingTabLayout;
import com.zalveren.reader.ui.bottomsheet.SortingSheet;
import com.zalveren.reader.ui.widget.KonoDialog;

public class SearchTabView extends SearchBaseView implements SlidingTabInterface {

    private static final String TAG = SearchTabView.class.getSimpleName();

    @State
    String keyword;

    /**
     * Pending arguments for the next getInstance call, held statically between setData and
     * getInstance and cleared once they are consumed.
     */
    private static Data mData;

    /**
     * Shared by all instances: written in onPause and applied in showTabViewPage, so it outlives
     * the fragment and is not part of the saved state.
     */
    private static int mSelectedTab;

    @State
    String[] titles;

    private SlidingTabAdapter mSlidingTabAdapter;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private SlidingTabLayout mTabLayout;

    /**
     * Screen centre of the sorting menu item, found after the next global layout. It stays null
     * until then and is reset in onDestroyView, and the tablet dialog is only shown while it is
     * set.
     */
    private Point mSortingItemPoint;

    public static void setData(String keywords) {
        mData = new Data();
        mData.keyword = keywords;
    }

    /**
     * Returns null unless setData was called since the last call. For example, after
     * setData("cat") the first call returns a fragment with keyword "cat" and a second call
     * returns null.
     */
    public static Fragment getInstance() {
        if (mData != null) {
            SearchTabView searchTabView = new SearchTabView();
            searchTabView.keyword = mData.keyword;
            mData = null;
            return searchTabView;
        }

        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mSlidingTabAdapter = new SlidingTabAdapter(getChildFragmentManager(), this);

        // Defaults apply only on first creation; after a restore, the saved titles, including any
        // suffix added by updateTitleInfo, are kept.
        if (titles == null) {
            titles = new String[]{getString(R.string.magazine_string), getString(R.string.article)};
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_layout, container, false);
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        ToolBarHelper.setupToolbar(getActivity(),"",false,true);
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        if (null != mSearchView) {
            // The false flag fills the search box without submitting the query again.
            mSearchView.setQuery(keyword, false);
            clearFocus();
        }

        if (getActivity() != null && mSortingItem != null) {
            mSortingItem.setVisible(true);
            // The menu item only gets a view after layout, so its position is read from a layout
            // listener rather than here.
            findSortingItemPoint(getActivity());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.sorting) {
            onClickSortingItem();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        showTabViewPage();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stored here so that a page recreated after this view is destroyed reopens on the same
        // tab.
        mSelectedTab = mViewPager.getCurrentItem();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Detaches the adapter so the pager releases its child pages along with this view.
        mViewPager.setAdapter(null);
        mSortingItemPoint = null;
        mTabLayout = null;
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
    public Fragment getItem(int position) {
        // The position selects the page type: 0 is the magazine list and 1 is the article list.
        return SearchPagerView.newInstance(keyword, position);
    }

    @Override
    public String getTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    /**
     * Rebuilds a title from its base string plus the given suffix, so repeated calls replace the
     * suffix instead of stacking it. Only indexes 0 and 1 change the array. If the tab layout
     * exists, the change is pushed to it as well.
     */
    void updateTitleInfo(int index, String append) {
        switch (index) {
            case 0:
                titles[0] = getString(R.string.magazine_string) + append;
                break;
            case 1:
                titles[1] = getString(R.string.article) + append;
                break;
        }
        if (mTabLayout != null) {
            mTabLayout.updateTitle(index, titles[index]);
        }
    }

    private void showTabViewPage() {
        if (getActivity() != null) {
            // The tab strip belongs to the activity's navigation manager and is hidden again in
            // onDestroyView. The pager needs its adapter and current item before setViewPager
            // binds the strip to it.
            mTabLayout = mNavigationManager.showSlidingTabLayout(getActivity());

            mViewPager.setAdapter(mSlidingTabAdapter);
            mViewPager.setCurrentItem(mSelectedTab);
            mViewPager.setVisibility(View.VISIBLE);

            mTabLayout.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
                @Override
                public int getIndicatorColor(int position) {
                    return ContextCompat.getColor(mContext, R.color.kono_green);
                }
            });
            mTabLayout.setDistributeEvenly(true);
            mTabLayout.setTitleSize(16);
            mTabLayout.setViewPager(mViewPager);
        }
    }

    private void findSortingItemPoint(final Activity activity) {
        activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener is removed on its first callback, so the position is
                        // measured once for each menu creation.
                        activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        View anchorView = activity.findViewById(R.id.sorting);
                        if (anchorView != null) {
                            mSortingItemPoint = LayoutUtils.findCenterPoint(activity, anchorView, false);
                        }
                    }
                });
    }

    private void onClickSortingItem() {
        // Each page has its own preference key and policy list: 3 policies for magazines and 5 for
        // articles.
        if (mViewPager.getCurrentItem() == 0) {
            showSortingList("magazine_sorting_policy",
                    "policy_popularity",
                    "policy_name",
                    "policy_reverse_name");
        } else if (mViewPager.getCurrentItem() == 1) {
            showSortingList("article_sorting_policy",
                    "policy_correlation",
                    "policy_time",
                    "policy_reverse_time",
                    "policy_name",
                    "policy_reverse_name");
        }
    }

    private void showSortingList(String keyString, String... policies) {
        if (getActivity() != null) {
            // On a tablet whose item position is not yet known, nothing is shown.
            if (isTablet() && mSortingItemPoint != null) {
                int width = LayoutUtils.dpToPx(mContext, 360);
                int height = ViewGroup.LayoutParams.WRAP_CONTENT;
                KonoDialog sortingListDialog = new KonoDialog(getActivity());
                RecyclerView sortingListView = new RecyclerView(getActivity());
                sortingListView.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.white));
                sortingListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                sortingListView.setAdapter(new SearchSortingAdapter(getActivity(),
                        mSharedPreferences,
                        policies,
                        keyString,
                        sortingListDialog::dismiss));

                sortingListDialog.setContentView(sortingListView);
                // The left edge is placed at point.x - width, so the dialog's right edge lines up
                // with the item's centre. For example, at 3x density the width is 1080 px, and
                // with point.x of 1500 the dialog starts at x = 420.
                sortingListDialog.setGravity(Gravity.TOP | Gravity.START, mSortingItemPoint.x - width, mSortingItemPoint.y)
                        .setLayout(width, height)
                        .setBackgroundColor(android.R.color.transparent)
                        .show();
            } else if (!isTablet()) {
                SortingSheet.newInstance(keyString,
                        policies).show(getActivity().getSupportFragmentManager());
            }
        }
    }

    /**
     * Holder for the keyword passed from setData to getInstance.
     */
    private static class Data {
        private String keyword;
    }

}
