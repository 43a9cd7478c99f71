/*
 * Wraps the bookmark endpoints of the API in RxJava observables and keeps MemoryCache's bookmark
 * lists in step with local edits. Each network method first checks login and fails at once with a
 * bare Throwable when logged out. Otherwise it passes the user's kid and token, runs the call on
 * the io scheduler and delivers on the Android main thread. Toggling rewrites the Article's
 * bookmark_id before the reply arrives, restores it when the server rejects the request, and tells
 * BadgeManager's bookmark queue of each change. The cache methods edit MemoryCache's lists in
 * place, keeping item lists in descending id order and group lists by name.
 */
package com.zalveren.reader.api;

import android.app.Activity;

import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.PagingResponse;
import com.zalveren.reader.model.bookmark.BookmarkGroup;
import com.zalveren.reader.model.bookmark.BookmarkItem;
import com.zalveren.reader.model.exception.ApiException;
import com.zalveren.reader.tools.MemoryCache;

import java.text.Collator;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Singleton
public class BookmarkManager {

    private final KonoUserManager mKonoUserManager;
    private final KonoLibraryManager mKonoLibraryManager;
    private final BadgeManager mBadgeManager;
    private final ApiManager mApiManager;
    /**
     * Used only by the cache methods below: descending-id sorts for item lists and ascending-name
     * sorts for group lists.
     */
    private final Collator mCollator;

    @Inject
    public BookmarkManager(KonoUserManager mKonoUserManager, KonoLibraryManager mKonoLibraryManager,
                           BadgeManager mBadgeManager, ApiManager mApiManager) {
        this.mKonoUserManager = mKonoUserManager;
        this.mKonoLibraryManager = mKonoLibraryManager;
        this.mBadgeManager = mBadgeManager;
        this.mApiManager = mApiManager;

        // The locale is fixed to English, so cached orderings come out the same whatever the
        // device locale is.
        this.mCollator = Collator.getInstance(Locale.ENGLISH);
    }

    /**
     * A null bookmark_id means not bookmarked, so the call bookmarks; any other value, including
     * the empty in-flight marker set by bookmark, goes to unBookmark. Example: two quick taps on
     * an unbookmarked article; the first sets bookmark_id to the empty marker and starts the
     * request, the second sees that marker, and unBookmark fails at once, so no second request is
     * sent.
     */
    public Observable<BookmarkItem> toggleBookmark(Article article) {
        return article.bookmark_id == null ? bookmark(article) : unBookmark(article);
    }

