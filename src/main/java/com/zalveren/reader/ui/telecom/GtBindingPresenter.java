/*
 * Binds a phone number to a carrier membership in two steps. sendPhoneNumber asks TelecomManager
 * to verify the number, and sendVerificationCode then submits the SMS code to bind the membership.
 * Each step first shows its progress bar and hides the previous error on the view held by
 * TelecomBindingPresenter. It then subscribes and hands the outcome to the parent's success or
 * fail handler. The tracking methods forward fixed event names and the given argument to
 * AmplitudeEventLogger.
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

public class GtBindingPresenter extends TelecomBindingPresenter {
    private static final String TAG = GtBindingPresenter.class.getSimpleName();

    private final Context mContext;
    private final TelecomManager mTelecomManager;



    /**
     * Passes the view, managers and handler to the parent, and keeps the context for string
     * lookups and the TelecomManager for the two network steps.
     */
    GtBindingPresenter(TelecomContract.View telecomBindingView, Context context,
                       KonoUserManager konoUserManager, KonoMembershipManager konoMembershipManager,
                       BadgeManager badgeManager, TelecomManager telecomManager, Handler handler) {
        super(telecomBindingView, konoUserManager, konoMembershipManager, badgeManager, handler);
        mContext = context;
        mTelecomManager = telecomManager;
    }

    @Override
    public String getCarrierName() {
        // Looked up from resources on every call rather than cached.
        return mContext.getString(R.string.gt_name);
    }

    /*-----------------------*\
      Local Client Operations
    \*-----------------------*/

    @Override
    public void sendPhoneNumber(String text) {
        mTelecomBindingView.showSendingPhoneProgressBar();
        mTelecomBindingView.hideSendingPhoneErrorMsg();

        // onCompleted is empty, so the view only changes again when onNext hands the returned
        // Integer on unchanged or onError reports the failure.
        mTelecomManager.verifyPhoneNumByGt(text)
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showSendingPhoneNumFail();
                    }

                    @Override
                    public void onNext(Integer integer) {
                        showSendingPhoneNumSuccess(integer);
                    }
                });
    }

    @Override
    public void sendVerificationCode(String text) {
        mTelecomBindingView.showSMSVerificationProgressBar();
        mTelecomBindingView.hideSMSVerificationErrorMsg();

        mTelecomManager.bindGtMembership(text)
                .subscribe(new Observer<List<PlanInfo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showSMSVerificationFail();
                    }

                    @Override
                    public void onNext(List<PlanInfo> planInfos) {
                        // Reports true only when more than one plan comes back, so 2 plans gives
                        // true while 1 plan or an empty list gives false.
                        showSMSVerificationSuccess(planInfos.size() > 1);
                    }
                });
    }


    /*----------------------*\
      Tracking & Analytics
    \*----------------------*/

    @Override
    public void trackInputField(String name) {
        // The field name is logged under a constant event key, so every input field shares one
        // event and is told apart only by this argument.
        AmplitudeEventLogger.telecomInputField("APTG_BINDING_INPUT_FIELD", name);

    }

    @Override
    public void trackBindingFlow(String error) {
        // The error text is passed through as given, with no check for null or empty.
        AmplitudeEventLogger.telecomBindingFlow("APTG_BINDING_FLOW", error);
    }

    @Override
    public void trackBindingSuccess() {
        AmplitudeEventLogger.telecomBindingSuccess("APTG_BINDING_SUCCESS");
    }

    @Override
    public void trackBindingFail(String from) {
        // The from argument names where the failure happened and goes to the logger unchanged.
        AmplitudeEventLogger.telecomBindingFail("APTG_BINDING_ERROR", from);
    }
}
