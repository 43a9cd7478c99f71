/*
 * Fragment screen where a user picks a gifting plan and fills in sender and receiver names, emails
 * and a message, then either previews the gift or pays for it through Braintree. User actions go
 * to a SelectGiftPresenter created in onCreate. The View and Item contract methods let that
 * presenter drive the screen: showing plans, setting the selected plan, opening the payment screen
 * and reporting success or failure. Icepick keeps the plan list and selected plan across
 * recreation. A local broadcast receiver, registered in onCreateView and unregistered in
 * onDestroyView, refetches plans when none are loaded.
 */
package com.zalveren.reader.ui.mykono.gifting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import icepick.State;

import com.zalveren.reader.BaseActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.adapters.GiftingPlanAdapter;
import com.zalveren.reader.model.gifting.GiftingPlanInfo;
import com.zalveren.reader.tools.ErrorMessageHandler;
import com.zalveren.reader.tools.KeyboardTool;
import com.zalveren.reader.tools.ToolBarHelper;
import com.zalveren.reader.tools.item_decoration.SpaceItemDecoration;
import com.zalveren.reader.ui.fragments.BraintreePaymentFragment;
import com.zalveren.reader.ui.widget.KonoProgressDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the presenter-facing View contract, the Item contract the plan adapter receives for
 * selection, and the keyboard visibility listener.
 */
