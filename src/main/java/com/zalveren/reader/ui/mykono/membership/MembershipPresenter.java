/*
 * Decides what the membership screen shows and runs the payment-card flows against the membership
 * manager. getPlanInfo fetches the plan list for the view, and setupMembership maps email
 * confirmation, plan fields, subscription flags, KRS membership and quota onto one of thirteen
 * display states, tried in a fixed priority order, each setting every panel. modifyCreditCard
 * fetches a Braintree client token and asks the view to open the Braintree activity.
 * updatePaymentMethodNonceToServer sends a nonce and shows the card the server returns.
 * getPlanInfo, modifyCreditCard and updatePaymentMethodNonceToServer show a progress indicator
 * before subscribing and hide it in both onNext and onError, while every onCompleted is empty.
 */
package com.zalveren.reader.ui.mykono.membership;

import android.app.Activity;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KRSManager;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.model.CreditCard;
import com.zalveren.reader.model.PlanInfo;
import com.zalveren.reader.model.braintree.BraintreeClientToken;
import com.zalveren.reader.tools.ErrorMessageHandler;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

class MembershipPresenter implements MembershipContract.UserActionsListener {

    private final String TAG = MembershipPresenter.class.getSimpleName();
    /**
     * Every result is pushed into this view; it is fixed at construction for the presenter's whole
     * life.
     */
    private final MembershipContract.View mProfileView;
    private final KonoUserManager mKonoUserManager;
    private final KonoMembershipManager mKonoMembershipManager;
    private final KRSManager mKRSManager;

    /**
     * No argument is checked for null, so a null dependency only fails once a method first uses
     * it.
     */
    MembershipPresenter(MembershipContract.View profileView,
                        KonoUserManager konoUserManager,
                        KonoMembershipManager konoMembershipManager,
                        KRSManager krsManager) {
        mProfileView = profileView;
        mKonoUserManager = konoUserManager;
        mKonoMembershipManager = konoMembershipManager;
        mKRSManager = krsManager;
    }

