/*
 * Shows the bookmark groups from getBookmarkGroupsWithDefault and opens either a group's bookmarks
 * or the create-group screen by posting navigation events on EventBus. The list is kept in
 * MemoryCache after the first load. onResume redraws from the existing adapter or from the cache,
 * and uses the network only when neither exists. Swipe-to-refresh always reloads, then replaces
 * both the cache and the adapter. The progress bar takes the list's place only while a load with
 * nothing cached is running.
 */
package com.zalveren.reader.ui.mykono.bookmark;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.bookmark.BookmarkGroupAdapter;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.bookmark.BookmarkGroup;
import com.zalveren.reader.tools.ErrorMessageHandler;
import com.zalveren.reader.tools.MemoryCache;
import com.zalveren.reader.tools.ToolBarHelper;
import com.zalveren.reader.ui.fragments.BaseFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

/**
 * The bookmark groups of the user, the "all bookmarks" group first. A tap opens the group's
 * bookmarks; the toolbar item creates a new group. The list is kept in MemoryCache, so groups
 * created or removed on other screens show up on return.
 */
public class BookmarkGroupView extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = BookmarkGroupView.class.getSimpleName();

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView mListView;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_layout, container, false);
        ButterKnife.bind(this, view);

        // Without this, onCreateOptionsMenu is never called and the create-group item does not
        // appear.
        setHasOptionsMenu(true);
        ToolBarHelper.setupToolbar(getActivity(), R.string.bookmark_title, true, false);

        mListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // getActivity() is null once the fragment is detached; the bottom bar is then left as it
        // is.
        if (getActivity() != null) {
            mNavigationManager.showBottomBar(getActivity(), GoToFragmentEvent.TargetFragment.MY_KONO);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The new-bookmark badge is cleared once the bookmarks are looked at.
        mBadgeManager.resetBookmarkQueue();
        // This runs on every return and also on first display, so the first load always starts
        // here rather than in onCreateView.
        refreshFragment();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first drops any items already in the menu, so only this screen's menu is shown.
        menu.clear();
        inflater.inflate(R.menu.bookmark_group_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.create_group) {
            // No payload opens the group screen in plain create mode.
            EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.CREATE_GROUP));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter here means that, when the view is recreated later, refreshFragment
        // finds no adapter and rebuilds from the cached list.
        mListView.setAdapter(null);
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped at once and does not wait for the reload; the list changes when
        // onNext arrives.
        getBookmarkGroups();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Reuses the adapter, then the cached groups; only with neither are the groups loaded.
     */
    private void refreshFragment() {
        // Example: on a return where the view was kept, the adapter is still set and only redraws.
        // After the view was recreated, the adapter is null, so the cached list is wrapped in a
        // new adapter with no request.
        if (mListView.getAdapter() != null) {
            mListView.getAdapter().notifyDataSetChanged();
        } else if (MemoryCache.getBookmarkGroups() != null) {
            setAdapter(MemoryCache.getBookmarkGroups());
        } else {
            // The full-screen progress is used only for the uncached first load; a swipe refresh
            // relies on its own spinner.
            showProgress();
            getBookmarkGroups();
        }
    }

    private void getBookmarkGroups() {
        // The result can arrive after the view is gone, which is why hideProgress and setAdapter
        // both check for the view.
        mBookmarkManager.getBookmarkGroupsWithDefault(getActivity())
                .subscribe(new Observer<List<BookmarkGroup>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the cache is left untouched and any list already shown stays.
                        hideProgress();
                        ErrorMessageHandler.showInternetError(getActivity());
                    }

                    @Override
                    public void onNext(List<BookmarkGroup> bookmarkGroups) {
                        hideProgress();
                        // The cache is filled before setAdapter's view check, so a result that
                        // arrives after the view is destroyed still serves the next
                        // refreshFragment.
                        MemoryCache.setBookmarkGroups(bookmarkGroups);
                        setAdapter(bookmarkGroups);
                    }
                });
    }

    private void setAdapter(List<BookmarkGroup> bookmarkGroups) {
        // A callback arriving after the view is gone is dropped.
        if (getActivity() == null || getView() == null) {
            return;
        }
        // A fresh adapter is built for every load rather than updating the previous one.
        BookmarkGroupAdapter adapter = new BookmarkGroupAdapter(getActivity(), bookmarkGroups, 0, false);
        // A tap posts the tapped group wrapped in BookmarkGroupData, the same type
        // BookmarkView.newInstance reads its group from.
        adapter.setItemClickListener(group -> EventBus.getDefault().post(
                new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.BOOKMARK_VIEW,
                        new GoToFragmentEvent.BookmarkGroupData(group))));
        mListView.setAdapter(adapter);
    }

    private void showProgress() {
        mProgressBar.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.GONE);
    }

    /**
     * This is also called from the load callbacks, which can run after the bound views are
     * destroyed.
     */
    private void hideProgress() {
        if (getView() != null) {
            mProgressBar.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
        }
    }
}
