/*
 * Wraps the gifting API calls for listing plans, buying a gift and listing past gifts, and adds
 * the signed-in user's id and token where the API needs them. Each returned observable runs its
 * request on the io scheduler and delivers on the Android main thread.
 */
package com.zalveren.reader.api;

import com.zalveren.reader.model.exception.ApiException;
import com.zalveren.reader.model.gifting.GiftingPlanInfo;
import com.zalveren.reader.model.gifting.GiftingRecord;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Singleton
public class GiftingManager {

    private static final String TAG = GiftingManager.class.getSimpleName();

    private final KonoUserManager mKonoUserManager;
    private final ApiManager mApiManager;

    @Inject
    public GiftingManager(KonoUserManager KonoUserManager, ApiManager ApiManager) {
        mKonoUserManager = KonoUserManager;
        mApiManager = ApiManager;
    }

    public Observable<List<GiftingPlanInfo>> getGiftingPlans() {
        return mApiManager.getKonoApi().getGiftingPlans()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Void> purchaseGift(String giftMessage, GiftingPlanInfo plan,
            String[] address) {
        // address must hold at least five entries, which are sent in index order 0 to 4. The user
        // info is read when the call is built, before anyone subscribes.
        return mApiManager.getKonoApi()
                .purchaseGift(plan.id, mKonoUserManager.getUserInfo().token,
                        mKonoUserManager.getUserInfo().kid, address[0], address[1],
                        address[2], address[3], address[4], giftMessage)
                .flatMap(response -> Observable.<Void>fromCallable(() -> {
                    // A non-success response becomes an ApiException built from the error body. A
                    // success emits a single null value.
                    if (!response.isSuccessful()) {
                        throw new ApiException(response.errorBody());
                    }
                    return null;
                }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<GiftingRecord>> getGiftingRecords() {
        // Uses the stored user id and token with no logged-in check, so it relies on getUserInfo
        // returning a user.
        return mApiManager.getKonoApi()
                .getGiftingRecords(mKonoUserManager.getUserInfo().kid,
                        mKonoUserManager.getUserInfo().token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
