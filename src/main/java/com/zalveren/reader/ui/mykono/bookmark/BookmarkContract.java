/*
 * Declares the two sides of one bookmark group's screen. View is what the presenter calls back
 * into with progress, paging state, select-all completion and removal results. ActionListener is
 * what the screen and its adapter call to load, page through and remove bookmarks, or to remove
 * the whole group.
 */
package com.zalveren.reader.ui.mykono.bookmark;

import android.app.Activity;

import com.zalveren.reader.model.bookmark.BookmarkItem;

import java.util.List;

/**
 * Contract between the bookmark list of one group, its presenter and its adapter.
 */
public interface BookmarkContract {

    interface View {

        void showProgress();

        void hideProgress();

        /**
         * True means the last page has been loaded.
         */
        void resetLoadingStatus(boolean isFinished);

        /**
         * Called once every page is loaded after a select-all request.
         */
        void onSelectAll();

        void onGroupRemoved();

        void notifyItemRemoved(int index);
    }

    interface ActionListener {

        List<BookmarkItem> getCachedBookmarkItem();

        /**
         * Both overloads fetch a page of the group's items; the second one is also given an item
         * id as a starting point.
         */
        void getBookmarkItems(Activity activity);

        void getBookmarkItems(Activity activity, String latestItemId);

        BookmarkItem getPivotItem();

        void getAllBookmarkItems(Activity activity);

        void removeBookmarkItems(Activity activity, BookmarkItem[] bookmarkItems);

        void removeBookmarkItemsFromGroup(Activity activity, BookmarkItem[] bookmarkItems);

        void removeBookmarkGroup(Activity activity);

        /**
         * BookmarkView calls this from onDestroyView, before it drops its adapter.
         */
        void cancel();
    }
}
