/*
 * Presenter that turns the plan screen's actions into calls on the membership manager and sends
 * the results back to the view. Plan loading, coupon redemption, client-token fetching and nonce
 * posting each show the view's progress dialog before subscribing, and hide it in the error or
 * result callback. Coupon redemption and nonce posting both chain into a plan-info fetch, so the
 * view only ever receives the member's updated plans. A redemption error with code 5 is not shown
 * to the user; it re-enters plan loading with the same code to fetch discounted plans. Error codes
 * go through three separate tables because plan loading, redemption and payment each number their
 * failures differently.
 */
package com.zalveren.reader.ui.mykono.purchase;

import android.app.Activity;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.model.PlanInfo;
import com.zalveren.reader.model.braintree.BraintreeClientToken;
import com.zalveren.reader.model.braintree.BraintreePlan;
import com.zalveren.reader.model.exception.ApiException;
import com.zalveren.reader.tools.ErrorMessageHandler;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.tools.tracking_tools.FirebaseEventLogger;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

class VipPlanPresenter implements VipPlanContract.ActionListener {

    /**
     * Passed to both plan endpoints. It also decides whether the loaded plans are re-sorted before
     * the view sees them.
     */
    private boolean isChinaVersion;
    private final VipPlanContract.View mVipPlanView;
    private final KonoMembershipManager mKonoMembershipManager;
    private final FirebaseEventLogger mFirebaseEventLogger;

    VipPlanPresenter(VipPlanContract.View vipPlanView,
                     KonoMembershipManager konoMembershipManager,
                     FirebaseEventLogger firebaseEventLogger,
                     boolean isChinaVersion) {
        mVipPlanView = vipPlanView;
        mKonoMembershipManager = konoMembershipManager;
        mFirebaseEventLogger = firebaseEventLogger;
        this.isChinaVersion = isChinaVersion;
    }

    @Override
    public void getPurchasePlan(Activity activity, boolean isSubscription) {
        getPurchasePlan(activity, null, isSubscription);
    }

