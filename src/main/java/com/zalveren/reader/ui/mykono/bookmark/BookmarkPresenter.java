/*
 * Presents one bookmark group's items: it fetches pages from BookmarkManager, stores them in the
 * group's MemoryCache list, and reports loading, progress and removals to the view. A pivot item
 * marks where the next page starts. Cached reads and first-page refreshes set the pivot, page
 * loads advance it, and select-all loops on it until it is null. The default group uses the
 * manager's calls that take no group id, and every other group passes its id. Request failures
 * show a message through ErrorMessageHandler.
 */
package com.zalveren.reader.ui.mykono.bookmark;

import android.app.Activity;

import com.zalveren.reader.R;
import com.zalveren.reader.api.BookmarkManager;
import com.zalveren.reader.model.PagingResponse;
import com.zalveren.reader.model.bookmark.BookmarkGroup;
import com.zalveren.reader.model.bookmark.BookmarkItem;
import com.zalveren.reader.model.exception.ApiException;
import com.zalveren.reader.tools.ErrorMessageHandler;
import com.zalveren.reader.tools.MemoryCache;

import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscription;

class BookmarkPresenter implements BookmarkContract.ActionListener {
    private final static String TAG = BookmarkPresenter.class.getSimpleName();
    /**
     * Page size for a normal first or next page. The larger size below is used only by the
     * select-all loop, so it needs fewer round trips.
     */
    private final static int GET_LIMIT_NUMBER = 20;
    private final static int GET_LARGE_LIMIT_NUMBER = 100;
    /**
     * The item the next page is requested after. getAllBookmarkItems treats null as nothing left
     * to fetch.
     */
    private BookmarkItem mPivotItem;
    private BookmarkContract.View mBookmarkView;
    private BookmarkManager mBookmarkManager;
    private BookmarkGroup mBookmarkGroup;
    /**
     * Only the select-all request is stored here, so cancel() can stop that loop and no other
     * request.
     */
    private Subscription mSubscription;

    BookmarkPresenter(BookmarkContract.View bookmarkView, BookmarkManager manager, BookmarkGroup bookmarkGroup) {
        mBookmarkView = bookmarkView;
        mBookmarkManager = manager;
        mBookmarkGroup = bookmarkGroup;
    }

    @Override
    public List<BookmarkItem> getCachedBookmarkItem() {
        // The cached list is the same instance that the other methods clear or append to in place.
        // On a non-empty cache the pivot becomes its last item, so the next page continues after
        // what is already shown. An empty cache leaves the pivot as it was.
        List<BookmarkItem> bookmarkItemList = MemoryCache.getBookmarkItems(mBookmarkGroup.id);
        if (bookmarkItemList.size() > 0) {
            mPivotItem = bookmarkItemList.get(bookmarkItemList.size() - 1);
        }
        return bookmarkItemList;
    }

    @Override
    public void getBookmarkItems(final Activity activity) {
        // The default group is read without a group id, and any other group is read by its id.
        Observable<PagingResponse<BookmarkItem>> observable = mBookmarkGroup.isDefaultGroup()?
                mBookmarkManager.getBookmarkItems(GET_LIMIT_NUMBER):
                mBookmarkManager.getBookmarkItemsFromGroup(mBookmarkGroup.id, GET_LIMIT_NUMBER);
        observable.subscribe(new Observer<PagingResponse<BookmarkItem>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    ErrorMessageHandler.showErrorByCode(activity, apiException.code);
                } else {
                    ErrorMessageHandler.showInternetError(activity);
                }
            }

