/*
 * A fragment that shows one year's issues of a title in a grid, optionally with a full-width
 * preview cell first. Each onResume runs refreshFragment, which redraws an existing adapter,
 * rebuilds one from the cached list, or shows the preview alone and asks the presenter for the
 * year's magazines. The presenter is created in onCreate and cleared in onDestroy, so every call
 * to it is null-checked. The fields marked for state saving keep the cached list, so a rebuilt
 * view can skip the reload.
 */
package com.zalveren.reader.ui.vertical_scroll;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.vertical_scroll.LibraryIssueListAdapter;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.item_decoration.SpaceItemDecoration;
import com.zalveren.reader.ui.fragments.BaseFragment;

import icepick.State;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LibraryIssueListView extends BaseFragment implements LibraryIssueListContract.View, SwipeRefreshLayout.OnRefreshListener {
    private LibraryIssueListContract.ActionListener mActionListener;

    @BindView(R.id.recycler_view)
    RecyclerView mListView;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @State String mTitleId;
    @State int mYear;
    @State String mSource;
    @State Magazine mPreviewMagazine;
    @State boolean showPreview;
    @State ArrayList<Magazine> mCachedMagazines;

    /**
     * Stays 1 only until onCreate sets it to 3 on tablets or 2 on phones.
     */
    private int span = 1;
    private int headerMargin, margin;

    private static final String TAG = LibraryIssueListView.class.getSimpleName();

    /**
     * Values go straight into fields rather than an arguments bundle, so they outlive recreation
     * only through the state-saving injector.
     */
    public static Fragment newInstance(String titleId, int year, String source, Magazine previewMagazine, boolean showPreview) {
        LibraryIssueListView view = new LibraryIssueListView();
        view.mTitleId = titleId;
        view.mYear = year;
        view.mSource = source;
        view.mPreviewMagazine = previewMagazine;
        view.showPreview = showPreview;
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionListener = new LibraryIssueListPresenter(this, mKonoLibraryManager);
        span = isTablet() ? 3 : 2;
        headerMargin = isTablet() ? 141 : 79;
        margin = isTablet() ? 18 : 16;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_layout, container, false);
        ButterKnife.bind(this, view);
        if (showPreview) {
            mListView.addItemDecoration(new SpaceItemDecoration(mContext, margin, 1));
        } else {
            mListView.addItemDecoration(new SpaceItemDecoration(mContext, margin));
        }
        mSwipeRefreshLayout.setOnRefreshListener(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        refreshFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Detaches the adapter from the RecyclerView of the view being destroyed.
        mListView.setAdapter(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        mActionListener = null;
    }

    private void refreshFragment() {
        // Three cases: redraw an existing adapter, rebuild from the cache, or load fresh.
        if (mListView.getAdapter() != null) {
            mListView.getAdapter().notifyDataSetChanged();
        } else if (mCachedMagazines != null) {
            setAdapter(mCachedMagazines);
        } else {
            // In this branch the cache is null, so setAdapter replaces it with a one-item copy
            // when an activity is attached, and the presenter then receives that one-item list
            // instead of null.
            if (mPreviewMagazine != null) {
                setAdapter(Collections.singletonList(mPreviewMagazine));
            }
            if (mActionListener != null) {
                mActionListener.getAllMagazinesInAYear(mTitleId, mYear, mCachedMagazines);
            }
        }
    }

    @Override
    public void setAdapter(List<Magazine> list) {
        if (getActivity() != null) {
            // Copies the list so the adapter never holds the caller's list, which may be an
            // immutable singletonList.
            mCachedMagazines = new ArrayList<>(list);
            int headerWidth = LayoutUtils.getWidth(getActivity(), 1, headerMargin);
            int itemWidth = LayoutUtils.getWidth(getActivity(), span, margin);
            GridLayoutManager groupLayoutManager = new GridLayoutManager(getActivity(), span, GridLayoutManager.VERTICAL, false);
            // With a preview the first cell fills the whole row; on a tablet with span 3, position
            // 0 takes 3 columns and positions 1, 2 and 3 share the next row.
            groupLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return (showPreview && position == 0) ? span : 1;
                }
            });
            mListView.setLayoutManager(groupLayoutManager);
            mListView.setAdapter(new LibraryIssueListAdapter(getActivity(), mCachedMagazines, mSource, mKonoUserManager, mKonoMembershipManager,
                    mIssueDownloadManager, mRecentlyReadManager, new Handler(), headerWidth, itemWidth, showPreview));
        }
    }

    @Override
    public void onRefresh() {
        // A swipe always reloads, passing whatever list is cached at that moment.
        if (mActionListener != null) {
            mActionListener.getAllMagazinesInAYear(mTitleId, mYear, mCachedMagazines);
        }

        // The spinner is hidden after 500 ms whether or not the reload has finished.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }, 500L);
        }
    }

    @Override
    public void notifyItemRangeChanged() {
        if (mListView.getAdapter() != null) {
            // The cache is non-null whenever an adapter exists, because setAdapter sets both; with
            // 5 cached magazines this marks positions 1 through 5 and leaves position 0 alone.
            mListView.getAdapter().notifyItemRangeChanged(1, mCachedMagazines.size());
        }
    }

    @Override
    public void showProgress() {
        // The progress bar and the list are toggled as a pair, so only one is visible at a time.
        mProgressBar.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        mProgressBar.setVisibility(View.GONE);
        mListView.setVisibility(View.VISIBLE);
    }

}