    @Override
    public void getPlanInfo(final Activity activity) {
        // Shown before subscribing and hidden only in onNext or onError; onCompleted leaves it as
        // is.
        mProfileView.showProgress();
        mKonoMembershipManager.getPlanInfo()
                .subscribe(new Observer<List<PlanInfo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mProfileView.hideProgress();
                        // A failed fetch is rendered as an empty plan list rather than an error,
                        // so the view cannot tell the two apart.
                        mProfileView.showPlanInfo(new ArrayList<>());
                    }

                    @Override
                    public void onNext(List<PlanInfo> planInfo) {
                        mProfileView.hideProgress();
                        mProfileView.showPlanInfo(planInfo);
                    }
                });

    }
    @Override
    public void setupMembership(final PlanInfo planInfo) {
        // All three flags are read before any branch is chosen, so they are fetched even when an
        // earlier branch such as the unconfirmed-email one wins.
        boolean subscriptionPending = mKonoMembershipManager.getSubscription().isPending();
        boolean subscriptionCanceled = mKonoMembershipManager.getSubscription().isCanceled();
        boolean subscriptionPastDue = mKonoMembershipManager.getSubscription().isPastDue();

        // This check beats every plan check, so an unconfirmed account shows as a normal member
        // even with a plan. It is also the only branch that never dereferences planInfo, so any
        // other path needs a non-null plan.
        if (mKonoUserManager.getUserInfo().email_confirmation == 0) { //Not activated, normal member
            mProfileView.setMembershipStatusName(R.string.normal_member, R.color.kono_title_text_color);
            mProfileView.hidePastDueInfo();
            mProfileView.hideValidityPeriod();
            mProfileView.hideVipCancel();
            mProfileView.hideCreditCard();
            mProfileView.hidePaymentBtn();
            mProfileView.showPromotionTable();
            mProfileView.hideReferralBtn();
        } else if (planInfo.plan_type == 1
                && planInfo.payment_type == 2) {
            // Branches are tried top-down, so a plan matching several cases takes the first. For
            // example, plan_type 1 with payment_type 3, not canceled, pending, trial, telecom or
            // auto-renewal falls through to the generic plan_type 1 branch. This payment_type 2
            // case shows begin and end dates plus the cancel option.
            mProfileView.setMembershipStatusName(R.string.package_member, R.color.kono_title_text_color);
            mProfileView.hidePastDueInfo();
            mProfileView.showValidityPeriod(planInfo.begin_at, planInfo.end_at);
            mProfileView.showVipCancel();
            mProfileView.hideCreditCard();
            mProfileView.hidePaymentBtn();
            mProfileView.hidePromotionTable();
            mProfileView.showReferralBtn(true);
        } else if (planInfo.plan_type == 1
                && planInfo.isTelecomVip()) {
            // Same display as the payment_type 2 case except the cancel option is hidden.
            mProfileView.setMembershipStatusName(R.string.package_member, R.color.kono_title_text_color);
            mProfileView.hidePastDueInfo();
            mProfileView.showValidityPeriod(planInfo.begin_at, planInfo.end_at);
            mProfileView.hideVipCancel();
            mProfileView.hideCreditCard();
            mProfileView.hidePaymentBtn();
            mProfileView.hidePromotionTable();
            mProfileView.showReferralBtn(true);
        } else if (planInfo.plan_type == 1
                && mKonoMembershipManager.isAutoRenewalVip()) {
            mProfileView.setMembershipStatusName(R.string.package_member, R.color.kono_title_text_color);
            mProfileView.hidePastDueInfo();
            // Auto-renewal shows only the end date and an unhighlighted card panel; this overload
            // passes no card data.
            mProfileView.showValidityPeriod(planInfo.end_at);
            mProfileView.showVipCancel();
            mProfileView.showCreditCard(false);
            mProfileView.hidePaymentBtn();
            mProfileView.hidePromotionTable();
            mProfileView.showReferralBtn(true);
        } else if (planInfo.plan_type == 1
                && planInfo.payment_type == 3
                && subscriptionCanceled) {
            // A canceled payment_type 3 plan keeps its validity dates but is marked canceled, and
            // the payment button is highlighted to prompt renewal.
            mProfileView.setMembershipStatusName(R.string.package_member, R.color.kono_title_text_color);
            mProfileView.hidePastDueInfo();
            mProfileView.showValidityPeriod(planInfo.begin_at, planInfo.end_at);
            mProfileView.showVipIsCanceled();
            mProfileView.hideCreditCard();
            mProfileView.showPaymentBtn(true);
            mProfileView.hidePromotionTable();
            mProfileView.showReferralBtn(false);
        } else if (planInfo.plan_type == 1
                && subscriptionPending) {
            // Pending and trial plans label the status with the plan's own description instead of
            // a fixed string.
            mProfileView.setMembershipStatusName(planInfo.getVipDescription(), R.color.kono_title_text_color);
            mProfileView.hidePastDueInfo();
            mProfileView.showValidityPeriod(planInfo.begin_at, planInfo.end_at);
            mProfileView.hideVipCancel();
            mProfileView.showCreditCard(false);
            mProfileView.hidePaymentBtn();
            mProfileView.hidePromotionTable();
            mProfileView.showReferralBtn(true);
        } else if (planInfo.plan_type == 1
                && planInfo.isTrialVip()) {
            mProfileView.setMembershipStatusName(planInfo.getVipDescription(), R.color.kono_title_text_color);
            mProfileView.hidePastDueInfo();
            mProfileView.showValidityPeriod(planInfo.begin_at, planInfo.end_at);
            mProfileView.hideVipCancel();
            mProfileView.hideCreditCard();
            mProfileView.showPaymentBtn(true);
            mProfileView.showPromotionTable();
            mProfileView.showReferralBtn(false);
        } else if (planInfo.plan_type == 1) {
            // Any remaining plan_type 1 plan lands here with a highlighted payment button and no
            // referral highlight.
            mProfileView.setMembershipStatusName(R.string.package_member, R.color.kono_title_text_color);

            mProfileView.hidePastDueInfo();
            mProfileView.showValidityPeriod(planInfo.begin_at, planInfo.end_at);
            mProfileView.hideVipCancel();
            mProfileView.hideCreditCard();
            mProfileView.showPaymentBtn(true);
            mProfileView.hidePromotionTable();
            mProfileView.showReferralBtn(false);
        } else if (mKRSManager.hasKRSMembership()) {
            // From here on plan_type is not 1. No validity call is made in this branch; the view's
            // KRS remaining-time update takes its place, so the validity panel keeps whatever
            // state it last had.
            mProfileView.setMembershipStatusName(R.string.krs_member, R.color.kono_title_text_color);
            mProfileView.hidePastDueInfo();

            mProfileView.updateKRSRemainTime();

            mProfileView.hideVipCancel();
            mProfileView.hideCreditCard();
            mProfileView.showPaymentBtn(false);
            mProfileView.showPromotionTable();
            mProfileView.showReferralBtn(false);
        } else if (subscriptionPastDue
                && mKonoMembershipManager.getQuota().quota > 0) {
            // Past due with remaining quota is tested before plain past due, so the quota's
            // validity still shows. The card is highlighted so the user can update payment.
            mProfileView.setMembershipStatusName(R.string.vip_suspend_text, R.color.kono_orange);
            mProfileView.showPastDueInfo();
            mProfileView.showValidityPeriod(mKonoMembershipManager.getQuota());
            mProfileView.hideVipCancel();
            mProfileView.showCreditCard(true);
            mProfileView.hidePaymentBtn();
            mProfileView.hidePromotionTable();
            mProfileView.showReferralBtn(false);
        } else if (subscriptionPastDue) {
            // Past due with quota 0 or less hides the validity period but still highlights the
            // card.
            mProfileView.setMembershipStatusName(R.string.vip_suspend_text, R.color.kono_orange);
            mProfileView.showPastDueInfo();
            mProfileView.hideValidityPeriod();
            mProfileView.hideVipCancel();
            mProfileView.showCreditCard(true);
            mProfileView.hidePaymentBtn();
            mProfileView.hidePromotionTable();
            mProfileView.showReferralBtn(false);
        } else if (mKonoMembershipManager.getQuota().quota > 0) {
            // Positive quota without a past-due subscription. For example quota 5 shows this
            // state, while quota 0 falls to the normal-user default below.
            mProfileView.setMembershipStatusName(R.string.hami_member_short, R.color.kono_title_text_color);
            mProfileView.hidePastDueInfo();
            mProfileView.showValidityPeriod(mKonoMembershipManager.getQuota());
            mProfileView.hideVipCancel();
            mProfileView.hideCreditCard();
            mProfileView.showPaymentBtn(false);
            mProfileView.showPromotionTable();
            mProfileView.showReferralBtn(false);
        } else { //Normal user
            // Default when no plan, KRS, past-due or quota condition holds.
            mProfileView.setMembershipStatusName(R.string.normal_member, R.color.kono_title_text_color);
            mProfileView.hidePastDueInfo();
            mProfileView.hideValidityPeriod();
            mProfileView.hideVipCancel();
            mProfileView.hideCreditCard();
            mProfileView.showPaymentBtn(false);
            mProfileView.showPromotionTable();
            mProfileView.showReferralBtn(false);
        }
    }

    @Override
    public void setupFuturePlanInfo(List<PlanInfo> planInfos) {
        // An empty list hides the section; a null list throws here because size() is called on it.
        if(planInfos.size() == 0) {
            mProfileView.hideFuturePlanInfo();
        }else {
            mProfileView.showFuturePlanInfo(planInfos);
        }
    }

    @Override
    public void setCreditCardInfo(final boolean highlight) {
        // No progress indicator is used; a failure just hides the card panel without any message.
        mKonoMembershipManager.getCreditCard()
                .subscribe(new Observer<CreditCard>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mProfileView.hideCreditCard();
                    }

                    @Override
                    public void onNext(CreditCard creditCard) {
                        mProfileView.showCreditCard(creditCard, highlight);
                    }

                });
    }

    @Override
    public void modifyCreditCard() {
        // On error only the dialog is hidden, so a failed token fetch gives no visible message.
        mProfileView.showProgressDialog();
        mKonoMembershipManager.getBraintreeClientToken()
                .subscribe(new Observer<BraintreeClientToken>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mProfileView.hideProgressDialog();
                    }

                    @Override
                    public void onNext(BraintreeClientToken braintreeClientToken) {
                        mProfileView.hideProgressDialog();
                        // The token string from the response is all the view receives to launch
                        // the Braintree activity.
                        mProfileView.openBraintreeActivity(braintreeClientToken.braintree_client_token);
                    }

                });
    }

    @Override
    public void updatePaymentMethodNonceToServer(final Activity activity, String nonce) {
        mProfileView.showProgressDialog();
        mKonoMembershipManager.updatePaymentMethod(nonce)
                .subscribe(new Observer<CreditCard>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mProfileView.hideProgressDialog();
                        ErrorMessageHandler.showToast(activity, R.string.modify_credit_card_fail);
                    }

                    @Override
                    public void onNext(CreditCard creditCard) {
                        mProfileView.hideProgressDialog();
                        mProfileView.showCreditCard(creditCard, false);
                        ErrorMessageHandler.showToast(activity, R.string.modify_credit_card_success);
                    }

                });
    }

}
