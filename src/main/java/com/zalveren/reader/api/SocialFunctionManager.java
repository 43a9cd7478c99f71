/*
 * Calls the social endpoints of the service (user profile, timeline, follow, followers and
 * followees, likers and sharers) and returns RxJava Observables that run on the io scheduler and
 * deliver on the Android main thread. Each request takes the current user's credentials from
 * KonoUserManager at the moment the method is called. Paged lists come in pairs: one overload for
 * the first page and one that adds a cursor for the following pages. Unsuccessful responses become
 * errors, as ApiException carrying the HTTP status wherever one is built.
 */
package com.zalveren.reader.api;

import com.zalveren.reader.model.PagingResponse;
import com.zalveren.reader.model.SocialFunctionUser;
import com.zalveren.reader.model.TimelineUser;
import com.zalveren.reader.model.exception.ApiException;
import com.zalveren.reader.model.feed.FeedItem;
import com.zalveren.reader.tools.json_tools.JsonParser;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Singleton
public class SocialFunctionManager {
    private static final String TAG = SocialFunctionManager.class.getSimpleName();

    private final KonoUserManager mKonoUserManager;
    private final KonoLibraryManager mKonoLibraryManager;
    private final ApiManager mApiManager;

    @Inject
    public SocialFunctionManager(KonoUserManager konoUserManager, KonoLibraryManager konoLibraryManager, ApiManager apiManager) {
        mKonoUserManager = konoUserManager;
        mKonoLibraryManager = konoLibraryManager;
        mApiManager = apiManager;
    }

