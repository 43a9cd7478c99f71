/*
 * Runs a three-step phone-binding screen. An e-mail confirmation check unlocks the phone and SMS
 * steps, result callbacks update the view and record tracking events, and a one-second countdown
 * runs after an SMS is sent. The view interface is the only output. The package-private show
 * methods, which nothing here calls, turn send and verify outcomes into view updates. The
 * countdown runs on the injected Handler, and mTimer holds the single pending Runnable so that
 * clearTimer can cancel it.
 */
package com.zalveren.reader.ui.telecom;

import android.os.Handler;
import android.text.format.DateUtils;

import com.zalveren.reader.api.BadgeManager;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.KonoUserManager;

import rx.Observer;

abstract class TelecomBindingPresenter implements TelecomContract.ActionListener {
    private static final String TAG = TelecomBindingPresenter.class.getSimpleName();

    final TelecomContract.View mTelecomBindingView;
    private final KonoUserManager mKonoUserManager;
    private final KonoMembershipManager mKonoMembershipManager;
    private final BadgeManager mBadgeManager;

    private final Handler mHandler;
    /**
     * Null when no countdown is pending; startTimer clears the old one before making a new one, so
     * there is never more than one.
     */
    private Timer mTimer;

    TelecomBindingPresenter(TelecomContract.View view, KonoUserManager konoUserManager,
                            KonoMembershipManager konoMembershipManager, BadgeManager badgeManager,
                            Handler handler) {
        mTelecomBindingView = view;
        mKonoUserManager = konoUserManager;
        mKonoMembershipManager = konoMembershipManager;
        mBadgeManager = badgeManager;
        mHandler = handler;
    }

    @Override
    public void checkEmailConfirm() {
        // Reads only the cached user info, with no network call. A value of 0 keeps the user at
        // step 1 with steps 2 and 3 locked; any other value unlocks them.
        if (mKonoUserManager.getUserInfo().email_confirmation == 0) {
            mTelecomBindingView.enableEmailConfirmBtn();
            mTelecomBindingView.disableSendingPhoneField();
            mTelecomBindingView.disableSMSVerificationField();
        } else {
            mTelecomBindingView.disableEmailConfirmBtn();
            mTelecomBindingView.enableSendingPhoneField();
            mTelecomBindingView.enableSMSVerificationField();
        }
    }

    @Override
    public void checkEmailConfirmFromServer() {
        // The bar is shown and any old error is hidden before the request, so each callback only
        // has to hide the bar and apply success or failure styling.
        mTelecomBindingView.showEmailConfirmProgressBar();
        mTelecomBindingView.hideEmailConfirmErrorMsg();

        mKonoUserManager.updateUserStatus().subscribe(new Observer<Boolean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showEmailConfirmFail();
            }

            @Override
            public void onNext(Boolean isVip) {
                // A true value also refreshes membership plan info before the badge update; steps
                // 2 and 3 unlock for any emitted value.
                if (isVip) {
                    mKonoMembershipManager.refreshPlanInfo();
                }
                mBadgeManager.updateTotalBadge();

                showEmailConfirmSuccess();
            }
        });
    }

    /**
     * Hiding the progress bar re-enables the e-mail button, so the disable call has to come after
     * it.
     */
    private void showEmailConfirmSuccess() {
        mTelecomBindingView.hideEmailConfirmProgressBar();
        mTelecomBindingView.disableEmailConfirmBtn();

        mTelecomBindingView.enableSendingPhoneField();
        mTelecomBindingView.enableSMSVerificationField();

        trackBindingFlow("user_verified");
    }

    private void showEmailConfirmFail() {
        mTelecomBindingView.hideEmailConfirmProgressBar();
        mTelecomBindingView.showEmailConfirmErrorMsg();
        mTelecomBindingView.enableEmailConfirmBtn();

        mTelecomBindingView.disableSendingPhoneField();
        mTelecomBindingView.disableSMSVerificationField();

        trackBindingFail("not_verified");
    }

    void showSendingPhoneNumSuccess(int remainTime) {
        mTelecomBindingView.hideSendingPhoneProgressBar();
        mTelecomBindingView.onStartRetrieveSms();

        startTimer(remainTime);

        // Only a value of exactly 120 is logged as a flow step; any other value logs a failure
        // event under the same sms_sent label.
        if (remainTime == 120) {
            trackBindingFlow("sms_sent");
        }
        else {
            trackBindingFail("sms_sent");
        }
    }

    void showSendingPhoneNumFail() {
        mTelecomBindingView.hideSendingPhoneProgressBar();
        mTelecomBindingView.showSendingPhoneErrorMsg();

        trackBindingFail("sms_no_contract");
    }

    void showSMSVerificationSuccess(boolean isDuplicateVip) {
        mTelecomBindingView.hideSMSVerificationProgressBar();
        mTelecomBindingView.onFinishBinding(isDuplicateVip);

        trackBindingSuccess();
    }

    void showSMSVerificationFail() {
        mTelecomBindingView.hideSMSVerificationProgressBar();
        mTelecomBindingView.showSMSVerificationErrorMsg();

        trackBindingFail("binding_error_validation_code");
    }

    /**
     * Clearing first keeps a single countdown. The first run is posted without delay, so the view
     * shows remainTime minus one at once.
     */
    private void startTimer(int remainTime) {
        clearTimer();

        mTimer = new Timer(remainTime);
        mHandler.post(mTimer);
    }

    @Override
    public void clearTimer() {
        if (mTimer != null) {
            mHandler.removeCallbacks(mTimer);
            mTimer = null;
        }
    }

    /**
     * Counts down by one per run. Started at 120, it shows 119 immediately and one less each
     * second after that. It reaches 0 about 119 seconds later, when the view unlocks the phone
     * step and the timer clears itself.
     */
    private class Timer implements Runnable {
        private int remain_time;

        Timer(int remain_time) {
            this.remain_time = remain_time;
        }

        @Override
        public void run() {
            remain_time--;
            mTelecomBindingView.onUpdatePendingTime(remain_time);

            if (remain_time > 0) {
                mHandler.postDelayed(this, DateUtils.SECOND_IN_MILLIS);
            }
            else {
                // Calls clearTimer from inside run; nothing is pending at this point, so this only
                // nulls mTimer.
                clearTimer();
            }
        }
    }
}
