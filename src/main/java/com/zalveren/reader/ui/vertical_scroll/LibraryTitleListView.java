/*
 * Shows one category's magazines for a library as a grid with an optional banner row, acting as
 * the view for two presenters: a title-list presenter that supplies magazines and a banner
 * presenter that supplies banner groups. Data arrives through setAdapter and setBannerGroup, which
 * build or update the RecyclerView. The scroll position is kept per category id in MemoryCache,
 * written on pause and reapplied each time the adapter is built. Local broadcasts ask the page to
 * scroll to the top or to show banners, and a swipe gesture reloads from the server.
 */
package com.zalveren.reader.ui.vertical_scroll;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.TopBannerAdapter;
import com.zalveren.reader.adapters.vertical_scroll.LibraryTitleListAdapter;
import com.zalveren.reader.model.Category;
import com.zalveren.reader.model.ListViewPositionRecord;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.banner.BannerGroup;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.MemoryCache;
import com.zalveren.reader.tools.item_decoration.SpaceItemDecoration;
import com.zalveren.reader.ui.banner.BannerContract;
import com.zalveren.reader.ui.banner.BannerPresenter;
import com.zalveren.reader.ui.fragments.BaseFragment;

import java.util.List;

public class LibraryTitleListView extends BaseFragment implements LibraryTitleListContract.View,
        BannerContract.View, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = LibraryTitleListView.class.getSimpleName();
    String mLibrary;
    Category mCategory;
    @BindView(R.id.recycler_view) RecyclerView mListView;
    @BindView(R.id.progress_bar) ProgressBar mProgressBar;
    @BindView(R.id.swipe_refresh) SwipeRefreshLayout mSwipeRefreshLayout;

    private LibraryTitleListContract.ActionListener mActionListener;
    private BannerContract.ActionListener mBannerActionListener;

    // grid layout specific
    private RecyclerView.ItemDecoration mItemDecoration;
    /**
     * Column count of the grid; onCreate replaces this default before any adapter is built.
     */
    private int span = 1;
    private int margin;

    public static Fragment newInstance(String library, Category category) {
        LibraryTitleListView fragment = new LibraryTitleListView();
        fragment.mLibrary = library;
        fragment.mCategory = category;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both presenters are built from mLibrary and mCategory, so those fields must already be
        // set, as newInstance does, before onCreate runs.
        mActionListener = new LibraryTitleListPresenter(this, mKonoLibraryManager, mFollowManager,
                mCategory.id);
        mBannerActionListener = new BannerPresenter(this, mKonoLibraryManager, mKRSManager,
                mLibrary);
        // Tablets get three columns with margin 18, other devices two columns with margin 16.
        span = isTablet() ? 3 : 2;
        margin = isTablet() ? 18 : 16;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_layout, container, false);
        ButterKnife.bind(this, view);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        IntentFilter filter = new IntentFilter();
        filter.addAction("scroll_filter");
        filter.addAction("finished_filter");
        // Registered here and unregistered in onDestroyView, so each created view holds one
        // registration.
        mLocalBroadcastManager.registerReceiver(mRenewReceiver, filter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshFragment();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stores the scroll position now, because setAdapter reads it back when the list is
        // rebuilt.
        saveVerticalPosition();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mListView.setAdapter(null);
        mLocalBroadcastManager.unregisterReceiver(mRenewReceiver);
        mItemDecoration = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mActionListener = null;
        mBannerActionListener = null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before a view exists, and the list is only touched when there is
        // one.
        if (getView() != null && isVisibleToUser) {
            notifyDataSetChanged();
        }
    }

    private void refreshFragment() {
        // An existing adapter is only redrawn; without one, cached magazines are loaded first so
        // the page can fill before the server reply arrives.
        if (mListView.getAdapter() != null) {
            mListView.getAdapter().notifyDataSetChanged();
        } else {
            if (mActionListener != null) {
                mActionListener.getCachedMagazines();
            }
        }
        if (mActionListener != null) {
            // The server request runs on every resume, whether or not an adapter already exists.
            mActionListener.getMagazinesFromServer(getActivity());
        }
    }

    @Override
    public void setAdapter(List<Magazine> magazines) {
        if (getActivity() != null) {
            // Item width comes from the screen, the column count and the margin, and is handed to
            // the adapter.
            int width = LayoutUtils.getWidth(getActivity(), span, margin);
            LibraryTitleListAdapter adapter = new LibraryTitleListAdapter(getActivity(),
                    mCategory.id, magazines, mFollowManager, mActionListener,
                    mBannerActionListener, width);

            GridLayoutManager manager = new GridLayoutManager(getActivity(), span);
            // Banner rows and the empty state fill the whole row; each magazine takes one column.
            // With span 2, the banner sits alone and magazines follow two per row.
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (adapter.isBannerView(position) || adapter.isEmpty()) {
                        return span;
                    }
                    return 1; // 1 span per magazine entry
                }
            });

            mListView.setItemAnimator(new DefaultItemAnimator());
            mListView.setLayoutManager(manager);
            mListView.setAdapter(adapter);
            resetItemDecoration();

            // Restores the index and pixel offset that saveVerticalPosition stored for this
            // category.
            ListViewPositionRecord record = MemoryCache.getCategoryPosition(mCategory.id);
            manager.scrollToPositionWithOffset(record.my_index, record.my_offset);
        }
    }

    @Override
    public void onRefresh() {
        // Resetting the record keeps the next setAdapter from jumping back to the old scroll
        // position.
        MemoryCache.getCategoryPosition(mCategory.id).clear(); // clear cached scrolling position
        if (mActionListener != null) {
            mActionListener.getMagazinesFromServer(getActivity());
        }
        // The spinner is hidden 500 ms after the gesture, whether or not the server reply has come
        // in.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.postDelayed(() -> mSwipeRefreshLayout.setRefreshing(false),
                    500L);
        }
    }

    @Override
    public void setBannerGroup(BannerGroup bannerGroup) {
        // Banners are only applied when the current adapter supports them; otherwise the call does
        // nothing.
        if (mListView.getAdapter() instanceof TopBannerAdapter) {
            ((TopBannerAdapter) mListView.getAdapter()).setBannerGroup(bannerGroup);
            mListView.getAdapter().notifyDataSetChanged();
            // Called again because whether a banner is present decides which spacing decoration is
            // used.
            resetItemDecoration();
        }
    }

    private BroadcastReceiver mRenewReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() == null) {
                return;
            }
            String action = intent.getAction();
            switch (action) {
                case "scroll_filter":
                    // Only the page the user sees scrolls, so hidden pages keep their positions.
                    if (getUserVisibleHint()) { // only when visible
                        mListView.smoothScrollToPosition(0); // scroll to top
                    }
                    break;
                case "finished_filter":
                    // Uses the banner group the presenter already holds when there is one;
                    // otherwise asks the presenter to fetch it.
                    if (mBannerActionListener.getCachedBannerGroup() != null) {
                        setBannerGroup(mBannerActionListener.getCachedBannerGroup());
                    } else {
                        mBannerActionListener.getBannerGroup();
                    }
                    break;
            }
        }
    };

    @Override
    public void notifyDataSetChanged() {
        if (mListView.getAdapter() != null) {
            mListView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void notifyItemRemoved(int position) {
        if (mListView.getAdapter() != null && position >= 0) {
            // The incoming position is passed through the adapter's getViewPosition before the
            // adapter is notified.
            position = ((TopBannerAdapter) mListView.getAdapter()).getViewPosition(position);
            mListView.getAdapter().notifyItemRemoved(position);
            // Items after the removed one shift, so the range from that position onward is marked
            // changed as well.
            mListView.getAdapter().notifyItemRangeChanged(position, mListView.getAdapter().getItemCount());
        }
    }

    @Override
    public void showProgress() {
        mProgressBar.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        mProgressBar.setVisibility(View.GONE);
        mListView.setVisibility(View.VISIBLE);
    }

    private void resetItemDecoration() {
        if (mListView.getAdapter() instanceof TopBannerAdapter) {
            // The old decoration is removed first; otherwise each call would add another one and
            // the spacing would build up.
            mListView.removeItemDecoration(mItemDecoration);
            // With a banner present, the three-argument SpaceItemDecoration constructor is used;
            // without one, the two-argument constructor.
            mItemDecoration = (((TopBannerAdapter) mListView.getAdapter()).hasBanner()) ?
                    new SpaceItemDecoration(mContext, margin, 1) :
                    new SpaceItemDecoration(mContext, margin);
            mListView.addItemDecoration(mItemDecoration);
        }
    }

    /**
     * Saves the current scrolling position of the page, which is restored
     * when the adapter is set again.
     */
    private void saveVerticalPosition() {
        if (mListView.getLayoutManager() != null) {
            ListViewPositionRecord record = MemoryCache.getCategoryPosition(mCategory.id);
            // Only a GridLayoutManager is ever installed, by setAdapter, so this cast matches the
            // list's layout.
            GridLayoutManager manager = ((GridLayoutManager) mListView.getLayoutManager());
            View v = mListView.getChildAt(0);
            record.my_index = manager.findFirstVisibleItemPosition();
            // The decorated top of the first child is its pixel offset, and it is negative when
            // that child is partly scrolled off; with no children, the offset is 0.
            record.my_offset = (v == null) ? 0 : manager.getDecoratedTop(v);
        }
    }
}
