/*
 * Displays one bookmark group through a BookmarkPresenter, which is built in onCreate from
 * mBookmarkGroup; that field is set by newInstance or restored from saved state. The adapter
 * receives the presenter's cached item list, the presenter and this fragment, and uses the
 * presenter to page through the group. The presenter reports back through the View methods. Edit
 * mode, switched through EditableFragment, swaps the menu between browse actions and selection
 * actions. The adapter's selection queue feeds delete and copy. Progress is shown in the host
 * activity's shared progress dialog.
 */
package com.zalveren.reader.ui.mykono.bookmark;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.BaseActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.adapters.bookmark.BookmarkAdapter;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.bookmark.BookmarkGroup;
import com.zalveren.reader.model.bookmark.BookmarkItem;
import com.zalveren.reader.tools.ToolBarHelper;
import com.zalveren.reader.ui.fragments.EditableFragment;
import com.zalveren.reader.ui.widget.KonoProgressDialog;

import org.greenrobot.eventbus.EventBus;

import icepick.State;

/**
 * The bookmarks of one group, paged through BookmarkAdapter. Edit mode selects bookmarks to
 * remove or copy into groups; the long-press menu acts on a single bookmark.
 */
public class BookmarkView extends EditableFragment implements BookmarkContract.View,
        SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = BookmarkView.class.getSimpleName();

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView mListView;

    /**
     * Must be set before onCreate: the presenter is built from it there, and the menu code calls
     * isDefaultGroup on it without a null check.
     */
    @State BookmarkGroup mBookmarkGroup;

    /**
     * Created in onCreate and cleared in onDestroy, so one presenter spans every view this
     * fragment creates.
     */
    private BookmarkContract.ActionListener mActionListener;
    /**
     * Null until onCreateView runs with an activity present, and null again after onDestroyView.
     */
    private BookmarkAdapter mAdapter;
    /**
     * Borrowed from the activity, not created here; onDestroyView hides it and drops the
     * reference.
     */
    private KonoProgressDialog mProgressDialog;

    public static Fragment newInstance(GoToFragmentEvent.BookmarkGroupData data) {
        BookmarkView view = new BookmarkView();
        view.mBookmarkGroup = data.bookmarkGroup;
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before any view exists, because onCreateView passes it to the adapter.
        mActionListener = new BookmarkPresenter(this, mBookmarkManager, mBookmarkGroup);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_layout, container, false);
        ButterKnife.bind(this, view);

        setHasOptionsMenu(true);
        mListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mSwipeRefreshLayout.setOnRefreshListener(this);

        if (getActivity() != null) {
            // The cast requires the host activity to be a BaseActivity.
            mProgressDialog = ((BaseActivity) getActivity()).getProgressDialog();
            mNavigationManager.showBottomBar(getActivity(), GoToFragmentEvent.TargetFragment.MY_KONO);
            // The adapter reads the presenter's cached list, so loaded pages survive the view.
            mAdapter = new BookmarkAdapter(getActivity(), mBookmarkGroup,
                    mActionListener.getCachedBookmarkItem(), mActionListener, this);
            mListView.setAdapter(mAdapter);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is cancelled while the adapter still exists. Results that arrive later
        // find mAdapter null, which every View callback checks.
        mActionListener.cancel();
        mListView.setAdapter(null);
        mAdapter = null;

        if (mProgressDialog != null) {
            // Hiding the dialog here keeps one shown for a pending removal from staying up over
            // the next screen.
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
    protected int getActionMenu() {
        return R.menu.bookmark_menu;
    }

    @Override
    protected void onEditModeChanged(boolean editable) {
        if (mAdapter != null) {
            mAdapter.setEditMode(editable);
        }
        // With editable true, only select_all, delete_items and copy_to_group get true. With
        // editable false, edit_mode gets true, and rename_group and remove_group get true unless
        // this is the default group.
        resetMenuItem(R.id.edit_mode, !editable);
        resetMenuItem(R.id.select_all, editable);
        resetMenuItem(R.id.delete_items, editable);
        resetMenuItem(R.id.copy_to_group, editable);
        // The default group holds every bookmark, so it can be neither renamed nor removed.
        resetMenuItem(R.id.rename_group, !editable && !mBookmarkGroup.isDefaultGroup());
        resetMenuItem(R.id.remove_group, !editable && !mBookmarkGroup.isDefaultGroup());

        if (editable) {
            // In edit mode the toolbar is redrawn with onRefreshToolbar(0); otherwise the group's
            // name becomes the title again.
            onRefreshToolbar(0);
        } else {
            ToolBarHelper.setupToolbar(getActivity(), mBookmarkGroup.name, true, false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home && !allowBackPressed()) {
            // In edit mode the close icon only leaves edit mode.
            return true;
        } else if (id == R.id.edit_mode) {
            setEditMode(true);
            return true;
        } else if (id == R.id.select_all) {
            mAdapter.selectAll();
            return true;
        } else if (id == R.id.delete_items) {
            // Delete and copy both read the same selection queue from the adapter.
            removeBookmarkItems(mAdapter.getDeletedQueue());
            return true;
        } else if (id == R.id.copy_to_group) {
            BookmarkItem[] items = mAdapter.getDeletedQueue();
            // With nothing selected, nothing is posted and edit mode stays on.
            if (items.length > 0) {
                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.UPDATE_GROUP,
                        new GoToFragmentEvent.BookmarkData(items, "bookmark")));
                setEditMode(false);
            }
            return true;
        } else if (id == R.id.rename_group) {
            // Rename reuses the create-group screen, but passes this group along, whereas the
            // group list opens it with no payload.
            EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.CREATE_GROUP,
                    new GoToFragmentEvent.BookmarkGroupData(mBookmarkGroup)));
            return true;
        } else if (id == R.id.remove_group) {
            // The group is removed only after confirmation; the negative button just closes the
            // dialog. On success the presenter calls onGroupRemoved.
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.remove_group_title)
                    .setPositiveButton(R.string.delete_article_ok,
                            (dialog, which) -> mActionListener.removeBookmarkGroup(getActivity()))
                    .setNegativeButton(R.string.delete_article_cancel, null)
                    .show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The long-pressed item comes from the adapter. With no adapter or no selected item, the
        // event is passed on unhandled.
        BookmarkItem selectedItem = mAdapter != null ? mAdapter.getSelectedItem() : null;
        if (selectedItem == null) {
            return super.onContextItemSelected(item);
        }
        int id = item.getItemId();
        // Single-item actions wrap the item in a one-element array so they can reuse the batch
        // calls. Unlike edit-mode delete, both kinds of removal are offered here, and edit mode is
        // not touched.
        if (id == R.id.rm_bookmark_from_group) {
            mActionListener.removeBookmarkItemsFromGroup(getActivity(), new BookmarkItem[]{selectedItem});
            return true;
        } else if (id == R.id.rm_bookmark) {
            mActionListener.removeBookmarkItems(getActivity(), new BookmarkItem[]{selectedItem});
            return true;
        } else if (id == R.id.edit_bookmark_group) {
            EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.UPDATE_GROUP,
                    new GoToFragmentEvent.BookmarkData(selectedItem, "bookmark")));
            return true;
        }
        return super.onContextItemSelected(item);
    }

    /**
     * In the default group removing means unbookmarking; in another group it only takes the
     * bookmarks out of that group.
     */
    private void removeBookmarkItems(BookmarkItem[] items) {
        // An empty selection returns early, so edit mode stays on.
        if (items.length == 0) {
            return;
        }
        if (mBookmarkGroup.isDefaultGroup()) {
            mActionListener.removeBookmarkItems(getActivity(), items);
        } else {
            mActionListener.removeBookmarkItemsFromGroup(getActivity(), items);
        }
        // Edit mode ends as soon as the request is sent, without waiting for its result.
        setEditMode(false);
    }

    @Override
    public void onRefresh() {
        if (mAdapter != null) {
            // The adapter does the reload itself, and the spinner is stopped at once.
            mAdapter.refresh();
        }
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showProgress() {
        if (mProgressDialog != null) {
            mProgressDialog.showProgress(getString(R.string.processing));
        }
    }

    @Override
    public void hideProgress() {
        if (mProgressDialog != null) {
            mProgressDialog.hideProgress();
        }
    }

    @Override
    public void resetLoadingStatus(boolean isFinished) {
        // These callbacks check mAdapter for null because presenter results can arrive after
        // onDestroyView.
        if (mAdapter != null) {
            mAdapter.resetLoadingStatus(isFinished);
        }
    }

    @Override
    public void onSelectAll() {
        // Every page is loaded now, so select-all can take the whole group.
        if (mAdapter != null) {
            mAdapter.selectAll();
        }
    }

    @Override
    public void onGroupRemoved() {
        // The group is dropped from the manager's cache before the back press closes this screen.
        mBookmarkManager.removeBookmarkGroupFromCache(mBookmarkGroup);
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void notifyItemRemoved(int index) {
        // A negative index is ignored, and no row change is signalled.
        if (mAdapter != null && index >= 0) {
            mAdapter.notifyItemRemoved(index);
        }
    }
}
