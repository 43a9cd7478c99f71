/*
 * Drives the group-choice screen. Each request shows a progress state on the view and calls
 * BookmarkManager. The first emitted value hides the progress and reports to the view, while an
 * error hides it and shows a connection message. Saving sends only the ids of groups whose
 * isSelected flag is set. An edit replaces one bookmark's groups and writes the whole list to the
 * cache; a copy sends several bookmark ids and writes only the selected groups to each item's
 * cache entry.
 */
package com.zalveren.reader.ui.bookmark_group;

import android.app.Activity;

import com.zalveren.reader.api.BookmarkManager;
import com.zalveren.reader.model.bookmark.BookmarkGroup;
import com.zalveren.reader.model.bookmark.BookmarkItem;
import com.zalveren.reader.tools.ErrorMessageHandler;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

/**
 * Loads the groups a bookmark belongs to and saves a new group choice, for one bookmark or as a
 * copy of several bookmarks.
 */
public class UpdateGroupPresenter implements GroupContract.UpdateActionListener {

    private final GroupContract.UpdateView mGroupView;
    private final BookmarkManager mBookmarkManager;

    private final static String TAG = UpdateGroupPresenter.class.getSimpleName();

    UpdateGroupPresenter(GroupContract.UpdateView groupView, BookmarkManager bookmarkManager) {
        this.mGroupView = groupView;
        this.mBookmarkManager = bookmarkManager;
    }

    @Override
    public void getGroupsOfBookmark(final Activity activity, String bookmarkId) {
        // Loading uses the full-screen progress state, while saving uses the progress dialog.
        mGroupView.showProgress();
        // Without a bookmark id (a copy of several bookmarks) no group starts selected.
        (bookmarkId != null ? mBookmarkManager.getBookmarkGroups(bookmarkId) : mBookmarkManager.getBookmarkGroups())
                .subscribe(new Observer<List<BookmarkGroup>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load only hides the progress and shows the message;
                        // showBookmarkGroups is not called, so any earlier list stays.
                        mGroupView.hideProgress();
                        ErrorMessageHandler.showInternetError(activity);
                    }

                    @Override
                    public void onNext(List<BookmarkGroup> bookmarkGroups) {
                        mGroupView.hideProgress();
                        mGroupView.showBookmarkGroups(bookmarkGroups);
                    }
                });
    }

    @Override
    public void editGroupsOfBookmark(final Activity activity, final BookmarkItem item, final BookmarkGroup[] list) {
        mGroupView.showProgressDialog();
        // Only selected group ids are sent, so an empty selection sends an empty array.
        mBookmarkManager.editGroupsOfBookmark(item.id, getSelectedGroupIds(list))
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mGroupView.hideProgressDialog();
                        ErrorMessageHandler.showInternetError(activity);
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        // The cache follows the server only after it accepted the new choice.
                        mBookmarkManager.editBookmarkItemsFromCache(item, list);
                        mGroupView.hideProgressDialog();
                        mGroupView.onSuccess();
                    }
                });
    }

    @Override
    public void copyGroupsOfBookmark(final Activity activity, final BookmarkItem[] items, final BookmarkGroup[] list) {
        // The ids keep the order of items.
        String[] bookmarkIds = new String[items.length];
        for (int i = 0; i < items.length; i++) {
            bookmarkIds[i] = items[i].id;
        }
        mGroupView.showProgressDialog();
        mBookmarkManager.copyBookmarkToGroups(bookmarkIds, getSelectedGroupIds(list))
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mGroupView.hideProgressDialog();
                        ErrorMessageHandler.showInternetError(activity);
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        // A copy only adds, so unselected groups are left out of the cache update.
                        for (BookmarkItem item : items) {
                            // Each item gets a fresh array of the selected groups, built from the
                            // same list.
                            mBookmarkManager.editBookmarkItemsFromCache(item, getSelectedGroups(list));
                        }
                        mGroupView.hideProgressDialog();
                        mGroupView.onSuccess();
                    }
                });
    }

    /**
     * Keeps list order, and returns an empty array rather than null when nothing is selected.
     */
    private BookmarkGroup[] getSelectedGroups(BookmarkGroup[] list) {
        List<BookmarkGroup> selected = new ArrayList<>();
        for (BookmarkGroup group : list) {
            if (group.isSelected) {
                selected.add(group);
            }
        }
        return selected.toArray(new BookmarkGroup[0]);
    }

    /**
     * Ids line up with getSelectedGroups, one per selected group in list order.
     */
    private String[] getSelectedGroupIds(BookmarkGroup[] list) {
        BookmarkGroup[] selected = getSelectedGroups(list);
        String[] groupIds = new String[selected.length];
        for (int i = 0; i < selected.length; i++) {
            groupIds[i] = selected[i].id;
        }
        return groupIds;
    }
}
