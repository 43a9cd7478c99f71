/*
 * Fetches either the past membership periods or the gifting records and pushes the result, or an
 * error, to the view. Each request shows progress before subscribing. onNext and onError each hide
 * it again, while onCompleted does nothing. The two requests differ only in their source and in
 * how errors are reported: membership errors that carry a server code use the activity to show a
 * coded message.
 */
package com.zalveren.reader.ui.mykono.payment_record;

import android.app.Activity;

import com.zalveren.reader.api.GiftingManager;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.model.PlanInfo;
import com.zalveren.reader.model.exception.ApiException;
import com.zalveren.reader.model.gifting.GiftingRecord;
import com.zalveren.reader.tools.ErrorMessageHandler;

import java.util.List;

import rx.Observer;

/**
 * Loads the user's past VIP periods or the gifts the user sent. Both requests hide the progress
 * again on every end path.
 */
class PaymentRecordPresenter implements PaymentRecordContract.UserActionsListener {

    private static final String TAG = PaymentRecordPresenter.class.getSimpleName();
    private final PaymentRecordContract.View mPaymentRecordView;
    private final KonoMembershipManager mKonoMembershipManager;
    private final GiftingManager mGiftingManager;

    PaymentRecordPresenter(PaymentRecordContract.View paymentRecordView,
                           KonoMembershipManager konoMembershipManager,
                           GiftingManager giftingManager) {
        mPaymentRecordView = paymentRecordView;
        mKonoMembershipManager = konoMembershipManager;
        mGiftingManager = giftingManager;
    }

    /**
     * Takes the activity only for ErrorMessageHandler; the observer captures it until the request
     * ends.
     */
    @Override
    public void getMembershipRecords(final Activity activity) {
        mPaymentRecordView.showProgress();
        // No scheduler is set here, so the callbacks run on whatever thread the manager's
        // observable delivers on.
        mKonoMembershipManager.getPastVipPeriods()
                .subscribe(new Observer<List<PlanInfo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mPaymentRecordView.hideProgress();
                        // A server answer with an error code gets its own message; anything else
                        // is shown as a connection error.
                        if (e instanceof ApiException) {
                            ErrorMessageHandler.showErrorByCode(activity, ((ApiException) e).code);
                        } else {
                            mPaymentRecordView.showError();
                        }
                    }

                    @Override
                    public void onNext(List<PlanInfo> planInfos) {
                        mPaymentRecordView.hideProgress();
                        mPaymentRecordView.showPaymentRecords(planInfos);
                    }
                });
    }

    @Override
    public void getGiftingRecords() {
        mPaymentRecordView.showProgress();
        mGiftingManager.getGiftingRecords()
                .subscribe(new Observer<List<GiftingRecord>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mPaymentRecordView.hideProgress();
                        mPaymentRecordView.showError();
                    }

                    @Override
                    public void onNext(List<GiftingRecord> giftingRecords) {
                        mPaymentRecordView.hideProgress();
                        mPaymentRecordView.showPaymentRecords(giftingRecords);
                    }
                });
    }
}
