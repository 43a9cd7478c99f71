/*
 * Keeps an in-memory list of followed title ids in step with the server and exposes follow state
 * to the UI. getFollowedTitles replaces the list from a JSON array, and getFollowedMagazines
 * replaces it from the returned magazines. followTitle and unFollowTitle change the list before
 * the request is sent and roll the change back if the server fails with a status other than 409.
 * toggleFollow and silentFollow pick the action from isFollow and then subscribe. Every network
 * observable runs on the io scheduler and delivers on the Android main thread.
 */
package com.zalveren.reader.api;

import android.app.Activity;

import com.google.gson.Gson;
import com.zalveren.reader.R;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.exception.ApiException;
import com.zalveren.reader.tools.ErrorMessageHandler;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Singleton
public class FollowManager {

    /**
     * The same list object is what getFollowedTitles emits, so a subscriber holding it sees later
     * adds, removes and clears.
     */
    private final List<String> mFollowedTitleId = new ArrayList<>();
    private final KonoUserManager mKonoUserManager;
    private final KonoLibraryManager mKonoLibraryManager;
    private final NetworkManager mNetworkManager;
    private final ApiManager mApiManager;

    @Inject
    public FollowManager(KonoUserManager KonoUserManager, KonoLibraryManager KonoLibraryManager,
            NetworkManager NetworkManager, ApiManager ApiManager) {
        mKonoUserManager = KonoUserManager;
        mKonoLibraryManager = KonoLibraryManager;
        mNetworkManager = NetworkManager;
        mApiManager = ApiManager;
    }

    /**
     * Answers from the local list only, so it already reflects a follow or unfollow whose request
     * has not finished yet.
     */
    public boolean isFollow(String titleId) {
        return mFollowedTitleId.contains(titleId);
    }

    private synchronized void addFollowedTitle(String titleId) {
        if (!mFollowedTitleId.contains(titleId)) {
            mFollowedTitleId.add(titleId);
        }
    }

    private synchronized void removeFollowedTitle(String titleId) {
        mFollowedTitleId.remove(titleId);
    }

    /**
     * Replaces the whole list with each magazine's title field, so the ids kept here are whatever
     * that field holds.
     */
    private synchronized void addAllFollowedTitle(List<Magazine> magazines) {
        mFollowedTitleId.clear();
        for (Magazine m : magazines) {
            mFollowedTitleId.add(m.title);
        }
    }

    public synchronized void cleanFollowedTitles() {
        mFollowedTitleId.clear();
    }

