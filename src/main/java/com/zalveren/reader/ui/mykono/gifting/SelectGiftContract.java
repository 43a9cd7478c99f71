/*
 * Declares the gifting flow. The presenter loads plans into showGiftingPlans and fetches a client
 * token for the Braintree screen. It then posts the resulting nonce together with the plan and
 * form values, and reports success or failure back to View. Item lets the plan list set and check
 * the chosen plan.
 */
package com.zalveren.reader.ui.mykono.gifting;

import com.zalveren.reader.model.gifting.GiftingPlanInfo;

import java.util.List;

/**
 * Contract between the gifting screens (plan choice and preview) and their presenter.
 */
public interface SelectGiftContract {

    interface View {

        void showGiftingPlans(List<GiftingPlanInfo> plans);

        /**
         * The argument is the client token that the Braintree payment screen is opened with.
         */
        void openBraintreePaymentActivity(String clientToken);

        void showPurchaseSuccess();

        void showPurchaseFail();

        void showProgressDialog();

        void hideProgressDialog();
    }

    /**
     * Implemented by the screen that holds the plan choice; the plan list adapter reads and sets it.
     */
    interface Item {

        void setSelectedPlan(GiftingPlanInfo plan);

        /**
         * Lets the plan list ask whether a given plan is the chosen one.
         */
        boolean planIsEqual(GiftingPlanInfo plan);
    }

    interface UserActionsListener {

        void getGiftingPlans();

        void purchaseBraintree();

        /**
         * info holds sender name, sender email, receiver name, receiver email and message, in
         * that order.
         */
        void postPaymentMethodNonce(String nonce, GiftingPlanInfo plan, String[] info);
    }
}
