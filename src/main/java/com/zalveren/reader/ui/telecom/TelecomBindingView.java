/*
 * Hosts the three-step phone-binding screen as a fragment. Step 1 confirms the e-mail, step 2
 * sends a 10-character phone number and step 3 submits a 6-character SMS code. Clicks and touches
 * go to the presenter that onCreate picks from mCarrier, and that presenter calls back into the
 * view methods here to toggle fields, progress bars, error text and the resend countdown.
 * SmsManager callbacks can fill in the phone number and the code and then submit them by clicking
 * the step buttons in code, so automatic and manual input pass the same length checks. A
 * successful binding ends in a dialog that finishes the activity.
 */
package com.zalveren.reader.ui.telecom;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import icepick.State;

import com.zalveren.reader.R;
import com.zalveren.reader.api.SmsManager;
import com.zalveren.reader.tools.KeyboardTool;
import com.zalveren.reader.tools.ToolBarHelper;
import com.zalveren.reader.ui.fragments.BaseFragment;
import com.zalveren.reader.ui.widget.CustomPinEntryEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TelecomBindingView extends BaseFragment implements TelecomContract.View, SmsManager.UIHandler, KeyboardTool.Listener {
    private static final String TAG = TelecomBindingView.class.getSimpleName();

    @State int mCarrier; // 0: Tstar; 1: Gt
    /**
     * Null when mCarrier is neither 0 nor 1, and again after onDestroy.
     */
    private TelecomContract.ActionListener mActionListener;
    private KeyboardTool mKeyboardTool;

    @BindView(R.id.scroll_view) ScrollView mScrollView;

    // step1
    @BindView(R.id.tstar_step1_progress_bar) ProgressBar mEmailConfirmProgressBar;
    @BindView(R.id.tstar_step1_btn) TextView mEmailConfirmBtn;
    @BindView(R.id.tstar_step1_error_msg) TextView mEmailConfirmErrorMsg;

    // step2
    @BindView(R.id.tstar_step2) ViewGroup mPhoneConfirmLayout;
    @BindView(R.id.tstar_step2_title) TextView mPhoneConfirmTitle;
    @BindView(R.id.tstar_step2_text) TextView mPhoneConfirmText;
    @BindView(R.id.tstar_step2_progress_bar) ProgressBar mPhoneConfirmProgressBar;
    @BindView(R.id.tstar_step2_phone_field) EditText mPhoneConfirmEditText;
    @BindView(R.id.tstar_step2_btn) TextView mPhoneConfirmBtn;
    @BindView(R.id.tstar_step2_error_msg) TextView mPhoneConfirmErrorMsg;

    // step3
    @BindView(R.id.tstar_step3) LinearLayout mVerificationLayout;
    @BindView(R.id.tstar_step3_title) TextView mVerificationTitle;
    @BindView(R.id.tstar_step3_text) TextView mVerificationText;
    @BindView(R.id.tstar_step3_progress_bar) ProgressBar mVerificationProgressBar;
    @BindView(R.id.tstar_step3_pin_entry) CustomPinEntryEditText mPinEntryEditText;
    @BindView(R.id.tstar_step3_btn) TextView mVerificationBtn;
    @BindView(R.id.tstar_step3_error_msg) TextView mVerificationErrorMsg;

    /**
     * Static one-shot handoff: setData stores a carrier and getInstance consumes it.
     */
    private static Data mData;

    public static void setData(int carrier) {
        mData = new Data();
        mData.carrier = carrier;
    }

    public static Fragment getInstance() {
        if (null != mData) {
            TelecomBindingView fragment = new TelecomBindingView();
            fragment.mCarrier = mData.carrier;
            // Clearing mData after use means a second call without a new setData returns null.
            mData = null;
            return fragment;
        }
        return null;
    }

    public static Fragment newInstance(int carrier) {
        TelecomBindingView fragment = new TelecomBindingView();
        fragment.mCarrier = carrier;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Values other than 0 and 1 leave mActionListener null. The no-argument Handler binds to
        // the Looper of the thread running onCreate, the main thread, so countdown callbacks can
        // touch views.
        if (mCarrier == 0) {
            mActionListener = new TstarBindingPresenter(this, mContext, mKonoUserManager, mKonoMembershipManager, mBadgeManager, mTelecomManager, new Handler());
        } else if(mCarrier == 1) {
            mActionListener = new GtBindingPresenter(this, mContext, mKonoUserManager, mKonoMembershipManager, mBadgeManager, mTelecomManager, new Handler());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.telecom_binding_layout, container, false);
        ButterKnife.bind(this, view);
        // Paired with registerUIHandler(null) in onDestroyView, so the registration follows the
        // view's lifetime.
        mSmsManager.registerUIHandler(this);

        // 記住這個使用者看過這個telecom姿勢的hint廣告
        mSharedPreferences.edit()
                .putBoolean(mCarrier + "_hint_has_shown_" + mKonoUserManager.getUserInfo().kid, true)
                .apply();

        ToolBarHelper.setCustomNavigationIcon(getActivity(), R.drawable.fit_reading_close);
        // The title includes the presenter's carrier name, so mActionListener must be non-null by
        // this point.
        ToolBarHelper.setupToolbar(getActivity(), getString(R.string.telecom_toolbar_title, mActionListener.getCarrierName()), true, false);

        // KeyboardTool is created only when an activity is attached; it reports keyboard
        // visibility through onKeyboardChanged.
        if (getActivity() != null) {
            mKeyboardTool = new KeyboardTool(getActivity());
            mKeyboardTool.setKeyboardListener(this);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (mActionListener != null) {
            // Applies the current e-mail confirmation state, which decides whether steps 2 and 3
            // start enabled or greyed out.
            mActionListener.checkEmailConfirm();
            mPhoneConfirmText.setText(getString(R.string.telecom_step2_text, mActionListener.getCarrierName()));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only listeners tied to the view are released here; the presenter and its timer live on
        // until onDestroy.
        mSmsManager.registerUIHandler(null);

        if (mKeyboardTool != null) {
            mKeyboardTool.clearKeyboardListener();
            mKeyboardTool = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mActionListener != null) {
            // Cancels any pending countdown so it stops calling back into this fragment, then
            // drops the presenter.
            mActionListener.clearTimer();
            mActionListener = null;
        }
    }

    @OnClick(R.id.tstar_step1_btn)
    void onClickEmailConfirm() {
        if (mActionListener != null) {
            mActionListener.checkEmailConfirmFromServer();
        }
    }

    @OnTouch(R.id.tstar_step2_phone_field)
    boolean onTouchPhoneField(View v, MotionEvent event) {
        // Acts only when the finger lifts, then scrolls step 2 to the top 300 ms later. Returning
        // false leaves the touch unconsumed, so the field still takes focus and opens the
        // keyboard.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            mActionListener.trackInputField("phoneNumber");

            mScrollView.postDelayed(() -> mScrollView.smoothScrollTo(0, mPhoneConfirmLayout.getTop()), 300);
        }

        return false;
    }

    @OnClick(R.id.tstar_step2_btn)
    void onClickSendingPhone() {
        if (mPhoneConfirmEditText.getText() != null) {
            String phoneNum = mPhoneConfirmEditText.getText().toString().trim();

            // Only exactly 10 characters after trimming are sent; anything else is ignored and no
            // error is shown. Focus is cleared before sending.
            if (!"".equals(phoneNum) && phoneNum.length() == 10) {
                clearFocus();
                mActionListener.sendPhoneNumber(phoneNum);
            }
        }
    }

    @OnTouch(R.id.tstar_step3_pin_entry)
    boolean onTouchPinEntry(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Touching the code field wipes the previous code and any error styling, so a new
            // attempt starts clean.
            clearSMSVerificationField();
            mActionListener.trackInputField("verifyCode");

            mScrollView.postDelayed(() -> mScrollView.smoothScrollTo(0, mVerificationLayout.getTop()), 300);
        }

        return false;
    }

    @OnClick(R.id.tstar_step3_btn)
    void onClickSendingVerificationCode() {
        if (mPinEntryEditText.getText() != null) {
            String verificationCode = mPinEntryEditText.getText().toString().trim();

            // Requires exactly 6 characters after trimming, the same length that onReceiveSms
            // extracts from a message.
            if (!"".equals(verificationCode) && verificationCode.length() == 6) {
                clearFocus();
                mActionListener.sendVerificationCode(verificationCode);
            }
        }
    }

    @Override
    public void onRetrievePhoneNum(String phoneLongNumber) {
        // Accepts two formats and turns both into the 10-character local form. For example, +886
        // followed by nine digits (13 characters) becomes 0 followed by the same nine digits (10
        // characters). Any other length or prefix is ignored. performClick sends the number
        // through onClickSendingPhone and its length check.
        if (phoneLongNumber.length() == 10 && phoneLongNumber.startsWith("0")) {
            mPhoneConfirmEditText.setText(phoneLongNumber);
            mPhoneConfirmBtn.performClick();
        }
        else if (phoneLongNumber.length() == 13 && phoneLongNumber.startsWith("+886")) {
            String phoneNum = "0" + phoneLongNumber.substring(4);
            mPhoneConfirmEditText.setText(phoneNum);
            mPhoneConfirmBtn.performClick();
        }
    }

    @Override
    public void onReceiveSms(String sms) {
        //Find any sequence of exactly 6 digits
        Pattern pattern = Pattern.compile("\\b\\d{6}\\b");
        // The word boundaries reject longer digit runs. In "code 123456." the match is 123456,
        // while "1234567" gives no match. Only the first match is used.
        Matcher matcher = pattern.matcher(sms);

        //make sure is still enable
        if (matcher.find() && mPinEntryEditText.isEnabled() == true) {
            // Clearing first also resets any error styling; performClick then submits through
            // onClickSendingVerificationCode.
            clearSMSVerificationField();
            mPinEntryEditText.setText(matcher.group());
            mVerificationBtn.performClick();
        }
    }

    @Override
    public void enableEmailConfirmBtn() {
        // Enabled state, background and label always change together; disableEmailConfirmBtn sets
        // the opposite three values.
        mEmailConfirmBtn.setEnabled(true);
        mEmailConfirmBtn.setBackgroundResource(R.drawable.tstar_btn_bg);
        mEmailConfirmBtn.setText(R.string.telecom_email_confirm_completed);
    }

    @Override
    public void disableEmailConfirmBtn() {
        mEmailConfirmBtn.setEnabled(false);
        mEmailConfirmBtn.setBackgroundResource(R.drawable.tstar_btn_gray_bg);
        mEmailConfirmBtn.setText(R.string.telecom_email_confirm);
    }

    @Override
    public void showEmailConfirmProgressBar() {
        mEmailConfirmProgressBar.setVisibility(View.VISIBLE);
        // Disabling the button while the bar shows blocks a second request while one is in flight.
        mEmailConfirmBtn.setEnabled(false);
    }

    @Override
    public void hideEmailConfirmProgressBar() {
        mEmailConfirmProgressBar.setVisibility(View.INVISIBLE);
        // Re-enables the button unconditionally. A caller that wants it disabled must disable it
        // after this call, as the presenter's success path does.
        mEmailConfirmBtn.setEnabled(true);
    }

    @Override
    public void showEmailConfirmErrorMsg() {
        mEmailConfirmErrorMsg.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmailConfirmErrorMsg() {
        // INVISIBLE rather than GONE keeps the message's space, so the layout does not shift when
        // it toggles.
        mEmailConfirmErrorMsg.setVisibility(View.INVISIBLE);
    }

    @Override
    public void enableSendingPhoneField() {
        mPhoneConfirmTitle.setTextColor(ContextCompat.getColor(mContext, R.color.kono_title_text_color));
        mPhoneConfirmText.setTextColor(ContextCompat.getColor(mContext, R.color.kono_title_text_color));
        mPhoneConfirmEditText.setEnabled(true);
        mPhoneConfirmEditText.setBackgroundResource(R.drawable.tstar_field_bg);
        mPhoneConfirmEditText.setHintTextColor(ContextCompat.getColor(mContext, R.color.kono_light_gray));
        mPhoneConfirmBtn.setEnabled(true);
        mPhoneConfirmBtn.setBackgroundResource(R.drawable.tstar_btn_bg);

        // Each time step 2 is enabled, the SmsManager hint picker is requested again when an
        // activity is attached. This includes every onViewCreated for a confirmed user.
        if (getActivity() != null) {
            mSmsManager.getHintPicker(getActivity());
        }
    }

    @Override
    public void disableSendingPhoneField() {
        mPhoneConfirmTitle.setTextColor(ContextCompat.getColor(mContext, R.color.kono_text_color_disabled));
        mPhoneConfirmText.setTextColor(ContextCompat.getColor(mContext, R.color.kono_text_color_disabled));
        mPhoneConfirmEditText.setEnabled(false);
        mPhoneConfirmEditText.setBackgroundResource(R.drawable.tstar_field_bg_disabled);
        mPhoneConfirmEditText.setHintTextColor(Color.parseColor("#f1f1f1"));
        mPhoneConfirmBtn.setEnabled(false);
        mPhoneConfirmBtn.setBackgroundResource(R.drawable.tstar_btn_bg_disabled);
    }

    @Override
    public void showSendingPhoneProgressBar() {
        mPhoneConfirmProgressBar.setVisibility(View.VISIBLE);
        mPhoneConfirmBtn.setEnabled(false);
    }

    @Override
    public void hideSendingPhoneProgressBar() {
        mPhoneConfirmProgressBar.setVisibility(View.INVISIBLE);
        // Re-enables the button. After a successful send, the countdown's first update is posted
        // right after this and disables it again.
        mPhoneConfirmBtn.setEnabled(true);
    }

    @Override
    public void showSendingPhoneErrorMsg() {
        // The same TextView also carries the countdown notice, so text and color are set here
        // every time instead of only toggling visibility.
        mPhoneConfirmErrorMsg.setVisibility(View.VISIBLE);
        mPhoneConfirmErrorMsg.setText(R.string.telecom_error_phone_number);
        mPhoneConfirmErrorMsg.setTextColor(ContextCompat.getColor(mContext, R.color.kono_orange));
    }

    @Override
    public void hideSendingPhoneErrorMsg() {
        mPhoneConfirmErrorMsg.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onUpdatePendingTime(int remainTime) {
        // Above 0, locks the phone field and button and shows the seconds left in the button
        // label. At 0 or less, which the timer's last run sends, it restores the normal send state
        // and hides the notice.
        if (remainTime > 0) {
            mPhoneConfirmEditText.setEnabled(false);

            mPhoneConfirmErrorMsg.setVisibility(View.VISIBLE);
            mPhoneConfirmErrorMsg.setText(R.string.telecom_sms_has_sent);
            mPhoneConfirmErrorMsg.setTextColor(ContextCompat.getColor(mContext, R.color.kono_notation_text));
            mPhoneConfirmBtn.setEnabled(false);
            mPhoneConfirmBtn.setText(getString(R.string.telecom_remain_time, remainTime));
            mPhoneConfirmBtn.setBackgroundResource(R.drawable.tstar_btn_gray_bg);
        }
        else {
            mPhoneConfirmEditText.setEnabled(true);

            mPhoneConfirmErrorMsg.setVisibility(View.INVISIBLE);
            mPhoneConfirmBtn.setEnabled(true);
            mPhoneConfirmBtn.setText(R.string.telecom_send);
            mPhoneConfirmBtn.setBackgroundResource(R.drawable.tstar_btn_bg);
        }
    }

    @Override
    public void onStartRetrieveSms() {
        // Starts the SmsManager retriever, then scrolls step 3 into view after 300 ms.
        mSmsManager.startSmsRetriever();

        mScrollView.postDelayed(() -> mScrollView.smoothScrollTo(0, mVerificationLayout.getTop()), 300);
    }

    @Override
    public void enableSMSVerificationField() {
        mVerificationTitle.setTextColor(ContextCompat.getColor(mContext, R.color.kono_title_text_color));
        mVerificationText.setTextColor(ContextCompat.getColor(mContext, R.color.kono_title_text_color));
        // onReceiveSms checks this enabled flag before it auto-fills a code, so a locked step 3
        // ignores incoming messages.
        mPinEntryEditText.setEnabled(true);
        mPinEntryEditText.setPinBackgroundResource(R.drawable.tstar_pin_bg);
        mVerificationBtn.setEnabled(true);
        mVerificationBtn.setBackgroundResource(R.drawable.tstar_btn_bg);
    }

    @Override
    public void disableSMSVerificationField() {
        mVerificationTitle.setTextColor(ContextCompat.getColor(mContext, R.color.kono_text_color_disabled));
        mVerificationText.setTextColor(ContextCompat.getColor(mContext, R.color.kono_text_color_disabled));
        mPinEntryEditText.setEnabled(false);
        mPinEntryEditText.setPinBackgroundResource(R.drawable.tstar_pin_bg_disabled);
        mVerificationBtn.setEnabled(false);
        mVerificationBtn.setBackgroundResource(R.drawable.tstar_btn_bg_disabled);
    }

    @Override
    public void showSMSVerificationProgressBar() {
        mVerificationProgressBar.setVisibility(View.VISIBLE);
        mVerificationBtn.setEnabled(false);
    }

    @Override
    public void hideSMSVerificationProgressBar() {
        mVerificationProgressBar.setVisibility(View.INVISIBLE);
        mVerificationBtn.setEnabled(true);
    }

    @Override
    public void showSMSVerificationErrorMsg() {
        mVerificationErrorMsg.setVisibility(View.VISIBLE);
        // Error styling covers the message, the pin text color and the pin background;
        // hideSMSVerificationErrorMsg resets all three.
        mPinEntryEditText.setTextColor(ContextCompat.getColor(mContext, R.color.kono_orange));
        mPinEntryEditText.setPinBackgroundResource(R.drawable.tstar_pin_bg_error);
    }

    @Override
    public void hideSMSVerificationErrorMsg() {
        mVerificationErrorMsg.setVisibility(View.INVISIBLE);
        mPinEntryEditText.setTextColor(ContextCompat.getColor(mContext, R.color.kono_title_text_color));
        mPinEntryEditText.setPinBackgroundResource(R.drawable.tstar_pin_bg);
    }

    private void clearSMSVerificationField() {
        // Used on touch and before an auto-filled code, so old error styling never stays on new
        // input.
        hideSMSVerificationErrorMsg();
        mPinEntryEditText.setText("");
    }

    @Override
    public void onFinishBinding(boolean isDuplicateVip) {
        // Needs the presenter for the carrier name; without an activity or a presenter, no dialog
        // appears.
        if (getActivity() != null && mActionListener != null) {
            AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                    .setTitle(getString(R.string.telecom_binding_success, mActionListener.getCarrierName()))
                    .setPositiveButton(R.string.ok, (dialog, which) -> {
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }).create();

            // The extra message is set only for a duplicate membership; otherwise the dialog shows
            // just the title.
            if (isDuplicateVip) {
                alertDialog.setMessage(getString(R.string.telecom_duplicate_vip));
            }

            // Cannot be cancelled by back or by an outside touch, so OK is the only way out, and
            // it finishes the activity.
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            alertDialog.show();
        }
    }

    @Override
    public void onKeyboardChanged(boolean isVisible) {
        // Dropping focus when the keyboard hides ends editing in whichever field had it.
        if (!isVisible) {
            clearFocus();
        }
    }

    private void clearFocus() {
        // Acts on whichever view currently has focus in the activity, not on a specific field.
        if (getActivity() != null && getActivity().getCurrentFocus() != null) {
            getActivity().getCurrentFocus().clearFocus();
        }
    }

    /**
     * Holds the carrier between setData and getInstance.
     */
    private static class Data {
        private int carrier;
    }
}
