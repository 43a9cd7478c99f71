/*
 * Tracks the logged-in user's KRS membership. It asks the server for the membership or a
 * reading-spot check-in, and while a membership is active it runs a one-second countdown on a
 * Handler. Per-user keys in shared preferences hold the membership id, spot id, spot name and
 * accumulated active seconds. Local broadcasts go out when the membership changes or ends, and the
 * accumulated time is logged when the id changes or the record is cleared. startTimer replaces any
 * running timer and either saves or clears the record; mTimer is the state that hasKRSMembership
 * and getKRSMembership read.
 */
package com.zalveren.reader.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zalveren.reader.model.krs.KRSMembership;
import com.zalveren.reader.model.krs.ReadingSpot;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.mykono.membership.MembershipContract;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@Singleton
public class KRSManager {

    public static final String FINISHED_FILTER = "finished_filter";

    private final static String TAG = KRSManager.class.getSimpleName();

    /**
     * IS_KRS_MEMBER means the user already holds a membership, SUCCESS means check-in was
     * accepted, and FAIL means the server answered 409.
     */
    public enum MODE {
        SUCCESS,
        IS_KRS_MEMBER,
        FAIL
    }

    /**
     * Suffixes appended to the user's kid to form per-user preference keys.
     */
    private final static String SP_KRS_ID = "_krs_id";
    private final static String SP_KRS_SPOT_ID = "_krs_spot_id";
    private final static String SP_KRS_SPOT_NAME = "_krs_spot_name";
    private final static String SP_KRS_ACTIVE_TIME = "_krs_active_time";

    /**
     * The no-argument Handler binds to the looper of the constructing thread, so the countdown
     * ticks on that thread.
     */
    private final Handler mHandler = new Handler();
    private final Context mContext;
    private final KonoUserManager mKonoUserManager;
    private final SharedPreferences mSharedPreferences;
    private final NetworkManager mNetworkManager;
    private final ApiManager mApiManager;

    /**
     * Non-null only while a countdown is running.
     */
    private Timer mTimer;
    private MembershipContract.UIHandler mUIHandler;

    @Inject
    public KRSManager(Context context,
                      KonoUserManager konoUserManager,
                      SharedPreferences sharedPreferences,
                      NetworkManager networkManager,
                      ApiManager apiManager) {
        this.mContext = context;
        this.mKonoUserManager = konoUserManager;
        this.mSharedPreferences = sharedPreferences;
        this.mNetworkManager = networkManager;
        this.mApiManager = apiManager;
    }

    public boolean  hasKRSMembership() {
        return getKRSMembership() != null;
    }

    public KRSMembership getKRSMembership() {
        return mTimer != null ? mTimer.mKRSMembership : null;
    }

