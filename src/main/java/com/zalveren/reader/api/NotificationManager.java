/*
 * Fetches paged notifications, marks one as read and refreshes the unread badge count through the
 * API client. Each call takes the user id and token from the user manager. The fetch chains turn
 * an HTTP response into parsed items and pass them through the library manager's title filter to
 * build a PagingResponse. Network work runs on the io scheduler and results arrive on the main
 * thread. The two write operations subscribe themselves and report back only by changing the item
 * or the badge.
 */
package com.zalveren.reader.api;

import com.zalveren.reader.model.PagingResponse;
import com.zalveren.reader.model.exception.ApiException;
import com.zalveren.reader.model.notification.NotificationItem;
import com.zalveren.reader.tools.json_tools.JsonParser;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Singleton
public class NotificationManager {

    private final KonoUserManager mKonoUserManager;
    private final KonoLibraryManager mKonoLibraryManager;
    private final BadgeManager mBadgeManager;
    private final ApiManager mApiManager;

    @Inject
    public NotificationManager(KonoUserManager konoUserManager, KonoLibraryManager konoLibraryManager, BadgeManager badgeManager, ApiManager apiManager) {
        this.mKonoUserManager = konoUserManager;
        this.mKonoLibraryManager = konoLibraryManager;
        this.mBadgeManager = badgeManager;
        this.mApiManager = apiManager;
    }

    /**
     * Pages by limit with a reverse argument of 1; non-2xx responses or an empty body become an
     * ApiException carrying the HTTP code.
     */
    public Observable<PagingResponse<NotificationItem>> getNotifications(int limit) {
        // User info is read when the method is called, not when the Observable is subscribed, so
        // the request uses the user logged in at call time.
        final String kid = mKonoUserManager.getUserInfo().kid;
        final String token = mKonoUserManager.getUserInfo().token;

        // Parsed items go to the library manager's filterTitle with the same limit, and that step
        // yields the PagingResponse the caller receives.
        return mApiManager.getKonoApi()
                .getNotifications(kid, limit, 1, token)
                .flatMap(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        // Parsing inside fromCallable turns any exception from reading or parsing
                        // the body into onError instead of a throw.
                        return Observable.fromCallable(() -> JsonParser.parseNotificationItems(response.body().string()));
                    } else {
                        return Observable.error(new ApiException(response.code()));
                    }
                })
                .flatMap(list -> mKonoLibraryManager.filterTitle(list, limit))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same as the limit-only variant but also passes a before value to the server.
     */
    public Observable<PagingResponse<NotificationItem>> getNotifications(int limit, String before) {
        final String kid = mKonoUserManager.getUserInfo().kid;
        final String token = mKonoUserManager.getUserInfo().token;

        return mApiManager.getKonoApi()
                .getNotifications(kid, before, limit, 1, token)
                .flatMap(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        return Observable.fromCallable(() -> JsonParser.parseNotificationItems(response.body().string()));
                    } else {
                        return Observable.error(new ApiException(response.code()));
                    }
                })
                .flatMap(list -> mKonoLibraryManager.filterTitle(list, limit))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void setNotificationAsRead(NotificationItem item) {
        // Already-read items make no request. The local flag changes only in onNext, so an error
        // leaves the item unread and nothing retries.
        if (!item.hasRead()) {
            mApiManager.getKonoApi()
                    .setNotificationAsRead(mKonoUserManager.getUserInfo().kid, item.id, mKonoUserManager.getUserInfo().token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Void>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Void aVoid) {
                            item.setRead();
                        }
                    });
        }
    }

    public void refreshNotificationsCount() {
        // Logged-out users make no request, so the badge keeps its previous value.
        if (mKonoUserManager.isLoggedIn()) {
            // Example: a body of {"count":3} yields 3 and the badge is set to 3. Any failure, from
            // the request, the body or a missing count key, becomes 0 through onErrorReturn, so
            // the badge is set to 0 rather than left as it was.
            mApiManager.getKonoApi()
                    .getNotificationsCount(mKonoUserManager.getUserInfo().kid, mKonoUserManager.getUserInfo().token)
                    .flatMap(responseBody -> Observable.fromCallable(() -> new JSONObject(responseBody.string()).getInt("count")))
                    .onErrorReturn(throwable -> 0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Integer count) {
                            mBadgeManager.updateNotiBadge(count);
                        }
                    });
        }
    }
}