    private Observable<BookmarkItem> bookmark(final Article article) {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Throwable());
        }

        // Marks the request as in flight. It is non-null, so toggleBookmark routes a repeated
        // toggle to unBookmark, and empty, so unBookmark refuses it instead of sending a removal
        // for an id the server has not returned yet.
        article.bookmark_id = "";

        // The article id is sent as a one-element array. The doOnError further down also clears
        // bookmark_id when the call itself errors, a case the flatMap branch never sees.
        return mApiManager.getKonoApi().bookmark(mKonoUserManager.getUserInfo().kid,
                new String[]{article.article_id}, mKonoUserManager.getUserInfo().token)
                .flatMap(response -> {
                    // Success needs at least one returned item; the first is taken as this
                    // article's bookmark, and its id replaces the in-flight marker. An
                    // unsuccessful response or an empty body clears the marker, so the article
                    // reads as unbookmarked again.
                    if (response.isSuccessful() && response.body() != null && response.body().size() > 0) {
                        BookmarkItem bookmarkItem = response.body().get(0);
                        article.bookmark_id = bookmarkItem.id;
                        mBadgeManager.addToBookmarkQueue(bookmarkItem.id);
                        return Observable.just(bookmarkItem);
                    } else {
                        article.bookmark_id = null;
                        return Observable.error(new Throwable());
                    }
                })
                .doOnError(throwable -> article.bookmark_id = null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<BookmarkItem> unBookmark(final Article article) {
        // Saved locally because bookmark_id is cleared before the request, yet the id is still
        // needed for the call and for restoring it.
        final String bookmark_id = article.bookmark_id;

        // An empty id is bookmark's in-flight marker, so removal is refused until the server has
        // assigned a real id.
        if (!mKonoUserManager.isLoggedIn() || "".equals(bookmark_id)) {
            return Observable.error(new Throwable());
        }

        // Shows the article as unbookmarked while the request runs.
        article.bookmark_id = null;

        return mApiManager.getKonoApi().unBookmark(mKonoUserManager.getUserInfo().kid,
                bookmark_id, mKonoUserManager.getUserInfo().token)
                .flatMap(response -> {
                    // On success the emitted BookmarkItem carries only the removed id. On an
                    // unsuccessful response the saved id is written back to the article.
                    if (response.isSuccessful()) {
                        mBadgeManager.removeFromBookmarkQueue(bookmark_id);
                        return Observable.just(new BookmarkItem(bookmark_id));
                    } else {
                        article.bookmark_id = bookmark_id;
                        return Observable.error(new Throwable());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Each listing method fails with ApiException carrying the HTTP code on a non-2xx response,
     * then passes the page through filterTitle with the same limit.
     */
    public Observable<PagingResponse<BookmarkItem>> getBookmarkItems(int limit) {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Throwable());
        }

        return mApiManager.getKonoApi().getBookmarkItems(mKonoUserManager.getUserInfo().kid, limit,
                mKonoUserManager.getUserInfo().token)
                .flatMap(response -> {
                    if (response.isSuccessful()) {
                        return Observable.just(response.body());
                    } else {
                        return Observable.error(new ApiException(response.code()));
                    }
                })
                .flatMap(response -> mKonoLibraryManager.filterTitle(response, limit))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same flow as the first-page call, with the before value passed through to the API for
     * paging.
     */
    public Observable<PagingResponse<BookmarkItem>> getBookmarkItems(String before, int limit) {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Throwable());
        }

        return mApiManager.getKonoApi().getBookmarkItems(mKonoUserManager.getUserInfo().kid, before, limit,
                mKonoUserManager.getUserInfo().token)
                .flatMap(response -> {
                    if (response.isSuccessful()) {
                        return Observable.just(response.body());
                    } else {
                        return Observable.error(new ApiException(response.code()));
                    }
                })
                .flatMap(response -> mKonoLibraryManager.filterTitle(response, limit))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Hands back the API's Observable without checking the response code, unlike the listing
     * methods, and leaves MemoryCache untouched; the cache methods below must be called
     * separately.
     */
    public Observable<Void> removeBookmarkItems(String[] bookmarkIds) {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Throwable());
        }

        return mApiManager.getKonoApi().removeBookmarkItems(mKonoUserManager.getUserInfo().kid, bookmarkIds,
                mKonoUserManager.getUserInfo().token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Group-scoped variant of the listing, where groupId selects the group on the server.
     */
    public Observable<PagingResponse<BookmarkItem>> getBookmarkItemsFromGroup(String groupId, int limit) {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Throwable());
        }

        return mApiManager.getKonoApi().getBookmarkItemsFromGroup(mKonoUserManager.getUserInfo().kid,
                groupId, limit, mKonoUserManager.getUserInfo().token)
                .flatMap(response -> {
                    if (response.isSuccessful()) {
                        return Observable.just(response.body());
                    } else {
                        return Observable.error(new ApiException(response.code()));
                    }
                })
                .flatMap(response -> mKonoLibraryManager.filterTitle(response, limit))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<PagingResponse<BookmarkItem>> getBookmarkItemsFromGroup(String groupId, String before, int limit) {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Throwable());
        }

        return mApiManager.getKonoApi().getBookmarkItemsFromGroup(mKonoUserManager.getUserInfo().kid,
                groupId, before, limit, mKonoUserManager.getUserInfo().token)
                .flatMap(response -> {
                    if (response.isSuccessful()) {
                        return Observable.just(response.body());
                    } else {
                        return Observable.error(new ApiException(response.code()));
                    }
                })
                .flatMap(response -> mKonoLibraryManager.filterTitle(response, limit))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Like removeBookmarkItems, this checks no status and changes no cache;
     * removeBookmarkItemFromCache with the same groupId updates the cached list.
     */
    public Observable<Void> removeBookmarkItemsFromGroup(String groupId, String[] bookmarkIds) {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Throwable());
        }

        return mApiManager.getKonoApi().removeBookmarkItemsFromGroup(mKonoUserManager.getUserInfo().kid, groupId,
                bookmarkIds, mKonoUserManager.getUserInfo().token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the plain group list without the default group. The two other group loaders build on
     * it, so its login check, status check and schedulers apply to them as well.
     */
    public Observable<List<BookmarkGroup>> getBookmarkGroups() {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Throwable());
        }

        return mApiManager.getKonoApi().getBookmarkGroups(mKonoUserManager.getUserInfo().kid,
                mKonoUserManager.getUserInfo().token)
                .flatMap(response -> {
                    if (response.isSuccessful()) {
                        return Observable.just(response.body());
                    } else {
                        return Observable.error(new ApiException(response.code()));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<BookmarkGroup>> getBookmarkGroups(String bookmarkId) {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Throwable());
        }

        // zip waits for both requests and fails if either fails. The first argument is every
        // group, the second the groups this bookmark belongs to. Each match, found by indexOf and
        // so by BookmarkGroup.equals, is flagged isSelected, and groups missing from the full list
        // are ignored. Example: all groups [A, B, C] and bookmark groups [C] give [A, B, C] with
        // only C selected.
        return Observable.zip(getBookmarkGroups(),
                mApiManager.getKonoApi().getGroupsOfBookmark(mKonoUserManager.getUserInfo().kid, bookmarkId,
                        mKonoUserManager.getUserInfo().token),
                (list, bookmarkGroups) -> {
                    for (BookmarkGroup bookmarkGroup : bookmarkGroups) {
                        int index = list.indexOf(bookmarkGroup);
                        if (index >= 0) {
                            list.get(index).isSelected = true;
                        }
                    }
                    return list;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<BookmarkGroup>> getBookmarkGroupsWithDefault(Activity activity) {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Throwable());
        }

        return Observable.zip(getBookmarkGroups(),
                mApiManager.getKonoApi().getBookmarkStatistics(mKonoUserManager.getUserInfo().kid,
                        mKonoUserManager.getUserInfo().token),
                (list, bookmarkStatistics) -> {
                    // The default group is inserted at index 0 and filled from the statistics
                    // response. addBookmarkGroupToCache leaves index 0 out of its name sort, so a
                    // list built here keeps the default first.
                    list.add(0, BookmarkGroup.getDefaultInstance(activity));
                    list.get(0).sync(bookmarkStatistics);
                    return list;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits the created group from the API, whose id copyBookmarkToNewGroup relies on; the cached
     * group list is updated only through addBookmarkGroupToCache.
     */
    public Observable<BookmarkGroup> createBookmarkGroup(String groupName) {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Throwable());
        }

        return mApiManager.getKonoApi().createBookmarkGroup(mKonoUserManager.getUserInfo().kid, groupName,
                mKonoUserManager.getUserInfo().token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Void> editBookmarkGroup(String groupId, String groupName) {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Throwable());
        }

        return mApiManager.getKonoApi().editBookmarkGroup(mKonoUserManager.getUserInfo().kid, groupId, groupName,
                mKonoUserManager.getUserInfo().token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Server side only; removeBookmarkGroupFromCache updates the cached group list.
     */
    public Observable<Void> removeBookmarkGroup(String groupId) {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Throwable());
        }

        return mApiManager.getKonoApi().removeBookmarkGroup(mKonoUserManager.getUserInfo().kid, groupId,
                mKonoUserManager.getUserInfo().token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Void> editGroupsOfBookmark(String bookmarkId, String[] groupIds) {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Throwable());
        }

        return mApiManager.getKonoApi().editGroupsOfBookmark(mKonoUserManager.getUserInfo().kid,
                bookmarkId, groupIds, mKonoUserManager.getUserInfo().token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Void> copyBookmarkToGroups(String[] bookmarkIds, String[] groupIds) {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Throwable());
        }

        return mApiManager.getKonoApi().copyBookmarkToGroups(mKonoUserManager.getUserInfo().kid, bookmarkIds, groupIds,
                mKonoUserManager.getUserInfo().token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Void> copyBookmarkToNewGroup(String[] bookmarkIds, String groupName) {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Throwable());
        }

        // Runs two calls in sequence. The group is created first, and its returned id becomes the
        // only target of copyBookmarkToGroups, so nothing is copied if creation fails. The nested
        // call applies its own login check and schedulers.
        return mApiManager.getKonoApi().createBookmarkGroup(mKonoUserManager.getUserInfo().kid, groupName,
                mKonoUserManager.getUserInfo().token)
                .flatMap(response -> copyBookmarkToGroups(bookmarkIds, new String[]{response.id}))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Adds or moves an item in the all-bookmarks list. Removing first, by equals, keeps a single
     * copy, and then the list is resorted by id in descending collator order. Example: cached ids
     * [3, 1] plus id 2 become [3, 2, 1].
     */
    public void addBookmarkItemToCache(BookmarkItem bookmarkItem) {
        List<BookmarkItem> bookmarkItems = MemoryCache.getBookmarkItems(BookmarkGroup.ALL_BOOKMARK_ID);
        bookmarkItems.remove(bookmarkItem);
        bookmarkItems.add(bookmarkItem);
        Collections.sort(bookmarkItems, (o1, o2) -> {
            // order by descending id
            return mCollator.compare(o2.id, o1.id);
        });
    }

    /**
     * Removes the item from every list MemoryCache holds, across all groups.
     */
    public void removeAllBookmarkItemsFromCache(BookmarkItem bookmarkItem) {
        for (List<BookmarkItem> bookmarkItems : MemoryCache.getAllBookmarkItems()) {
            bookmarkItems.remove(bookmarkItem);
        }
    }

    /**
     * Returns the position the item had before removal, or -1 when the group's list does not
     * contain it, in which case nothing is removed.
     */
    public int removeBookmarkItemFromCache(BookmarkItem bookmarkItem, String groupId) {
        List<BookmarkItem> bookmarkItems = MemoryCache.getBookmarkItems(groupId);
        int index = bookmarkItems.indexOf(bookmarkItem);
        bookmarkItems.remove(bookmarkItem);
        return index;
    }

    /**
     * Syncs cached group lists with a group selection. Selected groups gain the item if missing
     * and are resorted by descending id, unselected groups lose it, and selected groups already
     * holding it stay as they are. Example: A selected and B unselected turn an item held only by
     * B into one held only by A.
     */
    public void editBookmarkItemsFromCache(BookmarkItem bookmarkItem, BookmarkGroup[] bookmarkGroups) {
        for (BookmarkGroup bookmarkGroup : bookmarkGroups) {
            List<BookmarkItem> bookmarkItems = MemoryCache.getBookmarkItems(bookmarkGroup.id);
            if (bookmarkGroup.isSelected && !bookmarkItems.contains(bookmarkItem)) {
                bookmarkItems.add(bookmarkItem);
                Collections.sort(bookmarkItems, (o1, o2) -> {
                    // order by descending id
                    return mCollator.compare(o2.id, o1.id);
                });

            } else if (!bookmarkGroup.isSelected) {
                bookmarkItems.remove(bookmarkItem);
            }
        }
    }

    /**
     * Does nothing when the group list has never been cached or already holds the group.
     */
    public void addBookmarkGroupToCache(BookmarkGroup bookmarkGroup) {
        List<BookmarkGroup> bookmarkGroups = MemoryCache.getBookmarkGroups();
        if (bookmarkGroups != null && !bookmarkGroups.contains(bookmarkGroup)) {
            bookmarkGroups.add(bookmarkGroup);
            // Only the entries after index 0 are sorted by name, so the first entry never moves.
            // Example: [Default, Art, Travel] plus Music becomes [Default, Art, Music, Travel].
            // When the list had been empty, the sublist is empty and the new group simply sits at
            // index 0.
            Collections.sort(bookmarkGroups.subList(1, bookmarkGroups.size()),
                    (o1, o2) -> mCollator.compare(o1.name, o2.name));
        }
    }

    /**
     * Returns the group's former index, or -1 when the list is not cached or lacks the group.
     */
    public int removeBookmarkGroupFromCache(BookmarkGroup bookmarkGroup) {
        List<BookmarkGroup> bookmarkGroups = MemoryCache.getBookmarkGroups();
        int index = -1;
        if (bookmarkGroups != null) {
            index = bookmarkGroups.indexOf(bookmarkGroup);
            bookmarkGroups.remove(bookmarkGroup);
        }
        return index;
    }
}