public class SelectGiftView extends BraintreePaymentFragment implements
        SelectGiftContract.View,
        SelectGiftContract.Item,
        KeyboardTool.Listener {

    private static final String TAG = SelectGiftView.class.getSimpleName();
    /**
     * Created in onCreate and set to null in onDestroy, so callbacks arriving after destruction
     * find no presenter.
     */
    private SelectGiftContract.UserActionsListener mActionsListener;

    // reload gifting plans on a renew broadcast when none are loaded yet
    private BroadcastReceiver mRenewReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Fetches only when the list is null or empty, so a renew broadcast never replaces an
            // already populated list.
            if(mActionsListener != null && (mGiftingPlans == null || mGiftingPlans.size() == 0)){
                mActionsListener.getGiftingPlans();
            }
        }
    };

    @BindView(R.id.error_message)       TextView mErrorMessage;
    @BindView(R.id.gifting_item)        RecyclerView mListView;
    @BindView(R.id.preview)             TextView mPreview;
    @BindView(R.id.payment)             TextView mPayment;
    @BindView(R.id.sender_name)         EditText mSenderName;
    @BindView(R.id.sender_email)        EditText mSenderEmail;
    @BindView(R.id.receiver_name)       EditText mReceiverName;
    @BindView(R.id.receiver_email)      EditText mReceiverEmail;
    @BindView(R.id.sender_message)      EditText mSenderMessage;
    /**
     * Holds a copy of the last plans shown, so a recreated view can redisplay them without
     * fetching again.
     */
    @State ArrayList<GiftingPlanInfo> mGiftingPlans;
    /**
     * Set through setSelectedPlan. Null means nothing is chosen, which blocks preview, payment and
     * the nonce post.
     */
    @State GiftingPlanInfo mSelectedPlan;

    private KonoProgressDialog mProgressDialog;
    private KeyboardTool mKeyboardTool;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSelectedPlan = null;   //discard any selected plan restored from state

        mActionsListener = new SelectGiftPresenter(this, mKonoMembershipManager, mGiftingManager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.gift_select_layout, container, false);
        ButterKnife.bind(this, root);

        // Registered here and unregistered in onDestroyView, so each registration pairs with one
        // view lifecycle.
        mLocalBroadcastManager.registerReceiver(mRenewReceiver, new IntentFilter("renew_filter"));
        ToolBarHelper.setupToolbar(getActivity(), R.string.gifting_toolbar_title, true,  false);


        // The progress dialog and keyboard tool need an attached activity. Without one they stay
        // null, and the methods that use them check for that.
        if(getActivity() != null) {
            mProgressDialog = ((BaseActivity) getActivity()).getProgressDialog();

            mKeyboardTool = new KeyboardTool(getActivity());
            mKeyboardTool.setKeyboardListener(this);
        }

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        // Plans restored from saved state are shown directly. The presenter is asked to fetch only
        // when none exist.
        if(mGiftingPlans != null) {
            showGiftingPlans(mGiftingPlans);
        } else if(mActionsListener != null){
            mActionsListener.getGiftingPlans();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mLocalBroadcastManager.unregisterReceiver(mRenewReceiver);


        // Hiding the progress here keeps a dialog from staying on screen after the view is gone.
        // Nulling the references ties them to this view's lifetime.
        if(mProgressDialog != null) {
            mProgressDialog.hideProgress();
            mProgressDialog = null;
        }

        if(mKeyboardTool != null) {
            mKeyboardTool.clearKeyboardListener();
            mKeyboardTool = null;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mActionsListener = null;
    }


    /**
     *  Dismiss error message when an edit text is touched.
     */
    @OnTouch({R.id.sender_name, R.id.sender_email, R.id.receiver_name, R.id.receiver_email, R.id.sender_message})
    public boolean onTouchEditTexts(View view, MotionEvent motionEvent){

        // Acts only when the finger lifts. Returning false leaves the event unconsumed, so the
        // field still takes focus and opens the keyboard.
        if(motionEvent.getAction() == MotionEvent.ACTION_UP){
            hideErrorMsg(view);
        }

        return false;
    }

    /**
     * To Preview
     */
    @OnClick(R.id.preview)
    public void onClickPreview(View view){

        clearFocus();

        if(!checkInputNoError() || getActivity() == null)
            return;

        // The preview gets the selected plan and the current text of all five fields, in the same
        // order used for payment.
        Fragment fragment = AboutGiftView.newInstance(
                mSelectedPlan,
                mSenderName.getText().toString(),
                mSenderEmail.getText().toString(),
                mReceiverName.getText().toString(),
                mReceiverEmail.getText().toString(),
                mSenderMessage.getText().toString()
        );

        // Replacing the content and adding to the back stack lets back navigation return to this
        // form. The four animations cover entering, leaving and their reverse on pop.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                .replace(R.id.content, fragment)
                .addToBackStack(null)
                .setTransition(FragmentTransaction.TRANSIT_NONE)
                .commit();

    }

    /**
     * Initial Braintree purchase when click purchase button and no error from input fields.
     */
    @OnClick(R.id.payment)
    public void onClickPayment(View view){

        clearFocus();

        // Network is checked before input, so offline users see the internet error even when the
        // form is incomplete.
        if(!mNetworkManager.hasValidInternet()) {
            ErrorMessageHandler.showInternetError(getActivity());
            return;
        }

        if(checkInputNoError()){
            // Reached only with a selected plan and every field valid.
            mActionsListener.purchaseBraintree();
        }

    }

    /**
     *  Check sender and receiver information is not empty, show error message with the first error if not.
     *  Set error background to edit texts depend on what is the error.
     */
    private boolean checkInputNoError(){

        // Checks run in a fixed order and stop at the first failure, so only one message shows.
        // For example, with a plan chosen, the sender name filled and the sender email "abc", the
        // sender email field gets the format error and later fields are not checked. Length checks
        // reject only empty text, so whitespace-only input passes them.
        if(mSelectedPlan == null){
            showErrorMsg(R.string.gifting_no_select, null);
            return false;
        }

        if (mSenderName.getText().length() <= 0) {
            showErrorMsg(R.string.gifting_error_message, mSenderName);
            return false;
        }

        if (mSenderEmail.getText().length() <= 0) {
            showErrorMsg(R.string.gifting_error_message, mSenderEmail);
            return false;
        }

        if (!android.util.Patterns.EMAIL_ADDRESS.matcher(mSenderEmail.getText().toString()).matches()) {
            showErrorMsg(R.string.incorrect_email_format, mSenderEmail);
            return false;
        }

        if (mReceiverName.getText().length() <= 0) {
            showErrorMsg(R.string.gifting_error_message, mReceiverName);
            return false;
        }

        if (mReceiverEmail.getText().length() <= 0) {
            showErrorMsg(R.string.gifting_error_message, mReceiverEmail);
            return false;
        }

        if (!Patterns.EMAIL_ADDRESS.matcher(mReceiverEmail.getText().toString()).matches()) {
            showErrorMsg(R.string.incorrect_email_format, mReceiverEmail);
            return false;
        }

        if (mSenderMessage.getText().length() <= 0) {
            showErrorMsg(R.string.gifting_error_message, mSenderMessage);
            return false;
        }


        return true;
    }

    @Override
    public void setSelectedPlan(GiftingPlanInfo selectedPlan){
        mSelectedPlan = selectedPlan;
    }

    @Override
    public boolean planIsEqual(GiftingPlanInfo planInfo){
        // Compares by id, so two plan objects with the same id count as the same selection.
        // Returns false while nothing is selected.
        return mSelectedPlan != null && mSelectedPlan.id == planInfo.id;
    }

    @Override
    public void showGiftingPlans(List<GiftingPlanInfo> plans) {

        if(getActivity() == null)
            return;

        // Copies the list, so later changes to the caller's list do not affect what the adapter
        // shows and what Icepick saves.
        mGiftingPlans = new ArrayList<>(plans);
        mListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mListView.addItemDecoration(new SpaceItemDecoration(mContext, 10));
        // The adapter gets this fragment as its Item callback, which is how a tapped plan reaches
        // setSelectedPlan and planIsEqual.
        mListView.setAdapter(new GiftingPlanAdapter(getActivity(), mGiftingPlans, this));
        mListView.setNestedScrollingEnabled(false);
    }


    @Override
    public void openBraintreePaymentActivity(String clientToken) {

        if(mSelectedPlan != null){
            // Starts the Braintree payment screen for the selected plan's amount with the fixed
            // currency code TWD. With no plan selected, nothing starts.
            startPaymentActivity(clientToken, mSelectedPlan.amount, "TWD");
        }

    }

    @Override
    public void onPaymentActivityResult(String nonce) {

        if(mSelectedPlan != null){
            // Sends the payment nonce with the plan and the five form values, in this order:
            // sender name, sender email, receiver name, receiver email, message. A missing plan is
            // reported as a failed purchase instead.
            mActionsListener.postPaymentMethodNonce(nonce, mSelectedPlan, new String[]{
                    mSenderName.getText().toString(),
                    mSenderEmail.getText().toString(),
                    mReceiverName.getText().toString(),
                    mReceiverEmail.getText().toString(),
                    mSenderMessage.getText().toString()});
        } else {
            showPurchaseFail();
        }


    }

    @Override
    public void onPaymentActivityError(Exception e) {
        e.printStackTrace();

        showPurchaseFail();
    }

    /**
     * Cancelling the payment screen leaves the form as it was and shows no message.
     */
    @Override
    public void onPaymentActivityCancel() {

    }

    /**
     * To show error message and set error background to edit texts.
     */
    private void showErrorMsg(int resString, EditText input){
        // Only the given field gets the error background. A null input, as for a missing plan,
        // shows just the message.
        mErrorMessage.setText(resString);
        mErrorMessage.setVisibility(View.VISIBLE);

        if(input != null)
            input.setBackground(ContextCompat.getDrawable(mContext, R.drawable.gifting_field_bg_error));
    }

    /**
     * Hide error message and reset the background of the touched field.
     */
    private void hideErrorMsg(View focus){
        // INVISIBLE keeps the message's layout space, so the form does not shift. Only the touched
        // field's background is reset, and others keep their error look.
        mErrorMessage.setVisibility(View.INVISIBLE);

        focus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.gifting_field_bg));
    }

    @Override
    public void showPurchaseSuccess() {

        if(getActivity() == null)
            return;

        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.gifting_purchase_success)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                })
                .setOnDismissListener(dialog -> {
                    // Any dismissal, through the button or a back press, ends the activity.
                    // Touches outside are blocked, so a stray tap cannot close it.
                    if(getActivity() != null)
                        getActivity().finish();
                }).create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    @Override
    public void showPurchaseFail() {
        ErrorMessageHandler.showToast(getActivity(), R.string.gifting_purchase_fail);
    }

    @Override
    public void showProgressDialog() {
        // Both progress methods do nothing when the view had no activity or has been destroyed,
        // since the dialog reference is null then.
        if(mProgressDialog != null)
            mProgressDialog.showProgress(getString(R.string.processing));
    }

    @Override
    public void hideProgressDialog() {
        if(mProgressDialog != null)
            mProgressDialog.hideProgress();
    }

    @Override
    public void onKeyboardChanged(boolean showing) {
        // When the keyboard hides, focus leaves the field, so no cursor stays in a form no longer
        // being typed into.
        if(!showing){
            clearFocus();
        }
    }

    private void clearFocus(){
        // Looked up through the activity, so focus in any of its views is cleared. Nothing happens
        // when the fragment is detached or nothing has focus.
        if(getActivity() != null && getActivity().getCurrentFocus() != null){
            getActivity().getCurrentFocus().clearFocus();
        }
    }
}