    /**
     * A null promotionCode requests the plain plans and routes them to showBraintreePlan. A
     * non-null code requests that code's discounted plans and routes them to showDiscountedPlan.
     * isSubscription picks the recurring endpoint over the single-purchase one.
     */
    private void getPurchasePlan(final Activity activity, final String promotionCode, final boolean isSubscription) {
        Observable<List<BraintreePlan>> observable = isSubscription
                ? mKonoMembershipManager.getBraintreePlan(promotionCode, isChinaVersion)
                : mKonoMembershipManager.getSinglePurchasePlan(promotionCode, isChinaVersion);
        mVipPlanView.showProgressDialog();
        observable.subscribe(new Observer<List<BraintreePlan>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mVipPlanView.hideProgressDialog();
                if (promotionCode != null) {
                    // Clear the discount when the discounted plans fail to load.
                    mVipPlanView.clearDiscount();
                }

                // ApiException codes on this path use the plan-loading numbering in
                // parseWrongDiscountCode. Any other throwable is treated as a connection failure.
                if (e instanceof ApiException) {
                    parseWrongDiscountCode(activity,((ApiException) e).code);
                } else {
                    ErrorMessageHandler.showInternetError(activity);
                }
            }

            @Override
            public void onNext(List<BraintreePlan> braintreePlans) {
                mVipPlanView.hideProgressDialog();
                if (isChinaVersion) {
                    // Sorts in place by billing_frequency, largest first, because the comparator
                    // passes b before a. For example, frequencies 1, 12, 6 become 12, 6, 1. The
                    // list passed to onNext must therefore be mutable.
                    Collections.sort(braintreePlans, (a, b) -> Integer.compare(b.billing_frequency, a.billing_frequency));
                }
                if (promotionCode == null) {
                    mVipPlanView.showBraintreePlan(braintreePlans, isSubscription);
                } else {
                    mVipPlanView.showDiscountedPlan(braintreePlans);
                }
            }
        });
    }

    /**
     * Maps plan-loading error codes 2 to 4 to specific toasts. Every other code, including 1 or a
     * negative value, falls to the generic wrong-code message.
     */
    private void parseWrongDiscountCode(Activity activity, int errorCode) {
        switch (errorCode) {
            case 2:
                // not in time
                ErrorMessageHandler.showToast(activity, R.string.wrong_code_not_in_time);
                break;
            case 3:
                // exceed limit
                ErrorMessageHandler.showToast(activity, R.string.wrong_code_limit_exceeded);
                break;
            case 4:
                // has been used
                ErrorMessageHandler.showToast(activity, R.string.wrong_code_already_used);
                break;
            default:
                // couldn't find coupon code or no promotion code.
                ErrorMessageHandler.showToast(activity, R.string.wrong_code);
                break;
        }
    }

    @Override
    public void usePromotionCode(Activity activity, String promotionCode, boolean isSubscription) {
        mVipPlanView.showProgressDialog();
        // flatMap fetches plan info only after the coupon is redeemed, so a redemption error skips
        // that fetch. observeOn moves both callbacks to the main thread, where they touch the
        // view.
        mKonoMembershipManager
                .redeemCoupon(promotionCode)
                .flatMap(v -> mKonoMembershipManager.getPlanInfo())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<PlanInfo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            int code = ((ApiException) e).code;
                            // On this branch the progress dialog is left showing. getPurchasePlan
                            // shows it again and hides it in its own callbacks.
                            if (code == 5) {
                                // Code 5 loads the discounted plans for this promotion code instead.
                                getPurchasePlan(activity, promotionCode, isSubscription);
                            } else {
                                // For rest cases, should hide progress dialog.
                                mVipPlanView.hideProgressDialog();
                                showWrongCouponCode(activity, code);
                            }
                        } else {
                            mVipPlanView.hideProgressDialog();
                            ErrorMessageHandler.showInternetError(activity);
                        }
                    }

                    @Override
                    public void onNext(List<PlanInfo> planInfoList) {
                        // For success case, should hide progress dialog.
                        mVipPlanView.hideProgressDialog();
                        mVipPlanView.showPurchaseSuccess(planInfoList);
                    }
                });
    }

    /**
     * Uses the redemption numbering, which differs from both other tables; for example, 3 here
     * means pending but means limit exceeded in parseWrongDiscountCode. Code 5 normally never
     * arrives here, because onError handles it first.
     */
    private void showWrongCouponCode(Activity activity, int errorCode) {
        switch (errorCode) {
            case 1:
                // not verify
                ErrorMessageHandler.showToast(activity, R.string.wrong_code_not_verify);
                break;
            case 2:
                // past due
                ErrorMessageHandler.showToast(activity, R.string.wrong_code_past_due);
                break;
            case 3:
                // pending
                ErrorMessageHandler.showToast(activity, R.string.wrong_code_pending);
                break;
            case 4:
                // is recurring
                ErrorMessageHandler.showToast(activity, R.string.wrong_code_is_recurring);
                break;
            case 6:
                // exceed limit
                ErrorMessageHandler.showToast(activity, R.string.wrong_code_limit_exceeded);
                break;
            case 7:
                // have been used
                ErrorMessageHandler.showToast(activity, R.string.wrong_code_already_used);
                break;
            case 8:
                // not in time
                ErrorMessageHandler.showToast(activity, R.string.wrong_code_not_in_time);
                break;
            case 5:
            default:
                // couldn't find coupon code
                ErrorMessageHandler.showToast(activity, R.string.wrong_code);
                break;
        }
    }

    @Override
    public void purchaseBraintree(Activity activity) {
        mVipPlanView.showProgressDialog();
        // Fetches a client token, and on success gives only its string to the view, which opens
        // the payment UI. Every failure, whatever its type, shows the same subscribe-error toast.
        mKonoMembershipManager
                .getBraintreeClientToken()
                .subscribe(new Observer<BraintreeClientToken>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mVipPlanView.hideProgressDialog();
                        ErrorMessageHandler.showToast(activity, R.string.subscribe_error);
                    }

                    @Override
                    public void onNext(BraintreeClientToken braintreeClientToken) {
                        mVipPlanView.hideProgressDialog();
                        mVipPlanView.openBraintreePaymentActivity(braintreeClientToken.braintree_client_token);
                    }
                });
    }

    @Override
    public void postPaymentMethodNonce(Activity activity, String nonce, final BraintreePlan plan) {
        mVipPlanView.showProgressDialog();
        // Posts the nonce together with the chosen plan, then reloads plan info so the success
        // dialog can return the member's updated plans. Tracking runs only when both steps
        // succeed.
        mKonoMembershipManager.postBraintreePaymentMethodNonce(plan, nonce)
                .flatMap(v -> mKonoMembershipManager.getPlanInfo())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<PlanInfo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mVipPlanView.hideProgressDialog();

                        if (e instanceof ApiException) {
                            parseWrongPurchaseCode(activity, ((ApiException) e).code);
                        } else {
                            ErrorMessageHandler.showToast(activity, R.string.subscribe_error);
                        }
                    }

                    @Override
                    public void onNext(List<PlanInfo> planInfoList) {
                        mVipPlanView.hideProgressDialog();
                        mVipPlanView.showPurchaseSuccess(planInfoList);
                        // Runs after showPurchaseSuccess, so tracking uses the plan object the
                        // caller passed in, not the reloaded plan info.
                        handleTrackingEvent(plan);
                    }
                });
    }

    /**
     * Codes 8 and 9 share the generic message. Any code not listed is formatted into the
     * payment-error string; for example, code 13 shows that string filled in with 13.
     */
    private void parseWrongPurchaseCode(Activity activity, int errorCode) {
        // For braintree error codes.
        switch (errorCode) {
            case 3:
                // not verify
                ErrorMessageHandler.showToast(activity, R.string.wrong_code_not_verify);
                break;
            case 4:
                // past due
                ErrorMessageHandler.showToast(activity, R.string.wrong_code_past_due);
                break;
            case 5:
                // pending
                ErrorMessageHandler.showToast(activity, R.string.wrong_code_pending);
                break;
            case 6:
                // is recurring
                ErrorMessageHandler.showToast(activity, R.string.wrong_code_is_recurring);
                break;
            case 7:
                // no selected plan
                ErrorMessageHandler.showToast(activity, R.string.wrong_code_no_selected_plan);
                break;
            case 8:
            case 9:
                // wrong code
                ErrorMessageHandler.showToast(activity, R.string.wrong_code);
                break;
            case 10:
                // not in time
                ErrorMessageHandler.showToast(activity, R.string.wrong_code_not_in_time);
                break;
            case 11:
                // exceed limit
                ErrorMessageHandler.showToast(activity, R.string.wrong_code_limit_exceeded);
                break;
            case 12:
                // have been used
                ErrorMessageHandler.showToast(activity, R.string.wrong_code_already_used);
                break;
            case 15:
                // currency related error
                ErrorMessageHandler.showToast(activity, R.string.wrong_code_currency_error);
                break;
            default:
                // other braintree errors, shown with their code
                ErrorMessageHandler.showToast(activity,
                        activity.getString(R.string.wrong_code_braintree_error, errorCode));
                break;

        }
    }

    private void handleTrackingEvent(BraintreePlan plan) {
        // Track the first promotion code of the plan, if any.
        String promotion_code_id = plan.promotion_codes == null || plan.promotion_codes.size() == 0
                ? null : plan.promotion_codes.get(0).id;

        AmplitudeEventLogger.upgradeSuccess(plan.name, plan.price, promotion_code_id);
        mFirebaseEventLogger.purchase(plan);
    }
}
