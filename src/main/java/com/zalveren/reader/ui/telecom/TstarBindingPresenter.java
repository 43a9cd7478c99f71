/*
 * Drives the phone-number and SMS-code steps of binding a membership. Each step shows a progress
 * bar and hides the previous error on the view, then subscribes to the matching TelecomManager
 * call. The result is reported through helpers inherited from TelecomBindingPresenter. The carrier
 * name comes from a string resource, and the four track methods send AmplitudeEventLogger events
 * under fixed names. The view, managers and Handler go to the parent constructor.
 */
package com.zalveren.reader.ui.telecom;

import android.content.Context;
import android.os.Handler;

import com.zalveren.reader.R;
import com.zalveren.reader.api.BadgeManager;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.TelecomManager;
import com.zalveren.reader.model.PlanInfo;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;

import java.util.List;

import rx.Observer;

class TstarBindingPresenter extends TelecomBindingPresenter {
    private static final String TAG = TstarBindingPresenter.class.getSimpleName();
    private final Context mContext;
    private final TelecomManager mTelecomManager;

    TstarBindingPresenter(
            TelecomContract.View view,
            Context context,
            KonoUserManager konoUserManager,
            KonoMembershipManager konoMembershipManager,
            BadgeManager badgeManager,
            TelecomManager telecomManager,
            Handler handler) {

        super(view, konoUserManager, konoMembershipManager, badgeManager, handler);
        mContext = context;
        mTelecomManager = telecomManager;
    }

    @Override
    public String getCarrierName() {
        return mContext.getString(R.string.tstar_name);
    }

    @Override
    public void sendPhoneNumber(String phoneNumber) {
        // Progress is shown and any earlier error hidden before subscribing, so a retry after a
        // failure starts from a clean screen.
        mTelecomBindingView.showSendingPhoneProgressBar();
        mTelecomBindingView.hideSendingPhoneErrorMsg();

        // Only onNext and onError act. The Integer result goes unchanged to
        // showSendingPhoneNumSuccess, and any error, of whatever type, goes to
        // showSendingPhoneNumFail without the Throwable.
        mTelecomManager.verifyPhoneNumByTstar(phoneNumber).subscribe(new Observer<Integer>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showSendingPhoneNumFail();
            }

            @Override
            public void onNext(Integer result) {
                showSendingPhoneNumSuccess(result);
            }
        });
    }

    @Override
    public void sendVerificationCode(String verificationCode) {
        mTelecomBindingView.showSMSVerificationProgressBar();
        mTelecomBindingView.hideSMSVerificationErrorMsg();

        mTelecomManager.bindTstarMembership(verificationCode).subscribe(new Observer<List<PlanInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showSMSVerificationFail();
            }

            @Override
            public void onNext(List<PlanInfo> moobilePlans) {
                // Passes true only when more than one plan comes back. A list of two plans gives
                // true; a list of one, or an empty list, gives false.
                showSMSVerificationSuccess(moobilePlans.size() > 1);
            }
        });
    }

    @Override
    public void trackInputField(String inputField) {
        // The event name is fixed for each method, and the caller's string is passed through
        // unchanged.
        AmplitudeEventLogger.telecomInputField("TSTAR_BINDING_INPUT_FIELD", inputField);
    }

    @Override
    public void trackBindingFlow(String bindingFlow) {
        AmplitudeEventLogger.telecomBindingFlow("TSTAR_BINDING_FLOW", bindingFlow);
    }

    @Override
    public void trackBindingSuccess() {
        AmplitudeEventLogger.telecomBindingSuccess("TSTAR_BINDING_SUCCESS");
    }

    @Override
    public void trackBindingFail(String reason) {
        AmplitudeEventLogger.telecomBindingFail("TSTAR_BINDING_ERROR", reason);
    }
}
