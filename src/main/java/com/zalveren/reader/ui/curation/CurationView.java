/*
 * Fragment that shows one curation channel as a grid list, with its content coming from a
 * presenter chosen by channel id. The channel and source are set by newInstance and kept across
 * recreation as @State fields. onCreate needs the channel to pick the presenter, and the presenter
 * is asked to set up the layout once the view exists. setupGridLayout installs the grid,
 * decoration and adapter, then jumps to the scroll position kept in MemoryCache for this channel,
 * which onPause writes back. A local broadcast, registered with the view and dropped with it,
 * scrolls a visible page back to the top.
 */
package com.zalveren.reader.ui.curation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.curation.CurationAdapter;
import com.zalveren.reader.data_items.CurationDataItem;
import com.zalveren.reader.model.ListViewPositionRecord;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.model.curation.CurationChannel;
import com.zalveren.reader.tools.MemoryCache;
import com.zalveren.reader.tools.item_decoration.SpaceItemDecoration;
import com.zalveren.reader.ui.fragments.BaseFragment;

import icepick.State;

import java.util.Arrays;
import java.util.List;

public class CurationView extends BaseFragment
        implements CurationContract.View, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = CurationView.class.getSimpleName();

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @State
    CurationChannel mChannel;
    @State
    String mSource;

    /**
     * Spacing passed to both the item decoration and the adapter: 24 and 60 on tablets, 16 and 16
     * otherwise.
     */
    private int[] margins;
    private CurationContract.ActionListener mActionListener;
    @BindView(R.id.recycler_view)
    RecyclerView mListView;

    /**
     * The fields are set directly on the instance. mChannel must not be null, since onCreate
     * switches on its id.
     */
    public static Fragment newInstance(
            CurationChannel channel, String source) {
        CurationView fragment = new CurationView();
        fragment.mChannel = channel;
        fragment.mSource = source;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        margins = isTablet() ? new int[]{24, 60} : new int[]{16, 16};

        // Three channel ids get dedicated presenters, and any other id falls back to the generic
        // CurationPresenter. The editor channel also passes the fixed Title editor id.
        switch (mChannel.id) {
            case CurationChannel.KONO_EDITOR_ID:
                mActionListener = new TitleMagazinePresenter(this,
                        mKonoLibraryManager, mChannel, Title.KONO_EDITOR_ID);
                break;
            case CurationChannel.WEEKLY_ISSUE_ID:
                mActionListener = new WeeklyIssuePresenter(this, mCurationManager);
                break;
            case CurationChannel.RECOMMENDED_ARTICLE_ID:
                mActionListener = new RecommendArticlePresenter(this, mCurationManager,
                        mLanguageManager, mChannel);
                break;
            default:
                mActionListener = new CurationPresenter(this, mCurationManager,
                        mLanguageManager, mChannel);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.page_layout, container, false);
        ButterKnife.bind(this, rootView);
        rootView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.kono_table_content_color));

        mListView.setClipToPadding(false);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Registered here and unregistered in onDestroyView, so the receiver exists only while
        // mListView, which it scrolls, is in place.
        mLocalBroadcastManager.registerReceiver(mRenewReceiver,
                new IntentFilter("scroll_filter"));

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // setupLayout needs an Activity, so a fragment with no Activity skips it.
        if (getActivity() == null) return;
        mActionListener.setupLayout(getActivity(), isTablet());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds all rows on return only for article layouts. Other layouts are left as they are.
        if (mActionListener.isArticleLayout()) {
            if (mListView.getAdapter() != null)
                mListView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saving on pause keeps the cached scroll record current, so setupGridLayout can restore
        // it the next time this channel's list is built.
        saveVerticalPosition();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the adapter from the list before the view goes away.
        mListView.setAdapter(null);
        mLocalBroadcastManager.unregisterReceiver(mRenewReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mActionListener = null;
    }

    private BroadcastReceiver mRenewReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the page the user can see scrolls, so hidden pages keep their position.
            if (getUserVisibleHint()) {
                mListView.smoothScrollToPosition(0);
            }
        }
    };

    @Override
    public void onRefresh() {
        // The cast only happens when an adapter is set, so a pull before setupGridLayout leaves
        // the data untouched.
        if (mListView.getAdapter() != null) {
            ((CurationAdapter) mListView.getAdapter()).refresh();
        }
        if (mSwipeRefreshLayout.isRefreshing()) {
            // The spinner is hidden after a fixed 500 ms, not when the reload finishes.
            mSwipeRefreshLayout.postDelayed(() -> mSwipeRefreshLayout.setRefreshing(false), 500);
        }
    }


    /**
     * Layout
     */

    @Override
    public void setupGridLayout(List<CurationDataItem.Base> items, int spanCount) {
        if (getActivity() == null) return;

        // Changes the caller's list in place: a Header and an 8-unit PaddingItem go at the front,
        // so every original item moves down by two positions.
        items.addAll(0, Arrays.asList(new CurationDataItem.Header(), new CurationDataItem.PaddingItem(8)));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), spanCount, GridLayoutManager.VERTICAL, false);
        GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Highlight items fill a whole row and other items take one span. With spanCount
                // 3, a highlight spans 3 and a plain item spans 1. Positions at or past the list
                // size take 1 instead of failing.
                if (position < items.size() && items.get(position).isHighlight)
                    return spanCount;
                return 1;
            }
        };
        gridLayoutManager.setSpanSizeLookup(spanSizeLookup);

        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(mContext, margins);
        // Each position is painted with its item's colorId, falling back to the table content
        // color for positions outside the list.
        spaceItemDecoration.setColorProvider(position -> ContextCompat.getColor(
                mContext, position < items.size() ? items.get(position).colorId : R.color.kono_table_content_color));
        mListView.addItemDecoration(spaceItemDecoration);
        mListView.setLayoutManager(gridLayoutManager);
        mListView.setAdapter(new CurationAdapter(getActivity(), mChannel, items,
                mKonoMembershipManager, mRecentlyReadManager, mActionListener, mSource, spanCount, margins));

        // restore previous position
        ListViewPositionRecord position = MemoryCache.getCurationPosition(mChannel.id);
        // Restores the first visible index and pixel offset last written by saveVerticalPosition.
        // Both are read as positions in the list after the two leading items were inserted.
        gridLayoutManager.scrollToPositionWithOffset(position.my_index, position.my_offset);
    }

    @Override
    public void addToItemList(List<CurationDataItem.Base> items, boolean isHighlight, boolean hasHeader) {
        if (mListView.getAdapter() != null) {
            ((CurationAdapter) mListView.getAdapter()).addToItemList(items, isHighlight, hasHeader);
        }

        // The parent must implement CurationContract.TabView or the cast throws. It is given the
        // channel and whether this page is visible so it can set the tab dot.
        if (getParentFragment() != null) {
            ((CurationContract.TabView) getParentFragment())
                    .setTabLayoutDot(mChannel, getUserVisibleHint());
        }
    }

    private void saveVerticalPosition() {
        // Without a layout manager there is no position to record.
        if (mListView.getLayoutManager() == null) return;
        ListViewPositionRecord position = MemoryCache.getCurationPosition(mChannel.id);
        int top = 0;
        View view = mListView.getChildAt(0);
        // Only a grid manager is read. With any other manager, the cached record keeps its old
        // values.
        if (mListView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) mListView.getLayoutManager();
            position.my_index = layoutManager.findFirstVisibleItemPosition();
            // The offset is the first child's decorated top minus the top padding, so a top of 40
            // with padding 16 gives 24. With no child, the offset is 0.
            top = (view != null) ? layoutManager.getDecoratedTop(view) - mListView.getPaddingTop() : 0;
            position.my_offset = top;
        }
    }

}
