/*
 * A fragment screen where the user picks a VIP plan, can apply a promotion code, and pays through
 * Braintree, WeChat Pay or Alipay. It builds a VipPlanPresenter for plan loading, promotion codes
 * and Braintree. It also builds a ChinaPayPresenter for the two China channels, and it implements
 * the view contract both presenters call back into. Plans are cached separately for subscription
 * and single-purchase modes. A non-null mPromotionCode marks an applied discount and drives the
 * state of the code field and its button. onViewCreated lays out and fills the views bound in
 * onCreateView, and a local broadcast on renew_filter asks for the plans again.
 */
package com.zalveren.reader.ui.mykono.purchase;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.zalveren.reader.BaseActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.adapters.purchase.PaymentAdapter;
import com.zalveren.reader.adapters.purchase.VipPlanAdapter;
import com.zalveren.reader.model.PlanInfo;
import com.zalveren.reader.model.braintree.BraintreePlan;
import com.zalveren.reader.tools.ErrorMessageHandler;
import com.zalveren.reader.tools.KeyboardTool;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.ToolBarHelper;
import com.zalveren.reader.tools.item_decoration.SpaceItemDecoration;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.fragments.BraintreePaymentFragment;
import com.zalveren.reader.ui.widget.KonoProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class ChinaPayView extends BraintreePaymentFragment
        implements VipPlanContract.View, KeyboardTool.Listener, PaymentAdapter.Callback {
    private static final String TAG = ChinaPayView.class.getSimpleName();
    @BindView(R.id.login_scroll) NestedScrollView mLoginScroll;
    @BindView(R.id.payment_method_list) RecyclerView mPaymentMethodList;
    @BindView(R.id.braintree_plan) RecyclerView mPlanList;
    @BindView(R.id.promotion_field) ViewGroup mPromotionField;
    @BindView(R.id.promotion_name) TextView mPromotionName;
    @BindView(R.id.promotion_code) EditText mPromotionCodeField;
    @BindView(R.id.promotion_code_use) TextView mPromotionUseBtn;
    private KonoProgressDialog mProgressDialog;
    private KeyboardTool mKeyboardTool;
    /**
     * Set only by showDiscountedPlan, to the trimmed text of the field at that moment.
     * clearDiscount resets it to null, and null means no discount is applied.
     */
    private String mPromotionCode;
    /**
     * Undiscounted subscription plans from showBraintreePlan. refreshPlanList reuses it so
     * switching modes or cancelling a discount needs no new request.
     */
    private List<BraintreePlan> mBraintreePlan;
    /**
     * Single-purchase counterpart of mBraintreePlan, filled when showBraintreePlan is called with
     * isSubscription false.
     */
    private List<BraintreePlan> mSinglePurchasePlan;
    private VipPlanContract.ActionListener mActionsListener;
    private VipPlanContract.ChinaPayActionListener mChinaPayListener;
    private VipPlanAdapter mVipPlanAdapter;
    private PaymentAdapter mPaymentAdapter;
    /**
     * Item margin and fixed plan cell width in dp. onCreate sets them, and both the padding and
     * the adapter setup read them.
     */
    private int marginInDp, cellWidthInDp;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionsListener = new VipPlanPresenter(
                this, mKonoMembershipManager, mFirebaseEventLogger, true);
        // Both presenters get this fragment as their view, so their progress and success callbacks
        // land on the methods below.
        mChinaPayListener = new ChinaPayPresenter(this, mKonoMembershipManager, mWechatManager);
        mVipPlanAdapter = new VipPlanAdapter(getActivity(), mLanguageManager, false);
        mPaymentAdapter = new PaymentAdapter(getActivity(), this);

        // Tablets use a 7 dp margin and 185 dp cells; phones use 5 dp and 160 dp.
        marginInDp = isTablet() ? 7 : 5;
        cellWidthInDp = isTablet() ? 185 : 160;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.china_plan_select_layout, container, false);
        ButterKnife.bind(this, view);
        setSupportLayoutChanging();
        ToolBarHelper.setupToolbar(getActivity(),
                R.string.pay_page_2_select_vip_plan, true, false);
        // Registered here and unregistered in onDestroyView, so the receiver lives only as long as
        // the view.
        mLocalBroadcastManager.registerReceiver(mRenewReceiver, new IntentFilter("renew_filter"));

        mPromotionCodeField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including the setText calls in refreshPromotionCodeField, so
                // the button's enabled state follows the field's text.
                refreshPromotionUseBtn();
            }
        });

        // When detached, the dialog and keyboard tool stay null. showProgressDialog,
        // hideProgressDialog and onDestroyView all check for null before using them.
        if (getActivity() != null) {
            mProgressDialog = ((BaseActivity) getActivity()).getProgressDialog();
            mKeyboardTool = new KeyboardTool(getActivity());
            mKeyboardTool.setKeyboardListener(this);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The adapters are attached before loadPlanList runs, so plans that come back from the
        // presenter have a list to fill.
        setupLayoutPadding();
        setupPaymentAdapter();
        setupVipPlanAdapter();
        refreshPromotionUseBtn();
        // Setting the field text here fires the TextWatcher, which calls refreshPromotionUseBtn
        // again with the final text.
        refreshPromotionCodeField();
        loadPlanList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Detaching the adapter lets the RecyclerView release it. The adapter object itself is
        // kept until onDestroy.
        mPlanList.setAdapter(null);

        mLocalBroadcastManager.unregisterReceiver(mRenewReceiver);

        if (mProgressDialog != null) {
            mProgressDialog.hideProgress();
            mProgressDialog = null;
        }

        if (mKeyboardTool != null) {
            mKeyboardTool.clearKeyboardListener();
            mKeyboardTool = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Presenters and adapters outlive the view and are released only here. onClickConfirmPay
        // and the Braintree callbacks return early when mVipPlanAdapter is null.
        mActionsListener = null;
        mChinaPayListener = null;
        mVipPlanAdapter = null;
        mPaymentAdapter = null;
    }

    @OnTouch(R.id.promotion_code)
    boolean onTouchPromotionCode(View v, MotionEvent event) {
        // On finger release, it waits 300 ms and then scrolls so the promotion label's top reaches
        // the top of the scroll view. Returning false leaves normal EditText touch handling in
        // place.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            mLoginScroll.postDelayed(() -> mLoginScroll.scrollTo(0, mPromotionName.getTop()), 300);
        }
        return false;
    }

    @OnClick(R.id.promotion_code_use)
    void onClickPromotion(View v) {
        // One button with two roles: it applies the typed code when none is applied, and cancels
        // the applied discount otherwise.
        if (mPromotionCode == null) {
            mPromotionCodeField.clearFocus();
            usePromotionCode(mPromotionCodeField.getText().toString().trim());
        } else {
            clearDiscount();
        }
    }

    private void setupLayoutPadding() {
        if (getActivity() != null && isLandscape()) {
            // Width of three cells plus two gaps, for example 160*3 + 5*2 = 490 dp on a phone. If
            // that is 1470 px on a 1920 px wide screen, each side gets (1920 - 1470) / 2 = 225 px
            // of padding, which centres the content.
            int channelWidth = cellWidthInDp * 3 + marginInDp * 2;
            int totalWidth = LayoutUtils.dpToPx(mContext, channelWidth);
            int screenWidth = LayoutUtils.pixelsByPercentage(getActivity(), 1.0, 0);
            int padding = (screenWidth - totalWidth) / 2;

            mPromotionName.setPadding(padding, 0, padding, 0);
            mPromotionField.setPadding(padding, 0, padding, 0);
            mPaymentMethodList.setPadding(padding, 0, padding, 0);
            // padding minus item margins (paddings)
            padding -= LayoutUtils.dpToPx(mContext, marginInDp);
            mPlanList.setPadding(padding, 0, padding, 0);
        } else if (!isLandscape()) {
            // The plan list gets 16 dp minus the item margin: 11 dp on phones and 9 dp on tablets.
            int margin = 16 - marginInDp;
            int dpMargin = LayoutUtils.dpToPx(mContext, margin);
            mPlanList.setPadding(dpMargin, 0, dpMargin, 0);
        }
    }

    private void setupPaymentAdapter() {
        if (getActivity() != null) {
            mPaymentMethodList.setLayoutManager(new LinearLayoutManager(getActivity(),
                    LinearLayoutManager.VERTICAL, false));
            mPaymentMethodList.setAdapter(mPaymentAdapter);
            // Nested scrolling is turned off so the list scrolls together with the outer
            // NestedScrollView.
            mPaymentMethodList.setNestedScrollingEnabled(false);

            if (isTablet()) {
                mPaymentMethodList.addItemDecoration(new SpaceItemDecoration(mContext, 10));
            }
        }
    }

    private void setupVipPlanAdapter() {
        if (getActivity() != null) {
            mPlanList.setLayoutManager(new LinearLayoutManager(getActivity(),
                    LinearLayoutManager.HORIZONTAL, false));
            mPlanList.addItemDecoration(
                    new SpaceItemDecoration(mContext, new int[] {marginInDp, 0}));
            mPlanList.setNestedScrollingEnabled(false);
            // Without clipping, cells can scroll through the side padding instead of being cut off
            // at its edge.
            mPlanList.setClipToPadding(false);

            // Tablets in portrait take their cell width from LayoutUtils.getWidth with a count of
            // 3. Every other case uses the fixed cellWidthInDp converted to pixels.
            if (isTablet() && !isLandscape()) {
                mVipPlanAdapter.setCellWidth(LayoutUtils.getWidth(getActivity(), 3, new int[] {7, 16}));
            } else {
                mVipPlanAdapter.setCellWidth(LayoutUtils.dpToPx(mContext, cellWidthInDp));
            }

            mPlanList.setAdapter(mVipPlanAdapter);
        }
    }

    @Override
    public void showBraintreePlan(List<BraintreePlan> planList, boolean isSubscription) {
        // The list is always shown, but it is cached only under the mode given by isSubscription.
        // Discounted lists come through showDiscountedPlan instead and are never cached, so the
        // caches hold undiscounted prices.
        mVipPlanAdapter.setBraintreePlans(planList);
        if (isSubscription) {
            mBraintreePlan = planList;
        } else {
            mSinglePurchasePlan = planList;
        }
    }

    @Override
    public void showDiscountedPlan(List<BraintreePlan> planList) {
        mVipPlanAdapter.setBraintreePlans(planList);
        // The code is recorded only once the presenter returns discounted plans. An error leaves
        // mPromotionCode null and the field still editable.
        mPromotionCode = mPromotionCodeField.getText().toString().trim();
        refreshPromotionUseBtn();
        refreshPromotionCodeField();
    }

    @Override
    public void clearDiscount() {
        mPromotionCode = null;
        refreshPromotionUseBtn();
        refreshPromotionCodeField();
        // Restores the cached undiscounted plans for the current mode, or fetches them if that
        // cache is empty.
        refreshPlanList();
    }

    @Override
    public void showPurchaseSuccess(List<PlanInfo> updatedPlanInfo) {
        if (getActivity() != null) {
            // The dismiss listener runs for the OK button and for any other dismissal. Outside
            // touches cannot dismiss it, so the result is returned after the user acknowledges the
            // dialog.
            AlertDialog alert = new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.subscribe_success)
                    .setPositiveButton(R.string.ok, (dialog, which) -> {

                    })
                    .setOnDismissListener(dialog -> {
                        if (getActivity() != null) {
                            Intent resultIntent = new Intent();
                            // The list is copied into an ArrayList because
                            // putParcelableArrayListExtra requires one. The activity then finishes
                            // with RESULT_OK.
                            resultIntent.putParcelableArrayListExtra(
                                    "plan_infos", new ArrayList<>(updatedPlanInfo));
                            getActivity().setResult(Activity.RESULT_OK, resultIntent);
                            getActivity().finish();
                        }
                    })
                    .create();
            alert.setCanceledOnTouchOutside(false);
            alert.show();
        }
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
    public void onSwitchPaymentType() {
        // An applied code is requested again for the newly selected mode. Without a code, the
        // cached or freshly fetched plans for that mode are shown.
        if (mPromotionCode != null) {
            usePromotionCode(mPromotionCode);
        } else {
            refreshPlanList();
        }
    }

    @Override
    public void onClickConfirmPay(PaymentAdapter.PAYMENT_METHOD method) {
        // Returns when detached or after onDestroy, and when no plan is selected, so no payment
        // starts without a plan.
        if (getActivity() == null || mVipPlanAdapter == null) {
            return;
        }

        BraintreePlan selectedPlan = mVipPlanAdapter.getSelectedPlan();
        if (selectedPlan == null) {
            return;
        }

        switch (method) {
            case BRAINTREE:
                // The Braintree path does not receive selectedPlan. openBraintreePaymentActivity
                // and onPaymentActivityResult read the selection from the adapter again.
                mActionsListener.purchaseBraintree(getActivity());
                break;
            case WECHAT:
                mChinaPayListener.callWechatPay(getActivity(), selectedPlan);
                break;
            case ALIPAY:
                mChinaPayListener.callAliPay(getActivity(), selectedPlan);
                break;
            default:
                break;
        }
    }

    @Override
    public void openBraintreePaymentActivity(String mToken) {
        if (mVipPlanAdapter == null) {
            return;
        }

        BraintreePlan selectedPlan = mVipPlanAdapter.getSelectedPlan();
        if (selectedPlan != null) {
            // The payment activity starts before the selected plan's name and price are logged to
            // Amplitude.
            startPaymentActivity(mToken);
            AmplitudeEventLogger.upgradePlanSelected(selectedPlan.name, selectedPlan.price);
        }
    }

    @Override
    public void onPaymentActivityResult(String mPaymentNonce) {
        if (mVipPlanAdapter == null) {
            return;
        }

        BraintreePlan selectedPlan = mVipPlanAdapter.getSelectedPlan();
        if (selectedPlan != null) {
            // The nonce from the payment activity is sent together with the plan that is selected
            // when the result arrives.
            mActionsListener.postPaymentMethodNonce(getActivity(), mPaymentNonce, selectedPlan);
        } else {
            ErrorMessageHandler.showToast(getActivity(), R.string.wrong_code_no_selected_plan);
        }
    }

    @Override
    public void onPaymentActivityError(Exception error) {
        ErrorMessageHandler.showToast(getActivity(), R.string.subscribe_error);
    }

    @Override
    public void onPaymentActivityCancel() {

    }

    private void usePromotionCode(String promotionCode) {
        // The attempt is logged before the request, whether or not the code turns out to be valid.
        AmplitudeEventLogger.upgradeTryUsePromotionCode(promotionCode);
        mActionsListener.usePromotionCode(getActivity(), promotionCode,
                mPaymentAdapter.isSubscription());
    }

    private void loadPlanList() {
        // Fetches only when the current mode's cache is empty. In subscription mode it also skips
        // while a discount is applied. For example, a renew broadcast after the first subscription
        // load does nothing because mBraintreePlan is already set.
        boolean isSubscription = mPaymentAdapter.isSubscription();
        // If haven't used promotion code, and haven't initialize the list, then get it
        // Or, if this list is normal purchase and haven't initialize the list, then get it
        if ((getActivity() != null && mPromotionCode == null && isSubscription && mBraintreePlan == null)
                || (!isSubscription && mSinglePurchasePlan == null)) {
            mActionsListener.getPurchasePlan(getActivity(), isSubscription);
        }
    }

    private void refreshPlanList() {
        boolean isSubscription = mPaymentAdapter.isSubscription();
        // If we have the plans, refresh view by pre-loaded plans
        // Or, we have to get another list from server
        if (isSubscription && mBraintreePlan != null) {
            // With a cached list, the adapter is refilled without a request. Otherwise the plans
            // for the mode are fetched, and showBraintreePlan caches them when they arrive.
            mVipPlanAdapter.setBraintreePlans(mBraintreePlan);
        } else if (!isSubscription && mSinglePurchasePlan != null) {
            mVipPlanAdapter.setBraintreePlans(mSinglePurchasePlan);
        } else if (getActivity() != null) {
            mActionsListener.getPurchasePlan(getActivity(), isSubscription);
        }
    }

    private BroadcastReceiver mRenewReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Goes through loadPlanList, so a broadcast triggers a request only when the current
            // mode has no cached plans.
            loadPlanList();
        }
    };

    private void refreshPromotionUseBtn() {
        if (mPromotionCode != null) {
            // With a code applied, the button becomes an always-enabled cancel button.
            mPromotionUseBtn.setText(R.string.login_page_2_cancel);
            mPromotionUseBtn.setEnabled(true);
            mPromotionUseBtn.setBackgroundResource(R.drawable.coupon_code_btn_bg_normal);
        } else {
            mPromotionUseBtn.setText(R.string.plan_select_promotion_code_use);
            // Without a code, the button is enabled and drawn normally only when the field has at
            // least one character.
            mPromotionUseBtn.setEnabled(mPromotionCodeField.getText().toString().length() > 0);
            mPromotionUseBtn.setBackgroundResource(
                    mPromotionCodeField.getText().toString().length() > 0 ?
                            R.drawable.coupon_code_btn_bg_normal :
                            R.drawable.coupon_code_btn_bg_disabled);
        }
    }

    private void refreshPromotionCodeField() {
        if (mPromotionCode != null) {
            // Locks the field while a discount is applied. Clearing the discount empties the field
            // and unlocks it.
            mPromotionCodeField.setEnabled(false);
            mPromotionCodeField.setText(mPromotionCode);
        } else {
            mPromotionCodeField.setEnabled(true);
            mPromotionCodeField.setText("");
        }
    }

    @Override
    public void onKeyboardChanged(boolean isShown) {
        if (isShown) {
            // The payment method list is hidden while the keyboard is shown. When the keyboard
            // closes, the list comes back and the code field loses focus.
            mPaymentMethodList.setVisibility(View.GONE);
        } else {
            mPaymentMethodList.setVisibility(View.VISIBLE);
            mPromotionCodeField.clearFocus();
        }
    }

}
