/*
 * Shows the membership status screen: the current plan, its validity period or quota, the stored
 * card, any queued future plans, and buttons to upgrade, refer, change the card or cancel. The
 * fragment is the passive view of a MembershipPresenter created in onCreate. It passes plan data
 * and user actions to the presenter, which calls back the show and hide methods to set up each
 * area. The plan list and card are kept in fields that are saved with instance state, so a
 * recreated view redraws from them instead of fetching again. Two local broadcasts and the
 * payment-screen result all lead back to showPlanInfo.
 */
package com.zalveren.reader.ui.mykono.membership;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveren.reader.BaseActivity;
import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.R;
import com.zalveren.reader.adapters.FuturePlanAdapter;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.CreditCard;
import com.zalveren.reader.model.PlanInfo;
import com.zalveren.reader.model.Quota;
import com.zalveren.reader.tools.ErrorMessageHandler;
import com.zalveren.reader.tools.TimeStampConverter;
import com.zalveren.reader.tools.ToolBarHelper;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.fragments.BraintreePaymentFragment;
import com.zalveren.reader.ui.widget.KonoProgressDialog;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MembershipView extends BraintreePaymentFragment implements MembershipContract.View, MembershipContract.UIHandler {
    private static final String TAG = MembershipView.class.getSimpleName();
    private static final String IOS_CANCEL_VIP_LINK = "http://support.apple.com/zh-tw/HT202039";
    /**
     * Intent extra key under which a returning activity may hand back an updated plan list;
     * onActivityResult reads it.
     */
    public static final String PLAN_INFOS = "plan_infos";
    /**
     * Borrowed from the hosting BaseActivity in onCreateView and released in onDestroyView; stays
     * null when there is no activity, so every use checks for null first.
     */
    private KonoProgressDialog mProgressDialog;
    /**
     * Full plan list as last received, current plan first; restored from saved state so that
     * refreshFragment can skip the network fetch.
     */
    @State
    ArrayList<PlanInfo> mPlanInfos;
    /**
     * Last card shown, cached so that showCreditCard(boolean) can redraw without asking the
     * presenter again.
     */
    @State
    CreditCard mCreditCard;

    @BindView(R.id.current_member_type_text)
    TextView current_member_level_text;

    @BindView(R.id.validity_period_title)
    TextView validityPeriodTitle;

    @BindView(R.id.validity_period_text)
    TextView validityPeriodText;

    @BindView(R.id.validity_period_area)
    ViewGroup validityPeriodArea;

    @BindView(R.id.credit_card_number_with_mask)
    TextView creditCardWithMask;

    @BindView(R.id.credit_card_thru)
    TextView creditCardThru;

    @BindView(R.id.credit_card_type_image)
    ImageView creditCardTypeImage;

    @BindView(R.id.btn_modify_payment)
    TextView modifyVipBtn;

    @BindView(R.id.upgrade_now)
    TextView upgradeBtn;

    @BindView(R.id.cancel_vip)
    TextView cancalVipArea;

    @BindView(R.id.or)
    TextView orTag;

    @BindView(R.id.user_referral)
    TextView referralBtn;

    @BindView(R.id.modify_vip)
    ViewGroup modifyVipArea;

    @BindView(R.id.vip_suspend)
    ViewGroup vipSuspend;

    @BindView(R.id.membership_record)
    TextView membershipRecord;

    @BindView(R.id.member_status_waiting_list_area)
    ViewGroup futurePlanArea;

    @BindView(R.id.member_status_waiting_list)
    RecyclerView futurePlan;

    @BindView(R.id.scroll)
    ScrollView mScrollView;

    @BindView(R.id.loading)
    ProgressBar mLoading;

    @BindView(R.id.table_title)
    TextView table_title;

    @BindView(R.id.free_vip_table)
    ViewGroup free_to_vip_table;

    /**
     * Presenter that owns the membership logic; it is null after onDestroy, so callbacks arriving
     * late check it before use.
     */
    private MembershipContract.UserActionsListener mActionsListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before onViewCreated, because refreshFragment may call it
        // straight away.
        mActionsListener = new MembershipPresenter(this, mKonoUserManager, mKonoMembershipManager, mKRSManager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.member_pay_status_layout, container, false);
        ButterKnife.bind(this, view);
        ToolBarHelper.setupToolbar(getActivity(), R.string.member_status, true, false);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("renew_filter");
        intentFilter.addAction("membership_change_filter");
        // Registered on every view creation and unregistered in onDestroyView, so the
        // registrations stay balanced across view recreation.
        mLocalBroadcastManager.registerReceiver(mRenewReceiver, intentFilter);

        if (getActivity() != null) {
            mNavigationManager.showBottomBar(getActivity(), GoToFragmentEvent.TargetFragment.MY_KONO);
            mProgressDialog = ((BaseActivity) getActivity()).getProgressDialog();
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        refreshFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches this view from the countdown source that updateKRSRemainTime attached, so no
        // ticks reach bound views that are being torn down.
        mKRSManager.registerUIHandler(null);
        mLocalBroadcastManager.unregisterReceiver(mRenewReceiver);

        if (futurePlan != null) {
            // Dropping the adapter releases the FuturePlanAdapter, which holds the activity.
            futurePlan.setAdapter(null);
        }

        if (mProgressDialog != null) {
            // The dialog belongs to the activity, so it is hidden here so it does not stay on
            // screen after this view is gone, and the reference is cleared.
            mProgressDialog.hideProgress();
            mProgressDialog = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mActionsListener = null;
        mPlanInfos = null;
        mCreditCard = null;
    }

    @OnClick(R.id.membership_record)
    public void onClickMembershipRecord() {
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.PAYMENT_RECORD));
    }

    @OnClick(R.id.btn_modify_payment)
    public void onClickModifyPayment() {
        if (mActionsListener != null) {
            mActionsListener.modifyCreditCard();
        }
    }

    @OnClick(R.id.cancel_vip)
    public void onClickCancelVIP() {
        gotoCancelPlanFragment();
    }

    @OnClick(R.id.user_referral)
    public void onClickUserReferral() {
        AmplitudeEventLogger.upgradeReferral("membership");
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.USER_REFERRAL));
    }

    @OnClick(R.id.upgrade_now)
    public void onClickUpgrade() {
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.PLAN, "membership"));
    }

    private BroadcastReceiver mRenewReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Switching on a null String would throw a NullPointerException, so broadcasts without
            // an action are ignored.
            if (intent.getAction() == null) {
                return;
            }
            switch (intent.getAction()) {
                case "renew_filter":
                    if (mActionsListener != null) {
                        // A renewal refetches the plans from the presenter.
                        mActionsListener.getPlanInfo(MembershipView.this.getActivity());
                    }
                    break;
                case "membership_change_filter":
                    // A membership change only redraws the cached list and fetches nothing.
                    if (mPlanInfos != null) {
                        showPlanInfo(mPlanInfos);
                    }
                    break;
            }
        }
    };

    private void refreshFragment() {
        // Cached plans, for example after a state restore, are redrawn directly; only when none
        // exist is the presenter asked to load them.
        if (mPlanInfos != null) {
            showPlanInfo(mPlanInfos);
        } else if (mActionsListener != null) {
            mActionsListener.getPlanInfo(getActivity());
        }
    }

    @Override
    public void showPlanInfo(List<PlanInfo> plans) {
        if (mActionsListener != null) {
            // The incoming list is copied into a new ArrayList, so the cached field never shares
            // the caller's list. Example: with three plans, the first sets up the current
            // membership and a subList view of the other two becomes the future-plan list. With an
            // empty list, the manager's current plan is used and the future list is empty.
            mPlanInfos = new ArrayList<>(plans);
            if (mPlanInfos.size() > 0) {
                mActionsListener.setupMembership(mPlanInfos.get(0));
                mActionsListener.setupFuturePlanInfo(mPlanInfos.subList(1, mPlanInfos.size()));
            } else {
                mActionsListener.setupMembership(mKonoMembershipManager.getPlan());
                mActionsListener.setupFuturePlanInfo(new ArrayList<>());
            }
        }
    }

    @Override
    public void setMembershipStatusName(int name, int color) {
        current_member_level_text.setText(name);
        current_member_level_text.setTextColor(ContextCompat.getColor(mContext, color));
    }

    @Override
    public void showPastDueInfo() {
        vipSuspend.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePastDueInfo() {
        vipSuspend.setVisibility(View.GONE);
    }

    @Override
    public void showValidityPeriod(long endTime) {
        validityPeriodArea.setVisibility(View.VISIBLE);
        validityPeriodTitle.setText(R.string.member_status_end_date);
        validityPeriodText.setText(TimeStampConverter.convertToDate(endTime));
    }

    @Override
    public void showValidityPeriod(long startTime, long endTime) {
        validityPeriodArea.setVisibility(View.VISIBLE);
        validityPeriodTitle.setText(R.string.member_status_available_date);
        validityPeriodText.setText(TimeStampConverter.convertToDate(startTime, endTime));
    }

    @Override
    public void showValidityPeriod(Quota quota) {
        validityPeriodArea.setVisibility(View.VISIBLE);
        validityPeriodTitle.setText(R.string.quota_count);
        // For example, active 3 and quota 5 is shown as "3/5".
        String quotaText = quota.active + "/" + quota.quota;
        validityPeriodText.setText(quotaText);
        validityPeriodText.setTextColor(ContextCompat.getColor(mContext, R.color.kono_green));
    }

    @Override
    public void hideValidityPeriod() {
        validityPeriodArea.setVisibility(View.GONE);
    }

    @Override
    public void updateKRSRemainTime() {
        validityPeriodArea.setVisibility(View.VISIBLE);
        validityPeriodTitle.setText(R.string.krs_remain_time_title);
        // The title is set here, and the remaining-time text is filled by updateRemainTime once
        // this view is registered as the countdown's UI handler.
        mKRSManager.registerUIHandler(this);
    }

    @Override
    public void showVipCancel() {
        cancalVipArea.setVisibility(View.VISIBLE);
        // Setting clickable lets the same view act as a live cancel button here and as an inert
        // label in showVipIsCanceled.
        cancalVipArea.setClickable(true);
        cancalVipArea.setText(R.string.cancel_vip_text);
    }

    @Override
    public void showVipIsCanceled() {
        cancalVipArea.setVisibility(View.VISIBLE);
        cancalVipArea.setClickable(false);
        cancalVipArea.setText(R.string.has_canceled_vip);
    }

    @Override
    public void hideVipCancel() {
        cancalVipArea.setVisibility(View.GONE);
    }

    @Override
    public void showCreditCard(boolean isPayingAgain) {
        // A cached card is reused; otherwise the presenter is asked to supply the card details.
        if (mCreditCard != null) {
            showCreditCard(mCreditCard, isPayingAgain);
        } else if (mActionsListener != null) {
            mActionsListener.setCreditCardInfo(isPayingAgain);
        }
    }

    @Override
    public void showCreditCard(CreditCard card, boolean isPayingAgain) {
        // Caching the card here keeps it for showCreditCard(boolean) and for saved state.
        mCreditCard = card;

        modifyVipArea.setVisibility(View.VISIBLE);
        String mask = "**** **** **** " + card.last_4;
        creditCardWithMask.setText(mask);
        String thru = card.expiration_month + "/" + card.expiration_year;
        creditCardThru.setText(thru);

        // A card that needs paying again is drawn in orange, otherwise in the normal title color;
        // the expiry line below follows the same rule.
        creditCardWithMask.setTextColor(ContextCompat.getColor(mContext, isPayingAgain ? R.color.kono_orange : R.color.kono_title_text_color));
        creditCardThru.setTextColor(ContextCompat.getColor(mContext, isPayingAgain ? R.color.kono_orange : R.color.kono_title_text_color));

        // The card-type image is loaded only when its URL is not an empty string; otherwise the
        // image view is left as it is.
        if (!"".equals(card.image_url)) {
            ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                    .url(card.image_url)
                    .placeHolder(R.color.article_bg)
                    .imageView(creditCardTypeImage)
                    .build();
            ImageLoader.getInstance().loadImage(getContext(), options);
        }
    }

    @Override
    public void hideCreditCard() {
        modifyVipArea.setVisibility(View.GONE);
    }

    @Override
    public void showPaymentBtn(boolean isNonAutoTransfer) {
        upgradeBtn.setVisibility(View.VISIBLE);
        upgradeBtn.setText(isNonAutoTransfer ? R.string.upgrade_vip_non_auto_renew : R.string.upgrade_kono_vip);
    }

    @Override
    public void hidePaymentBtn() {
        upgradeBtn.setVisibility(View.GONE);
    }

    @Override
    public void showPromotionTable() {
        free_to_vip_table.setVisibility(View.VISIBLE);
        String price = getString(KonoApplication.isChinaBuild() ? R.string.table_kono_life_price : R.string.table_price);
        table_title.setText(getString(R.string.table_title, price));
    }

    @Override
    public void hidePromotionTable() {
        free_to_vip_table.setVisibility(View.GONE);
    }

    @Override
    public void showReferralBtn(boolean isFreePlan) {
        // The "or" separator copies the upgrade button's current visibility, so showPaymentBtn or
        // hidePaymentBtn must run before this for the separator to match.
        orTag.setVisibility(upgradeBtn.getVisibility());
        referralBtn.setVisibility(View.VISIBLE);
        referralBtn.setText(isFreePlan ? R.string.user_referral_title : R.string.user_referral_button_title);
    }

    @Override
    public void hideReferralBtn() {
        orTag.setVisibility(View.GONE);
        referralBtn.setVisibility(View.GONE);
    }

    @Override
    public void showFuturePlanInfo(List<PlanInfo> plans) {
        // Without an activity there is no context for the layout manager or adapter, so the area
        // is left untouched.
        if (getActivity() != null) {
            futurePlanArea.setVisibility(View.VISIBLE);
            futurePlan.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            futurePlan.setAdapter(new FuturePlanAdapter(getActivity(), plans, mKonoMembershipManager));
        }
    }

    @Override
    public void hideFuturePlanInfo() {
        futurePlanArea.setVisibility(View.GONE);
    }

    @Override
    public void updateRemainTime(int secondsUntilFinished) {
        // hours, minutes, seconds
        validityPeriodText.setText(getString(R.string.krs_remain_time,
                (secondsUntilFinished / 3600),
                (secondsUntilFinished % 3600 / 60),
                (secondsUntilFinished % 60)));
    }

    @Override
    public void openBraintreeActivity(String clientToken) {
        startPaymentActivity(clientToken);
    }

    @Override
    public void showProgress() {
        // Inline loading swaps the spinner in place of the whole scroll view. The activity-owned
        // dialog below is a separate overlay used for processing steps.
        mLoading.setVisibility(View.VISIBLE);
        mScrollView.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        mLoading.setVisibility(View.GONE);
        mScrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.showProgress(getString(R.string.processing));
        }
    }

    @Override
    public void hideProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.hideProgress();
        }
    }

    @Override
    public void onPaymentActivityResult(String nonce) {
        if (mActionsListener != null) {
            // The nonce returned by the payment screen is passed to the presenter, which sends it
            // to the server.
            mActionsListener.updatePaymentMethodNonceToServer(getActivity(), nonce);
        }
    }

    @Override
    public void onPaymentActivityCancel() {

    }

    @Override
    public void onPaymentActivityError(Exception e) {
        e.printStackTrace();
        // Any payment-screen error is logged and shown with the generic error message.
        ErrorMessageHandler.showError(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 12 is handled, and only when it returns RESULT_OK with data.
        if (requestCode == 12) {

            if (resultCode == Activity.RESULT_OK && data != null) {
                ArrayList<PlanInfo> plans = data.getParcelableArrayListExtra(PLAN_INFOS);
                if (plans != null) {
                    // A returned plan list is drawn directly. Without one, refreshFragment redraws
                    // the cached list if there is one and fetches only when there is none.
                    showPlanInfo(plans);
                } else {
                    refreshFragment();
                }
            }
        }
    }

    private void gotoCancelPlanFragment() {
        // payment type 2 is handled outside the app, so only point the user to the help page
        if (mKonoMembershipManager.getPlan().payment_type != 2)
            EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.CANCEL_VIP));
        else if (getActivity() != null) {
            // The dialog's OK button opens the help page in the in-app web view through a posted
            // navigation event; the cancel button does nothing beyond closing the dialog.
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.my_kono_title_member)
                    .setMessage(R.string.apple_fans_cancel_title)
                    .setPositiveButton(R.string.ok, (dialog, which) -> {
                        GoToFragmentEvent.WebPageUrl data = new GoToFragmentEvent.WebPageUrl(IOS_CANCEL_VIP_LINK, "");
                        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.MYKONO_WEBPAGE, data));
                    })
                    .setNegativeButton(R.string.login_page_2_cancel, (dialog, which) -> {

                    })
                    .show();
        }
    }
}
