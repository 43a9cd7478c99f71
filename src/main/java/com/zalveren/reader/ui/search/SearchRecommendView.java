/*
 * Shows the search landing screen: a horizontal strip of popular magazines and a vertical list of
 * popular articles inside a nested scroll view. It creates a presenter, asks it for both lists
 * once the view exists, and renders whatever the presenter pushes back through the view contract.
 * Cached magazines are displayed immediately and refreshed later. Articles are held in a field
 * marked for saved state and are fetched only when that field is empty.
 */
package com.zalveren.reader.ui.search;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.search.PopularMagazineAdapter;
import com.zalveren.reader.adapters.search.SearchAdapter;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.tools.MemoryCache;
import com.zalveren.reader.tools.OnNestedScrollListener;
import com.zalveren.reader.tools.ToolBarHelper;
import com.zalveren.reader.tools.item_decoration.MyDividerItemDecoration;
import com.zalveren.reader.tools.item_decoration.SpaceItemDecoration;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

public class SearchRecommendView extends SearchBaseView implements SearchContract.View {

    private static final String TAG = SearchRecommendView.class.getSimpleName();
    @BindView(R.id.popular_magazine) RecyclerView mMagazineView;
    @BindView(R.id.popular_article) RecyclerView mArticleView;
    @BindView(R.id.scroll_view) NestedScrollView mScrollView;
    @BindView(R.id.progress_bar) ProgressBar mProgressBar;

    private SearchContract.ActionListener mActionListener;
    private ViewTreeObserver.OnScrollChangedListener mScrollListener;

    /**
     * Holds the last article list shown. Because it is marked as saved state, a restored value
     * lets onViewCreated skip the network fetch.
     */
    @State ArrayList<? extends Parcelable> mPopularArticles;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created in onCreate and released in onDestroy, so the same instance is
        // reused when only the view is recreated.
        mActionListener = new SearchPresenter(this, mKonoLibraryManager, mSearchKeywordTool);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_recommend_layout, container, false);
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        ToolBarHelper.setupToolbar(getActivity(), "", false, false);
        // Clears focus once the reported vertical scroll offset goes past 10.
        mScrollListener = new OnNestedScrollListener(mScrollView) {
            @Override
            public void onScrollChanged(int scrollX, int scrollY) {
                if (scrollY > 10) {
                    SearchRecommendView.this.clearFocus();
                }
            }
        };
        // The listener is registered on the scroll view's tree observer here and removed in
        // onDestroyView, which keeps registration paired with view creation.
        mScrollView.getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Resets the query text to empty without submitting it, and hides the sorting menu item,
        // which this screen does not use.
        if (mSearchView != null) {
            mSearchView.setQuery("", false);
        }
        if (mSortingItem != null) {
            mSortingItem.setVisible(false);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        // Shows any cached magazines at once, then passes the same list (null when nothing is
        // cached) so the presenter can choose between a first display and an in-place update.
        List<Magazine> cachedPopular = MemoryCache.getCategoryItem(1);
        if (cachedPopular != null) {
            showPopularMagazines(cachedPopular);
        }

        if (mActionListener != null) {
            mActionListener.getPopularMagazines(cachedPopular);
        }

        // Restored articles are shown directly. Otherwise a fetch starts, and the fetch shows its
        // own progress indicator.
        if (mPopularArticles != null) {
            showSearchResults(mPopularArticles);
        } else {
            if (mActionListener != null) {
                mActionListener.getPopularArticles(getActivity());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the adapters and the scroll listener so the destroyed view hierarchy is not
        // kept referenced.
        mMagazineView.setAdapter(null);
        mArticleView.setAdapter(null);
        mScrollView.getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        mScrollListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mActionListener = null;
    }

    @Override
    public void showSearchResults(List<? extends Parcelable> searchResults) {
        // Copies the results into the saved-state field before the activity check, so they are
        // kept even when the fragment is detached and nothing is drawn.
        mPopularArticles = new ArrayList<>(searchResults);
        if (getActivity() != null) {
            Drawable articleDividerDrawable = ContextCompat.getDrawable(mContext, R.drawable.listview_divider);
            mArticleView.addItemDecoration(new MyDividerItemDecoration(articleDividerDrawable));
            mArticleView.setNestedScrollingEnabled(false);
            mArticleView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            mArticleView.setAdapter(new SearchAdapter(getActivity(), mPopularArticles, mKonoLibraryManager));
        }
    }

    @Override
    public void showPopularMagazines(List<Magazine> magazines) {
        if (getActivity() != null) {
            mMagazineView.setNestedScrollingEnabled(false);
            // Magazine items get 15 units of spacing on tablets and 12 on other devices.
            mMagazineView.addItemDecoration(new SpaceItemDecoration(mContext, isTablet() ? 15 : 12));
            mMagazineView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            mMagazineView.setAdapter(new PopularMagazineAdapter(getActivity(), magazines, mFollowManager));
        }
    }

    @Override
    public void showProgress() {
        // The progress bar and the article list are shown one at a time, and hideProgress reverses
        // this.
        mProgressBar.setVisibility(View.VISIBLE);
        mArticleView.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        mProgressBar.setVisibility(View.GONE);
        mArticleView.setVisibility(View.VISIBLE);
    }

    @Override
    public void notifyDataSetChanged() {
        // Does nothing until an adapter has been set by showPopularMagazines.
        if (mMagazineView.getAdapter() != null) {
            mMagazineView.getAdapter().notifyDataSetChanged();
        }
    }
}
