/*
 * Loads notification pages from the manager into the list held by MemoryCache and tells the view
 * when loading ends. The first-page fetch replaces the cached list, while the fetch with end_time
 * appends to it, and both store the response's pivot in mPivotItem. That pivot is shared state:
 * getCachedNotificationItems seeds it, and the appending fetch checks it before applying a page.
 * Errors are shown by code for ApiException and as a network error otherwise.
 */
package com.zalveren.reader.ui.notification;

import android.app.Activity;

import com.zalveren.reader.api.NotificationManager;
import com.zalveren.reader.model.PagingResponse;
import com.zalveren.reader.model.exception.ApiException;
import com.zalveren.reader.model.notification.NotificationItem;
import com.zalveren.reader.tools.ErrorMessageHandler;
import com.zalveren.reader.tools.MemoryCache;

import java.util.List;

import rx.Observer;

public class NotificationPresenter implements NotificationContract.ActionListener {
    private static final String TAG = NotificationPresenter.class.getSimpleName();
    /**
     * Page size sent with both kinds of request.
     */
    private static final int GET_LIMIT_NUMBER = 20;
    private final NotificationContract.View mNotificationView;
    private final NotificationManager mNotificationManager;

    private NotificationItem mPivotItem;

    NotificationPresenter(NotificationContract.View view, NotificationManager notificationManager) {
        mNotificationView = view;
        mNotificationManager = notificationManager;
    }

    @Override
    public List<NotificationItem> getCachedNotificationItems() {
        List<NotificationItem> notificationItems = MemoryCache.getNotificationItems();

        if (notificationItems.size() > 0) {
            // The last cached item becomes the pivot so the next page continues after what is
            // already shown; an empty cache leaves the pivot unchanged.
            mPivotItem = notificationItems.get(notificationItems.size() - 1);
        }

        return notificationItems;
    }

    @Override
    public void getNotificationItems(Activity activity) {
        mNotificationManager.getNotifications(GET_LIMIT_NUMBER).subscribe(new Observer<PagingResponse<NotificationItem>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    ErrorMessageHandler.showErrorByCode(activity, ((ApiException) e).code);
                } else {
                    ErrorMessageHandler.showInternetError(activity);
                }
            }

            @Override
            public void onNext(PagingResponse<NotificationItem> response) {
                List<NotificationItem> cachedItems = MemoryCache.getNotificationItems();

                // The list is replaced when the fresh page differs from the front of the cache or
                // when the server reports no more pages; an unchanged first page keeps already
                // appended pages in place.
                if (!compareTwoListEqual(response.body, cachedItems) || response.isFinished()) {
                    cachedItems.clear();
                    cachedItems.addAll(response.body);
                    mPivotItem = response.pivot;
                    mNotificationView.resetLoadingStatus(response.isFinished());
                }
            }
        });
    }

    @Override
    public void getNotificationItems(Activity activity, final String end_time) {
        mNotificationManager.getNotifications(GET_LIMIT_NUMBER, end_time).subscribe(new Observer<PagingResponse<NotificationItem>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    ErrorMessageHandler.showErrorByCode(activity, ((ApiException) e).code);
                } else {
                    ErrorMessageHandler.showInternetError(activity);
                }

            }

            @Override
            public void onNext(PagingResponse<NotificationItem> scoreResult) {
                // A response is applied only if the pivot's id still equals end_time, so a page
                // requested before a refresh changed the pivot is dropped instead of appended to
                // the new list.
                if (mPivotItem != null && mPivotItem.id.equals(end_time)) {
                    MemoryCache.getNotificationItems().addAll(scoreResult.body);
                    mPivotItem = scoreResult.pivot;
                    mNotificationView.resetLoadingStatus(scoreResult.isFinished());
                }
            }
        });
    }

    @Override
    public NotificationItem getPivotItem() {
        return mPivotItem;
    }

    /**
     * Checks whether listA's ids match the first listA.size() entries of listB, e.g. ids [a,b]
     * against [a,b,c] give true, while [a,b,c] against [a,b] give false from the size check.
     */
    private boolean compareTwoListEqual(List<NotificationItem> listA, List<NotificationItem> listB) {
        if (listA.size() > listB.size()) {
            return false;
        }

        for (int i = 0; i < listA.size(); i++) {
            if (!listA.get(i).id.equals(listB.get(i).id)) {
                return false;
            }
        }

        return true;
    }
}
