/*
 * Fragment that lists purchasable plans with a promotion-code field, forwards taps to the
 * presenter and draws whatever the presenter sends back. mPromotionCode holds the discount state:
 * when it is null the field is editable, the button applies a code, and plain plans are listed.
 * When it is set, the field is locked to that code and the button cancels the discount. Plain
 * plans are kept in mBraintreePlan, so cancelling a discount can restore them without another
 * request. Buying runs from the OK tap to a client token, then the payment activity, then a nonce
 * posted with the adapter's selected plan, and ends with a dialog that finishes the activity with
 * the new plan info as its result.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.zalveren.reader.BaseActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.adapters.purchase.VipPlanAdapter;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.PlanInfo;
import com.zalveren.reader.model.braintree.BraintreePlan;
import com.zalveren.reader.tools.ErrorMessageHandler;
import com.zalveren.reader.tools.KeyboardTool;
import com.zalveren.reader.tools.ToolBarHelper;
import com.zalveren.reader.tools.item_decoration.SpaceItemDecoration;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.fragments.BraintreePaymentFragment;
import com.zalveren.reader.ui.widget.KonoProgressDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VipPlanView extends BraintreePaymentFragment implements
        VipPlanContract.View,
        KeyboardTool.Listener {

    private static final String TAG = VipPlanView.class.getSimpleName();

    @BindView(R.id.braintree_plan)
    RecyclerView mPlanList;
    @BindView(R.id.promotion_code)
    EditText mPromotionCodeField;
    @BindView(R.id.promotion_code_use)
    TextView mPromotionUseBtn;
    @BindView(R.id.promotion_name)
    TextView mPromotionName;
    @BindView(R.id.login_scroll)
    ScrollView mLoginScroll;
    // Plans without discount; null until they are loaded.
    private List<BraintreePlan> mBraintreePlan;
    private VipPlanContract.ActionListener mActionsListener;
    private VipPlanAdapter mVipPlanAdapter;
    // null when it's not after promotion code.
    // This is source of truth for "promotion used or not" status.
    private String mPromotionCode;
    private KonoProgressDialog mProgressDialog;
    private KeyboardTool mKeyboardTool;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // false means plans keep the order the server returns, and the non-China endpoints are
        // used.
        mActionsListener = new VipPlanPresenter(
                this,
                mKonoMembershipManager,
                mFirebaseEventLogger,
                false);
        mVipPlanAdapter = new VipPlanAdapter(getActivity(), mLanguageManager, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.plan_select_layout, container, false);
        ButterKnife.bind(this, v);
        setSupportLayoutChanging();
        ToolBarHelper.setupToolbar(getActivity(), R.string.pay_page_2_select_vip_plan, true, false);
        // Registered here and unregistered in onDestroyView, so the receiver lives exactly as long
        // as the view.
        mLocalBroadcastManager.registerReceiver(mRenewReceiver, new IntentFilter("renew_filter"));
        mPromotionCodeField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Refreshes the button on every edit, so it becomes enabled as soon as the field
                // holds any text.
                refreshPromotionUseBtn();
            }
        });

        // The progress dialog is borrowed from the host, so the host must be a BaseActivity or the
        // cast fails. If there is no activity, mProgressDialog stays null and showing or hiding
        // progress does nothing.
        if (getActivity() != null) {
            mProgressDialog = ((BaseActivity)getActivity()).getProgressDialog();
            mKeyboardTool = new KeyboardTool(getActivity());
            mKeyboardTool.setKeyboardListener(this);
        }
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The adapter must be attached before loadPlanList, because loaded plans are pushed
        // straight into it.
        setupVipPlanAdapter();
        refreshPromotionUseBtn();
        refreshPromotionCodeField();
        loadPlanList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is created in onCreate and outlives the view, so it is detached from the
        // RecyclerView being destroyed.
        mPlanList.setAdapter(null);
        mLocalBroadcastManager.unregisterReceiver(mRenewReceiver);
        if (mProgressDialog != null) {
            // The dialog belongs to the activity and could still be showing from a request that
            // has not finished.
            mProgressDialog.hideProgress();
            mProgressDialog = null;
        }
        if (mKeyboardTool != null){
            mKeyboardTool.clearKeyboardListener();
            mKeyboardTool = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mActionsListener = null;
        mVipPlanAdapter = null;
    }

    @OnTouch(R.id.promotion_code)
    boolean onTouchPromotionCode(View v, MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_UP){
            // After a 300 ms delay, scrolls so the promotion name sits at the top of the scroll
            // view. Returning false lets the EditText still handle the touch for focus and the
            // cursor.
            mLoginScroll.postDelayed(() -> mLoginScroll.smoothScrollTo(0, mPromotionName.getTop()), 300);
        }

        return false;
    }

    @OnClick(R.id.promotion_code_use)
    void onClickPromotion(View v) {
        // The same button applies a code when none is active and cancels the discount when one is.
        if (mPromotionCode == null) {
            mPromotionCodeField.clearFocus();
            // The code is trimmed here. showDiscountedPlan later re-reads and trims the field, so
            // the stored code matches what was sent as long as the field was not edited meanwhile.
            usePromotionCode(mPromotionCodeField.getText().toString().trim());
        } else {
            clearDiscount();
        }
    }

    @OnClick(R.id.button_ok)
    void onClickOk() {
        mActionsListener.purchaseBraintree(getActivity());
    }

    @OnClick(R.id.braintree_tag)
    void onClickBraintreeTag() {
        GoToFragmentEvent.DialogData dialogData = new GoToFragmentEvent.DialogData(R.string.braintree_dialog_title, R.string.braintree_dialog_text);
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.NOTICE_DIALOG, dialogData));
    }

    @OnClick(R.id.ibon)
    void onClickIbon() {
        AmplitudeEventLogger.upgradePlanSelected("ibon", "N/A");
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.LINK, "https://www.thekono.com/payment"));
    }

    private final BroadcastReceiver mRenewReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Goes through loadPlanList, so a renew broadcast does nothing once plain plans are
            // cached or while a discount is active.
            loadPlanList();
        }
    };

    private void setupVipPlanAdapter() {
        if (getActivity() != null) {
            mPlanList.addItemDecoration(new SpaceItemDecoration(mContext, 16));
            mPlanList.setNestedScrollingEnabled(false);
            mPlanList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            mPlanList.setAdapter(mVipPlanAdapter);
        }
    }

    @Override
    public void showBraintreePlan(List<BraintreePlan> braintreePlan, boolean isSubscription) {
        mVipPlanAdapter.setBraintreePlans(braintreePlan);
        // Only plain plans are cached. Discounted plans are shown but never stored, so
        // clearDiscount can restore the plain list.
        mBraintreePlan = braintreePlan;
    }

    @Override
    public void showDiscountedPlan(List<BraintreePlan> braintreePlan) {
        mVipPlanAdapter.setBraintreePlans(braintreePlan);
        // The active code is read from the field, not passed in by the presenter.
        // refreshPromotionCodeField then disables the field so it cannot drift.
        mPromotionCode = mPromotionCodeField.getText().toString().trim();
        refreshPromotionUseBtn();
        refreshPromotionCodeField();
    }

    @Override
    public void clearDiscount() {
        // Must be cleared first, because all three refresh methods read mPromotionCode.
        mPromotionCode = null;
        refreshPromotionUseBtn();
        refreshPromotionCodeField();
        refreshPlanList();
    }

    @Override
    public void showPurchaseSuccess(List<PlanInfo> planInfos) {
        if (getActivity() != null) {
            AlertDialog dialog = new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.subscribe_success)
                    .setPositiveButton(R.string.ok, (a,b) -> {})
                    .setOnDismissListener((v)->{
                        if (getActivity() != null) {
                            Intent intent = new Intent();
                            // Copied into an ArrayList because putParcelableArrayListExtra only
                            // accepts ArrayList. The activity finishes only after the dialog is
                            // dismissed, by its button or by Back.
                            intent.putParcelableArrayListExtra("plan_infos", new ArrayList<>(planInfos));
                            getActivity().setResult(Activity.RESULT_OK, intent);
                            getActivity().finish();
                        }
                    })
                    .create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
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
    public void openBraintreePaymentActivity(String clientToken) {
        if (mVipPlanAdapter != null) {
            // If no plan is selected, the token is dropped and nothing opens. The presenter has
            // already hidden the progress dialog.
            BraintreePlan plan = mVipPlanAdapter.getSelectedPlan();
            if (plan != null) {
                startPaymentActivity(clientToken);
                AmplitudeEventLogger.upgradePlanSelected(plan.name, plan.price);
            }
        }
    }

    @Override
    public void onPaymentActivityResult(String nonce) {
        if (mVipPlanAdapter != null) {
            // The plan is read from the adapter again when the result arrives, so the nonce is
            // posted with whatever plan is selected at that moment.
            BraintreePlan plan = mVipPlanAdapter.getSelectedPlan();
            if (plan != null) {
                mActionsListener.postPaymentMethodNonce(getActivity(), nonce, plan);
            } else {
                ErrorMessageHandler.showToast(getActivity(), R.string.wrong_code_no_selected_plan);
            }
        }
    }

    @Override
    public void onPaymentActivityError(Exception error) {
        ErrorMessageHandler.showToast(getActivity(), R.string.subscribe_error);
    }

    @Override
    public void onPaymentActivityCancel() {
    }

    /* Interacts with AmplitudeEventLogger and the ActionListener */
    private void usePromotionCode(String promotionCode) {
        AmplitudeEventLogger.upgradeTryUsePromotionCode(promotionCode);
        mActionsListener.usePromotionCode(getActivity(), promotionCode, true);
    }

    private void loadPlanList() {
        // Loads only when a host exists, no discount is active and no plain plans are cached. This
        // guard lets the receiver call it repeatedly without re-fetching.
        if (getActivity() != null && mPromotionCode == null && mBraintreePlan == null) {
            mActionsListener.getPurchasePlan(getActivity(), true);
        }
    }

    private void refreshPlanList() {
        // Reuses the cached plain plans if present. Otherwise, for example when a discount was
        // applied before the first load finished, it fetches them.
        if (mBraintreePlan != null) {
            mVipPlanAdapter.setBraintreePlans(mBraintreePlan);
        } else if (getActivity() != null) {
            mActionsListener.getPurchasePlan(getActivity(), true);
        }
    }

    /* Updates views style */
    private void refreshPromotionUseBtn() {
        if (mPromotionCode != null) {
            mPromotionUseBtn.setText(R.string.login_page_2_cancel);
            mPromotionUseBtn.setEnabled(true);
            mPromotionUseBtn.setBackgroundResource(R.drawable.coupon_code_btn_bg_normal);
        } else {
            mPromotionUseBtn.setText(R.string.plan_select_promotion_code_use);
            // Checks the untrimmed length, so text made only of spaces enables the button, and the
            // code sent is then empty after trimming.
            mPromotionUseBtn.setEnabled(mPromotionCodeField.getText().toString().length() > 0);
            mPromotionUseBtn.setBackgroundResource(mPromotionCodeField.getText().toString().length() > 0
                    ? R.drawable.coupon_code_btn_bg_normal
                    : R.drawable.coupon_code_btn_bg_disabled);
        }
    }

    private void refreshPromotionCodeField() {
        if (mPromotionCode != null) {
            mPromotionCodeField.setEnabled(false);
            // setText triggers the TextWatcher, which refreshes the button once more with the same
            // result.
            mPromotionCodeField.setText(mPromotionCode);
        } else {
            mPromotionCodeField.setEnabled(true);
            // Clearing the text fires the TextWatcher, which disables the use button again.
            mPromotionCodeField.setText("");
        }
    }

    @Override
    public void onKeyboardChanged(boolean showKeyboard) {
        // Clears focus when the keyboard hides, so the field does not keep a focused cursor with
        // no keyboard.
        if (!showKeyboard) mPromotionCodeField.clearFocus();
    }
}
