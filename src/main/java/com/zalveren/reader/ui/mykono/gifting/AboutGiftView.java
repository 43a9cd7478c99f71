/*
 * Shows a preview of a gift purchase and runs its Braintree payment. newInstance fills the plan
 * and the five gift strings, onViewCreated writes them into the text views, and the payment button
 * asks the SelectGiftPresenter to start a purchase. openBraintreePaymentActivity, called through
 * the contract with a token, opens the payment screen, and the nonce it returns goes to the
 * presenter with the plan and gift strings. The contract callbacks show or hide the progress
 * dialog borrowed from the host activity and report success or failure; success ends the activity
 * once its dialog closes.
 */
package com.zalveren.reader.ui.mykono.gifting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveren.reader.BaseActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.model.gifting.GiftingPlanInfo;
import com.zalveren.reader.tools.ErrorMessageHandler;
import com.zalveren.reader.tools.ToolBarHelper;
import com.zalveren.reader.ui.fragments.BraintreePaymentFragment;
import com.zalveren.reader.ui.widget.KonoProgressDialog;

import icepick.State;

import java.util.List;

public class AboutGiftView extends BraintreePaymentFragment
        implements SelectGiftContract.View{

    private static final String TAG = AboutGiftView.class.getSimpleName();

    @State
    GiftingPlanInfo mSelectedPlan;
    @State
    String mSenderName;
    @State
    String mSenderEmail;
    @State
    String mReceiverName;
    @State
    String mReceiverEmail;
    @State
    String mSenderMessage;

    /**
     * Borrowed from the hosting BaseActivity in onCreateView; it stays null when there is no
     * activity, so each use checks it first.
     */
    private KonoProgressDialog mProgressDialog;
    @BindView(R.id.back)
    TextView mBack;

    @BindView(R.id.gifting_subtitle)
    TextView mGiftingSubtitle;

    @BindView(R.id.gifting_message1)
    TextView mGiftingMessage1;

    @BindView(R.id.gifting_message2)
    TextView mGiftingMessage2;

    @BindView(R.id.payment)
    TextView mPayment;

    private SelectGiftContract.UserActionsListener mActionsListener;

    public static Fragment newInstance(GiftingPlanInfo plan, String senderName, String senderEmail,
                                       String receiverName, String receiverEmail, String senderMessage) {
        AboutGiftView fragment = new AboutGiftView();
        fragment.mSelectedPlan = plan;
        fragment.mSenderName = senderName;
        fragment.mSenderEmail = senderEmail;
        fragment.mReceiverName = receiverName;
        fragment.mReceiverEmail = receiverEmail;
        fragment.mSenderMessage = senderMessage;
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built after super.onCreate from managers held by the parent fragment; every button and
        // payment callback goes through this listener.
        mActionsListener = new SelectGiftPresenter(this, mKonoMembershipManager, mGiftingManager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gift_preview_layout, container, false);
        ButterKnife.bind(this, view);
        ToolBarHelper.setupToolbar(getActivity(), R.string.gifting_preview_title, true, false);
        // The cast assumes the host is a BaseActivity; any other host type throws
        // ClassCastException here.
        if(getActivity() != null) {
            mProgressDialog = ((BaseActivity) getActivity()).getProgressDialog();
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mGiftingSubtitle.setText(getString(R.string.gifting_preview_subtitle, mSenderName));
        mGiftingMessage1.setText(getString(R.string.gifting_preview_message, mReceiverName));
        mGiftingMessage2.setText(mSenderMessage);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides any visible progress and drops the reference, so a callback that arrives after the
        // view is gone finds null and leaves the dialog alone.
        if(mProgressDialog != null) {
            mProgressDialog.hideProgress();
            mProgressDialog = null;
        }
    }

    @OnClick(R.id.back)
    public void onClickBack() {
        if(getActivity() != null) {
            getActivity().getSupportFragmentManager().popBackStackImmediate();
        }
    }

    @OnClick(R.id.payment)
    public void onClickPayment() {
        // Without a valid connection the presenter is never called and the user only sees the
        // internet error.
        if(!mNetworkManager.hasValidInternet()) {
            ErrorMessageHandler.showInternetError(getActivity());
        } else {
            mActionsListener.purchaseBraintree();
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
    public void openBraintreePaymentActivity(String token) {
        // The amount always goes with the fixed currency code "TWD"; with no plan, nothing starts
        // and no error is shown.
        if (mSelectedPlan != null) {
            startPaymentActivity(token, mSelectedPlan.amount, "TWD");
        }
    }

    /**
     * The plan is already fixed on this screen, so a plan list from the presenter is ignored.
     */
    @Override
    public void showGiftingPlans(List<GiftingPlanInfo> plans) {

    }

    /**
     * Cancelling payment leaves this screen as it is and shows no message.
     */
    @Override
    public void onPaymentActivityCancel() {

    }

    @Override
    public void onPaymentActivityResult(String nonce) {
        // The gift details travel as an array in fixed order: sender name, sender email, receiver
        // name, receiver email, message; any reader of the array must keep that order.
        if (mSelectedPlan != null) {
            mActionsListener.postPaymentMethodNonce(nonce, mSelectedPlan, new String[]{mSenderName, mSenderEmail,
                    mReceiverName, mReceiverEmail, mSenderMessage});
        } else {
            showPurchaseFail();
        }
    }

    @Override
    public void onPaymentActivityError(Exception error) {
        error.printStackTrace();
        showPurchaseFail();
    }

    @Override
    public void showPurchaseSuccess() {
        if(getActivity() != null) {
            // The OK button has no action of its own, but closing the dialog fires the dismiss
            // listener, which finishes the host activity; touches outside cannot close it.
            AlertDialog mPaymentSuccessDialog = new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.gifting_purchase_success)
                    .setPositiveButton(R.string.ok, (dialog, which) -> {})
                    .setOnDismissListener(dialog -> {
                        if(getActivity() != null) {
                            getActivity().finish();
                        }
                    })
                    .create();
            mPaymentSuccessDialog.setCanceledOnTouchOutside(false);
            mPaymentSuccessDialog.show();
        }
    }

    @Override
    public void showPurchaseFail() {
        ErrorMessageHandler.showToast(getActivity(), R.string.gifting_purchase_fail);
    }
}
