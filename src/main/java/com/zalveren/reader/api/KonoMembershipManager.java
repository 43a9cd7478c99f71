/*
 * Tracks the signed-in user's membership: the current plan period, the payment subscription status
 * and the article quota. These are fetched from the API as RxJava observables and held in fields
 * shared by every caller. getPlanInfo zips three fetches, and each fetch overwrites its field as a
 * side effect. refreshPlanInfo runs getPlanInfo, first settling pending China payment orders on
 * China builds, and then sends a local broadcast. Plan data and subscription status are also saved
 * to SharedPreferences under keys prefixed with the user's kid. Reads made before the first fetch,
 * or after a failed subscription fetch, fall back to those cached values.
 */
package com.zalveren.reader.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.model.BraintreeSubscription;
import com.zalveren.reader.model.CreditCard;
import com.zalveren.reader.model.PlanInfo;
import com.zalveren.reader.model.Quota;
import com.zalveren.reader.model.braintree.BraintreeClientToken;
import com.zalveren.reader.model.braintree.BraintreePlan;
import com.zalveren.reader.model.china_pay.AICOrder;
import com.zalveren.reader.model.china_pay.AliPayParams;
import com.zalveren.reader.model.china_pay.ChinaPayChannel;
import com.zalveren.reader.model.china_pay.WechatPayParams;
import com.zalveren.reader.model.exception.ApiException;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.tools.tracking_tools.AppInChinaEventLogger;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Singleton
public class KonoMembershipManager {
    private static final String TAG = KonoMembershipManager.class.getSimpleName();

    /**
     * Action of the local broadcast that refreshPlanInfo sends after fresh plan data arrives.
     * Receivers register for this action with LocalBroadcastManager.
     */
    public static final String MEMBERSHIP_CHANGE_FILTER = "membership_change_filter";

    /**
     * These are key suffixes, each appended to the user's kid. For example, kid "42" gives
     * "42_membership_plan_type", so cached values stay separate per account.
     */
    private static final String SP_PLAN_TYPE = "_membership_plan_type";
    private static final String SP_PAYMENT_TYPE = "_membership_payment_type";
    private static final String SP_START_AT = "_membership_start_at";
    private static final String SP_END_AT = "_membership_end_at";
    private static final String SP_BRAINTREE_STATUS = "_membership_braintree_status";

    private final Context mContext;
    private final KonoUserManager mKonoUserManager;
    private final ApiManager mApiManager;
    private final SharedPreferences mSharedPreferences;
    private final AppInChinaEventLogger mAppInChinaEventLogger;

    /**
     * Null until the first successful getVipPeriods response, and null again after logout. While
     * it is null, getters read the cached copy from preferences instead.
     */
    private PlanInfo mPlanInfo;
    /**
     * These start as empty objects so their getters never return null before a fetch. logout
     * resets them the same way.
     */
    private BraintreeSubscription mBraintreeSubscription = new BraintreeSubscription();
    private Quota mQuota = new Quota();

    @Inject
    public KonoMembershipManager(Context context,
                                 SharedPreferences sharePreferences,
                                 KonoUserManager konoUserManager,
                                 ApiManager apiManager,
                                 AppInChinaEventLogger appInChinaEventLogger) {
        mContext = context;
        mSharedPreferences = sharePreferences;
        mKonoUserManager = konoUserManager;
        mApiManager = apiManager;
        mAppInChinaEventLogger = appInChinaEventLogger;
    }

    public boolean hasVipMembership() {
        // Seconds, not milliseconds, to match the stored end_at.
        long currentTime = System.currentTimeMillis() / 1000L;
        if (mPlanInfo == null) {
            // Example with the cached plan: end_at 1000 and now 170000 gives 1000 + 172800 =
            // 173800, which is greater than 170000, so the result is true. With no cache,
            // plan_type defaults to -1 and the result is false.
            PlanInfo cache = getPlanInfoFromPreferences();
            // 2 days grace period after the cached membership ends
            return cache.plan_type == 1 && currentTime < (cache.end_at + 172800L);
        } else {
            // A fetched plan counts by its plan_type alone; its end_at is not compared here.
            return mPlanInfo.plan_type == 1;
        }
    }

    public PlanInfo getPlan() {
        if (mPlanInfo == null) {
            // While no plan has been fetched, every call builds a new object from preferences, so
            // callers should not rely on getting the same instance back.
            return getPlanInfoFromPreferences();
        }
        return mPlanInfo;
    }

    public BraintreeSubscription getSubscription() {
        return mBraintreeSubscription;
    }