    public Observable<TimelineUser> getTimelineUser(String uid) {
        if (!mKonoUserManager.isLoggedIn()) {
            // Only this method checks login. When logged out it errors at once with a bare
            // Throwable and builds no request. The other methods read getUserInfo without such a
            // check.
            return Observable.error(new Throwable());
        }

        return mApiManager.getKonoApi().getTimelineUser(uid, mKonoUserManager.getUserInfo().kid, mKonoUserManager.getUserInfo().token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<PagingResponse<FeedItem>> getTimeline(String uid, int limit) {
        // Fetches a raw response whose body text is parsed by JsonParser. The parsed list then
        // goes through KonoLibraryManager.filterTitle with the same limit to become the emitted
        // page.
        return mApiManager.getKonoApi().getTimeline(uid, limit, 1, mKonoUserManager.getUserInfo().kid, mKonoUserManager.getUserInfo().token)
                .flatMap(response -> {
                    if (response.isSuccessful() && (response.body() != null)) {
                        // fromCallable defers reading and parsing the body until subscription on
                        // the io thread, and any parse exception arrives as onError.
                        return Observable.fromCallable(() -> {
                            return JsonParser.parseFeedItems((response.body()).string());
                        });
                    }
                    // A failed status or an empty body both end here. For example, a 200 response
                    // with no body still errors, as ApiException(200).
                    return Observable.error(new ApiException(response.code()));
                }).flatMap(list -> mKonoLibraryManager.filterTitle(list, limit)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same as the first-page overload, plus the cursor from the previous page to fetch the next
     * one.
     */
    public Observable<PagingResponse<FeedItem>> getTimeline(String uid, int limit, String cursor) {
        return mApiManager.getKonoApi().getTimeline(uid, cursor, limit, 1, mKonoUserManager.getUserInfo().kid, mKonoUserManager.getUserInfo().token)
                .flatMap(response -> {
                    if (response.isSuccessful() && (response.body() != null)) {
                        return Observable.fromCallable(() -> {
                            return JsonParser.parseFeedItems((response.body()).string());
                        });
                    }

                    return Observable.error(new ApiException(response.code()));
                }).flatMap(list -> mKonoLibraryManager.filterTitle(list, limit)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Void> toggleFollow(SocialFunctionUser.Data data) {
        // The local flag flips when this is called, before any response arrives, so the UI can
        // show the new state at once. For example, following true becomes false, and an unfollow
        // request is built for data.kid.
        if (data.following) {
            data.following = false;
            return unFollowUser(data.kid);
        } else {
            data.following = true;
            return followUser(data.kid);
        }
    }

    /**
     * Same toggle for a TimelineUser; only the object type differs.
     */
    public Observable<Void> toggleFollow(TimelineUser user) {
        if (user.following) {
            user.following = false;
            return unFollowUser(user.kid);
        } else {
            user.following = true;
            return followUser(user.kid);
        }
    }

    private Observable<Void> followUser(String uid) {
        return mApiManager.getKonoApi().followUser(uid, mKonoUserManager.getUserInfo().kid, mKonoUserManager.getUserInfo().token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<Void> unFollowUser(String uid) {
        // The argument order differs from followUser: the caller's own kid comes before the target
        // uid.
        return mApiManager.getKonoApi().unFollowUser(mKonoUserManager.getUserInfo().kid, uid, mKonoUserManager.getUserInfo().token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<SocialFunctionUser> getFollowers(String kid, int pageSize) {
        return mApiManager.getKonoApi().getFollowers(kid, pageSize, mKonoUserManager.getUserInfo().kid, mKonoUserManager.getUserInfo().token)
                .flatMap(response -> {
                    if (response.isSuccessful()) {
                        // A success with no body is passed on as is, so subscribers may receive
                        // null.
                        return Observable.just(response.body());
                    }
                    return Observable.error(new ApiException(response.code()));
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<SocialFunctionUser> getFollowers(String kid, int pageSize, String cursor) {
        // The cursor overload calls getFollowersWithKid, a separate API method from the first-page
        // call.
        return mApiManager.getKonoApi().getFollowersWithKid(kid, cursor, pageSize, mKonoUserManager.getUserInfo().kid, mKonoUserManager.getUserInfo().token)
                .flatMap(response -> {
                    if (response.isSuccessful()) {
                        return Observable.just(response.body());
                    }
                    return Observable.error(new ApiException(response.code()));
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<SocialFunctionUser> getFollowees(String kid, int pageSize) {
        return mApiManager.getKonoApi().getFollowees(kid, pageSize, mKonoUserManager.getUserInfo().kid, mKonoUserManager.getUserInfo().token)
                .flatMap(response -> {
                    if (response.isSuccessful()) {
                        return Observable.just(response.body());
                    }
                    return Observable.error(new ApiException(response.code()));
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<SocialFunctionUser> getFollowees(String kid, int pageSize, String cursor) {
        return mApiManager.getKonoApi().getFollowees(kid, cursor, pageSize, mKonoUserManager.getUserInfo().kid, mKonoUserManager.getUserInfo().token)
                .flatMap(response -> {
                    if (response.isSuccessful()) {
                        return Observable.just(response.body());
                    }
                    return Observable.error(new ApiException(response.code()));
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Void> likeArticle(String articleSlug) {
        String kid = mKonoUserManager.getUserInfo().kid;
        String token = mKonoUserManager.getUserInfo().token;
        // The "articles" literal is also the first API argument in getLikers and getSharers.
        return mApiManager.getKonoApi().likeArticle("articles", articleSlug, kid, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<SocialFunctionUser.Data>> getLikers(String articleSlug, int pageSize) {
        // Only the token is sent, not the kid. The chain ends in cache, so later subscribers to
        // the same returned Observable get the first result replayed instead of a new request;
        // each call to this method still builds a fresh one.
        return mApiManager.getKonoApi().getLikers("articles", articleSlug, pageSize, mKonoUserManager.getUserInfo().token)
                .flatMap(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        // Tags each returned user with LIKE in place before emitting the list;
                        // getSharers tags SHARE the same way.
                        setSocialStatus(response.body().data, SocialFunctionUser.SOCIAL_STATUS.LIKE);
                        return Observable.just(response.body().data);
                    }
                    // Unlike the follower calls, a failure here carries no status code.
                    return Observable.error(new Throwable());
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache();
    }

    public Observable<List<SocialFunctionUser.Data>> getLikers(String articleSlug, String cursor, int pageSize) {
        // Cursor overload for the next page. Here the cursor comes before pageSize in the
        // parameters, unlike getFollowers.
        return mApiManager.getKonoApi().getLikers("articles", articleSlug, cursor, pageSize, mKonoUserManager.getUserInfo().token)
                .flatMap(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        setSocialStatus(response.body().data, SocialFunctionUser.SOCIAL_STATUS.LIKE);
                        return Observable.just(response.body().data);
                    }
                    return Observable.error(new Throwable());
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache();
    }

    public Observable<List<SocialFunctionUser.Data>> getSharers(String articleSlug, int pageSize) {
        return mApiManager.getKonoApi().getSharers("articles", articleSlug, pageSize, mKonoUserManager.getUserInfo().token)
                .flatMap(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        setSocialStatus(response.body().data, SocialFunctionUser.SOCIAL_STATUS.SHARE);
                        return Observable.just(response.body().data);
                    }
                    return Observable.error(new Throwable());
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache();
    }

    public Observable<List<SocialFunctionUser.Data>> getSharers(String articleSlug, String cursor, int pageSize) {
        return mApiManager.getKonoApi().getSharers("articles", articleSlug, cursor, pageSize, mKonoUserManager.getUserInfo().token)
                .flatMap(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        setSocialStatus(response.body().data, SocialFunctionUser.SOCIAL_STATUS.SHARE);
                        return Observable.just(response.body().data);
                    }
                    return Observable.error(new Throwable());
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache();
    }

    /**
     * Mutates the given objects in place; an empty list is left unchanged.
     */
    private void setSocialStatus(List<SocialFunctionUser.Data> userList, SocialFunctionUser.SOCIAL_STATUS socialStatus) {
        for (SocialFunctionUser.Data user : userList) {
            user.status = socialStatus;
        }
    }
}
