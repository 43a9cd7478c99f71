/*
 * Connects the gifting screen to two managers: plans come from GiftingManager, the client token
 * from KonoMembershipManager, and the purchase goes back through GiftingManager. A purchase takes
 * two calls in order. First, purchaseBraintree gets a token and opens the payment screen. Then the
 * nonce that screen returns goes to postPaymentMethodNonce with the chosen plan and the form
 * values. Results reach the screen only through the SelectGiftContract.View methods.
 */
package com.zalveren.reader.ui.mykono.gifting;

import com.zalveren.reader.api.GiftingManager;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.model.braintree.BraintreeClientToken;
import com.zalveren.reader.model.gifting.GiftingPlanInfo;

import java.util.List;

import rx.Observer;

/**
 * Loads the gifting plans and runs the Braintree purchase of a gift. Every request that shows the
 * progress dialog hides it again on both end paths.
 */
class SelectGiftPresenter implements SelectGiftContract.UserActionsListener {

    private static final String TAG = SelectGiftPresenter.class.getSimpleName();
    /**
     * All three collaborators are fixed at construction.
     */
    private final SelectGiftContract.View mSelectGiftView;
    private final KonoMembershipManager mKonoMembershipManager;
    private final GiftingManager mGiftingManager;

    SelectGiftPresenter(SelectGiftContract.View selectGiftView,
                        KonoMembershipManager konoMembershipManager,
                        GiftingManager giftingManager) {
        mSelectGiftView = selectGiftView;
        mKonoMembershipManager = konoMembershipManager;
        mGiftingManager = giftingManager;
    }

    @Override
    public void getGiftingPlans() {
        mSelectGiftView.showProgressDialog();
        mGiftingManager.getGiftingPlans()
                .subscribe(new Observer<List<GiftingPlanInfo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed plan load only hides the dialog. The view gets no error call,
                        // so whatever plan list it shows stays.
                        mSelectGiftView.hideProgressDialog();
                    }

                    @Override
                    public void onNext(List<GiftingPlanInfo> giftingPlanInfos) {
                        // The dialog is hidden before the plans are shown, so the list is not
                        // drawn under it.
                        mSelectGiftView.hideProgressDialog();
                        mSelectGiftView.showGiftingPlans(giftingPlanInfos);
                    }
                });
    }

    @Override
    public void purchaseBraintree() {
        mSelectGiftView.showProgressDialog();
        mKonoMembershipManager.getBraintreeClientToken()
                .subscribe(new Observer<BraintreeClientToken>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A token failure is reported with the same showPurchaseFail call as a
                        // failed payment.
                        mSelectGiftView.hideProgressDialog();
                        mSelectGiftView.showPurchaseFail();
                    }

                    @Override
                    public void onNext(BraintreeClientToken braintreeClientToken) {
                        mSelectGiftView.hideProgressDialog();
                        // Only the token string is passed on, and the payment screen opens only
                        // after the dialog is hidden.
                        mSelectGiftView.openBraintreePaymentActivity(braintreeClientToken.braintree_client_token);
                    }
                });
    }

    @Override
    public void postPaymentMethodNonce(String nonce, GiftingPlanInfo plan, String[] info) {
        mSelectGiftView.showProgressDialog();
        // The nonce goes out as the payment method of the gift; info keeps the sender, receiver
        // and message order that the request fields follow.
        mGiftingManager.purchaseGift(nonce, plan, info)
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the dialog is hidden before the failure is shown, matching
                        // the success path.
                        mSelectGiftView.hideProgressDialog();
                        mSelectGiftView.showPurchaseFail();
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        mSelectGiftView.hideProgressDialog();
                        mSelectGiftView.showPurchaseSuccess();
                    }
                });
    }
}