            @Override
            public void onNext(PagingResponse<BookmarkItem> bookmarkItemPagingResponse) {
                List<BookmarkItem> bookmarkItemList = MemoryCache.getBookmarkItems(mBookmarkGroup.id);
                // The cache is replaced only when the fresh first page is not a prefix of the
                // cache, or when the server reports no more pages. For example, with cache
                // [a,b,c,d] and an unfinished response [a,b], nothing changes, so the later pages
                // already loaded and the pivot are kept. A response [x,a] replaces the cache with
                // [x,a] and takes the response's pivot.
                if (!compareTwoListEqual(bookmarkItemPagingResponse.body, bookmarkItemList) ||
                        bookmarkItemPagingResponse.isFinished()) {
                    // Clearing and refilling keeps the same list instance that MemoryCache handed
                    // out, so later reads see the new contents.
                    bookmarkItemList.clear();
                    bookmarkItemList.addAll(bookmarkItemPagingResponse.body);
                    mPivotItem = bookmarkItemPagingResponse.pivot;
                    mBookmarkView.resetLoadingStatus(bookmarkItemPagingResponse.isFinished());
                }
            }
        });
    }

    @Override
    public void getBookmarkItems(final Activity activity, final String latestItemId) {
        Observable<PagingResponse<BookmarkItem>> observable = mBookmarkGroup.isDefaultGroup()?
                mBookmarkManager.getBookmarkItems(latestItemId, GET_LIMIT_NUMBER):
                mBookmarkManager.getBookmarkItemsFromGroup(mBookmarkGroup.id, latestItemId, GET_LIMIT_NUMBER);
        observable.subscribe(new Observer<PagingResponse<BookmarkItem>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    ErrorMessageHandler.showErrorByCode(activity, apiException.code);
                } else {
                    ErrorMessageHandler.showInternetError(activity);
                }
            }

            @Override
            public void onNext(PagingResponse<BookmarkItem> bookmarkItemPagingResponse) {
                // Appends only if the pivot is still the item this page was requested after. If a
                // refresh has moved the pivot in the meantime, the stale page is dropped rather
                // than added out of order or twice.
                if (mPivotItem != null && mPivotItem.id.equals(latestItemId)) {
                    MemoryCache.getBookmarkItems(mBookmarkGroup.id).addAll(bookmarkItemPagingResponse.body);
                    mPivotItem = bookmarkItemPagingResponse.pivot;
                    mBookmarkView.resetLoadingStatus(bookmarkItemPagingResponse.isFinished());
                }
            }
        });
    }

    @Override
    public BookmarkItem getPivotItem() {
        return mPivotItem;
    }

    @Override
    public void getAllBookmarkItems(final Activity activity) {
        // Ends the select-all loop: with no pivot there is no further page, so the view is told
        // loading is finished and can select everything.
        if (mPivotItem == null) {
            mBookmarkView.hideProgress();
            mBookmarkView.resetLoadingStatus(true);
            // No more items to fetch, everything is loaded.
            mBookmarkView.onSelectAll();
        } else {
            // Continues from the current pivot with the large page size.
            Observable<PagingResponse<BookmarkItem>> observable = mBookmarkGroup.isDefaultGroup()?
                    mBookmarkManager.getBookmarkItems(mPivotItem.id, GET_LARGE_LIMIT_NUMBER):
                    mBookmarkManager.getBookmarkItemsFromGroup(mBookmarkGroup.id, mPivotItem.id, GET_LARGE_LIMIT_NUMBER);
            mBookmarkView.showProgress();
            mSubscription = observable.subscribe(new Observer<PagingResponse<BookmarkItem>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // Progress is hidden here on failure. On success it stays visible until the
                    // loop reaches the null-pivot branch.
                    mBookmarkView.hideProgress();
                    if (e instanceof ApiException) {
                        ApiException apiException = (ApiException) e;
                        ErrorMessageHandler.showErrorByCode(activity, apiException.code);
                    } else {
                        ErrorMessageHandler.showInternetError(activity);
                    }
                }

                @Override
                public void onNext(PagingResponse<BookmarkItem> bookmarkItemPagingResponse) {
                    MemoryCache.getBookmarkItems(mBookmarkGroup.id).addAll(bookmarkItemPagingResponse.body);
                    mPivotItem = bookmarkItemPagingResponse.pivot;
                    // Each page starts the next request, which reassigns mSubscription, so
                    // cancel() stops whichever page is in flight. When a response's pivot is null,
                    // this call takes the finishing branch.
                    getAllBookmarkItems(activity);
                }
            });
        }
    }

    @Override
    public void removeBookmarkItems(final Activity activity, final BookmarkItem[] bookmarkItems) {
        // Removing bookmarks outright is keyed by each item's article id, while removing from a
        // group uses the bookmark ids.
        String[] articleIds = new String[bookmarkItems.length];
        for (int i = 0; i < bookmarkItems.length; i++) {
            articleIds[i] = bookmarkItems[i].article.article_id;
        }
        mBookmarkView.showProgress();
        mBookmarkManager.removeBookmarkItems(articleIds).subscribe(new Observer<Void>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mBookmarkView.hideProgress();
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    ErrorMessageHandler.showErrorByCode(activity, apiException.code);
                } else {
                    ErrorMessageHandler.showInternetError(activity);
                }
            }

            @Override
            public void onNext(Void aVoid) {
                mBookmarkView.hideProgress();
                // The cache and the view are updated only after the server confirms the removal.
                removeBookmarkItemsFromList(bookmarkItems);
                ErrorMessageHandler.showToast(activity, R.string.remove_bookmark_success);
            }
        });
    }

    @Override
    public void removeBookmarkItemsFromGroup(final Activity activity, final BookmarkItem[] bookmarkItems) {
        // Items leave only this group, identified by their bookmark ids.
        String[] bookmarkIds = new String[bookmarkItems.length];
        for (int i = 0; i < bookmarkItems.length; i++) {
            bookmarkIds[i] = bookmarkItems[i].id;
        }
        mBookmarkView.showProgress();
        mBookmarkManager.removeBookmarkItemsFromGroup(mBookmarkGroup.id, bookmarkIds).subscribe(new Observer<Void>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mBookmarkView.hideProgress();
                // Every failure here is reported as a network error; the error code is not read.
                ErrorMessageHandler.showInternetError(activity);
            }

            @Override
            public void onNext(Void aVoid) {
                mBookmarkView.hideProgress();
                removeBookmarkItemsFromList(bookmarkItems);
                ErrorMessageHandler.showToast(activity, R.string.remove_bookmark_from_group_success);
            }
        });
    }

    @Override
    public void removeBookmarkGroup(final Activity activity) {
        mBookmarkView.showProgress();
        mBookmarkManager.removeBookmarkGroup(mBookmarkGroup.id).subscribe(new Observer<Void>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mBookmarkView.hideProgress();
                ErrorMessageHandler.showInternetError(activity);
            }

            @Override
            public void onNext(Void aVoid) {
                mBookmarkView.hideProgress();
                // The view decides what happens once the whole group is gone.
                mBookmarkView.onGroupRemoved();
            }
        });
    }

    @Override
    public void cancel() {
        // cancel previous request if there is still pending.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * Returns true when list1 is no longer than list2 and each id in list1 matches the id at the
     * same index in list2. In other words, list1 is an id prefix of list2. An empty list1 returns
     * true.
     */
    private boolean compareTwoListEqual(List<BookmarkItem> list1, List<BookmarkItem> list2) {
        if (list1.size() > list2.size()) {
            return false;
        }
        for (int i = 0; i < list1.size(); i++) {
            String id1 = list1.get(i).id;
            String id2 = list2.get(i).id;
            if (!id1.equals(id2)) {
                return false;
            }
        }
        return true;
    }

    // Only called by removeBookmarkItems() and removeBookmarkItemsFromGroup().
    private void removeBookmarkItemsFromList(BookmarkItem[] bookmarkItems) {
        for (BookmarkItem bookmarkItem : bookmarkItems) {
            // The manager removes the item from the group's cached list and returns the index it
            // was at, which the view uses to animate the removal. Items are processed in array
            // order, so each index reflects the removals before it.
            int index = mBookmarkManager.removeBookmarkItemFromCache(bookmarkItem, mBookmarkGroup.id);
            mBookmarkView.notifyItemRemoved(index);
        }
    }
}
