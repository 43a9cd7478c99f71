/*
 * Declares the three interfaces of a membership screen: View lists the show, hide and status calls
 * a presenter drives, UserActionsListener lists the actions MembershipPresenter implements, and
 * UIHandler carries a remaining-time update as an int.
 */
package com.zalveren.reader.ui.mykono.membership;

import android.app.Activity;

import com.zalveren.reader.model.CreditCard;
import com.zalveren.reader.model.PlanInfo;
import com.zalveren.reader.model.Quota;

import java.util.List;

public interface MembershipContract {
    interface View {

        void setMembershipStatusName(int name, int nameColor);

        void showPastDueInfo();

        void hidePastDueInfo();

        /**
         * Three overloads of showValidityPeriod let the caller pass only an end time, a Quota, or
         * both begin and end times; the presenter picks one per membership case.
         */
        void showValidityPeriod(long endAt);

        void hideValidityPeriod();

        void showValidityPeriod(Quota quota);

        void showValidityPeriod(long beginAt, long endAt);

        /**
         * The highlight flag is passed true by the presenter only in its past-due cases.
         */
        void showCreditCard(CreditCard creditCard, boolean highlight);

        void showCreditCard(boolean highlight);

        void hideCreditCard();

        void showPaymentBtn(boolean highlight);

        void hidePaymentBtn();

        void showVipIsCanceled();

        void showVipCancel();

        void hideVipCancel();

        void showPromotionTable();

        void hidePromotionTable();

        void showReferralBtn(boolean referralBtn);

        void hideReferralBtn();

        void showPlanInfo(List<PlanInfo> planInfos);

        void showFuturePlanInfo(List<PlanInfo> planInfos);

        void hideFuturePlanInfo();

        void openBraintreeActivity(String clientToken);

        void showProgressDialog();

        void hideProgressDialog();

        void showProgress();

        void hideProgress();

        void updateKRSRemainTime();
    }

    interface UserActionsListener {
        void getPlanInfo(Activity activity);

        void setupMembership(PlanInfo planInfo);

        void setupFuturePlanInfo(List<PlanInfo> planInfos);

        void setCreditCardInfo(boolean highlight);

        void modifyCreditCard();

        void updatePaymentMethodNonceToServer(Activity activity, String nonce);
    }

    interface UIHandler {

        void updateRemainTime(int remainTime);
    }
}