    public Observable<List<ReadingSpot>> getReadingSpotList() {
        return mApiManager.getKonoApi()
                .getReadingSpotList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ReadingSpot> getReadingSpot(String spotId) {
        return mApiManager.getKonoApi()
                .getReadingSpot(spotId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * An existing membership is fetched first; if found, the result is IS_KRS_MEMBER and no timer
     * is started. Any error from that fetch is treated as "not a member" and falls through to the
     * check-in request. When logged out, an error is returned at once.
     */
    public Observable<MODE> checkInReadingSpot(ReadingSpot readingSpot) {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Throwable());
        }

        return mApiManager.getKonoApi()
                .getKRSMembership(mKonoUserManager.getUserInfo().kid, mKonoUserManager.getUserInfo().token)
                .flatMap(new Func1<KRSMembership, Observable<MODE>>() {
                    @Override
                    public Observable<MODE> call(KRSMembership membership) { // 原本為已具有krs授權的使用者
                        return Observable.just(MODE.IS_KRS_MEMBER);
                    }
                })
                .onErrorResumeNext(new Func1<Throwable, Observable<MODE>>() {
                    @Override
                    public Observable<MODE> call(Throwable throwable) { // 檢查過後是否符合進場資格
                        return mApiManager.getKonoApi()
                                .checkInReadingSpot(mKonoUserManager.getUserInfo().kid, readingSpot.id, mKonoUserManager.getUserInfo().token)
                                .flatMap(response -> {
                                    // The spot name is copied from the argument onto the body
                                    // before startTimer saves it.
                                    if (response.isSuccessful() && response.body() != null) {
                                        response.body().reading_spot_name = readingSpot.name;
                                        startTimer(response.body());

                                        return Observable.just(MODE.SUCCESS);

                                    } else if (response.code() == 409) {
                                        return Observable.just(MODE.FAIL);

                                    } else {
                                        return Observable.error(new Throwable());
                                    }
                                })
                                .subscribeOn(Schedulers.io());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Skips silently when logged out or offline. Otherwise it loads the membership, fills the spot
     * name from a second request and restarts the timer. An error in either request is handled as
     * no membership, which clears the stored record.
     */
    public void checkKRSMembership() {
        if(!mKonoUserManager.isLoggedIn() || !mNetworkManager.hasValidInternet()) {
            return;
        }

        mApiManager.getKonoApi()
                .getKRSMembership(mKonoUserManager.getUserInfo().kid, mKonoUserManager.getUserInfo().token)
                .flatMap((Func1<KRSMembership, Observable<KRSMembership>>) membership -> getReadingSpot(membership.reading_spot_id)
                        .map(readingSpot -> {
                            membership.reading_spot_name = readingSpot.name;
                            return membership;
                        })
                        .subscribeOn(Schedulers.io()))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .subscribe(new Observer<KRSMembership>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        startTimer(null);
                    }

                    @Override
                    public void onNext(KRSMembership membership) {
                        startTimer(membership);
                    }
                });
    }

    /**
     * The old timer is always cleared first, so at most one countdown is posted. A membership is
     * saved before its remaining seconds are added to the active time, because saving a new id
     * removes the stored time. A null argument clears the stored record instead.
     */
    private synchronized void startTimer(KRSMembership krsActivity) {
        clearTimer();

        if (krsActivity != null) {
            saveKRSMembership(krsActivity);

            mTimer = new Timer(krsActivity);
            mHandler.post(mTimer);

            updateKRSActiveTime(krsActivity.remaining_time);

        } else {
            clearKRSMembership();
        }
    }

    public synchronized void clearTimer() {
        if (mTimer != null) {
            // The active time was credited with the full remaining time at start, so subtracting
            // what is left keeps only the elapsed seconds. Example: start at 300, stop with 200
            // left, stored 300 - 200 = 100. A natural finish subtracts 0.
            updateKRSActiveTime(-mTimer.mKRSMembership.remaining_time); // 歸零
            mHandler.removeCallbacks(mTimer);
            mTimer = null;
        }
    }

    private class Timer implements Runnable {

        private final KRSMembership mKRSMembership;

        Timer(KRSMembership krsActivity) {
            this.mKRSMembership = krsActivity;
        }

        @Override
        public void run() {
            // The count is decremented before the check. Example: starting at 3, ticks give 2 and
            // 1 a second apart, and reaching 0 calls startTimer(null), which stops the timer and
            // clears the record.
            mKRSMembership.remaining_time--;
            updateRemainTime();

           if (mKRSMembership.remaining_time > 0) {
                mHandler.postDelayed(this, TimeUnit.SECONDS.toMillis(1));

            } else { // finished
               startTimer(null);
           }
        }

        private void updateRemainTime() {
            if (mUIHandler != null) {
                mUIHandler.updateRemainTime(mKRSMembership.remaining_time);
            }
        }
    }

    /**
     * Only one UI handler is held, so registering replaces the previous one. A running timer
     * pushes the current remaining time at once rather than waiting for the next tick.
     */
    public void registerUIHandler(MembershipContract.UIHandler view) {
        mUIHandler = view;

        if (mTimer != null) {
            mTimer.updateRemainTime();
        }
    }

    /**
     * When the id changes, the previous record's active time is reported, then id, spot and name
     * are overwritten and the accumulated time is dropped. When the id is the same, the record is
     * kept. The change broadcast is sent in both cases.
     */
    private void saveKRSMembership(KRSMembership krsActivity) {
        int currentKRSId = mSharedPreferences.getInt(mKonoUserManager.getUserInfo().kid + SP_KRS_ID, 0);

        if (krsActivity.id != currentKRSId) { // krs會員id有變更，清掉前次紀錄及發送timer
            sendKRSActiveTime();

            mSharedPreferences.edit()
                    .putInt(mKonoUserManager.getUserInfo().kid + SP_KRS_ID, krsActivity.id)
                    .putString(mKonoUserManager.getUserInfo().kid + SP_KRS_SPOT_ID, krsActivity.reading_spot_id)
                    .putString(mKonoUserManager.getUserInfo().kid + SP_KRS_SPOT_NAME, krsActivity.reading_spot_name)
                    .remove(mKonoUserManager.getUserInfo().kid + SP_KRS_ACTIVE_TIME)
                    .apply();
        }

        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("membership_change_filter"));
    }

    /**
     * Acts only when a positive id is stored, so repeated calls with no membership send nothing.
     * Otherwise it reports the time, removes all four keys and broadcasts FINISHED_FILTER, then
     * the membership change.
     */
    private void clearKRSMembership() {
        if (mSharedPreferences.getInt(mKonoUserManager.getUserInfo().kid + SP_KRS_ID, 0) > 0 ) {
            sendKRSActiveTime();

            mSharedPreferences.edit()
                    .remove(mKonoUserManager.getUserInfo().kid + SP_KRS_ID)
                    .remove(mKonoUserManager.getUserInfo().kid + SP_KRS_SPOT_ID)
                    .remove(mKonoUserManager.getUserInfo().kid + SP_KRS_SPOT_NAME)
                    .remove(mKonoUserManager.getUserInfo().kid + SP_KRS_ACTIVE_TIME)
                    .apply();

            LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent(FINISHED_FILTER));
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("membership_change_filter"));
        }
    }

    /**
     * Reports only when both spot id and name are non-empty; a missing active time counts as 0.
     */
    private void sendKRSActiveTime() {
        String spotId = mSharedPreferences.getString(mKonoUserManager.getUserInfo().kid + SP_KRS_SPOT_ID, "");
        String spotName = mSharedPreferences.getString(mKonoUserManager.getUserInfo().kid + SP_KRS_SPOT_NAME, "");

        if (!"".equals(spotId) && !"".equals(spotName)) {
            AmplitudeEventLogger.krsActiveTime(
                    spotId,
                    spotName,
                    mSharedPreferences.getInt(mKonoUserManager.getUserInfo().kid + SP_KRS_ACTIVE_TIME, 0));
        }
    }

    /**
     * Read-modify-write of the stored total, where negative seconds subtract, as clearTimer uses.
     */
    private void updateKRSActiveTime(int seconds) {
        final String SAVE_KEY = mKonoUserManager.getUserInfo().kid + SP_KRS_ACTIVE_TIME;
        mSharedPreferences.edit().putInt(SAVE_KEY, mSharedPreferences.getInt(SAVE_KEY, 0) + seconds).apply();
    }
}
