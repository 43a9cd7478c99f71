/*
 * Groups the interfaces for two bookmark-group flows, each as a view paired with an action
 * listener. UpdateView and UpdateActionListener cover loading, editing and copying a bookmark's
 * groups. CreateView and CreateActionListener cover creating a group, copying bookmarks into a new
 * one and renaming one.
 */
package com.zalveren.reader.ui.bookmark_group;

import android.app.Activity;

import com.zalveren.reader.model.bookmark.BookmarkGroup;
import com.zalveren.reader.model.bookmark.BookmarkItem;

import java.util.List;

public interface GroupContract {

    interface UpdateView {

        void onSuccess();

        void showBookmarkGroups(List<BookmarkGroup> list);

        void showProgress();

        void hideProgress();

        void showProgressDialog();

        void hideProgressDialog();
    }

    interface UpdateActionListener {

        void getGroupsOfBookmark(Activity activity, String bookmarkId);

        /**
         * Edit takes a single item, while copyGroupsOfBookmark takes an array of items; both take
         * the groups as an array.
         */
        void editGroupsOfBookmark(Activity activity, BookmarkItem item, BookmarkGroup[] list);

        void copyGroupsOfBookmark(Activity activity, BookmarkItem[] items, BookmarkGroup[] list);
    }

    interface CreateView {

        void onSuccess();

        void showProgress();

        void hideProgress();
    }

    interface CreateActionListener {

        void createBookmarkGroup(Activity activity, String name);

        /**
         * Takes the new group's name as a plain String alongside the items; the contract itself
         * places no constraint on it.
         */
        void copyBookmarkToNewGroup(Activity activity, BookmarkItem[] items, String name);

        void editBookmarkGroup(Activity activity, BookmarkGroup group, String name);
    }
}
