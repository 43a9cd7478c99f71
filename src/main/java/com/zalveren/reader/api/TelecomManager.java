/*
 * Calls the Kono API for telecom-linked accounts: it updates Hami credentials, requests phone
 * verification through Tstar or Gt, and binds membership codes and then reloads plans. Methods
 * that need a user check isLoggedIn first and, when logged out, return an error Observable without
 * calling the API. Each of those calls sends the current user's kid and token. All requests are
 * subscribed on the io scheduler, and all methods except updateHamiMember deliver results on the
 * main thread.
 */
package com.zalveren.reader.api;

import com.zalveren.reader.model.PlanInfo;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Singleton
public class TelecomManager {
    private static final String TAG = TelecomManager.class.getSimpleName();

    private final KonoUserManager mKonoUserManager;
    private final KonoMembershipManager mKonoMembershipManager;
    private final SmsManager mSmsManager;
    private final ApiManager mApiManager;

    @Inject
    public TelecomManager(KonoUserManager konoUserManager, KonoMembershipManager konoMembershipManager, SmsManager smsManager, ApiManager apiManager) {
        mKonoUserManager = konoUserManager;
        mKonoMembershipManager = konoMembershipManager;
        mSmsManager = smsManager;
        mApiManager = apiManager;
    }

    /**
     * The caller must subscribe; without observeOn, results arrive on an io thread.
     */
    public Observable<Void> updateHamiMember(String hamiId, String hamiPassword, String hamiPhone) {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Throwable());
        }

        return mApiManager.getKonoApi()
                .updateHamiMember(mKonoUserManager.getUserInfo().kid,
                        hamiId, hamiPassword, hamiPhone,
                        mKonoUserManager.getUserInfo().token)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Fire-and-forget: it subscribes itself and ignores every outcome. It does nothing when logged
     * out.
     */
    public void updateHamiId(String hamiId) {
        if (mKonoUserManager.isLoggedIn()) {
            mApiManager.getKonoApi()
                    .updateHamiId(mKonoUserManager.getUserInfo().kid,
                            hamiId,
                            mKonoUserManager.getUserInfo().token)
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

                        }
                    });
        }
    }

    public Observable<Integer> verifyPhoneNumByTstar(String phoneNum) {
        return mApiManager.getKonoApi()
                .verifyPhoneNumByTstar(phoneNum, mSmsManager.getIdentifier())
                .flatMap(response -> {
                    // Emits the seconds for a resend countdown: 120 on success, and on a 403 with
                    // a body the "remaining_time" value, so {"remaining_time":45} gives 45. Any
                    // other response becomes an error, and a body that fails to parse reaches
                    // onError through fromCallable.
                    if (response.isSuccessful()) {
                        return Observable.just(120);
                    } else if (response.code() == 403 && response.errorBody() != null) {
                        return Observable.fromCallable(() -> {
                            JSONObject jsonObject = new JSONObject(response.errorBody().string());
                            return jsonObject.getInt("remaining_time");
                        });
                    } else {
                        return Observable.error(new Throwable());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Integer> verifyPhoneNumByGt(String phoneNum) {
        return mApiManager.getKonoApi()
                .verifyPhoneNumByGt(phoneNum, mSmsManager.getIdentifier())
                .flatMap(response -> {
                    // Same contract as verifyPhoneNumByTstar, through the Gt endpoint.
                    if (response.isSuccessful()) {
                        return Observable.just(120);
                    } else if (response.code() == 403 && response.errorBody() != null) {
                        return Observable.fromCallable(() -> {
                            JSONObject jsonObject = new JSONObject(response.errorBody().string());
                            return jsonObject.getInt("remaining_time");
                        });
                    } else {
                        return Observable.error(new Throwable());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<PlanInfo>> bindTstarMembership(String membershipCode) {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Throwable());
        }

        // The bind response content is not read; once it emits, the plans are fetched again, and
        // subscribers receive that list.
        return mApiManager.getKonoApi()
                .bindTstarMembership(membershipCode, mKonoUserManager.getUserInfo().kid,
                        mKonoUserManager.getUserInfo().token)
                .flatMap(response -> mKonoMembershipManager.getPlanInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<PlanInfo>> bindGtMembership(String membershipCode) {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Throwable());
        }

        // Same flow as bindTstarMembership, through the Gt endpoint.
        return mApiManager.getKonoApi()
                .bindGtMembership(membershipCode, mKonoUserManager.getUserInfo().kid,
                        mKonoUserManager.getUserInfo().token)
                .flatMap(response -> mKonoMembershipManager.getPlanInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