    public boolean isAutoRenewalVip() {
        // Before any subscription fetch, this checks the empty default subscription object.
        return getPlan().payment_type == 3 && mBraintreeSubscription.isActive();
    }

    public Quota getQuota() {
        return mQuota;
    }

    public String getVipEvent() {
        PlanInfo planInfo = getPlan();
        // The event string depends on both the plan and the current quota, so it can change after
        // getArticleQuotas even when the plan does not.
        return planInfo.getVipEvent(mQuota);
    }

    private Observable<List<PlanInfo>> getVipPeriods() {
        // When logged out this errors immediately, which also makes the zip in getPlanInfo fail.
        if (!mKonoUserManager.isLoggedIn()) return Observable.error(new Throwable());
        return mApiManager.getKonoApi()
                .getVipPeriods(mKonoUserManager.getUserInfo().kid, 0, mKonoUserManager.getUserInfo().token, "no-cache")
                .flatMap(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        String oldEvent = mPlanInfo == null ? null : mPlanInfo.getVipEvent(mQuota);
                        // Only the first element of the response becomes the current plan. An
                        // empty list yields a default PlanInfo, which is cached as well.
                        mPlanInfo = response.body().size() > 0 ? response.body().get(0) : new PlanInfo();
                        String newEvent = mPlanInfo.getVipEvent(mQuota);
                        // On the first fetch oldEvent is null, so equals returns false and the
                        // event is always reported. After that it is reported only when it
                        // changes.
                        if (!newEvent.equals(oldEvent)) {
                            AmplitudeEventLogger.setMembership(newEvent);
                        }
                        // Overwrites the per-user cache that hasVipMembership and getPlan read
                        // while mPlanInfo is null.
                        savePlanInfoToPreferences(mPlanInfo);
                        return Observable.just(response.body());
                    } else {
                        // A failed status or a null body errors with the HTTP code and leaves both
                        // mPlanInfo and the cache unchanged.
                        return Observable.error(new ApiException(response.code()));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<PlanInfo>> getPastVipPeriods() {
        if (!mKonoUserManager.isLoggedIn()) return Observable.error(new Throwable());
        return mApiManager.getKonoApi()
                .getVipPeriods(mKonoUserManager.getUserInfo().kid, 1, mKonoUserManager.getUserInfo().token, "no-cache")
                .flatMap(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        List<PlanInfo> periods = response.body();
                        // Finds the current plan using PlanInfo's equals. For example, periods [a,
                        // b, c] with b current gives index 1 and subList(0, 2) = [a, b]. If the
                        // plan is not found, the whole list is emitted.
                        int index = periods.indexOf(getPlan());
                        if (index >= 0) {
                            return Observable.just(periods.subList(0, index + 1));
                        }
                        return Observable.just(periods);
                    } else {
                        return Observable.error(new ApiException(response.code()));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    private Observable<BraintreeSubscription> getBraintreeSubscription() {
        // This error is returned before onErrorReturn is attached, so being logged out still
        // reaches the subscriber as an error.
        if (!mKonoUserManager.isLoggedIn()) return Observable.error(new Throwable());
        return mApiManager.getKonoApi()
                .getBraintreeSubscription(mKonoUserManager.getUserInfo().kid, mKonoUserManager.getUserInfo().token)
                .flatMap(subscription -> {
                    mBraintreeSubscription = subscription;
                    // Saves only the status string. Only that string is restored when a later
                    // fetch fails.
                    saveSubscriptionToPreferences(mBraintreeSubscription);
                    return Observable.just(mBraintreeSubscription);
                })
                .onErrorReturn(throwable -> {
                    mBraintreeSubscription = getSubscriptionFromPreferences();
                    return mBraintreeSubscription;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Quota> getArticleQuotas() {
        if (!mKonoUserManager.isLoggedIn()) return Observable.error(new Throwable());
        return mApiManager.getKonoApi()
                .getArticleQuotas(mKonoUserManager.getUserInfo().kid, mKonoUserManager.getUserInfo().token)
                .flatMap(quota -> {
                    // Replaces the held quota, which getVipEvent and getVipPeriods read when they
                    // build event strings.
                    mQuota = quota;
                    return Observable.just(mQuota);
                })
                .onErrorReturn(throwable -> mQuota)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<PlanInfo>> getPlanInfo() {
        // Zip waits for one item from each source and emits only the plan list. The other two
        // results matter only through the fields they set. Because those two recover from request
        // errors, a failure here comes from getVipPeriods or from being logged out.
        return Observable.zip(
                getVipPeriods(),
                getBraintreeSubscription(),
                getArticleQuotas(),
                (planInfos, braintreeSubscription, quota) -> planInfos)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void refreshPlanInfo() {
        // Non-China builds start from a single null item, so flatMap still triggers getPlanInfo
        // once.
        Observable<Void> autoSettleChain = KonoApplication.isChinaBuild() ? autoSettlePayOrder() : Observable.just(null);
        // The empty onError swallows failures, so no broadcast is sent when the fetch fails or the
        // user is logged out.
        autoSettleChain.flatMap(aVoid -> getPlanInfo()).subscribe(new Observer<List<PlanInfo>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(List<PlanInfo> planInfos) {
                // The broadcast carries no data. Receivers read the updated fields through this
                // manager's getters.
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent(MEMBERSHIP_CHANGE_FILTER));
            }
        });
    }

    public Observable<List<BraintreePlan>> getBraintreePlan(String promoCode, boolean hasPromoCode) {
        Observable<Response<List<BraintreePlan>>> braintreePlan;
        // The two arguments pick one of four requests. A non-null promoCode adds the user's kid,
        // token and code, and hasPromoCode adds the "CNY" argument. For example, a null promoCode
        // with hasPromoCode true calls getBraintreePlan("CNY"), which passes no user data.
        if (promoCode != null && hasPromoCode) {
            braintreePlan = mApiManager.getKonoApi()
                    .getBraintreePlan(mKonoUserManager.getUserInfo().kid, "CNY", promoCode, mKonoUserManager.getUserInfo().token);
        } else if (promoCode != null) {
            braintreePlan = mApiManager.getKonoApi()
                    .getBraintreePlan(mKonoUserManager.getUserInfo().kid, promoCode, mKonoUserManager.getUserInfo().token);
        } else if (hasPromoCode) {
            braintreePlan = mApiManager.getKonoApi().getBraintreePlan("CNY");
        } else {
            braintreePlan = mApiManager.getKonoApi().getBraintreePlan();
        }
        return getPurchasePlan(braintreePlan);
    }

    public Observable<List<BraintreePlan>> getSinglePurchasePlan(String promoCode, boolean hasPromoCode) {
        Observable<Response<List<BraintreePlan>>> purchasePlanObservable;
        // Makes the same four-way choice as getBraintreePlan, but against the single-purchase
        // endpoints.
        if (promoCode != null && hasPromoCode) {
            purchasePlanObservable = mApiManager.getKonoApi()
                    .getSinglePurchasePlan(mKonoUserManager.getUserInfo().kid, "CNY", promoCode, mKonoUserManager.getUserInfo().token);
        } else if (promoCode != null) {
            purchasePlanObservable = mApiManager.getKonoApi()
                    .getSinglePurchasePlan(mKonoUserManager.getUserInfo().kid, promoCode, mKonoUserManager.getUserInfo().token);
        } else if (hasPromoCode) {
            purchasePlanObservable = mApiManager.getKonoApi().getSinglePurchasePlan("CNY");
        } else {
            purchasePlanObservable = mApiManager.getKonoApi().getSinglePurchasePlan();
        }
        return getPurchasePlan(purchasePlanObservable);
    }

    private Observable<List<BraintreePlan>> getPurchasePlan(Observable<Response<List<BraintreePlan>>> purchasePlanObservable) {
        // Throwing inside fromCallable turns an unsuccessful response into onError, carrying the
        // error body rather than the status code used elsewhere. A successful response without a
        // body emits null.
        return purchasePlanObservable.flatMap(response -> Observable.fromCallable(() -> {
            if (response.isSuccessful()) {
                return response.body();
            } else {
                throw new ApiException(response.errorBody());
            }
        })).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<BraintreeClientToken> getBraintreeClientToken() {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Exception());
        }
        return mApiManager.getKonoApi()
                .getClientToken(mKonoUserManager.getUserInfo().kid, mKonoUserManager.getUserInfo().token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<CreditCard> getCreditCard() {
        // Unlike the other calls here, being logged out yields an empty CreditCard instead of an
        // error.
        if (!mKonoUserManager.isLoggedIn()) return Observable.just(new CreditCard());
        return mApiManager.getKonoApi()
                .getCreditCardInfo(mKonoUserManager.getUserInfo().kid, mKonoUserManager.getUserInfo().token)
                .flatMap(creditCards -> {
                    // Only the first card is used, and an empty list becomes an error.
                    if (creditCards.size() > 0) {
                        return Observable.just(creditCards.get(0));
                    }
                    return Observable.error(new Throwable());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<CreditCard> updatePaymentMethod(String nonceFromTheClient) {
        if (!mKonoUserManager.isLoggedIn()) return Observable.error(new Throwable());
        return mApiManager.getKonoApi()
                .updatePaymentMethod(mKonoUserManager.getUserInfo().kid, mKonoUserManager.getUserInfo().token, nonceFromTheClient)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Void> redeemCoupon(String couponCode) {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Exception());
        }
        return mApiManager.getKonoApi()
                .redeemCoupon(mKonoUserManager.getUserInfo().kid, mKonoUserManager.getUserInfo().token, couponCode)
                .flatMap(response -> Observable.fromCallable(() -> {
                    if (response.isSuccessful()) {
                        return response.body();
                    } else {
                        throw new ApiException(response.errorBody());
                    }
                }))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate());
    }

    public Observable<Void> postBraintreePaymentMethodNonce(BraintreePlan plan, String nonceFromTheClient) {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Exception());
        }
        final Observable<Response<Void>> newSubscriptionStep;
        // With no promotion codes, the nonce is posted with the plan id only. Otherwise the first
        // code's id is added, and any further codes are not sent.
        if (plan.promotion_codes == null || plan.promotion_codes.size() == 0) {
            newSubscriptionStep = mApiManager.getKonoApi()
                    .postBraintreeNonce(plan.id, mKonoUserManager.getUserInfo().kid, nonceFromTheClient, mKonoUserManager.getUserInfo().token);
        } else {
            newSubscriptionStep = mApiManager.getKonoApi()
                    .postBraintreeNonce(plan.id, mKonoUserManager.getUserInfo().kid, nonceFromTheClient, plan.promotion_codes.get(0).id, mKonoUserManager.getUserInfo().token);
        }
        return newSubscriptionStep
                .flatMap(response -> Observable.fromCallable(() -> {
                    if (response.isSuccessful()) {
                        return response.body();
                    } else {
                        throw new ApiException(response.errorBody());
                    }
                }))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate());
    }

    public Observable<Void> cancelBraintreeSubscription() {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Exception());
        }
        return mApiManager.getKonoApi().cancelBraintreeSubscription(mKonoUserManager.getUserInfo().kid, mKonoUserManager.getUserInfo().token)
                .flatMap(response -> {
                    if (response.isSuccessful()) {
                        // Changes only the in-memory status, so getSubscription shows the
                        // cancellation at once. Preferences keep the earlier status until
                        // getBraintreeSubscription saves a new one.
                        mBraintreeSubscription.status = "Canceled";
                        return Observable.just(response.body());
                    } else {
                        return Observable.error(new ApiException(response.code()));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }





    public Observable<List<ChinaPayChannel>> initChinaPayTools() {
        // Needs no login, because no user data is sent.
        return mApiManager.getKonoApi()
                .getPayTools()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Callers check login first, because getUserInfo is read here without a check.
     */
    private Observable<ResponseBody> createAICOrder(String planId, String channel) {
        Observable<ResponseBody> observable;
        String store = mAppInChinaEventLogger.getAppStoreSource();
        // A non-empty store source is sent as an extra argument; an empty one uses the shorter
        // request.
        if (store.length() > 0) {
            observable = mApiManager.getKonoApi().createAICOrder(mKonoUserManager.getUserInfo().kid, mKonoUserManager.getUserInfo().token, planId, channel, store);
        } else {
            observable = mApiManager.getKonoApi().createAICOrder(mKonoUserManager.getUserInfo().kid, mKonoUserManager.getUserInfo().token, planId, channel);
        }
        return observable;
    }

    public Observable<WechatPayParams> createWechatPayOrder(String planId){
        if (!mKonoUserManager.isLoggedIn()) return Observable.error(new Exception());
        return createAICOrder(planId, "wechat")
                .flatMap(response -> Observable.fromCallable(() -> {
                    // Parses the raw body by hand. "payment_data" is mapped onto WechatPayParams
                    // with Gson, and the top-level "id" is kept as aic_order_id. A missing key
                    // throws JSONException, which fromCallable turns into onError.
                    JSONObject obj = new JSONObject(response.string());
                    WechatPayParams params = new Gson().fromJson(obj.getJSONObject("payment_data").toString(), WechatPayParams.class);
                    params.aic_order_id = obj.getInt("id");
                    return params;
                }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<AliPayParams> createAliPayOrder(String planId){
        if (!mKonoUserManager.isLoggedIn()) return Observable.error(new Exception());
        return createAICOrder(planId, "alipay")
                .flatMap(response -> Observable.fromCallable(() -> {
                    JSONObject obj = new JSONObject(response.string());
                    // The top-level "id" becomes the order id of the params.
                    AliPayParams params = new AliPayParams(obj.getInt("id"));
                    JSONObject paymentData = obj.getJSONObject("payment_data");
                    Iterator<String> keys = paymentData.keys();
                    StringBuilder order = new StringBuilder();
                    // Builds a query string from payment_data in the order its keys are iterated,
                    // URL-encoding the values only. For example, {"a":"x y","b":"1"} gives
                    // "a=x+y&b=1".
                    while (keys.hasNext()) {
                        String key = keys.next();
                        order.append(key).append("=");
                        String value = paymentData.getString(key);
                        order.append(URLEncoder.encode(value, "utf-8"));
                        // Checking hasNext after the value is appended keeps a separator from
                        // being added after the last pair.
                        if (keys.hasNext()) {
                            order.append("&");
                        }
                    }
                    params.url = order.toString();
                    return params;
                }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Void> settlePayOrder(int orderId){
        // autoSettlePayOrder calls this once for each pending order.
        if (!mKonoUserManager.isLoggedIn()) return Observable.error(new Exception());
        return mApiManager.getKonoApi()
                .settleAICOrder(mKonoUserManager.getUserInfo().kid, orderId, mKonoUserManager.getUserInfo().token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<Void> autoSettlePayOrder(){
        if (!mKonoUserManager.isLoggedIn()) return Observable.error(new Exception());
        return mApiManager.getKonoApi()
                .getAICOrders(mKonoUserManager.getUserInfo().kid, mKonoUserManager.getUserInfo().token)
                .flatMap(orders -> {
                    List<Observable<Void>> settleObservables = new ArrayList<>();
                    for (AICOrder order: orders) {
                        // Only orders whose status is exactly "PENDING" are settled; every other
                        // status is skipped.
                        if ("PENDING".equals(order.status)) {
                            settleObservables.add(settlePayOrder(order.id));
                        }
                    }
                    if (settleObservables.size() > 0) {
                        // Zip runs all settle requests and emits a single null once each of them
                        // has emitted.
                        return Observable.<Void>zip(settleObservables, os -> null);
                    } else {
                        // When nothing is pending, one null is emitted so the flatMap in
                        // refreshPlanInfo still runs.
                        return Observable.<Void>just(null);
                    }
                })
                .onErrorReturn(throwable -> null)
                .subscribeOn(Schedulers.io());
    }

    public void logout() {
        // Clears only the in-memory state. Preferences entries stay, keyed by each user's kid.
        mPlanInfo = null;
        mBraintreeSubscription = new BraintreeSubscription();
        mQuota = new Quota();
    }

    private PlanInfo getPlanInfoFromPreferences() {
        if (mKonoUserManager.isLoggedIn()) {
            final String kid = mKonoUserManager.getUserInfo().kid;
            // Absent keys give a plan and payment type of -1 and times of 0, which
            // hasVipMembership reads as no VIP.
            int plantType = mSharedPreferences.getInt(kid + SP_PLAN_TYPE, -1);
            int paymentType = mSharedPreferences.getInt(kid + SP_PAYMENT_TYPE, -1);
            long beginTime = mSharedPreferences.getLong(kid + SP_START_AT, 0);
            long endTime = mSharedPreferences.getLong(kid + SP_END_AT, 0);
            // Only four values are cached, so the two fields passed as null are never restored.
            return new PlanInfo(plantType, paymentType, null, null, beginTime, endTime);
        }
        // When logged out, a default PlanInfo is returned without reading preferences.
        return new PlanInfo();
    }

    private void savePlanInfoToPreferences(PlanInfo planInfo) {
        final String kid = mKonoUserManager.getUserInfo().kid;
        // apply commits the edit to disk asynchronously.
        mSharedPreferences.edit()
                .putInt(kid + SP_PLAN_TYPE, planInfo.plan_type)
                .putInt(kid + SP_PAYMENT_TYPE, planInfo.payment_type)
                .putLong(kid + SP_START_AT, planInfo.begin_at)
                .putLong(kid + SP_END_AT, planInfo.end_at)
                .apply();
    }

    private BraintreeSubscription getSubscriptionFromPreferences() {
        // A missing entry gives an empty status string.
        String status = mSharedPreferences.getString(mKonoUserManager.getUserInfo().kid + SP_BRAINTREE_STATUS, "");
        return new BraintreeSubscription(status);
    }

    private void saveSubscriptionToPreferences(BraintreeSubscription subscription) {
        mSharedPreferences.edit().putString(mKonoUserManager.getUserInfo().kid + SP_BRAINTREE_STATUS, subscription.status)
                .apply();
    }
}