    public Observable<List<String>> getFollowedTitles() {
        if (!mKonoUserManager.isLoggedIn()) {
            // A logged-out user gets the current local list without any network call.
            return Observable.just(mFollowedTitleId);
        }

        // Any failure, whether in the request or in parsing, is turned by onErrorReturn into the
        // local list as it stands. This observable therefore emits a list instead of an error.
        Observable<List<String>> b = mApiManager.getKonoApi()
                .getFollowedTitles(mKonoUserManager.getUserInfo().kid, mKonoUserManager.getUserInfo().token)
                .flatMap(response -> Observable.fromCallable(() -> {
                    String json = response.string();

                    JSONObject j = new JSONObject(json);
                    JSONArray responseArray = j.getJSONArray("followed_titles");

                    // Clears the list and then refills it from the response array. Gson turns the
                    // array text into strings, so ["a","b"] gives two ids.
                    mFollowedTitleId.clear();
                    mFollowedTitleId.addAll(
                            Arrays.asList(new Gson().fromJson(responseArray.toString(), String[].class)));

                    return mFollowedTitleId;
                }))
                .onErrorReturn(throwable -> mFollowedTitleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        return b;
    }

    public Observable<List<Magazine>> getFollowedMagazines() {
        if (!mKonoUserManager.isLoggedIn()) {
            // When logged out, the observable errors at once with a plain Throwable and no request
            // is made.
            return Observable.error(new Throwable());
        }

        return mApiManager.getKonoApi()
                .getFollowedMagazines(mKonoUserManager.getUserInfo().kid, mKonoUserManager.getUserInfo().token)
                .flatMap(response -> {
                    // A non-success status or a null body becomes an ApiException that carries the
                    // HTTP code, and the local list is left unchanged.
                    if (!response.isSuccessful() || response.body() == null) {
                        return Observable.error(new ApiException(response.code()));
                    }
                    List<Magazine> magazines = response.body();
                    // Successful magazines are stored as the followed titles and then passed
                    // through the library manager's filterTitle before they reach the subscriber.
                    addAllFollowedTitle(magazines);
                    return Observable.just(magazines);
                })
                .flatMap(mKonoLibraryManager::filterTitle)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Void> followTitle(String titleId, String source, String knid) {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Throwable());
        }
        // Adds the id before the request so isFollow is true at once; the flatMap below removes it
        // again if the request fails.
        addFollowedTitle(titleId);
        Observable<Response<Void>> call;
        // With no knid, the three-argument API call is used; when knid is given, it is sent as an
        // extra argument.
        if (knid == null) {
            call = mApiManager.getKonoApi()
                    .followTitle(mKonoUserManager.getUserInfo().kid, titleId,
                            mKonoUserManager.getUserInfo().token);
        } else {
            call = mApiManager.getKonoApi()
                    .followTitle(mKonoUserManager.getUserInfo().kid, titleId, knid,
                            mKonoUserManager.getUserInfo().token);
        }
        // A 409 is treated as success, so the id stays in the list and analytics still fire. Any
        // other failure undoes the early add and errors with a plain Throwable.
        return call.flatMap(v -> {
            // 409 means the title is already followed
            if (!v.isSuccessful() && v.code() != 409) {
                removeFollowedTitle(titleId);
                return Observable.error(new Throwable());
            }
            // Analytics are skipped when source is null, which is how silentFollow calls this
            // method.
            if (source != null) {
                AmplitudeEventLogger.followTitle(titleId, source);
            }
            return Observable.just((Void) null);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<Void> unFollowTitle(String titleId, String source) {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Throwable());
        }
        // Works like followTitle in reverse: the id is removed first and restored if the server
        // fails with a status other than 409.
        removeFollowedTitle(titleId);
        return mApiManager.getKonoApi()
                .unFollowTitle(mKonoUserManager.getUserInfo().kid, titleId,
                        mKonoUserManager.getUserInfo().token)
                .flatMap(v -> {
                    if (!v.isSuccessful() && v.code() != 409) {
                        addFollowedTitle(titleId);
                        return Observable.error(new Throwable());
                    }
                    if (source != null) {
                        AmplitudeEventLogger.unFollowTitle(titleId, source);
                    }
                    return Observable.just((Void) null);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void toggleFollow(final Activity activity, String title_id, final String name,
            String amplitudeSource, final StateListener listener) {
        // Without a valid connection, the error is shown and nothing is subscribed or refreshed.
        if (!mNetworkManager.hasValidInternet()) {
            ErrorMessageHandler.showInternetError(activity);
            return;
        }
        // The action is chosen from the local state at call time; for example, a title already in
        // the list is unfollowed.
        Observable<Void> call = isFollow(title_id) ? unFollowTitle(title_id, amplitudeSource)
                : followTitle(title_id, amplitudeSource, null);
        call.subscribe(new Observer<Void>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ErrorMessageHandler.showInternetError(activity);
                // Refresh on error
                listener.onStateRefresh();
            }

            @Override
            public void onNext(Void v) {
                // This check runs after the request, so the toast shows only for a follow that
                // stayed in the list. An unfollow reaches onFollowSuccess with no toast.
                if (isFollow(title_id)) {
                    ErrorMessageHandler
                            .showToast(activity,
                                    activity.getString(R.string.add_to_myfavo, name));
                }
                listener.onFollowSuccess();
            }
        });
        // Called right after subscribing, so the UI redraws from the early local change before the
        // server answers. onError calls it again after the rollback.
        listener.onStateRefresh();
    }

    public void silentFollow(String title_id, String knid) {
        // Skips logged-out users and titles already in the local list. Results and errors of the
        // follow call are ignored.
        if (!mKonoUserManager.isLoggedIn() || isFollow(title_id)) {
            return;
        }
        followTitle(title_id, null, knid)
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Void response) {

                    }
                });
    }

    /**
     * onStateRefresh must be implemented, while onFollowSuccess is optional and does nothing by
     * default.
     */
    public static abstract class StateListener {
        public abstract void onStateRefresh();

        public void onFollowSuccess() {

        }
    }
}
