/*
 * Declares what the payment record screen and its presenter call on each other: the presenter
 * drives progress, records and errors through View, and the screen requests either record kind
 * through UserActionsListener.
 */
package com.zalveren.reader.ui.mykono.payment_record;

import android.app.Activity;
import android.os.Parcelable;

import java.util.List;

/**
 * Contract between a payment record list and its presenter. Membership records arrive as PlanInfo
 * items, gifting records as GiftingRecord items.
 */
public interface PaymentRecordContract {

    interface View {

        void showPaymentRecords(List<? extends Parcelable> records);

        void showError();

        void showProgress();

        void hideProgress();
    }

    interface UserActionsListener {

        void getMembershipRecords(Activity activity);

        void getGiftingRecords();
    }
}
