/*
 * Defines the contract between the purchase screen and the object handling its actions. View lists
 * what the screen renders: plans, discounts, a purchase result, a progress dialog and the launch
 * of a payment activity. ActionListener covers the requests sent back: loading plans, starting a
 * payment, posting a payment nonce and applying a promotion code. ChinaPayActionListener adds two
 * wallet payment calls for a chosen BraintreePlan.
 */
package com.zalveren.reader.ui.mykono.purchase;

import android.app.Activity;

import com.zalveren.reader.model.PlanInfo;
import com.zalveren.reader.model.braintree.BraintreePlan;

import java.util.List;

interface VipPlanContract {

    interface View {

        void showBraintreePlan(List<BraintreePlan> braintreePlanList, boolean addPromotionPlan);

        void showDiscountedPlan(List<BraintreePlan> discountedPlan);

        void clearDiscount();

        void showPurchaseSuccess(List<PlanInfo> planInfo);

        void openBraintreePaymentActivity(String clientId);

        void showProgressDialog();

        void hideProgressDialog();

    }

    interface ChinaPayActionListener {

        void callWechatPay(Activity activity, BraintreePlan braintreePlan);

        void callAliPay(Activity activity, BraintreePlan braintreePlan);

    }

    interface ActionListener {

        void getPurchasePlan(Activity activity, boolean refresh);

        void purchaseBraintree(Activity activity);

        /**
         * The nonce and the chosen plan are passed in together, so the handler needs no stored
         * plan selection.
         */
        void postPaymentMethodNonce(Activity activity, String nonce, BraintreePlan braintreePlan);

        void usePromotionCode(Activity activity, String promotionCode, boolean userVip);
    }
}
