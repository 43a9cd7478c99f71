/*
 * Drives UpdateGroupPresenter with a view that records each callback's name in mCalls and a
 * BookmarkManager subclass that records what it is sent in mSent and answers with a given
 * Observable. The copy test answers with one value and expects the chosen group's cache to be
 * filled. The edit test answers with an error and expects the cache and screen to stay as they
 * were. MemoryCache is static and shared between tests, so each test uses its own group ids
 * (copy-… and edit-…) to keep from seeing the other's entries.
 */
package com.zalveren.reader.ui.bookmark_group;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zalveren.reader.api.BookmarkManager;
import com.zalveren.reader.model.bookmark.BookmarkGroup;
import com.zalveren.reader.model.bookmark.BookmarkItem;
import com.zalveren.reader.tools.MemoryCache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import rx.Observable;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdateGroupPresenterTest {

    /**
     * Order matters: the tests compare the whole list, so any extra or reordered callback fails
     * them.
     */
    private final List<String> mCalls = new ArrayList<>();
    /**
     * Filled in pairs, bookmark ids then group ids. The edit override wraps its single id in a
     * one-element array so both calls record the same shape.
     */
    private final List<String[]> mSent = new ArrayList<>();

    private final GroupContract.UpdateView mView = new GroupContract.UpdateView() {
        @Override
        public void onSuccess() {
            mCalls.add("success");
        }

        @Override
        public void showBookmarkGroups(List<BookmarkGroup> list) {
            mCalls.add("groups");
        }

        @Override
        public void showProgress() {
            mCalls.add("progress");
        }

        @Override
        public void hideProgress() {
            mCalls.add("hide");
        }

        @Override
        public void showProgressDialog() {
            mCalls.add("dialog");
        }

        @Override
        public void hideProgressDialog() {
            mCalls.add("hideDialog");
        }
    };

    /**
     * The answer Observable decides which path the presenter takes: a value for success, an error
     * for failure.
     */
    private UpdateGroupPresenter presenter(Observable<Void> answer) {
        // The four constructor arguments are null. The test depends on the presenter reaching the
        // manager only through the two overrides below.
        BookmarkManager manager = new BookmarkManager(null, null, null, null) {
            @Override
            public Observable<Void> editGroupsOfBookmark(String bookmarkId, String[] groupIds) {
                mSent.add(new String[]{bookmarkId});
                mSent.add(groupIds);
                return answer;
            }

            @Override
            public Observable<Void> copyBookmarkToGroups(String[] bookmarkIds, String[] groupIds) {
                mSent.add(bookmarkIds);
                mSent.add(groupIds);
                return answer;
            }
        };
        return new UpdateGroupPresenter(mView, manager);
    }

    /**
     * The selection flag goes in through the constructor, and the id is set afterwards.
     */
    private static BookmarkGroup group(String id, boolean selected) {
        BookmarkGroup group = new BookmarkGroup(selected);
        group.id = id;
        return group;
    }

    @Test
    public void copySendsOnlyTheChosenGroupsAndCachesTheBookmarksThere() {
        // b2 comes after b1 here, but the cache is expected to hold it first.
        BookmarkItem[] items = {new BookmarkItem("b1"), new BookmarkItem("b2")};
        BookmarkGroup[] groups = {group("copy-g1", true), group("copy-g2", false)};

        // Observable.just emits one value and completes, which the presenter treats as success.
        presenter(Observable.just((Void) null)).copyGroupsOfBookmark(null, items, groups);

        // The unselected copy-g2 must be dropped before the request: only copy-g1 is sent.
        assertArrayEquals(new String[]{"b1", "b2"}, mSent.get(0));
        assertArrayEquals(new String[]{"copy-g1"}, mSent.get(1));
        // The group cache keeps bookmarks newest (highest id) first.
        assertEquals(Arrays.asList(items[1], items[0]), MemoryCache.getBookmarkItems("copy-g1"));
        // The unselected group gets nothing added to its cache.
        assertTrue(MemoryCache.getBookmarkItems("copy-g2").isEmpty());
        // Only the progress dialog is used, shown and then hidden before onSuccess. showProgress
        // and showBookmarkGroups are never called.
        assertEquals(Arrays.asList("dialog", "hideDialog", "success"), mCalls);
    }

    @Test
    public void refusedGroupChoiceKeepsTheScreenAndTheCache() {
        BookmarkItem item = new BookmarkItem("b3");
        // Seeds edit-g2 with the bookmark, so the test can tell whether the failed request changes
        // existing entries.
        MemoryCache.getBookmarkItems("edit-g2").add(item);
        BookmarkGroup[] groups = {group("edit-g1", true), group("edit-g2", false)};

        // The request fails at once with a bare Throwable.
        presenter(Observable.error(new Throwable())).editGroupsOfBookmark(null, item, groups);

        // The request is still sent with only the selected group, before the failure arrives.
        assertArrayEquals(new String[]{"b3"}, mSent.get(0));
        assertArrayEquals(new String[]{"edit-g1"}, mSent.get(1));
        assertTrue(MemoryCache.getBookmarkItems("edit-g1").isEmpty());
        assertEquals(Arrays.asList(item), MemoryCache.getBookmarkItems("edit-g2"));
        // On failure the dialog is still hidden, but onSuccess is never called.
        assertEquals(Arrays.asList("dialog", "hideDialog"), mCalls);
    }
}
