package com.zalveren.reader.ui.bookmark_group;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.BaseActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.adapters.bookmark.BookmarkGroupAdapter;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.bookmark.BookmarkGroup;
import com.zalveren.reader.model.bookmark.BookmarkItem;
import com.zalveren.reader.tools.ToolBarHelper;
import com.zalveren.reader.ui.fragments.BaseFragment;
import com.zalveren.reader.ui.widget.KonoProgressDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import icepick.State;

/**
 * Screen that chooses the groups of one bookmark, or the groups that several bookmarks are copied
 * into. Tapping a group toggles it; the complete item saves the choice.
 */
public class UpdateGroupView extends BaseFragment implements GroupContract.UpdateView,
        SwipeRefreshLayout.OnRefreshListener {

    private GroupContract.UpdateActionListener mActionListener;
    private final static String TAG = UpdateGroupView.class.getSimpleName();

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView mListView;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    @State BookmarkItem[] mBookmarkItems;

    @State boolean isCopying;

    @State String mSource;

    private List<BookmarkGroup> mBookmarkGroups;
    private boolean isCreatingGroup;
    private KonoProgressDialog mProgressDialog;

    /**
     * Static handoff from setData to getInstance; it holds one pending request at a time.
     */
    private static Data mData;

    public static void setData(GoToFragmentEvent.BookmarkData bookmarkData) {
        mData = new Data();
        mData.bookmarkItems = bookmarkData.bookmarkItems;
        mData.isCopying = bookmarkData.isCopying;
        mData.source = bookmarkData.source;
    }

    /**
     * Returns null unless setData ran first; clearing mData makes each handoff usable once.
     */
    public static Fragment getInstance() {
        if (mData != null) {
            UpdateGroupView fragment = new UpdateGroupView();
            fragment.mBookmarkItems = mData.bookmarkItems;
            fragment.isCopying = mData.isCopying;
            fragment.mSource = mData.source;
            mData = null;
            return fragment;
        } else {
            return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionListener = new UpdateGroupPresenter(this, mBookmarkManager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_layout, container, false);
        ButterKnife.bind(this, view);

        setHasOptionsMenu(true);
        ToolBarHelper.setupToolbar(getActivity(), R.string.update_group, true, false);

        mListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mSwipeRefreshLayout.setOnRefreshListener(this);

        if (getActivity() != null) {
            mProgressDialog = ((BaseActivity) getActivity()).getProgressDialog();
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (mBookmarkGroups != null) {
            showBookmarkGroups(mBookmarkGroups);
        } else {
            getBookmarkGroups();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A group made on the create screen already holds the bookmarks, so the list is reloaded
        // to show it.
        if (isCreatingGroup) {
            isCreatingGroup = false;
            getBookmarkGroups();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.bookmark_group_menu, menu);
        inflater.inflate(R.menu.toolbar_complete_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Nothing is sent before the groups have loaded.
        if (item.getItemId() == R.id.complete && mBookmarkGroups != null) {
            BookmarkGroup[] groups = mBookmarkGroups.toArray(new BookmarkGroup[0]);
            if (isCopying) {
                mActionListener.copyGroupsOfBookmark(getActivity(), mBookmarkItems, groups);
            } else {
                mActionListener.editGroupsOfBookmark(getActivity(), mBookmarkItems[0], groups);
            }
            return true;
        } else if (item.getItemId() == R.id.create_group) {
            // The bookmarks go into the new group as soon as it is created.
            isCreatingGroup = true;
            EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.CREATE_GROUP,
                    new GoToFragmentEvent.BookmarkData(mBookmarkItems, mSource)));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mListView.setAdapter(null);

        if (mProgressDialog != null) {
            mProgressDialog.hideProgress();
            mProgressDialog = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mActionListener = null;
    }

    @Override
    public void onRefresh() {
        getBookmarkGroups();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void getBookmarkGroups() {
        // A single bookmark shows the groups it is already in; a copy starts with none chosen.
        String bookmarkId = isCopying ? null : mBookmarkItems[0].id;
        mActionListener.getGroupsOfBookmark(getActivity(), bookmarkId);
    }

    @Override
    public void showBookmarkGroups(List<BookmarkGroup> list) {
        if (getActivity() == null) {
            return;
        }
        mBookmarkGroups = new ArrayList<>(list);
        BookmarkGroupAdapter adapter = new BookmarkGroupAdapter(getActivity(), mBookmarkGroups, 0, true);
        adapter.setItemClickListener(group -> {
            group.isSelected = !group.isSelected;
            mListView.getAdapter().notifyDataSetChanged();
        });
        mListView.setAdapter(adapter);
    }

    @Override
    public void onSuccess() {
        if (getActivity() != null) {
            // RESULT_OK tells the caller the groups changed so it can refresh.
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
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

    @Override
    public void showProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.showProgress(getString(R.string.processing));
        }
    }

    @Override
    public void hideProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.hideProgress();
        }
    }

    private static class Data {
        private BookmarkItem[] bookmarkItems;
        private boolean isCopying;
        private String source;
    }
}
