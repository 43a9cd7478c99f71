/*
 * Carries out three bookmark-group actions for the create and edit screen: creating an empty
 * group, creating a group from chosen bookmarks, and renaming a group. Each method shows the
 * view's progress and subscribes to the matching BookmarkManager call. On the emitted value it
 * logs where relevant, hides progress and reports success. On error it hides progress and shows an
 * internet error on the given activity. onCompleted does nothing, so all handling sits in onNext
 * and onError.
 */
package com.zalveren.reader.ui.bookmark_group;

import android.app.Activity;

import com.zalveren.reader.api.BookmarkManager;
import com.zalveren.reader.model.bookmark.BookmarkGroup;
import com.zalveren.reader.model.bookmark.BookmarkItem;
import com.zalveren.reader.tools.ErrorMessageHandler;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;

import rx.Observer;

public class CreateGroupPresenter implements GroupContract.CreateActionListener {

    private final GroupContract.CreateView mGroupView;
    private final BookmarkManager mBookmarkManager;
    /**
     * Origin label passed to the analytics events logged on create and copy; rename logs nothing.
     */
    private final String mSource;

    private final static String TAG = CreateGroupPresenter.class.getSimpleName();

    CreateGroupPresenter(GroupContract.CreateView groupView, BookmarkManager bookmarkManager, String source) {
        this.mGroupView = groupView;
        this.mBookmarkManager = bookmarkManager;
        this.mSource = source;
    }

    @Override
    public void createBookmarkGroup(final Activity activity, String groupName) {
        mGroupView.showProgress();
        mBookmarkManager.createBookmarkGroup(groupName).subscribe(
                new Observer<BookmarkGroup>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable throwable) {
                        mGroupView.hideProgress();
                        // Progress is hidden on both the error and success paths, so the dialog
                        // never stays up after the request ends.
                        ErrorMessageHandler.showInternetError(activity);
                    }

                    @Override
                    public void onNext(BookmarkGroup bookmarkGroup) {
                        AmplitudeEventLogger.createBookmarkGroup(mSource);
                        // Only the plain create path adds the new group to the manager's cache;
                        // copy and rename leave it alone here.
                        mBookmarkManager.addBookmarkGroupToCache(bookmarkGroup);
                        mGroupView.hideProgress();
                        mGroupView.onSuccess();
                    }
                });
    }

    @Override
    public void copyBookmarkToNewGroup(final Activity activity, final BookmarkItem[] bookmarkItems, String groupName) {
        // Only ids are sent, in the same order as the items. bookmarkItems must be non-null, and
        // an empty array sends an empty id list.
        String[] bookmarkIds = new String[bookmarkItems.length];

        for (int i = 0; i < bookmarkItems.length; i++) {
            bookmarkIds[i] = bookmarkItems[i].id;
        }

        mGroupView.showProgress();

        mBookmarkManager.copyBookmarkToNewGroup(bookmarkIds, groupName)
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mGroupView.hideProgress();
                        ErrorMessageHandler.showInternetError(activity);
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        // Logs one add event per copied item and then one group-creation event, so
                        // copying 3 bookmarks logs 4 events.
                        for (BookmarkItem item: bookmarkItems) {
                            AmplitudeEventLogger.addBookmarkToGroup(item, mSource);
                        }
                        AmplitudeEventLogger.createBookmarkGroup(mSource);
                        mGroupView.hideProgress();
                        mGroupView.onSuccess();
                    }
                });

    }

    @Override
    public void editBookmarkGroup(final Activity activity, final BookmarkGroup bookmarkGroup, final String groupName) {
        mGroupView.showProgress();

        mBookmarkManager.editBookmarkGroup(bookmarkGroup.id, groupName)
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mGroupView.hideProgress();
                        ErrorMessageHandler.showInternetError(activity);
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        // The caller's group object is renamed only after the server accepts the
                        // edit, so on error it keeps its old name.
                        bookmarkGroup.name = groupName;
                        mGroupView.hideProgress();
                        mGroupView.onSuccess();
                    }
                });
    }
}
